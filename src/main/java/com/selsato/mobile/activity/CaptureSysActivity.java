/*
 * Scans QR codes for a login flow, either live through the inherited camera scanner or from a
 * single photo picked in the album. A picked photo is decoded in two passes: first for its size,
 * then downsampled to a bitmap. If the bitmap holds a code with the login marker, the uuid is cut
 * from the code and handler message 123 sends it with the stored username through the presenter.
 * The uuid field carries that value from parsing to the success callback, which opens the login
 * confirmation screen; both presenter callbacks then close this screen.
 */
package com.selsato.mobile.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.PermissionChecker;

import com.selsato.album.models.album.entity.Photo;
import com.selsato.mobile.R;
import com.selsato.mobile.bean.CaptureBean;
import com.selsato.mobile.utils.BitmapUtil;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.StatusBarCompat;
import com.selsato.mobile.utils.img_crop.CropUtils;
import com.selsato.photograph.recognition.v.CameraImpl;
import com.king.zxing.CaptureActivity;
import com.king.zxing.ViewfinderView;
import com.king.zxing.DecodeConfig;
import com.king.zxing.DecodeFormatManager;

import com.selsato.mobile.utils.LogUtil;

import com.king.zxing.analyze.QRCodeAnalyzer;

import permission.PermissionListener;
import permission.PermissionHelper;

import com.king.zxing.util.CodeUtils;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.presenter.CapturePresenter;

import app.callback2.CaptureCallback;

import app.rules.ExplainPermissionUtils;

import album.AlbumPicker;

import albumcallback.ResultCallback;

import albumconfig.AlbumConfig;

/**
 * 调用系统权限扫码界面
 */
public class CaptureSysActivity extends CaptureActivity implements CaptureCallback {
    public static final String TAG = "CaptureSysActivity";
    public static final int RC_READ_PHOTO = 2;
    ViewfinderView viewfinderView;
    CapturePresenter presenter;
    /**
     * Set in parsePhoto just before message 123 is posted, then read twice: for the request and
     * again in getCaptureSuccess. It must stay unchanged until the callback arrives.
     */
    private String uuid;
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {

        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 123:
                    LogUtil.log(TAG, "deal http request");
                    // Shown before the request and hidden by getCaptureFail or getCaptureSuccess.
                    ProgressDialogUtil.showProgressDialog(CaptureSysActivity.this, false);
                    Map<String, Object> map = new HashMap<>();
                    // Falls back to an empty username when the preference is missing.
                    map.put("username", SharedPreferencesUtil.getStringSp(CaptureSysActivity.this, "USER_NAME", ""));
                    map.put("uuid", uuid);
                    presenter.requestCapture(map);
                    break;
            }
        }
    };

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with the language chosen in settings, so strings loaded by this
        // screen follow the app language.
        super.attachBaseContext(SettingLanguageActivity.setAppLocalLanguage(newBase));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_capture_sys;
    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.base_back_img:
                onBackPressed();
                break;
            case R.id.ib_album:
                checkExternalStoragePermissions();
                break;

        }
    }

    /**
     * 物理返回键
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Consumes the back key on key-down and finishes at once, so the default back handling
        // never runs for this screen.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The album result does not come through here; it arrives in the ResultCallback registered
        // in requestAlbum.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Removes the explanation dialog after any permission result, whatever the outcome.
        ExplainPermissionUtils.dismissDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarCompat.setStatusTop(this);
        // Throws if the theme provides no action bar.
        Objects.requireNonNull(getSupportActionBar()).hide();
        presenter = new CapturePresenter(this);
        LogUtil.log(TAG, "CaptureSysActivity onCreate");
        // 参数均为默认值
        DecodeConfig decodeConfig = new DecodeConfig();
        // Restricts decoding to QR codes only.
        decodeConfig.setHints(DecodeFormatManager.QR_CODE_HINTS);
        getCameraScan().setVibrate(true).setAnalyzer(new QRCodeAnalyzer(decodeConfig));

        viewfinderView = findViewById(R.id.viewfinderView);
        TextView pageTitle = findViewById(R.id.page_title_tv);
        pageTitle.setText(getString(R.string.sys_scan_title));
    }

    @Override
    public void initCameraScan() {
        super.initCameraScan();
        // Beep and vibration signal a successful live scan.
        getCameraScan().setPlayBeep(true).setVibrate(true);
    }

    @Override
    public void onScanResultFailure() {
        super.onScanResultFailure();
    }

    /**
     * Returns silently on a null photo, a null uri or an undecodable image; only a missing or
     * unrecognised code, or an exception, produces a toast.
     */
    private void parsePhoto(Photo data) {
        if (data == null) {
            return;
        }
        final Uri originalUri;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            originalUri = Uri.parse("file:///" + CropUtils.getPath(this, data.uri));
        } else {
            originalUri = data.uri;
        }
        if (originalUri == null) {
            return;
        }

        try {
            final ContentResolver contentResolver = getContentResolver();
            final BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the dimensions without allocating pixels; it consumes the
            // stream, so the second decode opens a new one.
            options.inJustDecodeBounds = true;
            try (InputStream boundsStream = contentResolver.openInputStream(originalUri)) {
                BitmapFactory.decodeStream(boundsStream, null, options);
            }
            options.inJustDecodeBounds = false;
            // Sample size is derived from the measured bounds; inJustDecodeBounds is cleared first
            // because otherwise the second decode would return no bitmap.
            options.inSampleSize = BitmapUtil.calculateSampleSize(options);
            final Bitmap bitmap;
            try (InputStream decodeStream = contentResolver.openInputStream(originalUri)) {
                bitmap = BitmapFactory.decodeStream(decodeStream, null, options);
            }
            if (bitmap == null) {
                return;
            }
            String analyzeResult = CodeUtils.parseCode(bitmap);
            // Only the decoded text is needed afterwards, so the pixel memory is released right
            // away.
            bitmap.recycle();
            if (analyzeResult == null) {
                MyToast.showToast(this, getString(R.string.capture_no_code), Toast.LENGTH_SHORT);
                return;
            }
            // Only codes containing "selsato_url" are treated as login codes. The uuid is the piece
            // between the first and second "&&&". For example, "x&&&y" gives "y". A code without
            // "&&&" throws, and the catch below reports it as "no code".
            if (analyzeResult.contains("selsato_url")) {
                // Without the login flag no request is sent; the user is sent to the login screen
                // instead.
                if (SharedPreferencesUtil.getBoolean(this, "ALREADY_LOGIN", false)) {
                    uuid = analyzeResult.split("&&&")[1];//截取码中的UUID
                    // The request itself is built in handler case 123 on the main queue.
                    handler.sendEmptyMessage(123);
                } else {
                    MyToast.showToast(this, getString(R.string.camera_login), Toast.LENGTH_SHORT);
                    startActivity(new Intent(this, LoginActivity.class));
                }
            } else {
                MyToast.showToast(this, getString(R.string.capture_no_code), Toast.LENGTH_SHORT);
            }
        } catch (Exception e) {
            // Any exception, including IO, permission or a failed split, is reported as the same
            // "no code" toast.
            MyToast.showToast(this, getString(R.string.capture_no_code), Toast.LENGTH_SHORT);
        }

    }

    private void checkExternalStoragePermissions() {
        String[] permissions = new String[]{
                Manifest.permission.READ_MEDIA_IMAGES};
        // The explanation dialog is shown only when access is missing; both listener branches
        // dismiss it.
        ExplainPermissionUtils.showDialogIfNotGranted(this, getString(R.string.readPhotoTips), permissions);
        PermissionHelper
                .with(this)
                .permission(permissions)
                .request(new PermissionListener() {
                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean isDoNotAskAgain) {
                        // On Android 13 and later, a grant limited to user-selected photos still
                        // opens the album even though full image access was denied.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            if (PermissionChecker.checkSelfPermission(CaptureSysActivity.this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) == PermissionChecker.PERMISSION_GRANTED) {
                                requestAlbum();
                            }
                        }
                        ExplainPermissionUtils.dismissDialog();
                        // When the user chose not to be asked again, the settings page is opened
                        // along with a warning toast.
                        if (isDoNotAskAgain) {
                            PermissionHelper.openSettings(CaptureSysActivity.this, permissions);
                            MyToast.showToast(CaptureSysActivity.this, getString(R.string.waring_no_permission), Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean isAll) {
                        ExplainPermissionUtils.dismissDialog();
                        requestAlbum();
                    }
                });
    }

    private void requestAlbum() {
        ArrayList<Photo> selectedPhotoList = new ArrayList<>();
        // Opens the picker limited to one photo with its menu hidden; the list starts empty and is
        // refilled from the result.
        AlbumPicker
                .openAlbum(CaptureSysActivity.this, true, false, AlbumConfig.getInstance())
                .setCount(1)
                .setSelectedPhotos(selectedPhotoList)
                .setMenuVisible(false)
                .setConfig(new CameraImpl())
                .start(new ResultCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                        selectedPhotoList.clear();
                        selectedPhotoList.addAll(photos);
                        // Exactly one photo is parsed; an empty result returns without any
                        // message.
                        if (selectedPhotoList.size() != 1) {
                            return;
                        }
                        parsePhoto(selectedPhotoList.get(0));
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void getCaptureFail(String msg) {
        // Shows the failure text, passes it to LogoutUtil.checkStatus, hides the progress dialog
        // and closes the scanner.
        MyToast.showToast(this, msg, Toast.LENGTH_SHORT);
        LogoutUtil.checkStatus(msg);
        ProgressDialogUtil.hideProgressDialog(this);
        finish();
    }

    @Override
    public void getCaptureSuccess(CaptureBean captureBean) {
        // Code "0" means success. The nickname from the response and the stored uuid go to the
        // confirmation screen. Any other code shows the server message, and either way the dialog
        // is hidden and this screen closes.
        if ("0".equals(captureBean.getCode())) {//成功
            LogUtil.log(TAG, "http result success:");
            Intent intent = new Intent(this, CaptureLoginActivity.class);
            intent.putExtra("USER_NICKNAME", captureBean.getData().getNickname());
            intent.putExtra("CAPTURE_UUID", uuid);
            startActivity(intent);
        } else {
            LogUtil.log(TAG, "http result fail");
            MyToast.showToast(this, captureBean.getMsg(), Toast.LENGTH_SHORT);
            LogoutUtil.checkStatus(captureBean.getMsg());
        }
        ProgressDialogUtil.hideProgressDialog(this);
        finish();
    }


}
