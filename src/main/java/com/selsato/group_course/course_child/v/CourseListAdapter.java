/*
 * Binds course sections to item_course_list rows with cover, title, content and star rating, and
 * records each row's tap behaviour in jumpType while binding. For a bought course, rows show no
 * lock. Otherwise the last row becomes a 未购买 buy prompt with jumpType 3, and the rest show a lock
 * icon with jumpType 1.
 */
package com.selsato.group_course.course_child.v;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selsato.group_course.course_child.m.DataConvertUtils;
import com.selsato.group_course.course_child.m.RegularCourseEntity;
import com.selsato.mobile.R;
import com.selsato.mobile.utils.RoundImgUtil;
import com.synera.b_applib.recycle_adapter.adapter.qadapter.QuickRefreshLoadAdapter;

public class CourseListAdapter extends QuickRefreshLoadAdapter<RegularCourseEntity.SectionBean, BaseViewHolder> {
    private final Context context;
    private boolean alreadyBuyCourse;

    public CourseListAdapter(Context context, Boolean alreadyBuyCourse) {
        super(R.layout.item_course_list);
        this.context = context;
        this.alreadyBuyCourse = alreadyBuyCourse;
    }


    /**
     * Formats the visible date as month 月 day 日; for example, month 3 and day 7 give 3月7日. A
     * missing part, or a month or day below 1, gives an empty string.
     */
    private String getTime(RegularCourseEntity.SectionBean item) {
        if (item != null && item.visibleTime != null && item.visibleTime.date != null && item.visibleTime.date.month >= 1 && item.visibleTime.date.day >= 1)
            return item.visibleTime.date.month + "月" + item.visibleTime.date.day + "日";
        return "";
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, RegularCourseEntity.SectionBean item) {
        if (item == null) return;
        if (!StringUtils.isEmpty(item.sectionCover))
            RoundImgUtil.setImg(context, item.sectionCover, (ImageView) holder.getView(R.id.ivBk));
        holder.setText(R.id.tvTitle, DataConvertUtils.getTitle(item));
        holder.setText(R.id.tvContent, DataConvertUtils.getContent(item));
        RankStarView starView = holder.getView(R.id.starView);
        starView.setStarNum(item.starNum);

        AppCompatImageView ivIcon = holder.getView(R.id.ivIcon);
        // setGone(id, true) hides the view, so for bought courses the date and star rows are
        // hidden. jumpType keeps whatever value the data held.
        if (alreadyBuyCourse) {
            holder.setGone(R.id.llDate, true);
            holder.setText(R.id.tvDate, "待更新");
            holder.setGone(R.id.rlStar, true);
            ivIcon.setVisibility(View.GONE);
        } else {
            holder.setGone(R.id.rlStar, true);
            // getItemPosition looks the item up in the list, so with three rows shown, positions 0
            // and 1 get the lock and position 2 gets the buy prompt. jumpType is written only when
            // a row is bound.
            if (getItemPosition(item) == getItemCount() - 1) {
                ivIcon.setVisibility(View.GONE);
                holder.setGone(R.id.llDate, false);
                holder.setText(R.id.tvDate, "未购买");
                item.jumpType = 3;
            } else {
                RoundImgUtil.setImg(context, R.mipmap.ic_course_lock, ivIcon);
                ivIcon.setVisibility(View.VISIBLE);
                holder.setGone(R.id.llDate, true);
                item.jumpType = 1;
            }
        }
    }
}
