/*
 * Non-cancelable loading dialog that shows a looping logo GIF, picking the dark or light drawable
 * from the theme stored in shared preferences. show builds the content each time the dialog opens
 * and starts the GIF, and dismiss closes the window and stops it. The running GifDrawable is kept
 * in a static field, so all instances share it.
 */
package com.synera.b_applib.coreui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;

import com.selsato.mobile.R;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class GlobalProgressDialog extends Dialog {

    private Context mContext;

    private final String TAG = "GlobalProgressDialog";
    public static final String THEME_BLACK = "THEME_BLACK";
    public static final String THEME_WHITE = "THEME_WHITE";

    public GlobalProgressDialog(Context context) {
        super(context, R.style.Custom_Progress);
        this.mContext = context;
    }
    private static GifDrawable gifDrawable;
    @Override
    public void dismiss() {
        // Only a showing dialog is closed and its animation stopped; calls on a hidden dialog do
        // nothing.
        if (isShowing()) {
            try {
                super.dismiss();
            } catch (Exception e) {
            }
            if (gifDrawable != null) {
                gifDrawable.stop();
                gifDrawable = null;
            }
        }
    }


    /**
     * 按主题样式显示加载动画
     */
    @Override
    public void show() {
        // Returning early while already showing keeps repeated calls from re-inflating the layout
        // or restarting the GIF.
        if (mContext == null || isShowing()) {
            return;
        }
        setTitle("");
        this.setContentView(R.layout.loading_logo);
        GifImageView gifImageView = this.findViewById(R.id.gifView);
        if (THEME_BLACK.equals(SharedPreferencesUtil.getThemeColor(mContext))) {
            gifImageView.setImageResource(R.drawable.logo_loading_label);
        } else {
            gifImageView.setImageResource(R.drawable.logo_loading_label_b);
        }
        try {
            // Fails if the view's drawable is not a GifDrawable; the error is ignored and the
            // dialog still shows, without starting an animation.
            gifDrawable = (GifDrawable) gifImageView.getDrawable();
            gifDrawable.start();
        } catch (Throwable throwable) {
        }
        setCancelable(false);
        this.getWindow().getAttributes().gravity = Gravity.CENTER;
        setCancelable(false);
        WindowManager.LayoutParams params = getWindow()
                .getAttributes();
        params.dimAmount = 0.0f;
        try {
            params.flags = 32;
        } catch (Exception e) {
            e.printStackTrace();
        }
        getWindow().setAttributes(params);
        super.show();
    }


}
