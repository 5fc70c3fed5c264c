/*
 * Shows the user's stored avatar at screen-width size and lets the user replace it through a
 * bottom sheet with three options: two PictureUtil pickers, or a separate screen of system
 * avatars. A picked file path goes through the main-thread handler, which shows a progress dialog
 * and asks the presenter to upload it with the stored user name. A code "0" upload reply shows the
 * returned URL and saves it under USER_PHOTO. Results from other screens arrive in
 * onActivityResult, which either hands a decoded, compressed image to CutPhotoActivity or locks
 * the change button.
 */
package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.selsato.mobile.R;
import com.selsato.mobile.adapter.TextAdapter;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.bean.UserPhotoFileGetBean;
import com.selsato.mobile.bean.UserPhotoFileListGetBean;
import com.selsato.mobile.bean.UserPhotoFileUpdateBean;
import com.selsato.mobile.bean.UserPhotoFileUploadBean;
import com.selsato.mobile.databinding.ActivitySettingUserPhotoBinding;
import com.selsato.mobile.utils.ListUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.PhoneInfoUtil;
import com.selsato.mobile.utils.PictureUtil;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.RoundImgUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.bottom_dialog.BottomSheetDialogUtil;
import com.selsato.mobile.utils.img_crop.CropUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.presenter.UserPhotoPresenter;

import app.callback2.UserPhotoFileCallback;
import app.callback2.CourseUserDispatcher;

/**
 * 系统头像 选择相册 拍照
 */
@SuppressLint("NonConstantResourceId")
public class SettingUserPhotoActivity extends BaseVActivity<UserPhotoPresenter, ActivitySettingUserPhotoBinding>
        implements UserPhotoFileCallback {

    /**
     * Used both as the request code for the system-avatar screen and as the result code that
     * screen sets on error 6034, so onActivityResult accepts it like RESULT_OK.
     */
    public static final int UPDATE_PHOTO_RESULT = 20220919;

    /**
     * Set in initView; the handler and click listeners read it later, so they rely on initView
     * having run first.
     */
    private Activity mContext;

    /**
     * Read from the USER_NAME preference in initView and sent as the username of each upload;
     * empty if nothing is stored.
     */
    private String userName;//用户名
    /**
     * Built with the no-argument constructor, so messages run on the looper of the thread that
     * creates the activity, normally the main thread; PictureCallBackListener can post from any
     * thread and the dialog and upload still start there. Message 258 carries the chosen path in
     * obj.
     */
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            //照片选择返回
            if (msg.what == 258) {
                ProgressDialogUtil.showProgressDialog(mContext, true);
                Map<String, String> map = new HashMap<>();
                map.put("username", userName);
                map.put("photo_file", (String) msg.obj);
                presenter.uploadUserPhotoFile(map);
            }
        }
    };

    @Override
    public void onPresenterDestroy() {
        presenter.detachView();
    }

    @Override
    public UserPhotoPresenter getPresenter() {
        // Binds a new presenter to this activity as its UserPhotoFileCallback, so upload replies
        // come back to the methods below.
        return new UserPhotoPresenter(this);
    }

    @Override
    public void checkLifeCourseUserFailed(String msg) {
        CourseUserDispatcher.notifyCheckUserFailed(this, msg);
    }

    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse checkLifeCourse) {
        CourseUserDispatcher.notifyCheckUserSuccess(this, checkLifeCourse);
    }

    @Override
    public void initData() {
        //头像选择
        BottomSheetDialogUtil bottomSheetDialogUtil = new BottomSheetDialogUtil();
        // The sheet view, adapter and option list are rebuilt on every tap, while the single
        // BottomSheetDialogUtil is reused so both the cancel button and item clicks can dismiss
        // it.
        dataBinding.change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.modify_user_img, null);
                RecyclerView rlvCancel = view.findViewById(R.id.rlv_cancel);
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                rlvCancel.setLayoutManager(layoutManager);
                TextAdapter textAdapter = new TextAdapter(mContext);


                List<String> stringList = new ListUtil().getChangePhotoType();
                textAdapter.setList(stringList);
                rlvCancel.setAdapter(textAdapter);
                bottomSheetDialogUtil.init(mContext, view).show();
                (view.findViewById(R.id.btn_edit)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bottomSheetDialogUtil.dismiss();
                    }
                });


                textAdapter.setOnItemClickListener((itemView, position) -> {
                    // Positions follow the order of getChangePhotoType(): 0 and 1 open the
                    // single-image picker, differing only in the boolean flag, and 2 opens the
                    // system-avatar screen for a result; any other position only dismisses the
                    // sheet.
                    switch (position) {
                        case 0:
                            PictureUtil.chooseOnePic(mContext, new PictureCallBackListener(), true);
                            break;
                        case 1:
                            PictureUtil.chooseOnePic(mContext, new PictureCallBackListener(), false);
                            break;
                        case 2:
                            Intent intent = new Intent();
                            intent.setClass(mContext, SettingUserPhotoDefaultActivity.class);
                            startActivityForResult(intent, UPDATE_PHOTO_RESULT);
                            break;
                    }
                    bottomSheetDialogUtil.dismiss();
                });
            }
        });
    }


    @Override
    public void initView() {
        mContext = this;

        activityVBaseBinding.titleText.setText(getResources().getString(R.string.information_settingsUserPhoto_userPhoto));   //title

        //用户头像显示大小
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) dataBinding.userImgLin.getLayoutParams();
        // Height equals the screen width in pixels, e.g. a 1080 px wide screen gives a 1080 px
        // tall avatar area.
        linearParams.height = PhoneInfoUtil.getScreenWidth(this);
        dataBinding.userImgLin.setLayoutParams(linearParams);

        userName = SharedPreferencesUtil.getStringSp(mContext, "USER_NAME", "");
        //用户头像显示
        String userPhoto = SharedPreferencesUtil.getStringSp(mContext, "USER_PHOTO", "https://assets.example/user_photo/sys_0.png");

        // The corner radius is 5 dp converted to pixels.
        RoundImgUtil.setRoundImg(this, userPhoto, dataBinding.userImg, PxUtils.dip2px(mContext, 5.0f));

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads USER_PHOTO on each return, so a photo saved by the system-avatar screen appears
        // here without any upload callback.
        String userPhoto = SharedPreferencesUtil.getStringSp(mContext, "USER_PHOTO", "https://assets.example/user_photo/sys_0.png");
        RoundImgUtil.setImg(mContext, userPhoto, dataBinding.userImg);
    }

    /**
     * activity回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code closes this screen too. A plain finish() with no result arrives as
        // RESULT_CANCELED, and that is how the system-avatar screen ends after a successful
        // change.
        if (resultCode != RESULT_OK && resultCode != UPDATE_PHOTO_RESULT) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }

        if (requestCode == 200) {
            if (ObjectUtils.isEmpty(data) || ObjectUtils.isEmpty(data.getData())) {
                return;
            }

            Uri mImageCaptureUri;
            if (Build.VERSION.SDK_INT < 24) {
                mImageCaptureUri = Uri.parse("file:///" + CropUtils.getPath(SettingUserPhotoActivity.this, data.getData()));
            } else {
                mImageCaptureUri = data.getData();
            }

            if (mImageCaptureUri != null) {
                ContentResolver resolver = getContentResolver();
                try {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // The first pass fills only outWidth and outHeight, without allocating pixels;
                    // the stream is opened again because the first decode consumes it.
                    options.inJustDecodeBounds = true;
                    try (InputStream in = resolver.openInputStream(mImageCaptureUri)) {
                        BitmapFactory.decodeStream(in, null, options);
                    }
                    options.inJustDecodeBounds = false;
                    //压缩图片
                    options.inSampleSize = calculateSampleSize(options);
                    Bitmap originalBitmap;
                    try (InputStream in = resolver.openInputStream(mImageCaptureUri)) {
                        originalBitmap = BitmapFactory.decodeStream(in, null, options);
                    }
                    // decodeStream returns null when the data is not a decodable image.
                    if (originalBitmap == null) {
                        Toast.makeText(mContext, R.string.android_tipError, Toast.LENGTH_LONG).show();
                        return;
                    }

                    // 获取输出的 byte[]
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    // JPEG at quality 60; the Intent below carries no extras, and the bytes are
                    // left in preferences under IMG_DATA.
                    originalBitmap.compress(Bitmap.CompressFormat.JPEG, 60, bos);
                    byte[] imageData = bos.toByteArray();
                    SharedPreferencesUtil.putByte(mContext, "IMG_DATA", imageData);

                    Intent intent = new Intent(mContext, CutPhotoActivity.class);
                    startActivity(intent);
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(mContext, R.string.android_tipError, Toast.LENGTH_LONG).show();
                }

            } else {
                Toast.makeText(mContext, R.string.android_tipError, Toast.LENGTH_LONG).show();
            }

        }else if (UPDATE_PHOTO_RESULT == requestCode) {
            // Reached for this request with RESULT_OK or UPDATE_PHOTO_RESULT: the tips view is
            // shown, and the change button is dimmed to 30% opacity and made unclickable, the same
            // lock onError applies.
            dataBinding.tips.setVisibility(View.VISIBLE);
            dataBinding.change.setAlpha(0.3f);
            dataBinding.change.setClickable(false);
        }

    }

    /**
     * A chosen path is wrapped in message 258 rather than uploaded here, so the upload starts on
     * the handler's thread; a cancel leaves the screen unchanged.
     */
    public class PictureCallBackListener implements PictureUtil.OnPicChooseOneListener {

        @Override
        public void onResult(String picPath) {
            Message msg = Message.obtain();
            msg.what = 258;
            msg.obj = picPath;
            handler.sendMessage(msg);
        }

        @Override
        public void onCancel() {

        }
    }

    @Override
    public void uploadUserPhotoFileSuccess(UserPhotoFileUploadBean userPhotoFileBean) {
        // Any code other than "0" only closes the dialog, with no message shown.
        if ("0".equals(userPhotoFileBean.getCode())) {
            String photoSri = userPhotoFileBean.getData();
            RoundImgUtil.setImg(SettingUserPhotoActivity.this, photoSri, dataBinding.userImg);
            SharedPreferencesUtil.putStringSp(mContext, "USER_PHOTO", photoSri);
        }
        ProgressDialogUtil.hideProgressDialog(mContext);
    }

    @Override
    public void uploadUserPhotoFileFiled(String msg) {
        ProgressDialogUtil.hideProgressDialog(mContext);
        MyToast.showToast(mContext, msg, Toast.LENGTH_LONG);
    }

    @Override
    public void getUserPhotoFileSuccess(UserPhotoFileGetBean userPhotoFileBean) {

    }

    @Override
    public void getUserPhotoFileFiled(String msg) {

    }

    @Override
    public void getUserPhotoFileListSuccess(UserPhotoFileListGetBean userPhotoFileListBean) {

    }

    @Override
    public void getUserPhotoFileListFiled(String msg) {

    }

    @Override
    public void updateUserPhotoFileSuccess(UserPhotoFileUpdateBean userPhotoFileBean) {
    }

    @Override
    public void updateUserPhotoFileFiled(String msg) {

    }

    // 计算inSampleSize
    private int calculateSampleSize(BitmapFactory.Options options) {
        // Returns a power of two. If either side exceeds 800, both are halved first; the factor
        // then doubles while both halved sides, divided by it, still exceed 800, so the loop stops
        // as soon as either side fits. For example, 4000x3000 halves to 2000x1500, becomes 2, and
        // then stops at 1000x750, so it is decoded at 2000x1500. A 1000x600 image halves to
        // 500x300 and gets 1, so it is decoded at full size.
        final int maxSize = 800; // 设置最大尺寸为800
        int height = options.outHeight;
        int width = options.outWidth;
        int sampleSize = 1;

        if (height > maxSize || width > maxSize) {
            height /= 2;
            width /= 2;

            while ((height / sampleSize) > maxSize && (width / sampleSize) > maxSize) {
                sampleSize *= 2;
            }
        }

        return sampleSize;
    }

    @Override
    public void onError(ErrorBean bean) {
        // Error 6034 locks the change button only when the FUNCTION_OPEN_UIU flag is on; any other
        // case shows the error text. The dialog is closed either way.
        if ("6034".equals(bean.getCode()) && SharedPreferencesUtil.getFunctionOpenBoolean(selsatoApplication, "FUNCTION_OPEN_UIU", false)) {
            dataBinding.tips.setVisibility(View.VISIBLE);
            dataBinding.change.setAlpha(0.3f);
            dataBinding.change.setClickable(false);
        } else {
            MyToast.showToast(SettingUserPhotoActivity.this, bean.getMsg());
        }
        ProgressDialogUtil.hideProgressDialog(mContext);
    }
}
