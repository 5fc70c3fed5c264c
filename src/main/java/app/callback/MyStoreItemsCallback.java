/*
 * A MyStoreItemsBean on success or a message string on failure.
 */
package app.callback;

import com.selsato.mobile.bean.MyStoreItemsBean;

public interface MyStoreItemsCallback {
    void onMyStoreItemsSuccess(MyStoreItemsBean bean);

    void onMyStoreItemsFailed(String msg);
}
