package app.callback2;

import com.selsato.mobile.bean.GoodsListBean;

/**
 * The screen side of a presenter's results (see the presenter that holds it).
 */
public interface GoodsListView {
    void getGoodsListSuccess(GoodsListBean goodsListBean);

    void getGoodsListFailed(String errorMsg);
}
