/*
 * Binds three TextViews of BuySuccessActivity, goodsName, titleText and goLearn, and clears them
 * on unbind. Both constructors end in the two-argument one, which runs the base binding before it
 * looks up these views. unbind throws IllegalStateException on a second call.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;

public class BuySuccessActivity_ViewBinding extends BaseActivity_ViewBinding {
    private BuySuccessActivity target;

    @UiThread
    public BuySuccessActivity_ViewBinding(BuySuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BuySuccessActivity_ViewBinding(BuySuccessActivity target, View source) {
        super(target, source);

        this.target = target;

        target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        // goLearn is cast to TextView, so any TextView subclass, such as a Button, also works at
        // go_learn.
        target.goLearn = Utils.findRequiredViewAsType(source, R.id.go_learn, "field 'goLearn'", TextView.class);
    }

    @Override
    public void unbind() {
        BuySuccessActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.goodsName = null;
        target.titleText = null;
        target.goLearn = null;

        super.unbind();
    }
}
