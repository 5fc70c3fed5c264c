/*
 * Shows a history of engine charges, one card per ShowEngineExpenseDataBean, with name, time, a
 * formatted price and a struck-through card price. Data arrives through setList, which rebinds
 * everything. onBindViewHolder fills the texts, applies theme colors chosen at construction, and
 * sets card margins so the last card also gets bottom spacing.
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

import com.selsato.mobile.bean.custom.ShowEngineExpenseDataBean;
import com.selsato.mobile.utils.NumberFormatUtil;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import java.util.List;

public class RecordEngineAdapter extends RecyclerView.Adapter<RecordEngineAdapter.EngineExpenseViewHolder> {
    public Context context;
    /**
     * Raw list cast to ShowEngineExpenseDataBean per row; getItemCount reads it, so setList must
     * be called before the first layout.
     */
    public List list;
    public final boolean blackTheme;

    public RecordEngineAdapter(Context context) {
        this.context = context;
        blackTheme = SharedPreferencesUtil.getThemeColor(context).equals("THEME_BLACK");
    }

    @Override
    public EngineExpenseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EngineExpenseViewHolder(LayoutInflater.from(context).inflate(2131427617, parent, false));
    }

    @Override
    public void onBindViewHolder(EngineExpenseViewHolder holder, int position) {
        holder.getEngineName().setText(((ShowEngineExpenseDataBean) list.get(position)).getEngineName());
        holder.getTime().setText(((ShowEngineExpenseDataBean) list.get(position)).getTime());

        // OR-ing the flag adds strike-through while keeping the paint's other flags, and repeated
        // binds simply leave it set.
        holder.getCardPrice().getPaint().setFlags(holder.getCardPrice().getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        double cardPrice = ((ShowEngineExpenseDataBean) list.get(position)).getCardPrice();
        double price = ((ShowEngineExpenseDataBean) list.get(position)).getPrice();
        // The card price gets a label in front and the price gets a unit suffix after; both
        // amounts are formatted by numberToTwo.
        holder.getCardPrice().setText(context.getString(2131756755) + NumberFormatUtil.numberToTwo(cardPrice));
        holder.getPrice().setText(NumberFormatUtil.numberToTwo(price) + context.getString(2131757178));
        holder.getCardPrice().setVisibility(cardPrice > price ? View.VISIBLE : View.GONE);
        holder.getCardPrice().setVisibility(View.GONE); //原价始终隐藏


        //容器的边距
        RecyclerView.LayoutParams containerLayouParams = (RecyclerView.LayoutParams) holder.getContainer().getLayoutParams();

        // The cast needs the container to be the row's root view, since only that view carries
        // RecyclerView.LayoutParams. Every card gets 10dp left, top and right, and 10dp bottom
        // only when last, so cards sit 10dp apart and the list ends with 10dp of space.
        if (position == list.size() - 1) {
            containerLayouParams.setMargins(PxUtils.dip2px(context, 10), PxUtils.dip2px(context, 10), PxUtils.dip2px(context, 10), PxUtils.dip2px(context, 10));
        } else {
            containerLayouParams.setMargins(PxUtils.dip2px(context, 10), PxUtils.dip2px(context, 10), PxUtils.dip2px(context, 10), 0);
        }
        // Assigning the params back makes the view lay itself out again with the changed margins.
        holder.getContainer().setLayoutParams(containerLayouParams);
        // Colors are reapplied on every bind from the theme flag read in the constructor, so
        // recycled rows always match it.
        holder.getEngineName().setTextColor(blackTheme ? ContextCompat.getColor(context,2131034672):ContextCompat.getColor(context,2131034671));
        holder.getPrice().setTextColor(blackTheme ? ContextCompat.getColor(context,2131034672):ContextCompat.getColor(context,2131034671));
        holder.getTime().setTextColor(blackTheme ? ContextCompat.getColor(context,2131034672):ContextCompat.getColor(context,2131034671));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setList(List list) {
        this.list = list;
        notifyDataSetChanged();
    }

    //金额流水布局
    public class EngineExpenseViewHolder extends RecyclerView.ViewHolder {

        public final LinearLayout container;
        public final TextView engineName;
        public final TextView time;
        public final TextView cardPrice;
        public final TextView price;

        public EngineExpenseViewHolder(View itemView) {
            super(itemView);

            container = itemView.findViewById(2131232810);
            engineName = itemView.findViewById(2131232183);
            time = itemView.findViewById(R.id.time);
            cardPrice = itemView.findViewById(2131232265);
            price = itemView.findViewById(2131232378);
        }

        public TextView getEngineName() {
            return engineName;
        }

        public TextView getCardPrice() {
            return cardPrice;
        }

        public TextView getPrice() {
            return price;
        }

        public LinearLayout getContainer() {
            return container;
        }

        public TextView getTime() {
            return time;
        }
    }

}
