/*
 * Callback told when a bitmap load starts and when it completes.
 */
package app.image;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onComplete(Bitmap bitmap);

    void onStart();
}
