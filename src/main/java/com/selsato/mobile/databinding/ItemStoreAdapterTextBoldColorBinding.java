/*
 * Binds item_store_adapter_text_bold_color, whose layout is one TextView used as both the root and
 * tvTitle. inflate builds the view and bind wraps it; no child views are searched for.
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

public final class ItemStoreAdapterTextBoldColorBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTitle;

  private ItemStoreAdapterTextBoldColorBinding(@NonNull TextView rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreAdapterTextBoldColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreAdapterTextBoldColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the call returns the TextView itself. When attachToParent is true, the
    // view is then added to parent, which therefore must not be null.
    View root = inflater.inflate(R.layout.item_store_adapter_text_bold_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreAdapterTextBoldColorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvTitle and the root are one object, so text set through tvTitle changes the root view. A
    // root that is not a TextView fails this cast.
    TextView tvTitle = (TextView) rootView;

    return new ItemStoreAdapterTextBoldColorBinding((TextView) rootView, tvTitle);
  }
}
