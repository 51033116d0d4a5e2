/*
 * Callback object used in two unrelated roles. As a task completion listener it logs whether a
 * topic subscription succeeded; as an item click listener it forwards clicks to a card message
 * view holder. Both roles read the same two fields with different casts, so the valid role depends
 * on the constructor used.
 */
package androidx.camera.core;

import android.view.View;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.chat_room.view_holder.CardMessageContentViewHolder;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class FirebaseSubscribeResolver implements OnItemClickListener, OnCompleteListener {
    public final Object second;
    public final Object first;

    /**
     * Object form for item clicks: second is the view holder and first the article list; the
     * parameters come in the order second, then first.
     */
    public FirebaseSubscribeResolver(Object second, Object first) {
        this.second = second;
        this.first = first;
    }

    /**
     * String form for completion logging: first is the topic, second the suffix placed after "
     * Subscribed_".
     */
    public FirebaseSubscribeResolver(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onComplete(Task task) {
        String topic = (String) this.first;
        String suffix = (String) this.second;
        // The success text is built first and replaced on failure, e.g. topic "news" and suffix
        // "ok" give "news Subscribed_ok", or "news Subscribe failed" when the task fails.
        String message = ConcatInterpolator.concatThree(topic, " Subscribed_", suffix);
        if (!task.isSuccessful()) {
            message = BannerAndStringHelper.concatStrings(topic, " Subscribe failed");
        }
        ChatLogger.logDebugWithTag("FirebaseInit", message);
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        CardMessageContentViewHolder.dispatchArticleItemClick((CardMessageContentViewHolder) this.second, (List) this.first, baseQuickAdapter, view, position);
    }
}
