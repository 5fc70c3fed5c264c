/*
 * Finds 34 views of the bonus screen and stores them in fields of MainBonusActivity, then nulls
 * them again on unbind. The one-argument constructor uses the window decor view. The two-argument
 * constructor runs the base binding on the same source and then fills the fields in order,
 * stopping with an exception at the first id that is missing or has the wrong type. unbind works
 * only once: it clears its own target reference first, then the 34 fields, then calls the base
 * unbind, which is the reverse of construction order.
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

/**
 * Ties one binding to one activity. Constructing it fills the fields, and unbind clears them once.
 */
public class MainBonusActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MainBonusActivity target;

    @UiThread
    public MainBonusActivity_ViewBinding(MainBonusActivity target) {
        // Needs the content layout to be set already, since the decor view is searched for every
        // id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainBonusActivity_ViewBinding(MainBonusActivity target, View source) {
        // The base class is bound first from the same tree.
        super(target, source);

        this.target = target;

        // Every lookup is required and type-checked. Butterknife throws IllegalStateException
        // quoting the field text when the id is absent or the view is not the named class or a
        // subclass of it.
        target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
        target.dailyGiftClock = Utils.findRequiredViewAsType(source, R.id.dailyGiftClock, "field 'dailyGiftClock'", TextView.class);
        target.registerCouponReceive = Utils.findRequiredViewAsType(source, R.id.register_coupon_receive, "field 'registerCouponReceive'", TextView.class);
        target.registerToolReceive = Utils.findRequiredViewAsType(source, R.id.register_tool_receive, "field 'registerToolReceive'", TextView.class);
        // The id register_grv_receive maps to the field registerGRVReceive, so the capitals in the
        // field name do not appear in the id.
        target.registerGRVReceive = Utils.findRequiredViewAsType(source, R.id.register_grv_receive, "field 'registerGRVReceive'", TextView.class);
        target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
        target.toolNum = Utils.findRequiredViewAsType(source, R.id.tool_num, "field 'toolNum'", TextView.class);
        target.tipsRegisterBalance = Utils.findRequiredViewAsType(source, R.id.tips_register_balance, "field 'tipsRegisterBalance'", TextView.class);
        target.reportTicketsNum = Utils.findRequiredViewAsType(source, R.id.reportTicketsNum, "field 'reportTicketsNum'", TextView.class);
        target.cashGift = Utils.findRequiredViewAsType(source, R.id.cashGift, "field 'cashGift'", TextView.class);
        target.registerGiftLin = Utils.findRequiredViewAsType(source, R.id.registerGiftLin, "field 'registerGiftLin'", LinearLayout.class);
        target.registerGift = Utils.findRequiredViewAsType(source, R.id.registerGift, "field 'registerGift'", TextView.class);
        // Only the RecyclerView itself is stored here. Nothing in this class sets its adapter or
        // layout manager.
        target.cashGiftRlv = Utils.findRequiredViewAsType(source, R.id.cashGiftRlv, "field 'cashGiftRlv'", RecyclerView.class);
        target.hasGiftCart = Utils.findRequiredViewAsType(source, R.id.has_gift_cart, "field 'hasGiftCart'", LinearLayout.class);
        target.loginRewardLin = Utils.findRequiredViewAsType(source, R.id.loginRewardLin, "field 'loginRewardLin'", LinearLayout.class);
        // The field not is used as named. It must be a LinearLayout in the layout.
        target.not = Utils.findRequiredViewAsType(source, R.id.not, "field 'not'", LinearLayout.class);
        target.registerOne = Utils.findRequiredViewAsType(source, R.id.registerOne, "field 'registerOne'", LinearLayout.class);
        target.registerTwo = Utils.findRequiredViewAsType(source, R.id.registerTwo, "field 'registerTwo'", LinearLayout.class);
        target.registerThree = Utils.findRequiredViewAsType(source, R.id.registerThree, "field 'registerThree'", LinearLayout.class);
        // Here bgColor must be a LinearLayout, while the same id on the kifu preview screen is
        // bound as a RelativeLayout. The type always follows the layout of the activity being
        // bound.
        target.bgColor = Utils.findRequiredViewAsType(source, R.id.bgColor, "field 'bgColor'", LinearLayout.class);
        target.upgradeLin = Utils.findRequiredViewAsType(source, R.id.upgradeLin, "field 'upgradeLin'", LinearLayout.class);
        target.upgrade = Utils.findRequiredViewAsType(source, R.id.upgrade, "field 'upgrade'", TextView.class);
        // The bonus_* fields use the same underscored names as their ids, unlike most other
        // fields, where the id and the field name differ in form.
        target.bonus_sign_in_img = Utils.findRequiredViewAsType(source, R.id.bonus_sign_in_img, "field 'bonus_sign_in_img'", ImageView.class);
        target.bonus_money_img = Utils.findRequiredViewAsType(source, R.id.bonus_money_img, "field 'bonus_money_img'", ImageView.class);
        target.bonus_tools_img = Utils.findRequiredViewAsType(source, R.id.bonus_tools_img, "field 'bonus_tools_img'", ImageView.class);
        target.bonus_report_img = Utils.findRequiredViewAsType(source, R.id.bonus_report_img, "field 'bonus_report_img'", ImageView.class);
        target.bonus_sign_in_text = Utils.findRequiredViewAsType(source, R.id.bonus_sign_in_text, "field 'bonus_sign_in_text'", TextView.class);
        target.bonus_sign_in_text2 = Utils.findRequiredViewAsType(source, R.id.bonus_sign_in_text2, "field 'bonus_sign_in_text2'", TextView.class);
        target.bonus_sign_in_text3 = Utils.findRequiredViewAsType(source, R.id.bonus_sign_in_text3, "field 'bonus_sign_in_text3'", TextView.class);
        target.tips2 = Utils.findRequiredViewAsType(source, R.id.tips2, "field 'tips2'", TextView.class);
        target.tips3 = Utils.findRequiredViewAsType(source, R.id.tips3, "field 'tips3'", TextView.class);
        // time1 to time3 are plain TextViews, looked up the same way as the rest.
        target.time1 = Utils.findRequiredViewAsType(source, R.id.time1, "field 'time1'", TextView.class);
        target.time2 = Utils.findRequiredViewAsType(source, R.id.time2, "field 'time2'", TextView.class);
        target.time3 = Utils.findRequiredViewAsType(source, R.id.time3, "field 'time3'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is copied and the field nulled before the views are cleared, so a second call
        // throws IllegalStateException.
        MainBonusActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each of the 34 fields set in the constructor is set back to null in the same order, so
        // the activity keeps no views from the old tree. A new lookup above needs a matching line
        // here.
        target.titleText = null;
        target.dailyGiftClock = null;
        target.registerCouponReceive = null;
        target.registerToolReceive = null;
        target.registerGRVReceive = null;
        target.money = null;
        target.toolNum = null;
        target.tipsRegisterBalance = null;
        target.reportTicketsNum = null;
        target.cashGift = null;
        target.registerGiftLin = null;
        target.registerGift = null;
        target.cashGiftRlv = null;
        target.hasGiftCart = null;
        target.loginRewardLin = null;
        target.not = null;
        target.registerOne = null;
        target.registerTwo = null;
        target.registerThree = null;
        target.bgColor = null;
        target.upgradeLin = null;
        target.upgrade = null;
        target.bonus_sign_in_img = null;
        target.bonus_money_img = null;
        target.bonus_tools_img = null;
        target.bonus_report_img = null;
        target.bonus_sign_in_text = null;
        target.bonus_sign_in_text2 = null;
        target.bonus_sign_in_text3 = null;
        target.tips2 = null;
        target.tips3 = null;
        target.time1 = null;
        target.time2 = null;
        target.time3 = null;

        // The base unbind runs last, mirroring the constructor, where the base binding ran first.
        super.unbind();
    }
}
