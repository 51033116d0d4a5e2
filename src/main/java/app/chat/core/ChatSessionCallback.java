/*
 * Lifecycle module that sets up the chat side of a sign-in and tears it down at sign-out. dispatch
 * reads the session JSON, saves the encrypted access token and the user's profile, and upserts the
 * user as a contact. It then switches ChatRepository from the guest database to one named after
 * the recent login phone number and connects the IM client through connectIm with the stored user
 * name and the token. onLogout logs the IM client out, switches back to the guest database, resets
 * the unread count and removes the chat keys from both preference stores.
 */
package app.chat.core;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.huawei.http.BaseRepository;
import com.huawei.kbz.chat.chat_list.view_model.ChatListViewModel;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.constant.PushBrand;
import com.huawei.kbz.chat.contact.model.ChatUserInfo;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.view_model.ContactViewModel;
import com.huawei.kbz.chat.storage.ChatRepository;
import chat.list.callbacks.UnreadCountStore;
import app.im.ImManager;
import com.belrebex.chat.CYClient;
import telemetry.DeviceTokenUploadCallback;

import app.lifecycle.Module;
import app.lifecycle.Priorities;
import app.util.SharedPreferencesHelper;
import app.common2.ConfigStore;
import app.crypto2.TokenCipher;

import java.lang.reflect.InvocationTargetException;

import org.json.JSONObject;

public final class ChatSessionCallback implements Module {

    @Override
    public final void initialize() {
    }

    @Override
    public final void dispatch(Context context, String sessionInfo) {
        // Guest defaults: they stay in force when the JSON has no databaseAccessKey, or when
        // parsing fails before it is read, so the guest database is opened below.
        String accessToken = null;
        String databaseAccessKey = "";
        String expiredTime = "";
        String databaseName = "chat_database_guest";
        String key = "guestAccessKey";
        try {
            JSONObject keyObject = new JSONObject(sessionInfo);
            // optString returns an empty string for a missing field, so accessToken stays null
            // only when the JSON itself cannot be parsed.
            accessToken = keyObject.optString("accessToken");
            SharedPreferencesHelper.putValue(TokenCipher.INSTANCE.encrypt(accessToken), "accessToken");
            databaseAccessKey = keyObject.optString("databaseAccessKey");
            expiredTime = keyObject.optString("chatInfoExpiredTime");
            String chatUserInfo = keyObject.optString("chatUserInfo");
            // Profile fields, the contact record, the IM user name and openId are updated only
            // when chatUserInfo is present; otherwise the earlier stored values remain.
            if (!TextUtils.isEmpty(chatUserInfo)) {
                ChatUserInfo userInfo = GsonUtils.fromJson(chatUserInfo, ChatUserInfo.class);

                SharedPreferencesHelper.putValue(userInfo.getAvatar(), "CHAT_AVATAR");
                SharedPreferencesHelper.putValue(userInfo.getUserName(), "CHAT_USER_NAME");
                SharedPreferencesHelper.putValue(userInfo.getGender(), "CHAT_GENDER");
                SharedPreferencesHelper.putValue(userInfo.getRegion(), "CHAT_REGION");
                SharedPreferencesHelper.putValue(userInfo.getMsisdn(), "CHAT_MSISDN");
                ContactViewModel contactViewModel = ChatRepository.getViewModel(ContactViewModel.class);
                ContactFriendInfo contactFriendInfo = new ContactFriendInfo(userInfo.getOpenId());
                contactFriendInfo.setGender(userInfo.getGender());
                contactFriendInfo.setMsisdnDisplay(userInfo.getMsisdnDisplay());
                contactFriendInfo.setAvatar(userInfo.getAvatar());
                contactFriendInfo.setUserName(userInfo.getUserName());
                // Upsert by openId: a new contact is saved, while an existing one is merged
                // through updateContact and stored again.
                ContactFriendInfo originContactFriendInfo = contactViewModel.getContactFriendInfo(contactFriendInfo.getOpenId());
                if (originContactFriendInfo == null) {
                    contactViewModel.saveContact(contactFriendInfo);
                } else {
                    originContactFriendInfo.updateContact(contactFriendInfo);
                    contactViewModel.storeContact(originContactFriendInfo);
                }
                String userName = userInfo.getUserName();
                CYClient.getInstance().setUserName(userName);
                SharedPreferencesHelper.putValue(userInfo.getOpenId(), "openId");
            }
            // Expiry arrives in seconds and is stored as whole hours: the "7200" default gives 2,
            // and "5400" gives 1 because the division truncates; a non-numeric value throws
            // NumberFormatException, which the catch below logs.
            expiredTime = TextUtils.isEmpty(expiredTime) ? "7200" : expiredTime;
            long expiredHour = Long.parseLong(expiredTime) / 3600;
            SharedPreferencesHelper.putValue(String.valueOf(expiredHour), "UPDATE_CONTACT_INTERVAL_HOUR");

            if (!TextUtils.isEmpty(databaseAccessKey)) {
                // Each phone number gets its own database, named by the MD5 hex of the recent
                // login phone number, and it is opened with the server's key instead of the guest
                // key.
                databaseName = "chat_database_" + com.blankj.utilcode.util.EncryptUtils.encryptMD5ToString(SharedPreferencesHelper.getRecentLoginPhoneNumber());
                key = databaseAccessKey;
            }
        } catch (Exception e) {
            // Failures are only logged; the repository is still initialized and the IM connection
            // still attempted with whatever values were set before the error.
            ChatLogger.logErrorWithTag("ChatLifecycle", "onAfterLogin" + ": " + e.getMessage());

        }

        ChatRepository.initialize(Utils.getApp(), databaseName, key);
        // The key is saved per phone number in chat_module_sp, and it is written even when it is
        // empty.
        ChatPreferences.putValue("CHAT_DATABASE_DB_KEY" + com.blankj.utilcode.util.EncryptUtils.encryptMD5ToString(SharedPreferencesHelper.getRecentLoginPhoneNumber()), databaseAccessKey);

        // The name is read back from preferences rather than from userInfo, so a previously stored
        // name is used when this session carries no chatUserInfo.
        String chatUserName = (String) SharedPreferencesHelper.getValue("", "CHAT_USER_NAME");

        connectIm(chatUserName, accessToken);
    }

    @Override
    public final int getPriority() {
        return 9999;
    }

    @Override
    public final int compareTo(Object o) {
        return Priorities.compareObjects(this, o);
    }

    @Override
    public final int compareModule(Module other) {
        return Priorities.compareByPriority(this, other);
    }


    @Override
    public final void onLogout() {

        Application context = Utils.getApp();

        ChatLogger.logErrorWithTag("====", "IM logout");
        BaseRepository.clearApiCache("v1/getQrCode");
        CYClient.getInstance().clearDevToken();
        CYClient.getInstance().logout();

        String databaseName = "chat_database_guest";
        String key = "guestAccessKey";

        // Reopens the same guest database and key that ChatSessionFactory.init opens at start-up.
        ChatRepository.initialize(context, databaseName, key);

        // The unread count is reset only if the chat list model has been created, as
        // ChatSessionFactory.init does.
        if (ChatRepository.Holder.INSTANCE.chatListViewModel != null) {
            UnreadCountStore.unreadCount.postValue(0);
        }

        SharedPreferencesHelper.removeValue("IS_IN_WHITE_LIST");
        SharedPreferencesHelper.removeValue("SP_KEY_CHAT_TC_VERSION");
        SharedPreferencesHelper.removeValue("SP_KEY_CHAT_LATEST_TC_VERSION");
        SharedPreferencesHelper.removeValue("SP_KEY_CHAT_LATEST_TC_URL");
        SharedPreferencesHelper.removeValue("SP_KEY_CHAT_QR");
        SharedPreferencesHelper.clearKeysContaining("CHAT_USER_NAME");
        SharedPreferencesHelper.clearKeysContaining("CHAT_AVATAR");
        SharedPreferencesHelper.clearKeysContaining("CHAT_GENDER");
        SharedPreferencesHelper.clearKeysContaining("CHAT_REGION");
        SharedPreferencesHelper.clearKeysContaining("CHAT_PRIVACY");

        // These two keys live in the chat_module_sp file of ChatPreferences, so they are removed
        // here with that class's apply-or-commit pattern.
        SharedPreferences.Editor editor = Utils.getApp().getSharedPreferences("chat_module_sp", 0).edit();
        editor.remove("NEW_REQUEST_UPDATE_TIME");

        try {
            if (ChatPreferences.ApplyMethodCache.applyMethod != null) {
                ChatPreferences.ApplyMethodCache.applyMethod.invoke(editor);
            } else {
                editor.commit();
            }
        } catch (IllegalArgumentException | InvocationTargetException | IllegalAccessException ignored) {
            editor.commit();
        }

        // A second editor removes the inner key and is saved the same way, with commit() again
        // used if apply() fails.
        SharedPreferences.Editor editor2 = Utils.getApp().getSharedPreferences("chat_module_sp", 0).edit();
        editor2.remove("NEW_REQUEST_UPDATE_TIME_INNER");

        try {
            if (ChatPreferences.ApplyMethodCache.applyMethod != null) {
                ChatPreferences.ApplyMethodCache.applyMethod.invoke(editor2);
            } else {
                editor2.commit();
            }
        } catch (IllegalArgumentException | InvocationTargetException | IllegalAccessException ignored) {
            editor2.commit();
        }


    }


    /**
     * Registers the chat list model as the message listener and connects the IM client, with
     * clientId as the user name and the access token as the password. It then uploads the Firebase
     * token when one is stored.
     */
    private void connectIm(String clientId, String password) {
        ChatRepository chatRepository = ChatRepository.Holder.INSTANCE;
        ChatListViewModel chatListViewModel = chatRepository.chatListViewModel;
        CYClient.getInstance().addMessageReceiveListener(chatListViewModel);
        ImManager imManager = ImManager.getInstance();
        imManager.clientId = clientId;
        ChatLogger.logErrorWithTag("ImManager", "connectIm");
        CYClient.getInstance().connect(clientId, password, 1, imManager);
        // The Google push brand is set only when a Firebase token exists; with no token nothing is
        // uploaded and brand stays 0.
        String token = ConfigStore.getDefaultStore().getString("FIREBASE_TOKEN");
        String channelStr = "";
        short brand = 0;
        if (!TextUtils.isEmpty(token)) {
            brand = PushBrand.GOOGLE.getBrand();
            channelStr = token;
        }

        if (!TextUtils.isEmpty(channelStr)) {
            CYClient.getInstance().uploadDeviceToken(channelStr, (short) 36, brand, new DeviceTokenUploadCallback());
        }

        // Re-read after connecting; the conversation listener is added only when the model exists.
        ChatListViewModel listViewModel = chatRepository.chatListViewModel;
        if (listViewModel != null) {
            CYClient.getInstance().addConversationListener(listViewModel);
        }
    }

}
