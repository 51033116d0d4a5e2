/*
 * Finishes promoting a group member to admin once the server accepts it. The member object's type
 * is set to 2, and a localized system message naming the member is built and tagged with group
 * message type 72. Both go to PushGroupMessage.updateGroupAdmin before success is posted to the
 * main thread.
 */
package com.belrebex.base.util;

import com.belrebex.R;
import com.belrebex.base.model.MessageVo;
import com.belrebex.base.push.PushGroupMessage;
import com.belrebex.chat.CYCallback;
import com.belrebex.chat.CYClient;
import com.belrebex.chat.CYGroupMember;
import com.belrebex.protocol.groupchat.AddGroupAdminCallback;

class ChatManagerImpl$27 extends AddGroupAdminCallback {
   final ChatManagerImpl manager;
   final CYCallback callback;
   final CYGroupMember groupMember;
   final long groupId;

   public ChatManagerImpl$27(ChatManagerImpl manager, CYCallback callback, final CYGroupMember groupMember, final long groupId) {
      this.manager = manager;
      this.callback = callback;
      this.groupMember = groupMember;
      this.groupId = groupId;
   }

   @Override
   public void process(int ret) {
      if (CYCommonUtils.handleIMCode(ret, this.callback)) {
         byte TYPE_ADMIN = 2;
         // The CYGroupMember passed in is changed itself, so anything holding that object sees
         // type 2 afterwards; ChatManagerImpl$28 sets 0 on removal.
         this.groupMember.setType(TYPE_ADMIN);
         String content = CYClient.getInstance().getContext().getString(R.string.group_admin_add, this.groupMember.getName());
         // This uses MessageVo.getSystemMsg directly, not CYCommonUtils.getSystemMsg as the rename
         // and kick-out handlers do, and then tags the message with 72, the same value used for
         // admin removal.
         MessageVo messageVo = MessageVo.getSystemMsg(String.valueOf(this.groupId), content);
         messageVo.setGroupMsgType(72);
         PushGroupMessage.updateGroupAdmin(this.groupId, this.groupMember, messageVo, false);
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
