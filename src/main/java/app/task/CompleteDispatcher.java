/*
 * Adapts an OnCompleteListener to TaskListener: each completion is handed to the given executor,
 * and the listener runs there under the dispatcher's lock.
 */
package app.task;

import java.util.concurrent.Executor;

import tasks.OnCompleteListener;
import tasks.Task;
import tasks.TaskListener;

public final class CompleteDispatcher implements TaskListener {
    public final Object lock = new Object();
    public Executor executor;
    public OnCompleteListener listener;

    public CompleteDispatcher(Executor executor, OnCompleteListener listener) {
        this.listener = listener;
        this.executor = executor;
    }

    public static Object getLock(CompleteDispatcher dispatcher) {
        return dispatcher.lock;
    }

    public static OnCompleteListener getListener(CompleteDispatcher dispatcher) {
        return dispatcher.listener;
    }

    @Override
    public final void onComplete(Task task) {
        // Delivers on every completion, whether the task succeeded, failed or was canceled; the
        // listener runs on the executor's thread, not on the completing one.
        executor.execute(new Runnable() {
            @Override
            public final void run() {
                // The lock serializes deliveries through this dispatcher, and the null check skips
                // delivery when no listener was given.
                synchronized (getLock(CompleteDispatcher.this)) {
                    if (getListener(CompleteDispatcher.this) != null) {
                        getListener(CompleteDispatcher.this).onComplete(task);
                    }
                }
            }
        });
    }
}
