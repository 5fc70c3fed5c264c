/*
 * Shows a title and a web page taken from the launching Intent. TITLE_TEXT names the screen and
 * WEB_VIEW_URL picks the page; when either extra is missing or empty, the user agreement title and
 * page are used instead.
 */
package com.selsato.mobile.activity;

import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity;

/**
 * 用户协议与隐私政策：标题 TITLE_TEXT，网页 WEB_VIEW_URL（默认为用户协议）
 */
public class AgreementActivity extends BaseActivity {
    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    public Object getPresenter() {
        return null;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        String title = getIntent().getStringExtra("TITLE_TEXT");
        // An empty or missing TITLE_TEXT falls back to the user agreement string, so a caller that
        // opens the agreement can pass no extras at all.
        titleText.setText(TextUtils.isEmpty(title) ? getString(R.string.userAgreement) : title);
        // With a WebViewClient set, links tapped in the page load inside this WebView instead of
        // being handed to another app.
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    public void initData() {
        String url = getIntent().getStringExtra("WEB_VIEW_URL");
        webView.loadUrl(TextUtils.isEmpty(url) ? "https://m.board-game.example/agreement" : url);
    }

    @Override
    public void onPresenterDestroy() {
    }
}
