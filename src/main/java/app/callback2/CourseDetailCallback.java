/*
 * Receives course detail, goods detail, course purchase and course goods list results, each with a
 * bean success hook and a message failure hook.
 */
package app.callback2;

import com.selsato.mobile.bean.BuyCourseBean;
import com.selsato.mobile.bean.CourseGoodsListBean;
import com.selsato.mobile.bean.GoodsDetailJsonBean;

public interface CourseDetailCallback {

    void getCourseDetailSuccess(GoodsDetailJsonBean result);

    void getCourseDetailFailed(String msg);

    /**
     * Uses the same GoodsDetailJsonBean as getCourseDetailSuccess, so the method called, not the
     * type, tells the two results apart.
     */
    void getGoodsDetailSuccess(GoodsDetailJsonBean result);

    void getGoodsDetailFailed(String msg);

    void onBuyCourseSuccess(BuyCourseBean result);

    void onBuyCourseFailed(String msg);

    void getCourseGoodsListSuccess(CourseGoodsListBean result);

    void getCourseGoodsListFailed(String msg);
}
