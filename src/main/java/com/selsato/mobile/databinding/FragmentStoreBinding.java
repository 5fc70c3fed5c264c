/*
 * Gives typed access to the views of the fragment_store layout, so callers use fields instead of
 * repeated id lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up store_rlv under that root, casts the root to ScrollView and builds the binding. If
 * store_rlv is absent, it throws a NullPointerException naming that resource instead.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

public final class FragmentStoreBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView storeRlv;

  private FragmentStoreBinding(@NonNull ScrollView rootView, @NonNull RecyclerView storeRlv) {
    this.rootView = rootView;
    this.storeRlv = storeRlv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build fitting layout params; attaching stays false
    // here and is done by hand below.
    View root = inflater.inflate(R.layout.fragment_store, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreBinding bind(@NonNull View rootView) {
    // Leaving the block by break reports the id of the missing view.
    int id;
    missingId: {
      id = R.id.store_rlv;
      RecyclerView storeRlv = ViewBindings.findChildViewById(rootView, id);
      if (storeRlv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; any other root type ends in
      // ClassCastException.
      return new FragmentStoreBinding((ScrollView) rootView, storeRlv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
