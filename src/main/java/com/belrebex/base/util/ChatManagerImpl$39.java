/*
 * Handles the reply to changing a group's background, checking the return code itself instead of
 * using handleIMCode. A nonzero code is reported as a failure with the message "fail" on the main
 * thread. Zero stores the url on the cached group and saves the group through the database group
 * manager; then, on the main thread, each conversation listener is told before success is
 * reported.
 */
package com.belrebex.base.util;

import com.belrebex.base.db.manager.DatabaseManager;
import com.belrebex.base.model.GroupVo;
import com.belrebex.chat.CYCallback;
import com.belrebex.chat.CYClient;
import com.belrebex.protocol.groupchat.ModifyBackgroupCallback;

class ChatManagerImpl$39 extends ModifyBackgroupCallback {
   final ChatManagerImpl manager;
   final CYCallback callback;
   final String groupId;
   final String url;

   public ChatManagerImpl$39(ChatManagerImpl manager, CYCallback callback, final String groupId, final String url) {
      this.manager = manager;
      this.callback = callback;
      this.groupId = groupId;
      this.url = url;
   }

   @Override
   public void process(int ret) {
      // Any nonzero ret counts as failure and the raw code reaches the callback, so ret 5 becomes
      // onFail(5, "fail").
      if (ret != 0) {
         CYCallback cb = this.callback;
         CyHandlers.postMain(() -> cb.onFail(ret, "fail"));
      } else {
         // The group id is held as a string and parsed here; a non-numeric id makes Long.parseLong
         // throw NumberFormatException.
         GroupVo group = GroupManagerImpl.getInstance().getGroup(Long.parseLong(this.groupId));
         if (group != null) {
            group.setBackground(this.url);
            // The other handlers update the cache through addToCache; here the group is written
            // through the database group manager's refresh.
            DatabaseManager.getInstance().getGroupManager().refresh(group);
         }

         CYCallback cb = this.callback;
         // Tell the conversation listeners about the new background, then report success
         CyHandlers.postMain(() -> {
            // Null entries in the listener list are skipped, and success is reported only after
            // every listener has been called.
            for (CYClient.OnConversationChangeListener listener : this.manager.conversationListeners) {
               if (listener != null) {
                  listener.onCoversationUpdate();
               }
            }
            cb.onSuccess(null);
         });
      }

   }

   /** Reports the failed background change with its code. */
   static void notifyFail(CYCallback callback, int code) {
      // The callback gets the given code with the fixed text "fail".
      callback.onFail(code, "fail");
   }

   /** Tells the conversation listeners about the new background, then reports success. */
   static void notifyConversationChanged(ChatManagerImpl$39 target, CYCallback callback) {
      // This runs the same loop as the posted task: null listeners are skipped, and success
      // follows after all of them.
      for (CYClient.OnConversationChangeListener listener : target.manager.conversationListeners) {
         if (listener != null) {
            listener.onCoversationUpdate();
         }
      }
      callback.onSuccess(null);
   }
}
