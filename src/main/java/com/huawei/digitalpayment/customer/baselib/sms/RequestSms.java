package com.huawei.digitalpayment.customer.baselib.sms;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.auth.api.phone.SmsRetriever;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.sms.SmsConsentReceiver;
import request.RequestCallback;

/**
 * Reads a verification code through the SMS User Consent API while its screen lives: the screen
 * starts the consent request and registers receiver; the user's consent dialog is launched from
 * here, and the code in the message the user shares goes to the callback.
 */
public class RequestSms implements DefaultLifecycleObserver {
    private static final Pattern CODE = Pattern.compile("\\d{4,8}");

    public final RequestCallback callback;
    public Context context = com.blankj.utilcode.util.Utils.getApp();
    /** Only messages from this sender; null takes any sender. */
    public String senderPhoneNumber;
    public final IntentFilter intentFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
    public SmsConsentReceiver receiver;
    public ActivityResultLauncher<Intent> consentLauncher;

    public RequestSms(RequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        if (owner instanceof ComponentActivity) {
            ComponentActivity activity = (ComponentActivity) owner;
            context = activity;
            consentLauncher = activity.getActivityResultRegistry().register("sms_user_consent",
                    new ActivityResultContracts.StartActivityForResult(), result -> {
                        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                            onMessage(result.getData().getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE));
                        }
                    });
        }
    }

    /** Shows the consent dialog for a message the consent API found. */
    public void requestConsent(Intent consentIntent) {
        if (consentLauncher != null) {
            consentLauncher.launch(consentIntent);
        }
    }

    /** Hands the code in message, when it holds one, to the callback. */
    public void onMessage(String message) {
        Matcher matcher = CODE.matcher(String.valueOf(message));
        if (matcher.find()) {
            callback.onSuccess(matcher.group());
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
        if (consentLauncher != null) {
            consentLauncher.unregister();
            consentLauncher = null;
        }
    }
}
