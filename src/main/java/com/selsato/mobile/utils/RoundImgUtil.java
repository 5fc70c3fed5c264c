/*
 * Each public loader checks the context with usable() and converts the image with model(), mostly
 * through load(). The loaders differ only in the Glide options chained before into(). When load()
 * returns null, the call does nothing and the view keeps its current content.
 */
package com.selsato.mobile.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/**
 * Loads images into ImageViews with Glide. The image may be a URL or file path, a drawable
 * resource id (also written as a string of digits), or a Drawable.
 */
public class RoundImgUtil {

    public static void setImg(Context context, Object img, ImageView imageView) {
        RequestBuilder<Drawable> builder = load(context, img);
        if (builder != null) builder.into(imageView);
    }

    // 圆角图片, radius 为像素
    public static void setRoundImg(Context context, Object img, ImageView imageView, int radius) {
        RequestBuilder<Drawable> builder = load(context, img);
        // Glide's RoundedCorners rejects a radius of 0 or less, so the radius is raised to at
        // least 1 px, e.g. 0 becomes 1.
        if (builder != null) builder.transform(new RoundedCorners(Math.max(radius, 1))).into(imageView);
    }

    // 先裁剪铺满再圆角
    public static void setRoundImgs(Context context, Object img, ImageView imageView, int radius) {
        RequestBuilder<Drawable> builder = load(context, img);
        if (builder != null) {
            builder.transform(new CenterCrop(), new RoundedCorners(Math.max(radius, 1))).into(imageView);
        }
    }

    public static void setRoundImgCache(Context context, Object img, ImageView imageView, int radius) {
        RequestBuilder<Drawable> builder = load(context, img);
        if (builder != null) {
            // ALL caches both the source data and the rounded result on disk.
            builder.diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(new RoundedCorners(Math.max(radius, 1))).into(imageView);
        }
    }

    public static void setRoundImgNoCache(Context context, Object img, ImageView imageView, int radius) {
        RequestBuilder<Drawable> builder = load(context, img);
        if (builder != null) {
            // Neither the disk cache nor the memory cache is used, so each call fetches and
            // decodes the image again.
            builder.diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                    .transform(new RoundedCorners(Math.max(radius, 1))).into(imageView);
        }
    }

    public static void setCircleImg(Context context, Object img, ImageView imageView) {
        RequestBuilder<Drawable> builder = load(context, img);
        if (builder != null) builder.transform(new CircleCrop()).into(imageView);
    }

    // 圆形图片, 渐显
    public static void setCircleImgAnima(Context context, Object img, ImageView imageView) {
        if (!usable(context)) return;
        // Makes the same checks as load(), plus a cross-fade from the previous drawable to the new
        // circle image.
        Glide.with(context).load(model(img)).transition(DrawableTransitionOptions.withCrossFade())
                .transform(new CircleCrop()).into(imageView);
    }

    // 下载原图显示
    public static void setDownImg(Context context, String url, ImageView imageView) {
        RequestBuilder<Drawable> builder = load(context, url);
        // DATA caches the unmodified downloaded bytes on disk rather than the resized result.
        if (builder != null) builder.diskCacheStrategy(DiskCacheStrategy.DATA).into(imageView);
    }

    private static RequestBuilder<Drawable> load(Context context, Object img) {
        if (!usable(context)) return null;
        // Glide.with(context) ties the request to that context's lifecycle, so a load started for
        // an activity stops when the activity is destroyed.
        return Glide.with(context).load(model(img));
    }

    // Glide refuses to start a load for a destroyed activity.
    private static boolean usable(Context context) {
        if (context == null) return false;
        // Contexts that are not activities, such as the application context, are always accepted.
        return !(context instanceof Activity) || !((Activity) context).isDestroyed();
    }

    private static Object model(Object img) {
        // The empty check is needed because TextUtils.isDigitsOnly returns true for an empty
        // string; a string such as "12345" becomes the Integer 12345, which Glide loads as a
        // resource id.
        if (img instanceof String && !TextUtils.isEmpty((String) img) && TextUtils.isDigitsOnly((String) img)) {
            try {
                return Integer.valueOf((String) img);
            } catch (NumberFormatException e) {
                // Digit strings too large for an int, e.g. "99999999999", fail to parse and are
                // passed on as strings.
                return img;
            }
        }
        return img;
    }
}
