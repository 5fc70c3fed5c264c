/*
 * Shows one course's details and its section list, and plays section videos in a DKPlayer
 * VideoView. Loading runs through a main-thread handler: BUY_COURSE_MESSAGE asks
 * buyCoursePresenter for the course's goods list. A good reply fills the header and posts
 * OUT_TIME_MESSAGE, which calls presenter.onCourseRequestFailed. onCourseChapterSuccess then turns
 * the chapter data into list items, builds the adapter and picks the section to play. A non-"0"
 * code in either reply re-posts BUY_COURSE_MESSAGE, and both replies share the tryNum retry
 * counter. Taps, the completion screen's next button and results returned from other screens all
 * move playback by updating childPosition, lastChildPosition and sectionID.
 */
package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selsato.mobile.R;
import com.selsato.mobile.adapter.CourseNewAdapter;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.BuyCourseBean;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.bean.CourseAllChapterBean;
import com.selsato.mobile.bean.CourseGoodsListBean;
import com.selsato.mobile.bean.CourseJsonBean;
import com.selsato.mobile.bean.GoodsDetailJsonBean;
import com.selsato.mobile.custom.dkplayer.CompleteView;
import com.selsato.mobile.custom.dkplayer.VodControlView;
import com.selsato.mobile.databinding.ActivityCourseLearningNewBinding;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.RoundImgUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.presenter.CoursePresenter;
import app.presenter.CoursePresenter2;

import app.callback2.CourseCallback;
import app.callback2.CourseDetailCallback;
import app.callback2.CourseUserDispatcher;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * @description: 课程进入页面
 */

@SuppressLint("NonConstantResourceId")
public class CourseLearningNewActivity extends BaseVActivity<CoursePresenter2, ActivityCourseLearningNewBinding> implements CourseCallback,
        VideoView.OnStateChangeListener, CourseDetailCallback {
    /**
     * Intent extra key for the course id read in initView; every request and every purchase link
     * uses the value read under it.
     */
    public static final String COURSE_ID = "COURSE_ID";
    public static final String SECTION_ID = "sectionID";
    public static final String SECTION_NAME = "sectionName";
    public static final String CHAPTER_ID = "chapterID";
    public static final String CHAPTER_NAME = "chapterName";
    /**
     * Result extra keys read in onActivityResult: isComplete marks the returned item finished, and
     * isNext moves playback to the following item.
     */
    public static final String isComplete = "isComplete";
    public static final String isNext = "isNext";
    /**
     * onActivityResult acts on a result only when the request code equals REQUEST_CODE and the
     * result code equals RETURN_CODE.
     */
    public static final int REQUEST_CODE = 0x15b;
    public static final int RETURN_CODE = 0x373;

    private CourseNewAdapter adapter;
    private String courseId;

    /**
     * 小节ID
     */
    private int sectionID;


    /**
     * 课程封面图
     */
    private String classCoverStr;
    /**
     * List index of the item chosen to play, restored from the "LAST_CHOICE_VIDEO_NEW" preference
     * in setAdapter.
     */
    private int childPosition;
    /**
     * Index of the item last loaded or tapped; -1 means nothing is loaded yet, so the first
     * setAdapter call always starts a video.
     */
    private int lastChildPosition = -1;
    List<CourseJsonBean> courseJsonBeanList;
    /**
     * Items built from the chapter data and given to the adapter; onPlayStateChanged, the next
     * button and onActivityResult index into it, and each change is followed by
     * notifyDataSetChanged.
     */
    List<CourseJsonBean.ItemBean> courseJsonItemBeanList;
    private AlertDialogUtil dialogUtil;

    /**
     * 视频控制器
     */
    private StandardVideoController controller;

    /**
     * 控制权限
     * true：可以播放
     * false：不可播放
     */
    private boolean isPlayable = true;
    /**
     * 是否已经购买课程
     */
    private boolean alreadyBuyCourse;

    /**
     * Handles the goods-list request, while the base class presenter handles chapters and
     * exercises.
     */
    private CoursePresenter buyCoursePresenter;

    /**
     * 尝试次数
     */
    private int tryNum;

    /**
     * Both message types are only posted with sendEmptyMessage, so the work runs on a later pass
     * of the handler's looper rather than inline.
     */
    private static final int OUT_TIME_MESSAGE = 0x6d;
    private static final int BUY_COURSE_MESSAGE = 0x8f;
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case OUT_TIME_MESSAGE:
                    // Posted only after the goods info has been shown, so this call always follows
                    // a successful header load.
                    presenter.onCourseRequestFailed(courseId);
                    break;
                case BUY_COURSE_MESSAGE:
                    // The dialog shown here is hidden by the failure callbacks, by
                    // onCourseChapterSuccess, and by the goods callback once it gives up retrying.
                    ProgressDialogUtil.showProgressDialog(CourseLearningNewActivity.this, true);
                    buyCoursePresenter.requestCourseGoodsList(courseId);
                    break;
            }
        }
    };

    @Override
    public CoursePresenter2 getPresenter() {
        // buyCoursePresenter is assigned only here, so the BUY_COURSE_MESSAGE branch relies on
        // this method having run before that message is handled.
        buyCoursePresenter = new CoursePresenter(this);
        return new CoursePresenter2(this);
    }

    @Override
    public void initView() {
        //设置视频播放器的布局
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) dataBinding.player.getLayoutParams();      //获取视频控件布局参数
        if (PxUtils.isPad()) {
            layoutParams.height = PxUtils.dip2px(this, 300);
        } else {
            layoutParams.height = PxUtils.dip2px(this, 200);
        }
        dataBinding.player.setLayoutParams(layoutParams);

        courseId = getIntent().getStringExtra(COURSE_ID);     //获取课程id

        courseJsonBeanList = new ArrayList<>();

        courseJsonItemBeanList = new ArrayList<>();

        // Starts the load chain; the request goes out when the handler processes the message,
        // after initView returns.
        handler.sendEmptyMessage(BUY_COURSE_MESSAGE);

        dialogUtil = new AlertDialogUtil(this);

        dataBinding.courseRlv.setLayoutManager(new LinearLayoutManager(this));

        // Tapping the error text restarts the whole chain from the goods-list request.
        activityVBaseBinding.errorText.setOnClickListener(v -> handler.sendEmptyMessage(BUY_COURSE_MESSAGE));

        // OR-ing keeps the existing paint flags and only adds underlining.
        dataBinding.detail.getPaint().setFlags(dataBinding.detail.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);

        dataBinding.detail.setOnClickListener(v -> {
            // alreadyBuyCourse is set only in getCourseGoodsListSuccess, so before that reply
            // arrives a tap just finishes the activity.
            if (alreadyBuyCourse) {
                Intent intent = new Intent(this, CourseBuyActivity.class);
                intent.putExtra("COURSE_ID", courseId);
                startActivity(intent);
            }
            finish();
        });
    }


    @Override
    public void getCourseGoodsListSuccess(CourseGoodsListBean courseGoodsListBean) {
        // Comparing against the literal first means a null code falls into the retry branch
        // instead of throwing.
        if ("0".equals(courseGoodsListBean.getCode())) {
            List<Object> list = courseGoodsListBean.getData();
            // The errorFormat text remains in each field when the data list is empty.
            String class_name = getString(R.string.errorFormat);//课程名称
            String class_introduce = getString(R.string.errorFormat);//课程介绍
            String student_level = getString(R.string.errorFormat);//适用等级
            String teacher_name = getString(R.string.errorFormat);//授课老师名称
            for (int i = 0; i < list.size(); i++) {
                // Each entry must be a map; only index 0 is read, and any later entries are looped
                // over without effect.
                Map<String, Object> singleMessage = (Map<String, Object>) list.get(i);
                if (i == 0) {
                    class_name = (String) singleMessage.get("goodsName");       //数据获取需要
                    // optionsDetail holds a JSON string of its own, so Gson parses it a second
                    // time into OptionsBean2.
                    String optionsDetail = (String) singleMessage.get("optionsDetail");
                    Gson gson = new Gson();
                    CourseGoodsListBean.OptionsBean2 goodsDetailBean2 = gson.fromJson(optionsDetail, CourseGoodsListBean.OptionsBean2.class);
                    class_introduce = goodsDetailBean2.getDescription();
                    // Built from the first image name, so the goods entry must carry at least one
                    // image.
                    classCoverStr = "https://assets.courses.example/" + goodsDetailBean2.getGoods_imgs().get(0) + "_app.png";
                    student_level = getStudentLevel(goodsDetailBean2);
                    teacher_name = getTeacherName(goodsDetailBean2);

                }
            }

            // Comes from the launching intent and defaults to false; it decides both the adapter's
            // hidden-progress flag and the detail link.
            alreadyBuyCourse = getIntent().getBooleanExtra("alreadyBuyCourse", false);

            //课程封面图
            RoundImgUtil.setRoundImgs(this, classCoverStr, dataBinding.classCover, PxUtils.dip2px(this, 5));

            //课程名称
            dataBinding.className.setText(class_name == null ? "" : class_name);

            //适用等级
            dataBinding.sLevel.setText(student_level == null ? "" : student_level);

            //授课老师
            dataBinding.tName.setText(teacher_name == null ? "" : teacher_name);

            //课程简介
            dataBinding.classIntro.setText(class_introduce == null ? "" : class_introduce);

            // Moves on to the next stage only after the header has been filled.
            handler.sendEmptyMessage(OUT_TIME_MESSAGE);
        } else {
            // The counter goes 1 to 5 with a retry each time, so five failed retries follow the
            // first request; at the sixth failure the toast shows and the counter resets to 0.
            tryNum++;
            if (6 > tryNum) {
                handler.sendEmptyMessage(BUY_COURSE_MESSAGE);
            } else {
                MyToast.showToast(this, getString(R.string.networkError), Toast.LENGTH_SHORT);
                ProgressDialogUtil.hideProgressDialog(this);
                tryNum = 0;
            }
        }
        // Runs on both branches, with the reply's message text.
        LogoutUtil.checkStatus(courseGoodsListBean.getMsg());
    }

    /**
     * A failed request hides the progress dialog and shows the error text, which retries when tapped.
     */
    @Override
    public void getCourseGoodsListFailed(String error) {
        LogoutUtil.checkStatus(error);
        dataBinding.viewLin.setVisibility(View.GONE);
        dataBinding.player.setVisibility(View.GONE);
        activityVBaseBinding.errorText.setVisibility(View.VISIBLE);
        ProgressDialogUtil.hideProgressDialog(this);
    }

    /**
     * The applicable level wins; the student level is used only when the applicable level is null.
     */
    private String getStudentLevel(CourseGoodsListBean.OptionsBean2 optionsBean2) {
        return optionsBean2.getApplicable_level() == null ? optionsBean2.getStudent_level() : optionsBean2.getApplicable_level();
    }

    /**
     * The teacher template wins; the plain teacher field is used only when the template is null.
     */
    private String getTeacherName(CourseGoodsListBean.OptionsBean2 optionsBean2) {
        return optionsBean2.getTeacherTemplate() == null ? optionsBean2.getTeacher() : optionsBean2.getTeacherTemplate();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData() {
        // The title uses the "class_name" extra when the launcher supplies one, otherwise the
        // courseLearning string.
        String classNameString = getIntent().getStringExtra("class_name");
        if (classNameString == null) {
            activityVBaseBinding.titleText.setText(getString(R.string.courseLearning));
        } else {
            activityVBaseBinding.titleText.setText(classNameString);
        }
    }

    @Override
    public void onCourseJsonSuccess(List<CourseJsonBean> results) {

    }

    @Override
    public void onCourseJsonFailed(String error) {
        // Same error layout as the goods-list failure, so tapping errorText retries from the
        // goods-list request.
        LogoutUtil.checkStatus(error);
        dataBinding.viewLin.setVisibility(View.GONE);
        dataBinding.player.setVisibility(View.GONE);
        activityVBaseBinding.errorText.setVisibility(View.VISIBLE);
        ProgressDialogUtil.hideProgressDialog(this);
    }

    private CourseAllChapterBean courseAllChapterBean;

    @Override
    public void onCourseChapterSuccess(CourseAllChapterBean courseAllChapterBean) {
        // Kept in a field because setAdapter, clickForClass and onActivityResult read the chapter
        // data later.
        this.courseAllChapterBean = courseAllChapterBean;
        if ("0".equals(this.courseAllChapterBean.getCode())) {
            // Here checkStatus receives the code rather than the message text.
            LogoutUtil.checkStatus(courseAllChapterBean.getCode());
            if (this.courseAllChapterBean.getData().size() != 0) {
                List<CourseAllChapterBean.DataBean> dataBeanList = this.courseAllChapterBean.getData();
                // One item per chapter entry, in the server's order; the section name is passed
                // for two of the constructor arguments.
                for (int i = 0; i < dataBeanList.size(); i++) {
                    CourseJsonBean.ItemBean itemBean = new CourseJsonBean.ItemBean(dataBeanList.get(i).getSectionName(), dataBeanList.get(i).getSectionIntro(), dataBeanList.get(i).getSectionName(), dataBeanList.get(i).getSection(), dataBeanList.get(i).getVideoProgress(), dataBeanList.get(i).getChapter());
                    courseJsonItemBeanList.add(itemBean);
                }
                // courseJsonItemBeanList is passed in, so later updates through the field reach
                // the same list the adapter was given.
                setAdapter(courseJsonItemBeanList);
                dataBinding.viewLin.setVisibility(View.VISIBLE);
                dataBinding.player.setVisibility(View.VISIBLE);
                activityVBaseBinding.errorText.setVisibility(View.GONE);
            } else {
                // An empty chapter list hides the player and shows the loadingformnotavala message
                // instead.
                dataBinding.viewLin.setVisibility(View.GONE);
                dataBinding.player.setVisibility(View.GONE);
                activityVBaseBinding.errorText.setText(this.getString(R.string.loadingformnotavala));
                activityVBaseBinding.errorText.setVisibility(View.VISIBLE);
            }
        } else {
            // Shares tryNum with the goods-list reply; a retry restarts from the goods request, so
            // the header reloads too.
            tryNum++;
            if (6 > tryNum) {
                handler.sendEmptyMessage(BUY_COURSE_MESSAGE);
            } else {
                dataBinding.viewLin.setVisibility(View.GONE);
                dataBinding.player.setVisibility(View.GONE);
                activityVBaseBinding.errorText.setText(getString(R.string.networkError));
                activityVBaseBinding.errorText.setVisibility(View.VISIBLE);
                tryNum = 0;
            }
        }
        // Hidden on every branch, even while a retry is queued; BUY_COURSE_MESSAGE shows it again.
        ProgressDialogUtil.hideProgressDialog(this);
    }

    @Override
    public void onCourseChapterFailed(String error) {
        LogoutUtil.checkStatus(error);
        dataBinding.viewLin.setVisibility(View.GONE);
        dataBinding.player.setVisibility(View.GONE);
        activityVBaseBinding.errorText.setVisibility(View.VISIBLE);
        ProgressDialogUtil.hideProgressDialog(this);
    }

    private void setAdapter(List<CourseJsonBean.ItemBean> item) {

        // Assigns and checks in one step: a saved 7 with 5 items is past index 4, so playback
        // starts at item 0.
        if ((childPosition = SharedPreferencesUtil.getIntSp(this, "LAST_CHOICE_VIDEO_NEW", 0)) > item.size() - 1) {
            childPosition = 0;
        }

        // sectionID starts as the first entry's id and is then set to the id of the section at
        // childPosition. clickForClass and onActivityResult update it when another section starts playing.
        sectionID = courseAllChapterBean.getData().get(0).getId();
        // Matches on section number, not on list position, to find the chapter entry behind the
        // chosen item.
        for (int i = 0; i < courseAllChapterBean.getData().size(); i++) {
            if (item.get(childPosition).getSection() == courseAllChapterBean.getData().get(i).getSection()) {
                sectionID = courseAllChapterBean.getData().get(i).getId();
                // The guard stops a repeat call for the same position from reloading the video
                // that is already set up.
                if (lastChildPosition != childPosition) {
                    setDKVideo(dataBinding.player, courseAllChapterBean.getData().get(i).getMediaPath(), item.get(childPosition).getSectionName(), item.get(childPosition).getSectionName());
                    lastChildPosition = childPosition;
                }
                break;
            }
        }

        //判断课程是否播放结束
        for (CourseAllChapterBean.DataBean dataBean : courseAllChapterBean.getData()) {
            // Only a 100% entry with some unanswered exercise clears this flag; entries with null
            // exercises keep it true.
            boolean endVideo = true;
            if (dataBean.getVideoProgress() == 100 && dataBean.getExercises() != null) {
                for (CourseAllChapterBean.DataBean.ExercisesBean exercisesBean : dataBean.getExercises()) {
                    if (null == exercisesBean.getActualAnswer()) {
                        endVideo = false;
                        break;
                    }
                }
            }

            // The values above 100 are markers stored on the items the adapter receives: 102 for
            // no media path, 101 for 100% with every exercise answered or no exercise list,
            // otherwise the raw percentage.
            if (null == dataBean.getMediaPath()) {
                // Indexes by section minus one, so sections must run from 1 without gaps in list
                // order; section 3 writes item 2.
                item.get(dataBean.getSection() - 1).setVideoProgress(102);
            } else {
                if (dataBean.getVideoProgress() == 100 && endVideo) {
                    item.get(dataBean.getSection() - 1).setVideoProgress(101);
                } else {
                    item.get(dataBean.getSection() - 1).setVideoProgress(dataBean.getVideoProgress());
                }
            }
        }
        // A new adapter is built on each call and replaces the one on the RecyclerView.
        adapter = new CourseNewAdapter(this);
        adapter.setHideProgress(alreadyBuyCourse);
        adapter.setList(item);
        dataBinding.courseRlv.setAdapter(adapter);
        adapter.setSelectedPosition(childPosition);
        // Taps on the item already current are ignored because lastChildPosition equals that
        // position.
        adapter.setClickListener((view, position) -> {
            if (lastChildPosition != position) {
                clickForClass(position, item);
            }
        });
    }

    /**
     * 点击对应的课程事件
     *
     * @param position 点击课程的position
     * @param item     课程列表数据
     */
    private void clickForClass(int position, List<CourseJsonBean.ItemBean> item) {
        // The highlight moves even when the tapped section turns out to have no media.
        adapter.setSelectedPosition(position);
        for (int i = 0; i < courseAllChapterBean.getData().size(); i++) {
            if (item.get(position).getSection() == courseAllChapterBean.getData().get(i).getSection()) {
                if (courseAllChapterBean.getData().get(i).getMediaPath() != null) {
                    sectionID = courseAllChapterBean.getData().get(i).getId();
                    setDKVideo(dataBinding.player, courseAllChapterBean.getData().get(i).getMediaPath(), item.get(position).getSectionName(), item.get(position).getSectionName());
                    childPosition = position;
                    isPlayable = true;
                } else {
                    // No media path: the current video is rewound and paused, a purchase dialog
                    // opens, and isPlayable blocks the start button.
                    dataBinding.player.seekTo(0);
                    dataBinding.player.pause();
                    dialogUtil.showDialogForBuyCourse(getString(R.string.tip), getString(R.string.needBuy), getString(R.string.buyNow));
                    dialogUtil.setOnConfirmClickListener(() -> startActivity(new Intent(this, CourseBuyActivity.class).putExtra("COURSE_ID", courseId)));
                    isPlayable = false;
                }
                break;
            }
        }
        // Updated in every case, so tapping the same locked item again is ignored by the adapter's
        // listener.
        lastChildPosition = position;
    }

    /**
     * 播放视频
     */
    private void setDKVideo(VideoView player, String videoUrl, String videoTitle, String sectionName) {
        // A null URL leaves the current player and controller untouched.
        if (videoUrl == null) {
            return;
        }
        // The old source is released and a fresh controller is built on every call, so no state
        // from the last video carries over.
        player.release();

        dataBinding.classSection.setText(sectionName == null ? "" : sectionName);

        //创建控制器
        controller = new StandardVideoController(this);
        PrepareView prepareView = new PrepareView(this);//准备播放界面
        ImageView thumb = prepareView.findViewById(R.id.thumb);//封面图
        ImageView start = prepareView.findViewById(R.id.start_play);
        // isPlayable is read at click time, so a later clickForClass can lock or unlock a
        // controller that was built earlier.
        start.setOnClickListener(v -> {
            if (isPlayable) {
                player.start();
            } else {
                dialogUtil.showDialogForBuyCourse(getString(R.string.tip), getString(R.string.needBuy), getString(R.string.buyNow));
                dialogUtil.setOnConfirmClickListener(() -> startActivity(new Intent(this, CourseBuyActivity.class).putExtra("COURSE_ID", courseId)));
            }
        });
        RoundImgUtil.setImg(this, classCoverStr, thumb);//加载原画
        controller.addControlComponent(prepareView);
        CompleteView completeView = new CompleteView(this, false);//自动完成播放界面
        completeView.setNextListener(v -> {
            // With 5 items and lastChildPosition 3, it becomes 4 and item 4 loads; at 4 the
            // unLearningText toast shows instead.
            if (courseJsonItemBeanList != null && courseJsonItemBeanList.size() != 0) {
                if (lastChildPosition < courseJsonItemBeanList.size() - 1) {
                    ++lastChildPosition;
                    clickForClass(lastChildPosition, courseJsonItemBeanList);
                } else {
                    MyToast.showToast(this, getString(R.string.unLearningText), Toast.LENGTH_SHORT);
                }
            }
        });  //自动完成页面
        controller.addControlComponent(completeView);
        controller.addControlComponent(new ErrorView(this));
        TitleView title = new TitleView(this);//标题栏
        controller.addControlComponent(title);

        VodControlView vodControlView = new VodControlView(this);//点播控制条
        vodControlView.setVideoView(player);
        controller.addControlComponent(vodControlView);
        controller.addControlComponent(new GestureView(this));//手势
        controller.setEnableInNormal(true);//竖屏模式下也启用手势控制

        title.setTitle(videoTitle);//标题

        //设置 Header
        Map<String, String> mHeaders = new HashMap<>();
        // Sent with the video request as its referer header.
        mHeaders.put("referer", "www.courses.example");
        player.setUrl(videoUrl, mHeaders);

        //播放状态监听
        player.removeOnStateChangeListener(this);
        player.addOnStateChangeListener(this);

        player.setVideoController(controller);//设置控制器
    }

    /**
     * 状态监听
     *
     * @param playState 状态
     */
    @Override
    public void onPlayStateChanged(int playState) {
        if (playState == VideoView.STATE_PLAYBACK_COMPLETED) {
            // A progress of 40 becomes 100, while the markers 101 and 102 stay as they are.
            int courseProgress = Math.max(100, courseJsonItemBeanList.get(lastChildPosition).getVideoProgress());
            courseJsonItemBeanList.get(lastChildPosition).setVideoProgress(courseProgress);
            adapter.notifyDataSetChanged();
            //小节号
            String chapterNumString = Integer.toString(sectionID);
            Map<String, Object> videoProgressMap = new HashMap<>();
            videoProgressMap.put("sectionId", chapterNumString);
            videoProgressMap.put("videoProgress", 100);
            // Only a completion that lands exactly on 100 asks for exercises; items already at 101
            // or 102 skip the request.
            if (courseProgress == 100) {
                presenter.getCourseExercise(chapterNumString, videoProgressMap);
            }
        }
        // The controller is set again on every state change, not only on completion.
        dataBinding.player.setVideoController(controller);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            if (resultCode == RETURN_CODE) {
                if (data != null) {
                    // The SECTION_ID extra is used as an index into courseJsonItemBeanList,
                    // defaulting to 0.
                    int sId = data.getIntExtra(SECTION_ID, 0);
                    if (data.getBooleanExtra(isComplete, false) && courseJsonItemBeanList.size() != 0) {
                        // 101 is the same finished marker setAdapter gives when all exercises are
                        // answered.
                        courseJsonItemBeanList.get(sId).setVideoProgress(101);
                        adapter.notifyDataSetChanged();
                    }

                    if (data.getBooleanExtra(isNext, false)) {

                        // With 5 items, sId 4 gives nId 5, which is past the end, so nId falls
                        // back to 4 and the same item reloads.
                        int nId = sId + 1;

                        if (nId >= courseJsonItemBeanList.size()) {
                            nId = sId;
                        }

                        adapter.setSelectedPosition(nId);
                        adapter.notifyDataSetChanged();

                        // Same section matching as clickForClass: it plays the matched entry or
                        // offers the purchase when there is no media.
                        for (int i = 0; i < courseAllChapterBean.getData().size(); i++) {
                            if (courseJsonItemBeanList.get(nId).getSection() == courseAllChapterBean.getData().get(i).getSection()) {
                                if (courseAllChapterBean.getData().get(i).getMediaPath() != null) {
                                    sectionID = courseAllChapterBean.getData().get(i).getId();
                                    setDKVideo(dataBinding.player, courseAllChapterBean.getData().get(i).getMediaPath(), courseJsonItemBeanList.get(nId).getSectionName(), courseJsonItemBeanList.get(nId).getSectionName());
                                    childPosition = nId;
                                } else {
                                    // This branch builds its own dialog instead of using
                                    // dialogUtil.
                                    AlertDialogUtil alertDialogUtil = new AlertDialogUtil(this);
                                    alertDialogUtil.showDialogForBuyCourse(getString(R.string.tip), getString(R.string.needBuy), getString(R.string.buyNow));
                                    alertDialogUtil.setOnConfirmClickListener(() -> startActivity(new Intent(this, CourseBuyActivity.class).putExtra("COURSE_ID", courseId)));
                                }
                                break;
                            }
                        }

                        // Updated even when the next item is locked, so the adapter then ignores
                        // taps on it.
                        lastChildPosition = nId;
                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The activity's own back handling runs only when the player does not handle the press
        // itself.
        if (!dataBinding.player.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback follows the activity lifecycle: pause here, resume in onResume.
        dataBinding.player.pause();
    }

    /**
     * 视频播放完成，更新进度
     */
    @Override
    public void onCourseVideoProgressSuccess(Object mapBean) {

    }

    @Override
    public void onCourseVideoProgressFail(String error) {

    }

    @Override
    public void onResume() {
        super.onResume();
        dataBinding.player.resume();
        boolean flag = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(this));
        // The icon is chosen by theme, then both it and its layout are hidden on this screen.
        activityVBaseBinding.baseRightImg.setImageDrawable(ContextCompat.getDrawable(this, flag ? R.drawable.course_learn_icon_search_black : R.drawable.course_learn_icon_search));
        activityVBaseBinding.baseRightImg.setVisibility(View.GONE);
        activityVBaseBinding.baseRightLayout.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        // The player is released before the base class tears down.
        dataBinding.player.release();
        super.onDestroy();
    }

    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    @Override
    public void onPresenterDestroy() {
        // Detaches the chapter presenter from this view.
        presenter.detachView();
    }

    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse checkLifeCourseBean) {
        // Both user-check results are forwarded unchanged to CourseUserDispatcher with this
        // activity.
        CourseUserDispatcher.notifyCheckUserSuccess(this, checkLifeCourseBean);
    }

    @Override
    public void checkLifeCourseUserFailed(String error) {
        CourseUserDispatcher.notifyCheckUserFailed(this, error);
    }

    @Override
    public void onCourseExerciseSuccess(Object json) {

    }

    @Override
    public void onCourseExerciseFail(String error) {

    }

    @Override
    public void onBuyCourseSuccess(BuyCourseBean buyCourseBean) {

    }

    @Override
    public void onBuyCourseFailed(String error) {

    }

    @Override
    public void getGoodsDetailSuccess(GoodsDetailJsonBean goodsDetailJsonBean) {

    }

    @Override
    public void getGoodsDetailFailed(String error) {

    }

    @Override
    public void getCourseDetailSuccess(GoodsDetailJsonBean goodsDetailJsonBean) {

    }

    @Override
    public void getCourseDetailFailed(String error) {

    }
}
