/*
 * Helpers for tasks: blocking until a task finishes, checking the calling thread, and running a
 * Callable on an executor as a task. await turns a finished task into its result or into an
 * ExecutionException.
 */
package app.task;

import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import tasks.OnFailureListener;
import tasks.OnSuccessListener;
import tasks.Task;
import tasks.TaskCompletionSource;

public final class Tasks {
    public static Object await(Task task) throws ExecutionException, InterruptedException {
        // Blocks until a task that is still running succeeds or fails.
        if (!task.isComplete()) {
            // One listener serves both outcomes, because either callback counts the single-count
            // latch down to zero.
            AwaitListener listener = new AwaitListener();
            task.addOnSuccessListener(listener);
            task.addOnFailureListener(listener);
            listener.latch.await();
        }
        // Reached after waiting, or at once for a task that is already complete; success returns
        // the result, and anything else is wrapped with the task's exception.
        if (task.isSuccessful()) {
            return task.getResult();
        }
        throw new ExecutionException(task.getException());
    }

    public static void assertNotOnMainThread(String message) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * Instance method: the callable's return value or thrown exception completes the returned task
     * on the executor thread.
     */
    public final Task callAsync(Executor executor, Callable callable) {
        final TaskCompletionSource source = new TaskCompletionSource();
        try {
            executor.execute(new Runnable() {
                @Override
                public final void run() {
                    try {
                        source.setResult(callable.call());
                    } catch (Exception ex) {
                        source.setException(ex);
                    }
                }
            });
        } catch (Exception e) {
            // If execute itself throws, for example when the executor rejects the work, the task
            // fails immediately on the calling thread.
            source.setException(e);
        }
        return source.getTask();
    }

    public static final class AwaitListener implements OnFailureListener, OnSuccessListener {
        public final CountDownLatch latch = new CountDownLatch(1);

        @Override
        public final void onFailure(Exception e) {
            latch.countDown();
        }

        @Override
        public final void onSuccess(Object o) {
            latch.countDown();
        }
    }
}
