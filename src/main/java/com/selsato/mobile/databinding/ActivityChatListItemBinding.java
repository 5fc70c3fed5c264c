/*
 * Gives typed access to the views of the activity_chat_list_item layout under its RelativeLayout
 * root, including a RoundCornerImageView and two plain View elements. inflate builds the tree and
 * passes the root to bind, which finds eleven views by id in the order they are declared and hands
 * them to the private constructor. If any id is missing below the root, binding stops there with a
 * NullPointerException naming that id, so the ids in the layout and the fields here must stay in
 * step.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;
import com.selsato.mobile.custom.RoundCornerImageView;

public final class ActivityChatListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout a;

  @NonNull
  public final TextView chatInfo;

  @NonNull
  public final TextView chatTitle;

  @NonNull
  public final RoundCornerImageView imageView;

  @NonNull
  public final FrameLayout ivF;

  @NonNull
  public final LinearLayout lin;

  /**
   * Held as a plain View, so the layout may use any view class for this element without breaking
   * the binding.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final ImageView news;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvUserLevel;

  private ActivityChatListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout a, @NonNull TextView chatInfo, @NonNull TextView chatTitle,
      @NonNull RoundCornerImageView imageView, @NonNull FrameLayout ivF,
      @NonNull LinearLayout lin, @NonNull View lineBottom, @NonNull View lineTop,
      @NonNull ImageView news, @NonNull TextView time, @NonNull TextView tvUserLevel) {
    this.rootView = rootView;
    this.a = a;
    this.chatInfo = chatInfo;
    this.chatTitle = chatTitle;
    this.imageView = imageView;
    this.ivF = ivF;
    this.lin = lin;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.news = news;
    this.time = time;
    this.tvUserLevel = tvUserLevel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes how layout params are built, and attaching is left to addView, so parent
    // is required when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_chat_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, and after a break it holds the first id that was not
    // found. For example, a missing news view stops binding before time and tv_user_level are
    // looked up.
    missingId: {
      id = R.id.a;
      RelativeLayout a = ViewBindings.findChildViewById(rootView, id);
      if (a == null) {
        break missingId;
      }

      id = R.id.chat_info;
      TextView chatInfo = ViewBindings.findChildViewById(rootView, id);
      if (chatInfo == null) {
        break missingId;
      }

      id = R.id.chat_title;
      TextView chatTitle = ViewBindings.findChildViewById(rootView, id);
      if (chatTitle == null) {
        break missingId;
      }

      id = R.id.imageView;
      // The assignment checks the view's class, so an element with id imageView that is not a
      // RoundCornerImageView throws a ClassCastException here rather than the missing-view error.
      RoundCornerImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_f;
      FrameLayout ivF = ViewBindings.findChildViewById(rootView, id);
      if (ivF == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.news;
      ImageView news = ViewBindings.findChildViewById(rootView, id);
      if (news == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_user_level;
      TextView tvUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLevel == null) {
        break missingId;
      }

      // The cast to RelativeLayout fails for a root of another class, even after all eleven
      // lookups succeed.
      return new ActivityChatListItemBinding((RelativeLayout) rootView, a, chatInfo,
          chatTitle, imageView, ivF, lin, lineBottom, lineTop, news, time, tvUserLevel);
    }
    // Reached only through a break; the numeric id is turned into its package:id/entry resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
