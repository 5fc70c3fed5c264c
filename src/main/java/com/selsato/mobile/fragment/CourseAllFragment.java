/*
 * Shows a course list in a pull-to-refresh RecyclerView, driven by handler messages. initView
 * starts a loading animation and posts message 71, which reads teacher info cached as JSON or asks
 * presenter2 for it. loadTeachers fills teacherList and posts 142, which asks the course-list
 * presenter for courses of courseType. getAllCourseSuccess joins course data with prices and
 * teacher levels, sorts the rows and shows them; failures post 160, which shows tappable retry
 * text. Tapping a row opens the course page, the purchase screen or the learning screen, depending
 * on the course id and buyRecords.
 */
package com.selsato.mobile.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.selsato.mobile.R;
import com.selsato.mobile.activity.CourseActivity;
import com.selsato.mobile.activity.CourseBuyActivity;
import com.selsato.mobile.activity.CourseLearningNewActivity;
import com.selsato.mobile.adapter.CourseTypeAdapter;
import com.selsato.mobile.base.BaseVFragment;
import com.selsato.mobile.bean.AllCourseBean;
import com.selsato.mobile.bean.BuyCourseRecordBean;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.bean.CourseInfoBean;
import com.selsato.mobile.bean.CoursePriceBean;
import com.selsato.mobile.bean.IsBuyCourseBean;
import com.selsato.mobile.bean.IsBuyCourseNewBean;
import com.selsato.mobile.bean.RepeatBean;
import com.selsato.mobile.bean.custom.ShowCourseTypeListBean;
import com.selsato.mobile.bean.custom.ShowTeacherListBean;
import com.selsato.mobile.custom.XLinearLayoutManager;
import com.selsato.mobile.databinding.FragmentCourseFragmentItemBinding;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.NumberFormatUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;

import app.expense.CourseInfoListener;

import app.presenter.CourseInfoPresenter;
import app.presenter.CourseListPresenter;

import app.callback2.CourseBuyCallback;
import app.callback2.CourseUserDispatcher;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

@SuppressLint("NonConstantResourceId")
public class CourseAllFragment extends BaseVFragment<CourseListPresenter, FragmentCourseFragmentItemBinding> implements CourseBuyCallback, OnRefreshListener, OnLoadMoreListener, CourseInfoListener {

    public Context context;

    public CourseTypeAdapter adapter;

    /**
     * Counts responses whose code is not "0" in getAllCourseSuccess. It is reset only after the
     * refusal toast is shown.
     */
    public long retryCount = 0;

    public List courseList;
    public CourseInfoPresenter presenter2;
    public List teacherList;
    public Gson gson;
    /**
     * Sent as "type" by message 142. The no-argument constructor keeps this default.
     */
    public String courseType = "MC_OC_AC";
    /**
     * Set from outside through setBuyRecords. It holds BuyCourseRecordBean.DataBean items that
     * handleItemClick matches against course ids.
     */
    public List buyRecords;
    public GifDrawable gifDrawable;
    /**
     * Each loading step goes through this handler by message code, so posting 71 restarts the
     * chain from the teacher step.
     */
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Pull-to-refresh: stops the refresh indicator, then reloads from the teacher
                // step.
                case 46:
                    if (binding.refresh != null)
                        binding.refresh.finishRefresh();
                    handler.sendEmptyMessage(71);
                    break;

                // Same as 46, but ends a load-more gesture.
                case 45:
                    if (binding.refresh != null)
                        binding.refresh.finishLoadMore();
                    handler.sendEmptyMessage(71);
                    break;

                case 71:
                    // Teacher info is cached as JSON under TEACHER_JSON. The network call runs
                    // only on the StringUtils.isEmpty branch, and both branches end in
                    // loadTeachers.
                    String courseInfo = SharedPreferencesUtil.getStringSpForJson(getContext(), "TEACHER_JSON", 0);

                    if (com.blankj.utilcode.util.StringUtils.isEmpty(courseInfo))
                        presenter2.loadCourseInfo();
                    else {
                        CourseInfoBean bean = gson.fromJson(courseInfo, CourseInfoBean.class);
                        loadTeachers(bean);
                    }

                    break;
                // Requests the courses for courseType from the main presenter.
                case 142:
                    Map map = new HashMap();
                    map.put("type", courseType);
                    presenter.isBuyCourseNew(map);

                    break;

                // msg.obj must be a String, or this cast throws ClassCastException.
                case 152:
                    presenter.checkLifeCourseUser((String) msg.obj);

                    break;

                // Error state: hides the loader and the list. The retry text is shown only while
                // the fragment is attached, because getString needs a context.
                case 160:
                    if (binding.gifView != null)
                        binding.gifView.setVisibility(View.GONE);

                    if (binding.refresh != null)
                        binding.refresh.setVisibility(View.GONE);

                    gifDrawable.stop();

                    if (isAdded()) {
                        binding.tvView.setText(getString(R.string.Canchange));
                        binding.tvView.setVisibility(View.VISIBLE);
                    }

                    break;
            }
        }
    };

    public CourseAllFragment(String courseType) {
        this.courseType = courseType;
    }

    public CourseAllFragment() {

    }

    public void setBuyRecords(List buyRecords) {
        this.buyRecords = buyRecords;
    }

    /**
     * 立即支付
     */
    public final void buyCourse(int postion) {
        // Passes the course id as the string extra "COURSE_ID". postion must be a valid index into
        // courseList.
        Intent intent = new Intent(context, CourseBuyActivity.class);
        intent.putExtra("COURSE_ID", String.valueOf(((ShowCourseTypeListBean) courseList.get(postion)).getId()));
        startActivity(intent);
    }

    /**
     * 打开课程学习
     */
    public final void alreadyConenct(int postion) {
        // Opens the learning screen with the title and id of the tapped course, flagged as already
        // bought.
        Intent intent = new Intent();
        intent.setClass(getContext(), CourseLearningNewActivity.class);
        intent.putExtra("alreadyBuyCourse", true);
        intent.putExtra("class_name", ((ShowCourseTypeListBean) courseList.get(postion)).getCourseTitle());
        intent.putExtra("COURSE_ID", String.valueOf(((ShowCourseTypeListBean) courseList.get(postion)).getId()));
        startActivity(intent);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View view) {
        context = getContext();
        gson = new Gson();

        binding.refresh.setOnRefreshListener(this);
        binding.refresh.setOnLoadMoreListener(this);

        binding.courseRlv.setLayoutManager(new XLinearLayoutManager(context));
        adapter = new CourseTypeAdapter(context);
        adapter.setClickListener((view1, postion) -> {
            handleItemClick(postion);
        });

        // Picks the loading animation by theme. The cast below needs either resource to load as a
        // GifDrawable.
        if ("THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(getContext())))
            binding.gifView.setImageResource(R.drawable.loading_bg);
        else
            binding.gifView.setImageResource(R.drawable.loading_bg_write);

        gifDrawable = (GifDrawable) binding.gifView.getDrawable();
        gifDrawable.start();

        binding.gifView.setVisibility(View.VISIBLE);

        // Starts the load chain at the teacher-info step.
        handler.sendEmptyMessage(71);

        // Tapping the retry text restarts the animation and the whole chain, undoing what message
        // 160 showed.
        binding.tvView.setOnClickListener(v -> {
            gifDrawable.start();
            binding.gifView.setVisibility(View.VISIBLE);
            binding.tvView.setVisibility(View.GONE);
            handler.sendEmptyMessage(71);
        });
    }

    /**
     * Chooses the screen for a tapped row, ignoring positions past the end of courseList. Course
     * id 30 opens CourseActivity, while a missing or empty buyRecords, or course id 8, goes
     * straight to buying. Otherwise the row opens the learning screen only if some record has the
     * same goods id and the row's goods type is "MC". If the loop reaches the last record without
     * such a match, buyCourse runs; with three records and no match, it is called at i == 2.
     */
    public final void handleItemClick(int postion) {
        if (this.courseList == null)
            return;

        if (postion > this.courseList.size() - 1)
            return;

        int courseId = ((ShowCourseTypeListBean) this.courseList.get(postion)).getId();

        if (30 == courseId) {
            startActivity(new Intent(context, CourseActivity.class));
        } else if (this.courseList == null || this.courseList.size() == 0 || this.buyRecords == null || this.buyRecords.size() == 0 || 8 == courseId) {
            buyCourse(postion);
        } else {
            //循环匹配已购买，课程的ID
            for (int i = 0; i < this.buyRecords.size(); i++) {
                if (courseId == ((BuyCourseRecordBean.DataBean) this.buyRecords.get(i)).getGoodsId() && "MC".equals(((ShowCourseTypeListBean) this.courseList.get(postion)).getGoodsType())) {
                    //跳转到课程学习界面
                    alreadyConenct(postion);
                    return;
                }

                if (i == this.buyRecords.size() - 1) {
                    //没有匹配到已购买的课程（ID相等的），则是可以购买的
                    buyCourse(postion);
                }
            }
        }
    }

    @Override
    public void releaseView() {
        presenter.detach();
    }

    @Override
    public CourseListPresenter createPresenter() {
        // presenter2 is created next to the main presenter; message 71 and its callbacks depend on
        // it.
        presenter2 = new CourseInfoPresenter(this);
        return new CourseListPresenter(this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A delay of 0 still goes through the message queue, so this callback returns before
        // finishRefresh runs.
        handler.sendEmptyMessageDelayed(46, 0);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // There is no paging: every load-more gesture ends at once with no more data.
        binding.refresh.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void getAllCourseSuccess(AllCourseBean allDataBean) {
        // Only code "0" counts as success; any other code goes to the retry branch.
        if ("0".equals(allDataBean.getCode())) {
            List dataBeans = allDataBean.getData();
            courseList = new ArrayList();
            // Collects one RepeatBean per valid item whose options detail holds JSON. Appending ""
            // turns a null detail into "null", which has no "{" and is skipped.
            List repeatBeans = new ArrayList();

            //获取价格
            for (int i = 0; i < dataBeans.size(); i++) {
                if (((AllCourseBean.DataBean) dataBeans.get(i)).isValidFlag()) {
                    int id = ((AllCourseBean.DataBean) dataBeans.get(i)).getGoodsId();
                    float discountPrice = ((AllCourseBean.DataBean) dataBeans.get(i)).getDiscountPrice();
                    float listPrice = ((AllCourseBean.DataBean) dataBeans.get(i)).getListPrice();
                    String detail = ((AllCourseBean.DataBean) dataBeans.get(i)).getOptionsDetail() + "";

                    if (detail.contains("{")) {
                        AllCourseBean.DataBean.optionsDetailBean bean = gson.fromJson(detail, AllCourseBean.DataBean.optionsDetailBean.class);
                        repeatBeans.add(new RepeatBean(id, discountPrice, listPrice, bean.getLessons(), bean.getDuration()));
                    }
                }
            }

            // Turns each option into a CoursePriceBean with its list price, its discount price as
            // returned by NumberFormatUtil.numberToTwoForDouble, and that price as text.
            List priceBeans = new ArrayList();
            for (int i = 0; i < repeatBeans.size(); i++) {
                float oldPrice = ((RepeatBean) repeatBeans.get(i)).getListPrice();
                int id = ((RepeatBean) repeatBeans.get(i)).getId();
                float newPrice = NumberFormatUtil.numberToTwoForDouble(((RepeatBean) repeatBeans.get(i)).getDiscountPrice());
                String newPrice2 = newPrice + "";

                priceBeans.add(new CoursePriceBean(id, oldPrice, newPrice, newPrice2));
            }

            // Uses CoursePriceBean's own ordering, which decides which entry the row lookup below
            // finds first.
            Collections.sort(priceBeans);

            //统计每个课程ID出现的次数
            Map<Integer, Integer> idCountMap = new HashMap<>();
            for (int i = 0; i < priceBeans.size(); i++) {
                Integer count = idCountMap.get(((CoursePriceBean) priceBeans.get(i)).getCourseId());
                idCountMap.put(((CoursePriceBean) priceBeans.get(i)).getCourseId(), count == null ? 1 : count + 1);
            }

            // Ids seen more than once get "起" appended to each of their price strings. For
            // example, two options for goods id 5 at 99.0 and 129.0 become "99.0起" and "129.0起".
            for (int i = 0; i < priceBeans.size(); i++) {
                Integer count2 = idCountMap.get(((CoursePriceBean) priceBeans.get(i)).getCourseId());

                if (count2 != null && count2 > 1) {
                    float price = ((CoursePriceBean) priceBeans.get(i)).getNewPrice();
                    ((CoursePriceBean) priceBeans.get(i)).setNewPriceStr(price + "起");
                }
            }

            //获取其他详情
            for (int i = 0; i < dataBeans.size(); i++) {
                // Second pass over the same items to build display rows. Items whose detail has no
                // list_vender are left out of the list even when they have prices.
                if (((AllCourseBean.DataBean) dataBeans.get(i)).isValidFlag()) {
                    String detail2 = ((AllCourseBean.DataBean) dataBeans.get(i)).getOptionsDetail() + "";

                    if (detail2.contains("{")) {
                        AllCourseBean.DataBean.optionsDetailBean bean2 = gson.fromJson(detail2, AllCourseBean.DataBean.optionsDetailBean.class);

                        if (bean2.getList_vender() != null) {
                            int id2 = ((AllCourseBean.DataBean) dataBeans.get(i)).getGoodsId();
                            int order = bean2.getOrder();
                            String cover = BaseUtils.getCover(bean2);
                            String courseTitle = ((AllCourseBean.DataBean) dataBeans.get(i)).getGoodsName();
                            // getTeacherLevel2 reads teacherList, so loadTeachers must have run
                            // before this callback arrives.
                            String teacher = getTeacherName(bean2);
                            String teacherLevel = getTeacherLevel2(getTeacherName(bean2));
                            String applicableLevel = getApplicableLevel(bean2);
                            String courseNum = bean2.getCourse_num();
                            String courseType = ((AllCourseBean.DataBean) dataBeans.get(i)).getGoodsType();
                            float oldPrice2 = 0;
                            float newPrice3 = 0;
                            String newPriceStr = "";

                            // Takes the first price entry in sorted order with the same goods id.
                            // With no match, the row keeps both prices at 0 and an empty price
                            // string.
                            for (int w = 0; w < priceBeans.size(); w++) {
                                if (((AllCourseBean.DataBean) dataBeans.get(i)).getGoodsId() == ((CoursePriceBean) priceBeans.get(w)).getCourseId()) {
                                    oldPrice2 = ((CoursePriceBean) priceBeans.get(w)).getOldPrice();
                                    newPrice3 = ((CoursePriceBean) priceBeans.get(w)).getNewPrice();
                                    newPriceStr = ((CoursePriceBean) priceBeans.get(w)).getNewPriceStr();
                                    break;
                                }
                            }

                            courseList.add(new ShowCourseTypeListBean(id2, order, cover, courseTitle, oldPrice2, newPrice3, newPriceStr, teacher, teacherLevel, applicableLevel, courseNum, courseType));
                        }
                    }
                }
            }

            // Sorted by ShowCourseTypeListBean's own ordering before it reaches the adapter.
            Collections.sort(courseList);

            // Fewer than 14 rows marks the list as complete for load-more.
            if (14 > courseList.size())
                binding.refresh.finishLoadMoreWithNoMoreData();

            adapter.setList(courseList);
            binding.courseRlv.setAdapter(adapter);

            // Switches from the loading animation to the list.
            binding.gifView.setVisibility(View.GONE);
            binding.tvView.setVisibility(View.GONE);
            binding.refresh.setVisibility(View.VISIBLE);
            gifDrawable.stop();
        } else {
            // Message 142 is resent while retryCount stays below 6, so the sixth non-"0" response
            // shows the ProductRefused toast instead. Resetting the counter lets a later request
            // retry again.
            retryCount++;

            if (6 > retryCount)
                handler.sendEmptyMessage(142);
            else {
                MyToast.showToast(context, getString(R.string.ProductRefused), Toast.LENGTH_SHORT);
                retryCount = 0;
            }
        }
    }

    @Override
    public void getAllCourseFailed(String message) {
        // Posts 160 only while attached, since that handler case reads string resources.
        if (isAdded())
            handler.sendEmptyMessage(160);
    }

    @Override
    public void onIsBuyCourseSuccess(IsBuyCourseBean bean) {

    }

    @Override
    public void onIsBuyCourseFailed(String msg) {

    }

    @Override
    public void onIsBuyCourseNewSuccess(IsBuyCourseNewBean bean) {

    }

    @Override
    public void onBuyCourseRecordSuccess(BuyCourseRecordBean bean) {

    }

    @Override
    public void onCourseInfoSuccess(CourseInfoBean bean) {
        // Caches the teacher info as JSON under TEACHER_JSON, so the next message 71 reads it from
        // there instead of calling presenter2.
        SharedPreferencesUtil.putStringSpForJson(getContext(), "TEACHER_JSON", gson.toJson(bean));
        loadTeachers(bean);
    }

    /**
     * Rebuilds teacherList as name and level pairs, replacing any earlier list. It then posts 142,
     * so courses are requested only once teacher levels are available.
     */
    public final void loadTeachers(CourseInfoBean bean) {
        List<CourseInfoBean.TeacherInfoBean> teacherInfoBeans = bean.getTeacherInfo();
        teacherList = new ArrayList();

        for (int i = 0; i < teacherInfoBeans.size(); i++)
            teacherList.add(new ShowTeacherListBean(teacherInfoBeans.get(i).getName(), teacherInfoBeans.get(i).getLevel()));

        handler.sendEmptyMessage(142);
    }

    @Override
    public void onCourseInfoFailed(String msg) {
        if (isAdded())
            handler.sendEmptyMessage(160);
    }

    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse result) {
        CourseUserDispatcher.notifyCheckUserSuccess(this, result);
    }

    @Override
    public void checkLifeCourseUserFailed(String msg) {
        CourseUserDispatcher.notifyCheckUserFailed(this, msg);
    }

    /**
     * Falls back to student_level when applicable_level is null; getTeacherName below falls back
     * the same way from the template to the plain teacher name.
     */
    public final String getApplicableLevel(AllCourseBean.DataBean.optionsDetailBean bean) {
        return bean.getApplicable_level() == null ? bean.getStudent_level() : bean.getApplicable_level();
    }

    public final String getTeacherName(AllCourseBean.DataBean.optionsDetailBean bean) {
        return bean.getTeacherTemplate() == null ? bean.getTeacher() : bean.getTeacherTemplate();
    }

    /**
     * Uses only the first name in a list separated by "、"; for example, "A、B" looks up "A". If
     * several entries share that name, the last one's level wins. With no match it returns an
     * empty string.
     */
    public final String getTeacherLevel2(String teacher) {
        if (teacher.contains("、"))
            teacher = teacher.split("、")[0];

        String teacherLevel = "";

        for (int i = 0; i < teacherList.size(); i++)
            if (((ShowTeacherListBean) teacherList.get(i)).getName().equals(teacher))
                teacherLevel = ((ShowTeacherListBean) teacherList.get(i)).getTeacherLevel();

        return teacherLevel;
    }
}
