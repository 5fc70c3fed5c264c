/*
 * Wraps the activity_webview_test layout, a LinearLayout root holding an error text and a WebView.
 * inflate creates the tree and delegates to bind. bind resolves the two children by id in order
 * and returns a binding only if both exist; otherwise it throws, naming the first missing one.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

public final class ActivityWebviewTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final WebView webView;

  private ActivityWebviewTestBinding(@NonNull LinearLayout rootView, @NonNull TextView errorText,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching; parent still provides layout params.
    // Attaching happens next through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_webview_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewTestBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps past the return with id still set to the failing id. Because
    // error_text is checked first, if both views are absent only error_text is reported.
    missingId: {
      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; any other root type would fail this cast.
      return new ActivityWebviewTestBinding((LinearLayout) rootView, errorText, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name resolved from id, not the raw number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
