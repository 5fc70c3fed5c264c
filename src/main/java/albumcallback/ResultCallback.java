/*
 * Declares the callback that receives picked photos, or is told the picking was cancelled.
 */
package albumcallback;

import com.selsato.album.models.album.entity.Photo;

import java.util.ArrayList;

public abstract class ResultCallback {
    public abstract void onResult(ArrayList<Photo> list, boolean isImageResult);

    public abstract void onCancel();
}
