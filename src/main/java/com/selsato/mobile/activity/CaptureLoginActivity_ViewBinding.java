/*
 * Attaches nine views of CaptureLoginActivity's layout to the activity. They include user photo
 * and name views, confirm, cancel and reset-scan texts, and title bar parts. Several field names
 * differ from their IDs, so the mapping below, not the names, decides which view each field holds.
 * unbind nulls all nine and calls the base unbind, and it refuses to run twice.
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

public class CaptureLoginActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CaptureLoginActivity target;

    @UiThread
    public CaptureLoginActivity_ViewBinding(CaptureLoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CaptureLoginActivity_ViewBinding(CaptureLoginActivity target, View source) {
        super(target, source);

        this.target = target;

        // backImage reads the back_img ID, the same ID that other screens bind to a field named
        // backImg.
        target.backImage = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImage'", ImageView.class);
        target.baseRightLayout = Utils.findRequiredViewAsType(source, R.id.base_right_layout, "field 'baseRightLayout'", LinearLayout.class);
        target.baseRightImg = Utils.findRequiredViewAsType(source, R.id.base_right_img, "field 'baseRightImg'", ImageView.class);
        target.userPhoto = Utils.findRequiredViewAsType(source, R.id.user_photo, "field 'userPhoto'", ImageView.class);
        // userName comes from the lowercase username ID.
        target.userName = Utils.findRequiredViewAsType(source, R.id.username, "field 'userName'", TextView.class);
        // textView holds the view at title_text, the ID that other bindings here store in
        // titleText.
        target.textView = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'textView'", TextView.class);
        target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", TextView.class);
        target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
        target.resetScan = Utils.findRequiredViewAsType(source, R.id.reset_scan, "field 'resetScan'", TextView.class);
    }

    @Override
    public void unbind() {
        CaptureLoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Once target is null, any further unbind call fails at the check above.
        this.target = null;

        target.backImage = null;
        target.baseRightLayout = null;
        target.baseRightImg = null;
        target.userPhoto = null;
        target.userName = null;
        target.textView = null;
        target.confirm = null;
        target.cancel = null;
        target.resetScan = null;

        super.unbind();
    }
}
