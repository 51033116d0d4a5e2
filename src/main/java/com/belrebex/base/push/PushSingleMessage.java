/*
 * Receives pushed single-chat and assistant messages and acknowledges each one that has a positive
 * id back to its sender. It then dispatches on the message type to store, delete, revoke or update
 * local messages and conversations. Normal messages pass through getMessageVo to build a
 * MessageVo, then through handleNormalMsg, which finds or creates the ConversationImpl, sets its
 * name, preview and unread counts, writes the message and notifies ChatManagerImpl. Receipts are
 * handled on the database handler, reached through the main thread. handleUpdate changes official
 * essay state and recomputes the conversation's essay preview and unread essay count.
 */
package com.belrebex.base.push;

import android.text.TextUtils;
import android.util.Pair;

import androidx.camera.core.j1_2;

import chat.message.ChatNotifyHandler;
import chat.message.SingleChatSender;

import packet.model.ConversationCommand;
import packet.model.ImMessageData;
import packet.model.RevokeInfo;
import packet.model.TaggedPacket;

import com.belrebex.base.db.entity.DbSingle;
import com.belrebex.base.db.manager.DatabaseManager;
import com.belrebex.base.db.manager.DbHelper;
import com.belrebex.base.model.MessageVo;
import com.belrebex.base.model.UpdateMessageVo;
import com.belrebex.base.util.CYCommonUtils;
import com.belrebex.base.util.ChatManagerImpl;
import com.belrebex.base.util.ConversationImpl;
import com.belrebex.base.util.CyHandlers;
import com.belrebex.base.util.ImLog;
import com.belrebex.base.util.OfficialManagerImpl;
import com.belrebex.chat.CYClient;
import com.belrebex.chat.CYConversation;
import com.belrebex.chat.CYMessage;
import com.belrebex.chat.message.CYOfficialEssayVo;
import com.belrebex.chat.message.CYOfficialRecordVo;
import com.belrebex.protocol.servicenum.ServiceNumBasic;

import chat.conversation.ContactManager;
import chat.conversation.ContactsDataSource;

import app.net.GsonUtils;

import java.util.List;

import account.AccountManager;

import codec.ProtoCodec;

public class PushSingleMessage extends ChatNotifyHandler {
    public static final String TAG = "PushSingleMessage";

    public PushSingleMessage() {
    }

    @Override
    public void notifyMsg(final String fromUid, final int msgType, final byte[] message, final boolean online, final long msgId, final long sendTime) {
        ImLog.w(TAG, "notifyMsg fromUid:" + fromUid + " msgType:" + msgType + " msgId:" + msgId + " sendTime:" + sendTime);
        // Every message with a positive id is acknowledged before it is handled, even if its type
        // is unknown or its payload later fails to decode. The ack carries the id as sequenceNo
        // with code 1 and goes out as type 2, the type that case 2 decodes as a TaggedPacket. A
        // zero or negative id sends nothing.
        if (msgId > 0) {
            TaggedPacket feedback = new TaggedPacket();
            feedback.sequenceNo = msgId;
            feedback.code = 1;
            byte[] data = ProtoCodec.encode(feedback);

            SingleChatSender.getInstance().sendMsg(fromUid, 2, data, online, "", null);
        }
        // sendId starts as the sender uid and is stored as the message's sender in case 1.
        String sendId = fromUid;
        switch (msgType) {
            case 1: {//普通消息
                if (msgType == 10) {
                    sendId = AccountManager.getInstance().getUid();
                }
                // online is passed as needBack, so getMessageVo sets an unread count of 1 when
                // j1_2.c accepts the sender id. A payload that fails to decode gives null, which
                // handleNormalMsg ignores.
                MessageVo msgVo = this.getMessageVo(fromUid, sendId, message, online, msgId, sendTime, CYConversation.CYConversationType.Chat.ordinal(), false);
                handleNormalMsg(msgVo, CYConversation.CYConversationType.Chat.ordinal(), true);
                break;
            }
            case 2: {//回执消息
                // Read after the send results already handed to the main thread and their database
                // writes: a receipt read at once could find the copy stored while still sending.
                CyHandlers.postMain(() -> DbHelper.getInstance().getDBHandler().post(() -> handleFeedback(message)));
                break;
            }

            case 5: {//自定义表情
                // The sender uid serves as both the conversation id and the sender id for a custom
                // emoji.
                ChatManagerImpl.getInstance().insertEmojiForPush(message, fromUid, fromUid, msgId, sendTime, CYConversation.CYConversationType.Chat);
                break;
            }
            case 6: {//撤回消息
                this.handleRevoke(fromUid, message);
                break;
            }
            case 9: {//删除消息
                ConversationCommand command = new ConversationCommand();
                // A command that does not decode deletes nothing.
                if (ProtoCodec.decode(message, command)) {
                    ConversationImpl conversation = null;
                    // A command may carry both a cid and a groupId. Stored messages are deleted
                    // for both, but conversation then refers to the group, so only the group
                    // conversation gets its last message cleared and refreshed.
                    if (!TextUtils.isEmpty(command.cid)) {
                        conversation = ChatManagerImpl.getInstance().getConversation(command.cid, CYConversation.CYConversationType.Chat.ordinal());
                        DatabaseManager.getInstance().getMessageManager().deleteFromCid(CYConversation.CYConversationType.Chat.ordinal(), command.cid);
                    }

                    if (command.groupId > 0) {
                        conversation = ChatManagerImpl.getInstance().getConversation(String.valueOf(command.groupId), CYConversation.CYConversationType.GroupChat.ordinal());
                        DatabaseManager.getInstance().getMessageManager().deleteFromCid(CYConversation.CYConversationType.GroupChat.ordinal(), String.valueOf(command.groupId));
                    }

                    // When getConversation returns null, the stored messages are still deleted;
                    // only the in-memory preview reset and the list refresh are skipped.
                    if (conversation != null) {
                        conversation.setLastMessage(null);
                        ChatManagerImpl.getInstance().refreshGroup(conversation);
                    }
                }
                break;
            }
            case 10: {//自己另一端发送的消息
                // The sender id is set to the local account uid while the cid stays fromUid, so
                // the message is filed under the conversation with fromUid.
                MessageVo msgVo = this.getMessageVo(fromUid, AccountManager.getInstance().getUid(), message, online, msgId, sendTime, CYConversation.CYConversationType.Chat.ordinal(), false);
                handleNormalMsg(msgVo, CYConversation.CYConversationType.Chat.ordinal(), true);
                break;
            }
            case 11: {//clientCommand
                ConversationCommand command = new ConversationCommand();
                // Each action branch returns from notifyMsg once handled. An action value that
                // matches no branch reaches the break and changes nothing.
                if (ProtoCodec.decode(message, command)) {
                    if (command.action == 8) {
                        // A delete with no message ids stops here without calling deleteMsg.
                        if (command.msgIds == null || command.msgIds.size() == 0) {
                            return;
                        }
                        ChatManagerImpl.getInstance().deleteMsg(command.cid, command.groupId, command.msgIds);
                        return;
                    }
                    //置顶
                    if (command.action == 3) {
                        if (!TextUtils.isEmpty(command.cid)) {
                            // For a single chat, the command's extra string is passed to
                            // setSingleTopImpl; groups are keyed by groupId as a string. With
                            // neither a cid nor a positive groupId, nothing is pinned.
                            ChatManagerImpl.getInstance().setSingleTopImpl(command.cid, command.extra, true);
                        } else if (command.groupId > 0) {
                            ChatManagerImpl.getInstance().setGroupTopImpl(String.valueOf(command.groupId), true);
                        }
                        return;
                    }

                    if (command.action == 4) {
                        if (!TextUtils.isEmpty(command.cid)) {
                            ChatManagerImpl.getInstance().setSingleTopImpl(command.cid, command.extra, false);
                        } else {
                            ChatManagerImpl.getInstance().setGroupTopImpl(String.valueOf(command.groupId), false);
                        }
                        return;
                    }
                    //删除会话以及其消息
                    if (command.action == 1 || command.action == 2) {
                        // The key for deleteConversationImpl is the type ordinal, an underscore
                        // and the id, for example the Chat ordinal followed by _ and the cid.
                        if (!TextUtils.isEmpty(command.cid)) {
                            ChatManagerImpl.getInstance().deleteConversationImpl(CYConversation.CYConversationType.Chat.ordinal() + "_" + command.cid, true);
                        } else if (command.groupId > 0) {
                            ChatManagerImpl.getInstance().deleteConversationImpl(CYConversation.CYConversationType.GroupChat.ordinal() + "_" + command.groupId, true);
                        } else {
                            return;
                        }
                        return;
                    }
                    //设置免打扰
                    if (command.action == 5) {
                        // Single chats pass the Chat ordinal as their type; groups pass the
                        // numeric groupId directly.
                        if (!TextUtils.isEmpty(command.cid)) {
                            ChatManagerImpl.getInstance().setSingleNotificationImpl(command.cid, true, CYConversation.CYConversationType.Chat.ordinal());
                        } else if (command.groupId > 0) {
                            ChatManagerImpl.getInstance().setGroupNotificationImpl(command.groupId, true);
                        }
                        return;
                    }
                    //设置取消免打扰
                    if (command.action == 6) {
                        if (!TextUtils.isEmpty(command.cid)) {
                            ChatManagerImpl.getInstance().setSingleNotificationImpl(command.cid, false, CYConversation.CYConversationType.Chat.ordinal());
                        } else if (command.groupId > 0) {
                            ChatManagerImpl.getInstance().setGroupNotificationImpl(command.groupId, false);
                        }
                        return;
                    }

                    //已读消息更新
                    if (command.action == 7) {
                        ConversationImpl conversation = null;
                        if (!TextUtils.isEmpty(command.cid)) {
                            conversation = ChatManagerImpl.getInstance().getConversation(command.cid, CYConversation.CYConversationType.Chat.ordinal());
                            if (conversation == null) {
                                return;
                            }
                        } else if (command.groupId > 0) {
                            conversation = ChatManagerImpl.getInstance().getConversation(String.valueOf(command.groupId), CYConversation.CYConversationType.GroupChat.ordinal());
                            if (conversation == null) {
                                return;
                            }
                        } else {
                            return;
                        }

                        if (conversation != null) {
                            conversation.clearLocalUnreadMessage();
                        }
                    }
                }
                break;
            }
            case 13: {
                // This payload is not stored as a message; handleTransMsg decodes it and forwards
                // its fields to ChatManagerImpl.notifyDelayMessage.
                this.handleTransMsg(fromUid, message, sendTime);
                break;
            }
            default: {
                break;
            }
        }

    }

    @Override
    public void notifyAsstMsg(final String fromUid, final int msgType, final byte[] message, final long msgId, final long sendTime, final int asstType) {
        ImLog.w(TAG, "notifyAsstMsg fromUid:" + fromUid + " msgType:" + msgType + " msgId:" + msgId + " sendTime:" + sendTime + " asstType:" + asstType);
        // Acknowledged as in notifyMsg, but the online flag is always false.
        if (msgId > 0) {
            TaggedPacket feedback = new TaggedPacket();
            feedback.sequenceNo = msgId;
            feedback.code = 1;
            byte[] data = ProtoCodec.encode(feedback);
            //发送回执
            SingleChatSender.getInstance().sendMsg(fromUid, 2, data, false, "", null);
        }

        String sendId = fromUid;
        // asstType 1 and 3 route to the CustomerService conversation type; every other value stays
        // Official. asstType 3 is also passed to getMessageVo as isVoice, which can switch the cid
        // to the payload's service cid.
        int conversationType = CYConversation.CYConversationType.Official.ordinal();
        if (asstType == 1 || asstType == 3) {
            conversationType = CYConversation.CYConversationType.CustomerService.ordinal();
        }

        switch (msgType) {
            case 1:
            case 10: {
                if (msgType == 10) {
                    sendId = AccountManager.getInstance().getUid();
                }
                // needBack is always false here, so getMessageVo never sets an unread count on
                // these messages.
                MessageVo msgVo = this.getMessageVo(fromUid, sendId, message, false, msgId, sendTime, conversationType, asstType == 3);
                if (msgVo != null) {
                    handleNormalMsg(msgVo, conversationType, true);
                }
                break;
            }

            case 15: {//更新消息
                // Updates apply only to Official conversations; for customer-service types they
                // are acknowledged and dropped.
                if (conversationType == CYConversation.CYConversationType.Official.ordinal()) {
                    handleUpdate(message, fromUid, msgId);
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Runs on the database handler. The stored message is looked up by the receipt's sequenceNo;
     * an undecodable packet or unknown id is ignored. Every matching receipt rewrites the stored
     * row and calls readMessage, but only code 2 zeroes the unread count first, so a code 1 ack
     * refreshes the row without changing the count.
     */
    private void handleFeedback(final byte[] data) {
        final TaggedPacket packet = new TaggedPacket();
        if (ProtoCodec.decode(data, packet)) {
            MessageVo mv = DatabaseManager.getInstance().getMessageManager().query(packet.sequenceNo);
            if (mv != null) {
                //已读回执
                if (packet.code == 2) {
                    mv.setUnreadCount(0);
                }
                DatabaseManager.getInstance().getMessageManager().refresh(mv);
                ChatManagerImpl.getInstance().readMessage(mv, CYConversation.CYConversationType.Chat);
            }
        }
    }


    /**
     * Decodes an ImMessageData and wraps it with CYCommonUtils.getNormalMsg. Returns null when
     * decoding fails, so every caller must accept null.
     */
    private MessageVo getMessageVo(final String cid, final String sendId, final byte[] message, final boolean needBack, final long msgId, final long sendTime, final int conversationType,final boolean isVoice) {
        //cid传入的有可能是客服id，要区分一下
        final ImMessageData imMessage = new ImMessageData();
        if (ProtoCodec.decode(message, imMessage)) {
            MessageVo msgVo;

            msgVo = CYCommonUtils.getNormalMsg(conversationType, imMessage);
            msgVo.setCid(cid);
            // The cid starts as the pushed uid. In isCustomServiceB mode it changes only for
            // isVoice messages with a non-empty serviceCid. Otherwise, customer-service
            // conversations always take customerCid from the payload, even when that field is
            // empty.
            if (CYClient.getInstance().isCustomServiceB()) {
                if (isVoice && !TextUtils.isEmpty(imMessage.serviceCid)) {
                    msgVo.setCid(imMessage.serviceCid);
                }
            } else {
                if (conversationType == CYConversation.CYConversationType.CustomerService.ordinal()) {
                    msgVo.setCid(imMessage.customerCid);
                }
            }

            msgVo.setNeedBack(needBack);

            // The id, sender and send time come from the push arguments, not from the decoded
            // payload.
            msgVo.setMessageId(msgId);
            msgVo.setSendId(sendId);
            msgVo.setSendTime(sendTime);

            //自己发出且需要回执的消息设置未读数
            if (needBack && j1_2.c(sendId)) {
                msgVo.setUnreadCount(1);
            }

            return msgVo;
        }

        return null;
    }

    private void handleRevoke(final String fromUid, final byte[] message) {
        final RevokeInfo revokeInfo = new RevokeInfo();
        if (ProtoCodec.decode(message, revokeInfo)) {
            // The conversation is fetched before the checks but used only after them. A null
            // conversation still lets the stored message be rewritten.
            ConversationImpl conversationImpl = ChatManagerImpl.getInstance().getConversation(fromUid, CYConversation.CYConversationType.Chat.ordinal());
            MessageVo vo = DatabaseManager.getInstance().getMessageManager().query(revokeInfo.revokeId);
            if (vo == null) {
                return;
            }
            // The revoked message must belong to the conversation of the peer who sent the revoke.
            // A mismatch is logged and dropped, so one peer's revoke cannot alter another
            // conversation's messages.
            if (!TextUtils.equals(fromUid, vo.getCid())) {
                ImLog.w(TAG, "handleRevoke cid mismatch fromUid:" + fromUid + " msgId:" + revokeInfo.revokeId);
                return;
            }

            // The message keeps its id and sender but takes type 999. Its content becomes revoke
            // text built from the revoker uid, the revoker name, and the original sender id and
            // name.
            vo.setType(999);
            vo.setContent(CYCommonUtils.getRevokeContent(fromUid, revokeInfo.revokeName, vo.getSendId(), vo.getName()));

            DatabaseManager.getInstance().getMessageManager().refresh(vo);
            if (conversationImpl != null) {
                // The preview is replaced only when it is missing or is the revoked message
                // itself, so revoking an older message leaves the preview unchanged.
                if (conversationImpl.getLastMessage() == null || conversationImpl.getLastMessage().getMessageId() == vo.getMessageId()) {
                    conversationImpl.setLastMessage(vo);
                }
                ChatManagerImpl.getInstance().refreshGroup(conversationImpl);
                ChatManagerImpl.getInstance().revokeMessage(vo, CYConversation.CYConversationType.Chat);
            }
        }
    }

    private void handleTransMsg(final String fromUid, final byte[] message, final long sendTime) {
        final ImMessageData imMessage = new ImMessageData();
        // Null content or extra become empty strings. The bytes are turned into text with the
        // platform default charset.
        if (ProtoCodec.decode(message, imMessage)) {
            ChatManagerImpl.getInstance().notifyDelayMessage(imMessage.type, imMessage.content == null ? "" : new String(imMessage.content), imMessage.extra == null ? "" : new String(imMessage.extra), fromUid, sendTime);
        }
    }

    /**
     * Stores one incoming or self-sent message and updates its conversation. Returns that
     * conversation, or null when msgVo is null. A conversation not yet known is built from the cid
     * and type and seeded from the stored single-chat settings, if any, before the message is
     * applied.
     */
    public static ConversationImpl handleNormalMsg(final MessageVo msgVo, final int conversationType, final boolean isOnline) {
        ImLog.w(TAG, "handleNormalMsg");
        if (msgVo != null) {
            ConversationImpl conver = ChatManagerImpl.getInstance().getConversation(msgVo.getCid(), conversationType);
            if (conver == null) {
                conver = new ConversationImpl(msgVo.getCid(), conversationType);
                DbSingle dbSingle = ChatManagerImpl.getInstance().getSingleConversation(msgVo.getCid());
                if (dbSingle != null) {
                    ImLog.w(TAG, "DbSingle uid:" + dbSingle.getUid() + " isMute:" + dbSingle.getIsMute() + " isTop:" + dbSingle.getIsTop());
                    conver.setFromSingle(dbSingle);
                }
            }
            // An empty sender id counts as not self; otherwise j1_2.c decides.
            boolean isSelf = false;
            if (!TextUtils.isEmpty(msgVo.getSendId())) {
                isSelf = j1_2.c(msgVo.getSendId());
            }
            ImLog.w(TAG, "handleNormalMsg isSelf:" + isSelf);
            // Messages from others with a sender name rename the conversation, except
            // customer-service conversations outside isCustomServiceB mode, which keep their name.
            // Single chats go through setChatName, which prefers the contact note name. Self-sent
            // messages in other types take toName when it is non-empty.
            if (!isSelf) {
                if (!TextUtils.isEmpty(msgVo.getName())) {
                    if (CYClient.getInstance().isCustomServiceB() || conversationType != CYConversation.CYConversationType.CustomerService.ordinal()) {
                        ImLog.w(TAG, "!isSelf prepare set conversation name");
                        if (conversationType != CYConversation.CYConversationType.Chat.ordinal()) {
                            conver.setName(msgVo.getName());
                        } else {
                            setChatName(msgVo, conver);
                        }
                    }
                }
            } else if (conversationType != CYConversation.CYConversationType.Chat.ordinal()) {
                if (!TextUtils.isEmpty(msgVo.getToName())) {//非单聊会话使用toName
                    conver.setName(msgVo.getToName());
                }
            } else {
                setChatName(msgVo, conver);
            }

            ImLog.w(TAG, "handleNormalMsg cid:" + conver.getCid() + " conversationType:" + conversationType + " name:" + msgVo.getName() + " toName:" + msgVo.getToName() + " msgId:" + msgVo.getMessageId() + " title:" + msgVo.getTitle() + " type:" + msgVo.getType() + " isOnline:" + isOnline);
            conver.setBusinessId(msgVo.getBizId());

            boolean needNotify = true;
            // Official messages of type 25 update the essay preview; all others update the normal
            // last message.
            if (isEssayMessage(conversationType, msgVo)) {
                conver.setLastEssayMessage(msgVo);
            } else {
                conver.setLastMessage(msgVo);
            }

            // A self-sent message resets the unread count to 0. Official and customer-service
            // messages add one to the essay or normal count only when no row with this message id
            // is stored yet; otherwise they suppress the notification, so a repeated push is
            // counted once. Every other type always adds one.
            if (isSelf) {
                conver.setUnreadCount(0);
            } else if (CYConversation.CYConversationType.Official.ordinal() == conversationType
                    || conversationType == CYConversation.CYConversationType.CustomerService.ordinal()) {
                // This lookup must run before the refresh below writes the message; otherwise the
                // message would always be found and would never be counted or notified.
                MessageVo vo = DatabaseManager.getInstance().getMessageManager().query(msgVo.getMessageId());
                ImLog.w(TAG, "handleNormalMsg cid:" + conver.getCid() + " name:" + conver.getName() + " Official messageId:" + msgVo.getMessageId());
                if (vo == null) {
                    ImLog.w(TAG, "msgVo == null");
                    if (isEssayMessage(conversationType, msgVo)) {
                        conver.setUnreadEssayCount(conver.getUnreadEssayCount() + 1);
                    } else {
                        conver.setUnreadCount(conver.getUnreadCount() + 1);
                    }
                    needNotify = true;
                } else {
                    needNotify = false;
                }
                //系统订阅号取最新名字
                if (conversationType == CYConversation.CYConversationType.Official.ordinal()) {
                    // The service-number id is parsed from the cid after its first two characters.
                    // Name, icon and type come only from the cache, so a cache miss keeps the
                    // conversation's current values.
                    ServiceNumBasic basic = OfficialManagerImpl.getInstance().getCachedServiceBasicNumber(Long.parseLong(conver.getCid().substring(2)));
                    if (basic != null) {
                        conver.setName(basic.getName());
                        conver.setAvatarUrl(basic.getIcon());
                        conver.setOfficialType(basic.getSrvType());
                        ImLog.w(TAG, "handleNormalMsg cid:" + conver.getCid() + " name:" + basic.getName() + " icon:" + basic.getIcon() + " srvType:" + basic.getSrvType());
                    }
                }
            } else {
                conver.setUnreadCount(conver.getUnreadCount() + 1);
            }
            ImLog.w(TAG, "handleNormalMsg conver:" + conver.getCid() + " conversationType:" + conversationType + " name:" + conver.getName() + " unreadCount:" + conver.getUnreadCount());
            // The message row is written after the conversation is updated; refreshGroup then
            // publishes the conversation change.
            DatabaseManager.getInstance().getMessageManager().refresh(msgVo);
            ChatManagerImpl.getInstance().refreshGroup(conver);

            CYConversation.CYConversationType type = CYConversation.CYConversationType.Chat;
            // Official conversations with a non-zero officialType are reported as Content. Every
            // conversation type not named here is reported as Chat.
            if (conversationType == CYConversation.CYConversationType.Official.ordinal()) {
                type = conver.getOfficialType() != 0 ? CYConversation.CYConversationType.Content : CYConversation.CYConversationType.Official;
            } else if (conversationType == CYConversation.CYConversationType.CustomerService.ordinal()) {
                type = CYConversation.CYConversationType.CustomerService;
            }

            if (needNotify) {
                // The conversation's mute flag is passed along with the message and the reported
                // type.
                ChatManagerImpl.getInstance().notifyMessage(msgVo, type, isOnline, conver.isMute(), 0);
            }
            return conver;
        }
        return null;
    }

    /**
     * Names a single chat after the contact note name for the message's cid, falling back to the
     * message's sender name. The contact avatar is used when it is non-empty. Nothing changes when
     * no contacts data source is set.
     */
    private static void setChatName(MessageVo msgVo, ConversationImpl conver) {
        ContactsDataSource dataSource = ContactManager.getInstance().dataSource;
        if (dataSource != null) {
            Pair<String, String> nameAndAvatar = dataSource.getNoteNameAndAvatarByUid(msgVo.getCid());
            String noteName = nameAndAvatar.first;
            String avatarUrl = nameAndAvatar.second;
            if (!TextUtils.isEmpty(noteName)) {
                ImLog.w(TAG, "noteName not empty set name:" + noteName);
                conver.setName(noteName);
            } else {
                ImLog.w(TAG, "noteName is empty set name:" + msgVo.getName());
                conver.setName(msgVo.getName());
            }
            if (!TextUtils.isEmpty(avatarUrl)) {
                ImLog.w(TAG, "avatarUrl not empty set avatarUrl:" + avatarUrl);
                conver.setAvatarUrl(avatarUrl);
            }
        }
    }

    /**
     * Applies an essay-state update to a stored official message. The payload's extra bytes hold
     * JSON for UpdateMessageVo, giving the target message id and an essay index. An empty string,
     * unknown message, missing record or empty essay list ends the update with no changes.
     */
    public static void handleUpdate(final byte[] message, final String cid, final long msgId) {//处理更新消息
        ImLog.w(TAG, "handleUpdate fromUid:" + cid + " msgId:" + msgId);
        final ImMessageData imMessage = new ImMessageData();
        if (ProtoCodec.decode(message, imMessage)) {
            String custom = new String(imMessage.extra);
            ImLog.w(TAG, "handleUpdate fromUid:" + cid + " msgId:" + msgId + " custom:" + custom);
            if (!TextUtils.isEmpty(custom)) {
                UpdateMessageVo vo = GsonUtils.fromJson(custom, UpdateMessageVo.class);
                ImLog.w(TAG, "handleUpdate fromUid:" + cid + " msgId:" + msgId + " updateMessageVo:" + vo);
                if (vo != null) {
                    MessageVo messageVo = DatabaseManager.getInstance().getMessageManager().query(vo.getMsgId());
                    ImLog.w(TAG, "handleUpdate fromUid:" + cid + " msgId:" + msgId + " messageVo:" + messageVo);
                    if (messageVo == null) {
                        return;
                    }

                    CYOfficialRecordVo recordVo = messageVo.getOfficialRecordVo();
                    ImLog.w(TAG, "handleUpdate fromUid:" + cid + " msgId:" + msgId + " recordVo:" + recordVo);
                    if (recordVo != null) {
                        List<CYOfficialEssayVo> officialEssayVoList = recordVo.getEssayVos();
                        ImLog.w(TAG, "handleUpdate fromUid:" + cid + " msgId:" + msgId + " officialEssayVoList:" + (officialEssayVoList == null ? -1 : officialEssayVoList.size()));
                        if (officialEssayVoList != null && officialEssayVoList.size() > 0) {
                            ImLog.w(TAG, "handleUpdate essayId:" + vo.getEssayId() + " size:" + officialEssayVoList.size());
                            // Only an index below the list size is marked with state 1. A larger
                            // index marks nothing, yet the rest of the update still runs.
                            if (vo.getEssayId() < officialEssayVoList.size()) {
                                officialEssayVoList.get(vo.getEssayId()).setState(1);
                            }
                            //根据标签id,更新msg状态

                            boolean isRevoked = true;
                            for (CYOfficialEssayVo vo1 : officialEssayVoList) {
                                if (vo1.getState() == 0) {
                                    isRevoked = false;
                                    break;
                                }
                            }
                            ImLog.w(TAG, "handleUpdate isRevoked:" + isRevoked);

                            ConversationImpl conver = ChatManagerImpl.getInstance().getConversation(cid, CYConversation.CYConversationType.Official.ordinal());

                            if (isRevoked) {
                                // The status is set before revokeMessage and before the database
                                // refresh, so both see the revoked state.
                                messageVo.setStatus(CYMessage.Status.REVOKED.ordinal());
                                ChatManagerImpl.getInstance().revokeMessage(messageVo, CYCommonUtils.getConversationType(conver));
                            } else {
                                ChatManagerImpl.getInstance().updateMessage(messageVo, CYCommonUtils.getConversationType(conver));
                            }

                            DatabaseManager.getInstance().getMessageManager().refresh(messageVo);

                            //获取最新未撤回消息用于更新消息
                            List<MessageVo> lastMsgList = DatabaseManager.getInstance().getMessageManager().queryOfficialMsgByCidNotRevoke(CYConversation.CYConversationType.Official.ordinal(), cid, 1);
                            if (lastMsgList != null && lastMsgList.size() > 0 && lastMsgList.get(0) != null) {
                                if (conver != null) {
                                    MessageVo msgVo = lastMsgList.get(0);
                                    // The preview title is taken from the first essay still in
                                    // state 0 in recordVo, the record of the message just updated.
                                    // When that gives no title, the queried message keeps its
                                    // stored title.
                                    if (msgVo.getOfficialRecordVo() != null
                                            && recordVo.getEssayVos() != null) {
                                        String title = "";
                                        for (CYOfficialEssayVo essayVo : recordVo.getEssayVos()) {
                                            if (essayVo.getState() != 0) continue;
                                            title = essayVo.getTitle();
                                            ImLog.w(TAG, "handleUpdate setLastMessage:" + msgVo.getTitle());
                                            break;
                                        }
                                        if (!TextUtils.isEmpty(title)) {
                                            msgVo.setTitle(title);
                                        }
                                    }
                                    //设置最新消息
                                    conver.setLastEssayMessage(null);
                                    conver.setLastEssayMessage(msgVo);
                                    ImLog.w(TAG, "handleUpdate setLastMessage:" + msgVo.getTitle());
                                }
                            } else {
                                // With no non-revoked message left, the essay preview is cleared.
                                if (conver != null) {
                                    conver.setLastEssayMessage(null);
                                    ImLog.w(TAG, "handleUpdate setLastMessage: null");
                                }
                            }

                            //刷新内存
                            if (conver != null) {
                                 /*更新未读数*/
                                if (messageVo.getSendTime() >= conver.getClearEssayCountTime() && conver.getUnreadEssayCount() > 0) {
                                    conver.setUnreadEssayCount(conver.getUnreadEssayCount() - 1);
                                }
                                ChatManagerImpl.getInstance().refreshGroup(conver);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * True only for Official conversations with message type 25. handleNormalMsg uses this to
     * choose between the essay and normal previews and unread counters.
     */
    private static boolean isEssayMessage(int conversationType, MessageVo msgVo) {
        //公告消息处理
        if (conversationType == CYConversation.CYConversationType.Official.ordinal() && msgVo.getType() == 25) {
            return true;
        }
        return false;
    }
}
