/*
 * Connects each layout view to its field on a PlayRankSettingActivity and clears those fields
 * again on unbind. The constructor finds each required view by id and type, and the names in the
 * messages identify the field being bound. unbind may run only once: a second call throws because
 * target is already null.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;

public class PlayRankSettingActivity_ViewBinding extends BaseActivity_ViewBinding {
    private PlayRankSettingActivity target;

    /**
     * The superclass binds its own views first; then each field of this screen is filled from
     * source.
     */
    public PlayRankSettingActivity_ViewBinding(PlayRankSettingActivity target, View source) {
        super(target, source);

        this.target = target;

        target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
        target.rankRlv = Utils.findRequiredViewAsType(source, R.id.rankRlv, "field 'rankRlv'", RecyclerView.class);
        target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btnConfirm, "field 'btnConfirm'", TextView.class);
        target.choiceMinute = Utils.findRequiredViewAsType(source, R.id.choiceMinute, "field 'choiceMinute'", TextView.class);
        target.choiceSecond = Utils.findRequiredViewAsType(source, R.id.choiceSecond, "field 'choiceSecond'", TextView.class);
        target.choiceFrequency = Utils.findRequiredViewAsType(source, R.id.choiceFrequency, "field 'choiceFrequency'", TextView.class);
        target.bgColor = Utils.findRequiredViewAsType(source, R.id.bgColor, "field 'bgColor'", ScrollView.class);
        target.baseRightImgTwo = Utils.findRequiredViewAsType(source, R.id.baseRightImgTwo, "field 'baseRightImgTwo'", ImageView.class);

    }

    @Override
    public void unbind() {
        PlayRankSettingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is cleared before the fields, so a repeated unbind fails at the null check
        // instead of clearing fields twice.
        this.target = null;

        target.titleText = null;
        target.rankRlv = null;
        target.btnConfirm = null;
        target.choiceMinute = null;
        target.choiceSecond = null;
        target.choiceFrequency = null;
        target.bgColor = null;
        target.baseRightImgTwo = null;

        super.unbind();
    }
}
