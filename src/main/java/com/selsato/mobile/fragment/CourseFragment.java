/*
 * Loads the course screen as a chain of requests driven through one Handler: the course list
 * (message 70), then the course types (104), then the bought courses (105) for a logged-in user,
 * and finally the course info (71). Each success callback stores its part in a field and queues
 * the next message. onCourseInfoLoaded joins all stored parts into display rows for the
 * RecyclerView. Two presenters are used: the presenter field serves the list and info calls, while
 * mPresenter, cast to CoursePresenter, serves the type and bought-course calls. All failure
 * callbacks share the single retryCount field.
 */
package com.selsato.mobile.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selsato.mobile.R;
import com.selsato.mobile.activity.CourseActivity;
import com.selsato.mobile.activity.view.CourseInfoView;
import com.selsato.mobile.adapter.CourseAdapter;
import com.selsato.mobile.base.BaseFragment;
import com.selsato.mobile.bean.CourseInfoBean;
import com.selsato.mobile.bean.CourseListBean;
import com.selsato.mobile.bean.CourseTypeListBean;
import com.selsato.mobile.bean.IsBuyCourseBean;
import com.selsato.mobile.bean.custom.ShowCourseTypeListBean;
import com.selsato.mobile.presenter.CourseDataPresenter;
import com.selsato.mobile.presenter.CoursePresenter;
import com.selsato.mobile.fragment.view.CourseView;
import com.selsato.mobile.utils.LoadingDialog;
import com.selsato.mobile.utils.SpUtils;
import com.selsato.mobile.utils.ToastUtils2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程界面
 *
 */

public class CourseFragment extends BaseFragment implements CourseInfoView, CourseView, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.courseBanner)
    ImageView courseBanner;
    @BindView(R.id.courseRlv)
    RecyclerView courseRlv;
    private CourseAdapter courseAdapter;
    /**
     * Teacher of each course from the last course-list response, one entry per course in list
     * order; findTeacherLevel reads their levels from here.
     */
    private List<CourseListBean.DataBean.CourseTeacherBean> teachers;
    private boolean hasBoughtCourse;
    /**
     * Teacher name and photo pairs from the course-info response; findTeacherPhotos matches names
     * against this list, so it must be set before rows are built.
     */
    private List<CourseInfoBean.TeacherInfoBean> teacherInfos;
    /**
     * Second presenter, used for the course list and course info; mPresenter handles the type and
     * bought-course requests.
     */
    private CourseDataPresenter presenter;
    /**
     * Course types from the type-list response; onCourseInfoLoaded turns every entry except index
     * 0 into a row.
     */
    private List<CourseTypeListBean.DataBean> courseTypes;
    private LoadingDialog loadingDialog;
    /**
     * Failure counter shared by all four request steps; each failure callback increments it and
     * either re-queues its step when the count is above 6, or shows a toast and resets it to 0.
     */
    private long retryCount;
    /**
     * Ids of courses the user has bought; stays null when the user is not logged in, which
     * isCourseBought treats as nothing bought.
     */
    private List<Integer> boughtCourseIds;

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 70: course list, 104: course types, 105: bought courses, 71: course info
            switch (msg.what) {
                // Messages 45 and 46 close the load-more or refresh animation, with a null check
                // in case the view binding was cleared, and then restart the chain at the type
                // step rather than at the course list.
                case 45:
                    if (refresh != null) {
                        refresh.finishLoadMore();
                    }
                    ((CoursePresenter) mPresenter).getCourseTypeList();
                    break;
                case 46:
                    if (refresh != null) {
                        refresh.finishRefresh();
                    }
                    ((CoursePresenter) mPresenter).getCourseTypeList();
                    break;
                case 70:
                    // The dialog shown here is closed by the bought-course callback, the info
                    // callback or a failure callback.
                    loadingDialog.show(true);
                    presenter.getCourseList();
                    break;
                case 71:

                    presenter.getCourseInfo();
                    break;
                case 104:
                    ((CoursePresenter) mPresenter).getCourseTypeList();
                    break;
                case 105:
                    ((CoursePresenter) mPresenter).getIsBuyCourse();
                    break;
            }
        }
    };

    @Override
    protected Object createPresenter() {
        return newPresenter();
    }

    @Override
    protected void initView(View view) {
        loadingDialog = new LoadingDialog(getActivity());
        // Starts the chain at the course-list step.
        handler.sendEmptyMessage(70);
        refresh.setOnRefreshListener((OnRefreshListener) this);
        refresh.setOnLoadMoreListener((com.scwang.smart.refresh.layout.listener.OnLoadMoreListener) this);
        courseRlv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is attached to courseRlv only in onCourseInfoLoaded, once rows exist.
        courseAdapter = new CourseAdapter(getContext());
        courseAdapter.setOnItemClickListener((view1, position) -> onCourseItemClick(view1, position));
    }

    /**
     * Opens CourseActivity with no extras, so every row opens the same screen whatever its
     * position.
     */
    private void onCourseItemClick(View view, int position) {
        Intent intent = new Intent(getContext(), CourseActivity.class);

        startActivity(intent);
    }

    /**
     * Also sets the presenter field as a side effect; the CoursePresenter it returns is what the
     * handler casts mPresenter to.
     */
    protected CoursePresenter newPresenter() {
        presenter = new CourseDataPresenter(this);
        CoursePresenter coursePresenter = new CoursePresenter(this);
        return coursePresenter;
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void loadData() {
        ((CoursePresenter) mPresenter).requestData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // This list has no paging: load-more ends at once and marks that no more data exists.
        refresh.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A delay of 0 queues message 46, which ends the refresh animation and reloads from the
        // type step.
        handler.sendEmptyMessageDelayed(46, 0L);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course;
    }

    @Override
    public void onCourseTypesLoaded(CourseTypeListBean BillLoader) {
        // Code "0" marks success. The stored login flag picks the next step: bought courses for a
        // logged-in user, otherwise course info directly.
        if ("0".equals(BillLoader.getCode())) {
            boolean isLoggedIn = SpUtils.getBoolean(getActivity(), "ALREADY_LOGIN", false);
            if (isLoggedIn) {
                handler.sendEmptyMessage(105);
            } else {
                handler.sendEmptyMessage(71);
            }

            // onCourseInfoLoaded reads this list when it builds the rows.
            courseTypes = BillLoader.getData();


        } else {
            // Example: with retryCount at 0, this failure makes it 1, which is not above 6, so the
            // toast shows and the count returns to 0.
            retryCount++;
            if (6L < retryCount) {
                handler.sendEmptyMessage(104);
            } else {
                ToastUtils2.showToast(getContext(), a(R.string.networkError), 0);
                retryCount = 0;
            }
        }
    }

    @Override
    public void onCourseTypesFailed(String message) {
        // Follows the same retry rule as the type step, but this branch also closes the loading
        // dialog.
        retryCount++;
        if (6L < retryCount) {
            handler.sendEmptyMessage(104);
        } else {
            ToastUtils2.showToast(getContext(), a(R.string.networkError), 0);
            retryCount = 0;
            loadingDialog.dismiss();
        }

    }

    @Override
    public void onBoughtCoursesLoaded(IsBuyCourseBean BillLoader) {
        if ("0".equals(BillLoader.getCode())) {
            List<IsBuyCourseBean.DataBean> boughtCourses = BillLoader.getData();
            // An empty list means nothing is bought; the flag is also saved in preferences under
            // IS_BUY_COURSE.
            hasBoughtCourse = boughtCourses.size() != 0;
            // Rebuilt on each response, so ids from an earlier load do not linger.
            boughtCourseIds = new ArrayList<>();
            for (int i = 0; i < boughtCourses.size(); i++) {

                boughtCourseIds.add(boughtCourses.get(i).getId());
            }

            SpUtils.putBoolean(getActivity(), "IS_BUY_COURSE", hasBoughtCourse);
            handler.sendEmptyMessage(71);
        } else {
            retryCount++;
            if (6L < retryCount) {
                handler.sendEmptyMessage(105);
            } else {
                ToastUtils2.showToast(getContext(), a(R.string.networkError), 0);
                retryCount = 0;
            }
        }
        // Runs on success and on failure alike, so the dialog closes even while the info request
        // queued by message 71 is still pending.
        loadingDialog.dismiss();
    }


    /**
     * For each name in the course type's list, adds the photo of every teacherInfos entry with
     * exactly that name, in name order, stopping at 6 photos. For example, 8 matching names give 6
     * photos, and an unknown name adds none.
     */
    private List<String> findTeacherPhotos(List<String> teachers) {
        List<String> teacherList = new ArrayList<>();
        for (int i = 0; i < teachers.size(); i++) {
            for (int j = 0; j < teacherInfos.size(); j++) {
                if (teachers.get(i).equals(teacherInfos.get(j).getName())) {

                    if (teacherList.size() < 6) {
                        teacherList.add(teacherInfos.get(j).getPhoto());
                    }
                }
            }

        }
        return teacherList;
    }

    /**
     * Returns a level only when the course type has exactly one teacher. It scans the course-list
     * teachers, and the last one with that name wins; otherwise the result is empty. The parameter
     * shadows the field, hence this.teachers.
     */
    private String findTeacherLevel(List<String> teachers) {
        String level = "";
        if (1 == teachers.size()) {
            for (int i = 0; i < this.teachers.size(); i++) {
                if (this.teachers.get(i).getName().equals(teachers.get(0))) {
                    level = this.teachers.get(i).getLevel();
                }
            }
        }
        return level;
    }


    @Override
    public void onBoughtCoursesFailed(String message) {
        retryCount++;
        if (6L < retryCount) {
            handler.sendEmptyMessage(105);
        } else {
            ToastUtils2.showToast(getContext(), a(R.string.networkError), 0);
            retryCount = 0;
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onCourseListLoaded(CourseListBean courseBeans) {
        // Reset before the code check, so a failed response leaves an empty teacher list.
        teachers = new ArrayList<>();
        if ("0".equals(courseBeans.getCode())) {

            for (int i = 0; i < courseBeans.getData().size(); i++) {

                CourseListBean.DataBean.CourseTeacherBean courseTeacherBean = courseBeans.getData().get(i).getCourseTeacher();
                teachers.add(courseTeacherBean);
            }

            handler.sendEmptyMessage(104);
        } else {
            // Shows the server's own message rather than the generic network-error text.
            ToastUtils2.showToast(getContext(), courseBeans.getMsg(), 0);
        }
    }

    @Override
    public void onCourseListFailed(String message) {
        retryCount++;
        if (6L < retryCount) {
            handler.sendEmptyMessage(70);
        } else {
            retryCount = 0;
            loadingDialog.dismiss();
            ToastUtils2.showToast(getContext(), a(R.string.networkError), 0);
        }
    }

    @Override
    public void onCourseInfoLoaded(CourseInfoBean courseInfoBean) {
        // Must be set before the loop, because findTeacherPhotos reads it.
        teacherInfos = courseInfoBean.getTeacherInfo();

        loadingDialog.dismiss();
        List<ShowCourseTypeListBean> showCourseTypeListBeans = new ArrayList<>();
        // Starts at 1, so the first course type gets no row. Each row carries the bought state, up
        // to 6 photos, the name, the prices, the teacher names, the level and the description.
        for (int i = 1; i < courseTypes.size(); i++) {
            // The display price is the reference price when present, otherwise the price turned
            // into text.
            showCourseTypeListBeans.add(new ShowCourseTypeListBean(isCourseBought(courseTypes.get(i).getId()), findTeacherPhotos(courseTypes.get(i).getTeachers()), courseTypes.get(i).getName(), courseTypes.get(i).getOriginPrice(),

                    firstNonNull(courseTypes.get(i).getReferencePrice(), String.valueOf(courseTypes.get(i).getPrice())),

                    courseTypes.get(i).getTeachers(), findTeacherLevel(courseTypes.get(i).getTeachers()), courseTypes.get(i).getDescription()));
        }

        courseAdapter.setData(showCourseTypeListBeans);
        // Setting the adapter after setData attaches it on the first load and attaches it again on
        // each refresh.
        courseRlv.setAdapter(courseAdapter);
    }

    /**
     * A null or empty id list gives false; otherwise the ids are scanned in order. Each Integer
     * element is unboxed for ==, so values are compared, not references.
     */
    private boolean isCourseBought(int id) {
        boolean isBought = false;
        if (this.boughtCourseIds == null || this.boughtCourseIds.size() == 0) {
            return isBought;
        } else {
            for (int i = 0; i < boughtCourseIds.size(); i++) {
                if (boughtCourseIds.get(i) == id) {
                    isBought = true;
                    break;
                }
            }
            return isBought;
        }
    }

    @Override
    public void onCourseInfoFailed(String message) {
        retryCount++;
        if (6L < retryCount) {
            handler.sendEmptyMessage(71);
        } else {
            ToastUtils2.showToast(getContext(), a(R.string.networkError), 0);
            retryCount = 0;
            loadingDialog.dismiss();
        }
    }

    /**
     * Example: a null reference price with a price of 120 gives "120"; any non-null reference
     * price wins.
     */
    private String firstNonNull(String referencePrice, String price) {
        return referencePrice != null ? referencePrice : price;
    }

}
