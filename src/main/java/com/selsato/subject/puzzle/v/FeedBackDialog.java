/*
 * Lets the user tick one or more error types in a three-column grid and type a description, then
 * submits both for one exercise through the view model. initData builds the five fixed options,
 * wires toggling, and starts observing the feedback result. onClick validates with
 * checkFeedBackEnable, then joins the codes of the checked types into a comma-separated string.
 * When the observed result is non-null and a listener was given, the listener is called and the
 * dialog closes. The option list field is read by both the toggle handler and onClick, so the
 * ticks made in the grid are what gets submitted.
 */
package com.selsato.subject.puzzle.v;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.selsato.mobile.R;
import com.selsato.mobile.databinding.DialogLifePuzzleFeedBackBinding;
import com.selsato.mobile.decoration.RecyclerViewSpacing;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.subject.puzzle.m.FeedBackBean;
import com.selsato.subject.puzzle.vm.LifePuzzleViewModel;
import com.synera.b_applib.coreui.dialog.BaseMvvmDialog;

import java.util.ArrayList;
import java.util.List;

public class FeedBackDialog extends BaseMvvmDialog<DialogLifePuzzleFeedBackBinding, LifePuzzleViewModel> implements View.OnClickListener {

    private boolean isBlack;

    private FeedBackSucListener feedBackSucListener;
    private List<FeedBackBean> feedBackBeanList;

    public interface FeedBackSucListener {
        void feedBackListener();
    }

    /**
     * Passed unchanged to submitFeedBack as the exercise the feedback is about.
     */
    private int exerciseId;

    public FeedBackDialog(int exerciseId, FeedBackSucListener feedBackSucListener) {
        this.feedBackSucListener = feedBackSucListener;
        this.exerciseId = exerciseId;
    }

    /**
     * Needs at least one checked option first, then a non-empty description, and each failure
     * shows its own toast. When both are missing, only the missing-type toast appears because that
     * check runs first.
     */
    private boolean checkFeedBackEnable() {
        boolean isEnable = false;
        for (FeedBackBean feedBack : feedBackBeanList) {
            if (feedBack.checked) {
                isEnable = true;
                break;
            }
        }

        if (!isEnable) {
            ToastUtils.showShort(getString(R.string.dialog_lp_error_feedback_tip2));
            return false;
        } else {
            if (TextUtils.isEmpty(dataBinding.edtErrorInfo.getText().toString())) {
                ToastUtils.showShort(getString(R.string.dialog_lp_error_feedback_tip1));
                return false;
            }
        }
        return true;
    }

    @Override
    public String getDialogTag() {
        return "";
    }

    @Override
    public void initData() {
        // Written with the literal first, so a null theme value gives false and the white
        // drawables are used.
        isBlack = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(getContext()));

        FeedBackAdapter feedBackAdapter = new FeedBackAdapter(isBlack);
        dataBinding.rvErrorType.setLayoutManager(new GridLayoutManager(getContext(), 3));
        RecyclerViewSpacing spacing = new RecyclerViewSpacing(10.0f);
        dataBinding.rvErrorType.addItemDecoration(spacing);
        dataBinding.rvErrorType.setAdapter(feedBackAdapter);
        // Kept in a field because the toggle handler indexes it by adapter position and onClick
        // scans it, so both rely on the adapter showing these entries in this order.
        feedBackBeanList = this.getFeedBackTypeList();
        feedBackAdapter.setList(feedBackBeanList);
        feedBackAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Flips the flag, then rebinds only this row so convert redraws its checked or
            // unchecked background.
            feedBackBeanList.get(position).checked = !feedBackBeanList.get(position).checked;
            feedBackAdapter.notifyItemChanged(position);
        });

        dataBinding.ivClose.setOnClickListener(this);
        dataBinding.tvFeedBack.setOnClickListener(this);

        dataBinding.edtErrorInfo.setBackgroundResource(isBlack ? R.drawable.keyboard_background_black : R.drawable.keyboard_background_white);

        // A non-null result closes the dialog only when a listener was passed in; with a null
        // listener the dialog stays open.
        viewModel.getFeedBack().observe(this, objectEntity -> {
            if (objectEntity == null) {
                return;
            }
            if (feedBackSucListener != null) {
                feedBackSucListener.feedBackListener();
                dismissAllowingStateLoss();
            }
        });
    }

    /**
     * Type codes are 10, 20, 30, 40 and 99, in display order. Without a context the list is empty,
     * the grid shows nothing, and checkFeedBackEnable can never pass.
     */
    private List<FeedBackBean> getFeedBackTypeList() {
        Context context = getContext();
        List<FeedBackBean> feedBackBeanList = new ArrayList<>();
        if (context == null) {
            return feedBackBeanList;
        }
        feedBackBeanList.add(new FeedBackBean(10, context.getString(R.string.dialog_lp_error_feedback_type1)));
        feedBackBeanList.add(new FeedBackBean(20, context.getString(R.string.dialog_lp_error_feedback_type2)));
        feedBackBeanList.add(new FeedBackBean(30, context.getString(R.string.dialog_lp_error_feedback_type3)));
        feedBackBeanList.add(new FeedBackBean(40, context.getString(R.string.dialog_lp_error_feedback_type4)));
        feedBackBeanList.add(new FeedBackBean(99, context.getString(R.string.dialog_lp_error_feedback_type5)));
        return feedBackBeanList;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismissAllowingStateLoss();
                break;
            case R.id.tv_feed_back:
                if (!checkFeedBackEnable()) {
                    return;
                }
                // Each checked code is prefixed with a comma, and the leading comma is cut off
                // below.
                StringBuilder stringBuilder = new StringBuilder();
                for (FeedBackBean feedBack : feedBackBeanList) {
                    if (feedBack.checked) {
                        stringBuilder.append(",");
                        stringBuilder.append(feedBack.type);
                    }
                }
                if (stringBuilder.length() != 0) {
                    // Example: with types 10 and 99 checked the builder holds ",10,99", and
                    // substring(1) gives "10,99".
                    String errorTypeId = stringBuilder.substring(1, stringBuilder.length());
                    viewModel.submitFeedBack(exerciseId, errorTypeId, dataBinding.edtErrorInfo.getText().toString());
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_life_puzzle_feed_back;
    }
}
