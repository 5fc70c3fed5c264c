/*
 * Adapts an OnFailureListener to TaskListener by forwarding only failed completions to the
 * listener on the given executor, under the dispatcher's lock.
 */
package app.task;

import java.util.concurrent.Executor;

import tasks.OnFailureListener;
import tasks.Task;
import tasks.TaskListener;

public final class FailureDispatcher implements TaskListener {
    public final Object lock = new Object();
    public Executor executor;
    public OnFailureListener listener;

    public FailureDispatcher(Executor executor, OnFailureListener listener) {
        this.listener = listener;
        this.executor = executor;
    }

    public static Object getLock(FailureDispatcher dispatcher) {
        return dispatcher.lock;
    }

    public static OnFailureListener getListener(FailureDispatcher dispatcher) {
        return dispatcher.listener;
    }

    @Override
    public final void onComplete(Task task) {
        // Canceled tasks are skipped even though they are not successful, so cancellation never
        // reaches onFailure; successful tasks are ignored too.
        if (!task.isSuccessful() && !task.isCanceled()) {
            executor.execute(new Runnable() {
                @Override
                public final void run() {
                    synchronized (getLock(FailureDispatcher.this)) {
                        if (getListener(FailureDispatcher.this) != null) {
                            // getException is read on the executor thread at delivery time; for a
                            // TaskImpl it cannot change once completion is set.
                            getListener(FailureDispatcher.this).onFailure(task.getException());
                        }
                    }
                }
            });
        }
    }
}
