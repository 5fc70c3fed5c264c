/*
 * Shows a live preview from camera 0, lets the user take a photo or pick images from the album,
 * and passes the images on to the recognition screens. onCreate binds the views, records the move
 * and origin types in KvStore, and after layout narrows the preview frame to keep 3:4. Each
 * onResume opens the camera and rebuilds the preview and overlay views, and onPause releases the
 * camera. A capture is saved by ImageSaver, and album picks go through requestAlbum; both store
 * their paths in KvStore under "photos" and then start RecognitionActivity. isTakePhoto and
 * isFoucing are shared by the shutter, tap-to-focus and the focus timeout so these steps don't
 * overlap.
 */
package com.selsato.mobile.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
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

import com.selsato.mobile.utils.LogUtil;
import storage.KvStore;
import permission.PermissionHelper;
import permission.PermissionListener;
import image.ImageSaver;
import album.AlbumPicker;
import albumcallback.ResultCallback;
import albumconfig.AlbumConfig;
import app.rules.ExplainPermissionUtils;

import com.selsato.album.models.album.entity.Photo;
import com.selsato.mobile.R;
import com.selsato.mobile.custom.camera.CameraPreview;
import com.selsato.mobile.custom.camera.OverCameraView;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.StatusBarCompat;
import com.selsato.mobile.utils.img_crop.CropUtils;
import com.selsato.photograph.recognition.v.CameraImpl;
import com.selsato.photograph.recognition.v.RecognitionActivity;
import com.synera.b_applib.coreui.view.MoveView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CameraRecoveredActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Key under which onActivityResult stores the compressed album image bytes in
     * SharedPreferences before opening RecognitionPreviewActivity.
     */
    public static final String IMG_DATA = "IMG_DATA";
    /**
     * Request code whose result onActivityResult decodes as a single album image.
     */
    public static final int REQUEST_CODE_SELECT_ALBUM = 200;

    /**
     * Created with no Looper argument, so it binds to the thread that constructs the activity; it
     * posts the focus-timeout runnable and lets the focus callback cancel it.
     */
    private final Handler mHandler = new Handler();

    private ConstraintLayout clRoot;
    private ImageView mCancelButton, mPhotoButton, img;
    private AppCompatTextView tvTitle;

    private LinearLayout tips1, tips2, tips3;
    private MoveView moveView;
    private final String MOVE_TYPE = "MOVE_TYPE";

    /**
     * True from a touch down until the focus callback or the 3 s timeout clears it; while true,
     * further touches start no new focus.
     */
    private boolean isFoucing;
    private OverCameraView mOverCameraView;
    /**
     * The most recent focus-timeout task, kept so that a finished focus can remove it from
     * mHandler before it fires.
     */
    private Runnable mRunnable;
    private Camera mCamera;
    private CameraPreview mPreview;
    private FrameLayout mPreviewLayout;
    /**
     * isAnalysis comes from the launch intent and is forwarded only on the album-result path;
     * isTakePhoto stays true while a capture is in flight and blocks both the shutter and
     * tap-to-focus.
     */
    private boolean isAnalysis, isTakePhoto;
    private byte[] imageData;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with the app's chosen locale, so every resource looked up by this
        // activity resolves in that language.
        super.attachBaseContext(SettingLanguageActivity.setAppLocalLanguage(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_recovered);


        StatusBarCompat.setStatusTop(this);
        //设置全屏状态更改title global_title_bg
        if (getSupportActionBar() != null)
            getSupportActionBar().hide();

        // Defaults to false when the extra is absent.
        isAnalysis = getIntent().getBooleanExtra("is_analysis_click", false);

        clRoot = findViewById(R.id.cl_root);
        mCancelButton = findViewById(R.id.camera_preview_close);
        mPreviewLayout = findViewById(R.id.camera_preview);
        mPhotoButton = findViewById(R.id.camera_preview_take);
        tvTitle = findViewById(R.id.camera_preview_discern);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.recognition_camera);

        tips2 = findViewById(R.id.move2_show_view);
        tips1 = findViewById(R.id.move1_show_view);
        tips3 = findViewById(R.id.move3_show_view);
        img = findViewById(R.id.album);


        mCancelButton.setOnClickListener(this);
        mPhotoButton.setOnClickListener(this);
        img.setOnClickListener(this);


        moveView = findViewById(R.id.move_view);

        moveView.setVisibility(View.GONE);
        tips1.setVisibility(View.VISIBLE);
        tips2.setVisibility(View.GONE);
        tips3.setVisibility(View.GONE);

        // These lines override the tip visibility set just above, so only tips2 is left visible.
        tips1.setVisibility(View.GONE);
        tips2.setVisibility(View.VISIBLE);
        KvStore.put("MOVE_TYPE", 2);
        KvStore.put("FROM_TYPE", "FROM_CAMERA");


        // Posting with zero delay runs the block after the current message, by which time the root
        // has usually been measured; the size check below skips resizing if it is still 0.
        clRoot.postDelayed(() -> {

            if (clRoot.getWidth() > 0 && clRoot.getHeight() > 0) {
                //根据当前屏幕可用大小计算预览大小
                //可用的预览高度
                int previewHeight = clRoot.getHeight() - PxUtils.dip2px(this, 223);
                int previewWidth = clRoot.getWidth();
                //按照3:4计算出的预览高度
                int previewHeight2 = (int) (previewWidth * 4f / 3);

                boolean needFix = false;
                // When the 3:4 height doesn't fit, the width is shrunk to match the available
                // height instead. Example: root 1080x2000 with 223dp converting to 669px leaves
                // 1331; 1440 > 1331, so the width becomes 1331*3/4 = 998.
                if (previewHeight2 > previewHeight) {
                    needFix = true;

                    ViewGroup.LayoutParams layoutParams = mPreviewLayout.getLayoutParams();
                    layoutParams.width = (int) (previewHeight * 3f / 4);
                    mPreviewLayout.setLayoutParams(layoutParams);

                }
                // The logged preview width and height are read before the new layout params have
                // been laid out, so they still show the old size.
                LogUtil.debug("TAG_Fold", "fold_preview "
                        + mPreviewLayout.getWidth() + " "
                        + mPreviewLayout.getHeight() + " "
                        + previewHeight2 + " "
                        + previewHeight + " "
                        + needFix);
            }

        }, 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // A new camera is opened on every resume because onPause releases it.
            mCamera = Camera.open(0);
            // Removes the preview and overlay bound to the previously released camera. The overlay
            // is added after the preview, so it draws on top in the FrameLayout.
            mPreviewLayout.removeView(mPreview);
            mPreviewLayout.removeView(mOverCameraView);
            mPreview = new CameraPreview(this, mCamera, PxUtils.dip2px(this, 250));
            mOverCameraView = new OverCameraView(this);
            mPreviewLayout.addView(mPreview);
            mPreviewLayout.addView(mOverCameraView);


            Camera.Parameters mParameters = mCamera.getParameters();
            List<String> focusModes = mParameters.getSupportedFocusModes();
            // Continuous-picture focus is set only when the device lists it; otherwise the
            // camera's default mode stays.
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                mParameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                mCamera.setParameters(mParameters);
            }
        } catch (Throwable throwable) {
            MyToast.showToast(this, "相机调用失败, 请检查相机组件是否正常", Toast.LENGTH_SHORT);
        }


    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            if (mCamera != null) {
                // Detaches the preview callbacks before stopPreview and release, so surface events
                // don't reach a released camera. Nulling mCamera makes onDestroy skip a second
                // release.
                mCamera.setPreviewCallback(null);
                mPreview.getHolder().removeCallback(mPreview);
                mCamera.stopPreview();
                mCamera.release();
                mCamera = null;

            }
        } catch (Throwable throwable) {
            //相机异常
            MyToast.showToast(this, "相机调用异常，请重试");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Releases here only if onPause didn't already do it.
            if (mCamera != null) {
                mCamera.stopPreview();
                mCamera.release();
                mCamera = null;
            }
            if (mPreview != null) {
                mPreview.destroyDrawingCache();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Sets isTakePhoto and asks for a JPEG only. On a successful save it starts
     * RecognitionActivity and leaves this activity open. On a failed save it restarts the preview
     * so the user can retry. isTakePhoto is cleared on every path, including when takePicture
     * throws.
     */
    private void takePhoto() {
        if (mCamera != null) {
            isTakePhoto = true;
            try {
                mCamera.takePicture(null, null, null, (data, camera) -> {
                    imageData = data;
                    mCamera.stopPreview();

                    String save;
                    try {
                        save = ImageSaver.save(CameraRecoveredActivity.this, data);
                    } catch (IOException e) {
                        e.printStackTrace();
                        save = null;
                    }
                    // Covers both an empty path and the null left by an IOException.
                    if (!TextUtils.isEmpty(save)) {
                        Set<String> photoPathSet = new HashSet<>();

                        photoPathSet.add(save);

                        // Replaces any earlier "photos" value with a set holding just this
                        // capture's path.
                        KvStore.put("photos", photoPathSet);
                        KvStore.put("PHOTO_FROM", "PHOTO_FROM_CAMERA");

                        Intent intent = new Intent(CameraRecoveredActivity.this, RecognitionActivity.class);
                        startActivity(intent);
                        isTakePhoto = false;
                    } else {
                        camera.startPreview();
                        isTakePhoto = false;
                    }


                });

            } catch (Exception e) {
                e.printStackTrace();
                isTakePhoto = false;
            }
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, for any request code, cancels and closes this activity
        // as well.
        if (resultCode != RESULT_OK) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_SELECT_ALBUM: {//对应图片来源为相册获取的回调方法
                if (data != null && data.getData() != null) {
                    Uri selectedImage;
                    if (Build.VERSION.SDK_INT < 24) {
                        selectedImage = Uri.parse("file:///" + CropUtils.getPath(this, data.getData()));
                    } else {
                        selectedImage = data.getData();
                    }

                    if (selectedImage != null) {
                        ContentResolver cr = this.getContentResolver();
                        try {
                            //按采样率取出照片
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            // Two-pass decode: the bounds-only pass fills outWidth/outHeight
                            // without allocating pixels, and the stream is then reopened because
                            // the first pass consumed it.
                            options.inJustDecodeBounds = true;
                            try (InputStream boundsStream = cr.openInputStream(selectedImage)) {
                                BitmapFactory.decodeStream(boundsStream, null, options);
                            }
                            options.inJustDecodeBounds = false;
                            options.inSampleSize = calculateSampleSize(options);
                            Bitmap bitmap;
                            try (InputStream imageStream = cr.openInputStream(selectedImage)) {
                                bitmap = BitmapFactory.decodeStream(imageStream, null, options);
                            }
                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            //bitmap转byte[]，按60质量压缩
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, baos);

                            //图片数据缓存到本地
                            SharedPreferencesUtil.putByte(this, IMG_DATA, baos.toByteArray());
                            // Finishes after handing off, so returning from the preview doesn't
                            // land on the camera again.
                            startActivity(RecognitionPreviewActivity.getJumpIntent(this, isAnalysis));
                            finish();
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(this, R.string.image_not_exist, Toast.LENGTH_LONG).show();
                    }
                }
            }
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.camera_preview_close) {
            finish();
        } else if (id == R.id.camera_preview_take) {
            if (!isTakePhoto)
                takePhoto();
        } else if (id == R.id.album) {//跳转相册
            // The explanation dialog is shown only while READ_MEDIA_IMAGES is missing, and both
            // permission callbacks dismiss it.
            String[] permissions = {Manifest.permission.READ_MEDIA_IMAGES};
            ExplainPermissionUtils.showDialogIfNotGranted(this, getString(R.string.explain_album_permission), permissions);
            PermissionHelper.with(this)
                    .permission(permissions)
                    .request(new PermissionListener() {
                        @Override
                        public void onDenied(@NonNull List<String> notGrantedPermissions, boolean shouldShowRequestPermissionRationale) {
                            // On API 33+, if the user granted only partial media access, the album
                            // is still opened even though the full image permission was denied.
                            if (Build.VERSION.SDK_INT >= 33) {
                                if (PermissionChecker.checkSelfPermission(CameraRecoveredActivity.this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) == PackageManager.PERMISSION_GRANTED) {
                                    LogUtil.log("TAG_MAIN", "OnDenied: " + (PermissionChecker.checkSelfPermission(CameraRecoveredActivity.this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) == PackageManager.PERMISSION_GRANTED) + " " + (PermissionChecker.checkSelfPermission(CameraRecoveredActivity.this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED));
                                    requestAlbum();
                                }
                            }

                            ExplainPermissionUtils.dismissDialog();
                            // When the rationale flag is set, calls
                            // PermissionHelper.startPermissionActivity with the denied permissions
                            // and shows a refusal toast.
                            if (shouldShowRequestPermissionRationale) {
                                PermissionHelper.startPermissionActivity(CameraRecoveredActivity.this, notGrantedPermissions);
                                MyToast.showToast(CameraRecoveredActivity.this, getString(R.string.permission_refused_by_user), Toast.LENGTH_SHORT);
                            }
                        }

                        @Override
                        public void onGranted(@NonNull List<String> permissionsGranted, boolean isAllGranted) {
                            ExplainPermissionUtils.dismissDialog();
                            LogUtil.log("TAG_MAIN", "OnGranted: " + (PermissionChecker.checkSelfPermission(CameraRecoveredActivity.this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) == PackageManager.PERMISSION_GRANTED) + " " + (PermissionChecker.checkSelfPermission(CameraRecoveredActivity.this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED));
                            requestAlbum();
                        }
                    });
        }
    }

    /**
     * 用于计算采样大小
     *
     * @param options BitmapFactory.Options
     * @return int
     */
    private int calculateSampleSize(BitmapFactory.Options options) {
        int h = options.outHeight;
        int w = options.outWidth;
        // Doubles the factor while both halved sides, divided by it, stay above 800. Example
        // 4000x3000: halves 2000 and 1500 pass at 1, then 1500/2 = 750 fails, so the result is 2,
        // giving about 2000x1500. An image of 1000x600 enters the branch, but its half height of
        // 300 stops the loop, so the result is 1.
        int inSampleSize = 1;
        if (h > 800 || w > 800) {
            int halfH = h / 2;
            int halfW = w / 2;
            while (halfH / inSampleSize > 800 && halfW / inSampleSize > 800) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * 相册选择
     */
    private void requestAlbum() {
        // Starts empty and is passed as the picker's preselection, with up to 10 selections
        // allowed; onResult refills it with the picked photos.
        ArrayList<Photo> selectedPhotoList = new ArrayList<>();
        AlbumPicker.openAlbum(this, true, false, AlbumConfig.getInstance())
                .setCount(10)
                .setSelectedPhotos(selectedPhotoList)
                .setMenuVisible(false)
                .setConfig(new CameraImpl())
                .start(new ResultCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, boolean isOriginalPhoto) {
                        selectedPhotoList.clear();
                        selectedPhotoList.addAll(photos);
                        // A HashSet collapses duplicate paths. Unlike the camera path, this branch
                        // finishes the activity after opening RecognitionActivity.
                        Set<String> photoPathSet = new HashSet<>();
                        for (Photo photo : photos) {
                            photoPathSet.add(photo.path);
                        }
                        KvStore.put("photos", photoPathSet);
                        KvStore.put("PHOTO_FROM", "PHOTO_FROM_ALBUM");

                        Intent intent = new Intent(CameraRecoveredActivity.this, RecognitionActivity.class);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onCancel() {

                    }
                });

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 获取触摸动作
        int eventAction = event.getAction();
        switch (eventAction) {
            case MotionEvent.ACTION_DOWN:
                float x = event.getX();
                float y = event.getY();
                // Even when mCamera is null or a capture is running, the flag is set and the
                // timeout is armed, so the flag is then cleared only after 3 s.
                if (!isFoucing) {
                    isFoucing = true;

                    if (mCamera != null && !isTakePhoto) {

                        // On focus completion, clears the focus state and overlay and removes the
                        // pending timeout, so its toast never shows.
                        mOverCameraView.focusAt(mCamera, (success, camera) -> {
                            isFoucing = false;
                            mOverCameraView.setFoucuing(false);
                            mOverCameraView.clearFocusArea();
                            if (mRunnable != null) {
                                mHandler.removeCallbacks(mRunnable);
                            }
                        }, x, y);

                    }

                    // 设置聚焦超时后执行
                    mRunnable = () -> {
                        MyToast.showToast(CameraRecoveredActivity.this, "自动聚焦超时,请调整合适的位置拍摄！", Toast.LENGTH_SHORT);
                        isFoucing = false;

                        if (mOverCameraView != null) {
                            mOverCameraView.setFoucuing(false);
                            mOverCameraView.clearFocusArea();
                        }


                    };

                    // If no focus callback arrives within 3000 ms, the runnable shows a timeout
                    // toast and resets the focus state.
                    mHandler.postDelayed(mRunnable, 3000);
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }
}
