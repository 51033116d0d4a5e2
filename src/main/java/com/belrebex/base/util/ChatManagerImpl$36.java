/*
 * Handles the reply to pinning or unpinning a group conversation. On an accepted code,
 * setGroupTopImpl records isTop for the conversation's cid, and success is then posted to the main
 * thread.
 */
package com.belrebex.base.util;

import com.belrebex.chat.CYCallback;
import com.belrebex.protocol.offlinemsg.SetGroupTopCallback;

class ChatManagerImpl$36 extends SetGroupTopCallback {
   final ChatManagerImpl manager;
   final CYCallback callback;
   final ConversationImpl conversation;
   final boolean isTop;

   public ChatManagerImpl$36(ChatManagerImpl manager, CYCallback callback, final ConversationImpl conversation, final boolean isTop) {
      this.manager = manager;
      this.callback = callback;
      this.conversation = conversation;
      this.isTop = isTop;
   }

   @Override
   public void process(int ret) {
      if (CYCommonUtils.handleIMCode(ret, this.callback)) {
         // The cid is read from the ConversationImpl captured when the handler was built, so that
         // object must be non-null when the reply arrives.
         this.manager.setGroupTopImpl(this.conversation.getCid(), this.isTop);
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
