/*
 * A SearchPuzzleBean on success or a message string on failure.
 */
package app.callback;

import com.selsato.mobile.bean.SearchPuzzleBean;

public interface SearchPuzzleCallback {
    void onSearchPuzzleSuccess(SearchPuzzleBean bean);
    void onSearchPuzzleFailed(String msg);
}
