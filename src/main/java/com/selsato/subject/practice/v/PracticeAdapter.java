/*
 * Binds practice entries to rows of adapter_exercise in one of two layouts, chosen by the entry's
 * name. A name containing "k" or "d" is drawn as a level row with a formatted name, a level icon
 * and a unit count. Any other non-empty name is drawn as a unit row with its unit number and a
 * correct/total score.
 */
package com.selsato.subject.practice.v;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selsato.mobile.R;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.subject.practice.m.PracticeEntity;

import app.exercise.ExerciseUtils;

/**
 * 单元
 */
public class PracticeAdapter extends BaseQuickAdapter<PracticeEntity.DataBean, BaseViewHolder> {
    Context context;
    boolean isBlack = false;

    public PracticeAdapter(Context context) {
        super(R.layout.adapter_exercise);
        this.context = context;
        isBlack = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(context));
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PracticeEntity.DataBean item) {
        // Rows with a null item or an empty name get no text or icon set here, so they keep what
        // the recycled view already held.
        if (item == null) return;
        if (!TextUtils.isEmpty(item.name)) {
            if (item.name.contains("k") || item.name.contains("d")) {
                helper.setText(R.id.tv_name, ExerciseUtils.formatLevelName(item.name));
                helper.setGone(R.id.tv_unit_name, true);
                // A name holding both letters gets the "k" icon, because "k" is tested first.
                if (item.name.contains("k")) {
                    helper.setImageResource(R.id.iv_pic, R.mipmap.ic_jisuanbin_k);
                } else {
                    helper.setImageResource(R.id.iv_pic, R.mipmap.ic_jisuanbin_d);
                }
                helper.setText(R.id.tv_unit, "共" + item.unitCount + "单元");
            } else {
                helper.setText(R.id.tv_name, item.name);
                helper.setGone(R.id.tv_unit_name, false);
                helper.setText(R.id.tv_unit_name, "第" + item.unit + "单元");
                helper.setImageResource(R.id.iv_pic, R.mipmap.ic_jisuanbin_dan);
                // For example, 3 correct out of 10 exercises shows "3/10".
                helper.setText(R.id.tv_unit, item.correctCount + "/" + item.exerciseCount);
            }
        }
    }
}
