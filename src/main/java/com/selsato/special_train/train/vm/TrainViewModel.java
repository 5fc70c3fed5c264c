/*
 * Exposes four LiveData streams for a training screen (a report-bound flag, a list, a ranking and
 * one detail), each filled by a method that calls TrainRepository and handles its TaskCallback.
 * Each callback casts the Object passed to onTaskLoaded to the expected entity and checks its code
 * against CorrCode.CODE_CORRECT before posting the payload. The stored preference value is sent as
 * the first argument of the list, detail and rank requests. Errors from onDataNotAvailable show a
 * short toast, except in the detail load, which posts null instead.
 */
package com.selsato.special_train.train.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.special_train.train.m.TrainDetailEntity;
import com.selsato.special_train.train.m.TrainListEntity;
import com.selsato.special_train.train.m.TrainRankEntity;
import com.selsato.special_train.train.m.TrainRepository;
import com.synera.b_applib.BaseEntity;
import com.synera.b_applib.coreui.BaseLifeViewModel;
import com.synera.t_network.http.CorrCode;
import com.trello.rxlifecycle4.android.ActivityEvent;

import callback.TaskCallback;

public class TrainViewModel extends BaseLifeViewModel<ActivityEvent> {
    /**
     * Read once in the constructor from "SELSATO_NUM", defaulting to an empty string. Later changes
     * to that preference are not picked up by this instance.
     */
    public final String selsatoNum;
    //专项集合
    public MutableLiveData trainListData = new MutableLiveData();
    //榜单
    public MutableLiveData trainRankData = new MutableLiveData();
    //专项详情
    public MutableLiveData trainDetailData = new MutableLiveData();
    public MutableLiveData reportResult = new MutableLiveData();
    public TrainRepository repository;

    public TrainViewModel(@NonNull Application application) {
        super(application);
        // The view model itself is handed to the repository, and every request below goes through
        // this one repository instance.
        repository = new TrainRepository(this);
        selsatoNum = SharedPreferencesUtil.getStringSp(application, "SELSATO_NUM", "");
    }

    /**
     * 绑定专项报名
     */
    public void bindTrainReport(String trainId, String ticket) {
        // A response that arrives through onTaskLoaded with a code other than the correct one is
        // dropped silently: no value is posted and no toast is shown.
        repository.bindTrainReport(trainId, ticket, new TaskCallback() {
            public void onReportBound(BaseEntity entity) {
                if (entity != null && entity.code == CorrCode.CODE_CORRECT.code) {
                    // Only true is ever posted, and failures never post false, so observers see
                    // either no value or true; setValue also requires this callback to run on the
                    // main thread.
                    reportResult.setValue(true);
                }
            }

            @Override
            public void onTaskLoaded(Object data) {
                // Relies on the repository delivering a BaseEntity here; any other type makes this
                // cast throw.
                onReportBound((BaseEntity) data);
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
    public MutableLiveData getReportResult (){
        return reportResult;
    }

    public MutableLiveData<java.util.List> getTrainListData() {
        return trainListData;
    }

    public MutableLiveData getTrainRankData() {
        return trainRankData;
    }

    //加载专项训练列表
    public void loadTrainList(String examCode, String content, int index, int size) {
        // Each success replaces the LiveData value with just that page's content instead of
        // appending it, so combining pages is left to the observer.
        repository.getTrainList(selsatoNum, examCode, content, index, size, new TaskCallback() {
            public void onTrainListLoaded(TrainListEntity entity) {
                if (entity != null && entity.code == CorrCode.CODE_CORRECT.code) {
                    // A correct code with null data or null content keeps the previous list value
                    // in place and shows no message.
                    if (entity.data != null && entity.data.content != null) {
                        trainListData.setValue(entity.data.content);
                    }
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void onTaskLoaded(Object data) {
                onTrainListLoaded((TrainListEntity) data);
            }
        });
    }

    //加载专项详情
    public void loadTrainDetail(String specialCode, String goodsCode, int index) {
        // Unlike the other loads, this one posts on every outcome: the detail on success, and null
        // on a bad code, missing data or an error, so observers must treat null as failure.
        repository.getTrainDetail(selsatoNum, specialCode, goodsCode, index, new TaskCallback() {
            public void onTrainDetailLoaded(TrainDetailEntity entity) {
                if (entity != null && entity.code == CorrCode.CODE_CORRECT.code && entity.data != null) {
                    trainDetailData.setValue(entity.data);
                } else {
                    trainDetailData.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                // The error code and message are dropped here; no toast is shown.
                trainDetailData.setValue(null);
            }

            @Override
            public void onTaskLoaded(Object data) {
                onTrainDetailLoaded((TrainDetailEntity) data);
            }
        });
    }

    public MutableLiveData<com.selsato.mobile.bean.SubjectSettingsBean.SpecialTrain> getTrainDetailData() {
        return trainDetailData;
    }

    //加载专项排行榜
    public void loadTrainRank(String specialCode, String userNums, int pageIndex, int pageSize) {
        // The caller's userNums goes out together with the stored preference value, and the page
        // arguments are passed through unchanged.
        repository.getTrainRank(selsatoNum, specialCode, userNums, pageIndex, pageSize, new TaskCallback() {
            public void onTrainRankLoaded(TrainRankEntity entity) {
                if (entity != null && entity.code == CorrCode.CODE_CORRECT.code) {
                    if (entity.data != null) {
                        // Posts the whole data object; a correct code with null data leaves the
                        // previous ranking in place.
                        trainRankData.setValue(entity.data);
                    }
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void onTaskLoaded(Object data) {
                onTrainRankLoaded((TrainRankEntity) data);
            }
        });
    }

}
