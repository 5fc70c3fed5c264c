/*
 * Attaches the activity's single RecyclerView to its recyclerView field and detaches it again. The
 * one-argument constructor searches the window's decor view, and the two-argument one searches any
 * given source. unbind nulls the field, marks the binding spent so a second call throws
 * IllegalStateException, and then runs the base unbind.
 */
package com.selsato.mobile.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;

public class AchievementListActivity_ViewBinding extends BaseActivity_ViewBinding {
    private AchievementListActivity target;

    @UiThread
    public AchievementListActivity_ViewBinding(AchievementListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AchievementListActivity_ViewBinding(AchievementListActivity target, View source) {
        super(target, source);

        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AchievementListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;

        super.unbind();
    }
}
