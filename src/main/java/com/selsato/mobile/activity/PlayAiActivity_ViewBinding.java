/*
 * Binds six views into PlayAiActivity, after the base binding: a tab bar, a pager, the title, a
 * right-hand image, a layout and one plain view. The tab bar and pager are custom view classes
 * from the app's custom package, so the layout must declare those exact types. Unbind clears the
 * six fields, then the base ones, and refuses a second call.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;
import com.selsato.mobile.custom.MyViewPager;
import com.selsato.mobile.custom.XTabLayout;

public class PlayAiActivity_ViewBinding extends BaseActivity_ViewBinding {

    private PlayAiActivity target;

    @UiThread
    public PlayAiActivity_ViewBinding(PlayAiActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        PlayAiActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.titleText = null;
        target.baseRightImgTwo = null;
        target.layout = null;
        target.rankToLogin = null;

        super.unbind();
    }

    @UiThread
    public PlayAiActivity_ViewBinding(PlayAiActivity target, View source) {
        super(target, source);
        this.target = target;
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", MyViewPager.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.topbar_custom_title, "field 'titleText'", TextView.class);
        target.baseRightImgTwo = Utils.findRequiredViewAsType(source, R.id.base_right_img_two, "field 'baseRightImgTwo'", ImageView.class);
        // This id is read from the R class of the com.synera.b_applib package rather than from the
        // app's own R.
        target.layout = Utils.findRequiredViewAsType(source, com.synera.b_applib.R.id.layout, "field 'layout'", LinearLayout.class);
        // No type argument here: the view is returned as a plain View, so any element with this id
        // satisfies the binding.
        target.rankToLogin = Utils.findRequiredView(source, R.id.rank_to_login, "field 'rankToLogin'");
    }
}
