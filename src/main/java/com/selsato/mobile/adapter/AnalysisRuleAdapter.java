/*
 * Shows a list of tappable labels drawn from one of three sources: plain text, size beans or rule
 * beans. The row at selectedPosition gets a framed background that depends on the theme. The row
 * count comes from the first non-null source in the order text, size, rule. Binding, however,
 * applies every non-null source in that same order, so the label ends up from the last one set;
 * setting just one source keeps the two in step. Taps go to the RuleClickListener with the bound
 * position, and setSelectedPosition moves the frame by rebinding every row.
 */
package com.selsato.mobile.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.group_home.entity.RuleListBean;
import com.selsato.group_home.entity.SizeListBean;
import com.selsato.mobile.R;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import java.util.List;

public class AnalysisRuleAdapter extends RecyclerView.Adapter<AnalysisRuleAdapter.AnalysisRuleViewHolder> {

    public final Context context;
    /**
     * Read from preferences once in the constructor, so a later theme change only shows in a newly
     * built adapter.
     */
    public final boolean isBlack;
    /**
     * Starts at 0, so the first row is framed as selected until setSelectedPosition is called.
     */
    public int selectedPosition;
    public int lastPosition;
    /**
     * Untyped list; each element is cast to CharSequence when its row is bound.
     */
    public List textItems;
    public List<SizeListBean> sizeItems;
    public List<RuleListBean> ruleItems;
    public RuleClickListener clickListener;
    /**
     * Set together with sizeItems and only applied to size rows.
     */
    public boolean disabled;

    public AnalysisRuleAdapter(Context context) {
        this.context = context;
        isBlack = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(context));
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSizeItems(List<SizeListBean> list, boolean disabled) {
        this.sizeItems = list;
        this.disabled = disabled;
    }

    public void setRuleItems(List<RuleListBean> list) {
        this.ruleItems = list;
    }

    @NonNull
    @Override
    public AnalysisRuleAdapter.AnalysisRuleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AnalysisRuleAdapter.AnalysisRuleViewHolder(LayoutInflater.from(context).inflate(R.layout.item_analysis_field, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AnalysisRuleAdapter.AnalysisRuleViewHolder holder, int position) {
        if (textItems != null) {
            holder.label.setText((CharSequence) textItems.get(position));
        }

        if (sizeItems != null) {
            holder.label.setText(sizeItems.get(position).name);
            // A dimmed row turns clickability off. A listener left from an earlier bind stays
            // attached, but a view that is not clickable does not run it on tap.
            if (disabled) {
                holder.itemView.setAlpha(0.3f);
                holder.itemView.setClickable(false);
            } else {
                holder.itemView.setAlpha(1);
                holder.itemView.setClickable(true);
                holder.itemView.setOnClickListener(v -> clickListener.onClickListener(v, position));
            }
        }

        // Alpha and clickability are reset here because a recycled holder may still carry the
        // dimmed state of a disabled size row.
        if (ruleItems != null) {
            holder.itemView.setAlpha(1);
            holder.itemView.setClickable(true);
            holder.itemView.setOnClickListener(v -> dispatchClick(position, v));

            holder.label.setText(ruleItems.get(position).name);
        }

        // Runs for rows from every source, so the selection frame looks the same whichever list is
        // shown.
        if (position == getSelectedPosition()) {
            holder.label.setBackground(ContextCompat.getDrawable(context, isBlack ? R.drawable.item_analysis_field_full_frame_cor_black : R.drawable.item_analysis_field_full_frame_cor_white));
        } else {
            holder.label.setBackground(ContextCompat.getDrawable(context, isBlack ? R.drawable.item_analysis_field_bg_frame_cor_black : R.drawable.item_analysis_field_bg_frame_cor_white));
        }

    }

    private void dispatchClick(int position, View v) {
        clickListener.onClickListener(v, position);
    }

    @Override
    public int getItemCount() {
        // With no source set the count is 0 and nothing is bound.
        if (textItems != null) {
            return textItems.size();
        } else if (sizeItems != null) {
            return sizeItems.size();
        } else if (ruleItems != null) {
            return ruleItems.size();
        } else {
            return 0;
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids equal row indexes, so they follow the position, not the item.
        return position;
    }

    public class AnalysisRuleViewHolder extends RecyclerView.ViewHolder {

        public TextView label;

        public AnalysisRuleViewHolder(@NonNull View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.rule_label);
        }
    }

    public void setList(List list) {
        textItems = list;
    }

    public void setClickListener(RuleClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface RuleClickListener {
        void onClickListener(View v, int position);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // A full rebind lets both the old and the new selected rows pick up the right frame.
        notifyDataSetChanged();
    }

    public void setLastPosition(int position) {
        this.lastPosition = position;
    }


}
