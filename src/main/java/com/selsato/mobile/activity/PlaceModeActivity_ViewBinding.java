/*
 * Assigns PlaceModeActivity's three view fields from the layout through findRequiredViewAsType,
 * which throws if an id is missing or its view has another type. Unbind nulls the fields after
 * checking it has not already run, then calls the base unbind.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;

public class PlaceModeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PlaceModeActivity activity;

  public PlaceModeActivity_ViewBinding(PlaceModeActivity activity, View source) {
    super(activity, source);

    this.activity = activity;

    activity.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    activity.bgColor = Utils.findRequiredViewAsType(source, R.id.bgColor, "field 'bgColor'", LinearLayout.class);
    activity.placeModeRlv = Utils.findRequiredViewAsType(source, R.id.placeModeRlv, "field 'placeModeRlv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PlaceModeActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first makes any later unbind call throw.
    this.activity = null;

    activity.titleText = null;
    activity.bgColor = null;
    activity.placeModeRlv = null;

    super.unbind();
  }
}
