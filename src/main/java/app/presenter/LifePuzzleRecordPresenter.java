/*
 * Sends a life-puzzle record to the server and reports the outcome to a view that implements the
 * same callback interface.
 */
package app.presenter;

import app.callback2.LifePuzzleRecordCallback;
import app.network2.ApiRequests;
import com.selsato.mobile.bean.StandardBean;

import java.util.Map;

public class LifePuzzleRecordPresenter implements LifePuzzleRecordCallback {
    public app.callback2.LifePuzzleRecordCallback view;
    public ApiRequests model;

    public LifePuzzleRecordPresenter(app.callback2.LifePuzzleRecordCallback view) {
        this.view = view;
        model = new ApiRequests();
    }

    @Override
    public void putLifePuzzleRecordFail(String result) {
        if (null != view) view.putLifePuzzleRecordFail(result);
    }

    @Override
    public void putLifePuzzleRecordSuccess(StandardBean standardBean) {
        if (null != view) view.putLifePuzzleRecordSuccess(standardBean);
    }

    /**
     * Skips the request entirely when no view is set, so no request is made whose result could not
     * be delivered. The raw Map goes to the model as given.
     */
    public void putLifePuzzleRecord(Map record) {
        if (null != view) model.putLifePuzzleRecord(record, this);
    }
}
