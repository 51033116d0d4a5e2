/*
 * Handles fetched group details and members. The cached group takes the new details. If the server
 * reports a changed member list, the returned users are converted and stored on the group and in
 * the member table; otherwise the stored members are read back. The conversation name is then
 * matched to the group name, with a save and a client notification only when the two differ, and
 * the member list goes to the callback on the main thread.
 */
package com.belrebex.base.util;

import com.belrebex.base.db.manager.DatabaseManager;
import com.belrebex.base.model.GroupVo;
import com.belrebex.chat.CYCallback;
import com.belrebex.chat.CYConversation;
import com.belrebex.chat.CYGroupMember;
import com.belrebex.protocol.groupchat.GetGroupInfoCallback;
import com.belrebex.protocol.groupstruct.GroupRenewInfo;
import com.belrebex.protocol.groupstruct.GroupUser;

import java.util.ArrayList;
import java.util.List;

class ChatManagerImpl$29 extends GetGroupInfoCallback {
   final ChatManagerImpl manager;
   final CYCallback callback;
   final long groupId;

   public ChatManagerImpl$29(ChatManagerImpl manager, CYCallback callback, final long groupId) {
      this.manager = manager;
      this.callback = callback;
      this.groupId = groupId;
   }

   @Override
   public void process(int ret, GroupRenewInfo groupRenewInfo, boolean hasNew, ArrayList<GroupUser> members) {
      // The log line runs before the code is checked, so rejected replies are logged too, and a
      // null members list is logged as size 0.
      ImLog.w("tag", "@@@@ __retcode:" + ret + " memberChanged:" + hasNew + " memberList size:" + (members == null ? 0 : members.size()));
      if (CYCommonUtils.handleIMCode(ret, this.callback)) {
         GroupVo group = GroupManagerImpl.getInstance().getGroup(this.groupId);
         if (group != null) {
            group.setFromDetail(groupRenewInfo);
            GroupManagerImpl.getInstance().addToCache(group);
         }

         // This one list is what the group holds, what the member table is refreshed with and what
         // the callback finally receives.
         ArrayList retMembers = new ArrayList<>();
         if (hasNew) {
            for (GroupUser m : members) {
               // transGroupMember turns each server GroupUser into the member object that is
               // cached and stored below.
               retMembers.add(ChatManagerImpl.transGroupMember(m));
            }

            if (group != null) {
               group.setMembers(retMembers);
            }

            // The member table for this group id is refreshed with the freshly converted list only
            // when the server reported a change.
            DatabaseManager.getInstance().getGroupMemberManager().refresh(retMembers, this.groupId);
         } else {
            // When nothing changed, members come from the database; a null result leaves
            // retMembers empty, so the callback gets an empty list.
            List<CYGroupMember> memberList = DatabaseManager.getInstance().getGroupMemberManager().query(this.groupId);
            if (memberList != null) {
               retMembers.addAll(memberList);
            }

            if (group != null) {
               group.setMembers(retMembers);
            }
         }

         ConversationImpl conversation = this.manager.getConversation(String.valueOf(this.groupId), CYConversation.CYConversationType.GroupChat.ordinal());
         // The name check is the only thing that sets changed. For a conversation named "Team" and
         // a group name of "Team A", it renames, saves and notifies clients; equal names write
         // nothing.
         boolean changed = false;
         if (conversation != null) {
            if (!conversation.getName().equals(groupRenewInfo.getGroupName())) {
               conversation.setName(groupRenewInfo.getGroupName());
               changed = true;
            }

            if (changed) {
               DatabaseManager.getInstance().getConversationManager().refresh(conversation);
               this.manager.notifyClient();
            }
         }

         CYCallback cb = this.callback;
         CyHandlers.postMain(() -> {
            if (cb != null) {
               // The callback receives the member list, either the converted server one or the
               // stored one.
               cb.onSuccess(retMembers);
            }
         });
      }

   }

   /** Hands the member list to the callback (ConversationListCallbackTask, kind 0). */
   static void notifySuccess(CYCallback callback, List members) {
      // A null callback makes this a no-op.
      if (callback != null) {
         callback.onSuccess(members);
      }
   }
}
