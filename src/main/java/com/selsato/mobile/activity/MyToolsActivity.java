/*
 * Shows four store-item counts for the stored user, using cached values first and then fresh ones.
 * On each resume, the four count views are filled from SharedPreferences and message 28 is posted
 * to the handler. The handler shows a progress dialog and asks ToolPresenter for the user's store
 * items. The presenter answers through onMyStoreItemsSuccess or onMyStoreItemsFailed, and both
 * hide the dialog. Success rewrites the views and stores six counts in preferences, so the next
 * resume starts from them. Fields are filled by MyToolsActivity_ViewBinding.
 */
package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity;
import com.selsato.mobile.bean.MyStoreItemsBean;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import presenters.ToolPresenter;

@SuppressLint("NonConstantResourceId")
public class MyToolsActivity extends BaseActivity<ToolPresenter> {

    @BindView(R.id.titleText)
    public TextView titleText;

    @BindView(R.id.areaNum)
    public TextView areaNum;

    @BindView(R.id.backMoveNum)
    public TextView backMoveNum;

    @BindView(R.id.optionsNum)
    public TextView optionsNum;

    @BindView(R.id.variationNum)
    public TextView variationNum;

    @BindView(R.id.tipsArea)
    public TextView tipsArea;

    @BindView(R.id.tipsBackMoveNum)
    public TextView tipsBackMoveNum;

    @BindView(R.id.tipsGiveCounsel)
    public TextView tipsGiveCounsel;

    @BindView(R.id.tipsVariationChart)
    public TextView tipsVariationChart;

    @BindView(R.id.info)
    public LinearLayout info;

    @BindView(R.id.bgColor)
    public LinearLayout bgColor;

    @BindView(R.id.line1)
    public View line1;
    @BindView(R.id.line2)
    public View line2;
    @BindView(R.id.line3)
    public View line3;

    // Message 28 shows the progress dialog and requests the user's store items
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        // Any what value other than 28 is ignored. Because the message goes through the queue, the
        // request starts after onResume has returned and the cached counts are already on screen.
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 28) {
                ProgressDialogUtil.showProgressDialog(MyToolsActivity.this, false);
                presenter.requestMyStoreItems(SharedPreferencesUtil.getStringSp(MyToolsActivity.this, "USER_NAME", ""));
            }
        }
    };

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // The title comes from a string resource given as a raw numeric id.
        titleText.setText(getString(2131755789));
    }

    @Override
    public void onMyStoreItemsSuccess(MyStoreItemsBean itemsBean) {
        // The dialog is hidden before the null check, so it also closes when itemsBean is null.
        ProgressDialogUtil.hideProgressDialog(this);
        if(itemsBean != null){
            LogoutUtil.checkStatus(itemsBean.getMsg());
            // Each count is shown as the number, a space, and the same string-resource suffix; an
            // area count of 3 gives "3 " followed by that string.
            areaNum.setText(itemsBean.getData().getArea()+" "+getString(2131755523));
            backMoveNum.setText(itemsBean.getData().getBackMove()+" "+getString(2131755523));
            optionsNum.setText(itemsBean.getData().getOptions()+" "+getString(2131755523));
            variationNum.setText(itemsBean.getData().getVariation()+" "+getString(2131755523));
            // Six counts are cached, but only the last four are read back in onResume; the two
            // report counts are stored for use elsewhere.
            SharedPreferencesUtil.putIntSp(this,"GENERAL_NUM",itemsBean.getData().getOrdinaryReport());
            SharedPreferencesUtil.putIntSp(this,"PRECISE_NUM",itemsBean.getData().getPrecisionReport());
            SharedPreferencesUtil.putIntSp(this,"AREA_NUM",itemsBean.getData().getArea());
            SharedPreferencesUtil.putIntSp(this,"BACK_MOVE_NUM",itemsBean.getData().getBackMove());
            SharedPreferencesUtil.putIntSp(this,"OPTIONS_NUM",itemsBean.getData().getOptions());
            SharedPreferencesUtil.putIntSp(this,"VARIATION_NUM",itemsBean.getData().getVariation());
        }
    }

    @Override
    public void onMyStoreItemsFailed(String error) {
        // On failure, the views keep the cached values written in onResume.
        LogoutUtil.checkStatus(error);
        ProgressDialogUtil.hideProgressDialog(this);
    }

    @Override
    public void onPresenterDestroy() {
        presenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Before any success has been stored, each getIntSp falls back to 0, so every view shows
        // "0 " plus the suffix until the response arrives.
        handler.sendEmptyMessage(28);
        areaNum.setText(SharedPreferencesUtil.getIntSp(this,"AREA_NUM",0)+" "+getString(2131755523));
        backMoveNum.setText(SharedPreferencesUtil.getIntSp(this,"BACK_MOVE_NUM",0)+" "+getString(2131755523));
        optionsNum.setText(SharedPreferencesUtil.getIntSp(this,"OPTIONS_NUM",0)+" "+getString(2131755523));
        variationNum.setText(SharedPreferencesUtil.getIntSp(this,"VARIATION_NUM",0)+" "+getString(2131755523));
    }

    @Override
    public ToolPresenter getPresenter() {
        // Each call creates a new presenter with this activity as its view.
        return new ToolPresenter(this);
    }

    @Override
    public int getLayoutID() {
        // The layout resource is given as a raw numeric id.
        return 2131427426;
    }
}
