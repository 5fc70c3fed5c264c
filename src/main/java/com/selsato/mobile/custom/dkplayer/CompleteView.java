/*
 * Overlays a replay screen on a video player controller. Play state 5 shows it, and every other
 * play state hides it. Its buttons replay through the attached ControlWrapper, hand back and next
 * clicks to listeners set from outside, and leave fullscreen. Only the (Context, boolean)
 * constructor inflates the layout and wires the buttons. attach must run before any state callback
 * or click, because they all read controlWrapper.
 */
package com.selsato.mobile.custom.dkplayer;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsato.mobile.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.util.PlayerUtils;

/**
 * 重播控制器视图
 */

public class CompleteView extends FrameLayout implements IControlComponent {

    /**
     * Read only inside initView, so changing it after construction does not switch between the
     * back and next buttons.
     */
    public boolean showPortraitLayout;
    public ImageView fullScreenButton;

    public ControlWrapper controlWrapper;
    public Context context;
    /**
     * Called directly by onNextClick and onBackClick without a null check, so both listeners must
     * be set before their buttons can be clicked.
     */
    public OnNextClickListener nextClickListener;
    public OnBackClickListener backClickListener;

    public CompleteView(@NonNull Context context, boolean showPortraitLayout) {
        super(context);
        this.context=context;
        // Must be assigned before initView, which reads it to pick which button to show.
        this.showPortraitLayout=showPortraitLayout;
        initView();
    }

    public CompleteView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
    }

    public CompleteView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        this.controlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {

    }

    @Override
    public void onPlayStateChanged(int playState) {
        if (playState == 5) {
            setVisibility(VISIBLE);
            // The exit-fullscreen button appears only while the wrapper reports fullscreen.
            fullScreenButton.setVisibility(controlWrapper.isFullScreen() ? VISIBLE : GONE);
            // Raises this view above its sibling control components so the replay screen is drawn
            // over them.
            bringToFront();
        } else {
            setVisibility(GONE);
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        // Only player states 10 and 11 change the button. Any other value leaves its visibility as
        // it was before the cutout adjustment below.
        switch (playerState) {
            case 10:
                fullScreenButton.setVisibility(GONE);
                break;
            case 11:
                fullScreenButton.setVisibility(VISIBLE);
                break;
        }
        Activity activity = PlayerUtils.scanForActivity(getContext());
        // Margins are adjusted only when an Activity is found and the device has a cutout. In
        // landscape the left margin becomes the cutout height, so a cutout of 80 pushes the button
        // 80 pixels right. Portrait and reverse landscape clear the margin.
        if (activity != null && controlWrapper.hasCutout()) {
            int orientation = activity.getRequestedOrientation();
            int cutoutHeight = controlWrapper.getCutoutHeight();
            FrameLayout.LayoutParams lp = (LayoutParams) fullScreenButton.getLayoutParams();
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                lp.setMargins(0, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                lp.setMargins(cutoutHeight, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                lp.setMargins(0, 0, 0, 0);
            }
        }
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {

    }

    @Override
    public void setProgress(int duration, int position) {

    }

    /**
     * 初始化
     */
    public void initView() {
        // Starts hidden; onPlayStateChanged is what reveals it.
        setVisibility(GONE);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflating with attachToRoot true returns this view itself, so root and this resolve the
        // same ids.
        View root = inflater.inflate(R.layout.layout_player_complete, this, true);
        root.findViewById(R.id.tv_replay).setOnClickListener(this::onReplayClick);
        LinearLayout backLL = root.findViewById(R.id.ll_back_home);
        backLL.setOnClickListener(this::onBackClick);
        LinearLayout nextLL = root.findViewById(R.id.ll_next);
        nextLL.setOnClickListener(this::onNextClick);
        // Exactly one of back and next is shown: back in the portrait layout, next otherwise.
        backLL.setVisibility(showPortraitLayout ? VISIBLE : GONE);
        nextLL.setVisibility(showPortraitLayout ? GONE : VISIBLE);

        fullScreenButton = findViewById(R.id.stop_full_screen);
        fullScreenButton.setOnClickListener(this::onFullScreenClick);
        // A clickable overlay consumes touches, so taps on empty parts of the replay screen do not
        // reach the views beneath it.
        setClickable(true);
    }

    /**
     * 点击重播
     */
    public final void onReplayClick(View view) {
        controlWrapper.replay(true);
    }
    /**
     * 点击返回
     */
    public final void onBackClick(View view) {
        backClickListener.onClick(view);
    }

    /**
     * 点击下一个列表项
     */
    public final void onNextClick(View view) {
        nextClickListener.onClick(view);
    }

    public final void onFullScreenClick(View view) {
        // Does nothing outside fullscreen. It also returns early if no Activity is found or the
        // Activity is finishing. It locks the orientation to portrait before asking the wrapper to
        // stop fullscreen.
        if (controlWrapper.isFullScreen()) {
            Activity activity = PlayerUtils.scanForActivity(getContext());
            if(activity==null||activity.isFinishing()){
                return;
            }
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            controlWrapper.stopFullScreen();
        }
    }

    public void setNextListener(OnNextClickListener nextListener) {
        this.nextClickListener = nextListener;
    }

    public void setBackListener(OnBackClickListener onBackClickListener) {
        this.backClickListener = onBackClickListener;
    }

    public interface OnNextClickListener {
        void onClick(View view);
    }

    public interface OnBackClickListener {
        void onClick(View view);
    }
}
