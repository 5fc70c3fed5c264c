package com.selsato.testing;

import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;

import org.robolectric.annotation.ClassName;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.concurrent.ScheduledThreadPoolExecutor;

import pl.droidsonroids.gif.GifDrawable;

/**
 * The GIF library decodes in a native library built for Android devices, which the host JVM cannot load: here a
 * GifDrawable made from a GIF resource decodes nothing and draws nothing; it starts and stops as the screens ask.
 */
@Implements(className = "pl.droidsonroids.gif.GifDrawable", isInAndroidSdk = false)
public class ShadowGifDrawable {
    private boolean running;

    /** The constructor every other one ends in: nothing of the native decoder is opened. */
    @Implementation
    protected void __constructor__(@ClassName("pl.droidsonroids.gif.GifInfoHandle") Object handle, GifDrawable old, ScheduledThreadPoolExecutor executor, boolean renderOnDraw) {
    }

    @Implementation
    protected void start() {
        running = true;
    }

    @Implementation
    protected void stop() {
        running = false;
    }

    @Implementation
    protected void reset() {
    }

    @Implementation
    protected boolean isRunning() {
        return running;
    }

    @Implementation
    protected void recycle() {
        running = false;
    }

    @Implementation
    protected void invalidateSelf() {
    }

    @Implementation
    protected void draw(Canvas canvas) {
    }

    @Implementation
    protected void onBoundsChange(Rect bounds) {
    }

    @Implementation
    protected int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Implementation
    protected int getAlpha() {
        return 255;
    }

    @Implementation
    protected void setAlpha(int alpha) {
    }

    @Implementation
    protected void setColorFilter(android.graphics.ColorFilter filter) {
    }
}
