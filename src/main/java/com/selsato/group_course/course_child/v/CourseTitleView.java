/*
 * A top bar component for the video controller. It inflates its layout, keeps the title TextView,
 * and shows or hides itself as the controller's visibility changes. It ignores play, player,
 * progress and lock callbacks, and attach keeps no reference to the controller.
 */
package com.selsato.group_course.course_child.v;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsato.mobile.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;

/**
 * The top bar over a course video: the back button (back), whose click the video page sets, and the video's
 * title. Shown with the player's controls.
 */
public class CourseTitleView extends FrameLayout implements IControlComponent {
    private final TextView title;

    public CourseTitleView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_course_title_view, this, true);
        // Looked up once after inflation, so setTitle works at any time after construction.
        title = findViewById(R.id.title);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
    }

    @Nullable
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        // Follows the controller's visibility. GONE is used so that the bar takes no space while
        // the controls are hidden.
        setVisibility(isVisible ? VISIBLE : GONE);
    }

    @Override
    public void onPlayStateChanged(int playState) {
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
}
