// Stand-in for AppUpdate's DownloadManager (com.azhon.appupdate, not served): a download is reported as not available.
package com.azhon.appupdate.manager;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.azhon.appupdate.listener.OnDownloadListenerAdapter;

import java.io.IOException;

public class DownloadManager {
    private final Activity activity;
    private final String apkUrl;
    private final String apkName;
    private final int smallIcon;
    private final OnDownloadListenerAdapter listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile boolean cancelled;

    private DownloadManager(Builder builder) {
        activity = builder.activity;
        apkUrl = builder.apkUrl;
        apkName = builder.apkName;
        smallIcon = builder.smallIcon;
        listener = builder.listener;
    }

    public int getSmallIcon() {
        return smallIcon;
    }

    /** The downloader is not here: the download starts and fails at once with "not available". */
    public void download() {
        post(l -> l.start());
        post(l -> l.onError(new IOException("download not available")));
    }

    public void cancel() {
        // Only sets a flag that nothing here reads, so start and onError still reach the listener;
        // AppUpdate's cancel stops a running download.
        cancelled = true;
    }

    private interface Call {
        void on(OnDownloadListenerAdapter listener);
    }

    private void post(Call call) {
        if (listener != null) {
            main.post(() -> call.on(listener));
        }
    }

    public static class Builder {
        private final Activity activity;
        private String apkUrl = "";
        private String apkName = "update.apk";
        private int smallIcon;
        private OnDownloadListenerAdapter listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder apkUrl(String apkUrl) {
            this.apkUrl = apkUrl;
            return this;
        }

        public Builder apkName(String apkName) {
            this.apkName = apkName;
            return this;
        }

        public Builder smallIcon(int smallIcon) {
            this.smallIcon = smallIcon;
            return this;
        }

        public Builder onDownloadListener(OnDownloadListenerAdapter listener) {
            this.listener = listener;
            return this;
        }

        public DownloadManager build() {
            return new DownloadManager(this);
        }
    }
}
