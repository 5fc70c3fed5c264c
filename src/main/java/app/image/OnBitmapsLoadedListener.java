/*
 * Listener that receives a whole batch of loaded bitmaps at once.
 */
package app.image;

import android.graphics.Bitmap;

public interface OnBitmapsLoadedListener {
    void onBitmapsLoaded(Bitmap[] bitmaps);
}
