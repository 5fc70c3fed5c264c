// Stand-in for PictureSelector 2 (com.luck.picture.lib, not served): the camera page.
package com.luck.picture.lib;

public class PictureSelectorCameraEmptyActivity extends PictureBaseActivity {
    @Override
    protected boolean isCameraPage() {
        return true;
    }
}
