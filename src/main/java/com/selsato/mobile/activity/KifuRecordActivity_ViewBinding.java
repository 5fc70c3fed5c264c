/*
 * Binds eight of KifuRecordActivity's views by id: a LinearLayout, three TextViews, a
 * SmartRefreshLayout, a RecyclerView, an EditText and an ImageView. The constructor assigns each
 * found view to the matching field after the base binding runs, and unbind nulls them and then
 * calls the base unbind.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class KifuRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private KifuRecordActivity target;

  public KifuRecordActivity_ViewBinding(KifuRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws an IllegalStateException naming the quoted field if the layout lacks the
    // id or the view has another type.
    target.bgColor = Utils.findRequiredViewAsType(source, R.id.bgColor, "field 'bgColor'", LinearLayout.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    target.notKifu = Utils.findRequiredViewAsType(source, R.id.notKifu, "field 'notKifu'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.courseRlv = Utils.findRequiredViewAsType(source, R.id.courseRlv, "field 'courseRlv'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.logoImg = Utils.findRequiredViewAsType(source, R.id.logoImg, "field 'logoImg'", ImageView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
  }

  @Override
  public void unbind() {
    KifuRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the check above and throw rather than null
    // the fields twice.
    this.target = null;

    target.bgColor = null;
    target.titleText = null;
    target.notKifu = null;
    target.refresh = null;
    target.courseRlv = null;
    target.etSearch = null;
    target.logoImg = null;
    target.cancel = null;

    super.unbind();
  }
}
