/*
 * Shows the user the outcome of an IUiListener-driven operation as short toasts, using the
 * application context captured when the handler is built.
 */
package app.sound;

import android.content.Context;
import android.widget.Toast;

import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.utils.MyToast;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

/**
 * onWarning does nothing; onError, onComplete and onCancel each show a different string resource as a short toast.
 */
public class ToastResultHandler implements IUiListener {
    /**
     * Taken from the application at construction, so the handler holds no reference to any
     * Activity.
     */
    public Context context;
    public ToastResultHandler() {
        context = SelsatoApplication.getAppInstance();
    }
    @Override
    public void onWarning(int cur) {

    }

    @Override
    public void onError(UiError error) {
        MyToast.showToast(context,context.getString(2131756830),Toast.LENGTH_SHORT);
    }

    @Override
    public void onComplete(Object data) {
        MyToast.showToast(context,context.getString(2131756831),Toast.LENGTH_SHORT);
    }

    @Override
    public void onCancel() {
        MyToast.showToast(context,context.getString(2131756829),Toast.LENGTH_SHORT);
    }
}
