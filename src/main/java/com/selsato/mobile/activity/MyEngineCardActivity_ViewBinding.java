/*
 * Binds a RecyclerView and three TextViews of MyEngineCardActivity's screen into its fields, after
 * the base binding, and clears the same four fields on unbind before releasing the base views.
 * Unbind may be called only once; a second call throws.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;

public class MyEngineCardActivity_ViewBinding extends BaseActivity_ViewBinding {

    private MyEngineCardActivity target;

    @UiThread
    public MyEngineCardActivity_ViewBinding(MyEngineCardActivity target) {
        // Searching from the decor view means every id below must be present somewhere in the
        // window, including the top-bar title.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        MyEngineCardActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.myCardRlv = null;
        target.titleText = null;
        target.notEngineCardTips = null;
        target.btnToBuy = null;

        super.unbind();
    }

    @UiThread
    public MyEngineCardActivity_ViewBinding(MyEngineCardActivity target, View source) {
        super(target, source);
        this.target = target;
        target.myCardRlv = Utils.findRequiredViewAsType(source, R.id.my_card_rlv, "field 'myCardRlv'", RecyclerView.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.topbar_custom_title, "field 'titleText'", TextView.class);
        target.notEngineCardTips = Utils.findRequiredViewAsType(source, R.id.not_engine_card_tips, "field 'notEngineCardTips'", TextView.class);
        // btnToBuy is stored as a TextView, so the layout element with this id must be a TextView
        // or a subclass, or the typed lookup fails.
        target.btnToBuy = Utils.findRequiredViewAsType(source, R.id.btn_to_buy, "field 'btnToBuy'", TextView.class);
    }
}
