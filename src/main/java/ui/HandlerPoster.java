/*
 * Posts tasks to a Handler as WeakRunnable wrappers and keeps each task in a doubly linked list
 * after a sentinel head, with one lock shared by every node. The list's strong reference keeps a
 * task reachable until its node is unlinked. A wrapper unlinks its node before running the task.
 * removeCallbacks finds a node by identity, unlinks it and withdraws that same wrapper from the
 * handler.
 */
package ui;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Posts runnables through a handler and keeps track of them so they can be removed again.
 */
public class HandlerPoster {

  public final WeakCallbackHandler handler;
  public final RunnableNode head;
  public final Handler.Callback callback = null;
  public Lock lock = new ReentrantLock();

  public HandlerPoster() {
    // The head carries a null task and is never matched by removeTask, which starts its search at
    // head.next.
    head = new RunnableNode(lock, null);
    handler = new WeakCallbackHandler();
  }

  public final boolean post(Runnable task) {
    // enqueue links the node before the handler sees the wrapper, so even an immediate run finds
    // its node in the list.
    return handler.post(enqueue(task));
  }

  public final boolean postDelayed(Runnable task, long delay) {
    return handler.postDelayed(enqueue(task), delay);
  }

  public final void removeCallbacks(Runnable task) {
    WeakRunnable wrapper;

    // Nodes are inserted right after head, so the newest matching post is found first; a task
    // posted twice needs two calls to withdraw both posts.
    if ((wrapper = head.removeTask(task)) != null) {
      handler.removeCallbacks(wrapper);
    }
  }

  public final WeakRunnable enqueue(Runnable task) {
    if (task == null) {
      throw new NullPointerException("Runnable can't be null");
    }

    final RunnableNode node = new RunnableNode(lock, task);
    head.insert(node);
    return node.wrapper;
  }

  public static class RunnableNode {

    public Lock lock;
    public final Runnable task;
    public final WeakRunnable wrapper;
    public RunnableNode next;
    public RunnableNode previous;

    public RunnableNode(Lock lock, Runnable task) {
      this.task = task;
      this.lock = lock;
      wrapper = new WeakRunnable(new WeakReference<>(task), new WeakReference<>(this));
    }

    public void insert(RunnableNode node) {
      lock.lock();
      try {
        if (this.next != null) {
          this.next.previous = node;
        }

        node.next = this.next;
        this.next = node;
        node.previous = this;
      } finally {
        lock.unlock();
      }
    }

    /**
     * Unlinking clears both pointers, so a second call on the same node changes nothing and still
     * returns its wrapper.
     */
    public WeakRunnable remove() {
      lock.lock();
      try {
        if (this.previous != null) {
          this.previous.next = this.next;
        }

        if (this.next != null) {
          this.next.previous = this.previous;
        }

        this.previous = null;
        this.next = null;
      } finally {
        lock.unlock();
      }

      return wrapper;
    }

    public WeakRunnable removeTask(Runnable task) {
      lock.lock();
      try {
        RunnableNode localNext = this.next;

        while (localNext != null) {
          if (localNext.task == task) {
            // The lock is reentrant, so remove can take it again while this thread already holds
            // it.
            return localNext.remove();
          }

          localNext = localNext.next;
        }
      } finally {
        lock.unlock();
      }

      return null;
    }
  }

  public static class WeakCallbackHandler extends Handler {
    public final WeakReference callbackRef = null;

    @Override
    public void handleMessage(Message msg) {
      Handler.Callback callback;

      if (callbackRef == null) {
        return;
      } else if ((callback = (Callback) callbackRef.get()) == null) {
        return;
      }

      callback.handleMessage(msg);
    }
  }

  public static class WeakRunnable implements Runnable {
    public final WeakReference taskRef;
    public final WeakReference nodeRef;

    public WeakRunnable(WeakReference taskRef, WeakReference nodeRef) {
      this.taskRef = taskRef;
      this.nodeRef = nodeRef;
    }

    @Override
    public void run() {
      final Runnable task = (Runnable) taskRef.get();
      final RunnableNode node = (RunnableNode) nodeRef.get();

      // The node is unlinked before the task runs, so a removeCallbacks call made during or after
      // the run no longer finds it.
      if (node != null) {
        node.remove();
      }

      if (task != null) {
        task.run();
      }
    }
  }
}
