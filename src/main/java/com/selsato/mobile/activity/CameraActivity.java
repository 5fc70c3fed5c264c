/*
 * Drives a capture screen that opens the back camera in onResume, shows its preview with an
 * overlay view, and releases the camera again in onPause and onDestroy. A two-position MoveView
 * picks the mode, and the choice is kept in KvStore under MOVE_TYPE. In position 1, one picture,
 * taken or picked from the album, is recompressed to JPEG bytes and stored under IMG_DATA before
 * RecognitionPreviewActivity starts. Otherwise, saved file paths go into KvStore "photos" and
 * RecognitionActivity starts. Shared flags isTakePhoto and isFoucing block a second capture or a
 * second tap-to-focus while the first is still pending.
 */
package com.selsato.mobile.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.PermissionChecker;

import com.selsato.album.models.album.entity.Photo;
import com.selsato.mobile.R;
import com.selsato.mobile.custom.camera.CameraPreview;
import com.selsato.mobile.custom.camera.OverCameraView;
import com.selsato.mobile.utils.BitmapUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.StatusBarCompat;
import com.selsato.mobile.utils.img_crop.CropUtils;
import com.selsato.photograph.recognition.v.CameraImpl;
import com.selsato.photograph.recognition.v.RecognitionActivity;
import com.synera.b_applib.coreui.view.MoveView;
import com.synera.b_applib.coreui.view.OnSelectListener;

import album.AlbumPicker;
import albumcallback.ResultCallback;
import albumconfig.AlbumConfig;
import app.rules.ExplainPermissionUtils;

import com.selsato.mobile.utils.LogUtil;

import storage.KvStore;

import permission.PermissionHelper;
import permission.PermissionListener;

import image.ImageSaver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CameraActivity extends AppCompatActivity implements View.OnClickListener {
    public static final String TAG = CameraActivity.class.getSimpleName();
    public static final int REQUEST_CODE_SELECT_ALBUM = 200;
    /**
     * Raw bytes from the last capture; in position 1 they are replaced by the recompressed JPEG
     * bytes before being stored.
     */
    private byte[] imageData;
    private ImageView mCancelButton;
    private ImageView mPhotoButton;
    private CameraPreview mPreview;
    private Camera mCamera;
    private FrameLayout mPreviewLayout;
    private OverCameraView mOverCameraView;
    private ConstraintLayout clRoot;
    /**
     * Created while the activity is being constructed, so it posts to the main thread; it runs the
     * focus timeout.
     */
    private final Handler mHandler = new Handler();
    /**
     * The pending focus timeout, kept so the focus callback can cancel it.
     */
    private Runnable mRunnable;
    /**
     * Read from the launching intent and only forwarded to
     * RecognitionPreviewActivity.getJumpIntent.
     */
    private boolean isAnalysis;
    public static final String IMG_DATA = "IMG_DATA";
    /**
     * True from the moment a capture is requested until it fails or is handed off; the photo
     * button and tap-to-focus do nothing while it is set.
     */
    private boolean isTakePhoto;
    /**
     * True while a tap-to-focus is running; cleared either by the focus callback or by the 3
     * second timeout.
     */
    private boolean isFoucing;

    private LinearLayout tips1, tips2, tips3;
    private AppCompatTextView tvTitle;

    /**
     * KvStore key holding the last chosen MoveView position, 1 or 2, which is restored on the next
     * launch.
     */
    private final String MOVE_TYPE = "MOVE_TYPE";
    private MoveView moveView;
    private ImageView img;

    /**
     * 计算 inSampleSize
     */
    private int calculateSampleSize(BitmapFactory.Options options) {
        // Halves the decode size while both halves of the image still exceed 800px. For example,
        // 3000x4000 gives halves of 1500x2000; 1500/1 > 800 makes the size 2, and 1500/2 = 750
        // stops the loop, so 2 is returned and the image decodes at 1500x2000.
        int height = options.outHeight;
    int width = options.outWidth;
    int inSampleSize = 1;

    // Images with both sides at most 800px keep a sample size of 1, and so do images whose shorter
    // half is already 800px or less (1000x4000 returns 1).
    if (height > 800|| width > 800) {
        final int halfHeight = height / 2;
        final int halfWidth = width / 2;

        while (halfHeight / inSampleSize > 800
                && halfWidth / inSampleSize > 800) {
            inSampleSize *= 2;
        }
    }
    return inSampleSize;
}

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(SettingLanguageActivity.setAppLocalLanguage(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        StatusBarCompat.setStatusTop(this);
        if (getSupportActionBar() != null){
            getSupportActionBar().hide();
        }
        // Passed through unchanged to RecognitionPreviewActivity when a picture is handed off in
        // position 1.
        isAnalysis = getIntent().getBooleanExtra("is_analysis_click", false);
        moveView = findViewById(R.id.move_view);
        clRoot = findViewById(R.id.cl_root);
        mCancelButton = findViewById(R.id.cancel_button);
        mPreviewLayout = findViewById(R.id.preview_container);
        mPhotoButton = findViewById(R.id.take_photo_button);
        tvTitle = findViewById(R.id.tv_title);
        tips2 = findViewById(R.id.ll_tips_2);
        tips1 = findViewById(R.id.ll_tips1);
        tips3 = findViewById(R.id.ll_tips3);

        img = findViewById(R.id.img);

        mCancelButton.setOnClickListener(this);
        mPhotoButton.setOnClickListener(this);
        img.setOnClickListener(this);


        tips1.setVisibility(View.VISIBLE);
        tips2.setVisibility(View.GONE);
        tvTitle.setVisibility(View.GONE);
        tips3.setVisibility(View.GONE);

        moveView.setVisibility(View.VISIBLE);
        // Position 1 shows the first tip and stores 1; every other position shows the second tip,
        // stores 2 and also writes FROM_TYPE.
        moveView.setOnSelectListener(new OnSelectListener() {
            @Override
            public void onSelect(int selectPos) {
                if (selectPos==1){
                    tips1.setVisibility(View.VISIBLE);
                    tips2.setVisibility(View.GONE);

                    KvStore.put(MOVE_TYPE,1);
                }else{
                    tips1.setVisibility(View.GONE);
                    tips2.setVisibility(View.VISIBLE);
                    KvStore.put(MOVE_TYPE,2);
                    KvStore.put("FROM_TYPE","FROM_CAMERA");
                }
            }
        });
        // Restores the last saved mode, defaulting to position 1 on first use.
        if (KvStore.getInt(MOVE_TYPE,1)==1){
            moveView.initLeft();
        }else{
            moveView.initRight();
            KvStore.put("FROM_TYPE","FROM_CAMERA");
        }
        // 底部预留 270dp，按 4:3 放不下预览时收窄预览宽度
        float pag_height = 270;
        float heightPx = PxUtils.dip2px(this,pag_height);
        // Posting with a zero delay runs this after the first layout pass, once clRoot has a real
        // size. For example, if 270dp is 742px on a 2000x1800 screen, the height left is 1058 and
        // a 4:3 preview would need 2666, so the width shrinks to 1058*3/4 = 793.
        clRoot.postDelayed(() -> {
            // Skipped when the root has not been measured yet; in that case the preview keeps its
            // layout width.
            if (clRoot.getWidth() > 0 && clRoot.getHeight() > 0) {
                int clNeedHeight = (int) (clRoot.getHeight() - heightPx);
                int previewContainer = (int) (clRoot.getWidth() * 4f / 3f);

                boolean isAdjsut = false;
                if (previewContainer > clNeedHeight) {
                    ViewGroup.LayoutParams hl = mPreviewLayout.getLayoutParams();
                    hl.width = (int) (clNeedHeight * 3f / 4f);
                    mPreviewLayout.setLayoutParams(hl);
                    isAdjsut = true;
                }
                LogUtil.d("TAG_Fold", "fold_preview_camera " + mPreviewLayout.getWidth() + " " + mPreviewLayout.getHeight() + " " + previewContainer + " " + clNeedHeight + " " + isAdjsut);
            }
        }, 0);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancel_button) {// 退出相机
            Log.d(TAG, "10 click cancel_button");
            finish();

        } else if (id == R.id.take_photo_button) {// 拍照
            Log.d(TAG, "11 click take_photo_button");
            // Ignores repeated taps while an earlier capture is still waiting for its callback.
            if (!isTakePhoto) {
                Log.d(TAG, "12 click take_photo_button");
                takePhoto();
            }

        } else if (id == R.id.img) {// 从相册中选择
            Log.d(TAG, "13 click img");
            // Position 1 picks one picture for recognition; any other position picks up to ten for
            // RecognitionActivity.
            if (moveView.getSelectPos()==1){
                //图片功能权限
                String[] permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
                // The explanation dialog is shown before the system request and dismissed in both
                // callbacks.
                ExplainPermissionUtils.showDialogIfNotGranted(this, getString(R.string.permission_desc_storage),permissions);
                PermissionHelper.with(this).permission(permissions).request(new PermissionListener() {
                    @Override
                    public void onGranted(@NonNull List<String> grantedPermissions, boolean all) {
                        ExplainPermissionUtils.dismissDialog();
                        requestRecognizedAlbum();
                    }

                    @Override
                    public void onDenied(@NonNull List<String> deniedPermissions, boolean never) {
                        // On Android 13 and newer, partial access to user-selected photos is
                        // enough to open the album even though full image access was denied.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && PermissionChecker.checkSelfPermission(CameraActivity.this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) == PermissionChecker.PERMISSION_GRANTED) {
                            requestRecognizedAlbum();
                        }

                        ExplainPermissionUtils.dismissDialog();
                        // When the user chose not to be asked again, this opens the permission
                        // settings page and shows a hint.
                        if (never){
                            PermissionHelper.startPermissionActivity(CameraActivity.this,deniedPermissions);
                            MyToast.showToast(CameraActivity.this,getString(R.string.permission_desc_storage_not_tips), Toast.LENGTH_SHORT);
                        }
                    }
                });
            }else{//复盘
                Log.d(TAG, "15 click img");
                //图片功能权限
                String[] permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
                ExplainPermissionUtils.showDialogIfNotGranted(this,getString(R.string.permission_desc_storage), permissions);
                PermissionHelper.with(this).permission(permissions).request(new PermissionListener() {
                    @Override
                    public void onGranted(@NonNull List<String> grantedPermissions, boolean all) {
                        ExplainPermissionUtils.dismissDialog();
                        requestRecoverAlbum();
                    }
                    @Override
                    public void onDenied(@NonNull List<String> deniedPermissions, boolean never) {
                        // Uses the same partial-access rule as the single-picture branch, but
                        // opens the multi-picture album instead.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && PermissionChecker.checkSelfPermission(CameraActivity.this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) == PermissionChecker.PERMISSION_GRANTED) {
                            requestRecoverAlbum();
                        }
                        ExplainPermissionUtils.dismissDialog();
                        if (never){
                            PermissionHelper.startPermissionActivity(CameraActivity.this,deniedPermissions);
                            MyToast.showToast(CameraActivity.this,getString(R.string.permission_desc_storage_not_tips), Toast.LENGTH_SHORT);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result cancels and closes this screen; OK results are only logged here.
        if (resultCode != RESULT_OK) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Log.d(TAG, "onActivityResult 01");
    }

    private void parseRecognizedPicData(Photo photoData) {
        Uri uri;
        // Below API 24 the picked content URI is turned into a file path and a file URI; from API
        // 24 on, the content URI is used directly.
        if (Build.VERSION.SDK_INT < 24) {
            Log.d(TAG, "onActivityResult 02");
            uri = Uri.parse("file:///" + CropUtils.getPath(this, photoData.uri));
        } else {
            Log.d(TAG, "onActivityResult 03");
            uri = photoData.uri;
        }

        Log.d(TAG, "onActivityResult 04");

        if (uri != null) {
            ContentResolver r = getContentResolver();
            try {
                BitmapFactory.Options opts = new BitmapFactory.Options();
                // The first pass reads only the image size so that calculateSampleSize can pick a
                // downscale factor before any pixels are allocated.
                opts.inJustDecodeBounds = true;
                try (InputStream in = r.openInputStream(uri)) {
                    BitmapFactory.decodeStream(in, null, opts);
                }
                opts.inJustDecodeBounds = false;
                opts.inSampleSize = calculateSampleSize(opts);
                // decodeStream returns null for data it cannot decode. compress below then throws,
                // and the catch shows a message, so the user stays on this screen.
                Bitmap bm;
                // The stream is opened a second time because the bounds pass has already consumed
                // the first one.
                try (InputStream in = r.openInputStream(uri)) {
                    bm = BitmapFactory.decodeStream(in, null, opts);
                }

                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // JPEG quality 60 keeps the stored byte array small enough to place in shared
                // preferences.
                bm.compress(Bitmap.CompressFormat.JPEG, 60, baos); // bm is the bitmap object
                byte[] byteArrayImage = baos.toByteArray();

                // The picture reaches the next screen through this IMG_DATA entry; the intent
                // itself carries only isAnalysis.
                SharedPreferencesUtil.putByte(this, IMG_DATA, byteArrayImage);

                Log.d(TAG, "onActivityResult 05");
                startActivity(RecognitionPreviewActivity.getJumpIntent(this, isAnalysis));
                finish();
            } catch (Throwable e) {
                Log.d(TAG, "onActivityResult 06");
                e.printStackTrace();
                Toast.makeText(this, R.string.unable_to_load_picture, Toast.LENGTH_LONG).show();
            }

        } else {
            Toast.makeText(this, R.string.unable_to_load_picture, Toast.LENGTH_LONG).show();
        }
    }

    //进入相册
    private void requestRecognizedAlbum(){
        // Limits the album to one picture for the recognition flow.
        int maxCount = 1;
        ArrayList<Photo> selectedPhotoList = new ArrayList<>();
        AlbumPicker.openAlbum(this, true, false, AlbumConfig.getInstance())
                .setCount(maxCount)
                .setSelectedPhotos(selectedPhotoList)
                .setMenuVisible(false)
                .setConfig(new CameraImpl())
                .start(new ResultCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photo, boolean isOriginal) {
                        selectedPhotoList.clear();
                        selectedPhotoList.addAll(photo);

                        // Any result other than exactly one photo is ignored, and the camera
                        // screen stays open.
                        if (selectedPhotoList.size() != 1) {
                            return;
                        }

                        //进入预览图片界面
                        parseRecognizedPicData(selectedPhotoList.get(0));
                    }

                    // Cancelling the album leaves the camera screen as it is.
                    @Override
                    public void onCancel() {
                    }
                });
    }

    //进入复盘相册
    private void requestRecoverAlbum(){
        // Allows up to ten pictures for the review flow.
        int maxCount=10;
        ArrayList<Photo> selectedPhotoList = new ArrayList<>();
        AlbumPicker.openAlbum(this, true, false, AlbumConfig.getInstance())
                .setCount(maxCount)
                .setSelectedPhotos(selectedPhotoList)
                .setMenuVisible(false)
                .setConfig(new CameraImpl())
                .start(new ResultCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photo, boolean isOriginal) {
                        Log.d(TAG, "151 click img");
                        selectedPhotoList.clear();
                        selectedPhotoList.addAll(photo);
                        // Only file paths are kept, so two entries with the same path collapse
                        // into one.
                        Set<String> photoSet = new HashSet<>();
                        for (Photo info : photo) {
                            photoSet.add(info.path);
                        }
                        Log.d(TAG, "152 click img");
                        // RecognitionActivity is started without extras; the selected paths and
                        // their source travel through these KvStore entries.
                        KvStore.put("photos", photoSet);
                        KvStore.put("PHOTO_FROM", "PHOTO_FROM_ALBUM");
                        Log.d(TAG, "153 click img");
                        startActivity(new Intent(CameraActivity.this, RecognitionActivity.class));
                        finish();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private void takePhoto() {
        // The flag is only set when a camera is open, so a failed onResume leaves the button able
        // to retry later.
        isTakePhoto = mCamera != null;
        if (mCamera != null) {
            // 获取图片
            try {
                Log.d(TAG, "takePhoto  - 1");
                // Only the fourth argument, the JPEG callback, is given, so no shutter sound hook
                // or raw data is requested.
                mCamera.takePicture(null, null, null,
                        (data123, camera1) -> {
                            imageData = data123;
                            Log.d(TAG, "takePhoto  - 2");
                            // Freezes the preview on the captured frame while the picture is
                            // processed.
                            mCamera.stopPreview();
                            Log.d(TAG, "takePhoto  - 3");


                            if (moveView.getSelectPos()==2){
                                Log.d(TAG, "takePhoto  - 4");
                                String saveFilePath;
                                try {
                                    // This runs later inside the camera callback, so the
                                    // surrounding try around takePicture does not catch
                                    // errors raised here.
                                    saveFilePath = ImageSaver.save(CameraActivity.this, data123);
                                } catch (IOException e) {
                                    Log.d(TAG, "takePhoto  - 5");
                                    saveFilePath = null;
                                }

                                // A failed or empty save restarts the preview and clears the flag
                                // so the user can shoot again.
                                if (TextUtils.isEmpty(saveFilePath)) {
                                    camera1.startPreview();
                                    isTakePhoto = false;
                                    return;
                                }

                                Set<String> photoSet = new HashSet<>();
                                photoSet.add(saveFilePath);
                                Log.d(TAG, "takePhoto  - 6");
                                KvStore.put("photos", photoSet);// 保存
                                KvStore.put("PHOTO_FROM", "PHOTO_FROM_CAMERA");
                                Log.d(TAG, "takePhoto  - 7");
                                // This screen stays open underneath; on return, onResume opens the
                                // camera again and builds a new preview.
                                startActivity(new Intent(this, RecognitionActivity.class));
                                isTakePhoto = false;
                            }else{
                                Log.d(TAG, "takePhoto  - 8");
                                // Position 1 decodes the capture and recompresses it at quality 60
                                // before storing it under IMG_DATA, the same way album pictures
                                // are handled.
                                Bitmap bitmap = BitmapUtil.byteArrayToBitmap(imageData);
                                Log.d(TAG, "takePhoto  - 9");
                                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, baos); // bitmap is the bitmap object
                                imageData = baos.toByteArray();
                                Log.d(TAG, "takePhoto  - 10");
                                SharedPreferencesUtil.putByte(this, IMG_DATA, imageData);
                                Log.d(TAG, "takePhoto  - 11");
                                startActivity(RecognitionPreviewActivity.getJumpIntent(this, isAnalysis));// 解析图片
                                finish();
                            }

                        });
            } catch (Exception e) {
                // Covers errors thrown by takePicture itself, such as when the preview is not
                // running, so capture can be tried again.
                isTakePhoto = false;
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // onPause normally releases the camera and sets it to null first, so this branch only
            // runs if onPause did not get that far.
            if (mCamera != null) {
                mCamera.stopPreview();
                mCamera.release();
                mCamera = null;
            }
            if (mPreview != null) {
                mPreview.destroyDrawingCache();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            Log.d(TAG, "onPause 01");
            // Setting mCamera to null afterwards makes takePhoto and tap-to-focus do nothing until
            // onResume opens the camera again.
            if (mCamera != null) {
                Log.d(TAG, "onPause 02");
                // The preview callback and the surface callback are detached before release, so
                // frames and surface events no longer reach the released camera.
                mCamera.setPreviewCallback(null);
                Log.d(TAG, "onPause 03");
                mPreview.getHolder().removeCallback(mPreview);
                Log.d(TAG, "onPause 04");
                mCamera.stopPreview();
                Log.d(TAG, "onPause 05");
                mCamera.release();
                mCamera = null;
            }
        } catch (Throwable e) {
            Log.d(TAG, "onPause 06");
            MyToast.showToast(this, "相机调用异常，请重试");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            Log.d(TAG, "onResume 00");
            // Old views are removed first so that repeated resumes do not stack several previews
            // and overlays in the container.
            if (mPreview != null) mPreviewLayout.removeView(mPreview);
            if (mOverCameraView != null) mPreviewLayout.removeView(mOverCameraView);
            // Create an instance of Camera
            mCamera = Camera.open(Camera.CameraInfo.CAMERA_FACING_BACK);
            Log.d(TAG, "onResume 01");
            mPreview = new CameraPreview(this, mCamera, PxUtils.dip2px(this, 250));
            Log.d(TAG, "onResume 02");
            mOverCameraView = new OverCameraView(this);
            Log.d(TAG, "onResume 03");
            mPreviewLayout.addView(mPreview);
            Log.d(TAG, "onResume 04");
            mPreviewLayout.addView(mOverCameraView);
            Log.d(TAG, "onResume 05");
            // 设置连续对焦
            Camera.Parameters parameters = mCamera.getParameters();
            Log.d(TAG, "onResume 06");
            List<String> focusModes = parameters.getSupportedFocusModes();
            // Continuous picture focus is only set when the device reports it; otherwise the
            // camera keeps its default mode and focus relies on taps.
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                Log.d(TAG, "onResume 07");
                mCamera.setParameters(parameters);
            }
            Log.d(TAG, "onResume 08");
        } catch (Throwable e) {
            Log.d(TAG, "onResume 08");
            MyToast.showToast(this, "相机调用失败, 请检查相机组件是否正常", Toast.LENGTH_SHORT);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a finger-down starts focusing, and only when no focus is already running.
        if (event.getAction() == MotionEvent.ACTION_DOWN && !isFoucing) {
            final float x = event.getX();
            final float y = event.getY();
            // The flag is set even when no camera is open; in that case only the timeout below
            // clears it.
            isFoucing = true;
            if (mCamera != null && !isTakePhoto) {
                mOverCameraView.focusAt(mCamera,
                        (success, camera) -> {
                            isFoucing = false;
                            mOverCameraView.setFoucuing(false);
                            mOverCameraView.clearFocusArea();
                            // A completed focus cancels the pending timeout so its message does
                            // not show.
                            if (mRunnable != null)
                                mHandler.removeCallbacks(mRunnable);
                        }, x, y);
            }
            // 自动聚焦 3s内不触发，就停止聚焦
            mRunnable = () -> {
                MyToast.showToast(this, "自动聚焦超时,请调整合适的位置拍摄！", Toast.LENGTH_SHORT);
                isFoucing = false;
                if (mOverCameraView != null) {
                    mOverCameraView.setFoucuing(false);
                    mOverCameraView.clearFocusArea();
                }
            };
            // After 3000 ms without a focus result, the timeout shows a message and clears the
            // focus state and the overlay's focus area.
            mHandler.postDelayed(mRunnable, 3000);
        }
        return super.onTouchEvent(event);
    }
}
