/*
 * Binds the store tools layout, rooted at a RelativeLayout, to typed references for its balance,
 * confirm and recharge text views and a RecyclerView. inflate loads R.layout.activity_store_tools
 * and delegates to bind. bind resolves the four ids in order and throws a NullPointerException
 * naming the first one absent; the root is cast only once all four are found.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

/**
 * The private constructor means instances come only from bind, after every required view has been
 * found.
 */
public final class ActivityStoreToolsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView toRecharge;

  @NonNull
  public final RecyclerView toolsRlv;

  private ActivityStoreToolsBinding(@NonNull RelativeLayout rootView, @NonNull TextView balance,
      @NonNull TextView btnConfirm, @NonNull TextView toRecharge, @NonNull RecyclerView toolsRlv) {
    this.rootView = rootView;
    this.balance = balance;
    this.btnConfirm = btnConfirm;
    this.toRecharge = toRecharge;
    this.toolsRlv = toolsRlv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is what gets bound; attaching is
    // done separately when requested.
    View root = inflater.inflate(R.layout.activity_store_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreToolsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks to the throw below. The order balance, btnConfirm, toRecharge,
    // tools_rlv decides which id is reported when several are missing.
    missingId: {
      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.toRecharge;
      TextView toRecharge = ViewBindings.findChildViewById(rootView, id);
      if (toRecharge == null) {
        break missingId;
      }

      id = R.id.tools_rlv;
      RecyclerView toolsRlv = ViewBindings.findChildViewById(rootView, id);
      if (toolsRlv == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a wrong root type surfaces as ClassCastException
      // only when every child view exists.
      return new ActivityStoreToolsBinding((RelativeLayout) rootView, balance, btnConfirm,
          toRecharge, toolsRlv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
