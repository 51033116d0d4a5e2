package com.huawei.digitalpayment.customer.baselib.sms;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import request.RequestCallback;
import sms.autofill.SmsRetrieverFailureListener;
import sms.autofill.SmsSuccessHelper;

/**
 * Fills a verification code from the SMS that brings it: while the screen that observes this is
 * alive, an incoming verification SMS (SMS Retriever) hands the first 4 to 6 digit run of its text
 * to the callback.
 */
public class SmsAutoFill implements DefaultLifecycleObserver {
    private static final Pattern CODE = Pattern.compile("\\d{4,6}");

    public final RequestCallback<String> callback;
    private Context context;
    private BroadcastReceiver receiver;

    public SmsAutoFill(RequestCallback<String> callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        context = (Activity) owner;
        Task<Void> task = SmsRetriever.getClient(context).startSmsRetriever();
        task.addOnSuccessListener(new SmsSuccessHelper());
        task.addOnFailureListener(new SmsRetrieverFailureListener());
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                Bundle extras = intent.getExtras();
                if (extras == null) {
                    return;
                }
                Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
                if (status == null || status.getStatusCode() != CommonStatusCodes.SUCCESS) {
                    return;
                }
                String message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE, "");
                Matcher matcher = CODE.matcher(message);
                if (matcher.find()) {
                    callback.onSuccess(matcher.group());
                }
            }
        };
        context.registerReceiver(receiver, new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                SmsRetriever.SEND_PERMISSION, null);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }
}
