/*
 * Outcome pairs for store items and buying them, plus an argument-free refresh hook and a buy
 * request hook taking JSON text and a raw Map.
 */
package app.callback;

import com.selsato.mobile.bean.BuyStoreItemsBean;
import com.selsato.mobile.bean.StoreItemsBean;

import java.util.Map;

public interface StoreItemsCallback {
    void onStoreItemsSuccess(StoreItemsBean bean);

    void onStoreItemsFailed(String msg);

    void onBuyStoreItemsSuccess(BuyStoreItemsBean bean);

    void onBuyStoreItemsFailed(String msg);

    void onStoreItemsRefresh();

    void onBuyStoreItemsRequest(String json,Map parameter);

}
