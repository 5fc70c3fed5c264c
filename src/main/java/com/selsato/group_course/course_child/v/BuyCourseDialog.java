/*
 * A purchase prompt dialog with a commit button that calls an optional confirm listener and a
 * close icon that dismisses it.
 */
package com.selsato.group_course.course_child.v;

import android.view.View;

import com.selsato.mobile.R;
import com.synera.b_applib.coreui.dialog.BaseDialog;

public class BuyCourseDialog extends BaseDialog {
    public interface OnConfirmListener {
        void onConfirm();

    }

    private OnConfirmListener onConfirmListener;

    /**
     * Without a listener, tapping commit does nothing, because the null check skips the callback.
     */
    public BuyCourseDialog() {
    }

    public BuyCourseDialog(OnConfirmListener listener) {
        onConfirmListener = listener;
    }


    @Override
    public int getLayoutId() {
        return R.layout.buy_course_dialog;
    }

    @Override
    public void initViews(View view) {
        view.findViewById(R.id.tvCommit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onConfirmListener != null)
                    onConfirmListener.onConfirm();
            }
        });
        view.findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This only closes the dialog; the confirm listener is not called.
                dismissAllowingStateLoss();
            }
        });
    }
}
