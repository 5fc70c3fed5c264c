/*
 * Reports kifu data loading with a KifuDataBean and my-board kifu loading with a
 * GetMyBoardKifuBean, each with a failure hook that takes a message.
 */
package app.callback;

import com.selsato.mobile.bean.GetMyBoardKifuBean;
import com.selsato.mobile.bean.KifuDataBean;

public interface KifuDataCallback {

    void onKifuDataSuccess(KifuDataBean kifuDataBean);

    void onKifuDataFailed(String msg);

    void onKifuBoardFailed(String msg);

    void onGetMyBoardKifuSuccess(GetMyBoardKifuBean bean);
}
