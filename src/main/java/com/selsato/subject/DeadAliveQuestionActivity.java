/*
 * Menu screen for life-and-death practice that sets the title and wires six rows, each opening a
 * different exercise screen. Every row first calls BaseUtils.loginInterceptor and starts its
 * activity only when that returns true, so a false result leaves the user on this screen.
 */
package com.selsato.subject;

import android.content.Intent;

import com.selsato.base.BaseBindingActivity;
import com.selsato.mobile.R;
import com.selsato.mobile.databinding.ActivityDeadAliveQuestionBinding;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.subject.practice.v.PracticeActivity;
import com.selsato.subject.puzzle.v.LifePuzzleActivity;
import com.selsato.subject.sepcial.v.SpecialActivity;
import com.selsato.subject.test.v.TestActivity;

public class DeadAliveQuestionActivity extends BaseBindingActivity<ActivityDeadAliveQuestionBinding> {


    @Override
    public void initViewData() {
        setTitle(getString(R.string.title_dead_alive));

        dataBinding.lineExercise.setOnClickListener(v -> {
            if (BaseUtils.loginInterceptor(this)) {
                Intent intent = new Intent(this, LifePuzzleActivity.class);
                // This entry passes 0 under the LIFE_PUZZLE_TYPE extra key; the other rows send no
                // extras.
                intent.putExtra("LIFE_PUZZLE_TYPE", 0);
                startActivity(intent);
            }
        });
        dataBinding.linePractice.setOnClickListener(v -> {
            if (BaseUtils.loginInterceptor(this)) {
                startActivity(new Intent(this, PracticeActivity.class));
            }
        });
        dataBinding.lineSpecial.setOnClickListener(v -> {
            if (BaseUtils.loginInterceptor(this)) {
                startActivity(new Intent(this, SpecialActivity.class));
            }
        });
        dataBinding.lineTest.setOnClickListener(v -> {
            if (BaseUtils.loginInterceptor(this)) {
                startActivity(new Intent(this, TestActivity.class));
            }
        });
        dataBinding.lineLadder.setOnClickListener(v -> {
            if (BaseUtils.loginInterceptor(this)) {
                // These two targets are named by string rather than class literal, so the compiler
                // does not check them; a wrong or unregistered name fails with
                // ActivityNotFoundException only when the row is tapped.
                startActivity(new Intent().setClassName(this, "com.selsato.subject.ladder.v.LadderActivity"));
            }
        });
        dataBinding.lineAi.setOnClickListener(v -> {
            if (BaseUtils.loginInterceptor(this)) {
                startActivity(new Intent().setClassName(this, "com.selsato.subject.ai.v.AiSolutionActivity"));
            }
        });

    }

    @Override
    public int getContentView() {
        return R.layout.activity_dead_alive_question;
    }
}
