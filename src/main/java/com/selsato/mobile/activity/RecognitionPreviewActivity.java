/*
 * Shows a photo of a board for cropping, sends it for board detection, and then asks for the moves
 * on the detected board to be identified, in two steps. initView loads the stored image bytes,
 * shows them in the crop view and posts message 40. The handler turns that into a detection
 * request through the presenter. A successful detection result arrives back through the
 * RecognitionCallback methods and is posted as message 55. That message places the four returned
 * corner points on the crop view and posts 41, which sends the identification request. A
 * successful identification opens RecognitionResultActivity with the move record and closes this
 * screen.
 */
package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.callback2.CourseUserDispatcher;
import app.callback2.RecognitionCallback;
import app.presenter.BoardDetectionPresenter;
import app.push.GoBoardController;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.bean.RecognitionPreviewBean;
import com.selsato.mobile.bean.RecognitionResultBean;
import com.selsato.mobile.bean.RecognitionResultDataBean;
import com.selsato.mobile.databinding.ActivityCropImgBinding;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.BitmapUtil;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

@SuppressLint("NonConstantResourceId")
public class RecognitionPreviewActivity extends BaseVActivity<BoardDetectionPresenter, ActivityCropImgBinding> implements RecognitionCallback {

    /**
     * Intent extra key, written by getJumpIntent and read in initView with a default of false.
     */
    public static final String IS_ANALYSIS_CLICK = "is_analysis_click";

    /**
     * Raw image bytes from shared preferences, kept so startDetect can upload the same data that
     * was decoded into bitmap.
     */
    private byte[] imgByte;
    private Bitmap bitmap;
    /**
     * Data map from a successful detection; startIdentify reads its "boardId" and
     * recognitionSuccess reads its "data" corner string.
     */
    private Map<String, Object> previewMap;
    private boolean isAnalysisClick;
    private RecognitionPreviewBean previewBean;
    /**
     * Set when detection returns a code other than "0", "6003" or "10002";
     * onBoardIdentificationFailed uses it to choose the no-kifu message over the retry one.
     */
    private boolean notKifu;

    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                // Each request step shows a progress dialog first; every success and failure
                // callback hides it.
                case 40:
                    ProgressDialogUtil.showProgressDialog(RecognitionPreviewActivity.this, true);
                    startDetect();
                    break;

                case 41:
                    ProgressDialogUtil.showProgressDialog(RecognitionPreviewActivity.this, true);
                    startIdentify();
                    break;

                case 59:
                    MyToast.showToast(RecognitionPreviewActivity.this, getString(R.string.recognition_no_kifu), Toast.LENGTH_SHORT);
                    notKifu = true;
                    break;

                // Sent for result code "10002": a daily usage-limit message.
                case 281:
                    MyToast.showToast(RecognitionPreviewActivity.this, "今天棋盘识别用太多了，休息一下吧", Toast.LENGTH_SHORT);
                    break;

                // Sent for result code "6003": a login prompt.
                case 282:
                    MyToast.showToast(RecognitionPreviewActivity.this, "请登录后使用", Toast.LENGTH_SHORT);
                    break;

                case 56:
                    MyToast.showToast(RecognitionPreviewActivity.this, getString(R.string.recognition_retry_fee), Toast.LENGTH_SHORT);
                    break;

                // previewBean is assigned in onBoardDetectionSuccess before this message is
                // posted, so getCode() here reads the detection result.
                case 55:
                    recognitionSuccess(previewBean.getCode());
                    break;
            }
        }
    };

    @Override
    public BoardDetectionPresenter getPresenter() {
        // Builds a new presenter each time it is called, with this activity as its callback.
        return new BoardDetectionPresenter(this);
    }

    public static Intent getJumpIntent(Context context, boolean isAnalysis) {
        Intent intent = new Intent(context, RecognitionPreviewActivity.class);
        intent.putExtra(IS_ANALYSIS_CLICK, isAnalysis);//是否点开了底部分析按钮
        return intent;
    }

    @Override
    public void initData() {
        activityVBaseBinding.titleText.setText(getString(R.string.preview_of_bottom));
    }

    @Override
    public void initView() {
        //获取是否点开了底部分析按钮
        isAnalysisClick = getIntent().getBooleanExtra(IS_ANALYSIS_CLICK, false);
        //获取图片数据
        imgByte = SharedPreferencesUtil.getByte(this, "IMG_DATA");
        //图片解码
        bitmap = BitmapUtil.BytesToBitmap(imgByte);
        // If the stored bytes are missing or don't decode, the method returns before any request
        // is made, so detection never starts.
        if (bitmap == null) {
            return;
        }
        //传递数据
        dataBinding.ivCrop.setAutoScanEnable(false);
        try {
            dataBinding.ivCrop.setImageToCrop(bitmap);
        } catch (Exception e) {
            // A failure to set the image is only logged; detection is still requested below.
            e.printStackTrace();
        }
        //检测棋谱
        handler.sendEmptyMessage(40);
    }

    @Override
    public void onPresenterDestroy() {

    }

    /**
     * 开始检测
     */
    private void startDetect() {
        // Uploads the original bytes, not the bitmap, with a fixed type argument of 1.
        presenter.recognizeBoard(imgByte, 1);
    }

    /**
     * 开始识别
     */
    private void startIdentify() {
        Map<String, Object> map = new HashMap<>();
        // Without a detection result, board_id is sent as an empty string; the board size and type
        // are fixed values.
        map.put("board_id", previewMap != null ? previewMap.get("boardId") : "");
        map.put("board_size", "19");
        map.put("board_type", 1);
        presenter.detectBoard(map);
    }

    /**
     * 识别成功处理
     *
     * @param code 状态码
     */
    private void recognitionSuccess(String code) {
        switch (code) {

            case "0":
                if (previewMap == null) {
                    return;
                }
                // Strips brackets and spaces and splits on commas, so "[[10.7, 20.0], [300.2,
                // 20.0], ...]" becomes "10.7", "20.0", "300.2", ... It needs at least eight
                // numbers, or the index reads below throw.
                String[] coordinates = ((String) previewMap.get("data")).replaceAll("\\[", "").replaceAll("\\]", "").replaceAll(" ", "").split(",");
                Point[] points = new Point[4];

                // Each pair becomes one corner, and the int cast truncates, so 10.7 becomes 10.
                Point point0 = new Point((int) Double.parseDouble(coordinates[0]), (int) Double.parseDouble(coordinates[1]));
                Point point1 = new Point((int) Double.parseDouble(coordinates[2]), (int) Double.parseDouble(coordinates[3]));
                Point point2 = new Point((int) Double.parseDouble(coordinates[4]), (int) Double.parseDouble(coordinates[5]));
                Point point3 = new Point((int) Double.parseDouble(coordinates[6]), (int) Double.parseDouble(coordinates[7]));

                points[0] = point0;
                points[1] = point1;
                points[2] = point2;
                points[3] = point3;

                dataBinding.ivCrop.setCropPoints(points);

                // Identification starts only after the crop view has the detected corners.
                handler.sendEmptyMessage(41);
                break;

            case "1":
            case "-1":
                MyToast.showToast(this, getString(R.string.recognition_retry_fee), Toast.LENGTH_SHORT);
                break;

            case "9000":
                MyToast.showToast(this, getString(R.string.recognition_no_kifu), Toast.LENGTH_SHORT);
                break;

        }
    }

    /**
     * 棋谱检测成功
     */
    @Override
    @SuppressWarnings("unchecked")
    public void onBoardDetectionSuccess(RecognitionPreviewBean bean) {
        ProgressDialogUtil.hideProgressDialog(this);
        LogoutUtil.checkStatus(bean.getMsg());
        String code = bean.getCode();
        // Only code "0" keeps the bean; every other code is mapped to one of three toast messages.
        if ("0".equals(code)) {
            previewBean = bean;
            previewMap = bean.getData();
            handler.sendEmptyMessage(55);
        } else if ("6003".equals(code)) {
            handler.sendEmptyMessage(282);
        } else if ("10002".equals(code)) {
            handler.sendEmptyMessage(281);
        } else {
            handler.sendEmptyMessage(59);
        }
    }

    /**
     * 棋谱检测失败
     */
    @Override
    public void onBoardDetectionFailed(String error) {
        ProgressDialogUtil.hideProgressDialog(this);
        LogoutUtil.checkStatus(error);
        // Any detection failure shows the retry message.
        handler.sendEmptyMessage(56);
    }

    /**
     * 棋谱识别成功
     */
    @Override
    public void onBoardIdentificationSuccess(RecognitionResultBean bean) {
        ProgressDialogUtil.hideProgressDialog(this);
        LogoutUtil.checkStatus(bean.getMsg());
        if ("0".equals(bean.getCode())) {
            RecognitionResultBean.DataBean dataBean = bean.getData();
            String kifu = dataBean.getData();
            // An empty move record returns quietly, and the screen stays open with the dialog
            // already hidden.
            if (kifu == null || "".equals(kifu)) {
                return;
            }
            RecognitionResultDataBean resultBean = new Gson().fromJson(kifu, RecognitionResultDataBean.class);
            // Removes bracket and space characters from the string form of the black-stone data to
            // get the input for the legality check.
            final String TRANSLATE_BLACK_TO_DISK_TYPE = resultBean.getBlack().toString().replaceAll("\\[", "").replaceAll("\\]", "").replaceAll(" ", "");
            Intent intent = new Intent();
            // From the analysis button, the result screen also gets a flag for a position that
            // fails BaseUtils.isDiskLegal, and a flag marking the analysis path.
            if (isAnalysisClick) {
                GoBoardController goBoardController = new GoBoardController();
                boolean isDiskLegal = BaseUtils.isDiskLegal(goBoardController, TRANSLATE_BLACK_TO_DISK_TYPE);
                intent.setClassName(this, "com.selsato.mobile.activity.RecognitionResultActivity");
                intent.putExtra("PZ_PHOTO", dataBean.getImageUrl());
                intent.putExtra("TO_AN_BUT_NOT_LEGAL", !isDiskLegal);
                intent.putExtra("AN_TO_RR_FOR_AN", true);
            } else {
                intent.setClassName(this, "com.selsato.mobile.activity.RecognitionResultActivity");
                intent.putExtra("PZ_PHOTO", dataBean.getImageUrl());
            }
            // Both paths pass the raw JSON move record, and then finish this screen, so Back does
            // not return to the preview.
            intent.putExtra("RESULT_KIFU", kifu);
            startActivity(intent);
            finish();
        } else {
            // On a non-zero code a long toast is shown and the screen stays open.
            MyToast.showToast(this, getString(2131755309), Toast.LENGTH_LONG);
        }
    }

    /**
     * 棋谱识别失败
     */
    @Override
    public void onBoardIdentificationFailed(String error) {
        ProgressDialogUtil.hideProgressDialog(this);
        LogoutUtil.checkStatus(error);
        // Chooses the message from notKifu as it stands from an earlier detection, and shows it as
        // a long toast.
        MyToast.showToast(this, getString(notKifu ? R.string.recognition_no_kifu : R.string.recognition_retry_fee), Toast.LENGTH_LONG);
    }

    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse checkLifeCourse) {
        // Course-user check results are passed unchanged to CourseUserDispatcher.
        CourseUserDispatcher.notifyCheckUserSuccess(this, checkLifeCourse);
    }

    @Override
    public void checkLifeCourseUserFailed(String error) {
        CourseUserDispatcher.notifyCheckUserFailed(this, error);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Touch handling is left to the base class.
        return super.onTouchEvent(event);
    }
}
