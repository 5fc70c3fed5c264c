/*
 * Runs a reward-video ad inside a dialog and claims the prize once the viewer earns it. On start
 * it shows the cached reward list in a two-column grid and asks the view model for ad info. The
 * ad-info observer stores the app and placement ids, and it enables the confirm button only when
 * the ad is valid and has remaining views. Confirm builds or reuses a RewardVideoAD and loads it,
 * and onADLoad shows it. onReward keeps the transaction id, and onADClose uses that id to request
 * the prize. The reward observer opens AdvertiseFetchedDialog on a non-empty result; otherwise it
 * retries or gives up.
 */
package com.selsato.advertisement.v;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.timer.TimerManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.selsato.advertisement.m.ToolsBean;
import com.selsato.advertisement.vm.AdvertisementViewModel;
import com.selsato.mobile.R;
import com.selsato.mobile.databinding.DialogAdvertisementBinding;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.listeners.NegativeFeedbackListener;
import com.qq.e.comm.util.AdError;
import com.synera.b_applib.coreui.dialog.BaseMvvmDialog;

import storage.KvStore;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public class AdvertisementDialog extends BaseMvvmDialog<DialogAdvertisementBinding, AdvertisementViewModel> implements RewardVideoADListener {
    public static final String TAG = AdvertisementDialog.class.getSimpleName();
    private RewardVideoAD mRewardVideoAD;
    /**
     * Starts empty, so the first getRewardVideoAD call always builds a new ad, because callers
     * pass a non-empty posId.
     */
    private String mCurrentPosId = "";
    private String appId,posId;
    /**
     * Set by onReward and read by onADClose and the retry path; cleared on each confirm so an
     * earlier ad's id is not reused.
     */
    private String transId = "";
    /**
     * Counts fetchReward attempts for the current claim. Starting at 1 gives the onADClose fetch
     * plus two retries, three requests in all, before the dialog gives up.
     */
    private int advertiseTimes=1;

    AdvertiseToolsAdapter advertiseToolsAdapter;
    @Override
    public int getLayoutId() {
        return R.layout.dialog_advertisement;
    }

    /**
     * Reuses the cached ad while the placement id stays the same, and builds a new one only when
     * it is missing or the placement changed. The user id comes from preferences on every call but
     * is only applied when a new ad is built.
     */
    private RewardVideoAD getRewardVideoAD(String posId, String appId) {
        String userId = SharedPreferencesUtil.getStringSp(getContext(), "SELSATO_NUM", "");
        if (mRewardVideoAD == null || !(posId.equals(mCurrentPosId))) {
            mRewardVideoAD = new RewardVideoAD(getContext(), posId, this,
                    true); // 初始化激励视频广告
            mRewardVideoAD.setNegativeFeedbackListener(new NegativeFeedbackListener() {
                @Override
                public void onComplainSuccess() {
                    Log.i(TAG, "onComplainSuccess");
                }
            });

            ServerSideVerificationOptions options = new ServerSideVerificationOptions.Builder()
                    .setCustomData("APP's custom data")
                    .setUserId(userId)
                    .build();
            mRewardVideoAD.setServerSideVerificationOptions(options);
            mRewardVideoAD.setLoadAdParams(AdUtils.getLoadAdParams("reward_video"));
            // Recording the placement here lets the next call with the same posId skip the
            // rebuild.
            mCurrentPosId = posId;
        }
        return mRewardVideoAD;
    }

    /**
     * Called from onADLoad before the ad is shown. It reports the bidding outcome and sets the bid
     * ECPM only when AdUtils asks for it.
     */
    private void reportBiddingResult(RewardVideoAD rewardVideoAD) {
        AdBiddingC2SUtils.reportBiddingWinLoss(rewardVideoAD);

        if (AdUtils.isNeedSetBidECPM()) {
            rewardVideoAD.setBidECPM(300);
        }
    }

    @Override
    public void initData() {
        advertiseToolsAdapter = new AdvertiseToolsAdapter(getContext());
        dataBinding.recycleView.setLayoutManager(new GridLayoutManager(getContext(),2));
        dataBinding.recycleView.setAdapter(advertiseToolsAdapter);
        dataBinding.recycleView.addItemDecoration(new Decoration());
        dataBinding.tvTitle.setText("抽奖时间");
        // Fills the grid from the list cached under TAG, so rewards appear before the network
        // answers; the ad-info observer refreshes that cache.
        List<ToolsBean>list = KvStore.getList(TAG,ToolsBean.class);
        advertiseToolsAdapter.setList(list);
        dataBinding.ivClose.setOnClickListener(v -> {
            dismissAllowingStateLoss();
        });
        dataBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores a second tap within 800 ms so one press does not load two ads.
                if (BaseUtils.isFastDoubleClick(800)) {
                    return;
                }
                // appId and posId are only set by the ad-info observer, so taps before
                // fetchAdvertisement succeeds do nothing.
                if (!TextUtils.isEmpty(appId)) {
                    if (!TextUtils.isEmpty(posId)) {
                        mRewardVideoAD = getRewardVideoAD(posId,appId);
                        mRewardVideoAD.loadAD(); // 广告加载接口，成功加载到广告后，可伺机展示
                        transId = "";
                        if (mRewardVideoAD != null) {
                            mRewardVideoAD.isValid();
                        }
                    }
                }
            }
        });

        // Acts only when both ids are non-empty; otherwise the earlier ids and button state stay
        // as they were.
        viewModel.getAdInfoLiveData().observe(this, advertiseInfo -> {
            if (advertiseInfo!=null){
                if(!TextUtils.isEmpty(advertiseInfo.appId)){
                    if (!TextUtils.isEmpty(advertiseInfo.placementId)){
                        appId = advertiseInfo.appId;
                        posId = advertiseInfo.placementId;
                        if (advertiseInfo.valid) {
                            dataBinding.tvConfirm.setClickable(true);
                        }else {
                            ToastUtils.showShort("广告不可用");
                            dataBinding.tvConfirm.setClickable(false);
                        }
                        dataBinding.tvRemainTimes.setText(String.format("(今日剩余%d次)",advertiseInfo.remains));
                        // Decides the final clickability and overrides the block above. For
                        // example, valid with remains 0 shows no toast but still greys the button.
                        if (advertiseInfo.valid && advertiseInfo.remains>0){
                            dataBinding.tvConfirm.setClickable(true);
                            dataBinding.tvConfirm.setBackgroundResource(R.drawable.shape_335c3);
                        }else {
                            dataBinding.tvConfirm.setClickable(false);
                            dataBinding.tvConfirm.setBackgroundResource(R.drawable.shape_b3b3b3_11);
                        }
                        // An empty or null reward list keeps the cached list and the current grid
                        // instead of clearing them.
                        if (!CollectionUtils.isEmpty(advertiseInfo.advertiseReward)){
                            KvStore.put(TAG,advertiseInfo.advertiseReward);
                            advertiseToolsAdapter.setList(advertiseInfo.advertiseReward);
                        }
                    }
                }
            }
        });

        viewModel.getRewardLiveData().observe(this,rewards->{
            if (!CollectionUtils.isEmpty(rewards)){
                Log.d(TAG, "success");
                // Reset so that a later claim in the same dialog again gets three attempts.
                advertiseTimes=1;
                // Puts the rewards under AdvertiseFetchedDialog's TAG key before that dialog is
                // shown.
                KvStore.put(AdvertiseFetchedDialog.TAG,rewards);
                new AdvertiseFetchedDialog().showDialog(false,getParentFragmentManager());
                dismissAllowingStateLoss();
            }else {
                Log.d(TAG, "advertiseTimes: "+advertiseTimes);
                if (advertiseTimes<3){
                    Log.d(TAG, "deal fetchAward");
                    viewModel.fetchReward(transId);
                    advertiseTimes++;
                }else {
                    Log.d(TAG, "deal toast" );
                    ToastUtils.showShort("奖励稍后发放");
                    dismissAllowingStateLoss();
                }
            }
        });

        viewModel.fetchAdvertisement();
    }

    @Override
    public void onADLoad() {
        ToastUtils.showShort("广告加载成功 ！ ");
        // type 0 is a video ad and also reports its duration
        if (mRewardVideoAD.getRewardAdType() == 0) {
            Log.d(TAG, "eCPMLevel = " + mRewardVideoAD.getECPMLevel() + ", ECPM: " + mRewardVideoAD.getECPM() + " ,video duration = " + mRewardVideoAD.getVideoDuration() + ", testExtraInfo:" + mRewardVideoAD.getExtraInfo().get("mp") + ", request_id:" + mRewardVideoAD.getExtraInfo().get("request_id"));
        } else if (mRewardVideoAD.getRewardAdType() == 1) {
            Log.d(TAG, "eCPMLevel = " + mRewardVideoAD.getECPMLevel() + ", ECPM: " + mRewardVideoAD.getECPM() + ", testExtraInfo:" + mRewardVideoAD.getExtraInfo().get("mp") + ", request_id:" + mRewardVideoAD.getExtraInfo().get("request_id"));
        }
        reportBiddingResult(mRewardVideoAD);
        // The ad is shown only if AdUtils accepts it. Otherwise it stays loaded and the dialog
        // stays open.
        if(AdUtils.isAdValid(true, mRewardVideoAD != null && mRewardVideoAD.isValid(), true)) {
            mRewardVideoAD.showAD();
        }
    }

    @Override
    public void onVideoCached() {
        Log.i(TAG, "onVideoCached");
    }


    @Override
    public void onADShow() {
        Log.i(TAG, "onADShow");
    }

    @Override
    public void onADExpose() {
        Log.i(TAG, "onADExpose");
    }

    /**
     * The cast sits in a try so that a non-String value is only logged. In that case transId keeps
     * its earlier value, usually empty after confirm. A missing key sets it to null, which
     * onADClose treats as empty.
     */
    @Override
    public void onReward(Map<String, Object> map) {
        try{
            transId = (String) map.get("transId");
        } catch (Exception e) {
            Log.e(TAG, "exception "+e.getMessage());
        }
        Log.i(TAG, "onReward "+map.get("transId"));
    }


    @Override
    public void onADClick() {
        Log.i(TAG, "onADClick");
    }

    @Override
    public void onVideoComplete() {
        Log.i(TAG, "onVideoComplete");
    }

    /**
     * Hides the content instead of dismissing, so the dialog and its observers stay alive until
     * the reward result arrives. Without a transaction id nothing can be claimed, so it closes at
     * once.
     */
    @Override
    public void onADClose() {
        Log.i(TAG, "onADClose");
        dataBinding.rootView.setVisibility(View.GONE);
        if(!TextUtils.isEmpty(transId)){
            TimerManager myTimerManager = new TimerManager();
            // Schedules fetchReward with the stored transId after a short delay through
            // TimerManager; the result reaches the reward observer.
            myTimerManager.scheduleTimeout(null,1001,300L, o ->viewModel.fetchReward(transId));
        }else {
            dismissAllowingStateLoss();
        }
    }

    /**
     * Only reports the error. The dialog stays open, so the user can press confirm again.
     */
    @Override
    public void onError(AdError adError) {
        String log = String.format(Locale.getDefault(), "onError, error code: %d, error msg: %s",
                adError.getErrorCode(), adError.getErrorMsg());
        ToastUtils.showShort(log);
        Log.i(TAG, "onError, adError=" + log);
    }

    @Override
    public String getDialogTag() {
        return "";
    }

}
