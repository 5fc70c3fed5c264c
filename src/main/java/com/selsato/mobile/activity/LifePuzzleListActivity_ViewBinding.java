/*
 * Binds the life-puzzle list screen's views. The constructor lets the superclass bind its own
 * views first, then looks up the grid, the refresh layout and the ten range buttons in source by
 * id. unbind reverses this by clearing the target reference and those fields, and only then lets
 * the superclass clear its own.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LifePuzzleListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LifePuzzleListActivity target;

  /**
   * Every lookup here is required, so the layout must contain all twelve ids with matching view
   * types.
   */
  public LifePuzzleListActivity_ViewBinding(LifePuzzleListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The field refreshLayout is bound to the view with id refresh.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.challengeLevel300_540 = Utils.findRequiredViewAsType(source, R.id.challengeLevel300_540, "field 'challengeLevel300_540'", Button.class);
    target.challengeLevel540_700 = Utils.findRequiredViewAsType(source, R.id.challengeLevel540_700, "field 'challengeLevel540_700'", Button.class);
    target.challengeLevel700_900 = Utils.findRequiredViewAsType(source, R.id.challengeLevel700_900, "field 'challengeLevel700_900'", Button.class);
    target.challengeLevel900_1200 = Utils.findRequiredViewAsType(source, R.id.challengeLevel900_1200, "field 'challengeLevel900_1200'", Button.class);
    target.challengeLevel1200_1400 = Utils.findRequiredViewAsType(source, R.id.challengeLevel1200_1400, "field 'challengeLevel1200_1400'", Button.class);
    target.challengeLevel1400_1650 = Utils.findRequiredViewAsType(source, R.id.challengeLevel1400_1650, "field 'challengeLevel1400_1650'", Button.class);
    target.challengeLevel1650_1950 = Utils.findRequiredViewAsType(source, R.id.challengeLevel1650_1950, "field 'challengeLevel1650_1950'", Button.class);
    target.challengeLevel1950_2200 = Utils.findRequiredViewAsType(source, R.id.challengeLevel1950_2200, "field 'challengeLevel1950_2200'", Button.class);
    target.challengeLevel2200_2650 = Utils.findRequiredViewAsType(source, R.id.challengeLevel2200_2650, "field 'challengeLevel2200_2650'", Button.class);
    target.challengeLevel2650_4000 = Utils.findRequiredViewAsType(source, R.id.challengeLevel2650_4000, "field 'challengeLevel2650_4000'", Button.class);
  }

  @Override
  public void unbind() {
    LifePuzzleListActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.challengeLevel300_540 = null;
    target.challengeLevel540_700 = null;
    target.challengeLevel700_900 = null;
    target.challengeLevel900_1200 = null;
    target.challengeLevel1200_1400 = null;
    target.challengeLevel1400_1650 = null;
    target.challengeLevel1650_1950 = null;
    target.challengeLevel1950_2200 = null;
    target.challengeLevel2200_2650 = null;
    target.challengeLevel2650_4000 = null;

    // Runs after this class's fields are cleared, the reverse of the constructor's order.
    super.unbind();
  }
}
