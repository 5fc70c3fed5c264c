// Stand-in for PictureSelector 2 (com.luck.picture.lib, not served): the custom camera page.
package com.luck.picture.lib;

public class PictureCustomCameraActivity extends PictureBaseActivity {
    @Override
    protected boolean isCameraPage() {
        return true;
    }
}
