/*
 * Requests a new sense robot code, then renders it as a 1000-pixel QR image of the one-pair JSON
 * object with the fixed key selsato. The history icon in the title bar opens
 * SenseRobotHistoryActivity, with rapid repeat taps ignored. The window is set to full brightness
 * while this page is shown.
 */
package com.selsato.group_user.radish.v;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.selsato.base.BaseMvvmActivity;
import com.selsato.group_user.radish.vm.RadishViewModel;
import com.selsato.mobile.R;
import com.selsato.mobile.databinding.ActivityNewSenseRobotQrCodeBinding;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.QRCodeUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;

/**
 * 元萝卜新二维码
 */
public class NewSenseRobotQrcodeActivity extends BaseMvvmActivity<ActivityNewSenseRobotQrCodeBinding, RadishViewModel> {
    private boolean isBlack;

    @Override
    public int getContentView() {
        return R.layout.activity_new_sense_robot_qr_code;
    }

    @Override
    public void initViewData() {
        super.initViewData();
        setTitle(getString(R.string.meta_robot_qr_code_title));
        // Calling equals on the literal keeps this check from throwing when no theme is stored.
        isBlack = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(this));
        baseRightImg.setVisibility(View.VISIBLE);
        baseRightImg.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.mipmap.icon_history_black : R.mipmap.icon_history));
        baseRightImg.setOnClickListener(view -> {
            // A quick second tap returns early, so only one history page opens.
            if (BaseUtils.isFastDoubleClick()) {
                return;
            }
            startActivity(new Intent(this, SenseRobotHistoryActivity.class));
        });

        viewModel.loadSenseQr();

        viewModel.getQrCode().observe(this, stringEntity -> {
            // A null response or empty data leaves the previous image in place.
            if (stringEntity != null && !TextUtils.isEmpty(stringEntity.data)) {
                //生成二维码
                String codeContent = "{\"" + "selsato" + "\":\"" + stringEntity.data + "\"}";
                Bitmap bitmap = QRCodeUtil.createQRCodeBitmap(codeContent, 1000, "UTF-8",
                        null, "1", Color.BLACK, Color.WHITE,
                        null, null, 0.2F);
                dataBinding.ivQrcode.setImageBitmap(bitmap);
            }
        });
        try {
            final Window window = getWindow();
            final WindowManager.LayoutParams layoutParams = window.getAttributes();
            // In WindowManager.LayoutParams, a value of 1f asks for full screen brightness and
            // affects only this window; failures here are swallowed so the page still opens.
            layoutParams.screenBrightness = 1f;
            window.setAttributes(layoutParams);
        } catch (Exception e) {

        }
    }
}
