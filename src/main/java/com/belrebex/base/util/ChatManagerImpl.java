/*
 * Keeps the chat client's in-memory conversation list and links UI callers, the chat servers and
 * the local database. Conversations live in mCacheMap under keys of the form type_cid. Single and
 * official settings rows live in mSingleCacheMap under their uid, and group nicknames live in
 * mNickMap, backed by preferences. A settings method first calls a remote client. Only when the
 * return code is accepted does it update the cached objects, persist them through DatabaseManager
 * and call notifyClient. Listener fan-out runs on the main thread, either directly or by
 * re-posting; init fills the caches once a user id exists, and recycle empties them.
 */
package com.belrebex.base.util;

import android.os.Looper;
import android.text.TextUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.drarivo.base.component.aace.handler.AaceHandler;
import com.belrebex.R;
import com.belrebex.base.db.entity.DbSingle;
import com.belrebex.base.db.entity.EmojiMessageEntity;
import com.belrebex.base.db.entity.JoinGroupEntity;
import com.belrebex.base.db.manager.DatabaseManager;
import com.belrebex.base.db.manager.DbConversationManager;
import com.belrebex.base.model.CYSmileMessage;
import com.belrebex.base.model.GroupVo;
import com.belrebex.base.model.MessageVo;
import com.belrebex.base.model.mapper.MessageMapper;
import com.belrebex.base.push.PushGroupMessage;
import com.belrebex.chat.CYCallback;
import com.belrebex.chat.CYClient;
import com.belrebex.chat.CYConversation;
import com.belrebex.chat.CYGroup;
import com.belrebex.chat.CYGroupMember;
import com.belrebex.chat.CYMessage;
import com.belrebex.chat.CYUnreadMemberVo;
import com.belrebex.chat.message.CYJoinGroupInvite;
import com.belrebex.protocol.groupchat.CheckJoinApplyCallback;
import com.belrebex.protocol.groupchat.CreateGroupCallback;
import com.belrebex.protocol.groupchat.GagGroupMemberCallback;
import com.belrebex.protocol.groupchat.GetEmojiRecordCallback;
import com.belrebex.protocol.groupchat.GetEmojiRecordDescCallback;
import com.belrebex.protocol.groupchat.GetGroupBaseInfoCallback;
import com.belrebex.protocol.groupchat.GroupChatClient;
import com.belrebex.protocol.groupchat.JoinGroupCallback;
import com.belrebex.protocol.groupchat.ModifyBackgroupCallback;
import com.belrebex.protocol.groupchat.ModifyGroupAtCallback;
import com.belrebex.protocol.groupchat.ModifyGroupBackMaskCallback;
import com.belrebex.protocol.groupchat.ModifyGroupCreatorCallback;
import com.belrebex.protocol.groupchat.ModifyGroupFeedbackCallback;
import com.belrebex.protocol.groupchat.ModifyGroupJoinAuthCallback;
import com.belrebex.protocol.groupchat.ModifyGroupJoinOnlyAdminCallback;
import com.belrebex.protocol.groupchat.ModifyGroupNoticeCallback;
import com.belrebex.protocol.groupchat.ModifyNickCallback;
import com.belrebex.protocol.groupchat.ModifyUserShowOrderCallback;
import com.belrebex.protocol.groupchat.PassJoinInviteCallback;
import com.belrebex.protocol.groupchat.SetGroupAvatarCallback;
import com.belrebex.protocol.groupstruct.EmojiMessageInfo;
import com.belrebex.protocol.groupstruct.GroupInfo;
import com.belrebex.protocol.groupstruct.GroupUser;
import com.belrebex.protocol.groupstruct.JoinGroupApplyInfo;
import com.belrebex.protocol.offlinemsg.OfflineMsgClient;
import com.belrebex.protocol.offlinemsg.SetAsstOpenntfCallback;
import com.belrebex.protocol.offlinemsg.SetGroupMuteCallback;
import com.belrebex.protocol.offlinemsg.SetJoinControlCallback;
import com.belrebex.protocol.offlinemsg.SetSingleMuteCallback;
import com.belrebex.protocol.offlinemsg.SetSingleTopCallback;
import com.belrebex.protocol.servicenum.ServiceNumBasic;

import account.AccountManager;


import codec.ProtoCodec;

import packet.model.AccountPacket;
import packet.model.ImMessageData;
import task.AsyncRunner;
import app.net.GsonUtils;
import app.net.DrariVoPrefs;

import groupsync.BooleanHolder;

import singlechat.SendMsgMoreCallback;
import singlechat.SingleChatClient;


import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * Process-wide singleton reached through getInstance. The private constructor prevents a second
 * instance, so every caller shares the caches and listener lists declared below.
 */
public class ChatManagerImpl {
    static final String TAG = "ChatManagerImpl";
    /**
     * Preference keys under which getSetting saves the server's muted and notification-open chat
     * id lists as JSON. getOfficialIsMute reads these lists back when a service number has no
     * stored row.
     */
    public static final String MUTE_CHATS = "muteChats";
    public static final String OPEN_NTFS = "openntfs";
    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * reference to a partly built instance.
     */
    private static volatile ChatManagerImpl singleton;
    /**
     * Cleared at the start of each getConversations pass. clearAllUnreadMessage zeroes its essay
     * count when it is set.
     */
    ConversationImpl entranceConversation;

    /**
     * Conversation cache keyed by the conversation type ordinal, an underscore and the cid, which
     * is the form getConversation builds. The join-apply conversation is the exception: it is
     * stored under the bare ApplyJoinGroup ordinal, with no cid part.
     */
    private final ConcurrentHashMap<String, ConversationImpl> mCacheMap = new ConcurrentHashMap<String, ConversationImpl>();
    /**
     * Per-uid settings rows (top, mute, black) for single chats and service numbers, whose uids
     * start with "sn". getSingleConversation fills this lazily from the database, and getSetting
     * clears it so that every pass rereads stored rows.
     */
    private final ConcurrentHashMap<String, DbSingle> mSingleCacheMap = new ConcurrentHashMap<String, DbSingle>();
    /**
     * groupId to (uid to nickname). This is a plain HashMap, filled lazily from preferences by
     * getNick and getNickMap and written through by saveNick.
     */
    private Map<String, Map<String, String>> mNickMap = new HashMap<>();

    /**
     * Set by init before any loading starts and reset by recycle. getConversations returns null
     * while it is false.
     */
    private boolean isInit = false;
    /**
     * The three listener lists are synchronized wrappers, so add and remove calls from any thread
     * are serialized. The dispatch methods iterate them on the main thread.
     */
    final List<CYClient.OnConversationChangeListener> conversationListeners = Collections.synchronizedList(new ArrayList<CYClient.OnConversationChangeListener>());
    private final List<CYClient.OnReceiveMessageListener> messageListener = Collections.synchronizedList(new ArrayList<CYClient.OnReceiveMessageListener>());
    private final List<CYClient.OnDelayMessageListener> delayMessageListeners = Collections.synchronizedList(new ArrayList<CYClient.OnDelayMessageListener>());

    /**
     * Shared completion for setOfficialMute, where i is the server return code. If handleIMCode
     * rejects the code, the method stops without changing local state, so the stored mute flag
     * changes only after the server has taken the request.
     */
    private void setSingleMute(final int i, final CYCallback<Void> errored, final String str, final boolean z) {

        if (!CYCommonUtils.handleIMCode(i, errored)) {
            return;
        }
        // The flag is stored under the Official type, so getConversation looks for the official
        // conversation with this cid and not a Chat one.
        setSingleNotificationImpl(str, z, CYConversation.CYConversationType.Official.ordinal());
        if (errored != null) {
            CyHandlers.postMain(() -> callSuccess(errored));
        }
    }

    /**
     * Removes a conversation on the server and then locally, choosing the endpoint by type. Chat
     * uses the single-chat delete, GroupChat uses the group delete with cid parsed as a long, and
     * Official is deleted only locally. Any other type does nothing and never calls the callback.
     */
    public void deleteConversation(final String cid, final int converType, final CYCallback<Void> callback) {
        ImLog.w(TAG, "deleteConversation cid:" + cid + " converType:" + converType);
        if (converType == CYConversation.CYConversationType.Chat.ordinal()) {
            // ChatManagerImpl$10 receives the callback, type and cid and handles the server's
            // reply.
            OfflineMsgClient.get().async_delSingleChat(cid, new ChatManagerImpl$10(this, callback, converType, cid));
        } else if (converType == CYConversation.CYConversationType.GroupChat.ordinal()) {
            // cid must be a numeric group id. Long.valueOf throws NumberFormatException on any
            // other text before a request is sent.
            OfflineMsgClient.get().async_delGroupChat(Long.valueOf(cid).longValue(), new ChatManagerImpl$11(this, callback, cid));
        } else if (converType == CYConversation.CYConversationType.Official.ordinal()) {
            // No server call is made for official conversations. The cache key is rebuilt by hand
            // in the same type_cid form that getConversation uses, and needRefresh is false, so
            // listeners are not notified here.
            deleteConversationImpl(converType + "_" + cid, false);
            CyHandlers.postMain(() -> succeedDeleteConversation(callback));
        }
    }

    /**
     * Returns a CYConversation wrapper, creating and caching a ConversationImpl when none exists
     * yet. Returns null for an empty cid, for a group id the group manager does not know, and for
     * an official cid with no stored settings row.
     */
    public CYConversation getCYConversation(String cid, int type, String name) {
        ImLog.w(TAG, "getCYConversation cid:" + cid + " type:" + type + " name:" + name);
        if (TextUtils.isEmpty(cid)) {
            return null;
        }
        // A cache hit is returned as a fresh wrapper. Only a non-empty name that differs from the
        // cached one overwrites the cached name.
        ConversationImpl conversation = getConversation(cid, type);
        if (conversation != null) {
            if (!TextUtils.isEmpty(name) && !name.equals(conversation.getName())) {
                conversation.setName(name);
            }
            return new CYConversation(conversation);
        }
        conversation = new ConversationImpl(cid, type);
        // A new group conversation takes its fields from the cached GroupVo. Without that group
        // there is nothing to show, so no conversation is created.
        if (type == CYConversation.CYConversationType.GroupChat.ordinal()) {
            GroupVo groupVo = null;
            try {
                // getGroup is called with Long.valueOf(cid). A non-numeric cid throws here, the
                // exception is swallowed, groupVo stays null, and the method returns null.
                groupVo = GroupManagerImpl.getInstance().getGroup(Long.valueOf(cid));
            } catch (Exception e) {
                // cid is not a group id
            }
            if (groupVo == null) {
                return null;
            }
            conversation.setFromGroup(groupVo);
        } else {
            // Chat, Official and other non-group types are seeded from the stored settings row so
            // that top, mute and black flags carry over. The name passed in is applied afterwards,
            // even when it is null.
            DbSingle dbSingle = DatabaseManager.getInstance().getSingleManager().query(cid);
            if (dbSingle != null) {
                conversation.setFromSingle(dbSingle);
            } else if (type == CYConversation.CYConversationType.Official.ordinal()) {
                return null;
            }
            conversation.setName(name);
        }
        ImLog.w(TAG, "getCYConversation cid:" + cid + " type:" + type + " name:" + name + " mCacheMap size:" + mCacheMap.size());
        // The new conversation is cached under its own key. It is not written to the database
        // here, so it persists only when a later refresh stores it.
        mCacheMap.put(conversation.getCacheKey(), conversation);
        ImLog.w(TAG, "getCYConversation mCacheMap size:" + mCacheMap.size());
        return new CYConversation(conversation);
    }

    /**
     * Pulls all conversation settings from the offline-message server in one blocking call and
     * applies them to groups, single and official rows, and cached conversations. Listeners are
     * notified once at the end if any cached conversation changed. It blocks on the network, so it
     * should run off the main thread.
     */
    public void getSetting() {
        ArrayList<Long> topGroupIds = new ArrayList<>();
        ArrayList<Long> muteGroupIds = new ArrayList<>();
        ArrayList<Long> gagGroupIds = new ArrayList<>();
        ArrayList<String> topChatCids = new ArrayList<>();
        ArrayList<String> muteChatCids = new ArrayList<>();
        BooleanHolder joinGroupNeedValidate = new BooleanHolder();
        ArrayList<String> blackChatCids = new ArrayList<>();
        ArrayList<String> openntf = new ArrayList<>();

        // The eight lists and the holder are out-parameters that getSetting fills. Any non-zero
        // return code leaves every local setting untouched.
        int getSettingBack = OfflineMsgClient.get().getSetting(topGroupIds, muteGroupIds, gagGroupIds, topChatCids, muteChatCids, joinGroupNeedValidate, blackChatCids, openntf);
        if (getSettingBack != 0) {
            return;
        }

        // The settings dump is built only when debug logging is on, so release builds skip walking
        // the lists.
        if (ImLog.ismDebuggable()) {
            StringBuilder sb = new StringBuilder("async_getSetting: \r\ntopGroups:");
            for (Long groupId : topGroupIds) {
                sb.append(groupId).append("  ");
            }

            sb.append("\r\nmuteGroups:");
            for (Long groupId : muteGroupIds) {
                sb.append(groupId).append("  ");
            }

            sb.append("\r\ngagGroups:");
            for (Long groupId : gagGroupIds) {
                sb.append(groupId).append("  ");
            }

            sb.append("\r\ntopChats:");
            for (String cid : topChatCids) {
                sb.append(cid).append("  ");
            }

            sb.append("\r\nmuteChats:");
            for (String cid : muteChatCids) {
                sb.append(cid).append("  ");
            }

            sb.append("\r\njoinGroupNeedValidate:");
            sb.append(joinGroupNeedValidate);
            sb.append("\r\nopenntf:");
            for (String cid : openntf) {
                sb.append(cid).append("  ");
            }

            ImLog.w(TAG, sb.toString());
        }

        // Stored here so that getUserJoinControl can answer from preferences without a network
        // round trip.
        CySharePrefsManager.getInstance().putBoolean("join_group_need_validate", joinGroupNeedValidate.value);
        ArrayList<GroupVo> groupList = new ArrayList<>();

        // Groups are gathered in one list so that a group that is top, muted and gagged at once is
        // refreshed a single time. Groups absent from the local group cache are skipped.
        for (Long topGroup : topGroupIds) {
            GroupVo group = GroupManagerImpl.getInstance().getGroup(topGroup);
            if (group != null) {
                group.setTop(true);
                groupList.add(group);
            }
        }

        for (Long muteGroup : muteGroupIds) {
            // indexOf with a GroupVo built from the id alone finds a group already collected in
            // the top pass. A hit is flagged in place, and only a group not yet in the list is
            // fetched and appended.
            int index = groupList.indexOf(new GroupVo(muteGroup.longValue()));
            GroupVo group;
            if (index != -1) {
                group = groupList.get(index);
            } else {
                group = GroupManagerImpl.getInstance().getGroup(muteGroup);
            }

            if (group != null) {
                group.setMute(true);
                if (index == -1) {
                    groupList.add(group);
                }
            }
        }

        // Same merge as the mute pass, for the gag flag. A group on all three lists ends up as one
        // entry with top, mute and gag set.
        for (Long gagGroup : gagGroupIds) {
            int index = groupList.indexOf(new GroupVo(gagGroup.longValue()));
            GroupVo group;
            if (index != -1) {
                group = groupList.get(index);
            } else {
                group = GroupManagerImpl.getInstance().getGroup(gagGroup);
            }

            if (group != null) {
                group.setGag(true);
                if (index == -1) {
                    groupList.add(group);
                }
            }
        }

        // Records whether any cached conversation was updated, so that notifyClient runs at most
        // once for the whole sync.
        boolean changed = false;
        if (groupList.size() > 0) {
            // Group flags are persisted before conversations are updated. Only groups that already
            // have a cached conversation get their mute and top copied over and stored.
            GroupManagerImpl.getInstance().refresh(groupList);

            for (GroupVo group : groupList) {
                ConversationImpl conversation = getConversation(String.valueOf(group.getGroupId()), CYConversation.CYConversationType.GroupChat.ordinal());
                if (conversation != null) {
                    conversation.setMute(group.isMute());
                    conversation.setTop(group.isTop());
                    DatabaseManager.getInstance().getConversationManager().refresh(conversation);
                    if (!changed) {
                        changed = true;
                    }
                }
            }
        }

        // Clearing the row cache makes getSingleConversation reload every touched row from the
        // database. After this line, a cache miss also means the cid has not been handled yet in
        // this pass, which the isNew checks below rely on.
        mSingleCacheMap.clear();
        ArrayList<DbSingle> singleList = new ArrayList<>();

        // Top chats are flagged and queued without a duplicate check, because this is the first
        // pass over single rows.
        for (String cid : topChatCids) {
            DbSingle single = getSingleConversation(cid);
            single.setIsTop(true);
            singleList.add(single);
        }

        for (String cid : blackChatCids) {
            DbSingle single = getSingleConversation(cid);
            single.setIsBlack(true);
            // contains skips a row already queued by the top pass. Because getSingleConversation
            // returns the cached object, that row is the same instance and already carries the
            // black flag.
            if (!singleList.contains(single)) {
                singleList.add(single);
            }
        }

        // The followed-account list is trimmed below. Accounts that still remain after the mute
        // and notification-open passes get the default mute rule.
        List<ServiceNumBasic> followedAccount = OfficialManagerImpl.getInstance().getFollowedOfficialAccount();
        ImLog.w(TAG, "getSetting followedAccount.size:" + followedAccount.size());

        for (String cid : muteChatCids) {
            // isNew must be read before getSingleConversation, because that call puts the row into
            // the cache. Example: a cid listed as top was cached by the top pass, so isNew is
            // false and the row is not queued twice.
            boolean isNew = mSingleCacheMap.get(cid) == null;
            DbSingle singleConversation = getSingleConversation(cid);
            singleConversation.setIsMute(true);
            if (isNew) {
                singleList.add(singleConversation);
            }

            // Removing an account with an explicit mute setting from the followed list stops the
            // default pass below from overwriting it.
            removeSetUpOfficial(cid, followedAccount);
        }

        for (String cid : openntf) {
            boolean isNew = mSingleCacheMap.get(cid) == null;
            DbSingle singleConversation = getSingleConversation(cid);
            // The notification-open list runs after the mute list, so a cid present in both ends
            // up unmuted.
            singleConversation.setIsMute(false);
            if (isNew) {
                singleList.add(singleConversation);
            }

            removeSetUpOfficial(cid, followedAccount);
        }

        if (followedAccount.size() > 0) {
            for (ServiceNumBasic basic : followedAccount) {
                boolean isNew = mSingleCacheMap.get("sn" + basic.getSrvId()) == null;
                DbSingle singleConversation = getSingleConversation("sn" + basic.getSrvId());
                // Default for followed service numbers with no explicit setting: system accounts
                // are left unmuted and every other account is muted. For example, a non-system
                // account whose getIsSystem is false gets mute true.
                singleConversation.setIsMute(!basic.getIsSystem());
                if (isNew) {
                    singleList.add(singleConversation);
                }
            }
        }

        // All queued rows are written in one batch. The raw id lists are also saved to preferences
        // as a fallback for getOfficialIsMute.
        DatabaseManager.getInstance().getSingleManager().refresh(singleList);
        saveMuteOperate(muteChatCids, openntf);
        if (singleList.size() > 0) {
            for (DbSingle single : singleList) {
                String uid;
                CYConversation.CYConversationType type;
                // Settings uids starting with "sn" belong to official conversations and all others
                // to Chat. The uid is used unchanged as the cid in both cases.
                if (single.getUid().startsWith("sn")) {
                    uid = single.getUid();
                    type = CYConversation.CYConversationType.Official;
                } else {
                    uid = single.getUid();
                    type = CYConversation.CYConversationType.Chat;
                }

                ConversationImpl conversation = getConversation(uid, type.ordinal());
                if (conversation != null) {
                    // The row flags are Boolean objects that may be null, and null counts as
                    // false. Only conversations already cached are updated and stored.
                    conversation.setMute(single.getIsMute() != null && single.getIsMute());
                    conversation.setTop(single.getIsTop() != null && single.getIsTop());
                    // and blocked, which the row took above but the conversation (its settings screen) did not
                    conversation.setIsBlack(single.getIsBlack() != null && single.getIsBlack());
                    DatabaseManager.getInstance().getConversationManager().refresh(conversation);
                    if (!changed) {
                        changed = true;
                    }
                }
            }
        }

        // A single notification covers both the group and the single passes.
        if (changed) {
            this.notifyClient();
        }
    }

    /**
     * Overwrites both preference lists with this sync's values, so ids dropped on the server also
     * drop out of the fallback used by getOfficialIsMute.
     */
    private void saveMuteOperate(ArrayList<String> muteChats, ArrayList<String> openntfs) {
        DrariVoPrefs.getInstance().putString(MUTE_CHATS, GsonUtils.toJson(muteChats));
        DrariVoPrefs.getInstance().putString(OPEN_NTFS, GsonUtils.toJson(openntfs));
    }

    /**
     * Takes a service number out of followedAccount when cid has the form "sn" plus a number, so
     * the default mute rule in getSetting skips it. Other cids and unparsable suffixes leave the
     * list unchanged.
     */
    private void removeSetUpOfficial(String cid, List<ServiceNumBasic> followedAccount) {
        if (cid.startsWith("sn") && cid.length() > 2) {
            try {
                long snGroupId = Long.parseLong(cid.substring(2));
                ServiceNumBasic basic = new ServiceNumBasic();
                basic.setSrvId(snGroupId);
                // remove is given a new ServiceNumBasic carrying only the id, so a match depends
                // on how ServiceNumBasic.equals compares.
                followedAccount.remove(basic);
            } catch (Exception e) {
                // cid suffix is not a service number id
            }
        }

    }

    /**
     * Removes every user whose id equals uid, in place. getUserId must be non-null for each entry,
     * since equals is called on it.
     */
    final void removeUserById(ArrayList<GroupUser> users, String uid) {

        for (int i = 0; i < users.size(); ++i) {
            if (users.get(i).getUserId().equals(uid)) {
                // i-- undoes the loop's increment after a removal, so the element that shifted
                // into slot i is checked as well. Example: with ids [a, a, b] and uid a, both a
                // entries are removed.
                users.remove(i--);
            }
        }

    }

    /**
     * Handles an emoji reaction from a push. bodys is decoded into an AccountPacket, stored
     * against the conversation when it is cached, and then sent to message listeners as a
     * CYSmileMessage. Null or empty bodys are ignored.
     */
    public void insertEmojiForPush(byte[] bodys, String uid, String cid, long emjId, long sendTime, CYConversation.CYConversationType cyConversationType) {
        if (bodys == null || bodys.length == 0) {
            return;
        }

        AccountPacket emojiInfo = new AccountPacket();
        // ProtoCodec fills emojiInfo in place from the raw bytes. Its fields are then mapped onto
        // the smile message below.
        ProtoCodec.decode(bodys, emojiInfo);
        // The record is stored only when the conversation is in the cache, but listeners are
        // notified in either case.
        if (getConversation(cid, cyConversationType.ordinal()) != null) {
            DatabaseManager.getInstance().getConversationManager().insert(emojiInfo, cid, uid, emjId, sendTime);
        }

        // Field mapping from the packet: name and status go to the constructor, favId becomes the
        // master id, type becomes the emoji type, and userName becomes the extra content.
        CYSmileMessage cySmileMessage = new CYSmileMessage(uid, emojiInfo.name, emojiInfo.status);
        cySmileMessage.setMasterId(emojiInfo.favId);
        cySmileMessage.setEmojiType(emojiInfo.type);
        cySmileMessage.setExtContent(emojiInfo.userName);
        cySmileMessage.setEmjId(emjId);
        cySmileMessage.setSendTime(sendTime);
        updateEmojiMessage(cySmileMessage, cyConversationType);
    }

    /**
     * Delivers a delayed message to every non-null delay listener on the main thread. When called
     * from another thread it re-posts, so listeners never run off the main thread.
     */
    public void notifyDelayMessage(final int type, final String content, final String title, final String delayMsgType, final long time) {
        ImLog.w(TAG, "notifyDelayMessage : type:" + type + " delayMessageListeners size:" + delayMessageListeners.size());

        // Comparing loopers tells whether the caller is already on the main thread. In that case
        // listeners are called synchronously, before this method returns.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            if (delayMessageListeners.size() > 0) {
                for (CYClient.OnDelayMessageListener listener : delayMessageListeners) {
                    if (listener != null) {
                        ImLog.w(TAG, "notifyDelayMessage listener:" + listener.getClass().getSimpleName() + "type" + type + "content" + content);
                        listener.onReceiveDelayMessage(type, content, title, delayMsgType, time);
                    }
                }
            }
        } else {
            // Off the main thread the dispatch is queued. The listener list is read when the
            // runnable runs, so a listener added or removed in the meantime is seen as of that
            // moment.
            CyHandlers.postMain(new Runnable() {
                @Override
                public void run() {
                    if (ChatManagerImpl.this.delayMessageListeners.size() > 0) {
                        for (CYClient.OnDelayMessageListener listener1 : ChatManagerImpl.this.delayMessageListeners) {
                            if (listener1 != null) {
                                ImLog.w(ChatManagerImpl.TAG, "notifyDelayMessage listener:" + listener1.getClass().getSimpleName() + "type" + type + "content" + content);
                                listener1.onReceiveDelayMessage(type, content, title, delayMsgType, time);
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Convenience form that always passes needRefresh as true.
     */
    public void refreshGroup(ConversationImpl conver) {
        refreshGroup(conver, true);
    }

    /**
     * Records a member's nickname for a group in memory and persists the whole map for that group
     * as JSON under "group_nick_" plus the groupId. A repeated uid overwrites the earlier
     * nickname.
     */
    public void saveNick(String groupId, String uid, String nick) {
        Map<String, String> map = mNickMap.get(groupId);
        if (map == null) {
            // On a cold cache, the map is loaded from preferences first so that nicknames saved
            // earlier are kept rather than replaced by a one-entry map.
            map = getNickMap(groupId);
            if (map == null) {
                map = new HashMap<>();
            }
        }
        map.put(uid, nick);
        mNickMap.put(groupId, map);
        // The static toJson helper produces the same string form that getNick and getNickMap parse
        // with Gson.
        DrariVoPrefs.getInstance().putString("group_nick_" + groupId, toJson(map));
    }

    /**
     * Sends one command message to many users through a hand-built SingleChat sendMsgMore request.
     * It checks three preconditions in order: the client is connected, the network is up, and
     * toIds is non-empty. A failed check calls onFail(-1, ...) directly on the calling thread,
     * with no post to the main thread.
     */
    public void sendRelayCmdMsg(int msgType, String extContent, String param, final ArrayList<String> toIds, final CYCallback<Long> callback) {
        String errorMsg;
        // connectSuccess is checked before the network state, so a lost server connection reports
        // "connect exception" even when the network is up.
        if (!CYClient.connectSuccess) {
            errorMsg = "connect exception";
        } else if (!NetworkUtils.isConnected()) {
            errorMsg = "net exception";
        } else if (toIds != null && toIds.size() != 0) {
            ImLog.w(TAG, "sendRelayCmdMsg : toIds:" + GsonUtils.toJson(toIds));
            ImMessageData messageData = new ImMessageData();
            // The sequence id is the account manager's current time, and the title is always
            // empty.
            messageData.seqId = AccountManager.getInstance().getCurrentTime();
            messageData.title = "";
            // A null extContent becomes an empty byte array, so content is never null when
            // encoded. extra stays unset when param is null.
            if (extContent != null) {
                messageData.content = extContent.getBytes();
            } else {
                messageData.content = new byte[0];
            }
            if (param != null) {
                messageData.extra = param.getBytes();
            }
            messageData.type = msgType;
            AaceHandler handler = SingleChatClient.get();
            byte[] body = ProtoCodec.encode(messageData);
            // Handles the reply. Success is posted to the main thread with the server timestamp,
            // and the per-recipient message ids are only logged.
            SendMsgMoreCallback resultCallback = new SendMsgMoreCallback() {
                @Override
                public void process(int i, TreeMap<String, Long> msgIds, long timestamp) {
                    // callback is dereferenced on success with no null check, so callers must pass
                    // a non-null callback.
                    if (CYCommonUtils.handleIMCode(i, callback)) {
                        if (msgIds != null) {
                            ImLog.w(ChatManagerImpl.TAG, "SingleChatClient.get().async_sendMsgMore : msgIds:" + GsonUtils.toJson(msgIds));
                        }
                        CyHandlers.postMain(() -> callback.onSuccess(timestamp));
                    }
                }
            };

            // sendMsgMore request: the target id list followed by the packed message body
            ProtoCodec codec = new ProtoCodec();
            // size counts the id count's varint, five single bytes written by putByte (three
            // before the count and one after each of the two later headers), and every encoded id.
            int size = ProtoCodec.varintSize(toIds.size()) + 5;
            for (int i = 0; i < toIds.size(); i++) {
                size += ProtoCodec.sizeOfString(toIds.get(i));
            }
            // headSize adds the varint for the value 13 that putLong writes after the second
            // header byte.
            int headSize = ProtoCodec.varintSize(13) + size;
            // The buffer is sized exactly from the counts above plus the encoded body. Any write
            // added below without a matching size term would overrun it.
            byte[] buffer = new byte[ProtoCodec.sizeOfBytes(body) + headSize];
            codec.setBuffer(buffer);
            // The write order must match the size computed above. The header bytes come first,
            // then the id count and each id, then a second header and the packed ImMessageData
            // body.
            codec.putByte((byte) 3);
            codec.putByte((byte) 4);
            codec.putByte((byte) 3);
            // The id count is written with putLong, which matches the varintSize(toIds.size())
            // term in the size.
            codec.putLong(toIds.size());
            for (int i = 0; i < toIds.size(); i++) {
                codec.putString(toIds.get(i));
            }
            codec.putByte((byte) 2);
            codec.putLong(13);
            codec.putByte((byte) 8);
            codec.putBytes(body);
            // The encoded buffer goes straight to the SingleChat service's sendMsgMore through the
            // generic asyncCall. The early return skips the onFail at the end.
            handler.asyncCall("SingleChat", "sendMsgMore", buffer, resultCallback, 10000, true);
            return;
        } else {
            errorMsg = "none target ids exception";
        }
        // Reached for each failed precondition, with the message chosen above.
        callback.onFail(-1, errorMsg);
    }

    /**
     * Stores the black flag on the settings row, then mirrors it onto the Chat conversation. A
     * Chat conversation is created from the row if none is cached, so the change shows in the
     * conversation list right away.
     */
    public void setSingleBlackImpl(String cid, String name, boolean isBlack) {
        ImLog.w(TAG, "setSingleBlackImpl cid:" + cid + " name:" + name + " isBlack:" + isBlack);
        // getSingleConversation always returns a row (cached, loaded or new), so no null check is
        // needed before setting the flag.
        DbSingle singleConversition = getSingleConversation(cid);
        singleConversition.setIsBlack(isBlack);
        DatabaseManager.getInstance().getSingleManager().refresh(singleConversition);
        ConversationImpl conversation = getConversation(cid, CYConversation.CYConversationType.Chat.ordinal());
        // A missing conversation is seeded from the settings row so that its mute and top flags
        // match the stored row.
        if (conversation == null) {
            conversation = new ConversationImpl(cid, CYConversation.CYConversationType.Chat.ordinal());
            ImLog.w(TAG, "setSingleTopImpl uid:" + singleConversition.getUid() + " isMute:" + singleConversition.getIsMute() + " isBlack:" + singleConversition.getIsBlack());
            conversation.setFromSingle(singleConversition);
        }
        conversation.setIsBlack(isBlack);
        conversation.setName(name);
        conversation.setLastModifyTime(AccountManager.getInstance().getCurrentTime());
        // The last modify time is bumped to the account's current time before the conversation is
        // stored. The conversation is then cached, persisted and announced in that order.
        mCacheMap.put(conversation.getCacheKey(), conversation);
        DatabaseManager.getInstance().getConversationManager().refresh(conversation);
        notifyClient();
    }

    /**
     * Same flow as setSingleBlackImpl, for the top flag. Row first, then the conversation, created
     * when missing, then cache, persist and notify.
     */
    public void setSingleTopImpl(String cid, String name, boolean isTop) {
        ImLog.w(TAG, "setSingleTopImpl cid:" + cid + " name:" + name + " isTop:" + isTop);
        DbSingle singleConversition = getSingleConversation(cid);
        singleConversition.setIsTop(isTop);
        DatabaseManager.getInstance().getSingleManager().refresh(singleConversition);
        ConversationImpl conversation = getConversation(cid, CYConversation.CYConversationType.Chat.ordinal());
        if (conversation == null) {
            conversation = new ConversationImpl(cid, CYConversation.CYConversationType.Chat.ordinal());
            ImLog.w(TAG, "setSingleTopImpl uid:" + singleConversition.getUid() + " isMute:" + singleConversition.getIsMute() + " isTop:" + singleConversition.getIsTop());
            conversation.setFromSingle(singleConversition);
        }
        conversation.setTop(isTop);
        conversation.setName(name);
        conversation.setLastModifyTime(AccountManager.getInstance().getCurrentTime());
        mCacheMap.put(conversation.getCacheKey(), conversation);
        DatabaseManager.getInstance().getConversationManager().refresh(conversation);
        notifyClient();
    }

    /**
     * Fetches join-group applications newer than the stored version. It saves the server's new
     * version, stores the applications and updates the join-apply conversation.
     */
    public void syncJoinGroupMsg() {
        DrariVoPrefs prefs = DrariVoPrefs.getInstance();
        // If preferences are unavailable, version 0 is sent.
        long joinGroupVersion = !prefs.isPrefsUnavailable() ? prefs.prefs.getLong("join_group_version", 0L) : 0L;
        GroupChatClient.get().async_checkJoinApply(joinGroupVersion, new CheckJoinApplyCallback() {
            @Override
            public void process(int i, long j, ArrayList<JoinGroupApplyInfo> arrayList) {
                // On any non-zero code the version is not advanced, so the next sync asks again
                // from the same point.
                if (i != 0) {
                    return;
                }
                ArrayList<JoinGroupEntity> joinGroups = new ArrayList<>();
                // The new version j is saved even when the list is empty, so later syncs start
                // from it. arrayList must be non-null on success, since size() is called on it.
                DrariVoPrefs.getInstance().putLong2("join_group_version", j);
                if (arrayList.size() > 0) {
                    for (JoinGroupApplyInfo joinInfo : arrayList) {
                        JoinGroupEntity entity = new JoinGroupEntity();
                        entity.setCreateTime(joinInfo.getCreateTime());
                        entity.setGroupId(String.valueOf(joinInfo.getGroupId()));
                        entity.setName(joinInfo.getName());
                        entity.setSrcName(joinInfo.getSrcName());
                        entity.setSrcUid(joinInfo.getSrcUid());
                        entity.setType(joinInfo.getSrcType());
                        entity.setUid(joinInfo.getUid());
                        joinGroups.add(entity);
                    }

                    if (joinGroups.size() > 0) {
                        DatabaseManager.getInstance().getGroupJoinManager().insert(joinGroups);
                        // Only the first application updates the apply conversation's preview. The
                        // rest are stored in the database only.
                        ChatManagerImpl.this.refreshGroupJoin(joinGroups.get(0));
                    }
                }
            }
        });
    }

    /**
     * Deletes each conversation locally without notifying listeners. Each entry is used as a cache
     * key, in the type_cid form, not as a bare cid.
     */
    public void deleteConversation(List<String> cids) {
        for (String cid : cids) {
            deleteConversationImpl(cid, false);
        }

    }

    public CYConversation getCYConversation(String cid, int type, String name, String avatarUrl) {

        ImLog.w(TAG, "getCYConversation into cid:" + cid + " type:" + type + " name:" + name + " avatarUrl:" + avatarUrl + " mCacheMap size:" + mCacheMap.size());
        CYConversation conversation = this.getCYConversation(cid, type, name);
        // The avatar is set on the returned wrapper only when the conversation exists and
        // avatarUrl is non-empty.
        if (conversation != null && !TextUtils.isEmpty(avatarUrl)) {
            conversation.setAvatarUrl(avatarUrl);
        }

        ImLog.w(TAG, "getCYConversation out cid:" + cid + " type:" + type + " name:" + name + " avatarUrl:" + avatarUrl + " mCacheMap size:" + mCacheMap.size());
        return conversation;
    }

    /**
     * Puts conver into the cache under its key, persists it and notifies listeners. A null conver
     * is ignored.
     */
    public void refreshGroup(ConversationImpl conver, boolean needRefresh) {
        if (conver == null) {
            return;
        }
        ImLog.w(TAG, "refreshGroup conver id:" + conver.getCid() + " name:" + conver.getName() + " type:" + conver.getConversationType());
        // put replaces any cached object under the same key, so a caller can pass a freshly built
        // conversation to replace the old one.
        mCacheMap.put(conver.getCacheKey(), conver);
        DatabaseManager.getInstance().getConversationManager().refresh(conver);
        notifyClient();
    }

    /**
     * callback must be non-null. Callers check for null before posting this.
     */
    public static void callSuccess(CYCallback callback) {
        callback.onSuccess(null);
    }

    /**
     * 设置单个会话是否免打扰
     *
     * @param uid    单聊或者官方会话id
     * @param name   名字
     * @param isMute 设置消息免打扰
     */
    public void setSingleMute(final String uid, final String name, final boolean isMute, final CYCallback<Void> callback) {

        // Success is posted to the main thread, as the other settings' are (the callback sets the
        // screen's switch), and the change is stored under the Chat type.
        OfflineMsgClient.get().async_setSingleMute(uid, name, isMute, new SetSingleMuteCallback() {
            @Override
            public void process(int i) {
                // When handleIMCode rejects the code, neither the local row nor the conversation
                // is changed.
                if (CYCommonUtils.handleIMCode(i, callback)) {
                    ChatManagerImpl.this.setSingleNotificationImpl(uid, isMute, CYConversation.CYConversationType.Chat.ordinal());
                    if (callback != null) {
                        CyHandlers.postMain(() -> callSuccess(callback));
                    }
                }
            }
        });
    }

    /**
     * Writes one JSON member, with the key and value quoted by JSONObject.quote. A null value is
     * written as an empty string, and a null key becomes the text "null" through String.valueOf.
     */
    private static void append(Map.Entry<String, String> e, StringBuilder result) {
        String key = e.getKey();
        String value = e.getValue();
        if (value == null) {
            value = "";
        }

        result.append(JSONObject.quote(String.valueOf(key)));
        result.append(':');
        result.append(JSONObject.quote(value));
    }

    /**
     * These static failure helpers are posted to the main thread from the methods they serve.
     * Those without a null check need a non-null callback.
     */
    public static void failAddGroupAdminNoNetwork(CYCallback callback) {
        callback.onFail(-1, "network unavailable");
    }

    public static void failRemoveGroupAdminNoNetwork(CYCallback callback) {
        callback.onFail(-1, "network unavailable");
    }

    /**
     * Tells message listeners that messages in a group were deleted, always on the main thread.
     * Null entries in the listener list are not skipped here.
     */
    private void deleteGroupMessage(final long groupId, final List<Long> msgIds) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            if (messageListener.size() > 0) {
                for (CYClient.OnReceiveMessageListener listener : messageListener) {
                    listener.onGroupDeleteMessage(groupId, msgIds);
                }
            }
        } else {
            CyHandlers.postMain(new Runnable() {
                @Override
                public void run() {
                    if (messageListener.size() > 0) {
                        for (CYClient.OnReceiveMessageListener listener : messageListener) {
                            listener.onGroupDeleteMessage(groupId, msgIds);
                        }
                    }
                }
            });
        }
    }

    /**
     * Single-chat form of the delete dispatch. The off-main path goes through
     * dispatchSingleDelete.
     */
    private void deleteSingleMessage(final String cid, final List<Long> msgIds) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            if (messageListener.size() > 0) {
                for (CYClient.OnReceiveMessageListener listener : messageListener) {
                    listener.onSingleDeleteMessage(cid, msgIds);
                }
            }
        } else {
            CyHandlers.postMain(() -> dispatchSingleDelete(this, cid, msgIds));
        }
    }

    public static void failSmileRecordSingleWrongGroup(CYCallback callback) {
        if (callback != null) {
            callback.onFail(-1, "wrong group id");
        }
    }

    public static void failSmileRecordAllWrongGroup(CYCallback callback) {
        if (callback != null) {
            callback.onFail(-1, "wrong group id");
        }
    }

    public static void succeedSetTop(CYCallback callback) {
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    /**
     * Double-checked locking: the unsynchronized first check avoids taking the lock once the
     * instance exists. The second check inside the lock stops two threads that both saw null from
     * creating two instances.
     */
    public static ChatManagerImpl getInstance() {
        if (singleton == null) {
            synchronized (ChatManagerImpl.class) {
                if (singleton == null) {
                    ImLog.w(TAG, "ChatManagerImpl getInstance");
                    singleton = new ChatManagerImpl();
                }
            }
        }

        return singleton;
    }

    /**
     * Returns the cached nickname map for groupId, or loads it from preferences and caches it.
     * Unlike getNick, it returns null and caches nothing when no JSON is stored.
     */
    private Map<String, String> getNickMap(String groupId) {
        Map map = this.mNickMap.get(groupId);
        if (map == null) {
            String json = DrariVoPrefs.getInstance().getString("group_nick_" + groupId);
            if (!TextUtils.isEmpty(json)) {
                // Gson parses the saved JSON into a String-to-String map, the same shape toJson
                // writes.
                map = (Map) (new GsonBuilder()).enableComplexMapKeySerialization().create().fromJson(json, (new TypeToken<Map<String, String>>() {
                }).getType());
                this.mNickMap.put(groupId, map);
            }
        }

        return map;
    }

    /**
     * Posted by getUserJoinControl. It passes the stored validation flag as a Boolean.
     */
    public static void succeedUserJoinControl(CYCallback cyCallback, boolean z) {

        cyCallback.onSuccess(Boolean.valueOf(z));

    }

    /**
     * Code 100 failures carry a message from the app's string resources, so they need CYClient's
     * context to be available.
     */
    public static void failCreateGroupMemberSize(final CYCallback callback) {

        callback.onFail(100, CYClient.getInstance().getContext().getString(R.string.group_member_size_least));
    }

    /**
     * Code -2 separates "service number not in the cache" from the -1 used for a malformed cid.
     */
    public static void failSetOfficialMuteNotFollowed(final CYCallback callback) {
        callback.onFail(-2, "this official is not follow");
    }

    public static void failAddMembersEmpty(final CYCallback callback) {

        callback.onFail(100, CYClient.getInstance().getContext().getString(R.string.members_cannot_be_none));

    }

    public static void failSmileRecordAllNoNetwork(final CYCallback callback) {

        if (callback != null) {
            callback.onFail(-1, "network unavailable");
        }

    }

    /**
     * Used when the "sn" suffix of an official cid cannot be parsed as a number.
     */
    public static void failSetOfficialMuteInvalidCid(final CYCallback callback) {
        callback.onFail(-1, "official conversation cid is not start with sn or length == 2");
    }

    public static void failGetGroupMemberNotExist(final CYCallback callback) {

        callback.onFail(100, CYClient.getInstance().getContext().getString(R.string.group_is_not_exist));
    }

    public static void failSmileRecordWrongGroup(final CYCallback callback) {
        callback.onFail(-1, "wrong group id");
    }

    public static void failSmileRecordNoNetwork(final CYCallback callback) {

        callback.onFail(-1, "network unavailable");

    }

    public static void succeedDeleteConversation(CYCallback callback) {
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    /**
     * Code 101 is used only when the group name is empty.
     */
    public static void failCreateGroupEmptyName(CYCallback callback) {
        callback.onFail(101, "group cannot be none");
    }

    public static void failSmileRecordAllSingleNoNetwork(CYCallback callback) {
        callback.onFail(-1, "network unavailable");
    }

    /**
     * Merges conversation into temp. temp keeps whichever last message has the later send time,
     * and the unread counts are added. Example: temp with 2 unread and conversation with 3 unread
     * leaves temp at 5.
     */
    private void processUnreadCount(ConversationImpl conversation, ConversationImpl temp) {
        MessageVo lastMessage = conversation.getLastMessage();
        // A message with an equal send time does not replace temp's, so on a tie the
        // earlier-merged one stays.
        if (lastMessage != null && (temp.getLastMessage() == null || lastMessage.getSendTime() > temp.getLastMessage().getSendTime())) {
            temp.setLastMessage(lastMessage);
        }

        int unreadCount = temp.getUnreadCount();
        temp.setUnreadCount(conversation.getUnreadCount() + unreadCount);
    }

    /**
     * Same merge as processUnreadCount, applied to the essay message and the essay unread count.
     */
    private void processUnreadEssayCount(ConversationImpl conversation, ConversationImpl temp) {
        MessageVo lastEssayMessage = conversation.getLastEssayMessage();
        if (lastEssayMessage != null && (temp.getLastEssayMessage() == null || lastEssayMessage.getSendTime() > temp.getLastEssayMessage().getSendTime())) {
            temp.setLastEssayMessage(lastEssayMessage);
        }

        int unreadCount = temp.getUnreadEssayCount();
        temp.setUnreadEssayCount(conversation.getUnreadEssayCount() + unreadCount);
    }

    /**
     * Updates the single join-apply conversation. A null entity clears its preview, and a non-null
     * entity sets the preview text and time from the application with one unread. This
     * conversation is stored under the bare ApplyJoinGroup ordinal, not type_cid.
     */
    private void refreshGroupJoin(JoinGroupEntity joinGroup) {
        if (joinGroup == null) {
            // With a null entity, nothing happens unless the apply conversation is already cached.
            ConversationImpl conversation = mCacheMap.get(String.valueOf(CYConversation.CYConversationType.ApplyJoinGroup.ordinal()));
            if (conversation != null) {
                conversation.setLastMessage(null);
                DatabaseManager.getInstance().getConversationManager().refresh(conversation);
                notifyClient();
            }

        } else {
            ConversationImpl conversation = mCacheMap.get(String.valueOf(CYConversation.CYConversationType.ApplyJoinGroup.ordinal()));
            // On the first application the conversation is created with the ordinal as its cid and
            // a localized name.
            if (conversation == null) {
                conversation = new ConversationImpl();
                conversation.setCid(String.valueOf(CYConversation.CYConversationType.ApplyJoinGroup.ordinal()));
                conversation.setName(CYClient.getInstance().getContext().getString(R.string.group_join_apply));
            }

            MessageVo last = conversation.getLastMessage();
            if (last == null) {
                last = new MessageVo();
            }

            // Without a source name, the application's name fills both format slots. Otherwise the
            // source name and the name are used.
            if (TextUtils.isEmpty(joinGroup.getSrcName())) {
                last.setContent(CYClient.getInstance().getContext().getString(R.string.one_invite_other_, new Object[]{joinGroup.getName(), joinGroup.getName()}));
            } else {
                last.setContent(CYClient.getInstance().getContext().getString(R.string.one_invite_other, new Object[]{joinGroup.getSrcName(), joinGroup.getName()}));
            }

            // getCreateTime is a string and must hold a number, because Long.parseLong throws on
            // anything else.
            last.setSendTime(Long.parseLong(joinGroup.getCreateTime()));
            conversation.setLastMessage(last);
            // Unread is set to 1, not incremented, so the entry shows one unread however many
            // applications arrived.
            conversation.setUnreadCount(1);
            this.mCacheMap.put(String.valueOf(CYConversation.CYConversationType.ApplyJoinGroup.ordinal()), conversation);
            DatabaseManager.getInstance().getConversationManager().refresh(conversation);
            this.notifyClient();
        }
    }

    /**
     * Serializes a String map to a JSON object string without Gson. A null or empty map gives
     * "{}", and a map with u1 to Bob gives {"u1":"Bob"}.
     */
    public static String toJson(final Map<String, String> map) {
        if (map == null || map.isEmpty()) {
            return "{}";
        }

        // Starting capacity is 64 characters per entry, which is size shifted left by 6. It only
        // avoids regrowth and does not limit length.
        final StringBuilder result = new StringBuilder(map.size() << 6);
        result.append('{');

        Iterator<Map.Entry<String, String>> it = map.entrySet().iterator();
        // The first entry is written outside the loop, so a comma goes before every later entry
        // and never after the last.
        if (it.hasNext()) {
            final Map.Entry<String, String> e = it.next();
            append(e, result);
        }
        while (it.hasNext()) {
            result.append(',');
            final Map.Entry<String, String> e = it.next();
            append(e, result);
        }

        result.append('}');
        return result.toString();
    }

    /**
     * Copies user id, name, nickname, gag flag and type from a server GroupUser into a client
     * CYGroupMember. No other field is carried over.
     */
    public static CYGroupMember transGroupMember(GroupUser ugroupUser) {

        CYGroupMember cYGroupMember = new CYGroupMember();
        cYGroupMember.setUid(ugroupUser.getUserId());
        cYGroupMember.setName(ugroupUser.getUserName());
        cYGroupMember.setNickName(ugroupUser.getNickName());
        cYGroupMember.setIsGag(ugroupUser.getIsGag());
        cYGroupMember.setType(ugroupUser.getType());
        return cYGroupMember;
    }

    /**
     * Static helper that runs on the main thread for deleteSingleMessage. It calls every
     * listener's onSingleDeleteMessage.
     */
    public static void dispatchSingleDelete(ChatManagerImpl impl, String cid, List list) {
        if (impl.messageListener.size() > 0) {

            for (CYClient.OnReceiveMessageListener listener : impl.messageListener) {
                listener.onSingleDeleteMessage(cid, list);
            }
        }
    }

    /**
     * Adds a conversation listener once. Null and already-registered listeners are ignored.
     */
    public void addConversationListener(CYClient.OnConversationChangeListener conversationListener) {
        ImLog.w(TAG, "addConversationListener identityHashCode:" + System.identityHashCode(conversationListeners));
        if (!conversationListeners.contains(conversationListener) && conversationListener != null) {
            conversationListeners.add(conversationListener);
        }
    }

    /**
     * Duplicates are skipped but null is not. notifyDelayMessage skips null entries when it
     * dispatches.
     */
    public void addDelayMessageListener(CYClient.OnDelayMessageListener messageListener) {
        ImLog.w(TAG, "addDelayMessageListener");
        if (!delayMessageListeners.contains(messageListener)) {
            ImLog.w(TAG, "addDelayMessageListener success");
            delayMessageListeners.add(messageListener);
        }
    }

    /**
     * Makes a member a group admin. With no network, failure is posted to the main thread and no
     * request is sent. Otherwise ChatManagerImpl$27 gets the callback, member and group id for the
     * reply.
     */
    public void addGroupAdmin(final long groupId, final CYGroupMember groupMember, final CYCallback<Void> callback) {
        if (!NetworkUtils.isConnected()) {
            CyHandlers.postMain(() -> failAddGroupAdminNoNetwork(callback));
            return;
        }
        ImLog.w(TAG, "addGroupAdmin:groupMember.getUid():" + groupMember.getUid() + " groupMember.getName():" + groupMember.getName());
        GroupChatClient.get().async_addGroupAdmin(groupId, groupMember.getUid(), new ChatManagerImpl$27(this, callback, groupMember, groupId));
    }

    /**
     * Adds members to group j. A null or empty list fails with code 100 on the main thread. Only
     * each member's uid and name are sent, and ChatManagerImpl$19 handles the reply with the built
     * user list.
     */
    public void addMembers(final long j, final List<CYGroupMember> list, final CYCallback<Void> callback) {
        if (list == null || list.size() <= 0) {
            CyHandlers.postMain(() -> failAddMembersEmpty(callback));
            return;
        }

        ArrayList<GroupUser> arrayList = new ArrayList<>();
        for (CYGroupMember groupMember : list) {
            GroupUser groupUser = new GroupUser();
            groupUser.setUserId(groupMember.getUid());
            groupUser.setUserName(groupMember.getName());
            arrayList.add(groupUser);
        }

        GroupChatClient.get().async_addMembers(j, arrayList, new ChatManagerImpl$19(this, callback, arrayList, j));
    }

    /**
     * Registers a message listener once. Null is not rejected, but the dispatch methods that check
     * for null skip it.
     */
    public void addMessageListener(CYClient.OnReceiveMessageListener listener) {
        ImLog.w(TAG, "addMessageListener");
        if (!messageListener.contains(listener)) {
            ImLog.w(TAG, "addMessageListener success");
            messageListener.add(listener);
        }
    }

    /**
     * Wipes both in-memory caches and all stored messages and conversations, then notifies
     * listeners so the list shows empty. Settings rows in the database are not deleted.
     */
    public void clearAllMessage() {
        ImLog.w(TAG, "clearAllMessage");
        mCacheMap.clear();
        mSingleCacheMap.clear();
        DatabaseManager.getInstance().getMessageManager().deleteAll();
        DatabaseManager.getInstance().getConversationManager().deleteAll();
        notifyClient();
    }

    /**
     * Zeroes unread and essay unread counts on every cached conversation that has any. Only the
     * changed ones are persisted, as one batch.
     */
    public void clearAllUnreadMessage() {
        ImLog.w(TAG, "clearAllMessage");
        ArrayList<ConversationImpl> changeConversations = new ArrayList<>();

        for (ConversationImpl c : mCacheMap.values()) {
            if (c.getUnreadCount() > 0 || c.getUnreadEssayCount() > 0) {
                c.clearUnreadMessageForAll();
                changeConversations.add(c);
            }
        }

        // The entrance conversation's essay count is reset in memory only and does not by itself
        // trigger a notification.
        if (entranceConversation != null) {
            entranceConversation.setUnreadEssayCount(0);
        }

        // When nothing had unread messages, there is no database write and no notification.
        if (changeConversations.size() > 0) {
            DatabaseManager.getInstance().getConversationManager().refresh(changeConversations);
            notifyClient();
        }

    }

    /**
     * Tells non-null message listeners to clear messages of the given type, on the main thread.
     */
    public void clearMessage(CYConversation.CYConversationType type) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            if (messageListener.size() > 0) {
                for (CYClient.OnReceiveMessageListener listener : messageListener) {
                    if (listener != null) {
                        listener.onClearMessage(type);
                    }
                }
            }
        } else {
            CyHandlers.postMain(new Runnable() {
                @Override
                public void run() {
                    if (messageListener.size() > 0) {
                        for (CYClient.OnReceiveMessageListener listener : messageListener) {
                            if (listener != null) {
                                listener.onClearMessage(type);
                            }
                        }
                    }
                }
            });
        }

    }

    /**
     * Creates a group on the server. On success it records members, builds and caches the GroupVo
     * and its conversation, notifies listeners and posts the new group id.
     */
    public void createGroup(final List<CYGroupMember> members, final String groupName, final CYCallback<Long> callback) {
        // At least three members are required, so a list of two or fewer fails with code 100. The
        // member check runs before the name check.
        if (members != null && members.size() > 2) {
            if (TextUtils.isEmpty(groupName)) {
                CyHandlers.postMain(() -> failCreateGroupEmptyName(callback));
            } else {
                ArrayList<GroupUser> users = new ArrayList<>();

                for (CYGroupMember m : members) {
                    GroupUser user = new GroupUser();
                    user.setUserId(m.getUid());
                    user.setUserName(m.getName());
                    users.add(user);
                }

                GroupChatClient.get().async_createGroup(groupName, users, 0, "", new CreateGroupCallback() {
                    @Override
                    public void process(int i, long groupId, String token, ArrayList<String> arrayList1, ArrayList<String> arrayList2) {
                        if (CYCommonUtils.handleIMCode(i, callback)) {
                            // The full member list is stored against the new group id before the
                            // group object is built.
                            DatabaseManager.getInstance().getGroupMemberManager().refresh(members, groupId);
                            GroupVo group = new GroupVo();
                            group.setGroupId(groupId);
                            // The creator is set to the current account, and the member count is
                            // the size of the list the caller passed.
                            group.setCreatorId(AccountManager.getInstance().getUserId());
                            ImLog.w("tag", "@@@@ChatManagerImpl async_createGroup:group.setAllMemberCount" + members.size());
                            group.setAllMemberCount(members.size());
                            group.setGroupName(groupName);
                            group.setGroupToken(token);
                            ArrayList<CYGroupMember> groupMembers = new ArrayList<>();

                            // Only the first four members are kept on the GroupVo as its member
                            // preview. The complete list is in the member database from above.
                            int i1 = 0;
                            for (CYGroupMember member : members) {
                                if (i1 >= 4) {
                                    break;
                                }

                                groupMembers.add(member);
                                ++i1;
                            }

                            group.setMembers(groupMembers);
                            // New groups are created with type 0 and the empty string passed as
                            // the last request argument.
                            group.setType(0);
                            GroupManagerImpl.getInstance().addToCache(group);
                            ConversationImpl conversation = new ConversationImpl();
                            conversation.setFromGroup(group);
                            conversation.setLastModifyTime(System.currentTimeMillis());
                            // The conversation is cached, stored and announced before the callback
                            // runs, so the caller's success handler already finds it in
                            // getConversations.
                            ChatManagerImpl.this.mCacheMap.put(conversation.getCacheKey(), conversation);
                            DatabaseManager.getInstance().getConversationManager().refresh(conversation);
                            ChatManagerImpl.this.notifyClient();
                            CyHandlers.postMain(new Runnable() {
                                @Override
                                public void run() {
                                    if (callback != null) {
                                        callback.onSuccess(groupId);
                                    }
                                }
                            });
                        }
                    }
                });
            }
        } else {
            CyHandlers.postMain(() -> failCreateGroupMemberSize(callback));
        }
    }

    /**
     * Private so getInstance is the only way to obtain the instance.
     */
    private ChatManagerImpl() {
    }

    /**
     * Removes a conversation by cache key. Its stored conversation and messages are deleted only
     * if it was cached. z controls whether listeners are notified, which they are even when
     * nothing was removed.
     */
    public void deleteConversationImpl(String str, boolean z) {
        ImLog.w(TAG, "deleteConversationImpl cid:" + str + " needRefresh:" + z);
        ConversationImpl remove = mCacheMap.remove(str);
        if (remove != null) {
            DatabaseManager.getInstance().getConversationManager().delete(str);
            // Messages are deleted by the removed conversation's own type and cid, since str is a
            // combined key rather than a cid.
            DatabaseManager.getInstance().getMessageManager().deleteFromCid(remove.getConversationType(), remove.getCid());
        }
        if (z) {
            notifyClient();
        }
    }

    /**
     * Deletes stored messages and tells listeners. A non-empty cid triggers the single-chat path
     * and a positive groupId the group path, and if both are given both run.
     */
    public void deleteMsg(final String cid, final long groupId, final List<Long> msgIds) {
        if (!TextUtils.isEmpty(cid)) {
            DatabaseManager.getInstance().getMessageManager().delete(msgIds);
            deleteSingleMessage(cid, msgIds);
        }

        if (groupId > 0L) {
            DatabaseManager.getInstance().getMessageManager().delete(msgIds);
            deleteGroupMessage(groupId, msgIds);
        }
    }

    /**
     * Asks the server to dissolve the group. ChatManagerImpl$26 gets the callback and group id for
     * the reply.
     */
    public void destroyGroup(final long groupId, final CYCallback<Void> callback) {

        GroupChatClient.get().async_destroyGroup(groupId, new ChatManagerImpl$26(this, callback, groupId));
    }

    /**
     * Looks up a cached conversation with the key converType, an underscore and cid. For example,
     * cid 42 with type ordinal t is found under "t_42". Returns null for an empty cid or a cache
     * miss and never reads the database.
     */
    public ConversationImpl getConversation(String cid, int converType) {
        if (TextUtils.isEmpty(cid)) {
            return null;
        }
        ConversationImpl conversationImpl = mCacheMap.get(converType + "_" + cid);
        if (conversationImpl != null) {
            return conversationImpl;
        }
        return null;
    }

    /**
     * Returns wrapped conversations filtered by type and sorted. converType -1 means every type,
     * and sort selects the ordering. Returns null before init, and an empty list when the cache is
     * empty.
     */
    public List<CYConversation> getConversations(final int sort, int converType) {
        if (!isInit) {
            ImLog.w(TAG, "getConversations not init return null");
            return null;
        }
        ImLog.w(TAG, "getConversations mCacheMap size:" + mCacheMap.size());
        final ArrayList<CYConversation> conversations = new ArrayList<>();

        if (mCacheMap.size() > 0) {
            int conversationType = converType;
            // The Content type has no entries of its own in the cache, so a Content request lists
            // Official conversations.
            if (conversationType == CYConversation.CYConversationType.Content.ordinal()) {
                conversationType = CYConversation.CYConversationType.Official.ordinal();
            }

            entranceConversation = null;
            for (ConversationImpl conversation : mCacheMap.values()) {
                if (conversationType == -1 || conversation.getConversationType() == conversationType) {
                    // Official conversations are listed only if they have a last essay message or
                    // unread essays. Other types are listed without this check.
                    if (conversationType != CYConversation.CYConversationType.Official.ordinal() || conversation.getLastEssayMessage() != null || conversation.getUnreadEssayCount() != 0) {
                        conversations.add(new CYConversation(conversation));
                    }
                }
            }

            // sort 1 uses CYConversation's own compareTo. Every other value sorts by name, as set
            // by the comparator below.
            if (sort == 1) {
                Collections.sort(conversations);
            } else {
                // sort 2 sorts names A to Z with empty names first. Any other value besides 1
                // sorts names Z to A with empty names last. For example, names ["b", "", "a"] give
                // ["", "a", "b"] under sort 2 and ["b", "a", ""] otherwise.
                Collections.sort(conversations, (lhs, rhs) -> {
                    if (sort == 2) {
                        if (TextUtils.isEmpty(lhs.getName())) {
                            return TextUtils.isEmpty(rhs.getName()) ? 0 : -1;
                        } else if (TextUtils.isEmpty(rhs.getName())) {
                            return 1;
                        } else {
                            return lhs.getName().compareTo(rhs.getName());
                        }
                    } else if (TextUtils.isEmpty(lhs.getName())) {
                        return TextUtils.isEmpty(rhs.getName()) ? 0 : 1;
                    } else if (TextUtils.isEmpty(rhs.getName())) {
                        return -1;
                    } else {
                        return rhs.getName().compareTo(lhs.getName());
                    }
                });
            }
        }

        ImLog.w(TAG, "getConversations mCacheMap size:" + mCacheMap.size() + " list size:" + conversations.size());
        StringBuilder sb;
        // The debug dump covers at most the first 30 conversations to keep the log entry short.
        if (ImLog.ismDebuggable()) {
            sb = new StringBuilder("---------------------------------\r\n");
            if (conversations.size() > 0) {
                int i = 0;
                for (CYConversation conversation : conversations) {
                    if (i >= 30) {
                        break;
                    }

                    sb.append("cid:");
                    sb.append(conversation.getCid());
                    sb.append(" name:");
                    sb.append(conversation.getName());
                    sb.append(" type:");
                    sb.append(conversation.getConversationType().ordinal());
                    sb.append(" lastMessage:");
                    sb.append(conversation.getLastMessage() == null ? "" : conversation.getLastMessage().getMessage());
                    sb.append(" avatarUrl:");
                    sb.append(conversation.getAvatarUrl());
                    sb.append(" isMute:");
                    sb.append(conversation.isMute());
                    sb.append(" unreadCount:");
                    sb.append(conversation.getUnreadCount());
                    sb.append("\r\n");
                    ++i;
                }

                ImLog.w(TAG, "getConversations list content:" + sb.toString());
            }
            sb.append("---------------------------------\r\n");
        }

        return conversations;
    }

    /**
     * Fetches the group's gagged members with the given token. ChatManagerImpl$42 converts the
     * reply for the callback.
     */
    public void getGapMembers(final long groupId, String groupToken, final CYCallback<List<CYGroupMember>> callback) {

        GroupChatClient.get().async_getGroupGagList(groupId, groupToken, new ChatManagerImpl$42(this, callback));
    }

    /**
     * Fetches a group's base info, passing 500 along with the source and token. On success it
     * merges the info into the cached or a new GroupVo on a background thread.
     */
    public void getGroupBasicInfo(final long groupId, final String groupToken, String source, final CYCallback<CYGroup> callback) {

        GroupChatClient.get().async_getGroupBaseInfo(groupId, source, groupToken, 500, new GetGroupBaseInfoCallback() {
            @Override
            public void process(int i, GroupInfo groupInfo) {
                if (CYCommonUtils.handleIMCode(i, callback)) {
                    // The merge and the success callback both run on an AsyncRunner thread, not
                    // the main thread, so UI callers must post their own updates.
                    AsyncRunner.execute(new Runnable() {
                        @Override
                        public void run() {
                            GroupVo group = GroupManagerImpl.getInstance().getGroup(groupId);
                            if (group == null) {
                                group = new GroupVo();
                            }

                            // An existing cached GroupVo is updated in place, so other holders of
                            // that object see the new fields.
                            group.setFromNet(groupInfo);
                            GroupManagerImpl.getInstance().refresh(group);
                            if (callback != null) {
                                callback.onSuccess(new CYGroup(group));
                            }

                        }
                    });
                }

            }
        });
    }

    /**
     * Loads a group's member list from the server. It fails with code 100 on the main thread when
     * the group is not in the local cache. The request passes 0L, and ChatManagerImpl$29 handles
     * the reply.
     */
    public void getGroupMember(final long groupId, final CYCallback<List<CYGroupMember>> callback) {
        if (GroupManagerImpl.getInstance().getGroup(groupId) == null) {
            CyHandlers.postMain(() -> failGetGroupMemberNotExist(callback));
            return;
        }

        ImLog.w("tag", "@@@@ groupId:" + groupId);
        GroupChatClient.get().async_getGroupInfo(groupId, 0L, new ChatManagerImpl$29(this, callback, groupId));

    }

    /**
     * Returns a group's members from the local database, falling back to the server when none are
     * stored. A cid that is not numeric or not a cached group makes it return without ever calling
     * the callback.
     */
    public void getMembers(final String cid, final CYCallback<List<CYGroupMember>> callback) {
        GroupVo group = null;
        try {
            group = GroupManagerImpl.getInstance().getGroup(Long.valueOf(cid));
        } catch (Exception e) {
            // cid is not a group id
        }
        if (null == group) {
            return;
        }

        GroupVo conver = group;
        AsyncRunner.execute(new Runnable() {
            @Override
            public void run() {

                // The database query runs on an AsyncRunner thread so the main thread does not
                // wait on it.
                final List<CYGroupMember> list = DatabaseManager.getInstance().getGroupMemberManager().query(Long.parseLong(cid));
                // A non-empty local result is posted to the main thread. A null or empty result
                // falls through to the network.
                if (list != null && list.size() != 0) {
                    CyHandlers.postMain(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onSuccess(list);
                            }

                        }
                    });
                } else {
                    // The fallback wrapper forwards success and failure, so the caller sees
                    // getGroupMember's result, with its own main-thread posting.
                    ChatManagerImpl.this.getGroupMember(conver.getGroupId(), new CYCallback<List<CYGroupMember>>() {
                        @Override
                        public void onSuccess(List<CYGroupMember> cyGroupMembers) {
                            if (callback != null) {
                                callback.onSuccess(cyGroupMembers);
                            }

                        }

                        @Override
                        public void onFail(int code, String msg) {
                            if (callback != null) {
                                callback.onFail(code, msg);
                            }

                        }
                    });
                }

            }
        });
    }

    /**
     * Returns the stored nickname for uid in a group, or null. On a cache miss it loads the
     * group's map from preferences. If nothing is stored it caches an empty map, so later lookups
     * for that group skip preferences.
     */
    public String getNick(String groupId, String uid) {
        Map map = this.mNickMap.get(groupId);
        if (map == null) {
            String json = DrariVoPrefs.getInstance().getString("group_nick_" + groupId);
            if (!TextUtils.isEmpty(json)) {
                map = (Map) (new GsonBuilder()).enableComplexMapKeySerialization().create().fromJson(json, (new TypeToken<Map<String, String>>() {
                }).getType());
            }

            if (map == null) {
                map = new HashMap();
            }

            mNickMap.put(groupId, map);
        }

        return (String) map.get(uid);
    }

    /**
     * Returns 1 when a service number's notifications are on and 0 when muted. With a stored row,
     * the row's mute flag decides. Without one, the preference lists saved by getSetting and the
     * account's system flag decide.
     */
    public int getOfficialIsMute(long serviceId) {
        DbSingle single = DatabaseManager.getInstance().getSingleManager().query("sn" + serviceId);
        if (single == null) {
            ServiceNumBasic basic = OfficialManagerImpl.getInstance().getCachedServiceBasicNumber(serviceId);
            ArrayList muteChats = (ArrayList) GsonUtils.fromJsonType(DrariVoPrefs.getInstance().getString(MUTE_CHATS), new TypeToken<ArrayList<String>>() {
            }.getType());
            ArrayList openntf = (ArrayList) GsonUtils.fromJsonType(DrariVoPrefs.getInstance().getString(OPEN_NTFS), new TypeToken<ArrayList<String>>() {
            }.getType());
            // Both lists hold ids of the form "sn" plus the service id. A list missing from
            // preferences parses to null and counts as not containing the id.
            boolean muted = muteChats != null && muteChats.contains("sn" + serviceId);
            int notOpenmute;
            // Being in the notification-open list forces notOpenmute to 0, so the expression below
            // evaluates to 0 xor 1, which is 1, whatever else holds.
            if (openntf != null && openntf.contains("sn" + serviceId)) {
                notOpenmute = 0;
                muted = true;
            } else {
                notOpenmute = 1;
            }

            // Not notification-open: the result is 0 if the id is in the mute list, if the account
            // is not cached, or if it is not a system account. Otherwise it is 1. For example, a
            // cached system account in neither list gives 1.
            return (muted || basic == null || !basic.getIsSystem() ? notOpenmute : 0) ^ 1;
        } else {
            // A row whose mute flag is null counts as not muted and returns 1.
            return single.getIsMute() != null && single.getIsMute() ? 0 : 1;
        }
    }

    /**
     * True only when the settings row for "sn" plus the id has mute set. A new, unsaved row has no
     * flag and reads as false.
     */
    public boolean getOfficialMute(long groupId) {
        DbSingle single = this.getSingleConversation("sn" + groupId);
        return single != null && single.getIsMute() != null ? single.getIsMute() : false;
    }

    /**
     * Returns the settings row for cid from the cache, then the database, then a new row holding
     * only the uid. The result is cached, so later calls return the same object for mutation. A
     * new row is stored only when a caller refreshes it.
     */
    public DbSingle getSingleConversation(String cid) {
        DbSingle single = mSingleCacheMap.get(cid);
        if (single == null) {
            single = DatabaseManager.getInstance().getSingleManager().query(cid);
            if (single == null) {
                single = new DbSingle();
                single.setUid(cid);
            }

            mSingleCacheMap.put(cid, single);
        }

        return single;
    }

    /**
     * Fetches one group's emoji reaction records in descending order, starting from masterId. It
     * stores them and returns up to the limit from the local store on the main thread. A count of
     * 0 means 1000.
     */
    public void getSmileRecord(final String groupId, final long masterId, int count, final CYCallback<LinkedHashMap<Long, List<CYSmileMessage>>> callback) {
        if (!NetworkUtils.isConnected()) {
            CyHandlers.postMain(() -> failSmileRecordNoNetwork(callback));
            return;
        }
        int limitCount = count;
        if (count == 0) {
            limitCount = 1000;
        }

        // parseLong runs before the try below, so groupId must be numeric. Text that is not a
        // number throws here instead of giving the wrong-group failure.
        final long groupIdValue = Long.parseLong(groupId);
        final DbConversationManager convManager = DatabaseManager.getInstance().getConversationManager();
        GroupVo group = null;

        try {
            group = GroupManagerImpl.getInstance().getGroup(Long.valueOf(groupId));
        } catch (Exception e) {
            // groupId is not a valid group id
        }
        // The group must be cached, because its token is needed for the request.
        if (group == null) {
            CyHandlers.postMain(() -> failSmileRecordWrongGroup(callback));
            return;
        }

        final int limit = limitCount;
        GroupChatClient.get().async_getEmojiRecordDesc(groupIdValue, group.getGroupToken(), masterId, limitCount, new GetEmojiRecordDescCallback() {
            @Override
            public void process(int i, boolean hasMore, ArrayList<EmojiMessageInfo> emojiMessages) {
                if (CYCommonUtils.handleIMCode(i, callback)) {

                    // Server records are mapped to entities and inserted before the query, so the
                    // returned map holds the new records plus any already stored for the group.
                    List<EmojiMessageEntity> entityList = MessageMapper.INSTANCE.infoAceToEntity(String.valueOf(groupIdValue), emojiMessages);
                    convManager.insert(entityList);
                    // The result comes from the local query, capped at the limit, not from the raw
                    // server list.
                    final LinkedHashMap<Long, List<CYSmileMessage>> list = convManager.query(String.valueOf(groupIdValue), limit);
                    CyHandlers.postMain(new Runnable() {
                        @Override
                        public void run() {

                            if (callback != null) {
                                callback.onSuccess(list);
                            }

                        }
                    });
                }

            }
        });
    }

    /**
     * Syncs and returns a group's emoji records, choosing between a full and an incremental fetch
     * by the last stored id. The flow otherwise matches getSmileRecord, with 0 meaning 1000 and
     * the result read from the local store.
     */
    public void getSmileRecordAll(final String cid, int num, final CYCallback<LinkedHashMap<Long, List<CYSmileMessage>>> callback) {
        if (!NetworkUtils.isConnected()) {
            CyHandlers.postMain(() -> failSmileRecordAllNoNetwork(callback));
            return;
        }
        int limit = num;
        if (num == 0) {
            limit = 1000;
        }

        final long groupId = Long.parseLong(cid);
        final DbConversationManager convManager = DatabaseManager.getInstance().getConversationManager();
        GroupVo group = null;

        try {
            group = GroupManagerImpl.getInstance().getGroup(Long.valueOf(cid));
        } catch (Exception e) {
            // cid is not a valid group id
        }
        if (group != null) {
            // A last id of 0 means nothing is stored for this cid yet, so the newest records are
            // fetched in descending order from 0, up to the limit.
            long lastId = convManager.queryLastId(cid);
            GroupChatClient client = GroupChatClient.get();
            String groupToken = group.getGroupToken();
            if (lastId == 0L) {
                final int finalLimit = limit;
                client.async_getEmojiRecordDesc(groupId, groupToken, 0L, limit, new GetEmojiRecordDescCallback() {
                    @Override
                    public void process(int i, boolean hasMore, ArrayList<EmojiMessageInfo> emjMessages) {
                        if (CYCommonUtils.handleIMCode(i, callback)) {
                            List<EmojiMessageEntity> entityList = MessageMapper.INSTANCE.infoAceToEntity(String.valueOf(groupId), emjMessages);
                            convManager.insert(entityList);
                            final LinkedHashMap<Long, List<CYSmileMessage>> emjRecord = convManager.query(String.valueOf(groupId), finalLimit);
                            CyHandlers.postMain(new Runnable() {
                                @Override
                                public void run() {
                                    if (callback != null) {
                                        callback.onSuccess(emjRecord);
                                    }
                                }
                            });
                        }

                    }
                });
            } else {
                final int finalLimit = limit;
                // With records already stored, only those after lastId are requested, without a
                // limit. The local query then caps the result.
                client.async_getEmojiRecord(groupId, groupToken, lastId, new GetEmojiRecordCallback() {
                    @Override
                    public void process(int i, ArrayList<EmojiMessageInfo> emjMessages) {
                        if (CYCommonUtils.handleIMCode(i, callback)) {
                            List<EmojiMessageEntity> entityList = MessageMapper.INSTANCE.infoAceToEntity(String.valueOf(groupId), emjMessages);
                            convManager.insert(entityList);
                            final LinkedHashMap<Long, List<CYSmileMessage>> emjRecord = convManager.query(String.valueOf(groupId), finalLimit);
                            CyHandlers.postMain(new Runnable() {
                                @Override
                                public void run() {
                                    if (callback != null) {
                                        callback.onSuccess(emjRecord);
                                    }
                                }
                            });
                        }

                    }
                });
            }
            return;
        }

        // Reached only when the group is not cached. A numeric cid that throws cannot reach here,
        // because parseLong above throws first.
        CyHandlers.postMain(() -> failSmileRecordAllWrongGroup(callback));
    }

    /**
     * Single-chat version of getSmileRecordAll. It uses the offline-message client with the raw
     * cid, and the cid does not have to be a cached group.
     */
    public void getSmileRecordAllSingle(final String cid, int num, final CYCallback<LinkedHashMap<Long, List<CYSmileMessage>>> callback) {
        if (!NetworkUtils.isConnected()) {
            CyHandlers.postMain(() -> failSmileRecordAllSingleNoNetwork(callback));
            return;
        }

        int number = num;
        if (num == 0) {
            number = 1000;
        }

        final DbConversationManager manager = DatabaseManager.getInstance().getConversationManager();
        // As in the group version, 0 means no stored records and selects the full descending
        // fetch. Any other id selects the incremental fetch after it.
        long masterId = manager.queryLastId(cid);
        if (masterId == 0L) {
            final int limit = number;
            OfflineMsgClient.get().async_getEmojiRecordDesc(cid, 0L, number, new GetEmojiRecordDescCallback() {
                @Override
                public void process(int i, boolean hasMore, ArrayList<EmojiMessageInfo> emjMessages) {
                    if (CYCommonUtils.handleIMCode(i, callback)) {
                        List<EmojiMessageEntity> list = MessageMapper.INSTANCE.infoAceToEntity(cid, emjMessages);
                        manager.insert(list);
                        final LinkedHashMap<Long, List<CYSmileMessage>> fList = manager.query(cid, limit);
                        CyHandlers.postMain(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    callback.onSuccess(fList);
                                }

                            }
                        });
                    }

                }
            });
        } else {
            final int limit = number;
            // The incremental request has no limit argument. The limit applies only when reading
            // back from the local store.
            OfflineMsgClient.get().async_getEmojiRecord(cid, masterId, new GetEmojiRecordCallback() {
                @Override
                public void process(int i, ArrayList<EmojiMessageInfo> emjMessages) {
                    if (CYCommonUtils.handleIMCode(i, callback)) {
                        List<EmojiMessageEntity> list = MessageMapper.INSTANCE.infoAceToEntity(cid, emjMessages);
                        manager.insert(list);
                        final LinkedHashMap<Long, List<CYSmileMessage>> fList = manager.query(cid, limit);
                        CyHandlers.postMain(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    callback.onSuccess(fList);
                                }

                            }
                        });
                    }

                }
            });
        }
    }

    /**
     * Fetches emoji records in descending order starting from emjId and returns up to the limit
     * from the local store. A count of 0 means 1000. The group must be cached, but there is no
     * network check first.
     */
    public void getSmileRecordSingle(final String groupId, final long emjId, int count, final CYCallback<LinkedHashMap<Long, List<CYSmileMessage>>> callback) {
        int limitCount = count;
        if (count == 0) {
            limitCount = 1000;
        }

        final DbConversationManager convManager = DatabaseManager.getInstance().getConversationManager();
        GroupVo group = null;

        try {
            group = GroupManagerImpl.getInstance().getGroup(Long.valueOf(groupId));
        } catch (Exception e) {
            // groupId is not a valid group id
        }
        if (group == null) {
            CyHandlers.postMain(() -> failSmileRecordSingleWrongGroup(callback));
            return;
        }

        final int limit = limitCount;
        // The request goes through the offline-message client with the group id string, and the
        // group token is not sent.
        OfflineMsgClient.get().async_getEmojiRecordDesc(groupId, emjId, limitCount, new GetEmojiRecordDescCallback() {
            @Override
            public void process(int i, boolean hasMore, ArrayList<EmojiMessageInfo> emjMessages) {
                if (CYCommonUtils.handleIMCode(i, callback)) {
                    List<EmojiMessageEntity> list = MessageMapper.INSTANCE.infoAceToEntity(String.valueOf(groupId), emjMessages);
                    convManager.insert(list);
                    final LinkedHashMap<Long, List<CYSmileMessage>> fList = convManager.query(String.valueOf(groupId), limit);
                    CyHandlers.postMain(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onSuccess(fList);
                            }

                        }
                    });
                }

            }
        });
    }

    /**
     * Loads the group's members through getMembers. ChatManagerImpl$54 gets the group id, message
     * id and callback to build the unread-member result.
     */
    public void getUnreadMembers(String groupId, long msgId, CYCallback<CYUnreadMemberVo> callback) {
        this.getMembers(groupId, new ChatManagerImpl$54(this, groupId, msgId, callback));
    }

    /**
     * Answers from the flag that getSetting and setUserJoinControl store, with no server call. It
     * defaults to false when nothing is stored.
     */
    public void getUserJoinControl(final CYCallback<Boolean> callback) {
        final boolean needValidate = CySharePrefsManager.getInstance().getBoolean("join_group_need_validate", false);
        CyHandlers.postMain(() -> succeedUserJoinControl(callback, needValidate));

    }

    /**
     * Loads stored conversations and settings rows into the caches once per login and notifies
     * listeners. It does nothing without a user id or when already initialized. recycle resets the
     * guard so init can run again.
     */
    public void init() {
        ImLog.w(TAG, "init entry isInit:" + isInit);
        // Without a user id, isInit stays false, so a later call made after login still performs
        // the load.
        if (TextUtils.isEmpty(AccountManager.getInstance().getUserId())) {
            ImLog.w(TAG, "init userId empty return");
            return;
        }

        // isInit is set before loading, so a call made during the load, such as from a listener,
        // skips a second load.
        if (!isInit) {
            isInit = true;
            ImLog.w(TAG, "init");
            List<ConversationImpl> conversationList = DatabaseManager.getInstance().getConversationManager().query();
            ImLog.w(TAG, "init list size:" + (conversationList == null ? 0 : conversationList.size()));
            // One-time cleanup flag, default true. Once it has run, the flag is stored as false
            // and the cleanup is skipped on later inits.
            boolean needClearEssay = CySharePrefsManager.getInstance().getBoolean("need_clear_essay_msg_new", true);
            ImLog.w(TAG, "init needClearEssay:" + needClearEssay);
            if (conversationList != null && conversationList.size() > 0) {
                for (ConversationImpl conversation : conversationList) {
                    mCacheMap.put(conversation.getCacheKey(), conversation);
                    // The cleanup applies only to Official and Content conversations. Each
                    // conversation is cached whether or not it is cleaned.
                    if (needClearEssay && (conversation.getConversationType() == CYConversation.CYConversationType.Official.ordinal() || conversation.getConversationType() == CYConversation.CYConversationType.Content.ordinal())) {
                        MessageVo lastMessage = conversation.getLastMessage();
                        String tag;
                        // A last message of type 25 is moved to the essay slot and the unread
                        // count is zeroed. The conversation is then stored through refreshGroup.
                        if (lastMessage != null && lastMessage.getType() == 25) {
                            conversation.setLastMessage(null);
                            conversation.setUnreadCount(0);
                            conversation.setLastEssayMessage(lastMessage);
                            refreshGroup(conversation, false);
                            tag = TAG;
                            ImLog.w(tag, "init set last message null");
                        } else if (lastMessage == null && conversation.getUnreadCount() != 0) {
                            conversation.setUnreadCount(0);
                            refreshGroup(conversation, false);
                            tag = TAG;
                            ImLog.w(tag, "init set setUnreadCount 0");
                        }
                    }
                }
            }

            // The flag is cleared after the loop, so a crash during the loop leaves it set and the
            // cleanup runs again on the next init.
            if (needClearEssay) {
                CySharePrefsManager.getInstance().putBoolean("need_clear_essay_msg_new", false);
            }

            // Settings rows are cached by uid, so getSingleConversation finds them without a
            // database read.
            List<DbSingle> signleConversations = DatabaseManager.getInstance().getSingleManager().query();
            if (signleConversations != null) {
                for (DbSingle single : signleConversations) {
                    mSingleCacheMap.put(single.getUid(), single);
                }
            }

            ImLog.w(TAG, "init mCacheMap size:" + mCacheMap.size());
            // Listeners registered before init see the loaded list at once.
            notifyClient();
        }

    }

    public boolean isInit() {
        return isInit;
    }

    /**
     * Joins a group with a token on the server. groupId must be numeric, because parseLong throws
     * before the request otherwise.
     */
    public void joinGroupByToken(final String groupId, final String groupToken, final String uid, final String name, final CYCallback<Void> result) {
        GroupChatClient.get().async_joinGroup(Long.parseLong(groupId), uid, groupToken, name, new JoinGroupCallback() {
            @Override
            public void process(int i) {
                if (CYCommonUtils.handleIMCode(i, result)) {
                    // Success is reported on an AsyncRunner thread, not the main thread, and no
                    // local group or conversation is created.
                    AsyncRunner.execute(new Runnable() {
                        @Override
                        public void run() {
                            if (result != null) {
                                result.onSuccess(null);
                            }

                        }
                    });
                }

            }
        });

    }

    /**
     * Removes members from a group on the server and builds the tip text that ChatManagerImpl$20
     * receives with the group id and uid list. At most three names appear in the tip.
     */
    public void kickoutMembers(long groupId, List<CYGroupMember> users, CYCallback<Void> callback) {
        ArrayList<String> list = new ArrayList<>();
        StringBuilder nickname = new StringBuilder();
        int nums = users.size();
        int ind = 0;

        for (CYGroupMember member : users) {
            // Only the first three names are added, with "、" between them and nothing after the
            // last one shown. For example, five members A to E give "A、B、C", and two members give
            // "A、B".
            if (ind < 3) {
                nickname.append(member.getName());
                if (ind != 2 && ind < nums - 1) {
                    nickname.append("、");
                }
            }
            list.add(member.getUid());
            ++ind;
        }

        String implTips = nickname.toString();
        String tips;
        // With more than three members, the plural string receives both the names and the total
        // count, as in "A、B、C" and 5. Otherwise only the names are used.
        if (nums > 3) {
            tips = CYClient.getInstance().getContext().getString(R.string.you_kick_out_members, new Object[]{implTips, Integer.valueOf(nums)});
        } else {
            tips = CYClient.getInstance().getContext().getString(R.string.you_kick_out_member, new Object[]{implTips});
        }

        GroupChatClient.get().async_kickoutMembers(groupId, list, new ChatManagerImpl$20(this, callback, groupId, tips, list));
    }

    /**
     * Sets the group avatar and mirrors it locally through refreshGroup, which caches, persists
     * and notifies. groupId must be numeric text.
     */
    @Deprecated
    public void modifyGroupAvatar(final String groupId, final String groupAvatar, final CYCallback<Void> callback) {
        GroupChatClient.get().async_setGroupAvatar(Long.parseLong(groupId), groupAvatar, new SetGroupAvatarCallback() {
            @Override
            public void process(int i) {
                if (CYCommonUtils.handleIMCode(i, callback)) {
                    // The conversation and group are looked up before the update so that a
                    // conversation can be created from the group when none is cached.
                    ConversationImpl conv = ChatManagerImpl.getInstance().getConversation(String.valueOf(groupId), CYConversation.CYConversationType.GroupChat.ordinal());
                    GroupVo group = GroupManagerImpl.getInstance().getGroup(Long.parseLong(groupId));
                    if (group != null) {
                        group.setGroupAvatar(groupAvatar);
                        DatabaseManager.getInstance().getGroupManager().refresh(group);
                        // A new conversation takes its avatar from the group, which was just
                        // updated. An existing one gets the url set directly.
                        if (conv == null) {
                            conv = new ConversationImpl();
                            conv.setFromGroup(group);
                        } else {
                            conv.setAvatarUrl(groupAvatar);
                        }
                    }

                    // If the group is not cached, conv may still be null. refreshGroup ignores
                    // null, and success is posted regardless.
                    ChatManagerImpl.getInstance().refreshGroup(conv);
                    CyHandlers.postMain(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onSuccess(null);
                            }
                        }
                    });
                }

            }
        });
    }

    /**
     * Reply handling for the back-mask change is done by ChatManagerImpl$18, which gets the group
     * id and flag.
     */
    public void modifyGroupBackMask(long groupId, boolean mask, CYCallback<Void> callback) {
        GroupChatClient.get().async_modifyGroupBackMask(groupId, mask, new ChatManagerImpl$18(this, callback, groupId, mask));
    }

    /**
     * On success, the background url is stored on the cached group, if there is one, and success
     * is posted either way.
     */
    public void modifyGroupBackground(final long groupId, final String url, final CYCallback<Void> callback) {
        GroupChatClient.get().async_modifyBackgroup(groupId, url, new ModifyBackgroupCallback() {
            @Override
            public void process(int i) {
                if (CYCommonUtils.handleIMCode(i, callback)) {
                    GroupVo group = GroupManagerImpl.getInstance().getGroup(groupId);
                    if (group != null) {
                        group.setBackground(url);
                        DatabaseManager.getInstance().getGroupManager().refresh(group);
                    }
                    CyHandlers.postMain(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onSuccess(null);
                            }
                        }
                    });
                }

            }
        });
    }

    /**
     * Transfers group ownership. On success, a localized system message naming the new owner is
     * passed with the new owner's uid to PushGroupMessage.handleModifyCreator, with false as the
     * last argument.
     */
    public void modifyGroupCreator(final long groupId, final CYGroupMember groupMemberVo, final CYCallback<Void> callback) {
        GroupChatClient.get().async_modifyGroupCreator(groupId, groupMemberVo.getUid(), new ModifyGroupCreatorCallback() {
            @Override
            public void process(int i) {
                if (CYCommonUtils.handleIMCode(i, callback)) {
                    String tips = CYClient.getInstance().getContext().getString(R.string.you_become_group_owner, new Object[]{groupMemberVo.getName()});
                    MessageVo messageVo = CYCommonUtils.getSystemMsg(String.valueOf(groupId), tips);
                    PushGroupMessage.handleModifyCreator(groupId, groupMemberVo.getUid(), messageVo, false);
                    CyHandlers.postMain(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onSuccess(null);
                            }
                        }
                    });
                }

            }
        });
    }

    /**
     * Same server call as modifyJoinOnlyAdmin, but the reply goes to ChatManagerImpl$32 with the
     * group id and flag.
     */
    public void modifyGroupJoinOnlyAdmin(long groupId, boolean onlyAdmin, CYCallback<Void> callback) {
        GroupChatClient.get().async_modifyGroupJoinOnlyAdmin(groupId, onlyAdmin, new ChatManagerImpl$32(this, callback, groupId, onlyAdmin));
    }

    /**
     * ChatManagerImpl$13 handles the rename reply with the new name and group id.
     */
    public void modifyGroupName(long groupId, final String groupName, CYCallback<Void> callback) {
        GroupChatClient.get().async_modifyGroupName(groupId, groupName, new ChatManagerImpl$13(this, callback, groupName, groupId));
    }

    /**
     * Changes the current user's nickname in a group. On success the nickname is saved for the
     * current user id and listeners are notified, so name displays update.
     */
    public void modifyGroupNick(final long groupId, final String nick, final CYCallback<Void> callback) {
        GroupChatClient.get().async_modifyNick(groupId, nick, new ModifyNickCallback() {
            @Override
            public void process(int i) {
                if (CYCommonUtils.handleIMCode(i, callback)) {
                    // The save, the notification and the callback all run together on the main
                    // thread after a success code.
                    CyHandlers.postMain(new Runnable() {
                        @Override
                        public void run() {
                            ChatManagerImpl.this.saveNick(String.valueOf(groupId), AccountManager.getInstance().getUserId(), nick);
                            ChatManagerImpl.this.notifyClient();
                            if (callback != null) {
                                callback.onSuccess(null);
                            }

                        }
                    });
                }

            }
        });
    }

    /**
     * On success, a localized system message is built on the main thread and passed with the new
     * notice to PushGroupMessage.handleNotice, with false as the last argument, before success is
     * reported.
     */
    public void modifyGroupNotice(final long groupId, final String notice, final CYCallback<Void> callback) {
        GroupChatClient.get().async_modifyGroupNotice(groupId, notice, new ModifyGroupNoticeCallback() {
            @Override
            public void process(int i) {
                ImLog.w(TAG, "group modifyGroupNotice: __retcode=" + i);
                if (CYCommonUtils.handleIMCode(i, callback)) {
                    CyHandlers.postMain(new Runnable() {
                        @Override
                        public void run() {

                            String tips = CYClient.getInstance().getContext().getString(R.string.modify_group_bulletin);
                            MessageVo message = CYCommonUtils.getSystemMsg(String.valueOf(groupId), tips);
                            PushGroupMessage.handleNotice(groupId, notice, message, false);
                            if (callback != null) {
                                callback.onSuccess(null);
                            }

                        }
                    });
                }

            }
        });
    }

    /**
     * Changes whether joining needs approval. The stored group is written only when the flag
     * actually changes.
     */
    public void modifyJoinAuth(final long groupId, final boolean joinAuth, final CYCallback<Void> callback) {
        GroupChatClient.get().async_modifyGroupJoinAuth(groupId, joinAuth, new ModifyGroupJoinAuthCallback() {
            @Override
            public void process(int i) {
                if (CYCommonUtils.handleIMCode(i, callback)) {
                    CyHandlers.postMain(new Runnable() {
                        @Override
                        public void run() {

                            GroupVo group = GroupManagerImpl.getInstance().getGroup(groupId);
                            if (group != null) {
                                if (joinAuth != group.isJoinAuth()) {
                                    group.setJoinAuth(joinAuth);
                                    DatabaseManager.getInstance().getGroupManager().refresh(group);
                                }

                                // The callback is inside the group check, so if the group is not
                                // cached the server change succeeds but the callback is never
                                // called.
                                if (callback != null) {
                                    callback.onSuccess(null);
                                }

                            }
                        }
                    });
                }

            }
        });
    }

    /**
     * Same pattern as modifyJoinAuth for the admin-only join flag. onSuccess also requires a
     * cached group.
     */
    public void modifyJoinOnlyAdmin(final long groupId, final boolean joinOnly, final CYCallback<Void> callback) {
        GroupChatClient.get().async_modifyGroupJoinOnlyAdmin(groupId, joinOnly, new ModifyGroupJoinOnlyAdminCallback() {
            @Override
            public void process(int i) {
                if (CYCommonUtils.handleIMCode(i, callback)) {
                    CyHandlers.postMain(new Runnable() {
                        @Override
                        public void run() {

                            GroupVo group = GroupManagerImpl.getInstance().getGroup(groupId);
                            if (group != null) {
                                if (joinOnly != group.joinOnlyAdmin) {
                                    group.joinOnlyAdmin = joinOnly;
                                    DatabaseManager.getInstance().getGroupManager().refresh(group);
                                }

                                if (callback != null) {
                                    callback.onSuccess(null);
                                }

                            }
                        }
                    });
                }

            }
        });
    }

    /**
     * Tells every non-null conversation listener that the list changed. It dispatches
     * synchronously on the main thread and queues otherwise, so it may be called from any thread.
     */
    public void notifyClient() {
        ImLog.w(TAG, "notifyClient conversationListeners size:" + conversationListeners.size() + " identityHashCode:" + System.identityHashCode(conversationListeners));
        if (Looper.getMainLooper() == Looper.myLooper()) {
            if (conversationListeners.size() > 0) {
                for (CYClient.OnConversationChangeListener listener : conversationListeners) {
                    if (listener != null) {
                        ImLog.w(TAG, "notifyClient onCoversationUpdate：" + listener.getClass().getSimpleName());
                        listener.onCoversationUpdate();
                    }
                }
            }
        } else {
            CyHandlers.postMain(new Runnable() {
                @Override
                public void run() {
                    if (conversationListeners.size() > 0) {
                        for (CYClient.OnConversationChangeListener listener : conversationListeners) {
                            if (listener != null) {
                                ImLog.w(TAG, "notifyClient onCoversationUpdate：" + listener.getClass().getSimpleName());
                                listener.onCoversationUpdate();
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Delivers a received message to each non-null listener on the main thread. Each listener gets
     * its own CYMessage wrapper around the same MessageVo. isMute is logged but not passed on.
     */
    public void notifyMessage(final MessageVo messageVo,
                              final CYConversation.CYConversationType cyConversationType,
                              final boolean isOnline,
                              final boolean isMute,
                              final int unreadCount) {
        ImLog.w(TAG, "notifyMessage msgId:" + messageVo.getMessageId() + " cyConversationType:" + cyConversationType.ordinal() + " isOnline:" + isOnline + " isMute:" + isMute + " messageListener size:" + messageListener.size());
        if (Looper.getMainLooper() == Looper.myLooper()) {
            if (messageListener.size() > 0) {
                for (CYClient.OnReceiveMessageListener listener : messageListener) {
                    if (listener != null) {
                        ImLog.w(TAG, "notifyMessage listener:" + listener.getClass().getSimpleName() + "messageVo.getType()" + messageVo.getType() + "messageVo.getTitle()" + messageVo.getTitle() + "messageVo.getSourceExt()" + messageVo.getSourceExt());
                        listener.onReceiveMessage(new CYMessage(messageVo), cyConversationType, isOnline, unreadCount);
                    }
                }
            }
        } else {
            CyHandlers.postMain(new Runnable() {
                @Override
                public void run() {
                    if (messageListener.size() > 0) {
                        for (CYClient.OnReceiveMessageListener listener : messageListener) {
                            if (listener != null) {
                                ImLog.w(TAG, "notifyMessage listener:" + listener.getClass().getSimpleName() + "messageVo.getType()" + messageVo.getType() + "messageVo.getTitle()" + messageVo.getTitle() + "messageVo.getSourceExt()" + messageVo.getSourceExt());
                                listener.onReceiveMessage(new CYMessage(messageVo), cyConversationType, isOnline, unreadCount);
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Loads a group's base info right after joining. On success it caches the GroupVo, creates,
     * caches and stores a new conversation for it, and then notifies listeners and reports success
     * on the main thread.
     */
    public void passGetBasicInfo(final long groupId, final CYCallback<Void> callback) {
        ImLog.w(TAG, "passGetBasicInfo groupId:" + groupId);
        // Empty source and token and -1 are passed, unlike getGroupBasicInfo, which sends a token
        // and 500.
        GroupChatClient.get().async_getGroupBaseInfo(groupId, "", "", -1, new GetGroupBaseInfoCallback() {
            @Override
            public void process(int i, GroupInfo groupInfo) {
                ImLog.w(TAG, "passGetBasicInfo __retcode: " + i + " groupId:" + groupInfo.getGroupId() + " MemberCount:" + groupInfo.getAllMemberCount());
                if (CYCommonUtils.handleIMCode(i, callback)) {
                    GroupVo group = new GroupVo();
                    group.setFromNet(groupInfo);
                    GroupManagerImpl.getInstance().addToCache(group);
                    ConversationImpl conversation = new ConversationImpl();
                    conversation.setFromGroup(group);
                    conversation.setLastModifyTime(System.currentTimeMillis());
                    ChatManagerImpl.this.mCacheMap.put(conversation.getCacheKey(), conversation);
                    DatabaseManager.getInstance().getConversationManager().refresh(conversation);
                    // notifyClient runs before the callback, so the new conversation is already in
                    // the list when the caller's success handler runs.
                    CyHandlers.postMain(new Runnable() {
                        @Override
                        public void run() {
                            notifyClient();
                            if (callback != null) {
                                ImLog.w(TAG, "passGetBasicInfo onSuccess");
                                callback.onSuccess(null);
                            }

                        }
                    });
                }

            }
        });
    }

    /**
     * Accepts a group invitation with its group id, self name, operator uid and code. On success
     * it chains into passGetBasicInfo with the same callback, so the caller hears success only
     * after the group conversation exists locally.
     */
    public void passJoinInvite(final CYJoinGroupInvite joinGroupInvite, final CYCallback<Void> callback) {
        ImLog.w(TAG, "passJoinInvite :" + joinGroupInvite.toString());
        GroupChatClient.get().async_passJoinInvite(joinGroupInvite.getGroupId(), joinGroupInvite.getSelfName(), joinGroupInvite.getOptUid(), joinGroupInvite.getCode(), new PassJoinInviteCallback() {
            @Override
            public void process(int i) {
                ImLog.w(TAG, "passJoinInvite __retcode:" + i);
                if (CYCommonUtils.handleIMCode(i, callback)) {
                    passGetBasicInfo(joinGroupInvite.getGroupId(), callback);
                }

            }
        });
    }

    /**
     * Replaces the cached settings row for its uid without writing to the database.
     */
    public void putSingle(DbSingle singleConver) {
        mSingleCacheMap.put(singleConver.getUid(), singleConver);
    }

    /**
     * Clears the customer-service business id and drops every customer-service conversation from
     * the cache. Stored rows are left in the database.
     */
    public void quitCustomService() {
        CustomManagerImp.getInstance().clearBusinessId();
        Set<String> keys = this.mCacheMap.keySet();
        HashSet<String> removeKeys = new HashSet<>();

        for (String key : keys) {
            // The prefix is the CustomerService ordinal followed by an underscore. The underscore
            // keeps an ordinal of 1 from also matching keys that start with 11.
            if (key != null && key.startsWith(CYConversation.CYConversationType.CustomerService.ordinal() + "_")) {
                removeKeys.add(key);
            }
        }

        // Keys are collected first and removed in a second loop, so the cache is not changed while
        // its key set is being iterated.
        for (String key : removeKeys) {
            mCacheMap.remove(key);
        }

    }

    /**
     * ChatManagerImpl$25 handles the quit reply with the group id.
     */
    public void quitGroup(final long groupId, CYCallback<Void> callback) {
        GroupChatClient.get().async_quitGroup(groupId, new ChatManagerImpl$25(this, callback, groupId));
    }

    /**
     * Tells non-null listeners on the main thread that a message was read, with a new CYMessage
     * wrapper per listener.
     */
    public void readMessage(MessageVo message, CYConversation.CYConversationType cyConversationType) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            if (messageListener.size() > 0) {
                for (CYClient.OnReceiveMessageListener listener : messageListener) {
                    if (listener != null) {
                        listener.onReadMessage(new CYMessage(message), cyConversationType);
                    }
                }
            }
        } else {
            CyHandlers.postMain(new Runnable() {
                @Override
                public void run() {
                    if (messageListener.size() > 0) {
                        for (CYClient.OnReceiveMessageListener listener : messageListener) {
                            if (listener != null) {
                                listener.onReadMessage(new CYMessage(message), cyConversationType);
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Resets to the state before init: init flag off, both caches empty, and all three listener
     * lists cleared. The nickname map and entranceConversation are kept.
     */
    public void recycle() {
        ImLog.w(TAG, "recycle identityHashCode:" + System.identityHashCode(conversationListeners));
        isInit = false;
        mCacheMap.clear();
        mSingleCacheMap.clear();
        conversationListeners.clear();
        messageListener.clear();
        delayMessageListeners.clear();
    }

    /**
     * Replaces the cached customer-service conversations with the given list. The old ones are
     * removed first, so a null or empty list just clears them, and that path returns without
     * notifying.
     */
    public void refreshCustomerServiceConversationCache(List<ConversationImpl> conversations, boolean needNotify) {
        Set<String> keys = mCacheMap.keySet();
        HashSet<String> removeKeys = new HashSet<>();

        for (String key : keys) {
            if (key != null && key.startsWith(CYConversation.CYConversationType.CustomerService.ordinal() + "_")) {
                removeKeys.add(key);
            }
        }

        for (String cacheKey : removeKeys) {
            mCacheMap.remove(cacheKey);
        }

        // The early return sits after the removal, so passing nothing still drops stale entries.
        if (conversations == null || conversations.size() == 0) {
            return;
        }

        for (ConversationImpl conversation : conversations) {
            mCacheMap.put(conversation.getCacheKey(), conversation);
        }

        // needNotify lets a caller load the list quietly and notify later.
        if (needNotify) {
            notifyClient();
        }
    }

    /**
     * Caches every given conversation, stores them in one batch and notifies once. A null or empty
     * list is ignored.
     */
    public void refreshGroups(List<ConversationImpl> rawList) {
        if (rawList == null || rawList.size() == 0) {
            return;
        }
        for (ConversationImpl conver : rawList) {
            mCacheMap.put(conver.getCacheKey(), conver);
        }
        DatabaseManager.getInstance().getConversationManager().refresh(rawList);
        notifyClient();
    }

    /**
     * Removes a conversation listener. Null is ignored, and removing one that is not registered
     * does nothing.
     */
    public void removeConversationListener(CYClient.OnConversationChangeListener conversationListener) {
        ImLog.w(TAG, "removeConversationListener identityHashCode:" + System.identityHashCode(conversationListeners));
        if (conversationListener != null) {
            conversationListeners.remove(conversationListener);
        }
    }

    public void removeDelayMessageListener(CYClient.OnDelayMessageListener messageListener) {
        ImLog.w(TAG, "removeDelayMessageListener");
        if (messageListener != null) {
            delayMessageListeners.remove(messageListener);
        }
    }

    /**
     * Removes admin rights from a member, with the same network pre-check as addGroupAdmin.
     * ChatManagerImpl$28 handles the reply.
     */
    public void removeGroupAdmin(final long groupId, final CYGroupMember member, final CYCallback<Void> callback) {
        if (!NetworkUtils.isConnected()) {
            CyHandlers.postMain(() -> failRemoveGroupAdminNoNetwork(callback));
            return;
        }

        ImLog.w(TAG, "removeGroupAdmin:groupMember.getUid():" + member.getUid() + " groupMember.getName():" + member.getName());
        GroupChatClient.get().async_removeGroupAdmin(groupId, member.getUid(), new ChatManagerImpl$28(this, callback, member, groupId));
    }

    public void removeMessageListener(CYClient.OnReceiveMessageListener receiveMessageListener) {
        ImLog.w(TAG, "removeMessageListener");
        if (receiveMessageListener != null) {
            messageListener.remove(receiveMessageListener);
        }
    }

    /**
     * Tells non-null listeners on the main thread that a message was revoked.
     */
    public void revokeMessage(MessageVo message, CYConversation.CYConversationType cyConversationType) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            if (messageListener.size() > 0) {
                for (CYClient.OnReceiveMessageListener listener : messageListener) {
                    if (listener != null) {
                        listener.onRevokeMessage(new CYMessage(message), cyConversationType);
                    }
                }
            }
        } else {
            CyHandlers.postMain(new Runnable() {
                @Override
                public void run() {
                    if (messageListener.size() > 0) {
                        for (CYClient.OnReceiveMessageListener listener : messageListener) {
                            if (listener != null) {
                                listener.onRevokeMessage(new CYMessage(message), cyConversationType);
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Sends a group report with content and source. ChatManagerImpl$50 handles the reply.
     */
    public void setAccuseGroup(long groupId, String content, String source, CYCallback<Void> callback) {
        GroupChatClient.get().async_reportGroup(groupId, content, source, new ChatManagerImpl$50(this, callback));
    }

    /**
     * On success, on the main thread, the auto-feedback flag is stored and listeners are told only
     * when the value actually changed. Success is reported whether or not the group was cached.
     */
    public void setAutoFeedback(final long groupId, final boolean autoFeedback, final CYCallback<Void> callback) {
        GroupChatClient.get().async_modifyGroupFeedback(groupId, autoFeedback, new ModifyGroupFeedbackCallback() {
            @Override
            public void process(int i) {
                if (CYCommonUtils.handleIMCode(i, callback)) {
                    CyHandlers.postMain(new Runnable() {
                        @Override
                        public void run() {

                            GroupVo group = GroupManagerImpl.getInstance().getGroup(groupId);
                            if (group != null && autoFeedback != group.autoFeedback) {
                                group.autoFeedback = autoFeedback;
                                DatabaseManager.getInstance().getGroupManager().refresh(group);

                                // Listeners are called directly instead of through notifyClient,
                                // which is possible because this runnable already runs on the main
                                // thread.
                                for (CYClient.OnConversationChangeListener listener : ChatManagerImpl.this.conversationListeners) {
                                    if (listener != null) {
                                        listener.onCoversationUpdate();
                                    }
                                }

                            }
                            if (callback != null) {
                                callback.onSuccess(null);
                            }
                        }
                    });
                }

            }
        });
    }

    /**
     * On success, the back-mask flag is stored when changed. Both the store and the callback run
     * on an AsyncRunner thread, not the main thread.
     */
    public void setBackMask(final long groupId, final boolean backMask, final CYCallback<Void> callback) {
        GroupChatClient.get().async_modifyGroupBackMask(groupId, backMask, new ModifyGroupBackMaskCallback() {
            @Override
            public void process(int i) {
                if (CYCommonUtils.handleIMCode(i, callback)) {
                    AsyncRunner.execute(new Runnable() {
                        @Override
                        public void run() {
                            GroupVo group = GroupManagerImpl.getInstance().getGroup(groupId);
                            if (group != null) {
                                if (backMask != group.backMask) {
                                    group.backMask = backMask;
                                    DatabaseManager.getInstance().getGroupManager().refresh(group);
                                }
                            }
                            if (callback != null) {
                                callback.onSuccess(null);
                            }
                        }
                    });
                }

            }
        });
    }

    /**
     * Blocks or unblocks a user. Only Chat conversations reach the server, with ChatManagerImpl$38
     * handling the reply. GroupChat, Official and CustomerService fail at once with code -1, and
     * any other type returns without calling the callback.
     */
    public void setBlack(final ConversationImpl conver, final boolean black, final CYCallback<Void> callback) {
        ImLog.w(TAG, "setBlack cid:" + conver.getCid() + " name:" + conver.getName() + " type:" + conver.getConversationType() + " isBlack:" + black);
        // A GroupChat conversation skips this block and goes straight to the failure at the end.
        if (conver.getConversationType() != CYConversation.CYConversationType.GroupChat.ordinal()) {
            if (conver.getConversationType() == CYConversation.CYConversationType.Chat.ordinal()) {
                OfflineMsgClient.get().async_setBlack(conver.getCid(), black, new ChatManagerImpl$38(this, callback, conver, black));
                return;
            }

            // Types other than Official and CustomerService leave here silently, so only those two
            // reach the failure below.
            if (conver.getConversationType() != CYConversation.CYConversationType.Official.ordinal() && conver.getConversationType() != CYConversation.CYConversationType.CustomerService.ordinal()) {
                return;
            }
        }

        // The failure is raised on the calling thread, not posted, and callback must be non-null.
        callback.onFail(-1, "只能拉黑单聊用户");
    }

    /**
     * On success, the @-mention flag is stored when changed. As with modifyJoinAuth, onSuccess is
     * reached only when the group is cached.
     */
    public void setCanAt(final long groupId, final boolean canAt, final CYCallback<Void> callback) {
        GroupChatClient.get().async_modifyGroupAt(groupId, canAt, new ModifyGroupAtCallback() {
            @Override
            public void process(int i) {
                if (CYCommonUtils.handleIMCode(i, callback)) {
                    CyHandlers.postMain(new Runnable() {
                        @Override
                        public void run() {

                            GroupVo group = GroupManagerImpl.getInstance().getGroup(groupId);
                            if (group != null) {
                                if (canAt != group.isCanUseAt()) {
                                    group.setCanUseAt(canAt);
                                    DatabaseManager.getInstance().getGroupManager().refresh(group);
                                }

                                if (callback != null) {
                                    callback.onSuccess(null);
                                }

                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Gags or ungags members on the server. On success it updates their flags and stores them,
     * builds a localized system tip naming up to three members, and passes it to
     * PushGroupMessage.updateGag.
     */
    public void setGag(final long groupId, final ArrayList<CYGroupMember> members, final boolean isGag, final CYCallback<Void> callback) {
        ArrayList<String> list = new ArrayList<>();
        final StringBuilder nickName = new StringBuilder();
        int nums = members.size();
        int index = 0;
        for (CYGroupMember member : members) {
            list.add(member.getUid());
            // Names are joined as in kickoutMembers: at most three, separated by "、", with no
            // separator after the last name shown.
            if (index < 3) {
                nickName.append(member.getName());
                if (index != 2 && index < nums - 1) {
                    nickName.append("、");
                }
            }
            ++index;
        }

        GroupChatClient.get().async_gagGroupMember(groupId, list, isGag, new GagGroupMemberCallback() {
            @Override
            public void process(int i) {
                ImLog.w(TAG, "group gagGroupMember: __retcode=" + i);
                if (CYCommonUtils.handleIMCode(i, callback)) {
                    CyHandlers.postMain(new Runnable() {
                        @Override
                        public void run() {

                            // The caller's member objects are changed in place, so their isGag
                            // flags match the server once the callback runs.
                            for (CYGroupMember member : members) {
                                member.setIsGag(isGag);
                            }

                            DatabaseManager.getInstance().getGroupMemberManager().refresh(members, groupId);
                            String allName = nickName.toString();
                            String implTips;
                            // Four resource strings cover the choice of gag or release and of more
                            // than three members or not. The plural forms also receive the total
                            // count.
                            if (isGag) {
                                implTips = nums > 3 ? CYClient.getInstance().getContext().getString(R.string.forbidden_speaks, new Object[]{allName, Integer.valueOf(nums)}) : CYClient.getInstance().getContext().getString(R.string.forbidden_speak, new Object[]{allName});
                            } else {
                                implTips = nums > 3 ? CYClient.getInstance().getContext().getString(R.string.forbidden_speak_releases, new Object[]{allName, Integer.valueOf(nums)}) : CYClient.getInstance().getContext().getString(R.string.forbidden_speak_release, new Object[]{allName});
                            }

                            MessageVo message = MessageVo.getSystemMsg(String.valueOf(groupId), implTips);
                            // PushGroupMessage.updateGag receives null and false for its second
                            // and third arguments, and false as the last.
                            PushGroupMessage.updateGag(groupId, null, false, message, false);
                            if (callback != null) {
                                callback.onSuccess(null);
                            }

                        }
                    });
                }

            }
        });
    }

    /**
     * On success, the avatar is stored on the cached group on the main thread, and listeners are
     * told directly even when the group is not cached.
     */
    public void setGroupAvatar(final long groupId, final String url, final CYCallback<Void> callback) {
        GroupChatClient.get().async_setGroupAvatar(groupId, url, new SetGroupAvatarCallback() {
            @Override
            public void process(int i) {
                if (CYCommonUtils.handleIMCode(i, callback)) {
                    CyHandlers.postMain(new Runnable() {
                        @Override
                        public void run() {

                            GroupVo group = GroupManagerImpl.getInstance().getGroup(groupId);
                            if (group != null) {
                                group.setGroupAvatar(url);
                                DatabaseManager.getInstance().getGroupManager().refresh(group);
                            }

                            for (CYClient.OnConversationChangeListener listener : ChatManagerImpl.this.conversationListeners) {
                                if (listener != null) {
                                    listener.onCoversationUpdate();
                                }
                            }

                            if (callback != null) {
                                callback.onSuccess(null);
                            }

                        }
                    });
                }

            }
        });
    }

    /**
     * Returns without a request or callback when the group is not cached. groupId must be numeric,
     * because it is parsed twice with parseLong.
     */
    public void setGroupBackground(String groupId, final String url, final CYCallback<Void> callback) {
        if (GroupManagerImpl.getInstance().getGroup(Long.parseLong(groupId)) == null) {
            return;
        }

        // ChatManagerImpl$39 handles the reply with the id string and url.
        GroupChatClient.get().async_modifyBackgroup(Long.parseLong(groupId), url, new ChatManagerImpl$39(this, callback, groupId, url));
    }

    /**
     * Mutes or unmutes a group on the server. On success it applies the change locally on the
     * reply's thread and then posts success to the main thread.
     */
    public void setGroupMute(long groupId, String cid, final boolean isMute, CYCallback<Void> callback) {
        OfflineMsgClient.get().async_setGroupMute(groupId, cid, isMute, new SetGroupMuteCallback() {
            @Override
            public void process(int i) {
                if (CYCommonUtils.handleIMCode(i, callback)) {
                    ChatManagerImpl.this.setGroupNotificationImpl(groupId, isMute);
                    CyHandlers.postMain(new Runnable() {
                        @Override
                        public void run() {

                            if (callback != null) {
                                callback.onSuccess(null);
                            }

                        }
                    });
                }

            }
        });
    }

    /**
     * Sets a cached group's mute flag and mirrors it onto its conversation. Nothing is written
     * when the group is unknown or the flag is already at the requested value.
     */
    public void setGroupNotificationImpl(long groupId, boolean mute) {
        GroupVo group = GroupManagerImpl.getInstance().getGroup(groupId);
        if (group == null) {
            return;
        }

        // The early return avoids a database write and a list refresh when the value is unchanged.
        if (mute == group.isMute()) {
            return;
        }

        group.setMute(mute);
        DatabaseManager.getInstance().getGroupManager().refresh(group);

        // Only a cached conversation is updated. Without one, only the group row changes and
        // listeners are not notified.
        ConversationImpl c = getConversation(String.valueOf(groupId), CYConversation.CYConversationType.GroupChat.ordinal());
        if (c != null) {
            c.setMute(mute);
            DatabaseManager.getInstance().getConversationManager().refresh(c);
            notifyClient();
        }
    }

    /**
     * Applies a group top flag locally and creates the conversation from the cached group when
     * missing. cid must be numeric, and an unknown group is ignored.
     */
    public void setGroupTopImpl(String cid, boolean isTop) {
        long groupId = Long.valueOf(cid);
        GroupVo group = GroupManagerImpl.getInstance().getGroup(groupId);
        if (group == null) {
            return;
        }

        ConversationImpl conversation = getConversation(cid, CYConversation.CYConversationType.GroupChat.ordinal());
        if (conversation == null) {
            conversation = new ConversationImpl();
            conversation.setFromGroup(group);
        }
        conversation.setTop(isTop);
        conversation.setLastModifyTime(AccountManager.getInstance().getCurrentTime());
        mCacheMap.put(conversation.getCacheKey(), conversation);
        DatabaseManager.getInstance().getConversationManager().refresh(conversation);
        notifyClient();
    }

    /**
     * Lets other code set the init guard directly, without loading the caches.
     */
    public void setInit(boolean init) {

        isInit = init;
    }

    /**
     * Mutes or unmutes an official conversation. cid must be "sn" followed by the service number;
     * any other cid does nothing and never calls the callback. System accounts use the single-mute
     * request, and other accounts use the notification-open request.
     */
    public void setOfficialMute(final String cid, String orgId, final boolean mute, final CYCallback<Void> callback) {
        if (cid.startsWith("sn") && cid.length() > 2) {
            try {
                // Text after "sn" that is not a number throws here and is caught below as an
                // invalid cid.
                long serviceNumberId = Long.parseLong(cid.substring(2));
                ServiceNumBasic basic = OfficialManagerImpl.getInstance().getCachedServiceBasicNumber(serviceNumberId);
                // The service number must be in the official account cache, otherwise the call
                // fails with -2.
                if (basic == null) {
                    CyHandlers.postMain(() -> failSetOfficialMuteNotFollowed(callback));
                    return;
                }
                if (basic.getIsSystem()) {
                    OfflineMsgClient.get().async_setSingleMute(cid, orgId, mute, new SetSingleMuteCallback() {
                        @Override
                        public void process(int i) {
                            ChatManagerImpl.this.setSingleMute(i, callback, cid, mute);
                        }
                    });
                } else {
                    // This request takes the opposite flag, notifications open, so mute true is
                    // sent as false. Both branches store the result through the private
                    // setSingleMute.
                    OfflineMsgClient.get().async_setAsstOpenntf(cid, orgId, !mute, new SetAsstOpenntfCallback() {
                        @Override
                        public void process(int i) {
                            ChatManagerImpl.this.setSingleMute(i, callback, cid, mute);
                        }
                    });
                }
            } catch (Exception e) {
                // The catch also covers exceptions raised while issuing either request, and every
                // one is reported as an invalid cid.
                CyHandlers.postMain(() -> failSetOfficialMuteInvalidCid(callback));
            }
        }
    }

    /**
     * On success, the show-nick-only flag is stored when changed. The store and the callback run
     * on an AsyncRunner thread.
     */
    public void setOnlyShowNick(final long groupId, final boolean onlyShowNick, final CYCallback<Void> callback) {
        GroupChatClient.get().async_modifyUserShowOrder(groupId, onlyShowNick, new ModifyUserShowOrderCallback() {
            @Override
            public void process(int i) {
                if (CYCommonUtils.handleIMCode(i, callback)) {
                    AsyncRunner.execute(new Runnable() {
                        @Override
                        public void run() {
                            GroupVo group = GroupManagerImpl.getInstance().getGroup(groupId);
                            if (group != null) {
                                if (onlyShowNick != group.onlyShowNick) {
                                    group.onlyShowNick = onlyShowNick;
                                    DatabaseManager.getInstance().getGroupManager().refresh(group);
                                }
                            }
                            if (callback != null) {
                                callback.onSuccess(null);
                            }
                        }
                    });
                }

            }
        });
    }

    /**
     * Stores a mute flag on the settings row for cid, then on the conversation of the given type
     * when it is cached. The row is always written, even without a conversation.
     */
    public void setSingleNotificationImpl(String cid, boolean mute, int converType) {
        ImLog.w(TAG, "setSingleNotificationImpl cid:" + cid + " isNotification:" + mute + " type:" + converType);
        DbSingle singleConverision = getSingleConversation(cid);
        singleConverision.setIsMute(mute);
        DatabaseManager.getInstance().getSingleManager().refresh(singleConverision);
        ConversationImpl conver = getConversation(cid, converType);
        if (conver != null) {
            conver.setMute(mute);
            DatabaseManager.getInstance().getConversationManager().refresh(conver);
            notifyClient();
        }
    }

    /**
     * Pins or unpins a conversation. GroupChat goes to the server and ChatManagerImpl$36 handles
     * the reply. Chat goes to the server and then setSingleTopImpl. Official and CustomerService
     * are changed only locally, and other types do nothing and never call the callback.
     */
    public void setTop(final ConversationImpl conversation, final boolean isTop, final CYCallback<Void> callback) {
        ImLog.w(TAG, "setTop cid:" + conversation.getCid() + " name:" + conversation.getName() + " type:" + conversation.getConversationType() + " isTop:" + isTop);
        if (conversation.getConversationType() == CYConversation.CYConversationType.GroupChat.ordinal()) {
            OfflineMsgClient.get().async_setGroupTop(Long.valueOf(conversation.getCid()).longValue(), conversation.getName(), isTop, new ChatManagerImpl$36(this, callback, conversation, isTop));
        } else if (conversation.getConversationType() == CYConversation.CYConversationType.Chat.ordinal()) {
            OfflineMsgClient.get().async_setSingleTop(conversation.getCid(), conversation.getName(), isTop, new SetSingleTopCallback() {
                @Override
                public void process(int i) {
                    if (CYCommonUtils.handleIMCode(i, callback)) {
                        ChatManagerImpl.this.setSingleTopImpl(conversation.getCid(), conversation.getName(), isTop);
                        CyHandlers.postMain(new Runnable() {
                            @Override
                            public void run() {

                                if (callback != null) {
                                    callback.onSuccess(null);
                                }
                            }
                        });
                    }
                }
            });
        } else if (conversation.getConversationType() == CYConversation.CYConversationType.Official.ordinal() || conversation.getConversationType() == CYConversation.CYConversationType.CustomerService.ordinal()) {
            // No server request is made for these two types. The change is applied at once and
            // success is posted to the main thread.
            setTopByTypeImpl(conversation.getCid(), conversation.getName(), isTop, conversation.getConversationType());
            CyHandlers.postMain(() -> succeedSetTop(callback));
        }
    }

    /**
     * Stores the top flag on the settings row, then updates, caches, stores and announces the
     * conversation of converType when one is cached. Unlike setSingleTopImpl, a missing
     * conversation is not created.
     */
    public void setTopByTypeImpl(String cid, String name, boolean isTop, int converType) {
        DbSingle singleConverision = getSingleConversation(cid);
        singleConverision.setIsTop(isTop);
        DatabaseManager.getInstance().getSingleManager().refresh(singleConverision);
        ConversationImpl conversation = getConversation(cid, converType);
        // The row change has already been saved, so a conversation created later with
        // setFromSingle picks up the flag.
        if (conversation == null) {
            return;
        }
        conversation.setTop(isTop);
        conversation.setName(name);
        conversation.setLastModifyTime(AccountManager.getInstance().getCurrentTime());
        mCacheMap.put(conversation.getCacheKey(), conversation);
        DatabaseManager.getInstance().getConversationManager().refresh(conversation);
        notifyClient();
    }

    /**
     * Sets on the server whether others need approval to add this user to groups. The local copy
     * that getUserJoinControl reads is updated only after a success code.
     */
    public void setUserJoinControl(final boolean needValidate, final CYCallback<Void> callback) {
        OfflineMsgClient.get().async_setJoinControl(needValidate, new SetJoinControlCallback() {
            @Override
            public void process(int i) {
                if (CYCommonUtils.handleIMCode(i, callback)) {
                    CyHandlers.postMain(new Runnable() {
                        @Override
                        public void run() {

                            CySharePrefsManager.getInstance().putBoolean("join_group_need_validate", needValidate);
                            if (callback != null) {
                                callback.onSuccess(null);
                            }

                        }
                    });
                }

            }
        });
    }

    /**
     * Sends an emoji reaction update to non-null listeners on the main thread, queuing it when
     * called from another thread.
     */
    public void updateEmojiMessage(CYSmileMessage message, CYConversation.CYConversationType cyConversationType) {
        if (messageListener == null) {
            return;
        }

        ImLog.w(TAG, "updateEmojiMessage getMasterId:" + message.getMasterId() + " cyConversationType:" + cyConversationType.ordinal() + " messageListener size:" + messageListener.size());
        if (Looper.getMainLooper() == Looper.myLooper()) {
            if (messageListener.size() > 0) {
                for (CYClient.OnReceiveMessageListener listener : messageListener) {
                    if (listener != null) {
                        listener.onReceiveExtSmile(message, cyConversationType);
                    }
                }
            }
        } else {
            CyHandlers.postMain(new Runnable() {
                @Override
                public void run() {
                    if (messageListener.size() > 0) {
                        for (CYClient.OnReceiveMessageListener listener : messageListener) {
                            if (listener != null) {
                                listener.onReceiveExtSmile(message, cyConversationType);
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Tells non-null listeners on the main thread that a stored message changed, with a new
     * CYMessage wrapper per listener.
     */
    public void updateMessage(MessageVo message, CYConversation.CYConversationType cyConversationType) {
        ImLog.w(TAG, "updateMessage msgId:" + message.getMessageId() + " cyConversationType:" + cyConversationType.ordinal() + " messageListener size:" + messageListener.size());
        if (Looper.getMainLooper() == Looper.myLooper()) {
            if (messageListener.size() > 0) {
                for (CYClient.OnReceiveMessageListener listener : messageListener) {
                    if (listener != null) {
                        listener.onUpdateMessage(new CYMessage(message), cyConversationType);
                    }
                }
            }
        } else {
            CyHandlers.postMain(new Runnable() {
                @Override
                public void run() {
                    if (messageListener.size() > 0) {
                        for (CYClient.OnReceiveMessageListener listener : messageListener) {
                            if (listener != null) {
                                listener.onUpdateMessage(new CYMessage(message), cyConversationType);
                            }
                        }
                    }
                }
            });
        }

    }

    /**
     * Sets a stored message's unread count, saves it and tells listeners through updateMessage. An
     * unknown msgId is ignored.
     */
    public void updateUnreadCount(final long msgId, final int unreadCount, CYConversation.CYConversationType type) {

        MessageVo temp = DatabaseManager.getInstance().getMessageManager().query(msgId);
        if (temp == null) {
            return;
        }
        temp.setUnreadCount(unreadCount);
        DatabaseManager.getInstance().getMessageManager().refresh(temp);
        updateMessage(temp, type);
    }

    /**
     * Delegates the upload to FileManager. ChatManagerImpl$53 adapts its result to the caller's
     * callback.
     */
    public void uploadFile(String filePath, CYCallback<String> callback) {
        FileManager.getInstance().uploadFile(filePath, new ChatManagerImpl$53(this, callback));
    }
}
