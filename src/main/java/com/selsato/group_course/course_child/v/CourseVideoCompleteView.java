/*
 * Full-screen end-of-video panel that plugs into the player's controller as a control component.
 * It stays hidden until the player reports play state 5, then shows one of four layouts chosen by
 * VIEW_TYPE. Each layout decides which buttons are shown, sets their texts and click handlers, and
 * starts a GIF animation. Three layouts also run a five-second countdown through the shared
 * TimerManager, which updates a label and fires the matching OnVideoComplete callback at zero. The
 * host registers the listener with setOnVideoComplete and picks the layout with setCompleteType
 * before playback ends.
 */
package com.selsato.group_course.course_child.v;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.selsato.mobile.R;

import app.timer.TimerManager;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;

public class CourseVideoCompleteView extends FrameLayout implements IControlComponent {

    private ControlWrapper mControlWrapper;

    private AppCompatImageView ivReturn, ivBtnBk, ivAgain, ivTitle;
    private GifImageView gifImageView;
    private AppCompatTextView tvNextSection, tvAgain, tvTitle;


    /**
     * Read only when playback completes, so setCompleteType affects the next completion. The
     * default is the next-section layout. A value outside 1–4 shows the panel with nothing
     * reconfigured.
     */
    public int VIEW_TYPE = 1;
    public static final int TYPE_NEXT_SECTION = 1;//下一环节
    public static final int TYPE_NEXT_PRACTICE = 2;//下一练习
    public static final int TYPE_NEXT_PRACTICE_AGAIN = 3;//再做一题
    public static final int TYPE_NEXT_PRACTICE_FINISH = 4;//全部练习完成
    /**
     * Countdown counter shared by the three timed layouts. Each layout resets it to 5 before
     * scheduling, and every tick decrements it, so the automatic callback comes on the fifth tick.
     */
    int seconds = 5;

    private OnVideoComplete onVideoComplete;
    private GifDrawable drawableView;
    private ImageView mStopFullscreen;

    private Context context;

    /**
     * One timer is shared by all layouts. cancel(0) in the click handlers stops the pending
     * countdown so the automatic callback does not also fire after a manual choice.
     */
    private TimerManager handler;

    /**
     * All three constructors store the context and inflate through setLayout, so the panel starts
     * hidden however it is created.
     */
    public CourseVideoCompleteView(@NonNull Context context) {
        super(context);
        this.context = context;
        setLayout();
    }

    public CourseVideoCompleteView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setLayout();
    }

    public CourseVideoCompleteView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setLayout();
    }

    public void setCompleteType(int type) {
        this.VIEW_TYPE = type;
    }


    /**
     * Inflates the layout with this view as parent and attaches it, then caches the child views.
     * The timer is created after the return listener is set, which works because the lambda reads
     * the field only at click time.
     */
    public void setLayout() {
        setVisibility(GONE);
        View inflate = LayoutInflater.from(getContext()).inflate(
                R.layout.view_video_complete_player_controller, this, true);

        ivReturn = inflate.findViewById(R.id.iv_return);
        gifImageView = inflate.findViewById(R.id.iv_end);

        ivBtnBk = inflate.findViewById(R.id.iv_btn_bk);
        tvNextSection = inflate.findViewById(R.id.tv_next_section);

        ivAgain = inflate.findViewById(R.id.iv_again);
        ivTitle = inflate.findViewById(R.id.iv_title);
        tvAgain = inflate.findViewById(R.id.tv_again);
        tvTitle = inflate.findViewById(R.id.tv_title);

        // The return button hides the panel and cancels the countdown only when a listener is
        // registered; without one, the click does nothing.
        ivReturn.setOnClickListener(v -> {
            if (onVideoComplete != null) {
                setVisibility(GONE);
                handler.cancel(0);
                onVideoComplete.onBack();
            }
        });
        handler = new TimerManager();
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    /**
     * Play state 5 is treated as playback completion. The panel is made visible before
     * onVideoComplete fills the layout, and all other states are ignored.
     */
    @Override
    public void onPlayStateChanged(int playState) {
        Log.i("video_player_play", "playState:" + playState);
        // 5: 播放完成
        if (playState == 5) {
            setVisibility(VISIBLE);
            onVideoComplete();
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }

    /**
     * 视频播放完毕，需要展示播放完成页面
     */
    private void onVideoComplete() {

        switch (VIEW_TYPE) {
            case TYPE_NEXT_SECTION:  //下一环节
                dealSectionFinished();
                break;

            case TYPE_NEXT_PRACTICE://下一练习
                dealPracticeFinished();
                break;

            case TYPE_NEXT_PRACTICE_AGAIN://再做一题
                dealPracticeAgainFinished();
                break;

            case TYPE_NEXT_PRACTICE_FINISH://全部练习完成
                dealAllFinished();
                break;

            default:
                break;

        }

    }

    /**
     * 所有练习完成
     */
    private void dealAllFinished() {
        // The finish layout shows only the single button and its label. It starts no countdown, so
        // it waits for a click.
        tvNextSection.setVisibility(VISIBLE);
        ivBtnBk.setVisibility(VISIBLE);

        ivAgain.setVisibility(GONE);
        ivTitle.setVisibility(GONE);
        tvAgain.setVisibility(GONE);
        tvTitle.setVisibility(GONE);


        tvNextSection.setText("完成学习");
        // The image and the label both finish the course, and the panel hides even when no
        // listener is registered.
        ivBtnBk.setOnClickListener(v -> {
            setCompleteViewVisible(View.GONE);
            if (onVideoComplete != null) {
                onVideoComplete.onAllFinished();
            }
        });
        tvNextSection.setOnClickListener(v -> {
            setCompleteViewVisible(View.GONE);
            if (onVideoComplete != null) {
                onVideoComplete.onAllFinished();
            }
        });
        gifImageView.setImageResource(R.drawable.finish_practice);

        // The cast needs the resource to decode as an animated GIF so that GifImageView yields a
        // GifDrawable; any other drawable type would throw ClassCastException here.
        drawableView = (GifDrawable) gifImageView.getDrawable();
        drawableView.start();
    }

    /**
     * 再做一题
     */
    private
    @SuppressLint("SetTextI18n")
    void dealPracticeAgainFinished() {

        // Same two-choice layout as dealPracticeFinished; only the retry label text differs.
        tvNextSection.setVisibility(GONE);
        ivBtnBk.setVisibility(GONE);

        ivAgain.setVisibility(VISIBLE);
        ivTitle.setVisibility(VISIBLE);
        tvAgain.setVisibility(VISIBLE);
        tvTitle.setVisibility(VISIBLE);

        tvAgain.setText("再做一遍");
        // Retry and next handlers come in image/label pairs that do the same thing. Each hides the
        // panel first, then cancels the countdown and calls the listener only if one is set.
        ivAgain.setOnClickListener(v -> {
            setCompleteViewVisible(View.GONE);
            if (onVideoComplete != null) {
                handler.cancel(0);
                onVideoComplete.onAgain();
            }
        });
        tvAgain.setOnClickListener(v -> {
            setCompleteViewVisible(View.GONE);
            if (onVideoComplete != null) {
                handler.cancel(0);
                onVideoComplete.onAgain();
            }
        });
        ivTitle.setOnClickListener(v -> {
            setCompleteViewVisible(View.GONE);
            if (onVideoComplete != null) {
                handler.cancel(0);
                onVideoComplete.onNextTitle();
            }
        });
        tvTitle.setOnClickListener(v -> {
            setCompleteViewVisible(View.GONE);
            if (onVideoComplete != null) {
                handler.cancel(0);
                onVideoComplete.onNextTitle();
            }
        });
        gifImageView.setImageResource(R.drawable.animated_game_resp);

        drawableView = (GifDrawable) gifImageView.getDrawable();
        drawableView.start();

        // Reset before scheduling so that a repeat completion starts again from 5. The label shows
        // 5s, then each tick shows 4s, 3s, 2s, 1s and 0s, and at 0 the panel moves to the next
        // question by itself.
        seconds = 5;
        tvTitle.setText("下一题（" + seconds + "s）");

        handler.scheduleIntervalWithListener(null, 0, 5, 1000,1000, msg -> {
            seconds--;
            tvTitle.setText("下一题（" + seconds + "s）");
            Log.i("video_player_play", "seconds:" + seconds);
            // Only the zero tick acts. With no listener set, the panel stays visible showing 0s.
            if (seconds == 0) {
                if (onVideoComplete != null) {
                    setCompleteViewVisible(View.GONE);
                    onVideoComplete.onNextTitle();
                }
            }
        });

    }


    /**
     * 下一题
     */
    private
    @SuppressLint("SetTextI18n")
    void dealPracticeFinished() {

        // Offers learning the material again or moving on to the next question, with the
        // next-question label counting down.
        tvNextSection.setVisibility(GONE);
        ivBtnBk.setVisibility(GONE);

        ivAgain.setVisibility(VISIBLE);
        ivTitle.setVisibility(VISIBLE);
        tvAgain.setVisibility(VISIBLE);
        tvTitle.setVisibility(VISIBLE);

        tvAgain.setText("再学一遍");
        ivAgain.setOnClickListener(v -> {
            setCompleteViewVisible(View.GONE);
            if (onVideoComplete != null) {
                handler.cancel(0);
                onVideoComplete.onAgain();
            }
        });
        tvAgain.setOnClickListener(v -> {
            setCompleteViewVisible(View.GONE);
            if (onVideoComplete != null) {
                handler.cancel(0);
                onVideoComplete.onAgain();
            }
        });
        ivTitle.setOnClickListener(v -> {
            setCompleteViewVisible(View.GONE);
            if (onVideoComplete != null) {
                handler.cancel(0);
                onVideoComplete.onNextTitle();
            }
        });
        tvTitle.setOnClickListener(v -> {
            setCompleteViewVisible(View.GONE);
            if (onVideoComplete != null) {
                handler.cancel(0);
                onVideoComplete.onNextTitle();
            }
        });
        gifImageView.setImageResource(R.drawable.animated_game_resp);

        drawableView = (GifDrawable) gifImageView.getDrawable();
        drawableView.start();

        seconds = 5;
        tvTitle.setText("下一题（" + seconds + "s）");

        // Written as an anonymous TimerListener, but it counts down the same way as the lambda in
        // dealPracticeAgainFinished.
        handler.scheduleIntervalWithListener(null, 0, 5, 1000, 1000, new TimerManager.TimerListener() {

            @SuppressLint("SetTextI18n")
            @Override
            public void handMsg(int msg) {
                seconds--;
                tvTitle.setText("下一题（" + seconds + "s）");
                Log.i("video_player_play", "seconds:" + seconds);
                if (seconds == 0) {
                    if (onVideoComplete != null) {
                        setCompleteViewVisible(View.GONE);
                        onVideoComplete.onNextTitle();
                    }
                }
            }
        });


    }

    /**
     * 下一环节
     */
    private
    @SuppressLint("SetTextI18n")
    void dealSectionFinished() {
        // Single button and label, with the image swapped to the next-section icon and the label
        // counting down.
        ivBtnBk.setVisibility(VISIBLE);
        tvNextSection.setVisibility(VISIBLE);

        ivAgain.setVisibility(GONE);
        ivTitle.setVisibility(GONE);
        tvAgain.setVisibility(GONE);
        tvTitle.setVisibility(GONE);


        tvNextSection.setText("下一环节（5s）");
        ivBtnBk.setImageResource(R.mipmap.icon_next_section);
        ivBtnBk.setOnClickListener(v -> {
            setCompleteViewVisible(View.GONE);
            if (onVideoComplete != null) {
                handler.cancel(0);
                onVideoComplete.onNextPart();
            }
        });
        tvNextSection.setOnClickListener(v -> {
            setCompleteViewVisible(View.GONE);
            if (onVideoComplete != null) {
                handler.cancel(0);
                onVideoComplete.onNextPart();
            }
        });
        gifImageView.setImageResource(R.drawable.vedio_finish);
        drawableView = (GifDrawable) gifImageView.getDrawable();
        drawableView.start();

        seconds = 5;
        tvNextSection.setText("下一环节（" + seconds + "s）");

        // Counts down like the question layouts, but calls onNextPart at zero.
        handler.scheduleIntervalWithListener(null, 0, 5, 1000, 1000, msg -> {
            seconds--;
            tvNextSection.setText("下一环节（" + seconds + "s）");
            Log.i("video_player_play", "seconds:" + seconds);
            if (seconds == 0) {
                if (onVideoComplete != null) {
                    setCompleteViewVisible(View.GONE);
                    onVideoComplete.onNextPart();
                }
            }
        });
    }

    /**
     * Thin wrapper over setVisibility, used by every button and countdown handler.
     */
    private void setCompleteViewVisible(int gone) {
        setVisibility(gone);
    }

    public void setOnVideoComplete(OnVideoComplete onVideoComplete) {
        this.onVideoComplete = onVideoComplete;
    }

    /**
     * Callbacks fired when the user or the countdown leaves the panel: onNextPart for sections,
     * onAgain and onNextTitle for practice, onAllFinished at the end, and onBack from the return
     * button in any layout.
     */
    public interface OnVideoComplete {
        void onNextPart();

        void onAgain();//再做一遍

        void onAllFinished();//全部练习完成

        void onNextTitle();//下一题

        void onBack();
    }


}
