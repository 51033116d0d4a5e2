/*
 * Wraps the customer-service and cancellation protocol clients so callers get results through a
 * CYCallback. getConversations picks a business id, falling back to the last remembered one, and
 * records it in mCurrentBusinessIds, which is stored as a JSON array under "businessId" in
 * DrariVoPrefs. It then fetches the chat list, converts each ChatInfo for ChatManagerImpl's cache
 * and for the caller, and hands delivery to CyHandlers.postMain. The quit and cancellation methods
 * each forward one request and report success with null when CYCommonUtils.handleCommonCode
 * accepts the return code.
 */
package com.belrebex.base.util;

import android.text.TextUtils;

import app.net.DrariVoPrefs;
import app.net.StackTraceUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belrebex.chat.CYCallback;
import com.belrebex.chat.CYConversation;
import com.belrebex.protocol.cancellation.CancelBusiCallback;
import com.belrebex.protocol.cancellation.CancelUserCallback;
import com.belrebex.protocol.cancellation.CancellationClient;
import com.belrebex.protocol.customerservice.CustomerServiceClient;
import com.belrebex.protocol.customerservice.CustomerServiceKFClient;
import com.belrebex.protocol.customerservice.GetCustomerChatListCallback;
import com.belrebex.protocol.customerservice.QuitCustomerChatCallback;
import com.belrebex.protocol.customerservicestruct.ChatInfo;

import java.util.ArrayList;
import java.util.List;

public class CustomManagerImp {
    public static final String TAG = "CustomManagerImp";

    /**
     * Double-checked locking on the volatile field: the first test avoids locking once the
     * instance exists, the second stops two racing threads from both constructing one, and
     * volatile lets a thread that skips the lock see a fully built instance.
     */
    public static CustomManagerImp getInstance() {
        if (singleton == null) {
            synchronized (CustomManagerImp.class) {
                if (singleton == null) {
                    singleton = new CustomManagerImp();
                }
            }
        }
        return singleton;
    }

    private static volatile CustomManagerImp singleton;

    private CustomManagerImp() {
    }

    /**
     * 获取客服会话列表
     */
    public void getConversations(String businessId, CYCallback<List<CYConversation>> callback) {
        ImLog.w(TAG, "getConversations businessId:" + businessId);
        // An empty or null id falls back to the most recently added remembered id, e.g. remembered
        // ["a", "b"] turns an empty id into "b"; with nothing remembered the id is sent unchanged.
        if (TextUtils.isEmpty(businessId) && getCurrentBusinessIds().size() != 0) {
            businessId = getCurrentBusinessIds().get(getCurrentBusinessIds().size() - 1);
        }
        // Records the id before the request, so it is remembered even if the request fails; null
        // is skipped, any other value is appended once.
        setCurrentBusinessId(businessId);
        // Copy needed because businessId is reassigned above and so cannot be captured by the
        // anonymous callback and lambdas.
        String finalBusinessId = businessId;
        CustomerServiceKFClient.get().async_getCustomerChatList(businessId,
                new GetCustomerChatListCallback() {

                    @Override public void process(int retCode, ArrayList<ChatInfo> lists,
                            ArrayList<String> businessIds) {
                        ImLog.w(TAG, "getConversations businessId:" + finalBusinessId + " retCode:" + retCode + " lists size:" + (lists == null ? -1 : lists.size()));
                        // Processing continues only when handleCommonCode returns true; otherwise
                        // this returns without touching the cache.
                        if (!CYCommonUtils.handleCommonCode(retCode, callback)) {
                            return;
                        }
                        // A null or empty list marks ChatManagerImpl as initialised and delivers a
                        // fresh empty list, leaving the conversation cache unrefreshed.
                        if (lists == null || lists.size() == 0) {
                            ChatManagerImpl.getInstance().setInit(true);
                            CyHandlers.postMain(() -> onEmptyConversations(callback, finalBusinessId, new ArrayList<>()));
                            return;
                        }
                        ImLog.w(TAG, "getConversations businessId:" + finalBusinessId + " start for loop");
                        try {
                            ArrayList<ConversationImpl> entitys = new ArrayList<>();
                            List<CYConversation> conversations = new ArrayList<>();
                            ConversationImpl conversation;
                            // Each ChatInfo yields one ConversationImpl for the cache and one
                            // CYConversation wrapping it for the caller, so both lists keep the
                            // server's order and size.
                            for (ChatInfo privateInfo : lists) {
                                conversation = new ConversationImpl();
                                conversation.setFromCustomServiceB(privateInfo);
                                entitys.add(conversation);
                                conversations.add(new CYConversation(conversation));
                            }
                            // The flag is true exactly when no callback was supplied.
                            ChatManagerImpl.getInstance().refreshCustomerServiceConversationCache(entitys,
                                    callback != null ? false : true);
                            ImLog.w(TAG, "getConversations businessId:" + finalBusinessId + " refreshConversationCache");
                            CyHandlers.postMain(() -> onConversations(callback, finalBusinessId, conversations));
                        } catch (Throwable throwable) {
                            ImLog.w(TAG, "getConversations businessId:" + finalBusinessId + " throwable:" + StackTraceUtils.getStackTraceString(throwable));
                            if (callback != null) {
                                callback.onFail(-1, "error");
                            }
                        }
                    }

                });
    }

    public void clearBusinessId() {
    }

    /**
     * 当前选中的会话客服id
     */
    private ArrayList<String> mCurrentBusinessIds = new ArrayList<>();

    /**
     * Returns the live field, not a copy, so changes made by callers alter the remembered ids. A
     * null or empty in-memory list is reloaded from the stored JSON; a missing or empty stored
     * array leaves the current list in place.
     */
    public ArrayList<String> getCurrentBusinessIds() {
        if (mCurrentBusinessIds == null || mCurrentBusinessIds.size() == 0) {
            String businessIdsStr = DrariVoPrefs.getInstance().getString("businessId");
            if (!TextUtils.isEmpty(businessIdsStr)) {
                ArrayList<String> list = new Gson().fromJson(businessIdsStr,
                        new TypeToken<ArrayList<String>>() {
                        }.getType());
                if (list.size() != 0) {
                    mCurrentBusinessIds = list;
                }
            }
        }
        return mCurrentBusinessIds;
    }

    /**
     * Keeps ids unique in first-seen order and rewrites the whole JSON on each call, e.g. ["a"]
     * plus "b" stores ["a","b"], and adding "a" again stores the same array.
     */
    public void setCurrentBusinessId(String currentBusinessId) {
        if (currentBusinessId == null) {
            return;
        }
        if (mCurrentBusinessIds == null) {
            mCurrentBusinessIds = new ArrayList<>();
        }
        if (!mCurrentBusinessIds.contains(currentBusinessId)) {
            mCurrentBusinessIds.add(currentBusinessId);
        }
        DrariVoPrefs.getInstance().putString("businessId", new Gson().toJson(mCurrentBusinessIds));
    }

    /**
     * Replaces the list with the caller's own instance and persists it; null is ignored, so this
     * cannot clear the ids.
     */
    public void setCurrentBusinessIds(ArrayList<String> currentBusinessIds) {
        if (currentBusinessIds == null) {
            return;
        }
        this.mCurrentBusinessIds = currentBusinessIds;
        DrariVoPrefs.getInstance().putString("businessId", new Gson().toJson(mCurrentBusinessIds));
    }

    /**
     * 退出客服
     */
    public void quitCustomerChat(String businessId, CYCallback<Void> callback) {
        // callback must not be null, since onQuitSuccess calls it without a check; a return code
        // that handleCommonCode rejects never reaches onQuitSuccess.
        CustomerServiceClient.get().async_quitCustomerChat(businessId,
                new QuitCustomerChatCallback() {

                    @Override public void process(int retCode) {
                        ImLog.w(TAG, "quitCustomerChat businessId:" + businessId + "__retcode:" + retCode);
                        if (CYCommonUtils.handleCommonCode(retCode, callback)) {
                            CyHandlers.postMain(() -> onQuitSuccess(callback));
                        }
                    }
                });
    }

    /**
     * 取消公开空间订阅
     */
    public void cancelBusiness(String businessId, String busiName, CYCallback<Void> callback) {
        // As with quitting, callback must be non-null because onCancelBusiSuccess invokes it
        // unchecked.
        CancellationClient.get().async_cancelBusi(businessId, busiName, new CancelBusiCallback() {

            @Override public void process(int retCode, String busiName) {
                if (CYCommonUtils.handleCommonCode(retCode, callback)) {
                    CyHandlers.postMain(() -> onCancelBusiSuccess(callback));
                }
            }
        });
    }

    /**
     * 注销账号
     */
    public void cancelUser(String name, CYCallback<Void> callback) {
        CancellationClient.get().async_cancelUser(name, new CancelUserCallback() {
            @Override public void process(int retCode, String msg) {
                if (CYCommonUtils.handleCommonCode(retCode, callback)) {
                    CyHandlers.postMain(() -> onCancelUserSuccess(callback));
                }
            }
        });
    }

    /**
     * These static helpers run through postMain and take a raw CYCallback so each serves any
     * result type; only the two conversation helpers skip a null callback.
     */
    static void onEmptyConversations(CYCallback callback, String businessId, List list) {
        ImLog.w(TAG, "getConversations businessId:" + businessId + " lists == null || lists.size() == 0");
        if (callback != null) {
            ImLog.w(TAG, "getConversations businessId:" + businessId + " onSuccess 1");
            callback.onSuccess(list);
        }
    }

    static void onConversations(CYCallback callback, String businessId, List list) {
        if (callback != null) {
            ImLog.w(TAG, "getConversations businessId:" + businessId + " onSuccess 2");
            callback.onSuccess(list);
        }
    }

    static void onQuitSuccess(CYCallback callback) {
        callback.onSuccess(null);
    }

    static void onCancelBusiSuccess(CYCallback callback) {
        callback.onSuccess(null);
    }

    static void onCancelUserSuccess(CYCallback callback) {
        callback.onSuccess(null);
    }
}
