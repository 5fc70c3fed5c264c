/*
 * Gives typed access to the views of a screen whose root is a RelativeLayout. inflate creates the
 * tree without letting the inflater attach it and then calls bind. bind finds ten child views by
 * id in a fixed order and throws, naming the first id it cannot find. The last of these is an
 * included bar, whose view is passed to TitleBarPlayRoomBinding.bind; the nested binding that
 * returns is kept as a field beside the plain views.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPlayRoomListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aiPlay;

  @NonNull
  public final RecyclerView courseRlv;

  @NonNull
  public final TextView fastMatching;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final LinearLayout room;

  @NonNull
  public final ImageView roomImg;

  @NonNull
  public final LinearLayout setCondition;

  @NonNull
  public final ImageView setConditionImg;

  @NonNull
  public final TextView tips;

  /**
   * The included bar's own views are reached through this nested binding, not through fields of
   * this class.
   */
  @NonNull
  public final TitleBarPlayRoomBinding titleBarPlayRoomLayout;

  private ActivityPlayRoomListBinding(@NonNull RelativeLayout rootView, @NonNull TextView aiPlay,
      @NonNull RecyclerView courseRlv, @NonNull TextView fastMatching,
      @NonNull SmartRefreshLayout refresh, @NonNull LinearLayout room, @NonNull ImageView roomImg,
      @NonNull LinearLayout setCondition, @NonNull ImageView setConditionImg,
      @NonNull TextView tips, @NonNull TitleBarPlayRoomBinding titleBarPlayRoomLayout) {
    this.rootView = rootView;
    this.aiPlay = aiPlay;
    this.courseRlv = courseRlv;
    this.fastMatching = fastMatching;
    this.refresh = refresh;
    this.room = room;
    this.roomImg = roomImg;
    this.setCondition = setCondition;
    this.setConditionImg = setConditionImg;
    this.tips = tips;
    this.titleBarPlayRoomLayout = titleBarPlayRoomLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned root is always the inflated RelativeLayout itself, because attachToParent is
    // not passed to the inflater; parent only supplies layout params.
    View root = inflater.inflate(2131427472, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayRoomListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    missingId: {
      id = 2131230881;
      TextView aiPlay = ViewBindings.findChildViewById(rootView, id);
      if (aiPlay == null) {
        break missingId;
      }

      id = 2131231338;
      RecyclerView courseRlv = ViewBindings.findChildViewById(rootView, id);
      if (courseRlv == null) {
        break missingId;
      }

      id = 2131231483;
      TextView fastMatching = ViewBindings.findChildViewById(rootView, id);
      if (fastMatching == null) {
        break missingId;
      }

      id = 2131232480;
      // The generic lookup is cast to SmartRefreshLayout on assignment, so if this id belongs to a
      // view of another class, the lookup throws ClassCastException.
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = 2131232575;
      LinearLayout room = ViewBindings.findChildViewById(rootView, id);
      if (room == null) {
        break missingId;
      }

      id = 2131232576;
      ImageView roomImg = ViewBindings.findChildViewById(rootView, id);
      if (roomImg == null) {
        break missingId;
      }

      id = 2131232668;
      LinearLayout setCondition = ViewBindings.findChildViewById(rootView, id);
      if (setCondition == null) {
        break missingId;
      }

      id = 2131232669;
      ImageView setConditionImg = ViewBindings.findChildViewById(rootView, id);
      if (setConditionImg == null) {
        break missingId;
      }

      id = 2131232920;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = 2131232950;
      // Here the bar is checked only for presence as a plain View; its structure is left to
      // TitleBarPlayRoomBinding.bind.
      View titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }
      // There is no catch, so any exception thrown by the nested bind propagates out of this
      // method unchanged.
      TitleBarPlayRoomBinding titleBarPlayRoomLayout = TitleBarPlayRoomBinding.bind(titleBarView);

      // The root is cast to RelativeLayout only after all lookups, so a root of the wrong type
      // fails only once every child was found.
      return new ActivityPlayRoomListBinding((RelativeLayout) rootView, aiPlay, courseRlv,
          fastMatching, refresh, room, roomImg, setCondition, setConditionImg, tips,
          titleBarPlayRoomLayout);
    }
    // This code is reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
