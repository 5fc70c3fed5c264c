/*
 * Acts as a headless fragment that opens the photo album screen with request code 68 and passes
 * its outcome on. On RESULT_OK it reads the selected photos and the original-image flag from the
 * returned Intent and hands them to the stored callback. On result code 10021 it runs the stored
 * launcher, and on cancellation it notifies the callback. A start method must be called first so
 * that the callback, and optionally the launcher, is set before a result arrives.
 */
package com.selsato.album.utils.result;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.selsato.album.ui.EasyPhotosActivity;

import java.util.ArrayList;

import albumcallback.ResultCallback;
import app.launch.Launchable;

/**
 * 空的Fragment
 */
public class HolderFragment extends Fragment {

    public ResultCallback callback;
    public Launchable launcher;

    public void startAlbum( ResultCallback callback) {
        this.callback = callback;
        EasyPhotosActivity.start(this, 68);
    }

    /**
     * Same as startAlbum, but also keeps a launcher that onActivityResult runs when the album
     * returns result code 10021, whatever the request code.
     */
    public void startAlbumWithLauncher(ResultCallback callback, Launchable launchable) {
        this.callback = callback;
        this.launcher = launchable;
        EasyPhotosActivity.start(this, 68);
    }

    /**
     * 跳转与返回
     *
     * @param requestCode 请求码
     * @param resultCode  返回码
     * @param data        返回内容
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode) {
            // 相册选择
            if (requestCode == 68 && null != callback) {

                //选择照片的回调
                ArrayList resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                //是否选择原图的回调
                boolean selectedOriginal = data.getBooleanExtra("keyOfEasyPhotosResultSelectedOriginal", false);

                callback.onResult(resultPhotos, selectedOriginal);
            }
        } else if (10021 == resultCode && null != launcher) {
            launcher.launch();

        } else if (Activity.RESULT_CANCELED == resultCode && requestCode == 68 && null != callback) {// 相册选择被取消
            callback.onCancel();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance, and so its callback and launcher fields, across configuration
        // changes while the album screen is open.
        setRetainInstance(true);
    }
}
