/*
 * Reports kifu replication as a ReplicateKifuBean or a message, plus onError for a structured
 * ErrorBean.
 */
package app.callback;

import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.bean.ReplicateKifuBean;

public interface ReplicateKifuCallback {

    void onReplicateKifuSuccess(ReplicateKifuBean bean);
    void onReplicateKifuFailed(String msg);
    void onError(ErrorBean errorBean);
}
