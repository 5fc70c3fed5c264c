/*
 * Task whose outcome is set once, by setResult or setException, and delivered to listeners wrapped
 * in the success, failure or complete dispatchers. One lock guards the completion state and the
 * listener list. A listener added while completion is under way is therefore either queued and
 * notified by notifyListeners or called directly by addListener, never both and never neither.
 */
package app.task;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import tasks.ExecutorProvider;
import tasks.OnCompleteListener;
import tasks.OnFailureListener;
import tasks.OnSuccessListener;
import tasks.Task;
import tasks.TaskListener;

public final class TaskImpl extends Task {
    public final Object lock = new Object();
    public List listeners = new ArrayList();
    public Exception exception;
    /**
     * Read without the lock in isCanceled, so it is volatile to stay visible across threads.
     */
    public volatile boolean canceled;
    public boolean completed;
    public Object result;

    @Override
    public final Task addOnCompleteListener(OnCompleteListener listener) {
        return addOnCompleteListener(ExecutorProvider.getDefaultExecutor(), listener);
    }

    @Override
    public final Task addOnFailureListener(OnFailureListener listener) {
        return addOnFailureListener(ExecutorProvider.getDefaultExecutor(), listener);
    }

    @Override
    public final Task addOnSuccessListener(OnSuccessListener listener) {
        return addOnSuccessListener(ExecutorProvider.getDefaultExecutor(), listener);
    }

    @Override
    public final Exception getException() {
        Exception currentException;
        synchronized (lock) {
            currentException = exception;
        }
        return currentException;
    }

    @Override
    public final Object getResult() {
        Object currentResult;
        synchronized (lock) {
            // A failed task throws a RuntimeException that wraps its exception; an incomplete task
            // returns null rather than waiting.
            if (exception != null) {
                throw new RuntimeException(exception);
            }
            currentResult = result;
        }
        return currentResult;
    }

    @Override
    public final boolean isCanceled() {
        return canceled;
    }

    @Override
    public final boolean isComplete() {
        boolean complete;
        synchronized (lock) {
            complete = completed;
        }
        return complete;
    }

    @Override
    public final boolean isSuccessful() {
        boolean successful;
        synchronized (lock) {
            // setException(null) counts as success here, with a null result.
            if (completed && !isCanceled() && exception == null) {
                successful = true;
            } else {
                successful = false;
            }
        }
        return successful;
    }

    // Queues the listener until completion, or notifies it at once if already complete.
    public final Task addListener(TaskListener listener) {
        boolean complete;
        synchronized (lock) {
            // Checked under the same lock that completion takes, so the task cannot complete
            // between the check and the add.
            complete = isComplete();
            if (!complete) {
                listeners.add(listener);
            }
        }
        if (complete) {
            // Called outside the lock; the dispatchers this class adds only hand work to their
            // executor, so the listener itself runs later.
            listener.onComplete(this);
        }
        return this;
    }

    public final void setException(Exception error) {
        synchronized (lock) {
            // Only the first completion counts: a later setResult or setException is ignored
            // without error.
            if (!completed) {
                completed = true;
                exception = error;
                // Wakes any thread waiting on the lock monitor before the listeners are notified.
                lock.notifyAll();
                notifyListeners();
            }
        }
    }

    public final void setResult(Object value) {
        synchronized (lock) {
            // Same first-wins rule as setException, so a result never overwrites an earlier
            // exception.
            if (!completed) {
                completed = true;
                result = value;
                lock.notifyAll();
                notifyListeners();
            }
        }
    }

    public final Task addOnCompleteListener(Executor executor, OnCompleteListener listener) {
        return addListener(new CompleteDispatcher(executor, listener));
    }

    public final Task addOnFailureListener(Executor executor, OnFailureListener listener) {
        return addListener(new FailureDispatcher(executor, listener));
    }

    public final Task addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        return addListener(new SuccessDispatcher(executor, listener));
    }

    public final void notifyListeners() {
        synchronized (lock) {
            // Runs while holding the lock; each dispatcher here only submits to its executor, so
            // no listener code runs under it.
            for (TaskListener listener : (List<TaskListener>) listeners) {
                try {
                    listener.onComplete(this);
                } catch (RuntimeException e) {
                    // A throwing listener stops the loop, so later listeners are not notified and
                    // the exception propagates out of setResult or setException.
                    throw e;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            // Cleared after delivery; addListener never touches it again because the task now
            // reports complete.
            listeners = null;
        }
    }
}
