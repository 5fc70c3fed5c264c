/*
 * Finds the refresh layout and list of fragment_engine_expense and holds them with the root.
 * inflate inflates without attaching, adds the root to the parent only if asked, then calls bind.
 * bind throws with the name of the first required id it cannot find.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.selsato.mobile.R;

/**
 * View binding for fragment_engine_expense: the engine spending list in its refresh layout. The app's binding
 * mapper lists no data-binding layout of this name, so it binds as a view binding.
 */
public final class FragmentEngineExpenseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rlv;

  private FragmentEngineExpenseBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rlv) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rlv = rlv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEngineExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEngineExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent still provides layout parameters, while attaching is left to the step below.
    View root = inflater.inflate(R.layout.fragment_engine_expense, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEngineExpenseBinding bind(@NonNull View rootView) {
    int id;
    // refresh is checked before rlv. A break skips the constructor call and leaves id on the
    // missing view.
    missingId: {
      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rlv;
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentEngineExpenseBinding((LinearLayout) rootView, refresh, rlv);
    }
    // Example: if only rlv is absent, id is R.id.rlv and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
