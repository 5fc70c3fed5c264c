/*
 * Timer task that slides a WheelView by a set pixel distance, covering a tenth of the distance
 * still left on each run. When at most one pixel remains, or a non-looping wheel would reach its
 * first or last item, it cancels future runs and asks the handler to finish the selection;
 * otherwise it asks for a redraw.
 */
package app.wheel;

import com.selsato.wheelView.view.WheelView;

import java.util.TimerTask;

public final class SnapScrollTask extends TimerTask {
	public int remaining, step;
	public final WheelView wheel;
	
    public SnapScrollTask(WheelView wheel, int remaining) {
    	this.wheel = wheel;
    	this.startVelocity = remaining;
    	// Integer.MAX_VALUE marks "not started"; run loads the start distance on its first call.
    	this.remaining = Integer.MAX_VALUE;
    	this.step = 0;
	}
	
	public int startVelocity;
	
	public final void run() {
    	if(remaining==Integer.MAX_VALUE){
    		remaining = startVelocity;
    	}
    	// Truncated tenth, at least one pixel in the right direction: 35 left gives 3, 5 left
    	// gives 1 and -5 gives -1.
    	step = (int)(remaining*0.1f);
    	if(step==0){
    		if(remaining<0){
    			step = -1;
    		}else{
    			step = 1;
    		}
    	}
    	
    	if(Math.abs(remaining)<=1){
    		wheel.cancelFuture();
    		wheel.getHandler().sendEmptyMessage(WheelMessageHandler.WHAT_SMOOTH_SCROLL);
    		return;
    	}

    	wheel.setTotalScrollY(wheel.getTotalScrollY() + step);
		if(!wheel.isLoop()){  
			float itemHeight = wheel.getItemHeight();
			float top = (wheel.getInitPosition())*-1 * itemHeight;
			float bottom = (wheel.getItemsCount()-1-wheel.getInitPosition())* itemHeight;
			if((wheel.getTotalScrollY()<=top || wheel.getTotalScrollY()>=bottom)){  										    
				 // Stepping onto or past a limit is undone before stopping, so the wheel never
				 // rests beyond its first or last item.
				 wheel.setTotalScrollY(wheel.getTotalScrollY() - step);
				 wheel.cancelFuture();
				 wheel.getHandler().sendEmptyMessage(WheelMessageHandler.WHAT_SMOOTH_SCROLL);
				 return;
			}
		}

			wheel.getHandler().sendEmptyMessage(WheelMessageHandler.WHAT_INVALIDATE_LOOP_VIEW);
		// remaining shrinks only after a step that was kept, so remaining tracks the distance not
		// yet moved.
		remaining -= step;

    }
}
