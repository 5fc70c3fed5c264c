/*
 * Binds the activity_fill_in_address layout through view binding: a RelativeLayout root with three
 * EditTexts and two TextViews. inflate builds the view tree detached, adds it to the given parent
 * only when asked, and hands the new root to bind. bind looks up the five children by id in order
 * and stops at the first one missing, naming its resource in a NullPointerException. Only when all
 * five are found does bind construct the binding, so every field is non-null.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

public final class ActivityFillInAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etDetailedAddress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvAddress;

  private ActivityFillInAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnConfirm, @NonNull EditText etDetailedAddress, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etDetailedAddress = etDetailedAddress;
    this.etName = etName;
    this.etPhone = etPhone;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFillInAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false nothing is attached, and the caller must place the returned
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFillInAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fill_in_address, parent, false);
    if (attachToParent) {
      // This line runs only when attachToParent is true, and it dereferences parent, so a caller
      // passing true must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFillInAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_detailed_address;
      EditText etDetailedAddress = ViewBindings.findChildViewById(rootView, id);
      if (etDetailedAddress == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      // Example: if the layout lacked tv_address, the first four lookups succeed, id is left at
      // tv_address, and the exception names that resource.
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      return new ActivityFillInAddressBinding((RelativeLayout) rootView, btnConfirm,
          etDetailedAddress, etName, etPhone, tvAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
