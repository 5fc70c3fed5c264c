/*
 * Loads the saved photo paths, shows the first photo in a crop view and asks the view model to
 * recognise the list. One observer places the four returned board corners on the crop view, or
 * shows an error toast. A second observer stores the recognition results and hands off to
 * RecoverActivity, closing this screen. Both observers are registered before the request and the
 * progress dialog is shown.
 */
package com.selsato.photograph.recognition.v;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.selsato.base.BaseMvvmActivity;
import com.selsato.mobile.R;
import com.selsato.mobile.databinding.ActivityRecognitionBinding;
import com.selsato.mobile.utils.BitmapUtil;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.photograph.recognition.m.RecognitionEntity;
import com.selsato.photograph.recognition.vm.RecognitionViewModel;

import storage.KvStore;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class RecognitionActivity extends BaseMvvmActivity<ActivityRecognitionBinding, RecognitionViewModel> {
    /**
     * Last error code that produced a toast, used to skip repeats of the same code.
     */
    String toTips = "";

    @Override
    public void initViewData() {
        setTitle("棋谱复原");
        // The first photo is whichever path comes first in the stored set's iteration order.
        List<String> list = new ArrayList<>(KvStore.getSet("photos", new HashSet<>()));
        // With no photos nothing is shown or requested.
        if (CollectionUtils.isEmpty(list)) return;
        dataBinding.ivCrop.setAutoScanEnable(false);
        try {
            Bitmap bitmap = BitmapUtil.FileToBitmap(list.get(0));
            if (bitmap != null)
                dataBinding.ivCrop.setImageToCrop(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        viewModel.getRecognitionResult().observe(this, entity -> {
            if (entity == null) return;

            if ("0".equals(String.valueOf(entity.code)) && entity.data != null && !TextUtils.isEmpty(entity.data.data)) {
                // Expects at least eight numbers as text, such as "[[10.5, 20],[300,22],...]".
                // Stripping brackets and spaces gives "10.5,20,300,22,...", and the pairs become
                // the four corner points. Each value is truncated to an int, so 10.5 becomes 10.
                String result = entity.data.data.replaceAll("\\[", "").replaceAll("\\]", "").replaceAll(" ", "");
                String[] data = result.split(",");
                Point[] points = new Point[4];
                points[0] = new Point((int) Double.parseDouble(data[0]), (int) Double.parseDouble(data[1]));
                points[1] = new Point((int) Double.parseDouble(data[2]), (int) Double.parseDouble(data[3]));
                points[2] = new Point((int) Double.parseDouble(data[4]), (int) Double.parseDouble(data[5]));
                points[3] = new Point((int) Double.parseDouble(data[6]), (int) Double.parseDouble(data[7]));
                dataBinding.ivCrop.setCropPoints(points);
            } else {
                // Only show a toast once per distinct error code
                if (toTips.equals(String.valueOf(entity.code))) {
                    return;
                }
                toTips = String.valueOf(entity.code);
                if ("6003".equals(String.valueOf(entity.code))) {
                    ToastUtils.showShort("请登录后使用");
                } else if ("10002".equals(String.valueOf(entity.code))) {
                    ToastUtils.showShort("今天棋盘识别用太多了，休息一下吧");
                } else {
                    ToastUtils.showShort(getString(R.string.webServiceError));
                }
            }
        });
        viewModel.getRecognitionList().observe(this, results -> {
            // The dialog is hidden even when the result list is empty, which leaves the user on
            // this screen.
            ProgressDialogUtil.hideProgressDialog(this);
            if (CollectionUtils.isEmpty(results)) return;
            // RecoverActivity is started by class name; the results are passed to it through the
            // store under "recover-data" rather than through the intent.
            KvStore.put("recover-data", results);
            startActivity(new Intent().setClassName(this, "com.selsato.photograph.recognition.v.RecoverActivity"));
            finish();
        });
        ProgressDialogUtil.showProgressDialog(this, false);
        viewModel.identify(list, 2);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_recognition;
    }
}
