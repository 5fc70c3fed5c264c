/*
 * Static entry points that forward album, media-scan and bitmap calls to AlbumBuilder,
 * MediaScanUtils and BitmapUtils, adding no logic of their own. Each method passes its arguments
 * through unchanged, and setConfig hands the observer to AlbumBuilder's static setter.
 */
package album;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.fragment.app.FragmentActivity;

import com.selsato.album.Builder.AlbumBuilder;

import java.io.File;

import h3.BitmapUtils;
import h3.ShareCallback;
import j3.MediaScanUtils;
import s2.AlbumCallback;
import t2.BaseObserver;

public abstract class EasyPhotos {

    /**
     * Creates a builder from context, isCamera and callBack, applies type through setType, and
     * returns the AlbumBuilder that setType gives back so the caller can keep chaining.
     */
    public static AlbumBuilder openAlbum(FragmentActivity context, boolean isCamera, boolean type, AlbumCallback callBack) {

        return AlbumBuilder.create(context, isCamera, callBack).setType(type);

    }

    public static void setConfig(BaseObserver mOserver) {
        AlbumBuilder.setObserver(mOserver);

    }


    public static void scanFiles(Context mContext, File... files) {
        MediaScanUtils.scan(mContext, files);
    }



    public static void recycleBitmap(Bitmap bitmap) {
        BitmapUtils.recycle(bitmap);
    }


    public static void shareBitmap(Activity activity, String imagePath, String title, Bitmap bitmap, boolean isShareMulti, ShareCallback shareCallBack) {
        BitmapUtils.share(activity, imagePath, title, bitmap, isShareMulti, shareCallBack);
    }


}
