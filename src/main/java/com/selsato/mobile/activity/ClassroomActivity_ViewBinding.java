/*
 * Binds ClassroomActivity to a SmartRefreshLayout, a class RecyclerView, a title text, the
 * right-hand image of the base title area and an error text. The constructor assigns them and
 * unbind clears them.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ClassroomActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ClassroomActivity target;

    @UiThread
    public ClassroomActivity_ViewBinding(ClassroomActivity target) {
        // The decor view is the root for every lookup, so the activity's content must be set
        // first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClassroomActivity_ViewBinding(ClassroomActivity target, View source) {
        super(target, source);

        this.target = target;

        // Required lookup: a missing id, or a view that is not a SmartRefreshLayout, throws, and
        // the four lookups after it do not run.
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.classRlv = Utils.findRequiredViewAsType(source, R.id.class_rlv, "field 'classRlv'", RecyclerView.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        // Uses the id base_right_img, which ChatFriendInfoActivity's binding also looks up, there
        // under the field name report.
        target.baseRightImg = Utils.findRequiredViewAsType(source, R.id.base_right_img, "field 'baseRightImg'", ImageView.class);
        target.errorText = Utils.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TextView.class);
    }

    @Override
    public void unbind() {
        ClassroomActivity target = this.target;
        // Unbinding twice throws here, because the first call already set this.target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refresh = null;
        target.classRlv = null;
        target.titleText = null;
        target.baseRightImg = null;
        target.errorText = null;

        // The base binding is released after the five fields of this class.
        super.unbind();
    }
}
