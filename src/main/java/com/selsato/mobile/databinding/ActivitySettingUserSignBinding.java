/*
 * Gives typed access to the activity_setting_user_sign layout. inflate builds the tree and passes
 * its root to bind. bind takes the root as bgColor, resolves three children by id, and throws with
 * the first unresolved id's resource name, so a returned binding has no null field.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

public final class ActivitySettingUserSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not found by id: bind assigns the root itself, so bgColor and getRoot() refer to one view.
   */
  @NonNull
  public final LinearLayout bgColor;

  /**
   * Typed as a plain EditText, so the view with this id may be any EditText subclass.
   */
  @NonNull
  public final EditText etNickname;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tips1;

  private ActivitySettingUserSignBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bgColor, @NonNull EditText etNickname, @NonNull TextView tips,
      @NonNull TextView tips1) {
    this.rootView = rootView;
    this.bgColor = bgColor;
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
  public static ActivitySettingUserSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingUserSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting_user_sign, parent, false);
    // Runs only when attachToParent is true, and then parent must be non-null or a
    // NullPointerException is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingUserSignBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The root is cast first, so a root that is not a LinearLayout throws a ClassCastException
      // before any child lookup runs.
      LinearLayout bgColor = (LinearLayout) rootView;

      id = 2131231454;
      // Each lookup searches below rootView. A null result jumps to the throw, and a wrong class
      // throws a ClassCastException here.
      EditText etNickname = ViewBindings.findChildViewById(rootView, id);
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

      return new ActivitySettingUserSignBinding((LinearLayout) rootView, bgColor, etNickname, tips,
          tips1);
    }
    // For example, if etNickname and tips resolve but tips1 does not, id holds tips1's value and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
