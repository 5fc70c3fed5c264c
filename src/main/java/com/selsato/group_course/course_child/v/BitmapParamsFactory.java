/*
 * Static factory that returns a new MediaMetadataRetriever.BitmapParams on each call and holds no
 * state.
 */
package com.selsato.group_course.course_child.v;

import android.media.MediaMetadataRetriever;

public abstract class BitmapParamsFactory {

    public static MediaMetadataRetriever.BitmapParams createBitmapParams() {
        return new MediaMetadataRetriever.BitmapParams();
    }

}
