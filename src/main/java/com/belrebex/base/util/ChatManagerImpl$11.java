/*
 * Handles the reply to deleting a group-chat conversation on the server. On an accepted code it
 * drops the local conversation, keyed by the GroupChat ordinal and the cid, then posts success to
 * the main thread.
 */
package com.belrebex.base.util;

import com.belrebex.chat.CYCallback;
import com.belrebex.chat.CYConversation;
import com.belrebex.protocol.offlinemsg.DelGroupChatCallback;

class ChatManagerImpl$11 extends DelGroupChatCallback {
   final ChatManagerImpl manager;
   final CYCallback callback;
   final String cid;

   public ChatManagerImpl$11(ChatManagerImpl manager, CYCallback callback, final String cid) {
      this.manager = manager;
      this.callback = callback;
      this.cid = cid;
   }

   @Override
   public void process(int ret) {
      if (CYCommonUtils.handleIMCode(ret, this.callback)) {
         // The type is fixed to GroupChat's ordinal rather than taken from a field as in the
         // single-chat handler, and false is passed as the second argument.
         this.manager.deleteConversationImpl(CYConversation.CYConversationType.GroupChat.ordinal() + "_" + this.cid, false);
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
