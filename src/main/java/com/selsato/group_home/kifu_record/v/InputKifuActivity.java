/*
 * Reuses the kifu record screen as an input step: the save button is relabelled 下一步, and saving
 * hands the collected save entity back to the launching screen rather than running the inherited
 * save handling.
 */
package com.selsato.group_home.kifu_record.v;

import android.content.Intent;

import com.selsato.group_home.kifu_record.vm.KifuRecordViewModel;
import com.selsato.mobile.databinding.ActivityKifuRecordBinding;

public class InputKifuActivity extends KifuRecordActivity<ActivityKifuRecordBinding, KifuRecordViewModel> {

    @Override
    public void initViewData() {
        super.initViewData();

        dataBinding.saveTv.setText("下一步");
    }

    @Override
    public void processSaveKifu() {
        Intent intent = new Intent();
        intent.putExtra("KIFU_SAVE_INFO", mKifuSaveEntity);
        // The launching screen receives result code 2021, with the entity stored under the
        // KIFU_SAVE_INFO extra.
        setResult(2021, intent);
        finish();
    }

}
