/*
 * Binds seven views of LifeLibFragment's layout, a list, a refresh container, four challenge-level
 * buttons and a GIF view, into the fragment's fields. It clears those same fields on unbind. Each
 * lookup in the constructor is required, so a missing id or a wrong view type throws
 * IllegalStateException during binding. After one unbind, the binding cannot be reused.
 */
package com.selsato.mobile.fragment;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import pl.droidsonroids.gif.GifImageView;

public class LifeLibFragment_ViewBinding implements Unbinder {
  public LifeLibFragment target;

  @UiThread
  public LifeLibFragment_ViewBinding(LifeLibFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The field name differs from its id: refreshLayout is read from R.id.refresh, so renaming
    // either the field or the id means updating this line.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The four challenge-level fields are cast to Button, so each matching layout element must be
    // a Button or a subclass, or binding fails.
    target.challengeLevel300_699 = Utils.findRequiredViewAsType(source, R.id.challenge_level_300_699, "field 'challengeLevel300_699'", Button.class);
    target.challengeLevel700_1199 = Utils.findRequiredViewAsType(source, R.id.challenge_level_700_1199, "field 'challengeLevel700_1199'", Button.class);
    target.challengeLevel1200_1949 = Utils.findRequiredViewAsType(source, R.id.challenge_level_1200_1949, "field 'challengeLevel1200_1949'", Button.class);
    target.challengeLevel1950_3999 = Utils.findRequiredViewAsType(source, R.id.challenge_level_1950_3999, "field 'challengeLevel1950_3999'", Button.class);
    target.gifView = Utils.findRequiredViewAsType(source, R.id.gif_view, "field 'gifView'", GifImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LifeLibFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.challengeLevel300_699 = null;
    target.challengeLevel700_1199 = null;
    target.challengeLevel1200_1949 = null;
    target.challengeLevel1950_3999 = null;
    target.gifView = null;
  }
}
