/*
 * Shows the outcome of one level test and routes the user onward. It first registers observers on
 * two LiveData streams of TestViewModel, then requests the result for the skill id from the
 * launching intent. The result stream fills the summary and a two-column grid of answered puzzles,
 * and stores the result in a field that the click handler reads. The Next button either asks for
 * the test list, whose arrival opens the first unpassed level and closes this screen, or reopens
 * the same level. The rank button opens the ranking for this level.
 */
package com.selsato.subject.test.v;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.selsato.base.BaseMvvmActivity;
import com.selsato.mobile.R;
import com.selsato.mobile.databinding.ActivityTestResultBinding;
import com.selsato.mobile.decoration.RecyclerViewSpacing;
import com.selsato.subject.DeadAliveBean;
import com.selsato.subject.puzzle.v.LifePuzzleActivity;
import com.selsato.subject.test.m.TestEntity;
import com.selsato.subject.test.m.TestResultEntity;
import com.selsato.subject.test.vm.TestViewModel;

import java.io.Serializable;

import app.exercise.ExerciseUtils;

public class TestResultActivity extends BaseMvvmActivity<ActivityTestResultBinding, TestViewModel> implements View.OnClickListener {

    /**
     * Intent extra key for the int skill id that is handed to loadTestResult.
     */
    public static final String SKILL_ID = "SKILL_ID";

    private TestResultAdapter adapter;
    /**
     * Latest valid result from the view model; onClick reads passFlag and exerciseLevelName from
     * it.
     */
    private TestResultEntity.ResultBean resultBean;
    private int skillId;

    @SuppressLint("SetTextI18n")
    private void showTaskResult(TestResultEntity.ResultBean resultBean) {
        dataBinding.clRoot.setVisibility(View.VISIBLE);
        setTitle("棋力测试" + " - " + ExerciseUtils.formatLevelName(resultBean.exerciseLevelName));

        // 设置图片和文字
        dataBinding.ivResult.setImageResource(resultBean.passFlag ? 2131558806 : 2131558785);
        // The rank entry appears only when the level is passed; the image and the Next label above
        // also switch on passFlag.
        dataBinding.tvToRank.setVisibility(resultBean.passFlag ? View.VISIBLE : View.GONE);
        dataBinding.tvNext.setText(getString(resultBean.passFlag ? 2131756247 : 2131755080));

        // 求总用时,答对答错
        int duration = 0;
        int correct = 0;
        // One pass over the answers sums answerDuration and counts correct ones; durations 1500,
        // 2500 and 4999 with two correct give 8999 and 2.
        for (DeadAliveBean d : resultBean.userExerciseAnswer) {
            duration += d.answerDuration;
            if (d.correct) correct++;
        }
        // Integer division truncates before formatting, so a sum of 8999 is formatted as 8.
        dataBinding.tvTotalTime.setText("用时:" + ExerciseUtils.formatDuration((duration / 1000)));
        dataBinding.tvCorrectNum.setText("答对:" + correct + "题");
        // The wrong count is every answer not marked correct: 10 answers with 7 correct show 3.
        dataBinding.tvErrorNum.setText("答错:" + (resultBean.userExerciseAnswer.size() - correct) + "题");

        // Two columns; the adapter sizes each board frame to half the usable screen width to
        // match.
        dataBinding.recycleView.setLayoutManager(new GridLayoutManager(this, 2));
        RecyclerViewSpacing spacing = new RecyclerViewSpacing(20.0F, 10.0F, 0.0F);
        dataBinding.recycleView.addItemDecoration(spacing);
        adapter = new TestResultAdapter();
        dataBinding.recycleView.setAdapter(adapter);
        // 点击查看死活题
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The lambda's adapter parameter is the clicked adapter, so its whole list plus the
            // tapped position go to the puzzle screen with type 2, not just the tapped item.
            Intent intent = new Intent(TestResultActivity.this, LifePuzzleActivity.class);
            intent.putExtra("LIFE_PUZZLE_TYPE", 2);
            intent.putExtra("INDEX", position);
            intent.putExtra("LIFE_PUZZLE_LIST", (Serializable) adapter.getData());
            startActivity(intent);
        });
        // The adapter holds the list returned by numberTitles, so this returned list is what the
        // click handler sends on.
        adapter.setList(ExerciseUtils.numberTitles(resultBean.userExerciseAnswer));

    }

    @Override
    public void initViewData() {
        dataBinding.tvNext.setOnClickListener(this);
        dataBinding.tvToRank.setOnClickListener(this);

        // 返回测试结果信息
        viewModel.getResultData().observe(this, resultBean -> {
            // Null results are ignored, so the field stays unset until a valid result arrives.
            if (resultBean != null) {
                this.resultBean = resultBean;
                showTaskResult(resultBean);
            }
        });

        // 重新获取测试题目
        viewModel.getTestData().observe(this, dataBeans -> {
            if (dataBeans != null) {
                // In this screen loadTest is only called from onClick on a pass; the first
                // unpassed level then opens in type 1 mode and this screen closes, while a null
                // answer or no unpassed level leaves the screen as it is.
                TestEntity.DataBean first = ExerciseUtils.findFirstUnpassed(dataBeans);
                if (first != null) {
                    Intent intent = new Intent(this, LifePuzzleActivity.class);
                    intent.putExtra("LIFE_PUZZLE_TYPE", 1);
                    intent.putExtra("EXERCISE_LEVEL_NAME", first.name);
                    startActivity(intent);
                    finish();
                }
            }
        });

        // 获取本关测试的结果
        skillId = getIntent().getIntExtra(SKILL_ID, -1);
        // A missing SKILL_ID extra yields -1, which is passed on unchanged.
        viewModel.loadTestResult(skillId);

    }

    @Override
    public int getContentView() {
        return 2131427524;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both branches read resultBean, which the result observer sets once a valid result has
        // arrived.
        if (id == R.id.tv_next) {
            // 过关
            if (resultBean.passFlag) {
                viewModel.loadTest();
            } else {
                // On failure the same level is reopened by name in type 1 mode and this screen
                // closes.
                Intent intent = new Intent(this, LifePuzzleActivity.class);
                intent.putExtra("LIFE_PUZZLE_TYPE", 1);
                intent.putExtra("EXERCISE_LEVEL_NAME", resultBean.exerciseLevelName);
                startActivity(intent);
                finish();
            }
        } else if (id == R.id.tv_to_rank) {
            // Ranking opens for this level's name while this screen stays on the back stack.
            Intent intent = new Intent(this, TestRankActivity.class);
            intent.putExtra("EXERCISE_LEVEL_NAME", resultBean.exerciseLevelName);
            startActivity(intent);
        }
    }


}
