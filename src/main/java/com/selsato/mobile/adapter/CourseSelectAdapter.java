/*
 * Shows a single-choice list of course options, each row titled with its
 * CourseGoodsListBean.DataBean option name. Two inputs choose one of four background drawables:
 * whether the row is selected, and the black-theme flag, which is read once at construction.
 * setSelectedPosition rebinds all rows so the highlight moves, while setList replaces the data
 * without notifying.
 */
package com.selsato.mobile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.R;
import com.selsato.mobile.bean.CourseGoodsListBean;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import java.util.List;

public class CourseSelectAdapter extends RecyclerView.Adapter<CourseSelectAdapter.AnalysisRuleViewHolder> {

    public final Context context;

    /**
     * Elements are cast to CourseGoodsListBean.DataBean; the list must be set before layout, since
     * getItemCount reads its size.
     */
    public List items;

    /**
     * Defaults to 0, so the first option appears selected until this is set.
     */
    public int selectedPosition;

    public CourseSelectClickListener clickListener;

    public final boolean blackTheme;

    public CourseSelectAdapter(Context context) {
        this.context = context;
        blackTheme = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(context));
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(AnalysisRuleViewHolder analysisRuleViewHolder, int position) {

        analysisRuleViewHolder.titleText.setText(((CourseGoodsListBean.DataBean) items.get(position)).getOptionsName());
        // The lambda captures the bound position, and clickListener must be set before a row is
        // tapped.
        analysisRuleViewHolder.itemView.setOnClickListener(v -> clickListener.onClickListener(v, position));

        // Chooses the positive or the plain selector, each with a dark variant when blackTheme is
        // true. Setting the background on every bind keeps recycled rows from carrying a stale
        // highlight.
        if (position == getSelectedPosition()) {
            //已选中
            analysisRuleViewHolder.itemView.setBackground(ContextCompat.getDrawable(context,
                    blackTheme ? R.drawable.recycler_item_selector_positive_dark : R.drawable.recycler_item_selector_positive));
        } else {
            //未选中
            analysisRuleViewHolder.itemView.setBackground(ContextCompat.getDrawable(context,
                    blackTheme ? R.drawable.recycler_item_selector_dark : R.drawable.recycler_item_selector));
        }
    }

    @Override
    public AnalysisRuleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AnalysisRuleViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_courses_list, parent, false));
    }

    public void setClickListener(CourseSelectClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * notifyDataSetChanged rebinds every row, since both the old and the new selected row need new
     * backgrounds.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setList(List items) {
        this.items = items;
    }

    public class AnalysisRuleViewHolder extends RecyclerView.ViewHolder {

        public TextView titleText;

        public AnalysisRuleViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.title);
        }
    }

    public interface CourseSelectClickListener {
        void onClickListener(View v, int position);
    }
}
