/*
 * A full-screen player for one feed video, passed in through the intent as a serialized item whose
 * feed map supplies the stream link and title. initViewData reads that item, starts playback and
 * wires the avatar, like, favourite, tap-to-toggle and seek controls. The VideoView state listener
 * then drives the rest: it starts or stops a 30 ms progress poll, shows or hides a loading GIF,
 * fills in the total time and resizes the player. onPause records the play state so that onResume
 * restarts playback only when it had been running.
 */
package com.selsato.group_home.video.v;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.selsato.base.BaseMvvmActivity;
import com.selsato.group_home.home.m.entity.HomeListEntity;
import com.selsato.group_home.home.v.vadapter.VHomeArticleReportAdapter;
import com.selsato.group_home.video.vm.VideoViewModel;
import com.selsato.mobile.activity.BigPhotoActivity;
import com.selsato.mobile.databinding.ActivityVideoBinding;
import com.selsato.mobile.utils.StatusBarCompat;
import com.selsato.mobile.R;

import com.selsato.mobile.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;

import xyz.doikki.videoplayer.player.VideoView;

public class VideoActivity extends BaseMvvmActivity<ActivityVideoBinding, VideoViewModel> {
    /**
     * Intent extra key under which the caller must put a serializable HomeListEntity.DataBean.
     */
    public static final String VIDEO_DATA = "VIDEO_DATA";

    private HomeListEntity.DataBean dataBean;
    private Map<String, Object> feedMap;

    /**
     * Both start false on every launch and are only flipped locally by the click handlers, so the
     * icons begin unfilled whatever the server holds.
     */
    private boolean isLike, isCollection;

    /**
     * Static, so one timestamp is shared by the avatar, like and favourite buttons and by every
     * instance of this activity.
     */
    private static long lastClickTime;

    /**
     * Static and set only by showGif, so hideGif can stop whichever GIF was last started.
     */
    private static GifDrawable drawable;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Created once on first use and reused, so removeCallbacks in stopUpdateProgress removes the
     * same object that was posted.
     */
    private Runnable mUpdateProgressRunnable;
    /**
     * True while the user drags the seek bar, which stops updateProgress from moving the thumb
     * under the finger.
     */
    private boolean mIsTrackingTouch = false;
    /**
     * Starts at -1000, which matches no state tested in onResume, so nothing is restarted there
     * before the first onPause.
     */
    private int pauseState = -1000;

    //判断快速点击
    private boolean isFastDoubleClick(int delayTime) {
        // Returns true when the previous tap was under delayTime ms ago, e.g. taps at 1000 and
        // 1300 give 300 < 500, so true. The timestamp is updated even then, so a run of fast taps
        // all count as fast. The 0 < check makes a same-millisecond or backward clock reading
        // count as slow.
        boolean flag = false;
        long currentTimestamp = System.currentTimeMillis();
        long timeInterval = currentTimestamp - lastClickTime;
        if (0 < timeInterval && timeInterval < delayTime) {
            flag = true;
        }
        lastClickTime = currentTimestamp;
        return flag;
    }

    @Override
    public void initViewData() {
        super.initViewData();
        // The extra must be present and its feed must be a Map, otherwise the cast or the field
        // access throws here.
        dataBean = (HomeListEntity.DataBean) getIntent().getSerializableExtra(VIDEO_DATA);
        feedMap = (Map<String, Object>) dataBean.feed;

        // String concatenation turns a missing link into the text "null" rather than a null
        // argument.
        startPlayVideo(feedMap.get("accessLink") + "");

        includeView.setVisibility(View.GONE);

        dataBinding.ivBack.setOnClickListener(v -> finish());
        dataBinding.ivUserPhoto.setOnClickListener(v -> {
            if (isFastDoubleClick(500)) {
                return;
            }
            if (StringUtils.isEmpty(dataBean.publisherLink)) {
                return;
            }
            startActivity(new Intent(this, BigPhotoActivity.class).putExtra("PHOTO", dataBean.publisherLink));
            overridePendingTransition(R.anim.anim_big_photo, R.anim.keep_photo);
        });

        //喜欢
        dataBinding.clLike.setOnClickListener(v -> {
            // A fast second tap while already liked only replays the animation. A fast tap while
            // not liked falls through and likes, so double-tapping an unliked item likes it once
            // and does not toggle back.
            if (isFastDoubleClick(500)) {
                if (isLike) {
                    //触发双击
                    dataBinding.likeView.startLikeAnimation(LikeView.Mode.FROM_BOTTOM_CENTER);
                    return;
                }
            }

            isLike = !isLike;
            // The count is changed optimistically on the client. For example, 10 becomes 11 on
            // like and returns to 10 on unlike, whatever the server then answers.
            dataBean.likeCount += (isLike ? 1 : -1);
            dataBinding.tvLikeNum.setText(dataBean.likeCount + "");
            dataBinding.ivLike.setImageResource(isLike ? R.mipmap.ic_heart : R.mipmap.ic_heart_noble);
            if (isLike) dataBinding.likeView.startLikeAnimation(LikeView.Mode.FROM_BOTTOM_CENTER);

            viewModel.clickFunction((isLike ? VHomeArticleReportAdapter.FEED_TYPE.FEED_LIKE : VHomeArticleReportAdapter.FEED_TYPE.FEED_UNLIKE).value, dataBean.key);
        });
        //收藏
        dataBinding.clCollection.setOnClickListener(v -> {
            // Same rule as the like button. The shared timestamp means a tap on like followed
            // quickly by a tap here also counts as fast.
            if (isFastDoubleClick(500)) {
                if (isCollection) {
                    //触发双击
                    dataBinding.collectionView.startLikeAnimation(LikeView.Mode.FROM_BOTTOM_RIGHT);
                    return;
                }
            }

            isCollection = !isCollection;
            dataBean.favouriteCount += (isCollection ? 1 : -1);
            dataBinding.tvCollectionNum.setText(dataBean.favouriteCount + "");

            dataBinding.ivCollection.setImageResource(isCollection ? R.mipmap.ic_collection : R.mipmap.ic_collection_noble);
            if (isCollection) dataBinding.collectionView.startLikeAnimation(LikeView.Mode.FROM_BOTTOM_RIGHT);

            viewModel.clickFunction((isCollection ? VHomeArticleReportAdapter.FEED_TYPE.FEED_FAVOURITE : VHomeArticleReportAdapter.FEED_TYPE.FEED_UNFAVOURITE).value, dataBean.key);
        });

        // Taps start the player from states 0 or 4, pause it from state 3, and in state 7 toggle
        // according to isPlaying. Every other state ignores the tap.
        dataBinding.videoView.setOnClickListener(v -> {
            int playState = dataBinding.videoView.getCurrentPlayState();
            LogUtil.d("TAG", "click playState: " + playState);
            // play state codes as reported by the VideoView
            switch (playState) {
                case 0:
                case 4:
                    dataBinding.videoView.start();
                    break;
                case 7:
                    if (dataBinding.videoView.isPlaying()) {
                        dataBinding.videoView.pause();
                    } else {
                        dataBinding.videoView.start();
                    }
                    break;
                case 3:
                    dataBinding.videoView.pause();
                    break;
            }
        });

        dataBinding.tvDes.setText(feedMap.get("title") + "");
        dataBinding.tvNickname.setText(dataBean.publisher);
        dataBinding.tvLikeNum.setText(dataBean.likeCount + "");
        dataBinding.tvCollectionNum.setText(dataBean.favouriteCount + "");
        com.bumptech.glide.Glide.with(this).
                load(StringUtils.isEmpty(dataBean.publisherLink) ? R.mipmap.ic_default_user_photo : dataBean.publisherLink).
                placeholder(R.mipmap.ic_default_user_photo).circleCrop().into(dataBinding.ivUserPhoto);
    }

    private void startPlayVideo(String videoUrl) {
        // The referer header is sent with every request for this URL.
        Map<String, String> headers = new HashMap<>();
        headers.put("referer", "www.video-host.example");
        dataBinding.videoView.setUrl(videoUrl, headers);

        // The listeners are registered before start() at the end of this method, so the first
        // state changes reach them.
        dataBinding.videoView.setOnStateChangeListener(new VideoView.OnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                LogUtil.d("TAG", "playState: " + playState);
                // play state codes as reported by the VideoView
                switch (playState) {
                    // States -1, 0 and 4 stop the progress poll and show the stop icon. State 3
                    // starts it. States 1 and 6 show the loading GIF. States 2 and 7 fill in the
                    // total time and hide it.
                    case -1:
                    case 0:
                        stopUpdateProgress();
                        break;
                    case 2:
                        updateTotalTime();
                        hideGif();
                        break;
                    case 3:
                        startUpdateProgress();
                        break;
                    case 4:
                        stopUpdateProgress();
                        break;
                    case 1:
                    case 6:
                        showGif();
                        break;
                    case 7:
                        updateTotalTime();
                        hideGif();
                        break;
                }

                // The player is resized only on state 2.
                if (playState == 2) setVideoViewType();
            }

            @Override
            public void onPlayerStateChanged(int playerState) {
                LogUtil.d("TAG", "playerState: " + playerState);
            }
        });

        dataBinding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Dragging only updates the time label. The actual seek waits for
                // onStopTrackingTouch, so the player is not seeked on every step.
                if (fromUser) {
                    long duration = dataBinding.videoView.getDuration();
                    if (duration > 0) {
                        // Example: duration 120000 ms, progress 50, max 100 gives 60000 ms, shown
                        // as "01:00". Multiplying before dividing keeps the result from rounding
                        // to 0.
                        long newPosition = duration * progress / dataBinding.seekBar.getMax();
                        dataBinding.tvCurrentTime.setText(formatTime(newPosition));
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mIsTrackingTouch = true;
                dataBinding.llTime.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mIsTrackingTouch = false;
                dataBinding.llTime.setVisibility(View.GONE);
                long duration = dataBinding.videoView.getDuration();
                if (duration > 0) {
                    // The same mapping as above, applied once when the finger lifts. With no known
                    // duration (0 or less) the seek is skipped.
                    long newPosition = duration * seekBar.getProgress() / dataBinding.seekBar.getMax();
                    dataBinding.videoView.seekTo(newPosition);
                }
            }
        });

        dataBinding.videoView.start();
    }

    /**
     * Scales the video to full screen width and keeps its aspect ratio. For example, 1080x1920 on
     * a 1080x2340 screen gives 1920 ≤ 2340, so the height is 1920 with scale type 0. A 720x1600
     * video on a 1080x2160 screen gives 2400 > 2160, so the height is capped at the screen with
     * scale type 5.
     */
    private void setVideoViewType() {
        int[] videoSize = dataBinding.videoView.getVideoSize();
        int videoWidth = videoSize[0];
        int videoHeight = videoSize[1];
        LogUtil.d("TAG", "videoView:" + videoWidth + " " + videoHeight);
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        // The float division keeps the ratio fractional. A zero width yields infinity, which casts
        // to Integer.MAX_VALUE and takes the first branch.
        int newVideoHeight = (int) (screenWidth * (videoHeight / ((float) videoWidth)));
        if (newVideoHeight > screenHeight) {
            dataBinding.videoView.setScreenScaleType(5);
            ViewGroup.LayoutParams layoutParams = dataBinding.videoView.getLayoutParams();
            layoutParams.height = screenHeight;
            dataBinding.videoView.setLayoutParams(layoutParams);
        } else {
            dataBinding.videoView.setScreenScaleType(0);
            ViewGroup.LayoutParams layoutParams = dataBinding.videoView.getLayoutParams();
            layoutParams.height = newVideoHeight;
            dataBinding.videoView.setLayoutParams(layoutParams);
        }
    }

    private void showGif() {
        dataBinding.gifView.setVisibility(View.VISIBLE);
        dataBinding.gifView.setImageResource(R.mipmap.ic_gif_loading);
        try {
            // Any failure in the cast or in start() is swallowed, leaving the static field
            // unchanged.
            drawable = (GifDrawable) dataBinding.gifView.getDrawable();
            drawable.start();
        } catch (Throwable ignored) {
        }
    }

    private void hideGif() {
        dataBinding.gifView.setVisibility(View.GONE);
        if (drawable != null) {
            drawable.stop();
            drawable = null;
        }
    }

    private void startUpdateProgress() {
        if (mUpdateProgressRunnable == null) {
            mUpdateProgressRunnable = new Runnable() {
                @Override
                public void run() {
                    updateProgress();
                    mHandler.postDelayed(this, 30);
                }
            };
        }
        dataBinding.ivStop.setVisibility(View.GONE);
        // The first update runs on the next loop pass rather than after a delay.
        mHandler.post(mUpdateProgressRunnable);
    }

    private void stopUpdateProgress() {
        if (mUpdateProgressRunnable != null) {
            mHandler.removeCallbacks(mUpdateProgressRunnable);
        }
        dataBinding.ivStop.setVisibility(View.VISIBLE);
    }

    private void updateProgress() {
        if (!mIsTrackingTouch) {
            long position = dataBinding.videoView.getCurrentPosition();
            long duration = dataBinding.videoView.getDuration();
            if (duration > 0) {
                // Example: position 30000, duration 120000, max 1000 gives 250. The long
                // arithmetic avoids int overflow before the cast.
                int progress = (int) (dataBinding.seekBar.getMax() * position / duration);
                dataBinding.seekBar.setProgress(progress);
            }
            // The label is updated even when the duration is unknown, in which case the thumb
            // stays where it is.
            dataBinding.tvCurrentTime.setText(formatTime(position));
        }
    }


    private void updateTotalTime() {
        long duration = dataBinding.videoView.getDuration();
        dataBinding.tvTotalTime.setText(formatTime(duration));
    }

    private String formatTime(long milliseconds) {
        // Zero, negative or unknown durations all show "00:00".
        if (milliseconds <= 0) {
            return "00:00";
        }
        long totalSeconds = milliseconds / 1000;
        // Minutes are not wrapped into hours, so 3700000 ms gives 3700 s and shows "61:40". 125000
        // ms shows "02:05".
        long minutes = totalSeconds / 60;
        long seconds = totalSeconds % 60;
        return String.format("%02d:%02d", minutes, seconds);
    }

    @Override
    public void onDestroy() {
        // The poll is stopped before release() so no queued update queries the released player.
        // removeCallbacksAndMessages then clears anything else still pending on the handler.
        stopUpdateProgress();
        dataBinding.videoView.release();
        if (mHandler != null) mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseState = dataBinding.videoView.getCurrentPlayState();
        // State 7 while actually playing is stored as 3 so that onResume, which restarts only on
        // 3, resumes it too.
        if (pauseState == 7 && dataBinding.videoView.isPlaying()) pauseState = 3;
        dataBinding.videoView.pause();
    }

    @Override
    public void onResume() {
        // This also runs on the first resume, while pauseState is still -1000, so no second
        // start() follows the one in startPlayVideo.
        super.onResume();
        //修改状态栏
        StatusBarCompat.setStatusBarDarkMode(this, ContextCompat.getColor(this, R.color.black));

        // resume only if the video was playing when paused
        if (pauseState == 3) dataBinding.videoView.start();

    }

    @Override
    public void setBackGroundColor(LinearLayout layoutContent) {
        // Black behind the content, matching the dark status bar set in onResume.
        layoutContent.setBackgroundColor(ContextCompat.getColor(this, R.color.black));
    }

    @Override
    public int getContentView() {
        return R.layout.activity_video;
    }
}
