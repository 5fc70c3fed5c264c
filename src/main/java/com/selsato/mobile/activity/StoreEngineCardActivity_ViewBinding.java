/*
 * Looks up every view the card screen uses inside a root view by resource ID, stores each one in a
 * field of the given StoreEngineCardActivity, and nulls those fields again on unbind. The parent
 * binding class binds its own fields first in the constructor and clears them last in unbind, so
 * its views surround the ones handled here. The target field is the only state this class keeps.
 * It is set once during construction and nulled on unbind, and that null is what makes a second
 * unbind fail.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.selsato.custom.AutoSizeTextView;
import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;

public class StoreEngineCardActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Activity whose fields are filled in. It stays set until unbind, where setting it to null
     * marks the bindings as cleared.
     */
    private StoreEngineCardActivity target;

    /**
     * Uses the window's decor view as the search root, so the activity's layout must already be
     * set. Otherwise the required lookups below find nothing and throw.
     */
    @UiThread
    public StoreEngineCardActivity_ViewBinding(StoreEngineCardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StoreEngineCardActivity_ViewBinding(StoreEngineCardActivity target, View source) {
        // The parent binding runs before any field here is assigned.
        super(target, source);

        this.target = target;

        // Every lookup is required. Butter Knife throws IllegalStateException, naming the quoted
        // field, if the ID is absent under source or the view is not of the given class. A layout
        // change that drops or retypes any of these views therefore breaks binding of the whole
        // screen.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.errorText = Utils.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TextView.class);
        target.cardBg = Utils.findRequiredViewAsType(source, R.id.card_bg, "field 'cardBg'", ImageView.class);
        target.cardLogo = Utils.findRequiredViewAsType(source, R.id.card_logo, "field 'cardLogo'", ImageView.class);
        target.cardChildBg = Utils.findRequiredViewAsType(source, R.id.card_child_bg, "field 'cardChildBg'", ImageView.class);
        target.disImg = Utils.findRequiredViewAsType(source, R.id.dis_img, "field 'disImg'", ImageView.class);
        target.cardDetails = Utils.findRequiredViewAsType(source, R.id.card_details, "field 'cardDetails'", LinearLayout.class);
        target.otherCard = Utils.findRequiredViewAsType(source, R.id.other_card, "field 'otherCard'", LinearLayout.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.cardName = Utils.findRequiredViewAsType(source, R.id.card_name, "field 'cardName'", TextView.class);
        target.cardInfo = Utils.findRequiredViewAsType(source, R.id.card_info, "field 'cardInfo'", TextView.class);
        target.cardDiscount = Utils.findRequiredViewAsType(source, R.id.card_discount, "field 'cardDiscount'", TextView.class);
        target.cardDate = Utils.findRequiredViewAsType(source, R.id.card_date, "field 'cardDate'", TextView.class);
        // Uses the untyped lookup, so cardLine is a plain View and only its presence is checked,
        // not its class.
        target.cardLine = Utils.findRequiredView(source, R.id.card_line, "field 'cardLine'");
        target.blackCard = Utils.findRequiredViewAsType(source, R.id.black_card, "field 'blackCard'", TextView.class);
        target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
        target.cardPriceTips = Utils.findRequiredViewAsType(source, R.id.card_price_tips, "field 'cardPriceTips'", TextView.class);
        target.originalPrice = Utils.findRequiredViewAsType(source, R.id.original_price, "field 'originalPrice'", TextView.class);
        target.discountPrice = Utils.findRequiredViewAsType(source, R.id.discount_price, "field 'discountPrice'", TextView.class);
        target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
        target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
        target.configurationRlv = Utils.findRequiredViewAsType(source, R.id.configuration_rlv, "field 'configurationRlv'", RecyclerView.class);
        target.timeRlv = Utils.findRequiredViewAsType(source, R.id.time_rlv, "field 'timeRlv'", RecyclerView.class);
        target.monthRlv = Utils.findRequiredViewAsType(source, R.id.month_rlv, "field 'monthRlv'", RecyclerView.class);
        // The layout must hold the custom AutoSizeTextView here; a plain TextView with this ID
        // fails the type check.
        target.cardNameTips = Utils.findRequiredViewAsType(source, R.id.card_name_tips, "field 'cardNameTips'", AutoSizeTextView.class);
        target.cardPriceInfo = Utils.findRequiredViewAsType(source, R.id.card_price_info, "field 'cardPriceInfo'", LinearLayout.class);
        target.baseRightText = Utils.findRequiredViewAsType(source, R.id.base_right_text, "field 'baseRightText'", TextView.class);
        target.priceChart = Utils.findRequiredViewAsType(source, R.id.price_chart, "field 'priceChart'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is copied into a local so the field can be nulled before the views are
        // cleared. That marks the binding as cleared, and a second call to unbind throws instead
        // of running again.
        StoreEngineCardActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Dropping each view reference stops this activity holding its views after teardown. Any
        // field added in the constructor needs a matching null here.
        target.scrollView = null;
        target.errorText = null;
        target.cardBg = null;
        target.cardLogo = null;
        target.cardChildBg = null;
        target.disImg = null;
        target.cardDetails = null;
        target.otherCard = null;
        target.titleText = null;
        target.cardName = null;
        target.cardInfo = null;
        target.cardDiscount = null;
        target.cardDate = null;
        target.cardLine = null;
        target.blackCard = null;
        target.tips = null;
        target.cardPriceTips = null;
        target.originalPrice = null;
        target.discountPrice = null;
        target.btnConfirm = null;
        target.balance = null;
        target.frameLayout = null;
        target.configurationRlv = null;
        target.timeRlv = null;
        target.monthRlv = null;
        target.cardNameTips = null;
        target.cardPriceInfo = null;
        target.baseRightText = null;
        target.priceChart = null;

        // Parent fields are cleared last, the reverse of construction order.
        super.unbind();
    }
}
