package com.huawei.pwamodule.payment;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.digitalpayment.customer.httplib.response.GetH5AccessTokenResp;
import com.huawei.webview.WebViewActivity;

import java.util.HashMap;

import app.network2.ApiClient;
import reactive.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Takes a PWA's mandate link (appId and url, or the scheme URI under scheme_execute_key), gets the
 * H5 access token for that app and opens its page in the web view with the token, then closes. A url
 * that is not a page of the app's own site (WebViewActivity.APP_PAGES) gets no token: the screen just closes.
 */
@Route(path = "/pwaModule/mandateGetToken")
public class GetAccessTokenActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String appId = getIntent().getStringExtra("appId");
        String url = getIntent().getStringExtra("url");
        String scheme = getIntent().getStringExtra("scheme_execute_key");
        if (!TextUtils.isEmpty(scheme)) {
            Uri schemeUri = Uri.parse(scheme);
            appId = TextUtils.isEmpty(appId) ? schemeUri.getQueryParameter("appId") : appId;
            url = TextUtils.isEmpty(url) ? schemeUri.getQueryParameter("url") : url;
        }
        if (TextUtils.isEmpty(appId) || !WebViewActivity.isAppPage(url)) {
            finish();
            return;
        }
        HashMap<String, String> body = new HashMap<>();
        body.put("appId", appId);
        String pageUrl = url;
        ApiClient.createApi().h5GetAccessToken(body).g(Schedulers.io()).e(app.schedule.AndroidSchedulers.getMainThread())
                .a(new reactive.core.ObserverSink() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(Object o) {
                        String token = ((GetH5AccessTokenResp) o).getAccessToken();
                        ARouter.getInstance().build("/webViewModule/webview")
                                .withString("url", Uri.parse(pageUrl).buildUpon()
                                        .appendQueryParameter("access_token", token).build().toString())
                                .navigation(GetAccessTokenActivity.this);
                        finish();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        finish();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
