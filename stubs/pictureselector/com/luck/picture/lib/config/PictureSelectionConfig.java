// Stand-in for PictureSelector 2 (com.luck.picture.lib, not served): the settings of the current selection request.
package com.luck.picture.lib.config;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;

public final class PictureSelectionConfig {
    public static ImageEngine imageEngine;
    @SuppressWarnings("rawtypes")
    public static OnResultCallbackListener listener;
    public static PictureWindowAnimationStyle windowAnimationStyle = PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle();

    private static PictureSelectionConfig instance = new PictureSelectionConfig();

    /**
     * PictureBaseActivity here reads only chooseMode, selectionMode and maxSelectNum.
     * PictureSelector also acts on the camera, crop and compression flags.
     */
    public int chooseMode = PictureMimeType.ofImage();
    /** 1: one item, 2: several items. */
    public int selectionMode = 2;
    public int maxSelectNum = 9;
    public int imageSpanCount = 4;
    public int buttonFeatures;
    public boolean camera;
    public boolean isCamera = true;
    public boolean isUseCustomCamera;
    public boolean isWeChatStyle;
    public boolean isCallbackMode;
    public boolean isSingleDirectReturn;
    public boolean isOriginalControl;
    public boolean enableCrop;
    public boolean isCompress;
    public int minimumCompressSize = 100;
    public int aspect_ratio_x;
    public int aspect_ratio_y;
    public boolean showCropFrame = true;
    public boolean showCropGrid = true;
    public boolean rotateEnabled = true;
    public boolean scaleEnabled = true;
    public boolean isDragFrame = true;
    public int circleDimmedColor;

    private PictureSelectionConfig() {
    }

    public static PictureSelectionConfig getInstance() {
        return instance;
    }

    /** Starts a new request: the shared settings go back to their defaults. */
    public static PictureSelectionConfig getCleanInstance() {
        instance = new PictureSelectionConfig();
        return instance;
    }
}
