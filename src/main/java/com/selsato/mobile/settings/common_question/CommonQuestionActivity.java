/*
 * Common-questions screen with two lists: a five-column grid of tab titles and a vertical list of
 * questions. Tapping a tab marks it selected and replaces the question list with that tab's data
 * from QuestionData; tapping a question expands it and collapses the rest. Both click handlers
 * drop taps that come within 300 ms of the previous one.
 */
package com.selsato.mobile.settings.common_question;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selsato.base.BaseBindingActivity;
import com.selsato.mobile.R;
import com.selsato.mobile.databinding.ActivityCommonQuestionBinding;
import com.selsato.mobile.utils.BaseUtils;

import question.QuestionData;

/**
 * 常见问题
 */
public class CommonQuestionActivity extends BaseBindingActivity<ActivityCommonQuestionBinding> {


    @Override
    public int getContentView() {
        return R.layout.activity_common_question;
    }

    @Override
    public void initViewData() {
        super.initViewData();
        setTitle(getString(R.string.about_aa_common_questions));

        // Five columns so the five tabs sit in a single row.
        dataBinding.recycleViewTitle.setLayoutManager(new GridLayoutManager(this, 5));
        QuestionTitleAdapter questionTitleAdapter = new QuestionTitleAdapter();

        dataBinding.recycleViewContent.setLayoutManager(new LinearLayoutManager(this));
        QuestionContentAdapter questionContentAdapter = new QuestionContentAdapter(this);

        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        // Item animator on the question list so a question's expand and collapse are animated when
        // notifyItemChanged fires.
        dataBinding.recycleViewContent.setItemAnimator(itemAnimator);

        dataBinding.recycleViewTitle.setAdapter(questionTitleAdapter);
        dataBinding.recycleViewContent.setAdapter(questionContentAdapter);

        questionTitleAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (BaseUtils.isFastDoubleClick(300)) return;
            questionTitleAdapter.setSelect(position);
            // Positions 0 to 4 map to the five tab lists; any other position only updates the
            // selection and leaves the current questions in place.
            switch (position) {
                case 1:
                    questionContentAdapter.setList(QuestionData.secondTabQuestions());
                    break;
                case 2:
                    questionContentAdapter.setList(QuestionData.thirdTabQuestions());
                    break;
                case 3:
                    questionContentAdapter.setList(QuestionData.fourthTabQuestions());
                    break;
                case 4:
                    questionContentAdapter.setList(QuestionData.fifthTabQuestions());
                    break;
                case 0:
                    questionContentAdapter.setList(QuestionData.firstTabQuestions());
                    break;
            }
        });
        questionContentAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (BaseUtils.isFastDoubleClick(300)) return;
            // Expanding one question collapses whichever one was open before.
            questionContentAdapter.setSelect(position);
        });

        // Titles are loaded first and the first tab's questions are shown, matching position 0;
        // which title is bold at start depends on the selected flags QuestionData.titles returns.
        questionTitleAdapter.setList(QuestionData.titles());

        questionContentAdapter.setList(QuestionData.firstTabQuestions());
    }
}
