/*
 * Gives the base activity typed access to the views of activity_v_base: the title-bar controls on
 * the left and right, the title text, the room-number row, the error text, the analysis speed
 * controls, the rule-check view and the FrameLayout that holds each screen's content. inflate
 * builds the layout, with or without a parent; bind wraps a view tree already inflated from it.
 * The short overloads add DataBindingUtil's default component and forward to the deprecated ones,
 * which pass the layout id to ViewDataBinding and cast the result.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsato.custom.AutoSizeTextView;
import com.selsato.mobile.R;
import com.selsato.view.AnalysisFractionView;

/**
 * Binding of activity_v_base, the frame of BaseVActivity: title bar above a FrameLayout that holds
 * the screen's own layout. ActivityVBaseBindingImpl fills the fields.
 */
public abstract class ActivityVBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView analysisSpeed;
    @NonNull
    public final AutoSizeTextView analysisSpeedText;
    @NonNull
    public final ImageView backImg;
    @NonNull
    public final ImageView backImgTwo;
    @NonNull
    public final TextView backText;
    @NonNull
    public final LinearLayout baseLeftLayout;
    @NonNull
    public final ImageView baseRightImg;
    @NonNull
    public final ImageView baseRightImgThree;
    @NonNull
    public final ImageView baseRightImgTwo;
    @NonNull
    public final LinearLayout baseRightLayout;
    @NonNull
    public final AutoSizeTextView baseRightText;
    @NonNull
    public final RelativeLayout baseTitleBar;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final TextView roomNum;
    @NonNull
    public final LinearLayout roomNumLin;
    @NonNull
    public final LinearLayout titleLayout;
    @NonNull
    public final AutoSizeTextView titleText;
    @NonNull
    public final AnalysisFractionView viewCheckRule;
    @NonNull
    public final LinearLayout viewRootSelsato0;

    /**
     * Parameters come in the fields' alphabetical order and are stored unchanged. Several share a
     * type, among them six ImageViews and five LinearLayouts, so swapping two of the same type
     * still compiles but binds the wrong views.
     */
    public ActivityVBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView analysisSpeed, AutoSizeTextView analysisSpeedText, ImageView backImg,
            ImageView backImgTwo, TextView backText, LinearLayout baseLeftLayout,
            ImageView baseRightImg, ImageView baseRightImgThree, ImageView baseRightImgTwo,
            LinearLayout baseRightLayout, AutoSizeTextView baseRightText,
            RelativeLayout baseTitleBar, TextView errorText, FrameLayout frameLayout,
            TextView roomNum, LinearLayout roomNumLin, LinearLayout titleLayout,
            AutoSizeTextView titleText, AnalysisFractionView viewCheckRule, LinearLayout viewRootSelsato0) {
        // _localFieldCount tells ViewDataBinding how many observable fields a subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.analysisSpeed = analysisSpeed;
        this.analysisSpeedText = analysisSpeedText;
        this.backImg = backImg;
        this.backImgTwo = backImgTwo;
        this.backText = backText;
        this.baseLeftLayout = baseLeftLayout;
        this.baseRightImg = baseRightImg;
        this.baseRightImgThree = baseRightImgThree;
        this.baseRightImgTwo = baseRightImgTwo;
        this.baseRightLayout = baseRightLayout;
        this.baseRightText = baseRightText;
        this.baseTitleBar = baseTitleBar;
        this.errorText = errorText;
        this.frameLayout = frameLayout;
        this.roomNum = roomNum;
        this.roomNumLin = roomNumLin;
        this.titleLayout = titleLayout;
        this.titleText = titleText;
        this.viewCheckRule = viewCheckRule;
        this.viewRootSelsato0 = viewRootSelsato0;
    }

    /**
     * Shortcut for callers that have no binding component of their own.
     */
    public static ActivityVBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind resolves the binding from the view and the layout id. Passing a
        // view from another layout does not give an ActivityVBaseBinding.
        return (ActivityVBaseBinding)ViewDataBinding.bind(component, view, R.layout.activity_v_base);
    }
    @NonNull
    public static ActivityVBaseBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root; with false, root only
        // supplies layout params for the tree's root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityVBaseBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal is given this layout's id.
        return (ActivityVBaseBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_v_base, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityVBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the deprecated two-argument form with the default component, so no parent
        // is used.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, layout params on the layout's root element are not built; the caller
        // attaches the returned root where it belongs.
        return (ActivityVBaseBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_v_base, null, false, component);
    }
}
