/*
 * Holds the views of one layout and does no data binding of its own. The public constructor asks
 * mapBindings for a 138-slot array laid out by sViewsWithIds. The private constructor casts the
 * slots to their view types for the superclass, tags the root, and calls invalidateAll.
 * invalidateAll, hasPendingBindings and executeBindings share one dirty word under the instance
 * lock: invalidateAll sets it and requests a rebind, and executeBindings clears it without writing
 * any view. No variables or observable fields are declared, so setVariable and onFieldChange
 * change nothing.
 */
package com.selsato.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.selsato.mobile.R;

/**
 * Concrete binding that passes every mapped view up to the superclass constructor and keeps only
 * the root and the dirty word itself.
 */
public class ActivityPlayAnalysisNBindingImpl extends ActivityPlayAnalysisNBinding  {

    /**
     * Null because this layout includes no other layouts, so mapBindings has no sub-bindings to
     * build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the array that mapBindings returns; an id not listed here gets
     * no slot, and any slot left unfilled stays null, so the cast in the constructor passes null
     * up.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 137 with no gaps, and slot 0 is kept for the root, which is why the
        // public constructor asks mapBindings for 138 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        // Worked example: the id put here with slot 1 is read back as bindings[1], which the
        // constructor casts to RelativeLayout for the superclass.
        sViewsWithIds.put(2131230991, 1);
        sViewsWithIds.put(2131230979, 2);
        sViewsWithIds.put(2131230953, 3);
        sViewsWithIds.put(2131230963, 4);
        sViewsWithIds.put(2131230955, 5);
        sViewsWithIds.put(2131230909, 6);
        sViewsWithIds.put(2131230911, 7);
        sViewsWithIds.put(2131232953, 8);
        sViewsWithIds.put(2131232956, 9);
        sViewsWithIds.put(2131230985, 10);
        sViewsWithIds.put(2131230988, 11);
        sViewsWithIds.put(2131230982, 12);
        sViewsWithIds.put(2131232578, 13);
        sViewsWithIds.put(2131232577, 14);
        sViewsWithIds.put(2131230983, 15);
        sViewsWithIds.put(2131230981, 16);
        sViewsWithIds.put(2131231961, 17);
        // Named ids and numeric ids are both plain int keys, so R.id.left fills slot 18, which the
        // constructor casts to FrameLayout.
        sViewsWithIds.put(R.id.left, 18);
        sViewsWithIds.put(2131231934, 19);
        sViewsWithIds.put(2131231924, 20);
        sViewsWithIds.put(2131231011, 21);
        // Written with the fully qualified R class, which is the same class as the imported R, so
        // it behaves like R.id.left and fills slot 22, which is later cast to RelativeLayout.
        sViewsWithIds.put(com.selsato.mobile.R.id.message, 22);
        sViewsWithIds.put(2131231937, 23);
        sViewsWithIds.put(2131231935, 24);
        sViewsWithIds.put(2131231941, 25);
        sViewsWithIds.put(2131232902, 26);
        sViewsWithIds.put(2131232541, 27);
        sViewsWithIds.put(2131232535, 28);
        sViewsWithIds.put(2131232537, 29);
        sViewsWithIds.put(2131230932, 30);
        sViewsWithIds.put(2131230906, 31);
        sViewsWithIds.put(2131231925, 32);
        sViewsWithIds.put(2131231943, 33);
        sViewsWithIds.put(2131232526, 34);
        sViewsWithIds.put(2131232543, 35);
        // R.id.right fills slot 36, which the constructor also casts to FrameLayout.
        sViewsWithIds.put(R.id.right, 36);
        sViewsWithIds.put(2131232534, 37);
        sViewsWithIds.put(2131232525, 38);
        sViewsWithIds.put(2131233473, 39);
        sViewsWithIds.put(2131231020, 40);
        sViewsWithIds.put(2131231185, 41);
        sViewsWithIds.put(2131231187, 42);
        sViewsWithIds.put(2131231189, 43);
        sViewsWithIds.put(2131231183, 44);
        sViewsWithIds.put(2131231436, 45);
        sViewsWithIds.put(2131231438, 46);
        sViewsWithIds.put(2131231108, 47);
        sViewsWithIds.put(2131231442, 48);
        sViewsWithIds.put(2131232972, 49);
        sViewsWithIds.put(2131232977, 50);
        sViewsWithIds.put(2131232976, 51);
        sViewsWithIds.put(2131232973, 52);
        sViewsWithIds.put(2131232975, 53);
        sViewsWithIds.put(2131232974, 54);
        sViewsWithIds.put(2131230929, 55);
        sViewsWithIds.put(2131232955, 56);
        sViewsWithIds.put(2131231926, 57);
        sViewsWithIds.put(2131231944, 58);
        sViewsWithIds.put(2131232527, 59);
        sViewsWithIds.put(2131232544, 60);
        sViewsWithIds.put(2131232504, 61);
        sViewsWithIds.put(2131232514, 62);
        sViewsWithIds.put(2131231606, 63);
        sViewsWithIds.put(2131232132, 64);
        sViewsWithIds.put(2131231033, 65);
        sViewsWithIds.put(2131232995, 66);
        sViewsWithIds.put(2131230920, 67);
        sViewsWithIds.put(2131230925, 68);
        sViewsWithIds.put(2131230923, 69);
        sViewsWithIds.put(2131230930, 70);
        sViewsWithIds.put(2131230927, 71);
        sViewsWithIds.put(2131232254, 72);
        sViewsWithIds.put(2131232259, 73);
        sViewsWithIds.put(2131232258, 74);
        sViewsWithIds.put(2131232261, 75);
        sViewsWithIds.put(2131232260, 76);
        sViewsWithIds.put(2131233411, 77);
        sViewsWithIds.put(2131233413, 78);
        sViewsWithIds.put(2131233412, 79);
        sViewsWithIds.put(2131233415, 80);
        sViewsWithIds.put(2131233414, 81);
        sViewsWithIds.put(2131233020, 82);
        sViewsWithIds.put(2131233024, 83);
        sViewsWithIds.put(2131233022, 84);
        sViewsWithIds.put(2131233026, 85);
        sViewsWithIds.put(2131232714, 86);
        sViewsWithIds.put(2131232716, 87);
        sViewsWithIds.put(2131232718, 88);
        sViewsWithIds.put(2131232283, 89);
        sViewsWithIds.put(2131232285, 90);
        sViewsWithIds.put(2131232287, 91);
        sViewsWithIds.put(2131231278, 92);
        sViewsWithIds.put(2131231280, 93);
        sViewsWithIds.put(2131231282, 94);
        sViewsWithIds.put(2131232997, 95);
        sViewsWithIds.put(2131230892, 96);
        sViewsWithIds.put(2131230894, 97);
        sViewsWithIds.put(2131230898, 98);
        sViewsWithIds.put(2131232460, 99);
        sViewsWithIds.put(2131232461, 100);
        sViewsWithIds.put(2131232462, 101);
        sViewsWithIds.put(2131231411, 102);
        sViewsWithIds.put(2131231412, 103);
        sViewsWithIds.put(2131231413, 104);
        sViewsWithIds.put(2131230921, 105);
        sViewsWithIds.put(2131230926, 106);
        sViewsWithIds.put(2131230924, 107);
        sViewsWithIds.put(2131230931, 108);
        sViewsWithIds.put(2131230928, 109);
        sViewsWithIds.put(2131233021, 110);
        sViewsWithIds.put(2131233025, 111);
        sViewsWithIds.put(2131233023, 112);
        sViewsWithIds.put(2131233027, 113);
        sViewsWithIds.put(2131232715, 114);
        sViewsWithIds.put(2131232717, 115);
        sViewsWithIds.put(2131232719, 116);
        sViewsWithIds.put(2131232284, 117);
        sViewsWithIds.put(2131232286, 118);
        sViewsWithIds.put(2131232288, 119);
        sViewsWithIds.put(2131232613, 120);
        sViewsWithIds.put(2131232614, 121);
        sViewsWithIds.put(2131232615, 122);
        sViewsWithIds.put(2131231279, 123);
        sViewsWithIds.put(2131231281, 124);
        sViewsWithIds.put(2131231283, 125);
        sViewsWithIds.put(2131231188, 126);
        sViewsWithIds.put(2131231190, 127);
        sViewsWithIds.put(2131231184, 128);
        sViewsWithIds.put(2131231437, 129);
        sViewsWithIds.put(2131231439, 130);
        sViewsWithIds.put(2131231109, 131);
        sViewsWithIds.put(2131231443, 132);
        sViewsWithIds.put(2131232787, 133);
        sViewsWithIds.put(2131232264, 134);
        sViewsWithIds.put(2131231048, 135);
        sViewsWithIds.put(2131230904, 136);
        // The last entry, slot 137, becomes the RecyclerView that is passed fourth among the views
        // to the superclass.
        sViewsWithIds.put(2131230903, 137);
    }

    /**
     * The root read from slot 0; after the constructor tags it, no other method here uses it.
     */
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    /**
     * Bit set of pending work. It starts at -1L, so every bit is set and hasPendingBindings is
     * true even before the constructor's invalidateAll narrows it to 0x1L.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and places each view whose id is in sViewsWithIds
     * at that id's slot, then the private constructor consumes the array.
     */
    public ActivityPlayAnalysisNBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 138 must be at least the highest slot in sViewsWithIds plus one; a smaller
        // count would leave no room for slot 137.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 138, sIncludes, sViewsWithIds));
    }
    /**
     * Casts are positional. Each argument must follow the superclass parameter order, and each
     * slot must hold a view of the cast type, or construction fails with ClassCastException.
     */
    private ActivityPlayAnalysisNBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are registered, which is why
        // onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[96]
            , (android.widget.ImageView) bindings[97]
            , (android.widget.TextView) bindings[98]
            , (androidx.recyclerview.widget.RecyclerView) bindings[137]
            , (android.widget.TextView) bindings[136]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.ImageView) bindings[6]
            , (com.selsato.custom.AutoSizeTextView) bindings[7]
            , (android.widget.FrameLayout) bindings[67]
            , (android.widget.FrameLayout) bindings[105]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.ImageView) bindings[107]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[106]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[109]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[108]
            , (com.selsato.mobile.custom.Arrow) bindings[30]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (com.selsato.custom.AutoSizeTextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[21]
            , (com.selsato.mobile.custom.board.BoardView) bindings[40]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[135]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[131]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[128]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[126]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[127]
            , (android.widget.LinearLayout) bindings[92]
            , (android.widget.LinearLayout) bindings[123]
            , (android.widget.ImageView) bindings[93]
            , (android.widget.ImageView) bindings[124]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[125]
            , (android.widget.LinearLayout) bindings[102]
            , (android.widget.ImageView) bindings[103]
            , (android.widget.TextView) bindings[104]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[129]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[130]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[132]
            , (com.selsato.defineview.GxyProgress) bindings[63]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[58]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.FrameLayout) bindings[72]
            , (android.widget.ImageView) bindings[74]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[75]
            , (android.widget.LinearLayout) bindings[134]
            , (android.widget.LinearLayout) bindings[89]
            , (android.widget.LinearLayout) bindings[117]
            , (android.widget.ImageView) bindings[90]
            , (android.widget.ImageView) bindings[118]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[119]
            , (android.widget.LinearLayout) bindings[99]
            , (android.widget.ImageView) bindings[100]
            , (android.widget.TextView) bindings[101]
            , (com.selsato.custom.ReportView) bindings[61]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[120]
            , (android.widget.ImageView) bindings[121]
            , (android.widget.TextView) bindings[122]
            , (android.widget.LinearLayout) bindings[86]
            , (android.widget.LinearLayout) bindings[114]
            , (android.widget.ImageView) bindings[87]
            , (android.widget.ImageView) bindings[115]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[116]
            , (android.widget.TextView) bindings[133]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[56]
            , (com.selsato.custom.AutoSizeTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[50]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[95]
            , (android.widget.LinearLayout) bindings[82]
            , (android.widget.LinearLayout) bindings[110]
            , (android.widget.ImageView) bindings[84]
            , (android.widget.ImageView) bindings[112]
            , (android.widget.LinearLayout) bindings[83]
            , (android.widget.LinearLayout) bindings[111]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[113]
            , (android.widget.FrameLayout) bindings[77]
            , (android.widget.ImageView) bindings[79]
            , (android.widget.LinearLayout) bindings[78]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[80]
            , (android.widget.ImageView) bindings[39]
            );
        // Slot 0 is not listed in sViewsWithIds; the code expects it to hold the root, which must
        // be a FrameLayout.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Replaces the root's tag with a fixed string. mapBindings has already run in the public
        // constructor before this body executes.
        this.rootLayout.setTag("selsato_analysis");
        // Records this binding on the root view, so a later lookup of the binding for that view
        // returns this object.
        setRootTag(root);
        // Runs last because it requests a rebind, and every field above has to be set before
        // executeBindings can run.
        invalidateAll();
    }

    /**
     * Marks the whole binding as dirty and schedules a rebind; 0x1L is the only bit this class
     * ever sets.
     */
    @Override
    public void invalidateAll() {
        // The write happens under the instance lock because a non-volatile long is not guaranteed
        // to be read or written as a single unit across threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so the scheduling call never holds the binding's monitor.
        requestRebind();
    }

    /**
     * True while any bit is set: from construction (-1L, then 0x1L) until executeBindings clears
     * the word to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This layout declares no variables, so nothing is stored; the method returns true for any
     * variableId and any value, including null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered (the count passed to the superclass is 0), and returning
     * false requests no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty word and writes no view property, so after invalidateAll it simply
     * turns hasPendingBindings back to false.
     */
    @Override
    public void executeBindings() {
        // Uses the same lock as invalidateAll and hasPendingBindings, so none of them sees a
        // half-written value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
