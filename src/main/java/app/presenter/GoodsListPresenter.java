/*
 * Fetches the goods list: requestGoodsList sends the map to ApiRequests with this presenter as the
 * callback, and the reply goes on to the view when it is set.
 */
package app.presenter;

import com.selsato.mobile.bean.GoodsListBean;

import app.callback2.GoodsListCallback;
import app.network2.ApiRequests;

import java.util.Map;

/**
 * 商品列表presenter
 */
public class GoodsListPresenter implements GoodsListCallback {
    //P层持有M层实例
    public final ApiRequests model;
    //P层持有V层接口(接口多态)
    public GoodsListCallback view;


    //构造器
    public GoodsListPresenter(GoodsListCallback view) {
        // The class has no release method, so the view is never cleared here and replies reach it
        // as long as it is non-null.
        this.view = view;
        model = new ApiRequests();
    }

    /**
     * 获取商品列表Presenter接口
     */
    public void requestGoodsList(Map map) {
        model.getGoodsList(map, this);
    }

    @Override
    public void getGoodsListSuccess(GoodsListBean goodsListBean) {
        if (view != null) {
            view.getGoodsListSuccess(goodsListBean);
        }
    }

    @Override
    public void getGoodsListFailed(String errorMsg) {
        if (view != null) {
            view.getGoodsListFailed(errorMsg);
        }
    }
}
