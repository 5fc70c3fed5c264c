/*
 * Holds typed references to the views of the dialog_bottom_report_tools layout: a LinearLayout
 * root, two report rows with their number labels, and a generate text view. Either inflate
 * overload builds the view tree and passes it to bind, which looks up each child by id and throws
 * if any is absent. getRoot returns the same root view that bind received.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

public final class DialogBottomReportToolsBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView generalNum;

    @NonNull
    public final LinearLayout generalReport;

    @NonNull
    public final AppCompatTextView generateNow;

    @NonNull
    public final AppCompatTextView preciseNum;

    @NonNull
    public final LinearLayout preciseReport;

    /**
     * Private, so instances come only from bind, after all five lookups have returned non-null
     * views.
     */
    private DialogBottomReportToolsBinding(@NonNull LinearLayout root,
        @NonNull AppCompatTextView generalNum, @NonNull LinearLayout generalReport,
        @NonNull AppCompatTextView generateNow,
        @NonNull AppCompatTextView preciseNum, @NonNull LinearLayout preciseReport) {
        this.rootView = root;
        this.generalNum = generalNum;
        this.generalReport = generalReport;
        this.generateNow = generateNow;
        this.preciseNum = preciseNum;
        this.preciseReport = preciseReport;
    }

    @NonNull
    public static DialogBottomReportToolsBinding bind(@NonNull View rootView) {
        // Tracks the id of the view being looked up so a missing one can be reported by name.
        int id;
        // The nested checks either return a full binding or leave this labeled block with id set
        // to the first lookup that failed. For example, if general_num and general_report are
        // found but generate_now is not, id stays R.id.generate_now and the exception names that
        // resource.
        missingId: {
            id = R.id.general_num;
            AppCompatTextView generalNum = ViewBindings.findChildViewById(rootView, id);
            if (generalNum != null) {
                id = R.id.general_report;
                LinearLayout generalReport = ViewBindings.findChildViewById(rootView, id);
                if (generalReport != null) {
                    id = R.id.generate_now;
                    AppCompatTextView generateNow = ViewBindings.findChildViewById(rootView, id);
                    if (generateNow != null) {
                        id = R.id.precise_num;
                        AppCompatTextView preciseNum = ViewBindings.findChildViewById(rootView, id);
                        if (preciseNum != null) {
                            id = R.id.precise_report;
                            LinearLayout preciseReport = ViewBindings.findChildViewById(rootView, id);
                            if (preciseReport != null) {
                                // The cast requires the view given to bind to be a LinearLayout;
                                // any other root type throws ClassCastException here.
                                return new DialogBottomReportToolsBinding((LinearLayout) rootView,
                                    generalNum, generalReport, generateNow, preciseNum, preciseReport);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Turns the numeric id into its full resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogBottomReportToolsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated tree stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomReportToolsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout root itself rather than the
        // parent. When attachToParent is true, attaching is done by hand below, and parent must
        // then be non-null.
        View root = inflater.inflate(R.layout.dialog_bottom_report_tools, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
