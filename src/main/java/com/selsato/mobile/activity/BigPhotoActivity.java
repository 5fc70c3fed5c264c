/*
 * Full-screen image viewer. It takes an image URL from the PHOTO extra, rewrites known size tokens
 * in the URL to request a larger image, and loads it with RoundImgUtil. Tapping the background or
 * the image, or pressing back, closes it.
 */
package com.selsato.mobile.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.selsato.mobile.R;
import com.selsato.mobile.utils.RoundImgUtil;

import com.selsato.mobile.utils.LogUtil;

public class BigPhotoActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Intent extra key; callers put the image URL string under it.
     */
    public static final String PHOTO = "PHOTO";

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Finishes on key down and consumes the event, so the default back handling never runs.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_photo);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.hide();

        LinearLayout bg = findViewById(R.id.bg);
        ImageView photo = findViewById(R.id.photo);
        String img = getIntent().getStringExtra(PHOTO);
        // A null or empty URL closes the screen; the return keeps contains from being called on
        // null.
        if (TextUtils.isEmpty(img)) {
            finish();
            return;
        }
        LogUtil.d("TAG", "img: " + img);
        // Each replace rewrites every occurrence, for example "h_160,w_160" becomes "h_640,w_640",
        // while URLs without these tokens load unchanged.
        if (img.contains("h_160")) {
            img = img.replace("h_160", "h_640");
        }
        if (img.contains("w_160")) {
            img = img.replace("w_160", "w_640");
        }
        if (img.contains("m_fixed,h_200,w_200")) {
            img = img.replace("m_fixed,h_200,w_200", "m_fixed,h_600,w_600");
        }
        RoundImgUtil.setImg(this, img, photo);
        LogUtil.d("TAG", "img: " + img);
        // Both views close the viewer through onClick.
        bg.setOnClickListener(this);
        photo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        finish();
    }
}
