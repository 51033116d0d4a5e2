package com.huawei.pwamodule.service;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.ethiopia.component.service.PwaService;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.webview.WebViewActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * Hands a mandate's result (its JSON, from the page's js_fun_native_mandate_success) on to the PWA
 * page that asked for it: the page /pwaModule/mandateGetToken opened in the web view on top opens
 * again with each field of the result as a query parameter.
 */
@Route(path = "/pwaModule/pwaService")
public class PwaServiceIml implements PwaService {
    @Override
    public void init(Context context) {
    }

    @Override
    public void openPwaUrl(String url) {
        Activity top = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
        if (!(top instanceof WebViewActivity)) {
            return;
        }
        WebView webView = ((WebViewActivity) top).webView;
        Uri.Builder builder = Uri.parse(webView.getUrl()).buildUpon();
        try {
            JSONObject result = new JSONObject(url);
            for (Iterator<String> keys = result.keys(); keys.hasNext(); ) {
                String key = keys.next();
                builder.appendQueryParameter(key, result.optString(key));
            }
        } catch (JSONException e) {
            ChatLogger.logError(e.toString());
            return;
        }
        webView.loadUrl(builder.build().toString());
    }
}
