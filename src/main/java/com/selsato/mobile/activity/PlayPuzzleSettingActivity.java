/*
 * Shows a paged ranking list, with the user's own rank pinned in a top row and a bottom row that
 * appear depending on scroll position. Every request goes through the handler: message 112 asks
 * the presenter for page pageNum at 30 rows; 46 (pull-to-refresh) resets to page 0; 45 (load-more)
 * moves to the next page. The success callback replaces the list on page 0 and appends on later
 * pages, and fills both pinned rows. initView and onResume each queue a page-0 request, and retry
 * on the empty view does the same.
 */
package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.R;
import com.selsato.mobile.adapter.PuzzleAdapter;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.bean.PuzzleBean;
import com.selsato.mobile.databinding.ActivityPlayPuzzleSettingBinding;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.ImgAdaptationUtil;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.RoundImgUtil;
import com.selsato.mobile.utils.StatusBarCompat;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.presenter.PuzzleRankPresenter;

import app.callback2.CourseUserDispatcher;
import app.callback2.PuzzleRankCallback;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 练习详情页面
 */
public class PlayPuzzleSettingActivity extends BaseVActivity<PuzzleRankPresenter, ActivityPlayPuzzleSettingBinding> implements View.OnClickListener,
        PuzzleRankCallback, OnRefreshListener, OnLoadMoreListener {

    /**
     * Zero-based page index sent as "page". It is reset to 0 on resume, refresh and retry, and
     * increased on load-more. The success callback reads it to decide between replacing and
     * appending.
     */
    private int pageNum;
    private PuzzleAdapter adapter;
    /**
     * Rows shown by the adapter. It stays null until a first non-empty page arrives, which lets
     * the empty-page branch tell "nothing loaded yet" apart from "no more pages".
     */
    private List<PuzzleBean.DataBean.RankBean> list;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 112:
                    // Page size 30 here must match the 30-row threshold in
                    // onGetPuzzleRankListSuccess, which uses a short page to detect the last one.
                    Map<String, Object> map = new HashMap<>();
                    map.put("page", pageNum);
                    map.put("size", 30);
                    presenter.getPuzzleRankList((Map) map);
                    break;
                case 46:
                    if (dataBinding.refresh != null) {
                        dataBinding.refresh.finishRefresh();
                    }
                    // Resetting to page 0 makes the response replace the list rather than append
                    // to it.
                    pageNum = 0;
                    handler.sendEmptyMessage(112);
                    break;
                case 45:
                    if (dataBinding.refresh != null) {
                        dataBinding.refresh.finishLoadMore();
                        // A synthetic ACTION_CANCEL at (0,0) is sent to the list so the drag that
                        // started load-more does not carry on as a live touch.
                        MotionEvent motionEvent = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                                MotionEvent.ACTION_CANCEL, 0f, 0f, 0);
                        dataBinding.puzzleRlv.dispatchTouchEvent(motionEvent);
                    }

                    // With size 30, going from page 0 to page 1 requests rows 30 to 59.
                    pageNum += 1;
                    handler.sendEmptyMessage(112);
                    break;
            }
        }
    };

    @Override
    public PuzzleRankPresenter getPresenter() {
        return new PuzzleRankPresenter(this);
    }

    @Override
    public void initView() {
        // pageNum starts at 0, so this requests the first page. onResume also requests page 0.
        handler.sendEmptyMessage(112);
        ProgressDialogUtil.showProgressDialog(this, true);

        dataBinding.puzzleRlv.setLayoutManager(new LinearLayoutManager(this));

        dataBinding.startThrough.setOnClickListener(this);
        dataBinding.noList.setOnClickListener(this);

        dataBinding.refresh.setOnRefreshListener(this);
        dataBinding.refresh.setOnLoadMoreListener(this);

        // The adapter is only attached to the list when a page-0 response arrives.
        adapter = new PuzzleAdapter(this);


        new ImgAdaptationUtil(this).setCourseBannerImg(dataBinding.card);
    }

    @Override
    public void initData() {
        activityVBaseBinding.titleText.setText(getString(R.string.puzzle_course));

    }

    @Override
    public void onPresenterDestroy() {
        presenter.detach();
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        switch (viewId) {
            case R.id.startThrough:
                //练习闯关
                if (BaseUtils.loginInterceptor(PlayPuzzleSettingActivity.this)) {
                    startActivity(new Intent(this, PlayPuzzleActivity.class));
                }
                break;
            case R.id.noList:
                //重新加载
                pageNum = 0;
                handler.sendEmptyMessage(112);
                ProgressDialogUtil.showProgressDialog(this, true);
                break;
        }
    }

    @Override
    public void onGetPuzzleRankListSuccess(PuzzleBean recommendCourseListBean) {
        // Only code "0" is handled as data. Any other code shows the response message as a toast.
        if ("0".equals(recommendCourseListBean.getCode())) {
            List<PuzzleBean.DataBean.RankBean> rank = recommendCourseListBean.getData().getRank();
            if (rank.size() != 0) {
                // A page shorter than 30 rows is the last one. For example, 12 rows disables
                // further load-more.
                if (30 > rank.size()) {
                    dataBinding.refresh.finishLoadMoreWithNoMoreData();
                }

                int sefl = recommendCourseListBean.getData().getSelf();
                int passed = recommendCourseListBean.getData().getPassed();
                String nickname = recommendCourseListBean.getData().getNickname();
                // -1 skips adding the scroll listener that toggles the pinned rows. A listener is
                // added on every other successful non-empty page.
                if (-1 != sefl) {
                    initRlvScroll(sefl);
                }

                //设置我的排行
                if (sefl >= 1 && 3 >= sefl) {
                    dataBinding.myTopImg.setVisibility(View.VISIBLE);
                    dataBinding.myBottomImg.setVisibility(View.VISIBLE);
                    switch (sefl) {
                        case 1:
                            RoundImgUtil.setImg(this, R.mipmap.img_first, dataBinding.myTopImg);
                            RoundImgUtil.setImg(this, R.mipmap.img_first, dataBinding.myBottomImg);
                            break;
                        case 2:
                            RoundImgUtil.setImg(this, R.mipmap.img_second, dataBinding.myTopImg);
                            RoundImgUtil.setImg(this, R.mipmap.img_second, dataBinding.myBottomImg);
                            break;
                        case 3:
                            RoundImgUtil.setImg(this, R.mipmap.img_third, dataBinding.myTopImg);
                            RoundImgUtil.setImg(this, R.mipmap.img_third, dataBinding.myBottomImg);
                            break;
                    }
                } else {
                    dataBinding.myTopImg.setVisibility(View.INVISIBLE);
                    dataBinding.myBottomImg.setVisibility(View.INVISIBLE);
                }
                // The top and bottom pinned rows always show the same rank, nickname and passed
                // count.
                dataBinding.myRankTopNum.setText(String.valueOf(sefl));
                dataBinding.myRankBottomNum.setText(String.valueOf(sefl));
                dataBinding.myTopNn.setText(nickname);
                dataBinding.myBottomNn.setText(nickname);
                dataBinding.myTopNum.setText(String.valueOf(passed));
                dataBinding.myBottomNum.setText(String.valueOf(passed));

                // Page 0 takes the response list as-is and reattaches the adapter. Later pages
                // append into that same list object.
                if (pageNum == 0) {
                    list = rank;
                    dataBinding.puzzleRlv.setAdapter(adapter);
                } else {
                    if (rank.size() != 0) {
                        list.addAll(rank);
                    } else {
                        dataBinding.refresh.finishLoadMoreWithNoMoreData();
                    }
                }

                adapter.setSelectedPosition(sefl);
                adapter.setList(list);


                dataBinding.refresh.setVisibility(View.VISIBLE);
                dataBinding.noList.setVisibility(View.GONE);
            } else {
                // An empty first load shows the tappable noList view in place of the list. An
                // empty later page only stops load-more.
                if (list == null) {
                    dataBinding.refresh.setVisibility(View.GONE);
                    dataBinding.noList.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.refresh.finishLoadMoreWithNoMoreData();
                }
            }
        } else {
            MyToast.showToast(this, recommendCourseListBean.getMsg(), Toast.LENGTH_SHORT);
        }
        // The progress dialog is hidden and the message is passed to LogoutUtil.checkStatus
        // whatever code came back.
        ProgressDialogUtil.hideProgressDialog(this);
        LogoutUtil.checkStatus(recommendCourseListBean.getMsg());
    }

    @Override
    public void onGetPuzzleRankListFailed(String msg) {
        ProgressDialogUtil.hideProgressDialog(this);
        LogoutUtil.checkStatus(msg);
    }

    @Override
    public void onResume() {
        super.onResume();
        pageNum = 0;
        handler.sendEmptyMessage(112);

        StatusBarCompat.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.color_white));

        activityVBaseBinding.getRoot().setBackgroundColor(ContextCompat.getColor(this, R.color.color_white));

        activityVBaseBinding.baseTitleBar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_white));

        //设置返回按钮图片
        RoundImgUtil.setImg(this, R.mipmap.ic_black_back, activityVBaseBinding.backImg);
        activityVBaseBinding.titleText.setTextColor(ContextCompat.getColor(this, R.color.color_000));
    }

    @Override
    public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // A zero delay still posts the message, so the refresh work runs after this callback
        // returns.
        handler.sendEmptyMessageDelayed(46, 0);
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        handler.sendEmptyMessageDelayed(45, 0);
    }

    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse check) {
        CourseUserDispatcher.notifyCheckUserSuccess(this, check);
    }

    @Override
    public void checkLifeCourseUserFailed(String errorTips) {
        CourseUserDispatcher.notifyCheckUserFailed(this, errorTips);
    }

    /**
     * The pinned rows are toggled from visible positions against myRank. For example, with myRank
     * 40 the top row appears once the first visible position is 39 or more. The bottom row shows
     * while the last visible position is below 40 and hides once it reaches 40.
     */
    private void initRlvScroll(int myRank) {
        dataBinding.puzzleRlv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager rvLayoutManager = recyclerView.getLayoutManager();
                if (rvLayoutManager != null) {
                    if (rvLayoutManager instanceof LinearLayoutManager) {
                        LinearLayoutManager layout = (LinearLayoutManager) rvLayoutManager;
                        int firstItemPosition = layout.findFirstVisibleItemPosition();
                        int lastItemPosition = layout.findLastVisibleItemPosition();
                        if (firstItemPosition >= myRank - 1) {
                            dataBinding.myRankTopLin.setVisibility(View.VISIBLE);
                        } else {
                            dataBinding.myRankTopLin.setVisibility(View.GONE);
                        }

                        if (lastItemPosition >= myRank) {
                            dataBinding.myRankBottomLin.setVisibility(View.GONE);
                        } else {
                            dataBinding.myRankBottomLin.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }
}
