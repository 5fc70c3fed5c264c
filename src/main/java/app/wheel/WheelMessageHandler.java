/*
 * Turns message codes from the wheel's scroll tasks into actions on the WheelView on this
 * handler's thread. One code redraws, one starts the settling scroll after a fling and one reports
 * the chosen item. Codes it does not know are ignored.
 */
package app.wheel;

import android.os.Handler;
import android.os.Message;

import com.selsato.wheelView.view.WheelView;

public final class WheelMessageHandler extends Handler {

	public final WheelView wheel;
	
	public WheelMessageHandler(WheelView wheelview) {
        wheel = wheelview;  
    }
	
	@Override  
        public final void handleMessage(Message msg) {  
            switch (msg.what) {  
            case WHAT_INVALIDATE_LOOP_VIEW:  
            	wheel.invalidate();  
                break;  
              
            case WHAT_FLINGING_END:
            	// A finished fling hands over to smoothScroll with the FLING action, so the wheel
            	// can then settle on an item.
            	wheel.smoothScroll(WheelView.ACTION.FLING);
                break;
            case WHAT_SMOOTH_SCROLL:  
            	wheel.onItemSelected();
                break;  
            }  
        }
	
	/**
	 * The three codes only need to be distinct from one another; the scroll tasks send them by
	 * these names.
	 */
	static final int WHAT_INVALIDATE_LOOP_VIEW 	= 1000;
	static final int WHAT_FLINGING_END 			= 2000;
	static final int WHAT_SMOOTH_SCROLL 		= 3000;

}
