/*
 * Web page viewer with optional sharing. initView reads the URL, title, share flag, cover image
 * URL and share text from the intent, then configures a no-cache WebView with JavaScript enabled
 * and loads the URL or a fixed help page. The share icon in the base title bar appears only when
 * SHARE is true and is drawn to match the stored theme. Tapping it downloads the cover with Glide,
 * crops it to a centered square and hands it to ShareUtil with the page URL, title and text. Load
 * errors set isError, which onPageFinished reads to swap the WebView for errorText, then resets.
 */
package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.databinding.ActivityWebviewBinding;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.ShareUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import app.callback2.CourseUserDispatcher;

/**
 * 打开网页界面
 */
@SuppressLint("NonConstantResourceId")
public class WebViewActivity extends BaseVActivity<Object, ActivityWebviewBinding> implements View.OnClickListener {

    /**
     * Intent extra keys for the share flag, the cover image URL and the share text; callers put
     * their extras under these names.
     */
    public static final String SHARE = "SHARE";
    public static final String SHARE_COVER = "SHARE_COVER";
    public static final String CONTENT_TEXT = "CONTENT_TEXT";
    /**
     * Set by the older onReceivedError overload and the SSL callback, and cleared in
     * onPageFinished.
     */
    private boolean isError;
    private AlertDialogUtil alertDialogUtil;
    private String webUrl;
    /**
     * Cover image URL from SHARE_COVER, loaded by Glide when the share icon is tapped and also
     * passed to ShareUtil.
     */
    private String cover;
    private String titleStr;
    /**
     * Share text; a null or empty value is replaced by a default string at share time.
     */
    private String contentStr;

    @Override
    public Object getPresenter() {
        return null;
    }

    @Override
    public void initData() {
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        ProgressDialogUtil.showProgressDialog(this, true);

        // Defaults to false, so the share icon stays hidden unless the caller opts in.
        boolean isShare = getIntent().getBooleanExtra(SHARE, false);
        cover = getIntent().getStringExtra(SHARE_COVER);
        String themeStr = SharedPreferencesUtil.getThemeColor(this);
        // Any theme value other than THEME_BLACK, including null, picks the white share icon.
        boolean isBlackTheme = "THEME_BLACK".equals(themeStr);

        activityVBaseBinding.baseRightImg.setVisibility(isShare ? View.VISIBLE : View.GONE);
        activityVBaseBinding.baseRightImg.setImageDrawable(getDrawable(isBlackTheme ? R.mipmap.share_black : R.mipmap.share_white));

        webUrl = getIntent().getStringExtra("WEB_VIEW_URL");
        titleStr = getIntent().getStringExtra("TITLE_TEXT");
        contentStr = getIntent().getStringExtra(CONTENT_TEXT);

        WebSettings webSettings = dataBinding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true); // 支持JS
        webSettings.setDomStorageEnabled(true); // 使用localStorage则必须打开
        // LOAD_NO_CACHE sends every load to the network, including reloads from onClick.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        if (titleStr != null) {
            activityVBaseBinding.titleText.setText(titleStr);
        } else {
            activityVBaseBinding.titleText.setText(getString(R.string.中国和音));
        }

        alertDialogUtil = new AlertDialogUtil(this);
        activityVBaseBinding.baseRightImg.setOnClickListener(v -> {
            // Cropping and sharing happen only once Glide delivers the bitmap; no failure handler
            // is overridden, so a failed cover load opens no share bar.
            Glide.with(WebViewActivity.this).asBitmap().load(cover).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // Crops to a centered square; for example, 800x600 becomes its middle 600x600.
                    Bitmap bitmap = centerCrop1To1(resource);

                    // Uses the default text when StringUtils.isEmpty(contentStr) holds, otherwise
                    // contentStr.
                    ShareUtil.showBottomBarUrl(WebViewActivity.this, webUrl, titleStr,
                            StringUtils.isEmpty(contentStr) ? getString(R.string.中国和音提供) : contentStr, bitmap, cover);
                }
            });
        });

        dataBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                ProgressDialogUtil.hideProgressDialog(WebViewActivity.this);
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
                // For main-frame errors super hands off to the older overload below, and that
                // overload is where isError gets set.
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Sets the flag for any error that reaches this overload, so onPageFinished then
                // shows errorText.
                super.onReceivedError(view, errorCode, description, failingUrl);
                isError = true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returns the default, so links load inside this WebView.
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                // HTTP error statuses leave isError unchanged, so a 404 response is shown as the
                // page itself.
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // By default super cancels the load; isError then hides the WebView.
                super.onReceivedSslError(view, handler, error);
                isError = true;
            }
        });

        dataBinding.webView.setBackgroundColor(ContextCompat.getColor(this, R.color.colorWhite)); //运用setBackgroundColor()方法设置WebView控件的背景颜色

        // Only null selects the help page; an empty string is passed to loadUrl unchanged.
        if (webUrl != null) {
            dataBinding.webView.loadUrl(webUrl);
        } else {
            dataBinding.webView.loadUrl("https://m.goboard.example/help/about/app");
        }
    }

    @Override
    public void onClick(View v) {
        // Shows the dialog again so onPageFinished has one to hide.
        ProgressDialogUtil.showProgressDialog(this, true);
        if (webUrl != null) {
            dataBinding.webView.loadUrl(webUrl);
        } else {
            dataBinding.webView.loadUrl("https://m.goboard.example/help/about/app");
        }
    }


    // 裁切图片为1:1
    public static Bitmap centerCrop1To1(Bitmap bitmap) {
        int originalWidth = bitmap.getWidth();
        int originalHeight = bitmap.getHeight();

        // 计算最小的边长，确保是正方形裁剪
        int targetSize = Math.min(originalWidth, originalHeight);

        // With a target ratio of 1, centerCrop returns the input itself when the bitmap is already
        // square.
        return centerCrop(bitmap, targetSize, targetSize);
    }

    // 使用居中裁剪的方式来实现指定比例的裁剪
    public static Bitmap centerCrop(Bitmap bitmap, int targetWidth, int targetHeight) {
        // Only the ratio of the target matters: the output keeps the source's full extent on the
        // shorter axis and does not scale to targetWidth by targetHeight.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float targetRatio = (float) targetWidth / targetHeight;
        float ratio = (float) width / height;

        // Exact float comparison; on a match the same bitmap object is returned, not a copy.
        if (ratio == targetRatio) {
            return bitmap;
        }

        int x = 0;
        int y = 0;

        if (ratio > targetRatio) {
            // 原图更宽，裁掉左右两侧
            int newWidth = (int) (height * targetRatio);
            x = (width - newWidth) / 2;
            width = newWidth;
        } else {
            // 原图更高，裁掉上下两侧
            int newHeight = (int) (width / targetRatio);
            y = (height - newHeight) / 2;
            height = newHeight;
        }

        // Builds a bitmap from the cropped region, leaving the source bitmap unmodified.
        return Bitmap.createBitmap(bitmap, x, y, width, height);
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
