/*
 * Subclasses the library's VideoView without changing its behaviour. Each constructor is passed
 * through, so the view can be built in code or inflated from layout XML, with or without a default
 * style attribute.
 */
package com.selsato.group_course.course_child.v;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * The player of a sectioned course's video page (activity_course_video): the library's VideoView.
 */
public class CourseVideoView extends VideoView {

    public CourseVideoView(@NonNull Context context) {
        super(context);
    }

    public CourseVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CourseVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
