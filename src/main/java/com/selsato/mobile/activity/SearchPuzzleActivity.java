/*
 * Searches puzzles by keyword and shows one page of results at a time in a list. Search, previous
 * and next buttons each adjust currentPage and send a request for 20 items through the presenter.
 * A checkbox decides whether raw puzzles are included, and results come back through
 * showSearchResult, which replaces the list contents.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selsato.mobile.R;
import com.selsato.mobile.adapter.PuzzleAdapter;
import com.selsato.mobile.activity.view.LifePuzzleListView;
import com.selsato.mobile.base.BaseActivity;
import com.selsato.mobile.bean.SearchPuzzleBean;
import com.selsato.mobile.presenter.LifePuzzleListPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SearchPuzzleActivity extends BaseActivity implements View.OnClickListener,LifePuzzleListView {

    @BindView(R.id.recyclerView)//要挑战的题
    RecyclerView recyclerView;

    @BindView(R.id.keyWord)//关键字
    EditText keyWord;

    @BindView(R.id.search)//搜索
    Button search;

    @BindView(R.id.pre_page)//上一页
    Button prePage;

    @BindView(R.id.next_page)//下一页
    Button nextPage;

    @BindView(R.id.isRaw)
    CheckBox isRawCK;

    private PuzzleAdapter puzzleAdapter;

    /**
     * Zero-based page number; search resets it to 0 and next page raises it with no upper limit.
     */
    private int currentPage;//当前页数

    /**
     * Inverse of the checkbox state; starts true, which matches an unchecked box.
     */
    private boolean isNotRaw = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_puzzle;
    }

    @Override
    protected Object createPresenter() {
        // The presenter returned here is cast back to LifePuzzleListPresenter in searchPuzzles.
        return newPuzzlePresenter();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        search.setOnClickListener(this);
        prePage.setOnClickListener(this);
        nextPage.setOnClickListener(this);

        isRawCK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isNotRaw = !isChecked;
            }
        });

        // Starts empty; showSearchResult fills it.
        puzzleAdapter = new PuzzleAdapter(new ArrayList<>(),this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(puzzleAdapter);
    }

    /**
     * The parameter holds the keyword text passed by onClick, sent with the current page, a page
     * size of 20 and the raw flag.
     */
    private void searchPuzzles(String userId){
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("page", currentPage);
        paraMap.put("size", 20);

        ((LifePuzzleListPresenter)presenter).searchPuzzle(userId,paraMap,isNotRaw);
    }

    @Override
    protected void initListeners() {

    }

    protected LifePuzzleListPresenter newPuzzlePresenter() {
        return new LifePuzzleListPresenter(this);
    }


    @Override
    public void showSearchResult(SearchPuzzleBean data) {
        puzzleAdapter.setData(data.getData());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.search:
                // A new search starts again at the first page.
                currentPage = 0;
                searchPuzzles(keyWord.getText().toString());
                break;

            case R.id.next_page:
                currentPage++;
                searchPuzzles(keyWord.getText().toString());
                break;

            case R.id.pre_page:

                // Decrements only above 0, so page 0 is re-requested at the start: 2 goes to
                // 1, then 0, then 0 again.
                if (currentPage > 0)
                    currentPage--;
                searchPuzzles(keyWord.getText().toString());

                break;
        }
    }

    @Override
    public void showMessage(String message) {
    }
}
