/*
 * Shows one course as an expandable list of chapters and sections, plays the selected section's
 * video with a subtitle overlay, and opens the exercise screen for a section. Loading starts in
 * initView, which posts message 109; the handler shows a progress dialog and calls the presenter
 * with courseID. The chapter callbacks then either show an error text or pass the entries to
 * setAdapter, which groups them, restores the last selection and loads its video. The fields
 * groupPosition, childPosition, lastGroupPosition, lastChildPosition, sectionID and isPlayable are
 * shared between list clicks, onActivityResult and onPlayStateChanged. When playback reaches state
 * 5, the row held by the last indices gets at least 100 progress, and exercises are requested if
 * it had not passed 100 before.
 */
package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.bean.CourseAllChapterBean;
import com.selsato.mobile.bean.CourseJsonBean;
import com.selsato.mobile.custom.dkplayer.CompleteView;
import com.selsato.mobile.custom.dkplayer.VodControlView;
import com.selsato.mobile.databinding.ActivityCourseLearningBinding;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.ImgAdaptationUtil;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.MapUtil;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.presenter.CoursePresenter2;

import app.callback2.CourseCallback;
import app.callback2.CourseUserDispatcher;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videoplayer.player.VideoView;

import adapter2.CourseAdapter2;

/**
 * Acts as the view for CoursePresenter2 through CourseCallback, and listens to the VideoView
 * through OnStateChangeListener, which setDKVideo registers.
 */
@SuppressLint("NonConstantResourceId")
public class CourseLearningActivity extends BaseVActivity<CoursePresenter2, ActivityCourseLearningBinding> implements CourseCallback, VideoView.OnStateChangeListener {
    private MapUtil mapUtil;
    private AlertDialogUtil dialogUtil;
    private CourseAllChapterBean.DataBean courseAllChapterDataBean;
    /**
     * Entries from the last response with code "0" and a non-empty list; the next-section step in
     * onActivityResult looks media paths up here.
     */
    private List<CourseAllChapterBean.DataBean> chapterBeanDataList;
    /**
     * Replaced by a new controller on each setDKVideo call; onPlayStateChanged reattaches
     * whichever one is current.
     */
    private StandardVideoController controller;
    private CourseAdapter2 adapter;

    /**
     * Read from the launching intent in initView, then sent to the presenter and passed on to the
     * exercise screen.
     */
    private String courseID;
    /**
     * Id of the entry whose video was last loaded; onPlayStateChanged sends it as "sectionId".
     */
    private int sectionID;

    /**
     * Index of the chapter and section whose video is loaded; a click on a row without media
     * leaves these on the previous playable row.
     */
    private int groupPosition;
    private int childPosition;

    /**
     * Start at -1 so the first check in setAdapter always differs and loads a video; they then
     * hold the last selected row, playable or not.
     */
    private int lastChildPosition = -1;
    private int lastGroupPosition = -1;

    /**
     * Extra keys shared with CourseExerciseActivity; REQUEST_CODE and RETURN_CODE must both match
     * in onActivityResult for a result to count.
     */
    public static final String COURSE_ID = "COURSE_ID";
    public static final String CHAPTER_NAME = "chapterName";
    public static final String SECTION_NAME = "sectionName";
    public static final String CHAPTER_ID = "chapterID";
    public static final String SECTION_ID = "sectionID";
    public static final String isNext = "isNext";
    public static final int REQUEST_CODE = 347;
    public static final int RETURN_CODE = 883;

    /**
     * Index i in both lists refers to the same chapter; the inner lists carry each section's
     * progress marker and are indexed as [chapter - 1][section - 1].
     */
    List<CourseJsonBean> courseJsonBeanList;
    List<List<CourseJsonBean.ItemBean>> courseJsonItemBeanList;

    /**
     * Set false after selecting a section with no media path; the overlay click then shows the buy
     * dialog instead of starting playback.
     */
    private boolean isPlayable = true;

    public static final String isComplete = "isComplete";

    /**
     * Chapter label built from two string resources around mapUtil.getNumber applied to the
     * chapter number as a string.
     */
    @NonNull
    private String getChapter(int chapter) {
        return getString(R.string.dishu) + mapUtil.getNumber("" + chapter) + getString(R.string.zhang);
    }

    /**
     * Message 109 is the single load trigger, used by initView, the error text retry and
     * onCourseJsonSuccess; the dialog it shows is hidden by the chapter and JSON callbacks.
     */
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 109:
                    ProgressDialogUtil.showProgressDialog(CourseLearningActivity.this, true);
                    presenter.onCourseRequestFailed(courseID);
                    break;
            }
        }
    };

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initData() {
        activityVBaseBinding.titleText.setText(getString(R.string.course));

    }

    @Override
    public void initView() {
        courseID = getIntent().getStringExtra(COURSE_ID);
        //创建存储每一个Json 的数据的对象集合
        courseJsonBeanList = new ArrayList<>();
        courseJsonItemBeanList = new ArrayList<>();
        handler.sendEmptyMessage(109);
        dialogUtil = new AlertDialogUtil(this);
        mapUtil = new MapUtil();
        // 监听播放器开始
        dataBinding.playerView.setOnClickListener(view -> {
            if (isPlayable) {
                dataBinding.player.start();
                dataBinding.playerView.setVisibility(View.GONE);
            } else {
                dialogUtil.showDialogForBuyCourse(getString(R.string.tips), getString(R.string.go_buy_course), getString(R.string.go_buy));
                dialogUtil.setOnConfirmClickListener(() -> startActivity(new Intent(CourseLearningActivity.this, CourseBuyActivity.class)));
            }

        });
        // Both the player and its overlay get a height equal to the screen width, which with full
        // width makes them square before the fold adjustment.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) dataBinding.player.getLayoutParams();
        layoutParams.height = PxUtils.getScreenWidth(this);
        dataBinding.player.setLayoutParams(layoutParams);
        FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) dataBinding.playerView.getLayoutParams();
        layoutParams2.height = PxUtils.getScreenWidth(this);
        dataBinding.playerView.setLayoutParams(layoutParams2);

        // Posting with zero delay runs after the layout pass, so the root's width and height are
        // measured; 230 dp is subtracted from the available height.
        dataBinding.player.postDelayed(() -> {
            ImgAdaptationUtil.adjustFoldView(dataBinding.player, dataBinding.getRoot().getWidth(), 1, dataBinding.getRoot().getHeight() - PxUtils.dip2px(this, 230), 0, 1f);
            ImgAdaptationUtil.adjustFoldView(dataBinding.playerView, dataBinding.getRoot().getWidth(), 1, dataBinding.getRoot().getHeight() - PxUtils.dip2px(this, 230), 0, 1f);
        }, 0);


        activityVBaseBinding.baseRightLayout.setOnClickListener(view -> startActivity(new Intent(CourseLearningActivity.this, SettingCourseActivity.class)));
        // Tapping the error text retries the whole load through the same handler message.
        activityVBaseBinding.errorText.setOnClickListener(view -> handler.sendEmptyMessage(109));
    }

    /**
     * Builds the chapter groups and section rows from the flat entries, restores the saved
     * selection and loads its video. It then turns progress into row markers and wires the adapter
     * and click listeners. Returns at once on an empty list.
     */
    private void setAdapter(List<CourseAllChapterBean.DataBean> beanList) {
        if (beanList.size() == 0) {
            return;
        }
        // Uses the entries' own ordering; the chapter count is read from the last element, so the
        // sort must put the highest chapter last.
        Collections.sort(beanList);
        //1.获取章的总数量
        int chapterSize = beanList.get(beanList.size() - 1).getChapter();

        //2.循环
        for (int i = 1; i <= chapterSize; i++) {
            CourseJsonBean courseJsonBean = new CourseJsonBean();
            List<CourseJsonBean.ItemBean> itemBeans = new ArrayList<>();
            for (int j = 0; j < beanList.size(); j++) {
                if (itemBeans.size() != 0) {
                    boolean has = false;
                    for (int k = 0; k < itemBeans.size(); k++) {
                        if (itemBeans.get(k).getSection() == beanList.get(j).getSection()) {
                            has = true;
                            break;
                        }
                    }
                    if (i == beanList.get(j).getChapter() && !has) {
                        itemBeans.add(new CourseJsonBean.ItemBean(beanList.get(j).getChapterName(), beanList.get(j).getSectionIntro(), beanList.get(j).getSectionName(), beanList.get(j).getSection(), beanList.get(j).getVideoProgress(), beanList.get(j).getChapter()));
                    }
                } else {
                    if (i == beanList.get(j).getChapter()) {
                        itemBeans.add(new CourseJsonBean.ItemBean(beanList.get(j).getChapterName(), beanList.get(j).getSectionIntro(), beanList.get(j).getSectionName(), beanList.get(j).getSection(), beanList.get(j).getVideoProgress(), beanList.get(j).getChapter()));
                    }
                }
            }
            //for结束以后，赋值
            courseJsonBean.setName(getChapter(itemBeans.get(0).getChapter()) + " " + itemBeans.get(0).getName());
            courseJsonBean.setChapter(itemBeans.get(0).getChapter());
            courseJsonBean.setItem(itemBeans);
            courseJsonItemBeanList.add(itemBeans);
            courseJsonBeanList.add(courseJsonBean);
        }
        // The saved indices are clamped to 0 when past the end; with 3 chapters, a stored group of
        // 5 becomes 0, and the child is checked against that group.
        groupPosition = SharedPreferencesUtil.getIntSp(this, "LAST_CHOICE_GROUP_VIDEO", 0);
        childPosition = SharedPreferencesUtil.getIntSp(this, "LAST_CHOICE_VIDEO", 0);
        if (groupPosition > courseJsonBeanList.size() - 1) {
            groupPosition = 0;
        }
        if (childPosition > courseJsonItemBeanList.get(groupPosition).size() - 1) {
            childPosition = 0;
        }
        // sectionID falls back to the id of the first entry in sorted order. The restored
        // section, clicks and the next-section step replace it.
        sectionID = beanList.get(0).getId();

        // Finds the entry with the restored row's chapter and section, records its id, and loads
        // its video, marking the row as last selected.
        for (int j = 0; j < beanList.size(); j++) {
            if (courseJsonBeanList.get(groupPosition).getChapter() == beanList.get(j).getChapter() && courseJsonItemBeanList.get(groupPosition).get(childPosition).getSection() == beanList.get(j).getSection()) {
                sectionID = beanList.get(j).getId();
                if (lastChildPosition != childPosition || lastGroupPosition != groupPosition) {
                    setDKVideo(dataBinding.player, beanList.get(j).getMediaPath(), courseJsonItemBeanList.get(groupPosition).get(childPosition).getSectionName());
                    lastChildPosition = childPosition;
                    lastGroupPosition = groupPosition;
                    break;
                }
            }
        }
        //将数据库保存的进度以及实际是否回答过和是否有课程信息 转到集合数据
        for (CourseAllChapterBean.DataBean bean : beanList) {
            // Stays true unless the section is at 100 and one of its exercises has no actual
            // answer, so a section without exercises counts as answered.
            boolean answered = true;
            //如果有答案
            if (bean.getVideoProgress() == 100 && bean.getExercises() != null) {
                for (CourseAllChapterBean.DataBean.ExercisesBean exercise : bean.getExercises()) {
                    if (exercise.getActualAnswer() == null) {
                        answered = false;
                        break;
                    }
                }
            }
            //说明这个小节没有视频播放地址，不可点击
            if (bean.getMediaPath() == null) {
                // The missing media path is tested first, so 102 wins over any progress value.
                courseJsonItemBeanList.get(bean.getChapter() - 1).get(bean.getSection() - 1).setVideoProgress(102);
                //说明这个小节已经播放完毕，并且已经回答问题
            } else if (bean.getVideoProgress() == 100 && answered) {
                // 101 is only set when progress is exactly 100 and every exercise has an answer;
                // other values are copied unchanged.
                courseJsonItemBeanList.get(bean.getChapter() - 1).get(bean.getSection() - 1).setVideoProgress(101);
            } else {
                courseJsonItemBeanList.get(bean.getChapter() - 1).get(bean.getSection() - 1).setVideoProgress(bean.getVideoProgress());
            }
        }
        //调用适配器
        adapter = new CourseAdapter2(this);
        // The extra defaults to false when the caller does not set it.
        adapter.setHideCheckBox(getIntent().getBooleanExtra("alreadyBuyCourse", false));
        adapter.setGroupItems(courseJsonBeanList);
        adapter.setChildItems(courseJsonItemBeanList);

        //设置默认展开的章
        dataBinding.expandListView.setGroupIndicator(null);
        dataBinding.expandListView.setAdapter(adapter);
        // Only the restored chapter starts expanded, and its row is marked selected.
        dataBinding.expandListView.expandGroup(groupPosition);
        //设置默认选中的小节
        adapter.setSelectedGroup(groupPosition);
        adapter.setSelectedChild(childPosition);

        //开始点击选项
        adapter.setListener((view, groupPosition, childPosition) -> {
            // 跳转到具体的回答题目的界面
            Intent intent = new Intent(CourseLearningActivity.this, CourseExerciseActivity.class);
            intent.putExtra(COURSE_ID, courseID);
            intent.putExtra(CHAPTER_NAME, courseJsonBeanList.get(groupPosition).getName().substring(0, 3));
            intent.putExtra(SECTION_NAME, courseJsonBeanList.get(groupPosition).getItem().get(childPosition).getSectionName());//具体的某一小节的名称
            intent.putExtra(CHAPTER_ID, groupPosition);//具体章节的id
            intent.putExtra(SECTION_ID, childPosition);
            startActivityForResult(intent, REQUEST_CODE);
        });
        // Marks the row selected and shows the overlay again. Only a row different from the last
        // selection reloads: with media it loads the video and records indices and id. Without
        // media it rewinds and pauses the current video and shows the buy dialog.
        dataBinding.expandListView.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            //如果点击了一个就先取消另外一个，然后刷新一下，显示齐
            adapter.setSelectedChild(childPosition);
            adapter.setSelectedGroup(groupPosition);
            adapter.notifyDataSetChanged();
            dataBinding.playerView.setVisibility(View.VISIBLE);
            for (int j = 0; j < beanList.size(); j++) {
                if (courseJsonBeanList.get(groupPosition).getChapter() == beanList.get(j).getChapter() && courseJsonItemBeanList.get(groupPosition).get(childPosition).getSection() == beanList.get(j).getSection()) {
                    if (lastChildPosition != childPosition || lastGroupPosition != groupPosition) {
                        if (beanList.get(j).getMediaPath() != null) {
                            sectionID = beanList.get(j).getId();
                            setDKVideo(dataBinding.player, beanList.get(j).getMediaPath(), courseJsonItemBeanList.get(groupPosition).get(childPosition).getSectionName());
                            this.groupPosition = groupPosition;
                            this.childPosition = childPosition;
                            isPlayable = true;
                        } else {
                            dataBinding.player.seekTo(0);
                            dataBinding.player.pause();
                            isPlayable = false;
                            dialogUtil.showDialogForBuyCourse(getString(R.string.tips), getString(R.string.go_buy_course), getString(R.string.go_buy));
                            dialogUtil.setOnConfirmClickListener(() -> startActivity(new Intent(CourseLearningActivity.this, CourseBuyActivity.class)));
                        }
                        // Subtitle text is cleared whenever a different row is chosen, playable or
                        // not.
                        dataBinding.subtitleView.setText("");
                        break;
                    }
                }
            }
            // Recorded even when nothing was reloaded, so a repeated click on the same row does
            // nothing and completion updates this row.
            lastChildPosition = childPosition;
            lastGroupPosition = groupPosition;
            // Returning true marks the click as handled.
            return true;
        });
    }

    /**
     * Replaces the player's setup for a new video: releases the old playback, builds a fresh
     * controller with its components, sets the URL and headers, and binds the subtitle view. A
     * null path returns early and leaves the current video as it was.
     */
    private void setDKVideo(VideoView videoView, String mediaPath, String sectionName) {
        if (mediaPath == null) {
            return;
        }

        videoView.release();
        controller = new StandardVideoController(this);

        PrepareView prepareView = new PrepareView(this);//准备播放界面
        ImageView thumb = prepareView.findViewById(com.selsato.mobile.R.id.thumb);
        Glide.with(this).load(R.drawable.video_bg).into(thumb);
        controller.addControlComponent(prepareView);

        // The back action reads groupPosition and childPosition at click time through the outer
        // instance, so it opens exercises for whatever section is loaded then.
        CompleteView completeView = new CompleteView(this, true);//自动完成播放界面
        completeView.setBackListener(v -> {
            Intent intent = new Intent(CourseLearningActivity.this, CourseExerciseActivity.class);
            intent.putExtra(COURSE_ID, courseID);
            intent.putExtra(CHAPTER_NAME, courseJsonBeanList.get(CourseLearningActivity.this.groupPosition).getName().substring(0, 3));
            intent.putExtra(SECTION_NAME, courseJsonBeanList.get(CourseLearningActivity.this.groupPosition).getItem().get(CourseLearningActivity.this.childPosition).getSectionName());//具体的某一小节的名称
            intent.putExtra(CHAPTER_ID, CourseLearningActivity.this.groupPosition);//具体章节的id
            intent.putExtra(SECTION_ID, CourseLearningActivity.this.childPosition);
            startActivityForResult(intent, REQUEST_CODE);
        });
        controller.addControlComponent(completeView);

        ErrorView errorView = new ErrorView(this);//错误界面
        controller.addControlComponent(errorView);

        TitleView titleView = new TitleView(this);//标题栏
        controller.addControlComponent(titleView);

        VodControlView vodControlView = new VodControlView(this);//点播控制条
        vodControlView.setVideoView(videoView);
        // The vod control bar is bound to this VideoView with its bottom bar hidden.
        vodControlView.setShowBottomBar(false);
        controller.addControlComponent(vodControlView);

        GestureView gestureView = new GestureView(this);
        controller.addControlComponent(gestureView);
        controller.setEnableInNormal(true);
        titleView.setTitle(sectionName);


        //设置给VideoView
        Map<String, String> headers = new HashMap<>();
        headers.put("referer", "www.course-video.example");
        videoView.setUrl(mediaPath, headers);
        videoView.addOnStateChangeListener(this);
        videoView.setVideoController(controller); //设置控制器

        // 字幕文件与视频文件同名，扩展名为 .ass
        String[] split = mediaPath.split("/");

        String substring = split[split.length - 1].replace(".mp4", ".ass");
        dataBinding.subtitleView.setSubtitlePath("https://assets.course-video.example/course_ass/" + substring);
        dataBinding.subtitleView.bindToVideoView(videoView);

    }

    /**
     * Handles the return from the exercise screen. It may mark the returned section complete and,
     * when asked, move to the next section and load it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == RETURN_CODE && data != null) {
            dataBinding.playerView.setVisibility(View.VISIBLE);
            // Indices come from the result extras and default to 0 when absent.
            int currentChildPosition = data.getIntExtra(SECTION_ID, 0);
            int currentGroupPosition = data.getIntExtra(CHAPTER_ID, 0);

            //练习完成，更新进度
            if (data.getBooleanExtra(isComplete, false) && courseJsonItemBeanList.size() != 0) {
                courseJsonItemBeanList.get(currentGroupPosition).get(currentChildPosition).setVideoProgress(101);
                adapter.notifyDataSetChanged();
            }

            // Advances within the chapter, else to the first section of the next chapter; group 0
            // with 3 sections at child 2 becomes group 1, child 0. At the very last section the
            // indices stay as they are.
            if (data.getBooleanExtra(CourseLearningActivity.isNext, false)) {
                //最大是组的集合大小
                if ((currentChildPosition + 1) < courseJsonItemBeanList.get(currentGroupPosition).size()) {
                    currentChildPosition += 1;
                } else if ((currentGroupPosition + 1) < courseJsonItemBeanList.size()) {
                    currentGroupPosition += 1;
                    currentChildPosition = 0;
                }
                adapter.setSelectedGroup(currentGroupPosition);
                adapter.setSelectedChild(currentChildPosition);
                adapter.notifyDataSetChanged();
                // Same lookup as a list click, but through chapterBeanDataList; without media it
                // does not pause the player and shows the dialog from a new local AlertDialogUtil.
                for (int j = 0; j < chapterBeanDataList.size(); j++) {
                    if (courseJsonBeanList.get(currentGroupPosition).getChapter() == chapterBeanDataList.get(j).getChapter() && courseJsonItemBeanList.get(currentGroupPosition).get(currentChildPosition).getSection() == chapterBeanDataList.get(j).getSection()) {
                        if (chapterBeanDataList.get(j).getMediaPath() != null) {
                            sectionID = chapterBeanDataList.get(j).getId();
                            setDKVideo(dataBinding.player, chapterBeanDataList.get(j).getMediaPath(), courseJsonItemBeanList.get(currentGroupPosition).get(currentChildPosition).getSectionName());
                            groupPosition = currentGroupPosition;
                            childPosition = currentChildPosition;
                            isPlayable = true;
                        } else {
                            isPlayable = false;
                            AlertDialogUtil dialogUtil = new AlertDialogUtil(this);
                            dialogUtil.showDialogForBuyCourse(getString(R.string.tips), getString(R.string.go_buy_course), getString(R.string.go_buy));
                            dialogUtil.setOnConfirmClickListener(() -> startActivity(new Intent(CourseLearningActivity.this, CourseBuyActivity.class)));
                        }
                        break;
                    }
                }
                // Set whether or not a video loaded, so completion and later clicks compare
                // against this row.
                lastChildPosition = currentChildPosition;
                lastGroupPosition = currentGroupPosition;

            }
        }
    }

    @Override
    public void onBackPressed() {
        // The activity only closes when the player does not consume the back press itself.
        if (!dataBinding.player.onBackPressed()) {
            super.onBackPressed();
        }
    }

    /**
     * Hides the player, list and frame and shows the error text, whose click retries the load.
     */
    @Override
    public void onCourseChapterFailed(String msg) {
        LogoutUtil.checkStatus(msg);
        dataBinding.player.setVisibility(View.GONE);
        dataBinding.expandListView.setVisibility(View.GONE);
        dataBinding.frameLayout.setVisibility(View.GONE);
        activityVBaseBinding.errorText.setVisibility(View.VISIBLE);
        ProgressDialogUtil.hideProgressDialog(this);
    }

    @Override
    public void onCourseChapterSuccess(CourseAllChapterBean courseAllChapterBean) {
        // Only code "0" is treated as success; a non-empty list is built and shown, an empty one
        // shows the empty-data text.
        if ("0".equals(courseAllChapterBean.getCode())) {
            LogoutUtil.checkStatus(courseAllChapterBean.getCode());
            chapterBeanDataList = courseAllChapterBean.getData();
            if (chapterBeanDataList.size() != 0) {
                setAdapter(chapterBeanDataList);
                dataBinding.player.setVisibility(View.VISIBLE);
                dataBinding.expandListView.setVisibility(View.VISIBLE);
                dataBinding.frameLayout.setVisibility(View.VISIBLE);
                activityVBaseBinding.errorText.setVisibility(View.GONE);
            } else {
                dataBinding.player.setVisibility(View.GONE);
                dataBinding.expandListView.setVisibility(View.GONE);
                dataBinding.frameLayout.setVisibility(View.GONE);
                activityVBaseBinding.errorText.setText(getString(R.string.empty_data));
                activityVBaseBinding.errorText.setVisibility(View.VISIBLE);
            }
        } else {
            // Any other code shows the enter-video text instead of the content.
            dataBinding.player.setVisibility(View.GONE);
            dataBinding.expandListView.setVisibility(View.GONE);
            dataBinding.frameLayout.setVisibility(View.GONE);
            activityVBaseBinding.errorText.setText(getString(R.string.enter_video));
            activityVBaseBinding.errorText.setVisibility(View.VISIBLE);
        }
        ProgressDialogUtil.hideProgressDialog(this);
    }

    @Override
    public void onCourseJsonFailed(String msg) {
        LogoutUtil.checkStatus(msg);
        dataBinding.player.setVisibility(View.GONE);
        dataBinding.expandListView.setVisibility(View.GONE);
        dataBinding.frameLayout.setVisibility(View.GONE);
        activityVBaseBinding.errorText.setVisibility(View.VISIBLE);
        ProgressDialogUtil.hideProgressDialog(this);
    }

    /**
     * The beans are ignored; success just reposts message 109 and runs the load again.
     */
    @Override
    public void onCourseJsonSuccess(List<CourseJsonBean> courseJsonBeans) {
        handler.sendEmptyMessage(109);
    }

    /**
     * The subtitle view and player are released before the base class tears down.
     */
    @Override
    public void onDestroy() {
        dataBinding.subtitleView.destroy();
        dataBinding.player.release();
        super.onDestroy();
    }

    /**
     * Returns a new presenter bound to this activity as its callback.
     */
    @Override
    public CoursePresenter2 getPresenter() {
        return new CoursePresenter2(this);
    }

    @Override
    public void onPresenterDestroy() {
        presenter.detachView();
    }

    /**
     * Pausing the player here stops playback while the screen is hidden; onResume resumes it.
     */
    @Override
    public void onPause() {
        super.onPause();
        dataBinding.player.pause();
    }

    /**
     * Theme icon and subtitle visibility are read from preferences on each resume, so changes made
     * in the settings screen take effect on return; subtitles default to shown.
     */
    @Override
    public void onResume() {
        super.onResume();
        dataBinding.player.resume();
        boolean isBlackStyle = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(this));
        activityVBaseBinding.baseRightImg.setImageDrawable(ContextCompat.getDrawable(this, isBlackStyle ? R.drawable.setting_page_black_icon : R.drawable.setting_page_icon));
        activityVBaseBinding.baseRightImg.setVisibility(View.VISIBLE);
        if (SharedPreferencesUtil.getBoolean(this, "SUBTITLE", true)) {
            dataBinding.subtitleView.setVisibility(View.VISIBLE);
        } else {
            dataBinding.subtitleView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    @Override
    public void onCourseExerciseFail(String msg) {

    }

    @Override
    public void onCourseExerciseSuccess(Object o) {

    }

    @Override
    public void onCourseVideoProgressFail(String msg) {

    }

    @Override
    public void onCourseVideoProgressSuccess(Object o) {

    }

    /**
     * Both user-check results are forwarded unchanged to CourseUserDispatcher with this activity.
     */
    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse checkLifeCourse) {
        CourseUserDispatcher.notifyCheckUserSuccess(this, checkLifeCourse);
    }

    @Override
    public void checkLifeCourseUserFailed(String msg) {
        CourseUserDispatcher.notifyCheckUserFailed(this, msg);
    }

    /**
     * On state 5 it updates the last selected row and may request exercises; on every state it
     * reattaches the current controller.
     */
    @Override
    public void onPlayStateChanged(int playState) {

        // 5：播放完成
        if (playState == 5) {

            // Returns when the last indices point past the lists.
            if (lastGroupPosition > (courseJsonItemBeanList.size() - 1) || lastChildPosition > (courseJsonItemBeanList.get(lastGroupPosition).size() - 1)) {
                return;
            }

            // Progress is raised to at least 100, keeping 101 and 102; 40 becomes 100, while 101
            // stays 101.
            int videoProgress = courseJsonItemBeanList.get(lastGroupPosition).get(lastChildPosition).getVideoProgress();
            videoProgress = Math.max(100, videoProgress);
            courseJsonItemBeanList.get(lastGroupPosition).get(lastChildPosition).setVideoProgress(videoProgress);
            adapter.notifyDataSetChanged();
            // The id is that of the section last loaded by setDKVideo, not looked up from the row.
            String id = Integer.toString(sectionID);
            Map<String, Object> objectMap = new HashMap<>();
            objectMap.put("sectionId", id);
            objectMap.put("videoProgress", 100);
            // Exercises are requested only when the value ended at exactly 100, so a row already
            // at 101 or 102 sends no request.
            if (videoProgress == 100) {
                presenter.getCourseExercise(id, objectMap);
            }
        }
        // Runs for every state, so the controller from the latest setDKVideo stays attached.
        dataBinding.player.setVideoController(controller);
    }
}
