// Stand-in for PictureSelector 2 (com.luck.picture.lib, not served): the album page in its second look.
package com.luck.picture.lib;

public class PictureSelectorWeChatStyleActivity extends PictureBaseActivity {
    @Override
    protected boolean isCameraPage() {
        return false;
    }
}
