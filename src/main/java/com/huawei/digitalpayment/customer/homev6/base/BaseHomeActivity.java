/*
 * Base activity that records a per-class log tag and a self reference on creation, and filters
 * orientation requests on API 26 for translucent windows.
 */
package com.huawei.digitalpayment.customer.homev6.base;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.huawei.kbz.chat.chat_room.ChatLogger;

import density.DensityUtil;

public abstract class BaseHomeActivity extends AppCompatActivity {

    /**
     * Evaluated at construction, so it holds the simple name of the runtime subclass.
     */
    public final String logTag = getClass().getSimpleName();

    public BaseHomeActivity homeActivity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        homeActivity = this;
    }

    // Skipped on Android 8.0 for translucent activities
    @Override
    public final void setRequestedOrientation(int requestedOrientation) {
        // API level 26 is Android 8.0. Both conditions must hold; in every other case the request
        // reaches the framework unchanged.
        if (Build.VERSION.SDK_INT == 26 && DensityUtil.isTranslucent(this)) {
            ChatLogger.logInfoWithTag(logTag, "avoid calling setRequestedOrientation when Oreo.");
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }
}
