/*
 * Success passes a NewJudgeBean; failure passes only a message string.
 */
package app.callback2;

import com.selsato.mobile.bean.NewJudgeBean;

public interface JudgeCallback {

    void onShowJudgeSuccess(NewJudgeBean mJudgeBean);

    void onShowJudgeFailed(String msg);

}
