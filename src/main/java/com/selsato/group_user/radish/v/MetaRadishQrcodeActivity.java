/*
 * Shows the experience record passed in the data extra: its expiry date, its notice and a QR code.
 * Status 10 shows an unavailable image. Status 20 with a scan value encodes the key and value as a
 * one-pair JSON object and polls the scan state. A state of 0 schedules another check five seconds
 * later; 2 and 10 switch to the unavailable image. A state of 3 reloads the record, whose observer
 * starts a fresh check. onResume also starts a check each time the page comes to the front.
 */
package com.selsato.group_user.radish.v;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;

import com.selsato.base.BaseMvvmActivity;
import com.selsato.group_user.me.m.ExperienceEntity;
import com.selsato.group_user.radish.vm.RadishViewModel;
import com.selsato.mobile.R;
import com.selsato.mobile.databinding.ActivityQrcodeRadishBinding;
import com.selsato.mobile.utils.QRCodeUtil;

/**
 * 元萝卜二维码
 */
public class MetaRadishQrcodeActivity extends BaseMvvmActivity<ActivityQrcodeRadishBinding, RadishViewModel> {

    private ExperienceEntity.ExperienceBean experienceBean;

    /**
     * Created on the thread that builds the activity and used only to hold the single pending
     * five-second status poll.
     */
    private final Handler statusHandler = new Handler();

    @Override
    public int getContentView() {
        return R.layout.activity_qrcode_radish;
    }

    @Override
    public void initViewData() {
        super.initViewData();
        setTitle(getString(R.string.base_meta_radish_title));

        //体验机情況
        experienceBean = (ExperienceEntity.ExperienceBean) getIntent().getSerializableExtra("data");
        if (experienceBean == null) {
            return;
        }

        //体验机失效时间
        if (experienceBean.endTime != null && experienceBean.endTime.date != null) {
            // The date parts are joined into a fixed Chinese label reading year, month and day,
            // and the line is skipped when either nested date object is null.
            dataBinding.tvDate.setText("会员有效期至：" + experienceBean.endTime.date.year + "年" + experienceBean.endTime.date.month + "月" + experienceBean.endTime.date.day + "日");
        }

        // Confirm reopens the plan list with the experience tab hidden and TYPE_SECOND as the page
        // type.
        dataBinding.btnConfirm.setOnClickListener(view -> startActivity(new Intent(MetaRadishQrcodeActivity.this, MetaRadishActivity.class).putExtra("showExperience", false).putExtra("pageType", MetaRadishActivity.TYPE_SECOND)));

        if (!TextUtils.isEmpty(experienceBean.message)) {
            dataBinding.tvNotice.setText(experienceBean.message);
        }

        if (experienceBean.status == 10) {
            dataBinding.ivQrcode.setImageResource(R.mipmap.icon_topup_unavailable);
        } else if (experienceBean.status == 20) {
            if (!TextUtils.isEmpty(experienceBean.scanCodeValue)) {
                // Example: scanCodeKey k and scanCodeValue v give {"k":"v"}. The two values are
                // concatenated as they are, without escaping.
                final String codeContent = "{\"" + experienceBean.scanCodeKey + "\":\"" + experienceBean.scanCodeValue + "\"}";
                Bitmap bitmap = QRCodeUtil.createQRCodeBitmap(codeContent, 600, "UTF-8",
                        null, "0", Color.BLACK, Color.WHITE,
                        null, null, 0.2F);
                dataBinding.ivQrcode.setImageBitmap(bitmap);

                // This state observer is registered only for a status-20 record with a scan value,
                // so other statuses never react to poll results.
                viewModel.getMetaCodeState().observe(this, metaCodeStateEntity -> {
                    switch (metaCodeStateEntity.data.state) {
                        case "2":
                            dataBinding.ivQrcode.setImageResource(R.mipmap.icon_topup_unavailable);
                            break;
                        // State 3 reloads the experience record; the experience observer below
                        // then issues a new status check using the reloaded scan value.
                        case "3":
                            viewModel.loadExperience();
                            break;
                        // Clearing pending callbacks first keeps at most one poll queued, so each
                        // state-0 answer leads to exactly one check 5000 ms later. The lambda
                        // reads the field, which still holds the value from the intent.
                        case "0": //5秒后再次查询状态
                            statusHandler.removeCallbacksAndMessages(null);
                            statusHandler.postDelayed(() ->viewModel.checkMetaRadishStatus(experienceBean.scanCodeValue),5000);
                            break;
                        case "10":
                            dataBinding.ivQrcode.setImageResource(R.mipmap.icon_topup_unavailable);
                            break;
                    }
                    // A non-empty server message replaces the notice text on every poll answer,
                    // whatever the state.
                    if (!TextUtils.isEmpty(metaCodeStateEntity.data.message)) {
                        dataBinding.tvNotice.setText(metaCodeStateEntity.data.message);
                    }
                });

                // The parameter shadows the field, so the reloaded record updates the date and the
                // next check but leaves the field and the QR image unchanged.
                viewModel.getExperienceData().observe(this, experienceBean -> {
                    // A reload may deliver no bean; then there is nothing to poll or show.
                    if (experienceBean == null) {
                        return;
                    }
                    viewModel.checkMetaRadishStatus(experienceBean.scanCodeValue);
                    //体验机失效时间
                    if (experienceBean.endTime != null && experienceBean.endTime.date != null) {
                        dataBinding.tvDate.setText("会员有效期至：" + experienceBean.endTime.date.year + "年" + experienceBean.endTime.date.month + "月" + experienceBean.endTime.date.day + "日");
                    }
                });
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // A check is requested on every resume, whatever the status. Its answer is acted on only
        // if the status-20 observer was registered.
        viewModel.checkMetaRadishStatus(experienceBean.scanCodeValue);
    }

}
