/*
 * Shows a ranked list of players in a RecyclerView, one row per RankBean, with each row's rank
 * taken from its index plus one. The hosting screen supplies data through setList and marks one
 * rank with setSelectedPosition, and each setter triggers a full rebind. onBindViewHolder then
 * decorates every row: the first three rows get a per-position icon, the last row hides its
 * divider, and the selected rank is drawn in a different text color.
 */
package com.selsato.mobile.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.bean.PuzzleBean;
import com.selsato.mobile.utils.RoundImgUtil;

import java.util.List;

/**
 * 排位适配器
 */
public class PuzzleAdapter extends RecyclerView.Adapter<PuzzleAdapter.PuzzleViewHolder> {
    /**
     * Raw list whose elements are cast to PuzzleBean.DataBean.RankBean at bind time; getItemCount
     * reads it directly, so setList has to run before the adapter is asked for rows.
     */
    public List list;
    public Activity activity;
    /**
     * One-based rank, not a list index: onBindViewHolder compares it with position + 1, so 1
     * colors the first row and 0 colors none.
     */
    public int selectedPosition;

    /**
     * Instantiates a new Puzzle adapter.
     *
     * @param activity the activity
     */
    public PuzzleAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public PuzzleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with parent only for layout params and without attaching, since RecyclerView
        // adds the view itself.
        return new PuzzleViewHolder(LayoutInflater.from(activity).inflate(2131427863, parent, false));
    }

    @Override
    public void onBindViewHolder(PuzzleViewHolder holder, int position) {
        // Both branches set visibility because holders are recycled, so a top-three row reused
        // further down would otherwise keep its icon. INVISIBLE rather than GONE keeps the icon's
        // space in the layout.
        if (3 > position){
            holder.getIcon().setVisibility(View.VISIBLE);
            switch (position){
                case 0:
                    RoundImgUtil.setImg(activity,2131559161,holder.getIcon());
                    break;
                case 1:
                    RoundImgUtil.setImg(activity,2131559162,holder.getIcon());
                    break;
                case 2:
                    RoundImgUtil.setImg(activity,2131559163,holder.getIcon());
                    break;
            }
        }else {
            holder.getIcon().setVisibility(View.INVISIBLE);
        }

        // Only the final row drops its divider; with 10 items, position 9 hides it and positions 0
        // to 8 show it.
        if (position == list.size()-1){
            holder.getDivider().setVisibility(View.INVISIBLE);
        }else {
            holder.getDivider().setVisibility(View.VISIBLE);
        }

        // Example: selectedPosition 4 matches position 3, so the fourth row's rank, name and count
        // get the highlight color; every other row is reset to the default color, which recycled
        // rows need.
        if (selectedPosition == position+1){
            holder.getRankNumber().setTextColor(ContextCompat.getColor(activity, 2131034557));
            holder.getNickname().setTextColor(ContextCompat.getColor(activity, 2131034557));
            holder.getPassedCount().setTextColor(ContextCompat.getColor(activity, 2131034557));
        }else {
            holder.getRankNumber().setTextColor(ContextCompat.getColor(activity, 2131034672));
            holder.getNickname().setTextColor(ContextCompat.getColor(activity, 2131034672));
            holder.getPassedCount().setTextColor(ContextCompat.getColor(activity, 2131034672));
        }
        // Rank text comes from the index alone, so the list must already be in ranking order.
        holder.getRankNumber().setText(String.valueOf(position+1));
        holder.getNickname().setText(((PuzzleBean.DataBean.RankBean)list.get(position)).getNickname());
        // getPassed goes through String.valueOf so setText receives text rather than being read as
        // a resource id.
        holder.getPassedCount().setText(String.valueOf(((PuzzleBean.DataBean.RankBean)list.get(position)).getPassed()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setList(List list) {
        this.list = list;
        // notifyDataSetChanged rebinds every row, which also recomputes which row is last for the
        // divider after the size changes.
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinds all rows so both the previously and newly highlighted rows repaint.
        notifyDataSetChanged();
    }

    /**
     * The type Puzzle view holder.
     */
    public class PuzzleViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView rankNumber;
        public final TextView nickname;
        public final TextView passedCount;
        public final View divider;

        /**
         * Instantiates a new Puzzle view holder.
         *
         * @param itemView the item view
         */
        public PuzzleViewHolder( View itemView) {
            super(itemView);

            // Views are looked up once per holder and kept in final fields so binding does not
            // search the view tree again.
            icon = itemView.findViewById(2131231669);
            rankNumber = itemView.findViewById(2131232446);
            nickname = itemView.findViewById(2131232206);
            passedCount = itemView.findViewById(2131232231);
            divider = itemView.findViewById(2131231963);
        }

        /**
         * Gets icon.
         *
         * @return the icon
         */
        public ImageView getIcon() {
            return icon;
        }

        /**
         * Gets rank number.
         *
         * @return the rank number
         */
        public TextView getRankNumber() {
            return rankNumber;
        }

        /**
         * Gets nickname.
         *
         * @return the nickname
         */
        public TextView getNickname() {
            return nickname;
        }

        /**
         * Gets passed count.
         *
         * @return the passed count
         */
        public TextView getPassedCount() {
            return passedCount;
        }

        /**
         * Gets divider.
         *
         * @return the divider
         */
        public View getDivider() {
            return divider;
        }
    }
}
