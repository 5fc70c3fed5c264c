/*
 * Binds the item_feed_back_type layout, whose root is itself the single TextView, so getRoot and
 * tvTypeDes return the same object.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selsato.mobile.R;

public final class ItemFeedBackTypeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTypeDes;

  private ItemFeedBackTypeBinding(@NonNull TextView rootView, @NonNull TextView tvTypeDes) {
    this.rootView = rootView;
    this.tvTypeDes = tvTypeDes;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedBackTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedBackTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feed_back_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedBackTypeBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation and does not stop a null argument at runtime, so null is
    // rejected here by name rather than surfacing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed; the cast throws ClassCastException if the layout root is not a
    // TextView.
    TextView tvTypeDes = (TextView) rootView;

    return new ItemFeedBackTypeBinding((TextView) rootView, tvTypeDes);
  }
}
