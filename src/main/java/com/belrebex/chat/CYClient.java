/*
 * Acts as a process-wide facade for the chat SDK. It holds one eagerly created instance that
 * stores the application context and the user type, and it places itself into ContactManager's
 * imApi field. Almost every call is forwarded to manager singletons such as ChatManagerImpl,
 * GroupManagerImpl, OfficialManagerImpl, CustomManagerImp, MessageSearchManager and
 * PushManagerImp. An init overload must run before connect, because connect registers its network
 * receiver through the stored context. connect stores the credentials, starts the database and
 * installs an account callback that loads offline data and notifies the caller on success. The
 * ConversationSync methods copy contact note names and avatars onto existing single-chat
 * conversations and refresh a conversation only when a value actually changes.
 */
package com.belrebex.chat;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;

import androidx.camera.core.k1_2;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drarivo.base.component.aace.handler.AaceHandler;
import com.belrebex.base.db.entity.JoinGroupEntity;
import com.belrebex.base.db.manager.DatabaseManager;
import com.belrebex.base.model.CYSmileMessage;
import com.belrebex.base.model.CustomSmileVo;
import com.belrebex.base.model.GroupVo;
import com.belrebex.base.push.NetWorkReceiver;
import com.belrebex.base.util.ChatManagerImpl;
import com.belrebex.base.util.ConversationImpl;
import com.belrebex.base.util.CustomManagerImp;
import com.belrebex.base.util.CustomSmileManager;
import com.belrebex.base.util.CyHandlers;
import com.belrebex.base.util.CySharePrefsManager;
import com.belrebex.base.util.GroupManagerImpl;
import com.belrebex.base.util.IMAccountManager;
import com.belrebex.base.util.ImLog;
import com.belrebex.base.util.LogTackle;
import com.belrebex.base.util.OfficialManagerImpl;
import com.belrebex.base.util.OfflineMsgManager;
import com.belrebex.base.util.PushManagerImp;
import com.belrebex.chat.message.CYAdvertisementElem;
import com.belrebex.chat.message.CYJoinGroupInvite;
import com.belrebex.chat.message.CYOfficialAccountVo;
import com.belrebex.chat.message.CYOfficialEssayListVo;
import com.belrebex.chat.message.CYOfficialEssayVo;
import com.belrebex.chat.message.CYOfficialRecordVo;
import com.belrebex.chat.message.CYRecommendedOfficial;
import com.belrebex.protocol.pushcenter.ClearDevTokenCallback;
import com.belrebex.protocol.pushcenter.PushCenterClient;
import com.belrebex.search.MessageSearchManager;
import com.belrebex.search.manager.EntryManager;
import com.belrebex.search.model.CYSearchMessageVo;

import app.login.LoginClient;

import app.login.VarintResponseHandler;

import chat.conversation.ContactManager;
import chat.conversation.ContactsDataSource;
import chat.conversation.ConversationSync;

import app.net.Logger;
import app.net.DrariVoPrefs;
import app.net.ThreeContainer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import account.AccountCallback;
import account.AccountManager;

import event.StatusEvent;

import codec.ProtoCodec;

import app.net.GsonUtils;

import events.EventCenter;

/**
 * init stores this instance in ContactManager's imApi field, so the ConversationSync overrides
 * near the end of the class can be reached from the contact layer.
 */
public class CYClient implements ConversationSync {

    public static final String TAG = "CYClient";

    /**
     * Set only by init and returned by getContext. connect registers the network receiver through
     * it, so it stays null until init has run.
     */
    Application mContext;

    /**
     * Becomes true at the start of connect, before any login result arrives. Nothing in this class
     * resets it, so isConnect() reports only that connect was called at some point.
     */
    private static boolean isConnect = false;

    /**
     * Set true by the connect success callback. Nothing in this class clears it, so it keeps that
     * value after a later failure or logout.
     */
    public static boolean connectSuccess = false;

    /**
     * Static, so the listener is shared by every caller in the process. This class only stores it,
     * through setAccountStatusListener, and it stays null until that method is called.
     */
    public static AccountStatusListener accountStatusListener;

    /**
     * Defaults to 1 and stays 1 when the shorter init overloads are used. Only the value 2 makes
     * isCustomServiceB true, and both init and setType may overwrite it.
     */
    private int mType = 1;

    /**
     * Created when the class loads, so getInstance never returns null and needs no lazy locking.
     */
    private static CYClient sInstance = new CYClient();

    /**
     * Created and registered by connect only when it is null and only on API 24 and above, so
     * repeated connect calls share one receiver.
     */
    private NetWorkReceiver mNetWorkReceiver;

    /**
     * Private so that sInstance stays the only instance.
     */
    private CYClient() {

    }

    /**
     * @return 客户端单例
     */
    public static CYClient getInstance() {
        return sInstance;
    }

    /**
     * 调用登陆接口前调用
     *
     * @param application  应用上下文
     * @param isDebug      是否启用调试用
     * @param userTypeFlag 用户性质，普通用户 = 1 客助用户 =2
     */
    public void init(Application application, boolean isDebug, int userTypeFlag) {
        // Stored first, because connect later registers a broadcast receiver through this context
        // and getContext hands it to callers.
        mContext = application;
        ContactManager contactManager = ContactManager.getInstance();
        Logger.logDebug("base", "setImApi");
        // The logging call just before records only this step. The assignment itself is what links
        // this client to the contact layer.
        contactManager.imApi = this;
        //init log
        Logger.debugEnabled = isDebug;
        // Log files go under the application's external cache directory. The next call turns file
        // logging on only when isDebug is true.
        LogTackle.setLogPath(application.getExternalCacheDir().getAbsolutePath());
        LogTackle.setLogSwitch(isDebug);

        // The IM logger follows the same debug flag as the other two loggers.
        ImLog.setDebuggable(isDebug);
        this.mType = userTypeFlag;


        // Business ids are persisted as a JSON string array. logout overwrites this key with an
        // empty array, so after a logout nothing is restored here. For example, a stored array of
        // two ids becomes a two-element list that is handed to CustomManagerImp.
        String temp = DrariVoPrefs.getInstance().getString("businessId");
        if (!TextUtils.isEmpty(temp)) {
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic ArrayList<String> type at
            // runtime, which Gson needs in order to build a list of strings.
            ArrayList<String> businessIds = gson.fromJson(temp, new TypeToken<ArrayList<String>>() {
            }.getType());
            // A JSON null or an empty array leaves CustomManagerImp's current business ids
            // unchanged rather than clearing them.
            if (businessIds != null && businessIds.size() != 0) {
                CustomManagerImp.getInstance().setCurrentBusinessIds(businessIds);
            }
        }
        ImLog.w(TAG, "init debuggable:" + isDebug + " type:" + userTypeFlag);

    }

    /**
     * 调用登陆接口前调用
     *
     * @param application 应用上下文
     * @param isDebug     是否启用调试用
     */
    public void init(Application application, boolean isDebug) {
        // Fixes the user type at 1, the ordinary-user value.
        init(application, isDebug, 1);
    }

    /**
     * 调用登陆接口前调用
     *
     * @param application 应用上下文
     */
    public void init(Application application) {
        // Turns debug off; the next overload then fixes the type at 1.
        init(application, false);
    }

    /**
     * 连接IM服务
     *
     * @param userName:用户ID
     * @param token            :token
     * @param onConnectListener:连接就回调
     */
    public void connect(String userName, String token, int languageType, final OnConnectListener onConnectListener) {
        // Set before any login work starts, so isConnect() is already true even if the login later
        // fails.
        isConnect = true;
        ImLog.w(TAG, "connect userName:" + userName + " languageType:" + languageType);
        // The user name, token and language go onto the shared AccountManager before the database
        // starts and before IMAccountManager.init runs later in this method.
        AccountManager.getInstance().setUserName(userName);
        AccountManager.getInstance().setToken(token);
        AccountManager.getInstance().languageType = languageType;
        // The database is started on every connect call, ahead of the callback being installed.
        DatabaseManager.getInstance().start();
        // The new callback replaces any earlier one, so only the listener from the most recent
        // connect call receives results.
        AccountManager.getInstance().callback = new AccountCallback() {
            @Override
            public void onSuccess(String uid) {
                ImLog.w(TAG, "onSuccess uid:" + uid + " isInit:" + IMAccountManager.getInstance().isInit());
                connectSuccess = true;
                // IMAccountManager.init is also called unconditionally further down in connect, so
                // the isInit check keeps the success path from initializing it a second time.
                if (!IMAccountManager.getInstance().isInit()) {
                    IMAccountManager.getInstance().init();
                }
                // Offline messages and unread group messages are requested before the caller's
                // onSuccess is invoked.
                OfflineMsgManager.getInstance().loadOfflineMsg();
                OfflineMsgManager.getInstance().getUnreadGroupMsg();

                ContactsDataSource dataSource = ContactManager.getInstance().dataSource;
                // The contacts data source may be unset. When it is present, all contacts are
                // requested with a null argument.
                if (dataSource != null) {
                    dataSource.getAllContacts(null);
                }
                // The caller is notified before EntryManager.init, so search entry setup happens
                // after onSuccess is called.
                onConnectListener.onSuccess(uid);
                EntryManager.INSTANCE.init();

            }

            @Override
            public void onFail(int code) {
                ImLog.w(TAG, "onFail");
                // Only the code is forwarded. connectSuccess and isConnect keep whatever values
                // they already had.
                onConnectListener.onFail(code);
            }

            @Override
            public void onLogout() {
                ImLog.w(TAG, "onLogout");
                // Logout is forwarded only to the connect listener. The static
                // accountStatusListener is not invoked on this path.
                onConnectListener.onLogout();
            }
        };
        // Runs after the callback is in place and does not check isInit, unlike the success path.
        IMAccountManager.getInstance().init();
        // Posts a status event on the shared event dispatcher once initialization has been
        // started.
        EventCenter.getInstance().dispatcher.post(new StatusEvent(4));

        // From API 24, receivers declared in the manifest no longer get CONNECTIVITY_ACTION, so
        // the receiver is registered at runtime. The null check keeps it to one registration.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N && mNetWorkReceiver == null) {
            mNetWorkReceiver = new NetWorkReceiver();
            IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            // Depends on mContext being set, so calling connect before init throws a
            // NullPointerException here.
            mContext.registerReceiver(mNetWorkReceiver, intentFilter);
        }
    }

    /**
     * 重新登陆，可以用于token失效时
     */
    public void quickLogin() {
        // Relies on the user name and token already held by AccountManager, which connect,
        // setUserName or refreshToken put there.
        AccountManager.getInstance().quickLogin();
    }

    public void refreshToken(String token) {
        // The token is replaced before quickLogin so that the re-login uses the new value.
        AccountManager.getInstance().setToken(token);
        quickLogin();
    }

    public void setUserName(String userName) {
        // Changes only the stored name; no login is triggered.
        AccountManager.getInstance().setUserName(userName);
    }

    /**
     * 退出登录并清理本地状态
     */
    public void logout() {
        ImLog.w(TAG, "manual logout:" + AccountManager.getInstance().getUid());
        // An empty uid means there is nothing to log out. The method then returns without touching
        // the persisted business ids or any manager.
        if (TextUtils.isEmpty(AccountManager.getInstance().getUid())) {
            return;
        }

        // Overwrites the persisted ids with an empty JSON array, so the next init restores none.
        DrariVoPrefs.getInstance().putString("businessId",GsonUtils.toJson(new ArrayList<>()));

        ImLog.w(TAG, "manual logout async_clearDevToken:" + AccountManager.getInstance().getUid());
        AccountManager.getInstance().setClearDevToken(false);

        // The steps run in a fixed order: recycle the preferences manager, log out of
        // IMAccountManager, then log out the contacts data source when one is set.
        CySharePrefsManager.getInstance().recycle();
        IMAccountManager.getInstance().logout();

        ContactsDataSource dataSource = ContactManager.getInstance().dataSource;
        if (dataSource != null) {
            dataSource.logout();
        }
    }

    /**
     * 清除推送设备token
     */
    public void clearDevToken() {
        ImLog.w(TAG, "manual clearDevToken:" + AccountManager.getInstance().getUid());
        // The callback ignores the result code, so the caller of this method gets no success or
        // failure signal.
        PushCenterClient.get().async_clearDevToken(false, new ClearDevTokenCallback() {
            @Override
            public void process(int i) {

            }
        });
    }


    /**
     * 清除token不退出ChatCore
     */
    public void clearLoginToken() {
        ImLog.w(TAG, "manual clearLoginToken:" + AccountManager.getInstance().getUid());
        // Without a token there is nothing to send, so the method returns before building any
        // request.
        if (TextUtils.isEmpty(AccountManager.getInstance().getToken())) {
            return;
        }

        ImLog.w(TAG, "manual clearLoginToken start:" + AccountManager.getInstance().getUid());
        // LoginClient is used through the generic AaceHandler type to issue the asynchronous call.
        AaceHandler handler = LoginClient.getInstance();
        String token = AccountManager.getInstance().getToken();
        // The response code is only logged. This method takes no callback, so callers cannot
        // observe the outcome.
        VarintResponseHandler responseHandler = new VarintResponseHandler() {
            @Override
            public void process(int rescode) {
                ImLog.w(TAG, "manual logout async_hwTokenLoginOut: __retcode=" + rescode);
            }
        };
        // encode the token as the request body
        ProtoCodec codec = new ProtoCodec();
        // The buffer length is the token's encoded string size plus two more bytes, and the next
        // call fills it.
        byte[] body = new byte[ProtoCodec.sizeOfString(token) + 2];
        k1_2.d(codec, body, (byte) 1, (byte) 3, token);
        // Sends the hwTokenLoginOut request to the IMLogin service, passing 10000 and true as
        // given. The token held in AccountManager is not cleared locally by this method.
        handler.asyncCall("IMLogin", "hwTokenLoginOut", body, responseHandler, 10000, true);
    }

    /**
     * @return 是否已经执行过connect
     */
    public static boolean isConnect() {
        return isConnect;
    }


    /**
     * 获取单聊会话
     *
     * @param cid ：会话ID
     * @param uid ：另一方用户的ID
     * @return CYConversation
     **/
    public CYConversation getSingleConversation(String cid, String uid) {
        // Passes the Chat enum ordinal as the type code, so these codes depend on the declaration
        // order of CYConversationType. The peer uid goes along with the cid.
        return ChatManagerImpl.getInstance().getCYConversation(cid, CYConversation.CYConversationType.Chat.ordinal(), uid);
    }

    /**
     * 获取群聊会话
     *
     * @param cid : 会话ID
     * @return CYConversation
     **/
    public CYConversation getGroupConversation(String cid) {
        // Groups pass an empty uid, because a group conversation has no single peer.
        return ChatManagerImpl.getInstance().getCYConversation(cid, CYConversation.CYConversationType.GroupChat.ordinal(), "");
    }

    public CYConversation getOfficialConversation(String cid, String uid) {
        // Same lookup as the single chat, but with the Official type ordinal.
        return ChatManagerImpl.getInstance().getCYConversation(cid, CYConversation.CYConversationType.Official.ordinal(), uid);
    }

    /**
     * 加载所有会话
     *
     *
     * @return CYConversation 类列表
     */
    public List<CYConversation> loadAllConversations(int mode) {
        // Passes -1 as the conversation type argument. The two-argument overload lets callers give
        // a specific type instead.
        return ChatManagerImpl.getInstance().getConversations(mode, -1);
    }

    /**
     * 加载所有会话
     *
     *
     * @return CYConversation 类列表
     */
    public List<CYConversation> loadAllConversations() {
        // Mode 1 is the default criteria value, and loadAllConversationsByType uses it as well.
        return loadAllConversations(1);
    }

    public List<CYConversation> loadAllConversation_B() {
        return loadAllConversations();
    }

    public List<CYConversation> loadAllConversationsByType(int conversationType) {
        return loadAllConversations(1, conversationType);
    }


    /**
     * 加载所有会话
     *
     * @return CYConversation 类列表
     */
    public List<CYConversation> loadAllConversations(int criteria, int conversationType) {

        return ChatManagerImpl.getInstance().getConversations(criteria, conversationType);

    }

    /**
     * 删除会话
     *
     * @param delConversation : 删除的会话
     * @param callback        : 回调
     */
    public void deleteConversation(CYConversation delConversation, CYCallback<Void> callback) {
        // The conversation is identified by its cid and type ordinal, so delConversation must be
        // non-null. The caller's callback receives the result.
        ChatManagerImpl.getInstance().deleteConversation(delConversation.getCid(), delConversation.getConversationType().ordinal(), callback);
    }


    /**
     * 删除会话
     *
     * @param uid : uid
     */
    @Override
    public void deleteConversation(String uid) {
        // The uid is looked up as a single-chat conversation only. If none exists, nothing happens
        // and nothing is logged beyond this line.
        ImLog.w(TAG, "deleteConversation uid:" + uid);
        ConversationImpl conversation = ChatManagerImpl.getInstance().getConversation(uid, CYConversation.CYConversationType.Chat.ordinal());
        if (conversation != null) {
            ImLog.w(TAG, "deleteConversation != null");
            // Clearing the messages and deleting the conversation are started one after the other
            // without waiting. Each outcome is only logged, because this override has no callback
            // of its own.
            conversation.clearMessage(new CYCallback<Void>() {
                @Override
                public void onSuccess(Void result) {
                    ImLog.w(TAG, "deleteConversation clearMessage success uid:" + uid);
                }

                @Override
                public void onFail(int code, String errorMsg) {
                    ImLog.w(TAG, "deleteConversation clearMessage failed uid:" + uid + " code:" + code + " reason:" + errorMsg);
                }
            });

            // Wraps the internal ConversationImpl in a CYConversation so the public delete
            // overload can read its cid and type.
            deleteConversation(new CYConversation(conversation), new CYCallback<Void>() {
                @Override
                public void onSuccess(Void result) {
                    ImLog.w(TAG, "deleteConversation success uid:" + uid);
                }

                @Override
                public void onFail(int code, String errorMsg) {
                    ImLog.w(TAG, "deleteConversation failed uid:" + uid + " code:" + code + " reason:" + errorMsg);
                }
            });
        }

    }


    /**
     * 修改群名
     *
     * @param gid      : 群ID
     * @param ownGroup : 群名
     * @param callback : 回调
     */
    public void modifyGroupName(long gid, String ownGroup, CYCallback<Void> callback) {
        ChatManagerImpl.getInstance().modifyGroupName(gid, ownGroup, callback);
    }

    /**
     * 设置群头像背景
     *
     * @param gid          : 群ID
     * @param backgroundPic : 群背景
     * @param callback      : 回调
     */
    public void modifyGroupBackground(long gid, String backgroundPic, CYCallback<Void> callback) {
        ChatManagerImpl.getInstance().modifyGroupBackground(gid, backgroundPic, callback);
    }

    /**
     * 群主转让
     *
     * @param gid      : 群ID
     * @param uid      : 被转让者ID
     * @param callback : 回调
     */
    public void modifyGroupCreator(long gid, CYGroupMember uid, CYCallback<Void> callback) {
        ChatManagerImpl.getInstance().modifyGroupCreator(gid, uid, callback);
    }


    /**
     * @param groupId:
     * @param newNick:
     * @param callback:
     */
    public void modifyGroupNick(long groupId, String newNick, CYCallback<Void> callback) {
        ChatManagerImpl.getInstance().modifyGroupNick(groupId, newNick, callback);
    }

    /**
     * 更新群主公告
     *
     * @param gid      群ID
     * @param content  群公告内容
     * @param callback 回调
     */
    public void modifyGroupNotice(long gid, String content, CYCallback<Void> callback) {
        ChatManagerImpl.getInstance().modifyGroupNotice(gid, content, callback);
    }


    /**
     * 创建群聊
     *
     * @param groupPeoples : 群成员列表
     * @param ownGroup     : 群名称
     * @param callback     : 回调
     */
    public void createGroup(List<CYGroupMember> groupPeoples, String ownGroup, CYCallback<Long> callback) {
        ChatManagerImpl.getInstance().createGroup(groupPeoples, ownGroup, callback);
    }

    /**
     * 查询群信息
     *
     * @param accessToken : 群二维码凭据
     * @param keyId       : 群二维码所属会议服务器id，用于表明凭据的来源
     * @param callback    : 回调
     */
    public void getGroupBasicInfo(long token, String accessToken, String keyId, CYCallback<CYGroup> callback) {
        // Here the token is a long, while joinGroupByToken takes a String token. Both pass through
        // unchanged.
        ChatManagerImpl.getInstance().getGroupBasicInfo(token, accessToken, keyId, callback);
    }

    /**
     * token加入group
     *
     * @param token    : 群token
     * @param accessToken : 群二维码凭据
     * @param keyId       : 群二维码所属会议服务器id，用于表明凭据的来源
     * @param confMsg  : 附加文本
     * @param callback : 回调
     */
    public void joinGroupByToken(String token, String accessToken, String keyId, String confMsg, CYCallback<Void> callback) {
        ChatManagerImpl.getInstance().joinGroupByToken(token, accessToken, keyId, confMsg, callback);
    }

    /**
     * 退群
     *
     * @param peopleId : 群ID
     * @param callback : 回调
     */
    public void quitGroup(long peopleId, CYCallback<Void> callback) {
        ChatManagerImpl.getInstance().quitGroup(peopleId, callback);
    }

    /**
     * 批量增加群成员
     *
     * @param groupId      : 群ID
     * @param groupPeoples : 群成员列表
     * @param callback     : 回调
     */
    public void addMembers(long groupId, List<CYGroupMember> groupPeoples, CYCallback<Void> callback) {
        ChatManagerImpl.getInstance().addMembers(groupId, groupPeoples, callback);
    }

    /**
     * 批量删除群成员
     *
     * @param groupId     : 群ID
     * @param uidToDelete : 待删除成员列表
     * @param callback    : 回调
     */
    public void kickoutMembers(long groupId, List<CYGroupMember> uidToDelete, CYCallback<Void> callback) {
        ChatManagerImpl.getInstance().kickoutMembers(groupId, uidToDelete, callback);
    }

    /**
     * 添加群管理员
     */
    public void addGroupAdmin(long confId, CYGroupMember uid, CYCallback<Void> callback) {
        // Admin rights are granted here and removed by removeGroupAdmin through separate
        // ChatManagerImpl calls keyed by confId.
        ChatManagerImpl.getInstance().addGroupAdmin(confId, uid, callback);
    }

    public void removeGroupAdmin(long confId, CYGroupMember uid, CYCallback<Void> callback) {
        ChatManagerImpl.getInstance().removeGroupAdmin(confId, uid, callback);
    }

    public void setAutoFeedback(long confId, boolean open, CYCallback<Void> callback) {
        ChatManagerImpl.getInstance().setAutoFeedback(confId, open, callback);
    }

    /**
     * 群信息拿取(包括群名 群成员列表)
     *
     * @param gid : 群ID
     * @return CYGroup
     */
    public CYGroup getGroup(long gid) {
        // Returns null when GroupManagerImpl has no GroupVo for the id. Otherwise it builds a new
        // CYGroup wrapper on every call.
        GroupVo groupVo = GroupManagerImpl.getInstance().getGroup(gid);
        if (groupVo == null) {
            return null;
        }
        CYGroup cyGroup = new CYGroup(groupVo);
        return cyGroup;
    }

    /**
     * 获取所有群
     *
     *
     * @return CYGroup类列表
     */
    public List<CYGroup> loadAllGroup() {
        // Returns GroupManagerImpl's list directly, without wrapping or copying it in this class.
        return GroupManagerImpl.getInstance().getGroups();

    }

    /**
     * 获取群成员
     *
     * @param gid      : 群ID
     * @param callback : 回调
     */
    public void getGroupMember(long gid, CYCallback<List<CYGroupMember>> callback) {

        ChatManagerImpl.getInstance().getGroupMember(gid, callback);

    }

    public void setGag(long gid, ArrayList<CYGroupMember> uids, boolean gag, CYCallback<Void> callback) {
        ChatManagerImpl.getInstance().setGag(gid, uids, gag, callback);
    }


    public void setAccuseGroup(long gid, String targetUid, String reason, CYCallback<Void> callback) {
        ChatManagerImpl.getInstance().setAccuseGroup(gid, targetUid, reason, callback);
    }


    /**
     * 获取昵称
     */
    public String getNick(String keyId, String userId) {
        return ChatManagerImpl.getInstance().getNick(keyId, userId);
    }

    /**
     * 修改群昵称
     *
     * @param groupId:
     * @param nick     ：群昵称
     * @param callback:
     */
    public void modifyNick(Long groupId, String nick, CYCallback<Void> callback) {
        // Reaches the same ChatManagerImpl call as modifyGroupNick, but takes the group id as a
        // boxed Long.
        ChatManagerImpl.getInstance().modifyGroupNick(groupId, nick, callback);
    }


    /**
     * 修改加群验证
     *
     * @param groupId          : 群ID
     * @param isApplyForJoin :是否开启加群验证
     * @param callback         : 回调
     */
    public void modifyJoinAuth(long groupId, boolean isApplyForJoin, CYCallback<Void> callback) {
        ChatManagerImpl.getInstance().modifyJoinAuth(groupId, isApplyForJoin, callback);
    }


    /**
     * 通过入群申请
     *
     * @param applyInfo : 申请列表
     * @param callback  : 回调
     */
    public void passJoinApply(CYApplyGroup applyInfo, CYCallback<Void> callback) {
        // Only the joinGroup entity inside applyInfo is forwarded, so applyInfo must be non-null.
        GroupManagerImpl.getInstance().passJoinApply(applyInfo.joinGroup, callback);
    }


    /**
     * 获取群申请
     */
    public List<CYApplyGroup> getJoinGroupMessage() {
        // Each stored join request is wrapped in a CYApplyGroup in the order returned. The loop
        // needs a non-null list from GroupManagerImpl.
        List<JoinGroupEntity> list = GroupManagerImpl.getInstance().getJoinGroupMessage();
        List<CYApplyGroup> cyApplyGroupList = new ArrayList<>();
        for (JoinGroupEntity joinGroupEntity : list) {
            cyApplyGroupList.add(new CYApplyGroup(joinGroupEntity));
        }
        return cyApplyGroupList;
    }

    /**
     * 修改仅管理员加群
     *
     * @param groupId         : 群ID
     * @param isJoinOnlyAdmin :是否开启仅管理员可邀请
     * @param callback        : 回调
     */
    public void modifyJoinOnlyAdmin(long groupId, boolean isJoinOnlyAdmin, CYCallback<Void> callback) {
        // Calls a different ChatManagerImpl method than modifyGroupJoinOnlyAdmin below, although
        // both take the same arguments.
        ChatManagerImpl.getInstance().modifyJoinOnlyAdmin(groupId, isJoinOnlyAdmin, callback);
    }

    public void modifyGroupJoinOnlyAdmin(long groupId, boolean isJoinOnlyAdmin, CYCallback<Void> callback) {
        ChatManagerImpl.getInstance().modifyGroupJoinOnlyAdmin(groupId, isJoinOnlyAdmin, callback);
    }

    /**
     * 修改显示群昵称
     *
     * @param groupId:
     * @param onlyShowNick:
     * @param callback:
     */
    public void setOnlyShowNick(long groupId, boolean onlyShowNick, CYCallback<Void> callback) {
        ChatManagerImpl.getInstance().setOnlyShowNick(groupId, onlyShowNick, callback);
    }

    /**
     * @param callback
     */
    public void getUserJoinControl(CYCallback<Boolean> callback) {
        ChatManagerImpl.getInstance().getUserJoinControl(callback);
    }

    /**
     * @param value
     * @param callback
     */
    public void setUserJoinControl(boolean value, CYCallback<Void> callback) {
        ChatManagerImpl.getInstance().setUserJoinControl(value, callback);
    }

    /**
     * 设置单聊免打扰
     */
    public void setSingleMute(String cid, String myUid, boolean enable, CYCallback<Void> callback) {

        ChatManagerImpl.getInstance().setSingleMute(cid, myUid, enable, callback);
    }

    public void setOfficialMute(String cid, String myUid, boolean enable, CYCallback<Void> callback) {
        ChatManagerImpl.getInstance().setOfficialMute(cid, myUid, enable, callback);
    }

    public void getAllServiceNumPubRecordsReverse(long accountId, int basePosition, CYCallback<Pair<List<CYOfficialRecordVo>, Boolean>> callback) {

    }

    public void getAllServiceNumPubRecords(long accountId, int basePosition, CYCallback<Pair<List<CYOfficialRecordVo>, Boolean>> callback) {

    }

    public void getOfficialAccountRecords(long accountId, long startId, int posType, CYCallback<Pair<List<CYOfficialRecordVo>, Boolean>> callback) {

    }


    public void searchOfficialAccount(String keywords, CYCallback<List<CYOfficialAccountVo>> callback) {
        OfficialManagerImpl.getInstance().searchOfficialAccount(keywords, callback);
    }

    public List<CYOfficialAccountVo> searchOfficialAccountFollowed(String keywords) {
        // Synchronous, unlike searchOfficialAccount: matching followed accounts come back as the
        // return value instead of through a callback.
        return OfficialManagerImpl.getInstance().searchOfficialAccountFollowed(keywords);
    }

    public void searchOfficialAccountMore(String keywords, CYCallback<Pair<List<CYOfficialAccountVo>, List<CYOfficialAccountVo>>> callback) {
        OfficialManagerImpl.getInstance().searchOfficialAccountMore(keywords, callback);
    }

    /**
     * 获取自己关注的服务号基本信息
     */


    public void getFollowedOfficialAccount(CYCallback<List<CYOfficialAccountVo>> callback) {
        OfficialManagerImpl.getInstance().getFollowedOfficialAccount(callback);
    }


    /**
     * 查看服务号详情
     */
    public void getOfficialAccountDetail(long appCode, CYCallback<Pair<CYOfficialAccountVo, Boolean>> callback) {

    }

    /**
     * 关注服务号
     */

    public void followOfficialAccount(long appCode, CYOfficialAccountVo accountVo, CYCallback<Void> callback) {
        ImLog.w(TAG, "OfficialManagerImpl.getInstance().getFollowedOfficialAccount");
        OfficialManagerImpl.getInstance().followOfficialAccount(appCode, accountVo, callback);

    }

    /**
     * 取消关注
     */
    public void cancelFollowOfficialAccount(long appCode, CYCallback<Void> callback) {

        // Unlike following, cancelling takes only the account code, with no account object.
        OfficialManagerImpl.getInstance().cancelFollowOfficialAccount(appCode, callback);

    }

    /**
     * 点击菜单按钮
     */
    public void clickOfficialButton(long appCode, int buttonPosition, int buttonlLocation, CYCallback<Void> callback) {

        OfficialManagerImpl.getInstance().clickOfficialButton(appCode, buttonPosition, buttonlLocation, callback);

    }

    /**
     * 获取推荐服务号
     *
     * @param callback
     */
    public void getRecommendedOfficial(CYCallback<List<CYRecommendedOfficial>> callback) {
        OfficialManagerImpl.getInstance().getRecommendedServiceNum(callback);
    }


    /**
     * 获取服务号默认顶部服务集合
     *
     * @param callback
     */
    public void getTopRecommendations(CYCallback<List<String>> callback) {
        OfficialManagerImpl.getInstance().getTopRecommendations(callback);
    }

    /**
     * Returns null until init has stored the application.
     */
    public Context getContext() {
        return mContext;
    }

    /**
     * 获取服务号的广告列表
     *
     * @param callback
     */
    public void getServiceNumAdv(CYCallback<ArrayList<CYAdvertisementElem>> callback) {
    }

    /**
     * 不喜欢广告
     *
     * @param advId
     */
    public void dislikeAdvertisement(long advId, CYCallback<Integer> callback) {
        OfficialManagerImpl.getInstance().dislikeAdvertisement(advId, callback);
    }

    /**
     * 分享文章
     *
     * @param advId
     * @param callback
     */
    public void shareArticle(long accountId, long advId, int articleId, CYCallback<String> callback) {
        OfficialManagerImpl.getInstance().shareArticle(accountId, advId, articleId, callback);
    }

    public void thumbUpEssay(long accountId, long advId, int essayId, CYCallback<Void> callback) {
        OfficialManagerImpl.getInstance().thumbUpEssay(accountId, advId, essayId, callback);
    }

    public void unThumbUpEssay(long accountId, long advId, int essayId, CYCallback<Void> callback) {
        OfficialManagerImpl.getInstance().unThumbUpEssay(accountId, advId, essayId, callback);
    }

    /**
     * 获取投诉文章信息。
     *
     * @param callback
     */
    public void getComplaintEssayInfo(String url, CYCallback<CYOfficialEssayVo> callback) {
        OfficialManagerImpl.getInstance().getComplaintEssayInfo(url, callback);
    }

    /**
     * 通过URL 查询服务号文章列表。
     *
     * @param url
     * @param callback
     */
    public void searchServiceNumPubEssays(long accountId, String url, CYCallback<List<CYOfficialEssayListVo>> callback) {

    }

    /**
     * 获取SM token。
     *
     * @param callback
     */
    public void getSMToken(CYCallback<Pair<String, Long>> callback) {
        OfficialManagerImpl.getInstance().getSMToken(callback);
    }


    public void cancelBusiness(String cid, String bid, CYCallback<Void> callback) {
        CustomManagerImp.getInstance().cancelBusiness(cid, bid, callback);
    }

    public boolean isCustomServiceB() {
        // True only when the type is 2. Any other value, including the default 1, reads as false.
        return mType == 2;
    }

    public void setType(int type) {
        // Overrides the type given to init. In this class the value only affects isCustomServiceB
        // and getType.
        this.mType = type;
    }

    public int getType() {
        return mType;
    }

    public void cancelUser(String myUId, CYCallback<Void> callback) {
        CustomManagerImp.getInstance().cancelUser(myUId, callback);
    }

    public void getGapMembers(long gid, String sign, CYCallback<List<CYGroupMember>> callback) {
        ChatManagerImpl.getInstance().getGapMembers(gid, sign, callback);
    }

    public void quitCustomService() {
        ChatManagerImpl.getInstance().quitCustomService();
    }

    public CYConversation getCustomerServiceConversation(String cid, String uid) {
        // Two-argument form. The three-argument overload further down also passes a keyId to the
        // manager.
        return ChatManagerImpl.getInstance().getCYConversation(cid, CYConversation.CYConversationType.CustomerService.ordinal(), uid);
    }

    /**
     * 加载客服会话
     *
     * @param uid
     * @param callback
     */
    public void loadAllConversations_B(String uid, CYCallback<List<CYConversation>> callback) {
        CustomManagerImp.getInstance().getConversations(uid, callback);
    }

    public void quitCustomerChat(String conversationId, CYCallback<Void> callback) {
        CustomManagerImp.getInstance().quitCustomerChat(conversationId, callback);
    }

    public void modifyGroupAvatar(String cid, String avatarUrl, CYCallback<Void> callback) {
        ChatManagerImpl.getInstance().modifyGroupAvatar(cid, avatarUrl, callback);
    }


    public void uploadFile(String fileUrl, CYCallback<String> callback) {
        ChatManagerImpl.getInstance().uploadFile(fileUrl, callback);
    }

    public void setGroupAvatar(long groupId, String key, CYCallback<Void> callback) {
        ChatManagerImpl.getInstance().setGroupAvatar(groupId, key, callback);
    }

    /**
     * 设置会话已读状态
     *
     * @param conversation:
     * @param read:
     */
    public void setRead(CYConversation conversation, boolean read) {
        // The read flag is set on the conversation object itself; the client adds nothing around
        // it.
        conversation.setRead(read);
    }

    /**
     * 清空当前群聊会话
     *
     * @param callback
     */
    public void clearMessages(long conversationId, CYCallback callback) {
        // The numeric id is converted to its string form for the lookup. A missing conversation,
        // or one whose type is not group chat, returns early and the callback is never called.
        ConversationImpl conversation = ChatManagerImpl.getInstance().getConversation(String.valueOf(conversationId), CYConversation.CYConversationType.GroupChat.ordinal());
        if (conversation == null || conversation.getConversationType() != CYConversation.CYConversationType.GroupChat.ordinal()) {
            return;
        }
        conversation.clearMessage(callback);
    }

    public void sendRelayCmdMsg(int action, String uid, String cid, ArrayList<String> uids, CYCallback<Long> callback) {
        ChatManagerImpl.getInstance().sendRelayCmdMsg(action, uid, cid, uids, callback);
    }

    /**
     * 设置会话置顶
     *
     * @param conversation: conversation
     * @param isTop:        isTop
     * @param callback:
     */

    public void setTop(CYConversation conversation, boolean isTop, CYCallback<Void> callback) {
        // Works on the internal conversation held inside the CYConversation wrapper, as setBlack
        // does below.
        ChatManagerImpl.getInstance().setTop(conversation.conversation, isTop, callback);
    }

    public void setBlack(CYConversation conversation, boolean isBlack, CYCallback<Void> callback) {
        ChatManagerImpl.getInstance().setBlack(conversation.conversation, isBlack, callback);
    }


    public void setSingleConversationBg(String uid, String resName) {

        // The background name is stored with the uid itself as the key, so calling this again for
        // the same uid replaces the earlier value.
        CySharePrefsManager.getInstance().putString(uid, resName);
    }

    public String getSingleConversationBg(String uid) {
        // Returns an empty string when no background has been stored for the uid.
        return CySharePrefsManager.getInstance().getString(uid, "");
    }


    public void setGroupBackgroud(String cid, String backGroundPic, CYCallback<Void> callback) {
        ChatManagerImpl.getInstance().setGroupBackground(cid, backGroundPic, callback);
    }


    public boolean getOfficialMute(long accountId) {
        return ChatManagerImpl.getInstance().getOfficialMute(accountId);
    }

    public int getOfficialMuteState(long accountId) {
        // Returns an int state from a different manager method than the boolean getOfficialMute
        // above.
        return ChatManagerImpl.getInstance().getOfficialIsMute(accountId);
    }

    public void clearAllMessage() {
        ChatManagerImpl.getInstance().clearAllMessage();
    }


    public void clearAllUnreadMessage() {
        ChatManagerImpl.getInstance().clearAllUnreadMessage();
    }

    public void setGroupMute(long groupId, String uid, boolean isMute, CYCallback<Void> callback) {
        ChatManagerImpl.getInstance().setGroupMute(groupId, uid, isMute, callback);
    }

    public void setCanAt(long conversationId, boolean canAt, CYCallback<Void> callback) {
        ChatManagerImpl.getInstance().setCanAt(conversationId, canAt, callback);
    }

    public void setBackMask(long conversationId, boolean backMask, CYCallback<Void> callback) {
        ChatManagerImpl.getInstance().setBackMask(conversationId, backMask, callback);
    }


    /**
     * 获取客服会话
     *
     * @param myUid
     * @return
     */
    public CYConversation getCustomerServiceConversation(String myUid, String keyId, String uid) {
        // Passes myUid in the position where the two-argument form passes cid, followed by keyId
        // and uid.
        return ChatManagerImpl.getInstance().getCYConversation(myUid, CYConversation.CYConversationType.CustomerService.ordinal(), keyId, uid);
    }


    public void addSmileIcon(String path, int emotionType, int height, boolean backMask, CYCallback<CustomSmileVo> callback) {
        CustomSmileManager.getInstance().addSmileIcon(path, emotionType, height, backMask, callback);
    }

    public void delSmileIcon(ArrayList<Long> ids, CYCallback<Void> callback) {
        CustomSmileManager.getInstance().delSmileIcon(ids, callback);
    }

    public void getAllSmileIcon(CYCallback<List<CustomSmileVo>> callback) {
        CustomSmileManager.getInstance().getALlSmileIcon(callback);
    }

    public void searchAllMessage(String msg, final CYCallback<List<CYSearchMessageVo>> callback) {

        // Searches across conversations and returns CYSearchMessageVo results, while the
        // per-conversation searches below return CYMessage lists.
        MessageSearchManager.getInstance().searchAllMessage(msg, callback);
    }

    public void searchGroupMessage(String cid, String msg, final CYCallback<List<CYMessage>> callback) {
        MessageSearchManager.getInstance().searchSingleGroupMessage(cid, msg, callback);
    }


    public void searchSingleMessage(String cid, String msg, final CYCallback<List<CYMessage>> callback) {
        MessageSearchManager.getInstance().searchSingleMessage(cid, msg, callback);
    }

    public void searchSingleMessageByTime(String cid, long time, boolean isAfter, int limit, final CYCallback<List<CYMessage>> callback) {
        // The time-based single and group searches share one manager method and differ only in the
        // conversation type passed last.
        MessageSearchManager.getInstance().searchMessageByTime(cid, time, isAfter, limit, callback, CYConversation.CYConversationType.Chat);
    }


    public void searchGroupMessageByTime(String cid, long time, boolean isAfter, int limit, final CYCallback<List<CYMessage>> callback) {
        MessageSearchManager.getInstance().searchMessageByTime(cid, time, isAfter, limit, callback, CYConversation.CYConversationType.GroupChat);
    }

    public void searchSingleGroupMessageByCondition(String cid, List<String> userList, long startTime,long endTime,String keyword,boolean isFile,final CYCallback<List<CYMessage>> callback) {

        // The argument order changes: the keyword moves ahead of the user list and the time range
        // when handed to GroupManagerImpl.
        GroupManagerImpl.getInstance().queryByCidAndKeywordWithUsersOrTimeBetweenOrFile(cid, keyword,userList,startTime,endTime,isFile,callback);
    }

    public void clearOfficialMessage(String cid, CYCallback<Void> callback) {
        // Official conversation ids must start with "sn". For example, "sn42" is forwarded, while
        // "42" or an empty id fails with code 0. The failure is posted through CyHandlers.postMain
        // rather than called inline.
        if (TextUtils.isEmpty(cid) || !cid.startsWith("sn")) {
            CyHandlers.postMain(new Runnable() {
                @Override
                public void run() {
                    // The callback is used without a null check, so it must be non-null even on
                    // the failure path.
                    callback.onFail(0, "invalid cid must start with sn");
                }
            });
        } else {
            OfficialManagerImpl.getInstance().clearOfficialMessage(cid, callback);
        }
    }

    public void addFeedback(String templateId, String title, String url, String desc, String files,List<String> tag, CYCallback<Void> callback) {
        OfficialManagerImpl.getInstance().addFeedback(templateId, title, url, desc, files,tag, callback);
    }


    /**
     * 设置客户端语言类型
     *
     * @param languageType
     * @param callback
     */
    public void setLanguageType(int languageType, CYCallback<Void> callback) {
        // Changes the language through IMAccountManager with a callback, whereas connect sets the
        // initial value directly on AccountManager.
        IMAccountManager.getInstance().setLanguageType(languageType, callback);
    }




    /**
     * 获取用户在线状态
     *
     * @param list
     * @param callback
     */
    public void getUserOnlineStatus(ArrayList<String> list, CYCallback<Map<String, Boolean>> callback) {
        IMAccountManager.getInstance().getUserOnlineStatus(list, callback);
    }




    /**
     * 上传推送
     *
     * @param token
     * @param platformId 平台
     * @param serverId
     * @param callback
     */
    public void uploadDeviceToken(String token, short platformId, short serverId, CYCallback<Void> callback) {
        // Goes through PushManagerImp with the caller's callback, unlike clearDevToken, which
        // calls PushCenterClient directly and discards the result.
        PushManagerImp.getInstance().uploadDeviceToken(token, platformId, serverId, callback);
    }

    /**
     * 清除推送设备token
     */
    public void clearDeviceToken(CYCallback<Void> callback) {
        PushManagerImp.getInstance().clearDeviceToken(callback);
    }

    public void addMessageReceiveListener(final OnReceiveMessageListener listener) {
        // Unlike the remove method below, add does not check for null and passes the listener on
        // as given.
        ChatManagerImpl.getInstance().addMessageListener(listener);
    }

    public void removeMessageReceiveListener(final OnReceiveMessageListener listener) {
        // A null listener is ignored here instead of being passed to ChatManagerImpl.
        if (listener != null) {
            ChatManagerImpl.getInstance().removeMessageListener(listener);
        }
    }


    public void addConversationListener(final OnConversationChangeListener listener) {
        ChatManagerImpl.getInstance().addConversationListener(listener);
    }

    public void removeConversationListener(final OnConversationChangeListener listener) {
        if (listener != null) {
            // Same null guard as for message listeners.
            ChatManagerImpl.getInstance().removeConversationListener(listener);
        }
    }

    public void addDelayMessageListener(final OnDelayMessageListener listener) {
        ChatManagerImpl.getInstance().addDelayMessageListener(listener);
    }

    public void removeDelayMessageListener(final OnDelayMessageListener listener) {
        if (listener != null) {
            ChatManagerImpl.getInstance().removeDelayMessageListener(listener);
        }
    }


    public void setAccountStatusListener(final AccountStatusListener accountStatusListener) {
        // Replaces the shared static listener, and passing null clears it.
        CYClient.accountStatusListener = accountStatusListener;
    }





    public void passJoinGroupInvite(CYJoinGroupInvite inviteInfo, CYCallback<Void> callback) {
        ChatManagerImpl.getInstance().passJoinInvite(inviteInfo, callback);
    }


    /**
     * 销毁群
     *
     * @param conversationId 群ID
     * @param callback
     */
    public void destroyGroup(long conversationId, CYCallback<Void> callback) {
        ChatManagerImpl.getInstance().destroyGroup(conversationId, callback);
    }

    @Override
    public void syncConversationAvatar(String uid, String avatarUrl) {
        // An empty uid or URL is ignored, so this path can never clear an avatar.
        if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(avatarUrl)) {
            return;
        }

        ConversationImpl conversation = ChatManagerImpl.getInstance().getConversation(uid, CYConversation.CYConversationType.Chat.ordinal());
        // Only an existing single chat whose URL actually differs is changed, so an unchanged
        // avatar causes no refresh.
        if (conversation != null && !avatarUrl.equals(conversation.getAvatarUrl())) {
            conversation.setAvatarUrl(avatarUrl);
            // Single-chat conversations are refreshed through the same refreshGroup call that is
            // used after name changes.
            ChatManagerImpl.getInstance().refreshGroup(conversation);
            ImLog.w(TAG, "syncConversationAvatar update avatarUrl:" + conversation.getAvatarUrl() + " to avatarUrl:" + avatarUrl);
        }
    }

    @Override
    public void syncConversationName(String uid, String noteName) {
        // An empty uid or note name is ignored, so a conversation name cannot be blanked through
        // this path.
        if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(noteName)) {
            return;
        }

        ConversationImpl conversation = ChatManagerImpl.getInstance().getConversation(uid, CYConversation.CYConversationType.Chat.ordinal());
        // Only an existing single chat whose name differs is renamed and refreshed.
        if (conversation != null && !noteName.equals(conversation.getName())) {
            conversation.setName(noteName);
            ChatManagerImpl.getInstance().refreshGroup(conversation);
            ImLog.w(TAG, "syncConversationName update name:" + conversation.getName() + " to Name:" + noteName);
        }
    }

    @Override
    public void syncConversationName(List<ThreeContainer<String, String, String>> friends) {

        // A null list is logged with size -1 before the method returns.
        ImLog.w(TAG, "syncConversationName friends:" + (friends == null ? -1 : friends.size()));
        if (friends == null) {
            return;
        }

        // Each entry may update the name, the avatar, or both. isRefresh collects the changes so
        // each conversation is refreshed at most once. For example, a new note name with an
        // unchanged avatar sets only the name and then makes one refreshGroup call.
        for ( ThreeContainer<String, String, String> friend : friends) {
            String uid = friend.first;
            String noteName = friend.second;
            String avatarUrl = friend.third;

            ImLog.w(TAG, "uid:" + uid + " noteName:" + noteName + " avatarUrl:" + avatarUrl);

            boolean isRefresh = false;
            ConversationImpl conversation = ChatManagerImpl.getInstance().getConversation(uid, CYConversation.CYConversationType.Chat.ordinal());
            // Empty note names are skipped, so a blank value never overwrites an existing name.
            if (conversation != null && !TextUtils.isEmpty(noteName) && !noteName.equals(conversation.getName())) {
                conversation.setName(noteName);
                isRefresh = true;
                ImLog.w(TAG, "syncConversationName update name:" + conversation.getName() + " to Name:" + noteName);
            }
            // Checked separately from the name, so an avatar change still applies when the name is
            // empty or unchanged.
            if (conversation != null && !TextUtils.isEmpty(avatarUrl) && !avatarUrl.equals(conversation.getAvatarUrl())) {
                conversation.setAvatarUrl(avatarUrl);
                isRefresh = true;
                ImLog.w(TAG, "syncConversationName update avatarUrl:" + conversation.getAvatarUrl() + " to avatarUrl:" + avatarUrl);
            }
            // Refreshes only when at least one field changed. In that case conversation is known
            // to be non-null.
            if(isRefresh) {
                ChatManagerImpl.getInstance().refreshGroup(conversation);
            }
        }
    }

    /**
     * Registered through addMessageReceiveListener. ChatManagerImpl decides when each method is
     * called.
     */
    public interface OnReceiveMessageListener {

        void onReceiveMessage(CYMessage message, CYConversation.CYConversationType type, boolean shouldNotify, int unreadMessageCount);

        void onUpdateMessage(CYMessage message, CYConversation.CYConversationType type);

        void onRevokeMessage(CYMessage message, CYConversation.CYConversationType type);

        /**
         * Deleted messages are reported by id: for single chats under the peer uid string, and for
         * groups under the long gid.
         */
        void onSingleDeleteMessage(String uid, List<Long> messages);

        void onGroupDeleteMessage(long gid, List<Long> messages);

        void onReadMessage(CYMessage message, CYConversation.CYConversationType type);

        void onClearMessage(CYConversation.CYConversationType type);

        void onReceiveExtSmile(CYSmileMessage cySmileMessage, CYConversation.CYConversationType type);
    }

    /**
     * Carries no details about which conversation changed, so callers can re-read the list through
     * loadAllConversations.
     */
    public interface OnConversationChangeListener {
        void onCoversationUpdate();
    }

    public interface OnDelayMessageListener {

        /**
         * The conversation type arrives here as a long rather than as the CYConversationType enum
         * used in the other listener.
         */
        void onReceiveDelayMessage(int startType, String cid, String sendUid, String content, long conversationType);
    }

    /**
     * 账户状态监听器
     */
    public interface AccountStatusListener {
        /**
         * Kept in a static field by setAccountStatusListener.
         */
        void onLogout();
    }

    /**
     * Passed to connect and called from the AccountCallback installed there, so only the listener
     * from the latest connect call hears results.
     */
    public interface OnConnectListener {

        void onSuccess(String uid);

        void onFail(int code);

        void onLogout();
    }

}
