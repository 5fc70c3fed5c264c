/*
 * Builds the purchased-course list, driven by a chain of handler messages. Message 71 checks the
 * login flag, then loads teacher info from the preferences cache or from infoPresenter;
 * buildTeacherList then sends 154 to request purchase records. A non-empty record list sends 142,
 * which asks the presenter with a fixed type map. getAllCourseSuccess joins the catalogue with
 * buyRecords into courseList, which feeds the adapter and the click handlers. buyRecords and
 * teacherList must already be filled when the catalogue arrives, because the join loops over both.
 */
package com.selsato.mobile.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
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
import com.selsato.mobile.bean.IsBuyCourseBean;
import com.selsato.mobile.bean.IsBuyCourseNewBean;
import com.selsato.mobile.bean.RepeatBean;
import com.selsato.mobile.bean.custom.ShowCourseTypeListBean;
import com.selsato.mobile.bean.custom.ShowTeacherListBean;
import com.selsato.mobile.custom.XLinearLayoutManager;
import com.selsato.mobile.databinding.FragmentCourseFragmentItemBinding;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

import app.expense.CourseInfoListener;

import app.presenter.CourseInfoPresenter;
import app.presenter.CourseListPresenter;

import app.callback2.CourseUserDispatcher;
import app.callback2.CourseBuyCallback;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

//选课中心（已购课程）
@SuppressLint("NonConstantResourceId")
public class CourseAlreadyBuyFragment extends BaseVFragment<CourseListPresenter, FragmentCourseFragmentItemBinding>
        implements CourseBuyCallback, OnRefreshListener, OnLoadMoreListener, CourseInfoListener {

    /**
     * Raw list of ShowCourseTypeListBean rows. It is rebuilt on each successful catalogue and read
     * by position in handleItemClick, so its order matches the adapter's rows.
     */
    public List courseList;
    /**
     * Set only by onBuyCourseRecordSuccess. getAllCourseSuccess loops over it without a null
     * check.
     */
    public List<BuyCourseRecordBean.DataBean> buyRecords;
    public CourseTypeAdapter adapter;
    /**
     * Counts catalogue replies whose code is not "0". It goes back to 0 after the sixth one.
     */
    public long retryCount;
    /**
     * Raw list of ShowTeacherListBean name/level pairs, searched by findTeacherLevel.
     */
    public ArrayList teacherList;
    public CourseInfoPresenter infoPresenter;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public GifImageView loadingView;
    public GifDrawable loadingDrawable;
    public Context context;
    public TextView statusText;
    public Gson gson;

    @Override
    public CourseListPresenter createPresenter() {
        // The second presenter is created here so it exists before message 71 can call
        // loadCourseInfo.
        infoPresenter = new CourseInfoPresenter(this);
        return new CourseListPresenter(this);
    }

    @Override
    public void initView(View rootView) {
        context = getContext();
        gson = new Gson();
        loadingView = rootView.findViewById(R.id.group_loading_layout_gif);
        refreshLayout = rootView.findViewById(R.id.refresh_course);
        recyclerView = rootView.findViewById(R.id.recycler_course_center);
        statusText = rootView.findViewById(R.id.text_course_center_status);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        XLinearLayoutManager linearLayoutManager = new XLinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new CourseTypeAdapter(context);
        //添加列表点击事件
        adapter.setClickListener(this::onItemClick);
        // The dark or light loading GIF is chosen from the saved theme value.
        loadingView.setImageResource("THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(getContext())) ? R.drawable.group_loading_anim_gif : R.drawable.group_loading_anim_gif_light);
        // The cast assumes the GIF resource decodes to a GifDrawable; stop and start calls
        // elsewhere rely on this field.
        loadingDrawable = (GifDrawable) loadingView.getDrawable();
        //加载缓衬动画
        loadingDrawable.start();
        loadingView.setVisibility(View.VISIBLE);
        // Starts the load chain. onResume sends the same message, so a fresh view may run the
        // chain twice.
        handler.sendEmptyMessage(71);
        //添加无数据点击事件
        statusText.setOnClickListener(this::onEmptyClick);
    }

    @Override
    public void initData() {

    }

    @Override
    public void releaseView() {
        // Only the list presenter is detached; infoPresenter is left as it is.
        presenter.detach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from message 71, so returning from a course screen refreshes the
        // list.
        handler.sendEmptyMessage(71);
    }

    /**
     * Runs the load steps on the main thread, keyed by message code: 45 and 46 close the pull
     * indicators and restart, 71 starts, 154 and 142 make requests, and 160 shows a failure.
     */
    @SuppressLint("HandlerLeak")
    public final Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                // Ends the load-more indicator, then reloads from the start.
                case 45:
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadMore();
                    }
                    handler.sendEmptyMessage(71);
                    break;
                // Sent by onRefresh. It closes the pull-to-refresh indicator and restarts the
                // chain.
                case 46:
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                    }
                    handler.sendEmptyMessage(71);
                    break;
                case 71:
                    // Without the saved login flag, the list and the loader are hidden and the
                    // status text asks the user to log in.
                    if (SharedPreferencesUtil.getBoolean(getContext(), "ALREADY_LOGIN", false)) {
                        String teacherJson = SharedPreferencesUtil.getStringSpForJson(getContext(), "TEACHER_JSON", 0);
                        // Cached teacher JSON skips the network call. Otherwise
                        // onCourseInfoSuccess stores the response under the same key for the next
                        // run.
                        if (!StringUtils.isEmpty(teacherJson)) {
                            buildTeacherList(gson.fromJson(teacherJson, CourseInfoBean.class));
                        } else {
                            infoPresenter.loadCourseInfo();
                        }
                    } else {
                        // getString needs the fragment to be attached; the visibility changes
                        // below run either way.
                        if (isAdded())
                            statusText.setText(getString(R.string.please_login));
                        statusText.setVisibility(View.VISIBLE);
                        loadingDrawable.stop();
                        if (loadingView != null)
                            loadingView.setVisibility(View.GONE);
                        if (refreshLayout != null)
                            refreshLayout.setVisibility(View.GONE);
                    }
                    break;
                case 142:
                    Map<String, Object> hashMap = new HashMap<>();
                    hashMap.put("type", "MC_OC_LC_AC_LM");
                    presenter.isBuyCourseNew(hashMap);
                    break;
                case 154:
                    presenter.getBuyCourseRecord("MC_OC_LC_AC_LM");
                    break;
                // msg.obj holds the presenter's failure text, put before the failure string. A
                // null obj would show as "null" through string concatenation.
                case 160://返回失败
                    if (!isAdded()) return;
                    if (loadingView != null)
                        loadingView.setVisibility(View.GONE);
                    if (refreshLayout != null)
                        refreshLayout.setVisibility(View.GONE);
                    loadingDrawable.stop();
                    if (isAdded())
                        statusText.setText(msg.obj + getString(R.string.course_loading_failed));
                    statusText.setVisibility(View.VISIBLE);
                    break;
            }
        }

    };

    @Override
    public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // The whole list arrives in one reply, so load-more ends at once with no further page.
        this.refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // A zero delay still queues the message, so the reload runs after this callback returns.
        handler.sendEmptyMessageDelayed(46, 0);
    }

    @Override
    public void getAllCourseSuccess(@NonNull AllCourseBean result) {

        // Code "0" marks success; any other code goes to the retry branch below.
        if ("0".equals(result.getCode())) {
            List<AllCourseBean.DataBean> data = result.getData();
            courseList = new ArrayList<>();
            //所有专业课程及对应课时数
            List<RepeatBean> repeatList = new ArrayList<>();
            // Collects an entry for index i when it and the next entry are both valid and share a
            // goodsId. For example, goodsIds [5,5,7] give one entry from index 0, and [5,5,5] give
            // entries from indexes 0 and 1.
            for (int i = 0; i < data.size(); i++) {

                if (i < data.size() - 1 && data.get(i).isValidFlag() && data.get(i + 1).isValidFlag() && data.get(i).getGoodsId() == data.get(i + 1).getGoodsId()) {
                    int goodsId = data.get(i).getGoodsId();
                    // The casts drop the fractional part of both prices.
                    int listPrice = (int) data.get(i).getListPrice();
                    int discountPrice = (int) data.get(i).getDiscountPrice();
                    String o = data.get(i).getOptionsDetail() + "";
                    // Only options detail text containing "{" is parsed as JSON; other entries are
                    // skipped.
                    if (o.contains("{")) {
                        AllCourseBean.DataBean.optionsDetailBean optionsDetail = gson.fromJson(o, AllCourseBean.DataBean.optionsDetailBean.class);
                        repeatList.add(new RepeatBean(goodsId, discountPrice, listPrice, optionsDetail.getLessons(), optionsDetail.getDuration()));
                    }
                }
            }
            List<RepeatBean> noRepeatList = new ArrayList<>();
            if (repeatList.size() != 0) {
                // Sorting uses RepeatBean's own ordering. The loop below then keeps the first
                // entry for each id in that sorted order.
                Collections.sort(repeatList);

                for (int i = 0; i < repeatList.size(); i++) {

                    if (i == 0) {
                        noRepeatList.add(repeatList.get(i));
                    } else {
                        boolean isRepeat = false;
                        for (int j = 0; j < noRepeatList.size(); j++) {
                            if (repeatList.get(i).getId() == noRepeatList.get(j).getId()) {
                                isRepeat = true;
                                break;
                            }
                        }
                        if (!isRepeat) {
                            noRepeatList.add(repeatList.get(i));
                        }
                    }
                }
            }
            // For each purchase record, every catalogue entry with the same goodsId and optionsId
            // adds a row, so a repeated record gives repeated rows. Both price fields shown in the
            // row come from the amount actually paid.
            for (int i = 0; i < buyRecords.size(); i++) {
                for (int j = 0; j < data.size(); j++) {
                    String o = data.get(j).getOptionsDetail() + "";
                    if (o.contains("{")) {
                        AllCourseBean.DataBean.optionsDetailBean optionsDetail = gson.fromJson(o, AllCourseBean.DataBean.optionsDetailBean.class);
                        if (buyRecords.get(i).getGoodsId() == data.get(j).getGoodsId() && buyRecords.get(i).getOptionsId() == data.get(j).getOptionsId()) {
                            courseList.add(new ShowCourseTypeListBean(data.get(j).getGoodsId(), getSortOrder(optionsDetail), BaseUtils.getCover(optionsDetail),
                                    data.get(j).getGoodsName(), data.get(j).getListPrice(),
                                    (float) buyRecords.get(i).getRealPaid(), (float) buyRecords.get(i).getRealPaid() + "", resolveTeacher(optionsDetail),
                                    findTeacherLevel(resolveTeacher(optionsDetail)), resolveLevel(optionsDetail), optionsDetail.getCourse_num(), data.get(j).getGoodsType()));
                        }
                    }
                }
            }

            // Fewer than 14 rows turns off load-more.
            if (14 > courseList.size()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            adapter.setList(courseList);
            // The adapter is attached again on every success, which resets the list's scroll
            // position.
            recyclerView.setAdapter(adapter);
            loadingView.setVisibility(View.GONE);
            statusText.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            loadingDrawable.stop();
        } else {

            // The counter is incremented before the test. Replies 1 to 5 resend 142; the sixth
            // shows a toast and resets the counter without retrying.
            if ((retryCount += 1) >= 6) {
                MyToast.showToast(context, getString(R.string.result_error), Toast.LENGTH_SHORT);
                retryCount = 0;
            } else {
                handler.sendEmptyMessage(142);
            }
        }
    }

    @Override
    public void onBuyCourseRecordSuccess(@NonNull BuyCourseRecordBean result) {
        if ("0".equals(result.getCode())) {
            buyRecords = result.getData();
            // A null or empty list ends the chain with the "no course" message. Any other result
            // moves on to the course query.
            if (buyRecords == null || buyRecords.size() == 0) {
                loadingView.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.GONE);
                loadingDrawable.stop();
                if (isAdded())
                    statusText.setText(getString(R.string.course_no_course));
                statusText.setVisibility(View.VISIBLE);
            } else {

                handler.sendEmptyMessage(142);
            }
        } else {
            // On this path the loading animation stays visible and no retry is made.
            MyToast.showToast(getContext(), getString(R.string.result_error), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void getAllCourseFailed(String msg) {
        // Failures go through message 160 so the status view is changed on the handler's thread.
        // Nothing is sent once the fragment is detached.
        Message msg2 = Message.obtain();
        msg2.obj = msg;
        msg2.what = 160;
        if (isAdded()) {
            handler.sendMessage(msg2);
        }
    }

    private void onItemClick(View itemView, int position) {
        handleItemClick(position);
    }

    private void onEmptyClick(View v) {
        //没有数据点击事件
        if (statusText.getText() == null) return;

        // The login prompt opens the login flow; any other status text, such as no course or a
        // failure, restarts loading from message 71.
        if (statusText.getText().toString().equals(getString(R.string.please_login))) {
            BaseUtils.loginInterceptor(getActivity());
        } else {
            loadingDrawable.start();
            loadingView.setVisibility(View.VISIBLE);
            statusText.setVisibility(View.GONE);
            handler.sendEmptyMessage(71);
        }
    }

    @Override
    public void onIsBuyCourseNewSuccess(@NonNull IsBuyCourseNewBean result) {

    }

    @Override
    public void onIsBuyCourseSuccess(@NonNull IsBuyCourseBean result) {

    }

    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse dataBean) {
        // The result is passed on to the dispatcher together with this fragment.
        CourseUserDispatcher.notifyCheckUserSuccess(this, dataBean);
    }

    @Override
    public void checkLifeCourseUserFailed(String msg) {
        CourseUserDispatcher.notifyCheckUserFailed(this, msg);
    }

    @Override
    public void onIsBuyCourseFailed(String msg) {

    }

    @Override
    public void onCourseInfoSuccess(@NonNull CourseInfoBean data) {
        // The response is saved as JSON so message 71 can read it next time without a request.
        SharedPreferencesUtil.putStringSpForJson(getContext(), "TEACHER_JSON", gson.toJson(data));
        buildTeacherList(data);
    }

    @Override
    public void onCourseInfoFailed(String msg) {
        Message msg2 = Message.obtain();
        msg2.obj = msg;
        msg2.what = 160;
        if (isAdded()) {
            handler.sendMessage(msg2);
        }
    }

    private void handleItemClick(int position) {
        // Clicks on a missing list or an out-of-range position are ignored.
        if (courseList == null) return;
        if (position > courseList.size() - 1)
            return;
        int id = ((ShowCourseTypeListBean) courseList.get(position)).getId();
        // A row whose id is 30 opens CourseActivity with no extras, whatever the purchase records
        // hold.
        if (courseList != null && courseList.size() != 0 && 30 == id) {
            Intent intent = new Intent(context, CourseActivity.class);
            startActivity(intent);
            return;
        }
        // Without purchase records, or for id 8, the buy screen opens. Otherwise the loop opens
        // the learning screen when a record's goodsId matches and the row type is "MC". It opens
        // the buy screen only on reaching the last record without that match. Example: records
        // [3,5] and row id 5 of type "MC" open learning at i=1; the same row with another type
        // opens the buy screen at i=1.
        if (courseList != null && courseList.size() != 0 && !(buyRecords == null || buyRecords.size() == 0 || 8 == id)) {

            for (int i = 0; i < buyRecords.size(); i++) {

                if (id == buyRecords.get(i).getGoodsId() && "MC".equals(((ShowCourseTypeListBean) courseList.get(position)).getGoodsType())) {//部分课程
                    openLearningCourse(position);
                    break;
                } else {
                    if (i == buyRecords.size() - 1) {

                        openBuyCourse(position);
                    }
                }
            }
        } else {

            openBuyCourse(position);
        }
    }

    private void openBuyCourse(int position) {

        Intent intent = new Intent(context, CourseBuyActivity.class);
        // The course id is sent as a string extra.
        intent.putExtra("COURSE_ID", String.valueOf(((ShowCourseTypeListBean) courseList.get(position)).getId()));
        startActivity(intent);//课程未购买的条目点击事件
    }

    private void openLearningCourse(int position) {

        //课程已购买的条目点击事件
        Intent intent = new Intent();
        intent.setClass(getContext(), CourseLearningNewActivity.class);
        // The flag tells the learning screen the course is already bought, along with the row
        // title and id.
        intent.putExtra("alreadyBuyCourse", true);
        intent.putExtra("class_name", ((ShowCourseTypeListBean) courseList.get(position)).getCourseTitle());
        intent.putExtra("COURSE_ID", String.valueOf(((ShowCourseTypeListBean) courseList.get(position)).getId()));
        startActivity(intent);
    }

    //讲师列表
    private void buildTeacherList(CourseInfoBean info) {
        // Each call replaces teacherList and then sends 154, so the record request always runs
        // after the teacher data is ready.
        List<CourseInfoBean.TeacherInfoBean> teacherInfo = info.getTeacherInfo();
        teacherList = new ArrayList<>();
        for (int m = 0; m < teacherInfo.size(); m++) {
            teacherList.add(new ShowTeacherListBean(teacherInfo.get(m).getName(), teacherInfo.get(m).getLevel()));
        }
        handler.sendEmptyMessage(154);//获取课程数据
    }

    public final int getSortOrder(AllCourseBean.DataBean.optionsDetailBean optionsDetail) {
        return optionsDetail.getOrder();
    }

    private String findTeacherLevel(String teacherName) {
        // Only the first name before "、" is looked up. For example, "A、B" is searched as "A".
        if (teacherName.contains("、")) {
            teacherName = teacherName.split("、")[0];
        }
        String level = "";
        // The last matching name wins; with no match the level is an empty string.
        for (int k = 0; k < teacherList.size(); k++) {
            if (((ShowTeacherListBean) teacherList.get(k)).getName().equals(teacherName)) {
                level = ((ShowTeacherListBean) teacherList.get(k)).getTeacherLevel();
            }
        }
        return level;
    }

    private String resolveTeacher(AllCourseBean.DataBean.optionsDetailBean optionsDetail) {
        // A non-null teacher template takes priority over the plain teacher field.
        if (optionsDetail.getTeacherTemplate() == null) {
            return optionsDetail.getTeacher();
        } else {
            return optionsDetail.getTeacherTemplate();
        }
    }

    private String resolveLevel(AllCourseBean.DataBean.optionsDetailBean optionsDetail) {
        // A non-null applicable level takes priority over the student level.
        if (optionsDetail.getApplicable_level() == null) {
            return optionsDetail.getStudent_level();
        } else {
            return optionsDetail.getApplicable_level();
        }
    }
}
