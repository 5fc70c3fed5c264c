/*
 * Butter Knife binding for MyMemberCardActivity: the constructor looks up each annotated view in
 * the inflated layout by id and stores it on the activity, and unbind clears those fields and the
 * stored target. The base binding runs first in the constructor and last in unbind, so its views
 * are bound before these and released after them.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;

public class MyMemberCardActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set only between construction and unbind; null afterwards marks the binding as released.
     */
    public MyMemberCardActivity target;

    public MyMemberCardActivity_ViewBinding(MyMemberCardActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has a different class,
        // and the quoted field name goes into that error message, so a layout without one of these
        // ids fails at bind time instead of later through a null view.
        target.bgColor = Utils.findRequiredViewAsType(source, R.id.bg_color, "field 'bgColor'", LinearLayout.class);
        target.memberCardOne = Utils.findRequiredViewAsType(source, R.id.member_card_one, "field 'memberCardOne'", LinearLayout.class);
        target.memberCardTwo = Utils.findRequiredViewAsType(source, R.id.member_card_two, "field 'memberCardTwo'", LinearLayout.class);
        target.cardDetailsOne = Utils.findRequiredViewAsType(source, R.id.card_details_one, "field 'cardDetailsOne'", LinearLayout.class);
        target.cardDetailsTwo = Utils.findRequiredViewAsType(source, R.id.card_details_two, "field 'cardDetailsTwo'", LinearLayout.class);
        target.cardBgOne = Utils.findRequiredViewAsType(source, R.id.card_bg_one, "field 'cardBgOne'", ImageView.class);
        target.logoOne = Utils.findRequiredViewAsType(source, R.id.logo_one, "field 'logoOne'", ImageView.class);
        target.logoTwo = Utils.findRequiredViewAsType(source, R.id.logo_two, "field 'logoTwo'", ImageView.class);
        target.cardBgTwo = Utils.findRequiredViewAsType(source, R.id.card_bg_two, "field 'cardBgTwo'", ImageView.class);
        target.cardCenterBgOne = Utils.findRequiredViewAsType(source, R.id.card_center_bg_one, "field 'cardCenterBgOne'", ImageView.class);
        target.cardCenterBgTwo = Utils.findRequiredViewAsType(source, R.id.card_center_bg_two, "field 'cardCenterBgTwo'", ImageView.class);
        target.cardIconImgOne = Utils.findRequiredViewAsType(source, R.id.card_icon_img_one, "field 'cardIconImgOne'", ImageView.class);
        target.cardIconImgTwo = Utils.findRequiredViewAsType(source, R.id.card_icon_img_two, "field 'cardIconImgTwo'", ImageView.class);
        target.cardNameImgOne = Utils.findRequiredViewAsType(source, R.id.card_name_img_one, "field 'cardNameImgOne'", ImageView.class);
        target.cardNameImgTwo = Utils.findRequiredViewAsType(source, R.id.card_name_img_two, "field 'cardNameImgTwo'", ImageView.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.engineInfoOne = Utils.findRequiredViewAsType(source, R.id.engine_info_one, "field 'engineInfoOne'", TextView.class);
        target.engineInfoTwo = Utils.findRequiredViewAsType(source, R.id.engine_info_two, "field 'engineInfoTwo'", TextView.class);
        target.engineDiscountOne = Utils.findRequiredViewAsType(source, R.id.engine_discount_one, "field 'engineDiscountOne'", TextView.class);
        target.engineDiscountTwo = Utils.findRequiredViewAsType(source, R.id.engine_discount_two, "field 'engineDiscountTwo'", TextView.class);
        target.engineDateOne = Utils.findRequiredViewAsType(source, R.id.engine_date_one, "field 'engineDateOne'", TextView.class);
        target.engineDateTwo = Utils.findRequiredViewAsType(source, R.id.engine_date_two, "field 'engineDateTwo'", TextView.class);
        target.notMemberCardTips = Utils.findRequiredViewAsType(source, R.id.not_member_card_tips, "field 'notMemberCardTips'", TextView.class);
    }

    @Override
    public void unbind() {
        MyMemberCardActivity target = this.target;
        // A second unbind call fails here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared before the view fields, so from this point the binding no longer holds the
        // activity.
        this.target = null;

        // Each field cleared here mirrors one lookup in the constructor; a new bound view needs an
        // entry in both places.
        target.bgColor = null;
        target.memberCardOne = null;
        target.memberCardTwo = null;
        target.cardDetailsOne = null;
        target.cardDetailsTwo = null;
        target.cardBgOne = null;
        target.logoOne = null;
        target.logoTwo = null;
        target.cardBgTwo = null;
        target.cardCenterBgOne = null;
        target.cardCenterBgTwo = null;
        target.cardIconImgOne = null;
        target.cardIconImgTwo = null;
        target.cardNameImgOne = null;
        target.cardNameImgTwo = null;
        target.titleText = null;
        target.engineInfoOne = null;
        target.engineInfoTwo = null;
        target.engineDiscountOne = null;
        target.engineDiscountTwo = null;
        target.engineDateOne = null;
        target.engineDateTwo = null;
        target.notMemberCardTips = null;

        // The base unbind runs last, after this class's own fields have been cleared.
        super.unbind();
    }
}
