package com.selsato.testing;

import android.util.TypedValue;
import android.widget.ImageView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import pl.droidsonroids.gif.GifDrawable;

/**
 * The GIF library decodes with a native library built for Android devices, which the host JVM cannot load:
 * here a GifImageView shows the image it is given as a plain ImageView does (the library's own fallback when a
 * resource is not a GIF); a GIF resource gives a GifDrawable as on a device, one that draws nothing (ShadowGifDrawable).
 */
@Implements(className = "pl.droidsonroids.gif.GifViewUtils", isInAndroidSdk = false)
public class ShadowGifViewUtils {
    @Implementation
    protected static boolean setResource(ImageView view, boolean isSrc, int resId) {
        TypedValue value = new TypedValue();
        try {
            view.getResources().getValue(resId, value, true);
        } catch (RuntimeException notFound) {
            return false;
        }
        if (value.string == null || !value.string.toString().endsWith(".gif")) {
            return false;
        }
        try {
            // the constructor that the library's others end in, given no decoder (ShadowGifDrawable opens none)
            Class<?> handle = Class.forName("pl.droidsonroids.gif.GifInfoHandle", false, GifDrawable.class.getClassLoader());
            java.lang.reflect.Constructor<GifDrawable> make = GifDrawable.class.getDeclaredConstructor(handle, GifDrawable.class, java.util.concurrent.ScheduledThreadPoolExecutor.class, boolean.class);
            make.setAccessible(true);
            GifDrawable gif = make.newInstance(null, null, null, true);
            if (isSrc) {
                view.setImageDrawable(gif);
            } else {
                view.setBackground(gif);
            }
            return true;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
