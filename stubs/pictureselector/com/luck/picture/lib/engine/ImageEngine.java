// Stand-in for PictureSelector 2 (com.luck.picture.lib, not served): loads pictures into views for the picker.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}
