/*
 * Full-screen web page viewer. initData puts the window in full screen under the status bar, and
 * initView configures the WebView, hides the base title bar and loads the WEB_VIEW_URL extra or a
 * fixed help page. A progress dialog is shown before each load and hidden in onPageFinished. The
 * WebViewClient records main-frame load errors, main-frame HTTP errors and any SSL error in the
 * shared isError flag, which onPageFinished reads to show either the page or errorText. onClick
 * reloads the stored URL behind a fresh progress dialog.
 */
package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.net.http.SslError;
import android.view.View;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.databinding.ActivityWebviewTestBinding;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.StatusBarCompat;

import app.callback2.CourseUserDispatcher;

/**
 * 打开网页界面
 */
@SuppressLint("NonConstantResourceId")
public class WebTestActivity extends BaseVActivity<Object, ActivityWebviewTestBinding> implements View.OnClickListener {

    /**
     * Kept so onClick can reload the same address; it may be null or empty.
     */
    private String webUrl;
    /**
     * Written by the error callbacks during a load, then read and reset in onPageFinished.
     */
    private boolean isError;

    @Override
    public Object getPresenter() {
        // Returns null, so the base class gets no presenter for this screen.
        return null;
    }

    @Override
    public void initData() {
        // The status bar adjustment runs before the full-screen flag is added to the window.
        StatusBarCompat.setStatusTop(this);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        // Shown before the load starts; onPageFinished hides it.
        ProgressDialogUtil.showProgressDialog(this, true);

        webUrl = getIntent().getStringExtra("WEB_VIEW_URL");
        String titleText = getIntent().getStringExtra("TITLE_TEXT");

        WebSettings webSettings = dataBinding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // The title bar is hidden, yet its text is still set below.
        activityVBaseBinding.baseTitleBar.setVisibility(View.GONE);

        // Lets an HTTPS page load some insecure sub-resources under WebView's compatibility rules.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // Falls back to a string resource when the TITLE_TEXT extra is missing.
        if (titleText != null) {
            activityVBaseBinding.titleText.setText(titleText);
        } else {
            activityVBaseBinding.titleText.setText(getString(R.string.中国和音));
        }

        dataBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                ProgressDialogUtil.hideProgressDialog(WebTestActivity.this);
                // isError is set by the error, HTTP and SSL callbacks during the load and cleared here,
                // so the next load starts clean.
                if (isError) {
                    dataBinding.webView.setVisibility(View.GONE);
                    dataBinding.errorText.setVisibility(View.VISIBLE);
                    isError = false;
                } else {
                    dataBinding.webView.setVisibility(View.VISIBLE);
                    dataBinding.errorText.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only main-frame failures count, so a broken image or script does not hide the
                // page.
                if (request.isForMainFrame()) {
                    isError = true;
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returns the default, so links load inside this WebView.
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Same default for the request-based overload: navigation stays in this WebView.
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                // This fires for sub-resource responses too, so only the main page's error shows
                // errorText instead of the page.
                super.onReceivedHttpError(view, request, errorResponse);
                if (request.isForMainFrame()) {
                    isError = true;
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // By default super cancels the load, and every SSL error, main frame or not, marks
                // the page as failed.
                super.onReceivedSslError(view, handler, error);
                isError = true;
            }
        });

        dataBinding.webView.setBackgroundColor(ContextCompat.getColor(this, R.color.colorWhite)); //运用setBackgroundColor()方法设置WebView控件的背景颜色
        // Falls back to the help page when the extra is missing or the empty string.
        if (webUrl != null && !"".equals(webUrl)) {
            dataBinding.webView.loadUrl(webUrl);
        } else {
            dataBinding.webView.loadUrl("https://m.goboard.example/help/about/app");
        }

    }

    @Override
    public void onClick(View v) {
        // Shows the dialog again so onPageFinished has one to hide; any earlier error flag was
        // already cleared there.
        ProgressDialogUtil.showProgressDialog(this, true);

        if (webUrl != null) {
            dataBinding.webView.loadUrl(webUrl);
        } else {
            dataBinding.webView.loadUrl("https://m.goboard.example/help/about/app");
        }
    }

    @Override
    public void onPresenterDestroy() {

    }

    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse data) {
        // Both course-user check results are forwarded unchanged, with this activity passed along.
        CourseUserDispatcher.notifyCheckUserSuccess(this, data);
    }

    @Override
    public void checkLifeCourseUserFailed(String msg) {
        CourseUserDispatcher.notifyCheckUserFailed(this, msg);
    }

}
