/*
 * Confirmation dialog for resetting game records that shows a reset notice and the account
 * balance, with recharge, cancel and confirm buttons. The balance is first shown from the cached
 * BALANCES preference, then from the view model's LiveData, which onResume reloads, and
 * updateBalance caches each formatted value. Confirm dismisses the dialog and calls onReset when a
 * listener is set.
 */
package com.selsato.dialog;

import android.content.Intent;

import com.selsato.group_user.me.m.UserBalancesEntity;
import com.selsato.group_user.me.vm.MeViewModel;
import com.selsato.mobile.R;
import com.selsato.mobile.activity.RechargeActivity;
import com.selsato.mobile.databinding.DialogResetGameRecordBinding;
import com.selsato.mobile.utils.NumberFormatUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.synera.b_applib.coreui.dialog.BaseMvvmDialog;

/**
 * 重置对局记录
 */
public class ResetGameRecordDialog extends BaseMvvmDialog<DialogResetGameRecordBinding, MeViewModel> {
    public String resetInfo;//提示信息

    public OnResetGameRecordListener listener;


    /**
     * resetInfo is kept only in this field; initData formats it into the text_reset_game_record
     * string.
     */
    public ResetGameRecordDialog(String resetInfo) {
        this.resetInfo = resetInfo;
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_reset_game_record;
    }

    @Override
    public String getDialogTag() {
        return "ResetGameRecordDialog";
    }

    @Override
    public void initData() {
        dataBinding.tvBalanceInfo.setText(getString(R.string.text_balance, SharedPreferencesUtil.getStringSp(getContext(), "BALANCES", "")));
        dataBinding.tvResetInfo.setText(getString(R.string.text_reset_game_record, resetInfo));

        //点击充值
        dataBinding.tvRecharge.setOnClickListener(v -> startActivity(new Intent(getContext(), RechargeActivity.class)));
        //点击取消
        dataBinding.tvCancel.setOnClickListener(v -> dismissAllowingStateLoss());
        //点击确认
        dataBinding.tvConfirm.setOnClickListener(v -> {
            // Dismisses before notifying, so the listener runs while the dialog is already
            // closing.
            dismissAllowingStateLoss();
            if (listener != null) listener.onReset();
        });

        //账户余额
        viewModel.getBalancesLiveData().observe(this, balancesBean -> updateBalance(balancesBean));
    }

    public final void updateBalance(UserBalancesEntity.DataBean balancesBean) {
        // A null bean leaves the cached balance text in place.
        if (balancesBean != null) {
            String balance = NumberFormatUtil.numberToTwo(balancesBean.balance);
            dataBinding.tvBalanceInfo.setText(getString(R.string.text_balance, balance));
            SharedPreferencesUtil.putStringSp(getContext(), "BALANCES", balance);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Refetches balances for the stored USER_NAME, empty if unset, on each resume, which
        // updates the text through the observer.
        viewModel.loadUserBalances(SharedPreferencesUtil.getStringSp(getActivity(), "USER_NAME", ""));
    }

    public void setListener(OnResetGameRecordListener listener) {
        this.listener = listener;
    }

    public interface OnResetGameRecordListener {
        void onReset();
    }
}
