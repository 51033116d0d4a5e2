/*
 * Applies a confirmed change to the join-only-admin setting. The cached group gets the new flag
 * and is put back through addToCache. Then, on the main thread, the clients are notified before
 * success is reported.
 */
package com.belrebex.base.util;

import com.belrebex.base.model.GroupVo;
import com.belrebex.chat.CYCallback;
import com.belrebex.protocol.groupchat.ModifyGroupJoinOnlyAdminCallback;

class ChatManagerImpl$32 extends ModifyGroupJoinOnlyAdminCallback {
   final ChatManagerImpl manager;
   final CYCallback callback;
   final long groupId;
   final boolean isOpen;

   public ChatManagerImpl$32(ChatManagerImpl manager, CYCallback callback, final long groupId, final boolean isOpen) {
      this.manager = manager;
      this.callback = callback;
      this.groupId = groupId;
      this.isOpen = isOpen;
   }

   @Override
   public void process(int ret) {
      if (CYCommonUtils.handleIMCode(ret, this.callback)) {
         GroupVo group = GroupManagerImpl.getInstance().getGroup(this.groupId);
         // A group missing from the cache gets no update, but notifyClient and the success
         // callback still run.
         if (group != null) {
            group.setJoinOnlyAdmin(this.isOpen);
            GroupManagerImpl.getInstance().addToCache(group);
         }

         CYCallback cb = this.callback;
         CyHandlers.postMain(() -> {
            // notifyClient runs inside the posted task and before the callback, so clients are
            // refreshed on the main thread before the caller hears of success.
            this.manager.notifyClient();
            if (cb != null) {
               cb.onSuccess(null);
            }
         });
      }

   }

   /** Refreshes the clients, then reports success (the callback tasks, on the main thread). */
   static void notifySuccess(ChatManagerImpl$32 target, CYCallback callback) {
      // target must be non-null, because its manager is read before the callback check.
      target.manager.notifyClient();
      if (callback != null) {
         callback.onSuccess(null);
      }
   }
}
