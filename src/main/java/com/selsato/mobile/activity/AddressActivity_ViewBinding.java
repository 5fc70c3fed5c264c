/*
 * Binds twenty-three views of AddressActivity's layout to the activity. They include three
 * LinearLayout rows with matching images, address display views, goods details, a balance text, a
 * JjqView and recharge prompts. The constructor resolves each ID against the source and casts it,
 * so the layout must hold every one of them with a compatible class. unbind nulls target so that a
 * second call is rejected, then reverses all twenty-three assignments in the same order, and
 * finally lets the base binding clean up.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;
import com.selsato.mobile.custom.JjqView;

public class AddressActivity_ViewBinding extends BaseActivity_ViewBinding {
    private AddressActivity target;

    @UiThread
    public AddressActivity_ViewBinding(AddressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddressActivity_ViewBinding(AddressActivity target, View source) {
        super(target, source);

        this.target = target;

        // Every lookup below is required, so a single missing ID, for example when the address row
        // is left out of a layout variant, makes the whole binding throw.
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        // aliPay, wxPay and balanceLin are LinearLayout rows, each with its own ImageView further
        // down (aliPayImg, wxPayImg, balanceImg) that must also be present.
        target.aliPay = Utils.findRequiredViewAsType(source, R.id.ali_pay, "field 'aliPay'", LinearLayout.class);
        target.wxPay = Utils.findRequiredViewAsType(source, R.id.wx_pay, "field 'wxPay'", LinearLayout.class);
        target.balanceLin = Utils.findRequiredViewAsType(source, R.id.balance_lin, "field 'balanceLin'", LinearLayout.class);
        // line33 is bound from the line_33 ID as a TextView.
        target.line33 = Utils.findRequiredViewAsType(source, R.id.line_33, "field 'line33'", TextView.class);
        target.aliPayImg = Utils.findRequiredViewAsType(source, R.id.ali_pay_img, "field 'aliPayImg'", ImageView.class);
        target.wxPayImg = Utils.findRequiredViewAsType(source, R.id.wx_pay_img, "field 'wxPayImg'", ImageView.class);
        target.balanceImg = Utils.findRequiredViewAsType(source, R.id.balance_img, "field 'balanceImg'", ImageView.class);
        target.placeOrder = Utils.findRequiredViewAsType(source, R.id.place_order, "field 'placeOrder'", TextView.class);
        target.userAddress = Utils.findRequiredViewAsType(source, R.id.user_address, "field 'userAddress'", TextView.class);
        target.userDetailedAddress = Utils.findRequiredViewAsType(source, R.id.user_detailed_address, "field 'userDetailedAddress'", TextView.class);
        target.userInfo = Utils.findRequiredViewAsType(source, R.id.user_info, "field 'userInfo'", TextView.class);
        target.addressTip = Utils.findRequiredViewAsType(source, R.id.address_tip, "field 'addressTip'", TextView.class);
        target.goodsTitle = Utils.findRequiredViewAsType(source, R.id.goods_title, "field 'goodsTitle'", TextView.class);
        // goodsPrice and goodsPrice2 are two separate TextViews at goods_price and goods_price_2.
        target.goodsPrice = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'goodsPrice'", TextView.class);
        target.goodsPrice2 = Utils.findRequiredViewAsType(source, R.id.goods_price_2, "field 'goodsPrice2'", TextView.class);
        target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
        target.goodsImg = Utils.findRequiredViewAsType(source, R.id.goods_img, "field 'goodsImg'", ImageView.class);
        // JjqView is a class from this project's custom package, and the view found at jjqView
        // must be that class or a subclass.
        target.jjqView = Utils.findRequiredViewAsType(source, R.id.jjqView, "field 'jjqView'", JjqView.class);
        // userAddressRel, a RelativeLayout, and addAddress, a LinearLayout, are both required at
        // once, whichever of them is visible.
        target.userAddressRel = Utils.findRequiredViewAsType(source, R.id.user_address_rel, "field 'userAddressRel'", RelativeLayout.class);
        target.addAddress = Utils.findRequiredViewAsType(source, R.id.add_address, "field 'addAddress'", LinearLayout.class);
        // fromBalanceTips is bound as a LinearLayout container and toRecharge as a TextView, so
        // their classes in the layout must match these.
        target.fromBalanceTips = Utils.findRequiredViewAsType(source, R.id.from_balance_tips, "field 'fromBalanceTips'", LinearLayout.class);
        target.toRecharge = Utils.findRequiredViewAsType(source, R.id.to_recharge, "field 'toRecharge'", TextView.class);
    }

    @Override
    public void unbind() {
        AddressActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields means a repeated unbind throws instead of clearing
        // twenty-three fields again.
        this.target = null;

        target.titleText = null;
        target.aliPay = null;
        target.wxPay = null;
        target.balanceLin = null;
        target.line33 = null;
        target.aliPayImg = null;
        target.wxPayImg = null;
        target.balanceImg = null;
        target.placeOrder = null;
        target.userAddress = null;
        target.userDetailedAddress = null;
        target.userInfo = null;
        target.addressTip = null;
        target.goodsTitle = null;
        target.goodsPrice = null;
        target.goodsPrice2 = null;
        target.balance = null;
        target.goodsImg = null;
        target.jjqView = null;
        target.userAddressRel = null;
        target.addAddress = null;
        target.fromBalanceTips = null;
        target.toRecharge = null;

        // The base unbind comes last, after this class has released its own fields.
        super.unbind();
    }
}
