/*
 * Two results, kifu data and my-board data, each arrive as their own bean on success or as a
 * message on failure.
 */
package app.callback2;

import com.selsato.mobile.bean.GetMyBoardKifuBean;
import com.selsato.mobile.bean.KifuDataBean;

public interface KifuDataCallback {

    void onKifuDataSuccess(KifuDataBean mKifuDataBean);

    void onKifuDataFailed(String msg);

    void getMyBoardDataSuccess(GetMyBoardKifuBean mKifuDataBean);

    void getMyBoardDataFailed(String msg);

}
