/*
 * Maps the twenty id'd views of activity_train_rank and the root into a 21-slot array. It passes
 * slots 1 to 20 to the ActivityTrainRankBinding constructor in slot order and keeps the root
 * LinearLayout in its own field. The id table lists ids alphabetically and numbers them in that
 * order. A single dirty flag is the only state: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package com.selsato.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selsato.mobile.R;

/**
 * Binding for activity_train_rank with no variables. Its bindings only clear the dirty flag.
 */
public class ActivityTrainRankBindingImpl extends ActivityTrainRankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this listing, for example tv_bottom_text1 is 6, tv_title1 is 11 and
        // tv_top_text5 is 20. Inserting an id in the middle shifts every later slot and the casts
        // below.
        sViewsWithIds.put(R.id.ll_self_bottom, 1);
        sViewsWithIds.put(R.id.ll_self_top, 2);
        sViewsWithIds.put(R.id.ll_title, 3);
        sViewsWithIds.put(R.id.recycle_view, 4);
        sViewsWithIds.put(R.id.smart_refresh_view, 5);
        sViewsWithIds.put(R.id.tv_bottom_text1, 6);
        sViewsWithIds.put(R.id.tv_bottom_text2, 7);
        sViewsWithIds.put(R.id.tv_bottom_text3, 8);
        sViewsWithIds.put(R.id.tv_bottom_text4, 9);
        sViewsWithIds.put(R.id.tv_bottom_text5, 10);
        sViewsWithIds.put(R.id.tv_title1, 11);
        sViewsWithIds.put(R.id.tv_title2, 12);
        sViewsWithIds.put(R.id.tv_title3, 13);
        sViewsWithIds.put(R.id.tv_title4, 14);
        sViewsWithIds.put(R.id.tv_title5, 15);
        sViewsWithIds.put(R.id.tv_top_text1, 16);
        sViewsWithIds.put(R.id.tv_top_text2, 17);
        sViewsWithIds.put(R.id.tv_top_text3, 18);
        sViewsWithIds.put(R.id.tv_top_text4, 19);
        sViewsWithIds.put(R.id.tv_top_text5, 20);
    }
    /**
     * Root view from slot 0, kept so that its tag can be cleared.
     */
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityTrainRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the twenty listed ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityTrainRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the base constructor's parameter order exactly, since each
        // argument is picked by slot number alone.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[4]
            , (SmartRefreshLayout) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // After the plain tag is cleared, setRootTag records this binding on the root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts as all ones, so it reads as pending even before invalidateAll sets 0x1L.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
