/*
 * Shows report bundles from the store in a RecyclerView, displaying only ordinary_report,
 * precision_report and subject_report items and collapsing every other row. setList stores the
 * items and, for each of these kinds, the highest price per unit among them. onBindViewHolder
 * multiplies that figure by a bundle's size to show a struck-through reference price beside the
 * real price. The caller supplies a click listener and the selected position, and each bind gives
 * the selected row its own background. Colours and backgrounds follow a theme flag read once in
 * the constructor.
 */
package com.selsato.mobile.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import com.selsato.mobile.R;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.bean.StoreItemsBean;
import com.selsato.mobile.utils.RoundImgUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import java.util.List;

public class ReportCouponAdapter extends RecyclerView.Adapter<ReportCouponAdapter.ReportViewHolder> {
    public Activity activity;
    public List items;

    /**
     * Highest price per unit seen for each kind; -1 marks a kind with no item yet, which
     * maxUnitPrice treats as empty.
     */
    public double subjectUnitPrice = -1;
    public double precisionUnitPrice = -1;
    public double ordinaryUnitPrice = -1;

    public final boolean isBlackTheme;

    public interface ItemClickListener {
        void onClickListener(View view, int position);
    }

    /**
     * Must be set before any row is clicked, because the click handler calls it directly.
     */
    public ItemClickListener itemClickListener;
    /**
     * Only compared during binding; setSelectedPosition does not redraw, so the caller has to
     * notify the adapter before the background changes.
     */
    public int selectedPosition;

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public class ReportViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;

        public TextView titleView;
        public ImageView iconView;
        public TextView quantityView;
        public TextView strikePriceView;
        public TextView priceView;

        public ReportViewHolder(View view) {
            super(view);
            this.container = view.findViewById(2131231697);

            this.quantityView = view.findViewById(2131231545);
            this.strikePriceView = view.findViewById(2131231546);
            this.priceView = view.findViewById(2131231544);
            this.iconView = view.findViewById(2131231669);
            this.titleView = view.findViewById(R.id.title);
        }
    }

    public ReportCouponAdapter(Activity activity) {
        this.activity = activity;
        isBlackTheme = SharedPreferencesUtil.getThemeColor(activity).equals("THEME_BLACK");
    }

    @Override
    public ReportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReportViewHolder(LayoutInflater.from(activity).inflate(2131427654, parent, false));
    }

    // Returns the higher of the item's price per unit and the given one; -1 means none known yet
    public final double maxUnitPrice(StoreItemsBean.DataBean item, double unitPrice) {
        if (unitPrice == -1) {
            // Price and num are divided as doubles, so 150 over 10 gives 15.0 rather than a
            // truncated value.
            return (double) item.getPrice() / item.getNum();
        } else {
            // With a known 20 and an item at 15 per unit, the result stays 20; an item at 25 per
            // unit would raise it to 25.
            double price = (double) item.getPrice() / item.getNum();
            return price > unitPrice ? price : unitPrice;
        }
    }

    @Override
    public void onBindViewHolder(ReportViewHolder holder, int position) {
        // Each kind gets its own icon, title and unit price; a row reaching one of these branches
        // has had its kind's unit price set by setList's scan of the same list.
        if ("ordinary_report".equals(((StoreItemsBean.DataBean)items.get(position)).getName())) {
            RoundImgUtil.setImg(activity, 2131558735, holder.iconView);
            holder.titleView.setText(activity.getString(2131756736));
            // The struck-through price is the bundle's num times the highest unit price of its
            // kind. For a highest unit price of 20 and a bundle of 10 priced 150, it shows 200
            // next to 150. It is hidden when the rounded product equals the price, which holds
            // for the priciest bundle per unit.
            if (Math.round(ordinaryUnitPrice * ((StoreItemsBean.DataBean)items.get(position)).getNum()) == ((StoreItemsBean.DataBean)items.get(position)).getPrice()) {
                holder.strikePriceView.setVisibility(View.GONE);
            } else {
                // The product is rounded to the nearest whole unit.
                holder.strikePriceView.setText(activity.getString(2131756755) + Math.round(ordinaryUnitPrice * ((StoreItemsBean.DataBean)items.get(position)).getNum()));
                holder.strikePriceView.setVisibility(View.VISIBLE);
            }
            holder.container.setVisibility(View.VISIBLE);
        } else if ("precision_report".equals(((StoreItemsBean.DataBean)items.get(position)).getName())) {
            RoundImgUtil.setImg(activity, 2131559124, holder.iconView);
            holder.titleView.setText(activity.getString(2131756739));
            if (Math.round(precisionUnitPrice * ((StoreItemsBean.DataBean)items.get(position)).getNum()) == ((StoreItemsBean.DataBean)items.get(position)).getPrice()) {
                holder.strikePriceView.setVisibility(View.GONE);
            } else {
                holder.strikePriceView.setText(activity.getString(2131756755) + Math.round(precisionUnitPrice * ((StoreItemsBean.DataBean)items.get(position)).getNum()));
                holder.strikePriceView.setVisibility(View.VISIBLE);
            }
            holder.container.setVisibility(View.VISIBLE);
        } else if ("subject_report".equals(((StoreItemsBean.DataBean)items.get(position)).getName())) {
            RoundImgUtil.setImg(activity, 2131559273, holder.iconView);
            holder.titleView.setText(2131756971);
            if (Math.round(subjectUnitPrice * ((StoreItemsBean.DataBean)items.get(position)).getNum()) == ((StoreItemsBean.DataBean)items.get(position)).getPrice()) {
                holder.strikePriceView.setVisibility(View.GONE);
            } else {
                holder.strikePriceView.setText(activity.getString(2131756755) + Math.round(subjectUnitPrice * ((StoreItemsBean.DataBean)items.get(position)).getNum()));
                holder.strikePriceView.setVisibility(View.VISIBLE);
            }
            holder.container.setVisibility(View.VISIBLE);
        } else {
            // Rows with other names still count in getItemCount and still get their text set
            // below, but take no space on screen.
            holder.container.setVisibility(View.GONE);
        }
        // The strike flag is OR-ed into the paint on every bind; repeating it leaves the flags
        // unchanged.
        holder.strikePriceView.getPaint().setFlags(holder.strikePriceView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Shows the bundle size after an X, so num 10 reads X10.
        holder.quantityView.setText("X" + ((StoreItemsBean.DataBean)items.get(position)).getNum());
        holder.priceView.setText(activity.getString(2131756755) + ((StoreItemsBean.DataBean)items.get(position)).getPrice());

        holder.titleView.setTextColor(isBlackTheme ? ContextCompat.getColor(activity, 2131034672) : ContextCompat.getColor(activity, 2131034671));
        holder.quantityView.setTextColor(isBlackTheme ? ContextCompat.getColor(activity, 2131034672) : ContextCompat.getColor(activity, 2131034671));
        holder.strikePriceView.setTextColor(isBlackTheme ? ContextCompat.getColor(activity, 2131034672) : ContextCompat.getColor(activity, 2131034671));
        holder.priceView.setTextColor(isBlackTheme ? ContextCompat.getColor(activity, 2131034672) : ContextCompat.getColor(activity, 2131034671));

        // The listener captures the position from this bind and forwards it with the clicked view.
        holder.container.setOnClickListener(v -> {
            itemClickListener.onClickListener(v, position);
        });

        // A background is set in both cases so a recycled holder never keeps the selected look.
        if (position == getSelectedPosition()) {
            holder.container.setBackground(ContextCompat.getDrawable(activity, isBlackTheme ? 2131165726 : 2131165727));
        } else {
            holder.container.setBackground(ContextCompat.getDrawable(activity, isBlackTheme ? 2131165815 : 2131165829));
        }

    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public void setItemClickListener(ItemClickListener l) {
        itemClickListener = l;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * Stores the list reference and folds each report item into its kind's unit price, skipping
     * names outside the three kinds. It does not notify the adapter, so the caller must refresh
     * the view itself.
     */
    public void setList(List items) {
        this.items = items;
        for (int i = 0; i < items.size(); i++) {
            StoreItemsBean.DataBean item = (StoreItemsBean.DataBean)items.get(i);
            // A null name throws NullPointerException from this string switch.
            switch (item.getName()) {
                case "ordinary_report":
                    ordinaryUnitPrice = maxUnitPrice(item, ordinaryUnitPrice);
                    break;
                case "precision_report":
                    precisionUnitPrice = maxUnitPrice(item, precisionUnitPrice);
                    break;
                case "subject_report":
                    subjectUnitPrice = maxUnitPrice(item, subjectUnitPrice);
                    break;
            }
        }
    }

}
