/*
 * Reports a life puzzle record put, as a StandardBean on success or a message on failure.
 */
package app.callback2;

import com.selsato.mobile.bean.StandardBean;

public interface LifePuzzleRecordCallback {

    void putLifePuzzleRecordSuccess(StandardBean result);

    void putLifePuzzleRecordFail(String msg);
}
