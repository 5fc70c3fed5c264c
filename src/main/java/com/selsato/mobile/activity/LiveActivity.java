/*
 * Shows a web page named by the launching intent in a WebView, with an optional title and a share
 * button. initView reads the "URL" and "TITLE" extras, turns on JavaScript and DOM storage,
 * installs a WebViewClient and starts the load behind a loading dialog. The client's error
 * callbacks raise the shared loadError flag, and onPageFinished reads and resets it to show either
 * the page or the error text. onClick reloads the same address, and onResume sets the share icon
 * to match the saved theme.
 */
package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity;

import thirdparty.ThirdPartyHelper;

import listener.SimpleCallback;

import util.LoadingDialogUtil;
import util.ShareHelper;
import util.SpHelper;

import compat.ResourceHelper;

public class LiveActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = LiveActivity.class.getSimpleName();
    @BindView(R.id.web_view)
    public WebView webView;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.error_text)
    public TextView errorText;
    @BindView(R.id.title_layout)
    public LinearLayout titleLayout;
    @BindView(R.id.base_right_layout)
    public LinearLayout baseRightLayout;
    @BindView(R.id.base_right_img)
    public ImageView baseRightImg;
    /**
     * Taken from the "URL" extra and may be null. Loads then fall back to a fixed default address,
     * but share passes this field as it is.
     */
    public String url;
    /**
     * Set by the error callbacks during a load, then read and reset in onPageFinished, so one
     * failed load doesn't hide the next good one.
     */
    public boolean loadError;

    @Override
    public int getLayoutId() {
        return R.layout.activity_live;
    }

    @Override
    public Object createPresenter() {
        return null;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        // Dismissed only in onPageFinished, which also runs after a failed load.
        LoadingDialogUtil.show(this, true);
        Intent intent = getIntent();
        url = intent.getStringExtra("URL");
        String title = intent.getStringExtra("TITLE");
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Mixed-content mode exists only from API 21, so older devices skip this call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // With no "TITLE" extra, the layout's own text stays in place.
        if (title != null) {
            titleText.setText(title);
        }

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                LoadingDialogUtil.dismiss(LiveActivity.this);
                // Resetting the flag here means a reload through onClick starts clean. If the next
                // load succeeds, the else branch brings the page back.
                if (loadError) {
                    webView.setVisibility(View.GONE);
                    errorText.setVisibility(View.VISIBLE);
                    loadError = false;
                } else {
                    webView.setVisibility(View.VISIBLE);
                    errorText.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only the main frame counts, so a failed image or script doesn't replace the page
                // with the error text.
                if (request.isForMainFrame()) {
                    loadError = true;
                }
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);

                // The main page's load, HTTP and SSL errors set the flag.
                if (request.isForMainFrame()) {
                    loadError = true;
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The base implementation cancels the load. Unlike the two callbacks above, this
                // sets the flag for any request, not only the main frame.
                super.onReceivedSslError(view, handler, error);

                loadError = true;
            }

            // Both overloads defer to the base class, which returns false, so followed links load
            // inside this WebView.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }

            // This older overload only calls super and leaves loadError unchanged.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
        }});

        webView.setBackgroundColor(ResourceHelper.getColor(this, R.color.basic_background));
        // With no "URL" extra, a fixed help page loads instead.
        webView.loadUrl(url != null ? url : "https://m.go-portal.example/help/about/app");
        String shareTitle = getIntent().getStringExtra("SHARE_TITLE");
        String finalTitle = getIntent().getStringExtra("TITLE");
        // Either extra may be null and is passed through to share unchanged.
        baseRightLayout.setOnClickListener((view -> {
            share(finalTitle, shareTitle, view);
        }));
    }

    @Override
    public void initData() {
    }

    @Override
    public void release() {
    }

    private void share(String title, String shareTitle, View v) {
        // Shares the current url field, not the page the WebView may have navigated to since.
        ShareHelper.share(this, url, title, shareTitle);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to ThirdPartyHelper. For request 10100 with one of the three listed
        // result codes, the data is also passed to handleResultData.
        ThirdPartyHelper.onActivityResultData(requestCode, resultCode, data, new SimpleCallback());
        if (requestCode == 10100) {
            if (resultCode == 10103 || resultCode == 10104 || resultCode == 11103) {
                ThirdPartyHelper.handleResultData(data, new SimpleCallback());
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Uses the same null fallback as initView. onPageFinished closes the dialog again and
        // picks the page or the error text.
        LoadingDialogUtil.show(LiveActivity.this, true);
        if (url != null) {
            webView.loadUrl(url);
        } else {
            webView.loadUrl("https://m.go-portal.example/help/about/app");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the exact value "THEME_BLACK" picks the dark icon; any other value, null included,
        // gets the default one.
        boolean isBlackTheme = "THEME_BLACK".equals(SpHelper.getTheme(this));
        baseRightImg.setImageDrawable(ResourceHelper.getDrawable(this, isBlackTheme ? R.drawable.share_black : R.drawable.share));
        baseRightImg.setVisibility(View.VISIBLE);
    }
}
