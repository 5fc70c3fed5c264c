/*
 * Adapts an OnSuccessListener to TaskListener by forwarding the result of successful, uncanceled
 * completions to the listener on the given executor.
 */
package app.task;

import java.util.concurrent.Executor;

import tasks.OnSuccessListener;
import tasks.Task;
import tasks.TaskListener;

public final class SuccessDispatcher implements TaskListener {
    public final Object lock = new Object();
    public Executor executor;
    public OnSuccessListener listener;

    public SuccessDispatcher(Executor executor, OnSuccessListener listener) {
        this.listener = listener;
        this.executor = executor;
    }

    public static Object getLock(SuccessDispatcher dispatcher) {
        return dispatcher.lock;
    }

    public static OnSuccessListener getListener(SuccessDispatcher dispatcher) {
        return dispatcher.listener;
    }

    @Override
    public final void onComplete(Task task) {
        // Failed and canceled completions are dropped here, so onSuccess never sees a task whose
        // getResult would throw.
        if (task.isSuccessful() && !task.isCanceled()) {
            executor.execute(new Runnable() {
                @Override
                public final void run() {
                    synchronized (getLock(SuccessDispatcher.this)) {
                        if (getListener(SuccessDispatcher.this) != null) {
                            // Runs under the dispatcher's lock on the executor thread; the null
                            // check skips delivery when no listener was given.
                            getListener(SuccessDispatcher.this).onSuccess(task.getResult());
                        }
                    }
                }
            });
        }
    }
}
