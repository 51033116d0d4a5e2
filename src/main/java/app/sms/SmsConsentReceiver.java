/*
 * Narrows the SMS Retriever broadcast down to one call. Only a successful status that carries a
 * consent intent reaches the request's requestConsent, and every other broadcast is dropped
 * without a reply.
 */
package app.sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.huawei.digitalpayment.customer.baselib.sms.RequestSms;

/**
 * The SMS User Consent broadcast: a found message's consent intent goes to the request, which asks
 * the user.
 */
public final class SmsConsentReceiver extends BroadcastReceiver {
    public final RequestSms request;

    public SmsConsentReceiver(RequestSms request) {
        this.request = request;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        // A different action, or a broadcast without extras, stops here, because both the status
        // and the consent intent are read from the extras.
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction()) || extras == null) {
            return;
        }
        Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        // A missing status or any status other than SUCCESS, such as a timeout, leaves the request
        // uncalled.
        if (status != null && status.getStatusCode() == CommonStatusCodes.SUCCESS) {
            Intent consentIntent = extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT);
            if (consentIntent != null) {
                request.requestConsent(consentIntent);
            }
        }
    }
}
