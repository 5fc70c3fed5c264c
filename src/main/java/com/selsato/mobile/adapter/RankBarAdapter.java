/*
 * Draws a horizontal bar made of total cells, where the first highlightCount cells use the
 * highlighted drawables and color and the rest use plain, theme-dependent ones. The first cell
 * shows only its left piece, the last only its right piece, and every cell between shows only its
 * middle piece. Taps are forwarded with the cell index to an ItemClickListener the caller
 * registers.
 */
package com.selsato.mobile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.utils.SharedPreferencesUtil;

public class RankBarAdapter extends RecyclerView.Adapter<RankBarAdapter.RankBarViewHolder> {

    public int total;
    public int highlightCount;
    public Context context;
    public ItemClickListener clickListener;
    /**
     * Read once at construction from the stored theme, so a later theme change needs a new adapter
     * to take effect.
     */
    public final boolean blackTheme;

    public RankBarAdapter(Context context) {
        this.context = context;
        blackTheme = SharedPreferencesUtil.getThemeColor(context).equals("THEME_BLACK");
    }

    @Override
    public RankBarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RankBarViewHolder(LayoutInflater.from(context).inflate(2131427864, parent, false));
    }

    @Override
    public void onBindViewHolder(RankBarViewHolder holder, int position) {
        // position + 1 is the cell's one-based number; with highlightCount 3, positions 0 to 2 are
        // highlighted and position 3 onward are not. highlightCount 0 leaves every cell plain.
        if (position + 1 > highlightCount) {
            holder.getLeftBar().setBackground(ContextCompat.getDrawable(context, 2131165790));
            holder.getMiddleBar().setBackgroundColor(ContextCompat.getColor(context, blackTheme ? 2131034459 : 2131034460));
            holder.getRightBar().setBackground(ContextCompat.getDrawable(context, 2131165791));
        } else {
            holder.getLeftBar().setBackground(ContextCompat.getDrawable(context, 2131165788));
            holder.getMiddleBar().setBackgroundColor(ContextCompat.getColor(context, 2131034630));
            holder.getRightBar().setBackground(ContextCompat.getDrawable(context, 2131165789));
        }

        // Position 0 is checked first, so a single-cell bar with total 1 shows only the left
        // piece.
        if (position == 0) {
            holder.getLeftBar().setVisibility(View.VISIBLE);
            holder.getMiddleBar().setVisibility(View.GONE);
            holder.getRightBar().setVisibility(View.GONE);
        } else if (total - 1 == position) {
            holder.getLeftBar().setVisibility(View.GONE);
            holder.getMiddleBar().setVisibility(View.GONE);
            holder.getRightBar().setVisibility(View.VISIBLE);
        } else {
            holder.getLeftBar().setVisibility(View.GONE);
            holder.getMiddleBar().setVisibility(View.VISIBLE);
            holder.getRightBar().setVisibility(View.GONE);
        }

        // The listener field is read at tap time and receives the position captured at bind time;
        // setOnItemClickListener must have been called before any cell is tapped.
        holder.itemView.setOnClickListener(view -> clickListener.onClickListener(view, position));

    }

    @Override
    public int getItemCount() {
        return total;
    }

    /**
     * Does not notify the adapter, so the caller must refresh, for example with
     * notifyDataSetChanged, after changing the counts.
     */
    public void setCounts(int total, int highlightCount) {
        this.total = total;
        this.highlightCount = highlightCount;
    }

    public void setOnItemClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ItemClickListener {
        void onClickListener(View view, int position);
    }

    public class RankBarViewHolder extends RecyclerView.ViewHolder {

        public final TextView leftBar;
        public final TextView middleBar;
        public final TextView rightBar;

        public RankBarViewHolder(View itemView) {
            super(itemView);

            leftBar = itemView.findViewById(2131232444);
            middleBar = itemView.findViewById(2131232443);
            rightBar = itemView.findViewById(2131232445);
        }

        public TextView getMiddleBar() {
            return middleBar;
        }

        public TextView getLeftBar() {
            return leftBar;
        }

        public TextView getRightBar() {
            return rightBar;
        }
    }
}
