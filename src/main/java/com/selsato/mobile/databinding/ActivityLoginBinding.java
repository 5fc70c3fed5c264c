/*
 * Wraps the views of the activity_login layout in one object that has a typed, non-null field for
 * each view. A caller can inflate the layout through either inflate method, and both end in bind.
 * A caller can also pass a tree that is already inflated straight to bind. bind looks up each
 * child id in a fixed order, stops at the first id it cannot find and throws with that id's
 * resource name. Only when every id is found does it call the private constructor, so no instance
 * ever exists with a view missing.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

/**
 * Holds only final view references, all set by the constructor, so an instance can never be
 * pointed at another view tree; binding again means calling bind for a new object.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Private, so callers reach it only through getRoot, whose return type narrows the ViewBinding
   * contract from View to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final AppCompatCheckBox cbRememberPwd;

  @NonNull
  public final LinearLayout choiceGlobalRoaming;

  @NonNull
  public final ImageView clearEtUser;

  @NonNull
  public final LinearLayout etPasswordLin;

  @NonNull
  public final EditText etSmsCodeLogin;

  @NonNull
  public final EditText etUserLogin;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final TextView getSmsCode;

  @NonNull
  public final TextView globalRoaming;

  @NonNull
  public final LinearLayout numLayout;

  @NonNull
  public final TextView onRegister;

  @NonNull
  public final TextView passwordLine;

  @NonNull
  public final TextView passwordLine1;

  @NonNull
  public final TextView passwordText;

  @NonNull
  public final ImageView qqLogin;

  @NonNull
  public final ImageView showPassword;

  @NonNull
  public final TextView str;

  @NonNull
  public final TextView tvRememberPwd;

  @NonNull
  public final TextView verificationLine;

  @NonNull
  public final TextView verificationText;

  @NonNull
  public final ImageView wxLogin;

  @NonNull
  public final TextView wxText;

  /**
   * Private, so bind is the only caller; it stores references without checks of its own and relies
   * on bind having rejected nulls.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull AppCompatCheckBox cbRememberPwd, @NonNull LinearLayout choiceGlobalRoaming,
      @NonNull ImageView clearEtUser, @NonNull LinearLayout etPasswordLin,
      @NonNull EditText etSmsCodeLogin, @NonNull EditText etUserLogin,
      @NonNull TextView forgotPassword, @NonNull TextView getSmsCode,
      @NonNull TextView globalRoaming, @NonNull LinearLayout numLayout,
      @NonNull TextView onRegister, @NonNull TextView passwordLine, @NonNull TextView passwordLine1,
      @NonNull TextView passwordText, @NonNull ImageView qqLogin, @NonNull ImageView showPassword,
      @NonNull TextView str, @NonNull TextView tvRememberPwd, @NonNull TextView verificationLine,
      @NonNull TextView verificationText, @NonNull ImageView wxLogin, @NonNull TextView wxText) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cbRememberPwd = cbRememberPwd;
    this.choiceGlobalRoaming = choiceGlobalRoaming;
    this.clearEtUser = clearEtUser;
    this.etPasswordLin = etPasswordLin;
    this.etSmsCodeLogin = etSmsCodeLogin;
    this.etUserLogin = etUserLogin;
    this.forgotPassword = forgotPassword;
    this.getSmsCode = getSmsCode;
    this.globalRoaming = globalRoaming;
    this.numLayout = numLayout;
    this.onRegister = onRegister;
    this.passwordLine = passwordLine;
    this.passwordLine1 = passwordLine1;
    this.passwordText = passwordText;
    this.qqLogin = qqLogin;
    this.showPassword = showPassword;
    this.str = str;
    this.tvRememberPwd = tvRememberPwd;
    this.verificationLine = verificationLine;
    this.verificationText = verificationText;
    this.wxLogin = wxLogin;
    this.wxText = wxText;
  }

  /**
   * Returns the same LinearLayout object that bind received, on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is not attached anywhere and gets no layout parameters from a
   * container; the caller places it.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, because attachToRoot true would make inflate return
    // the parent instead of the layout root; the parent here only supplies layout parameters, and
    // attaching is done below so bind always gets the root.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // If attachToParent is true and parent is null, addView is called on null and throws
    // NullPointerException; with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, but the cast runs only after all lookups, so a root of
   * another type that holds every id fails with ClassCastException, not the missing-view
   * exception.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, skips the return and lands on the throw with id
    // still set to the failed id; e.g. if btnConfirm and cbRememberPwd are found but
    // choice_global_roaming is not, the exception names choice_global_roaming and the later ids
    // are never looked up.
    missingId: {
      id = R.id.btnConfirm;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when no view has the id; a view with the id but of another class fails
      // with ClassCastException at this assignment.
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cbRememberPwd;
      AppCompatCheckBox cbRememberPwd = ViewBindings.findChildViewById(rootView, id);
      if (cbRememberPwd == null) {
        break missingId;
      }

      id = R.id.choice_global_roaming;
      LinearLayout choiceGlobalRoaming = ViewBindings.findChildViewById(rootView, id);
      if (choiceGlobalRoaming == null) {
        break missingId;
      }

      id = R.id.clearEtUser;
      ImageView clearEtUser = ViewBindings.findChildViewById(rootView, id);
      if (clearEtUser == null) {
        break missingId;
      }

      id = R.id.et_password_lin;
      LinearLayout etPasswordLin = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordLin == null) {
        break missingId;
      }

      id = R.id.et_sms_code_login;
      EditText etSmsCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCodeLogin == null) {
        break missingId;
      }

      id = R.id.et_user_login;
      EditText etUserLogin = ViewBindings.findChildViewById(rootView, id);
      if (etUserLogin == null) {
        break missingId;
      }

      id = R.id.forgot_password;
      TextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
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

      id = R.id.numLayout;
      LinearLayout numLayout = ViewBindings.findChildViewById(rootView, id);
      if (numLayout == null) {
        break missingId;
      }

      id = R.id.on_register;
      TextView onRegister = ViewBindings.findChildViewById(rootView, id);
      if (onRegister == null) {
        break missingId;
      }

      id = R.id.password_line;
      TextView passwordLine = ViewBindings.findChildViewById(rootView, id);
      if (passwordLine == null) {
        break missingId;
      }

      id = R.id.password_line1;
      TextView passwordLine1 = ViewBindings.findChildViewById(rootView, id);
      if (passwordLine1 == null) {
        break missingId;
      }

      id = R.id.passwordText;
      TextView passwordText = ViewBindings.findChildViewById(rootView, id);
      if (passwordText == null) {
        break missingId;
      }

      id = R.id.qqLogin;
      ImageView qqLogin = ViewBindings.findChildViewById(rootView, id);
      if (qqLogin == null) {
        break missingId;
      }

      id = R.id.showPassword;
      ImageView showPassword = ViewBindings.findChildViewById(rootView, id);
      if (showPassword == null) {
        break missingId;
      }

      id = R.id.str;
      TextView str = ViewBindings.findChildViewById(rootView, id);
      if (str == null) {
        break missingId;
      }

      id = R.id.tvRememberPwd;
      TextView tvRememberPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvRememberPwd == null) {
        break missingId;
      }

      id = R.id.verification_line;
      TextView verificationLine = ViewBindings.findChildViewById(rootView, id);
      if (verificationLine == null) {
        break missingId;
      }

      id = R.id.verification_text;
      TextView verificationText = ViewBindings.findChildViewById(rootView, id);
      if (verificationText == null) {
        break missingId;
      }

      id = R.id.wxLogin;
      ImageView wxLogin = ViewBindings.findChildViewById(rootView, id);
      if (wxLogin == null) {
        break missingId;
      }

      id = R.id.wxText;
      TextView wxText = ViewBindings.findChildViewById(rootView, id);
      if (wxText == null) {
        break missingId;
      }

      // Reached only after all 23 child lookups succeed, and the root cast is the last step.
      return new ActivityLoginBinding((LinearLayout) rootView, btnConfirm, cbRememberPwd,
          choiceGlobalRoaming, clearEtUser, etPasswordLin, etSmsCodeLogin, etUserLogin,
          forgotPassword, getSmsCode, globalRoaming, numLayout, onRegister, passwordLine,
          passwordLine1, passwordText, qqLogin, showPassword, str, tvRememberPwd,
          verificationLine, verificationText, wxLogin, wxText);
    }
    // getResourceName gives the "package:type/entry" form. For example, if the first lookup fails,
    // the message ends in "com.selsato.mobile:id/btnConfirm", the XML id rather than the field
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle this failure must catch NullPointerException; the name is
    // resolved through the root's own Resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
