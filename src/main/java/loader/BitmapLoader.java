/*
 * Settings are collected through chained calls. start() then fetches each path with Glide on a
 * shared pool thread, at half the target edge. The bitmaps go to a Transformation, which is a
 * WechatTransformation when none was set. It combines them at the full size over the placeholder
 * colour. The result is posted back to the main thread for the ImageView and the callback.
 */
package loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.image.BitmapCallback;
import transform.Transformation;

/**
 * Loads several avatars (with Glide, off the main thread) and combines them into one square
 * picture with a transformation, shown in an ImageView or handed to a callback.
 */
public class BitmapLoader {

    /**
     * A cached pool creates threads as needed and reuses idle ones, so several start calls can
     * load at once.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Transformation transformation;
    private int size = 180;
    private int placeholder;
    private String[] paths = new String[0];
    private ImageView imageView;
    private BitmapCallback callback;

    private BitmapLoader(Context context) {
        // Only the application context is kept, so a loader running in the background does not
        // hold on to an activity.
        this.context = context.getApplicationContext();
    }

    public static BitmapLoader with(Context context) {
        return new BitmapLoader(context);
    }

    public BitmapLoader transform(Transformation transformation) {
        this.transformation = transformation;
        return this;
    }

    // 合成图片的边长 (px)
    public BitmapLoader size(int size) {
        this.size = size;
        return this;
    }

    // 来源类型; 地址都按 Glide 能读的形式加载 (网址、文件、资源 id)
    public BitmapLoader sourceType(int sourceType) {
        return this;
    }

    // 底色, 也是未加载到的头像位置的颜色
    public BitmapLoader placeholder(int color) {
        this.placeholder = color;
        return this;
    }

    public BitmapLoader load(String[] paths) {
        // A null array becomes empty, so start then hands zero bitmaps to the transformation.
        this.paths = paths == null ? new String[0] : paths;
        return this;
    }

    public BitmapLoader into(ImageView imageView) {
        this.imageView = imageView;
        return this;
    }

    public BitmapLoader callback(BitmapCallback callback) {
        this.callback = callback;
        return this;
    }

    public void start() {
        // onStart runs on the calling thread, before any loading begins.
        if (callback != null) callback.onStart();
        executor.execute(() -> {
            // Each avatar is fetched at half the edge, so size 180 gives 90x90 cells; max keeps
            // the cell at least 1 when size is below 2.
            int cell = Math.max(1, size / 2);
            Bitmap[] bitmaps = new Bitmap[paths.length];
            for (int i = 0; i < paths.length; i++) {
                try {
                    // get() blocks this pool thread until Glide finishes, so the paths load one
                    // after another; a failed or interrupted load leaves null in that slot.
                    bitmaps[i] = Glide.with(context).asBitmap().load(paths[i]).submit(cell, cell).get();
                } catch (Exception e) {
                    bitmaps[i] = null;
                }
            }
            Transformation t = transformation != null ? transformation : new transform.WechatTransformation();
            Bitmap result = t.combine(bitmaps, size, placeholder);
            // The post hops back to the main looper because the ImageView must be touched on the
            // UI thread; the callback receives the same bitmap.
            mainHandler.post(() -> {
                if (imageView != null) imageView.setImageBitmap(result);
                if (callback != null) callback.onComplete(result);
            });
        });
    }
}
