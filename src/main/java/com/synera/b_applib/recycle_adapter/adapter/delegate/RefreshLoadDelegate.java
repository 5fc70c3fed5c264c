/*
 * Drives paging for a SmartRefreshLayout and an AdapterDelegate. build wires the layout's pull and
 * load gestures to refresh and loadMore, which record the mode and ask a listener for a page. The
 * caller answers with addRLData or onRequestFail, and the recorded mode decides whether the list
 * is replaced or appended and which spinner stops. pageIndex holds the last page loaded and moves
 * forward only when load-more data arrives, so a failed load asks for the same page again.
 */
package com.synera.b_applib.recycle_adapter.adapter.delegate;

import android.content.Context;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 下拉刷新 / 上拉加载的分页代理. 刷新请求第 startIndex 页, 加载请求下一页 (默认从第 0 页起, 每页 15 条);
 * 返回的数据用 addRLData 交回: 刷新时替换列表, 加载时追加; 不足一页即没有更多数据.
 */
public class RefreshLoadDelegate {

    public interface OnRequestListener {
        void onRequest(int pageIndex, int pageSize);
    }

    private SmartRefreshLayout refreshLayout;
    private AdapterDelegate adapter;
    /**
     * startIndex is the first page number, and pageIndex is the last page delivered.
     */
    private int startIndex = 0;
    private int pageSize = 15;
    private int pageIndex;
    /**
     * Set by the latest request. addRLData and onRequestFail treat their answer as belonging to
     * that request.
     */
    private LOADMODE loadMode = LOADMODE.MODE_REFRESH;
    private OnRequestListener refreshListener;
    private OnRequestListener loadMoreListener;
    /**
     * True plays the pull-down animation on requestRefresh; false calls refresh directly.
     */
    private boolean refreshAnim = true;

    private RefreshLoadDelegate() {
    }

    public static Builder builder(Context context) {
        return new Builder();
    }

    // 重新请求第一页; 有下拉动画时由刷新控件触发
    public void requestRefresh() {
        // With the animation on, autoRefresh makes the layout fire its refresh listener, which
        // calls refresh. Without a layout, refresh runs directly even when the animation is on.
        if (refreshAnim && refreshLayout != null) {
            refreshLayout.autoRefresh();
        } else {
            refresh();
        }
    }

    private void refresh() {
        loadMode = LOADMODE.MODE_REFRESH;
        pageIndex = startIndex;
        // Clears a no-more-data state left by an earlier short page, so load more works again.
        if (refreshLayout != null) refreshLayout.resetNoMoreData();
        if (refreshListener != null) refreshListener.onRequest(pageIndex, pageSize);
    }

    private void loadMore() {
        loadMode = LOADMODE.MODE_LOAD;
        // Asks for the page after the last one loaded without moving pageIndex. For example, after
        // page 0 the listener gets 1, and pageIndex becomes 1 only when addRLData takes the data.
        if (loadMoreListener != null) loadMoreListener.onRequest(pageIndex + 1, pageSize);
    }

    @SuppressWarnings("unchecked")
    public void addRLData(List list) {
        if (loadMode == LOADMODE.MODE_REFRESH) {
            if (adapter != null) adapter.setList(list);
            if (refreshLayout != null) refreshLayout.finishRefresh();
        } else {
            // A successful load more moves pageIndex to the page just delivered.
            pageIndex++;
            if (adapter != null) adapter.addList(list);
            if (refreshLayout != null) refreshLayout.finishLoadMore();
        }
        // A null list or fewer than pageSize items ends paging, after a refresh too. For example,
        // 12 items with pageSize 15 sets no more data.
        if (refreshLayout != null && (list == null || list.size() < pageSize)) {
            refreshLayout.setNoMoreData(true);
        }
    }

    /**
     * Passing false marks the refresh or load as failed. pageIndex and the list stay as they were.
     */
    public void onRequestFail() {
        if (refreshLayout == null) return;
        if (loadMode == LOADMODE.MODE_REFRESH) {
            refreshLayout.finishRefresh(false);
        } else {
            refreshLayout.finishLoadMore(false);
        }
    }

    public LOADMODE getLoadMode() {
        return loadMode;
    }

    /**
     * Sets the mode addRLData will use, for data that did not come through refresh or loadMore.
     */
    public void setLoadMode(LOADMODE loadMode) {
        this.loadMode = loadMode;
    }

    // 当前已加载到的页
    public void initPage(int pageIndex) {
        // The next loadMore asks for this value plus 1.
        this.pageIndex = pageIndex;
    }

    public static class Builder {
        private final RefreshLoadDelegate delegate = new RefreshLoadDelegate();

        public Builder observeRefresh(SmartRefreshLayout refreshLayout) {
            delegate.refreshLayout = refreshLayout;
            return this;
        }

        public Builder observeAdapter(AdapterDelegate adapter) {
            delegate.adapter = adapter;
            return this;
        }

        public Builder setStartIndex(int startIndex) {
            delegate.startIndex = startIndex;
            // pageIndex is set too, so a load more before any refresh asks for startIndex + 1.
            delegate.pageIndex = startIndex;
            return this;
        }

        public Builder setPageSize(int pageSize) {
            delegate.pageSize = pageSize;
            return this;
        }

        public Builder subscribeRefresh(OnRequestListener listener) {
            delegate.refreshListener = listener;
            delegate.refreshAnim = true;
            return this;
        }

        // 刷新时不显示下拉动画
        public Builder subscribeRefreshWithoutAnim(OnRequestListener listener) {
            delegate.refreshListener = listener;
            delegate.refreshAnim = false;
            return this;
        }

        public Builder subscribeLoadMore(OnRequestListener listener) {
            delegate.loadMoreListener = listener;
            return this;
        }

        public RefreshLoadDelegate build() {
            SmartRefreshLayout layout = delegate.refreshLayout;
            if (layout != null) {
                // Each gesture is enabled only when a listener for it was given, but both gesture
                // listeners are set in every case.
                layout.setEnableRefresh(delegate.refreshListener != null);
                layout.setEnableLoadMore(delegate.loadMoreListener != null);
                layout.setOnRefreshListener(refreshLayout -> delegate.refresh());
                layout.setOnLoadMoreListener(refreshLayout -> delegate.loadMore());
            }
            return delegate;
        }
    }
}
