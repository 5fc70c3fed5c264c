/*
 * Timer task that plays out a fling on a WheelView in small steps. Each run shifts the wheel's
 * total scroll by a hundredth of the current velocity, then moves the velocity 20 closer to zero.
 * It stops once the velocity is within 20 of zero, cancels future runs and tells the wheel's
 * handler the fling ended; every other run asks for a redraw. View work goes through handler
 * messages, not direct calls.
 */
package app.wheel;

import com.selsato.wheelView.view.WheelView;

import java.util.TimerTask;

public final class FlingScrollTask extends TimerTask {

    public float velocity;
    public final float startVelocity;
    public final WheelView wheel;

    public FlingScrollTask(WheelView wheel, float velocityX) {
        this.wheel = wheel;
        startVelocity = velocityX;
        // Integer.MAX_VALUE marks "not started"; run replaces it with the clamped start velocity
        // on its first call.
        velocity = Integer.MAX_VALUE;
    }

    @Override
    public final void run() {
        if (velocity == Integer.MAX_VALUE) {
            // Speed is capped at 2000 either way; from 2000, losing 20 per tick, the stop check
            // passes after 99 ticks, once the velocity reaches 20.
            if (Math.abs(startVelocity) > 2000F)
                velocity = (startVelocity > 0F) ? 2000F : -2000F;
            else
                velocity = startVelocity;
        }

        if (Math.abs(velocity) >= 0F && Math.abs(velocity) <= 20F) {
            wheel.cancelFuture();
            wheel.getHandler().sendEmptyMessage(WheelMessageHandler.WHAT_FLINGING_END);
            return;
        }

        // Truncated toward zero, so a velocity of 150 moves 1 and a velocity below 100 moves the
        // wheel nothing per tick.
        int producedRate = (int) (velocity / 100F);
        wheel.setTotalScrollY(wheel.getTotalScrollY() - producedRate);

        if (!wheel.isLoop()) {
            float itemHeight = wheel.getItemHeight();
            // Scroll limits for a non-looping wheel: top puts item 0 at the selection, bottom puts
            // the last item there, measured from the initial position.
            float top = (wheel.getInitPosition()) * -1 * itemHeight;
            float bottom = (wheel.getItemsCount() - 1 - wheel.getInitPosition()) * itemHeight;

            if ((wheel.getTotalScrollY() - itemHeight * 0.25  < top)) {
                // Once within a quarter item of an end, that limit becomes the pre-step scroll, so
                // the check below pins the wheel there.
                top = wheel.getTotalScrollY() + producedRate;
            } else if ((wheel.getTotalScrollY() + itemHeight * 0.25 > bottom)) {
                bottom = wheel.getTotalScrollY() + producedRate;
            }

            if (wheel.getTotalScrollY() <= top) {
                // At either end the fling turns into a small push of 40 back inward, which the
                // decay below brings to a stop two ticks later.
                velocity = 40;
                wheel.setTotalScrollY((int) top);
            } else if (wheel.getTotalScrollY() >= bottom) {
                wheel.setTotalScrollY((int) bottom);
                velocity = -40;
            }
        }

        if (velocity < 0) {
            velocity += 20;
        } else {
            velocity -= 20;
        }
        wheel.getHandler().sendEmptyMessage(WheelMessageHandler.WHAT_INVALIDATE_LOOP_VIEW);
    }
}
