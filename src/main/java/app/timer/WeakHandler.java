/*
 * Passes Android handler messages to a listener that is held only through a weak reference. As a
 * result, the handler and its queued messages do not keep the listener alive. Once the listener
 * has been collected, messages are silently dropped.
 */
package app.timer;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakHandler extends Handler {
    
    public WeakReference listenerRef;
    
    public WeakHandler(HandlerListener listener) {
        this.listenerRef = new WeakReference(listener);
    }
    
    @Override
    public void handleMessage(Message msg) {
        HandlerListener listener = (HandlerListener) listenerRef.get();
        // The reference yields null once the listener has been garbage-collected.
        if (listener != null && msg != null) {
            listener.handleMsg(msg);
        }
    }
    
    /**
     * Interface definition for a handle message.
     */
    public interface HandlerListener {
        /**
         * Handle message.
         * @param msg The msg
         */
        void handleMsg(Message msg);
    }
}
