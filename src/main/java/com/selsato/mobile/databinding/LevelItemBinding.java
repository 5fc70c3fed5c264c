/*
 * Binds level_item, a LinearLayout row with three text views: a level text and two optimum texts.
 * Both inflate overloads end in bind, which checks the three ids one after another and only
 * constructs the binding when all of them resolve. The id variable always holds the id last looked
 * up, so the exception names the first missing child even if later ones are also absent.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

public final class LevelItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView level;

  @NonNull
  public final TextView optimumBlackText;

  @NonNull
  public final TextView optimumWhiteText;

  private LevelItemBinding(@NonNull LinearLayout rootView, @NonNull TextView level,
      @NonNull TextView optimumBlackText, @NonNull TextView optimumWhiteText) {
    this.rootView = rootView;
    this.level = level;
    this.optimumBlackText = optimumBlackText;
    this.optimumWhiteText = optimumWhiteText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the parent's layout parameters on the root while still
    // returning the root, which bind needs to search and cast.
    View root = inflater.inflate(R.layout.level_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.level;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      // If optimum_black_text is missing, the break leaves id as R.id.optimum_black_text,
      // optimum_white_text is never looked up, and the message names optimum_black_text.
      id = R.id.optimum_black_text;
      TextView optimumBlackText = ViewBindings.findChildViewById(rootView, id);
      if (optimumBlackText == null) {
        break missingId;
      }

      id = R.id.optimum_white_text;
      TextView optimumWhiteText = ViewBindings.findChildViewById(rootView, id);
      if (optimumWhiteText == null) {
        break missingId;
      }

      // The root must really be a LinearLayout; any other type fails here with ClassCastException.
      return new LevelItemBinding((LinearLayout) rootView, level, optimumBlackText,
          optimumWhiteText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
