/*
 * Shows rule names as rows and highlights the row at selectedPosition with the answer colour and
 * white text, while other rows follow the theme. No constructor assigns context, items or
 * isBlackTheme, so callers must set the public fields before binding: inflation needs context and
 * getItemCount reads items.size() without a null check. isBlackTheme defaults to false, which
 * gives the light theme, and selectedPosition defaults to the first row.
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
import com.selsato.mobile.utils.PxUtils;

import java.util.List;

/**
 * 规则列表适配器
 */
public class PlayAnalysisRuleAdapter extends RecyclerView.Adapter<PlayAnalysisRuleAdapter.RuleViewHolder> {

    public List items;

    public Context context;

    public boolean isBlackTheme;

    public int selectedPosition;


    @NonNull
    @Override
    public RuleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_play_analysis_rule, parent, false);
        return new RuleViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RuleViewHolder holder, int position) {
        // Elements are cast to CharSequence, so the list must hold text.
        RuleViewHolder.getTitle(holder).setText((CharSequence) items.get(position));

        // 点击时没有可调用的监听器
        RuleViewHolder.getLayout(holder).setOnClickListener(v -> {
        });

        // The selected row uses answer_color and white text regardless of theme; other rows switch
        // background and text colour on isBlackTheme.
        if (position == selectedPosition){
            RuleViewHolder.getLayout(holder).setBackgroundColor(ContextCompat.getColor(context, R.color.answer_color));
            RuleViewHolder.getTitle(holder).setTextColor(ContextCompat.getColor(context, R.color.white));
        }else {
            RuleViewHolder.getLayout(holder).setBackgroundColor(ContextCompat.getColor(context, isBlackTheme ? R.color.window_background_color_dark : R.color.window_background_color_light));
            RuleViewHolder.getTitle(holder).setTextColor(ContextCompat.getColor(context, isBlackTheme ? R.color.white : R.color.text_title));
        }

        // Every row but the last gets a half-dip bottom margin as a gap, set explicitly in both
        // cases because holders are reused.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)RuleViewHolder.getLayout(holder).getLayoutParams();
        if (position == items.size()-1){
            layoutParams.setMargins(0, 0, 0, 0);
        }else {
            layoutParams.setMargins(0, 0, 0, PxUtils.dip2px(context, 0.5f));
        }
        RuleViewHolder.getLayout(holder).setLayoutParams(layoutParams);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class RuleViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout layout;
        public final TextView title;

        public RuleViewHolder(@NonNull View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            title = itemView.findViewById(R.id.title);
        }

        public static LinearLayout getLayout(RuleViewHolder holder) {
            return holder.layout;
        }

        public static TextView getTitle(RuleViewHolder holder) {
            return holder.title;
        }
    }
}
