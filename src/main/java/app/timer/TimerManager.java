package app.timer;

import com.trello.rxlifecycle4.LifecycleProvider;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Timer manager
 */
public class TimerManager {
    
    /**
     * The tasks.
     */
    public Map tasks = new HashMap(32);
    
    /**
     * Receives ticks from scheduleInterval only; the other schedulers take their own listener.
     */
    public TimerListener listener;
    
    /**
     * The currentTask.
     */
    public Disposable currentTask;

    /**
     * Sets the listener.
     *
     * @param listener The listener
     */
    public TimerManager setListener(TimerListener listener) {
        // Either way the field ends equal to the argument; this is returned for chaining.
        if (this.listener == null || this.listener != listener) {
            this.listener = listener;
        }
        return this;
    }
    
    /**
     * Notify tick until event.
     */
    public static void notifyTickUntilEvent(final TimerListener listener, final int index, final Long time) {
        // The tick value is dropped, so listeners only learn which index fired.
        listener.handMsg(index);
    }


    /**
     * Notify tick with lifecycle.
     */
    public static void notifyTickWithLifecycle(final TimerListener listener, final int index, final Long time) {
        listener.handMsg(index);
    }
    
    /**
     * Notify tick onNext.
     */
    public static void notifyTickOnNext(final TimerListener listener,final int index, final Long time) {
        listener.handMsg(index);
    }

    /**
     * Notify tick.
     */
    public final void notifyTick(final int index, final Long time) {
        // Uses the field listener, so setListener must be called before the first tick arrives.
        listener.handMsg(index);
    }
    
    /**
     * On timeout.
     */
    public final void onTimeout(TimerListener listener,int index) {
        // Runs on the timer's emission: the listener hears first, then the index's handle is disposed and
        // removed so the index is free.
        listener.handMsg(index);
        currentTask = (Disposable) tasks.get(index);
        if (currentTask != null) {
            currentTask.dispose();
            tasks.remove(index);
            currentTask = null;
        }
    }

    /**
     * On timeout until event.
     */
    public final void onTimeoutUntilEvent(TimerListener listener,int index) {
        listener.handMsg(index);
        currentTask = (Disposable) tasks.get(index);
        if (currentTask != null) {
            currentTask.dispose();
            tasks.remove(index);
            currentTask = null;
        }
    }
    
    /**
     * Cancel all tasks.
     */
    public void cancelAll() {
        // Removing through the iterator keeps the loop safe while emptying the map.
        for (Iterator iterator = tasks.entrySet().iterator(); iterator.hasNext(); ) {
            currentTask = (Disposable) ((Map.Entry) iterator.next()).getValue();
            if (currentTask != null && !currentTask.isDisposed()) {
                currentTask.dispose();
            }
            iterator.remove();
        }
        currentTask = null;
    }
    
    /**
     * Cancel task with index.
     */
    public void cancel(int index) {
        // An unknown index does nothing.
        if (tasks.containsKey(index)) {
            currentTask = (Disposable) tasks.get(index);
            if (currentTask != null && !currentTask.isDisposed()) {
                currentTask.dispose();
            }
            tasks.remove(index);
            currentTask = null;
        }
    }

    /**
     * Schedule interval task.
     * @param clear The lifecycle provider to bind to, or null
     * @param index The unique id
     * @param count Times
     * @param timing Interval time.
     * @param init Init time
     */
    public void scheduleInterval(LifecycleProvider clear, int index, int count, int timing, int init) {
        // Only one task per index: a live one is disposed first, and a finished one is simply
        // overwritten by the put below.
        currentTask = (Disposable) tasks.get(index);
        if (currentTask != null && !currentTask.isDisposed()) {
            currentTask.dispose();
            tasks.remove(index);
        }

        // First tick after init ms, then every timing ms, for count ticks. For example, init 0,
        // timing 1000 and count 5 tick at 0 through 4 seconds with values 0 to 4.
        Observable<Long> interval = Observable.interval(init, timing, TimeUnit.MILLISECONDS).take(count);
        if (clear != null) {
            // Binding before observeOn lets the lifecycle end the stream upstream of delivery.
            interval = interval.compose(clear.bindToLifecycle());
        }
        currentTask = interval
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> notifyTick(index, aLong));
        // The handle stays in the map after the stream finishes, until cancel or a reschedule of
        // this index.
        tasks.put(index, currentTask);
    }

    /**
     * Schedule interval task.
     * @param clear The lifecycle provider to bind to, or null
     * @param index The unique id
     * @param count Times
     * @param timing Interval time.
     * @param init Init time
     * @param listener Listener
     */
    public void scheduleIntervalWithListener(LifecycleProvider clear, int index, int count, int timing, int init, final TimerListener listener) {
        currentTask = (Disposable) tasks.get(index);
        if (currentTask != null && !currentTask.isDisposed()) {
            currentTask.dispose();
            tasks.remove(index);
        }

        Observable<Long> interval = Observable.interval(init, timing, TimeUnit.MILLISECONDS).take(count);
        if (clear != null) {
            interval = interval.compose(clear.bindToLifecycle());
        }

        currentTask = interval
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> notifyTickWithLifecycle(listener,index, aLong));
        tasks.put(index, currentTask);
    }

    /**
     * Schedule interval task.
     * @param clear The lifecycle provider to bind to, or null
     * @param index The unique id
     * @param timing Interval time.
     * @param init Init time
     * @param listener Listener
     */
    public void scheduleIntervalOnNext(LifecycleProvider clear, int index, long timing, long init, final TimerListener listener) {
        currentTask = (Disposable) tasks.get(index);
        if (currentTask != null && !currentTask.isDisposed()) {
            currentTask.dispose();
            tasks.remove(index);
        }

        // There is no take, so this runs until it is disposed or the lifecycle ends.
        Observable<Long> interval = Observable.interval(init, timing, TimeUnit.MILLISECONDS);
        if (clear != null) {
            interval = interval.compose(clear.bindToLifecycle());
        }

        // doOnNext sits before observeOn, so the listener runs on the interval's emitting thread,
        // not the main thread.
        currentTask = interval
                .doOnNext(aLong -> notifyTickOnNext(listener,index, aLong))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
        tasks.put(index, currentTask);
    }

    /**
     * Schedule interval task.
     * @param clear The lifecycle provider to bind to, or null
     * @param untilEvent the event of until
     * @param index The unique id
     * @param timing Interval time.
     * @param init Init time
     * @param listener Listener
     */
    public void scheduleIntervalOnNextUntilEvent(LifecycleProvider clear, Object untilEvent, int index, long timing, long init, final TimerListener listener) {
        currentTask = (Disposable) tasks.get(index);
        if (currentTask != null && !currentTask.isDisposed()) {
            currentTask.dispose();
            tasks.remove(index);
        }

        Observable<Long> interval = Observable.interval(init, timing, TimeUnit.MILLISECONDS);
        if (clear != null) {
            // untilEvent only applies when a provider is given; otherwise it is ignored.
            interval = interval.compose(clear.bindUntilEvent(untilEvent));
        }
        currentTask = interval
                .doOnNext(aLong -> notifyTickUntilEvent(listener,index, aLong))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
        tasks.put(index, currentTask);
    }

    /**
     * Schedule timer task.
     * @param clear The lifecycle provider to bind to, or null
     * @param index The unique id
     * @param init Timeout time.
     * @param listener Listener
     */
    public void scheduleTimeout(LifecycleProvider clear,int index, long init, final TimerListener listener) {
        currentTask = (Disposable) tasks.get(index);
        if (currentTask != null) {
            currentTask.dispose();
            tasks.remove(index);
        }

        // Emits once after init ms and completes. observeOn comes first, so the emission and
        // onTimeout run on the main thread.
        Observable<Long> timer = Observable.timer(init, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread());
        if (clear != null) {
            timer = timer.compose(clear.bindToLifecycle());
        }

        currentTask = timer
                .doOnNext(aLong -> onTimeout(listener,index))
                .subscribe();
        tasks.put(index, currentTask);
    }

    /**
     * Schedule timer task.
     * @param clear The lifecycle provider to bind to, or null
     * @param untilEvent the event of until
     * @param index The unique id
     * @param init Timeout time.
     * @param listener Listener
     */
    public void scheduleTimeoutUntilEvent(LifecycleProvider clear,Object untilEvent,int index, long init, final TimerListener listener) {
        currentTask = (Disposable) tasks.get(index);
        if (currentTask != null) {
            currentTask.dispose();
            tasks.remove(index);
        }

        Observable<Long> timer = Observable.timer(init, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread());
        if (clear != null) {
            timer = timer.compose(clear.bindUntilEvent(untilEvent));
        }

        currentTask = timer
                .doOnNext(aLong -> onTimeoutUntilEvent(listener,index))
                .subscribe();
        tasks.put(index, currentTask);
    }

    /**
     * Callback for timer events.
     */
    public interface TimerListener {
        /**
         * timer is the index the task was scheduled under.
         */
        void handMsg(int timer);
    }
    
}
