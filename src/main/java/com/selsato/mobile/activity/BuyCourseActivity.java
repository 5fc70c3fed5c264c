/*
 * Shows a course's description and prices from the launching intent and buys the course on
 * confirm. A tap on the confirm button posts a message to the handler, which shows the loading
 * dialog and asks the presenter to buy. The presenter reports back through showBuyResult or
 * showError, and both hide the dialog again.
 */
package com.selsato.mobile.activity;

import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.selsato.mobile.R;
import com.selsato.mobile.activity.view.BuyCourseView;
import com.selsato.mobile.base.BaseActivity;
import com.selsato.mobile.bean.BuyCourseBean;
import com.selsato.mobile.presenter.BuyCoursePresenter;
import com.selsato.mobile.utils.LoadingDialog;
import com.selsato.mobile.utils.ToastUtils2;

/**
 * Description:课程购买页面
 */
public class BuyCourseActivity extends BaseActivity implements BuyCourseView {

    private LoadingDialog loadingDialog;
    /**
     * Created with no Looper argument, so it delivers on the thread that built the activity; only
     * messages with what 106 act.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 106) {
                loadingDialog.showLoading(true);
                ((BuyCoursePresenter) presenter).buyCourse(String.valueOf(msg.obj));
            }
        }
    };

    @BindView(R.id.description)
    TextView description;
    @BindView(R.id.originalPrice)
    TextView originalPrice;
    @BindView(R.id.discountPrice)
    TextView discountPrice;
    @BindView(R.id.btnConfirm)
    TextView btnConfirm;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy_course;
    }

    @Override
    protected BuyCoursePresenter newPresenter() {
        return new BuyCoursePresenter(this);
    }

    @Override
    protected void initView() {
        loadingDialog = new LoadingDialog(this);
        String des = getIntent().getStringExtra("description");
        String originPrice = getIntent().getStringExtra("originPrice");
        String reference = getIntent().getStringExtra("referencePrice");
        // The id extra is read as an int; if it is absent it defaults to 0 and becomes the string
        // "0".
        String courseId = String.valueOf(getIntent().getIntExtra("id", 0));
        // OR-ing keeps the paint's existing flags and only adds the strike-through on the original
        // price.
        originalPrice.getPaint().setFlags(originalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        description.setText(des);
        originalPrice.setText(getString(R.string.rmbSymbol) + originPrice);
        discountPrice.setText(getString(R.string.rmbSymbol) + reference);

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Message message = Message.obtain();
                message.what = 106;
                message.obj = courseId;
                handler.sendMessage(message);
            }
        });

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void loadData() {
        ((BuyCoursePresenter) presenter).loadData();
    }

    @Override
    public void showBuyResult(BuyCourseBean fagList) {
        // Code "0" shows a long success toast, "14005" shows the server's msg, and any other code
        // shows nothing; the dialog is hidden in every case.
        if ("0".equals(fagList.getCode())) {
            ToastUtils2.showToast(this, getString(R.string.buySuccess), Toast.LENGTH_LONG);
        } else if ("14005".equals(fagList.getCode())) {
            ToastUtils2.showToast(this, fagList.getMsg(), Toast.LENGTH_SHORT);
        }
        loadingDialog.hideLoading();
    }

    @Override
    public void showError(String error) {
        // The error text is ignored; a fixed network-error message is shown.
        ToastUtils2.showToast(this, getString(R.string.networkError), Toast.LENGTH_SHORT);
        loadingDialog.hideLoading();
    }
}
