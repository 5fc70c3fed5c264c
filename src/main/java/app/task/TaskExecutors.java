/*
 * Supplies executors for task work: a factory for background thread pools sized from the processor
 * count, and a shared executor that posts to the Android main thread.
 */
package app.task;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaskExecutors {

    public static final TaskExecutors INSTANCE = new TaskExecutors();
    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * With 4 processors, for example, the core size is 5 and the maximum is 9.
     */
    public static final int CORE_POOL_SIZE = CPU_COUNT + 1;
    public static final int MAX_POOL_SIZE = (CPU_COUNT * 2) + 1;
    public final Executor mainThreadExecutor = new MainThreadExecutor();

    public static ExecutorService newBackgroundExecutor() {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, 1L, TimeUnit.SECONDS, new LinkedBlockingQueue());
        // Lets even core threads end after one idle second, so an unused pool holds no threads.
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    public static Executor getMainThreadExecutor() {
        return INSTANCE.mainThreadExecutor;
    }

    // Runs every submitted task on the main looper.
    public static final class MainThreadExecutor implements Executor {
        public MainThreadExecutor() {
        }

        @Override
        public final void execute(Runnable runnable) {
            // Posting always queues the runnable, so it runs later even when execute is called on
            // the main thread.
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
