/*
 * Listens for the SMS Retriever broadcast between the owner's onCreate and onDestroy and passes
 * the first 4-to-8-digit run of the message to the callback's onSuccess. onCreate starts the
 * retriever and registers the receiver on the application context; onDestroy unregisters it from
 * that same context. Nothing else reaches the callback: failed statuses and messages without
 * digits end silently.
 */
package com.huawei.digitalpayment.customer.baselib.sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.Utils;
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
 * Reads the verification code from the app's SMS through the SMS Retriever API while its screen
 * lives (from onCreate to onDestroy) and hands the code to the callback.
 */
public class SmsAutoFill implements DefaultLifecycleObserver {
    /**
     * Finds the first run of 4 to 8 digits. For example, "Code 123456 expires" gives 123456, and a
     * 9-digit run 123456789 gives its first eight digits, 12345678.
     */
    private static final Pattern CODE = Pattern.compile("\\d{4,8}");

    public final RequestCallback callback;

    public BroadcastReceiver receiver;

    public SmsAutoFill(RequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        Context context = Utils.getApp();
        Task<Void> task = SmsRetriever.getClient(context).startSmsRetriever();
        task.addOnSuccessListener(new SmsSuccessHelper());
        task.addOnFailureListener(new SmsRetrieverFailureListener());
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                Bundle extras = intent.getExtras();
                if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction()) || extras == null) {
                    return;
                }
                Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
                // Any status other than SUCCESS, such as a timeout, is dropped.
                if (status == null || status.getStatusCode() != CommonStatusCodes.SUCCESS) {
                    return;
                }
                // String.valueOf turns a missing message into "null", which has no digits, so no
                // callback follows.
                Matcher matcher = CODE.matcher(String.valueOf(extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE)));
                if (matcher.find()) {
                    callback.onSuccess(matcher.group());
                }
            }
        };
        // With SEND_PERMISSION, only broadcasts from senders holding that permission are delivered
        // to this receiver.
        context.registerReceiver(receiver, new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                SmsRetriever.SEND_PERMISSION, null);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Clearing the field makes a second onDestroy a no-op instead of a second unregister.
        if (receiver != null) {
            Utils.getApp().unregisterReceiver(receiver);
            receiver = null;
        }
    }
}
