/*
 * Fills the message detail screen's two lists from an unread-member result. A GroupMemberEntity
 * built from the unread data splits members into unread and read, and each adapter gets its list
 * replaced. A null result or null data leaves both lists unchanged, and failures are logged.
 */
package com.huawei.kbz.chat.chat_room;

import com.huawei.kbz.chat.groupChat.model.GroupMemberEntity;
import com.belrebex.chat.CYCallback;
import com.belrebex.chat.CYUnreadMemberVo;

public final class ReadStatusCallback implements CYCallback<CYUnreadMemberVo> {
    private final MessageDetailActivity activity;

    public ReadStatusCallback(MessageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CYUnreadMemberVo cyUnreadMemberVo) {
        if (cyUnreadMemberVo != null && cyUnreadMemberVo.unreadData != null) {
            GroupMemberEntity groupMemberEntity = new GroupMemberEntity(cyUnreadMemberVo.unreadData);

            activity.unreadAdapter.setNewInstance(groupMemberEntity.getUnReadGroupMembers());
            activity.readAdapter.setNewInstance(groupMemberEntity.getReadGroupMembers());
        }
    }

    @Override
    public void onFail(int code, String reason) {
        ChatLogger.logError(reason);
    }
}
