/*
 * Binds the AI list RecyclerView and the more_level layout into PlayCasualFragment on
 * construction, and nulls both fields on unbind. A second unbind throws because the target is
 * already cleared.
 */
package com.selsato.mobile.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PlayCasualFragment_ViewBinding implements Unbinder {
  public PlayCasualFragment target;

  @UiThread
  public PlayCasualFragment_ViewBinding(PlayCasualFragment target, View source) {
    this.target = target;

    target.aiList = Utils.findRequiredViewAsType(source, R.id.ai_list, "field 'aiList'", RecyclerView.class);
    // Each lookup fails with an exception naming its field if the view is missing or has another
    // type.
    target.moreLevel = Utils.findRequiredViewAsType(source, R.id.more_level, "field 'moreLevel'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayCasualFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aiList = null;
    target.moreLevel = null;
  }
}
