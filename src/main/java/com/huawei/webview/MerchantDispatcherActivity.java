package com.huawei.webview;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;


/**
 * Takes a merchant link (the scheme URI under scheme_execute_key), opens the page its "url"
 * query names in the web view, then closes itself.
 */
@Route(path = "/webViewModule/merchantDispatcher")
public class MerchantDispatcherActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String scheme = getIntent().getStringExtra("scheme_execute_key");
        String url = TextUtils.isEmpty(scheme) ? null : Uri.parse(scheme).getQueryParameter("url");
        if (!TextUtils.isEmpty(url)) {
            ARouter.getInstance().build("/webViewModule/webview")
                    .withString("url", url)
                    .navigation(this);
        }
        finish();
    }
}
