/*
 * Shows the outcome of one puzzle answer in a non-cancelable dialog: a correct or wrong image, a
 * tip text, and a next-or-finish button that counts down. newInstance packs the flags and duration
 * into arguments. onViewCreated reads them back and calls showPassOne, which draws the result
 * through showResult and starts a timer. The timer finishing and a tap on the button both dismiss
 * the dialog and call the next listener, so the listener should be set before showing.
 * showAllowingStateLoss adds the dialog with a commit that tolerates saved state.
 */
package com.selsato.subject.puzzle.v;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.selsato.mobile.R;
import com.selsato.mobile.databinding.DialogLifePuzzleResultBinding;
import com.synera.corelib.timer.CutDownTimer;

import in.xiandan.countdowntimer.OnCountDownTimerListener;

import java.lang.reflect.Field;

public class ResultDialog extends DialogFragment {

    private DialogLifePuzzleResultBinding dataBinding;

    private CutDownTimer cutDownTimer;

    private static final String CORRECT = "CORRECT";

    private static final String SHOW_NEXT = "SHOW_NEXT";

    private static final String TIME_OUT = "TIME_OUT";

    private static final String IS_OVER = "IS_OVER";

    private static final String SHOW_DURATION = "SHOW_DURATION";

    /**
     * Values go into the arguments Bundle so they are restored when the fragment is recreated.
     */
    public static ResultDialog newInstance(boolean correct, boolean showNext, boolean isTimeOut, long showDuration, boolean isOver) {

        ResultDialog resultDialog = new ResultDialog();

        Bundle args = new Bundle();
        args.putBoolean(CORRECT, correct);
        args.putBoolean(SHOW_NEXT, showNext);
        args.putBoolean(TIME_OUT, isTimeOut);
        args.putLong(SHOW_DURATION, showDuration);
        args.putBoolean(IS_OVER, isOver);
        resultDialog.setArguments(args);

        return resultDialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Touching outside and pressing back are both disabled, so only the timer or the button
        // closes the dialog.
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(false);
            getDialog().setCancelable(false);
            Window window = getDialog().getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
        }

        dataBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_life_puzzle_result, container, false);
        dataBinding.setLifecycleOwner(this);
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null) {
            boolean correct = getArguments().getBoolean(CORRECT, false);
            boolean showNext = getArguments().getBoolean(SHOW_NEXT, false);
            boolean timeOut = getArguments().getBoolean(TIME_OUT, false);
            // The duration defaults to 1000 ms. With no arguments at all, nothing is drawn and no
            // timer starts.
            long showDuration = getArguments().getLong(SHOW_DURATION, 1000);
            boolean isOver = getArguments().getBoolean(IS_OVER, false);
            showPassOne(correct, showNext, timeOut, showDuration, isOver);
        }
    }

    /**
     * Sets the two flags that DialogFragment.show sets before adding the fragment, then commits
     * with commitAllowingStateLoss so the commit does not throw after state is saved. If a field
     * lookup fails, the stack trace is printed and the add still goes ahead.
     */
    public void showAllowingStateLoss(FragmentManager manager, String tag) {

        try {
            Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(this, false);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        try {
            Field shown = DialogFragment.class.getDeclaredField("mShownByMe");
            shown.setAccessible(true);
            shown.set(this, true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    private void showPassOne(boolean correct, boolean showNext, boolean timeOut, long showDuration, boolean isOver) {
        showResult(correct, showNext, timeOut, isOver);
        // Adds 300 ms so the first whole-second label is not cut short. Example: 3000 becomes
        // 3300, so the label starts at 3s after integer division; the default 1000 becomes 1300
        // and shows 1s.
        long duration = showDuration + 300;

        if (isOver) {
            dataBinding.tvNext.setText("完成 (" + duration / 1000 + "s)");
        } else {
            dataBinding.tvNext.setText("下一题 (" + duration / 1000 + "s)");
        }

        cutDownTimer = new CutDownTimer(this, duration, 0, 100);
        cutDownTimer.setOnCountDownTimerListener(new OnCountDownTimerListener() {
            @Override
            public void onFinish() {
                dismissAllowingStateLoss();
                if (clickNextListener != null) {
                    clickNextListener.onClick();
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Shows the whole seconds left, truncated, so the last partial second reads 0s.
                if (isOver) {
                    dataBinding.tvNext.setText("完成 (" + millisUntilFinished / 1000 + "s)");
                } else {
                    dataBinding.tvNext.setText("下一题 (" + millisUntilFinished / 1000 + "s)");
                }
            }

            @Override
            public void onCancel() {

            }
        });
        cutDownTimer.start();

        dataBinding.tvNext.setOnClickListener(view -> {
            // The timer is cancelled first, so onFinish cannot call the listener a second time.
            cutDownTimer.cancel();

            dismissAllowingStateLoss();
            if (clickNextListener != null) {
                clickNextListener.onClick();
            }
        });

    }

    private void showResult(boolean correct, boolean showNext, boolean isTimeOut, boolean isOver) {
        int resId = correct ? R.mipmap.img_lifepuzzle_correct : R.mipmap.img_lifepuzzle_wrong;
        dataBinding.ivResult.setImageResource(resId);
        if (correct) {
            dataBinding.tvResultTip.setText(R.string.tip_correct);
        } else {
            // The timeout tip is only chosen for a wrong answer; a correct answer always gets the
            // correct tip.
            if (isTimeOut) {
                dataBinding.tvResultTip.setText(R.string.tip_timeout);
            } else {
                dataBinding.tvResultTip.setText(R.string.tip_wrong);
            }

        }
        // A finished round always shows the button, whatever showNext says. When the button is
        // hidden, the timer still runs and advances automatically.
        if (isOver) {
            dataBinding.tvNext.setVisibility(View.VISIBLE);
        } else {
            dataBinding.tvNext.setVisibility(showNext ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
    }

    public interface OnClickNextListener {
        void onClick();
    }

    /**
     * May be null; each call site checks it before calling.
     */
    private OnClickNextListener clickNextListener;

    public void setClickNextListener(OnClickNextListener clickNextListener) {
        this.clickNextListener = clickNextListener;
    }
}
