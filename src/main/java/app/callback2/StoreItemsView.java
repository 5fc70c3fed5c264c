package app.callback2;

import com.selsato.mobile.bean.BuyStoreItemsBean;
import com.selsato.mobile.bean.StoreItemsBean;

/**
 * The screen side of a presenter's results (see the presenter that holds it).
 */
public interface StoreItemsView {
    void onStoreItemsSuccess(StoreItemsBean storeItemsBean);

    void onStoreItemsFailed(String errorMsg);

    void onBuyStoreItemsSuccess(BuyStoreItemsBean buyStoreItemsBean);

    void onBuyStoreItemsFailed(String errorMsg);
}
