/*
 * Shows one course section and its four parts (knowledge, example, practice, story), unlocking
 * them by video progress and launching CourseVideoActivity for the tapped part. The section bean
 * comes from the intent. It is later replaced by results from the video screen and by the matching
 * entry whenever the shared view model's merged list emits. Each time, refreshProgress redraws the
 * title, stars and row states. On back, through either the title-bar button or the system back
 * key, the current bean is returned to the caller with result code 100 under "bean".
 */
package com.selsato.group_course.course_child.v;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.selsato.base.BaseMvvmActivity;
import com.selsato.group_course.course_child.m.DataConvertUtils;
import com.selsato.group_course.course_child.m.RegularCourseEntity;
import com.selsato.group_course.course_child.vm.CourseChildViewModel;
import com.selsato.mobile.R;
import com.selsato.mobile.databinding.ActivityCourseChildStudyBinding;
import com.selsato.mobile.utils.RoundImgUtil;
import com.selsato.mobile.utils.StatusBarCompat;
import com.synera.b_applib.launch.ActivityResultInfo;
import com.synera.b_applib.launch.StartActivityUtil;

public class CourseChildStudyActivity extends BaseMvvmActivity<ActivityCourseChildStudyBinding, CourseChildViewModel> implements View.OnClickListener, StartActivityUtil.Callback {
    /**
     * Current section state. currentPartNo is set on it before launching the video screen, and it
     * is sent back to the caller on exit.
     */
    private RegularCourseEntity.SectionBean sectionBean;

    @Override
    public int getContentView() {
        return R.layout.activity_course_child_study;
    }

    /**
     * Finds the first part, in list order, that has a segment whose videoProgress is not 100, and
     * unlocks rows up to that part through setPartStatus. For example, if parts 1 and 2 are
     * complete and part 3 has a segment at 40, knowledge, example and practice open while story
     * stays locked.
     */
    private void refreshProgress(RegularCourseEntity.SectionBean bean) {
        // With no parts, the title, content and stars are left as they were.
        if (CollectionUtils.isEmpty(bean.partBeans)) return;
        dataBinding.tvTitle.setText(DataConvertUtils.getTitle(bean));
        dataBinding.tvContent.setText(DataConvertUtils.getContent(bean));
        dataBinding.starView.setStarNum(bean.starNum);
        for (RegularCourseEntity.PartBean partBean : bean.partBeans) {
            // A part with no segments counts as complete, and the scan moves on.
            if (CollectionUtils.isEmpty(partBean.segmentBeans)) continue;
            for (RegularCourseEntity.SegmentBean segmentBean : partBean.segmentBeans) {
                if (segmentBean.videoProgress != 100) {
                    Log.d("segment_media", segmentBean.mediaPath + "\n" + segmentBean.voicePath);
                    setPartStatus(partBean.partNo);
                    return;
                }
            }
            // Reached only when every segment of partNo 4, and of every part before it in the
            // list, is at 100. It opens all four rows like setPartStatus(4), but without the small
            // arrow on story.
            if (partBean.partNo == 4) {
                setBackgroundAndImg(R.drawable.shape_course_finishjlbg, R.mipmap.icon_arrow_open_brown, R.drawable.shape_course_video_bg, true, View.VISIBLE, R.mipmap.icon_arrow_open_brown, R.drawable.shape_course_finishlxbg, true, View.VISIBLE, R.mipmap.icon_arrow_open_brown, R.drawable.shape_course_finishgsbg, true, View.VISIBLE, R.mipmap.icon_arrow_open_brown);
            }
        }
    }

    /**
     * The knowledge row is always clickable with a visible arrow. An image resource of 0 leaves a
     * row's existing arrow image unchanged.
     */
    private void setBackgroundAndImg(int rlKonwledgeBackground, int ivIconArrowKonwledgeImageResource, int rlExampleBackground, boolean rlExampleClickable, int ivIconArrowExampleVisibility, int ivIconArrowExampleImageResource, int rlPracticeBackground, boolean rlPracticeClickable, int ivIconArrowPracticeVisibility, int ivIconArrowPracticeImageResource, int rlStoryBackground, boolean rlStoryClickable, int ivIconArrowStoryVisibility, int ivIconArrowStoryImageResource) {
        dataBinding.rlKonwledge.setBackgroundResource(rlKonwledgeBackground);
        dataBinding.rlKonwledge.setClickable(true);
        dataBinding.ivIconArrowKonwledge.setVisibility(View.VISIBLE);
        if (ivIconArrowKonwledgeImageResource != 0) {
            dataBinding.ivIconArrowKonwledge.setImageResource(ivIconArrowKonwledgeImageResource);
        }
        dataBinding.rlExample.setBackgroundResource(rlExampleBackground);
        dataBinding.rlExample.setClickable(rlExampleClickable);
        dataBinding.ivIconArrowExample.setVisibility(ivIconArrowExampleVisibility);
        if (ivIconArrowExampleImageResource != 0) {
            dataBinding.ivIconArrowExample.setImageResource(ivIconArrowExampleImageResource);
        }
        dataBinding.rlPractice.setBackgroundResource(rlPracticeBackground);
        dataBinding.rlPractice.setClickable(rlPracticeClickable);
        dataBinding.ivIconArrowPractice.setVisibility(ivIconArrowPracticeVisibility);
        if (ivIconArrowPracticeImageResource != 0) {
            dataBinding.ivIconArrowPractice.setImageResource(ivIconArrowPracticeImageResource);
        }
        dataBinding.rlStory.setBackgroundResource(rlStoryBackground);
        dataBinding.rlStory.setClickable(rlStoryClickable);
        dataBinding.ivIconArrowStory.setVisibility(ivIconArrowStoryVisibility);
        if (ivIconArrowStoryImageResource != 0) {
            dataBinding.ivIconArrowStory.setImageResource(ivIconArrowStoryImageResource);
        }
    }

    /**
     * Part N opens rows 1 through N, in the order knowledge, example, practice, story, and gives
     * the row for part N the small arrow. Rows after it get the lock background, lose clickability
     * and hide their arrows. Any other partNo changes nothing.
     */
    private void setPartStatus(int partNo) {
        switch (partNo) {
            case 1:
                setBackgroundAndImg(R.drawable.shape_course_finishjlbg, R.mipmap.icon_arrow_open_brown_small, R.drawable.shape_course_lockbg, false, View.GONE, 0, R.drawable.shape_course_lockbg, false, View.GONE, 0, R.drawable.shape_course_lockbg, false, View.GONE, 0);
                break;
            case 2:
                setBackgroundAndImg(R.drawable.shape_course_finishjlbg, R.mipmap.icon_arrow_open_brown, R.drawable.shape_course_video_bg, true, View.VISIBLE, R.mipmap.icon_arrow_open_brown_small, R.drawable.shape_course_lockbg, false, View.GONE, 0, R.drawable.shape_course_lockbg, false, View.GONE, 0);
                break;
            case 3:
                setBackgroundAndImg(R.drawable.shape_course_finishjlbg, R.mipmap.icon_arrow_open_brown, R.drawable.shape_course_video_bg, true, View.VISIBLE, R.mipmap.icon_arrow_open_brown, R.drawable.shape_course_finishlxbg, true, View.VISIBLE, R.mipmap.icon_arrow_open_brown_small, R.drawable.shape_course_lockbg, false, View.GONE, 0);
                break;
            case 4:
                setBackgroundAndImg(R.drawable.shape_course_finishjlbg, R.mipmap.icon_arrow_open_brown, R.drawable.shape_course_video_bg, true, View.VISIBLE, R.mipmap.icon_arrow_open_brown, R.drawable.shape_course_finishlxbg, true, View.VISIBLE, R.mipmap.icon_arrow_open_brown, R.drawable.shape_course_finishgsbg, true, View.VISIBLE, R.mipmap.icon_arrow_open_brown_small);
                break;
        }
    }

    @Override
    public void initViewData() {
        setTitle(this.getString(R.string.my_course_title));
        includeView.setBackgroundColor(ContextCompat.getColor(CourseChildStudyActivity.this, R.color.color_fdf7ee));
        backImg.setImageDrawable(ContextCompat.getDrawable(CourseChildStudyActivity.this, R.mipmap.back_c));
        titleText.setTextColor(ContextCompat.getColor(CourseChildStudyActivity.this, R.color.color_092744));
        // Gives the same result as onBackPressed, so the list screen can update the row with this
        // section's progress.
        baseLeftLayout.setOnClickListener(view -> {
            //返回学习进度
            Intent intent = new Intent();
            intent.putExtra("bean", sectionBean);
            setResult(100, intent);
            finish();
        });
        // A failed read or cast leaves sectionBean null. The early return then skips binding and
        // the click listeners.
        sectionBean = null;
        try {
            sectionBean = (RegularCourseEntity.SectionBean) getIntent().getSerializableExtra("section_bean");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (sectionBean == null) return;
        if (!StringUtils.isEmpty(sectionBean.sectionCover))
            RoundImgUtil.setImg(CourseChildStudyActivity.this, sectionBean.sectionCover, dataBinding.ivBk);
        dataBinding.tvTitle.setText(DataConvertUtils.getTitle(sectionBean));
        dataBinding.tvContent.setText(DataConvertUtils.getContent(sectionBean));
        dataBinding.starView.setStarNum(sectionBean.starNum);
        // The lock icon is shown only when the course has not been bought.
        if (!sectionBean.alreadyBuyCourse) {
            dataBinding.ivIcon.setVisibility(View.VISIBLE);
            dataBinding.ivIcon.setImageResource(R.mipmap.ic_course_lock);
        } else {
            dataBinding.ivIcon.setVisibility(View.GONE);
        }
        // setOnClickListener makes each row clickable. refreshProgress must therefore run after
        // these calls for locked rows to end up unclickable.
        dataBinding.rlKonwledge.setOnClickListener(this);
        dataBinding.rlExample.setOnClickListener(this);
        dataBinding.rlPractice.setOnClickListener(this);
        dataBinding.rlStory.setOnClickListener(this);
        refreshProgress(sectionBean);
        // sectionBean is non-null here because of the early return above. The list entry with the
        // same section number replaces it, and the rows are redrawn.
        viewModel.getMergedChildren().observe(this, list -> {
            hideDialog();
            if (list == null) return;
            for (RegularCourseEntity.SectionBean test : list) {
                if (test.section == sectionBean.section) {
                    sectionBean = test;
                    refreshProgress(sectionBean);
                    break;
                }
            }
        });
    }

    @Override
    public void onActivityResult(ActivityResultInfo info) {
        // A result without a section_bean extra keeps the current state.
        if (info == null) return;
        if (info.data.getSerializableExtra("section_bean") == null) return;
        sectionBean = (RegularCourseEntity.SectionBean) info.data.getSerializableExtra("section_bean");
        refreshProgress(sectionBean);
    }

    /**
     * Returns the bean the same way as the title-bar back button, so the caller updates the row.
     */
    @Override
    public void onBackPressed() {
        //返回学习进度
        Intent intent = new Intent();
        intent.putExtra("bean", sectionBean);
        setResult(100, intent);
        finish();

    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Needs exactly four parts, matching the four rows.
        if (sectionBean == null) return;
        if (CollectionUtils.isEmpty(sectionBean.partBeans) || sectionBean.partBeans.size() != 4)
            return;
        Intent intent = new Intent(CourseChildStudyActivity.this, CourseVideoActivity.class);
        // currentPartNo is a zero-based index (knowledge 0 to story 3), unlike the one-based
        // partNo used by setPartStatus. An unmatched id keeps the previous value and still
        // launches the video screen.
        switch (v.getId()) {
            case R.id.rl_example:
                sectionBean.currentPartNo = 1;
                break;
            case R.id.rl_konwledge:
                sectionBean.currentPartNo = 0;
                break;
            case R.id.rl_practice:
                sectionBean.currentPartNo = 2;
                break;
            case R.id.rl_story:
                sectionBean.currentPartNo = 3;
                break;
            default:
        }
        intent.putExtra("section_bean", sectionBean);
        // The video screen's result comes back to onActivityResult on this activity.
        StartActivityUtil.startRxActForResult(CourseChildStudyActivity.this, intent, CourseChildStudyActivity.this);
    }

    @Override
    public void setBackGroundColor(LinearLayout include) {
        include.setBackgroundColor(ContextCompat.getColor(CourseChildStudyActivity.this, R.color.color_fdf7ee));
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusBarCompat.setStatusBarLightMode(CourseChildStudyActivity.this, ContextCompat.getColor(CourseChildStudyActivity.this, R.color.color_fdf7ee));
    }
}
