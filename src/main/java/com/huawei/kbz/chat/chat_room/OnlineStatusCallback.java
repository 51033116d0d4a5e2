/*
 * Renders the chat client's online status map in the chat activity's toolbar subtitle and saves
 * the text in chatTag so it can be restored later. For a single chat it reads the other user's
 * entry, keyed by chat id. For any other chat type it shows the member count and how many members
 * are online. A null map is ignored and a failure is only logged.
 */
package com.huawei.kbz.chat.chat_room;

import android.text.TextUtils;
import android.view.View;

import com.huawei.kbz.chat.R;
import com.belrebex.chat.CYCallback;

import java.util.ArrayList;
import java.util.Map;

public final class OnlineStatusCallback implements CYCallback<Map<String, Boolean>> {
    private final ChatActivity activity;
    private final ArrayList<String> members;

    public OnlineStatusCallback(ChatActivity activity, ArrayList<String> members) {
        this.activity = activity;
        this.members = members;
    }

    @Override
    public void onSuccess(Map<String, Boolean> stringBooleanMap) {
        ChatLogger.logDebug("stringBooleanMap ==" + stringBooleanMap);
        String interimExhibitionTag;
        if (stringBooleanMap != null) {
            boolean isSingleChat = TextUtils.equals("Single", activity.chatType);
            if (isSingleChat) {
                // An empty map changes nothing and keeps the previous subtitle; a missing or false
                // entry for the chat id shows offline.
                if (!stringBooleanMap.isEmpty()) {
                    Boolean b = stringBooleanMap.get(activity.chatId);
                    if (b != null && b) {
                        // Set only when the peer is online; the offline branch leaves the flag as
                        // it was.
                        activity.chatFragment.isPendingRequest = true;
                        interimExhibitionTag = activity.getResources().getString(R.string.chat_online);
                    } else {
                        interimExhibitionTag = activity.getResources().getString(R.string.chat_offline);
                    }
                    activity.chatTag = interimExhibitionTag;
                    activity.binding.toolbar.chatOnline.setText(interimExhibitionTag);
                }
            } else {
                // Example: 12 members and a map with 3 true entries gives "12 members   3 online". The
                // online figure is the count of true values, not the map size.
                int onlineCount = 0;
                for (Boolean online : stringBooleanMap.values()) {
                    if (Boolean.TRUE.equals(online)) {
                        onlineCount++;
                    }
                }
                // The member count comes from the uid list passed in at construction, not from the
                // map.
                interimExhibitionTag = members.size() +
                        " " + activity.getString(R.string.members) + "   " +
                        onlineCount + " " +
                        activity.getResources().getString(R.string.chat_online);
                activity.chatTag = interimExhibitionTag;
                activity.binding.toolbar.chatOnline.setText(interimExhibitionTag);
                // Only the group branch forces the subtitle visible.
                activity.binding.toolbar.chatOnline.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onFail(int i, String s) {
        ChatLogger.logDebug("onFail ==" + s);
    }
}
