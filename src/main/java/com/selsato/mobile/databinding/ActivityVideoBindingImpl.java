/*
 * Fills the view fields of ActivityVideoBinding from an existing view tree. The static table maps
 * view ids to slots of a 21-element array, which mapBindings fills by walking the root's tree. The
 * private constructor then casts each slot into the superclass fields. With no variables or
 * observed fields, the only state is mDirtyFlags: set by invalidateAll, read by hasPendingBindings
 * and cleared by executeBindings, each under the instance lock.
 */
package com.selsato.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsato.group_home.video.v.LikeView;

import pl.droidsonroids.gif.GifImageView;

import xyz.doikki.videoplayer.player.VideoView;

public class ActivityVideoBindingImpl extends ActivityVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts need resolving.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Covers slots 1 to 20. Slot 0 is the root ConstraintLayout, which reaches the superclass
        // as clRoot.
        sViewsWithIds.put(2131233425, 1);
        sViewsWithIds.put(2131231746, 2);
        sViewsWithIds.put(2131231862, 3);
        sViewsWithIds.put(2131231555, 4);
        sViewsWithIds.put(2131233141, 5);
        sViewsWithIds.put(2131232043, 6);
        sViewsWithIds.put(2131233049, 7);
        sViewsWithIds.put(2131233074, 8);
        sViewsWithIds.put(2131232658, 9);
        sViewsWithIds.put(2131231960, 10);
        sViewsWithIds.put(2131231300, 11);
        sViewsWithIds.put(2131231250, 12);
        sViewsWithIds.put(2131231869, 13);
        sViewsWithIds.put(2131233227, 14);
        sViewsWithIds.put(2131231258, 15);
        sViewsWithIds.put(2131231797, 16);
        sViewsWithIds.put(2131233205, 17);
        sViewsWithIds.put(2131231251, 18);
        sViewsWithIds.put(2131231762, 19);
        sViewsWithIds.put(2131233130, 20);
    }

    public ActivityVideoBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 21 slots hold indices 0 through 20, one above the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast slot lands in the field at the same position in the superclass constructor.
        // For example, bindings[12] becomes clBottom and bindings[1] becomes videoView; reordering
        // these would put views in the wrong fields or fail the cast.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[18]
            , (ConstraintLayout) bindings[15]
            , (ConstraintLayout) bindings[0]
            , (LikeView) bindings[11]
            , (GifImageView) bindings[4]
            , (AppCompatImageView) bindings[2]
            , (ImageView) bindings[19]
            , (ImageView) bindings[16]
            , (ImageView) bindings[3]
            , (ImageView) bindings[13]
            , (LikeView) bindings[10]
            , (LinearLayout) bindings[6]
            , (SeekBar) bindings[9]
            , (TextView) bindings[20]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[17]
            , (TextView) bindings[14]
            , (TextView) bindings[8]
            , (VideoView) bindings[1]
            );
        // Removes the tag mapBindings read from the root, then lets setRootTag store this binding
        // on root.
        this.clRoot.setTag(null);
        setRootTag(root);
        // Starts the binding dirty so the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with bit 0 only, as no variable bits exist.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now.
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
        // Returns true for any id without keeping the value; there are no variable fields to
        // assign.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is written to the views; clearing the flags is the whole effect, after which
        // hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits start set, so the binding is pending before invalidateAll reduces the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
