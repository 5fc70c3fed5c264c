/*
 * View binding for the course learning layout, whose LinearLayout root holds a VideoView player,
 * an ExpandableListView, a subtitle view, a FrameLayout and a plain player view. inflate loads the
 * layout and hands the root to bind. bind resolves the five children by id in a fixed order and
 * throws on the first one it cannot find.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;
import com.selsato.mobile.custom.subtitle.widget.SimpleSubtitleView;

import xyz.doikki.videoplayer.player.VideoView;

public final class ActivityCourseLearningBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView expandListView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final VideoView player;

  /**
   * Typed as plain View, so any view class carrying player_view is accepted; it is a separate view
   * from the VideoView found under player.
   */
  @NonNull
  public final View playerView;

  @NonNull
  public final SimpleSubtitleView subtitleView;

  /**
   * Private: reached only from bind once all five lookups have succeeded.
   */
  private ActivityCourseLearningBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView expandListView, @NonNull FrameLayout frameLayout,
      @NonNull VideoView player, @NonNull View playerView,
      @NonNull SimpleSubtitleView subtitleView) {
    this.rootView = rootView;
    this.expandListView = expandListView;
    this.frameLayout = frameLayout;
    this.player = player;
    this.playerView = playerView;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseLearningBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseLearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; adding it happens below, and attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_course_learning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseLearningBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by id.
    int id;
    // The lookup order is expandListView, frameLayout, player, playerView, then subtitleView. When
    // several are missing, the earliest in that order is the one reported.
    missingId: {
      id = R.id.expand_listView;
      ExpandableListView expandListView = ViewBindings.findChildViewById(rootView, R.id.expand_listView);
      if (expandListView == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, R.id.frameLayout);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.player;
      VideoView player = ViewBindings.findChildViewById(rootView, R.id.player);
      if (player == null) {
        break missingId;
      }

      id = R.id.player_view;
      View playerView = ViewBindings.findChildViewById(rootView, R.id.player_view);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.subtitle_view;
      SimpleSubtitleView subtitleView = ViewBindings.findChildViewById(rootView, R.id.subtitle_view);
      if (subtitleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityCourseLearningBinding((LinearLayout) rootView, expandListView, frameLayout,
          player, playerView, subtitleView);
    }
    // The message uses the full resource name of whichever id was set when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
