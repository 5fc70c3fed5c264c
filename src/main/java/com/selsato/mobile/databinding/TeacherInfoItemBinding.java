/*
 * Binds the teacher_info_item layout: a LinearLayout root holding a RecyclerView and a title
 * TextView, both required. inflate creates the views and defers to bind, which checks the
 * RecyclerView first and the title second and throws at the first missing one, so a returned
 * binding always has both fields non-null.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

public final class TeacherInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView infoMsgItemRlv;

  @NonNull
  public final TextView infoTitle;

  private TeacherInfoItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView infoMsgItemRlv, @NonNull TextView infoTitle) {
    this.rootView = rootView;
    this.infoMsgItemRlv = infoMsgItemRlv;
    this.infoTitle = infoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeacherInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. addView does the attaching and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.teacher_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherInfoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so the break leaves it pointing at the failed lookup. With
      // both views absent, the message names info_msg_item_rlv because the title is never
      // searched.
      id = R.id.info_msg_item_rlv;
      RecyclerView infoMsgItemRlv = ViewBindings.findChildViewById(rootView, id);
      if (infoMsgItemRlv == null) {
        break missingId;
      }

      id = R.id.info_title;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      return new TeacherInfoItemBinding((LinearLayout) rootView, infoMsgItemRlv, infoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
