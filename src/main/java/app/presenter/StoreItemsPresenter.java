/*
 * Loads store items and buys them: the two request methods are themselves overrides from the
 * implemented StoreItemsCallback, so callers holding that interface trigger the ApiRequests calls
 * through it. Replies come back to this presenter and are forwarded, while it is set, to the
 * app.callback2 view, whose interface has the same simple name.
 */
package app.presenter;

import com.selsato.mobile.bean.BuyStoreItemsBean;
import com.selsato.mobile.bean.StoreItemsBean;

import app.callback.StoreItemsCallback;
import app.network2.ApiRequests;

import java.util.Map;

public class StoreItemsPresenter implements StoreItemsCallback {
    //P层持有M层实例
    public ApiRequests model;
    //P层持有V层接口(接口多态)
    public app.callback2.StoreItemsCallback view;

    //构造器
    public StoreItemsPresenter(app.callback2.StoreItemsCallback view) {
        this.view = view;
        model = new ApiRequests();
    }

    //获取商城道具信息
    @Override
    public void onStoreItemsRefresh() {
        // Takes no arguments; the model call gets only this presenter as the callback.
        model.getStoreItems(this);
    }

    //商店道具购买
    @Override
    public void onBuyStoreItemsRequest(String userUid, Map body) {
        model.buyStoreItems(userUid, body, this);
    }

    //切离
    public void release() {
        // Nothing is cancelled in the model; a purchase reply that arrives later is dropped.
        if (view != null) {
            view = null;
        }
    }

    @Override
    public void onStoreItemsSuccess(StoreItemsBean storeItemsBean) {
        if (view != null)
            view.onStoreItemsSuccess(storeItemsBean);
    }

    @Override
    public void onStoreItemsFailed(String errorMsg) {
        if (view != null)
            view.onStoreItemsFailed(errorMsg);
    }

    @Override
    public void onBuyStoreItemsSuccess(BuyStoreItemsBean buyStoreItemsBean) {
        if (view != null)
            view.onBuyStoreItemsSuccess(buyStoreItemsBean);
    }

    @Override
    public void onBuyStoreItemsFailed(String errorMsg) {
        if (view != null)
            view.onBuyStoreItemsFailed(errorMsg);
    }

}
