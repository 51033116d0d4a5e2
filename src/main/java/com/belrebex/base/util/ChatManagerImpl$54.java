/*
 * Runs as the callback of a fetch of the group's members; on success it asks the server for the
 * uids that have not read msgId, flags each member, and posts the result to the main thread. A
 * failed member fetch is passed straight to the caller.
 */
package com.belrebex.base.util;

import com.belrebex.chat.CYCallback;
import com.belrebex.chat.CYGroupMember;
import com.belrebex.chat.CYUnreadMemberVo;
import com.belrebex.protocol.groupchat.GetGroupMsgUnreadListCallback;
import com.belrebex.protocol.groupchat.GroupChatClient;

import java.util.ArrayList;
import java.util.List;

/**
 * With the group's members at hand, asks the server which of them have not read the message and
 * hands the members, each marked read or not, to the callback on the main thread.
 */
class ChatManagerImpl$54 implements CYCallback<List<CYGroupMember>> {
   final ChatManagerImpl manager;
   final String groupId;
   final long msgId;
   final CYCallback<CYUnreadMemberVo> callback;

   public ChatManagerImpl$54(ChatManagerImpl manager, String groupId, long msgId, CYCallback<CYUnreadMemberVo> callback) {
      this.manager = manager;
      this.groupId = groupId;
      this.msgId = msgId;
      this.callback = callback;
   }

   @Override
   public void onSuccess(List<CYGroupMember> members) {
      // The group id is parsed here, so a non-numeric id throws NumberFormatException before any
      // request is made.
      GroupChatClient.get().async_getGroupMsgUnreadList(Long.parseLong(this.groupId), this.msgId, new GetGroupMsgUnreadListCallback() {
         @Override
         public void process(int ret, ArrayList<String> unreadUids) {
            // The caller's callback is handed to handleIMCode with ret, and the members are marked
            // only when it returns true.
            if (CYCommonUtils.handleIMCode(ret, callback)) {
               for (CYGroupMember member : members) {
                  // A member counts as read when its uid is missing from the unread list; for
                  // example, members A, B and C with unread [B] gives A read, B unread and C read.
                  member.isRead = !unreadUids.contains(member.getUid());
               }
               CYUnreadMemberVo vo = new CYUnreadMemberVo();
               // The fetched member objects are flagged in place and handed on as they are.
               vo.unreadData = members;
               CyHandlers.postMain(() -> {
                  if (callback != null) {
                     callback.onSuccess(vo);
                  }
               });
            }
         }
      });
   }

   @Override
   public void onFail(int code, String message) {
      // Unlike success, a failure is delivered on the thread that reported it, not posted to the
      // main thread.
      if (callback != null) {
         callback.onFail(code, message);
      }
   }
}
