/*
 * Binds one classroom list row to typed fields: its close, picture and status images, name, time
 * and title texts, and the row container. Inflating creates the row and then binds it, or an
 * existing row view can be bound directly. A missing child stops binding with a
 * NullPointerException that names it.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

public final class ClassroomListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeClass;

  @NonNull
  public final ImageView img;

  /**
   * This is not a child view. bind stores the root LinearLayout here as well, so item and
   * getRoot() return the same object.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView status;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ClassroomListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeClass, @NonNull ImageView img, @NonNull LinearLayout item,
      @NonNull TextView name, @NonNull ImageView status, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.closeClass = closeClass;
    this.img = img;
    this.item = item;
    this.name = name;
    this.status = status;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassroomListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassroomListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches inside the inflater call, so the returned view is always the row
    // root. Attaching happens on the next line, and only when asked for.
    View root = inflater.inflate(R.layout.classroom_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassroomListItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order and each one sets id first. A layout missing both close_class
    // and title reports only close_class.
    missingId: {
      id = R.id.close_class;
      ImageView closeClass = ViewBindings.findChildViewById(rootView, id);
      if (closeClass == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The cast assumes the row root is a LinearLayout. Any other root type fails here with
      // ClassCastException, not with the missing-view message.
      LinearLayout item = (LinearLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.status;
      ImageView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ClassroomListItemBinding((LinearLayout) rootView, closeClass, img, item, name,
          status, time, title);
    }
    // This line is reached only through a break, so id always holds the resource that came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
