/*
 * Captures one board photo with the back camera or lets the user pick album images, then passes
 * them to recognition. Camera capture saves the JPEG and writes its path to KvStore under "photos"
 * with a PHOTO_FROM source marker before starting RecognitionActivity. Album picks write every
 * selected path the same way and then finish this screen. A separate onActivityResult route
 * downsamples one image, stores it as JPEG bytes in SharedPreferences and opens the preview
 * screen. The camera is opened in onResume and released in onPause, so it is held only while the
 * screen is in front. isTakePhoto and isFoucing keep capture and tap-to-focus from overlapping.
 */
package com.selsato.photograph.recognition.v;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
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

import com.selsato.album.models.album.entity.Photo;
import com.selsato.mobile.R;
import com.selsato.mobile.activity.RecognitionPreviewActivity;
import com.selsato.mobile.custom.camera.CameraPreview;
import com.selsato.mobile.custom.camera.OverCameraView;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.StatusBarCompat;
import com.selsato.mobile.utils.img_crop.CropUtils;
import com.synera.b_applib.coreui.view.MoveView;

import com.selsato.mobile.utils.LogUtil;

import storage.KvStore;

import permission.PermissionHelper;
import permission.PermissionListener;

import image.ImageSaver;

import album.AlbumPicker;

import albumcallback.ResultCallback;

import albumconfig.AlbumConfig;

import app.rules.ExplainPermissionUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * @Statement: 拍照或从相册选取图片进行识别
 */
public class CameraRecoverActivity extends AppCompatActivity implements View.OnClickListener {

    private ImageView mCancelButton;
    private ImageView mPhotoButton;
    private Camera mCamera;
    /**
     * True from a touch-down until focus completes or the 3-second timeout fires; further touches
     * are ignored meanwhile.
     */
    private boolean isFoucing;
    /**
     * Blocks a second capture and tap-to-focus. It is set before takePicture and cleared once
     * the capture has been saved or its save has failed.
     */
    private boolean isTakePhoto;
    /**
     * Created on the thread that builds the activity, normally the main thread, so the timeout
     * runnable touches views on it.
     */
    private final Handler mHandler = new Handler();
    /**
     * Holds the latest focus-timeout task so a successful focus can cancel it.
     */
    private Runnable mRunnable;
    private OverCameraView mOverCameraView;
    private CameraPreview mPreview;
    private FrameLayout mPreviewLayout;

    public static final String IMG_DATA = "IMG_DATA";
    public static final String FROM_CAMERA = "FROM_CAMERA";
    public static final String FROM_TYPE = "FROM_TYPE";
    public static final String FROM_REPORT = "FROM_REPORT";
    public static final String FROM_MEMORY = "FROM_MEMORY";
    private ImageView img;
    /**
     * Raw JPEG bytes of the last capture, assigned in the picture callback.
     */
    private byte[] imageData;

    private LinearLayout tips2, tips1, tips3;
    private AppCompatTextView tvTitle;
    private ConstraintLayout clRoot;
    private MoveView moveView;
    /**
     * Read from the is_analysis_click extra and forwarded to the preview screen.
     */
    private boolean isAnalysis;

    public static void startAlbumPicker(CameraRecoverActivity activity) {
        activity.requestAlbum();
    }

    public static final int REQUEST_CODE_SELECT_ALBUM = 200;

    /**
     * Picks a power-of-two inSampleSize that keeps both halved dimensions above 800. For
     * 4000x3000: halves are 2000 and 1500, scale 1 passes (1500>800), scale 2 stops (750), so it
     * returns 2 and the decode is about 2000x1500. Images within 800 on both sides get 1.
     */
    private int calculateSampleSize(BitmapFactory.Options options) {
        final int REQUIRED_SIZE = 800;
        int scale = 1;
        int height = options.outHeight;
        int width = options.outWidth;
        if (height > REQUIRED_SIZE || width > REQUIRED_SIZE) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            while ((halfHeight / scale) > REQUIRED_SIZE && (halfWidth / scale) > REQUIRED_SIZE) {
                scale *= 2;
            }
        }
        return scale;
    }

    /**
     * Opens the picker with up to 10 photos; the selection list starts empty each time.
     */
    private void requestAlbum() {
        ArrayList<com.selsato.album.models.album.entity.Photo> selectedPhotoList = new ArrayList<>();
        AlbumPicker.openAlbum(this, true, false, AlbumConfig.getInstance())
                .setCount(10)
                .setSelectedPhotos(selectedPhotoList)
                .setMenuVisible(false)
                .setConfig(new RecoverImpl())
                .start(new ResultCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                        // The paths go into a set, so duplicates collapse, and the set replaces
                        // any earlier "photos" entry.
                        selectedPhotoList.clear();
                        selectedPhotoList.addAll(photos);
                        Set<String> strings = new HashSet<>();
                        for (Photo photo : photos) {
                            strings.add(photo.path);
                        }
                        KvStore.put("photos", strings);
                        KvStore.put("PHOTO_FROM", "PHOTO_FROM_ALBUM");
                        startActivity(new Intent(CameraRecoverActivity.this, RecognitionActivity.class));
                        CameraRecoverActivity.this.finish();

                    }

                    @Override
                    public void onCancel() {
                        //取消
                    }
                });
    }

    /**
     * Only the JPEG callback is passed; shutter, raw and postview callbacks are null.
     */
    private void takePhoto() {
        if (mCamera != null) {
            isTakePhoto = true;
            mCamera.takePicture(null, null, null, (data, camera) -> {
                imageData = data;
                // Stops the preview so the frame stays still while the file is saved.
                mCamera.stopPreview();
                String path = null;
                try {
                    path = ImageSaver.save(CameraRecoverActivity.this, data);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // A null or empty path covers both an IOException and a saver that returned
                // nothing.
                if (!TextUtils.isEmpty(path)) {
                    Set<String> strings = new HashSet<>();
                    strings.add(path);
                    KvStore.put("photos", strings);
                    KvStore.put("PHOTO_FROM", "PHOTO_FROM_CAMERA");

                    startActivity(new Intent(CameraRecoverActivity.this, RecognitionActivity.class));
                    // The activity is not finished here, so returning from recognition comes back
                    // to this camera screen.
                    isTakePhoto = false;

                } else {
                    // On save failure the preview restarts and capture is re-enabled, so the user
                    // can try again.
                    camera.startPreview();
                    isTakePhoto = false;
                }

            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every non-OK result, whatever its request code, closes this screen as canceled.
        if (resultCode != RESULT_OK) {
            setResult(RESULT_CANCELED);
            finish();
        } else {
            if (requestCode == REQUEST_CODE_SELECT_ALBUM && data != null && data.getData() != null) {
                Uri uri = null;
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    uri = Uri.parse("file:///" + CropUtils.getPath(this, data.getData()));
                } else {
                    uri = data.getData();
                }
                if (null != uri) {
                    ContentResolver resolver =getContentResolver();
                    try {
                        // 先解码宽高不加载bitmap
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // First pass reads only width and height, so no pixel memory is allocated.
                        options.inJustDecodeBounds = true;
                        // 计算缩放比例
                        try (InputStream inputStream = resolver.openInputStream(uri)) {
                            BitmapFactory.decodeStream(inputStream, null, options);
                        }
                        options.inJustDecodeBounds = false;
                        options.inSampleSize = calculateSampleSize(options);

                        Bitmap bitmap;
                        try (InputStream inputStream = resolver.openInputStream(uri)) {
                            bitmap = BitmapFactory.decodeStream(inputStream, null, options);
                        }
                        // 压缩并保存
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        int quality = 60; // 压缩质量
                        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                            // The compressed bytes are stored under IMG_DATA for the preview
                            // screen to read, rather than being passed in the intent.
                            SharedPreferencesUtil.putByte(this, IMG_DATA, baos.toByteArray());
                            if (isAnalysis){
                                startActivity(RecognitionPreviewActivity.getJumpIntent(this,true));
                            }else {
                                startActivity(RecognitionPreviewActivity.getJumpIntent(this,false));
                            }

                            CameraRecoverActivity.this.finish();

                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                } else {
                    Toast.makeText(this, R.string.invalid_image, Toast.LENGTH_LONG).show();
                }
            }

        }


    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.ivcancel:
                finish();
                break;
            case R.id.ivtakephoto:
                // Ignores the button while a capture is still being saved.
                if (!isTakePhoto) {
                    takePhoto();
                }
                break;
            case R.id.iv_img:
                // Shows an explanation dialog before the system prompt; both grant and deny paths
                // dismiss it.
                String[] mPermissionsImage = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
                ExplainPermissionUtils.showDialogIfNotGranted(this, getString(R.string.readphotoforrecognition), mPermissionsImage);
                PermissionHelper.with(this)
                        .permission(mPermissionsImage)
                        .request(new PermissionListener() {
                            @Override
                            public void onDenied(@NonNull List<String> deniedList, boolean isNeverAsk) {
                                // On Android 13+ a full denial can still come with partial access
                                // to user-selected media, and in that case the picker opens
                                // anyway.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    if (PermissionChecker.checkSelfPermission(CameraRecoverActivity.this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) == PermissionChecker.PERMISSION_GRANTED) {
                                        startAlbumPicker(CameraRecoverActivity.this);
                                    }
                                }
                                ExplainPermissionUtils.dismissDialog();
                                // When the user chose not to be asked again, the app settings open
                                // so the permission can be granted by hand.
                                if (isNeverAsk) {
                                    PermissionHelper.openSettings(CameraRecoverActivity.this, deniedList);
                                    MyToast.showToast(CameraRecoverActivity.this, CameraRecoverActivity.this.getString(R.string.authorization_granted), Toast.LENGTH_SHORT);
                                }
                            }

                            @Override
                            public void onGranted(@NonNull List<String> permissions, boolean areAllGranted) {
                                ExplainPermissionUtils.dismissDialog();
                                startAlbumPicker(CameraRecoverActivity.this);
                            }
                        });

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_recover);
        StatusBarCompat.setStatusTop(this);

        if (getSupportActionBar() != null)
            getSupportActionBar().hide();
        isAnalysis = getIntent().getBooleanExtra("is_analysis_click",false);
        moveView = findViewById(R.id.moveview);
        mCancelButton = findViewById(R.id.ivcancel);
        img = findViewById(R.id.iv_img);
        mPhotoButton = findViewById(R.id.ivtakephoto);
        mPreviewLayout = findViewById(R.id.flayout);
        tvTitle = findViewById(R.id.tv_title);
        tips2 = findViewById(R.id.ll_tips2);
        tips1 = findViewById(R.id.ll_tips);
        tips3 = findViewById(R.id.ll_tips3);
        clRoot = findViewById(R.id.constraintLayout);
        mCancelButton.setOnClickListener(this);
        mPhotoButton.setOnClickListener(this);
        img.setOnClickListener(this);

        tips1.setVisibility(View.GONE);
        tips2.setVisibility(View.GONE);
        tvTitle.setVisibility(View.VISIBLE);
        tips3.setVisibility(View.VISIBLE);
        moveView.setVisibility(View.GONE);
        moveView.initRight();

        // Posted so it runs after layout, when the root has real dimensions; it returns early if
        // either is still zero.
        clRoot.postDelayed(() -> {
            if (clRoot.getWidth() <=0 || clRoot.getHeight() <= 0){
                return;
            }
            // The preview is sized for a 3:4 frame under a 240dp reserve for controls. Example:
            // width 1080 gives a wanted height of 1440. If the root is 2000 tall and 240dp is
            // 720px, only 1280 is available, so the width shrinks to 1280*3/4 = 960.
            int temp1 = clRoot.getHeight() - PxUtils.dip2px(this, 240);
            int temp = (int) (clRoot.getWidth() * 4f / 3);
            boolean hasSetW = false;
            if (temp > temp1) {
                ViewGroup.LayoutParams params = mPreviewLayout.getLayoutParams();
                params.width = (int) (temp1 * 3f / 4);
                mPreviewLayout.setLayoutParams(params);
                hasSetW = true;
            }
            LogUtil.d("TAG_Fold", "fold_preview_recover " + mPreviewLayout.getWidth() + " " + mPreviewLayout.getHeight() + " " + temp + " " + temp1 + " " + hasSetW);
        }, 0);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the camera here as well, in case onPause left it open.
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
        if (mPreview != null) {
            mPreview.destroyDrawingCache();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            if (mCamera != null) {
                // The preview callback and surface-holder callback are removed before release, so
                // nothing calls into the camera after it is released.
                mCamera.setPreviewCallback(null);
                mPreview.getHolder().removeCallback(mPreview);
                mCamera.stopPreview();
                mCamera.release();
                mCamera = null;
            }
        } catch (Throwable t) {
            MyToast.showToast(this, "相机调用异常，请重试");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // The camera is reopened on each resume because onPause releases it.
            mCamera = Camera.open(Camera.CameraInfo.CAMERA_FACING_BACK);
            // Old preview and overlay views are removed first, so repeated resumes do not stack
            // surfaces in the layout.
            mPreviewLayout.removeView(mPreview);
            mPreviewLayout.removeView(mOverCameraView);
            mPreview = new CameraPreview(this, mCamera, PxUtils.dip2px(this, 250));
            mOverCameraView = new OverCameraView(this);
            mPreviewLayout.addView(mPreview);
            mPreviewLayout.addView(mOverCameraView);
            Camera.Parameters parameters = mCamera.getParameters();
            List<String> focusModes = parameters.getSupportedFocusModes();
            // Continuous-picture focus is set only where the device supports it; other devices
            // keep their default mode.
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                mCamera.setParameters(parameters);
            }
        } catch (Throwable e) {
            MyToast.showToast(this, "相机调用失败, 请检查相机组件是否正常", Toast.LENGTH_SHORT);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Only touch-down starts a focus attempt; later events in the gesture pass through to the
        // superclass.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (!isFoucing) {
                float x = event.getX();
                float y = event.getY();
                // The flag is set before the camera and capture checks. If focus cannot start,
                // only the timeout below clears it.
                isFoucing = true;
                if (mCamera != null) {
                    if (!isTakePhoto) {
                        mOverCameraView.focusAt(mCamera, (success, camera) -> {
                            // A finished focus, successful or not, resets the overlay and cancels
                            // the pending timeout.
                            isFoucing = false;
                            mOverCameraView.setFoucuing(false);
                            mOverCameraView.clearFocusArea();
                            if (mRunnable != null) {
                                //移除自动聚焦失败的回调检查
                                mHandler.removeCallbacks(mRunnable);
                            }
                        }, x, y);
                    }
                }
                //自动聚焦超过一定时间, 中断聚焦
                mRunnable = () -> {
                    MyToast.showToast(CameraRecoverActivity.this, "自动聚焦超时,请调整合适的位置拍摄！", Toast.LENGTH_SHORT);
                    isFoucing = false;
                    if (mOverCameraView != null) {
                        mOverCameraView.setFoucuing(false);
                        mOverCameraView.clearFocusArea();
                    }
                };
                // After 3000 ms without a focus result, a timeout message is shown and the flag
                // and overlay are reset.
                mHandler.postDelayed(mRunnable, 3000);
            }
        }

        return super.onTouchEvent(event);
    }


}
