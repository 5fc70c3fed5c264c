/*
 * Holds the view references for one activity layout and reports the binding state that the data
 * binding library polls. A static table maps view ids to slot numbers. mapBindings walks the
 * inflated hierarchy and fills a 122-slot array by that table, and the second constructor hands
 * those slots, cast to their widget types, to the superclass constructor, keeping slot 0 as the
 * root FrameLayout. The class handles no variables or observed fields, so its only state is
 * dirtyFlags: construction and invalidateAll set it, requestRebind schedules a pass, and
 * executeBindings just clears it.
 */
package com.selsato.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityPlayAnalysisBindingImpl extends ActivityPlayAnalysisBinding {

    /**
     * No included layouts are mapped by this binding, so mapBindings receives null here.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Shared by every instance and filled once in the static block below, before any constructor
     * can pass it to mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The key is a view id and the value is the slot index in the bindings array. Slot 0 is
        // not in this table; the constructor reads the root from it. For example, the id put with
        // value 15 ends up as bindings[15], which the constructor passes on as a LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131231915, 1);
        // R.id constants and literal ids are mixed in this table; to SparseIntArray both are plain
        // int keys.
        sViewsWithIds.put(com.selsato.mobile.R.id.left, 2);
        sViewsWithIds.put(2131231889, 3);
        sViewsWithIds.put(2131231879, 4);
        sViewsWithIds.put(2131231009, 5);
        sViewsWithIds.put(com.selsato.mobile.R.id.message, 6);
        sViewsWithIds.put(2131231892, 7);
        sViewsWithIds.put(2131231890, 8);
        sViewsWithIds.put(2131231896, 9);
        sViewsWithIds.put(2131232822, 10);
        sViewsWithIds.put(2131232468, 11);
        sViewsWithIds.put(2131232462, 12);
        sViewsWithIds.put(2131232464, 13);
        sViewsWithIds.put(2131230931, 14);
        sViewsWithIds.put(2131230906, 15);
        sViewsWithIds.put(2131231880, 16);
        sViewsWithIds.put(2131231898, 17);
        sViewsWithIds.put(2131232453, 18);
        sViewsWithIds.put(2131232470, 19);
        sViewsWithIds.put(com.selsato.mobile.R.id.right, 20);
        sViewsWithIds.put(2131232461, 21);
        sViewsWithIds.put(2131232452, 22);
        sViewsWithIds.put(2131233335, 23);
        sViewsWithIds.put(2131231018, 24);
        sViewsWithIds.put(2131231181, 25);
        sViewsWithIds.put(2131231183, 26);
        sViewsWithIds.put(2131231185, 27);
        sViewsWithIds.put(2131231179, 28);
        sViewsWithIds.put(2131231416, 29);
        sViewsWithIds.put(2131231418, 30);
        sViewsWithIds.put(2131231106, 31);
        sViewsWithIds.put(2131231422, 32);
        sViewsWithIds.put(2131232890, 33);
        sViewsWithIds.put(2131232895, 34);
        sViewsWithIds.put(2131232894, 35);
        sViewsWithIds.put(2131232891, 36);
        sViewsWithIds.put(2131232893, 37);
        sViewsWithIds.put(2131232892, 38);
        sViewsWithIds.put(2131230928, 39);
        sViewsWithIds.put(2131232873, 40);
        sViewsWithIds.put(2131231881, 41);
        sViewsWithIds.put(2131231899, 42);
        sViewsWithIds.put(2131232454, 43);
        sViewsWithIds.put(2131232471, 44);
        sViewsWithIds.put(2131232434, 45);
        sViewsWithIds.put(2131232442, 46);
        sViewsWithIds.put(2131231584, 47);
        sViewsWithIds.put(2131232074, 48);
        sViewsWithIds.put(2131231031, 49);
        sViewsWithIds.put(2131232912, 50);
        sViewsWithIds.put(2131230920, 51);
        sViewsWithIds.put(2131230924, 52);
        sViewsWithIds.put(2131230922, 53);
        sViewsWithIds.put(2131230929, 54);
        sViewsWithIds.put(2131230926, 55);
        sViewsWithIds.put(2131232195, 56);
        sViewsWithIds.put(2131232200, 57);
        sViewsWithIds.put(2131232199, 58);
        sViewsWithIds.put(2131232202, 59);
        sViewsWithIds.put(2131232201, 60);
        sViewsWithIds.put(2131233282, 61);
        sViewsWithIds.put(2131233284, 62);
        sViewsWithIds.put(2131233283, 63);
        sViewsWithIds.put(2131233286, 64);
        sViewsWithIds.put(2131233285, 65);
        sViewsWithIds.put(2131232937, 66);
        sViewsWithIds.put(2131232941, 67);
        sViewsWithIds.put(2131232939, 68);
        sViewsWithIds.put(2131232943, 69);
        sViewsWithIds.put(2131232637, 70);
        sViewsWithIds.put(2131232639, 71);
        sViewsWithIds.put(2131232641, 72);
        sViewsWithIds.put(2131232224, 73);
        sViewsWithIds.put(2131232226, 74);
        sViewsWithIds.put(2131232228, 75);
        sViewsWithIds.put(2131231261, 76);
        sViewsWithIds.put(2131231263, 77);
        sViewsWithIds.put(2131231265, 78);
        sViewsWithIds.put(2131232914, 79);
        sViewsWithIds.put(2131230892, 80);
        sViewsWithIds.put(2131230894, 81);
        sViewsWithIds.put(2131230898, 82);
        sViewsWithIds.put(2131232390, 83);
        sViewsWithIds.put(2131232391, 84);
        sViewsWithIds.put(2131232392, 85);
        sViewsWithIds.put(2131231392, 86);
        sViewsWithIds.put(2131231393, 87);
        sViewsWithIds.put(2131231394, 88);
        sViewsWithIds.put(2131230921, 89);
        sViewsWithIds.put(2131230925, 90);
        sViewsWithIds.put(2131230923, 91);
        sViewsWithIds.put(2131230930, 92);
        sViewsWithIds.put(2131230927, 93);
        sViewsWithIds.put(2131232938, 94);
        sViewsWithIds.put(2131232942, 95);
        sViewsWithIds.put(2131232940, 96);
        sViewsWithIds.put(2131232944, 97);
        sViewsWithIds.put(2131232638, 98);
        sViewsWithIds.put(2131232640, 99);
        sViewsWithIds.put(2131232642, 100);
        sViewsWithIds.put(2131232225, 101);
        sViewsWithIds.put(2131232227, 102);
        sViewsWithIds.put(2131232229, 103);
        sViewsWithIds.put(2131232539, 104);
        sViewsWithIds.put(2131232540, 105);
        sViewsWithIds.put(2131232541, 106);
        sViewsWithIds.put(2131231262, 107);
        sViewsWithIds.put(2131231264, 108);
        sViewsWithIds.put(2131231266, 109);
        sViewsWithIds.put(2131231184, 110);
        sViewsWithIds.put(2131231186, 111);
        sViewsWithIds.put(2131231180, 112);
        sViewsWithIds.put(2131231417, 113);
        sViewsWithIds.put(2131231419, 114);
        sViewsWithIds.put(2131231107, 115);
        sViewsWithIds.put(2131231423, 116);
        sViewsWithIds.put(2131232709, 117);
        sViewsWithIds.put(2131232205, 118);
        sViewsWithIds.put(2131231046, 119);
        sViewsWithIds.put(2131230904, 120);
        // The highest slot is 121, so the array needs 122 entries, matching the size given to
        // mapBindings. A new view needs a new slot here, a larger count there, and a matching
        // argument in the superclass constructor call.
        sViewsWithIds.put(2131230903, 121);
    }

    @NonNull
    public final FrameLayout rootView;
    /**
     * Starts at -1, every bit set, so the binding counts as pending from creation; the
     * constructor's invalidateAll then narrows it to 0x1.
     */
    public long dirtyFlags = -1;

    public ActivityPlayAnalysisBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The array is filled before this() runs. If a mapped id is not found in the hierarchy,
        // its slot stays null, and that null passes the casts in the next constructor unchanged.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 122, sIncludes, sViewsWithIds));
    }

    public ActivityPlayAnalysisBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, and each
        // cast must match the widget at that slot or a ClassCastException is thrown here. The 0 is
        // the count of observed local fields.
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[80], (android.widget.ImageView) bindings[81], (android.widget.TextView) bindings[82], (androidx.recyclerview.widget.RecyclerView) bindings[121], (android.widget.TextView) bindings[120], (android.widget.LinearLayout) bindings[15], (android.widget.FrameLayout) bindings[51], (android.widget.FrameLayout) bindings[89], (android.widget.ImageView) bindings[53], (android.widget.ImageView) bindings[91], (android.widget.LinearLayout) bindings[52], (android.widget.LinearLayout) bindings[90], (android.widget.TextView) bindings[55], (android.widget.TextView) bindings[93], (android.widget.LinearLayout) bindings[39], (android.widget.TextView) bindings[54], (android.widget.TextView) bindings[92], (com.selsato.mobile.custom.Arrow) bindings[14], (android.widget.ImageView) bindings[5], (com.selsato.mobile.custom.board.BoardView) bindings[24], (android.widget.LinearLayout) bindings[49], (android.widget.LinearLayout) bindings[119], (android.widget.LinearLayout) bindings[31], (android.widget.LinearLayout) bindings[115], (android.widget.LinearLayout) bindings[28], (android.widget.LinearLayout) bindings[112], (android.widget.LinearLayout) bindings[25], (android.widget.LinearLayout) bindings[26], (android.widget.LinearLayout) bindings[110], (android.widget.TextView) bindings[27], (android.widget.TextView) bindings[111], (android.widget.LinearLayout) bindings[76], (android.widget.LinearLayout) bindings[107], (android.widget.ImageView) bindings[77], (android.widget.ImageView) bindings[108], (android.widget.TextView) bindings[78], (android.widget.TextView) bindings[109], (android.widget.LinearLayout) bindings[86], (android.widget.ImageView) bindings[87], (android.widget.TextView) bindings[88], (android.widget.TextView) bindings[29], (android.widget.TextView) bindings[113], (android.widget.TextView) bindings[30], (android.widget.TextView) bindings[114], (android.widget.TextView) bindings[32], (android.widget.TextView) bindings[116], (com.selsato.defineview.GxyProgress) bindings[47], (android.widget.FrameLayout) bindings[2], (android.widget.ImageView) bindings[4], (android.widget.LinearLayout) bindings[16], (android.widget.LinearLayout) bindings[41], (android.widget.ImageView) bindings[3], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[42], (android.widget.LinearLayout) bindings[1], (android.widget.RelativeLayout) bindings[6], (android.widget.ImageView) bindings[48], (android.widget.FrameLayout) bindings[56], (android.widget.ImageView) bindings[58], (android.widget.LinearLayout) bindings[57], (android.widget.TextView) bindings[60], (android.widget.TextView) bindings[59], (android.widget.LinearLayout) bindings[118], (android.widget.LinearLayout) bindings[73], (android.widget.LinearLayout) bindings[101], (android.widget.ImageView) bindings[74], (android.widget.ImageView) bindings[102], (android.widget.TextView) bindings[75], (android.widget.TextView) bindings[103], (android.widget.LinearLayout) bindings[83], (android.widget.ImageView) bindings[84], (android.widget.TextView) bindings[85], (com.selsato.custom.ReportView) bindings[45], (android.widget.LinearLayout) bindings[46], (android.widget.FrameLayout) bindings[20], (android.widget.ImageView) bindings[22], (android.widget.LinearLayout) bindings[18], (android.widget.LinearLayout) bindings[43], (android.widget.ImageView) bindings[21], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[44], (android.widget.LinearLayout) bindings[104], (android.widget.ImageView) bindings[105], (android.widget.TextView) bindings[106], (android.widget.LinearLayout) bindings[70], (android.widget.LinearLayout) bindings[98], (android.widget.ImageView) bindings[71], (android.widget.ImageView) bindings[99], (android.widget.TextView) bindings[72], (android.widget.TextView) bindings[100], (android.widget.TextView) bindings[117], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[40], (android.widget.LinearLayout) bindings[33], (android.widget.LinearLayout) bindings[36], (android.widget.TextView) bindings[38], (android.widget.TextView) bindings[37], (android.widget.TextView) bindings[35], (android.widget.TextView) bindings[34], (android.widget.LinearLayout) bindings[50], (android.widget.LinearLayout) bindings[79], (android.widget.LinearLayout) bindings[66], (android.widget.LinearLayout) bindings[94], (android.widget.ImageView) bindings[68], (android.widget.ImageView) bindings[96], (android.widget.LinearLayout) bindings[67], (android.widget.LinearLayout) bindings[95], (android.widget.TextView) bindings[69], (android.widget.TextView) bindings[97], (android.widget.FrameLayout) bindings[61], (android.widget.ImageView) bindings[63], (android.widget.LinearLayout) bindings[62], (android.widget.TextView) bindings[65], (android.widget.TextView) bindings[64], (android.widget.ImageView) bindings[23]);
        // Slot 0 holds the root, which must be a FrameLayout for this cast to hold.
        this.rootView = (android.widget.FrameLayout) bindings[0];
        // Tags the root with a fixed string. setRootTag then stores this binding on root so the
        // library can find it again from the view.
        this.rootView.setTag("selsato_analysis");
        setRootTag(root);
        // Marks the binding dirty and asks for a first pass, and that pass only resets dirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes to dirtyFlags happen under the instance lock, as do the reads in
        // hasPendingBindings and the reset in executeBindings.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it inline, so the flag stays
        // set until that pass comes.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, the initial -1 included.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the superclass was given 0, so there is never
        // a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass here: no view values are set from variables.
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            this.dirtyFlags = 0;
        }
        // batch finished
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
