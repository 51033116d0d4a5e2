package com.belrebex.base.util;

import com.belrebex.chat.CYCallback;
import com.belrebex.chat.CYGroupMember;
import com.belrebex.protocol.groupchat.GetGroupGagListCallback;
import com.belrebex.protocol.groupstruct.GroupUser;

import java.util.ArrayList;
import java.util.List;

/**
 * The muted members of a group, as group members, to the callback on the main thread.
 */
class ChatManagerImpl$42 extends GetGroupGagListCallback {
   final ChatManagerImpl manager;
   final CYCallback callback;

   public ChatManagerImpl$42(ChatManagerImpl manager, CYCallback callback) {
      this.manager = manager;
      this.callback = callback;
   }

   @Override
   public void process(int ret, ArrayList<GroupUser> muteUsers) {
      if (CYCommonUtils.handleIMCode(ret, this.callback)) {
         List<CYGroupMember> members = new ArrayList<>();
         for (GroupUser user : muteUsers) {
            members.add(ChatManagerImpl.transGroupMember(user));
         }
         CYCallback cb = this.callback;
         CyHandlers.postMain(() -> {
            if (cb != null) {
               cb.onSuccess(members);
            }
         });
      }
   }

   /** Hands the group members to the callback (the callback tasks, on the main thread). */
   static void notifyGroupMembers(CYCallback callback, ArrayList members) {
      if (callback != null) {
         callback.onSuccess(members);
      }
   }
}
