package com.huawei.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.kbz.chat.chat_room.ChatLogger;

import org.json.JSONException;
import org.json.JSONObject;

import app.webview.jsbridge.CloseLocationHandler;
import app.webview.jsbridge.H5AccessTokenHandler;
import app.webview.jsbridge.LoadDocIdImageHandler;
import app.webview.jsbridge.LogEventHandler;
import app.webview.jsbridge.MandateSuccessHandler;
import app.webview.jsbridge.NativeMandateSuccessHandler;
import app.webview.jsbridge.ObtainContactHandler;
import app.webview.jsbridge.OpenLocationHandler;
import app.webview.jsbridge.OpenSocialMediaHandler;
import app.webview.jsbridge.OpenWebsiteHandler;
import app.webview.jsbridge.PrePayTipsBridge;
import app.webview.jsbridge.ReportEventHandler;
import app.webview.jsbridge.RequestPinHandler;
import app.webview.jsbridge.ScanQrCodeHandler;
import app.webview.jsbridge.ShareSocialNetworkHandler;
import app.webview.jsbridge.StartBatchTransferHandler;
import webview.jsbridge.JsBridgeHandler;
import webview.jsbridge.JsHandlerRegistry;
import location.LocationTracker;
import webview.jsbridge.WebViewHost;

/**
 * Shows the web page named by the "url" extra. A page of the app's own site ({@link #APP_PAGES}) calls
 * jsBridge.postMessage(event, params); each registered handler whose event name matches gets the params
 * and answers through evaluateJavascript. A page of another site is shown without the bridge.
 */
@Route(path = "/webViewModule/webview")
public class WebViewActivity extends AppCompatActivity implements WebViewHost {
    public WebView webView;
    public final JsHandlerRegistry registry = new JsHandlerRegistry();
    /** The screen that holds the page; closing the page finishes it. */
    public final Activity host = this;
    /** Where the app's own pages are served from; only they get the bridge (token, PIN, contacts). */
    public static final String APP_PAGES = "https://app.wallet.example:38443/";

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_activity_web_view);
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        addHandler(new H5AccessTokenHandler());
        addHandler(new LoadDocIdImageHandler());
        addHandler(new LogEventHandler());
        addHandler(new MandateSuccessHandler());
        addHandler(new NativeMandateSuccessHandler());
        addHandler(new ObtainContactHandler());
        addHandler(new OpenSocialMediaHandler());
        addHandler(new OpenWebsiteHandler());
        addHandler(new PrePayTipsBridge());
        addHandler(new ReportEventHandler());
        addHandler(new RequestPinHandler());
        addHandler(new ScanQrCodeHandler());
        addHandler(new ShareSocialNetworkHandler());
        addHandler(new StartBatchTransferHandler());
        LocationTracker tracker = new LocationTracker(this);
        addHandler(new OpenLocationHandler(tracker));
        addHandler(new CloseLocationHandler(tracker));
        String url = getIntent().getStringExtra("url");
        if (isAppPage(url)) {
            webView.addJavascriptInterface(new JsBridge(), "jsBridge");
        }
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    /** Whether url is a page of the app's own site, APP_PAGES. */
    public static boolean isAppPage(String url) {
        return url != null && url.startsWith(APP_PAGES);
    }

    private void addHandler(JsBridgeHandler handler) {
        handler.host = this;
        // Each handler gets its own request code, so a result goes back to the one that asked.
        handler.requestCode = 1000 + registry.handlers.size();
        registry.handlers.add(handler);
    }

    public void evaluateJavascript(String script, ValueCallback<String> callback) {
        webView.evaluateJavascript(script, callback);
    }

    @Override
    protected void onResume() {
        super.onResume();
        for (JsBridgeHandler handler : registry.handlers) {
            handler.onPageShow();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        for (JsBridgeHandler handler : registry.handlers) {
            handler.onPageHide();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (JsBridgeHandler handler : registry.handlers) {
            if (handler.requestCode == requestCode) {
                handler.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length == 0) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        // A handler that asked for permissions goes on once all of them are granted.
        for (JsBridgeHandler handler : registry.handlers) {
            if (handler.requestCode == requestCode && handler.permissionCallback != null) {
                handler.permissionCallback.onGranted();
            }
        }
    }

    /**
     * What the page calls: the event name and its params as JSON text.
     */
    public final class JsBridge {
        @JavascriptInterface
        public void postMessage(String eventName, String params) {
            runOnUiThread(() -> {
                try {
                    registry.dispatch(eventName, TextUtils.isEmpty(params) ? new JSONObject() : new JSONObject(params));
                } catch (JSONException e) {
                    ChatLogger.logError(e.toString());
                }
            });
        }
    }
}
