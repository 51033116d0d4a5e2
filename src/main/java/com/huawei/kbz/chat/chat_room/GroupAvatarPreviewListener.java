/*
 * On click, opens the full-screen image preview for the group avatar. The preview is started from
 * the chat activity's host activity with the chat id as the groupId extra.
 */
package com.huawei.kbz.chat.chat_room;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.huawei.kbz.common.ChatImagePreviewActivity;
import com.belrebex.chat.CYGroup;

public final class GroupAvatarPreviewListener implements View.OnClickListener {
    private final ChatActivity activity;
    private final CYGroup group;

    public GroupAvatarPreviewListener(ChatActivity activity, CYGroup group) {
        this.activity = activity;
        this.group = group;
    }

    @Override
    public void onClick(View v) {
        if (TextUtils.isEmpty(group.getGroupAvatar())) {
            // 没有群头像时直接返回
            return;
        }

        // The intent carries only the group id; the avatar value checked above is not passed on.
        Intent intent = new Intent(activity.hostActivity, ChatImagePreviewActivity.class);
        // 此处传递的是群组ID
        intent.putExtra("groupId", activity.chatId);
        activity.hostActivity.startActivity(intent);
    }
}
