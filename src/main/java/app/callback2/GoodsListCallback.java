/*
 * Reports a GoodsListBean on success, or a message on failure.
 */
package app.callback2;

import com.selsato.mobile.bean.GoodsListBean;

public interface GoodsListCallback {

    void getGoodsListSuccess(GoodsListBean result);

    void getGoodsListFailed(String msg);
}
