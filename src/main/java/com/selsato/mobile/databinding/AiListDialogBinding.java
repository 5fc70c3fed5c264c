/*
 * Wraps the ai_list_dialog layout, a LinearLayout root holding one RecyclerView. inflate creates
 * the tree and hands it to bind. bind either finds the list by id and returns the binding, or
 * throws with that id's resource name.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

public final class AiListDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView aiList;

  private AiListDialogBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView aiList) {
    this.rootView = rootView;
    this.aiList = aiList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only contributes layout params. When attachToParent is true,
    // addView attaches afterwards and parent must not be null.
    View root = inflater.inflate(R.layout.ai_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiListDialogBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always reports ai_list.
    missingId: {
      id = R.id.ai_list;
      RecyclerView aiList = ViewBindings.findChildViewById(rootView, id);
      if (aiList == null) {
        break missingId;
      }

      // The root view must be a LinearLayout or this cast throws.
      return new AiListDialogBinding((LinearLayout) rootView, aiList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Converts the id to its resource name for the exception text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
