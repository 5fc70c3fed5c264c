/*
 * Activity that shows an animated loading GIF chosen by the stored theme, starts it on create,
 * stops it on destroy, and exposes itself through the static instance field while alive.
 */
package com.selsato.dialog;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.selsato.mobile.R;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class ProgressDialogActivity extends AppCompatActivity {
    public static ProgressDialogActivity instance;
    public GifDrawable gifDrawable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_progress_dialog);

        GifImageView im = findViewById(R.id.progress);
        String color = SharedPreferencesUtil.getThemeColor(this);

        // Only THEME_BLACK picks the dark GIF; any other or missing value uses the default one.
        if ("THEME_BLACK".equals(color)) {
            im.setImageResource(R.drawable.progress_img_black);
        } else {
            im.setImageResource(R.drawable.progress_img);
        }

        try {
            // A failed cast or start is swallowed, leaving the image shown but possibly not
            // animating.
            gifDrawable = (GifDrawable) im.getDrawable();
            gifDrawable.start();
        } catch (Throwable ignored) {
        }
        instance = this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        try {
            if (gifDrawable != null && gifDrawable.isPlaying()) {
                gifDrawable.stop();
                gifDrawable = null;
            }
        } catch (Throwable ignored) {
        }

        // Cleared so the static field drops this destroyed activity.
        instance = null;
    }
}
