/*
 * Picks avatar links out of one of two maps and loads bitmaps through BitmapLoader. The three
 * lookup methods share one rule. map2 and key must be non-null, map1 is used whenever it is
 * non-null, and map2 is read only when map1 is null. They differ only in what a missing entry
 * returns. Both loaders build a size-180 request from a path array. One draws straight into the
 * ImageView and the other goes through a callback.
 */
package com.selsato.mobile.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import java.util.Map;

import app.image.BitmapCallback;

import loader.BitmapLoader;

import transform.DingTransformation;
import transform.WechatTransformation;

public class PhotoUtil {

    //获取当前黑方的头像链接
    public static String getBlackPhoto(Map<String, String> map1, Map<String, String> map2, String key) {
        // A null map2 returns null even when map1 holds the key, and a non-null map1 is used even
        // when it lacks the key.
        if (map2 == null || key == null) {
            return null;
        }
        if (map1 == null) {
            return map2.get(key);
        } else {
            return map1.get(key);
        }


    }

    //获取当前白方的头像链接
    public static String getWhitePhoto(Map<String, String> map1, Map<String, String> map2, String key) {
        if (map2 == null || key == null) {
            return null;
        }
        String black;
        if (map1 == null) {
            black = map2.get(key);
        } else {
            black = map1.get(key);
        }
        // A missing entry yields the fixed numeric string below instead of null;
        // getWhitePhotoNoDefault returns null in the same case.
        if (black == null) {
            String def = "2131559283";
            return def;
        } else
            return black;

    }

    //获取当前白方的头像链接  无默认头像
    public static String getWhitePhotoNoDefault(Map<String, String> map1, Map<String, String> map2, String key) {
        if (map2 == null || key == null) {
            return null;
        }
        String black;
        if (map1 == null) {
            black = map2.get(key);
        } else {
            black = map1.get(key);
        }
        return black;

    }

    public static void loadWechatBitmap(String[] path, Context mContext, ImageView imageView) {

        BitmapLoader
                .with(mContext)
                .transform(new WechatTransformation())
                .size(180)
                .sourceType(0)
                .placeholder(ContextCompat.getColor(mContext, 2131034746))
                .load(path)
                .into(imageView)
                .start();
    }

    public static void loadDingBitmap(String[] path, Context mContext, ImageView imageView) {


        BitmapLoader
                .with(mContext)
                .transform(new DingTransformation())
                .size(180)
                .sourceType(2)
                .placeholder(ContextCompat.getColor(mContext, 2131034746))
                .load(path)
                .callback(new BitmapCallback() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onComplete(Bitmap result) {
                        // Unlike loadWechatBitmap, the bitmap reaches the view through this
                        // callback rather than into(), so onComplete is the only place the image
                        // is set.
                        imageView.setImageBitmap(result);
                    }
                })
                .start();
    }


}
