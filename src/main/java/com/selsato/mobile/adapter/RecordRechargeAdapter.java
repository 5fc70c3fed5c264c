/*
 * Shows top-up records in a RecyclerView. The caller hands the records to setList, which replaces
 * the list and redraws every row, and onBindViewHolder fills each row from one record. The payment
 * type string drives both the currency symbol and the label through two switch helpers, and
 * formatMoney turns the amounts into text. The theme flag is read once in the constructor and then
 * used on every bind to pick text colours.
 */
package com.selsato.mobile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.R;

import com.selsato.mobile.bean.RechargeRecordBean;
import com.selsato.mobile.utils.NumberFormatUtil;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import java.util.List;

public class RecordRechargeAdapter extends RecyclerView.Adapter<RecordRechargeAdapter.RechargeExpenseViewHolder> {
    public final Context context;
    /**
     * This is null until setList runs, and getItemCount and onBindViewHolder both read it, so
     * setList must be called before the RecyclerView asks for rows.
     */
    public List<RechargeRecordBean.DataBean.TopUpDtosBean> topUps;

    //主题
    public final boolean blackTheme;

    public RecordRechargeAdapter(Context context) {
        this.context = context;

        // Read only once here, so a later theme change is picked up only by a new adapter.
        blackTheme = SharedPreferencesUtil.getThemeColor(context).equals("THEME_BLACK");
    }

    /**
     * An exact zero returns "0" without calling the formatter, and every other value goes through
     * NumberFormatUtil.numberToTwo. The Double is unboxed for the zero test, so it must not be
     * null.
     */
    public final String formatMoney(Double value) {
        String money = "0";

        if (0 != value) {
            money = NumberFormatUtil.numberToTwo(value);
        }

        return money;
    }

    /**
     * Unmatched types such as "wxpay" or "IOSPay" keep the empty symbol, so their amount shows
     * only the number. The switch needs a non-null string.
     */
    public final String currencySymbol(String paymentType) {
        String symbol = "";

        switch (paymentType) {
            case "androidalipay":
            case "androidwxpay":
            case "activity":
            case "manual":
                symbol = "\uffe5";
                break;
            case "paypal":
                symbol = "$";
                break;
        }

        return symbol;
    }

    @NonNull
    @Override
    public RechargeExpenseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false so RecyclerView can attach it itself. The
        // row then gets RecyclerView.LayoutParams, which the cast in onBindViewHolder relies on.
        return new RechargeExpenseViewHolder(LayoutInflater.from(context).inflate(2131427727, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RechargeExpenseViewHolder holder, int position) {
        RechargeRecordBean.DataBean.TopUpDtosBean.TimeBeanX.DateBean date = topUps.get(position).getTime().getDate();
        RechargeRecordBean.DataBean.TopUpDtosBean.TimeBeanX.TimeBean time = topUps.get(position).getTime().getTime();

        getIdText(holder).setText(topUps.get(position).getId());
        // Joined as year-month-day hour:minute:second, with every part except the year passed
        // through NumberFormatUtil.appendZero.
        getTimeText(holder).setText(date.getYear() + "-" + NumberFormatUtil.appendZero(date.getMonth()) + "-" + NumberFormatUtil.appendZero(date.getDay()) + " "
                + NumberFormatUtil.appendZero(time.getHour()) + ":" + NumberFormatUtil.appendZero(time.getMinute()) + ":" + NumberFormatUtil.appendZero(time.getSecond()));

        //设置每条item间距
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) getItemLayout(holder).getLayoutParams();
        // Both branches set all four margins because holders are reused, and a holder that last
        // showed the final row would otherwise keep its bottom margin. Rows are spaced by their
        // 10dp top margin, and only the last row adds 10dp below.
        if (position == topUps.size() - 1) {
            //最后一条
            params.setMargins(PxUtils.dip2px(context, 10), PxUtils.dip2px(context, 10), PxUtils.dip2px(context, 10), PxUtils.dip2px(context, 10));
        } else {
            params.setMargins(PxUtils.dip2px(context, 10), PxUtils.dip2px(context, 10), PxUtils.dip2px(context, 10), 0);
        }
        // Assigning the params back makes the view apply the changed margins.
        getItemLayout(holder).setLayoutParams(params);

        // For example, payment type "paypal" with value 0 gives "$0". The price line below uses
        // the same symbol after its own prefix string.
        getAmountText(holder).setText(currencySymbol(topUps.get(position).getPayment_type()) + formatMoney(topUps.get(position).getValue()));
        getPaymentTypeText(holder).setText(context.getString(2131755887) + paymentTypeName(topUps.get(position).getPayment_type()));
        getPriceText(holder).setText(context.getString(2131755061) + currencySymbol(topUps.get(position).getPayment_type()) + formatMoney(topUps.get(position).getPrice()));

        //主题色
        getIdText(holder).setTextColor(ContextCompat.getColor(context, blackTheme ? 2131034639 : 2131034638));
        getAmountText(holder).setTextColor(ContextCompat.getColor(context, blackTheme ? 2131034639 : 2131034638));
        getPriceText(holder).setTextColor(ContextCompat.getColor(context, blackTheme ? 2131034639 : 2131034638));
    }

    /**
     * The plain name and the android-prefixed name of a type share one label. "IOSPay" uses a
     * hard-coded literal instead of a resource, and unknown types give an empty label after the
     * prefix.
     */
    public final String paymentTypeName(String paymentType) {
        String paymentTypeName = "";

        switch (paymentType) {
            case "wxpay":
            case "androidwxpay":
                paymentTypeName = context.getString(2131756432);
                break;
            case "alipay":
            case "androidalipay":
                paymentTypeName = context.getString(2131755084);
                break;
            case "paypal":
                paymentTypeName = context.getString(2131755877);
                break;
            case "IOSPay":
                paymentTypeName = "苹果支付";
                break;
            case "activity":
                paymentTypeName = context.getString(2131755532);
                break;
            case "manual":
                paymentTypeName = context.getString(2131756367);
                break;
        }

        return paymentTypeName;
    }

    @Override
    public int getItemCount() {
        return topUps.size();
    }

    public void setList(List<RechargeRecordBean.DataBean.TopUpDtosBean> topUps) {
        this.topUps = topUps;
        notifyDataSetChanged();
    }

    /**
     * Finds its six views once when the row is inflated, so binding does no view searches.
     */
    public class RechargeExpenseViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout itemLayout;
        public final TextView idText;
        public final TextView timeText;
        public final TextView amountText;
        public final TextView paymentTypeText;
        public final TextView priceText;

        public RechargeExpenseViewHolder(@NonNull View itemView) {
            super(itemView);

            itemLayout = itemView.findViewById(2131232097);
            idText = itemView.findViewById(2131231857);
            timeText = itemView.findViewById(R.id.time);
            amountText = itemView.findViewById(2131232038);
            paymentTypeText = itemView.findViewById(2131231979);
            priceText = itemView.findViewById(2131230857);
        }
    }

    /**
     * These private getters only return the holder's fields, one getter per view.
     */
    private TextView getIdText(RechargeExpenseViewHolder holder) {
        return holder.idText;
    }

    private TextView getTimeText(RechargeExpenseViewHolder holder) {
        return holder.timeText;
    }

    private LinearLayout getItemLayout(RechargeExpenseViewHolder holder) {
        return holder.itemLayout;
    }

    private TextView getAmountText(RechargeExpenseViewHolder holder) {
        return holder.amountText;
    }

    private TextView getPaymentTypeText(RechargeExpenseViewHolder holder) {
        return holder.paymentTypeText;
    }

    private TextView getPriceText(RechargeExpenseViewHolder holder) {
        return holder.priceText;
    }

}
