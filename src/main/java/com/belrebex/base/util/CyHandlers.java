/*
 * Posts runnables to one Handler bound to the main looper, so results that arrive on network
 * threads reach their callbacks on the UI thread. The two task classes wrap a success delivery and
 * a failure delivery as runnables for that handler.
 */
package com.belrebex.base.util;

import android.os.Handler;
import android.os.Looper;

import com.belrebex.base.model.CYSmileMessage;
import com.belrebex.chat.CYCallback;

/**
 * Runs the chat client's callbacks on the main thread.
 */
public final class CyHandlers {

    /**
     * Created when the class loads; Looper.getMainLooper works from any thread, so the first use
     * may come from a background thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private CyHandlers() {
    }

    public static void postMain(Runnable runnable) {
        MAIN.post(runnable);
    }

    /** Hands a sent smile message to its callback. */
    public static final class DeliverSmileMessageTask implements Runnable {
        private final CYSmileMessage message;
        private final CYCallback<CYSmileMessage> callback;

        public DeliverSmileMessageTask(CYSmileMessage message, CYCallback<CYSmileMessage> callback) {
            this.message = message;
            this.callback = callback;
        }

        @Override
        public void run() {
            // The callback must not be null, because it is called here without a check.
            callback.onSuccess(message);
        }
    }

    /** Hands a server error code and its text to a callback. */
    public static final class DeliverErrorTask implements Runnable {
        private final int code;
        private final String reason;
        private final CYCallback<?> callback;

        public DeliverErrorTask(int code, String reason, CYCallback<?> callback) {
            this.code = code;
            this.reason = reason;
            this.callback = callback;
        }

        @Override
        public void run() {
            // With a null callback the error is dropped silently.
            if (callback != null) {
                callback.onFail(code, reason);
            }
        }
    }
}
