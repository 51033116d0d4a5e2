/*
 * On click, opens the photo profile route for the current group with a bundle holding the
 * activity's chat id as groupId and a groupAvatar flag set to the string true.
 */
package com.huawei.kbz.chat.chat_room;

import android.os.Bundle;
import android.view.View;

import app.route.RouteUtils;

public final class GroupAvatarClickListener implements View.OnClickListener {
    private final ChatActivity activity;

    public GroupAvatarClickListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle(1);
        bundle.putString("groupAvatar", "true");
        bundle.putString("groupId", activity.chatId);
        RouteUtils.routeWithParams(activity, "/chat/photo_profile", bundle, null, 0, 2);
    }
}
