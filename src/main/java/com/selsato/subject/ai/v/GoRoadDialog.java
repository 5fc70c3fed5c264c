/*
 * Lets the user pick a board size of 19, 13 or 9 and reports the choice together with the tapped
 * button's text. Picking the current size only closes the dialog. When placeCount is zero a new
 * size is reported at once. Otherwise the size buttons give way to a confirmation view, where the
 * right button reports boardSize and title and the left button closes without reporting. Setters
 * return the dialog for chaining, and their values are read when the buttons are tapped.
 */
package com.selsato.subject.ai.v;

import android.app.Dialog;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.FragmentManager;

import com.selsato.mobile.R;
import com.selsato.mobile.databinding.DialogGoRoadBinding;
import com.synera.b_applib.coreui.dialog.BaseBindingDialog;

public class GoRoadDialog extends BaseBindingDialog<DialogGoRoadBinding> {

    private int placeCount;

    @Override
    public String getDialogTag() {
        return GoRoadDialog.class.getSimpleName();
    }

    OnRoadClickListener onRoadClickListener;

    private int boardSize;
    private String title;
    private String msg;
    private String leftText;
    private String rightText;

    private void showDialog(FragmentManager fm) {
        showDialog(false, fm);
    }

    @Override
    public void initData() {
        // The size buttons do nothing when no listener is set, which is what lets
        // dealClickListener call the listener without a null check.
        databinding.tvRoad19.setOnClickListener(v -> {
            if (onRoadClickListener != null) {
                title = databinding.tvRoad19.getText().toString();
                dealClickListener(19);
            }
        });

        databinding.tvRoad13.setOnClickListener(v -> {
            if (onRoadClickListener != null) {
                title = databinding.tvRoad13.getText().toString();
                dealClickListener(13);
            }
        });

        databinding.tvRoad9.setOnClickListener(v -> {
            if (onRoadClickListener != null) {
                title = databinding.tvRoad9.getText().toString();
                dealClickListener(9);
            }
        });
        databinding.tvLeft.setOnClickListener(v -> {
            dismissAllowingStateLoss();
        });
        // Confirms the size that dealClickListener has already stored; title still holds the text
        // of that size's button.
        databinding.tvRight.setOnClickListener(v -> {
            if (onRoadClickListener != null) {
                onRoadClickListener.onRoadClick(boardSize, title);
            }
            dismissAllowingStateLoss();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_go_road;
    }

    /**
     * Example: with boardSize 19 and placeCount 3, tapping 13 stores 13 and shows the confirmation
     * view, and the right button then calls onRoadClick(13, title). With placeCount 0 the same tap
     * calls it immediately. Tapping 19 closes the dialog.
     */
    private void dealClickListener(int road) {
        if (boardSize != road) {
            boardSize = road;
            if (placeCount != 0) {
                databinding.tvRoad19.setVisibility(View.GONE);
                databinding.tvRoad13.setVisibility(View.GONE);
                databinding.tvRoad9.setVisibility(View.GONE);
                databinding.tvText.setVisibility(View.VISIBLE);
                databinding.linearBottom.setVisibility(View.VISIBLE);
                databinding.vLine.setVisibility(View.VISIBLE);
            } else {
                onRoadClickListener.onRoadClick(boardSize, title);
                dismissAllowingStateLoss();
            }
        } else {
            dismissAllowingStateLoss();

        }
    }

    @Override
    public void dismissAllowingStateLoss() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The window animation style is replaced with -1 before the normal dismissal; a
                // missing dialog or window skips that step.
                window.setWindowAnimations(-1);
            }
        }
        super.dismissAllowingStateLoss();
    }

    public GoRoadDialog setBoardSize(int boardSize) {
        this.boardSize = boardSize;
        return this;
    }

    public GoRoadDialog setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public GoRoadDialog setLeftText(String leftText) {
        this.leftText = leftText;
        return this;
    }

    public GoRoadDialog setRightText(String rightText) {
        this.rightText = rightText;
        return this;
    }

    public GoRoadDialog setOnItemClickListener(OnRoadClickListener onRoadClickListener) {
        this.onRoadClickListener = onRoadClickListener;
        return this;
    }

    public GoRoadDialog setPlaceCount(int placeCount) {
        this.placeCount = placeCount;
        return this;
    }


    public interface OnRoadClickListener {
        void onRoadClick(int boardSize, String title);
    }

}
