/*
 * Handles a failed SMS retriever task by logging a fixed debug line under the tag SmsAutoFill. The
 * exception itself is not logged.
 */
package sms.autofill;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;
import com.huawei.kbz.chat.chat_room.ChatLogger;

public final class SmsRetrieverFailureListener implements OnFailureListener {
    @Override
    public final void onFailure(@NonNull Exception e) {
        ChatLogger.logDebugWithTag("SmsAutoFill", "onFailure: ");
    }
}
