/*
 * Reports puzzle search results as a SearchPuzzleBean on success, or an error message on failure.
 */
package app.callback2;

import com.selsato.mobile.bean.SearchPuzzleBean;

public interface PuzzleSearchCallback {

    void onSearchPuzzleSuccess(SearchPuzzleBean result);

    void onSearchPuzzleFailed(String errorMsg);
}
