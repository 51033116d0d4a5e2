/*
 * Receives pushed group-chat traffic and turns it into local conversation, message and
 * group-membership state. notifyMsg is the entry point: it acknowledges the incoming id, decodes
 * the payload by its outer type, and then either updates a stored message (read state, revoke),
 * applies a group-state change silently, or builds a MessageVo and routes it to a per-event
 * handler. Those handlers update the cached GroupVo and its database rows, find or build the
 * ConversationImpl, and finish in handlerGroup, which sets unread and mention state, persists the
 * message and notifies ChatManagerImpl. When a group is not in the cache, handlerNullGroup
 * refetches the group list on a background thread and replays the message once the group is found.
 */
package com.belrebex.base.push;

import android.os.AsyncTask;
import android.text.TextUtils;

import androidx.camera.core.j1_2;

import chat.message.SingleChatSender;

import packet.model.RevokeInfo;

import com.google.gson.reflect.TypeToken;
import com.belrebex.base.db.manager.DatabaseManager;
import com.belrebex.base.model.GroupVo;
import com.belrebex.base.model.MessageVo;
import com.belrebex.base.util.CYCommonUtils;
import com.belrebex.base.util.ChatManagerImpl;
import com.belrebex.base.util.ConversationImpl;
import com.belrebex.base.util.CySharePrefsManager;
import com.belrebex.base.util.GroupManagerImpl;
import com.belrebex.base.util.ImLog;
import com.belrebex.chat.CYConversation;
import com.belrebex.chat.CYGroupMember;
import com.belrebex.chat.message.CYAtVo;
import com.belrebex.protocol.groupchat.GroupChatInterface;
import com.belrebex.protocol.groupstruct.AddGroupMemberMsg;
import com.belrebex.protocol.groupstruct.CreateGroupMsg;
import com.belrebex.protocol.groupstruct.DestroyGroupMsg;
import com.belrebex.protocol.groupstruct.GroupUser;
import com.belrebex.protocol.groupstruct.JoinGroupMsg;
import com.belrebex.protocol.groupstruct.KickoutMemberMsg;
import com.belrebex.protocol.groupstruct.ModifyGroupAvatarMsg;
import com.belrebex.protocol.groupstruct.ModifyGroupInfoBoolMsg;
import com.belrebex.protocol.groupstruct.ModifyGroupInfoMsg;
import com.belrebex.protocol.groupstruct.ModifyGroupInfoStrMsg;
import com.belrebex.protocol.groupstruct.ModifyGroupNameMsg;
import com.belrebex.protocol.groupstruct.ModifyMemberNickMsg;
import com.belrebex.protocol.groupstruct.OptBatchGroupMsg;
import com.belrebex.protocol.groupstruct.OptGroupMsg;
import com.belrebex.protocol.groupstruct.QuitGroupMsg;

import packet.model.ImMessageData;
import packet.model.TaggedPacket;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import account.AccountManager;

import codec.ProtoCodec;

/**
 * Extends GroupChatInterface and overrides notifyMsg; every other member is a static helper except
 * quitGroup, which notifyMsg calls on the instance.
 */
public class PushGroupMessage extends GroupChatInterface {


    /**
     * Log tag used by the entry log in notifyMsg.
     */
    public static final String TAG = "PushGroupMessage";

    /**
     * Routes a message decoded in the type 1 branch of notifyMsg into its group conversation. A
     * group missing from the GroupManagerImpl cache defers the whole message to handlerNullGroup
     * with isDb true.
     */
    public static void handleConversation(long groupId, MessageVo messageVo) {
        GroupVo groupVo = GroupManagerImpl.getInstance().getGroup(groupId);
        if (groupVo == null) {
            handlerNullGroup(groupId, messageVo, true);
            return;
        }

        // A conversation not yet known to ChatManagerImpl is built from the cached group, so the
        // first message of a group still gets a conversation entry.
        ConversationImpl conversation = (ConversationImpl) ChatManagerImpl.getInstance().getConversation(String.valueOf(groupId), CYConversation.CYConversationType.GroupChat.ordinal());
        if (conversation == null) {
            conversation = new ConversationImpl();
            conversation.setFromGroup(groupVo);
        }

        // When the message asks for feedback and j1_2.c returns true for the sender id, its unread
        // count starts at every member but one; for a group of 8 members it is set to 7. Type 2
        // pushes later overwrite this count.
        if (messageVo.isNeedBack() && j1_2.c(messageVo.getSendId())) {
            messageVo.setUnreadCount(groupVo.getAllMemberCount() - 1);
        }
        handlerGroup(conversation, messageVo, true);
    }


    /**
     * Common tail of every handler in this class. It sets the conversation's last message, unread
     * count and mention flags, optionally persists the message, then has ChatManagerImpl notify
     * and refresh the group. A null message, or one whose group message type is 72, is ignored
     * completely, so the conversation is not touched and no notification goes out.
     */
    public static void handlerGroup(ConversationImpl conversation, MessageVo messageVo, boolean isDb) {
        if (messageVo != null && messageVo.getGroupMsgType() != 72) {

            conversation.setLastMessage(messageVo);
            // The counter is read before the branch: with 3 unread and a sender id that is empty
            // or for which j1_2.c returns false, it becomes 4; otherwise it is reset to 0.
            int unreadCount = conversation.getUnreadCount();

            if (TextUtils.isEmpty(messageVo.getSendId()) || !j1_2.c(messageVo.getSendId())) {
                conversation.setUnreadCount(unreadCount + 1);
            } else {
                conversation.setUnreadCount(0);
            }

            // Mention state is only ever set here, never cleared, and messages whose sender id
            // equals the logged-in uid from AccountManager skip it. An at-all flag takes
            // precedence over the per-user list; otherwise isAt is set when any entry's uid
            // matches the own uid.
            if (messageVo.getTextVo() != null) {
                String uid = AccountManager.getInstance().getUid();
                if (messageVo.getTextVo() != null && !messageVo.getSendId().equals(uid)) {
                    if (messageVo.getTextVo().isAtAll()) {
                        conversation.setMessageType(CYConversation.CYConversationMsgType.AtAll);
                    } else {
                        List<CYAtVo> atList = messageVo.getTextVo().getAtVos();
                        if (atList != null && atList.size() > 0) {
                            for (CYAtVo vo : atList) {
                                if (vo.uid.equals(uid)) {
                                    conversation.setIsAt(true);
                                }
                            }
                        }
                    }
                }
            }
            // With isDb false the message row is not rewritten, but the notify and refresh below
            // still run.
            if (isDb) {
                DatabaseManager.getInstance().getMessageManager().refresh(messageVo);
            }
            // The conversation's mute flag is passed along with the message. refreshGroup then
            // pushes the updated conversation.
            ChatManagerImpl.getInstance().notifyMessage(messageVo, CYConversation.CYConversationType.GroupChat, true, conversation.isMute(), 0);
            ChatManagerImpl.getInstance().refreshGroup(conversation);
        }
    }


    /**
     * Handles one pushed group packet. Any positive msgId is acknowledged first, before decoding,
     * so the ack goes out even when the payload later fails to decode or is dropped. The outer
     * type selects the payload: 1 and 3 carry ImMessageData, 2 a TaggedPacket, 5 raw content for
     * insertEmojiForPush, and 6 a RevokeInfo. Any other type is only logged and acknowledged.
     */
    @Override
    public void notifyMsg(long groupId, String uid, int type, byte[] content, boolean needFeedBack, long msgId, long sendTime) {
        ImLog.w(TAG, "notifyMsg groupId:" + groupId + " fromUid:" + uid + " msgType:" + type + " needFeedBack:" + needFeedBack + " msgId:" + msgId + " sendTime:" + sendTime);
        if (msgId > 0) {
            // The ack reuses msgId as the sequence number with code 1. It is sent to the sender
            // uid through SingleChatSender, with the same feedback flag and an empty extra string.
            TaggedPacket taggedPacket = new TaggedPacket();
            taggedPacket.sequenceNo = msgId;
            taggedPacket.code = 1;
            SingleChatSender.getInstance().sendMsg(uid, 2, ProtoCodec.encode(taggedPacket), needFeedBack, "", null);
        }
        ImMessageData data;
        switch (type) {
            // On success the decoded message is stamped with the group id as cid, the feedback
            // flag, id, sender and time before routing. A failed decode, or a null result from
            // getNormalMsg, drops the packet silently.
            case 1:
                data = new ImMessageData();
                if (ProtoCodec.decode(content, data)) {
                    MessageVo messageVo = CYCommonUtils.getNormalMsg(CYConversation.CYConversationType.GroupChat.ordinal(), data);
                    if (messageVo == null) {
                        return;
                    }
                    messageVo.setCid(String.valueOf(groupId));
                    messageVo.setNeedBack(needFeedBack);
                    messageVo.setMessageId(msgId);
                    messageVo.setSendId(uid);
                    messageVo.setSendTime(sendTime);
                    handleConversation(groupId, messageVo);
                }
                break;
            // Updates the message already stored under taggedPacket.sequenceNo; an unknown id is
            // ignored. Only code 2 carries a new unread count, in extraCode. Any other code still
            // re-saves the message and reports it as read.
            case 2:
                TaggedPacket taggedPacket = new TaggedPacket();
                if (ProtoCodec.decode(content, taggedPacket)) {
                    MessageVo messageVo = DatabaseManager.getInstance().getMessageManager().query(taggedPacket.sequenceNo);
                    if (messageVo != null) {
                        if (taggedPacket.code == 2) {
                            messageVo.setUnreadCount(taggedPacket.extraCode);
                        }
                        DatabaseManager.getInstance().getMessageManager().refresh(messageVo);
                        ChatManagerImpl.getInstance().readMessage(messageVo, CYConversation.CYConversationType.GroupChat);
                    }
                }
                break;
            case 3:
                data = new ImMessageData();
                // Both switches below read the same data.type. The first applies state changes and
                // returns before any MessageVo is built. The second runs only for types that fall
                // through the first one's default.
                if (ProtoCodec.decode(content, data)) {
                    // commands that only update group state and carry no chat message
                    switch (data.type) {
                        // Stores the decoded boolean as the group's back mask, persists it and
                        // refreshes clients. A group missing from the cache makes this a no-op,
                        // with no refetch.
                        case 75: {
                            ModifyGroupInfoBoolMsg modifyGroupInfoBoolMsg = new ModifyGroupInfoBoolMsg();
                            if (ProtoCodec.decode(data.content, modifyGroupInfoBoolMsg)) {
                                GroupVo groupVo = GroupManagerImpl.getInstance().getGroup(groupId);
                                if (groupVo != null) {
                                    groupVo.setBackMask(modifyGroupInfoBoolMsg.getValue());
                                    DatabaseManager.getInstance().getGroupManager().refresh(groupVo);
                                    ChatManagerImpl.getInstance().notifyClient();
                                }
                            }
                            return;
                        }
                        // Replaces the cached group's fields from the decoded detail and persists
                        // them. Unlike type 75, no client notification is sent.
                        case 77: {
                            ModifyGroupInfoMsg modifyGroupInfoMsg = new ModifyGroupInfoMsg();
                            if (ProtoCodec.decode(data.content, modifyGroupInfoMsg)) {
                                GroupVo groupVo = GroupManagerImpl.getInstance().getGroup(groupId);
                                if (groupVo != null) {
                                    groupVo.setFromDetail(modifyGroupInfoMsg.getInfo());
                                    DatabaseManager.getInstance().getGroupManager().refresh(groupVo);
                                }
                            }
                            return;
                        }
                        // The payload is not decoded; ChatManagerImpl is only asked to sync join
                        // messages.
                        case 78: {
                            ChatManagerImpl.getInstance().syncJoinGroupMsg();
                            return;
                        }
                        // Saves the member's nickname for this group, then sends an empty
                        // MessageVo through notifyMessage only to refresh the conversation.
                        // Nothing is notified when the conversation does not exist.
                        case 80: {
                            ModifyMemberNickMsg modifyMemberNickMsg = new ModifyMemberNickMsg();
                            if (ProtoCodec.decode(data.content, modifyMemberNickMsg)) {
                                ChatManagerImpl.getInstance().saveNick(String.valueOf(groupId), modifyMemberNickMsg.getUserId(), modifyMemberNickMsg.getUserName());
                                ConversationImpl conversationImpl = (ConversationImpl) ChatManagerImpl.getInstance().getConversation(String.valueOf(groupId), CYConversation.CYConversationType.GroupChat.ordinal());
                                if (conversationImpl != null) {
                                    ChatManagerImpl.getInstance().notifyMessage(new MessageVo(), CYConversation.CYConversationType.GroupChat, true, conversationImpl.isMute(), 0);
                                }
                            }
                            return;
                        }
                        // The new avatar is written to both the cached group and the conversation,
                        // each only if present. The client is notified only on the conversation
                        // path, so a group without a conversation updates silently.
                        case 63: {
                            ModifyGroupAvatarMsg modifyGroupAdminMsg = new ModifyGroupAvatarMsg();
                            if (ProtoCodec.decode(data.content, modifyGroupAdminMsg)) {
                                GroupVo groupVo = GroupManagerImpl.getInstance().getGroup(groupId);
                                if (groupVo != null) {
                                    groupVo.setGroupAvatar(modifyGroupAdminMsg.getGroupAvatar());
                                    DatabaseManager.getInstance().getGroupManager().refresh(groupVo);
                                }
                                ConversationImpl conversationImpl = (ConversationImpl) ChatManagerImpl.getInstance().getConversation(String.valueOf(groupId), CYConversation.CYConversationType.GroupChat.ordinal());
                                if (conversationImpl != null) {
                                    conversationImpl.setAvatarUrl(modifyGroupAdminMsg.getGroupAvatar());
                                    DatabaseManager.getInstance().getConversationManager().refresh(conversationImpl);
                                    ChatManagerImpl.getInstance().notifyClient();
                                }
                            }
                            return;
                        }
                        default:
                            break;
                    }
                    // Types not handled above reach this point. getMsgByType builds the
                    // displayable message, and a null result drops the packet before any group
                    // state changes.
                    MessageVo messageVo = CYCommonUtils.getMsgByType(data);
                    if (messageVo == null) {
                        return;
                    }
                    messageVo.setCid(String.valueOf(groupId));
                    messageVo.setNeedBack(needFeedBack);
                    messageVo.setMessageId(msgId);
                    messageVo.setSendId(uid);
                    messageVo.setSendTime(sendTime);
                    // This value must be set here because handlerGroup checks it to skip type 72.
                    messageVo.setGroupMsgType(data.type);
                    switch (data.type) {
                        // A failed decode returns without creating the group, so the message is
                        // dropped too.
                        case 61: {
                            CreateGroupMsg createGroupMsg = new CreateGroupMsg();
                            if (!ProtoCodec.decode(data.content, createGroupMsg)) {
                                return;
                            }
                            createGroup(groupId, createGroupMsg.getGroupName(), createGroupMsg.getMemberList(), createGroupMsg.getUserId(), messageVo
                                    , createGroupMsg.getGroupType(), "", createGroupMsg.getGroupToken());
                            break;
                        }
                        case 62: {
                            ModifyGroupNameMsg modifyGroupNameMsg = new ModifyGroupNameMsg();
                            if (ProtoCodec.decode(data.content, modifyGroupNameMsg)) {
                                updateTitle(groupId, modifyGroupNameMsg.getGroupName(), messageVo, true);
                            }
                            break;
                        }
                        // If j1_2.c returns true for the removed member id, the whole group is
                        // left through quitGroup. Otherwise only that one uid is removed from the
                        // group.
                        case 67: {
                            KickoutMemberMsg kickoutMemberMsg = new KickoutMemberMsg();
                            if (ProtoCodec.decode(data.content, kickoutMemberMsg)) {
                                if (j1_2.c(kickoutMemberMsg.getMemberId())) {
                                    quitGroup(groupId, messageVo, false);
                                    return;
                                }
                                List<String> uids = new ArrayList<>();
                                uids.add(kickoutMemberMsg.getMemberId());
                                handleKickoutMember(groupId, uids, messageVo, true);
                            }
                            break;
                        }
                        case 64: {
                            AddGroupMemberMsg addGroupMemberMsg = new AddGroupMemberMsg();
                            if (ProtoCodec.decode(data.content, addGroupMemberMsg)) {
                                // Copies the decoded member list so that both createGroup and
                                // addMember receive an ArrayList. A null or empty list yields an
                                // empty copy.
                                ArrayList<GroupUser> members = new ArrayList<>();
                                if (addGroupMemberMsg.getMemberList() != null && addGroupMemberMsg.getMemberList().size() > 0) {
                                    for (GroupUser user : addGroupMemberMsg.getMemberList()) {
                                        members.add(user);
                                    }
                                }
                                // isNew selects building the group from scratch, with its name,
                                // creator, type, notice and token, instead of appending to a
                                // cached group.
                                if (addGroupMemberMsg.getIsNew()) {
                                    createGroup(groupId, addGroupMemberMsg.getGroupName(), members, addGroupMemberMsg.getCreatorId(), messageVo
                                            , addGroupMemberMsg.getType(), addGroupMemberMsg.getGroupNotice(), addGroupMemberMsg.getGroupToken());
                                } else {
                                    addMember(groupId, members, messageVo, true);
                                }
                            }
                            break;
                        }
                        // The decoded user id becomes the group's creator id.
                        case 74: {
                            OptGroupMsg optGroupMsg = new OptGroupMsg();
                            if (ProtoCodec.decode(data.content, optGroupMsg)) {
                                handleModifyCreator(groupId, optGroupMsg.getUserId(), messageVo, true);
                            }
                            break;
                        }
                        // A successful decode leads straight to quitGroup with isDelete false.
                        // This keeps the conversation and records the message, as in a
                        // self-removal.
                        case 69: {
                            DestroyGroupMsg destroyGroupMsg = new DestroyGroupMsg();
                            if (ProtoCodec.decode(data.content, destroyGroupMsg)) {
                                quitGroup(groupId, messageVo, false);
                            }
                            break;
                        }
                        // Same split as type 67: if j1_2.c returns true for the quitting user id,
                        // quitGroup runs; otherwise only that uid is removed.
                        case 68: {
                            QuitGroupMsg quitGroupMsg = new QuitGroupMsg();
                            if (ProtoCodec.decode(data.content, quitGroupMsg)) {
                                if (j1_2.c(quitGroupMsg.getUserId())) {
                                    quitGroup(groupId, messageVo, false);
                                    return;
                                }
                                List<String> uids = new ArrayList<>();
                                uids.add(quitGroupMsg.getUserId());
                                handleKickoutMember(groupId, uids, messageVo, true);
                            }
                            break;
                        }
                        // The decoded string becomes the group notice through handleNotice.
                        case 71: {
                            ModifyGroupInfoStrMsg modifyGroupInfoStrMsg = new ModifyGroupInfoStrMsg();
                            if (ProtoCodec.decode(data.content, modifyGroupInfoStrMsg)) {
                                handleNotice(groupId, modifyGroupInfoStrMsg.getValue(), messageVo, true);
                            }
                            break;
                        }
                        // Types 81 and 82 share OptBatchGroupMsg and differ only in the gag flag
                        // passed to updateGag: true here, false for 82.
                        case 81: {
                            OptBatchGroupMsg modifyGroupAdminMsg = new OptBatchGroupMsg();
                            if (ProtoCodec.decode(data.content, modifyGroupAdminMsg)) {
                                updateGag(groupId, modifyGroupAdminMsg.getMemberList(), true, messageVo, true);
                            }
                            break;
                        }
                        case 82: {
                            OptBatchGroupMsg modifyGroupAdminMsg = new OptBatchGroupMsg();
                            if (ProtoCodec.decode(data.content, modifyGroupAdminMsg)) {
                                updateGag(groupId, modifyGroupAdminMsg.getMemberList(), false, messageVo, true);
                            }
                            break;
                        }
                        // A null member list drops the packet. If the list includes the logged-in
                        // uid, compared with TextUtils.equals so that null ids compare without
                        // throwing, the whole group is left. Otherwise every listed uid is removed
                        // in one handleKickoutMember call.
                        case 79: {
                            OptBatchGroupMsg modifyGroupAdminMsg = new OptBatchGroupMsg();
                            if (ProtoCodec.decode(data.content, modifyGroupAdminMsg)) {
                                if (modifyGroupAdminMsg.getMemberList() == null) {
                                    return;
                                }
                                String myUid = AccountManager.getInstance().getUid();
                                boolean containsMe = false;
                                for (GroupUser user : modifyGroupAdminMsg.getMemberList()) {
                                    if (TextUtils.equals(user.getUserId(), myUid)) {
                                        containsMe = true;
                                        break;
                                    }
                                }
                                if (containsMe) {
                                    quitGroup(groupId, messageVo, false);
                                    return;
                                }
                                List<String> uids = new ArrayList<>();
                                for (GroupUser user : modifyGroupAdminMsg.getMemberList()) {
                                    uids.add(user.getUserId());
                                }
                                handleKickoutMember(groupId, uids, messageVo, true);
                            }
                            break;
                        }
                        // Recomputes the stored member's type from the decoded flag. True gives 2;
                        // false gives 1 if the user is the stored group's creator, else 0. An
                        // unknown member breaks out without calling updateGroupAdmin. Because
                        // handlerGroup skips type 72 messages, this path changes only the member
                        // row.
                        case 72: {
                            ModifyGroupInfoBoolMsg modifyGroupAdminMsg = new ModifyGroupInfoBoolMsg();
                            if (ProtoCodec.decode(data.content, modifyGroupAdminMsg)) {
                                CYGroupMember member = DatabaseManager.getInstance().getGroupMemberManager().query(groupId, modifyGroupAdminMsg.getUserId());
                                if (member == null) {
                                    break;
                                }
                                if (modifyGroupAdminMsg.getValue()) {
                                    member.setType((byte) 2);
                                } else {
                                    GroupVo groupVo = DatabaseManager.getInstance().getGroupManager().query(groupId);
                                    if (groupVo != null && groupVo.getCreatorId() != null && groupVo.getCreatorId().equals(modifyGroupAdminMsg.getUserId())) {
                                        member.setType((byte) 1);
                                    } else {
                                        member.setType((byte) 0);
                                    }
                                }
                                updateGroupAdmin(groupId, member, messageVo, true);
                            }
                            break;
                        }
                        // Both types carry one joining user, which is wrapped as a single-entry
                        // list for addMember.
                        case 76:
                        case 83: {
                            JoinGroupMsg joinGroupMsg = new JoinGroupMsg();
                            if (ProtoCodec.decode(data.content, joinGroupMsg)) {
                                ArrayList<GroupUser> userList = new ArrayList<>();
                                GroupUser groupUser = new GroupUser();
                                groupUser.setUserId(joinGroupMsg.getUserId());
                                groupUser.setUserName(joinGroupMsg.getUserName());
                                userList.add(groupUser);
                                addMember(groupId, userList, messageVo, true);
                            }
                            break;
                        }
                        default:
                            break;
                    }
                }
                break;
            // The raw content is handed over undecoded, and the sender uid is passed for both user
            // arguments.
            case 5: {
                ChatManagerImpl.getInstance().insertEmojiForPush(content, uid, uid, msgId, sendTime, CYConversation.CYConversationType.GroupChat);
                break;
            }
            // Marks the stored message named by revokeId as type 999, with text from
            // getRevokeContent built from the revoker and the original sender, and persists it. An
            // unknown revokeId drops the packet. Without a conversation, the change is stored in
            // the database but no refresh or revoke callback runs.
            case 6: {
                RevokeInfo revokeInfo = new RevokeInfo();
                if (ProtoCodec.decode(content, revokeInfo)) {
                    ConversationImpl conversationImpl = (ConversationImpl) ChatManagerImpl.getInstance().getConversation(String.valueOf(groupId), CYConversation.CYConversationType.GroupChat.ordinal());
                    MessageVo messageVo = DatabaseManager.getInstance().getMessageManager().query(revokeInfo.revokeId);
                    if (messageVo == null) {
                        return;
                    }
                    messageVo.setType(999);
                    String content1 = CYCommonUtils.getRevokeContent(uid, revokeInfo.revokeName, messageVo.getSendId(), messageVo.getName());
                    messageVo.setContent(content1);
                    DatabaseManager.getInstance().getMessageManager().refresh(messageVo);
                    if (conversationImpl != null) {
                        // The preview is replaced only when the conversation has none or already
                        // shows the revoked message, so revoking an older message leaves a newer
                        // preview intact.
                        if (conversationImpl.getLastMessage() == null || conversationImpl.getLastMessage().getMessageId() == messageVo.getMessageId()) {
                            conversationImpl.setLastMessage(messageVo);
                        }
                        ChatManagerImpl.getInstance().refreshGroup(conversationImpl);
                        ChatManagerImpl.getInstance().revokeMessage(messageVo, CYConversation.CYConversationType.GroupChat);
                    }
                }
            }
            default:
                break;
        }

    }

    /**
     * Keeps a device-wide list of group ids in sync with gag changes. The list is stored as JSON
     * under the shared preference key extra_group_gag. It changes only when j1_2.c returns true
     * for at least one listed user id. For example, a stored [5] with gag true for group 7 becomes
     * [5,7]; gag false for group 5 then leaves [7]. The preference is written only when the list
     * actually changes.
     */
    public static void updateGag(long groupId, List<GroupUser> uids, boolean gag, MessageVo messageVo, boolean isDb) {
        boolean isMe = false;
        if (uids != null) {
            for (GroupUser groupUser : uids) {
                if (j1_2.c(groupUser.getUserId())) {
                    isMe = true;
                    break;
                }
            }
        }
        if (isMe) {
            String gagJson = CySharePrefsManager.getInstance().getString("extra_group_gag");
            List<Long> gagList = null;
            if (!TextUtils.isEmpty(gagJson)) {
                // The TypeToken gives Gson the element type Long. A missing preference, or a parse
                // result of null, starts from an empty list.
                gagList = (List<Long>) CYCommonUtils.parseJson(gagJson, new TypeToken<List<Long>>() {
                }.getType());
            }
            if (gagList == null) {
                gagList = new ArrayList<>();
            }
            if (gag && !gagList.contains(groupId)) {
                gagList.add(groupId);
                CySharePrefsManager.getInstance().putString("extra_group_gag", CYCommonUtils.toJson(gagList));
            }
            if (!gag && gagList.contains(groupId)) {
                // Removes by value, matching the boxed group id.
                gagList.remove(Long.valueOf(groupId));
                CySharePrefsManager.getInstance().putString("extra_group_gag", CYCommonUtils.toJson(gagList));
            }
        }
        // The gag list is updated even when the group is not cached; only the message routing
        // waits on handlerNullGroup.
        GroupVo groupVo = GroupManagerImpl.getInstance().getGroup(groupId);
        if (groupVo == null) {
            handlerNullGroup(groupId, messageVo, isDb);
            return;
        }
        ConversationImpl conversation = (ConversationImpl) ChatManagerImpl.getInstance().getConversation(String.valueOf(groupId), CYConversation.CYConversationType.GroupChat.ordinal());
        if (conversation == null) {
            conversation = new ConversationImpl();
            conversation.setFromGroup(groupVo);
        }
        handlerGroup(conversation, messageVo, isDb);

    }

    /**
     * Every pushed user is written to the member table. The GroupVo member list, however, is a
     * preview of at most four entries: the first placeholder with uid "0" is removed, and new
     * users are appended until four entries exist. For example, a preview of 3 after removal plus
     * 3 new users keeps only the first newcomer. allMemberCount grows by the number of pushed
     * users, so 10 plus 3 gives 13.
     */
    public static void addMember(long groupId, ArrayList<GroupUser> userModels, MessageVo messageVo, boolean isDb) {
        GroupVo groupVo = GroupManagerImpl.getInstance().getGroup(groupId);
        if (groupVo == null) {
            handlerNullGroup(groupId, messageVo, isDb);
            return;
        }
        ConversationImpl conversation = (ConversationImpl) ChatManagerImpl.getInstance().getConversation(String.valueOf(groupId), CYConversation.CYConversationType.GroupChat.ordinal());
        if (conversation == null) {
            conversation = new ConversationImpl();
            conversation.setFromGroup(groupVo);
        }

        ArrayList<CYGroupMember> dbGroupMembers = new ArrayList<>();
        for (GroupUser model : userModels) {
            CYGroupMember member = new CYGroupMember();
            member.setUid(model.getUserId());
            member.setName(model.getUserName());
            dbGroupMembers.add(member);
        }

        List<CYGroupMember> list = groupVo.getMembers();
        for (CYGroupMember member1 : list) {
            // Only the first placeholder is removed. Breaking right after the removal keeps the
            // for-each iterator from advancing over the modified list.
            if (member1.getUid().equals("0")) {
                list.remove(member1);
                break;
            }
        }

        for (GroupUser addMemberModel : userModels) {
            // The size check runs before each append, so a preview that already holds four entries
            // receives nobody.
            if (list.size() >= 4) {
                break;
            }
            CYGroupMember member = new CYGroupMember();
            member.setUid(addMemberModel.getUserId());
            member.setName(addMemberModel.getUserName());
            list.add(member);
        }

        DatabaseManager.getInstance().getGroupMemberManager().refresh(dbGroupMembers, groupId);
        ImLog.w("tag", "@@@@PushGroupMessage addMember:groupVo.setAllMemberCount" + groupVo.getAllMemberCount() + dbGroupMembers.size());
        // The new count is derived from the number of pushed users, not re-read from the member
        // table.
        groupVo.setAllMemberCount(groupVo.getAllMemberCount() + dbGroupMembers.size());
        DatabaseManager.getInstance().getGroupManager().refresh(groupVo);
        handlerGroup(conversation, messageVo, isDb);
    }


    /**
     * Builds a GroupVo from a creation push, persists it and routes the message through a newly
     * built conversation with isDb true. All members go to the member table, while the preview
     * keeps the first four. For example, six members give a preview of 4 and a count of 6.
     */
    public static void createGroup(long groupId, String groupName, List<GroupUser> members, String masterUid, MessageVo messageVo
            , int groupType, String groupNotice, String groupToken) {
        ArrayList<CYGroupMember> dbGroupMembers = new ArrayList<>();
        for (GroupUser model : members) {
            CYGroupMember member = new CYGroupMember();
            member.setUid(model.getUserId());
            member.setName(model.getUserName());
            dbGroupMembers.add(member);
        }
        DatabaseManager.getInstance().getGroupMemberManager().refresh(dbGroupMembers, groupId);
        GroupVo groupVo = new GroupVo();
        ArrayList<CYGroupMember> localGroupMembers = new ArrayList<>();
        int i = 0;
        for (GroupUser model : members) {
            CYGroupMember member = new CYGroupMember();
            member.setUid(model.getUserId());
            member.setName(model.getUserName());
            // The check runs after the member object is built, so the fifth object is created and
            // discarded; at most four are added.
            if (i >= 4) {
                break;
            }
            localGroupMembers.add(member);
            i++;
        }
        groupVo.setMembers(localGroupMembers);
        groupVo.setGroupId(groupId);
        groupVo.setCreatorId(masterUid);
        ImLog.w("tag", "@@@@PushGroupMessage createGroup:groupVo.setAllMemberCount" + members.size());
        // The count is the full pushed list size, not the preview size.
        groupVo.setAllMemberCount(members.size());
        groupVo.setGroupName(groupName);
        groupVo.setGroupNotice(groupNotice);
        groupVo.setGroupToken(groupToken);
        DatabaseManager.getInstance().getGroupManager().refresh(groupVo);
        ConversationImpl conversation = new ConversationImpl();
        conversation.setFromGroup(groupVo);
        handlerGroup(conversation, messageVo, true);
    }


    /**
     * Each uid removes at most its first match from the preview list. If any preview entry went,
     * the preview is refilled from the member table with members that are neither being removed
     * nor already shown, stopping at four. The table rows for the uids are deleted only after this
     * refill query, which is why the refill must exclude the uids itself.
     */
    public static void handleKickoutMember(long groupId, List<String> uids, MessageVo messageVo, boolean isDb) {
        GroupVo groupVo = GroupManagerImpl.getInstance().getGroup(groupId);
        if (groupVo == null) {
            handlerNullGroup(groupId, messageVo, isDb);
            return;
        }
        List<CYGroupMember> list = groupVo.getMembers();
        boolean isContain = false;
        for (String uid : uids) {
            for (CYGroupMember member : list) {
                if (uid.equals(member.getUid())) {
                    list.remove(member);
                    isContain = true;
                    break;
                }
            }
        }

        if (isContain) {
            List<CYGroupMember> dbListGroupMember = DatabaseManager.getInstance().getGroupMemberManager().query(groupId);
            // Refill runs only when the table returned rows and the preview has fallen below four.
            if (dbListGroupMember != null && dbListGroupMember.size() > 0 && list.size() < 4) {
                for (CYGroupMember groupMember : dbListGroupMember) {
                    if (!uids.contains(groupMember.getUid())) {
                        boolean isExist = false;
                        if (list.size() > 0) {
                            for (CYGroupMember member : list) {
                                if (member.getUid().equals(groupMember.getUid())) {
                                    isExist = true;
                                    break;
                                }
                            }
                        }
                        if (!isExist) {
                            list.add(groupMember);
                            if (list.size() >= 4) {
                                break;
                            }
                        }
                    }

                }
            }
        }


        ConversationImpl conversation = (ConversationImpl) ChatManagerImpl.getInstance().getConversation(String.valueOf(groupId), CYConversation.CYConversationType.GroupChat.ordinal());
        if (conversation == null) {
            conversation = new ConversationImpl();
            conversation.setFromGroup(groupVo);
        }
        // The count is lowered only when the result stays at least one. For example, 5 with 2 uids
        // gives 3, while 2 with 2 uids keeps 2.
        if (groupVo.getAllMemberCount() > uids.size()) {
            ImLog.w("tag", "@@@@PushGroupMessage setAllMemberCount:allMemberCount" + (groupVo.getAllMemberCount() - uids.size()));
            groupVo.setAllMemberCount(groupVo.getAllMemberCount() - uids.size());
        }
        DatabaseManager.getInstance().getGroupMemberManager().delete(groupVo.getGroupId(), uids);
        DatabaseManager.getInstance().getGroupManager().refresh(groupVo);
        handlerGroup(conversation, messageVo, isDb);
    }

    /**
     * Records uid as the group's creator, persists the group, then routes the message.
     */
    public static void handleModifyCreator(long groupId, String uid, MessageVo messageVo, boolean isDb) {
        GroupVo groupVo = GroupManagerImpl.getInstance().getGroup(groupId);
        if (groupVo == null) {
            handlerNullGroup(groupId, messageVo, isDb);
            return;
        }
        ConversationImpl conversation = (ConversationImpl) ChatManagerImpl.getInstance().getConversation(String.valueOf(groupId), CYConversation.CYConversationType.GroupChat.ordinal());
        if (conversation == null) {
            conversation = new ConversationImpl();
            conversation.setFromGroup(groupVo);
        }
        groupVo.setCreatorId(uid);
        DatabaseManager.getInstance().getGroupManager().refresh(groupVo);
        handlerGroup(conversation, messageVo, isDb);

    }


    /**
     * Stores the new notice text on the group, persists it, then routes the message.
     */
    public static void handleNotice(long groupId, String notice, MessageVo messageVo, boolean isDb) {
        GroupVo groupVo = GroupManagerImpl.getInstance().getGroup(groupId);
        if (groupVo == null) {
            handlerNullGroup(groupId, messageVo, isDb);
            return;
        }
        ConversationImpl conversation = (ConversationImpl) ChatManagerImpl.getInstance().getConversation(String.valueOf(groupId), CYConversation.CYConversationType.GroupChat.ordinal());
        if (conversation == null) {
            conversation = new ConversationImpl();
            conversation.setFromGroup(groupVo);
        }
        groupVo.setGroupNotice(notice);
        DatabaseManager.getInstance().getGroupManager().refresh(groupVo);
        handlerGroup(conversation, messageVo, isDb);
    }

    /**
     * Fallback for groups absent from the cache. On an AsyncTask background thread, it fetches the
     * group list from the network and replays the message through handlerGroup, using a new
     * conversation for the matching id. If the fetch returns null or lacks the id, the message is
     * dropped. On this path handlerGroup runs off the calling thread.
     */
    public static void handlerNullGroup(final long gid, final MessageVo messageVo, final boolean isDb) {
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                List<GroupVo> groups = GroupManagerImpl.getInstance().getGroupFromNet();
                if (groups != null) {
                    for (GroupVo groupVo : groups) {
                        // The search stops at the first match, so the message is replayed at most
                        // once.
                        if (groupVo.getGroupId() == gid) {
                            ConversationImpl conversation = new ConversationImpl();
                            conversation.setFromGroup(groupVo);
                            handlerGroup(conversation, messageVo, isDb);
                            return;
                        }
                    }
                }
            }
        });
    }

    /**
     * The avatar is set on the group before a conversation is built from it, so a new conversation
     * already carries the URL; an existing conversation gets it set directly. notifyMsg's own
     * avatar branch does not call this method.
     */
    public static void updateAvatar(long groupId, String avatarUrl, MessageVo msg, boolean isDb) {
        GroupVo groupVo = GroupManagerImpl.getInstance().getGroup(groupId);
        if (groupVo == null) {
            handlerNullGroup(groupId, msg, isDb);
            return;
        }
        groupVo.setGroupAvatar(avatarUrl);
        DatabaseManager.getInstance().getGroupManager().refresh(groupVo);
        ConversationImpl conversation = (ConversationImpl) ChatManagerImpl.getInstance().getConversation(String.valueOf(groupId), CYConversation.CYConversationType.GroupChat.ordinal());
        if (conversation == null) {
            conversation = new ConversationImpl();
            conversation.setFromGroup(groupVo);
        } else {
            conversation.setAvatarUrl(avatarUrl);
        }
        handlerGroup(conversation, msg, isDb);
    }


    /**
     * The member row is saved before the group lookup, so the role change persists even when the
     * group has to be refetched.
     */
    public static void updateGroupAdmin(long groupId, CYGroupMember member, MessageVo msg, boolean isDb) {
        DatabaseManager.getInstance().getGroupMemberManager().refresh(new ArrayList<>(Arrays.asList(member)), groupId);
        GroupVo groupVo = GroupManagerImpl.getInstance().getGroup(groupId);
        if (groupVo == null) {
            handlerNullGroup(groupId, msg, isDb);
            return;
        }
        ConversationImpl conversation = (ConversationImpl) ChatManagerImpl.getInstance().getConversation(String.valueOf(groupId), CYConversation.CYConversationType.GroupChat.ordinal());
        if (conversation == null) {
            conversation = new ConversationImpl();
            conversation.setFromGroup(groupVo);
        }
        handlerGroup(conversation, msg, isDb);
    }


    /**
     * Uses the same order as updateAvatar: the name is set on the group first, then either copied
     * into a new conversation or set on the existing one.
     */
    public static void updateTitle(long groupId, String title, MessageVo msg, boolean isDb) {
        GroupVo groupVo = GroupManagerImpl.getInstance().getGroup(groupId);
        if (groupVo == null) {
            handlerNullGroup(groupId, msg, isDb);
            return;
        }
        groupVo.setGroupName(title);
        DatabaseManager.getInstance().getGroupManager().refresh(groupVo);
        ConversationImpl conversation = (ConversationImpl) ChatManagerImpl.getInstance().getConversation(String.valueOf(groupId), CYConversation.CYConversationType.GroupChat.ordinal());
        if (conversation == null) {
            conversation = new ConversationImpl();
            conversation.setFromGroup(groupVo);
        } else {
            conversation.setName(title);
        }
        handlerGroup(conversation, msg, isDb);
    }

    /**
     * Leaves a group locally: removes it from the GroupManagerImpl cache and deletes all its
     * member rows. With no conversation and no cached group there is nothing to clean, so it
     * returns. isDelete true deletes the conversation keyed by the GroupChat ordinal, an
     * underscore and the cid. Otherwise the message is routed through handlerGroup with isDb true.
     * Every call in notifyMsg passes false.
     */
    public void quitGroup(long groupId, MessageVo msg, boolean isDelete) {
        ConversationImpl conversation = (ConversationImpl) ChatManagerImpl.getInstance().getConversation(String.valueOf(groupId), CYConversation.CYConversationType.GroupChat.ordinal());
        GroupVo groupVo = GroupManagerImpl.getInstance().getGroup(groupId);
        if (conversation == null) {
            if (groupVo == null) {
                return;
            }
            conversation = new ConversationImpl();
            conversation.setFromGroup(groupVo);
        }
        // The group is read before this removal, so a missing conversation can still be built from
        // it above.
        GroupManagerImpl.getInstance().removeFromCache(groupId);
        DatabaseManager.getInstance().getGroupMemberManager().delete(groupId);
        if (isDelete) {
            ChatManagerImpl.getInstance().deleteConversationImpl(CYConversation.CYConversationType.GroupChat.ordinal() + "_" + conversation.getCid(), true);
        } else {
            handlerGroup(conversation, msg, true);
        }
    }
}
