// Stand-in for PictureSelector 2 (com.luck.picture.lib, not served): the enter/exit animations of the picker pages.
package com.luck.picture.lib.style;

public class PictureWindowAnimationStyle {
    public int activityEnterAnimation;
    public int activityExitAnimation;

    public PictureWindowAnimationStyle() {
    }

    public PictureWindowAnimationStyle(int enterAnimation, int exitAnimation) {
        ofAllAnimation(enterAnimation, exitAnimation);
    }

    public void ofAllAnimation(int enterAnimation, int exitAnimation) {
        activityEnterAnimation = enterAnimation;
        activityExitAnimation = exitAnimation;
    }

    /** No animation (0 lets the system keep its default). */
    public static PictureWindowAnimationStyle ofDefaultWindowAnimationStyle() {
        return new PictureWindowAnimationStyle(0, 0);
    }
}
