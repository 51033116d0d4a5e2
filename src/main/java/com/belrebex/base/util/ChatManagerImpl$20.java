/*
 * Completes a kick-out of group members. After the server accepts the request, the content text
 * given by the caller becomes a system message, which goes with the member ids to
 * PushGroupMessage.handleKickoutMember, and success is then posted to the main thread.
 */
package com.belrebex.base.util;

import com.belrebex.base.model.MessageVo;
import com.belrebex.base.push.PushGroupMessage;
import com.belrebex.chat.CYCallback;
import com.belrebex.protocol.groupchat.KickoutMembersCallback;

import java.util.ArrayList;

class ChatManagerImpl$20 extends KickoutMembersCallback {
   final ChatManagerImpl manager;
   final CYCallback callback;
   final long groupId;
   final String content;
   final ArrayList memberIds;

   public ChatManagerImpl$20(ChatManagerImpl manager, CYCallback callback, final long groupId, final String content, final ArrayList memberIds) {
      this.manager = manager;
      this.callback = callback;
      this.groupId = groupId;
      this.content = content;
      this.memberIds = memberIds;
   }

   @Override
   public void process(int ret) {
      if (CYCommonUtils.handleIMCode(ret, this.callback)) {
         // The message text is the content handed to the constructor rather than built here, so
         // its wording is set by whoever creates this handler.
         MessageVo messageVo = CYCommonUtils.getSystemMsg(String.valueOf(this.groupId), this.content);
         PushGroupMessage.handleKickoutMember(this.groupId, this.memberIds, messageVo, false);
         CYCallback cb = this.callback;
         CyHandlers.postMain(() -> {
            if (cb != null) {
               cb.onSuccess(null);
            }
         });
      }

   }

   /** Reports success to the callback (the callback tasks, on the main thread). */
   static void notifySuccess(CYCallback callback) {
      // A null callback makes this a no-op.
      if (callback != null) {
         callback.onSuccess(null);
      }
   }
}
