/*
 * Wraps the service-number (official account) calls behind one shared instance. Most request
 * methods send a call through ServiceNumClient or SpFeedbackClient, pass the return code to
 * CYCommonUtils.handleOfficialCode, convert protocol objects to view objects with ModelConvert,
 * and hand the result to the callback through CyHandlers.postMain. The instance keeps an in-memory
 * map of followed accounts keyed by service id. The bulk load, follow, unfollow and detail methods
 * keep that map in step with the database tables and the conversation list held by
 * ChatManagerImpl. An account's conversation is found by "sn" plus its id under the Official
 * conversation type, and the static succeed helpers at the end pass a result straight to a
 * callback.
 */
package com.belrebex.base.util;

import android.os.Build;
import android.util.Log;
import android.util.Pair;

import com.google.gson.reflect.TypeToken;
import com.drarivo.base.component.aace.handler.AaceHandler;
import com.belrebex.base.db.entity.DbSingle;
import com.belrebex.base.db.manager.DatabaseManager;
import com.belrebex.chat.CYCallback;
import com.belrebex.chat.CYConversation;
import com.belrebex.chat.message.CYAdvertisementElem;
import com.belrebex.chat.message.CYOfficialAccountVo;
import com.belrebex.chat.message.CYOfficialEssayListVo;
import com.belrebex.chat.message.CYOfficialEssayVo;
import com.belrebex.chat.message.CYOfficialRecordVo;
import com.belrebex.chat.message.CYRecommendedOfficial;
import com.belrebex.protocol.servicenum.ClickButtonCallback;
import com.belrebex.protocol.servicenum.DislikeAdvertisementCallback;
import com.belrebex.protocol.servicenum.EssayListElem;
import com.belrebex.protocol.servicenum.EssayMsg;
import com.belrebex.protocol.servicenum.FollowServiceNumCallback;
import com.belrebex.protocol.servicenum.GetAllServiceNumPubRecordsCallback;
import com.belrebex.protocol.servicenum.GetComplaintEssayInfoCallback;
import com.belrebex.protocol.servicenum.GetFollowServiceNumListCallback;
import com.belrebex.protocol.servicenum.GetServiceNumBasicInfoCallback;
import com.belrebex.protocol.servicenum.GetServiceNumPubRecordsCallback;
import com.belrebex.protocol.servicenum.GetTopRecommendationsCallback;
import com.belrebex.protocol.servicenum.PubRecordMsg;
import com.belrebex.protocol.servicenum.SearchServiceNumCallback;
import com.belrebex.protocol.servicenum.SearchServiceNumIntelligentlyCallback;
import com.belrebex.protocol.servicenum.SearchServiceNumPubEssaysCallback;
import com.belrebex.protocol.servicenum.ServiceNumBasic;
import com.belrebex.protocol.servicenum.ServiceNumClient;
import com.belrebex.protocol.servicenum.ShareArticleCallback;
import com.belrebex.protocol.servicenum.ThumbUpEssayCallback;
import com.belrebex.protocol.servicenum.UnThumbUpEssayCallback;
import com.belrebex.protocol.servicenum.UnfollowServiceNumCallback;
import com.belrebex.protocol.servicenum.UserAdvertisementListElem;
import com.belrebex.protocol.spfeedback.AddFeedbackCallback;
import com.belrebex.protocol.spfeedback.Attach;
import com.belrebex.protocol.spfeedback.SpFeedBack;
import com.belrebex.protocol.spfeedback.SpFeedbackClient;

import account.AccountManager;
import task.AsyncRunner;
import groupsync.StringHolder;
import app.login.SessionClient;
import app.login.StringLongHandler;
import app.net.DrariVoPrefs;
import app.net.GsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 公众号实现类
 *
 */
public class OfficialManagerImpl {
    public static final String TAG = "OfficialManagerImpl";

    /**
     * Volatile so that a thread taking the unlocked fast path in getInstance sees a fully
     * constructed object, not just a non-null reference.
     */
    private static volatile OfficialManagerImpl singleton;

    /**
     * Double-checked lazy creation. The first null test skips the lock once the instance exists.
     * The second test, inside the class lock, stops two threads that both saw null from each
     * building an instance.
     */
    public static OfficialManagerImpl getInstance() {
        if (singleton == null) {
            synchronized (OfficialManagerImpl.class) {
                if (singleton == null) {
                    singleton = new OfficialManagerImpl();
                }
            }
        }
        return singleton;
    }

    /**
     * Private, so getInstance is the only way to obtain the object.
     */
    private OfficialManagerImpl() {
    }

    /**
     * Followed accounts keyed by service id. It is filled by the bulk load and by following, and
     * trimmed by unfollowing. It is a plain HashMap, so every access synchronizes on the map.
     */
    final HashMap<Long, ServiceNumBasic> mServiceNumBasicMap = new HashMap<>();

    /**
     * Returns a copy built while holding the map's lock, so callers can iterate it without the
     * lock, and later follow or unfollow calls do not change it. Order follows HashMap iteration,
     * not server order; the result is an empty list when nothing is cached.
     */
    public List<ServiceNumBasic> getFollowedOfficialAccount() {
        ArrayList<ServiceNumBasic> serviceNums = new ArrayList<>();
        synchronized (mServiceNumBasicMap) {
            for (Map.Entry<Long, ServiceNumBasic> item : mServiceNumBasicMap.entrySet()) {
                serviceNums.add(item.getValue());
            }
        }
        return serviceNums;
    }

    /**
     * Blocking bulk refresh: it waits for the code returned by getFollowServiceNumList, so it must
     * be called off the main thread. On success it rebuilds the followed-account map, rewrites any
     * conversation whose name, avatar or type differ from the server, and stores every account in
     * the official-account table.
     */
    public void getFollowedOfficialAccountFromNet() {
        ImLog.w(TAG, "getFollowedOfficialAccountFromNet init load:");
        ArrayList<ServiceNumBasic> numBasics = new ArrayList<ServiceNumBasic>();
        StringHolder reason = new StringHolder();
        // The list and reason holder are filled in place; a return code of 0 is the only case
        // treated as success here.
        int retCode = ServiceNumClient.get().getFollowServiceNumList(numBasics, reason);
        ImLog.w(TAG, "getFollowedOfficialAccountFromNet retCode:" + retCode + " numBasics size:" + numBasics.size());
        // The cache is cleared only after a successful fetch, so a failed fetch keeps the
        // previous set of followed accounts.
        if (retCode == 0) {
            ImLog.w(TAG, "getFollowedOfficialAccountFromNet init load retCode == RetCode.RET_SUCCESS:");
            synchronized (mServiceNumBasicMap) {
                mServiceNumBasicMap.clear();
            }
            // Collected so the database gets one refresh call with the whole list after the loop
            // rather than one per account.
            ArrayList<CYOfficialAccountVo> officialAccountVos = new ArrayList<CYOfficialAccountVo>();
            // Set when at least one conversation changed, so notifyClient fires once after the
            // loop instead of once per changed account.
            boolean isNeedRenew = false;
            try {
                for (ServiceNumBasic serviceNumBasic : numBasics) {
                    officialAccountVos.add(ModelConvert.aceToVo(serviceNumBasic));
                    // The lookup key is "sn" followed by the service id, e.g. srvId 42 gives
                    // "sn42", under the Official type's ordinal.
                    ConversationImpl existedConversation = ChatManagerImpl.getInstance()
                            .getConversation("sn" + serviceNumBasic.getSrvId(), CYConversation.CYConversationType.Official.ordinal());
                    if (existedConversation != null) {
                        // Name and icon go through getSafeStr both when compared and when stored.
                        // An account that has not changed therefore matches on the next load and
                        // is not rewritten. A difference in any of the three fields rewrites all
                        // three.
                        if (!CYCommonUtils.getSafeStr(serviceNumBasic.getName()).equals(existedConversation.getName())
                                || !CYCommonUtils.getSafeStr(serviceNumBasic.getIcon()).equals(existedConversation.getAvatarUrl())
                                || serviceNumBasic.getSrvType() != existedConversation.getOfficialType()) {
                            existedConversation.setName(CYCommonUtils.getSafeStr(serviceNumBasic.getName()));
                            existedConversation.setAvatarUrl(CYCommonUtils.getSafeStr(serviceNumBasic.getIcon()));
                            existedConversation.setOfficialType(serviceNumBasic.getSrvType());
                            isNeedRenew = true;
                            // Persists the changed conversation so the new name and avatar survive
                            // a restart, not just the in-memory object.
                            DatabaseManager.getInstance().getConversationManager().refresh(existedConversation);
                            ImLog.w(TAG, "getFollowedOfficialAccountFromNet update id:" + serviceNumBasic.getSrvId() +
                                    " name:" + serviceNumBasic.getName() +
                                    " icon:" + serviceNumBasic.getIcon() +
                                    " isOfficial:" + serviceNumBasic.getIsOfficial() +
                                    " isSystem:" + serviceNumBasic.getIsSystem() +
                                    " ifCanSetDND:" + serviceNumBasic.getIfCanSetDND() +
                                    " ifCanUnfollow:" + serviceNumBasic.getIfCanUnFollow() +
                                    "serviceNumBasic.getSrvType():" + serviceNumBasic.getSrvType());
                        }
                    }
                    // Each account is cached as soon as its conversation has been checked. If a
                    // later account throws, the accounts before it stay cached.
                    synchronized (mServiceNumBasicMap) {
                        mServiceNumBasicMap.put(serviceNumBasic.getSrvId(), serviceNumBasic);
                    }
                }
            } catch (Throwable e) {
                // The catch wraps the whole loop, so one failing account stops processing of the
                // rest. The notification and database refresh below still run with whatever was
                // collected before the failure.
                ImLog.w(TAG, "getFollowedOfficialAccountFromNet init Throwable:" + e.getMessage());
                e.printStackTrace();
            }
            if (isNeedRenew) {
                ChatManagerImpl.getInstance().notifyClient();
            }
            // Runs on every successful fetch, including when the server returns no accounts; in
            // that case an empty list is passed.
            DatabaseManager.getInstance().getOfficialAccountManager().refresh(officialAccountVos);
        }
    }

    /**
     * Gets a token and timestamp from the session service. It first makes sure the shared
     * SessionClient exists, then issues an asynchronous call whose handler posts the pair to the
     * main thread.
     */
    public void getSMToken(CYCallback<Pair<String, Long>> callback) {
        // lazily create the shared session client
        AaceHandler client = SessionClient.instance;
        // Same double-checked pattern as getInstance but guarded by SessionClient's own lock. The
        // instance is read again after locking because another thread may have created it in
        // between.
        if (client == null) {
            ReentrantLock lock = SessionClient.lock;
            lock.lock();
            client = SessionClient.instance;
            if (client == null) {
                SessionClient.instance = new SessionClient();
                client = SessionClient.instance;
            }
            lock.unlock();
        }
        // Runs when the asynchronous call completes. Failure handling is left to
        // handleOfficialCode, and onSuccess is reached only when it returns true.
        StringLongHandler handler = new StringLongHandler() {
            @Override
            public void process(int __retcode, final String bizToken, final long timeStamp) {
                Log.i(TAG, "getSMToken __retcode:" + __retcode);
                // When handleOfficialCode returns false the method stops here and never calls
                // onSuccess. Every callback-based request in this class follows the same rule.
                if (!CYCommonUtils.handleOfficialCode(__retcode, callback)) {
                    return;
                }
                // Token and timestamp are captured as final parameters, so the posted lambda
                // delivers exactly the values this call produced.
                CyHandlers.postMain(() -> {
                    ImLog.w(TAG, "getSMToken bizToken:" + bizToken + " timeStamp:" + timeStamp);
                    callback.onSuccess(new Pair<>(bizToken, timeStamp));
                });
            }
        };
        client.asyncCall("UserToken", "getUserToken", new byte[]{0}, handler, 10000, true);
    }

    /**
     * Asynchronous counterpart of the bulk load. It only converts and returns the list and does
     * not touch the followed-account map, the database or any conversation.
     */
    public void getFollowedOfficialAccount(final CYCallback<List<CYOfficialAccountVo>> callback) {
        ServiceNumClient.get().async_getFollowServiceNumList(new GetFollowServiceNumListCallback() {
            @Override
            public void process(int retCode, ArrayList<ServiceNumBasic> serviceNumBasics, String error) {
                ImLog.w(TAG, "getFollowedOfficialAccount basics size:" + (serviceNumBasics == null ? 0 : serviceNumBasics.size()) + " retCode:" + retCode);
                if (!CYCommonUtils.handleOfficialCode(retCode, callback)) {
                    return;
                }
                ImLog.w(TAG, "getFollowedOfficialAccount basics size handleOfficialCode:");

                ArrayList<CYOfficialAccountVo> officialAccountVos = new ArrayList<CYOfficialAccountVo>();
                // A null or empty server list still leads to onSuccess, with an empty list.
                if (serviceNumBasics != null && serviceNumBasics.size() > 0) {
                    for (ServiceNumBasic serviceNumBasic : serviceNumBasics) {
                        officialAccountVos.add(ModelConvert.aceToVo(serviceNumBasic));
                        ImLog.w(TAG, "getFollowedOfficialAccountFromNet update id:" + serviceNumBasic.getSrvId() +
                                " name:" + serviceNumBasic.getName() +
                                " icon:" + serviceNumBasic.getIcon() +
                                " isOfficial:" + serviceNumBasic.getIsOfficial() +
                                " isSystem:" + serviceNumBasic.getIsSystem() +
                                " ifCanSetDND:" + serviceNumBasic.getIfCanSetDND() +
                                " ifCanUnfollow:" + serviceNumBasic.getIfCanUnFollow());
                    }
                }
                CyHandlers.postMain(() -> {
                    // The whole list is serialized to JSON on the main thread purely for the log
                    // line before the callback runs.
                    ImLog.w(TAG, "getFollowedOfficialAccountFromNet update id callback.onSuccess:" + GsonUtils.toJson(officialAccountVos));
                    callback.onSuccess(officialAccountVos);
                });

            }
        });
    }

    /** Hands a list result to its caller (DispatchTask, on the main thread). */
    public static void succeedWithList(CYCallback callback, List list) {
        // The parameters are raw types, so nothing checks at compile time that the list matches
        // what the callback expects.
        callback.onSuccess(list);
    }

    /**
     * Blocking: it waits for getAdvertisementList's return code. It is reached through
     * getAdvertisementList, which runs it on AsyncRunner. Advertisements are converted one by one
     * and the list is posted to the main thread.
     */
    static void loadAdvertisementsAsync(final CYCallback callback) {
        ArrayList<UserAdvertisementListElem> advertisements = new ArrayList<UserAdvertisementListElem>();
        StringHolder err = new StringHolder();
        int code = ServiceNumClient.get().getAdvertisementList(advertisements, err);
        // On a rejected code nothing is posted, matching the asynchronous methods.
        if (!CYCommonUtils.handleOfficialCode(code, callback)) {
            return;
        }
        ArrayList<CYAdvertisementElem> cyAdvertisementElems = new ArrayList<CYAdvertisementElem>();

        if (advertisements.size() > 0) {
            for (UserAdvertisementListElem elem : advertisements) {
                cyAdvertisementElems.add(ModelConvert.aceToVo(elem));
            }
        }

        // An empty server list still yields onSuccess with an empty list.
        CyHandlers.postMain(() -> callback.onSuccess(cyAdvertisementElems));
    }

    /**
     * Marks one advertisement as disliked by its id. The success value is the return code that
     * handleOfficialCode accepted, not a count or id.
     */
    public void dislikeAdvertisement(final long id, final CYCallback<Integer> callback) {
        ServiceNumClient.get().async_dislikeAdvertisement(id, new DislikeAdvertisementCallback() {
            @Override
            public void process(int retCode, String errInfo) {
                ImLog.w(TAG, "dislikeAdvertisement-ServiceNumClient.get().async_dislikeAdvertisement-RP: retCode:" + retCode + " advId:" + id);
                if (!CYCommonUtils.handleOfficialCode(retCode, callback)) {
                    return;
                }
                CyHandlers.postMain(() -> callback.onSuccess(retCode));
            }
        });
    }

    /**
     * Moves the blocking advertisement fetch off the caller's thread; the callback still arrives
     * on the main thread.
     */
    public void getAdvertisementList(CYCallback<ArrayList<CYAdvertisementElem>> callback) {
        AsyncRunner.execute(() -> loadAdvertisementsAsync(callback));
    }

    /**
     * Runs the delete on the caller's thread, then notifies listeners, then posts success. It
     * removes only stored messages for that cid under the Official type. The conversation, the
     * followed-account map and the official-account table are left as they are.
     */
    public void clearOfficialMessage(String cid, CYCallback<Void> callback) {
        DatabaseManager.getInstance().getMessageManager()
                .deleteFromCid(CYConversation.CYConversationType.Official.ordinal(), cid);
        ChatManagerImpl.getInstance().notifyClient();
        CyHandlers.postMain(() -> callback.onSuccess(null));
    }

    /**
     * One page of an account's published records. lastRecordTime and pageNum are passed to the
     * server unchanged as the paging cursor. The result pairs the records with the server's
     * hasMore flag so the caller knows whether to ask again.
     */
    public void getOfficialAccountRecords(final long accountId, final long lastRecordTime, final int pageNum, final CYCallback<Pair<List<CYOfficialRecordVo>, Boolean>> callback) {
        ServiceNumClient.get().async_getServiceNumPubRecords(accountId, lastRecordTime, pageNum, new GetServiceNumPubRecordsCallback() {
            @Override
            public void process(int retCode, ArrayList<PubRecordMsg> records, boolean hasMore, String error) {
                ImLog.w(TAG, "@@@@ getOfficialAccountRecords accountId:" + accountId + " lastRecordTime:" + lastRecordTime + " pageNum:" + pageNum + " retCode:" + retCode + " records size:" + (records == null ? 0 : records.size()));
                if (!CYCommonUtils.handleOfficialCode(retCode, callback)) {
                    return;
                }
                ArrayList<CYOfficialRecordVo> officialRecordVos = new ArrayList<CYOfficialRecordVo>();
                if (records != null && records.size() > 0) {
                    for (PubRecordMsg pubRecordMsg : records) {
                        CYOfficialRecordVo officialRecordVo = ModelConvert.aceToVo(pubRecordMsg);
                        officialRecordVos.add(officialRecordVo);
                    }
                }
                // first holds the converted records in server order; second is hasMore exactly as
                // received.
                Pair<List<CYOfficialRecordVo>, Boolean> dataAndHasMore = new Pair<>(officialRecordVos, hasMore);
                CyHandlers.postMain(() -> callback.onSuccess(dataAndHasMore));
            }
        });

    }

    /**
     * Returns the cached entry, or null when the account is not followed or the bulk load has not
     * run yet.
     */
    public ServiceNumBasic getCachedServiceBasicNumber(long accountId) {
        synchronized (mServiceNumBasicMap) {
            return mServiceNumBasicMap.get(accountId);
        }
    }

    /**
     * Fetches one account's details and posts them with the server's hasSync flag. As side effects
     * it refreshes the cached entry if the account is already followed, stores the account in the
     * official-account table, and renames or re-avatars its conversation when they differ.
     */
    public void getOfficialAccountDetail(final long accountId, final CYCallback<Pair<CYOfficialAccountVo, Boolean>> callback) {
        ImLog.w(TAG, "getOfficialAccountDetail accountId:" + accountId + " start");
        ServiceNumClient.get().async_getServiceNumBasicInfo(accountId, new GetServiceNumBasicInfoCallback() {
            @Override
            public void process(int retCode, ServiceNumBasic basic, boolean hasSync, String error) {
                ImLog.w(TAG, "getOfficialAccountDetail accountId:" + accountId + " retCode:" + retCode);
                if (!CYCommonUtils.handleOfficialCode(retCode, callback)) {
                    return;
                }
                ImLog.w(TAG, "getOfficialAccountDetail accountId:" + accountId
                        + " basic button count:" + (basic.getButtons() == null ? -1 : basic.getButtons().size())
                        + " isOfficial:" + basic.getIsOfficial()
                        + " isSystem:" + basic.getIsSystem() + " canSetDND:" + basic.getIfCanSetDND() + " canUnfollow:" + basic.getIfCanUnFollow()
                        + " srvType:" + basic.getSrvType());
                CYOfficialAccountVo officialAccountVo = ModelConvert.aceToVo(basic);
                // hasSync is forwarded untouched as the pair's second value.
                Pair<CYOfficialAccountVo, Boolean> temp = new Pair<>(officialAccountVo, hasSync);
                ImLog.w(TAG, "getOfficialAccountDetail accountId:" + accountId + " basic button count:" + (temp.first.getButtons() != null ? temp.first.getButtons().size() : -1));
                // Only replaces an existing entry. Viewing the details of an account the user does
                // not follow must not add it to the followed map.
                synchronized (mServiceNumBasicMap) {
                    if (mServiceNumBasicMap.containsKey(accountId)) {
                        mServiceNumBasicMap.put(accountId, basic);
                    }
                }
                // Success is posted before the database and conversation writes below. The
                // caller's callback can therefore run before those writes are done.
                CyHandlers.postMain(() -> callback.onSuccess(temp));
                // Runs whether or not the account is followed, so viewed but unfollowed accounts
                // are also written to the official-account table.
                DatabaseManager.getInstance().getOfficialAccountManager().refresh(officialAccountVo);
                ConversationImpl existedConversation = ChatManagerImpl.getInstance()
                        .getConversation("sn" + accountId, CYConversation.CYConversationType.Official.ordinal());
                if (existedConversation != null) {
                    // Like the bulk refresh, this passes name and icon through getSafeStr, but it
                    // does not look at srvType.
                    if (!CYCommonUtils.getSafeStr(basic.getName()).equals(existedConversation.getName()) || !CYCommonUtils.getSafeStr(basic.getIcon()).equals(existedConversation.getAvatarUrl())) {
                        existedConversation.setName(CYCommonUtils.getSafeStr(basic.getName()));
                        existedConversation.setAvatarUrl(CYCommonUtils.getSafeStr(basic.getIcon()));
                        DatabaseManager.getInstance().getConversationManager().refresh(existedConversation);
                        // Here listeners are notified once per changed conversation, since only
                        // one account is handled.
                        ChatManagerImpl.getInstance().notifyClient();
                        ImLog.w(TAG, "@@@@ getOfficialAccountDetail update id:" + accountId + " name:" + basic.getName() + " icon:" + basic.getIcon());
                    }
                }
            }
        });
    }

    /**
     * Reports a menu button press by account, button and sub-button ids. No local state changes;
     * success carries no value.
     */
    public void clickOfficialButton(final long accountId, final int buttonId, final int subButtonId, final CYCallback<Void> callback) {
        ServiceNumClient.get().async_clickButton(accountId, buttonId, subButtonId, new ClickButtonCallback() {
            @Override
            public void process(int retCode, String error) {
                ImLog.w(TAG, "@@@@ clickOfficialButton accountId:" + accountId + " buttonId" + buttonId + " subButtonId:" + subButtonId + " retCode:" + retCode);
                if (!CYCommonUtils.handleOfficialCode(retCode, callback)) {
                    return;
                }
                CyHandlers.postMain(() -> callback.onSuccess(null));
            }
        });
    }

    /**
     * Follows an account and, on success, records it locally. The map entry is built from the
     * caller's view object rather than from server data. A per-conversation settings row is
     * created only when none exists yet for "sn" plus the id.
     */
    public void followOfficialAccount(final long accountId, final CYOfficialAccountVo officialAccountVo, final CYCallback<Void> callback) {
        ServiceNumClient.get().async_followServiceNum(accountId, new FollowServiceNumCallback() {
            @Override
            public void process(int retCode, String error) {
                ImLog.w(TAG, "@@@@ followOfficialAccount accountId:" + accountId + " retCode:" + retCode);
                if (!CYCommonUtils.handleOfficialCode(retCode, callback)) {
                    return;
                }
                synchronized (mServiceNumBasicMap) {
                    // The entry holds whatever fields the caller's object carried until the next
                    // bulk load or detail call replaces it.
                    mServiceNumBasicMap.put(accountId, ModelConvert.voToAce(officialAccountVo));
                }
                // An existing settings row is left untouched, so mute choices made before an
                // unfollow survive a re-follow.
                final DbSingle dbSingle = DatabaseManager.getInstance().getSingleManager().query("sn" + accountId);
                if (dbSingle == null) {
                    DbSingle newSingle = new DbSingle();
                    newSingle.setUid("sn" + accountId);
                    // Both preferences are read as JSON lists of conversation uids such as "sn42".
                    // Either may come back null, and that is checked below.
                    ArrayList<String> settingMute = GsonUtils.fromJsonType(DrariVoPrefs.getInstance().getString(ChatManagerImpl.MUTE_CHATS), new TypeToken<List<String>>() {
                    }.getType());
                    ArrayList<String> settingPush = GsonUtils.fromJsonType(DrariVoPrefs.getInstance().getString(ChatManagerImpl.OPEN_NTFS), new TypeToken<List<String>>() {
                    }.getType());
                    // explicit push setting wins over mute setting; otherwise non-system accounts start muted
                    boolean haveComplete = false;
                    // Example: if "sn42" appears in both lists, mute is first set true and then
                    // overwritten to false by the push check. If it appears in neither list, the
                    // system flag decides.
                    if (settingMute != null && settingMute.contains(newSingle.getUid())) {
                        newSingle.setIsMute(true);
                        haveComplete = true;
                    }
                    if (settingPush != null && settingPush.contains(newSingle.getUid())) {
                        newSingle.setIsMute(false);
                        haveComplete = true;
                    }
                    // With no explicit preference, system accounts start unmuted and all others
                    // start muted.
                    if (!haveComplete) {
                        if (officialAccountVo.isSystem()) {
                            newSingle.setIsMute(false);
                        } else {
                            newSingle.setIsMute(true);
                        }
                    }
                    // Written to the database first and then registered with ChatManagerImpl, so
                    // the in-memory settings match the stored row.
                    DatabaseManager.getInstance().getSingleManager().refresh(newSingle);
                    ChatManagerImpl.getInstance().putSingle(newSingle);
                }
                CyHandlers.postMain(() -> callback.onSuccess(null));
            }
        });
    }

    /**
     * Unfollows on the server and then removes the account from the map, from the official-account
     * table and from the conversation list.
     */
    public void cancelFollowOfficialAccount(final long accountId, final CYCallback<Void> callback) {
        ServiceNumClient.get().async_unfollowServiceNum(accountId, new UnfollowServiceNumCallback() {
            @Override
            public void process(int retCode, String error) {
                ImLog.w(TAG, "@@@@ cancelFollowOfficialAccount accountId:" + accountId + " retCode:" + retCode);
                if (!CYCommonUtils.handleOfficialCode(retCode, callback)) {
                    return;
                }
                synchronized (mServiceNumBasicMap) {
                    mServiceNumBasicMap.remove(accountId);
                }
                DatabaseManager.getInstance().getOfficialAccountManager().delete(accountId);
                // This delete uses a single combined key of the Official type's ordinal, an
                // underscore and "sn" plus the id, e.g. "<ordinal>_sn42". The lookups elsewhere
                // pass the type and "sn" id as separate arguments.
                ChatManagerImpl.getInstance().deleteConversationImpl(CYConversation.CYConversationType.Official.ordinal() + "_" + "sn" + accountId, true);
                CyHandlers.postMain(() -> callback.onSuccess(null));
            }
        });
    }

    /**
     * Server-side account search by keyword. Null or empty results give an empty list.
     */
    public void searchOfficialAccount(final String key, final CYCallback<List<CYOfficialAccountVo>> callback) {
        ServiceNumClient.get().async_searchServiceNum(key, new SearchServiceNumCallback() {
            @Override
            public void process(int retCode, ArrayList<ServiceNumBasic> numBasics, String error) {
                ImLog.w(TAG, "@@@@ searchOfficialAccount key:" + key + " basics size:" + (numBasics == null ? 0 : numBasics.size()) + " retCode:" + retCode);
                if (!CYCommonUtils.handleOfficialCode(retCode, callback)) {
                    return;
                }
                try {
                    ArrayList<CYOfficialAccountVo> officialAccountVos = new ArrayList<CYOfficialAccountVo>();
                    if (numBasics != null && numBasics.size() > 0) {
                        for (ServiceNumBasic serviceNumBasic : numBasics) {
                            officialAccountVos.add(ModelConvert.aceToVo(serviceNumBasic));
                        }
                    }
                    CyHandlers.postMain(() -> callback.onSuccess(officialAccountVos));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Search that splits its matches into followed and unfollowed accounts. Each side is converted
     * separately, and a null side becomes an empty list.
     */
    public void searchOfficialAccountMore(final String key,
                                          final CYCallback<Pair<List<CYOfficialAccountVo>, List<CYOfficialAccountVo>>> callback) {
        ServiceNumClient.get().async_searchServiceNumIntelligently(key, new SearchServiceNumIntelligentlyCallback() {
            @Override
            public void process(
                    int retCode,
                    ArrayList<ServiceNumBasic> followed,
                    ArrayList<ServiceNumBasic> unfollowed,
                    String error) {
                ImLog.w(TAG, "@@@@ searchOfficialAccountMore key:" + key + " followed size:" + (followed == null ? 0 : followed.size()) + " unfollowed size:" + (unfollowed == null ? 0 : unfollowed.size()) + " retCode:" + retCode);
                if (!CYCommonUtils.handleOfficialCode(retCode, callback)) {
                    return;
                }
                ArrayList<CYOfficialAccountVo> followedList = new ArrayList<CYOfficialAccountVo>();
                ArrayList<CYOfficialAccountVo> unfollowedList = new ArrayList<CYOfficialAccountVo>();
                if (followed != null && followed.size() > 0) {
                    for (ServiceNumBasic serviceNumBasic : followed) {
                        followedList.add(ModelConvert.aceToVo(serviceNumBasic));
                    }
                }
                if (unfollowed != null && unfollowed.size() > 0) {
                    for (ServiceNumBasic serviceNumBasic : unfollowed) {
                        unfollowedList.add(ModelConvert.aceToVo(serviceNumBasic));
                    }
                }
                // The pair's first list holds followed matches and the second holds unfollowed
                // ones. This is the order the server callback provides them.
                CyHandlers.postMain(() -> callback.onSuccess(new Pair<>(followedList, unfollowedList)));
            }
        });
    }

    /**
     * Local-only search: it queries the official-account table filled by the bulk load and detail
     * calls, returns synchronously and makes no network request.
     */
    public List<CYOfficialAccountVo> searchOfficialAccountFollowed(String searchKey) {
        return ModelConvert.dbsToVos(DatabaseManager.getInstance().getOfficialAccountManager().searchByKey(searchKey));
    }

    /**
     * Runs the blocking recommendation fetch on a newly started thread. Unlike most methods here
     * it checks the return code itself. Both outcomes are posted to the main thread, and failure
     * goes to onFail with the code and the reason text the call filled in.
     */
    public void getRecommendedServiceNum(final CYCallback<List<CYRecommendedOfficial>> callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<ServiceNumBasic> recommended = new ArrayList<>();
                StringHolder reason = new StringHolder();
                LogTackle.i("TAG", "ServiceNumClient.getRecommendedServiceNum-RQ:");
                // The list and reason holder are filled in place and read later inside the posted
                // lambda, after the call has returned.
                int retCode = ServiceNumClient.get().getRecommendedServiceNum(recommended, reason);
                CyHandlers.postMain(() -> {
                    if (retCode == 0) {
                        LogTackle.i("TAG", "ServiceNumClient.getRecommendedServiceNum-RP:-serviceNumBasics:" + recommended.size());
                        callback.onSuccess(ModelConvert.acesToVos(recommended));
                    } else {
                        LogTackle.e("TAG", "ServiceNumClient.getRecommendedServiceNum-E:-error:" + reason.value);
                        callback.onFail(retCode, reason.value);
                    }
                });
            }
        }).start();
    }

    /**
     * Fetches the list of top recommendation hint strings and passes it to the callback as
     * received, without conversion.
     */
    public void getTopRecommendations(final CYCallback<List<String>> callback) {
        ServiceNumClient.get().async_getTopRecommendations(new GetTopRecommendationsCallback() {
            @Override
            public void process(int retCode, ArrayList<String> hints, String error) {
                Log.i(TAG, "getTopRecommendations __retcode:" + retCode);
                if (!CYCommonUtils.handleOfficialCode(retCode, callback)) {
                    return;
                }
                CyHandlers.postMain(() -> callback.onSuccess(hints));
            }
        });
    }

    /**
     * Builds a feedback report with the given fields plus the current user and device, then sends
     * it asynchronously. Each picture URL becomes one attachment with an empty name and type "1".
     * An empty list sends no attachments. pics must not be null, because the enhanced for loop
     * over null throws NullPointerException.
     */
    public void addFeedback(String appVersion, String reportType, String bizId, String reportObject, String desc, List<String> pics, final CYCallback<Void> callback) {
        SpFeedBack feedBack = new SpFeedBack();
        feedBack.setAppVersion(appVersion);
        feedBack.setReportType(reportType);
        feedBack.setBizId(bizId);
        feedBack.setReportObject(reportObject);
        feedBack.setDesc(desc);
        ArrayList<Attach> attaches = new ArrayList<Attach>();
        for (String pic : pics) {
            Attach attach = new Attach();
            attach.setName("");
            attach.setType("1");
            attach.setUrl(pic);
            attaches.add(attach);
        }
        feedBack.setAttachments(attaches);
        feedBack.setUserId(AccountManager.getInstance().getUserId());
        feedBack.setUserName(AccountManager.getInstance().getUserName());
        // The device model comes from Build.MODEL, and the OS field is the SDK level as text, e.g.
        // 33 becomes "33".
        feedBack.setModel(Build.MODEL);
        feedBack.setOs(Build.VERSION.SDK_INT + "");
        feedBack.setOsType(1);
        SpFeedbackClient.get().async_addFeedback(feedBack, new AddFeedbackCallback() {
            @Override
            public void process(int retCode, String taskId) {
                Log.i(TAG, "addFeedback __retcode:" + retCode);
                if (!CYCommonUtils.handleOfficialCode(retCode, callback)) {
                    return;
                }
                // The task id the server returns is not forwarded; success carries no value.
                CyHandlers.postMain(() -> callback.onSuccess(null));
            }
        });
    }

    /**
     * Likes one essay, identified by account id, record id and the essay's index within that
     * record. No local state changes.
     */
    public void thumbUpEssay(long serviceNumId, long recordId, int essayIndex, final CYCallback<Void> callback) {
        ImLog.w(TAG, "thumbUpEssay accountId:" + serviceNumId + " recordId:" + recordId + " essayId:" + essayIndex);
        ServiceNumClient.get().async_thumbUpEssay(serviceNumId, recordId, essayIndex, new ThumbUpEssayCallback() {
            @Override
            public void process(int retCode, String error) {
                Log.i(TAG, "thumbUpEssay __retcode:" + retCode);
                if (!CYCommonUtils.handleOfficialCode(retCode, callback)) {
                    return;
                }
                CyHandlers.postMain(() -> callback.onSuccess(null));
            }
        });

    }

    /**
     * Reverses thumbUpEssay with the same three identifiers; no local state changes.
     */
    public void unThumbUpEssay(long serviceNumId, long recordId, int essayIndex, final CYCallback<Void> callback) {
        ImLog.w(TAG, "unThumbUpEssay accountId:" + serviceNumId + " recordId:" + recordId + " essayId:" + essayIndex);
        ServiceNumClient.get().async_unThumbUpEssay(serviceNumId, recordId, essayIndex, new UnThumbUpEssayCallback() {
            @Override
            public void process(int retCode, String error) {
                Log.i(TAG, "unThumbUpEssay __retcode:" + retCode);
                if (!CYCommonUtils.handleOfficialCode(retCode, callback)) {
                    return;
                }
                CyHandlers.postMain(() -> callback.onSuccess(null));
            }
        });
    }

    /**
     * Asks the server for a share link to one essay. The success value is the URL string from the
     * server callback.
     */
    public void shareArticle(long serviceNumId, long recordId, int essayIndex, final CYCallback<String> callback) {
        ImLog.w(TAG, "shareArticle accountId:" + serviceNumId + " recordId:" + recordId + " essayId:" + essayIndex);
        ServiceNumClient.get().async_shareArticle(serviceNumId, recordId, essayIndex, new ShareArticleCallback() {
            @Override
            public void process(int retCode, String reason, String url) {
                Log.i(TAG, "shareArticle __retcode:" + retCode);
                if (!CYCommonUtils.handleOfficialCode(retCode, callback)) {
                    return;
                }
                CyHandlers.postMain(() -> callback.onSuccess(url));
            }
        });
    }

    /**
     * Same paging contract as getOfficialAccountRecords but across all accounts. includeSystem is
     * forwarded to the server to decide whether system accounts' records are included.
     */
    public void getAllServiceNumPubRecords(long lastRecordTime, int pageNum, boolean includeSystem, final CYCallback<Pair<List<CYOfficialRecordVo>, Boolean>> callback) {
        ServiceNumClient.get().async_getAllServiceNumPubRecords(lastRecordTime, pageNum, includeSystem, new GetAllServiceNumPubRecordsCallback() {
            @Override
            public void process(int retCode, ArrayList<PubRecordMsg> records, boolean hasMore, String error) {
                ImLog.w(TAG, "@@@@ getAllServiceNumPubRecords lastRecordTime:" + lastRecordTime + " pageNum:" + pageNum + " retCode:" + retCode + " records size:" + (records == null ? 0 : records.size()));
                if (!CYCommonUtils.handleOfficialCode(retCode, callback)) {
                    return;
                }
                ArrayList<CYOfficialRecordVo> officialRecordVos = new ArrayList<CYOfficialRecordVo>();
                if (records != null && records.size() > 0) {
                    for (PubRecordMsg pubRecordMsg : records) {
                        CYOfficialRecordVo officialRecordVo = ModelConvert.aceToVo(pubRecordMsg);
                        officialRecordVos.add(officialRecordVo);
                    }
                }
                Pair<List<CYOfficialRecordVo>, Boolean> dataAndHasMore = new Pair<>(officialRecordVos, hasMore);
                CyHandlers.postMain(() -> callback.onSuccess(dataAndHasMore));
            }
        });
    }

    /**
     * Searches one account's published essays by keyword. The server list is converted as a whole
     * by ModelConvert.acesToVos inside the posted lambda.
     */
    public void searchServiceNumPubEssays(long serviceNumId, String keyword, final CYCallback<List<CYOfficialEssayListVo>> callback) {
        ServiceNumClient.get().async_searchServiceNumPubEssays(serviceNumId, keyword, new SearchServiceNumPubEssaysCallback() {
            @Override
            public void process(int retCode, ArrayList<EssayListElem> elems, String error) {
                Log.i(TAG, "searchServiceNumPubEssays __retcode:" + retCode);
                if (!CYCommonUtils.handleOfficialCode(retCode, callback)) {
                    return;
                }
                CyHandlers.postMain(() -> callback.onSuccess(ModelConvert.acesToVos(elems)));
            }
        });
    }

    /**
     * Looks up the essay linked to a complaint rule id and converts the single result on the main
     * thread before passing it on.
     */
    public void getComplaintEssayInfo(String ruleId, final CYCallback<CYOfficialEssayVo> callback) {
        ServiceNumClient.get().async_getComplaintEssayInfo(ruleId, new GetComplaintEssayInfoCallback() {
            @Override
            public void process(int retCode, EssayMsg essay, String error) {
                Log.i(TAG, "getComplaintEssayInfo __retcode:" + retCode);
                if (!CYCommonUtils.handleOfficialCode(retCode, callback)) {
                    return;
                }
                CyHandlers.postMain(() -> callback.onSuccess(ModelConvert.aceToVo(essay)));
            }
        });

    }

    /** Reports a result-less success to its caller (the callback tasks, on the main thread). */
    static void succeed(CYCallback callback) {
        // Raw callback type, so onSuccess receives null regardless of the callback's declared
        // result type.
        callback.onSuccess(null);
    }

    /** Hands a count or index result to its caller. */
    static void succeedWithCode(CYCallback callback, int code) {
        // The int is boxed to Integer before reaching onSuccess.
        callback.onSuccess(code);
    }

    /** Hands a pair result to its caller. */
    static void succeedWithPair(CYCallback callback, Pair pair) {
        callback.onSuccess(pair);
    }

    /** Hands a text result to its caller. */
    static void succeedWithValue(CYCallback callback, String value) {
        callback.onSuccess(value);
    }

    /** Hands two lists (followed, then unfollowed) to their caller as one pair. */
    static void succeedWithLists(CYCallback callback, List first, List second) {
        // The pair is built here, so argument order decides which list the caller sees as first
        // and which as second.
        callback.onSuccess(new Pair<>(first, second));
    }
}
