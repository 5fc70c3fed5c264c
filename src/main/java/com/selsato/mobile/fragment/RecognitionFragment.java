/*
 * Entry screen with two buttons, photograph and album. Each button opens RecognitionAmendActivity
 * with a boolean flag and the same target image file: false for the photograph button, true for
 * album. initFile fixes that file, initViews wires the clicks and card styling, and applyTheme
 * switches colours and drawables between the black theme and the light one.
 */
package com.selsato.mobile.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import common.utils.AppUtils;

import butterknife.BindView;

import com.selsato.mobile.R;
import com.selsato.mobile.activity.RecognitionAmendActivity;

import com.selsato.mobile.base.BaseFragment;
import app.mobile.core.util.CardViewHelper;

import java.io.File;

/**
 * 描述：识谱
 */
public class RecognitionFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Target file passed to both launches. It stays null until initFile runs, so a click before
     * then would pass null.
     */
    public File imageFile;

    /**
     * Bound by RecognitionFragment_ViewBinding, which sets these fields to null again when it
     * unbinds.
     */
    @BindView(R.id.album)
    public LinearLayout album;
    @BindView(R.id.photograph)
    public LinearLayout photograph;
    @BindView(R.id.photographText)
    public TextView photographText;
    @BindView(R.id.albumText)
    public TextView albumText;
    @BindView(R.id.bgColor)
    public LinearLayout bgColor;
    @BindView(R.id.img)
    public ImageView img;
    @Override
    public int getLayoutId() {
        return R.layout.recognition_fragment;
    }

    @Override
    public void initViews(View view) {
        // The fragment itself is the listener for both buttons, and onClick tells them apart by
        // view id.
        photograph.setOnClickListener(this);
        album.setOnClickListener(this);
        // 创建卡片视图帮助类
        CardViewHelper cardViewHelper = new CardViewHelper(g());
        // The same helper instance styles the image and both buttons.
        cardViewHelper.applyTo(img);
        cardViewHelper.applyTo(photograph);
        cardViewHelper.applyTo(album);

    }


    @Override
    public void initFile() {
        // The name is fixed, so every launch targets the same scan.jpg in the app-specific "img"
        // folder. If getExternalFilesDir returns null, File treats the parent as absent and the
        // path becomes just "scan.jpg".
        imageFile = new File(getContext().getExternalFilesDir("img"), "scan.jpg");
    }



    @Override
    public Object createPresenter() {
        // No presenter, because this screen only launches another activity.
        return null;
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.photograph:
                // Photograph button: flag false, plus the shared file.
                startActivity(RecognitionAmendActivity.newIntent(getContext(),false,imageFile));
                break;
            case R.id.album:
                // Album button: flag true, plus the same file.
                startActivity(RecognitionAmendActivity.newIntent(getContext(),true,imageFile));

                break;
            default:
                break;
        }
    }

    @Override
    public void applyTheme() {
        super.applyTheme();
        // The constant is on the left of equals, so a null theme name yields false and the light
        // resources are used.
        boolean isBlack = "THEME_BLACK".equals(AppUtils.getThemeName(getContext()));
        bgColor.setBackgroundColor(
                ContextCompat.getColor(getContext(), isBlack ? R.color.black_333333 : R.color.white_FFFFFF));
        img.setImageDrawable(getContext().getDrawable(isBlack ? R.mipmap.shibiepu_black_img : R.mipmap.shibiepu_img));
        photographText.setTextColor(ContextCompat.getColor(getContext(),isBlack?R.color.white_FCFCFC:R.color.text_black));
        albumText.setTextColor(ContextCompat.getColor(getContext(),isBlack?R.color.white_FCFCFC:R.color.text_black));
        // The background drawables are set on the same views that CardViewHelper styled in
        // initViews.
        photograph.setBackground(isBlack?getContext().getDrawable(R.drawable.import_png_black):getContext().getDrawable(R.drawable.import_png));
        album.setBackground(isBlack?getContext().getDrawable(R.drawable.import_png_black):getContext().getDrawable(R.drawable.import_png));

    }
}
