/*
 * An animation listener that resets and restarts the animation whenever it ends, attaching a new
 * copy of itself, so it loops endlessly.
 */
package com.selsato.mobile.utils;

import android.view.animation.Animation;

public class RestartAnimationListener implements Animation.AnimationListener {
    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        animation.reset();
        animation.setAnimationListener(new RestartAnimationListener());
        animation.start();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
