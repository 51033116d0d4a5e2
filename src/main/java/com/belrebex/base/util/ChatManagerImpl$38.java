/*
 * Handles the reply to setting the black flag on a single chat. On an accepted code,
 * setSingleBlackImpl receives the conversation's cid and name along with isBlack, and success is
 * then posted to the main thread.
 */
package com.belrebex.base.util;

import com.belrebex.chat.CYCallback;
import com.belrebex.protocol.offlinemsg.SetBlackCallback;

class ChatManagerImpl$38 extends SetBlackCallback {
   final ChatManagerImpl manager;
   final CYCallback callback;
   final ConversationImpl conversation;
   final boolean isBlack;

   public ChatManagerImpl$38(ChatManagerImpl manager, CYCallback callback, final ConversationImpl conversation, final boolean isBlack) {
      this.manager = manager;
      this.callback = callback;
      this.conversation = conversation;
      this.isBlack = isBlack;
   }

   @Override
   public void process(int ret) {
      if (CYCommonUtils.handleIMCode(ret, this.callback)) {
         // Cid and name are read from the conversation object when the reply arrives, not when the
         // request was made.
         this.manager.setSingleBlackImpl(this.conversation.getCid(), this.conversation.getName(), this.isBlack);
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
