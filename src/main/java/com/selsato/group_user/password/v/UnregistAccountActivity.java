/*
 * Runs the account-unregister screen. It loads a bundled HTML notice into a WebView and colours
 * the WebView and the page to match the stored theme. The agree checkbox must be ticked before the
 * confirm dialog opens, and confirming asks PasswordViewModel for a deletion SMS code. A non-null
 * value on the view model's deleteSmsResult LiveData is the success signal: the screen then opens
 * SmsActivity with the area code and phone number and finishes.
 */
package com.selsato.group_user.password.v;

import android.annotation.SuppressLint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.selsato.base.BaseMvvmActivity;
import com.selsato.group_user.password.vm.PasswordViewModel;
import com.selsato.mobile.R;
import com.selsato.mobile.databinding.ActivityUnregistAccountBinding;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.DataInfoUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.synera.b_applib.launch.StartActivityUtil;

import java.util.Map;
import java.util.WeakHashMap;

public class UnregistAccountActivity extends BaseMvvmActivity<ActivityUnregistAccountBinding, PasswordViewModel> {

    private String phoneNum, areaNum;
    /**
     * Created near the end of initViewData; the confirm click listener reads this field only when
     * tapped, so it is set by then.
     */
    private AlertDialogUtil dialog;


    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initViewData() {
        super.initViewData();
        setTitle("注销账号");
        String currentTheme = SharedPreferencesUtil.getThemeColor(this);
        // Only the exact string "THEME_BLACK" selects the dark colours; any other stored value,
        // including null, falls back to white.
        boolean isBlack = "THEME_BLACK".equals(currentTheme);
        dataBinding.webView.getSettings().setJavaScriptEnabled(true);
        dataBinding.webView.setBackgroundColor(getResources().getColor(isBlack ? R.color.theme_black_bg : R.color.white));
        WebViewClient mWebViewClient = new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after the page has loaded so the page's changeColor function exists,
                // passing the literal true or false, for example changeColor(true) in the dark
                // theme.
                dataBinding.webView.evaluateJavascript("javascript:changeColor(" + isBlack +")", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        // the script result is not used
                    }
                });
            }
        };
        SpannableString spannableString = new SpannableString(getString(R.string.safety_password));
        ClickableSpan privacyClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
            }
        };
        // The span covers characters 1 and 2 of the tip text, because the end index 3 is
        // exclusive.
        spannableString.setSpan(privacyClickableSpan, 1, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        dataBinding.tvTips.setText(spannableString);
        // Without LinkMovementMethod, the TextView never delivers taps to the ClickableSpan.
        dataBinding.tvTips.setMovementMethod(LinkMovementMethod.getInstance());
        dataBinding.webView.setWebViewClient(mWebViewClient);
        dataBinding. webView.loadUrl("file:///android_asset/notice.html");
        // Falls back to "86" when no area code is stored.
        areaNum = SharedPreferencesUtil.getStringSp(this, "GLOBAL_CODE", "86");
        phoneNum = DataInfoUtil.getPhoneNum(this);
        String message = String.format(getResources().getString(R.string.send_sms), phoneNum);
        // 确认
        dataBinding.tvConfirm.setOnClickListener(view -> {
            if (!dataBinding.cbAgree.isChecked()){
                ToastUtils.showShort(R.string.unregist_tips);
            }else {
                dialog.showClickTwoButton(message, getString(R.string.alert_cancel), getString(R.string.alert_determine));
            }
        });
        dialog = new AlertDialogUtil(this);
        dialog.setOnConfirmClickListener(() -> {
            Map<String, Object> otherMaps = new WeakHashMap<>();
            // The server gets the area code with a "00" prefix, so "86" becomes "0086", while
            // SmsActivity below receives the bare value.
            otherMaps.put("area",  "00" + areaNum);
            otherMaps.put("username", phoneNum);
            viewModel.getDeleteSms(otherMaps, UnregistAccountActivity.this);
        });
        dialog.setOnCancelClickListener(() -> dialog.dismiss());
        // A null value means the code request failed or was rejected, and it is ignored, so the
        // confirm dialog stays open for a retry.
        viewModel.getDeleteSmsResult().observe(this, data -> {
            if (data != null) {
                Map<String, Object> maps = new WeakHashMap<>();
                maps.put("areaNum", areaNum);
                maps.put("phoneNum", phoneNum);
                maps.put("from", "FROM_UNREGISTER_ACCOUNT");
                StartActivityUtil.startActivity(this, SmsActivity.class, maps);
                dialog.dismiss();
                finish();
            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.activity_unregist_account;
    }
}
