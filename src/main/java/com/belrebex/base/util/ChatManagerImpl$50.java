package com.belrebex.base.util;

import com.belrebex.chat.CYCallback;
import com.belrebex.protocol.groupchat.ReportGroupCallback;

/**
 * The result of reporting a group, to the callback on the main thread.
 */
class ChatManagerImpl$50 extends ReportGroupCallback {
   final ChatManagerImpl manager;
   final CYCallback callback;

   public ChatManagerImpl$50(ChatManagerImpl manager, CYCallback callback) {
      this.manager = manager;
      this.callback = callback;
   }

   @Override
   public void process(int ret) {
      if (CYCommonUtils.handleIMCode(ret, this.callback)) {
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
      if (callback != null) {
         callback.onSuccess(null);
      }
   }
}
