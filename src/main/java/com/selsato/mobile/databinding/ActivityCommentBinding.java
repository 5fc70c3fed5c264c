/*
 * Exposes the five views of R.layout.activity_comment that have ids as final fields, and provides
 * the static ways to get a binding for that layout. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id, and the library
 * creates the concrete subclass from that id. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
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

import com.selsato.group_course.course_child.v.RatingBarView;
import com.selsato.mobile.R;

import tag.FlowTagLayout;

/**
 * Data binding for activity_comment: the stars and tags for the game and for the opponent, and
 * the submit button.
 */
public abstract class ActivityCommentBinding extends ViewDataBinding {

    @NonNull
    public final FlowTagLayout ftlChess;
    @NonNull
    public final FlowTagLayout ftlPlayer;
    @NonNull
    public final RatingBarView rbvChessComment;
    @NonNull
    public final RatingBarView rbvPlayerComment;
    @NonNull
    public final TextView tvSubmit;

    /**
     * Only stores the views it is given. The subclass finds and casts them from its bindings array
     * before calling here, and it passes 0 as the local field count.
     */
    public ActivityCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, FlowTagLayout ftlChess,
        FlowTagLayout ftlPlayer, RatingBarView rbvChessComment, RatingBarView rbvPlayerComment, TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ftlChess = ftlChess;
        this.ftlPlayer = ftlPlayer;
        this.rbvChessComment = rbvChessComment;
        this.rbvPlayerComment = rbvPlayerComment;
        this.tvSubmit = tvSubmit;
    }

    @NonNull
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form, so the layout id and the root and attach handling
        // sit in one place.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_comment under root, honouring attachToRoot. The
        // explicit type argument fixes the return type without a cast.
        return ViewDataBinding.<ActivityCommentBinding>inflateInternal(inflater, R.layout.activity_comment, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attach set to false, the caller must add the returned root view
        // to a hierarchy itself.
        return ViewDataBinding.<ActivityCommentBinding>inflateInternal(inflater, R.layout.activity_comment, null, false, component);
    }

    public static ActivityCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view should be the root of a tree inflated from
        // activity_comment.
        return (ActivityCommentBinding) bind(component, view, R.layout.activity_comment);
    }
}
