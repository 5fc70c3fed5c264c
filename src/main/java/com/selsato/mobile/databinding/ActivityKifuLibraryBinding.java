/*
 * Binds the kifu library layout, a LinearLayout root holding one RecyclerView: inflate builds the
 * tree from R.layout.activity_kifu_library, and bind looks the list up by ID. bind returns a
 * binding only when the RecyclerView is found; otherwise it throws, naming the missing ID's
 * resource name.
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

public final class ActivityKifuLibraryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the view with ID my_board_recycler, which does not follow the field's name.
   */
  @NonNull
  public final RecyclerView myBoardRlv;

  private ActivityKifuLibraryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView myBoardRlv) {
    this.rootView = rootView;
    this.myBoardRlv = myBoardRlv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKifuLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKifuLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view, so parent only supplies LayoutParams; it
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_kifu_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKifuLibraryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.my_board_recycler;
      RecyclerView myBoardRecycler = ViewBindings.findChildViewById(rootView, R.id.my_board_recycler);
      if (myBoardRecycler == null) {
        break missingId;
      }

      return new ActivityKifuLibraryBinding((LinearLayout) rootView, myBoardRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, when the list is absent the message ends with the resource name of
    // my_board_recycler.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
