/*
 * Shows store purchase records in a RecyclerView, one row per record with a localized description
 * of the goods, the purchase time and the bill. setList supplies the records and refreshes the
 * whole list. onBindViewHolder casts each element to StoreExpenseBean.DataBean.StoreRecordsBean
 * and reads its creation date and time, goods name, quantity and bill. describeGoods turns the
 * goods name and quantity into display text built from string resources. Text colours follow a
 * theme flag read once from SharedPreferencesUtil when the adapter is built.
 */
package com.selsato.mobile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import com.selsato.mobile.R;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.bean.StoreExpenseBean;
import com.selsato.mobile.utils.NumberFormatUtil;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import java.util.List;

public class RecordStoreAdapter extends RecyclerView.Adapter<RecordStoreAdapter.StoreExpenseViewHolder> {
    public final Context context;
    /**
     * Holds StoreRecordsBean elements and stays null until setList runs, so setList must be called
     * before the RecyclerView asks for getItemCount.
     */
    public List list;
    /**
     * Read once in the constructor, so a later theme change shows only in a newly built adapter.
     */
    public final boolean isBlackTheme;

    /**
     * Caches the row views found in the inflated layout so each bind can reach them without
     * searching the view tree again.
     */
    public class StoreExpenseViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout container;
        public final TextView nameView;
        public final TextView priceView;
        public final TextView timeView;

        public StoreExpenseViewHolder(View view) {
            super(view);
            container=view.findViewById(2131232810);
            this.nameView = view.findViewById(2131232183);
            this.priceView = view.findViewById(2131232378);
            this.timeView = view.findViewById(R.id.time);
        }
    }

    public RecordStoreAdapter(Context context) {
        this.context = context;
        isBlackTheme = SharedPreferencesUtil.getThemeColor(context).equals("THEME_BLACK");
    }

    @Override
    public StoreExpenseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StoreExpenseViewHolder(LayoutInflater.from(this.context).inflate(2131427870, parent, false));
    }

    @Override
    public void onBindViewHolder(StoreExpenseViewHolder holder, int position) {
        // The element at position is cast on each use; an element of any other type fails with
        // ClassCastException.
        StoreExpenseBean.DataBean.StoreRecordsBean.CreateTimeBean.DateBean date = ((StoreExpenseBean.DataBean.StoreRecordsBean) list.get(position)).getCreateTime().getDate();
        StoreExpenseBean.DataBean.StoreRecordsBean.CreateTimeBean.TimeBean time = ((StoreExpenseBean.DataBean.StoreRecordsBean) list.get(position)).getCreateTime().getTime();
        holder.nameView.setText(describeGoods(((StoreExpenseBean.DataBean.StoreRecordsBean) list.get(position)).getGoods(), ((StoreExpenseBean.DataBean.StoreRecordsBean) list.get(position)).getQuantity()));
        // Builds year-month-day hour:minute:second text from the record's createTime; every field
        // after the year passes through NumberFormatUtil.appendZero before it is joined.
        holder.timeView.setText(date.getYear() + "-" + NumberFormatUtil.appendZero(date.getMonth()) + "-" + NumberFormatUtil.appendZero(date.getDay()) + " " + NumberFormatUtil.appendZero(time.getHour()) + ":" + NumberFormatUtil.appendZero(time.getMinute()) + ":" + NumberFormatUtil.appendZero(time.getSecond()));
        // The bill passes through NumberFormatUtil.numberToTwo, and a string resource is appended
        // after it.
        holder.priceView.setText(NumberFormatUtil.numberToTwo(((StoreExpenseBean.DataBean.StoreRecordsBean) list.get(position)).getBill()) + context.getString(2131757178));

        // Margins are set in both branches because a recycled holder keeps the parameters from its
        // last bind. Every row gets 10dp at the top and sides, so rows are spaced by the top
        // margin alone; only the last row also gets a 10dp bottom margin to close the list.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.container.getLayoutParams();
        if (position == list.size() - 1) {
            params.setMargins(PxUtils.dip2px(context, 10), PxUtils.dip2px(context, 10),
                    PxUtils.dip2px(context, 10), PxUtils.dip2px(context, 10));
        } else {
            params.setMargins(PxUtils.dip2px(context, 10), PxUtils.dip2px(context, 10),
                    PxUtils.dip2px(context, 10), 0);
        }
        holder.container.setLayoutParams(params);

        // Only name and price take the theme colour here; the time view keeps whatever colour its
        // layout gives it.
        holder.nameView.setTextColor(isBlackTheme?ContextCompat.getColor(context, 2131034672):ContextCompat.getColor(context, 2131034671));
        holder.priceView.setTextColor(isBlackTheme?ContextCompat.getColor(context, 2131034672):ContextCompat.getColor(context, 2131034671));
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    /**
     * Matches the goods name exactly against known keys: fixed items map to a single string, and
     * counted items put num between two strings. A null name throws NullPointerException from the
     * string switch.
     */
    public final String describeGoods(String name, int num) {
        String desc;
        switch (name) {
            case "s2": {
                desc = context.getString(2131757047);
                break;
            }
            case "s1": {
                desc = context.getString(2131755235);
                break;
            }
            case "camp 1 \u661f\u9635\u56f4\u68cb\u8fdb\u9636\u5b66\u9662": {
                desc = context.getString(2131755360);
                break;
            }
            case "options": {
                desc = context.getString(2131756324) + num + context.getString(2131755799);
                break;
            }
            case "area": {
                desc = context.getString(2131755265) + num + context.getString(2131755799);
                break;
            }
            case "variation": {
                desc = context.getString(2131757124) + num + context.getString(2131755799);
                break;
            }
            case "back_move": {
                desc = context.getString(2131755281) + num + context.getString(2131755799);
                break;
            }
            case "mixed": {
                // This item counts num in fours with integer division, so num 12 shows 3 and num 5
                // shows 1.
                desc = context.getString(2131755553) + (num / 4) + context.getString(2131755799);
                break;
            }
            case "media_course 4": {
                desc = context.getString(2131755488);
                break;
            }
            case "media_course 5": {
                desc = context.getString(2131755489);
                break;
            }
            case "ordinary_report": {
                // The ordinary and precision report entries end with a different suffix string
                // from the other counted items, including subject_report.
                desc = context.getString(2131756736) + num + context.getString(2131757207);
                break;
            }
            case "precision_report": {
                desc = context.getString(2131756739) + num + context.getString(2131757207);
                break;
            }
            case "subject_report": {
                desc = context.getString(2131756971) + num + context.getString(2131755799);
                break;
            }
            case "silver": {
                desc = context.getString(2131756855);
                break;
            }
            case "gold": {
                desc = context.getString(2131755832);
                break;
            }
            case "diamond": {
                desc = context.getString(2131755532);
                break;
            }
            case "black_gold": {
                desc = context.getString(2131755291);
                break;
            }
            case "upgrade to gold": {
                desc = context.getString(2131757092);
                break;
            }
            case "upgrade to silver": {
                desc = context.getString(2131757094);
                break;
            }
            case "upgrade to platinum": {
                desc = context.getString(2131757093);
                break;
            }
            case "upgrade to black_gold": {
                desc = context.getString(2131757090);
                break;
            }
            case "upgrade to diamond": {
                desc = context.getString(2131757091);
                break;
            }
            case "platinum": {
                desc = context.getString(2131756446);
                break;
            }
            // Worked cases: for "upgrade to foo" the two strings replace the matched words and "
            // foo" keeps its leading space, while for "foo" the result is the first string
            // followed directly by foo.
            default: {
                // Unknown goods: localize an "upgrade to" prefix, otherwise prepend the generic label
                desc = name.contains("upgrade to") ? name.replaceAll("upgrade to", context.getString(2131755568) + context.getString(2131757089)) : context.getString(2131755568) + name;
                break;
            }
        }
        return desc;
    }

    /**
     * Keeps the given list reference as it is and redraws every row through notifyDataSetChanged.
     */
    public void setList(List list) {
        this.list = list;
        notifyDataSetChanged();
    }

}
