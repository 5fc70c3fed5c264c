/*
 * A panel of three tappable entries, analysis, photo recognition and kifu library, each opening
 * its own activity. initViews attaches click handling and one AnimationHelper to each entry, and
 * initData sets their labels. D() recolors the background, the label text and the entry
 * backgrounds for the stored theme. Only the analysis entry checks the stored login flag; a user
 * without it is sent to the login screen instead.
 */
package com.selsato.mobile.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.selsato.mobile.R;
import com.selsato.mobile.activity.AnalysisActivity;
import com.selsato.mobile.activity.KifuLibraryActivity;
import com.selsato.mobile.activity.LoginActivity;
import com.selsato.mobile.activity.RecognitionActivity;
import com.selsato.mobile.base.BaseFragment;
import com.selsato.mobile.utils.AnimationHelper;
import com.selsato.mobile.utils.SpUtils;

public class RecognitionPreviewFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.analysis)
    LinearLayout analysis;
    @BindView(R.id.photograph)
    LinearLayout photograph;
    @BindView(R.id.kifu)
    LinearLayout kifu;
    @BindView(R.id.analysisText)
    TextView analysisText;
    @BindView(R.id.photographText)
    TextView photographText;
    @BindView(R.id.kifuText)
    TextView kifuText;
    @BindView(R.id.bgColor)
    LinearLayout bgColor;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recognition_preview;

    }

    @Override
    protected Object getPresenter() {
        // No presenter: this screen only starts activities.
        return null;
    }

    @Override
    protected void initViews(View fragmentView) {
        photograph.setOnClickListener(this);
        analysis.setOnClickListener(this);
        kifu.setOnClickListener(this);

        // One helper instance is shared by all three entries.
        AnimationHelper helper = new AnimationHelper(getActivity());
        helper.attach(photograph);
        helper.attach(analysis);
        helper.attach(kifu);
    }

    @Override
    protected void initData() {
        analysisText.setText(a(R.string.analysis));
        photographText.setText(a(R.string.photoRecognition));
        kifuText.setText(a(R.string.kifuLib));
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void D() {
        super.D();
        // The theme drives three settings: background color, label color and entry drawable.
        // Anything but THEME_BLACK uses the white variants.
        boolean isBlackThemes = "THEME_BLACK".equals(SpUtils.getTheme(getContext()));
        bgColor.setBackgroundColor(ContextCompat.getColor(getContext(),
                isBlackThemes ? R.color.themeBackgroundColorBlack : R.color.themeBackgroundColorWhite));
        applyTextColor(ContextCompat.getColor(getContext(), isBlackThemes ? R.color.fragmentPhotoTextBlackColor : R.color.fragmentPhotoTextWhiteColor));

        // One drawable is loaded and set on all three entries.
        setBackgrounds(getContext().getDrawable(isBlackThemes ? R.drawable.shape_home_btn_black : R.drawable.shape_home_btn_white));

    }

    private void setBackgrounds(Drawable theme) {
        analysis.setBackground(theme);
        photograph.setBackground(theme);
        kifu.setBackground(theme);
    }

    private void applyTextColor(int color) {
        analysisText.setTextColor(color);
        photographText.setTextColor(color);
        kifuText.setTextColor(color);
    }

    @Override
    public void onClick(View v) {
        // Read on each click, so a login made after the screen opened is honored.
        boolean login = SpUtils.getBoolean(getContext(), "ALREADY_LOGIN", false);
        switch (v.getId()) {
            case R.id.analysis:
                // A missing login flag counts as logged out.
                if (login) {

                    startActivity(new Intent(getActivity(), AnalysisActivity.class));

                } else {

                    startActivity(new Intent(getActivity(), LoginActivity.class));

                }

                break;
            // Photo recognition and the kifu library open without a login check.
            case R.id.photograph:
                startActivity(new Intent(getActivity(), RecognitionActivity.class));

                break;
            case R.id.kifu:
                startActivity(new Intent(getActivity(), KifuLibraryActivity.class));
                break;
        }
    }

}
