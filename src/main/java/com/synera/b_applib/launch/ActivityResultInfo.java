package com.synera.b_applib.launch;

import android.content.Intent;

/**
 * What a started activity returned: its request code, result code and data.
 */
public class ActivityResultInfo {
    public int requestCode;
    public int resultCode;
    public Intent data;

    public ActivityResultInfo(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }
}
