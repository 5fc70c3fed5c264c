/*
 * Binds eight views of GoodsDetailActivity by resource id, among them an ImageView, several
 * TextViews and a RecyclerView. The base binding runs first from the same source view. Unbind
 * nulls these fields before delegating to the base, and a second unbind throws.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;

public class GoodsDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    private GoodsDetailActivity target;

    @UiThread
    public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
        // The decor view only holds these ids once the activity's content view is set, so this
        // constructor needs that to have happened first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each required lookup throws if its id is absent or its view has the wrong type, so a
        // missing view stops binding at once.
        target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", ImageView.class);
        target.goodsDetail = Utils.findRequiredViewAsType(source, R.id.goods_detail, "field 'goodsDetail'", LinearLayout.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
        target.originalPrice = Utils.findRequiredViewAsType(source, R.id.originalPrice, "field 'originalPrice'", TextView.class);
        target.discountPrice = Utils.findRequiredViewAsType(source, R.id.discountPrice, "field 'discountPrice'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.goodsDetailRlv = Utils.findRequiredViewAsType(source, R.id.goods_detail_rlv, "field 'goodsDetailRlv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        GoodsDetailActivity target = this.target;
        // The target was cleared on an earlier unbind, so this call cannot be repeated.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.card = null;
        target.goodsDetail = null;
        target.titleText = null;
        target.description = null;
        target.originalPrice = null;
        target.discountPrice = null;
        target.title = null;
        target.goodsDetailRlv = null;

        // Delegates last so the base clears its fields after this class's.
        super.unbind();
    }
}
