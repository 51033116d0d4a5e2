package com.huawei.webview;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;


/**
 * Opens the page the caller names (url, with appId, from and the pay extras passed along) in the
 * web view, then closes itself.
 */
@Route(path = "/webViewModule/webViewDispatcher")
public class WebDispatcherActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            ARouter.getInstance().build("/webViewModule/webview")
                    .with(getIntent().getExtras())
                    .navigation(this);
        }
        finish();
    }
}
