/*
 * Concrete binding for the life-puzzle screen: board, tool bar, answer and replay buttons, labels,
 * progress view and message area. The constructor lets mapBindings place the root and 26 id'd
 * views into an array, then casts each slot to the type the parent constructor expects, in
 * parameter order. With no variables declared, the rebind cycle only sets and clears one flag, so
 * all view content is applied from outside.
 */
package com.selsato.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selsato.mobile.R;

/**
 * Data binding for activity_life_puzzle. It declares no variables, so its only binding work is setting and
 * clearing the dirty flag.
 */
public class ActivityLifePuzzleBindingImpl extends ActivityLifePuzzleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This table fixes both the slot numbers and the order of the casts below; adding an id means
     * shifting the array size and every later cast.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the bindings array has one entry more than this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.board_view, 1);
        sViewsWithIds.put(R.id.cl_root, 2);
        sViewsWithIds.put(R.id.cl_tool, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.iv_first_hand, 5);
        sViewsWithIds.put(R.id.iv_next_question, 6);
        sViewsWithIds.put(R.id.iv_replay, 7);
        sViewsWithIds.put(R.id.iv_right_answer, 8);
        sViewsWithIds.put(R.id.iv_try_play, 9);
        sViewsWithIds.put(R.id.ll_back, 10);
        sViewsWithIds.put(R.id.ll_board_view, 11);
        sViewsWithIds.put(R.id.ll_disassemble, 12);
        sViewsWithIds.put(R.id.ll_mark_error, 13);
        sViewsWithIds.put(R.id.ll_next_question, 14);
        sViewsWithIds.put(R.id.ll_pre_question, 15);
        sViewsWithIds.put(R.id.ll_replay, 16);
        sViewsWithIds.put(R.id.ll_to_ai, 17);
        sViewsWithIds.put(R.id.ll_try_play, 18);
        sViewsWithIds.put(R.id.progress_text_view, 19);
        sViewsWithIds.put(R.id.tv_back, 20);
        sViewsWithIds.put(R.id.tv_firs_hand, 21);
        sViewsWithIds.put(R.id.tv_level_chapter_index, 22);
        sViewsWithIds.put(R.id.tv_replay, 23);
        sViewsWithIds.put(R.id.tv_try_play, 24);
        sViewsWithIds.put(R.id.v_message, 25);
        sViewsWithIds.put(R.id.view_top, 26);
    }

    public ActivityLifePuzzleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 = 26 mapped ids + the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityLifePuzzleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the table: slot 1 is the BoardView, slot 19 the
        // RectProgressTextView, and slot 26 a plain View. A layout element of another type throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (com.selsato.mobile.custom.board.BoardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (com.selsato.view.RectProgressTextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.view.View) bindings[26]
            );
        ((View) bindings[0]).setTag(null);
        // Registers this binding on the root so a later lookup from that view finds it.
        setRootTag(root);
        // This call runs after mDirtyFlags is initialized to all ones, sets it to 0x1 and asks for
        // a rebind.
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
            // Any non-zero flag means a rebind is queued or has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every variable id even though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this is never a reason to rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only work, since no view depends on a binding expression.
            mDirtyFlags = 0;
        }
    }

    /**
     * The starting value of all ones is replaced by invalidateAll in the constructor before any
     * caller can read it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
