package app.sound;

import android.content.Context;
import android.widget.Toast;

import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.utils.MyToast;

import gb.c;
import gb.e_2;

/**
 * Method b (onWarning) does nothing; a (onError), c (onComplete) and onCancel each show a different
 * string resource as a short toast.
 */
public class ToastResultHandler implements c {
    public Context context;
    public ToastResultHandler() {
        // Uses the application context, so the handler does not hold any activity.
        context = SelsatoApplication.getAppInstance();
    }
    @Override
    public void b(int cur) {

    }

    @Override
    public void a(e_2 error) {
        MyToast.showToast(context,context.getString(2131756830),Toast.LENGTH_SHORT);
    }

    @Override
    public void c(Object data) {
        MyToast.showToast(context,context.getString(2131756831),Toast.LENGTH_SHORT);
    }

    @Override
    public void onCancel() {
        MyToast.showToast(context,context.getString(2131756829),Toast.LENGTH_SHORT);
    }
}
