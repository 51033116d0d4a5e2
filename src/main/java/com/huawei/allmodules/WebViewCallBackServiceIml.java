/*
 * Registered as an ARouter service, it holds the WebViewClient that callers fetch through
 * getWebViewClient. init installs a client that hands URLs with listed external schemes to other
 * apps through a VIEW intent and logs finished pages. setAgreementCallback replaces the held
 * client with the given AgreementCallback. Whichever of the two ran last decides what is returned,
 * and before either runs the getter returns null.
 */
package com.huawei.allmodules;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.ethiopia.component.service.WebViewCallBackService;
import com.huawei.ethiopia.finance.od.activity.FinanceAgreementActivity.AgreementCallback;
import com.huawei.kbz.chat.chat_room.ChatLogger;

@Route(path = "/app/CallBackService")
public class WebViewCallBackServiceIml implements WebViewCallBackService {

    public WebViewClient webViewClient;
    /**
     * Matched with startsWith, so case matters: a URL starting with TEL: is not matched and stays
     * in the WebView.
     */
    public final String[] externalSchemes = new String[]{
            "sms:", "tel:", "twitter:", "market:", "mailto:", "tg:", "fb:", "intent:","whatsapp:"
    };

    @Override
    public void setAgreementCallback(AgreementCallback agreementCallback) {
        webViewClient = agreementCallback;
    }

    @Override
    public void init(Context context) {
        webViewClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (TextUtils.isEmpty(url)) {
                    // Returning false for a null or empty URL leaves the load to the WebView.
                    return false;
                }
                for (String external_scheme : externalSchemes) {
                    if (url.startsWith(external_scheme)) {
                        // open the link in an external app
                        try {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            // NEW_TASK is needed because the Context captured from init may not be
                            // an Activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        } catch (Exception e) {
                            // When starting the intent throws, for example because no app handles
                            // the scheme, the error is only logged; true is still returned, so the
                            // WebView does not load the URL either way.
                            ChatLogger.logDebugWithTag("=====", e.getMessage());
                        }
                        return true;
                    }
                }
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                ChatLogger.logDebug("onPageFinished url = " + url);
            }
        };
    }

    @Override
    public WebViewClient getWebViewClient() {
        return webViewClient;
    }
}
