package com.belrebex.base.util;

import android.text.TextUtils;
import android.util.Pair;

import groupsync.BooleanHolder;
import groupsync.LongHolder;

import packet.model.ImMessageData;
import packet.model.LargePacket;
import packet.model.OfflineMsgRecord;
import packet.model.RevokeInfo;
import packet.model.TaggedPacket;

import chat.conversation.ContactManager;
import chat.conversation.ContactsDataSource;

import com.belrebex.base.db.manager.DatabaseManager;
import com.belrebex.base.model.GroupVo;
import com.belrebex.base.model.MessageVo;
import com.belrebex.base.model.RevokeMessageVo;
import com.belrebex.base.push.PushSingleMessage;
import com.belrebex.chat.CYConversation;
import com.belrebex.protocol.groupchat.GroupChatClient;
import com.belrebex.protocol.groupstruct.GroupMsgInfo;
import com.belrebex.protocol.groupstruct.GroupMsgUnreadInfo;
import com.belrebex.protocol.offlinemsg.OfflineMsgClient;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import account.AccountManager;
import codec.ProtoCodec;
import task.AsyncRunner;

/**
 * Singleton that pulls offline chat state from the server and merges it into the local database
 * and conversation list.
 */
public class OfflineMsgManager {
    public static final String TAG = "OfflineMsgManager";
    private static OfflineMsgManager sInstance;

    private OfflineMsgManager(){

    }

    /**
     * Returns at once; the sync runs on AsyncRunner, so callers must not expect conversations or
     * messages to be updated when this returns.
     */
    public void loadOfflineMsg(){
        ImLog.w(TAG,"loadOfflineMsg");
        AsyncRunner.execute(new Runnable() {
            @Override
            public void run() {
                OfflineMsgManager.runOfflineLoad(OfflineMsgManager.this);
            }
        });
    }

    public static void runOfflineLoad(OfflineMsgManager offlineMsgManager){
       offlineMsgManager.syncOfflineData();
    }

    /**
     * Created lazily on first call.
     */
    public static OfflineMsgManager getInstance(){
        if(sInstance==null){
            sInstance = new OfflineMsgManager();
        }
        return sInstance;
    }

    /**
     * Fetches up to 20 changed conversations since the stored version and applies them in a fixed
     * order: fetch single unread messages, delete cleared conversations, refresh conversations,
     * write unread messages, then notify.
     */
    private void sycLatest(){
        AccountManager am = AccountManager.getInstance();
        int msgCount = 0;
        // The version is stored per user ("<userId>lastest_chat_version"), so switching accounts
        // resumes from that account's own position.
        long version = CySharePrefsManager.getInstance().getLong(am.getUserId()+"lastest_chat_version");
        ArrayList<LargePacket> chatRecords = new ArrayList<LargePacket>();
        LongHolder newVersionHolder = new LongHolder();
        int code = OfflineMsgClient.get().getChatList(version, 20, chatRecords, newVersionHolder);
        ImLog.w(TAG, "sycLatest getChatList code:"+code+" chatRecords size:"+chatRecords.size()+" version:"+version+" newVersion:"+newVersionHolder.value);
        if (code == 0) {
            // 加入到SharefPferences中
            CySharePrefsManager.getInstance().putLong(am.getUserId()+"lastest_chat_version", newVersionHolder.value);
            // The new version is saved before the records are applied, so a failure while applying
            // them does not cause this page to be fetched again.
            if (chatRecords.size() > 0) {

                //保存到数据库
                List<ConversationImpl> conversationVoList = new ArrayList<ConversationImpl>();
                List<MessageVo> unreadGroupMessageList = new ArrayList<MessageVo>();
                List<MessageVo> unreadSingleMessageList = new ArrayList<MessageVo>();
                Map<String,ConversationImpl> conversationMap = new HashMap<>();
                List<String> ackTokenList = new ArrayList<>();
                List<String> clearnessList = new ArrayList<>();
                for (LargePacket chatRecord : chatRecords) {
                    ConversationImpl conversation;
                    MessageVo messageVo = null;
                    // Only records with status 0 are kept; any other status removes the
                    // conversation locally.
                    if (chatRecord.status == 0) {
                        if (chatRecord.lastMsgData != null) {
                            OfflineMsgRecord record = new OfflineMsgRecord();
                            boolean res = ProtoCodec.decode(chatRecord.lastMsgData, record);
                            if(res) {
                                int cybType = CYConversation.CYConversationType.GroupChat.ordinal();
                                // flags 1 is a single chat and flags 2 is a group; any other flags
                                // value makes getConversation return null and the record is
                                // skipped.
                                if(chatRecord.flags == 1){
                                    cybType = CYConversation.CYConversationType.Chat.ordinal();
                                }
                                messageVo = getOfflineMessageVo("",cybType,record);
                                // For group records expiresAt is used as the conversation id;
                                // passed "", getOffMsg leaves the record's peer (setFromOffline).
                                if(messageVo != null && chatRecord.flags==2){
                                    messageVo.setCid(String.valueOf(chatRecord.expiresAt));
                                }
                            }
                        }
                        conversation = getConversation(chatRecord,messageVo);

                        if(conversation != null){
                            conversationVoList.add(conversation);
                            if(chatRecord.flags==2){
                                //group
                                ImLog.w(TAG, "loadOfflineMsg unread groupmsg groupId=" + conversation.getCid() + "---groupName=" + conversation.getName() + "---unreadcount=" + chatRecord.newMsgCount);
                                getGroupUnreadMsg(chatRecord, conversation, unreadGroupMessageList,messageVo);
                            }else {
                                // Only non-group records add to msgCount. Group unread messages
                                // are fetched per conversation above, while single unread messages
                                // are fetched once, in bulk, below.
                                msgCount += chatRecord.newMsgCount;
                            }
                            // ackTokenList is filled but not read later in this method.
                            if(chatRecord.unreadCount>0){
                                ackTokenList.add(conversation.getCid());
                            }
                            conversationMap.put(conversation.getCid(),conversation);
                        }
                    }else{

                        // Builds the id in the form "<type ordinal>_<id>". For example, a group
                        // with expiresAt 1234 becomes "<GroupChat ordinal>_1234".
                        String cid = "";
                        if(chatRecord.flags == 2){
                            cid = chatRecord.expiresAt+"";
                            cid = CYConversation.CYConversationType.GroupChat.ordinal()+"_"+cid;
                        }else{
                            cid = chatRecord.uid+"";
                            cid = CYConversation.CYConversationType.Chat.ordinal()+"_"+cid;
                        }
                        clearnessList.add(cid);
                    }

                }
                ImLog.w(TAG, "sycLatest singleCount:" + msgCount);
                // The bulk single-chat fetch runs only when at least one single conversation
                // reported new messages.
                if (msgCount > 0) {
                    //有未读的单聊消息,去拉取
                    getSingleUnreadMsg(conversationMap,unreadSingleMessageList);
                }
                if(clearnessList.size()>0){
                    ChatManagerImpl.getInstance().deleteConversation(clearnessList);
                }
                if (conversationVoList.size() > 0) {
                    // 有最新会话
                    ChatManagerImpl.getInstance().refreshGroups(conversationVoList);
                }
                // Group messages come first, then single messages. The notify loops below rely on
                // this order for their countdown.
                List<MessageVo> unreadMessageList = new ArrayList<MessageVo>();
                unreadMessageList.addAll(unreadGroupMessageList);
                unreadMessageList.addAll(unreadSingleMessageList);
                int size = unreadMessageList.size();
                if (size > 0) {
                    // Messages are written to the database before any notification, so listeners
                    // can read them back.
                    DatabaseManager.getInstance().getMessageManager().refresh(unreadMessageList);
                    int groupSize = unreadGroupMessageList.size();
                    int singleSize = unreadSingleMessageList.size();
                    ImLog.w(TAG, "sycLatest groupsize:" + groupSize + " singleSize:" + singleSize);
                    if (groupSize > 0) {
                        for(int i=0;i<groupSize;i++) {
                            MessageVo messageVo = unreadGroupMessageList.get(i);
                            ConversationImpl groupConversation = ChatManagerImpl.getInstance().getConversation(messageVo.getCid(),CYConversation.CYConversationType.GroupChat.ordinal());
                            // The last argument counts the notifications still to follow across
                            // both lists. With 3 group and 2 single messages (size 5), groups get
                            // 4, 3, 2 and singles get 1, 0.
                            ChatManagerImpl.getInstance().notifyMessage(messageVo, CYConversation.CYConversationType.GroupChat, false, groupConversation.isMute(), size-i-1);
                        }
                    }
                    if (singleSize > 0) {
                        for(int i=0;i<singleSize;i++) {
                            MessageVo messageVo = unreadSingleMessageList.get(i);
                            ConversationImpl conversation = ChatManagerImpl.getInstance().getConversation(messageVo.getCid(),CYConversation.CYConversationType.Chat.ordinal());
                            ChatManagerImpl.getInstance().notifyMessage(messageVo, CYConversation.CYConversationType.Chat, false, conversation.isMute(), size-groupSize-i-1);
                        }
                    }

                }

            }
        }
    }

    /**
     * Returns the existing or a new conversation for a chat record and updates it with the
     * record's last message, unread count, name and pull position. Returns null for unknown flags,
     * or for a group that GroupManagerImpl cannot return.
     */
    private ConversationImpl getConversation(LargePacket chatRecord,MessageVo messageVo) {
        ConversationImpl conversation = null;
        if(chatRecord.flags==2){
            //群
            conversation = ChatManagerImpl.getInstance().getConversation(chatRecord.expiresAt+"", CYConversation.CYConversationType.GroupChat.ordinal());
            if(conversation==null){
                GroupVo group = GroupManagerImpl.getInstance().getGroup(chatRecord.expiresAt);
                if(group==null){
                    return null;
                }else {
                    conversation = new ConversationImpl();
                    conversation.setFromGroup(group);
                    conversation.setFromChat(chatRecord);
                }
            }
        }else if(chatRecord.flags==1){
            //单聊

            if(!TextUtils.isEmpty(chatRecord.uid)) {
                int type = CYConversation.CYConversationType.Chat.ordinal();
                String avatarUrl = "";
                // A uid starting with "sn" is treated as an Official conversation and skips the
                // contact note-name and avatar lookup.
                if (chatRecord.uid.startsWith("sn")) {
                    type = CYConversation.CYConversationType.Official.ordinal();
                }else{
                    ContactsDataSource ds = ContactManager.getInstance().dataSource;
                    if(ds!=null) {
                        Pair<String, String> nameAvatarPair = ds.getNoteNameAndAvatarByUid(chatRecord.uid);
                        String noteName = nameAvatarPair.first;
                        ImLog.w(TAG, "getConversation noteName:" + noteName +" avatar url:"+nameAvatarPair.second);
                        // A non-empty note name overwrites chatRecord.name, so it wins when the
                        // name is applied below.
                        if (!TextUtils.isEmpty(noteName)) {
                            chatRecord.name = noteName;
                        }
                        avatarUrl = nameAvatarPair.second;
                    }
                }
                conversation = ChatManagerImpl.getInstance().getConversation(chatRecord.uid, type);
                if (conversation == null) {
                    conversation = new ConversationImpl(chatRecord.uid, type);
                    conversation.setFromChat(chatRecord);
                    // The avatar is applied only to a newly created conversation; an existing one
                    // keeps its own.
                    if(!TextUtils.isEmpty(avatarUrl)) {
                        conversation.setAvatarUrl(avatarUrl);
                    }
                }
            }
        }else{
            return null;
        }
        // Only an unread last message is passed to handleMessageVo.
        if(messageVo != null){
            if(chatRecord.unreadCount>0){
                conversation.handleMessageVo(messageVo);
            }
            // A revoke record never becomes the last message; it only moves the pull position
            // forward.
            if(messageVo instanceof RevokeMessageVo){
                if(messageVo.getMessageId()>conversation.getLastPullMid()){
                    conversation.setLastPullMid(messageVo.getMessageId());
                }
            }else {
                conversation.setLastMessage(messageVo);
            }
        }
        // The server's unread count replaces the local value rather than adding to it.
        conversation.setUnreadCount(chatRecord.unreadCount);
        if(!TextUtils.isEmpty(chatRecord.name)) {
            conversation.setName(chatRecord.name);
        }
        // lastPullMid only ever increases. createdAt is also the starting point passed to
        // getMsgByDesc for the group message fetch.
        if(chatRecord.createdAt > 0 && chatRecord.createdAt>conversation.getLastPullMid()){
            conversation.setLastPullMid(chatRecord.createdAt);
        }
        return conversation;
    }

    /**
     * Pulls Official (conversationType other than CustomerService, dataType 0) or CustomerService
     * (dataType 1) messages from the stored per-user, per-type version.
     */
    public static void getAsstMsg(int conversationType) {

        String versionKey = AccountManager.getInstance().getUserId()+"_cy_asst_version_"+conversationType;
        long version = CySharePrefsManager.getInstance().getLong(versionKey, 0L);

        LongHolder newVersionHolder = new LongHolder();
        ArrayList<OfflineMsgRecord> offlineMsgRecordList = new ArrayList<OfflineMsgRecord>();
        int type = CYConversation.CYConversationType.Official.ordinal();
        int dataType =0;
        if(conversationType ==  CYConversation.CYConversationType.CustomerService.ordinal()){
            type = CYConversation.CYConversationType.CustomerService.ordinal();
            dataType = 1;
        }
        int code = OfflineMsgClient.get().getAsstMsg(version,-1,dataType,newVersionHolder,offlineMsgRecordList);
        ImLog.w(TAG, "getAsstMsg type: "+conversationType+" code:" + code + " version:" + version + " newVersion:" + newVersionHolder.value + " offlineMsgRecordList size:" + offlineMsgRecordList.size());

        // On an error or an empty list the version is not advanced, so the same range is requested
        // on the next call.
        if(code != 0||offlineMsgRecordList.size()<=0){
            return;
        }

        CySharePrefsManager.getInstance().putLong(versionKey, newVersionHolder.value);

        List<MessageVo> normalMessageVoList = new ArrayList<MessageVo>();
        Map<String,List<RevokeMessageVo>> parMap = new HashMap<>();
        Map<Long,MessageVo> offMessageMap = new HashMap<>();
        Map<String,ConversationImpl> conversationMap = new HashMap<>();
        List<OfflineMsgRecord> offlineImportList = new ArrayList<OfflineMsgRecord>();

        for (OfflineMsgRecord msgRecord : offlineMsgRecordList) {
            if(dataType==0) {
                // msgType 15 records are held back and applied through handleUpdate only after all
                // other messages have been written.
                if (msgRecord.msgType == 15) {
                    offlineImportList.add(msgRecord);
                    continue;
                }
                // Only senders of the form "sn<number>" whose number is in the Official cache are
                // kept. For example, "sn123" is parsed to 123, while "sn" or "snabc" are skipped.
                if (msgRecord.fromId == null || !msgRecord.fromId.startsWith("sn") || msgRecord.fromId.length() <= 2) {
                    continue;
                }
                try {
                    long snid = Long.parseLong(msgRecord.fromId.substring(2));
                    if(OfficialManagerImpl.getInstance().getCachedServiceBasicNumber(snid)==null){
                        continue;
                    }
                } catch (Exception e) {
                    continue;
                }

            }
            String cid = msgRecord.fromId;
            // When this check is true, the conversation id is taken from toId instead of fromId.
            if(!TextUtils.isEmpty(cid) && androidx.camera.core.j1_2.c(msgRecord.fromId)){
                cid = msgRecord.toId;
            }
            MessageVo messageVo = getOfficialMessageVo(cid,msgRecord, normalMessageVoList,parMap,type);
            if(messageVo!=null){
                ImLog.w(TAG, "getAsstMsg mid:"+messageVo.getMessageId()+" title:"+messageVo.getTitle());
                offMessageMap.put(messageVo.getMessageId(),messageVo);
            }
            // Revoke records make getOfficialMessageVo return null, and null is still passed on to
            // handleNormalMsg here.
            ConversationImpl conver = PushSingleMessage.handleNormalMsg(messageVo, conversationType,false);
            if(conver!=null){
                conversationMap.put(conver.getCid(),conver);
            }
        }

        // Revokes run after the whole batch is collected, so one can target a message from the
        // same batch. parMap is keyed by sender id; if no conversation is stored under that key,
        // handleRevokeMsg does nothing for that sender.
        if(parMap.size()>0){
            for(Map.Entry<String,List<RevokeMessageVo>> entry: parMap.entrySet()){
                ConversationImpl conversationImpl = conversationMap.get(entry.getKey());
                handleRevokeMsg(conversationImpl, entry.getValue(), offMessageMap,CYConversation.CYConversationType.Official);
            }
        }
        // This write comes after revoke handling, so in-batch messages that were revoked are
        // stored already marked as revoked.
        if(normalMessageVoList.size()>0) {
            DatabaseManager.getInstance().getMessageManager().refresh(normalMessageVoList);
        }
        if(offlineImportList.size()>0){
            for (OfflineMsgRecord msgRecord : offlineImportList) {
                PushSingleMessage.handleUpdate(msgRecord.data,msgRecord.fromId,msgRecord.msgId);
            }
        }
    }

    /**
     * Runs on BackgroundExecutor. It only updates unread counts of group messages already in the
     * local database; ids it cannot find are ignored.
     */
    public void getUnreadGroupMsg(){

        AsyncRunner.execute(new Runnable() {
            @Override
            public void run() {
                ArrayList<GroupMsgUnreadInfo> list = new ArrayList<>();
                int code = GroupChatClient.get().getUserOfflineUnreadData(list);
                if(code==0&&list.size()>0){
                    List<MessageVo> normalMessageVoList = new ArrayList<MessageVo>();
                    for(GroupMsgUnreadInfo info:list){
                        MessageVo messageVo = DatabaseManager.getInstance().getMessageManager().query(info.getMsgId());
                        if(messageVo != null){
                            messageVo.setUnreadCount(info.getCount());
                            normalMessageVoList.add(messageVo);
                        }
                    }
                    if(normalMessageVoList.size()>0) {
                        DatabaseManager.getInstance().getMessageManager().refresh(normalMessageVoList);
                    }
                }
            }
        });
    }

    /**
     * Collects one group's unread messages into normalMessageVoList, applying any revokes first.
     * The record's last message seeds offMessageMap so fetched revokes can target it too.
     */
    public  void getGroupUnreadMsg(LargePacket chatRecord,ConversationImpl conversation,List<MessageVo> normalMessageVoList,MessageVo messageVo){
        Map<Long,MessageVo> offMessageMap = new HashMap<>();
        List<RevokeMessageVo> groupRevokeList = new ArrayList<RevokeMessageVo>();
        List<MessageVo> messageVoList = new ArrayList<MessageVo>();
        if(messageVo != null) {
            if (messageVo instanceof RevokeMessageVo) {
                groupRevokeList.add((RevokeMessageVo) messageVo);
            }else{
                messageVoList.add(messageVo);
            }
            offMessageMap.put(messageVo.getMessageId(), messageVo);
        }
        // Fetches newMsgCount messages from createdAt using the conversation token; on a nonzero
        // code only the seeded last message is used.
        if (chatRecord.newMsgCount> 0) {

            ArrayList<GroupMsgInfo> grpMsgList = new ArrayList<GroupMsgInfo>();
            BooleanHolder booleanHolder = new BooleanHolder();
            int code = GroupChatClient.get().getMsgByDesc(chatRecord.expiresAt, chatRecord.createdAt,
                    chatRecord.newMsgCount, conversation.getToken(), grpMsgList, booleanHolder);
            ImLog.w(TAG, "loadOfflineMsg unread groupmsg groupId=" + conversation.getCid() + "---groupName=" + conversation.getName()
                    + "---msgList=" + grpMsgList.size());
            if (code == 0 && grpMsgList.size() > 0) {
                for (int j = 0; j < grpMsgList.size(); j++) {
                    GroupMsgInfo groupMsgInfo = grpMsgList.get(j);
                    // A failing message is dropped without stopping the rest of the page.
                    try {
                        MessageVo groupMessageVo = getGroupMessageVo(conversation.getCid(), groupMsgInfo,messageVoList,groupRevokeList);
                        if (groupMessageVo != null) {
                            // Each decoded message in turn replaces the conversation's last
                            // message, so the final entry of grpMsgList is the one that remains.
                            conversation.setLastMessage(groupMessageVo);
                            offMessageMap.put(groupMessageVo.getMessageId(), groupMessageVo);
                        }
                    } catch (Throwable e) {
                    }
                }

            }
        }
        if (groupRevokeList.size() > 0) {
            ImLog.w(TAG, "loadOfflineMsg getGroupUnreadMsg  revokeList=" + groupRevokeList.size());
            //处理撤销消息
            handleRevokeMsg(conversation, groupRevokeList, offMessageMap,CYConversation.CYConversationType.GroupChat);
        }

        // Messages are appended only after revokes have marked them, so the caller stores them in
        // their revoked state.
        if(messageVoList.size()>0){
            normalMessageVoList.addAll(messageVoList);
        }
    }

    /**
     * msgType 1 is a normal message, 3 a plugin message and 6 a revoke. A normal or plugin message
     * is added to normalMessageVoList and returned. A revoke goes to groupRevokeList and null is
     * returned; other types are ignored.
     */
    public static MessageVo getGroupMessageVo(String cid, GroupMsgInfo groupMsgInfo,List<MessageVo> normalMessageVoList,List<RevokeMessageVo> groupRevokeList) {
        MessageVo groupMsg = null;
        if (groupMsgInfo.getMsgType() == 1 || groupMsgInfo.getMsgType() == 3) {
            ImMessageData messageData = new ImMessageData();
            boolean res = ProtoCodec.decode(groupMsgInfo.getMessage(), messageData);
            if (res) {
                // Messages whose decoded code is 72 are dropped entirely and never added to the
                // list.
                if (messageData.type == 72) {
                    return null;
                }
                if (groupMsgInfo.getMsgType() == 3) {
                    //插件消息特殊处理
                    groupMsg = CYCommonUtils.getMsgByType(messageData);
                } else {
                    groupMsg = CYCommonUtils.getNormalMsg(CYConversation.CYConversationType.GroupChat.ordinal(), messageData);
                }
                if (groupMsg != null) {
                    normalMessageVoList.add(groupMsg);
                }
            }
        } else if (groupMsgInfo.getMsgType() == 6) {
            RevokeInfo revokeInfo = new RevokeInfo();
            boolean res = ProtoCodec.decode(groupMsgInfo.getMessage(), revokeInfo);
            if (res) {
                ImLog.w(TAG, "loadOfflineMsg unread groupmsg revokeId=" + revokeInfo.revokeId + "---revokeName=" + revokeInfo.revokeName
                        + "---sendRevokeName=" + revokeInfo.sendRevokeName);
                RevokeMessageVo revokeMessageVo = new RevokeMessageVo(CYConversation.CYConversationType.GroupChat.ordinal(), 0);
                revokeMessageVo.revokeId = revokeInfo.revokeId;
                revokeMessageVo.revokeName = revokeInfo.revokeName;
                revokeMessageVo.sendRevokeId = revokeInfo.sendRevokeId;
                revokeMessageVo.sendRevokeName = revokeInfo.sendRevokeName;
                revokeMessageVo.setGroupMessage(groupMsgInfo, cid);
                if(groupRevokeList!=null) {
                    groupRevokeList.add(revokeMessageVo);
                }
            }
        }
        // setGroupMessage runs after the add, and the list holds the same object, so the list
        // entry receives the group fields too.
        if(groupMsg != null) {
            groupMsg.setGroupMessage(groupMsgInfo, cid);
        }
        return groupMsg;
    }

    /**
     * Fetches all single-chat offline records. Acks are applied before revokes, and both run only
     * after the whole batch is decoded, so they can reach messages from the same batch.
     */
    public void getSingleUnreadMsg(Map<String, ConversationImpl> conversationMap, List<MessageVo> unreadSingleMessageList) {
        ArrayList<OfflineMsgRecord> offList = new ArrayList<OfflineMsgRecord>();
        int code = OfflineMsgClient.get().getSingleUnreadMsg(offList);
        ImLog.w(TAG, "getSingleUnreadMsg code:" + code + "---list=" + offList.size());
        if (code == 0 && offList.size() > 0) {
            Map<Long,TaggedPacket> ackMap = new HashMap<>();
            Map<String,List<RevokeMessageVo>> parMap = new HashMap<>();
            Map<Long,MessageVo> offMessageMap = new HashMap<>();
            for (OfflineMsgRecord offline : offList) {
                MessageVo messageVo = getSingleMessageVo("",offline, unreadSingleMessageList,ackMap,parMap,CYConversation.CYConversationType.Chat.ordinal());
                if(messageVo != null){
                    offMessageMap.put(messageVo.getMessageId(),messageVo);
                }
            }
            if(ackMap.size()>0) {
                handleAckMsg(ackMap,offMessageMap);
            }
            if(parMap.size()>0) {
                ImLog.w(TAG, "getSingleUnreadMsg revokeMap=" + parMap.size());
                for (Map.Entry<String, List<RevokeMessageVo>> entry : parMap.entrySet()) {
                    // A revoke is applied only when conversationMap has an entry for its sender
                    // id.
                    ConversationImpl conversationImpl = conversationMap.get(entry.getKey());
                    handleRevokeMsg(conversationImpl, entry.getValue(), offMessageMap,CYConversation.CYConversationType.Chat);
                }

            }
            ImLog.w(TAG, "getSingleUnreadMsg singleList:" + (unreadSingleMessageList == null ? -1 : unreadSingleMessageList.size()));

        }
    }


    /**
     * Returns a message only for msgType 1 and adds it to unreadSingleMessageList. Acks (2) and
     * revokes (6) go into their maps and return null. A null ackMap or parMap discards those
     * records.
     */
    public static MessageVo getSingleMessageVo(String cid, OfflineMsgRecord offline, List<MessageVo> unreadSingleMessageList, Map<Long,TaggedPacket> ackMap, Map<String,List<RevokeMessageVo>> parMap, int type) {
        if (offline.msgType == 1) {
            //普通消息
            MessageVo import_msg = getOffMsg(cid,type,offline,false);
            if(import_msg!=null) {
                unreadSingleMessageList.add(import_msg);
            }
            return import_msg;
        } else if (offline.msgType == 2) {
            //ack消息
            TaggedPacket taggedPacket = new TaggedPacket();
            //把数据转换成ack
            if(ProtoCodec.decode(offline.data,taggedPacket)){
                // The map is keyed by msgId, so only one ack per message id is kept.
                if(ackMap!=null) {
                    TaggedPacket old = ackMap.get(taggedPacket.sequenceNo);
                    if(old == null){
                        ackMap.put(taggedPacket.sequenceNo,taggedPacket);
                    }else if(old.sequenceNo<taggedPacket.sequenceNo){
                        ackMap.put(taggedPacket.sequenceNo,taggedPacket);
                    }
                }
            }
        } else if (offline.msgType == 6) {
            RevokeInfo revokeInfo = new RevokeInfo();
            boolean res = ProtoCodec.decode(offline.data, revokeInfo);
            if (res) {
                ImLog.w(TAG, "loadOfflineMsg unreadsingle revokeId=" + revokeInfo.revokeId + "---revokeName=" + revokeInfo.revokeName
                        + "---sendRevokeName=" + revokeInfo.sendRevokeName);
                RevokeMessageVo revokeMsg = new RevokeMessageVo(type, 0);
                revokeMsg.revokeId = revokeInfo.revokeId;
                revokeMsg.revokeName = revokeInfo.revokeName;
                revokeMsg.sendRevokeId = revokeInfo.sendRevokeId;
                revokeMsg.sendRevokeName = revokeInfo.sendRevokeName;
                revokeMsg.setFromOffline(offline);
                if(parMap!=null) {
                    List<RevokeMessageVo> list = parMap.get(offline.fromId);
                    if(list==null){
                        list = new ArrayList<>();
                        parMap.put(offline.fromId,list);
                    }
                    list.add(revokeMsg);
                }
            }
        }
        return null;
    }

    /**
     * Builds the last message of a chat record. Types 1, 3 and 10 are messages, with 3 decoded as
     * a plugin; type 6 is returned as a RevokeMessageVo, not queued. Anything else gives null.
     */
    private MessageVo getOfflineMessageVo(String cid, int type, OfflineMsgRecord record) {
        if(record.msgType == 1 || record.msgType == 3||record.msgType == 10){
            //普通消息
            MessageVo msgVo = getOffMsg(cid,type,record,record.msgType == 3);
            return msgVo;
        }else if(record.msgType == 6){
            RevokeInfo revokeInfo = new RevokeInfo();
            boolean res = ProtoCodec.decode(record.data, revokeInfo);
            if (res) {
                ImLog.w(TAG, "loadOfflineMsg unread lastmsg revokeId=" + revokeInfo.revokeId + "---revokeName=" + revokeInfo.revokeName
                        + "---sendRevokeName=" + revokeInfo.sendRevokeName);
                RevokeMessageVo revokeMsg = new RevokeMessageVo(type, 0);
                revokeMsg.revokeId = revokeInfo.revokeId;
                revokeMsg.revokeName = revokeInfo.revokeName;
                revokeMsg.sendRevokeId = revokeInfo.sendRevokeId;
                revokeMsg.sendRevokeName = revokeInfo.sendRevokeName;
                revokeMsg.setFromOffline(record);
                return revokeMsg;
            }
        }
        return null;
    }

    /**
     * Returns only msgType 1 messages. A decoded revoke is queued in parMap under fromId and gives
     * null.
     */
    public static MessageVo getOfficialMessageVo(String cid,OfflineMsgRecord msgRecord, List<MessageVo> normalMessageVoList,Map<String,List<RevokeMessageVo>> parMap,int type) {
        if(msgRecord.msgType == 1){
            //普通消息
            MessageVo messageVo = getOffMsg(cid,type,msgRecord,false);
            if(messageVo!=null) {
                normalMessageVoList.add(messageVo);
            }
            return messageVo;
        }else if(msgRecord.msgType == 6){
            RevokeInfo revokeInfo = new RevokeInfo();
            boolean res = ProtoCodec.decode(msgRecord.data, revokeInfo);
            if (res) {
                ImLog.w(TAG, "loadOfflineMsg unreadOfficial revokeId=" + revokeInfo.revokeId + "---revokeName=" + revokeInfo.revokeName
                        + "---sendRevokeName=" + revokeInfo.sendRevokeName);
                RevokeMessageVo revokeMessageVo = new RevokeMessageVo(type, 0);
                revokeMessageVo.revokeId = revokeInfo.revokeId;
                revokeMessageVo.revokeName = revokeInfo.revokeName;
                revokeMessageVo.sendRevokeId = revokeInfo.sendRevokeId;
                revokeMessageVo.sendRevokeName = revokeInfo.sendRevokeName;
                revokeMessageVo.setFromOffline(msgRecord);
                if(parMap!=null) {
                    List<RevokeMessageVo> list = parMap.get(msgRecord.fromId);
                    if(list==null){
                        list = new ArrayList<>();
                        parMap.put(msgRecord.fromId,list);
                    }
                    list.add(revokeMessageVo);
                }
            }
        }
        return null;
    }


    /**
     * Returns null if the data fails to decode or no message type matches. The cid is set from the
     * decoded data for CustomerService, from the argument when it is non-empty, and otherwise left as
     * the record gives it (its peer, MessageVo.setFromOffline).
     */
    public static MessageVo getOffMsg(String cid, int type, OfflineMsgRecord msgRecord, boolean isPlugin) {
        ImMessageData messageData = new ImMessageData();
        MessageVo messageVo = null;
        boolean res = ProtoCodec.decode(msgRecord.data, messageData);
        if (res) {
            if(isPlugin){
                messageVo = CYCommonUtils.getMsgByType(messageData);
            }else{
                messageVo = CYCommonUtils.getNormalMsg(type, messageData);
            }
            if(messageVo != null) {
                messageVo.setFromOffline(msgRecord);
                if(type == CYConversation.CYConversationType.CustomerService.ordinal()){
                    cid = messageData.cid;
                }else if(TextUtils.isEmpty(cid)){
                    return messageVo;
                }
                messageVo.setCid(cid);
            }
        }
        return messageVo;
    }

    /**
     * Marks the targets of revokes as type 999. In-batch targets are changed only in memory, for
     * the caller to store. Targets found only in the database are written back, and listeners are
     * told through revokeMessage.
     */
    public static void handleRevokeMsg(ConversationImpl conver, List<RevokeMessageVo> revokeList, Map<Long,MessageVo> offMessageMap, CYConversation.CYConversationType cyConversationType) {
        // With no conversation, nothing is revoked, not even messages already in the database.
        if(conver==null){
            return;
        }
        if(revokeList.size()>0){
            for(RevokeMessageVo revokeMsg:revokeList) {
                MessageVo oldMsg = offMessageMap.get(revokeMsg.revokeId);
                String content = CYCommonUtils.getRevokeContent(revokeMsg.getSendId(),revokeMsg.revokeName,revokeMsg.sendRevokeId,revokeMsg.sendRevokeName);
                if(oldMsg != null){
                    //有这条消息
                    ImLog.w(TAG,"loadOfflineMsg handleRevokeMsg oldMsg msgId="+oldMsg.getMessageId()+"---content="+content);
                    // A target already of type 999 is skipped, so duplicate revokes are harmless.
                    if(oldMsg.getType() == 999){
                        //已经撤销
                        continue;
                    }
                    oldMsg.setType(999);
                    oldMsg.setContent(content);
                }else{
                    MessageVo messageVo = DatabaseManager.getInstance().getMessageManager().query(revokeMsg.getMessageId());
                    if(messageVo != null){
                        if(messageVo.getType() == 999){
                            //已经撤销
                            continue;
                        }
                        messageVo.setType(999);
                        messageVo.setContent(content);
                        DatabaseManager.getInstance().getMessageManager().refresh(messageVo);
                        ImLog.w(TAG,"loadOfflineMsg handleRevokeMsg  msgId="+messageVo.getMessageId()+"---content="+content);
                        //如果撤销的消息是最后一条设置成最后一条
                        MessageVo lastMsg = conver.getLastMessage();
                        // The stored message becomes the last message only when the conversation
                        // has none or its last message is that same message.
                        if(lastMsg==null){
                            ImLog.w(TAG,"loadOfflineMsg setLastMessage  conver="+conver.getName()+"---content="+content);
                            conver.setLastMessage(messageVo);
                        }else if(lastMsg.getMessageId() == messageVo.getMessageId()){
                            ImLog.w(TAG,"loadOfflineMsg setLastMessage  conver="+conver.getName()+"---content="+content);
                            conver.setLastMessage(messageVo);
                        }
                        ChatManagerImpl.getInstance().revokeMessage(messageVo,cyConversationType);
                    }else{
                        ImLog.w(TAG,"loadOfflineMsg handleRevokeMsg  msgId="+revokeMsg.getMessageId()+" not found");
                    }
                }

            }
        }
    }

    /**
     * Only ackType 2 is acted on; it sets the message's unread count to 0. Other ack types are
     * ignored.
     */
    public static void handleAckMsg(Map<Long,TaggedPacket> offAckMap, Map<Long,MessageVo> offMessageMap) {
        Collection<TaggedPacket> values = offAckMap.values();
        for(TaggedPacket packet:values){
            MessageVo messageVo = offMessageMap.get(packet.sequenceNo);
            boolean inMap = true;
            if(messageVo==null){
                messageVo = DatabaseManager.getInstance().getMessageManager().query(packet.sequenceNo);
                inMap = false;
            }
            if(messageVo != null && packet.code == 2){
                messageVo.setUnreadCount(0);
                // In-batch messages are changed only in memory, for the caller to store. Messages
                // found only in the database are written back and reported through readMessage.
                if(!inMap){
                    DatabaseManager.getInstance().getMessageManager().refresh(messageVo);
                    ChatManagerImpl.getInstance().readMessage(messageVo, CYConversation.CYConversationType.Chat);
                }
            }
        }
    }

    /**
     * Groups are fetched before sycLatest because getConversation drops any group record whose
     * group GroupManagerImpl cannot return; the followed official accounts before getSetting and
     * getAsstMsg, which read them from OfficialManagerImpl's cache.
     */
    private void syncOfflineData() {
        GroupManagerImpl.getInstance().getGroupFromNet();
        OfficialManagerImpl.getInstance().getFollowedOfficialAccountFromNet();
        ImLog.w(TAG, "sycLatest");
        sycLatest();
        ChatManagerImpl.getInstance().getSetting();
        ImLog.w(TAG, "getAsstMsg");
        getAsstMsg(CYConversation.CYConversationType.Official.ordinal());
    }


}
