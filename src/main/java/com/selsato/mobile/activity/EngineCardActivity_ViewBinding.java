/*
 * Binds the views of an EngineCardActivity layout to that activity's fields and later releases
 * them. The constructor looks up each view by id under the given root view, casts it to the
 * field's type and assigns it. unbind clears the same fields and then lets the base binding clear
 * its own. Construction must come before unbind, and unbind may run only once per binding.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;

/**
 * Extends the base activity binding, so the superclass binds whatever it handles and only this
 * screen's views are handled here.
 */
public class EngineCardActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Holds the bound activity until unbind sets it to null, which is how a second unbind is
     * detected.
     */
    private EngineCardActivity activity;

    public EngineCardActivity_ViewBinding(EngineCardActivity activity, View rootView) {
        // The base binding runs first, so its fields are set before this screen's.
        super(activity, rootView);
        this.activity = activity;
        // Each lookup is required: if the id is missing under rootView or the view is of another
        // type, ButterKnife throws an IllegalStateException whose message includes the quoted
        // field description. A layout change therefore shows up at bind time rather than as a
        // later null.
        activity.card = Utils.findRequiredViewAsType(rootView, R.id.card, "field 'card'", ImageView.class);
        activity.cardBg = Utils.findRequiredViewAsType(rootView, R.id.cardBg, "field 'cardBg'", ImageView.class);
        activity.logo = Utils.findRequiredViewAsType(rootView, R.id.logo, "field 'logo'", ImageView.class);
        activity.cardIconImg = Utils.findRequiredViewAsType(rootView, R.id.cardIconImg, "field 'cardIconImg'", ImageView.class);
        activity.cardNameImg = Utils.findRequiredViewAsType(rootView, R.id.cardNameImg, "field 'cardNameImg'", ImageView.class);
        // These two containers are bound as LinearLayout, so the layout must declare them as
        // LinearLayout or a subclass for the cast to succeed.
        activity.cardDetails = Utils.findRequiredViewAsType(rootView, R.id.cardDetails, "field 'cardDetails'", LinearLayout.class);
        activity.otherCard = Utils.findRequiredViewAsType(rootView, R.id.otherCard, "field 'otherCard'", LinearLayout.class);
        activity.titleText = Utils.findRequiredViewAsType(rootView, R.id.titleText, "field 'titleText'", TextView.class);
        activity.engineInfo = Utils.findRequiredViewAsType(rootView, R.id.engineInfo, "field 'engineInfo'", TextView.class);
        activity.engineDiscount = Utils.findRequiredViewAsType(rootView, R.id.engineDiscount, "field 'engineDiscount'", TextView.class);
        activity.engineDate = Utils.findRequiredViewAsType(rootView, R.id.engineDate, "field 'engineDate'", TextView.class);
        activity.oneMonth = Utils.findRequiredViewAsType(rootView, R.id.oneMonth, "field 'oneMonth'", TextView.class);
        activity.twelveMonth = Utils.findRequiredViewAsType(rootView, R.id.twelveMonth, "field 'twelveMonth'", TextView.class);
        activity.otherMonth = Utils.findRequiredViewAsType(rootView, R.id.otherMonth, "field 'otherMonth'", TextView.class);
        activity.silverCard = Utils.findRequiredViewAsType(rootView, R.id.silverCard, "field 'silverCard'", TextView.class);
        activity.goldCard = Utils.findRequiredViewAsType(rootView, R.id.goldCard, "field 'goldCard'", TextView.class);
        activity.platinumCard = Utils.findRequiredViewAsType(rootView, R.id.platinumCard, "field 'platinumCard'", TextView.class);
        activity.diamondCard = Utils.findRequiredViewAsType(rootView, R.id.diamondCard, "field 'diamondCard'", TextView.class);
        activity.blackGoldCard = Utils.findRequiredViewAsType(rootView, R.id.blackGoldCard, "field 'blackGoldCard'", TextView.class);
        activity.blackCard = Utils.findRequiredViewAsType(rootView, R.id.blackCard, "field 'blackCard'", TextView.class);
        activity.configureOne = Utils.findRequiredViewAsType(rootView, R.id.configureOne, "field 'configureOne'", TextView.class);
        activity.tips = Utils.findRequiredViewAsType(rootView, R.id.tips, "field 'tips'", TextView.class);
        activity.configureTwo = Utils.findRequiredViewAsType(rootView, R.id.configureTwo, "field 'configureTwo'", TextView.class);
        activity.originalPrice = Utils.findRequiredViewAsType(rootView, R.id.originalPrice, "field 'originalPrice'", TextView.class);
        activity.discountPrice = Utils.findRequiredViewAsType(rootView, R.id.discountPrice, "field 'discountPrice'", TextView.class);
        activity.btnConfirm = Utils.findRequiredViewAsType(rootView, R.id.btnConfirm, "field 'btnConfirm'", TextView.class);
        activity.balance = Utils.findRequiredViewAsType(rootView, R.id.balance, "field 'balance'", TextView.class);
        activity.toRecharge = Utils.findRequiredViewAsType(rootView, R.id.toRecharge, "field 'toRecharge'", TextView.class);
        activity.frameLayout = Utils.findRequiredViewAsType(rootView, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    }

    /**
     * Nulls every field that the constructor set, so the activity no longer references its views
     * after teardown.
     */
    @Override
    public void unbind() {
        EngineCardActivity activity = this.activity;
        // A second call finds the reference already cleared and fails loudly instead of doing
        // nothing.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference first marks this binding as spent before any field is touched.
        this.activity = null;

        activity.card = null;
        activity.cardBg = null;
        activity.logo = null;
        activity.cardIconImg = null;
        activity.cardNameImg = null;
        activity.cardDetails = null;
        activity.otherCard = null;
        activity.titleText = null;
        activity.engineInfo = null;
        activity.engineDiscount = null;
        activity.engineDate = null;
        activity.oneMonth = null;
        activity.twelveMonth = null;
        activity.otherMonth = null;
        activity.silverCard = null;
        activity.goldCard = null;
        activity.platinumCard = null;
        activity.diamondCard = null;
        activity.blackGoldCard = null;
        activity.blackCard = null;
        activity.configureOne = null;
        activity.tips = null;
        activity.configureTwo = null;
        activity.originalPrice = null;
        activity.discountPrice = null;
        activity.btnConfirm = null;
        activity.balance = null;
        activity.toRecharge = null;
        activity.frameLayout = null;

        // Runs last, so the base class clears its own fields after this subclass, the reverse of
        // the constructor's order.
        super.unbind();
    }
}
