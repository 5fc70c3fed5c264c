/*
 * Binds the main_home_article_item layout into final fields: a LinearLayout root with an ImageView
 * and three TextViews. The inflate overloads inflate the layout and pass the root to bind. bind
 * looks up the children in the order articleFrom, articleImg, articleTime, articleTitle and throws
 * on the first one absent, so a returned binding never has a null field.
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

public final class MainHomeArticleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView articleFrom;

  @NonNull
  public final ImageView articleImg;

  @NonNull
  public final TextView articleTime;

  @NonNull
  public final TextView articleTitle;

  private MainHomeArticleItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView articleFrom, @NonNull ImageView articleImg, @NonNull TextView articleTime,
      @NonNull TextView articleTitle) {
    this.rootView = rootView;
    this.articleFrom = articleFrom;
    this.articleImg = articleImg;
    this.articleTime = articleTime;
    this.articleTitle = articleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHomeArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHomeArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent set the root's layout params without
    // adding it. The root is added only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.main_home_article_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHomeArticleItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names the one that was not found.
    int id;
    missingId: {
      id = R.id.articleFrom;
      TextView articleFrom = ViewBindings.findChildViewById(rootView, id);
      if (articleFrom == null) {
        break missingId;
      }

      id = R.id.articleImg;
      // The lookup result is cast to the local's declared type, so a child with this id that is
      // not an ImageView fails with a ClassCastException rather than yielding null.
      ImageView articleImg = ViewBindings.findChildViewById(rootView, id);
      if (articleImg == null) {
        break missingId;
      }

      id = R.id.articleTime;
      TextView articleTime = ViewBindings.findChildViewById(rootView, id);
      if (articleTime == null) {
        break missingId;
      }

      id = R.id.articleTitle;
      TextView articleTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      return new MainHomeArticleItemBinding((LinearLayout) rootView, articleFrom, articleImg,
          articleTime, articleTitle);
    }
    // For example, if articleTime is absent, id still holds R.id.articleTime here and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
