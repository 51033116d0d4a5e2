/*
 * Finishes removing a member's admin role once the server accepts it. The member object's type is
 * reset to 0, and a localized system message naming the member is built and tagged with group
 * message type 72. Both go to PushGroupMessage.updateGroupAdmin, and success is then posted to the
 * main thread.
 */
package com.belrebex.base.util;

import com.belrebex.R;
import com.belrebex.base.model.MessageVo;
import com.belrebex.base.push.PushGroupMessage;
import com.belrebex.chat.CYCallback;
import com.belrebex.chat.CYClient;
import com.belrebex.chat.CYGroupMember;
import com.belrebex.protocol.groupchat.RemoveGroupAdminCallback;

class ChatManagerImpl$28 extends RemoveGroupAdminCallback {
   final ChatManagerImpl manager;
   final CYCallback callback;
   final CYGroupMember groupMember;
   final long groupId;

   public ChatManagerImpl$28(ChatManagerImpl manager, CYCallback callback, final CYGroupMember groupMember, final long groupId) {
      this.manager = manager;
      this.callback = callback;
      this.groupMember = groupMember;
      this.groupId = groupId;
   }

   @Override
   public void process(int ret) {
      if (CYCommonUtils.handleIMCode(ret, this.callback)) {
         // Type 0 reverses the 2 that ChatManagerImpl$27 sets on promotion, and the member object
         // passed in is changed itself.
         this.groupMember.setType((byte)0);
         String content = CYClient.getInstance().getContext().getString(R.string.group_admin_remove, this.groupMember.getName());
         MessageVo messageVo = MessageVo.getSystemMsg(String.valueOf(this.groupId), content);
         // Promotion uses the same 72, so the two admin changes differ only in the string
         // resource, group_admin_remove versus group_admin_add.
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
