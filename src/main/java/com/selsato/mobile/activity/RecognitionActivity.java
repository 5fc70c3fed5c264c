/*
 * Entry screen for photo recognition. It has two animated panels, one for the camera and one for
 * the album. Both open RecognitionPreviewActivity with the same output file and differ only in the
 * boolean that marks the album path. initView wires the clicks and animations, and initData sets
 * the texts and the target file.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity;
import com.selsato.mobile.utils.AnimationHelper;
import com.selsato.mobile.utils.ImageLoader;

import java.io.File;

public class RecognitionActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.photograph)
    LinearLayout photograph;
    @BindView(R.id.album)
    LinearLayout album;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.photographText)
    TextView photographText;
    @BindView(R.id.albumText)
    TextView albumText;
    /**
     * Target file "scan.jpg" in the app's external "img" directory, set in initData and passed to
     * every preview launch.
     */
    private File photoFile;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recognition;
    }

    @Override
    protected void initView() {
        photograph.setOnClickListener(this);
        album.setOnClickListener(this);
        AnimationHelper animationHelper = new AnimationHelper(this);
        animationHelper.animate(img);
        animationHelper.animate(photograph);
        animationHelper.animate(album);
        ImageLoader.loadImage(this,ContextCompat.getDrawable(this,R.mipmap.camera_img),img,12);
    }


    @Override
    protected void initData() {
        titleText.setText(getString(R.string.photoRecognition));
        photoFile = new File(getExternalFilesDir("img"), "scan.jpg");
        photographText.setText(getString(R.string.photo));
        albumText.setText(getString(R.string.album));
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected Object createPresenter() {
        return null;
    }

    @Override
    public void onClick(View v) {
        // The second argument is true for the album and false for the camera. The last argument is
        // false on both paths.
        switch (v.getId()) {
            case R.id.album:
                startActivity(RecognitionPreviewActivity.newIntent(this, true, photoFile,false));
                break;
            case R.id.photograph:
                startActivity(RecognitionPreviewActivity.newIntent(this, false, photoFile,false));
                break;
        }
    }
}
