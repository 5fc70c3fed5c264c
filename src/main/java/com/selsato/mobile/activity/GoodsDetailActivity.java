/*
 * Loads one purchasable goods item by the id passed as "BUY_ID" and shows its image, title, prices
 * and description. It then fetches and lists the item's detail content, and passes the chosen
 * option on to AddressActivity when the user buys. Requests go through the Handler: message 143
 * requests the goods list and message 146 requests one detail document. getCourseGoodsListSuccess
 * parses the first list entry into courseGoodsList, fills the header views and posts one 146
 * message per distinct detail URL. Each getGoodsDetailSuccess then appends its content to
 * goodsDetailList and rebinds the adapter.
 */
package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.selsato.mobile.R;
import com.selsato.mobile.adapter.GoodsDetailAdapter;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.BuyCourseBean;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.bean.CourseGoodsListBean;
import com.selsato.mobile.bean.GoodsDetailJsonBean;
import com.selsato.mobile.databinding.ActivityGoodsDetailBinding;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.ImgAdaptationUtil;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.NumberFormatUtil;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.RoundImgUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import app.presenter.CoursePresenter;

import app.callback2.CourseDetailCallback;
import app.callback2.CourseUserDispatcher;

/**
 * 商品详情
 */
public class GoodsDetailActivity extends BaseVActivity<CoursePresenter, ActivityGoodsDetailBinding> implements View.OnClickListener, CourseDetailCallback {

    /**
     * Accumulates content from every detail response; it is cleared before a new round of detail
     * requests so content from an earlier load is not repeated.
     */
    private List<Object> goodsDetailList;
    private GoodsDetailAdapter goodsDetailAdapter;
    /**
     * Options parsed from the list response; only the first item of the response is added to it.
     */
    private List<CourseGoodsListBean.DataBean> courseGoodsList;
    /**
     * Index into courseGoodsList used when buying; it is static, so its value is shared by all
     * instances of this activity.
     */
    private static int mSelectIndex = 0;
    /**
     * Counts list responses whose code was not "0", for the retry limit in
     * getCourseGoodsListSuccess.
     */
    private int getCourseGoodsListNum;
    /**
     * Sorted, de-duplicated detail URLs from the last response that had any; null until then.
     */
    private List<String> newJsonUrlList;

    @Override
    public CoursePresenter getPresenter() {
        return new CoursePresenter(this);
    }

    @Override
    public void initData() {
        new ImgAdaptationUtil(this).setHomeBannerImg(dataBinding.card);
        activityVBaseBinding.titleText.setText(getString(R.string.shop_details));
    }

    @Override
    public void initView() {

        goodsDetailAdapter = new GoodsDetailAdapter(this);
        dataBinding.goBuyView.setOnClickListener(this);
        goodsDetailList = new ArrayList<>();
        courseGoodsList = new ArrayList<>();

        // -1 marks a missing id, in which case nothing is requested and the page stays empty.
        int buyId = getIntent().getIntExtra("BUY_ID", -1);
        if (-1 != buyId) {
            //获取商品列表
            Message message = Message.obtain();
            // Posted to the handler, so the progress dialog and the request happen on a later pass
            // of the looper, after initView returns.
            message.what = 143;
            message.obj = buyId;
            handler.sendMessage(message);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.go_buy_view:

                // loginInterceptor gates the purchase; when it returns false, nothing is opened.
                if (BaseUtils.loginInterceptor(this)) {
                    Intent orderIntent = new Intent(GoodsDetailActivity.this, AddressActivity.class);

                    // Guards against an empty list and against an index set by another instance,
                    // since mSelectIndex is static; if the check fails, AddressActivity still
                    // opens but without any goods extras.
                    if (!CollectionUtils.isEmpty(courseGoodsList) && mSelectIndex < courseGoodsList.size()) {
                        orderIntent.putExtra("BUY_GOODS_ID", courseGoodsList.get(mSelectIndex).getGoodsId());
                        orderIntent.putExtra("BUY_OPTIONS_ID", courseGoodsList.get(mSelectIndex).getOptionsId());
                        orderIntent.putExtra("BUY_OPTIONS_NAME", courseGoodsList.get(mSelectIndex).getOptionsName());
                        orderIntent.putExtra("BUY_OPTIONS_PRICE", courseGoodsList.get(mSelectIndex).getDiscountPrice());
                        orderIntent.putExtra("BUY_OPTIONS_IMG", courseGoodsList.get(mSelectIndex).getImg());
                        orderIntent.putExtra("BUY_OPTIONS_IS_VIRTUAL_GOODS", courseGoodsList.get(mSelectIndex).isVirtualGoods());
                    }

                    startActivity(orderIntent);
                }

                break;

            default:
                break;
        }
    }

    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 143:
                    // The dialog shown here is hidden in getCourseGoodsListSuccess or
                    // getCourseGoodsListFailed.
                    ProgressDialogUtil.showProgressDialog(GoodsDetailActivity.this, true);
                    presenter.requestCourseGoodsList("" + (int) msg.obj);
                    break;
                case 146:
                    presenter.requestGoodsDetail((String) msg.obj);
                    break;

            }
        }
    };

    @Override
    public void onPresenterDestroy() {
        presenter.detachView();
    }

    @Override
    public void getCourseDetailFailed(String code) {

    }

    @Override
    public void getCourseDetailSuccess(GoodsDetailJsonBean goodsDetailJsonBean) {

    }

    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse checkLifeCourse) {
        CourseUserDispatcher.notifyCheckUserSuccess(this, checkLifeCourse);
    }

    @Override
    public void checkLifeCourseUserFailed(String code) {
        CourseUserDispatcher.notifyCheckUserFailed(this, code);
    }

    @Override
    public void getCourseGoodsListFailed(String code) {
        // Hides the dialog from message 143 before passing the code to LogoutUtil.checkStatus.
        ProgressDialogUtil.hideProgressDialog(this);
        LogoutUtil.checkStatus(code);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getCourseGoodsListSuccess(CourseGoodsListBean courseGoodsListBean) {
        // "0" is the success code; any other value is treated as a failure and retried below.
        if ("0".equals(courseGoodsListBean.getCode())) {
            List<Object> getList = courseGoodsListBean.getData();
            List<String> jsonUrlList = new ArrayList();
            courseGoodsList.clear();
            // An empty list ends the load early, skipping the views and LogoutUtil.checkStatus.
            if (CollectionUtils.isEmpty(getList)) {
                ProgressDialogUtil.hideProgressDialog(this);
                return;
            }
            // Entries arrive as untyped maps whose numbers are Double, hence the casts; ids are
            // truncated to int (12.0 becomes 12), missing numeric fields become -1 and a missing
            // name becomes an empty string.
            Map testJson = (Map) getList.get(0);
            int goodsId = testJson.get("goodsId") == null ? -1 : (int) ((Double) testJson.get("goodsId")).doubleValue();
            int optionsId = testJson.get("optionsId") == null ? -1 : (int) ((Double) testJson.get("optionsId")).doubleValue();
            double listPrice = testJson.get("listPrice") == null ? -1 : ((Double) testJson.get("listPrice")).doubleValue();
            double discountPrice = testJson.get("discountPrice") == null ? -1 : ((Double) testJson.get("discountPrice")).doubleValue();
            String optionsName = testJson.get("optionsName") == null ? "" : (String) testJson.get("optionsName");
            // optionsDetail is itself a JSON string, parsed just below into GoodsDetailBean for
            // the images, detail URLs and description.
            String optionsDetail = (String) testJson.get("optionsDetail");
            boolean virtualGoods = (boolean) testJson.get("virtualGoods");

            Gson gson = new Gson();
            CourseGoodsListBean.GoodsDetailBean goodsDetail = gson.fromJson(optionsDetail, CourseGoodsListBean.GoodsDetailBean.class);

            // Both image fields use the first options_img entry, expanded to a full PNG address.
            courseGoodsList.add(new CourseGoodsListBean.DataBean(goodsId, "https://assets.shop.example/" + goodsDetail.getOptions_img().get(0) + ".png",
                    "https://assets.shop.example/" + goodsDetail.getOptions_img().get(0) + ".png", optionsId, optionsName, discountPrice, listPrice,
                    virtualGoods));

            if (null != goodsDetail.getDetail()) {
                jsonUrlList.addAll(goodsDetail.getDetail());
                // The TreeSet drops repeated URLs and sorts the rest, so ["b","a","b"] becomes
                // ["a","b"] and each detail is requested once, in sorted order.
                List<String> newJsonUrl = new ArrayList<>(new TreeSet<>(jsonUrlList));
                newJsonUrlList = newJsonUrl;
            }

            // Only one entry is added above, so this sets the index to 0.
            mSelectIndex = courseGoodsList.size() - 1;

            // Cleared before the detail requests are posted, so their responses start from an
            // empty list.
            goodsDetailList.clear();
            if (newJsonUrlList != null) {
                for (int i = 0; i < newJsonUrlList.size(); i++) {
                    Message message1 = Message.obtain();
                    message1.what = 146;
                    message1.obj = newJsonUrlList.get(i);
                    handler.sendMessage(message1);
                }
            }

            RoundImgUtil.setRoundImgs(this, courseGoodsList.get(0).getImg(), dataBinding.card, PxUtils.dip2px(this, 5));
            dataBinding.goodsDetailRlv.setLayoutManager(new LinearLayoutManager(this));
            dataBinding.title.setText(courseGoodsList.get(0).getOptionsName() == null ? "" : courseGoodsList.get(0).getOptionsName());

            // Exact double comparison: when both prices match (say 99.0 and 99.0) the original
            // price is hidden; otherwise, for example 199.0 against 149.0, the list price is shown
            // struck through beside the discount price.
            if (courseGoodsList.get(0).getListPrice() == courseGoodsList.get(0).getDiscountPrice()) {
                dataBinding.originalPrice.setVisibility(View.GONE);
            } else {
                // OR-ing in the flag keeps any paint flags already set on the view.
                dataBinding.originalPrice.getPaint().setFlags(dataBinding.originalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                dataBinding.originalPrice.setText(NumberFormatUtil.neatNumber(courseGoodsList.get(0).getListPrice()) + getString(R.string.Rmb));
                dataBinding.originalPrice.setVisibility(View.VISIBLE);
            }

            dataBinding.discountPrice.setText(NumberFormatUtil.neatNumber(courseGoodsList.get(0).getDiscountPrice()) + getString(R.string.Rmb));
            dataBinding.description.setText(goodsDetail.getDescription() + "");
        } else {
            // Retry limit: the first and second bad codes repost message 143 with the same BUY_ID;
            // the third resets the counter to 0 and stops, so three requests are made in all
            // before giving up.
            getCourseGoodsListNum += 1;
            if (getCourseGoodsListNum < 3) {
                handler.sendMessage(Message.obtain(handler, 143, getIntent().getIntExtra("BUY_ID", -1)));
            } else {
                getCourseGoodsListNum = 0;
            }
        }
        // Reached on every path except an empty list; a retry shows the dialog again when its
        // message 143 is handled.
        ProgressDialogUtil.hideProgressDialog(this);
        LogoutUtil.checkStatus(courseGoodsListBean.getMsg());
    }

    @Override
    public void getGoodsDetailFailed(String code) {

    }

    @Override
    public void getGoodsDetailSuccess(GoodsDetailJsonBean goodsDetailJsonBean) {
        // Responses with no content are ignored; otherwise the adapter gets the whole accumulated
        // list and is reattached to show it.
        if (goodsDetailJsonBean != null && goodsDetailJsonBean.getContent() != null) {
            goodsDetailList.addAll(goodsDetailJsonBean.getContent());
            goodsDetailAdapter.setList(goodsDetailList);
            dataBinding.goodsDetailRlv.setAdapter(goodsDetailAdapter);
        }
    }

    @Override
    public void onBuyCourseSuccess(BuyCourseBean buyCourseBean) {

    }

    @Override
    public void onBuyCourseFailed(String code) {

    }
}
