/*
 * Opens the camera screen by explicit class name inside the app's own package. Any launch failure
 * is caught and printed, so the caller gets no error.
 */
package com.selsato.photograph.recognition.v;

import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import com.selsato.mobile.SelsatoApplication;

import app.launch.Launchable;

public class CameraImpl implements Launchable {
    @Override
    public void launch() {
        try {
            Intent intent = new Intent();
            intent.setClassName(SelsatoApplication.getAppInstance().getPackageName(), "com.selsato.mobile.activity.CameraActivity");
            ActivityUtils.startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

}
