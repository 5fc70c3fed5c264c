/*
 * Connects HelpActivity's thirty-three view fields to the views of its inflated layout, and clears
 * them again. After the parent constructor runs, each field is looked up by resource id and
 * written directly into the activity. unbind clears the same set in the same order, then calls the
 * parent's unbind. The activity's theme helpers and click wiring use these fields, so every view
 * they touch must exist in the layout.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;

public class HelpActivity_ViewBinding extends BaseActivity_ViewBinding {


    /**
     * Non-null from construction until unbind, and null afterwards, which makes any further unbind
     * call fail.
     */
    private HelpActivity activity;

    /**
     * If an id is missing from source, or its view has the wrong class, the lookup throws with the
     * quoted field name in its message. A layout change therefore surfaces as an error at binding
     * time.
     */
    public HelpActivity_ViewBinding(HelpActivity activity, View source) {
        super(activity, source);
        this.activity = activity;
        activity.helpAboutSelsato = Utils.findRequiredViewAsType(source, R.id.helpAboutSelsato, "field 'helpAboutSelsato'", LinearLayout.class);
        activity.helpAboutPlay = Utils.findRequiredViewAsType(source, R.id.helpAboutPlay, "field 'helpAboutPlay'", LinearLayout.class);
        activity.helpAboutAnalysis = Utils.findRequiredViewAsType(source, R.id.helpAboutAnalysis, "field 'helpAboutAnalysis'", LinearLayout.class);
        activity.helpAboutReport = Utils.findRequiredViewAsType(source, R.id.helpAboutReport, "field 'helpAboutReport'", LinearLayout.class);
        activity.helpQuestions = Utils.findRequiredViewAsType(source, R.id.helpQuestions, "field 'helpQuestions'", LinearLayout.class);
        activity.helpFollowUs = Utils.findRequiredViewAsType(source, R.id.helpFollowUs, "field 'helpFollowUs'", LinearLayout.class);
        activity.helpPrivacy = Utils.findRequiredViewAsType(source, R.id.helpPrivacy, "field 'helpPrivacy'", LinearLayout.class);
        activity.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
        activity.tvAboutSelsato = Utils.findRequiredViewAsType(source, R.id.tvAboutSelsato, "field 'tvAboutSelsato'", TextView.class);
        activity.tvAboutPlay = Utils.findRequiredViewAsType(source, R.id.tvAboutPlay, "field 'tvAboutPlay'", TextView.class);
        activity.tvAboutAnalysis = Utils.findRequiredViewAsType(source, R.id.tvAboutAnalysis, "field 'tvAboutAnalysis'", TextView.class);
        activity.tvAboutReport = Utils.findRequiredViewAsType(source, R.id.tvAboutReport, "field 'tvAboutReport'", TextView.class);
        activity.tvQuestions = Utils.findRequiredViewAsType(source, R.id.tvQuestions, "field 'tvQuestions'", TextView.class);
        activity.tvFollowUs = Utils.findRequiredViewAsType(source, R.id.tvFollowUs, "field 'tvFollowUs'", TextView.class);
        activity.tvPrivacy = Utils.findRequiredViewAsType(source, R.id.tvPrivacy, "field 'tvPrivacy'", TextView.class);
        // The eight icons include ivContactUs, which setIconDrawables also updates.
        activity.ivAboutSelsato = Utils.findRequiredViewAsType(source, R.id.ivAboutSelsato, "field 'ivAboutSelsato'", ImageView.class);
        activity.ivAboutPlay = Utils.findRequiredViewAsType(source, R.id.ivAboutPlay, "field 'ivAboutPlay'", ImageView.class);
        activity.ivAboutAnalysis = Utils.findRequiredViewAsType(source, R.id.ivAboutAnalysis, "field 'ivAboutAnalysis'", ImageView.class);
        activity.ivAboutReport = Utils.findRequiredViewAsType(source, R.id.ivAboutReport, "field 'ivAboutReport'", ImageView.class);
        activity.ivQuestions = Utils.findRequiredViewAsType(source, R.id.ivQuestions, "field 'ivQuestions'", ImageView.class);
        activity.ivFollowUs = Utils.findRequiredViewAsType(source, R.id.ivFollowUs, "field 'ivFollowUs'", ImageView.class);
        activity.ivContactUs = Utils.findRequiredViewAsType(source, R.id.ivContactUs, "field 'ivContactUs'", ImageView.class);
        activity.ivPrivacy = Utils.findRequiredViewAsType(source, R.id.ivPrivacy, "field 'ivPrivacy'", ImageView.class);
        activity.bgColor = Utils.findRequiredViewAsType(source, R.id.bgColor, "field 'bgColor'", LinearLayout.class);
        // info is the inner panel, recolored separately from the page background.
        activity.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", LinearLayout.class);
        // The divider fields are declared as plain View, so the untyped lookup is used with no
        // class check; a view of any type with these ids is accepted.
        activity.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
        activity.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
        activity.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
        activity.line4 = Utils.findRequiredView(source, R.id.line4, "field 'line4'");
        activity.line5 = Utils.findRequiredView(source, R.id.line5, "field 'line5'");
        activity.line6 = Utils.findRequiredView(source, R.id.line6, "field 'line6'");
        activity.line9 = Utils.findRequiredView(source, R.id.line9, "field 'line9'");
        // helpContactUs is bound after the dividers, out of step with the row order above; this
        // has no effect, since each lookup is independent.
        activity.helpContactUs = Utils.findRequiredViewAsType(source, R.id.helpContactUs, "field 'helpContactUs'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copying to a local and nulling the field first means a repeated call hits the guard and
        // throws IllegalStateException.
        HelpActivity activity = this.activity;
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;
        // After these assignments the activity no longer references its views; touching one
        // afterwards, for example in onClick, would raise a NullPointerException.
        activity.helpAboutSelsato = null;
        activity.helpAboutPlay = null;
        activity.helpAboutAnalysis = null;
        activity.helpAboutReport = null;
        activity.helpQuestions = null;
        activity.helpFollowUs = null;
        activity.helpPrivacy = null;
        activity.titleText = null;
        activity.tvAboutSelsato = null;
        activity.tvAboutPlay = null;
        activity.tvAboutAnalysis = null;
        activity.tvAboutReport = null;
        activity.tvQuestions = null;
        activity.tvFollowUs = null;
        activity.tvPrivacy = null;
        activity.ivAboutSelsato = null;
        activity.ivAboutPlay = null;
        activity.ivAboutAnalysis = null;
        activity.ivAboutReport = null;
        activity.ivQuestions = null;
        activity.ivFollowUs = null;
        activity.ivContactUs = null;
        activity.ivPrivacy = null;
        activity.bgColor = null;
        activity.info = null;
        activity.line1 = null;
        activity.line2 = null;
        activity.line3 = null;
        activity.line4 = null;
        activity.line5 = null;
        activity.line6 = null;
        activity.line9 = null;
        activity.helpContactUs = null;
        // The parent binding is released only after all of this class's fields have been cleared.
        super.unbind();
    }
}
