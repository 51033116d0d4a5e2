package app.schedule;

import android.os.Message;

/**
 * Helpers for working with {@link Message}.
 */
public final class AsyncMessages {
    /**
     * Throws NoSuchMethodError where the platform lacks this method; callers catch it.
     */
    public static void setAsynchronous(Message message) {
        message.setAsynchronous(true);
    }

}
