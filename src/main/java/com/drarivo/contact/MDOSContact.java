/*
 * Single entry point for the contact module: one lazily built instance forwards each contact,
 * friend-request and search call to an MDOSContactManagerImpl, passing callbacks through
 * unchanged. Creating that instance also installs it as ContactManager's data source. Chat code
 * then reaches contacts through the ContactsDataSource methods, which resolve note names and
 * avatars from the local contact model and recycle the database helper on logout. init only forces
 * creation; the deprecated connect stores account credentials and posts a status event.
 */
package com.drarivo.contact;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.drarivo.contact.data.impl.MDOSContactManagerImpl;
import com.drarivo.contact.db.DbHelper;
import com.drarivo.contact.model.ContactModel;
import com.drarivo.contact.model.ContactModelList;
import com.drarivo.contact.model.FriendRequestModel;
import com.drarivo.contact.model.SearchResult;

import chat.conversation.ContactManager;
import chat.conversation.ContactsDataSource;

import app.net.Logger;
import app.net.RequestCallback;

import events.EventCenter;

import java.util.ArrayList;
import java.util.List;

import account.AccountManager;

import event.StatusEvent;

public class MDOSContact implements ContactsDataSource {

    public static final String TAG = "MDOSContact";

    private static volatile MDOSContact singleton = null;

    /**
     * Holds every delegated operation; it is created with the singleton and never replaced, so all
     * callers share one manager.
     */
    private MDOSContactManagerImpl manager = new MDOSContactManagerImpl();

    private ContactPush contactPush = new ContactPush();

    /**
     * app初始化
     */
    public static void init(Context appContext) {
        // Forces singleton creation at start-up, which also registers it as ContactManager's data
        // source.
        getInstance();
        ContactLog.print("init");
    }

    /**
     * 连接联系人中心：保存账号信息并发送事件
     */
    @Deprecated
    public static void connect(String type, String resource, String password) {
        ContactLog.print("connect");
        AccountManager.getInstance().setType(type);
        AccountManager.getInstance().setResource(resource);
        AccountManager.getInstance().setPassword(password);
        // Account fields are written before the event is posted, so anything reacting to the event
        // reads the new values.
        StatusEvent appEvent = new StatusEvent(4);
        EventCenter.getInstance().dispatcher.post(appEvent);
    }

    private MDOSContact() {
    }

    /**
     * Double-checked locking. The volatile field keeps other threads from seeing a half-built
     * instance, and registration as ContactManager's dataSource runs once, inside the lock.
     */
    public static MDOSContact getInstance() {
        if (singleton == null) {
            synchronized (MDOSContact.class) {
                if (singleton == null) {
                    singleton = new MDOSContact();
                    ContactManager contactManager = ContactManager.getInstance();
                    Logger.logDebug("base", "setContactApi");
                    contactManager.dataSource = singleton;
                }
            }
        }
        return singleton;
    }

    /**
     * Unlike most methods here, this returns the contact directly instead of through a callback;
     * getNoteNameAndAvatarByUid relies on that.
     */
    public ContactModel getContact(String uid) {
        return manager.getContact(uid);
    }

    public void getContactByVersion(RequestCallback<ContactModelList> callback, long version) {
        manager.getContactByVersion(callback, version);
    }

    public void syncContact(RequestCallback<List<ContactModel>> callback) {
        manager.syncContact(callback);
    }

    public void getContactAll(RequestCallback<List<ContactModel>> callback) {
        manager.getContactAll(callback);
    }

    /**
     * ContactsDataSource entry with an untyped callback; it takes the same path as getContactAll.
     */
    @Override
    public void getAllContacts(RequestCallback callback) {
        getContactAll(callback);
    }

    public boolean isFriend(String uid) {
        return manager.isFriend(uid);
    }

    public void getContactByLimit(int startIndex, int endIndex, RequestCallback<List<ContactModel>> callback) {
        manager.getContactByLimit(startIndex, endIndex, callback);
    }


    /**
     * Type codes for updateContact; DbContactManager.update maps 0 to 3 onto the note name,
     * mobile, description and is-del columns.
     */
    public static final int UPDATE_NOTENAME = 0;//修改备注
    public static final int UPDATE_MOBILE = 1;//修改手机
    public static final int UPDATE_DESCRIPTION = 2;//描述
    public static final int UPDATE_IS_DEL = 3;//删除标记

    //修改联系人属性
    public void updateContact(String uid, final int type, String value, final ContactModel contactModel, RequestCallback<ContactModel> callback) {
        manager.updateContact(uid, type, value, contactModel, callback);
    }

    public void addContact(ContactModel contact, String verifyMessage, String fromChannel, String
            fromChannelId, String fromB, String version, RequestCallback callback) {
        manager.addContact(contact, verifyMessage, fromChannel, fromChannelId, fromB, version, callback);
    }

    /**
     * Bulk variant kept alongside the single-contact addContact; both take the same channel and
     * version arguments.
     */
    @Deprecated
    public void addContact(List<ContactModel> contacts, String verifyMessage, String fromChannel, String
            fromChannelId, String fromB, String version, RequestCallback callback) {
        manager.addContact(contacts, verifyMessage, fromChannel, fromChannelId, fromB, version, callback);
    }

    public void deleteContact(String uid, RequestCallback callback) {
        manager.deleteContact(uid, callback);
    }

    /**
     * Forwards the star flag to the manager's starContact.
     */
    public void startContact(String uid, boolean star, RequestCallback callback) {
        manager.starContact(uid, star, callback);
    }

    public void acceptFriend(FriendRequestModel friendRequestModel, String fromChannel, String fromChannelId,
                             String fromB, RequestCallback callback) {
        manager.acceptContact(friendRequestModel, fromChannel, fromChannelId, fromB, callback);
    }

    public void searchByMobile(String mobile, RequestCallback<SearchResult> callbackParent) {
        manager.searchByMobile(mobile, callbackParent);
    }

    /**
     * Key search results arrive as a list, while searchByMobile yields one SearchResult.
     */
    public void search(String key, RequestCallback<List<ContactModel>> callbackParent) {
        manager.search(key, callbackParent);
    }

    /**
     * All uids go to the manager in one call, and the result comes back as a single string.
     */
    public void getUserDetailInfoByUids(ArrayList<String> uids, RequestCallback<String> callback) {
        manager.getUserDetailInfoByUids(uids, callback);
    }

    /**
     * 获取联系人中心的未处理请求的数量
     */
    public void getUnprocessedRequestCount(RequestCallback<Integer> callback) {
        manager.getUnprocessedRequestCount(callback);
    }

    public void getRequestData(RequestCallback<List<FriendRequestModel>> callback) {
        manager.getRequestData(callback);
    }

    public void readAllRequest(RequestCallback<Void> callback) {
        manager.readAllRequest(callback);
    }

    public void delRequestData(String requestId, RequestCallback callback) {
        manager.delRequestData(requestId, callback);
    }


    /**
     * 通过uid获取当前uid对应的备注名与头像
     *
     * @Methods: getNoteNameAndAvatarByUid
     */
    @Override
    public Pair<String, String> getNoteNameAndAvatarByUid(String uid) {
        // Both parts default to empty strings, so the pair never holds null, even when the uid has
        // no stored contact.
        String finalName = "";
        String finalAvatarUrl = "";
        ContactModel contact = getContact(uid);
        if (contact != null) {
            // Empty or null fields fall back to the empty default: a contact with no note name but
            // avatar "a.png" yields ("", "a.png"). Only the note name is used, not the contact's
            // name.
            if (!TextUtils.isEmpty(contact.getNoteName())) {
                finalName = contact.getNoteName();
            }
            if (!TextUtils.isEmpty(contact.getAvatarUrl())) {
                finalAvatarUrl = contact.getAvatarUrl();
            }
        }
        ContactLog.print("getNoteNameAndAvatarByUid uid:" + uid + " noteName:" + finalName + " avatarUrl:" + finalAvatarUrl);
        return new Pair<>(finalName, finalAvatarUrl);
    }

    @Override
    public void logout() {
        ContactLog.print("NDOSContact logout");
        // Only the database helper is released; the singleton stays registered with
        // ContactManager.
        DbHelper.getInstance().recycle();
    }

}
