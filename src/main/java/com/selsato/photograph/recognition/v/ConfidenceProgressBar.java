/*
 * A custom view that shows how confidently a game record was restored from photos, as a progress
 * bar, a percentage label and a message. The caller passes a score and a move number to
 * setConfidentProgress. That call picks a band from the score, which sets the bar drawable, the
 * label colour and the message, and tells the listener which band was chosen. It then animates the
 * bar from zero up to the score. shoOnlyDest instead hides the bar and the label and shows only a
 * red message.
 */
package com.selsato.photograph.recognition.v;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.timer.TimerManager;

import com.selsato.mobile.R;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import com.selsato.mobile.utils.LogUtil;

import java.text.DecimalFormat;

public class ConfidenceProgressBar extends ConstraintLayout {
    private ProgressBar progressBar;
    private AppCompatTextView tvConfidence;
    private AppCompatTextView tvDesc;
    /**
     * Running bar value for the current animation; it is reset to zero at the start of each
     * setConfidentProgress call and grows on each tick.
     */
    private float index = 0;

    public static final int TYPE_CONFLICT = 1;
    public static final int TYPE_FAILURE = 2;//棋谱复原失败
    public static final int TYPE_UNDER_90 = 3;
    public static final int TYPE_UNDER_99 = 4;
    public static final int TYPE_UNDER_100 = 5;
    public static final int TYPE_100 = 6;
    private OnProgressListener onProgressListener;

    /**
     * True when the stored theme is anything other than "THEME_BLACK"; it chooses the dark text
     * colour and the dark drawable variants.
     */
    private boolean isBlack;

    public ConfidenceProgressBar(Context context) {
        super(context);
        initView(context);
    }

    public ConfidenceProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ConfidenceProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_progress_bar, this);
        progressBar = view.findViewById(R.id.progressBar);
        tvConfidence = view.findViewById(R.id.tvConfidence);
        tvDesc = view.findViewById(R.id.tvDesc);
        // Read once at construction, so a later theme change is not picked up by an existing view.
        isBlack = !SharedPreferencesUtil.getThemeColor(context).equals("THEME_BLACK");
        progressBar.setProgress(0);
    }

    @SuppressLint({"UseCompatLoadingForDrawables", "SetTextI18n"})
    public void setConfidentProgress(float degree, int nowIndex) {
        setVisibility(VISIBLE);
        progressBar.setVisibility(VISIBLE);
        tvDesc.setVisibility(VISIBLE);
        tvConfidence.setVisibility(VISIBLE);

        LogUtil.debug("TAG-NEW", "isBlack:" + isBlack);
        // Set before the bands so the zero-score band can override it with red.
        int toColor = Color.parseColor(isBlack ? "#222222" : "#ffffff");
        tvDesc.setTextColor(toColor);

        // Bands are checked from highest to lowest: exactly 100, then at least 99 (scores above
        // 100 also land here), then 90, 60, above 0, and exactly 0. A negative score matches none,
        // so the drawable stays null and no listener call is made.
        Drawable mDrawable = null;
        if (degree == 100.0f) {
            mDrawable = isBlack ? getResources().getDrawable(R.drawable.progress_100_state_dark) : getResources().getDrawable(R.drawable.progress_100_state_light);
            tvConfidence.setTextColor(Color.parseColor("#12ac0b"));
            tvDesc.setText("棋谱复原完成");
            if (onProgressListener != null) onProgressListener.onProgressResult(TYPE_100);
        } else if (degree >= 99.0f) {
            mDrawable = isBlack ? getResources().getDrawable(R.drawable.progress_100_state_dark) : getResources().getDrawable(R.drawable.progress_100_state_light);
            tvConfidence.setTextColor(Color.parseColor("#12ac0b"));
            tvDesc.setText("棋谱复原完成，若补充第" + nowIndex + "手棋谱图片可进一步提升可信度。");
            if (onProgressListener != null) onProgressListener.onProgressResult(TYPE_UNDER_100);
        } else if (degree >= 90.0f) {
            mDrawable = isBlack ? getResources().getDrawable(R.drawable.progress_90_state_dark) : getResources().getDrawable(R.drawable.progress_90_state_light);
            tvConfidence.setTextColor(Color.parseColor("#a5be00"));
            tvDesc.setText("棋谱复原完成，可补充第" + nowIndex + "手棋谱图片，以提升可信度。");
            if (onProgressListener != null) onProgressListener.onProgressResult(TYPE_UNDER_99);
        } else if (degree >= 60.0f) {
            mDrawable = isBlack ? getResources().getDrawable(R.drawable.progress_60_state_dark) : getResources().getDrawable(R.drawable.progress_60_state_light);
            tvConfidence.setTextColor(Color.parseColor("#d0b500"));
            tvDesc.setText("棋谱复原完成，请补充第" + nowIndex + "手棋谱图片，提升可信度。");
            if (onProgressListener != null) onProgressListener.onProgressResult(TYPE_UNDER_90);
        } else if (degree > 0.0f) {
            mDrawable = isBlack ? getResources().getDrawable(R.drawable.progress_dan_state_dark) : getResources().getDrawable(R.drawable.progress_dan_state_light);
            tvConfidence.setTextColor(Color.parseColor("#b55100"));
            tvDesc.setText("棋谱复原完成，请补充第" + nowIndex + "手棋谱图片，提升可信度。");
            if (onProgressListener != null) onProgressListener.onProgressResult(TYPE_UNDER_90);
        } else if (degree == 0.0f) {
            mDrawable = isBlack ? getResources().getDrawable(R.drawable.progress_dan_state_dark) : getResources().getDrawable(R.drawable.progress_dan_state_light);
            tvDesc.setTextColor(Color.parseColor("#FF0000"));
            tvDesc.setText("棋谱未能复原，请补充第" + nowIndex + "手棋谱图片。");
            progressBar.setVisibility(GONE);
            tvConfidence.setVisibility(GONE);
            if (onProgressListener != null) onProgressListener.onProgressResult(TYPE_FAILURE);
        }

        progressBar.setProgressDrawable(mDrawable);

        // Animate the progress bar up to the confidence value in 80 steps
        TimerManager timerManager = new TimerManager();
        index = 0;
        // The per-tick step is chosen so that 80 ticks add up to the score. For example, 95 gives
        // 1.1875 per tick, so after 80 ticks index is about 95, and the bar shows the value
        // truncated to an int.
        float perDegree = degree / 80f;
        timerManager.scheduleIntervalWithListener(null, 10021, 80, 10, 100, times -> {
            index += perDegree;
            progressBar.setProgress((int) index);
            LogUtil.debug("TAG-NEW", "index:" + index);
        });

        // The score is shown with at most two decimals and no trailing zeros: 99.456 becomes
        // "99.46" and 100.0 becomes "100".
        String s = new DecimalFormat("#.##").format(degree);
        tvConfidence.setText("可信度" + s + "%");
    }

    /**
     * 状态回调
     */
    public void setOnProgressListener(OnProgressListener onProgressListener) {
        this.onProgressListener = onProgressListener;
    }

    /**
     * 仅显示错误信息
     */
    public void shoOnlyDest(String s) {
        // An empty or null message is ignored, so the view keeps whatever it showed before.
        if (TextUtils.isEmpty(s)) return;
        setVisibility(VISIBLE);
        tvDesc.setText(s);
        tvDesc.setVisibility(VISIBLE);
        tvDesc.setTextColor(Color.parseColor("#FF0000"));
        tvConfidence.setVisibility(GONE);
        progressBar.setVisibility(GONE);
    }

    public interface OnProgressListener {
        /**
         * Receives one of the TYPE_ constants.
         */
        void onProgressResult(int i);
    }
}
