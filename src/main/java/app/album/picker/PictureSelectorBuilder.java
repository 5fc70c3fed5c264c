/*
 * Fluent wrapper that fills a PictureSelectionConfig obtained from getCleanInstance and then
 * launches a picture selector screen. Most setters write one field of that config and return this
 * for chaining. setImageEngine, setWindowAnimationStyle and forResult instead write static fields
 * of PictureSelectionConfig, which every builder shares. The constructors set chooseMode, and in
 * the three-argument form camera, before deriving buttonFeatures from chooseMode. forResult reads
 * the accumulated config to choose which activity to start, so every setter must run before it.
 */
package app.album.picker;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.PictureSelectorCameraEmptyActivity;
import com.luck.picture.lib.PictureCustomCameraActivity;
import com.luck.picture.lib.PictureSelectorWeChatStyleActivity;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.tools.DoubleUtils;

import java.lang.ref.WeakReference;

/**
 * 图片选择配置
 *
 */
public class PictureSelectorBuilder {
    /**
     * Supplies the Activity and the optional Fragment at launch time; by then either one may
     * already have been released.
     */
    public final SelectorHost host;
    public final PictureSelectionConfig config;

    /**
     * 图片加载引擎
     */
    public PictureSelectorBuilder setImageEngine(ImageEngine engine) {
        // imageEngine is static, so the engine set here applies to every later builder until
        // another one replaces it.
        if (PictureSelectionConfig.imageEngine != engine) {
            PictureSelectionConfig.imageEngine = engine;
        }
        return this;
    }

    /**
     * 每行显示个数
     */
    public PictureSelectorBuilder setImageSpanCount(int imageSpanCount) {
        config.imageSpanCount = imageSpanCount;
        return this;
    }

    public PictureSelectorBuilder(SelectorHost host, int chooseMode) {
        this.host = host;
        this.config = PictureSelectionConfig.getCleanInstance();
        // chooseMode has to be assigned before updateButtonFeatures runs, because that method
        // reads it.
        config.chooseMode = chooseMode;
        updateButtonFeatures();
    }

    public PictureSelectorBuilder(SelectorHost host, int chooseMode, boolean camera) {
        this.host = host;
        this.config = PictureSelectionConfig.getCleanInstance();
        // camera is the flag forResult reads to pick a camera screen. setCamera writes isCamera
        // instead, and forResult does not read that field.
        config.camera = camera;
        config.chooseMode = chooseMode;
        updateButtonFeatures();
    }

    /**
     * 根据选择模式设置按钮功能
     */
    public final PictureSelectorBuilder updateButtonFeatures() {
        // buttonFeatures becomes 257 for the image mode, 258 for the video mode and 259 for any
        // other chooseMode value.
        if (config.chooseMode == PictureMimeType.ofImage()) { //当前状态下为图片模式
            config.buttonFeatures = 257;
        } else if (config.chooseMode == PictureMimeType.ofVideo()) { //当前状态下为视频模式
            config.buttonFeatures = 258;
        } else {
            config.buttonFeatures = 259;
        }
        return this;
    }

    /**
     * 是否显示相机
     */
    public PictureSelectorBuilder setCamera(boolean isCamera) {
        config.isCamera = isCamera;
        return this;
    }


    /**
     * 图片压缩
     */
    public PictureSelectorBuilder setCompress(boolean isCompress) {
        config.isCompress = isCompress;
        return this;
    }

    /**
     * 是否可拖动裁剪框
     */
    public PictureSelectorBuilder setDragFrame(boolean isDragFrame) {
        config.isDragFrame = isDragFrame;
        return this;
    }

    /**
     * 启动相册执行回调
     */
    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        // Rapid repeat calls are dropped by the double-click check. If the host activity has been
        // released, the call returns quietly and no callback is registered.
        if (!DoubleUtils.isFastDoubleClick()) {
            Activity activity = host.getActivity();
            if (activity == null) {
                return;
            }
            if (config == null) {
                return;
            }
            // Unlike the silent returns above, a missing image engine throws. setImageEngine must
            // therefore have been called on this builder or an earlier one.
            if (PictureSelectionConfig.imageEngine == null) {
                throw new NullPointerException("api imageEngine is null,Please implement ImageEngine");
            }
            WeakReference<OnResultCallbackListener> listenerWeakReference = new WeakReference<>(listener);
            // The listener goes into a static field, so the result reaches whichever listener the
            // most recent forResult call registered.
            PictureSelectionConfig.listener = listenerWeakReference.get();
            config.isCallbackMode = true;
            // camera together with isUseCustomCamera gives the custom camera screen, and camera
            // alone gives the camera-only screen; otherwise isWeChatStyle chooses between the two
            // gallery screens. Example: camera true and isUseCustomCamera false start
            // PictureSelectorCameraEmptyActivity.
            Class<?> clazz = config.camera && config.isUseCustomCamera
                    ? PictureCustomCameraActivity.class
                    : (config.camera
                    ? PictureSelectorCameraEmptyActivity.class
                    : (config.isWeChatStyle ? PictureSelectorWeChatStyleActivity.class : PictureSelectorActivity.class));
            Intent intent = new Intent(activity, clazz);
            Fragment fragment = host.getFragment();
            // A live fragment starts the intent itself; otherwise the activity starts it.
            if (fragment != null) {
                fragment.startActivity(intent);
            } else {
                activity.startActivity(intent);
            }
            // The enter animation comes from the static windowAnimationStyle shared by all
            // builders, while the exit animation is a fixed resource ID.
            activity.overridePendingTransition(PictureSelectionConfig.windowAnimationStyle.activityEnterAnimation,
                    2130772021);
        }
    }

    /**
     * 是否开启裁剪
     */
    public PictureSelectorBuilder setEnableCrop(boolean enableCrop) {
        config.enableCrop = enableCrop;
        return this;
    }

    /**
     * 开启点击返回数据
     */
    public PictureSelectorBuilder setSingleSelectReturn(boolean singleSelectReturn) {
        // This reads selectionMode, so setSelectionMode must be called first. Example:
        // selectionMode 1 with true sets isSingleDirectReturn true and clears isOriginalControl.
        // selectionMode 2 with true leaves isSingleDirectReturn false and isOriginalControl
        // unchanged.
        config.isSingleDirectReturn = config.selectionMode == 1 && singleSelectReturn;//如果是单选 则可以使用该方法
        config.isOriginalControl = (config.selectionMode != 1
                || !singleSelectReturn) && config.isOriginalControl;
        return this;
    }

    /**
     * 最多图片选择张数
     */
    public PictureSelectorBuilder setMaxSelectNum(int maxSelectNum) {
        config.maxSelectNum = maxSelectNum;
        return this;
    }

    /**
     * 最小压缩大小
     */
    public PictureSelectorBuilder setMinimumCompressSize(int minimumCompressSize) {
        config.minimumCompressSize = minimumCompressSize;
        return this;
    }

    /**
     * 是否裁剪时可旋转图片
     */
    public PictureSelectorBuilder setRotateEnabled(boolean rotateEnabled) {
        config.rotateEnabled = rotateEnabled;
        return this;
    }

    /**
     * 是否裁剪时可放大缩小图片
     */
    public PictureSelectorBuilder setScaleEnabled(boolean scaleEnabled) {
        config.scaleEnabled = scaleEnabled;
        return this;
    }


    /**
     * 设置选择模式
     */
    public PictureSelectorBuilder setSelectionMode(int selectionMode) {
        config.selectionMode = selectionMode;
        return this;
    }

    /**
     * 圆形背景颜色
     */
    public PictureSelectorBuilder setCircleDimmedColor(int circleDimmedColor) {
        config.circleDimmedColor = circleDimmedColor;
        return this;
    }

    public PictureSelectorBuilder setWindowAnimationStyle(PictureWindowAnimationStyle windAnimationStyle) {
        // Null falls back to the default style rather than leaving the shared static field empty.
        if (windAnimationStyle != null) {
            PictureSelectionConfig.windowAnimationStyle = windAnimationStyle;
        } else {
            PictureSelectionConfig.windowAnimationStyle = PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle();
        }
        return this;
    }

    /**
     * 设置显示隐藏裁剪框
     */
    public PictureSelectorBuilder setShowCropFrame(boolean isShowCropFrame) {
        config.showCropFrame = isShowCropFrame;
        return this;
    }

    /**
     * 设置显示隐藏裁剪网格
     */
    public PictureSelectorBuilder setShowCropGrid(boolean isShowCropGrid) {
        config.showCropGrid = isShowCropGrid;
        return this;
    }

    /**
     * 裁剪宽和高属性
     */
    public PictureSelectorBuilder setAspectRatio(int aspect_ratio_x, int aspect_ratio_y) {
        config.aspect_ratio_x = aspect_ratio_x;
        config.aspect_ratio_y = aspect_ratio_y;
        return this;
    }
}
