/*
 * Processes the server's answer to adding members to a group. Each skipped or rejected uid is
 * passed to removeUserById together with the requested users list. A system message is built and
 * passed with the remaining users to PushGroupMessage.addMember only when that list is not empty,
 * and success is then posted to the main thread.
 */
package com.belrebex.base.util;

import com.belrebex.base.model.MessageVo;
import com.belrebex.base.push.PushGroupMessage;
import com.belrebex.chat.CYCallback;
import com.belrebex.protocol.groupchat.AddMembersCallback;

import java.util.ArrayList;

class ChatManagerImpl$19 extends AddMembersCallback {
   final ChatManagerImpl manager;
   final CYCallback callback;
   final ArrayList users;
   final long groupId;

   public ChatManagerImpl$19(ChatManagerImpl manager, CYCallback callback, final ArrayList users, final long groupId) {
      this.manager = manager;
      this.callback = callback;
      this.users = users;
      this.groupId = groupId;
   }

   @Override
   public void process(int ret, ArrayList<String> skipUids, ArrayList<String> rejectUids) {
      if (CYCommonUtils.handleIMCode(ret, this.callback)) {
         // removeUserById receives the same users list for every uid, and the size check below
         // reads that list afterwards.
         for (String uid : skipUids) {
            this.manager.removeUserById(this.users, uid);
         }

         for (String uid : rejectUids) {
            this.manager.removeUserById(this.users, uid);
         }

         // When no users are left after the removals, no member message is produced, yet success
         // is still reported.
         if (this.users.size() > 0) {
            MessageVo messageVo = CYCommonUtils.getSystemMsg(String.valueOf(this.groupId), CYCommonUtils.getAddMemberContent(this.users, true, false, ""));
            PushGroupMessage.addMember(this.groupId, this.users, messageVo, false);
         }

         CYCallback cb = this.callback;
         CyHandlers.postMain(() -> {
            if (cb != null) {
               cb.onSuccess(null);
            }
         });
      }

   }
}
