/*
 * Full-screen result dialog, configured through chained setters before it is shown. initData reads
 * those fields only once, so later setter calls do not change visible views. It fills the two
 * player panels and replays the situation string on a board view. It picks the result art from
 * score and wires four buttons, each calling the matching OnBtnClickListener method and then
 * dismissing. The dialog cannot be cancelled, and key events are consumed while the base
 * mCancelable flag is false.
 */
package com.selsato.special_train.train.v;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.selsato.mobile.R;
import com.selsato.mobile.databinding.ViewPlayResultBinding;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.RoundImgUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.synera.b_applib.coreui.dialog.BaseBindingDialog;

import com.selsato.mobile.custom.board.util.BitmapCache;
import app.push.GoBoardController;
import app.theme.DefaultBoardTheme;

public class TrainResultDialog extends BaseBindingDialog<ViewPlayResultBinding> {
    private int score;
    /**
     * Defaults of "0" and empty strings keep views showing blank text when a setter is skipped.
     */
    private String reportNum = "0", leftName = "", leftLevel = "", leftImg = "", rightName = "", rightLevel = "", rightImg = "", finalResult = "";
    private String situation = "";
    private OnBtnClickListener onBtnClickListener;
    /**
     * Defaults to true, so the next button is active unless setNextQuestionEnable(false) is
     * called.
     */
    private boolean nextQuestionEnable = true;

    public TrainResultDialog() {
    }

    @Override
    public String getDialogTag() {
        return "";
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_play_result;
    }

    @Override
    public void initData() {
        String themeColor = SharedPreferencesUtil.getThemeColor(getContext());
        // Only the dimmed styling of a disabled next button depends on this theme check.
        boolean isBlack = "THEME_BLACK".equals(themeColor);
        databinding.leftName.setText(leftName);
        databinding.leftLevel.setText(leftLevel);
        databinding.rightName.setText(rightName);
        databinding.rightLevel.setText(rightLevel);
        GoBoardController controller = new GoBoardController();
        //获得当前应用程序的最大运行内存
        int maxMemory = (int) Runtime.getRuntime().maxMemory();
        // The board's bitmap cache gets one sixteenth of the heap limit; for example, a 256 MB
        // limit gives about 16 MB.
        int memCacheSize = maxMemory / 16;
        databinding.board.setGoTheme(new DefaultBoardTheme(new BitmapCache(getContext(), memCacheSize)));
        // The theme is set before the view and the controller reset; coordinate labels are then
        // hidden and the moves from situation are replayed onto the cleared board.
        databinding.board.reset();
        controller.resetBoard(databinding.board);
        controller.setCoordLabelVisible(databinding.board, false);
        controller.playMoves(getContext(), databinding.board, situation);
        RoundImgUtil.setRoundImg(getContext(), leftImg, databinding.leftImg, PxUtils.dip2px(getContext(), 5));
        RoundImgUtil.setRoundImg(getContext(), rightImg, databinding.rightImg, PxUtils.dip2px(getContext(), 5));
        databinding.ratingBarView.setGrade(score);
        // Score 0 uses the first result image with the layout's text colour; any other score,
        // negative ones included, uses the second image and gold text.
        if (score == 0) {
            databinding.resultImg.setImageResource(R.mipmap.ic_train_result1);
        } else {
            databinding.resultImg.setImageResource(R.mipmap.ic_train_result2);
            databinding.txtMsg.setTextColor(Color.parseColor("#f3c235"));
        }
        databinding.txtMsg.setText(finalResult);
        // A missing listener is tolerated: the dialog still dismisses.
        databinding.tvBtn1.setOnClickListener(v -> {
            if (onBtnClickListener != null) {
                onBtnClickListener.onBtn1Click();
            }
            dismiss();
        });
        // The label carries the report count in parentheses, for example "label(3)" when reportNum
        // is "3".
        databinding.tvBtn2.setText(String.format("%s(%s)", getString(R.string.app_train_30), reportNum));
        databinding.tvBtn2.setOnClickListener(v -> {
            if (onBtnClickListener != null) {
                onBtnClickListener.onBtn2Click();
            }
            dismiss();
        });
        databinding.tvBtn3.setOnClickListener(v -> {
            if (onBtnClickListener != null) {
                onBtnClickListener.onBtn3Click();
            }
            dismiss();
        });
        databinding.tvBtn4.setOnClickListener(v -> {
            if (onBtnClickListener != null) {
                onBtnClickListener.onBtn4Click();
            }
            dismiss();
        });
        // Close only dismisses and has no listener callback.
        databinding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // When next is disabled, clicks are ignored and the colours follow the black or light
        // theme.
        databinding.tvBtn4.setClickable(nextQuestionEnable);
        if (nextQuestionEnable) {
            databinding.tvBtn4.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            databinding.tvBtn4.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.ic_qiecheng_bg));
        } else {
            databinding.tvBtn4.setTextColor(isBlack ? ContextCompat.getColor(getContext(), R.color.black30_60) : ContextCompat.getColor(getContext(), R.color.white30_60));
            databinding.tvBtn4.setBackgroundDrawable(isBlack ? ContextCompat.getDrawable(getContext(), R.mipmap.ic_enver_btn_night) : ContextCompat.getDrawable(getContext(), R.mipmap.ic_enver_btn));
        }

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
        // Called after setCanceledOnTouchOutside, since that call can turn cancelability back on;
        // this leaves the dialog non-cancelable.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            // A colour of 0 is fully transparent, so only the layout's own background is drawn.
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams attr = window.getAttributes();
            attr.width = WindowManager.LayoutParams.MATCH_PARENT;
            attr.height = WindowManager.LayoutParams.MATCH_PARENT;
            attr.windowAnimations = defaultAnimation;
            window.setAttributes(attr);
        }

        // Returning true consumes every key, including back, whenever the base mCancelable flag is
        // false.
        dialog.setOnKeyListener((DialogInterface dialog1, int keyCode, KeyEvent event) -> !mCancelable);
        return dialog;
    }

    /**
     * Every setter returns this so calls can be chained before the dialog is shown.
     */
    public TrainResultDialog setFinalResult(String finalResult) {
        this.finalResult = finalResult;
        return this;
    }

    public TrainResultDialog setLeftImg(String leftImg) {
        this.leftImg = leftImg;
        return this;
    }

    public TrainResultDialog setLeftLevel(String leftLevel) {
        this.leftLevel = leftLevel;
        return this;
    }

    public TrainResultDialog setLeftName(String leftName) {
        this.leftName = leftName;
        return this;
    }

    public TrainResultDialog setNextQuestionEnable(boolean enable) {
        this.nextQuestionEnable = enable;
        return this;
    }

    public TrainResultDialog setOnBtnClickListener(OnBtnClickListener onBtnClickListener) {
        this.onBtnClickListener = onBtnClickListener;
        return this;
    }

    public TrainResultDialog setReportNum(String reportNum) {
        this.reportNum = reportNum;
        return this;
    }

    public TrainResultDialog setRightImg(String rightImg) {
        this.rightImg = rightImg;
        return this;
    }

    public TrainResultDialog setRightLevel(String rightLevel) {
        this.rightLevel = rightLevel;
        return this;
    }

    public TrainResultDialog setRightName(String rightName) {
        this.rightName = rightName;
        return this;
    }

    public TrainResultDialog setScore(int score) {
        this.score = score;
        return this;
    }

    public TrainResultDialog setSituation(String situation) {
        this.situation = situation;
        return this;
    }

    /**
     * One callback per action button; each is invoked before the dialog dismisses itself.
     */
    public interface OnBtnClickListener {
        void onBtn1Click();

        void onBtn2Click();

        void onBtn3Click();

        void onBtn4Click();
    }
}
