/*
 * Binds eleven views of an AchievementDetailActivity's layout to that activity's fields, and
 * clears them again later. A constructor looks up each view by resource ID inside a source view,
 * casts it to its declared class and stores it on the target. unbind nulls those same fields and
 * then hands off to the base binding's unbind. Construction must come first, and unbind may run
 * only once, because a second call finds target already null and throws.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;

public class AchievementDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    private AchievementDetailActivity target;

    @UiThread
    public AchievementDetailActivity_ViewBinding(AchievementDetailActivity target) {
        // With no source given, the window's decor view is searched, so the activity's content
        // view must already be set or every lookup below fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AchievementDetailActivity_ViewBinding(AchievementDetailActivity target, View source) {
        // The superclass binding is set up before this class adds its own fields to the same
        // target.
        super(target, source);

        this.target = target;

        // Each lookup throws IllegalStateException when the ID is missing from source or the view
        // is not of the requested class, naming the field through the quoted description.
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
        target.userImg = Utils.findRequiredViewAsType(source, R.id.userImg, "field 'userImg'", ImageView.class);
        target.qrCode = Utils.findRequiredViewAsType(source, R.id.qr_code, "field 'qrCode'", ImageView.class);
        target.userLevel = Utils.findRequiredViewAsType(source, R.id.userLevel, "field 'userLevel'", TextView.class);
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ConstraintLayout.class);
        target.shareText = Utils.findRequiredViewAsType(source, R.id.shareText, "field 'shareText'", TextView.class);
        // shareImg is a ConstraintLayout Group, not an ImageView, so it holds no image of its own
        // and only controls the views it references.
        target.shareImg = Utils.findRequiredViewAsType(source, R.id.shareImg, "field 'shareImg'", Group.class);
    }

    @Override
    public void unbind() {
        AchievementDetailActivity target = this.target;
        // target doubles as the bound flag: once it is null, any further unbind is rejected here
        // before the activity is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img = null;
        target.name = null;
        target.detail = null;
        target.time = null;
        target.username = null;
        target.userImg = null;
        target.qrCode = null;
        target.userLevel = null;
        target.root = null;
        target.shareText = null;
        target.shareImg = null;

        // Subclass fields are cleared before the base unbind runs, the reverse of the construction
        // order.
        super.unbind();
    }
}
