/*
 * Base for store purchase strategies. Subclasses supply the selected item's price, content and id,
 * and the shared code compares that price with the user balance to enable or disable the confirm
 * button. dealBalance stores the binding and balance it receives, shows the balance and saves it
 * to preferences. Later update calls from a Subject rerun the same check with those stored values
 * and the current getSelectPrice.
 */
package com.selsato.group_mine.store.v.strategy;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.selsato.group_mine.store.m.entity.StoreEntity;
import com.selsato.group_mine.store.v.adapter.Observer;
import com.selsato.group_mine.store.v.adapter.Subject;
import com.selsato.mobile.R;
import com.selsato.mobile.databinding.ActivityStoreBinding;
import com.selsato.mobile.utils.NumberFormatUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;

/**
 * 抽象高层
 */
public abstract class AbstractStrategy implements Observer<StoreEntity.DataBean> {
    private final Context context;
    private final boolean isBlack;
    private ActivityStoreBinding dataBinding;
    private double balance;

    public AbstractStrategy(Context context) {
        this.context = context;
        // The theme is read only once, here, so a theme change after construction does not reach
        // the button colours.
        this.isBlack = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(context));
    }

    @SuppressLint("SetTextI18n")
    public void dealBalance(ActivityStoreBinding dataBinding, double balance) {
        this.dataBinding = dataBinding;
        this.balance = balance;
        dataBinding.balance.setText(context.getString(R.string.store_balance_colon) + NumberFormatUtil.numberToTwo(balance) + context.getString(R.string.rmb));
        // The balance is saved as its plain String.valueOf text under BALANCES, not in the
        // two-decimal display form.
        SharedPreferencesUtil.putStringSp(context, "BALANCES", String.valueOf(balance));

        // A price equal to the balance still counts as affordable. For example, a price of 30.0
        // against a balance of 30.0 enables the button.
        if (getSelectPrice() <= balance) {
            dataBinding.btnConfirm.setText(context.getString(R.string.pmt_confirmpay));
            dataBinding.btnConfirm.setTextColor(ContextCompat.getColor(context, R.color.g_color5));
            dataBinding.btnConfirm.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.storl));
            dataBinding.btnConfirm.setClickable(true);
        } else {
            dataBinding.btnConfirm.setText(context.getString(R.string.pay_balance_not_enough));
            dataBinding.btnConfirm.setTextColor(ContextCompat.getColor(context, isBlack ? R.color.g_color33 : R.color.b_text_color));
            dataBinding.btnConfirm.setBackgroundDrawable(ContextCompat.getDrawable(context, isBlack ? R.drawable.storl2 : R.drawable.store2));
            dataBinding.btnConfirm.setClickable(false);
        }
    }

    public void toAttach(Subject<StoreEntity.DataBean> subject) {
        subject.attach(this);
    }


    public abstract void loadData(ViewDataBinding dataBinding, StoreEntity entity);

    //模板方法
    public abstract double getSelectPrice();

    public abstract String getSelectContent();

    public abstract String getSelectId();

    @Override
    public void update(StoreEntity.DataBean bean) {
        // Reuses the binding and balance saved by the last dealBalance call, so that call must
        // happen before any update is pushed.
        dealBalance(dataBinding, balance);
    }
}
