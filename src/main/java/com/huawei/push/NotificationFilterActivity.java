package com.huawei.push;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.route.RouteUtils;

/**
 * Where a tapped push lands (extra execute: the route the push carries): it opens that route and
 * closes.
 */
@Route(path = "/pushModule/notificationFilter")
public class NotificationFilterActivity extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String execute = getIntent().getStringExtra("execute");
        if (!TextUtils.isEmpty(execute)) {
            RouteUtils.route(this, execute, null, null);
        }
        finish();
    }
}
