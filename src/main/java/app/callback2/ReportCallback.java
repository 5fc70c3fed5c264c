/*
 * Receives the info, area, options, dismantle and kifu report results. The five success hooks come
 * first, each with its own bean, followed by five message failure hooks. The failure hooks list
 * dismantle first, not in the order of the success hooks.
 */
package app.callback2;

import com.selsato.mobile.bean.DismantleObjectBean;
import com.selsato.mobile.bean.ReportAreaBean;
import com.selsato.mobile.bean.ReportInfoBean;
import com.selsato.mobile.bean.ReportKifuBean;
import com.selsato.mobile.bean.ReportOptionsBean;

public interface ReportCallback {

    void onInfoSuccess(ReportInfoBean result);

    void onAreaSuccess(ReportAreaBean result);

    void onOptionsSuccess(ReportOptionsBean result);

    void onDismantleSuccess(DismantleObjectBean result);

    void onKifuSuccess(ReportKifuBean result);

    void onDismantleFailed(String msg);

    void onInfoFailed(String msg);

    void onAreaFailed(String msg);

    void onOptionsFailed(String msg);

    void onKifuFailed(String msg);
}
