/*
 * Bottom dialog that lets the user pick a new level, shows the account balance, and hands the
 * chosen level to a listener on confirm. initData reads the starting level and notice from the
 * fragment arguments, fills the text views and wires the buttons. The current choice lives only in
 * tvNewLevel's text, which showLevelChooser, onLevelItemClick and refreshConfirmState all read or
 * write. The balance first comes from the cached BALANCES preference, then from the view model's
 * LiveData, which onResume reloads; updateBalance writes each new value back to that cache.
 */
package com.selsato.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selsato.group_user.me.m.UserBalancesEntity;
import com.selsato.group_user.me.vm.MeViewModel;
import com.selsato.mobile.R;
import com.selsato.mobile.activity.RechargeActivity;
import com.selsato.mobile.adapter.ChooseLevelAdapter;
import com.selsato.mobile.databinding.DialogChangeLevelBinding;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.ListUtil;
import com.selsato.mobile.utils.MapUtil;
import com.selsato.mobile.utils.NumberFormatUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.bottom_dialog.BottomSheetDialogUtil;
import com.synera.b_applib.coreui.dialog.BaseMvvmDialog;

/**
 * 更改级别
 */
public class ChangeLevelDialog extends BaseMvvmDialog<DialogChangeLevelBinding, MeViewModel> {
    /**
     * Level the dialog opened with, reloaded from the arguments in initData; refreshConfirmState
     * compares the current choice against it.
     */
    public String newLevel;//新级别
    public String changeInfo;//提示信息

    public OnChangeLevelListener changeLevelListener;

    public BottomSheetDialogUtil bottomSheetDialog;

    /**
     * No-argument constructor for system recreation; initData then depends on the arguments
     * bundle, and requireArguments throws if none was set.
     */
    public ChangeLevelDialog() {
    }

    public ChangeLevelDialog(String newLevel, String changeInfo) {
        this.newLevel = newLevel;
        this.changeInfo = changeInfo;
        // Also stored in the arguments so the values survive recreation, when only the no-argument
        // constructor runs.
        Bundle args = new Bundle();
        args.putString("newLevel", newLevel);
        args.putString("changeInfo", changeInfo);
        setArguments(args);
    }


    @Override
    public void initData() {
        // Read from the arguments, which a dialog remade by the system (rotation, restore) keeps.
        newLevel = requireArguments().getString("newLevel");
        changeInfo = requireArguments().getString("changeInfo");
        // One sheet instance shared by showLevelChooser, which shows it, and onLevelItemClick,
        // which dismisses it.
        bottomSheetDialog = new BottomSheetDialogUtil();

        dataBinding.tvNewLevel.setText(newLevel);
        // Shows the last cached balance at once, before the view model delivers a fresh one; an
        // empty string if nothing is cached yet.
        dataBinding.tvBalanceInfo.setText(getString(R.string.text_balance, SharedPreferencesUtil.getStringSp(getContext(), "BALANCES", "")));
        dataBinding.tvChangeInfo.setText(getString(R.string.text_change_to_new_level, changeInfo));
        // At open the shown label equals newLevel, so confirm starts disabled.
        refreshConfirmState();

        //点击充值
        dataBinding.tvRecharge.setOnClickListener(v -> startActivity(new Intent(getContext(), RechargeActivity.class)));
        //点击取消
        dataBinding.tvCancel.setOnClickListener(v -> dismissAllowingStateLoss());
        //点击确认
        dataBinding.tvConfirm.setOnClickListener(v -> {
            // Dismisses first, then passes the displayed label through MapUtil.getLevelScoreMap
            // and hands the result to the listener, if one is set.
            dismissAllowingStateLoss();
            if (changeLevelListener != null) {
                changeLevelListener.onLevelChanged(new MapUtil().getLevelScoreMap(dataBinding.tvNewLevel.getText().toString()));
            }
        });

        dataBinding.clNewLevel.setOnClickListener(view -> {
            // Returns early when BaseUtils reports a fast double click, so a burst of taps opens
            // one chooser.
            if (BaseUtils.isFastDoubleClick()) return;
            showLevelChooser();
        });

        //账户余额
        viewModel.getBalancesLiveData().observe(this, balancesBean -> updateBalance(balancesBean));
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads balances on each resume, for example after returning from RechargeActivity, so
        // the observer set in initData shows the new amount; the user name is empty if not stored.
        viewModel.loadUserBalances(SharedPreferencesUtil.getStringSp(getActivity(), "USER_NAME", ""));
    }

    public final void updateBalance(UserBalancesEntity.DataBean balancesBean) {
        if (balancesBean != null) {
            // Formatted by NumberFormatUtil.numberToTwo, then cached under BALANCES so the next
            // dialog opens with it; a null bean changes nothing.
            String balance = NumberFormatUtil.numberToTwo(balancesBean.balance);
            dataBinding.tvBalanceInfo.setText(getString(R.string.text_balance, balance));
            SharedPreferencesUtil.putStringSp(getContext(), "BALANCES", balance);
        }
    }

    /**
     * 选项点击
     */
    public final void onLevelItemClick(java.util.List<String> levelList, com.chad.library.adapter.base.BaseQuickAdapter adapter,
                                  View view, int position) {

        // Only taps on the tv_level view change the choice; any other tap still closes the sheet
        // below.
        if (view.getId() == R.id.tv_level) {
            dataBinding.tvNewLevel.setText(levelList.get(position));
            refreshConfirmState();
        }

        bottomSheetDialog.dismiss();
    }

    public final void refreshConfirmState() {
        // newLevel must be non-null here; if the label still equals it, confirm is disabled and
        // dimmed to 0.6 alpha, and any other label enables it at full opacity.
        boolean sameLevel = newLevel.equals(dataBinding.tvNewLevel.getText().toString());
        dataBinding.tvConfirm.setEnabled(!sameLevel);
        dataBinding.tvConfirm.setAlpha(sameLevel ? 0.6f : 1f);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_change_level;
    }

    @Override
    public String getDialogTag() {
        return "ChangeLevelDialog";
    }

    public void setOnChangeLevelListener(OnChangeLevelListener changeLevelListener) {
        this.changeLevelListener = changeLevelListener;
    }

    public final void showLevelChooser() {
        com.selsato.mobile.databinding.DialogChooseLevelBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_choose_level, null, false);
        binding.rvLevel.setLayoutManager(new LinearLayoutManager(getContext()));
        ChooseLevelAdapter adapter = new ChooseLevelAdapter(getContext());
        java.util.List<String> levelList = new java.util.ArrayList<>();
        // Takes entries 35 down to 8 of getLevelNumList, 28 labels in reverse order, so that list
        // must hold at least 36 entries.
        for (int i = 35; i >= 8; i--) {
            levelList.add(new ListUtil().getLevelNumList().get(i));
        }
        adapter.setList(levelList);
        // Marks the current choice so the chooser opens with it selected.
        adapter.setSelectedLevel(dataBinding.tvNewLevel.getText().toString());
        binding.rvLevel.setAdapter(adapter);
        adapter.addChildClickViewIds(R.id.tv_level);
        // levelList is captured so the click handler can map the tapped position back to its
        // label.
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onLevelItemClick(levelList, baseQuickAdapter, view, position));
        bottomSheetDialog.init(getActivity(), binding.getRoot()).show();
    }

    public interface OnChangeLevelListener {
        void onLevelChanged(String level);
    }
}
