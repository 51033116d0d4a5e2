/*
 * Finishes a group rename after the server accepts it. It builds a localized system message saying
 * the user renamed the group and hands it, with the new name, to PushGroupMessage.updateTitle.
 * Only after that is success posted to the main thread.
 */
package com.belrebex.base.util;

import com.belrebex.R;
import com.belrebex.base.model.MessageVo;
import com.belrebex.base.push.PushGroupMessage;
import com.belrebex.chat.CYCallback;
import com.belrebex.chat.CYClient;
import com.belrebex.protocol.groupchat.ModifyGroupNameCallback;

class ChatManagerImpl$13 extends ModifyGroupNameCallback {
   final ChatManagerImpl manager;
   final CYCallback callback;
   final String groupName;
   final long groupId;

   public ChatManagerImpl$13(ChatManagerImpl manager, CYCallback callback, final String groupName, final long groupId) {
      this.manager = manager;
      this.callback = callback;
      this.groupName = groupName;
      this.groupId = groupId;
   }

   @Override
   public void process(int ret) {
      if (CYCommonUtils.handleIMCode(ret, this.callback)) {
         // The new name fills the format argument of the you_modify_group_name string resource,
         // and the Context comes from the CYClient singleton.
         String content = CYClient.getInstance().getContext().getString(R.string.you_modify_group_name, this.groupName);
         MessageVo messageVo = CYCommonUtils.getSystemMsg(String.valueOf(this.groupId), content);
         // The system message is handed over together with the new title; the trailing false is
         // passed the same way by the add, kick-out and admin handlers.
         PushGroupMessage.updateTitle(this.groupId, this.groupName, messageVo, false);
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
