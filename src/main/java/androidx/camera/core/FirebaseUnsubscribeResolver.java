/*
 * Completion listener that logs, under a fixed debug tag, whether unsubscribing from a topic
 * succeeded.
 */
package androidx.camera.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.huawei.kbz.chat.chat_room.ChatLogger;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The String pair constructor serves onComplete.
 */
public final class FirebaseUnsubscribeResolver implements OnCompleteListener {
    public final String topic;
    public final Serializable payload;

    public FirebaseUnsubscribeResolver(String topic, String payload) {
        this.topic = topic;
        this.payload = payload;
    }

    public FirebaseUnsubscribeResolver(AtomicReference payload, String topic) {
        this.payload = payload;
        this.topic = topic;
    }

    @Override
    public final void onComplete(Task task) {
        String suffix = (String) this.payload;
        StringBuilder builder = new StringBuilder();
        String topic = this.topic;
        // The success message comes from k1_2.b with the topic, " UnSubscribed_" and the payload;
        // on failure it is replaced, e.g. topic "news" gives "news UnSubscribe failed".
        String message = k1_2.b(builder, topic, " UnSubscribed_", suffix);
        if (!task.isSuccessful()) {
            message = BannerAndStringHelper.concatStrings(topic, " UnSubscribe failed");
        }
        ChatLogger.logDebugWithTag("FirebaseInit", message);
    }
}
