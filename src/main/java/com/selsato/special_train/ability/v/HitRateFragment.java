/*
 * Shows ability hit rates as a web page. It observes the shared AbilityViewModel's ability list,
 * turns each result into a query string on a fixed page URL, and loads that URL into a WebView.
 * The WebView is configured before loadAbility() is called, and each new result reloads the page.
 */
package com.selsato.special_train.ability.v;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.selsato.mobile.R;
import com.selsato.mobile.databinding.FragmentHitRateBinding;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.special_train.ability.m.AbilityEntity;
import com.selsato.special_train.ability.vm.AbilityViewModel;
import com.synera.b_applib.coreui.mvvm.MvvmBindingFragment;

import com.selsato.mobile.utils.LogUtil;

public class HitRateFragment extends MvvmBindingFragment<FragmentHitRateBinding, AbilityViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hit_rate;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.getAbilityData().observe(getViewLifecycleOwner(), datas -> {
            StringBuilder url = new StringBuilder("https://assets.app.example/web-static/subject/userAbility.html?");
            // Each entry adds type=hitRate&; for example, entries (a, 0.5) and (b, 0.75) give
            // ?a=0.5&b=0.75&indicatorColor=..., and the trailing & is used up by the
            // indicatorColor pair added next.
            for (AbilityEntity.DataBean bean : datas) {
                url.append(bean.type);
                url.append("=")
                        .append(bean.hitRate)
                        .append("&");
            }
            // The indicator colour follows the stored theme, white for THEME_BLACK and dark grey
            // otherwise, written as hex without a leading #.
            if ("THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(getContext()))) {
                url.append("indicatorColor=").append("ffffff");
            } else {
                url.append("indicatorColor=").append("222222");
            }
            LogUtil.log("TAG-NEW", url.toString());
            dataBinding.webView.loadUrl(url.toString());
        });

        WebSettings webSettings = dataBinding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // Colour 0 is fully transparent, so the fragment's own background shows behind the page.
        dataBinding.webView.setBackgroundColor(0);
        dataBinding.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        dataBinding.webView.setWebViewClient(new WebViewClient());

        viewModel.loadAbility();
    }
}
