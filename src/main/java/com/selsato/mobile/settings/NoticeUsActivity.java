/*
 * Screen titled with the join-us text that shows two QR code images, resizing both to squares
 * sized from the root view's height once the layout is ready.
 */
package com.selsato.mobile.settings;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selsato.base.BaseBindingActivity;
import com.selsato.mobile.R;
import com.selsato.mobile.databinding.ActivityNoticeUsBinding;

import com.selsato.mobile.utils.LogUtil;

public class NoticeUsActivity extends BaseBindingActivity<ActivityNoticeUsBinding> {
    @Override
    public int getContentView() {
        return R.layout.activity_notice_us;
    }

    @Override
    public void initViewData() {
        super.initViewData();
        setTitle(getString(R.string.setting_aa_how_join));
        // Size both QR codes to 30% of the root height once the layout has been measured
        dataBinding.ivWechat1.postDelayed(() -> {
            // A root with no measured size yet skips the resize entirely and nothing retries it,
            // so the QR codes keep their layout-file size.
            if (dataBinding.getRoot().getHeight() > 0 && dataBinding.getRoot().getWidth() > 0) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dataBinding.ivServiceQrcode.getLayoutParams();
                // For example, a root 2000 px high gives each QR code 600 by 600 px; width is also
                // taken from the height so the codes stay square on wide or folded screens.
                layoutParams.width = (int) (dataBinding.getRoot().getHeight() * 0.3f);
                layoutParams.height = (int) (dataBinding.getRoot().getHeight() * 0.3f);
                dataBinding.ivServiceQrcode.setLayoutParams(layoutParams);
                ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) dataBinding.ivServiceWechatQrcode.getLayoutParams();
                layoutParams2.width = (int) (dataBinding.getRoot().getHeight() * 0.3f);
                layoutParams2.height = (int) (dataBinding.getRoot().getHeight() * 0.3f);
                dataBinding.ivServiceWechatQrcode.setLayoutParams(layoutParams2);
                // Logs the root height next to the first code's current width and height, which
                // may still show the old size until the next layout pass applies the new params.
                LogUtil.d("TAG_Fold", dataBinding.getRoot().getHeight() + " " + dataBinding.ivServiceQrcode.getWidth() + " " + dataBinding.ivServiceQrcode.getHeight());
            }
        }, 0);
    }
}
