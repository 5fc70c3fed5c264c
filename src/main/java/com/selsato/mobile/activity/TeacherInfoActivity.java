/*
 * Shows one teacher's profile from two serializable intent extras. The course-side teacher record
 * supplies the photo, the name, the level and a four-row recycler list built from its record,
 * prize, intro and schedule fields. A second TeacherBean supplies the student count, student
 * level, price and class time. initView sets the title, the dialog helper, the list layout and the
 * click listeners, and initData fills the views. onResume reapplies the stored theme colors each
 * time the screen returns; the buy button forwards COURSE_ID to CourseBuyActivity and the consult
 * button opens an image dialog.
 */
package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.ApiUrls;

import com.selsato.mobile.R;
import com.selsato.mobile.adapter.TeacherInfoAdapter;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.bean.CourseInfoBean;
import com.selsato.mobile.bean.custom.ShowTeacherInfoBean;
import com.selsato.mobile.bean.custom.TeacherBean;
import com.selsato.mobile.databinding.ActivityTeacherInfoBinding;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.RoundImgUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import app.callback2.CourseUserDispatcher;

@SuppressLint("NonConstantResourceId")
public class TeacherInfoActivity extends BaseVActivity<Object, ActivityTeacherInfoBinding> implements View.OnClickListener {
    /**
     * Created in initView and used by onClick to show the consult image dialog.
     */
    private AlertDialogUtil alertDialogUtil;

    @Override
    public Object getPresenter() {
        // Returns null, so the base class gets no presenter for this screen.
        return null;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        CourseInfoBean.TeacherInfoBean teacherInfo = (CourseInfoBean.TeacherInfoBean) getIntent().getSerializableExtra("teacherInfo");
        // Precondition: whenever teacherInfo is supplied, this extra must hold a TeacherBean too,
        // since its getters are called below without a null check.
        TeacherBean teacherBean = (TeacherBean) getIntent().getSerializableExtra("teacherInfoList");
        // Without the teacherInfo extra every view keeps its layout default and the list gets no
        // adapter.
        if (teacherInfo != null) {
            // The photo URL is the base URL plus the photo id plus "_2.jpg", and the corner radius
            // is 5dp converted to pixels for this screen's density.
            RoundImgUtil.setRoundImg(this, ApiUrls.teacherPhotoUrl + teacherInfo.getPhoto() + "_2.jpg", dataBinding.photo, PxUtils.dip2px(this, 5));
            // A null name becomes empty text; the level and the TeacherBean fields are passed on
            // as they are.
            dataBinding.name.setText(teacherInfo.getName() != null ? teacherInfo.getName() : "");
            dataBinding.level.setText(teacherInfo.getLevel());

            dataBinding.peopleNumber.setText(teacherBean.getStudent_num());
            dataBinding.studentLevel.setText(teacherBean.getsLevel());
            // Built as currency string, price, a slash, then the per-class string.
            dataBinding.classPrice.setText(getString(R.string.中国元) + teacherBean.getPrice() + "/" + getString(R.string.课));
            dataBinding.optionalTime.setText(teacherBean.getClassTime());

            TeacherInfoAdapter teacherInfoAdapter = new TeacherInfoAdapter(this);

            // Four fixed rows, each pairing a heading string with the matching teacherInfo text,
            // in the order shown.
            List<ShowTeacherInfoBean> teacherList = new ArrayList<>();
            teacherList.add(new ShowTeacherInfoBean(getString(R.string.教师简历), teacherInfo.getRecord()));
            teacherList.add(new ShowTeacherInfoBean(getString(R.string.教学荣誉), teacherInfo.getPrize()));
            teacherList.add(new ShowTeacherInfoBean(getString(R.string.教学方法), teacherInfo.getIntro()));
            teacherList.add(new ShowTeacherInfoBean(getString(R.string.课程安排), teacherInfo.getSchedule()));
            teacherInfoAdapter.setList(teacherList);
            // The adapter is attached only after its list is set; the layout manager comes from
            // initView.
            dataBinding.teacherRlv.setAdapter(teacherInfoAdapter);
        }
    }

    @Override
    public void initView() {
        activityVBaseBinding.titleText.setText(getString(R.string.教师信息));

        alertDialogUtil = new AlertDialogUtil(this);

        dataBinding.teacherRlv.setLayoutManager(new LinearLayoutManager(this));

        // Both buttons route to onClick, which switches on the view id.
        dataBinding.buyCourses.setOnClickListener(this);
        dataBinding.consultingPeople.setOnClickListener(this);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.buyCourses:
                // Passes on the COURSE_ID extra this screen was opened with, which is null if that
                // extra was absent.
                startActivity(new Intent(this, CourseBuyActivity.class).putExtra("COURSE_ID", getIntent().getStringExtra("COURSE_ID")));
                break;
            case R.id.consulting_people:
                // Shows a bundled image resource with an empty second argument.
                alertDialogUtil.showDialogImg(getDrawable(R.mipmap.app_ewm), "");
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a theme changed elsewhere is applied on return; any value other
        // than the two known ones leaves the colors unchanged.
        String themeColor = SharedPreferencesUtil.getThemeColor(this);
        switch (themeColor) {
            case "THEME_WHITE":
                dataBinding.bgColor.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBgWhite));
                setTextColor(ContextCompat.getColor(this, R.color.colorTxtWhite));
                break;
            case "THEME_BLACK":
                dataBinding.bgColor.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBgBlack));
                setTextColor(ContextCompat.getColor(this, R.color.colorTxtBlack));
                break;
            default:
                break;
        }
    }

    @Override
    public void onPresenterDestroy() {

    }

    /**
     * Applies one color to the name, the level and each label and value pair of the four info
     * rows; the recycler rows are left as they are.
     */
    private void setTextColor(int color) {
        dataBinding.name.setTextColor(color);
        dataBinding.level.setTextColor(color);

        dataBinding.peopleNumberText.setTextColor(color);
        dataBinding.peopleNumber.setTextColor(color);

        dataBinding.studentLevelText.setTextColor(color);
        dataBinding.studentLevel.setTextColor(color);

        dataBinding.classPriceText.setTextColor(color);
        dataBinding.classPrice.setTextColor(color);

        dataBinding.optionalTimeText.setTextColor(color);
        dataBinding.optionalTime.setTextColor(color);
    }

    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse data) {
        // Both course-user check results are forwarded unchanged, with this activity passed along.
        CourseUserDispatcher.notifyCheckUserSuccess(this, data);
    }

    @Override
    public void checkLifeCourseUserFailed(String msg) {
        CourseUserDispatcher.notifyCheckUserFailed(this, msg);
    }
}
