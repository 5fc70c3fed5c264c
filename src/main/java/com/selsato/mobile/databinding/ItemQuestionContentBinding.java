/*
 * Binds the item_question_content layout, whose LinearLayout root contains a content text view, an
 * image view named tvImg and a title text view. Inflating parses the layout and hands the root to
 * bind. bind resolves the three children by id and builds the object. As in other bindings here,
 * the root is stored twice: privately for getRoot() and publicly as rootView, both holding the
 * same object.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

public final class ItemQuestionContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvContent;

  /**
   * Declared as an image view despite its name, so callers set an image on it, not text.
   */
  @NonNull
  public final AppCompatImageView tvImg;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemQuestionContentBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout rootView, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatImageView tvImg, @NonNull AppCompatTextView tvTitle) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvImg = tvImg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemQuestionContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. A true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_question_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root must be a LinearLayout; this cast runs before any child lookup.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.tv_content;
      // A break from this block leaves id holding the missing view's id, so the exception names
      // the first of content, img or title that was not found.
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_img;
      AppCompatImageView tvImg = ViewBindings.findChildViewById(rootView, id);
      if (tvImg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemQuestionContentBinding((LinearLayout) rootView, rootView1, tvContent, tvImg,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
