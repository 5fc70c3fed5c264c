/*
 * A StandardBean on success or a message string on failure.
 */
package app.callback;

import com.selsato.mobile.bean.StandardBean;

public interface LifePuzzleRecordCallback{
    void putLifePuzzleRecordSuccess(StandardBean bean);
    void putLifePuzzleRecordFail(String msg);
}
