/*
 * Binds loading_logo, a LinearLayout root holding one GifImageView from the pl.droidsonroids.gif
 * library. inflate builds the tree and calls bind, which checks for that single child and either
 * returns the binding or throws naming the missing id.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

import pl.droidsonroids.gif.GifImageView;

public final class LoadingLogoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GifImageView gifView;

  private LoadingLogoBinding(@NonNull LinearLayout rootView, @NonNull GifImageView gifView) {
    this.rootView = rootView;
    this.gifView = gifView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned view is always the layout's own root;
    // attaching, when requested, happens afterwards with addView.
    View root = inflater.inflate(R.layout.loading_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLogoBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // With a single required child the labelled block has one exit path, and id can only hold
      // R.id.gif_view when the exception is built.
      id = R.id.gif_view;
      GifImageView gifView = ViewBindings.findChildViewById(rootView, id);
      if (gifView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a LinearLayout.
      return new LoadingLogoBinding((LinearLayout) rootView, gifView);
    }
    // getResourceName expands the numeric id to its full resource name so the message reads as a
    // name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
