/*
 * Binds the twelve views of StoreFragment, three containers with their images, titles and
 * explanations, from an inflated layout, and releases them on unbind. Each lookup checks the
 * view's presence and type by id, so a layout without one of these ids fails while binding rather
 * than later when the view is used. The type is given as the last argument to each lookup, and the
 * quoted field name is what appears in the failure message.
 */
package com.selsato.mobile.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsato.mobile.R;

public class StoreFragment_ViewBinding implements Unbinder {
  private StoreFragment target;

  /**
   * Assigns straight into the fragment's package-visible fields, which is why the binding class
   * shares the fragment's package.
   */
  public StoreFragment_ViewBinding(StoreFragment target, View source) {
    this.target = target;

    target.engineCard = Utils.findRequiredViewAsType(source, R.id.engineCard, "field 'engineCard'", LinearLayout.class);
    target.reportTickets = Utils.findRequiredViewAsType(source, R.id.reportTickets, "field 'reportTickets'", LinearLayout.class);
    target.tool = Utils.findRequiredViewAsType(source, R.id.tool, "field 'tool'", LinearLayout.class);
    target.engineCardImg = Utils.findRequiredViewAsType(source, R.id.engineCardImg, "field 'engineCardImg'", ImageView.class);
    target.reportTicketsImg = Utils.findRequiredViewAsType(source, R.id.reportTicketsImg, "field 'reportTicketsImg'", ImageView.class);
    target.toolImg = Utils.findRequiredViewAsType(source, R.id.toolImg, "field 'toolImg'", ImageView.class);
    target.engineCardTitle = Utils.findRequiredViewAsType(source, R.id.engineCardTitle, "field 'engineCardTitle'", TextView.class);
    target.engineCardExplain = Utils.findRequiredViewAsType(source, R.id.engineCardExplain, "field 'engineCardExplain'", TextView.class);
    target.reportTicketsTitle = Utils.findRequiredViewAsType(source, R.id.reportTicketsTitle, "field 'reportTicketsTitle'", TextView.class);
    target.reportTicketsExplain = Utils.findRequiredViewAsType(source, R.id.reportTicketsExplain, "field 'reportTicketsExplain'", TextView.class);
    target.toolTitle = Utils.findRequiredViewAsType(source, R.id.toolTitle, "field 'toolTitle'", TextView.class);
    target.toolExplain = Utils.findRequiredViewAsType(source, R.id.toolExplain, "field 'toolExplain'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies target into a local and nulls the field before clearing views, so a second unbind
    // hits the guard and throws.
    StoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, and a view added to the constructor needs
    // a matching line here.
    target.engineCard = null;
    target.reportTickets = null;
    target.tool = null;
    target.engineCardImg = null;
    target.reportTicketsImg = null;
    target.toolImg = null;
    target.engineCardTitle = null;
    target.engineCardExplain = null;
    target.reportTicketsTitle = null;
    target.reportTicketsExplain = null;
    target.toolTitle = null;
    target.toolExplain = null;
  }
}
