package com.huawei.module_checkout.inapp;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.kbz.chat.chat_room.ChatLogger;

import app.route.RouteUtils;
import callbackservice.CallbackService;
import checkout.result.PaySdkServiceConnection;

/**
 * Where another app's pay SDK enters: binds the SDK's pay service in the calling app
 * ("packageName") to report back, has the order paid on the in-app pay screen, then reports the
 * outcome through the service (0 paid, -1 not) and closes.
 */
@Route(path = "/checkoutModule/inAppPayEnter")
public class PaySdkEnterActivity extends AppCompatActivity {
    public static final int PAY_REQUEST = 1000;

    public CallbackService callbackService;

    public PaySdkServiceConnection connection;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        connection = new PaySdkServiceConnection(this);
        String packageName = getIntent().getStringExtra("packageName");
        if (packageName != null) {
            Intent service = new Intent();
            service.setComponent(new ComponentName(packageName, "com.huawei.ethiopia.pay.sdk.api.core.service.PayService"));
            bindService(service, connection, BIND_AUTO_CREATE);
        }
        if (savedInstanceState == null) {
            RouteUtils.routeWithParams(this, "/checkoutModule/inAppPay", getIntent().getExtras(), null, 0, PAY_REQUEST);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PAY_REQUEST) {
            return;
        }
        if (callbackService != null) {
            try {
                callbackService.onCallback(resultCode == RESULT_OK ? 0 : -1, resultCode == RESULT_OK ? "success" : "cancel");
            } catch (RemoteException e) {
                ChatLogger.logError(e.getMessage());
            }
        }
        finish();
    }

    @Override
    public void onDestroy() {
        if (getIntent().getStringExtra("packageName") != null) {
            unbindService(connection);
        }
        super.onDestroy();
    }
}
