/*
 * Binds m_dkplayer_layout_vod_control_view, a FrameLayout root holding eight controls: a bottom
 * container, a bottom progress bar, current and total time texts, fullscreen and play images, a
 * seek bar and a speed text. inflate builds the tree and hands it to bind, which looks up every
 * control by id and builds the binding only when all eight exist. The fields are final and public,
 * so callers drive the controls directly through the binding after it is created.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

public final class MDkplayerLayoutVodControlViewBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final TextView currTime;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView speedCourse;

  @NonNull
  public final TextView totalTime;

  /**
   * Parameter order must match the argument order in bind; there are three TextView and two
   * ImageView parameters, so swapping two of the same type compiles but wires the wrong views.
   */
  private MDkplayerLayoutVodControlViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull ProgressBar bottomProgress,
      @NonNull TextView currTime, @NonNull ImageView fullscreen, @NonNull ImageView ivPlay,
      @NonNull SeekBar seekBar, @NonNull TextView speedCourse, @NonNull TextView totalTime) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.bottomProgress = bottomProgress;
    this.currTime = currTime;
    this.fullscreen = fullscreen;
    this.ivPlay = ivPlay;
    this.seekBar = seekBar;
    this.speedCourse = speedCourse;
    this.totalTime = totalTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MDkplayerLayoutVodControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MDkplayerLayoutVodControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the control layout's own root, which is what bind
    // casts; attaching is done afterwards by addView when requested.
    View root = inflater.inflate(R.layout.m_dkplayer_layout_vod_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MDkplayerLayoutVodControlViewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Lookups go in field-name order, from bottomContainer to totalTime, and the first null
      // result breaks out with id still set to that view's id.
      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bottom_progress;
      ProgressBar bottomProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgress == null) {
        break missingId;
      }

      id = R.id.curr_time;
      TextView currTime = ViewBindings.findChildViewById(rootView, id);
      if (currTime == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      // seekBar is kept as written because the id is already camel case, while ids like
      // bottom_container and curr_time are turned into camel-case field names.
      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.speed_course;
      TextView speedCourse = ViewBindings.findChildViewById(rootView, id);
      if (speedCourse == null) {
        break missingId;
      }

      id = R.id.total_time;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other type throws ClassCastException even after
      // all eight lookups succeed.
      return new MDkplayerLayoutVodControlViewBinding((FrameLayout) rootView, bottomContainer,
          bottomProgress, currTime, fullscreen, ivPlay, seekBar, speedCourse, totalTime);
    }
    // Builds the message from the resource name of the id left by the break, so the exception
    // names exactly one view even when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
