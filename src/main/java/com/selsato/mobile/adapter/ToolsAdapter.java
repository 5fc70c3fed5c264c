/*
 * Renders store tool items as selectable cards, choosing icon, title and count from each item's
 * name and hiding cards whose name matches no case. Every bind first hides the struck-through
 * original price, and the name switch may then show it for a "mixed" item. After the switch, the
 * price, text colors, click listener and selected or unselected background are applied to every
 * row. setSelectedPosition and setList only store their value, so the caller must refresh the
 * adapter after either.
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
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.R;
import com.selsato.mobile.bean.StoreItemsBean;
import com.selsato.mobile.utils.RoundImgUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import java.util.List;

public class ToolsAdapter extends RecyclerView.Adapter<ToolsAdapter.ToolsHolder> {
    /**
     * True when the stored theme equals "THEME_BLACK". It is set once, so rows keep the theme the
     * adapter was built with.
     */
    public final boolean darkTheme;
    public Activity activity;
    public List list;
    public ToolsClickListener listener;
    /**
     * Defaults to 0, so the first card shows the selected background until setSelectedPosition is
     * called.
     */
    public int selectedPosition;

    public ToolsAdapter(Activity activity) {
        this.activity = activity;
        // equals is called on the stored value here, so getThemeColor must not return null.
        darkTheme = SharedPreferencesUtil.getThemeColor(activity).equals("THEME_BLACK");
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public ToolsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_tools, parent, false);
        return new ToolsHolder(view);
    }

    @Override
    public void onBindViewHolder(ToolsHolder holder, int position) {
        // Reset on every bind so a recycled holder never keeps an original price from an earlier
        // "mixed" row. Only the num 400 case below shows it again.
        ToolsHolder.getOriginalPriceText(holder).setVisibility(View.GONE);
        // A switch on a String throws NullPointerException when the value is null, so every item
        // needs a name.
        switch (((StoreItemsBean.DataBean) list.get(position)).getName()) {
            case "back_move":
                RoundImgUtil.setImg(activity, R.mipmap.img_back_button, ToolsHolder.getIcon(holder));
                ToolsHolder.getNameText(holder).setText(activity.getString(R.string.back));
                // The count label is "X" followed by num, so num 5 shows "X5".
                ToolsHolder.getCountText(holder).setText("X" + ((StoreItemsBean.DataBean) list.get(position)).getNum());
                // The tag layout is hidden for every name except "mixed", so recycled rows lose a
                // leftover tag.
                ToolsHolder.getTagLayout(holder).setVisibility(View.GONE);
                ToolsHolder.getContainer(holder).setVisibility(View.VISIBLE);
                break;
            case "area":
                RoundImgUtil.setImg(activity, R.mipmap.img_area_button, ToolsHolder.getIcon(holder));
                ToolsHolder.getNameText(holder).setText(activity.getString(R.string.area));
                ToolsHolder.getCountText(holder).setText("X" + ((StoreItemsBean.DataBean) list.get(position)).getNum());
                ToolsHolder.getTagLayout(holder).setVisibility(View.GONE);
                ToolsHolder.getContainer(holder).setVisibility(View.VISIBLE);
                break;
            case "options":
                RoundImgUtil.setImg(activity, R.mipmap.option_button, ToolsHolder.getIcon(holder));
                ToolsHolder.getNameText(holder).setText(activity.getString(R.string.opts));
                ToolsHolder.getCountText(holder).setText("X" + ((StoreItemsBean.DataBean) list.get(position)).getNum());
                ToolsHolder.getTagLayout(holder).setVisibility(View.GONE);
                ToolsHolder.getContainer(holder).setVisibility(View.VISIBLE);
                break;
            case "mixed":
                ToolsHolder.getTagLayout(holder).setVisibility(View.VISIBLE);
                RoundImgUtil.setImg(activity, R.mipmap.img_area_button, ToolsHolder.getIcon(holder));
                ToolsHolder.getNameText(holder).setText(activity.getString(R.string.mixed));
                // Integer division by four: num 400 shows "X100" and num 10 shows "X2".
                ToolsHolder.getCountText(holder).setText("X" + ((StoreItemsBean.DataBean) list.get(position)).getNum() / 4);
                if (((StoreItemsBean.DataBean) list.get(position)).getNum() == 400) {
                    // Shows four times the previous item's price, struck through
                    ToolsHolder.getOriginalPriceText(holder).setVisibility(View.VISIBLE);
                    // Reads the item just before this one, so a "mixed" item with num 400 must not
                    // sit at index 0. With a previous price of 10, this shows "￥40".
                    ToolsHolder.getOriginalPriceText(holder).setText("￥" + ((StoreItemsBean.DataBean) list.get(position - 1)).getPrice() * 4);
                    // Adds the strike-through flag to the view's paint without ever clearing it.
                    // The flag stays on the holder, but the view is hidden at the start of each
                    // bind unless this case shows it again.
                    ToolsHolder.getOriginalPriceText(holder).getPaint().setFlags(ToolsHolder.getOriginalPriceText(holder).getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ToolsHolder.getOriginalPriceText(holder).setVisibility(View.GONE);
                }
                ToolsHolder.getContainer(holder).setVisibility(View.VISIBLE);
                break;
            case "variation":
                RoundImgUtil.setImg(activity, R.mipmap.img_variation_button, ToolsHolder.getIcon(holder));
                ToolsHolder.getNameText(holder).setText(activity.getString(R.string.chain));
                ToolsHolder.getCountText(holder).setText("X" + ((StoreItemsBean.DataBean) list.get(position)).getNum());
                ToolsHolder.getTagLayout(holder).setVisibility(View.GONE);
                ToolsHolder.getContainer(holder).setVisibility(View.VISIBLE);
                break;
            default:
                // A name with no case hides the card, though the price, colors, listener and
                // background below are still applied to it.
                ToolsHolder.getContainer(holder).setVisibility(View.GONE);
                break;
        }
        // Every row, including hidden ones, gets the ￥ sign followed by getPrice().
        ToolsHolder.getPriceText(holder).setText("￥" + ((StoreItemsBean.DataBean) list.get(position)).getPrice());
        // All four text views use C453B__ in the dark theme and C4A4A__ otherwise, so colors never
        // carry over from a recycled row.
        ToolsHolder.getNameText(holder).setTextColor(ContextCompat.getColor(activity, darkTheme ? R.color.C453B__ : R.color.C4A4A__));
        ToolsHolder.getCountText(holder).setTextColor(ContextCompat.getColor(activity, darkTheme ? R.color.C453B__ : R.color.C4A4A__));
        ToolsHolder.getOriginalPriceText(holder).setTextColor(ContextCompat.getColor(activity, darkTheme ? R.color.C453B__ : R.color.C4A4A__));
        ToolsHolder.getPriceText(holder).setTextColor(ContextCompat.getColor(activity, darkTheme ? R.color.C453B__ : R.color.C4A4A__));
        // The lambda keeps the index from bind time. The listener must be set before any tap,
        // since it is called without a check.
        ToolsHolder.getContainer(holder).setOnClickListener(v -> listener.onClickListener(v, position));
        // Only the card at selectedPosition gets the ic_tools_select background. Every other card
        // is reset to drawable_unselect, so recycled cards lose an old highlight.
        if (position == getSelectedPosition()) {
            ToolsHolder.getContainer(holder).setBackground(ContextCompat.getDrawable(activity, darkTheme ? R.drawable.ic_tools_select_black : R.drawable.ic_tools_select));
        } else {
            ToolsHolder.getContainer(holder).setBackground(ContextCompat.getDrawable(activity, darkTheme ? R.drawable.drawable_unselect_black : R.drawable.drawable_unselect));
        }
    }

    public void setOnItemClickListener(ToolsClickListener listener) {
        this.listener = listener;
    }

    public void setSelectedPosition(int selectedPosition) {
        // There is no notify here, so the caller must refresh the rows before the new highlight
        // appears.
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setList(List list) {
        // The list is stored without a refresh, so it must be set before the adapter is attached,
        // or the caller must notify afterwards.
        this.list = list;
    }

    public interface ToolsClickListener {
        void onClickListener(View v, int position);
    }

    public static class ToolsHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public TextView countText;
        public TextView originalPriceText;
        public TextView priceText;
        public ImageView icon;
        public TextView nameText;
        public LinearLayout tagLayout;

        /**
         * Child views are looked up once per created holder and reused on every bind.
         */
        public ToolsHolder(View view) {
            super(view);
            container = view.findViewById(R.id.item_layout);
            countText = view.findViewById(R.id.count_text);
            originalPriceText = view.findViewById(R.id.original_price_text);
            priceText = view.findViewById(R.id.tools_price);
            icon = view.findViewById(R.id.icon);
            nameText = view.findViewById(R.id.title);
            tagLayout = view.findViewById(R.id.tag_layout);
        }

        public static LinearLayout getContainer(ToolsHolder holder) {
            return holder.container;
        }

        public static TextView getCountText(ToolsHolder holder) {
            return holder.countText;
        }

        public static TextView getOriginalPriceText(ToolsHolder holder) {
            return holder.originalPriceText;
        }

        public static TextView getPriceText(ToolsHolder holder) {
            return holder.priceText;
        }

        public static ImageView getIcon(ToolsHolder holder) {
            return holder.icon;
        }

        public static TextView getNameText(ToolsHolder holder) {
            return holder.nameText;
        }

        public static LinearLayout getTagLayout(ToolsHolder holder) {
            return holder.tagLayout;
        }
    }
}
