/*
 * Binds the tab container, tab strip, pager, title views and an image of PlayLifeActivity by
 * resource id, and nulls them again on unbind. The base binding runs first on construction and
 * last on unbind.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;
import com.selsato.mobile.custom.NoScrollViewPager;
import com.selsato.mobile.custom.XTabLayout;

public class PlayLifeActivity_ViewBinding extends BaseActivity_ViewBinding {
    private PlayLifeActivity target;

    @UiThread
    public PlayLifeActivity_ViewBinding( PlayLifeActivity target) {
        // The root is the decor view, so binding must come after the content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PlayLifeActivity_ViewBinding( PlayLifeActivity target, View source) {
        super(target, source);
        this.target = target;

        target.tabLayoutFly = Utils.findRequiredViewAsType(source, R.id.tab_layout_fly, "field 'tabLayoutFly'", FrameLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
        // This id is the camel-case viewPager, unlike the snake-case ids around it, so the layout
        // must use exactly that name. The view must be a NoScrollViewPager or a subclass of it.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.baseTitleBar = Utils.findRequiredViewAsType(source, R.id.base_title_bar, "field 'baseTitleBar'", RelativeLayout.class);
        target.about = Utils.findRequiredViewAsType(source, R.id.about, "field 'about'", ImageView.class);
    }

    @Override
    public void unbind() {
        PlayLifeActivity target = this.target;
        // A repeated unbind throws here because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayoutFly = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.titleText = null;
        target.baseTitleBar = null;
        target.about = null;

        super.unbind();
    }
}
