package com.huawei.pwamodule.payment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.route.RouteUtils;

/**
 * Takes a PWA pay link (its uri, with the pay parameters under pawParams) and opens it through the
 * app's router, handing the parameters on, then closes itself.
 */
@Route(path = "/consumer/pwapay")
public class PwaDispatcherActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String uri = getIntent().getStringExtra("uri");
        if (!TextUtils.isEmpty(uri)) {
            Bundle bundle = new Bundle();
            bundle.putString("pawParams", getIntent().getStringExtra("pawParams"));
            RouteUtils.route(this, uri, bundle, null);
        }
        finish();
    }
}
