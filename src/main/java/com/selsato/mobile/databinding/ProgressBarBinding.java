/*
 * Inflates or wraps the progress_bar layout and keeps direct references to its seven views, so
 * callers read fields instead of repeating ID lookups. Both inflate overloads end in bind, which
 * resolves the six children by ID, casts the root to LinearLayout and hands everything to the
 * private constructor. Since bind is the only caller of that constructor, every instance holds
 * non-null references, and its final fields stay tied to the one view tree it was built from.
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
import com.selsato.mobile.custom.EasyProgress;

public final class ProgressBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allProgressNumber;

  @NonNull
  public final TextView currentProgressNumber;

  @NonNull
  public final ImageView leftOne;

  @NonNull
  public final EasyProgress resultEasyProgress;

  /**
   * Filled by bind with the root view itself rather than by an ID lookup, so this field and
   * getRoot return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout resultLin;

  @NonNull
  public final ImageView rightOne;

  @NonNull
  public final TextView tvCenter;

  private ProgressBarBinding(@NonNull LinearLayout rootView, @NonNull TextView allProgressNumber,
      @NonNull TextView currentProgressNumber, @NonNull ImageView leftOne,
      @NonNull EasyProgress resultEasyProgress, @NonNull LinearLayout resultLin,
      @NonNull ImageView rightOne, @NonNull TextView tvCenter) {
    this.rootView = rootView;
    this.allProgressNumber = allProgressNumber;
    this.currentProgressNumber = currentProgressNumber;
    this.leftOne = leftOne;
    this.resultEasyProgress = resultEasyProgress;
    this.resultLin = resultLin;
    this.rightOne = rightOne;
    this.tvCenter = tvCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to generate LayoutParams from, so the root's
    // layout_ attributes from the XML are not applied until some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams. attachToRoot is
    // false so that this method, not the inflater, decides whether to add the view. When
    // attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.all_progress_number;
      TextView allProgressNumber = ViewBindings.findChildViewById(rootView, id);
      if (allProgressNumber == null) {
        break missingId;
      }

      id = R.id.current_progress_number;
      TextView currentProgressNumber = ViewBindings.findChildViewById(rootView, id);
      if (currentProgressNumber == null) {
        break missingId;
      }

      id = R.id.left_one;
      ImageView leftOne = ViewBindings.findChildViewById(rootView, id);
      if (leftOne == null) {
        break missingId;
      }

      id = R.id.result_EasyProgress;
      EasyProgress resultEasyProgress = ViewBindings.findChildViewById(rootView, id);
      if (resultEasyProgress == null) {
        break missingId;
      }

      // The cast is unchecked and happens after four lookups have already succeeded. A root that
      // is not a LinearLayout fails here with ClassCastException instead of the missing-view
      // error.
      LinearLayout resultLin = (LinearLayout) rootView;

      id = R.id.right_one;
      ImageView rightOne = ViewBindings.findChildViewById(rootView, id);
      if (rightOne == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      return new ProgressBarBinding((LinearLayout) rootView, allProgressNumber,
          currentProgressNumber, leftOne, resultEasyProgress, resultLin, rightOne, tvCenter);
    }
    // id still holds the lookup that failed. For example, if current_progress_number is absent,
    // the break leaves id as R.id.current_progress_number, and getResourceName expands it to its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
