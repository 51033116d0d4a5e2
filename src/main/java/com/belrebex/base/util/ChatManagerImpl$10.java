/*
 * Handles the server's reply to deleting a single-chat conversation. When handleIMCode accepts the
 * return code, it removes the local conversation and then reports success on the main thread.
 */
package com.belrebex.base.util;

import com.belrebex.chat.CYCallback;
import com.belrebex.protocol.offlinemsg.DelSingleChatCallback;

class ChatManagerImpl$10 extends DelSingleChatCallback {
   final ChatManagerImpl manager;
   final CYCallback callback;
   final int converType;
   final String cid;

   public ChatManagerImpl$10(ChatManagerImpl manager, CYCallback callback, final int converType, final String cid) {
      this.manager = manager;
      this.callback = callback;
      this.converType = converType;
      this.cid = cid;
   }

   @Override
   public void process(int ret) {
      if (CYCommonUtils.handleIMCode(ret, this.callback)) {
         // The conversation key joins the type and the id with an underscore, so converType 0 and
         // cid "abc" give "0_abc". This passes true where the group-chat delete in
         // ChatManagerImpl$11 passes false.
         this.manager.deleteConversationImpl(this.converType + "_" + this.cid, true);
         CYCallback cb = this.callback;
         // Success is posted only after the local delete has returned, and a null callback is
         // skipped.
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
