/*
 * Shows the user's classrooms in a paged, pull-to-refresh list and lets them delete one after
 * entering an admin password. UI events and presenter callbacks all go through one Handler keyed
 * by message codes: 45 loads the next page, 46 and 116 reload from page zero (116 also shows a
 * progress dialog), and 118 sends a delete request. The shared pageNum field tells
 * getClassroomListSuccess whether a reply replaces the list or is appended to it. The list reloads
 * on every onResume and after each successful delete, and each list or delete callback hides the
 * progress dialog.
 */
package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selsato.mobile.R;
import com.selsato.mobile.adapter.ClassroomListAdapter;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.bean.ClassroomListBean;
import com.selsato.mobile.bean.CreateClassroomBean;
import com.selsato.mobile.bean.DeleteClassroomBean;
import com.selsato.mobile.databinding.ActivityClassroomBinding;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.callback2.ClassroomCallback;
import app.callback2.CourseUserDispatcher;
import app.presenter.ClassroomPresenter;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

@SuppressLint("NonConstantResourceId")
public class ClassroomActivity extends BaseVActivity<ClassroomPresenter, ActivityClassroomBinding>
        implements ClassroomCallback, View.OnClickListener, OnRefreshListener, OnLoadMoreListener {
    /**
     * Admin password typed into the dialog; message 118 reads it when it builds the delete
     * request.
     */
    public String pwd;
    /**
     * Set from the adapter position of the tapped item just before message 118 is sent, then sent
     * as classroom_id.
     */
    public int classroomId;
    /**
     * Zero-based page index of the latest request; 0 means the next reply replaces dataBeansAll,
     * and anything higher means the reply is appended.
     */
    private int pageNum;
    private boolean isBlack;
    /**
     * Accumulated rows; on page 0 it becomes the reply's own list object, so later pages are added
     * to that same list.
     */
    private List<ClassroomListBean.DataBean> dataBeansAll;
    private ClassroomListAdapter adapter;

    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                // load the next page
                case 45:
                    if (dataBinding.refresh != null) {
                        // Stops the load-more animation before the request goes out; the result
                        // arrives later through getClassroomListSuccess.
                        dataBinding.refresh.finishLoadMore();
                    }
                    // Advances to the next page, for example from 0 to 1, so the reply is appended
                    // instead of replacing the list.
                    ClassroomActivity.this.pageNum = getPageNum(ClassroomActivity.this) + 1;
                    presenter.getClassroomList();
                    break;

                // reload from the first page
                case 46:
                    if (dataBinding.refresh != null) {
                        dataBinding.refresh.finishRefresh();
                    }
                    // Page zero makes the reply replace the whole list.
                    ClassroomActivity.this.pageNum = 0;
                    presenter.getClassroomList();
                    break;

                case 116:
                    ProgressDialogUtil.showProgressDialog(ClassroomActivity.this, true);
                    // Resets pageNum so the reply replaces the list from the first page.
                    ClassroomActivity.this.pageNum = 0;
                    presenter.getClassroomList();
                    break;

                case 118:
                    // The progress dialog shown after this call is hidden again by
                    // deleteClassroomSuccess or deleteClassroomFail.
                    deleteClassroom(ClassroomActivity.this.classroomId, ClassroomActivity.this.pwd);
                    ProgressDialogUtil.showProgressDialog(ClassroomActivity.this, true);
                    break;

                default:
                    break;
            }
        }

        private void deleteClassroom(int classroomId, String pwd) {
            Map<String, Object> map = new HashMap<>();
            map.put("classroom_id", classroomId);
            map.put("admin_password", pwd);
            presenter.deleteClassroom(map);
        }

        private String getEndTime(String endTime) {
            return null;
        }
    };

    /**
     * Static accessor the handler uses to read the current page before incrementing it.
     */
    public static int getPageNum(ClassroomActivity activity) {
        return activity.pageNum;
    }

    @Override
    public ClassroomPresenter getPresenter() {
        return new ClassroomPresenter(this);
    }

    @Override
    public void initData() {
        // The adapter is created in initView, so initView must run before initData, or these
        // listener calls hit a null adapter.
        activityVBaseBinding.titleText.setText(getString(R.string.me_classroom));
        adapter.setOnItemClickListener((view, pos) -> {
        });
        adapter.setOnItemActionListener((view, pos) -> {
            AlertDialogUtil alertDialogUtil = new AlertDialogUtil(this);
            alertDialogUtil.showInputPwdDialog();
            // Confirming the password stores the position and password in fields and hands the
            // delete to the handler as message 118.
            alertDialogUtil.setOnConfirmClickListenerForInput(data -> {
                this.classroomId = pos;
                this.pwd = data;
                handler.sendEmptyMessage(118);
            });
        });
    }

    @Override
    public void initView() {
        dataBinding.refresh.setOnRefreshListener(this);
        dataBinding.refresh.setOnLoadMoreListener(this);
        dataBinding.classRlv.setLayoutManager(new LinearLayoutManager(this));
        // The theme only chooses between the dark and the light create-classroom icon.
        isBlack = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(this));
        activityVBaseBinding.baseRightImg.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.drawable.image_create_classroom_black : R.drawable.image_create_classroom));
        // The create button shows only when the ALREADY_LOGIN flag is true; a missing flag counts
        // as false.
        activityVBaseBinding.baseRightImg.setVisibility(SharedPreferencesUtil.getBoolean(this, "ALREADY_LOGIN", false)? View.VISIBLE : View.GONE);
        activityVBaseBinding.baseRightImg.setOnClickListener(this);
        dataBinding.errorText.setOnClickListener(this);
        // Created here but not attached; getClassroomListSuccess sets it on the RecyclerView when
        // a first page arrives.
        adapter = new ClassroomListAdapter(this);

    }

    @Override
    public void onPresenterDestroy() {
    }

    @Override
    public void onResume() {
        super.onResume();
        isBlack = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(this));
        // Reloads from page zero each time the screen returns to the foreground, for example after
        // creating a classroom.
        handler.sendEmptyMessage(116);
    }

    @Override
    public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // Even with zero delay the request is posted through the handler, so refresh and load-more
        // take the same path as other requests.
        handler.sendEmptyMessageDelayed(46, 0);

    }

    @Override
    public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        handler.sendEmptyMessageDelayed(45, 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.error_text:
                // Tapping the error text retries from page zero.
                handler.sendEmptyMessage(116);
                break;

            case R.id.base_right_img:
                startActivity(new Intent(this, CreateClassroomActivity.class));
                break;

            default:
                break;
        }
    }

    @Override
    public void createClassroomSuccess(CreateClassroomBean createClassroomBean) {

    }

    @Override
    public void createClassroomFail(String s) {

    }

    @Override
    public void getClassroomListSuccess(ClassroomListBean classroomListBean) {
        // Code "0" means success; any other code shows the network error text and hides the list.
        if ("0".equals(classroomListBean.getCode())) {
            List<ClassroomListBean.DataBean> dataBeans = classroomListBean.getData();
            if (dataBeans.size() > 0) {
                if (pageNum == 0) {
                    dataBeansAll = dataBeans;
                    dataBinding.classRlv.setAdapter(adapter);
                } else {
                    // Since dataBeans has at least one row here, getSize returns 0 only when
                    // dataBeansAll is empty; then nothing is appended and paging ends.
                    if (getSize(dataBeans.size()) != 0) {
                        dataBeansAll.addAll(dataBeans);
                    } else {
                        dataBinding.refresh.finishLoadMoreWithNoMoreData();
                    }
                }
                // A page shorter than 15 rows counts as the last one: 12 rows returned stops
                // further load-more, while 15 leaves it enabled.
                if (15 > dataBeans.size()) {
                    dataBinding.refresh.finishLoadMoreWithNoMoreData();
                }
                adapter.setList(dataBeansAll);
                dataBinding.refresh.setVisibility(View.VISIBLE);
                dataBinding.errorText.setVisibility(View.GONE);
            } else if (pageNum != 0) {
                dataBinding.refresh.finishLoadMoreWithNoMoreData();
            } else {
                dataBinding.errorText.setText(getString(R.string.text_no_data));
                dataBinding.refresh.setVisibility(View.GONE);
                dataBinding.errorText.setVisibility(View.VISIBLE);
            }
        } else {
            MyToast.showToast(this, getString(R.string.net_error_attention), Toast.LENGTH_SHORT);
            dataBinding.refresh.setVisibility(View.GONE);
            dataBinding.errorText.setText(getString(R.string.net_error_attention));
            dataBinding.errorText.setVisibility(View.VISIBLE);
        }
        ProgressDialogUtil.hideProgressDialog(this);
    }

    @Override
    public void getClassroomListFail(String s) {
        dataBinding.refresh.setVisibility(View.GONE);
        dataBinding.errorText.setText(getString(R.string.net_error_attention));
        dataBinding.errorText.setVisibility(View.VISIBLE);
        ProgressDialogUtil.hideProgressDialog(this);
    }

    @Override
    public void deleteClassroomSuccess(DeleteClassroomBean deleteClassroomBean) {
        if ("0".equals(deleteClassroomBean.getCode())) {
            MyToast.showToast(this, getString(R.string.dispatch_success), Toast.LENGTH_SHORT);
            // A successful delete reloads the list from page zero.
            handler.sendEmptyMessage(116);
        } else {
            MyToast.showToast(this, deleteClassroomBean.getMsg(), Toast.LENGTH_SHORT);
        }
        // The message is passed on whether or not the delete succeeded.
        LogoutUtil.checkStatus(deleteClassroomBean.getMsg());
        ProgressDialogUtil.hideProgressDialog(this);
    }

    @Override
    public void deleteClassroomFail(String s) {
        LogoutUtil.checkStatus(s);
        ProgressDialogUtil.hideProgressDialog(this);
    }

    @Override
    public void checkLifeCourseUserFailed(String msg) {
        CourseUserDispatcher.notifyCheckUserFailed(this, msg);
    }

    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse data) {
        CourseUserDispatcher.notifyCheckUserSuccess(this, data);
    }

    private int getSize(int size) {
        // Example: 30 rows held and 15 received gives 15; 0 rows held gives 0.
        return Math.min(dataBeansAll.size(), size);
    }


}
