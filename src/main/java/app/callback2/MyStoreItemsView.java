package app.callback2;

import com.selsato.mobile.bean.MyStoreItemsBean;

/**
 * The screen side of a presenter's results (see the presenter that holds it).
 */
public interface MyStoreItemsView {
    void onMyStoreItemsSuccess(MyStoreItemsBean MyStoreItemsBean);

    void onMyStoreItemsFailed(String errorMsg);
}
