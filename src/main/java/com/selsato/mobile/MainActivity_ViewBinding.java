/*
 * Looks up ten views in an inflated view tree by id and stores them in MainActivity's fields, and
 * clears those fields again when unbound. The constructor lets the base binding attach its own
 * views first, then fills this activity's fields. unbind runs in reverse: it nulls this class's
 * fields and then hands over to the base class.
 */
package com.selsato.mobile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.selsato.mobile.base.BaseActivity_ViewBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
    public MainActivity target;

    /**
     * Each lookup is required. A missing id, or a view of another type, throws an exception that
     * quotes the field name, so the layout must define all ten views with these exact types.
     */
    public MainActivity_ViewBinding(MainActivity target, View view) {
        super(target, view);

        this.target = target;

        target.titleText = Utils.findRequiredViewAsType(view, R.id.title_text, "field 'titleText'", TextView.class);
        target.baseRightLayout = Utils.findRequiredViewAsType(view, R.id.base_right_layout, "field 'baseRightLayout'", LinearLayout.class);
        target.baseRightText = Utils.findRequiredViewAsType(view, R.id.base_right_text, "field 'baseRightText'", TextView.class);
        target.baseRightImgTwo = Utils.findRequiredViewAsType(view, R.id.base_right_img_two, "field 'baseRightImgTwo'", ImageView.class);
        target.baseRightImg = Utils.findRequiredViewAsType(view, R.id.base_right_img, "field 'baseRightImg'", ImageView.class);
        target.backText = Utils.findRequiredViewAsType(view, R.id.back_text, "field 'backText'", TextView.class);
        target.backImg = Utils.findRequiredViewAsType(view, R.id.back_img, "field 'backImg'", ImageView.class);
        target.baseLeftLayout = Utils.findRequiredViewAsType(view, R.id.base_left_layout, "field 'baseLeftLayout'", LinearLayout.class);
        // The rl_title view goes into the field named constraintLayout, so the field name and the
        // id differ here.
        target.constraintLayout = Utils.findRequiredViewAsType(view, R.id.rl_title, "field 'constraintLayout'", ConstraintLayout.class);
        target.bottomNavigationView = Utils.findRequiredViewAsType(view, R.id.bottom_navigation_view, "field 'bottomNavigationView'", BottomNavigationView.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // Because target is cleared before the fields, a second unbind call finds it null and
        // throws, so each binding can be unbound only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleText = null;
        target.baseRightLayout = null;
        target.baseRightText = null;
        target.baseRightImgTwo = null;
        target.baseRightImg = null;
        target.backText = null;
        target.backImg = null;
        target.baseLeftLayout = null;
        target.constraintLayout = null;
        target.bottomNavigationView = null;

        super.unbind();
    }
}
