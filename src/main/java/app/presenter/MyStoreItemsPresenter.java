package app.presenter;

import com.blankj.utilcode.util.StringUtils;
import com.selsato.mobile.bean.MyStoreItemsBean;

import app.callback2.MyStoreItemsCallback;
import app.network2.ApiRequests;

/**
 * 我的道具列表presenter
 */
public class MyStoreItemsPresenter implements MyStoreItemsCallback {
    //P层持有M层实例
    public ApiRequests model;
    //P层持有V层接口(接口多态)
    public MyStoreItemsCallback view;

    //构造器
    public MyStoreItemsPresenter(MyStoreItemsCallback view) {
        this.view = view;
        model = new ApiRequests();
    }

    /**
     * 获取我的道具列表Presenter接口
     */
    public void requestMyStoreItems(String userUid) {
        // When StringUtils.isEmpty(userUid) is true, no request is made and neither callback fires,
        // so the view gets no reply at all.
        if(StringUtils.isEmpty(userUid)){
            return;
        }
        // This presenter is the callback, so the result passes the view null check.
        model.getMyStoreItems(userUid, this);
    }

    @Override
    public void onMyStoreItemsSuccess(MyStoreItemsBean MyStoreItemsBean) {
        if (view != null) {
            view.onMyStoreItemsSuccess(MyStoreItemsBean);
        }
    }

    @Override
    public void onMyStoreItemsFailed(String errorMsg) {
        if (view != null) {
            view.onMyStoreItemsFailed(errorMsg);
        }
    }

    //切离
    public void release() {
        // Late results are dropped after this.
        if (view != null) {
            view = null;
        }
    }
}
