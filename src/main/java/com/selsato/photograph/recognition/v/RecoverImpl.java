/*
 * Opens the camera recovery screen by class name within the app's package, printing and ignoring
 * any exception. RecoverActivity hands an instance to the album picker through setConfig.
 */
package com.selsato.photograph.recognition.v;

import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import com.selsato.mobile.SelsatoApplication;

import app.launch.Launchable;

/**
 * 从相册启动拍照复原页面
 */
public class RecoverImpl implements Launchable {


    /**
     * Opens CameraRecoverActivity by class name through ActivityUtils.startActivity; any exception
     * is printed and swallowed.
     */
    @Override
    public void launch() {

        try {

            Intent intent = new Intent();
            // Because the class is named by string, renaming CameraRecoverActivity fails only at
            // run time.
            intent.setClassName(SelsatoApplication.getAppInstance().getPackageName(), "com.selsato.photograph.recognition.v.CameraRecoverActivity");
            ActivityUtils.startActivity(intent);
        } catch (Exception e) {

            e.printStackTrace();
        }

    }
}
