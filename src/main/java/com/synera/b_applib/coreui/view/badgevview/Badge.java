package com.synera.b_applib.coreui.view.badgevview;

import android.view.View;

/**
 * A number badge drawn over a target view. The setters return the badge so they can be chained;
 * sizes with dp true are in dp, otherwise in pixels.
 */
public interface Badge {
    Badge bindTarget(View targetView);

    /** 0 hides the badge; a negative number shows a dot. */
    Badge setBadgeNumber(int badgeNumber);

    /** Shows numbers over 99 as they are instead of "99+". */
    Badge setExactMode(boolean isExact);

    Badge setBadgeTextSize(float size, boolean dp);

    Badge setBadgePadding(float padding, boolean dp);

    Badge setBadgeGravity(int gravity);

    Badge setGravityOffset(float offsetX, float offsetY, boolean dp);

    void hide(boolean animate);
}
