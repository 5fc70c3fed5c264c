// Stand-in for PictureSelector 2 (com.luck.picture.lib, not served): the album page.
package com.luck.picture.lib;

public class PictureSelectorActivity extends PictureBaseActivity {
    @Override
    protected boolean isCameraPage() {
        return false;
    }
}
