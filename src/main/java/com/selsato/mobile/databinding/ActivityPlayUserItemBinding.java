/*
 * Binds one inflated layout's views to typed final fields, so callers reach each child without
 * repeated lookups. Callers either inflate, which builds the view tree from its layout resource
 * and then calls bind, or call bind on a view they already hold. bind finds eleven children by id
 * and passes them, with the root, to the private constructor. The resulting object keeps
 * references to that one view tree only, so a new tree needs a new call to inflate or bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.custom.RoundCornerImageView;

public final class ActivityPlayUserItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout a;

  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView chatTitle;

  @NonNull
  public final ImageView crown;

  @NonNull
  public final RoundCornerImageView imageView;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView record;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView tvUserLevel;

  /**
   * Private, so instances come only from bind, which has already checked every child argument for
   * null before calling here.
   */
  private ActivityPlayUserItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout a, @NonNull TextView btn, @NonNull TextView chatTitle,
      @NonNull ImageView crown, @NonNull RoundCornerImageView imageView,
      @NonNull LinearLayout lin, @NonNull View lineBottom, @NonNull View lineTop,
      @NonNull TextView record, @NonNull TextView state, @NonNull TextView tvUserLevel) {
    this.rootView = rootView;
    this.a = a;
    this.btn = btn;
    this.chatTitle = chatTitle;
    this.crown = crown;
    this.imageView = imageView;
    this.lin = lin;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.record = record;
    this.state = state;
    this.tvUserLevel = tvUserLevel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root passed to bind; bind casts it to RelativeLayout, so a root of another type
    // fails there with ClassCastException rather than here.
    return rootView;
  }

  @NonNull
  public static ActivityPlayUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params declared on the XML root have no container to
    // resolve against; callers that need them should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent while still
    // returning the inflated root itself; addView then attaches it only when asked. With
    // attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(2131427476, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayUserItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by id.
    int id;
    // Any break leaves this labelled block, skips the return and reaches the error path below with
    // id still holding the id that was not found.
    missingId: {
      id = 2131230791;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131231049;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = 2131231178;
      TextView chatTitle = ViewBindings.findChildViewById(rootView, id);
      if (chatTitle == null) {
        break missingId;
      }

      id = 2131231343;
      ImageView crown = ViewBindings.findChildViewById(rootView, id);
      if (crown == null) {
        break missingId;
      }

      id = 2131231660;
      RoundCornerImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131231961;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = 2131231972;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = 2131231974;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = 2131232468;
      TextView record = ViewBindings.findChildViewById(rootView, id);
      if (record == null) {
        break missingId;
      }

      id = 2131232794;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = 2131233345;
      TextView tvUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLevel == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a RelativeLayout; any other root type fails
      // with ClassCastException even if all eleven children were found.
      return new ActivityPlayUserItemBinding((RelativeLayout) rootView, container, btn, chatTitle,
          crown, imageView, lin, lineBottom, lineTop, record, state, tvUserLevel);
    }
    // getResourceName turns the failing numeric id into its resource name for the message; the
    // lookup itself throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
