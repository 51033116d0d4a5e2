/*
 * Handles a confirmed quit from a group. The group is deleted from GroupManagerImpl, its
 * conversation is removed under the key made of the GroupChat ordinal, an underscore and the group
 * id, and success is posted to the main thread.
 */
package com.belrebex.base.util;

import com.belrebex.chat.CYCallback;
import com.belrebex.chat.CYConversation;
import com.belrebex.protocol.groupchat.QuitGroupCallback;

class ChatManagerImpl$25 extends QuitGroupCallback {
   final ChatManagerImpl manager;
   final CYCallback callback;
   final long groupId;

   public ChatManagerImpl$25(ChatManagerImpl manager, CYCallback callback, final long groupId) {
      this.manager = manager;
      this.callback = callback;
      this.groupId = groupId;
   }

   @Override
   public void process(int ret) {
      if (CYCommonUtils.handleIMCode(ret, this.callback)) {
         // The group removal runs before the conversation delete; both run on the thread that
         // calls process, and the callback is reached only after both.
         GroupManagerImpl.getInstance().delete(this.groupId);
         this.manager.deleteConversationImpl(CYConversation.CYConversationType.GroupChat.ordinal() + "_" + String.valueOf(this.groupId), true);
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
