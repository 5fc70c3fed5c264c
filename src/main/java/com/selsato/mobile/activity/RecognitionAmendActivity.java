/*
 * Lets the user take a photo or pick one from the gallery, shows it in a crop view, and sends it
 * through the presenter's model for board detection and then recognition. initView reads the
 * launch extras and, after the permission step, openImagePicker starts the camera or the picker.
 * onActivityResult decodes, downsamples and EXIF-rotates the image, saves a JPEG copy and posts
 * message 40 to upload it. Presenter callbacks post handler messages: a detection code "0" sets
 * the crop corners and posts 41 to recognise, and confirm does the same with corners the user
 * adjusted. A recognition result opens RecognitionResultActivity only after confirm has set
 * recognizing.
 */
package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.mobile.core.contract.view.RecognitionAmendView;
import app.mobile.core.presenter.RecognitionAmendPresenter;
import com.selsato.mobile.utils.LoadingDialog;
import app.mobile.core.util.ToastHelper;

import androidx.core.content.ContextCompat;
import b.s.v;

import butterknife.BindView;

import com.selsato.mobile.R;
import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.base.BaseActivity;
import com.selsato.mobile.bean.RecognitionAmendBean;
import com.selsato.mobile.bean.RecognitionAmendDataBean;
import com.selsato.mobile.bean.RecognitionBean;
import com.selsato.mobile.bean.RecognitionResultBean;
import com.google.gson.Gson;

import g.j0.f.f_2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import k.a.a.c_2;
import k.a.a.i.e_2;

import me.pqpo.smartcropperlib.view.CropImageView;

public class RecognitionAmendActivity extends BaseActivity<RecognitionAmendPresenter> implements View.OnClickListener, RecognitionAmendView, c_2 {

    @BindView(R.id.iv_crop)
    public CropImageView ivCrop;
    @BindView(R.id.bg_color)
    public LinearLayout bgColor;
    @BindView(R.id.ll_btn)
    public LinearLayout llBtn;
    @BindView(R.id.btn_cancel)
    public TextView btnCancel;
    @BindView(R.id.btn_confirm)
    public TextView btnConfirm;
    @BindView(R.id.title_text)
    public TextView titleText;

    public LoadingDialog loadingDialog;
    /**
     * Camera output target under the app's external "img" directory; onActivityResult reads it
     * back for request code 100.
     */
    public File photoFile;
    /**
     * Starts as the file passed in the launch intent and is replaced by the compressed JPEG
     * written in onActivityResult, which uploadImage sends.
     */
    public File croppedFile;
    public boolean fromAlbum;
    public Bitmap bitmap;
    /**
     * Set only by the confirm button; onRecognitionResult navigates only when it is true.
     */
    public boolean recognizing;
    /**
     * Four corners in the order handleDetectionCode parses them; when non-null, recognizeBoard
     * sends them instead of the server's detection string.
     */
    public Point[] cropPoints;
    public RecognitionAmendBean amendBean;
    /**
     * Filled only when the detection reply has code "0"; after any other code it keeps its earlier
     * value, or stays null.
     */
    public RecognitionAmendDataBean amendData;

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 40:
                    //加载图片
                    loadingDialog.show(getString(R.string.string_loading), false);
                    uploadImage();
                    break;
                case 41:
                    //识别棋盘
                    loadingDialog.show(getString(R.string.string_loading), false);
                    recognizeBoard();
                    break;
                case 55:
                    //加载完成，按检测结果码处理
                    handleDetectionCode(amendBean.getCode());
                    break;
                case 56:
                    //加载失败
                    ToastHelper.show(RecognitionAmendActivity.this, getString(R.string.net_error), Toast.LENGTH_SHORT);
                    break;
                case 59:
                    //上传图片失败
                    ToastHelper.show(RecognitionAmendActivity.this, getString(R.string.upload_failed), Toast.LENGTH_SHORT);
                    break;
            }
        }
    };

    /**
     * 处理检测结果码
     */
    public final void handleDetectionCode(String detectionCode) {
        // A String switch throws NullPointerException on null, so the caller must pass a non-null
        // code; unlisted codes do nothing.
        switch (detectionCode) {
            case "0":
                //已识别到，成功
                String[] coordinates = amendData.getDetectionresult().split(",");
                // The detection string must hold at least eight comma-separated integers, read in
                // x,y pairs: "10,20,30,40,50,60,70,80" gives (10,20), (30,40), (50,60), (70,80).
                // Fewer values throw ArrayIndexOutOfBoundsException, and non-numbers throw
                // NumberFormatException.
                Point[] points = new Point[4];
                points[0] = new Point(Integer.parseInt(coordinates[0]), Integer.parseInt(coordinates[1]));
                points[1] = new Point(Integer.parseInt(coordinates[2]), Integer.parseInt(coordinates[3]));
                points[2] = new Point(Integer.parseInt(coordinates[4]), Integer.parseInt(coordinates[5]));
                points[3] = new Point(Integer.parseInt(coordinates[6]), Integer.parseInt(coordinates[7]));
                //图片上显示
                ivCrop.setCropPoints(points);
                cropPoints = points;
                // Stores the corners before posting 41 so recognizeBoard sends these points;
                // because recognizing is still false here, the result does not open the next
                // screen.
                handler.sendEmptyMessage(41);
                break;
            case "1":
                ToastHelper.show(this, "未识错误", Toast.LENGTH_SHORT);
                break;
            case "-1":
                ToastHelper.show(this, "未识错误", Toast.LENGTH_SHORT);
                break;
            case "9000":
                ToastHelper.show(this, "未识别到棋盘，请重试", Toast.LENGTH_SHORT);
                break;
            default:
                break;
        }
    }

    /**
     * 根据文件路径获取被这个文件的旋转角度
     */
    public static int getExifRotation(String imgPath) {
        // Maps only the three pure-rotation EXIF orientations to degrees. Normal, flipped or
        // transposed orientations, a missing tag, or an IOException while reading all give 0.
        int degree = 0;
        try {
            // 1.指定需要解析的文件
            ExifInterface exifInterface = new ExifInterface(imgPath);
            // 2.获取旋转方向
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
                default:
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }

    /**
     * File is Serializable, so it travels as a Serializable extra and initView reads it back with
     * getSerializableExtra under the same key.
     */
    public static Intent newIntent(Context mContext, boolean fromAlbum, File croppedFile) {
        Intent intent = new Intent(mContext, RecognitionAmendActivity.class);
        intent.putExtra("extra_from_album", fromAlbum);
        intent.putExtra("extra_cropped_file", croppedFile);
        return intent;
    }

    @Override
    public RecognitionAmendPresenter createPresenter() {
        return new RecognitionAmendPresenter(this);
    }

    @Override
    public void releasePresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recognition_amend;
    }

    @Override
    public void initData() {
        titleText.setText(getString(R.string.string_recognition_set_amend));
    }

    @Override
    public void initView() {
        loadingDialog = new LoadingDialog(this);
        btnCancel.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
        // When the extra is absent, the gallery is used by default.
        fromAlbum = getIntent().getBooleanExtra("extra_from_album", true);
        croppedFile = (File) getIntent().getSerializableExtra("extra_cropped_file");
        // Without a launch file there is nothing to fall back on, so the activity closes before
        // any permission request or picker is started.
        if (croppedFile == null) {
            finish();
            return;
        }
        photoFile = new File(getExternalFilesDir("img"), "temp.jpg");
        // From API 23 the runtime permission step comes first; openImagePicker then runs from
        // callback b. Older versions open the picker at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermission();
        } else {
            openImagePicker();
        }
    }

    /**
     * Request codes 100 (camera) and 200 (gallery) must match the branches in onActivityResult. If
     * no activity can handle the intent, nothing is started and the screen stays without an image.
     */
    public final void openImagePicker() {
        Intent intent;
        if (fromAlbum) {
            intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivityForResult(intent, 200);
            }
        } else {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (Build.VERSION.SDK_INT >= 24) {
                // 7.0以上应用间共享文件，需要通过Content Provider，这里使用的是FileProvider类
                Uri fileUri = FileProvider.getUriForFile(this, "com.selsato.mobile.fileProvider", photoFile);
                //FileProvider会扫描你定义的xml文件，FileProvider.getUriForFile方法获取到的是content://，而不是file://
                intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            } else {
                //fromFile方法将文件转换为Uri
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
            }
            if (intent.resolveActivity(getPackageManager()) != null)
                startActivityForResult(intent, 100);
        }
    }

    /**
     * 申请权限
     */
    private void requestPermission() {
        // The result is true only when every permission in perms is granted; the first missing one
        // stops the loop.
        String[] perms = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};
        e_2 helper = e_2.a(this);
        String positiveText = helper.a().getString(android.R.string.ok);
        String negativeText = helper.a().getString(android.R.string.cancel);
        Context context = helper.a();
        // 检查是否已拥有全部权限
        boolean hasPermissions = true;
        if (Build.VERSION.SDK_INT >= 23) {
            if (context == null) {
                throw new IllegalArgumentException("Can't check permissions for null context");
            }
            for (String perm : perms) {
                // checkSelfPermission returns 0 (PERMISSION_GRANTED) for a granted permission.
                if (ContextCompat.checkSelfPermission(context, perm) != 0) {
                    hasPermissions = false;
                    break;
                }
            }
        } else {
            Log.w("EasyPermissions", "hasPermissions: API version < M, returning true by default");
        }
        if (hasPermissions) {
            // 已有全部权限，直接回调授予结果
            Object host = helper.a;
            // When everything is already granted, a result array of all zeros with request code 0
            // is built and passed to f_2.a together with helper.a.
            String[] grantedPerms = perms.clone();
            int[] grantResults = new int[grantedPerms.length];
            for (int i = 0; i < grantedPerms.length; i++) {
                grantResults[i] = 0;
            }
            f_2.a(0, grantedPerms, grantResults, host);
        } else {
            // Otherwise helper.a is called with the rationale text, the OK and cancel labels,
            // request code 0 and a copy of perms.
            helper.a("申请权限", positiveText, negativeText, -1, 0, perms.clone());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any cancelled or failed camera or picker result closes this screen and reports
        // RESULT_CANCELED to the caller.
        if (resultCode != RESULT_OK) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        if (requestCode == 100) {
            // 从相机拍照
            if (photoFile.exists()) {
                // The first decode reads only the dimensions, so calculateSampleSize can choose a
                // downsample factor before the full-size pixels are loaded.
                BitmapFactory.Options mOptions = new BitmapFactory.Options();
                mOptions.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(photoFile.getPath(), mOptions);
                mOptions.inJustDecodeBounds = false;
                mOptions.inSampleSize = calculateSampleSize(mOptions);
                bitmap = BitmapFactory.decodeFile(photoFile.getPath(), mOptions);
                bitmap = rotateBitmap(getExifRotation(photoFile.getAbsolutePath()), bitmap);
            }
        } else if (requestCode == 200) {
            // 从相册中获取
            if (data != null && data.getData() != null) {
                Uri imageUri;
                //处理Uri
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    imageUri = data.getData();
                } else {
                    imageUri = Uri.parse("file:///" + v.a(RecognitionAmendActivity.this, data.getData()));
                }
                if (imageUri != null) {
                    String realPath = null;
                    ContentResolver cr = this.getContentResolver(); // 获取ContentResolver
                    int currentApiVersion = Build.VERSION.SDK_INT;
                    if (DocumentsContract.isDocumentUri(this, imageUri)) {
                        // document类型的Uri
                        String wholeID = DocumentsContract.getDocumentId(imageUri);
                        // 通过:分割字符串
                        if ("com.android.providers.media.documents".equals(imageUri.getAuthority())) {
                            // Media document ids have the form "type:id", so "image:42" yields
                            // "42", which is then matched against the MediaStore _ID column.
                            String id = wholeID.split(":")[1];
                            String sel = MediaStore.Images.Media._ID + "=?";
                            // 通过后面的方法得到真是地址.
                            realPath = v.a(RecognitionAmendActivity.this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, sel, new String[]{id});
                        } else if ("com.android.providers.downloads.documents".equals(imageUri.getAuthority())) {
                            // The download document id must be numeric. A non-numeric id gives no path.
                            try {
                                // Long.valueOf throws NumberFormatException for a non-numeric id;
                                // the catch leaves realPath null, so no EXIF rotation is applied.
                                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                                        Long.valueOf(wholeID));
                                // 通过后面的方法得到真是地址.
                                realPath = v.a(RecognitionAmendActivity.this, contentUri, null, null);
                            } catch (NumberFormatException e) {
                                realPath = null;
                            }
                        }
                    } else if ("content".equalsIgnoreCase(imageUri.getScheme())) {
                        // 如果是content类型的Uri
                        realPath = v.a(RecognitionAmendActivity.this, imageUri, null, null);
                    } else if ("file".equals(imageUri.getScheme())) {
                        // 如果是file类型的Uri,直接获取图片对应的路径
                        realPath = imageUri.getPath();
                    }
                    // EXIF data needs a file path, so without a resolved path the image is not
                    // rotated.
                    int ss = realPath == null ? 0 : getExifRotation(realPath);
                    //利用Uri处理Bitmap获取地址
                    try {
                        //为防止原始Bitmap过大，需要先设置BitmapFactory.Options的inJustDecodeBounds参数为true
                        //获取bitmap的宽和高，并不把bitmap加载到内存中
                        BitmapFactory.Options mOptions = new BitmapFactory.Options();
                        mOptions.inJustDecodeBounds = true;
                        // The bounds pass uses up the stream, so the full decode below opens a
                        // second one on the same URI.
                        try (InputStream in = cr.openInputStream(imageUri)) {
                            BitmapFactory.decodeStream(in, new Rect(), mOptions);
                        }
                        mOptions.inJustDecodeBounds = false;
                        //获取最适合当前原始图片的缩放比例
                        mOptions.inSampleSize = calculateSampleSize(mOptions);
                        try (InputStream in = cr.openInputStream(imageUri)) {
                            bitmap = BitmapFactory.decodeStream(in, new Rect(), mOptions);
                        }
                        // decodeStream returns null for undecodable data, and rotateBitmap would
                        // fail on null.
                        if (bitmap != null) bitmap = rotateBitmap(ss, bitmap);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(this, "没有得到相册图片", Toast.LENGTH_LONG).show();
                }
            }
        }
        Bitmap bm = bitmap;
        if (bm == null) {
            return;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        //质量压缩方法，把压缩后的数据存放到baos中 (100表示不压缩，0表示压缩到最小)
        bm.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        // A fixed name in internal storage, so each new image overwrites the previous upload file.
        String fileName = SelsatoApplication.context.getApplicationContext().getFilesDir().getAbsolutePath() + "/temp.jpg";
        //创建文件
        File file = new File(fileName);
        try {
            file.createNewFile();
            //创建文件输出流
            try (FileOutputStream fos = new FileOutputStream(file)) {
                //创建输入流
                InputStream is = new ByteArrayInputStream(baos.toByteArray());
                byte[] buffer = new byte[1024 * 100];
                int count;
                while ((count = is.read(buffer)) != -1) {
                    //写入到文件中
                    fos.write(buffer, 0, count);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // This is the file uploaded by message 40. It is assigned only when writing succeeded above.
        croppedFile = file;
        // Shows the new image and posts 40, which uploads croppedFile; the detection reply then
        // arrives in onAmendResult.
        if (bitmap != null) {
            ivCrop.setImageToCrop(bitmap);
            Point[] points = new Point[4];
            points[0] = new Point(514, 391);
            points[1] = new Point(384, 196);
            points[2] = new Point(796, 204);
            points[3] = new Point(651, 392);
            ivCrop.setCropPoints(null);
            handler.sendEmptyMessage(40);
        }
    }

    /**
     * 图片旋转
     *
     * @param degrees 旋转角度
     * @param bitmap  图片
     */
    public static Bitmap rotateBitmap(int degrees, Bitmap bitmap) {
        // Rotates by the given degrees using a filtered transform, then copies to an immutable
        // bitmap in ARGB_8888, or RGB_565 for any other config. The input bitmap is recycled, so
        // callers must use only the returned bitmap, as onActivityResult does by reassigning its
        // field.
        Matrix m = new Matrix();
        m.postRotate(degrees);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), m, true);
        Bitmap.Config offConfig = rotated.getConfig();
        if (offConfig != Bitmap.Config.ARGB_8888) {
            offConfig = Bitmap.Config.RGB_565;
        } else {
            offConfig = Bitmap.Config.ARGB_8888;
        }
        Bitmap canvasBitmap = rotated.copy(offConfig, false);
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return canvasBitmap;
    }

    /**
     * 计算缩放比例
     */
    public final int calculateSampleSize(BitmapFactory.Options options) {
        // Uses integer division by 1000 on the longer side: 4000×3000 gives 4, 1999×1500 gives 1,
        // and 1000 or less gives 1. A failed bounds decode leaves the sizes at -1, which also
        // gives 1.
        int w = options.outWidth;
        int h = options.outHeight;
        int length = (w > h) ? w : h;
        //只对大于1000的图片进行压缩
        int sampleSize = length > 1000 ? (length / 1000) : 1;
        return sampleSize < 1 ? 1 : sampleSize;
    }

    /**
     * 上传图片
     */
    public final void uploadImage() {
        //网络链接
        Map<String, Object> requestMap = new HashMap<>();
        // Sends the file written by onActivityResult, or the launch file when writing it failed.
        requestMap.put("file", croppedFile);
        RecognitionAmendPresenter presenter = mPresenter;
        presenter.model.uploadImage(requestMap, presenter);
    }

    /**
     * 识别棋盘
     **/
    public final void recognizeBoard() {
        //网络链接
        Map<String, Object> requestMap = new HashMap<>();
        // An empty board id is sent when no successful detection has been stored.
        String detectionID = "";
        if (amendData != null) {
            detectionID = amendData.getBoardid();
        }
        requestMap.put("boardid", detectionID);
        String corners;
        if (cropPoints != null) {
            String x0 = String.valueOf(cropPoints[0].x);
            String y0 = String.valueOf(cropPoints[0].y);
            String x1 = String.valueOf(cropPoints[1].x);
            String y1 = String.valueOf(cropPoints[1].y);
            String x2 = String.valueOf(cropPoints[2].x);
            String y2 = String.valueOf(cropPoints[2].y);
            String x3 = String.valueOf(cropPoints[3].x);
            String y3 = String.valueOf(cropPoints[3].y);
            // Uses the same x,y order that handleDetectionCode parses: corners (1,2), (3,4),
            // (5,6), (7,8) give "1,2,3,4,5,6,7,8".
            corners = x0 + "," + y0 + "," + x1 + "," + y1 + "," + x2 + "," + y2 + "," + x3 + "," + y3;
        } else {
            // This fallback needs amendData to be non-null; otherwise getDetectionresult throws.
            corners = amendData.getDetectionresult();
        }
        requestMap.put("corners", corners);
        RecognitionAmendPresenter presenter = mPresenter;
        presenter.model.recognizeBoard(requestMap, presenter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_confirm:
                // Only a crop shape that canRightCrop accepts is sent, and the corners the user
                // dragged replace the detected ones.
                if (ivCrop.canRightCrop()) {
                    cropPoints = ivCrop.getCropPoints();
                    recognizing = true;
                    handler.sendEmptyMessage(41);
                } else {
                    Toast.makeText(this, R.string.please_confirm_crop_point, Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The raw system result goes to f_2.a with this activity, which implements the callbacks a
        // and b.
        f_2.a(requestCode, permissions, grantResults, this);
    }

    // 权限回调：打开图片选择
    @Override
    public void b(int requestCode, List<String> perms) {
        // Ignores requestCode and perms and always opens the camera or gallery.
        openImagePicker();
    }

    @Override
    public void a(int requestCode, List<String> perms) {

    }

    @Override
    public void onAmendResult(RecognitionAmendBean recognitionBean) {
        // Codes other than "0" and "10002" go to handleDetectionCode, which shows the not-found
        // messages ("1", "-1", "9000"); only "0" parses the corners.
        loadingDialog.dismiss();
        if ("0".equals(recognitionBean.getCode())) {
            amendBean = recognitionBean;
            // amendData must be set before message 55, because handleDetectionCode reads it on
            // code "0".
            amendData = new Gson().fromJson(amendBean.getData(), RecognitionAmendDataBean.class);
            handler.sendEmptyMessage(55);
        }  else if ("10002".equals(recognitionBean.getCode())) {
            handler.sendEmptyMessage(59);
        } else {
            amendBean = recognitionBean;
            handler.sendEmptyMessage(55);
        }
    }

    @Override
    public void onAmendFailed(String message) {
        loadingDialog.dismiss();
        handler.sendEmptyMessage(56);
    }

    @Override
    public void onRecognitionResult(RecognitionBean recognitionBean) {
        loadingDialog.dismiss();
        // Any non-"0" code, or a recognition before confirm, leaves the user on this screen.
        if ("0".equals(recognitionBean.getCode())) {
            String data = recognitionBean.getData();
            RecognitionResultBean resultBean = new Gson().fromJson(data, RecognitionResultBean.class);
            Intent intent = new Intent(RecognitionAmendActivity.this, RecognitionResultActivity.class);
            intent.putExtra("RESULT_KIFU", resultBean.getIdentificationResult());
            // The intent is built either way, but the next screen opens only after the user has
            // pressed confirm.
            if (recognizing) {
                startActivity(intent);
                finish();
            }
        } else {
            ToastHelper.show(this, "未检测到棋盘，请重试", Toast.LENGTH_LONG);
        }
    }

    @Override
    public void onRequestFailed(String message) {
        loadingDialog.dismiss();
        ToastHelper.show(this, getString(R.string.net_error), Toast.LENGTH_LONG);
    }

    @Override
    public void onResume() {
        super.onResume();
        //获取主题名称
        String themeName = v.d(RecognitionAmendActivity.this);
        // The string from v.d is matched against two names; any other value leaves the layout's
        // default colours.
        switch (themeName) {
            case "THEME_BLACK":
                bgColor.setBackgroundColor(ContextCompat.getColor(this, R.color.theme_black_bg));
                llBtn.setBackgroundColor(ContextCompat.getColor(this, R.color.theme_black_07));
                btnConfirm.setTextColor(ContextCompat.getColor(this, R.color.theme_black_text));
                btnCancel.setTextColor(ContextCompat.getColor(this, R.color.theme_black_text));
                break;
            case "THEME_WHITE":
                bgColor.setBackgroundColor(ContextCompat.getColor(this, R.color.theme_white_bg));
                llBtn.setBackgroundColor(ContextCompat.getColor(this, R.color.theme_white_07));
                btnConfirm.setTextColor(ContextCompat.getColor(this, R.color.theme_white_text));
                btnCancel.setTextColor(ContextCompat.getColor(this, R.color.theme_white_text));
                break;
            default:
                break;
        }
    }
}
