/*
 * Binds the item_know layout, a ConstraintLayout root holding four AppCompat text views and one
 * AppCompat image view, each exposed as a public final field. The inflate overloads inflate the
 * layout and pass its root to bind. bind looks up all five children in a fixed order and builds
 * the binding only when every one is found. The root stays private and is reached through getRoot.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

public final class ItemKnowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvIgDesc;

  @NonNull
  public final AppCompatImageView tvImg;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemKnowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvIgDesc,
      @NonNull AppCompatImageView tvImg, @NonNull AppCompatTextView tvSubtitle,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvIgDesc = tvIgDesc;
    this.tvImg = tvImg;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKnowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKnowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but attaching is done separately so the
    // view returned here is the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_know, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKnowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run tv_content, tv_ig_desc, tv_img, tv_subtitle, tv_title, and the block is left at
    // the first null with id still set. For example, if tv_content is found but tv_ig_desc is not,
    // id equals R.id.tv_ig_desc and the message below names that resource.
    missingId: {
      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_ig_desc;
      AppCompatTextView tvIgDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvIgDesc == null) {
        break missingId;
      }

      id = R.id.tv_img;
      AppCompatImageView tvImg = ViewBindings.findChildViewById(rootView, id);
      if (tvImg == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemKnowBinding((ConstraintLayout) rootView, tvContent, tvIgDesc, tvImg,
          tvSubtitle, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/name string, so the message
    // says which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
