/*
 * Binds the play_user_fragment layout: a LinearLayout root holding a RecyclerView, a
 * SmartRefreshLayout, an included search title bar, a TextView and a plain View. inflate builds
 * the tree and calls bind. bind finds each child and wraps the search title bar in its own
 * SearchTitleBarBinding, so callers reach the bar's views through that nested binding. A missing
 * child stops bind with a NullPointerException naming it.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PlayUserFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView courseRlv;

    @NonNull
    public final SmartRefreshLayout refresh;

    /**
     * A nested binding rather than a View; the bar's own root view is reachable through its
     * getRoot.
     */
    @NonNull
    public final SearchTitleBarBinding searchTitleBarLayout;

    @NonNull
    public final TextView tips;

    @NonNull
    public final View viewZw;

    private PlayUserFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView courseRlv, @NonNull SmartRefreshLayout refresh,
            @NonNull SearchTitleBarBinding searchTitleBarLayout, @NonNull TextView tips,
            @NonNull View viewZw) {
        this.rootView = rootView;
        this.courseRlv = courseRlv;
        this.refresh = refresh;
        this.searchTitleBarLayout = searchTitleBarLayout;
        this.tips = tips;
        this.viewZw = viewZw;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayUserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayUserFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.play_user_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayUserFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.course_rlv;
            RecyclerView courseRlv = ViewBindings.findChildViewById(rootView, id);
            if (courseRlv == null) {
                break missingId;
            }

            id = R.id.refresh;
            SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.search_title_bar_layout;
            // Found as a plain View; the nested binding is built from it below, and that binding
            // gives the typed access.
            View searchTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchTitleBarLayout == null) {
                break missingId;
            }
            // Runs before tips and view_zw are looked up, so if this call throws, those two are
            // never checked, and the failure comes from SearchTitleBarBinding rather than from
            // this block.
            SearchTitleBarBinding binding_searchTitleBarLayout = SearchTitleBarBinding.bind(searchTitleBarLayout);

            id = R.id.tips;
            TextView tips = ViewBindings.findChildViewById(rootView, id);
            if (tips == null) {
                break missingId;
            }

            id = R.id.view_zw;
            View viewZw = ViewBindings.findChildViewById(rootView, id);
            if (viewZw == null) {
                break missingId;
            }

            // Passes the nested binding, not the raw view, into the searchTitleBarLayout field.
            return new PlayUserFragmentBinding((LinearLayout) rootView, courseRlv, refresh,
                    binding_searchTitleBarLayout, tips, viewZw);
        }
        // id here is one of the five ids looked up in this block; a failure inside the nested bind
        // never reaches this line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
