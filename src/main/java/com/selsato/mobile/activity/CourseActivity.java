/*
 * Shows the teacher list of a course by joining two sources. A Handler drives the flow: message
 * 143 requests the course's goods (offers). A successful reply is reduced to one TeacherBean per
 * teacher, priced per hour, and then posts message 71. That message takes teacher profiles from a
 * SharedPreferences cache, or from the course info presenter if the cache is empty. Both paths end
 * in courseInfoSuccess, which matches offers to profiles by name and fills the adapter.
 * Pull-to-refresh posts 46, which resets pageNum and runs the same chain again. Tapping a row
 * opens TeacherInfoActivity with that row's offer entry and profile.
 */
package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.selsato.mobile.R;
import com.selsato.mobile.adapter.TeacherListAdapter;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.BuyCourseBean;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.bean.CourseGoodsListBean;
import com.selsato.mobile.bean.CourseInfoBean;
import com.selsato.mobile.bean.GoodsDetailJsonBean;
import com.selsato.mobile.bean.custom.ShowTeacherListBean;
import com.selsato.mobile.bean.custom.TeacherBean;
import com.selsato.mobile.databinding.ActivityCourseBinding;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.presenter.CourseInfoPresenter;
import app.presenter.CoursePresenter;

import app.callback2.CourseDetailCallback;
import app.callback2.CourseUserDispatcher;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.expense.CourseInfoListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 说明：课程主页页面
 */
public class CourseActivity extends BaseVActivity<CourseInfoPresenter, ActivityCourseBinding> implements OnRefreshLoadMoreListener, CourseInfoListener, CourseDetailCallback {
    private TeacherListAdapter adapter;
    /**
     * Created in getPresenter rather than here; the handler messages 45, 46 and 143 call it, so
     * they rely on getPresenter having run first.
     */
    private CoursePresenter buyCoursePresenter;
    /**
     * Counts goods replies in a row whose code is not "0"; it drives the retry in
     * getCourseGoodsListSuccess.
     */
    private int getCourseGoodsListNum;

    /**
     * Every goods request and the COURSE_ID extra passed to TeacherInfoActivity use this value.
     */
    private String course_id = "30";//课程id

    /**
     * One entry per teacher name, rebuilt from scratch on each successful goods reply.
     */
    private List<TeacherBean> teacherInfoList;
    private List<CourseInfoBean.TeacherInfoBean> teacherInfo;
    /**
     * teacherListAll and rowTeachers are filled in step, so index i in both refers to the same
     * adapter row and the same teacher.
     */
    private List<ShowTeacherListBean> teacherListAll;
    private List<TeacherBean> rowTeachers;
    /**
     * 0 makes courseInfoSuccess replace the lists; any other value makes it append.
     */
    private int pageNum;

    private Gson mGson;


    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 45:
                    if (dataBinding.refresh != null) {
                        dataBinding.refresh.finishLoadMore();
                    }
                    // The page number only changes how courseInfoSuccess merges; the goods request
                    // itself is sent without it.
                    pageNum += 1;
                    buyCoursePresenter.requestCourseGoodsList(course_id);
                    break;
                case 46:
                    if (dataBinding.refresh != null) {
                        dataBinding.refresh.finishRefresh();
                    }
                    pageNum = 0;
                    buyCoursePresenter.requestCourseGoodsList(course_id);
                    break;
                case 71:
                    // Filled by onCourseInfoSuccess. Once a non-empty copy exists, this branch
                    // reuses it and makes no course info request.
                    String teacherJson = SharedPreferencesUtil.getStringSpForJson(CourseActivity.this, "TEACHER_JSON", 0);
                    if (StringUtils.isEmpty(teacherJson)) {
                        presenter.loadCourseInfo();
                    } else {
                        courseInfoSuccess(mGson.fromJson(teacherJson, CourseInfoBean.class));
                    }
                    break;
                case 143:
                    // Used for the first load from initView and for each retry after a failed
                    // code.
                    ProgressDialogUtil.showProgressDialog(CourseActivity.this, true);
                    buyCoursePresenter.requestCourseGoodsList(course_id);
                    break;
            }
        }
    };

    /**
     * 课程信息成功
     *
     * @param courseInfoBean
     */
    private void courseInfoSuccess(CourseInfoBean courseInfoBean) {
        ProgressDialogUtil.hideProgressDialog(this);
        // Kept in a field so getTeacherInfo can look up a row's profile later.
        teacherInfo = courseInfoBean.getTeacherInfo();

        List<ShowTeacherListBean> showTeacherList = new ArrayList<>();
        List<TeacherBean> showTeachers = new ArrayList<>();
        if (15 > showTeacherList.size()) {
            dataBinding.refresh.finishLoadMoreWithNoMoreData();
        }
        // getSize with teacherInfoList's own size returns that size, so every offer entry is
        // checked. Each entry matching n profiles of the same name yields n rows. With entries [A,
        // B] and profiles [B, C], only B gives a row.
        for (int i = 0; i < getSize(teacherInfoList.size()); i++) {
            for (int j = 0; j < teacherInfo.size(); j++) {
                if (teacherInfoList.get(i).getName().equals(teacherInfo.get(j).getName())) {
                    ShowTeacherListBean showTeacherListBean = new ShowTeacherListBean(
                            teacherInfo.get(j).getPhoto(),
                            teacherInfo.get(j).getName(),
                            teacherInfo.get(j).getLevel(),
                            teacherInfoList.get(i).getStudent_num(),
                            teacherInfoList.get(i).getsLevel(),
                            teacherInfoList.get(i).getPrice(),
                            teacherInfo.get(j).getIntro());
                    showTeacherList.add(showTeacherListBean);
                    showTeachers.add(teacherInfoList.get(i));
                }
            }
        }

        // On the first page or after a refresh, the new lists replace the old ones and the adapter
        // is attached to the RecyclerView.
        if (pageNum == 0) {
            teacherListAll = showTeacherList;
            rowTeachers = showTeachers;
            dataBinding.courseRlv.setAdapter(adapter);
        } else {
            // getSize returns 0 if either list is empty. For example, 0 profiles means nothing is
            // appended and load-more is closed.
            if (getSize(teacherInfo.size()) != 0) {
                teacherListAll.addAll(showTeacherList);
                rowTeachers.addAll(showTeachers);
            } else {
                dataBinding.refresh.finishLoadMoreWithNoMoreData();
            }
        }
        adapter.setList(teacherListAll);
    }

    /**
     * Caps size at the number of offer entries: with 4 entries, getSize(7) is 4 and getSize(2) is
     * 2.
     */
    private int getSize(int size) {
        return Math.min(teacherInfoList.size(), size);
    }

    /**
     * Scans every profile without breaking, so with duplicate names the last match wins. It
     * returns null when no profile has the row's name, and that null goes into the Bundle as is.
     */
    private Serializable getTeacherInfo(int position) {
        CourseInfoBean.TeacherInfoBean teacherInfoBean = null;
        for (int j = 0; j < teacherInfo.size(); j++) {
            if (rowTeachers.get(position).getName().equals(teacherInfo.get(j).getName())) {
                teacherInfoBean = this.teacherInfo.get(j);
            }
        }
        if (teacherInfoBean != null) {
            return teacherInfoBean;
        } else {
            return null;
        }
    }

    private double getTeacherPrice(int duration, int lessons, double price) {//课程价格
        // Converts the booking into hours, fractions kept: 60 min × 10 lessons = 600 /
        // 60 = 10 hours, so a price of 300 becomes 30.0 per hour. 45 min × 3 lessons = 135 / 60 =
        // 2.25 hours. Only a total of 0 minutes makes times 0, and the double division then gives
        // Infinity (or NaN for a price of 0) instead of throwing.
        double times = (duration * lessons) / 60.0;
        return (price / times);
    }

    @Override
    public void initData() {
        activityVBaseBinding.titleText.setText(getString(R.string.course_title));
    }

    @Override
    public void initView() {
        mGson = new Gson();
        dataBinding.refresh.setOnRefreshListener(this);
        dataBinding.refresh.setOnLoadMoreListener(this);
        // Starts the load chain; the progress dialog stays until a goods or course info callback
        // hides it.
        handler.sendEmptyMessage(143);

        dataBinding.courseRlv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TeacherListAdapter(this);
        adapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(this, TeacherInfoActivity.class);
            Bundle bundle = new Bundle();
            // position indexes rowTeachers, which is built alongside the adapter rows.
            bundle.putSerializable("teacherInfoList", rowTeachers.get(position));
            bundle.putSerializable("teacherInfo", getTeacherInfo(position));
            intent.putExtras(bundle);
            intent.putExtra("COURSE_ID", course_id);
            startActivity(intent);
        });
    }

    @Override
    public CourseInfoPresenter getPresenter() {
        // Side effect: the second presenter is built here, next to the one returned as the base
        // class's presenter.
        buyCoursePresenter = new CoursePresenter(this);
        return new CourseInfoPresenter(this);
    }

    @Override
    public void onPresenterDestroy() {
        // Both presenters are detached, since both hold this activity as their view.
        buyCoursePresenter.detachView();
        presenter.detach();
    }

    /**
     * 请求课程信息成功
     *
     * @param courseInfoBean
     */
    @Override
    public void onCourseInfoSuccess(CourseInfoBean courseInfoBean) {
        // The reply is cached before it is displayed, so later 71 messages, such as those after a
        // refresh, read this copy.
        SharedPreferencesUtil.putStringSpForJson(this, "TEACHER_JSON",
                mGson.toJson(courseInfoBean));
        courseInfoSuccess(courseInfoBean);
    }

    @Override
    public void onCourseInfoFailed(String msg) {
        LogoutUtil.checkStatus(msg);
        ProgressDialogUtil.hideProgressDialog(this);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more only closes the footer; no request is sent and pageNum is not changed.
        dataBinding.refresh.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A delay of 0 still goes through the message queue, so the reload runs after this
        // callback returns.
        handler.sendEmptyMessageDelayed(46, 0);
    }

    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse data) {
        // Results of the user check are passed on to CourseUserDispatcher and not handled here.
        CourseUserDispatcher.notifyCheckUserSuccess(this, data);
    }

    @Override
    public void checkLifeCourseUserFailed(String msg) {
        CourseUserDispatcher.notifyCheckUserFailed(this, msg);
    }

    @Override
    public void getCourseGoodsListSuccess(CourseGoodsListBean courseGoodsListBean) {
        // Only code "0" is parsed. Any other code counts toward the retry limit below.
        if ("0".equals(courseGoodsListBean.getCode())) {
            List<Object> data = courseGoodsListBean.getData();
            teacherInfoList = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                Map dataContent = (Map) data.get(i);
                double price;
                // A missing discount becomes -1, which getTeacherPrice divides like any price.
                // Over 10 hours it gives -0.1 per hour.
                if (dataContent.get("discountPrice") == null) {
                    price = -1;
                } else {
                    // Gson parses untyped JSON numbers inside maps as Double, so this cast works
                    // for numeric values.
                    price = (double) dataContent.get("discountPrice");
                }
                // optionsDetail holds JSON as a string, so it is parsed a second time into
                // OptionsBean2.
                String s = (String) dataContent.get("optionsDetail");
                CourseGoodsListBean.OptionsBean2 optionsBean = mGson.fromJson(s, CourseGoodsListBean.OptionsBean2.class);

                // The first offer seen for each teacher wins. For offers A(300), B, A(200), the
                // list becomes [A at 300's rate, B], and the second A is dropped.
                if (teacherInfoList.size() == 0) {
                    teacherInfoList.add(new TeacherBean(
                            optionsBean.getTeacher(),//name
                            optionsBean.getStudent_num(),
                            optionsBean.getStudent_level(),
                            optionsBean.getClass_time(),
                            getTeacherPrice(optionsBean.getDuration(), optionsBean.getLessons(), price))
                    );
                } else {
                    boolean judge = false;
                    for (int j = 0; j < teacherInfoList.size(); j++) {
                        if (teacherInfoList.get(j).getName().equals(optionsBean.getTeacher())) {
                            judge = true;
                        }
                    }
                    if (!judge) {
                        teacherInfoList.add(new TeacherBean(
                                optionsBean.getTeacher(),
                                optionsBean.getStudent_num(),
                                optionsBean.getStudent_level(),
                                optionsBean.getClass_time(),
                                getTeacherPrice(optionsBean.getDuration(), optionsBean.getLessons(), price))
                        );
                    }
                }
            }
            // Course info is asked for only after teacherInfoList exists, because
            // courseInfoSuccess iterates over it.
            handler.sendEmptyMessage(71);
        } else {
            // The first and second failed codes resend 143. The third resets the counter and
            // stops, so one chain makes at most three requests.
            getCourseGoodsListNum += 1;
            if (getCourseGoodsListNum < 3) {
                handler.sendEmptyMessage(143);
            } else {
                getCourseGoodsListNum = 0;
            }
        }
        // The dialog is hidden on every goods reply, whether or not it succeeded.
        ProgressDialogUtil.hideProgressDialog(this);
        LogoutUtil.checkStatus(courseGoodsListBean.getMsg());
    }

    @Override
    public void getCourseGoodsListFailed(String msg) {
        LogoutUtil.checkStatus(msg);
        ProgressDialogUtil.hideProgressDialog(this);
    }

    /**
     * The goods detail, buy and course detail callbacks below take no action in this activity.
     */
    @Override
    public void getGoodsDetailSuccess(GoodsDetailJsonBean bean) {

    }

    @Override
    public void getGoodsDetailFailed(String msg) {

    }

    @Override
    public void onBuyCourseSuccess(BuyCourseBean bean) {

    }

    @Override
    public void onBuyCourseFailed(String msg) {

    }

    @Override
    public void getCourseDetailSuccess(GoodsDetailJsonBean bean) {

    }

    @Override
    public void getCourseDetailFailed(String msg) {

    }
}
