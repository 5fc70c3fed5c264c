package transform;

import android.graphics.Bitmap;

/**
 * Lays several avatars out in one square picture of size x size pixels.
 */
public interface Transformation {

    Bitmap combine(Bitmap[] bitmaps, int size, int background);
}
