/*
 * Shows a course's purchasable options with their prices, descriptive text and detail documents,
 * and sends the user on to buy one or to open the matching learning screen. On each resume the
 * login flag decides which request goes out first, through the message handler. When the
 * purchase-status callbacks succeed they set buyTwo/buyAll/buyNewCourse and post a reload of the
 * goods list. getCourseGoodsListSuccess turns the raw rows into courseGoodsList, picks
 * mSelectIndex and then drives getCourseImg, setPrice and refreshCourseInfo. The shared state read
 * by almost every method is mSelectIndex, goodsType and the purchase flags, and the bottom sheet
 * and the buy and learn buttons read the option at mSelectIndex.
 */
package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.selsato.mobile.R;
import com.selsato.mobile.adapter.CourseSelectAdapter;
import com.selsato.mobile.adapter.GoodsDetailAdapter;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.AllCourseBean;
import com.selsato.mobile.bean.BuyCourseBean;
import com.selsato.mobile.bean.BuyCourseRecordBean;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.bean.CourseAllChapterBean;
import com.selsato.mobile.bean.CourseGoodsListBean;
import com.selsato.mobile.bean.CourseInfoBean;
import com.selsato.mobile.bean.CourseJsonBean;
import com.selsato.mobile.bean.CourseTypeListBean;
import com.selsato.mobile.bean.DetailUrlBean;
import com.selsato.mobile.bean.GoodsDetailJsonBean;
import com.selsato.mobile.bean.IsBuyCourseBean;
import com.selsato.mobile.bean.IsBuyCourseNewBean;
import com.selsato.mobile.bean.VersionCheckBean;
import com.selsato.mobile.databinding.ActivityCourseBuyBinding;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.NumberFormatUtil;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.RoundImgUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.bottom_dialog.BottomSheetDialogUtil;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.expense.CourseInfoListener;
import app.presenter.CourseListPresenter;
import app.presenter.CoursePresenter;
import app.presenter.CoursePresenter2;
import app.callback2.CourseBuyCallback;
import app.callback2.CourseCallback;
import app.callback2.CourseDetailCallback;
import app.callback2.VersionCheckCallback;
import adapter2.CourseIntroAdapter;
import com.selsato.mobile.utils.LogUtil;

/**
 * 课程购买界面
 */
@SuppressLint("NonConstantResourceId")
public class CourseBuyActivity extends BaseVActivity<CoursePresenter, ActivityCourseBuyBinding> implements CourseDetailCallback
        , CourseCallback, CourseInfoListener, View.OnClickListener,
        CourseBuyCallback, VersionCheckCallback {

    /**
     * Secondary presenter created in getPresenter; used for getAllCourse, checkLifeCourseUser and
     * isBuyCourse, and detached in onPresenterDestroy.
     */
    private CourseListPresenter courseTypePresenter;
    /**
     * Fetches the course outline JSON (handler message 107), whose success lands in
     * onCourseJsonSuccess.
     */
    private CoursePresenter2 courseLearningPresenter;
    /**
     * Raw rows of the last successful goods-list response; each element is read as a Map with keys
     * such as goodsName, goodsType, optionsDetail (itself a JSON string), goodsId and prices, and
     * is indexed with mSelectIndex.
     */
    private List<Object> mCourseDetailsData;
    /**
     * Typed options built from the raw rows; the bottom sheet, buyCourse, setPrice and the
     * life-course dialog all read the entry at mSelectIndex, so that index must stay below its
     * size.
     */
    private List<CourseGoodsListBean.DataBean> courseGoodsList;
    /**
     * Both come from the first raw row, fall back to the course_desc_unknown string, and are
     * forwarded to CourseLearningNewActivity.
     */
    private String descriptionStr, goodsNameStr;
    private AlertDialogUtil alertDialogUtil;
    private String courseId;
    /**
     * alreadyLogin is re-read from preferences on each onResume; alreadyBuyCourse is set by
     * onIsBuyCourseSuccess and decides which options are kept for course "8".
     */
    private boolean alreadyLogin, alreadyBuyCourse;
    /**
     * Set when the purchase list contains id 4 (buyTwo) or id 8 (buyAll); they change the price
     * area and the learning target for course "8".
     */
    private boolean buyTwo, buyAll;
    /**
     * Accumulates content from every goods-detail response; cleared at the start of each
     * getCourseImg run.
     */
    private List<Object> goodsDetailList;
    /**
     * Accumulates content from every course-detail response, parallel to goodsDetailList.
     */
    private List<Object> courseDetailList;
    /**
     * Renders goodsDetailList in goodsDetailRlv.
     */
    private GoodsDetailAdapter goodsDetailAdapter;
    /**
     * Renders courseDetailList in courseDetailRlv.
     */
    private GoodsDetailAdapter goodsDetailAdapter2;
    /**
     * Counts consecutive goods-list responses with a non-"0" code; reset to 0 on success or after
     * the third failure.
     */
    private int getCourseGoodsListNum = 0;
    /**
     * One child list per outline group, in the same order as the groups, as CourseIntroAdapter
     * expects.
     */
    List<List<CourseJsonBean.ItemBean>> courseJsonItemBeanList;
    /**
     * SharedPreferences key under which the outline JSON is cached, so course "8" can render it
     * without a network call.
     */
    public final static String COURSE_JSON = "COURSE_JSON";
    private IsBuyCourseNewBean.DataBean buyNewCourseBean;//已经购买的数据
    private boolean buyNewCourse;//是否已经购买新版课程
    /**
     * Starts as "MC" and is overwritten by the first row's goodsType; MC, AC, LM and OC select
     * different layouts and button behaviour.
     */
    private String goodsType = "MC";//课程商品类型
    /**
     * Row count seen by the last getCourseImg run; an equal nonzero count makes the next run
     * return early, and the bottom-sheet confirm sets it to 0 to force a reload.
     */
    private int lastDataSize;//上次请求商品详情是数据长度
    /**
     * Kept across bottom-sheet openings so the highlighted row survives; its selected position is
     * reset to mSelectIndex on each opening.
     */
    private CourseSelectAdapter courseSelectAdapter;
    /**
     * Static, so it is shared by every instance of this screen; initView resets it to 0 and the
     * goods-list callback or bottom-sheet confirm moves it.
     */
    private static int mSelectIndex;
    /**
     * Views inside the bottom sheet, rebound each time showBottomDialog inflates a new sheet and
     * updated as the user taps options.
     */
    private TextView goodsTitle, goodsPrice;
    private ImageView goodsImg;

    /**
     * Maps message codes to requests so that callbacks and click paths can queue work; the
     * no-argument Handler binds to the Looper of the thread creating the activity, so each request
     * starts there in posting order.
     */
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                // Reload of the goods list, posted after purchase checks, for logged-out users and
                // on goods-list retries.
                case 143:
                    presenter.requestCourseGoodsList(courseId);
                    break;
                // Shows progress and fetches the outline; posted by initView only when no cached
                // copy exists.
                case 107:
                    ProgressDialogUtil.showProgressDialog(CourseBuyActivity.this, true);
                    courseLearningPresenter.getCourseJson();
                    break;
                // String.valueOf turns a null obj into the text "null", so the buy request always
                // receives a string.
                case 106:
                    ProgressDialogUtil.showProgressDialog(CourseBuyActivity.this, true);
                    Object ob = msg.obj;
                    presenter.buyCourse(String.valueOf(ob));
                    break;
                // Requests all courses; posted for course "8" on resume and after a successful
                // purchase.
                case 105:
                    courseTypePresenter.getAllCourse();
                    break;
                // msg.obj carries one goods-detail document URL built in getCourseImg.
                case 146:
                    Object goodsDetailUrl = msg.obj;
                    presenter.requestGoodsDetail((String) goodsDetailUrl);
                    break;
                // msg.obj carries one course-detail document URL built in getCourseImg.
                case 151:
                    Object courseDetailUrl = msg.obj;
                    presenter.requestCourseDetail((String) courseDetailUrl);
                    break;
                // Life-course eligibility check by course id; posted for every course other than
                // "8" on resume and after a purchase.
                case 152:
                    courseTypePresenter.checkLifeCourseUser(courseId);
                    break;
                // Reveals the detail container; posted 200 ms after detail content arrives, and
                // repeated posts only set it visible again.
                case 153:
                    dataBinding.goodsDetail.setVisibility(View.VISIBLE);
                    break;
            }
        }
    };

    /**
     * Besides returning the main presenter, this creates the two secondary presenters, so it must
     * run before any handler message that uses them.
     */
    @Override
    public CoursePresenter getPresenter() {
        courseTypePresenter = new CourseListPresenter(this);
        courseLearningPresenter = new CoursePresenter2(this);
        return new CoursePresenter(this);
    }

    /**
     * A null response or content is ignored; otherwise content is appended, so several detail URLs
     * pile into one list in the order their responses arrive.
     */
    @Override
    public void getGoodsDetailSuccess(GoodsDetailJsonBean response) {
        if (response != null && response.getContent() != null) {
            goodsDetailList.addAll(response.getContent());
            goodsDetailAdapter.setList(goodsDetailList);
            handler.sendEmptyMessageDelayed(153, 200);
        }
    }

    /**
     * Failures leave whatever detail content has already arrived.
     */
    @Override
    public void getGoodsDetailFailed(String msg) {

    }

    /**
     * Same append-and-reveal pattern as getGoodsDetailSuccess, but for the course-detail list
     * shown in courseDetailRlv.
     */
    @Override
    public void getCourseDetailSuccess(GoodsDetailJsonBean response) {
        if (response != null && response.getContent() != null) {
            courseDetailList.addAll(response.getContent());
            goodsDetailAdapter2.setList(courseDetailList);
            handler.sendEmptyMessageDelayed(153, 200);
        }
    }

    @Override
    public void getCourseDetailFailed(String msg) {

    }

    /**
     * Only dismisses progress and passes the message to LogoutUtil; no retry is posted here,
     * unlike the non-"0" code path of the success callback.
     */
    @Override
    public void getCourseGoodsListFailed(String msg) {
        ProgressDialogUtil.hideProgressDialog(this);
        LogoutUtil.checkStatus(msg);
    }

    /**
     * No goods-list reload is posted from this path, so the price area keeps what it last showed.
     */
    @Override
    public void onIsBuyCourseFailed(String msg) {
        LogoutUtil.checkStatus(msg);
    }

    /**
     * Scans purchased ids; for example ids [4, 8] set both flags, showing the bought panel, hiding
     * the buy-all button and replacing the price with the already-bought text.
     */
    @Override
    public void onIsBuyCourseSuccess(IsBuyCourseBean response) {
        LogoutUtil.checkStatus(response.getCode());
        if ("0".equals(response.getCode())) {
            List<IsBuyCourseBean.DataBean> data = response.getData();
            if (data != null) {
                buyTwo = false;
                buyAll = false;
                for (int i = 0; i < data.size(); i++) {
                    if (4 == data.get(i).getId()) {
                        buyTwo = true;
                    } else if (8 == data.get(i).getId()) {
                        buyAll = true;
                    }
                }
                // Stores buyAll under a preferences key so other screens can read it.
                SharedPreferencesUtil.putBoolean(this, "ALREADY_BUY_ALL_0_COURSE", buyAll);
                //已购买
                dataBinding.haveBuyCourse.setVisibility(buyTwo || buyAll ? View.VISIBLE : View.GONE);
                //未购买
                dataBinding.notBuyCourse.setVisibility(buyTwo || buyAll ? View.GONE : View.VISIBLE);
                //购买全部课程按钮
                dataBinding.buyAllCourse.setVisibility(buyAll ? View.GONE : View.VISIBLE);
                // Either purchase counts as bought; this flag later filters the options for course
                // "8" and is passed on to CourseLearningActivity.
                alreadyBuyCourse = buyTwo || buyAll;
                if (buyAll) {
                    dataBinding.originalPrice.setVisibility(View.GONE);
                    dataBinding.choiceGoods.setVisibility(View.GONE);
                    dataBinding.discountPrice.setText(getString(R.string.already_buy_course));
                } else {
                    dataBinding.originalPrice.setVisibility(View.VISIBLE);
                    dataBinding.choiceGoods.setVisibility(View.VISIBLE);
                }
            }
            // The reload is posted whenever the code is "0", even when the data list is null.
            handler.sendEmptyMessage(143);
        }
    }

    /**
     * Marks the current course as bought when any purchased entry's goodsId, turned to text,
     * equals courseId; the last matching entry becomes buyNewCourseBean, which later restores the
     * selected option.
     */
    @Override
    public void onIsBuyCourseNewSuccess(IsBuyCourseNewBean response) {
        LogoutUtil.checkStatus(response.getCode());
        if ("0".equals(response.getCode())) {
            List<IsBuyCourseNewBean.DataBean> data = response.getData();
            if (data != null) {
                // Reset only when data is present, so a null list keeps the previous flag.
                buyNewCourse = false;
                for (int i = 0; i < data.size(); i++) {
                    if (courseId.equals("" + data.get(i).getGoodsId())) {
                        buyNewCourse = true;
                        buyNewCourseBean = data.get(i);
                    }
                }
            }
            handler.sendEmptyMessage(143);
        }
    }

    @Override
    public void onBuyCourseFailed(String msg) {
        MyToast.showToast(CourseBuyActivity.this, getString(R.string.purchase_err), Toast.LENGTH_SHORT);
        ProgressDialogUtil.hideProgressDialog(this);
        LogoutUtil.checkStatus(msg);
    }

    /**
     * On code "0", MC and AC goods switch to the bought panel while other types keep the buy panel
     * but hide the buy button, and then a fresh status check is queued (105 for course "8", 152
     * otherwise).
     */
    @Override
    public void onBuyCourseSuccess(BuyCourseBean buyCourseBean) {
        if ("0".equals(buyCourseBean.getCode())) {
            MyToast.showToast(CourseBuyActivity.this, getString(R.string.purchase_succ), Toast.LENGTH_LONG);
            if ("MC".equals(goodsType) || "AC".equals(goodsType)) {
                dataBinding.haveBuyCourse.setVisibility(View.VISIBLE);
                dataBinding.notBuyCourse.setVisibility(View.GONE);
            } else {
                dataBinding.haveBuyCourse.setVisibility(View.GONE);
                dataBinding.notBuyCourse.setVisibility(View.VISIBLE);
                dataBinding.buyCourse.setVisibility(View.GONE);
            }
            if ("8".equals(courseId)) {
                handler.sendEmptyMessage(105);
            } else {
                handler.sendEmptyMessage(152);
            }
        } else if ("14005".equals(buyCourseBean.getCode())) {
            dataBinding.haveBuyCourse.setVisibility(View.GONE);
            dataBinding.notBuyCourse.setVisibility(View.VISIBLE);
            MyToast.showToast(CourseBuyActivity.this, buyCourseBean.getMsg(), Toast.LENGTH_SHORT);
        } else if ("7001".equals(buyCourseBean.getCode())) {
            MyToast.showToast(CourseBuyActivity.this, getString(R.string.server_is_busy), Toast.LENGTH_SHORT);
        }
        // Progress is hidden and LogoutUtil sees the code for every response code, including
        // unhandled ones.
        ProgressDialogUtil.hideProgressDialog(this);
        LogoutUtil.checkStatus(buyCourseBean.getCode());
    }

    /**
     * These callback implementations have empty bodies, so their responses change nothing on this
     * screen.
     */
    @Override
    public void getAllCourseFailed(String msg) {

    }

    @Override
    public void getAllCourseSuccess(AllCourseBean allCourseBean) {

    }

    @Override
    public void onCourseTypeListSuccess(CourseTypeListBean courseTypeListBean) {

    }

    @Override
    public void onCourseTypeListFailed(String msg) {

    }

    /**
     * Caches the outline before rendering it, so the next initView for course "8" can skip the
     * request.
     */
    @Override
    public void onCourseJsonSuccess(List<CourseJsonBean> courseJsonBeans) {
        SharedPreferencesUtil.putStringSpForJson(this, COURSE_JSON, BaseUtils.listToStr(courseJsonBeans));
        courseJsonSuccess(courseJsonBeans);
    }

    @Override
    public void getVersionCheckSuccess(VersionCheckBean versionCheckBean) {

    }

    @Override
    public void getVersionCheckFailed(String msg) {

    }

    /**
     * Only dismisses progress; the outline area stays hidden because courseLin is shown only by
     * courseJsonSuccess.
     */
    @Override
    public void onCourseJsonFailed(String msg) {
        LogoutUtil.checkStatus(msg);
        ProgressDialogUtil.hideProgressDialog(CourseBuyActivity.this);
    }

    @Override
    public void onCourseInfoSuccess(CourseInfoBean bean) {

    }

    @Override
    public void onCourseInfoFailed(String msg) {

    }

    @Override
    public void onCourseChapterSuccess(CourseAllChapterBean bean) {

    }

    @Override
    public void onCourseChapterFailed(String msg) {

    }

    @Override
    public void onCourseExerciseSuccess(Object data) {

    }

    @Override
    public void onCourseExerciseFail(String msg) {

    }

    @Override
    public void onCourseVideoProgressSuccess(Object data) {

    }

    @Override
    public void onCourseVideoProgressFail(String msg) {

    }

    @Override
    public void onBuyCourseRecordSuccess(BuyCourseRecordBean bean) {

    }

    /**
     * Progress is hidden first; with code "0" and data present the dialog depends on eligibility,
     * and any other code shows nothing.
     */
    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse data) {
        ProgressDialogUtil.hideProgressDialog(this);
        if ("0".equals(data.getCode()) && data.getData() != null) {
            CheckLifeCourse.Data data1 = data.getData();
            // A buyable user sees a two-button confirmation with the selected option's discounted
            // price; the second line uses the active course's end date or the next training date.
            if (data1.isCanPurchase()) {//可以购买
                if (data1.isHasActiveCourse()) {
                    // The date text is split with substring(0,4), (5,7) and (8,10), which expects
                    // a four-digit year, a dash, a two-digit month, a dash and a two-digit day; a
                    // shorter string throws StringIndexOutOfBoundsException.
                    alertDialogUtil.showDialogTwoButton(
                            getString(R.string.confirm_buy_course, "" + NumberFormatUtil.numberToOne(courseGoodsList.get(mSelectIndex).getDiscountPrice())),
                            getString(R.string.life_exist_tips, data1.getCourseLevel(), getString(R.string.renew_date, data1.getPurchaseEndDate().substring(0, 4), data1.getPurchaseEndDate().substring(5, 7), data1.getPurchaseEndDate().substring(8, 10))),
                            getString(R.string.set_sure), getString(R.string.hq_cancel));
                } else {
                    alertDialogUtil.showDialogTwoButton(
                            getString(R.string.confirm_buy_course, "" + NumberFormatUtil.numberToOne(courseGoodsList.get(mSelectIndex).getDiscountPrice())),
                            getString(R.string.life_not_tips, getString(R.string.renew_date, data1.getNextTrainingDate().substring(0, 4), data1.getNextTrainingDate().substring(5, 7), data1.getNextTrainingDate().substring(8, 10))),
                            getString(R.string.set_sure), getString(R.string.hq_cancel));
                }
                // Confirming the dialog goes to buyCourse with the option at mSelectIndex.
                alertDialogUtil.setOnConfirmClickListener(this::buyCourse);
            } else {//不可购买
                // The course level is passed for both placeholders of the already-bought message.
                alertDialogUtil.showDialogOneButton(getString(R.string.course_already_buy, data1.getCourseLevel(), data1.getCourseLevel()));
            }
        }
    }

    /**
     * Shows the failure message as a short toast.
     */
    @Override
    public void checkLifeCourseUserFailed(String msg) {
        ProgressDialogUtil.hideProgressDialog(this);
        ToastUtils.showShort(msg);
    }

    /**
     * Runs before the goods list is requested, so it resets the static selection and creates the
     * lists that later callbacks append to; the progress shown here is dismissed by the goods-list
     * callbacks.
     */
    @Override
    public void initView() {
        mSelectIndex = 0;
        ProgressDialogUtil.showProgressDialog(CourseBuyActivity.this, true);

        goodsDetailList = new ArrayList<>();
        courseDetailList = new ArrayList<>();
        courseGoodsList = new ArrayList<>();
        courseSelectAdapter = new CourseSelectAdapter(this);

        // Course id comes from the launching intent; many branches compare it with "8" and "9".
        courseId = getIntent().getStringExtra("COURSE_ID");
        alertDialogUtil = new AlertDialogUtil(this);
        goodsDetailAdapter = new GoodsDetailAdapter(this);
        goodsDetailAdapter2 = new GoodsDetailAdapter(this);
        dataBinding.goodsDetailRlv.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.courseDetailRlv.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.goodsDetailRlv.setAdapter(goodsDetailAdapter);
        dataBinding.courseDetailRlv.setAdapter(goodsDetailAdapter2);
        // ORs in the strike-through flag so the paint's other flags are kept for the original
        // price.
        dataBinding.originalPrice.getPaint().setFlags(dataBinding.originalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        dataBinding.learning.setOnClickListener(this);
        dataBinding.buyAllCourse.setOnClickListener(this);
        dataBinding.buyCourse.setOnClickListener(this);
        dataBinding.audition.setOnClickListener(this);

        // Only course "8" shows the outline: a cached copy is rendered at once, otherwise message
        // 107 fetches it.
        if ("8".equals(courseId)) {
            String s = SharedPreferencesUtil.getStringSpForJson(this, COURSE_JSON, 0);
            if (StringUtils.isEmpty(s)) {
                handler.sendEmptyMessage(107);
            } else {
                List<CourseJsonBean> courseJsonBeans = BaseUtils.strToList(s, CourseJsonBean.class);
                courseJsonSuccess(courseJsonBeans);
            }
        }
    }

    /**
     * Passes the selected option's ids, name, price, image and virtual flag to AddressActivity;
     * courseGoodsList must hold an entry at mSelectIndex.
     */
    private void buyCourse() {
        Intent intent = new Intent(CourseBuyActivity.this, AddressActivity.class);
        intent.putExtra("BUY_GOODS_ID", courseGoodsList.get(mSelectIndex).getGoodsId());
        intent.putExtra("BUY_OPTIONS_ID", courseGoodsList.get(mSelectIndex).getOptionsId());
        intent.putExtra("BUY_OPTIONS_NAME", courseGoodsList.get(mSelectIndex).getOptionsName());
        intent.putExtra("BUY_OPTIONS_PRICE", courseGoodsList.get(mSelectIndex).getDiscountPrice());
        intent.putExtra("BUY_OPTIONS_IMG", courseGoodsList.get(mSelectIndex).getImg());
        intent.putExtra("BUY_OPTIONS_IS_VIRTUAL_GOODS", courseGoodsList.get(mSelectIndex).isVirtualGoods());
        intent.putExtra("IS_COURSE", true);
        startActivity(intent);
    }

    /**
     * Builds an eligibility request from the selected raw row's optionsDetail JSON, sending
     * course_level and duration; returns without a request if rows are missing or the index is out
     * of range.
     */
    private void checkLifeCourseUser() {
        if (mCourseDetailsData == null || mSelectIndex > mCourseDetailsData.size() - 1) {
            return;
        }
        ProgressDialogUtil.showProgressDialog(CourseBuyActivity.this, true);
        String string = (String) ((Map<?, ?>) mCourseDetailsData.get(mSelectIndex)).get("optionsDetail");
        Gson gson = new Gson();
        CourseGoodsListBean.OptionsBean2 optionsBean = gson.fromJson(string, CourseGoodsListBean.OptionsBean2.class);
        Map<String, Object> requestData = new HashMap<>();
        requestData.put("course_level", optionsBean.getCourse_level());
        requestData.put("course_duration", optionsBean.getDuration());
        courseTypePresenter.isBuyCourse(requestData);
    }

    /**
     * Each outline bean's item list becomes the child list of the group at the same position; an
     * empty or null list leaves the outline hidden.
     */
    private void courseJsonSuccess(List<CourseJsonBean> courseJsonBeans) {
        if (CollectionUtils.isEmpty(courseJsonBeans)) {
            return;
        }
        courseJsonItemBeanList = new ArrayList<>();
        for (int i = 0; i < courseJsonBeans.size(); i++) {
            List<CourseJsonBean.ItemBean> item = courseJsonBeans.get(i).getItem();
            courseJsonItemBeanList.add(item);
        }
        CourseIntroAdapter adapter2 = new CourseIntroAdapter(this);
        // The checkbox hiding comes from the intent's alreadyBuyCourse extra, not from this
        // screen's own purchase flag.
        adapter2.setHideCheckBox(getIntent().getBooleanExtra("alreadyBuyCourse", false));
        adapter2.setGroupItems(courseJsonBeans);
        adapter2.setChildItems(courseJsonItemBeanList);
        dataBinding.courseElv.setGroupIndicator(null);
        dataBinding.courseElv.setAdapter(adapter2);
        // Opens and selects the first group so the outline starts on it.
        dataBinding.courseElv.expandGroup(0);
        adapter2.setSelectedChild(0);
        // Returning false lets the ExpandableListView still expand or collapse the tapped group
        // after the selection is updated.
        dataBinding.courseElv.setOnGroupClickListener((expandableListView, v, groupPosition, id) -> {
            adapter2.setSelectedChild(groupPosition);
            return false;
        });
        dataBinding.courseLin.setVisibility(View.VISIBLE);
    }

    /**
     * Sets the title and gives the cover card a height of 250 dp on tablets and 150 dp otherwise.
     */
    @Override
    public void initData() {
        activityVBaseBinding.titleText.setText(getString(R.string.course_learning_buy));
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) dataBinding.card.getLayoutParams();
        if (PxUtils.isPad()) {
            layoutParams.height = PxUtils.dip2px(this, 250);
        } else {
            layoutParams.height = PxUtils.dip2px(this, 150);
        }
        dataBinding.card.setLayoutParams(layoutParams);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Each button path checks list bounds or login before using courseGoodsList, because
        // callbacks fill it asynchronously.
        switch (view.getId()) {
            // Opens the option picker only when an option exists at mSelectIndex.
            case R.id.choice_goods:
                if (courseGoodsList == null || courseGoodsList.size() == 0) {
                    return;
                }
                if (mSelectIndex > courseGoodsList.size() - 1) {
                    return;
                }
                showBottomDialog(this, new BottomSheetDialogUtil());
                break;
            case R.id.buy_all_course:
            case R.id.buy_course:
                // Continues only when BaseUtils.loginInterceptor returns true.
                if (BaseUtils.loginInterceptor(this)) {
                    if (courseGoodsList == null || courseGoodsList.isEmpty()) {
                        MyToast.showToast(CourseBuyActivity.this, "数据获取异常，请退出重试");
                        return;
                    }
                    // LM goods go through the eligibility check and its dialog first; other goods
                    // go straight to the address screen.
                    if ("LM".equals(goodsType)) {
                        checkLifeCourseUser();
                    } else {
                        buyCourse();
                    }
                }
                break;
            case R.id.learning:
            case R.id.audition:
                // Only MC, AC and LM goods open a learning screen; other types show the
                // not-supported image.
                if ("MC".equals(goodsType) || "AC".equals(goodsType) || "LM".equals(goodsType)) {
                    if (BaseUtils.loginInterceptor(this)) {
                        Intent intent = new Intent();
                        // Course "8" opens CourseLearningActivity with course id "4" when only the
                        // id-4 purchase exists, otherwise with its own id.
                        if ("8".equals(courseId)) {
                            intent.setClass(this, CourseLearningActivity.class);
                            intent.putExtra("alreadyBuyCourse", alreadyBuyCourse);
                            if (buyTwo && !buyAll) {
                                intent.putExtra("COURSE_ID", "" + 4);
                            } else {
                                intent.putExtra("COURSE_ID", courseId);
                            }
                        } else if ("9".equals(courseId)) {
                            intent.setClassName(this, "com.selsato.group_course.course_child.v.CourseChildActivity");
                            intent.putExtra("alreadyBuyCourse", buyNewCourse);
                            if (!CollectionUtils.isEmpty(courseGoodsList)) {
                                intent.putExtra("video_cover", courseGoodsList.get(0).getImg());
                            }
                            intent.putExtra("COURSE_ID", courseId);
                        } else if ("LM".equals(goodsType)) {//人生课
                            intent.setClass(this, com.selsato.group_home.course.v.LmListActivity.class);
                        } else {
                            intent.setClass(this, CourseLearningNewActivity.class);
                            intent.putExtra("alreadyBuyCourse", buyNewCourse);
                            intent.putExtra("class_name", goodsNameStr);
                            intent.putExtra("class_intro", descriptionStr);
                            intent.putExtra("COURSE_ID", courseId);
                        }
                        startActivity(intent);
                    }
                } else {
                    alertDialogUtil.showDialogImg(getDrawable(R.mipmap.not_support), "");
                }
                break;
        }
    }

    /**
     * Bolds characters from start up to but not including end; for example "课程说明：" has five
     * characters, so 0 to 5 bolds just that label.
     */
    private SpannableString getSpannableString(String str, int start, int end) {
        SpannableString spannableString = new SpannableString(str);
        // 设置粗体样式
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD); // 创建一个粗体样式对象
        spannableString.setSpan(boldSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);  // 将粗体样式应用到文本范围
        return spannableString;
    }

    /**
     * Collects the detail document URLs of the row at pos and queues one request per URL; does
     * nothing until a goods list has arrived.
     */
    private void getCourseImg(int pos) {
        if (mCourseDetailsData == null) {
            return;
        }
        // First load has lastDataSize 0 and proceeds; a later reload with the same row count (say
        // 3 and 3) returns early so documents are not fetched twice.
        if ((lastDataSize == mCourseDetailsData.size()) && (lastDataSize != 0)) {
            return;
        }
        // The lists are cleared because the detail callbacks append to them.
        goodsDetailList.clear();
        courseDetailList.clear();
        List<DetailUrlBean> allImg1 = new ArrayList<>();
        List<DetailUrlBean> allImg2 = new ArrayList<>();
        // Every row is parsed but only the one at pos supplies URLs; if pos is out of range both
        // lists stay empty and both detail lists are hidden.
        for (int i = 0; i < mCourseDetailsData.size(); i++) {
            Map<?, ?> map = (Map<?, ?>) mCourseDetailsData.get(i);
            String optionsDetail = (String) map.get("optionsDetail");
            Gson gson = new Gson();
            CourseGoodsListBean.OptionsBean optionsBean = gson.fromJson(optionsDetail, CourseGoodsListBean.OptionsBean.class);
            if (i == pos) {
                List<String> goodsDetailImg1 = optionsBean.getMedia_detail_doc();
                List<String> goodsDetailImg2 = optionsBean.getDetail();
                if (goodsDetailImg1 != null) {
                    for (int j = 0; j < goodsDetailImg1.size(); j++) {
                        // Names without ".json" get "_app.json" appended, so "intro" becomes
                        // "intro_app.json" while "intro.json" is used as is.
                        if (goodsDetailImg1.get(j).contains(".json")) {
                            allImg1.add(new DetailUrlBean(true, goodsDetailImg1.get(j)));
                        } else {
                            allImg1.add(new DetailUrlBean(true, goodsDetailImg1.get(j) + "_app.json"));
                        }
                    }
                }
                if (goodsDetailImg2 != null) {
                    for (int j = 0; j < goodsDetailImg2.size(); j++) {
                        if (goodsDetailImg2.get(j).contains(".json")) {
                            allImg2.add(new DetailUrlBean(false, goodsDetailImg2.get(j)));
                        } else {
                            allImg2.add(new DetailUrlBean(false, goodsDetailImg2.get(j) + "_app.json"));
                        }
                    }
                }
            }
        }
        // media_detail_doc URLs feed courseDetailRlv via message 151, and detail URLs feed
        // goodsDetailRlv via message 146.
        List<DetailUrlBean> detailUrlBeans1 = removeRepeatData(allImg1);
        List<DetailUrlBean> detailUrlBeans2 = removeRepeatData(allImg2);
        dataBinding.courseDetailRlv.setVisibility(CollectionUtils.isEmpty(detailUrlBeans1) ? View.GONE : View.VISIBLE);
        dataBinding.goodsDetailRlv.setVisibility(CollectionUtils.isEmpty(detailUrlBeans2) ? View.GONE : View.VISIBLE);
        lastDataSize = mCourseDetailsData.size();
        // Messages are queued in list order, so requests start in that order, but responses append
        // in arrival order.
        for (int j = 0; j < detailUrlBeans1.size(); j++) {
            Message obtain = Message.obtain();
            obtain.what = 151;
            obtain.obj = detailUrlBeans1.get(j).getUrl();
            handler.sendMessage(obtain);
        }
        for (int j = 0; j < detailUrlBeans2.size(); j++) {
            Message obtain = Message.obtain();
            obtain.what = 146;
            obtain.obj = detailUrlBeans2.get(j).getUrl();
            handler.sendMessage(obtain);
        }
    }

    /**
     * Keeps the first occurrence of each URL and preserves order, for example [a, b, a] becomes
     * [a, b]; the nested scan is quadratic, which suits short lists.
     */
    private List<DetailUrlBean> removeRepeatData(List<DetailUrlBean> goodsDetailImg1) {
        List<DetailUrlBean> goodsDetailImg = new ArrayList<>();
        for (int i = 0; i < goodsDetailImg1.size(); i++) {
            if (goodsDetailImg.size() == 0) {
                goodsDetailImg.add(goodsDetailImg1.get(i));
            } else {
                boolean isExit = false;
                for (int j = 0; j < goodsDetailImg.size(); j++) {
                    if (goodsDetailImg.get(j).getUrl().equals(goodsDetailImg1.get(i).getUrl())) {
                        isExit = true;
                        break;
                    }
                }
                if (!isExit) {
                    goodsDetailImg.add(goodsDetailImg1.get(i));
                }
            }
        }
        return goodsDetailImg;
    }

    /**
     * Updates price, cover and panels for the option at pos; an out-of-range pos or a null list
     * leaves the screen unchanged.
     */
    @SuppressLint("SetTextI18n")
    private void setPrice(int pos) {
        if (courseGoodsList == null) {
            return;
        }
        if (pos > courseGoodsList.size() - 1) {
            return;
        }
        // The struck-through list price is shown only when it differs from the discount price, for
        // example 199 against 99.
        if (courseGoodsList.get(pos).getListPrice() == courseGoodsList.get(pos).getDiscountPrice()) {
            dataBinding.originalPrice.setVisibility(View.GONE);
        } else {
            dataBinding.originalPrice.setText(NumberFormatUtil.neatNumber(courseGoodsList.get(pos).getListPrice()) + getString(R.string.element_yuan));
            dataBinding.originalPrice.setVisibility(View.VISIBLE);
        }
        dataBinding.discountPrice.setText(NumberFormatUtil.neatNumber(courseGoodsList.get(pos).getDiscountPrice()) + getString(R.string.element_yuan));
        // The cover starts from the first option's image; only course "8" without the id-8
        // purchase switches it to the option at pos.
        RoundImgUtil.setRoundImgs(this, courseGoodsList.get(0).getImg(), dataBinding.card, PxUtils.dip2px(this, 5));
        dataBinding.buyTwoTips.setVisibility(View.GONE);
        dataBinding.discountPrice.setVisibility(View.VISIBLE);
        // Course "8" shows a top-up tip instead of the price when only the id-4 purchase exists,
        // and the already-bought layout when the id-8 purchase exists.
        if ("8".equals(courseId)) {
            if (!buyAll) {
                if (buyTwo) {
                    dataBinding.buyTwoTips.setVisibility(View.VISIBLE);
                    dataBinding.discountPrice.setVisibility(View.GONE);
                    dataBinding.originalPrice.setVisibility(View.GONE);
                    // The discount is appended here as the raw number, without neatNumber
                    // formatting.
                    dataBinding.buyTwoTips.setText(getString(R.string.buy_two_tips) + getString(R.string.already_discount) + courseGoodsList.get(pos).getDiscountPrice());
                } else {
                    dataBinding.buyTwoTips.setVisibility(View.GONE);
                    dataBinding.discountPrice.setVisibility(View.VISIBLE);
                    dataBinding.discountPrice.setText(NumberFormatUtil.neatNumber(courseGoodsList.get(pos).getDiscountPrice()) + getString(R.string.element_yuan));
                }
                RoundImgUtil.setRoundImgs(this, courseGoodsList.get(pos).getImg(), dataBinding.card, PxUtils.dip2px(this, 5));
            } else {
                dataBinding.originalPrice.setVisibility(View.GONE);
                dataBinding.choiceGoods.setVisibility(View.GONE);
                dataBinding.discountPrice.setText(getString(R.string.already_buy_course));
                dataBinding.haveBuyCourse.setVisibility(View.VISIBLE);
                dataBinding.buyAllCourse.setVisibility(View.GONE);
                dataBinding.notBuyCourse.setVisibility(View.GONE);
            }
        } else if ("LM".equals(goodsType)) {//人生课
            dataBinding.originalPrice.setVisibility(View.VISIBLE);
            dataBinding.choiceGoods.setVisibility(View.VISIBLE);
            dataBinding.discountPrice.setVisibility(View.VISIBLE);
            dataBinding.haveBuyCourse.setVisibility(View.GONE);
            dataBinding.notBuyCourse.setVisibility(View.VISIBLE);
        } else {
            // Other courses switch layout on buyNewCourse from onIsBuyCourseNewSuccess.
            if (buyNewCourse) {
                dataBinding.originalPrice.setVisibility(View.GONE);
                dataBinding.choiceGoods.setVisibility(View.GONE);
                dataBinding.discountPrice.setText(getString(R.string.already_buy_course));
                dataBinding.haveBuyCourse.setVisibility(View.VISIBLE);
                dataBinding.buyAllCourse.setVisibility(View.GONE);
                dataBinding.notBuyCourse.setVisibility(View.GONE);
            } else {
                dataBinding.originalPrice.setVisibility(View.VISIBLE);
                dataBinding.choiceGoods.setVisibility(View.VISIBLE);
                dataBinding.discountPrice.setVisibility(View.VISIBLE);
                dataBinding.haveBuyCourse.setVisibility(View.GONE);
                dataBinding.notBuyCourse.setVisibility(View.VISIBLE);
            }
        }
        dataBinding.currentChoice.setText(courseGoodsList.get(pos).getOptionsName());
    }

    /**
     * On code "0" the raw rows are rebuilt into options and every dependent view is refreshed;
     * otherwise the request is retried a limited number of times.
     */
    @Override
    public void getCourseGoodsListSuccess(CourseGoodsListBean response) {
        if ("0".equals(response.getCode())) {
            getCourseGoodsListNum = 0;
            mCourseDetailsData = response.getData();
            courseGoodsList.clear();
            String serviceCycle = null;
            String teacherTemplate = null;
            String applicableLevel = null;
            String optionsName = null;
            goodsNameStr = getString(R.string.course_desc_unknown);
            descriptionStr = getString(R.string.course_desc_unknown);
            for (int i = 0; i < mCourseDetailsData.size(); i++) {
                Map<?, ?> map = (Map<?, ?>) mCourseDetailsData.get(i);
                // Name, type, description and info rows come only from the first row, so they do
                // not change with the selected option, except what refreshCourseInfo updates for
                // LM goods.
                if (i == 0) {
                    goodsNameStr = (String) map.get("goodsName");
                    goodsType = (String) map.get("goodsType");
                    String optionsDetail = (String) map.get("optionsDetail");
                    Gson gson = new Gson();
                    CourseGoodsListBean.OptionsBean2 optionsBean = gson.fromJson(optionsDetail, CourseGoodsListBean.OptionsBean2.class);
                    descriptionStr = optionsBean.getDescription();
                    // A missing serviceCycle falls back to "两年"; "有效期：" is four characters, which
                    // is why this text is later bolded from 0 to 4.
                    serviceCycle = "有效期：" + (map.get("serviceCycle") == null ? "两年" : map.get("serviceCycle"));
                    teacherTemplate = optionsBean.getTeacherTemplate();
                    applicableLevel = optionsBean.getApplicable_level();
                    optionsName = (String) map.get("optionsName");
                }
                // Gson stores untyped JSON numbers in a Map as Double, hence the (int)(double)
                // casts; missing ids become -1 and missing prices -1.0.
                try {
                    int goodsId = map.get("goodsId") == null ? -1 : (int) (double) ((Double) map.get("goodsId"));
                    int optionsId = map.get("optionsId") == null ? -1 : (int) (double) ((Double) map.get("optionsId"));
                    double listDouble = map.get("listPrice") == null ? -1.0 : (Double) map.get("listPrice");
                    double discountDouble = map.get("discountPrice") == null ? -1.0 : (Double) map.get("discountPrice");
                    String msg = map.get("optionsName") == null ? "" : (String) map.get("optionsName");
                    String string = (String) map.get("optionsDetail");
                    // A missing or non-Boolean virtualGoods throws here; the catch skips only that
                    // option, which stays in mCourseDetailsData but not in courseGoodsList.
                    boolean isVirtualGoods = (Boolean) map.get("virtualGoods");
                    Gson gson = new Gson();
                    CourseGoodsListBean.OptionsBean optionsBean = gson.fromJson(string, CourseGoodsListBean.OptionsBean.class);
                    // Restores the selection to the purchased option when both goodsId and
                    // optionsId match.
                    if (buyNewCourseBean != null) {
                        if (buyNewCourseBean.getGoodsId() == goodsId && buyNewCourseBean.getOptionsId() == optionsId) {//完全一致
                            mSelectIndex = i;
                        }
                    }
                    // For course "8", bought users only get options with purchased_discount 1
                    // (top-up), and other users get every other option.
                    if ("8".equals(courseId)) {
                        if (alreadyBuyCourse) {//已经购买
                            if (1 == optionsBean.getPurchased_discount()) {//补差价
                                courseGoodsList.add(new CourseGoodsListBean.DataBean(goodsId, "https://assets.example/" + optionsBean.getOptions_img() + ".png", "https://assets.example/" + optionsBean.getOptions_img() + "_app.png", optionsId, msg, discountDouble, listDouble, isVirtualGoods));
                            }
                        } else {//未购买
                            if (1 != optionsBean.getPurchased_discount()) {
                                courseGoodsList.add(new CourseGoodsListBean.DataBean(goodsId, "https://assets.example/" + optionsBean.getOptions_img() + ".png", "https://assets.example/" + optionsBean.getOptions_img() + "_app.png", optionsId, msg, discountDouble, listDouble, isVirtualGoods));
                            }
                        }
                    } else {
                        courseGoodsList.add(new CourseGoodsListBean.DataBean(goodsId, "https://assets.example/" + optionsBean.getOptions_img() + ".png", "https://assets.example/" + optionsBean.getOptions_img() + "_app.png", optionsId, msg, discountDouble, listDouble, isVirtualGoods));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Images are queued first, then text, then the selection, price and LM info, all from
            // the same mSelectIndex.
            getCourseImg(mSelectIndex);
            dataBinding.title.setText(goodsNameStr);
            activityVBaseBinding.titleText.setText(goodsNameStr);
            dataBinding.description.setText(getSpannableString("课程说明：" + descriptionStr, 0, 5));
            // OC goods hide all four info rows; other types show each row only when its value is
            // non-empty.
            if (goodsType.equals("OC")) {
                dataBinding.tvValidDate.setVisibility(View.GONE);
                dataBinding.tvClassNum.setVisibility(View.GONE);
                dataBinding.tvTeacherTemplate.setVisibility(View.GONE);
                dataBinding.tvApplicableLevel.setVisibility(View.GONE);
            } else {
                dataBinding.tvValidDate.setVisibility(View.VISIBLE);
                dataBinding.tvValidDate.setText(getSpannableString(serviceCycle, 0, 4));
                if (!TextUtils.isEmpty(teacherTemplate)) {
                    dataBinding.tvTeacherTemplate.setVisibility(View.VISIBLE);
                    dataBinding.tvTeacherTemplate.setText(getSpannableString("特邀嘉宾：" + teacherTemplate, 0, 5));
                } else {
                    dataBinding.tvTeacherTemplate.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(applicableLevel)) {
                    dataBinding.tvApplicableLevel.setVisibility(View.VISIBLE);
                    dataBinding.tvApplicableLevel.setText(getSpannableString("适合水平：" + applicableLevel, 0, 5));
                } else {
                    dataBinding.tvApplicableLevel.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(optionsName)) {
                    dataBinding.tvClassNum.setVisibility(View.VISIBLE);
                    dataBinding.tvClassNum.setText(getSpannableString("课程数量：" + optionsName, 0, 5));
                } else {
                    dataBinding.tvClassNum.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(applicableLevel)) {
                    dataBinding.tvApplicableLevel.setVisibility(View.VISIBLE);
                    dataBinding.tvApplicableLevel.setText(getSpannableString("适合水平：" + applicableLevel, 0, 5));
                } else {
                    dataBinding.tvApplicableLevel.setVisibility(View.GONE);
                }
            }
            courseSelectAdapter.setSelectedPosition(mSelectIndex);
            setPrice(mSelectIndex);
            refreshCourseInfo(mSelectIndex);
            // Logged-in MC or AC users see audition and learning labels; logged-out users see
            // audition on both buttons, and other types see not-supported labels.
            if (alreadyLogin) {
                if ("MC".equals(goodsType) || "AC".equals(goodsType)) {
                    dataBinding.audition.setText(getString(R.string.audition));
                    if (buyTwo && !buyAll) {
                        dataBinding.learning.setText(getString(R.string.learning_now_two));
                    } else {
                        dataBinding.learning.setText(getString(R.string.learning_now));
                    }
                } else {
                    dataBinding.audition.setText(getString(R.string.not_support));
                    dataBinding.learning.setText(getString(R.string.not_support));
                }
            } else {
                dataBinding.audition.setText("MC".equals(goodsType) || "AC".equals(goodsType) ? getString(R.string.audition) : getString(R.string.not_support));
                dataBinding.learning.setText("MC".equals(goodsType) || "AC".equals(goodsType) ? getString(R.string.audition) : getString(R.string.not_support));
            }
            // LM goods hide the class count and use their own package, buy and audition labels,
            // overriding those set above.
            if ("LM".equals(goodsType)) {//人生课
                dataBinding.tvClassNum.setVisibility(View.GONE);
                dataBinding.tvChoosePackage.setText(getString(R.string.choose_life_package));
                dataBinding.buyCourse.setText(getString(R.string.get_life_course));
                dataBinding.audition.setText(getString(R.string.audition_lm));
            }
        } else {
            // Retry example: counts 1 and 2 post message 143 again, count 3 resets to 0 and stops,
            // so at most three requests go out in a row.
            getCourseGoodsListNum++;
            if (getCourseGoodsListNum < 3) {
                handler.sendEmptyMessage(143);
            } else {
                getCourseGoodsListNum = 0;
            }
        }
        // Both run for every response, successful or not.
        ProgressDialogUtil.hideProgressDialog(this);
        LogoutUtil.checkStatus(response.getMsg());
    }

    /**
     * Only LM goods refresh per option, taking the validity period and applicable level from the
     * row at index and hiding the level row when it is empty.
     */
    private void refreshCourseInfo(int index) {
        String validDate, applicable_level;
        if (mCourseDetailsData == null || index > mCourseDetailsData.size() - 1) return;
        if ("LM".equals(goodsType)) {//人生课
            Map<?, ?> map = (Map<?, ?>) mCourseDetailsData.get(index);
            String optionsDetail = (String) map.get("optionsDetail");
            Gson gson = new Gson();
            CourseGoodsListBean.OptionsBean2 optionsBean = gson.fromJson(optionsDetail, CourseGoodsListBean.OptionsBean2.class);
            validDate = "有效期：" + (map.get("serviceCycle") == null ? "两年" : map.get("serviceCycle"));
            applicable_level = optionsBean.getApplicable_level();
            dataBinding.tvValidDate.setText(getSpannableString(validDate, 0, 4));
            if (!TextUtils.isEmpty(applicable_level)) {
                dataBinding.tvApplicableLevel.setVisibility(View.VISIBLE);
                dataBinding.tvApplicableLevel.setText(getSpannableString("适合水平：" + applicable_level, 0, 5));
            } else {
                dataBinding.tvApplicableLevel.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Re-reads the login flag on every resume, so returning from login or the address screen
     * triggers a fresh status check or goods-list load.
     */
    @Override
    public void onResume() {
        super.onResume();
        alreadyLogin = SharedPreferencesUtil.getBoolean(this, "ALREADY_LOGIN", false);
        // Logged-in users get a purchase check first (105 for course "8", 152 otherwise);
        // logged-out users load the goods list directly.
        if (alreadyLogin) {
            if ("8".equals(courseId)) {
                handler.sendEmptyMessage(105);
            } else {
                handler.sendEmptyMessage(152);
            }
        } else {
            handler.sendEmptyMessage(143);
        }
    }

    /**
     * Builds a new option sheet on each call; taps only preview an option, and confirm commits it
     * to mSelectIndex.
     */
    public void showBottomDialog(Context context, BottomSheetDialogUtil bottomSheetDialogUtil) {
        View view = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_course_select, null);
        RecyclerView recyclerView = view.findViewById(R.id.rc);
        goodsImg = view.findViewById(R.id.goods_img);
        goodsTitle = view.findViewById(R.id.goods_title);
        goodsPrice = view.findViewById(R.id.goods_price);
        TextView confirm = view.findViewById(R.id.confirm);
        // The header starts from the option at mSelectIndex, which onClick has already
        // bounds-checked.
        RoundImgUtil.setRoundImgs(this, courseGoodsList.get(mSelectIndex).getImg(), goodsImg, PxUtils.dip2px(this, 5));
        goodsTitle.setText(courseGoodsList.get(mSelectIndex).getOptionsName());
        goodsPrice.setText(courseGoodsList.get(mSelectIndex).getDiscountPrice() + getString(R.string.element_yuan));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        courseSelectAdapter.setList(courseGoodsList);
        recyclerView.setAdapter(courseSelectAdapter);
        BottomSheetDialog bottomSheetDialog = bottomSheetDialogUtil.init((Activity) context, view);
        // 获取 BottomSheetBehavior 并设置初始高度状态
        View bottomSheet = bottomSheetDialog.findViewById(com.selsato.mobile.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheet);
            // Opens the sheet fully expanded instead of at its default peek height.
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED); // 弹出时直接展开
        }
        bottomSheetDialog.show();
        // A one-element list holds the pending choice so the lambdas can change it; Arrays.asList
        // allows set even though its size is fixed.
        List<Integer> indicesToDelete = Arrays.asList(mSelectIndex);
        courseSelectAdapter.setSelectedPosition(mSelectIndex);
        courseSelectAdapter.setClickListener((v, position) -> {
            indicesToDelete.set(0, position);
            courseSelectAdapter.setSelectedPosition(position);
            RoundImgUtil.setRoundImgs(this, courseGoodsList.get(position).getImg(), goodsImg, PxUtils.dip2px(this, 5));
            goodsTitle.setText(courseGoodsList.get(position).getOptionsName());
            goodsPrice.setText(courseGoodsList.get(position).getDiscountPrice() + getString(R.string.element_yuan));
        });
        // Confirm commits the choice, refreshes price and LM info, and clears lastDataSize so
        // getCourseImg fetches the new option's documents.
        confirm.setOnClickListener(v -> {
            mSelectIndex = indicesToDelete.get(0);
            setPrice(mSelectIndex);
            refreshCourseInfo(mSelectIndex);
            lastDataSize = 0;
            getCourseImg(mSelectIndex);
            bottomSheetDialogUtil.dismiss();
        });
        // Dismissing without confirm leaves mSelectIndex unchanged; the handler only logs both
        // indices.
        bottomSheetDialog.setOnDismissListener(dialog -> {
            LogUtil.d("TAG_", "dialogDismiss: " + mSelectIndex + " " + indicesToDelete.get(0));
        });
    }

    /**
     * Detaches all three presenters so late responses are not delivered to a destroyed screen.
     */
    @Override
    public void onPresenterDestroy() {
        presenter.detachView();
        courseTypePresenter.detach();
        courseLearningPresenter.detachView();
    }
}
