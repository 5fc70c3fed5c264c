/*
 * Draws the bottom control bar of a video player: a play toggle, seek bar, time labels, fullscreen
 * toggle and speed popup. A thin progress bar replaces it while the controls are hidden. The
 * player controller drives it through play state, player state, progress and visibility callbacks,
 * and it calls back into the ControlWrapper for play, seek, fullscreen and progress timing. The
 * isSeeking flag ties the seek bar callbacks to setProgress, so progress updates pause during a
 * drag. attach must come before any callback, and setVideoView is needed before speed changes can
 * take effect.
 */
package com.selsato.mobile.custom.dkplayer;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.selsato.mobile.R;
import com.selsato.mobile.utils.NumberFormatUtil;
import com.selsato.mobile.utils.PopupWindowUtil;

import java.util.ArrayList;
import java.util.List;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.PlayerUtils;

/**
 * 点播底部控制栏
 */

public class VodControlView extends FrameLayout implements IControlComponent, View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    /**
     * Set by attach and used without null checks by most callbacks and click handlers.
     */
    public ControlWrapper controlWrapper;

    public ImageView fullScreenButton;
    public LinearLayout bottomContainer;
    public SeekBar seekBar;
    public TextView currentTimeView, totalTimeView;
    public ImageView playButton;
    public ProgressBar bottomProgressBar;
    /**
     * When true, the thin bottomProgressBar takes the place of bottomContainer whenever the
     * controls hide.
     */
    public boolean showBottomBar = true;
    /**
     * True from onStartTrackingTouch until onStopTrackingTouch; while set, setProgress ignores
     * updates.
     */
    public boolean isSeeking;
    /**
     * Only speed selection uses it; if it is null, choosing a speed changes the label and not the
     * playback rate.
     */
    public VideoView videoView;
    public TextView speedButton;

    /**
     * All three constructors repeat the same inflation and lookups, so a change to the layout
     * wiring has to be made in each. The bar starts GONE until play state 3.
     */
    public VodControlView(@NonNull Context context) {
        super(context);
        setVisibility(GONE);
        // Any layout returned by getLayoutId must contain every id looked up below, or the
        // listener calls throw on null.
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        fullScreenButton = findViewById(R.id.full_screen);
        fullScreenButton.setOnClickListener(this::onClick);

        bottomContainer = findViewById(R.id.bottom_container);

        seekBar = findViewById(R.id.seekBar);
        seekBar.setOnSeekBarChangeListener(this);

        currentTimeView = findViewById(R.id.tv_cur_time);
        totalTimeView = findViewById(R.id.tv_total_time);

        playButton = findViewById(R.id.iv_play);
        playButton.setOnClickListener(this::onClick);

        bottomProgressBar=findViewById(R.id.bottom_progress);
        speedButton=findViewById(R.id.tv_speed);
        speedButton.setOnClickListener(this::onClick);

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            //兼容Android 5.1及以下版本
            ViewGroup.LayoutParams layoutParams = seekBar.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }
    public VodControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        fullScreenButton = findViewById(R.id.full_screen);
        fullScreenButton.setOnClickListener(this::onClick);

        bottomContainer = findViewById(R.id.bottom_container);

        seekBar = findViewById(R.id.seekBar);
        seekBar.setOnSeekBarChangeListener(this);

        currentTimeView = findViewById(R.id.tv_cur_time);
        totalTimeView = findViewById(R.id.tv_total_time);

        playButton = findViewById(R.id.iv_play);
        playButton.setOnClickListener(this::onClick);

        bottomProgressBar=findViewById(R.id.bottom_progress);
        speedButton=findViewById(R.id.tv_speed);
        speedButton.setOnClickListener(this::onClick);

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            //兼容Android 5.1及以下版本
            ViewGroup.LayoutParams layoutParams = seekBar.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }

    public VodControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        fullScreenButton = findViewById(R.id.full_screen);
        fullScreenButton.setOnClickListener(this::onClick);

        bottomContainer = findViewById(R.id.bottom_container);

        seekBar = findViewById(R.id.seekBar);
        seekBar.setOnSeekBarChangeListener(this);

        currentTimeView = findViewById(R.id.tv_cur_time);
        totalTimeView = findViewById(R.id.tv_total_time);

        playButton = findViewById(R.id.iv_play);
        playButton.setOnClickListener(this::onClick);

        bottomProgressBar=findViewById(R.id.bottom_progress);
        speedButton=findViewById(R.id.tv_speed);
        speedButton.setOnClickListener(this::onClick);

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            //兼容Android 5.1及以下版本
            ViewGroup.LayoutParams layoutParams = seekBar.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }


    /**
     * Called from the constructors, so an override runs before a subclass's own fields are
     * initialised.
     */
    public int getLayoutId() {
        return R.layout.vod_control_view;
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        this.controlWrapper=controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        // The same optional animation plays in both directions. Showing the controls hides the
        // thin bar. Hiding them brings the thin bar back with a 300 ms fade-in, but only if
        // showBottomBar is set.
        if (isVisible) {
            bottomContainer.setVisibility(VISIBLE);
            if (anim != null) {
                bottomContainer.startAnimation(anim);
            }
            if (showBottomBar) {
                bottomProgressBar.setVisibility(GONE);
            }
        } else {
            bottomContainer.setVisibility(GONE);
            if (anim != null) {
                bottomContainer.startAnimation(anim);
            }
            if (showBottomBar) {
                bottomProgressBar.setVisibility(VISIBLE);
                AlphaAnimation animation = new AlphaAnimation(0f, 1f);
                animation.setDuration(300);
                bottomProgressBar.startAnimation(animation);
            }
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // States -1, 1, 2 and 8 just hide the bar. States 0 and 5 also reset primary and secondary
        // progress on both bars to 0. State 3 shows the bar and starts progress. States 4, 6 and 7
        // only update the play button's selected state.
        switch (playState) {
            case -1:
            case 1:
            case 2:
            case 8:
                setVisibility(GONE);
                break;
            case 0:
            case 5:
                setVisibility(GONE);
                bottomProgressBar.setProgress(0);
                bottomProgressBar.setSecondaryProgress(0);
                seekBar.setProgress(0);
                seekBar.setSecondaryProgress(0);
                break;
            case 3:
                playButton.setSelected(true);
                if (showBottomBar) {
                    // Matches the current controller visibility so that the full bar and the thin
                    // bar are never shown at once.
                    if (controlWrapper.isShowing()) {
                        bottomProgressBar.setVisibility(GONE);
                        bottomContainer.setVisibility(VISIBLE);
                    } else {
                        bottomContainer.setVisibility(GONE);
                        bottomProgressBar.setVisibility(VISIBLE);
                    }
                } else {
                    bottomContainer.setVisibility(GONE);
                }
                setVisibility(VISIBLE);
                // Starts the wrapper's progress updates, which come back through setProgress.
                controlWrapper.startProgress();
                break;
            case 4:
                playButton.setSelected(false);
                break;
            case 6:
            case 7:
                playButton.setSelected(controlWrapper.isPlaying());
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        switch (playerState) {
            case 10:
                fullScreenButton.setSelected(false);
                break;
            case 11:
                fullScreenButton.setSelected(true);
                break;
        }
        Activity activity = PlayerUtils.scanForActivity(getContext());
        // Pads toward the cutout side: the left in landscape and the right in reverse landscape,
        // both by the cutout height, and no padding in portrait. Other orientations leave the
        // padding unchanged.
        if (activity != null && controlWrapper.hasCutout()) {
            int orientation = activity.getRequestedOrientation();
            int cutoutHeight = controlWrapper.getCutoutHeight();
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                bottomContainer.setPadding(0, 0, 0, 0);
                bottomProgressBar.setPadding(0, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                bottomContainer.setPadding(cutoutHeight, 0, 0, 0);
                bottomProgressBar.setPadding(cutoutHeight, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                bottomContainer.setPadding(0, 0, cutoutHeight, 0);
                bottomProgressBar.setPadding(0, 0, cutoutHeight, 0);
            }
        }

    }

    @Override
    public void setProgress(int duration, int position) {
        // Skipped during a drag so the wrapper's updates do not pull the thumb away from the
        // user's finger.
        if (isSeeking) {
            return;
        }

        if (seekBar != null) {
            if (duration > 0) {
                seekBar.setEnabled(true);
                // Computed in double to keep the fraction. With position 30000, duration 120000
                // and a max of 1000, the result is 250, and both bars get the same value.
                int pos = (int) (position * 1.0 / duration * seekBar.getMax());
                seekBar.setProgress(pos);
                bottomProgressBar.setProgress(pos);
            } else {
                // A duration of 0 or less disables dragging, and the progress values are left as
                // they are.
                seekBar.setEnabled(false);
            }
            int percent = controlWrapper.getBufferedPercentage();
            // Below 95, the buffered percent is multiplied by 10, so 40 becomes 400, which is 40
            // percent of a bar whose max is 1000.
            if (percent >= 95) { //缓冲接近完成时直接显示满进度
                seekBar.setSecondaryProgress(seekBar.getMax());
                bottomProgressBar.setSecondaryProgress(bottomProgressBar.getMax());
            } else {
                seekBar.setSecondaryProgress(percent * 10);
                bottomProgressBar.setSecondaryProgress(percent * 10);
            }
        }

        if (currentTimeView != null)
            currentTimeView.setText(PlayerUtils.stringForTime(position));

        if (totalTimeView != null)
            totalTimeView.setText(PlayerUtils.stringForTime(duration));
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        // Locking hides the bar and, with showBottomBar set, brings up the thin bar. Unlocking
        // shows the bar again. Neither direction animates.
        onVisibilityChanged(!isLocked, null);
    }

    @Override
    public void onClick(View view) {
        // All three buttons share this handler and are told apart by view id.
        int id = view.getId();
        if (id == R.id.full_screen) {
            toggleFullScreen();
        } else if (id == R.id.iv_play) {
            controlWrapper.togglePlay();
        } else if(id==R.id.tv_speed){
            showSpeedPopup();
        }
    }

    /**
     * 弹出倍速选择弹窗
     */
    public final void showSpeedPopup() {
        // The same list is passed to onSpeedSelected, which turns the chosen label back into a
        // number, so every label has to contain a number that parses.
        List<String> listStr = new ArrayList<>();
        listStr.add("0.75X");
        listStr.add("1.0X");
        listStr.add("1.25X");
        listStr.add("1.5X");
        listStr.add("2.0X");

        // The popup is anchored in the current top Activity; if there is none, no popup appears.
        Activity activity = ActivityUtils.getTopActivity();
        if (activity==null){
            return;
        }

        PopupWindowUtil.showPopupWindowForStr(activity,speedButton, listStr);
        // The lambda captures this list and Activity, so the selection is resolved against exactly
        // the labels that were shown.
        PopupWindowUtil.setOnItemClickListener(
                (view,position)->onSpeedSelected(listStr,activity,view,position)
        );
    }

    /**
     * 选择了某个倍速
     */
    public final void onSpeedSelected(List<String> listStr,Activity activity,View view,int position) {
        // The 1.0X choice shows the str_speed resource text instead of its label; every other
        // choice shows its own label.
        speedButton.setText(listStr.get(position).equals("1.0X") ? activity.getString(R.string.str_speed):listStr.get(position));
        if (videoView!=null){
            // Float.parseFloat throws NumberFormatException if the extracted text is not a number.
            videoView.setSpeed(Float.parseFloat(NumberFormatUtil.getNumberInString(listStr.get(position))));
        }
    }

    public final void toggleFullScreen() {
        Activity activity = PlayerUtils.scanForActivity(getContext());
        // scanForActivity may return null, and that null is passed straight to the wrapper.
        controlWrapper.toggleFullScreen(activity);

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Ignores changes made in code, such as those from setProgress, and reacts only to the
        // user's drag.
        if (!fromUser) {
            return;
        }

        // Computed in long arithmetic. A duration of 200000, progress of 500 and max of 1000 give
        // 100000, which is formatted into totalTimeView while dragging.
        long newPosition = (controlWrapper.getDuration() * progress) / this.seekBar.getMax();
        if (totalTimeView != null)
            totalTimeView.setText(PlayerUtils.stringForTime((int) newPosition));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Stops progress updates and the controls' auto-hide for the length of the drag.
        isSeeking = true;
        controlWrapper.stopProgress();
        controlWrapper.stopFadeOut();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Seeks first, then clears isSeeking before restarting progress, so the next setProgress
        // call is not skipped. Then it re-arms the fade-out.
        long position = (controlWrapper.getDuration() * seekBar.getProgress()) / this.seekBar.getMax();
        controlWrapper.seekTo((int) position);
        isSeeking = false;
        controlWrapper.startProgress();
        controlWrapper.startFadeOut();
    }

    /**
     * Enables or disables the next-title button (iv_next_title).
     */
    public void setNextEnabled(boolean enabled) {
        // The id is looked up on every call, so the inflated layout must contain it or this call
        // throws on null.
        findViewById(R.id.iv_next_title).setEnabled(enabled);
    }

    public void setShowBottomBar(boolean showBottomBar) {
        // Takes effect only at the next visibility or play-state callback; the bars currently on
        // screen are not changed.
        this.showBottomBar = showBottomBar;
    }

    /**
     * 播放器引用
     */
    public void setVideoView(VideoView videoView){
        // Needed for speed selection to reach the player.
        this.videoView=videoView;
    }
}
