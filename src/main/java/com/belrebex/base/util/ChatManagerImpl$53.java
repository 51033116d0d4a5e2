package com.belrebex.base.util;

import com.belrebex.chat.CYCallback;

/**
 * Hands the uploaded file's url, or the failure, to the caller's callback on the main thread.
 */
class ChatManagerImpl$53 implements CYCallback<String> {
   final ChatManagerImpl manager;
   final CYCallback<String> callback;

   public ChatManagerImpl$53(ChatManagerImpl manager, CYCallback<String> callback) {
      this.manager = manager;
      this.callback = callback;
   }

   @Override
   public void onSuccess(String url) {
      CyHandlers.postMain(() -> {
         if (callback != null) {
            callback.onSuccess(url);
         }
      });
   }

   @Override
   public void onFail(int code, String message) {
      CyHandlers.postMain(() -> {
         if (callback != null) {
            callback.onFail(code, message);
         }
      });
   }

   /** Hands the uploaded file's url to the callback. */
   static void notifySuccess(CYCallback callback, String url) {
      if (callback != null) {
         callback.onSuccess(url);
      }
   }

   /** Hands the upload failure to the callback. */
   static void notifyFail(CYCallback callback, int code, String message) {
      if (callback != null) {
         callback.onFail(code, message);
      }
   }
}
