/*
 * Lists engine purchase records from ShowEngineMsgListBean items, showing time, engine name,
 * duration and prices. When either price string is empty, binding clears the price texts and
 * returns early. Otherwise both prices are parsed as doubles and formatted through
 * NumberFormatUtil with the gx_balance unit. Whether the old price and the price text show depends
 * on the two prices and on whether the type matches the member-fee string.
 */
package com.selsato.mobile.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.selsato.mobile.R;
import com.selsato.mobile.bean.custom.ShowEngineMsgListBean;
import com.selsato.mobile.utils.NumberFormatUtil;

import java.util.List;

public class EngineMsgListAdapter extends RecyclerView.Adapter<EngineMsgListAdapter.EngineMsgViewHolder> {

    public final Context context;

    /**
     * Elements are cast to ShowEngineMsgListBean; the list must be set before layout, since
     * getItemCount reads its size.
     */
    public List items;

    public EngineMsgListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Ids equal positions; RecyclerView consults them only when stable ids are enabled.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(EngineMsgViewHolder engineMsgViewHolder, int position) {

        // Strike-through is ORed into the paint flags on every bind, so repeated binds leave it
        // set once. It applies whether or not the old price is shown.
        engineMsgViewHolder.oldPriceText.getPaint().setFlags(engineMsgViewHolder.oldPriceText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        engineMsgViewHolder.timeText.setText(((ShowEngineMsgListBean) items.get(position)).getTime());
        engineMsgViewHolder.engineNameText.setText(((ShowEngineMsgListBean) items.get(position)).getEngineName());
        String oldPriceStr = ((ShowEngineMsgListBean) items.get(position)).getOldPrice();
        String priceStr = ((ShowEngineMsgListBean) items.get(position)).getPrice();
        // When StringUtils.isEmpty accepts either price string, binding stops after the time and
        // engine name, so the price texts and label are cleared and the old price is hidden for
        // this row.
        if (StringUtils.isEmpty(oldPriceStr) || StringUtils.isEmpty(priceStr)) {
            engineMsgViewHolder.oldPriceText.setText("");
            engineMsgViewHolder.oldPriceText.setVisibility(View.GONE);
            engineMsgViewHolder.priceText.setText("");
            engineMsgViewHolder.priceLabelText.setText("");
            return;
        }
        // Both strings have passed the empty check, but text that is not a number still throws
        // NumberFormatException here.
        double oldPrice = Double.parseDouble(oldPriceStr);
        double price = Double.parseDouble(priceStr);
        String duration = ((ShowEngineMsgListBean) items.get(position)).getDurationTime();
        String type = ((ShowEngineMsgListBean) items.get(position)).getType();

        engineMsgViewHolder.oldPriceText.setText(NumberFormatUtil.numberToTwo(oldPrice)
                + context.getString(R.string.gx_balance));
        // Member-fee rows show only the member-fee label. Other rows show the price per minute: the
        // formatted price, gx_balance, "/", then string_month. type must not be null.
        engineMsgViewHolder.priceLabelText.setText(type.equals(context.getString(R.string.string_memberFee)) ?
                context.getString(R.string.string_memberFee) :
                (NumberFormatUtil.numberToTwo(price) + context.getString(R.string.gx_balance)) + "/"
                        + context.getString(R.string.string_month));
        engineMsgViewHolder.priceText.setText(NumberFormatUtil.numberToTwo(price)
                + context.getString(R.string.gx_balance));
        // The duration string (minutes) is shown as is, followed by the minute unit.
        engineMsgViewHolder.durationText.setText(duration + context.getString(R.string.string_month));

        // Reset to visible on every bind, because the member-fee branch below hides it and holders
        // are recycled.
        engineMsgViewHolder.priceText.setVisibility(View.VISIBLE);
        // Example: an old price of 30 and a price of 20 show both the struck old price and the
        // price, unless the type is member fee, in which case both hide and only the label
        // remains. With 20 and 20, the old price hides and the price stays visible for any type.
        if (oldPrice > price) {
            //有原价的显示原价
            engineMsgViewHolder.oldPriceText.setVisibility(View.VISIBLE);
            if (type.equals(context.getString(R.string.string_memberFee))) {
                //会员费类型只显示价格标签
                engineMsgViewHolder.oldPriceText.setVisibility(View.GONE);
                engineMsgViewHolder.priceText.setVisibility(View.GONE);
            }
        } else {
            //仅显示有效价
            engineMsgViewHolder.oldPriceText.setVisibility(View.GONE);
        }
    }

    @Override
    public EngineMsgViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EngineMsgViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_engine_list, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Replaces the list without notifying.
     */
    public void setList(List items) {
        this.items = items;
    }

    public class EngineMsgViewHolder extends RecyclerView.ViewHolder {

        public TextView timeText;
        public TextView engineNameText;
        public TextView priceText;
        public TextView durationText;
        public TextView oldPriceText;
        public TextView priceLabelText;

        public EngineMsgViewHolder(View itemView) {
            super(itemView);
            timeText = itemView.findViewById(R.id.time);
            durationText = itemView.findViewById(R.id.tv_duration);
            engineNameText = itemView.findViewById(R.id.engine_name);
            oldPriceText = itemView.findViewById(R.id.origin_price);
            priceText = itemView.findViewById(R.id.valid_price);
            priceLabelText = itemView.findViewById(R.id.price_label);
        }
    }
}
