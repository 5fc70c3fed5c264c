/*
 * Loads course details, a course's goods list and the detail of a goods item, and starts a course
 * purchase, all through one ApiRequests instance with the presenter as the callback. Each of the
 * four operations has a success override and a failure override, and each forwards to the method
 * of the same name on the CourseDetailCallback view while a view is attached. Course detail and
 * goods detail both deliver a GoodsDetailJsonBean, so the view can tell them apart only by which
 * method is called.
 */
package app.presenter;

import app.callback.CourseCallback;
import app.network2.ApiRequests;
import app.callback2.CourseDetailCallback;
import com.selsato.mobile.bean.BuyCourseBean;
import com.selsato.mobile.bean.CourseGoodsListBean;
import com.selsato.mobile.bean.GoodsDetailJsonBean;

public class CoursePresenter implements CourseCallback {

    public CourseDetailCallback view;
    public ApiRequests repository;

    public CoursePresenter(CourseDetailCallback view) {
        this.view = view;
        this.repository = new ApiRequests();
    }

    public void requestCourseDetail(String courseId) {
        repository.getCourseDetail(courseId, this);
    }

    public void requestCourseGoodsList(String courseId) {
        repository.getCourseGoodsList(courseId, this);
    }

    public void requestGoodsDetail(String goodsId) {
        repository.getGoodsDetail(goodsId, this);
    }

    /**
     * Only the token is sent, and the result returns through onBuyCourseSuccess or
     * onBuyCourseFailed.
     */
    public void buyCourse(String token) {
        repository.buyCourse(token, this);
    }

    /**
     * Replies that arrive after this are discarded by the null checks, so each pending request
     * ends without any view call.
     */
    public void detachView() {
        if (view != null) {
            view = null;
        }
    }

    @Override
    public void getCourseDetailSuccess(GoodsDetailJsonBean goodsDetailJsonBean) {
        if (view != null) {
            view.getCourseDetailSuccess(goodsDetailJsonBean);
        }
    }

    @Override
    public void getCourseDetailFailed(String errorMsg) {
        if (view != null) {
            view.getCourseDetailFailed(errorMsg);
        }
    }

    @Override
    public void getCourseGoodsListSuccess(CourseGoodsListBean courseGoodsListBean) {
        if (view != null) {
            view.getCourseGoodsListSuccess(courseGoodsListBean);
        }
    }

    @Override
    public void getCourseGoodsListFailed(String errorMsg) {
        if (view != null) {
            view.getCourseGoodsListFailed(errorMsg);
        }
    }

    @Override
    public void getGoodsDetailSuccess(GoodsDetailJsonBean goodsDetailJsonBean) {
        if (view != null) {
            view.getGoodsDetailSuccess(goodsDetailJsonBean);
        }
    }

    @Override
    public void getGoodsDetailFailed(String errorMsg) {
        if (view != null) {
            view.getGoodsDetailFailed(errorMsg);
        }
    }

    @Override
    public void onBuyCourseSuccess(BuyCourseBean buyCourseBean) {
        if (view != null) {
            view.onBuyCourseSuccess(buyCourseBean);
        }
    }

    @Override
    public void onBuyCourseFailed(String errorMsg) {
        if (view != null) {
            view.onBuyCourseFailed(errorMsg);
        }
    }
}
