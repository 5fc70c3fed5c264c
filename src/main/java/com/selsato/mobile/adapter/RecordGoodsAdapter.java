/*
 * Shows store orders as cards, one per GoodsExpenseBean.DataBean.OrdersBean: goods name, payment
 * time, paid amount, an optional struck-through original amount, pay type, courier number, contact
 * address and order status. setList supplies the list and rebinds all rows. onBindViewHolder
 * formats amounts with NumberFormatUtil, turns pay type and order status values into text through
 * PayUtil, falls back to placeholder strings when courier number or address is missing, and spaces
 * the cards with margins that give the last card extra bottom space.
 */
package com.selsato.mobile.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import com.selsato.mobile.R;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.bean.GoodsExpenseBean;
import com.selsato.mobile.utils.NumberFormatUtil;
import com.selsato.mobile.utils.PayUtil;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import java.util.List;

public class RecordGoodsAdapter extends RecyclerView.Adapter<RecordGoodsAdapter.StoreExpenseViewHolder> {
    /**
     * Raw list cast to OrdersBean per row; getItemCount dereferences it, so setList must come
     * before the first layout.
     */
    public List orders;
    public final Context context;
    /**
     * Read once in the constructor; only the goods name and paid amount colors depend on it.
     */
    public final boolean blackTheme;

    public RecordGoodsAdapter(Context context) {
        this.context = context;
        blackTheme = SharedPreferencesUtil.getThemeColor(context).equals("THEME_BLACK");
    }


    @Override
    public StoreExpenseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StoreExpenseViewHolder(LayoutInflater.from(context).inflate(2131427869, parent, false));
    }

    @Override
    public void onBindViewHolder(StoreExpenseViewHolder holder, int position) {
        holder.getGoodsName().setText(((GoodsExpenseBean.DataBean.OrdersBean) orders.get(position)).getgoodsName());
        holder.getPaymentTime().setText(((GoodsExpenseBean.DataBean.OrdersBean) orders.get(position)).getPaymentTime());

        double needPaid = ((GoodsExpenseBean.DataBean.OrdersBean) orders.get(position)).getNeedPaid();
        double realPaid = ((GoodsExpenseBean.DataBean.OrdersBean) orders.get(position)).getRealPaid();
        // The original amount shows only when it exceeds what was paid: needPaid 20 with realPaid
        // 15 shows a struck 20 beside 15, while equal amounts or needPaid below realPaid hide it.
        // The strike flag is only ever added, and the view is GONE whenever it is not wanted.
        if (needPaid > realPaid) {
            holder.getNeedPaid().setText(NumberFormatUtil.numberToTwo(needPaid) + context.getString(2131757178));
            holder.getNeedPaid().setVisibility(View.VISIBLE);
            holder.getNeedPaid().getPaint().setFlags(holder.getNeedPaid().getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            holder.getNeedPaid().setVisibility(View.GONE);
        }

        holder.getRealPaid().setText(NumberFormatUtil.numberToTwo(realPaid) + context.getString(2131757178));
        // Pay type label followed by the text PayUtil derives from the order's pay type value.
        holder.getPayType().setText(context.getString(2131756344) + PayUtil.getPayType(context, ((GoodsExpenseBean.DataBean.OrdersBean) orders.get(position)).getPayType()));
        String couriNo = ((GoodsExpenseBean.DataBean.OrdersBean) orders.get(position)).getCourierNo();
        // Null and empty courier numbers both fall back to a placeholder string after the label;
        // otherwise the getter is read again for the shown value.
        if (couriNo == null || "".equals(couriNo)) {
            holder.getCourierNo().setText(context.getString(2131756112) + context.getString(2131756290));
        } else {
            holder.getCourierNo().setText(context.getString(2131756112) + ((GoodsExpenseBean.DataBean.OrdersBean) orders.get(position)).getCourierNo());
        }
        String address = ((GoodsExpenseBean.DataBean.OrdersBean) orders.get(position)).getContactAddress();
        // Same fallback rule as the courier number, with its own label and placeholder string.
        if (address == null || "".equals(address)) {
            holder.getContactAddress().setText(context.getString(2131756113) + context.getString(2131756294));
        } else {
            holder.getContactAddress().setText(context.getString(2131756113) + ((GoodsExpenseBean.DataBean.OrdersBean) orders.get(position)).getContactAddress());
        }

        // The raw status value is turned into display text by PayUtil.getMailStatus.
        holder.getOrderStatus().setText(PayUtil.getMailStatus(context, ((GoodsExpenseBean.DataBean.OrdersBean) orders.get(position)).getOrderStatus()));

        //容器的边距
        RecyclerView.LayoutParams containerLayouParams = (RecyclerView.LayoutParams) holder.getContainer().getLayoutParams();

        // Every card gets 10dp on left, top and right, plus 10dp bottom only when it is last; the
        // cast needs the container to be the row's root view, which carries
        // RecyclerView.LayoutParams.
        if (position == orders.size() - 1) {
            containerLayouParams.setMargins(PxUtils.dip2px(context, 10), PxUtils.dip2px(context, 10), PxUtils.dip2px(context, 10), PxUtils.dip2px(context, 10));
        } else {
            containerLayouParams.setMargins(PxUtils.dip2px(context, 10), PxUtils.dip2px(context, 10), PxUtils.dip2px(context, 10), 0);
        }
        holder.getContainer().setLayoutParams(containerLayouParams);

        // Only these two texts take theme colors here; the other views keep the colors from the
        // layout.
        holder.getGoodsName().setTextColor(blackTheme ? ContextCompat.getColor(context,2131034672):ContextCompat.getColor(context,2131034671));
        holder.getRealPaid().setTextColor(blackTheme ? ContextCompat.getColor(context,2131034672):ContextCompat.getColor(context,2131034671));
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    /**
     * Assigns the given list itself to the field, then rebinds every row.
     */
    public void setList(List orders) {
        this.orders = orders;
        notifyDataSetChanged();
    }


    public class StoreExpenseViewHolder extends RecyclerView.ViewHolder {

        public final TextView contactAddress;
        public final LinearLayout container;
        public final TextView goodsName;
        public final TextView paymentTime;
        public final TextView payType;
        public final TextView courierNo;
        public final TextView needPaid;
        public final TextView realPaid;
        public final TextView orderStatus;

        public StoreExpenseViewHolder(View itemView) {
            super(itemView);

            container = itemView.findViewById(2131232810);
            goodsName = itemView.findViewById(2131232183);
            paymentTime = itemView.findViewById(R.id.time);
            payType = itemView.findViewById(2131232306);
            courierNo = itemView.findViewById(2131232231);
            contactAddress = itemView.findViewById(R.id.info);
            realPaid = itemView.findViewById(2131232378);
            needPaid = itemView.findViewById(2131232238);
            orderStatus = itemView.findViewById(2131232794);
        }

        public LinearLayout getContainer() {
            return container;
        }

        public TextView getPaymentTime() {
            return paymentTime;
        }

        public TextView getPayType() {
            return payType;
        }

        public TextView getRealPaid() {
            return realPaid;
        }

        public TextView getContactAddress() {
            return contactAddress;
        }

        public TextView getGoodsName() {
            return goodsName;
        }

        public TextView getCourierNo() {
            return courierNo;
        }

        public TextView getNeedPaid() {
            return needPaid;
        }

        public TextView getOrderStatus() {
            return orderStatus;
        }
    }
}
