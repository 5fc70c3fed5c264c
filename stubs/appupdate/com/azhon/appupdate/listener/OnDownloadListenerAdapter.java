// Stand-in for AppUpdate (com.azhon.appupdate, not served): download callbacks, each empty by default.
package com.azhon.appupdate.listener;

import java.io.File;

public abstract class OnDownloadListenerAdapter {
    public void start() {
    }

    public void onProgress(int max, int progress) {
    }

    public void onDone(File apk) {
    }

    public void cancel() {
    }

    public void onError(Throwable e) {
    }
}
