/*
 * Shows the signed-in user's kifu reports as a paged list with pull-to-refresh and load-more. On
 * view setup it checks a stored login flag. When the flag is set it fetches page 0 through
 * KifuRecordPresenter and wires both gestures; otherwise it hides the list and shows a login
 * reminder. Gestures only adjust pageIndex and re-request, and the presenter answers through
 * showReport, which replaces the list for page 0 and appends for later pages. The other
 * KifuActionView callbacks are left empty.
 */
package com.selsato.mobile.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.selsato.mobile.R;
import com.selsato.mobile.activity.view.KifuActionView;
import com.selsato.mobile.adapter.FunctionListAdapter;
import com.selsato.mobile.base.BaseFragment;
import com.selsato.mobile.bean.CollectionBean;
import com.selsato.mobile.bean.KifuRecordBean;
import com.selsato.mobile.bean.KifuReportBean;
import com.selsato.mobile.bean.SearchKifuBean;
import com.selsato.mobile.presenter.KifuRecordPresenter;
import com.selsato.mobile.utils.SpUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的登谱
 */
public class MyReportFragment extends BaseFragment implements KifuActionView {
    @BindView(R.id.rlvPub)
    RecyclerView recyclerView;

    @BindView(R.id.refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.loginReminder)
    TextView loginReminder;


    private FunctionListAdapter adapter;

    private Unbinder unbinder;

    /**
     * Zero-based page sent as "page". Refresh resets it to 0 and each load-more adds 1. showReport
     * reads it to choose between replacing and appending.
     */
    private int pageIndex = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_report;
    }

    @Override
    protected Object getPresenter() {
        // Returns a fresh KifuRecordPresenter bound to this fragment as its KifuActionView.
        return createPresenter();
    }

    @Override
    protected void initViews(View fragmentView) {

        // Binding must come first, because recyclerView, refreshLayout and loginReminder are null
        // until ButterKnife fills them; the Unbinder is kept for h().
        unbinder = ButterKnife.bind(this, fragmentView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new FunctionListAdapter(getContext());
        recyclerView.setAdapter(adapter);


        // A missing flag defaults to false, so a user with no stored login sees the reminder, and
        // no request is made or listener set.
        boolean alreadyLogin = SpUtils.getBoolean(getContext(), "ALREADY_LOGIN", false);
        if (alreadyLogin) {
            requestReportList();
            // one handler for pull to refresh, one for load more
            refreshLayout.setOnRefreshListener(this::onRefreshData);
            refreshLayout.setOnLoadMoreListener(this::onLoadMoreData);
        } else {
            refreshLayout.setVisibility(View.GONE);
            loginReminder.setVisibility(View.VISIBLE);
        }

    }

    private void onRefreshData(RefreshLayout refreshLayout) {
        // Refresh always restarts at page 0, so showReport replaces the list rather than appending
        // to it.
        if (pageIndex != 0)
            pageIndex = 0;
        requestReportList();
    }

    private void onLoadMoreData(RefreshLayout refreshLayout) {
        // Advanced before the request, so the new number is both sent and seen by showReport when
        // the reply arrives; for example, after two load-mores the request carries page 2.
        pageIndex++;
        requestReportList();
    }


    /**
     * The username comes from stored preferences, or an empty string if absent. It is passed both
     * as an argument and in the map, beside page and a fixed page size of 15.
     */
    private void requestReportList() {
        String username = SpUtils.getString(getContext(), "USER_NAME", "");
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageIndex);
        map.put("size", 15);
        map.put("username", username);
        ((KifuRecordPresenter) basePresenter).getKifuReports(username, map);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListeners() {
    }

    protected KifuRecordPresenter createPresenter() {
        return new KifuRecordPresenter(this);
    }

    @Override
    public void h() {
        // Views are unbound before the base h() runs, so the bound fields are null afterwards.
        unbinder.unbind();
        super.h();
    }

    @Override
    public void onCollectionFailed(String s) {

    }

    @Override
    public void onCollectionResult(CollectionBean collectionBean) {

    }

    @Override
    public void onCollectionAdded(CollectionBean collectionBean) {

    }

    @Override
    public void onCollectionRemoved(CollectionBean collectionBean) {

    }

    @Override
    public void onCollectionAddFailed(String message) {

    }

    @Override
    public void onCollectionRemoveFailed(String message) {

    }

    @Override
    public void onRecordsFailed(String message) {

    }

    @Override
    public void onReportFailed(String message) {

    }

    @Override
    public void onSearchFailed(String message) {

    }

    @Override
    public void showRecords(KifuRecordBean kifuRecordBean) {

    }

    @Override
    public void onSearchResult(SearchKifuBean searchKifuBean) {

    }

    @Override
    public void showReport(KifuReportBean kifuReportBean) {

        // Ignores replies that arrive once the fragment is no longer added.
        if (!isAdded()) return;

        // Page 0 replaces the adapter contents; any higher page appends to what is already shown.
        if (pageIndex == 0) {
            adapter.setData(kifuReportBean.getData().getContent());
        } else {
            adapter.addData(kifuReportBean.getData().getContent());
        }
        // Both finishes are called whichever gesture started the request, so whichever spinner is
        // running stops.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

}
