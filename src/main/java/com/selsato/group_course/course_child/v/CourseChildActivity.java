/*
 * Lists the sections of the course named by the intent's COURSE_ID. A loading dialog shows while
 * the shared view model loads merged section data, and CourseListAdapter is filled when that
 * LiveData emits. Buyers see every section; others see at most the first three. A tap dispatches
 * on the jumpType that CourseListAdapter set while binding the row. Type 1 opens
 * CourseChildStudyActivity and replaces the row with the bean it returns. Type 3 shows the buy
 * dialog, whose confirm closes this screen.
 */
package com.selsato.group_course.course_child.v;

import android.content.Intent;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selsato.base.BaseMvvmActivity;
import com.selsato.group_course.course_child.m.RegularCourseEntity;
import com.selsato.group_course.course_child.vm.CourseChildViewModel;
import com.selsato.mobile.R;
import com.selsato.mobile.databinding.ActivityCourseChildBinding;
import com.selsato.mobile.utils.StatusBarCompat;
import com.synera.b_applib.launch.StartActivityUtil;

public class CourseChildActivity extends BaseMvvmActivity<ActivityCourseChildBinding, CourseChildViewModel> {
    RegularCourseEntity.SectionBean sectionBean;
    String video_cover; //封面

    @Override
    public int getContentView() {
        return R.layout.activity_course_child;
    }

    @Override
    public void initViewData() {
        includeView.setBackgroundColor(ContextCompat.getColor(CourseChildActivity.this, R.color.color_fcefcc));
        backImg.setImageDrawable(ContextCompat.getDrawable(CourseChildActivity.this, R.mipmap.back_c));
        titleText.setTextColor(ContextCompat.getColor(CourseChildActivity.this, R.color.color_092744));
        setTitle(this.getString(R.string.my_course_title));

        // alreadyBuyCourse defaults to false, so a missing extra treats the user as not having
        // bought the course.
        boolean buyCourse = getIntent().getBooleanExtra("alreadyBuyCourse", false);
        video_cover = getIntent().getStringExtra("video_cover");
        String course_id = getIntent().getStringExtra("COURSE_ID");

        dataBinding.rlv.setLayoutManager(new LinearLayoutManager(this));

        CourseListAdapter courseListAdapter = new CourseListAdapter(this, buyCourse);
        courseListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Guards against a position with no item before the cast.
            if (adapter.getItem(position) == null) return;
            sectionBean = (RegularCourseEntity.SectionBean) adapter.getItem(position);
            switch (sectionBean.jumpType) {
                case 1:
                    Intent intent = new Intent(CourseChildActivity.this, CourseChildStudyActivity.class);
                    // The purchase flag travels inside the bean, because the study screen reads it
                    // from there to decide whether to show the lock icon.
                    sectionBean.alreadyBuyCourse = buyCourse;
                    intent.putExtra("section_bean", sectionBean);
                    intent.putExtra("video_cover", video_cover);
                    // On exit the study screen returns its possibly updated section under "bean".
                    // It replaces the row at the same position, so progress is redrawn.
                    StartActivityUtil.startRxActForResult(CourseChildActivity.this, intent, info -> {
                        RegularCourseEntity.SectionBean sectionBean = (RegularCourseEntity.SectionBean) info.data.getSerializableExtra("bean");
                        courseListAdapter.getData().set(position, sectionBean);
                        courseListAdapter.notifyItemChanged(position);
                    });
                    break;
                case 3:
                    // Confirming the purchase prompt finishes this activity.
                    BuyCourseDialog buyCourseDialog = new BuyCourseDialog(this::finish);
                    buyCourseDialog.show(getSupportFragmentManager(), "BuyCourse");
                    break;
            }
        });
        dataBinding.rlv.setAdapter(courseListAdapter);
        // The loading dialog is hidden on every emission, including a null list.
        viewModel.getMergedChildren().observe(this, list -> {
            hideDialog();
            if (list == null) return;
            if (buyCourse) {
                courseListAdapter.setList(list);
            } else {
                // For non-buyers, a list of 5 sections gives subList(0, 3), which is rows 0 to 2.
                // CourseListAdapter then turns the last shown row into the buy prompt.
                if (list.size() > 3) {
                    courseListAdapter.setList(list.subList(0, 3));
                } else {
                    courseListAdapter.setList(list);
                }
            }
        });
        // The loading dialog is shown before the request, and the observer above hides it.
        showDialog();
        viewModel.loadMergedData(course_id, video_cover, true);
    }

    @Override
    public void setBackGroundColor(LinearLayout include) {
        include.setBackgroundColor(ContextCompat.getColor(CourseChildActivity.this, R.color.color_fcefcc));
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusBarCompat.setStatusBarLightMode(CourseChildActivity.this, ContextCompat.getColor(CourseChildActivity.this, R.color.color_fcefcc));
    }
}
