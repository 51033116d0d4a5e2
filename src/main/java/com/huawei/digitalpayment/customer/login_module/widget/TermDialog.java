/*
 * Non-cancellable dialog that shows the terms page in a TermsWebView. onViewCreated reads the
 * TERMS_URL setting, appends common request parameters as a query string, configures the web view
 * and loads the result. Clicks on the agree button and the disagree text go to ClickDispatcher3
 * and ClickDispatcher, each given this fragment.
 */
package com.huawei.digitalpayment.customer.login_module.widget;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.huawei.digitalpayment.customer.baselib.utils.language.LanguageUtils;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.common.widget.LoadingButton;
import com.huawei.kbz.chat.chat_room.ChatLogger;

import app.torlemex.ClickDispatcher3;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import app.click2.ClickDispatcher;

import login.WebViewLogClient;
import login.TermWebChromeClient;

import app.common2.AppVersion;
import app.common2.ConfigStore;

import app.util4.AppUtils;

import loadstatus.AdapterViewBinder;

public class TermDialog extends DialogFragment {

    public static View.OnClickListener agreeClickListener, disagreeClickListener;
    public LoadingButton agreeButton;
    public WebSettings webSettings;
    public TermsWebView webView;
    public String termsUrl;
    public AdapterViewBinder.LoadingController callback;

    public TermDialog() {
        // Set in the constructor so back presses and outside touches do not close the dialog.
        setCancelable(false);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.term_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        agreeButton = view.findViewById(R.id.btn_agree);
        TextView disAgree = view.findViewById(R.id.tv_disagree);

        agreeButton.setOnClickListener(new ClickDispatcher3(this, 5));
        disAgree.setOnClickListener(new ClickDispatcher(this, 4));
        termsUrl = ConfigStore.getDefaultStore().getString("TERMS_URL");

        // HashMap keeps no insertion order, so the order of the pairs in the final URL is not
        // fixed. Each call gets a fresh random messageId and the current millisecond timestamp.
        Map<String, String> commonParams = new HashMap<>();
        commonParams.put("platform", "android");
        commonParams.put("version", AppVersion.getShortVersionName());
        commonParams.put("app", "customer");
        String messageId = UUID.randomUUID().toString();
        commonParams.put("messageId", messageId);
        commonParams.put("timestamp", System.currentTimeMillis() + "");
        commonParams.put("language", LanguageUtils.getInstance().getCurrentLang());
        commonParams.put("apkSign", AppUtils.getSignatureHash());


        // With no configured URL nothing is appended and termsUrl stays as read.
        if (!TextUtils.isEmpty(termsUrl)) {
            StringBuilder resultUrl = new StringBuilder(termsUrl);
            if (!commonParams.isEmpty()) {
                for (Map.Entry<String, String> entry : commonParams.entrySet()) {
                    try {
                        // Pairs whose value is null or empty are left out entirely.
                        if (TextUtils.isEmpty(entry.getValue())) {
                            continue;
                        }
                        // The separator depends on the URL built so far: a base without a query
                        // gets "?" before the first pair and "&" before each later one, while a
                        // base that already contains "?" gets "&" every time.
                        resultUrl.append(resultUrl.toString().contains("?") ? "&" : "?");
                        resultUrl.append(entry.getKey());
                        resultUrl.append("=");
                        // Values are URL-encoded as UTF-8 so spaces and symbols in them cannot
                        // break the query; keys are appended as they are.
                        resultUrl.append(URLEncoder.encode(entry.getValue(), "utf-8"));
                    } catch (UnsupportedEncodingException e) {
                        ChatLogger.logDebugWithTag("=====", e.getMessage());
                    }
                }
                termsUrl = resultUrl.toString();
            }
        }
        ChatLogger.logDebug(termsUrl);
        webView = view.findViewById(R.id.ll_term_container);

        // The page may run JavaScript and use DOM storage, can be pinch-zoomed without on-screen
        // controls, and gets no file or content-provider access; http content inside it is not
        // loaded.
        webSettings = webView.getSettings();
        webSettings.setMediaPlaybackRequiresUserGesture(false);//播放音频，多媒体需要用户手动？设置为false为可自动播放
        // 开启启动屏缩放功能
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSaveFormData(true);
        webSettings.setSupportZoom(true); // 支持缩放
        webSettings.setBuiltInZoomControls(true); // 设置内置的缩放控件。 若为false， 则该WebView不可缩放
        webSettings.setDisplayZoomControls(false); // 隐藏原生的缩放控件
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptEnabled(true);
        // 是否阻塞加载网络图片 协议http or https
        webSettings.setBlockNetworkImage(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webSettings.setAllowContentAccess(false);
        //设置文本缩放
        webSettings.setTextZoom(100);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setAllowFileAccess(false);
        // Together with the text zoom of 100 above, the page starts at 100% scale.
        webView.setInitialScale(100);
        webView.setWebViewClient(new WebViewLogClient());
        webView.setWebChromeClient(new TermWebChromeClient(this));
        // Only https addresses are loaded; otherwise the web view stays blank.
        if (termsUrl.startsWith("https://")) {
            webView.loadUrl(termsUrl);
        }

    }

    @Override
    public void dismiss() {
        super.dismiss();
    }



}
