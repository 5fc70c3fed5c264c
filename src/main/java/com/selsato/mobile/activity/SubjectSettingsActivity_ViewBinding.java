/*
 * Connects the activity's list and title fields to the views in its layout, after the base binding
 * has run, and clears them again on unbind. findRequiredViewAsType fails at bind time if a view
 * with the given id is missing or has the wrong type.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;

public class SubjectSettingsActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SubjectSettingsActivity target;

    public SubjectSettingsActivity_ViewBinding(SubjectSettingsActivity target, View source) {
        super(target, source);
        this.target = target;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    }

    @Override
    public void unbind() {
        SubjectSettingsActivity target = this.target;
        // A second unbind is rejected, because target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.recyclerView = null;
        target.titleText = null;
        super.unbind();
    }
}
