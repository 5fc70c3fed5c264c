/*
 * Shows a live preview from camera 0 and lets the user either take a photo or pick one image from
 * the album, then hands that image on to RecognitionPreviewActivity. Both paths recompress the
 * image to JPEG at quality 60, store the bytes under IMG_DATA through SharedPreferencesUtil, start
 * the next screen with the isAnalysis flag and finish this activity. The camera is opened and the
 * preview views are rebuilt in onResume, and the camera is released in onPause, so mCamera is
 * non-null only while the activity is in the foreground and opening succeeded. The flags
 * isTakePhoto and isFoucing keep a second shutter press or a second tap-to-focus from starting
 * while one is in progress.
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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.PermissionChecker;

import album.AlbumPicker;

import albumcallback.ResultCallback;

import albumconfig.AlbumConfig;

import app.rules.ExplainPermissionUtils;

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
import com.synera.b_applib.coreui.view.MoveView;

import com.selsato.mobile.utils.LogUtil;

import storage.KvStore;

import permission.PermissionListener;
import permission.PermissionHelper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * description：识谱时拍照
 */
public class CameraRecognizedActivity extends AppCompatActivity implements View.OnClickListener {


    private CameraPreview mPreview;
    /**
     * Set when a capture starts and cleared only if takePicture throws, so once a capture is under
     * way, later shutter presses and tap-to-focus are ignored.
     */
    private boolean isTakePhoto;
    /**
     * True from a tap until either the autofocus callback or the 3 second timeout runnable clears
     * it, so taps in between are dropped.
     */
    private boolean isFoucing;
    private Camera mCamera;
    private ImageView mCancelButton;
    private ImageView mPhotoButton;
    private OverCameraView mOverCameraView;

    private FrameLayout mPreviewLayout;
    /**
     * Preference key shared with the next screen; both the camera path and the album path write
     * the compressed JPEG bytes under it before starting RecognitionPreviewActivity.
     */
    public final static String IMG_DATA = "IMG_DATA";
    /**
     * Holds the raw capture bytes briefly, then the recompressed bytes that were also stored.
     */
    private byte[] imageData;
    private final Handler mHandler = new Handler();
    /**
     * The latest focus-timeout task, kept so a finished autofocus can remove it from mHandler
     * before it fires.
     */
    private Runnable mRunnable;
    private AppCompatTextView tvTitle;

    private ConstraintLayout clRoot;
    private ImageView img;
    private LinearLayout tips2, tips3, tips1;
    private MoveView moveView;
    private View view1;
    /**
     * Read from the launching intent (default false) and passed unchanged to
     * RecognitionPreviewActivity by both image paths.
     */
    private boolean isAnalysis;
    public static final int REQUEST_CODE_SELECT_ALBUM = 200;
    private final String MOVE_TYPE = "MOVE_TYPE";

    @Override
    public void attachBaseContext(Context context) {
        Context localizedContext = SettingLanguageActivity.setAppLocalLanguage(context);
        super.attachBaseContext(localizedContext);

    }

    /**
     * Any result other than RESULT_OK, for any request code, ends this screen with
     * RESULT_CANCELED; an OK result leaves the activity as it is.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            setResult(RESULT_CANCELED);
            finish();

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        StatusBarCompat.setStatusTop(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        // Defaults to false when the caller did not supply the extra.
        isAnalysis = getIntent().getBooleanExtra("is_analysis_click", false);
        mCancelButton = findViewById(R.id.btn_cancel);
        clRoot = findViewById(R.id.cl_root);
        view1 = findViewById(R.id.view1);
        mPreviewLayout = findViewById(R.id.preview_layout);
        mPhotoButton = findViewById(R.id.back_btn);
        tvTitle = findViewById(R.id.tv_title);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.str_camera_camera);
        tips2 = findViewById(R.id.tips2);
        tips1 = findViewById(R.id.tips1);
        tips3 = findViewById(R.id.tips3);
        img = findViewById(R.id.album);
        moveView = findViewById(R.id.move_view);
        moveView.setVisibility(View.GONE);
        mCancelButton.setOnClickListener(this);
        mPhotoButton.setOnClickListener(this);
        img.setOnClickListener(this);
        tips1.setVisibility(View.VISIBLE);
        tips2.setVisibility(View.GONE);
        tips3.setVisibility(View.GONE);

        tips1.setVisibility(View.VISIBLE);
        tips2.setVisibility(View.GONE);
        // Stores 1 under MOVE_TYPE each time the screen is created.
        KvStore.putInt(MOVE_TYPE, 1);
        // Posted to run after the first layout pass so clRoot has real sizes; if either size is
        // still 0 the preview keeps its layout width.
        clRoot.postDelayed(() -> {
            if (clRoot.getWidth() > 0 && clRoot.getHeight() > 0) {
                // h is the room left after 240 dp is reserved, and w is the height a 4:3 preview
                // would need at full width. Example: root 1080x2000 px at density 3 gives h = 2000
                // - 720 = 1280 and w = 1440, so the preview is narrowed to 1280 * 3 / 4 = 960 px.
                int h = clRoot.getHeight() - PxUtils.dip2px(this, 240);
                int w = (int) (clRoot.getWidth() * 4f / 3f);
                boolean changeWidth = false;
                if (w > h) {
                    changeWidth = true;
                    // A 4:3 preview at full width does not fit, so narrow it to fit the available height.
                    ViewGroup.LayoutParams params = mPreviewLayout.getLayoutParams();
                    params.width = (int) (h * 3f / 4f);
                    mPreviewLayout.setLayoutParams(params);

                }
                LogUtil.d("TAG_Fold", "fold_preview_left " + mPreviewLayout.getWidth() + " " + mPreviewLayout.getHeight() + " " + w + " " + h + " " + changeWidth);
            }
        }, 0);
    }

    /**
     * Releases the camera only if onPause did not already do so; failures while stopping are
     * printed and ignored.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (mCamera != null) {
                // stop and release camera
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

    /**
     * The preview callback is cleared and the surface callback detached before the camera is
     * released, so the preview view no longer reaches a released camera; mCamera is then nulled so
     * taps and the shutter do nothing until onResume reopens it.
     */
    @Override
    public void onPause() {
        super.onPause();
        try {
            if (mCamera != null) {
                // stop and release camera
                mCamera.setPreviewCallback(null);
                mPreview.getHolder().removeCallback(mPreview);
                mCamera.stopPreview();
                mCamera.release();
                mCamera = null;
            }
        } catch (Throwable throwable) {
            MyToast.showToast(this, "相机调用异常，请重试");
        }
    }

    /**
     * Rebuilds the preview on each resume: the old views are removed first so a second resume does
     * not stack preview layers, then a new camera and new views are created.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            if (mPreview != null) {
                mPreviewLayout.removeView(mPreview);
            }
            if (mOverCameraView != null) {
                mPreviewLayout.removeView(mOverCameraView);
            }
            // If opening fails, the catch shows a toast and mCamera stays null, which turns off
            // focusing and capture.
            mCamera = Camera.open(0);
            mPreview = new CameraPreview(this, mCamera, PxUtils.dip2px(this, 250));
            mOverCameraView = new OverCameraView(this);
            mPreviewLayout.addView(mPreview);
            mPreviewLayout.addView(mOverCameraView);
            Camera.Parameters parameters = mCamera.getParameters();
            List<String> focusModes = parameters.getSupportedFocusModes();
            // Continuous picture focus is set only when the device lists it; otherwise the default
            // focus mode stays and tap-to-focus is the only refocus.
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                mCamera.setParameters(parameters);
            }
        } catch (Throwable e) {
            MyToast.showToast(this, "相机调用失败, 请检查相机组件是否正常", Toast.LENGTH_SHORT);
        }
    }

    /**
     * Only ACTION_DOWN starts focusing, and only when no focus is pending; the event is then
     * passed on to the superclass either way.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (!isFoucing) {
                float x = event.getX();
                float y = event.getY();
                // Set even when there is no camera or a capture is running; in that case only the
                // timeout task below clears it, 3 seconds later.
                isFoucing = true;
                if (mCamera != null && !isTakePhoto) {
                    mOverCameraView.focusAt(mCamera, new Camera.AutoFocusCallback() {
                        @Override
                        public void onAutoFocus(boolean success, Camera camera) {
                            isFoucing = false;
                            mOverCameraView.setFoucuing(false);
                            mOverCameraView.clearFocusArea();
                            if (mRunnable != null) {
                                mHandler.removeCallbacks(mRunnable);
                            }
                        }
                    }, x, y);
                }
                // Give up waiting for focus after 3 seconds
                mRunnable = () -> {
                    MyToast.showToast(CameraRecognizedActivity.this, "自动聚焦超时,请调整合适的位置拍摄！", Toast.LENGTH_SHORT);
                    isFoucing = false;
                    if (mOverCameraView != null) {
                        mOverCameraView.setFoucuing(false);
                        mOverCameraView.clearFocusArea();
                    }
                };
                // Posted for every accepted tap; a completed autofocus removes it, otherwise it
                // shows the timeout toast and resets the focus state.
                mHandler.postDelayed(mRunnable, 3000);
            }

        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                finish();
                break;
            // back_btn acts as the shutter and is ignored while a capture is in progress.
            case R.id.back_btn:
                if (!isTakePhoto) {
                    takePhoto();
                }
                break;

            case R.id.album:

                String[] permission = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
                // The explanation dialog appears before the system request, and both permission
                // callbacks dismiss it.
                ExplainPermissionUtils.showDialogIfNotGranted(
                        this,
                        getString(R.string.specialPermissionPicture),

                        permission);
                PermissionHelper.with(this)
                        .permission(permission)
                        .request(new PermissionListener() {
                            @Override
                            public void onDenied(@NonNull List<String> permissions, boolean never) {
                                // On API 33 and above, if full image access is denied but access
                                // to user-selected photos is granted, the album still opens with
                                // that partial access.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    // 检查访问首选照片权限的权限：
                                    if (PermissionChecker.checkSelfPermission(
                                            CameraRecognizedActivity.this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                                    ) == PermissionChecker.PERMISSION_GRANTED) {

                                        requestAlbum();
                                    }
                                }
                                ExplainPermissionUtils.dismissDialog();
                                // When the denial is permanent, the system settings screen is
                                // opened and a toast points the user there.
                                if (never) {
                                    PermissionHelper.openSettings(CameraRecognizedActivity.this, permissions);
                                    MyToast.showToast(CameraRecognizedActivity.this, getString(R.string.gotoSetting), Toast.LENGTH_SHORT);

                                }

                            }

                            @Override
                            public void onGranted(@NonNull List<String> permissions, boolean all) {
                                ExplainPermissionUtils.dismissDialog();
                                requestAlbum();
                            }
                        });

                break;
        }
    }


    /**
     * Opens the picker for exactly one photo without the menu; selectedPhotos is the preselection
     * list and is then reused to hold the result.
     */
    private void requestAlbum() {
        ArrayList<Photo> selectedPhotos = new ArrayList<>();
        AlbumPicker.openAlbum(this, true, false, AlbumConfig.getInstance())
                .setCount(1)
                .setSelectedPhotos(selectedPhotos)
                .setMenuVisible(false)
                .setConfig(new CameraImpl())
                .start(new ResultCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                        selectedPhotos.clear();
                        selectedPhotos.addAll(photos);
                        // Anything but a single chosen photo is ignored and the screen stays open.
                        if (selectedPhotos.size() != 1)
                            return;

                        Uri uri = null;
                        // Before Android 7.0 the photo is read through a file:// path
                        if (Build.VERSION.SDK_INT < 24) {
                            uri = Uri.parse("file:///" + CropUtils.getPath(CameraRecognizedActivity.this, selectedPhotos.get(0).uri));
                        } else {
                            uri = selectedPhotos.get(0).uri;
                        }
                        if (uri != null) {
                            final ContentResolver resolver = CameraRecognizedActivity.this.getContentResolver();
                            try {
                                // Two decodes: the first reads only the image bounds, the second
                                // decodes scaled down by calculateSampleSize. A new stream is
                                // opened for each pass because the first pass uses up its stream.
                                BitmapFactory.Options opts = new BitmapFactory.Options();
                                opts.inJustDecodeBounds = true;
                                try (InputStream in = resolver.openInputStream(uri)) {
                                    BitmapFactory.decodeStream(in, null, opts);
                                }
                                opts.inJustDecodeBounds = false;
                                int scale = calculateSampleSize(opts);
                                opts.inSampleSize = scale;
                                Bitmap bitmap;
                                try (InputStream in = resolver.openInputStream(uri)) {
                                    bitmap = BitmapFactory.decodeStream(in, null, opts);
                                }

                                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                // Quality 60 matches the camera path, so the next screen gets the
                                // same kind of data from either source.
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, baos);
                                byte[] result = baos.toByteArray();
                                SharedPreferencesUtil.putByte(CameraRecognizedActivity.this, IMG_DATA, result);
                                startActivity(RecognitionPreviewActivity.getJumpIntent(CameraRecognizedActivity.this, isAnalysis));
                                finish();

                            } catch (Throwable e) {
                                e.printStackTrace();

                            }
                        } else {
                            Toast.makeText(CameraRecognizedActivity.this, R.string.no_picture, Toast.LENGTH_LONG).show();
                        }

                    }

                    @Override
                    public void onCancel() {
                    }
                });

    }

    private void takePhoto() {
        // The flag is set once the camera is open and is cleared only if takePicture throws.
        // After a successful press, further shutter presses and tap-to-focus are ignored.
        if (mCamera != null) {
            isTakePhoto = true;
            try {
                // Only the JPEG callback is given; it stops the preview so the frame holds,
                // recompresses the image and hands it to the next screen just as the album path
                // does.
                mCamera.takePicture(null, null, null, (data, camera) -> {
                    imageData = data;
                    mCamera.stopPreview();
                    Bitmap bitmap = BitmapUtil.byteArrayToBitmap(imageData);
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 60, baos);
                    byte[] result = baos.toByteArray();
                    // From here on imageData holds the recompressed bytes, not the raw capture.
                    imageData = result;
                    SharedPreferencesUtil.putByte(this, IMG_DATA, result);
                    startActivity(RecognitionPreviewActivity.getJumpIntent(this, isAnalysis));
                    finish();
                });
            } catch (Exception e) {
                e.printStackTrace();
                isTakePhoto = false;
                MyToast.showToast(this, "相机调用异常，请重试");
            }
        }
    }

    /**
     * Returns a power-of-two sample size for images larger than 800 px.
     */
    private int calculateSampleSize(BitmapFactory.Options options) {
        int originHeight = options.outHeight;
        int originWidth = options.outWidth;
        int maxRequestSize = 800;
        int inSampleSize = 1;
        // Images with both sides at most 800 px decode at full size (sample 1).
        if (originHeight > maxRequestSize || originWidth > maxRequestSize) {
            int halfHeight = originHeight / 2;
            int halfWidth = originWidth / 2;
            // The sample doubles while both halved sides, divided by it, stay above 800. Example:
            // 4000x3000 gives halves 2000x1500; at 1 both exceed 800, so 2; at 2 the result is
            // 1000x750 and 750 is not above 800, so 2 is returned and the bitmap decodes at
            // 2000x1500. A 1000x600 image has halves 500x300 and returns 1.
            while ((halfHeight / inSampleSize) > maxRequestSize && (halfWidth / inSampleSize) > maxRequestSize) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

}
