/*
 * Declares typed references to the nineteen bound views of one data-binding layout, plus the
 * static entry points that produce them. bind and inflate delegate to ViewDataBinding with a fixed
 * layout id and cast the returned binding to this type. Overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent() and forward to the component-taking overloads,
 * which alone call ViewDataBinding. Field values are set once in the constructor and never change
 * afterwards.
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
import com.selsato.view.AnalysisFractionView;

/**
 * Abstract, so instances exist only through subclasses. The constructor's parameter order is the
 * contract a subclass must follow when passing its mapped views.
 */
public abstract class ActivityBaseBinding extends ViewDataBinding {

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

    /**
     * _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged, so the
     * binding knows its view tree. The view arguments are stored as given.
     */
    public ActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView analysisSpeed, AutoSizeTextView analysisSpeedText, ImageView backImg,
            ImageView backImgTwo, TextView backText, LinearLayout baseLeftLayout,
            ImageView baseRightImg, ImageView baseRightImgThree, ImageView baseRightImgTwo,
            LinearLayout baseRightLayout, AutoSizeTextView baseRightText,
            RelativeLayout baseTitleBar, TextView errorText, FrameLayout frameLayout,
            TextView roomNum, LinearLayout roomNumLin, LinearLayout titleLayout,
            AutoSizeTextView titleText, AnalysisFractionView viewCheckRule) {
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
    }

    /**
     * Uses the default binding component, so views bound this way share whatever component
     * DataBindingUtil currently returns.
     */
    public static ActivityBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so ViewDataBinding can produce the binding for that layout. The
        // cast throws ClassCastException if that binding is not an ActivityBaseBinding.
        return (ActivityBaseBinding)ViewDataBinding.bind(component, view, 2131427368);
    }
    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // Unlike a plain LayoutInflater call, this returns the binding rather than the inflated
        // view; attachToRoot is handled inside inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityBaseBinding)ViewDataBinding.inflateInternal(inflater,
                2131427368, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place getRoot() in a
        // container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityBaseBinding)ViewDataBinding.inflateInternal(inflater,
                2131427368, null, false, component);
    }
}
