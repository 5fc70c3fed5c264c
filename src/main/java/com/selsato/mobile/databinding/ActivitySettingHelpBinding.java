/*
 * Binds the inflated activity_setting_help layout to typed, final references for its root and nine
 * child LinearLayouts, so callers avoid repeated view lookups. Both inflate overloads inflate the
 * layout and hand its root to bind, which can also be called on a root inflated elsewhere. bind
 * looks up each required child in a fixed order and constructs the holder only after every lookup
 * succeeds. The first missing child ends the search with a NullPointerException naming its
 * resource id. The root LinearLayout is stored twice, as rootView and as bgColor.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

public final class ActivitySettingHelpBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Same instance as rootView, since bind passes the root for both parameters, so changes made
     * through bgColor act on the root layout itself.
     */
    @NonNull
    public final LinearLayout bgColor;
    @NonNull
    public final LinearLayout helpAboutFunction;
    @NonNull
    public final LinearLayout helpAboutSelsato;
    @NonNull
    public final LinearLayout helpContactUs;
    @NonNull
    public final LinearLayout helpFollowUs;
    @NonNull
    public final LinearLayout helpPrivacy;
    @NonNull
    public final LinearLayout helpQuestions;
    @NonNull
    public final LinearLayout info;
    @NonNull
    public final LinearLayout onlineCustom;
    @NonNull
    public final LinearLayout settingAnalysisSkillLin;

    /**
     * Private so that instances come only from bind, which checks every child for null before
     * calling it.
     */
    private ActivitySettingHelpBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bgColor,
            @NonNull LinearLayout helpAboutFunction, @NonNull LinearLayout helpAboutSelsato,
            @NonNull LinearLayout helpContactUs, @NonNull LinearLayout helpFollowUs,
            @NonNull LinearLayout helpPrivacy, @NonNull LinearLayout helpQuestions, @NonNull LinearLayout info,
            @NonNull LinearLayout onlineCustom, @NonNull LinearLayout settingAnalysisSkillLin) {
        this.rootView = rootView;
        this.bgColor = bgColor;
        this.helpAboutFunction = helpAboutFunction;
        this.helpAboutSelsato = helpAboutSelsato;
        this.helpContactUs = helpContactUs;
        this.helpFollowUs = helpFollowUs;
        this.helpPrivacy = helpPrivacy;
        this.helpQuestions = helpQuestions;
        this.info = info;
        this.onlineCustom = onlineCustom;
        this.settingAnalysisSkillLin = settingAnalysisSkillLin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingHelpBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container LayoutParams and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets the inflater build LayoutParams suited to parent while
        // leaving attachment to the addView below. parent must be non-null when attachToParent is
        // true, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_setting_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so if a child is missing the exception is thrown with the
        // root already added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivitySettingHelpBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. A break leaves it set to the failing id for the
        // message after the block.
        int id;
        missingId: {
            // The root layout is also the bg_color view.
            LinearLayout rootLayout = (LinearLayout) rootView;

            // Order decides which id is reported: if both help_about_function and info were
            // absent, only help_about_function is named, because the first break ends the block.
            id = R.id.help_about_function;
            LinearLayout helpAboutFunction = ViewBindings.findChildViewById(rootView, id);
            if (helpAboutFunction == null) {
                break missingId;
            }

            id = R.id.help_about_selsato;
            LinearLayout helpAboutSelsato = ViewBindings.findChildViewById(rootView, id);
            if (helpAboutSelsato == null) {
                break missingId;
            }

            id = R.id.help_contact_us;
            LinearLayout helpContactUs = ViewBindings.findChildViewById(rootView, id);
            if (helpContactUs == null) {
                break missingId;
            }

            id = R.id.help_follow_us;
            LinearLayout helpFollowUs = ViewBindings.findChildViewById(rootView, id);
            if (helpFollowUs == null) {
                break missingId;
            }

            id = R.id.help_privacy;
            LinearLayout helpPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (helpPrivacy == null) {
                break missingId;
            }

            id = R.id.help_questions;
            LinearLayout helpQuestions = ViewBindings.findChildViewById(rootView, id);
            if (helpQuestions == null) {
                break missingId;
            }

            id = R.id.info;
            LinearLayout info = ViewBindings.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }

            id = R.id.online_custom;
            LinearLayout onlineCustom = ViewBindings.findChildViewById(rootView, id);
            if (onlineCustom == null) {
                break missingId;
            }

            id = R.id.setting_analysis_skill_lin;
            LinearLayout settingAnalysisSkillLin = ViewBindings.findChildViewById(rootView, id);
            if (settingAnalysisSkillLin == null) {
                break missingId;
            }

            // rootLayout fills both the rootView and bgColor slots, and bg_color itself is never
            // looked up.
            return new ActivitySettingHelpBinding(rootLayout, rootLayout, helpAboutFunction,
                    helpAboutSelsato, helpContactUs, helpFollowUs, helpPrivacy, helpQuestions, info,
                    onlineCustom, settingAnalysisSkillLin);
        }
        // Turns the int id into its full resource name. For example, a missing info view yields a
        // message ending in com.selsato.mobile:id/info.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
