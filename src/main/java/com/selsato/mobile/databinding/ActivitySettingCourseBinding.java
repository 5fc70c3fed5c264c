/*
 * Inflates the course-settings layout and binds its two children, a SwitchButton and a subtitle
 * TextView. It throws with the resource name of the first one that cannot be found.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.custom.SwitchButton;

public final class ActivitySettingCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A custom view class. The lookup in bind casts to it, so the view with this id must be a
   * SwitchButton or the cast fails.
   */
  @NonNull
  public final SwitchButton settingSubtitleBtn;

  @NonNull
  public final TextView tvSubtitle;

  private ActivitySettingCourseBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton settingSubtitleBtn, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.settingSubtitleBtn = settingSubtitleBtn;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params. Attachment, if
    // requested, is done next and needs a non-null parent.
    View root = inflater.inflate(2131427498, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingCourseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // settingSubtitleBtn is tried before tvSubtitle, so when both are absent the message names
    // only the switch's id.
    missingId: {
      id = 2131232694;
      SwitchButton settingSubtitleBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingSubtitleBtn == null) {
        break missingId;
      }

      id = 2131233068;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after both lookups succeed, and a root of
      // another type fails with ClassCastException.
      return new ActivitySettingCourseBinding((LinearLayout) rootView, settingSubtitleBtn,
          tvSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, with id naming the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
