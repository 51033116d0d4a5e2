/*
 * Acts as the callback for a friend-request list request and uses the fragment's view binding on
 * success, so that binding must already exist. A null list leaves the badge exactly as it was.
 * onStart and onFinally do nothing.
 */
package app.chatroom;

import android.view.View;

import app.im.ImManager;
import app.net.RequestCallback;

import com.huawei.kbz.chat.chat_room.forward.ChatListForwardFragment;
import com.drarivo.contact.model.FriendRequestModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Counts new, unhandled friend requests and shows the count as a badge on the forward list title bar (its red dot).
 */
public final class UnreadFriendRequestCallback extends RequestCallback<List<FriendRequestModel>> {

    public final ChatListForwardFragment fragment;
    public final long sinceTime;

    public UnreadFriendRequestCallback(ChatListForwardFragment fragment, long sinceTime) {
        this.fragment = fragment;
        this.sinceTime = sinceTime;
    }

    @Override
    public void onSuccess(List<FriendRequestModel> data) {
        if (data != null) {
            int unreadCount = 0;
            for (FriendRequestModel datum : data) {
                // Only requests strictly newer than sinceTime with isAdd equal to 0 count. A
                // request whose time equals sinceTime is skipped.
                if (datum.getGmtTime() > sinceTime && datum.getIsAdd() == 0) {
                    unreadCount += 1;
                }
            }
            if (unreadCount > 0) {
                String text;
                // The badge text is capped: 7 requests show "7", 100 or 150 show "99+".
                if (unreadCount > 99) {
                    text = "99+";
                } else {
                    text = unreadCount + "";
                }
                fragment.binding.titleBar.redDot.setText(text);
                fragment.binding.titleBar.redDot.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the badge's layout space, so the title bar does not shift.
                fragment.binding.titleBar.redDot.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onFinally() {

    }

    @Override
    public void onException(Exception e) {
        Map<String, String> logData = new HashMap<>();
        logData.put("errorMsg", e.toString());
        logData.put("openId", ImManager.getInstance().connectToken);
    }
}
