/*
 * Applies a confirmed change to a group's back-mask flag. Once handleIMCode accepts the code, the
 * cached GroupVo gets the new flag and is put back through addToCache, and then success is posted
 * to the main thread.
 */
package com.belrebex.base.util;

import com.belrebex.base.model.GroupVo;
import com.belrebex.chat.CYCallback;
import com.belrebex.protocol.groupchat.ModifyGroupBackMaskCallback;

class ChatManagerImpl$18 extends ModifyGroupBackMaskCallback {
   final ChatManagerImpl manager;
   final CYCallback callback;
   final long groupId;
   final boolean bMask;

   public ChatManagerImpl$18(ChatManagerImpl manager, CYCallback callback, final long groupId, final boolean bMask) {
      this.manager = manager;
      this.callback = callback;
      this.groupId = groupId;
      this.bMask = bMask;
   }

   @Override
   public void process(int ret) {
      if (CYCommonUtils.handleIMCode(ret, this.callback)) {
         GroupVo group = GroupManagerImpl.getInstance().getGroup(this.groupId);
         // If GroupManagerImpl has no such group, nothing local is updated, but the callback still
         // gets success.
         if (group != null) {
            group.setBackMask(this.bMask);
            GroupManagerImpl.getInstance().addToCache(group);
         }

         CYCallback cb = this.callback;
         CyHandlers.postMain(() -> {
            if (cb != null) {
               cb.onSuccess(null);
            }
         });
      }

   }
}
