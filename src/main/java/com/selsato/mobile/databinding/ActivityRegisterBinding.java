/*
 * Wraps an inflated layout whose root is a RelativeLayout and keeps direct references to its
 * eighteen required child views: text inputs, check box, images, layout rows and text views.
 * Callers then reach them without repeated lookups. Both inflate overloads build the view tree
 * detached and pass its root to bind. bind resolves every child by id and builds the object
 * through the private constructor. A binding exists only if every listed child was found, so each
 * public field is non-null for the binding's lifetime.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.custom.EditTextView;
import com.selsato.mobile.R;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final LinearLayout choiceGlobalRoaming;

  @NonNull
  public final ImageView clearEtUser;

  /**
   * Declared as the custom EditTextView type, unlike the other inputs, which are plain EditText,
   * so bind expects that class at et_nick_name.
   */
  @NonNull
  public final EditTextView etNickName;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final EditText etUser;

  @NonNull
  public final TextView getSmsCode;

  @NonNull
  public final TextView globalRoaming;

  @NonNull
  public final LinearLayout nicknameLayout;

  @NonNull
  public final LinearLayout numLayout;

  @NonNull
  public final LinearLayout passwordLayoutOne;

  @NonNull
  public final ImageView showPassword;

  @NonNull
  public final LinearLayout smsLayout;

  @NonNull
  public final TextView str;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tipsPrivacy;

  /**
   * Called only from bind, after every lookup succeeded, so none of these arguments is null.
   */
  private ActivityRegisterBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnConfirm,
      @NonNull CheckBox cbAgree, @NonNull LinearLayout choiceGlobalRoaming,
      @NonNull ImageView clearEtUser, @NonNull EditTextView etNickName,
      @NonNull EditText etPassword, @NonNull EditText etSmsCode, @NonNull EditText etUser,
      @NonNull TextView getSmsCode, @NonNull TextView globalRoaming,
      @NonNull LinearLayout nicknameLayout, @NonNull LinearLayout numLayout,
      @NonNull LinearLayout passwordLayoutOne, @NonNull ImageView showPassword,
      @NonNull LinearLayout smsLayout, @NonNull TextView str, @NonNull TextView tips,
      @NonNull TextView tipsPrivacy) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cbAgree = cbAgree;
    this.choiceGlobalRoaming = choiceGlobalRoaming;
    this.clearEtUser = clearEtUser;
    this.etNickName = etNickName;
    this.etPassword = etPassword;
    this.etSmsCode = etSmsCode;
    this.etUser = etUser;
    this.getSmsCode = getSmsCode;
    this.globalRoaming = globalRoaming;
    this.nicknameLayout = nicknameLayout;
    this.numLayout = numLayout;
    this.passwordLayoutOne = passwordLayoutOne;
    this.showPassword = showPassword;
    this.smsLayout = smsLayout;
    this.str = str;
    this.tips = tips;
    this.tipsPrivacy = tipsPrivacy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root gets no parent-derived layout params and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false lets the parent supply layout params while
    // still returning the layout root itself rather than the parent. When attachToParent is true
    // the parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed. For
      // example, if btn_confirm is found but cb_agree is not, the block exits with id equal to
      // R.id.cb_agree, and the later children are never checked.
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cb_agree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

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

      id = R.id.et_nick_name;
      // findChildViewById takes its target type from this variable, so a view of another class at
      // this id fails with a ClassCastException rather than the missing-view error.
      EditTextView etNickName = ViewBindings.findChildViewById(rootView, id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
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

      id = R.id.nickname_layout;
      LinearLayout nicknameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nicknameLayout == null) {
        break missingId;
      }

      id = R.id.num_layout;
      LinearLayout numLayout = ViewBindings.findChildViewById(rootView, id);
      if (numLayout == null) {
        break missingId;
      }

      id = R.id.password_layout_one;
      LinearLayout passwordLayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayoutOne == null) {
        break missingId;
      }

      id = R.id.show_password;
      ImageView showPassword = ViewBindings.findChildViewById(rootView, id);
      if (showPassword == null) {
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

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tips_privacy;
      TextView tipsPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tipsPrivacy == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned views; the cast requires the given root to
      // be a RelativeLayout, or it throws.
      return new ActivityRegisterBinding((RelativeLayout) rootView, btnConfirm, cbAgree,
          choiceGlobalRoaming, clearEtUser, etNickName, etPassword, etSmsCode, etUser, getSmsCode,
          globalRoaming, nicknameLayout, numLayout, passwordLayoutOne, showPassword, smsLayout, str,
          tips, tipsPrivacy);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the layout id, for example ending in id/cb_agree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
