/*
 * Binds each error-note item to a row with a status badge and a title. The title is course level,
 * "/", the service date shown as month and day, "-", then the formatted exercise number. For
 * example, if serviceDate cannot be parsed, the date is skipped and the title becomes the level,
 * "/", "-" and the exercise text.
 */
package com.selsato.group_home.course.v;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selsato.group_home.course.m.LmExerciseEntity;
import com.selsato.mobile.R;
import com.synera.b_applib.recycle_adapter.adapter.qadapter.QuickRefreshLoadAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ErrorNoteListAdapter extends QuickRefreshLoadAdapter<LmExerciseEntity.Data, BaseViewHolder> {

    private Context context;

    public ErrorNoteListAdapter(Context context) {
        super(R.layout.item_error_note);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, LmExerciseEntity.Data item) {
        if (item == null) {
            return;
        }

        // Only correctStatus 1 gets the corrected badge. Any other value, including 0, gets the
        // uncorrected text, color and background.
        if (item.correctStatus == 1) {

            //批改
            holder.setText(R.id.tv_status, context.getString(R.string.text_correctBig));
            holder.setTextColor(R.id.tv_status, ContextCompat.getColor(context, R.color.trainListCorrect));
            holder.findView(R.id.tv_status).setBackgroundResource(R.mipmap.bg_correct_status);

        } else {

            holder.setText(R.id.tv_status, context.getString(R.string.text_unCorrect));
            holder.setTextColor(R.id.tv_status, ContextCompat.getColor(context, R.color.trainListNoCorrect));
            holder.findView(R.id.tv_status).setBackgroundResource(R.mipmap.bg_uncorrect_status);
        }

        StringBuilder title = new StringBuilder(item.courseLevel).append("/");
        try {
            String dateStr = item.serviceDate;
            SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
            // DateFormat.parse reads from the start of the string and ignores trailing text. A
            // value that does not begin with a year-month-day date throws ParseException.
            Date date = sf.parse(dateStr);
            SimpleDateFormat sdf = new SimpleDateFormat("M月d日");
            String inputTime = sdf.format(date);


            title.append(inputTime);
        } catch (ParseException e) {
        }

        // text_exNo is a format string filled with exerciseNo.
        title.append("-").append(context.getString(R.string.text_exNo, item.exerciseNo));
        holder.setText(R.id.tv_title, title.toString());
    }

}
