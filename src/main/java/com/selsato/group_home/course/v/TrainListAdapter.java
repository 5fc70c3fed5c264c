/*
 * Binds each training session row. The icon shows progress: completed, not started or in progress.
 * The title is course level, "/", and the service date as month and day, followed by the correct
 * count over the total once the session is complete.
 */
package com.selsato.group_home.course.v;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selsato.group_home.course.m.LmListEntity;
import com.selsato.mobile.R;
import com.synera.b_applib.recycle_adapter.adapter.qadapter.QuickRefreshLoadAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TrainListAdapter extends QuickRefreshLoadAdapter<LmListEntity.ContentBean, BaseViewHolder> {
    private Context context;

    public TrainListAdapter(Context context) {
        super(R.layout.item_train_list);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, LmListEntity.ContentBean item) {

        if (item == null) {
            return;
        }

        // Checked before the zero case, so a session with totalCount 0 and completedCount 0 gets
        // the completed icon, not the to-do one.
        if (item.completedCount == item.totalCount) {
            holder.setImageResource(R.id.iv_icon, R.drawable.bg_train_completed);
        } else {
            if (item.completedCount == 0) {
                holder.setImageResource(R.id.iv_icon, R.drawable.bg_train_todo);
            } else {
                holder.setImageResource(R.id.iv_icon, R.drawable.bg_train_doing);
            }
        }

        StringBuilder title = new StringBuilder(item.courseLevel).append("/");
        try {
            String dateStr = item.serviceDate;
            SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
            Date date = sf.parse(dateStr);
            SimpleDateFormat sdf = new SimpleDateFormat("M月d日");
            String inputTime = sdf.format(date);

            title.append(inputTime);
        } catch (ParseException e) {
        }

        // 所有部分批改完
        if (item.completedCount == item.totalCount) {
            // For example, correctCount 7 and totalCount 10 append "（7/10）" with full-width
            // parentheses.
            title.append("（").append(item.correctCount).append("/").append(item.totalCount).append("）");
        }


        holder.setText(R.id.tv_title, title.toString());
    }

}
