/*
 * Goods list outcome: a GoodsListBean on success, a message string on failure.
 */
package app.callback;

import com.selsato.mobile.bean.GoodsListBean;

public interface GoodsListCallback {
    void getGoodsListSuccess(GoodsListBean bean);
    void getGoodsListFailed(String errMessage);
}
