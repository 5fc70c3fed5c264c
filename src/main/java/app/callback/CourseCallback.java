/*
 * Receives the outcomes of four course operations: buying a course, listing course goods, and
 * fetching a course detail or a goods detail. Both detail requests deliver the same
 * GoodsDetailJsonBean type, so an implementer can tell them apart only by which method is called.
 */
package app.callback;

import com.selsato.mobile.bean.BuyCourseBean;
import com.selsato.mobile.bean.CourseGoodsListBean;
import com.selsato.mobile.bean.GoodsDetailJsonBean;

public interface CourseCallback {
    void onBuyCourseSuccess(BuyCourseBean buyCourseBean);

    void onBuyCourseFailed(String msg);

    void getCourseGoodsListSuccess(CourseGoodsListBean courseGoodsListBean);

    void getCourseGoodsListFailed(String msg);

    void getCourseDetailSuccess(GoodsDetailJsonBean goodsDetailJsonBean);

    void getCourseDetailFailed(String msg);

    void getGoodsDetailSuccess(GoodsDetailJsonBean goodsDetailJsonBean);

    void getGoodsDetailFailed(String msg);

}
