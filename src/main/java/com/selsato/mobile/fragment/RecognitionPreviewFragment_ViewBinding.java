/*
 * Assigns RecognitionPreviewFragment's seven view fields from views found by id in a root, and
 * clears them on unbind: three entry containers, their three labels and the background container.
 */
package com.selsato.mobile.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsato.mobile.R;

public class RecognitionPreviewFragment_ViewBinding implements Unbinder {
    private RecognitionPreviewFragment target;

    public RecognitionPreviewFragment_ViewBinding(RecognitionPreviewFragment target, View source) {
        this.target = target;

        // Each call is required and typed: an absent id or a view of another class fails with the
        // quoted field name, so the layout must contain all seven ids.
        target.analysis = Utils.findRequiredViewAsType(source, R.id.analysis, "field 'analysis'", LinearLayout.class);
        target.photograph = Utils.findRequiredViewAsType(source, R.id.photograph, "field 'photograph'", LinearLayout.class);
        target.kifu = Utils.findRequiredViewAsType(source, R.id.kifu, "field 'kifu'", LinearLayout.class);
        target.analysisText = Utils.findRequiredViewAsType(source, R.id.analysisText, "field 'analysisText'", TextView.class);
        target.photographText = Utils.findRequiredViewAsType(source, R.id.photographText, "field 'photographText'", TextView.class);
        target.kifuText = Utils.findRequiredViewAsType(source, R.id.kifuText, "field 'kifuText'", TextView.class);
        target.bgColor = Utils.findRequiredViewAsType(source, R.id.bgColor, "field 'bgColor'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        RecognitionPreviewFragment target = this.target;
        // target doubles as the bound flag: it is nulled before the fields are cleared, so a
        // second unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the fragment's references to its views.
        target.analysis = null;
        target.photograph = null;
        target.kifu = null;
        target.analysisText = null;
        target.photographText = null;
        target.kifuText = null;
        target.bgColor = null;
    }
}
