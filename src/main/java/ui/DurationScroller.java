/*
 * A Scroller that makes every startScroll call last for the duration field, 800 by default,
 * ignoring any duration the caller passes. setDuration affects only scrolls started afterwards.
 */
package ui;

import android.content.Context;
import android.widget.Scroller;

public class DurationScroller extends Scroller {

    public int duration = 800;

    public DurationScroller(Context context) {
        super(context);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, duration);
    }
}
