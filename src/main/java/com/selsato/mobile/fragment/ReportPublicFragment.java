/*
 * Lists shared games in a pull-to-refresh, paged view with a search box, passing GameMetaListBean
 * items straight to ReportPublicAdapter. The handler sends message 83 for the unfiltered list
 * through presenter.updateKifuMyBoard and message 95 for a key search through presenter.pushKifu,
 * both carrying the shared page index and a page size of 15. List results are handled in
 * onKifuRecordSuccess and onKifuRecordFailed, which fill or empty the list and stop the refresh
 * animations.
 */
package com.selsato.mobile.fragment;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selsato.mobile.adapter.ReportPublicAdapter;
import com.selsato.mobile.base.BaseVFragment;
import com.selsato.mobile.bean.CollectionBean;
import com.selsato.mobile.bean.GameMetaListBean;
import com.selsato.mobile.bean.KifuListBean;
import com.selsato.mobile.bean.KifuReportBean;
import com.selsato.mobile.bean.MyBoardKifuBean;
import com.selsato.mobile.bean.RemoveKifuMyBoardBean;
import com.selsato.mobile.databinding.FragmentPublicReportBinding;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.ProgressDialogUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.presenter.KifuPresenter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.callback2.KifuMyBoardCallback;

/**
 * 公共棋谱fragment
 */
@SuppressLint("NonConstantResourceId")
public class ReportPublicFragment extends BaseVFragment<KifuPresenter, FragmentPublicReportBinding> implements KifuMyBoardCallback {

    private ReportPublicAdapter adapter;
    /**
     * Zero-based page index; refresh and any edit to the search text reset it, load-more raises
     * it, and a failed request lowers it again.
     */
    private int page = 0;
    // 83: 加载列表, 95: 按输入检索
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 83:
                    loadPublicKifus();
                    break;

                case 95:
                    searchKifus(binding.searchLayout.etSearch.getText().toString());
                    break;
            }
        }

        /**
         * 获取对局数据
         */
        private void loadPublicKifus() {
            // Only the unfiltered load shows the progress dialog; both result callbacks hide it.
            ProgressDialogUtil.showProgressDialog(getActivity(), true);

            Map<String, Object> param = new HashMap<>();

            // Asks for the current page of 15 with a fixed game_type of 2 and a fixed username,
            // and the same account is passed to the presenter along with "aiPlay".
            param.put("page", page);
            param.put("size", 15);
            param.put("game_type", 2);
            param.put("username", "0000-shared_account");
            presenter.updateKifuMyBoard("aiPlay", "0000-shared_account", param);
        }

        /**
         * 检索
         */
        private void searchKifus(String key) {
            // The search request sends only the key, the page and the size, with no game type or
            // account.
            Map<String, Object> param = new HashMap<>();
            param.put("key", key);
            param.put("page", page);
            param.put("size", 15);
            presenter.pushKifu(param);
        }
    };

    @Override
    public KifuPresenter createPresenter() {
        return new KifuPresenter(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onAddCollectionSuccess(CollectionBean collection) {

    }

    @Override
    public void onAddCollectionFailed(String failed) {

    }

    @Override
    public void onDeleteCollectionSuccess(CollectionBean collection) {

    }

    @Override
    public void onDeleteCollectionFailed(String failed) {

    }

    @Override
    public void onRemoveKifuSuccess(CollectionBean reportBean) {

    }

    @Override
    public void onRemoveKifuFailed(String failed) {

    }

    @Override
    public void getKifuMyBoardSuccess(MyBoardKifuBean kifuBeans) {

    }

    @Override
    public void getKifuMyBoardFailed(String failed) {

    }

    @Override
    public void removeKifuMyBoardSuccess(RemoveKifuMyBoardBean kifuBeans) {

    }

    @Override
    public void removeKifuMyBoardFailed(String failed) {

    }

    @Override
    public void onKifuRecordSuccess(KifuListBean kifuList) {
        // Drops the response once the fragment is detached, since binding is needed.
        if (!isAdded()) return;

        // The response code is not checked; the game list is read directly from getData().
        List<GameMetaListBean> kifus = kifuList.getData().getGameMetaList();
        adapter.setShowCountry(true);
        // On page 0, an empty result shows the empty view but leaves the adapter's earlier items
        // in place, while a non-empty one replaces them; later pages are appended, even when
        // empty.
        if (page == 0) {
            if (kifus.size() == 0) {
                binding.rlvPub.setVisibility(View.GONE);
                binding.notKifu.setVisibility(View.VISIBLE);
            } else {
                binding.rlvPub.setVisibility(View.VISIBLE);
                binding.notKifu.setVisibility(View.GONE);
                adapter.setList(kifus);
            }
        } else {
            adapter.addList(kifus);
        }
        adapter.notifyDataSetChanged();
        binding.refresh.finishLoadMore();
        binding.refresh.finishRefresh();
        ProgressDialogUtil.hideProgressDialog(getActivity());
    }

    @Override
    public void onKifuRecordFailed(String failed) {
        // A failure also hides the list and shows the empty view, even when a load-more fails
        // after items are already shown.
        MyToast.showToast(getContext(), failed);
        ProgressDialogUtil.hideProgressDialog(getActivity());
        if (page > 0) page--;
        binding.refresh.finishLoadMore();
        binding.refresh.finishRefresh();
        binding.rlvPub.setVisibility(View.GONE);
        binding.notKifu.setVisibility(View.VISIBLE);
    }

    @Override
    public void onKifuReportSuccess(KifuReportBean reportBean) {
    }

    @Override
    public void onKifuReportFailed(String failed) {
    }

    @Override
    public void initView(View view) {
        binding.rlvPub.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ReportPublicAdapter(getContext());
        binding.searchLayout.logoImg.setVisibility(View.GONE);
        binding.rlvPub.setAdapter(adapter);
        // Starts the first unfiltered load right after the adapter is attached; no sign-in check
        // gates it.
        handler.sendEmptyMessage(83);

        binding.refresh.setOnRefreshListener(this::onRefresh);
        binding.refresh.setOnLoadMoreListener(this::onLoadMore);

        binding.searchLayout.clearEtUser.setOnClickListener(this::onClickClearSearch);

        binding.searchLayout.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) { //检索
                // Every edit resets to page 0 and sends one request: 83 when the box is empty and
                // 95 otherwise. The clear button is shown only while there is text.
                if ("".equals(binding.searchLayout.etSearch.getText().toString())) {
                    page = 0;
                    handler.sendEmptyMessage(83);
                    binding.searchLayout.clearEtUser.setVisibility(View.GONE);
                } else {
                    page = 0;
                    handler.sendEmptyMessage(95);
                    binding.searchLayout.clearEtUser.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void releaseView() {
        // Detaches the presenter when the view is released.
        presenter.detachView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 刷新
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        page = 0;
        handler.sendEmptyMessage(83);
    }

    /**
     * 加载
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        // Raises page first, then pages whichever listing is current, based on whether the search
        // box is empty.
        page++;
        if ("".equals(binding.searchLayout.etSearch.getText().toString())) {
            handler.sendEmptyMessage(83);
        } else {
            handler.sendEmptyMessage(95);
        }
    }

    /**
     * 清空检索
     */
    private void onClickClearSearch(View view) {
        // Setting empty text fires afterTextChanged, which reloads page 0 and hides this button.
        binding.searchLayout.etSearch.setText("");
    }
}
