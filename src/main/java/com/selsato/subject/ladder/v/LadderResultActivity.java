/*
 * Shows the result of one ladder level, taking the level number, id and latest-attempt flag from
 * the intent. Once the view model delivers the result, the screen fills a two-column grid of
 * answered exercises, the pass/fail image, and the time and correct/wrong totals. The bottom
 * button depends on that result: an older result only closes the screen, while the latest one
 * reopens the puzzle screen on the same level after a failure or on the next level after a pass.
 * Grid items open a review only when historyPassFlag is set.
 */
package com.selsato.subject.ladder.v;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.event.EventBus;

import com.selsato.base.BaseMvvmActivity;
import com.selsato.mobile.R;
import com.selsato.mobile.databinding.ActivityLadderResultBinding;
import com.selsato.mobile.decoration.RecyclerViewSpacing;
import com.selsato.subject.DeadAliveBean;
import com.selsato.subject.ladder.m.LadderResultEntity;
import com.selsato.subject.ladder.vm.LadderViewModel;
import com.selsato.subject.puzzle.v.LifePuzzleActivity;

import java.io.Serializable;

import app.exercise.ExerciseUtils;

public class LadderResultActivity extends BaseMvvmActivity<ActivityLadderResultBinding, LadderViewModel> {

    public static final String LATEST_FLAG = "LATEST_FLAG";

    private LadderResultAdapter ladderResultAdapter;

    private int ladderIndex;
    private int ladderId;
    // 默认是当前的数据
    private boolean latestFlag = true;

    // 当前对应的数据
    private LadderResultEntity.DataBean dataBean;

    @Override
    public int getContentView() {
        return R.layout.activity_ladder_result;
    }

    @Override
    public void initViewData() {
        super.initViewData();

        // Falls back to index -1 and id 0 when these extras are absent, and treats a missing flag
        // as the latest attempt.
        ladderIndex = getIntent().getIntExtra("LADDER_INDEX", -1);
        ladderId = getIntent().getIntExtra("LADDER_ID", 0);
        latestFlag = getIntent().getBooleanExtra(LATEST_FLAG, true);
        setTitle(getString(R.string.ladder_exercise) + " - " + "第" + ladderIndex + "关");

        // 初始化数据
        ladderResultAdapter = new LadderResultAdapter();
        // Nothing happens until the result has loaded with historyPassFlag set. The tapped grid
        // position becomes the review's start index, and titles are numbered with the level
        // prefix.
        ladderResultAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (dataBean != null && dataBean.historyPassFlag) {
                Intent intent = new Intent(this, LifePuzzleActivity.class);
                intent.putExtra("LIFE_PUZZLE_TYPE", 1000);
                intent.putExtra("INDEX", position);
                intent.putExtra("REVIEW_TITLE", getString(R.string.ladder_exercise));
                intent.putExtra("LIFE_PUZZLE_LIST", (Serializable) ExerciseUtils.numberTitlesWithPrefix("第" + ladderIndex + "关", adapter.getData()));
                startActivity(intent);
            }
        });
        dataBinding.recycleView.setLayoutManager(new GridLayoutManager(this, 2));
        dataBinding.recycleView.addItemDecoration(new RecyclerViewSpacing(20.0F, 10.0F, 0.0F));
        dataBinding.recycleView.setAdapter(ladderResultAdapter);

        // 加载数据
        viewModel.getResult().observe(this, dataBeanResult -> {
            // Runs on every emission, including a null one, so the screen appears once loading
            // ends either way.
            dataBinding.clRoot.setVisibility(View.VISIBLE); // 当数据返回之前，背景图片不显示出来
            if (dataBeanResult != null) {
                dataBean = dataBeanResult;
                ladderResultAdapter.setList(dataBean.userExerciseAnswer);
                if (!latestFlag) {
                    dataBinding.tvNext.setText(getString(R.string.go_back));
                } else {
                    dataBinding.tvNext.setText(getString(dataBeanResult.passFlag ? R.string.challenge_next : R.string.again_ladder));
                }
                dataBinding.ivResult.setImageResource(dataBeanResult.passFlag ? R.mipmap.result_success : R.mipmap.result_failure);

                // Durations are summed, then integer-divided by 1000 before formatting, so 61500
                // becomes 61. The wrong count is the number of answers minus the correct ones.
                int totalTime = 0;
                int correctNum = 0;

                for (DeadAliveBean deadAliveBean : dataBean.userExerciseAnswer) {
                    totalTime += deadAliveBean.answerDuration;
                    if (deadAliveBean.correct)
                        correctNum++;
                }

                dataBinding.tvTotalTime.setText("用时:" + ExerciseUtils.formatDuration(totalTime / 1000));
                dataBinding.tvCorrectNum.setText("答对:" + correctNum + "题");
                dataBinding.tvErrorNum.setText("答错:" + (dataBean.userExerciseAnswer.size() - correctNum) + "题");

                // Only a pass on the latest attempt posts the pass event, so viewing an older
                // result does not post it.
                if (dataBeanResult.passFlag && latestFlag) {
                    EventBus.post("LADDER", "LADDER_PASS_CHALLENGE", ladderIndex);
                }
            }
        });
        viewModel.loadLadderResult(ladderId, latestFlag);

        // 添加点击响应
        dataBinding.tvNext.setOnClickListener(v -> {
            // Taps made before the result arrives are ignored.
            if (dataBean == null) { // 等待dataBean数据加载结束
                return;
            }
            if (!latestFlag) { // 历史结果,直接返回
                finish();
                return;
            }
            if (latestFlag) { // 最新关卡
                // Level 1000 is treated as the last level, so passing it only closes the screen.
                if (ladderIndex == 1000 && dataBean.passFlag) { // 最后一关并且挑战成功,直接退出
                    finish();
                    return;
                }
                // The next level is taken as id + 1 and index + 1. After a failure both stay
                // unchanged, so the same level is retried.
                if (dataBean.passFlag) { // 挑战成功,跳转到下一个关卡
                    ++ladderId;
                    ++ladderIndex;
                }
            }
            // 这里(挑战失败或者挑战成功)需要执行统一操作
            Intent intent = new Intent(this, LifePuzzleActivity.class);
            intent.putExtra("LIFE_PUZZLE_TYPE", 4);
            intent.putExtra("LADDER_INDEX", ladderIndex);
            intent.putExtra("LADDER_ID", ladderId);
            // This screen finishes after starting the puzzle, so it does not stay behind it on the
            // back stack.
            startActivity(intent);
            finish();
        });
    }

}
