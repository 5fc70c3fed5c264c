/*
 * Receives store items and store item purchase results, each as its own bean on success or a
 * message on failure.
 */
package app.callback2;

import com.selsato.mobile.bean.BuyStoreItemsBean;
import com.selsato.mobile.bean.StoreItemsBean;

public interface StoreItemsCallback {

    void onStoreItemsSuccess(StoreItemsBean result);

    void onStoreItemsFailed(String msg);

    void onBuyStoreItemsSuccess(BuyStoreItemsBean result);

    void onBuyStoreItemsFailed(String msg);
}
