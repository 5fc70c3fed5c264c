/*
 * Collects the fields of a new classroom, checks them, and sends them to ClassroomPresenter so it
 * can create the classroom. initView wires the clicks and a start-time picker bounded from the
 * current time to DateFormatUtil.getNextWeekNowDay(). onClick toggles the optional classroom
 * password and the visibility of each password. clickForCreateClass validates the form and, when
 * every check passes, posts message 117 to the handler. The handler reads the fields again, shows
 * a progress dialog and builds the request map; the create callbacks then hide the dialog. The
 * shared checkSetPwd flag decides whether a class password is sent and whether the end time is 24
 * or 8 hours after the start.
 */
package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.bean.ClassroomListBean;
import com.selsato.mobile.bean.CreateClassroomBean;
import com.selsato.mobile.bean.DeleteClassroomBean;
import com.selsato.mobile.databinding.ActivityCreateClassroomBinding;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.DateFormatUtil;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.SoftKeyboardListener;
import com.selsato.mobile.utils.TextViewUtil;
import com.selsato.mobile.utils.TimePickerUtil;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import app.callback2.ClassroomCallback;
import app.callback2.CourseUserDispatcher;
import app.presenter.ClassroomPresenter;

import pickerview.TimePicker;

//创建课堂
@SuppressLint("NonConstantResourceId")
public class CreateClassroomActivity extends BaseVActivity<ClassroomPresenter, ActivityCreateClassroomBinding> implements View.OnClickListener, ClassroomCallback {

    /**
     * The two show flags hold the current visibility that is passed to settingPasswordIsShow
     * before being flipped; checkSetPwd flips on either the checkbox or its row; isBlack comes
     * from the stored theme.
     */
    private boolean isShowAdminPwd, isShowClassPwd, checkSetPwd, isBlack;
    /**
     * Built once in initView and shown on every start_time click.
     */
    private TimePicker checkStartTime;

    /**
     * Snapshot of the form text, taken in the handler at send time rather than while the user
     * types.
     */
    private String startTimeStr, classNameStr, teacherNameStr, teacherRankStr, describeStr, classPwdStr, adminPwdStr;

    /**
     * With no looper argument the handler uses the looper of the thread that constructs the
     * activity, so the request is built there after clickForCreateClass has returned.
     */
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                // 117 is the only message sent, by clickForCreateClass after validation; other
                // codes fall through and are ignored.
                case 117:
                    classNameStr = dataBinding.className.getText().toString();
                    teacherNameStr = dataBinding.teacherName.getText().toString();
                    startTimeStr = dataBinding.startTime.getText().toString();
                    adminPwdStr = dataBinding.adminPwd.getText().toString();
                    teacherRankStr = dataBinding.teacherRank.getText().toString();
                    describeStr = dataBinding.describe.getText().toString();
                    // Without a chosen class password an empty value is sent, even if the hidden
                    // field still holds text from an earlier toggle.
                    classPwdStr = checkSetPwd ? dataBinding.classPwd.getText().toString() : "";
                    // Hidden again in createClassroomSuccess or createClassroomFail.
                    ProgressDialogUtil.showProgressDialog(CreateClassroomActivity.this, true);
                    Map<String, String> map = new HashMap<>();
                    map.put("classroom_name", classNameStr);
                    map.put("admin_password", adminPwdStr);
                    map.put("user_password", classPwdStr); // USER_PWD
                    map.put("description", describeStr);

                    //课堂开始时间
                    map.put("begin_time", startTimeStr);
                    //课堂结束时间
                    map.put("end_time", getEndTime(dataBinding.startTime.getText().toString()));
                    // Teacher name and rank share one field joined by "%%%", e.g. name "T" and
                    // rank "R" give "T%%%R".
                    map.put("name_detail", teacherNameStr + "%%%" + teacherRankStr);
                    presenter.requestCreateClassroom(map);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void initView() {
        //判断是否BLACK主题
        isBlack = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(this));
        activityVBaseBinding.titleText.setText(getString(R.string.string_classroom_action2));
        dataBinding.startTime.setOnClickListener(this);
        dataBinding.cbSetPwd.setOnClickListener(this);
        dataBinding.setPwdLin.setOnClickListener(this);
        dataBinding.createClass.setOnClickListener(this);
        dataBinding.showAdminPwd.setOnClickListener(this);
        dataBinding.showClassPwd.setOnClickListener(this);

        // Picker bounds: minimum is the current time, maximum is from getNextWeekNowDay; the theme
        // flag is passed through.
        TimePickerUtil timePickerUtil = new TimePickerUtil(this, isBlack);
        Calendar minCalendar = Calendar.getInstance();
        Calendar maxCalendar = DateFormatUtil.getNextWeekNowDay();
        checkStartTime = timePickerUtil.initTimePicker(getString(R.string.string_class_start), minCalendar, maxCalendar);
        // On confirm the date is written as yyyy-MM-dd HH:mm:ss and the tips line shows that start
        // with the end from getEndTime.
        timePickerUtil.setOnConfirmClickListener(date -> {
            dataBinding.startTime.setText(DateFormatUtil.getFormat(date, "yyyy-MM-dd HH:mm:ss"));
            dataBinding.tips.setText("（测试用）选择的时间段为\n " + dataBinding.startTime.getText() + " --- " + getEndTime(dataBinding.startTime.getText().toString()));
        });
        // Each password field is paired with its own eye icon.
        TextViewUtil.settingEditText(dataBinding.adminPwd, dataBinding.showAdminPwd);
        TextViewUtil.settingEditText(dataBinding.classPwd, dataBinding.showClassPwd);
    }

    //返回课堂结束时间：设置课堂密码时为开课时间后24小时，否则为8小时
    public String getEndTime(String beginTime) {
        // checkSetPwd is read on every call, so the tips text uses the flag as it was when the
        // time was picked, while the request uses the flag at submit time.
        return DateFormatUtil.getAnyHourNowDay(beginTime, (checkSetPwd ? 24 : 8));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        // Default class name is the stored USER_NICKNAME followed by string_classroom2; with no
        // nickname stored only the suffix remains.
        dataBinding.className.setText(SharedPreferencesUtil.getStringSp(this, "USER_NICKNAME", "") + getString(R.string.string_classroom2));
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.start_time:
                //选择课堂开课时间
                SoftKeyboardListener.hideKeyboard(dataBinding.startTime);
                // The keyboard is hidden first so the picker is not covered.
                checkStartTime.show(dataBinding.startTime);
                break;
            case R.id.cb_set_pwd:
            case R.id.set_pwd_lin:
                //是否设置课堂密码
                checkSetPwd = !checkSetPwd;
                // Both the checkbox and its row land here, so the checkbox is set from the flag to
                // keep the two in step after the checkbox's own toggle.
                dataBinding.cbSetPwd.setChecked(checkSetPwd);
                dataBinding.classPwdLin.setVisibility(checkSetPwd ? View.VISIBLE : View.GONE);
                break;
            case R.id.create_class:
                clickForCreateClass();
                break;
            case R.id.show_admin_pwd:
                //是否显示管理员密码
                BaseUtils.settingPasswordIsShow(isShowAdminPwd, dataBinding.adminPwd, isBlack, dataBinding.showAdminPwd);
                isShowAdminPwd = !isShowAdminPwd;
                break;
            case R.id.show_class_pwd:
                //是否显示课堂密码
                BaseUtils.settingPasswordIsShow(isShowClassPwd, dataBinding.classPwd, isBlack, dataBinding.showClassPwd);
                isShowClassPwd = !isShowClassPwd;
                break;
            default:
                break;
        }
    }

    //点击创建课堂按钮
    private void clickForCreateClass() {
        //课堂名称
        if ("".equals(dataBinding.className.getText().toString())) {
            // Checks run in order and return on the first failure, so one tap shows at most one
            // toast.
            MyToast.showToast(this, getString(R.string.string_classroom5), Toast.LENGTH_SHORT);
            return;
        }
        //老师名称
        if ("".equals(dataBinding.teacherName.getText().toString())) {
            MyToast.showToast(this, getString(R.string.string_classroom10), Toast.LENGTH_SHORT);
            return;
        }
        //开课时间
        if ("".equals(dataBinding.startTime.getText().toString())) {
            MyToast.showToast(this, getString(R.string.string_class_start2), Toast.LENGTH_SHORT);
            return;
        }
        //管理员密码
        if ("".equals(dataBinding.adminPwd.getText().toString())) {
            MyToast.showToast(this, getString(R.string.string_classroom4), Toast.LENGTH_SHORT);
            return;
        }
        // Class password rules apply only when the user chose to set one: it must be non-empty and
        // differ from the admin password.
        if (checkSetPwd) {
            //课堂密码
            if ("".equals(dataBinding.classPwd.getText().toString())) {
                MyToast.showToast(this, getString(R.string.string_classroom6), Toast.LENGTH_SHORT);
                return;
            }
            //课堂密码不能和管理员密码一致
            if (dataBinding.adminPwd.getText().toString().equals(dataBinding.classPwd.getText().toString())) {
                MyToast.showToast(this, getString(R.string.string_scense_change7), Toast.LENGTH_SHORT);
                return;
            }
        }
        // Reached only when all checks pass; the handler then re-reads every field.
        handler.sendEmptyMessage(117);
    }

    @Override
    public ClassroomPresenter getPresenter() {
        // The presenter receives this activity as its ClassroomCallback.
        return new ClassroomPresenter(this);
    }

    @Override
    public void onPresenterDestroy() {
        // Releases the presenter when the base class tears it down.
        presenter.release();
    }

    @Override
    public void createClassroomSuccess(CreateClassroomBean createClassroomBean) {
        // Code "0" closes the screen; any other code toasts the server message and keeps the form
        // for another try. The dialog is hidden and the message passed to LogoutUtil.checkStatus
        // in both cases.
        if ("0".equals(createClassroomBean.getCode())) {
            finish();
        } else {
            MyToast.showToast(this, createClassroomBean.getMsg(), Toast.LENGTH_SHORT);
        }
        ProgressDialogUtil.hideProgressDialog(this);
        LogoutUtil.checkStatus(createClassroomBean.getMsg());
    }

    @Override
    public void createClassroomFail(String error) {
        ProgressDialogUtil.hideProgressDialog(this);
        // The error is not toasted here; it only goes to LogoutUtil.checkStatus.
        LogoutUtil.checkStatus(error);
    }

    /**
     * This screen only issues create requests, so the list and delete callbacks have nothing to
     * do.
     */
    @Override
    public void getClassroomListSuccess(ClassroomListBean classroomListBean) {

    }

    @Override
    public void getClassroomListFail(String error) {

    }

    @Override
    public void deleteClassroomSuccess(DeleteClassroomBean deleteClassroomBean) {

    }

    @Override
    public void deleteClassroomFail(String error) {

    }

    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse checkLifeCourse) {
        // Course-user check results are forwarded to CourseUserDispatcher with this activity.
        CourseUserDispatcher.notifyCheckUserSuccess(this, checkLifeCourse);
    }

    @Override
    public void checkLifeCourseUserFailed(String error) {
        CourseUserDispatcher.notifyCheckUserFailed(this, error);
    }

}
