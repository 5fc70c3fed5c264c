// Stand-in for PictureSelector 2 (com.luck.picture.lib, not served): the picker page; it takes the media the system gallery or camera hands back, copies it into the cache and passes it to PictureSelectionConfig.listener (a cancel reaches onCancel).
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public abstract class PictureBaseActivity extends Activity {
    private static final int REQUEST_PICK = 909;

    /** true: take a photo with the camera instead of picking from the gallery. */
    protected abstract boolean isCameraPage();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        PictureSelectionConfig config = PictureSelectionConfig.getInstance();
        Intent request;
        if (isCameraPage()) {
            // In this stub the request goes to the system camera or document picker;
            // PictureSelector shows its own album grid and camera page instead.
            request = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            request = new Intent(Intent.ACTION_GET_CONTENT);
            request.addCategory(Intent.CATEGORY_OPENABLE);
            request.setType(config.chooseMode == PictureMimeType.ofVideo() ? "video/*" : "image/*");
            request.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, config.selectionMode != 1 && config.maxSelectNum > 1);
        }
        try {
            startActivityForResult(request, REQUEST_PICK);
        } catch (RuntimeException e) {
            // If no app can take the request, the listener hears onCancel at once and the page
            // closes.
            deliver(null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        // Crop and compression settings are not applied here, unlike PictureSelector, so each
        // LocalMedia carries only its path and type.
        deliver(resultCode == RESULT_OK ? collect(data) : null);
    }

    private List<LocalMedia> collect(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        PictureSelectionConfig config = PictureSelectionConfig.getInstance();
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        int max = config.selectionMode == 1 ? 1 : Math.max(1, config.maxSelectNum);
        for (Uri uri : uris) {
            if (result.size() >= max) {
                break;
            }
            String path = copyToCache(uri);
            if (path != null) {
                result.add(new LocalMedia(path, getContentResolver().getType(uri)));
            }
        }
        // A camera intent given no output Uri hands back only a small thumbnail Bitmap under the
        // extra "data", so a camera result here is that thumbnail, not a full-size photo.
        Object thumbnail = data.getExtras() == null ? null : data.getExtras().get("data");
        if (result.isEmpty() && thumbnail instanceof Bitmap) {
            String path = saveBitmap((Bitmap) thumbnail);
            if (path != null) {
                result.add(new LocalMedia(path, "image/jpeg"));
            }
        }
        return result;
    }

    private File newCacheFile(String suffix) {
        File dir = new File(getCacheDir(), "picture_selector");
        dir.mkdirs();
        return new File(dir, "pick_" + System.currentTimeMillis() + "_" + dir.list().length + suffix);
    }

    private String copyToCache(Uri uri) {
        if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
            return uri.getPath();
        }
        File target = newCacheFile(".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(target)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return target.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    private String saveBitmap(Bitmap bitmap) {
        File target = newCacheFile(".jpg");
        try (OutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return target.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    private void deliver(List<LocalMedia> media) {
        OnResultCallbackListener<LocalMedia> listener = PictureSelectionConfig.listener;
        PictureSelectionConfig.listener = null;
        if (listener != null) {
            if (media == null || media.isEmpty()) {
                listener.onCancel();
            } else {
                listener.onResult(media);
            }
        }
        finish();
        int exit = PictureSelectionConfig.windowAnimationStyle == null ? 0
                : PictureSelectionConfig.windowAnimationStyle.activityExitAnimation;
        overridePendingTransition(0, exit);
    }
}
