/*
 * Shows a web page inside a fragment. onCreateView inflates the layout WebViewActivity uses, turns
 * on JavaScript and loads the "url" argument. Unlike the activity, it adds no script bridge to the
 * page.
 */
package com.huawei.webview;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The web view as a fragment: shows the page named by the "url" argument.
 */
@Route(path = "/webViewModule/webviewFragment")
public class WebViewFragment extends Fragment {
    public WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        View root = inflater.inflate(R.layout.webview_activity_web_view, container, false);
        webView = root.findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        // Missing arguments or an empty url leave the web view blank rather than failing.
        String url = getArguments() == null ? null : getArguments().getString("url");
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
        return root;
    }
}
