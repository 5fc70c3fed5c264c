/*
 * Abstract data-binding base for activity_recover, exposing its board view, confidence bar,
 * progress bar, list and two text buttons as public final fields. Unlike the other bases, it has
 * no component-taking overloads. The three-argument inflate calls ViewDataBinding.inflateInternal
 * with the default component, the one-argument form passes through it with no parent, and bind
 * casts ViewDataBinding's result.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.defineview.GxyProgress;
import com.selsato.mobile.R;
import com.selsato.photograph.recognition.v.ConfidenceProgressBar;
import com.selsato.rank.v.view.SuperBoardView;

/**
 * Data-binding base for activity_recover (the recovered game: board, move bar, confidence, the photos and
 * the two buttons).
 */
public abstract class ActivityRecoverBinding extends ViewDataBinding {

    /**
     * The six fields below are filled only in the constructor, from the subclass's slots 1 to 6 in
     * declaration order.
     */
    @NonNull
    public final SuperBoardView boardView;

    @NonNull
    public final ConfidenceProgressBar confidenceProgress;

    @NonNull
    public final GxyProgress progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView btnLeft;

    @NonNull
    public final TextView btnRight;

    /**
     * Parameter order must match the subclass's cast order: board, confidence, progress, list,
     * left button, right button.
     */
    public ActivityRecoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SuperBoardView boardView, ConfidenceProgressBar confidenceProgress, GxyProgress progressBar,
        RecyclerView recyclerView, TextView btnLeft, TextView btnRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.boardView = boardView;
        this.confidenceProgress = confidenceProgress;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
    }

    @NonNull
    public static ActivityRecoverBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root supplies layout params even when attachToRoot is false.
        return ViewDataBinding.<ActivityRecoverBinding>inflateInternal(inflater, R.layout.activity_recover, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRecoverBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given resolved layout_* attributes.
        return inflate(inflater, null, false);
    }

    public static ActivityRecoverBinding bind(@NonNull View view) {
        // Always uses the default component; the view should be the root of this layout, since the
        // lookup is keyed by its id.
        return (ActivityRecoverBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_recover);
    }
}
