/*
 * Lists course sections from CourseJsonBean.ItemBean entries, marking one selected row and showing
 * each row's video progress. The theme flag is read once from preferences at construction. Binding
 * then picks colors and icons from that flag, the item's progress and whether the row is the
 * selected one. Binding the selected row also stores its position in preferences under
 * LAST_CHOICE_VIDEO_NEW, and setSelectedPosition rebinds every row so the colors move with the
 * selection.
 */
package com.selsato.mobile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.R;
import com.selsato.mobile.bean.CourseJsonBean;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import java.util.List;

public class CourseNewAdapter extends RecyclerView.Adapter<CourseNewAdapter.AnalysisRuleViewHolder> {

    public final Context context;

    /**
     * Raw list whose elements are cast to CourseJsonBean.ItemBean during binding; any other
     * element type throws ClassCastException. It must be set before layout, since getItemCount
     * reads its size.
     */
    public List items;

    /**
     * Starts at 0, so the first row is shown as selected until setSelectedPosition is called.
     */
    public int selectedPosition;

    public CourseNewClickListener clickListener;

    public final boolean blackTheme;

    public boolean hideProgress;

    public CourseNewAdapter(Context context) {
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

        CourseJsonBean.ItemBean itemBean = (CourseJsonBean.ItemBean) items.get(position);
        analysisRuleViewHolder.progressIcon.setImageLevel(itemBean.getVideoProgress());
        // A progress of exactly 102, or hideProgress, hides the status icon; otherwise the icon is
        // shown with a drawable that depends on the theme.
        if (102 == ((CourseJsonBean.ItemBean) items.get(position)).getVideoProgress() || hideProgress) {
            analysisRuleViewHolder.statusIcon.setVisibility(View.GONE);
        } else {
            analysisRuleViewHolder.statusIcon.setVisibility(View.VISIBLE);
            analysisRuleViewHolder.statusIcon.setImageDrawable(ContextCompat.getDrawable(context
                    , blackTheme ? R.drawable.ic_empty_gray : R.drawable.ic_empty_green));
        }
        // Selected rows store their position in preferences on each bind, including scroll
        // rebinds. They use main_green text, the dropdown_item background and the gray status icon
        // in either theme. This branch runs after the visibility check above, so it replaces the
        // status drawable chosen there but leaves visibility unchanged.
        if (position == getSelectedPosition()) {
            //已选中
            SharedPreferencesUtil.putIntSp(context, "LAST_CHOICE_VIDEO_NEW", getSelectedPosition());
            analysisRuleViewHolder.sectionText.setTextColor(ContextCompat.getColor(context, R.color.main_green));
            analysisRuleViewHolder.titleText.setTextColor(ContextCompat.getColor(context, R.color.main_green));
            analysisRuleViewHolder.container.setBackgroundColor(ContextCompat.getColor(context, R.color.dropdown_item));
            analysisRuleViewHolder.statusIcon.setImageDrawable(ContextCompat.getDrawable(context
                    , R.drawable.ic_empty_gray));
        } else {
            //未选中
            analysisRuleViewHolder.sectionText.setTextColor(ContextCompat.getColor(context,
                    blackTheme ? R.color.main_green : R.color.appTextColor));
            analysisRuleViewHolder.titleText.setTextColor(ContextCompat.getColor(context,
                    blackTheme ? R.color.main_green : R.color.appTextColor));
            analysisRuleViewHolder.container.setBackgroundColor(ContextCompat.getColor(context
                    , R.color.white));
            analysisRuleViewHolder.statusIcon.setImageDrawable(ContextCompat.getDrawable(context,
                    blackTheme ? R.drawable.ic_empty_gray : R.drawable.ic_empty_green));

        }
        // The section label joins string_chapter, the section value and string_unit, then the next
        // line hides it for every row; the subtitle below is hidden the same way.
        analysisRuleViewHolder.sectionText.setText(context.getString(R.string.string_chapter)
                + ((CourseJsonBean.ItemBean) items.get(position)).getSection()
                + context.getString(R.string.string_unit));
        analysisRuleViewHolder.sectionText.setVisibility(View.GONE);
        analysisRuleViewHolder.titleText.setText(((CourseJsonBean.ItemBean) items.get(position)).getSectionName());
        analysisRuleViewHolder.subtitleText.setVisibility(View.GONE);

        // The click lambda captures the bound position, and clickListener must be set before any
        // row is tapped.
        analysisRuleViewHolder.itemView.setOnClickListener(v -> clickListener.onClickListener(v, position));
    }

    @Override
    public AnalysisRuleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AnalysisRuleViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_course_new, parent, false));
    }

    /**
     * Takes effect only when rows are next bound, because it does not notify.
     */
    public void setHideProgress(boolean hideProgress) {
        this.hideProgress = hideProgress;
    }

    public void setClickListener(CourseNewClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Rebinds all rows, so the old row reverts to unselected colors and the new row stores its
     * position during its bind.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Replaces the list without notifying, so callers must trigger a refresh themselves.
     */
    public void setList(List items) {
        this.items = items;
    }

    public class AnalysisRuleViewHolder extends RecyclerView.ViewHolder {

        public ImageView progressIcon, statusIcon;
        public TextView sectionText, titleText, subtitleText;
        public RelativeLayout container;

        public AnalysisRuleViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.item);
            progressIcon = itemView.findViewById(R.id.img_progress_bar);
            statusIcon = itemView.findViewById(R.id.icon);
            sectionText = itemView.findViewById(R.id.section);
            titleText = itemView.findViewById(R.id.name);
            subtitleText = itemView.findViewById(R.id.video_duration);
        }
    }

    public interface CourseNewClickListener {
        void onClickListener(View v, int position);
    }
}
