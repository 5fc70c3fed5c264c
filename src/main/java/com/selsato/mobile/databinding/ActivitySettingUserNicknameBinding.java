/*
 * Gives typed access to the activity_setting_user_nickname layout. inflate produces the view tree
 * and bind resolves its three child views, stopping with an exception at the first one it cannot
 * find. The root LinearLayout is held privately and exposed only through getRoot.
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

import com.selsato.custom.EditTextView;
import com.selsato.mobile.R;

public final class ActivitySettingUserNicknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the custom EditTextView, so the view with this id must be that class or a subclass of
   * it, or bind throws a ClassCastException.
   */
  @NonNull
  public final EditTextView etNickname;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tips1;

  private ActivitySettingUserNicknameBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextView etNickname, @NonNull TextView tips, @NonNull TextView tips1) {
    this.rootView = rootView;
    this.etNickname = etNickname;
    this.tips = tips;
    this.tips1 = tips1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingUserNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached; the caller must place getRoot() into a window or container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingUserNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting_user_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingUserNicknameBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // etNickname is checked first, then tips, then tips1. Only the first absent view is
      // reported, because each break skips all later lookups.
      id = 2131231454;
      EditTextView etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = 2131232920;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = 2131232921;
      TextView tips1 = ViewBindings.findChildViewById(rootView, id);
      if (tips1 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups succeed. A root of another
      // class therefore ends in a ClassCastException, not the missing-view error.
      return new ActivitySettingUserNicknameBinding((LinearLayout) rootView, etNickname, tips,
          tips1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
