/*
 * Binds the activity_forgot_password layout through view binding. The root is a LinearLayout, and
 * the fields are four EditTexts, five LinearLayouts, one ImageView and four TextViews, each final.
 * inflate creates the view tree detached, adds it to the parent only when asked, and passes the
 * new root to bind. bind resolves the fourteen children by id in a fixed order with
 * findChildViewById and constructs the binding only after all are found. A missing view ends the
 * lookup at once and is reported by resource name in a NullPointerException.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  /**
   * Private, and returned through getRoot, whose return type is narrowed to LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LinearLayout choiceGlobalRoaming;

  @NonNull
  public final ImageView clearEtUser;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordConfirm;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final EditText etUser;

  @NonNull
  public final TextView getSmsCode;

  @NonNull
  public final TextView globalRoaming;

  @NonNull
  public final LinearLayout numLayout;

  @NonNull
  public final LinearLayout passwordLayoutConfirm;

  @NonNull
  public final LinearLayout passwordLayoutOne;

  @NonNull
  public final LinearLayout smsLayout;

  @NonNull
  public final TextView str;

  /**
   * Private, so instances come only from bind, which has checked every argument for null before
   * calling.
   */
  private ActivityForgotPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirm, @NonNull LinearLayout choiceGlobalRoaming,
      @NonNull ImageView clearEtUser, @NonNull EditText etPassword,
      @NonNull EditText etPasswordConfirm, @NonNull EditText etSmsCode, @NonNull EditText etUser,
      @NonNull TextView getSmsCode, @NonNull TextView globalRoaming,
      @NonNull LinearLayout numLayout, @NonNull LinearLayout passwordLayoutConfirm,
      @NonNull LinearLayout passwordLayoutOne, @NonNull LinearLayout smsLayout,
      @NonNull TextView str) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.choiceGlobalRoaming = choiceGlobalRoaming;
    this.clearEtUser = clearEtUser;
    this.etPassword = etPassword;
    this.etPasswordConfirm = etPasswordConfirm;
    this.etSmsCode = etSmsCode;
    this.etUser = etUser;
    this.getSmsCode = getSmsCode;
    this.globalRoaming = globalRoaming;
    this.numLayout = numLayout;
    this.passwordLayoutConfirm = passwordLayoutConfirm;
    this.passwordLayoutOne = passwordLayoutOne;
    this.smsLayout = smsLayout;
    this.str = str;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and false: the root is inflated
    // detached and nothing is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching, so inflate returns the layout's own root. The
    // addView below does the attaching, and bind always receives that root, never the parent.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    // In this labelled block, any failed lookup breaks out to the error path below with id still
    // set to the id just tried. Reaching the end of the block returns the finished binding.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Lookups follow the constructor's argument order, so when several views are missing the
      // exception names the first in this sequence. For example, a layout lacking both et_user and
      // str reports et_user.
      id = R.id.choice_global_roaming;
      LinearLayout choiceGlobalRoaming = ViewBindings.findChildViewById(rootView, id);
      if (choiceGlobalRoaming == null) {
        break missingId;
      }

      id = R.id.clear_et_user;
      ImageView clearEtUser = ViewBindings.findChildViewById(rootView, id);
      if (clearEtUser == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_password_confirm;
      EditText etPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.et_sms_code;
      EditText etSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCode == null) {
        break missingId;
      }

      id = R.id.et_user;
      EditText etUser = ViewBindings.findChildViewById(rootView, id);
      if (etUser == null) {
        break missingId;
      }

      id = R.id.get_sms_code;
      TextView getSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (getSmsCode == null) {
        break missingId;
      }

      id = R.id.global_roaming;
      TextView globalRoaming = ViewBindings.findChildViewById(rootView, id);
      if (globalRoaming == null) {
        break missingId;
      }

      id = R.id.num_layout;
      LinearLayout numLayout = ViewBindings.findChildViewById(rootView, id);
      if (numLayout == null) {
        break missingId;
      }

      id = R.id.password_layout_confirm;
      LinearLayout passwordLayoutConfirm = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayoutConfirm == null) {
        break missingId;
      }

      id = R.id.password_layout_one;
      LinearLayout passwordLayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayoutOne == null) {
        break missingId;
      }

      id = R.id.sms_layout;
      LinearLayout smsLayout = ViewBindings.findChildViewById(rootView, id);
      if (smsLayout == null) {
        break missingId;
      }

      id = R.id.str;
      TextView str = ViewBindings.findChildViewById(rootView, id);
      if (str == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A root of another type, from a view not inflated from
      // this layout, fails here with ClassCastException.
      return new ActivityForgotPasswordBinding((LinearLayout) rootView, btnConfirm,
          choiceGlobalRoaming, clearEtUser, etPassword, etPasswordConfirm, etSmsCode, etUser,
          getSmsCode, globalRoaming, numLayout, passwordLayoutConfirm, passwordLayoutOne,
          smsLayout, str);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message
    // identifies the view. This runs only after a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
