/*
 * Lists a shared set of public game records with pull-to-refresh and load-more. Loading has two
 * stages: LoadingHelper.load() fetches an info map delivered to showPublicList, which hands it to
 * the adapter and only then requests a records page through KifuRecordPresenter. showRecords then
 * fills the list. initData starts the first load and refresh repeats both stages, while load-more
 * skips the first stage and requests the next page directly. onRecordsFailed steps the page back
 * so a retry asks for the same page.
 */
package com.selsato.mobile.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.selsato.mobile.R;
import com.selsato.mobile.activity.view.KifuActionView;
import com.selsato.mobile.activity.view.KifuListView;
import com.selsato.mobile.adapter.FunctionListAdapter;
import com.selsato.mobile.base.BaseFragment;
import com.selsato.mobile.bean.CollectionBean;
import com.selsato.mobile.bean.KifuRecordBean;
import com.selsato.mobile.bean.KifuReportBean;
import com.selsato.mobile.bean.SearchKifuBean;
import com.selsato.mobile.presenter.KifuRecordPresenter;
import com.selsato.mobile.presenter.LoadingHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PublicReportFragment extends BaseFragment implements KifuListView, KifuActionView {

    @BindView(R.id.rlvPub)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout smartRefreshLayout;

    private FunctionListAdapter adapter;

    /**
     * Fetches the info map for the adapter. It is created in initData, so refresh needs initData
     * to have run first.
     */
    private LoadingHelper presenter;
    private Map<String, String> params;

    private Unbinder unbinder;

    /**
     * Zero-based page. showRecords reads it to choose between replacing and appending, and
     * onRecordsFailed rolls it back by one.
     */
    private int pageIndex = 0;

    /**
     * Holds only the last page received, not the whole list.
     */
    private List<KifuRecordBean.DataBean.GameMetaListBean> records;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_public_report;
    }

    @Override
    protected Object getPresenter() {
        return createPresenter();
    }

    @Override
    protected void initViews(View fragmentView) {
        unbinder = ButterKnife.bind(this, fragmentView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new FunctionListAdapter(getContext());
        recyclerView.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshListener(this::onRefreshData);
        smartRefreshLayout.setOnLoadMoreListener(this::onLoadMoreData);


    }

    private void onRefreshData(RefreshLayout refreshLayout) {
        // Refresh re-runs the info-map stage; the records request follows from showPublicList
        // rather than from here.
        presenter.load();
        pageIndex = 0;

    }

    private void onLoadMoreData(RefreshLayout refreshLayout) {

        // Example: from page 0, one load-more sends page 1; if it fails, onRecordsFailed returns
        // pageIndex to 0.
        pageIndex++;
        requestPublicRecords();
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {
        presenter = new LoadingHelper(this);
        presenter.load();
    }

    /**
     * Public records use fixed values: game type 2, page size 15, and a fixed shared username. The
     * username goes both in the map and as an argument, with "aiPlay" as the first argument.
     */
    protected void requestPublicRecords() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageIndex);
        map.put("size", 15);
        map.put("game_type", 2);
        map.put("username", "0000-demo_shared");
        ((KifuRecordPresenter) basePresenter).getKifuRecords("aiPlay", "0000-demo_shared", map);
    }

    protected KifuRecordPresenter createPresenter() {
        return new KifuRecordPresenter(this);
    }

    @Override
    public void h() {
        unbinder.unbind();
        super.h();
    }

    @Override
    public void showRecords(KifuRecordBean kifuRecordBean) {
        if (!isAdded()) return;

        // Each reply carries one page of game metadata.
        records = kifuRecordBean.getData().getGameMetaList();
        // Page 0 replaces the adapter contents; later pages are appended.
        if (pageIndex == 0) {
            adapter.setData(records);
        } else {
            adapter.addData(records);
        }
        adapter.refreshList();
        // Only the load-more spinner is stopped here; the refresh spinner is finished in
        // showPublicList.
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void showPublicList(Object object) {
        if (!isAdded()) return;
        // Unchecked cast: the helper must deliver a Map of strings, or a ClassCastException is
        // thrown here.
        params = (Map<String, String>) object;
        adapter.setInfoMap(params);
        // The records request is chained here so it always follows the adapter receiving the info
        // map.
        requestPublicRecords();
        // The refresh spinner stops as soon as the records request is sent, before the records
        // arrive.
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void onCollectionFailed(String message) {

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
        if (!isAdded()) return;
        // Undoes the increment from onLoadMoreData so the next load-more retries the same page;
        // page 0 stays at 0.
        if (pageIndex > 0) pageIndex--;
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void onReportFailed(String message) {

    }

    @Override
    public void onSearchFailed(String message) {

    }

    @Override
    public void onPublicListFailed(String message) {
        if (!isAdded()) return;
        // Only the refresh spinner is stopped. No records request follows, so the list keeps its
        // current contents.
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void showReport(KifuReportBean kifuReportBean) {

    }

    @Override
    public void onSearchResult(SearchKifuBean searchKifuBean) {

    }

}
