/*
 * Binds one numbered badge per QuestionEntity, colored by whether the question is current and
 * whether it was answered right, wrong or not at all. Answered items are marked clickable.
 * currentPositon is zero-based and is matched against a 1-based questionNum, and changing it
 * rebinds every row. getStarNums turns the number of correct answers into 1 to 3 stars.
 */
package com.selsato.group_course.course_child.v;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selsato.group_course.course_child.m.QuestionEntity;
import com.selsato.mobile.R;

import java.util.List;

public class QuestionAdapter extends BaseQuickAdapter<QuestionEntity, BaseViewHolder> {

    /**
     * Zero-based index of the question being answered; convert compares it plus one against
     * questionNum.
     */
    private int currentPositon = 0;//当前正在答题


    public int getCurrentPositon() {
        return currentPositon;
    }


    /**
     * 根据正确题目数量计算星级
     *
     * @return 星级
     */
    public int getStarNums() {
        // Counts only entities whose actual and correct answers are both non-empty and equal as
        // strings.
        int correctNums = 0;
        int level = 0;
        List<QuestionEntity> questions = getData();
        for (QuestionEntity entity : questions) {
            if (!TextUtils.isEmpty(entity.actualAnswer) && !TextUtils.isEmpty(entity.correctAnswer)) {
                if (entity.actualAnswer.equals(entity.correctAnswer)) {
                    correctNums++;
                }
            }
        }
        // Never returns 0: 0–3 correct gives 1, 4–6 gives 2, and 7 or more gives 3, so 5 correct
        // gives 2.
        if (correctNums <= 3) {
            level = 1;
        } else if (correctNums <= 6) {
            level = 2;
        } else {
            level = 3;
        }
        return level;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setCurrentPositon(int position) {
        currentPositon = position;
        // The whole list is rebound because both the old and the new current rows change
        // background.
        notifyDataSetChanged();
    }

    public QuestionAdapter() {
        super(R.layout.item_question);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, QuestionEntity entity) {

        int correctPosition = currentPositon + 1;
        AppCompatTextView tvQuestionNum = holder.getView(R.id.tv_question);

        tvQuestionNum.setText(String.valueOf(entity.questionNum));
        Log.i("QuestionAdapter", "entity.questionNum:" + entity.questionNum + " ; entity.actualAnswer:" + entity.actualAnswer + " ; entity.correctAnswer:" + entity.correctAnswer);
        // The current row uses white, green or red; other rows use gray, green2 or red2. clickable
        // is written into the entity here and is true only once an answer exists.
        if (correctPosition == entity.questionNum) {
            if (TextUtils.isEmpty(entity.actualAnswer)) {
                entity.clickable = false;
                tvQuestionNum.setBackgroundResource(R.drawable.ic_question_white);
            } else {
                entity.clickable = true;
                if (entity.actualAnswer.equals(entity.correctAnswer)) {
                    tvQuestionNum.setBackgroundResource(R.drawable.ic_question_green);
                } else {
                    tvQuestionNum.setBackgroundResource(R.drawable.ic_question_red);
                }

            }
        } else {
            if (TextUtils.isEmpty(entity.actualAnswer)) {
                entity.clickable = false;
                tvQuestionNum.setBackgroundResource(R.drawable.ic_question_gray);
            } else {
                entity.clickable = true;
                if (entity.actualAnswer.equals(entity.correctAnswer)) {
                    tvQuestionNum.setBackgroundResource(R.drawable.ic_question_green2);
                } else {
                    tvQuestionNum.setBackgroundResource(R.drawable.ic_question_red2);
                }
            }
        }

    }

}
