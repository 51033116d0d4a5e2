/*
 * Contract for the contact operations the MDOSContact facade delegates to: reading and syncing
 * contacts, editing, adding, deleting and starring them, searching, and handling friend requests.
 * getContact and isFriend answer directly; every other method reports through a RequestCallback.
 */
package com.drarivo.contact;

import com.drarivo.contact.model.ContactModel;
import com.drarivo.contact.model.ContactModelList;
import com.drarivo.contact.model.FriendRequestModel;
import com.drarivo.contact.model.SearchResult;

import app.net.RequestCallback;

import java.util.ArrayList;
import java.util.List;

public interface MDOSContactManager {

    ContactModel getContact(String uid);

    @Deprecated
    void getContactByVersion(RequestCallback<ContactModelList> callback, long version);

    void syncContact(RequestCallback<List<ContactModel>> callback);

    void getContactAll(RequestCallback<List<ContactModel>> callback);

    /**
     * The range is given as start and end indexes rather than as an offset and a count.
     */
    void getContactByLimit(int startIndex, int endIndex, RequestCallback<List<ContactModel>> callback);

    /**
     * type takes one of MDOSContact's UPDATE_ codes, choosing which field value replaces.
     */
    void updateContact(String uid, final int type, String value, final ContactModel contactModel, RequestCallback<ContactModel> callback);

    @Deprecated
    void addContact(List<ContactModel> contacts, String verifyMessage, String fromChannel, String fromChannelId, String fromB, String version, RequestCallback callback);

    void addContact(ContactModel contact, String verifyMessage, String fromChannel, String fromChannelId, String fromB,
                    String version, RequestCallback callback);

    void deleteContact(String uid, RequestCallback callback);

    /**
     * Sets or clears the star flag for one contact.
     */
    void starContact(String uid, boolean star, RequestCallback<Void> callback);

    void acceptContact(FriendRequestModel friendRequestModel, String tag, String fromChannel, String fromB, RequestCallback<Void> callback);

    /**
     * A mobile lookup yields one SearchResult, while search by key yields a contact list.
     */
    void searchByMobile(String mobile, RequestCallback<SearchResult> callbackParent);

    void search(String key, RequestCallback<List<ContactModel>> callbackParent);

    /**
     * Requests details for several uids at once; the callback receives a single string.
     */
    void getUserDetailInfoByUids(ArrayList<String> uids, RequestCallback<String> callback);

    void getUnprocessedRequestCount(RequestCallback<Integer> callback);

    void starContactList(RequestCallback<List<ContactModel>> callback);

    @Deprecated
    void blacklistContact(String uid, boolean isBlacklist, RequestCallback<Void> callback);


    void getRequestData(RequestCallback<List<FriendRequestModel>> callback);

    void delRequestData(String requestId, RequestCallback callback);

    boolean isFriend(String uid);
}
