/*
 * Success passes a ReplicateKifuBean; failures arrive either as a message string or through
 * onError with an ErrorBean.
 */
package app.callback2;

import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.bean.ReplicateKifuBean;

public interface ReplicateKifuCallback {

    void onReplicateKifuSuccess(ReplicateKifuBean mBean);

    void onReplicateKifuFailed(String msg);

    void onError(ErrorBean error);
}
