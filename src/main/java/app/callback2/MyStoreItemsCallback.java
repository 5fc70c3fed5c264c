/*
 * Reports a MyStoreItemsBean on success, or a message on failure.
 */
package app.callback2;

import com.selsato.mobile.bean.MyStoreItemsBean;

public interface MyStoreItemsCallback {

    void onMyStoreItemsSuccess(MyStoreItemsBean result);

    void onMyStoreItemsFailed(String msg);
}
