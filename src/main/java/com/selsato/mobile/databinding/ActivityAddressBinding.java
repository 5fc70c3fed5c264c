/*
 * Binds the views of one inflated layout to typed fields, so callers reach thirty-two child views
 * plus the root without repeated lookups. Control enters through either inflate overload, which
 * inflates the layout and hands its root to bind. Callers that already hold an inflated view can
 * call bind directly. bind resolves every child in a fixed order and builds the binding only when
 * all of them are found; otherwise it throws, naming the first missing id. The instance holds only
 * final references, so it has no state to reset and stays tied to the view tree it was built from.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.selsato.mobile.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.custom.JjqView;

/**
 * Instances come only from bind, since the constructor is private, so every public field refers to
 * a view that bind actually found.
 */
public final class ActivityAddressBinding implements ViewBinding {
    /**
     * The layout root, exposed through getRoot. bind casts the view it receives to RelativeLayout,
     * so a root of another type fails with ClassCastException, but only after every child lookup
     * has succeeded.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout addAddress;

    @NonNull
    public final TextView addressTip;

    @NonNull
    public final LinearLayout aliPay;

    @NonNull
    public final ImageView aliPayImg;

    @NonNull
    public final TextView balance;

    @NonNull
    public final ImageView balanceImg;

    @NonNull
    public final LinearLayout balanceLin;

    @NonNull
    public final LinearLayout fromBalanceTips;

    @NonNull
    public final ImageView goodsImg;

    @NonNull
    public final TextView goodsPrice;

    @NonNull
    public final TextView goodsPrice2;

    @NonNull
    public final TextView goodsTitle;

    @NonNull
    public final ImageView img;

    @NonNull
    public final LinearLayout info;

    @NonNull
    public final JjqView jjqView;

    @NonNull
    public final TextView line3;

    @NonNull
    public final TextView line33;

    @NonNull
    public final LinearLayout payLin;

    @NonNull
    public final LinearLayout payPal;

    @NonNull
    public final ImageView payPalImg;

    @NonNull
    public final TextView placeOrder;

    @NonNull
    public final TextView tipsAli;

    @NonNull
    public final TextView tipsBalance;

    @NonNull
    public final TextView tipsPayPal;

    @NonNull
    public final TextView tipsWx;

    @NonNull
    public final TextView toRecharge;

    @NonNull
    public final TextView userAddress;

    @NonNull
    public final RelativeLayout userAddressRel;

    @NonNull
    public final TextView userDetailedAddress;

    @NonNull
    public final TextView userInfo;

    @NonNull
    public final LinearLayout wxPay;

    @NonNull
    public final ImageView wxPayImg;

    /**
     * Stores each argument unchanged. The parameter order must match the argument order in bind's
     * constructor call. Many neighbouring parameters share a type, such as the TextView ones, so a
     * swap would still compile and would silently bind the wrong views.
     */
    private ActivityAddressBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout addAddress,
            @NonNull TextView addressTip, @NonNull LinearLayout aliPay, @NonNull ImageView aliPayImg,
            @NonNull TextView balance, @NonNull ImageView balanceImg, @NonNull LinearLayout balanceLin,
            @NonNull LinearLayout fromBalanceTips, @NonNull ImageView goodsImg,
            @NonNull TextView goodsPrice, @NonNull TextView goodsPrice2, @NonNull TextView goodsTitle,
            @NonNull ImageView img, @NonNull LinearLayout info, @NonNull JjqView jjqView,
            @NonNull TextView line3, @NonNull TextView line33, @NonNull LinearLayout payLin,
            @NonNull LinearLayout payPal, @NonNull ImageView payPalImg, @NonNull TextView placeOrder,
            @NonNull TextView tipsAli, @NonNull TextView tipsBalance, @NonNull TextView tipsPayPal,
            @NonNull TextView tipsWx, @NonNull TextView toRecharge, @NonNull TextView userAddress,
            @NonNull RelativeLayout userAddressRel, @NonNull TextView userDetailedAddress,
            @NonNull TextView userInfo, @NonNull LinearLayout wxPay, @NonNull ImageView wxPayImg) {
        this.rootView = rootView;
        this.addAddress = addAddress;
        this.addressTip = addressTip;
        this.aliPay = aliPay;
        this.aliPayImg = aliPayImg;
        this.balance = balance;
        this.balanceImg = balanceImg;
        this.balanceLin = balanceLin;
        this.fromBalanceTips = fromBalanceTips;
        this.goodsImg = goodsImg;
        this.goodsPrice = goodsPrice;
        this.goodsPrice2 = goodsPrice2;
        this.goodsTitle = goodsTitle;
        this.img = img;
        this.info = info;
        this.jjqView = jjqView;
        this.line3 = line3;
        this.line33 = line33;
        this.payLin = payLin;
        this.payPal = payPal;
        this.payPalImg = payPalImg;
        this.placeOrder = placeOrder;
        this.tipsAli = tipsAli;
        this.tipsBalance = tipsBalance;
        this.tipsPayPal = tipsPayPal;
        this.tipsWx = tipsWx;
        this.toRecharge = toRecharge;
        this.userAddress = userAddress;
        this.userAddressRel = userAddressRel;
        this.userDetailedAddress = userDetailedAddress;
        this.userInfo = userInfo;
        this.wxPay = wxPay;
        this.wxPayImg = wxPayImg;
    }

    /**
     * Returns the view bind received, which for the inflate overloads is the inflated layout root
     * rather than any parent it was added to.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflated root gets no layout params from a container, and the caller
     * must place getRoot() somewhere itself.
     */
    @NonNull
    public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is called
     * directly and a null parent throws NullPointerException there.
     */
    @NonNull
    public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching is requested. The parent is still
        // used to build matching layout params, and inflate returns the new root itself. With true
        // it would return the parent, and bind would search the wrong view.
        View root = inflater.inflate(2131427365, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required child of rootView by id and fails fast. The first lookup that returns
     * null ends the search, and no binding is built.
     */
    @NonNull
    public static ActivityAddressBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id of the
        // failed lookup, which the message below reports.
        int id;
        // Every failed lookup breaks out of this block to the throw below, and the only other exit
        // is the return at its end. Reaching the code after the block therefore always means a
        // view was missing.
        missingId: {
            id = 2131230861;
            // findChildViewById returns null when no view under rootView has the id. Its result is
            // assigned to the declared type unchecked, so a view with the right id but another
            // class surfaces as ClassCastException rather than as a missing id.
            LinearLayout addAddress = ViewBindings.findChildViewById(rootView, id);
            if (addAddress == null) {
                break missingId;
            }

            id = 2131230867;
            TextView addressTip = ViewBindings.findChildViewById(rootView, id);
            if (addressTip == null) {
                break missingId;
            }

            // Lookups run in this fixed order. For example, if addAddress and addressTip are found
            // but aliPay is not, id still holds this third id when the break happens. The message
            // then names that view, and the later lookups never run.
            id = 2131230889;
            LinearLayout aliPay = ViewBindings.findChildViewById(rootView, id);
            if (aliPay == null) {
                break missingId;
            }

            id = 2131230890;
            ImageView aliPayImg = ViewBindings.findChildViewById(rootView, id);
            if (aliPayImg == null) {
                break missingId;
            }

            id = 2131230965;
            TextView balance = ViewBindings.findChildViewById(rootView, id);
            if (balance == null) {
                break missingId;
            }

            id = 2131230966;
            ImageView balanceImg = ViewBindings.findChildViewById(rootView, id);
            if (balanceImg == null) {
                break missingId;
            }

            id = 2131230967;
            LinearLayout balanceLin = ViewBindings.findChildViewById(rootView, id);
            if (balanceLin == null) {
                break missingId;
            }

            id = 2131231529;
            LinearLayout fromBalanceTips = ViewBindings.findChildViewById(rootView, id);
            if (fromBalanceTips == null) {
                break missingId;
            }

            id = 2131231575;
            ImageView goodsImg = ViewBindings.findChildViewById(rootView, id);
            if (goodsImg == null) {
                break missingId;
            }

            id = 2131231577;
            TextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
            if (goodsPrice == null) {
                break missingId;
            }

            id = 2131231578;
            TextView goodsPrice2 = ViewBindings.findChildViewById(rootView, id);
            if (goodsPrice2 == null) {
                break missingId;
            }

            id = 2131231579;
            TextView goodsTitle = ViewBindings.findChildViewById(rootView, id);
            if (goodsTitle == null) {
                break missingId;
            }

            id = 2131231669;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.info;
            LinearLayout info = ViewBindings.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }

            id = 2131231883;
            JjqView jjqView = ViewBindings.findChildViewById(rootView, id);
            if (jjqView == null) {
                break missingId;
            }

            id = R.id.line3;
            TextView line3 = ViewBindings.findChildViewById(rootView, id);
            if (line3 == null) {
                break missingId;
            }

            id = 2131231967;
            TextView line33 = ViewBindings.findChildViewById(rootView, id);
            if (line33 == null) {
                break missingId;
            }

            id = 2131232303;
            LinearLayout payLin = ViewBindings.findChildViewById(rootView, id);
            if (payLin == null) {
                break missingId;
            }

            id = 2131232304;
            LinearLayout payPal = ViewBindings.findChildViewById(rootView, id);
            if (payPal == null) {
                break missingId;
            }

            id = 2131232305;
            ImageView payPalImg = ViewBindings.findChildViewById(rootView, id);
            if (payPalImg == null) {
                break missingId;
            }

            id = 2131232329;
            TextView placeOrder = ViewBindings.findChildViewById(rootView, id);
            if (placeOrder == null) {
                break missingId;
            }

            id = 2131232924;
            TextView tipsAli = ViewBindings.findChildViewById(rootView, id);
            if (tipsAli == null) {
                break missingId;
            }

            id = 2131232928;
            TextView tipsBalance = ViewBindings.findChildViewById(rootView, id);
            if (tipsBalance == null) {
                break missingId;
            }

            id = 2131232936;
            TextView tipsPayPal = ViewBindings.findChildViewById(rootView, id);
            if (tipsPayPal == null) {
                break missingId;
            }

            id = 2131232945;
            TextView tipsWx = ViewBindings.findChildViewById(rootView, id);
            if (tipsWx == null) {
                break missingId;
            }

            id = 2131232968;
            TextView toRecharge = ViewBindings.findChildViewById(rootView, id);
            if (toRecharge == null) {
                break missingId;
            }

            id = 2131233374;
            TextView userAddress = ViewBindings.findChildViewById(rootView, id);
            if (userAddress == null) {
                break missingId;
            }

            id = 2131233375;
            RelativeLayout userAddressRel = ViewBindings.findChildViewById(rootView, id);
            if (userAddressRel == null) {
                break missingId;
            }

            id = 2131233382;
            TextView userDetailedAddress = ViewBindings.findChildViewById(rootView, id);
            if (userDetailedAddress == null) {
                break missingId;
            }

            id = 2131233388;
            TextView userInfo = ViewBindings.findChildViewById(rootView, id);
            if (userInfo == null) {
                break missingId;
            }

            id = 2131233494;
            LinearLayout wxPay = ViewBindings.findChildViewById(rootView, id);
            if (wxPay == null) {
                break missingId;
            }

            id = 2131233495;
            ImageView wxPayImg = ViewBindings.findChildViewById(rootView, id);
            if (wxPayImg == null) {
                break missingId;
            }

            // Reached only after all thirty-two lookups succeed; the argument order must mirror
            // the constructor's parameter list.
            return new ActivityAddressBinding((RelativeLayout) rootView, addAddress, addressTip,
                    aliPay, aliPayImg, balance, balanceImg, balanceLin, fromBalanceTips, goodsImg,
                    goodsPrice, goodsPrice2, goodsTitle, img, info, jjqView, line3, line33, payLin,
                    payPal, payPalImg, placeOrder, tipsAli, tipsBalance, tipsPayPal, tipsWx,
                    toRecharge, userAddress, userAddressRel, userDetailedAddress, userInfo, wxPay,
                    wxPayImg);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        // An id unknown to the resources would make this call throw Resources.NotFoundException
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so bind and both inflate overloads either yield a
        // complete binding or none at all.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
