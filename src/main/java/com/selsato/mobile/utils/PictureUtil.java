/*
 * Opens an image picker after checking runtime permissions and reports the chosen file paths to a
 * listener. Each method shows an explanation dialog if permissions are missing, requests them
 * through PermissionHelper, and dismisses the dialog in both outcomes. It configures a
 * PictureSelectorBuilder only when every permission is granted. The first method crops to a 1:1
 * frame and calls the listener once per returned item. The second allows up to six images without
 * cropping and calls the listener once with the whole list. The context must be an Activity
 * because it is cast for SelectorHost.
 */
package com.selsato.mobile.utils;

import android.app.Activity;
import android.content.Context;

import androidx.core.content.ContextCompat;

import com.selsato.mobile.R;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;

import permission.PermissionListener;
import permission.PermissionHelper;

import java.util.ArrayList;
import java.util.List;

import app.rules.ExplainPermissionUtils;

import app.album.picker.PictureSelectorBuilder;
import app.album.picker.SelectorHost;

public class PictureUtil {
    /**
     * isCamera chooses between the camera and gallery selectors, and also picks the hint text and
     * the permission set. The gallery case requests READ_MEDIA_IMAGES in addition to CAMERA.
     */
    public static void chooseOnePic(final Context context, final OnPicChooseOneListener listener, final boolean isCamera) {
        String[] permissions = {"android.permission.CAMERA"};
        String hint = !isCamera ? context.getString(2131756989):context.getString(2131756988);
        if (!isCamera) {
            permissions = new String[]{"android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES"};
        }

        // The dialog is shown before the request so the explanation is visible during the system
        // prompt; both onGranted and onDenied dismiss it.
        ExplainPermissionUtils.showDialogIfNotGranted(context, hint, permissions);
        // The animation style is built once here and captured by the grant callback, which applies
        // it to the builder.
        PictureWindowAnimationStyle windowAnimationStyle = new PictureWindowAnimationStyle();
        windowAnimationStyle.ofAllAnimation(R.anim.picture_anim_up_in, R.anim.picture_anim_down_out);
        PermissionHelper.with(context)
                .permission(permissions)
                .request(new PermissionListener() {
                    @Override
                    public void onGranted(List<String> grantedList, boolean isAllGranted) {
                        ExplainPermissionUtils.dismissDialog();
                        // If only some permissions were granted, nothing further happens: no
                        // picker opens and the listener receives neither onResult nor onCancel.
                        if (isAllGranted) {

                            PictureSelectorBuilder builder;
                            if (isCamera) {
                                // The cast requires an Activity; any other Context type throws
                                // ClassCastException at this point.
                                builder = SelectorHost.create((Activity) context).cameraSelector(PictureMimeType.ofImage());
                            } else {
                                builder = SelectorHost.create((Activity) context).pictureSelector(PictureMimeType.ofImage());
                            }
                            builder.setCamera(true);
                            builder.setImageSpanCount(4);
                            builder.setImageEngine(GlideEngine.createGlideEngine());
                            builder.setSelectionMode(1);
                            builder.setEnableCrop(true);
                            builder.setAspectRatio(1, 1);
                            builder.setSingleSelectReturn(true);
                            builder.setCompress(true);
                            builder.setMinimumCompressSize(1024);
                            builder.setShowCropFrame(false);
                            builder.setShowCropGrid(false);
                            builder.setRotateEnabled(false);//是否可旋转图片
                            builder.setScaleEnabled(true);//是否可放大缩小图片
                            builder.setDragFrame(false);//是否可拖动裁剪框
                            builder.setCircleDimmedColor(ContextCompat.getColor(context, 2131034715));
                            builder.setWindowAnimationStyle(windowAnimationStyle);
                            builder.forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(List<LocalMedia> result) {
                                            for (LocalMedia media : result) {
                                                // Path priority is as follows. A cut item that is
                                                // not compressed gives the cut path, and an item
                                                // neither cut nor compressed gives the original
                                                // path. Any compressed item gives the compress path,
                                                // so isCut true with isCompressed true returns
                                                // getCompressPath().
                                                String filePath = (media.isCut() && !media.isCompressed()) ? media.getCutPath() : ((!media.isCut() && !media.isCompressed()) ? media.getPath() : media.getCompressPath());
                                                // The listener is called once per item, so a result
                                                // with two entries calls onResult twice.
                                                listener.onResult(filePath);
                                            }
                                        }

                                        @Override
                                        public void onCancel() {
                                            listener.onCancel();
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onDenied(List<String> deniedList, boolean isNeverAskAgainAll) {
                        ExplainPermissionUtils.dismissDialog();
                        // When every denied permission is marked never ask again, the app settings
                        // are opened, because a new request would show no prompt. Otherwise a
                        // toast asks the user to allow the permissions.
                        if (isNeverAskAgainAll) {
                            PermissionHelper.openSettings(context, deniedList);
                        } else {
                            MyToast.showToast(context, "请同意用户权限");
                        }
                    }
                });
    }

    /**
     * Always requests CAMERA and READ_MEDIA_IMAGES with one fixed hint, opens the gallery
     * selector, and returns every picked path in one list.
     */
    public static void chooseOnePic(final Context context, final OnPicChooseListener listener) {
        PictureWindowAnimationStyle windowAnimationStyle = new PictureWindowAnimationStyle();
        windowAnimationStyle.ofAllAnimation(R.anim.picture_anim_up_in, R.anim.picture_anim_down_out);
        String[] permissions = {"android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES"};

        ExplainPermissionUtils.showDialogIfNotGranted(context, context.getString(2131757096), permissions);

        PermissionHelper.with(context)
                .permission(permissions)
                .request(new PermissionListener() {
                    @Override
                    public void onGranted(List<String> grantedList, boolean isAllGranted) {
                        ExplainPermissionUtils.dismissDialog();
                        if (isAllGranted) {

                            PictureSelectorBuilder builder = SelectorHost.create((Activity) context).pictureSelector(PictureMimeType.ofImage());
                            builder.setCamera(true);
                            // Up to six images in selection mode 2, with cropping off.
                            builder.setMaxSelectNum(6);
                            builder.setImageSpanCount(4);
                            builder.setImageEngine(GlideEngine.createGlideEngine());
                            builder.setSelectionMode(2);
                            builder.setEnableCrop(false);
                            builder.setAspectRatio(1, 1);
                            builder.setSingleSelectReturn(true);
                            builder.setCompress(true);
                            builder.setMinimumCompressSize(1024);
                            builder.setShowCropFrame(false);
                            builder.setShowCropGrid(false);
                            builder.setRotateEnabled(false); // 是否可旋转图片
                            builder.setScaleEnabled(true);// 是否可放大缩小图片
                            builder.setDragFrame(false);// 是否可拖动裁剪框
                            builder.setCircleDimmedColor(ContextCompat.getColor(context, 2131034715));
                            builder.setWindowAnimationStyle(windowAnimationStyle);
                            builder.forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(List<LocalMedia> result) {
                                            List<String> chooseImages = new ArrayList<>();
                                            for (LocalMedia media : result) {
                                                String filePath = (media.isCut() && !media.isCompressed()) ? media.getCutPath() : ((!media.isCut() && !media.isCompressed()) ? media.getPath() : media.getCompressPath());
                                                chooseImages.add(filePath);
                                            }
                                            // The whole list is delivered in a single call, even
                                            // when the selector returns no items.
                                            listener.onResult(chooseImages);
                                        }

                                        @Override
                                        public void onCancel() {
                                            listener.onCancel();
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onDenied(List<String> deniedList, boolean isNeverAskAgainAll) {
                        ExplainPermissionUtils.dismissDialog();
                        if (isNeverAskAgainAll) {
                            PermissionHelper.openSettings(context, deniedList);
                        } else {
                            MyToast.showToast(context, "请同意用户权限");
                        }
                    }
                });
    }

    /**
     * Receives the full list of paths from the six-image chooseOnePic; onCancel is forwarded from
     * the selector's cancel callback.
     */
    public interface OnPicChooseListener {
        void onResult(List<String> imagePathList);

        void onCancel();
    }

    /**
     * Receives one path per call from the isCamera variant of chooseOnePic, once for each returned
     * item.
     */
    public interface OnPicChooseOneListener {
        void onResult(String imagePath);

        void onCancel();
    }

}
