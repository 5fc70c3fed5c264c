/*
 * Connects the gift card screen's view fields to the views of an inflated layout, and later
 * disconnects them. The constructor runs the parent binding first. It then looks up twenty-two
 * views by resource id and writes each one directly into a package-visible field of the activity,
 * so the activity can use those fields only after this object is built. A matching unbind clears
 * the same fields, hands over to the parent, and may be called only once per binding.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;

public class GiftCardActivity_ViewBinding extends BaseActivity_ViewBinding {


    /**
     * Holds the bound activity until unbind. Once it is null, the binding counts as released, and
     * that is how a second unbind is detected.
     */
    private GiftCardActivity activity;

    /**
     * source is the root view to search. Each lookup throws if an id is absent or the view is not
     * of the requested class, so a layout without one of these ids fails here rather than later on
     * a null field. The quoted names appear only in that error message.
     */
    public GiftCardActivity_ViewBinding(GiftCardActivity activity, View source) {
        super(activity, source);
        this.activity = activity;
        activity.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
        activity.dailyGiftClock = Utils.findRequiredViewAsType(source, R.id.dailyGiftClock, "field 'dailyGiftClock'", TextView.class);
        activity.registerCouponReceive = Utils.findRequiredViewAsType(source, R.id.registerCouponReceive, "field 'registerCouponReceive'", TextView.class);
        activity.registerToolReceive = Utils.findRequiredViewAsType(source, R.id.registerToolReceive, "field 'registerToolReceive'", TextView.class);
        activity.registerGRVReceive = Utils.findRequiredViewAsType(source, R.id.registerGRVReceive, "field 'registerGRVReceive'", TextView.class);
        activity.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
        activity.toolNum = Utils.findRequiredViewAsType(source, R.id.toolNum, "field 'toolNum'", TextView.class);
        activity.tipsRegisterBalance = Utils.findRequiredViewAsType(source, R.id.tipsRegisterBalance, "field 'tipsRegisterBalance'", TextView.class);
        activity.loginRewardNum = Utils.findRequiredViewAsType(source, R.id.loginRewardNum, "field 'loginRewardNum'", TextView.class);
        activity.tipsGeneralReportTickets = Utils.findRequiredViewAsType(source, R.id.tipsGeneralReportTickets, "field 'tipsGeneralReportTickets'", TextView.class);
        activity.reportTicketsNum = Utils.findRequiredViewAsType(source, R.id.reportTicketsNum, "field 'reportTicketsNum'", TextView.class);
        activity.cashGift = Utils.findRequiredViewAsType(source, R.id.cashGift, "field 'cashGift'", TextView.class);
        activity.registerGiftLin = Utils.findRequiredViewAsType(source, R.id.registerGiftLin, "field 'registerGiftLin'", LinearLayout.class);
        activity.registerGift = Utils.findRequiredViewAsType(source, R.id.registerGift, "field 'registerGift'", TextView.class);
        // The only list view on this screen is bound as a RecyclerView; this binding sets neither
        // an adapter nor a layout manager on it.
        activity.cashGiftRlv = Utils.findRequiredViewAsType(source, R.id.cashGiftRlv, "field 'cashGiftRlv'", RecyclerView.class);
        activity.hasGiftCart = Utils.findRequiredViewAsType(source, R.id.hasGiftCart, "field 'hasGiftCart'", LinearLayout.class);
        activity.loginRewardLin = Utils.findRequiredViewAsType(source, R.id.loginRewardLin, "field 'loginRewardLin'", LinearLayout.class);
        activity.not = Utils.findRequiredViewAsType(source, R.id.not, "field 'not'", LinearLayout.class);
        activity.registerOne = Utils.findRequiredViewAsType(source, R.id.registerOne, "field 'registerOne'", LinearLayout.class);
        activity.registerTwo = Utils.findRequiredViewAsType(source, R.id.registerTwo, "field 'registerTwo'", LinearLayout.class);
        activity.registerThree = Utils.findRequiredViewAsType(source, R.id.registerThree, "field 'registerThree'", LinearLayout.class);
        activity.bgColor = Utils.findRequiredViewAsType(source, R.id.bgColor, "field 'bgColor'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Reads the field into a local and nulls it before clearing the views, so a second call
        // meets null and throws instead of clearing again.
        GiftCardActivity activity = this.activity;
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;
        // Nulling each field drops the activity's references to its views; any code that reaches
        // them after this point gets null.
        activity.titleText = null;
        activity.dailyGiftClock = null;
        activity.registerCouponReceive = null;
        activity.registerToolReceive = null;
        activity.registerGRVReceive = null;
        activity.money = null;
        activity.toolNum = null;
        activity.tipsRegisterBalance = null;
        activity.loginRewardNum = null;
        activity.tipsGeneralReportTickets = null;
        activity.reportTicketsNum = null;
        activity.cashGift = null;
        activity.registerGiftLin = null;
        activity.registerGift = null;
        activity.cashGiftRlv = null;
        activity.hasGiftCart = null;
        activity.loginRewardLin = null;
        activity.not = null;
        activity.registerOne = null;
        activity.registerTwo = null;
        activity.registerThree = null;
        activity.bgColor = null;
        // The parent is released last, after this class's own fields have been cleared.
        super.unbind();
    }
}
