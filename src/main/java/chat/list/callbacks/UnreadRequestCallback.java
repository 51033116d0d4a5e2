/*
 * Reads the friend request list and sets the red dot in the chat list's title bar: it is shown
 * when any request is newer than sinceTime and still has isAdd 0, and hidden otherwise. A failed
 * request is only logged, so the dot keeps whatever state it had.
 */
package chat.list.callbacks;

import android.view.View;

import com.drarivo.contact.model.FriendRequestModel;
import com.huawei.kbz.chat.chat_list.ChatListFragment;
import com.huawei.kbz.chat.chat_room.ChatLogger;

import java.util.List;

import app.net.RequestCallback;

/**
 * Shows the red dot on the chat list's menu while friend requests newer than the last look
 * (sinceTime) are still unhandled.
 */
public final class UnreadRequestCallback extends RequestCallback<List<FriendRequestModel>> {

    public final ChatListFragment fragment;
    public final long sinceTime;

    public UnreadRequestCallback(ChatListFragment fragment, long sinceTime) {
        this.fragment = fragment;
        this.sinceTime = sinceTime;
    }

    @Override
    public void onSuccess(List<FriendRequestModel> data) {
        // A null list, or a fragment whose binding is null, leaves the dot untouched.
        if (data == null || fragment.binding == null) {
            return;
        }
        boolean unread = false;
        for (FriendRequestModel request : data) {
            // Both tests must hold; for example, gmtTime 200 with sinceTime 100 but isAdd 1 does
            // not count.
            if (request.getGmtTime() > sinceTime && request.getIsAdd() == 0) {
                unread = true;
                break;
            }
        }
        fragment.binding.titleBar.redDot.setVisibility(unread ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onException(Exception e) {
        ChatLogger.logError(e.toString());
    }
}
