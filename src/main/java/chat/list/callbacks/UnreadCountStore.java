package chat.list.callbacks;

import androidx.lifecycle.MutableLiveData;

/**
 * The chat tab's unread count, which the chat list's badge follows; reset to 0 when the chat
 * session ends.
 */
public final class UnreadCountStore {

    public static final MutableLiveData<Integer> unreadCount = new MutableLiveData<>();
}
