/*
 * Builds, shows and dismisses one Material bottom-sheet dialog per instance, kept in a field so
 * that show and dismiss act on whichever dialog the latest init call created. Each init overload
 * hides the soft keyboard, installs the content view, makes the sheet cancelable by back press and
 * outside touch, clears the sheet container's background, and attaches a state callback that
 * closes the dialog once the sheet is dragged fully hidden. The dismiss listener is read only
 * inside init, so the needed order is setOnDismissListener, then init, then show and dismiss.
 */
package com.selsato.mobile.utils.bottom_dialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

public class BottomSheetDialogUtil {
    /**
     * Replaced on every init call, so show and dismiss reach only the most recently built dialog.
     */
    private BottomSheetDialog mBottomSheetDialog;
    /**
     * Copied into the dialog only during init; setting it afterwards does not reach a dialog that
     * is already built.
     */
    private onDismissListener onDismissListener;


    /**
     * Closes only when a dialog exists and is showing, so calling it before init or twice in a row
     * does nothing; any exception from the dialog is printed and swallowed.
     */
    public void dismiss() {
        try {
            if (null != mBottomSheetDialog && mBottomSheetDialog.isShowing()) {
                mBottomSheetDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps a caller-supplied view and returns the configured dialog without showing it; show()
     * must be called afterwards.
     */
    public BottomSheetDialog init(Context context, View contentView) {
        this.mBottomSheetDialog = new BottomSheetDialog(context);
        //软键盘隐藏
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(contentView.getWindowToken(), 0);
        this.mBottomSheetDialog.setContentView(contentView);
        this.mBottomSheetDialog.setCancelable(true);
        this.mBottomSheetDialog.setCanceledOnTouchOutside(true);
        this.mBottomSheetDialog.setDismissWithAnimation(true);
        // design_bottom_sheet is the library's container around the content view; making it
        // transparent lets the content view's own background and shape show at the edges.
        this.mBottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        //改变背景
        this.mBottomSheetDialog.getDelegate().findViewById(R.id.design_bottom_sheet)
                .setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        // Runs after setContentView, which is where the dialog wraps the content in the
        // design_bottom_sheet container that this setup looks up.
        setBehaviorCallback(mBottomSheetDialog);

        // Checked once here; a null listener at this point leaves this dialog without a dismiss
        // hook for its whole life.
        if (onDismissListener != null) {
            this.mBottomSheetDialog.setOnDismissListener(dialog -> onDismissListener.onDismissListener());
        }

        return this.mBottomSheetDialog;
    }

    //监听dialog下拉，完全隐藏时关闭dialog
    public void setBehaviorCallback(@Nullable BottomSheetDialog bottomSheetDialog) {
        // Looked up through the delegate because the sheet container belongs to the dialog's own
        // layout, not to the content view.
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((bottomSheetDialog.getDelegate().findViewById(R.id.design_bottom_sheet)));
        // setBottomSheetCallback replaces any earlier callback instead of adding one, so calling
        // this twice on one dialog keeps only the last.
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    try {
                        bottomSheetDialog.dismiss();
                        // Resetting to collapsed after dismissing means that a later show of the
                        // same dialog opens the sheet visible instead of still hidden.
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
    }


    public void setOnDismissListener(onDismissListener onDismiss) {
        this.onDismissListener = onDismiss;
    }

    public interface onDismissListener {
        void onDismissListener();
    }

    /**
     * Does nothing before init or while already showing, so repeated calls do not show the dialog
     * twice.
     */
    public void show() {
        if (null != this.mBottomSheetDialog && !mBottomSheetDialog.isShowing()) {
            this.mBottomSheetDialog.show();
        }
    }

    /**
     * Same steps as the Context overload; Java picks this one whenever the caller's argument has
     * the static type Activity.
     */
    public BottomSheetDialog init(Activity activity, View contentView) {
        this.mBottomSheetDialog = new BottomSheetDialog(activity);
        //软键盘隐藏
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(contentView.getWindowToken(), 0);

        this.mBottomSheetDialog.setContentView(contentView);
        this.mBottomSheetDialog.setCancelable(true);
        this.mBottomSheetDialog.setCanceledOnTouchOutside(true);
        this.mBottomSheetDialog.setDismissWithAnimation(true);
        this.mBottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        //改变背景
        this.mBottomSheetDialog.getDelegate().findViewById(R.id.design_bottom_sheet)
                .setBackgroundColor(ContextCompat.getColor(activity, R.color.transparent));
        setBehaviorCallback(mBottomSheetDialog);

        if (onDismissListener != null) {
            this.mBottomSheetDialog.setOnDismissListener(dialog -> onDismissListener.onDismissListener());
        }

        return this.mBottomSheetDialog;
    }

    /**
     * Builds its own content from layout_share_dialog: a horizontal list of the data items, whose
     * taps go to listener, plus a done button that dismisses the dialog.
     */
    public BottomSheetDialog init(Activity activity, List<ShareDialogBean> data, OnItemClickListener listener) {
        this.mBottomSheetDialog = new BottomSheetDialog(activity);

        View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_share_dialog, null);

        //软键盘隐藏
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the activity's decor view token because the freshly inflated contentView is not
        // attached to any window yet.
        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);

        // The lambda reads the field at click time, so the button closes whichever dialog this
        // instance holds at that moment.
        contentView.findViewById(R.id.text_done).setOnClickListener(v -> mBottomSheetDialog.dismiss());
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);

        ItemAdapter itemAdapter = new ItemAdapter(activity, data);
        recyclerView.setAdapter(itemAdapter);
        // The listener receives the tapped row's view and its position, an index into data.
        itemAdapter.setOnItemClickListener(listener);

        this.mBottomSheetDialog.setContentView(contentView);
        this.mBottomSheetDialog.setCancelable(true);
        this.mBottomSheetDialog.setCanceledOnTouchOutside(true);
        this.mBottomSheetDialog.setDismissWithAnimation(true);
        this.mBottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        //改变背景
        this.mBottomSheetDialog.getDelegate().findViewById(R.id.design_bottom_sheet)
                .setBackgroundColor(ContextCompat.getColor(activity, R.color.transparent));
        setBehaviorCallback(mBottomSheetDialog);

        if (onDismissListener != null) {
            this.mBottomSheetDialog.setOnDismissListener(dialog -> onDismissListener.onDismissListener());
        }

        return this.mBottomSheetDialog;
    }
}
