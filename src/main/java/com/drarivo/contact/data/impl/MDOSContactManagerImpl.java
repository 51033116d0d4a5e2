/*
 * Serves contact requests from the local contact database and from friend-center calls. Each call
 * tells the callback it has started, on the caller's thread. It then either answers at once from
 * the database or sends an asynchronous friend-center request, whose reply writes the database (on
 * the client's callback thread) and then reports back. Synchronisation is incremental: a
 * friend-list version kept in preferences per user marks how far the database has come, and each
 * page of changes advances it. A request that cannot be sent fails at once with code -1.
 */
package com.drarivo.contact.data.impl;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.drarivo.contact.ContactLog;
import com.drarivo.contact.MDOSContactManager;
import com.drarivo.contact.data.DbContactManager;
import com.drarivo.contact.data.mapper.ContactMapper;
import com.drarivo.contact.db.entity.ContactEntity;
import com.drarivo.contact.model.ContactModel;
import com.drarivo.contact.model.ContactModelList;
import com.drarivo.contact.model.FriendRequestModel;
import com.drarivo.contact.model.SearchResult;
import com.drarivo.contact.protocol.friendcenter.AcceptFriendCallback;
import com.drarivo.contact.protocol.friendcenter.AddFriendBatchCallback;
import com.drarivo.contact.protocol.friendcenter.AddFriendCallback;
import com.drarivo.contact.protocol.friendcenter.DelRequestDataCallback;
import com.drarivo.contact.protocol.friendcenter.FriendAddInfo;
import com.drarivo.contact.protocol.friendcenter.FriendCenterClient;
import com.drarivo.contact.protocol.friendcenter.FriendInfo;
import com.drarivo.contact.protocol.friendcenter.FriendRequestInfo;
import com.drarivo.contact.protocol.friendcenter.GetFriendDataCallback;
import com.drarivo.contact.protocol.friendcenter.GetRequestDataCallback;
import com.drarivo.contact.protocol.friendcenter.GetUnReadRequestCntCallback;
import com.drarivo.contact.protocol.friendcenter.GetUserDetailInfosCallback;
import com.drarivo.contact.protocol.friendcenter.ModifyFriendCustomFieldCallback;
import com.drarivo.contact.protocol.friendcenter.ModifyFriendDescriptionCallback;
import com.drarivo.contact.protocol.friendcenter.ModifyFriendMobileCallback;
import com.drarivo.contact.protocol.friendcenter.ModifyFriendNoteNameCallback;
import com.drarivo.contact.protocol.friendcenter.ReadAllRequestCallback;
import com.drarivo.contact.protocol.friendcenter.RemoveFriendCallback;
import com.drarivo.contact.protocol.friendcenter.SearchMobileCallback;
import com.drarivo.contact.protocol.friendcenter.SetFriendStarCallback;
import com.drarivo.contact.protocol.friendcenter.UnfiendInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import account.AccountManager;
import app.net.DrariVoPrefs;
import app.net.RequestCallback;

/**
 * The contact center: friends kept in the contact database and brought up to date from the friend
 * center (FriendCenterClient) by version; changes go to the friend center first and then to the
 * database. Answers and failures reach their callbacks on the main thread, where the callers touch
 * their screens and live data; a null callback is allowed.
 */
public class MDOSContactManagerImpl implements MDOSContactManager {

    /**
     * The user id is added to this prefix, so each account that signs in on the device keeps its
     * own friend-list version.
     */
    private static final String VERSION_KEY = "contact_version_";

    private final ContactMapper mapper = new ContactMapper();

    /**
     * One static handler shared by all instances, so every result is delivered through the main
     * looper's queue.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * On the main thread the runnable runs at once, before the caller returns; on any other thread
     * it is posted and runs later, in posting order.
     */
    private static void onMain(Runnable run) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            run.run();
        } else {
            MAIN.post(run);
        }
    }

    /**
     * onSuccess and onFinally run together in one main-thread task, so nothing else on the main
     * thread runs between them.
     */
    private static <T> void succeed(RequestCallback<T> callback, T data) {
        if (callback != null) {
            onMain(() -> {
                callback.onSuccess(data);
                callback.onFinally();
            });
        }
    }

    /**
     * The failure is logged even when there is no callback. The exception message carries the call
     * name and the code, where -1 means the request never left the client.
     */
    private static void fail(RequestCallback<?> callback, String call, int code) {
        ContactLog.print(call + " failed: " + code);
        if (callback != null) {
            onMain(() -> {
                callback.onException(new Exception(call + " failed: " + code));
                callback.onFinally();
            });
        }
    }

    /**
     * Unlike the other two helpers, this runs on the calling thread right away, so onStart always
     * comes before onSuccess or onException.
     */
    private static void start(RequestCallback<?> callback) {
        if (callback != null) {
            callback.onStart();
        }
    }

    /** The friend list version this user's database has reached (0: none yet). */
    private static long version() {
        String value = DrariVoPrefs.getInstance().getString(VERSION_KEY + AccountManager.getInstance().getUserId());
        try {
            // A stored value that is not a number counts as 0, like a missing one, so the next
            // sync starts over from 0.
            return TextUtils.isEmpty(value) ? 0 : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static void saveVersion(long version) {
        DrariVoPrefs.getInstance().putString(VERSION_KEY + AccountManager.getInstance().getUserId(), String.valueOf(version));
    }

    @Override
    public ContactModel getContact(String uid) {
        // A synchronous database read that returns null when the database has no row for the uid.
        ContactEntity entity = DbContactManager.getInstance().query(uid);
        return entity == null ? null : mapper.transFromEntity(entity);
    }

    @Override
    public void getContactByVersion(RequestCallback<ContactModelList> callback, long version) {
        start(callback);
        // Only fetches and maps one page. It neither writes the database nor moves the stored
        // version, so the caller must pass list.version back to get the next page.
        boolean sent = FriendCenterClient.get().async_getFriendData(version, new GetFriendDataCallback() {
            @Override
            public void process(int errcode, ArrayList<FriendInfo> friends, ArrayList<UnfiendInfo> unfriends, long gmtTime, boolean hasMore) {
                if (errcode != 0) {
                    fail(callback, "getFriendData", errcode);
                    return;
                }
                ContactModelList list = new ContactModelList();
                list.contacts = mapper.transFromAces(friends);
                list.deletedUids = mapper.transFromUnFriend(unfriends);
                // The server's gmtTime becomes the version the caller should ask from next.
                list.version = gmtTime;
                list.hasMore = hasMore;
                succeed(callback, list);
            }
        });
        if (!sent) {
            fail(callback, "getFriendData", -1);
        }
    }

    /** Brings the database up to date from the stored version, page by page; the changed friends to the callback. */
    @Override
    public void syncContact(RequestCallback<List<ContactModel>> callback) {
        start(callback);
        // Starts from the stored version with an empty list, which the recursive pages below fill.
        sync(version(), new ArrayList<>(), callback);
    }

    private void sync(long version, List<ContactModel> changed, RequestCallback<List<ContactModel>> callback) {
        boolean sent = FriendCenterClient.get().async_getFriendData(version, new GetFriendDataCallback() {
            @Override
            public void process(int errcode, ArrayList<FriendInfo> friends, ArrayList<UnfiendInfo> unfriends, long gmtTime, boolean hasMore) {
                if (errcode != 0) {
                    fail(callback, "getFriendData", errcode);
                    return;
                }
                // The page goes into the database before its version is saved. If the process
                // stops between the two, the next sync asks for the same page again, and no page
                // is skipped.
                DbContactManager.getInstance().refreshAll(mapper.transfrom(friends), mapper.transFromUnFriend(unfriends));
                saveVersion(gmtTime);
                // Only added or changed friends are collected. Removed ones affect the database
                // but not the list handed on.
                changed.addAll(mapper.transFromAces(friends));
                // Paging goes on only while the server says there is more and the version has
                // moved. For example, from 100 a reply of gmtTime 250 with hasMore asks again from
                // 250, but a reply of 100 with hasMore stops here. Without this check the same
                // page would be fetched without end.
                if (hasMore && gmtTime != version) {
                    sync(gmtTime, changed, callback);
                } else {
                    succeed(callback, changed);
                }
            }
        });
        if (!sent) {
            // A page that cannot be sent fails the whole sync, though earlier pages are already
            // stored and their version saved.
            fail(callback, "getFriendData", -1);
        }
    }

    /** Syncs with the friend center, then hands on every friend in the database. */
    @Override
    public void getContactAll(RequestCallback<List<ContactModel>> callback) {
        // The wrapper is never null, so syncContact always gets a callback even when the caller
        // passes none. Its onStart is what calls start for the caller.
        syncContact(new RequestCallback<List<ContactModel>>() {
            @Override
            public void onStart() {
                start(callback);
            }

            @Override
            public void onSuccess(List<ContactModel> changed) {
                // The page list from the sync is ignored, and the full database contents are read
                // once the sync has finished.
                succeed(callback, mapper.transFromEntity(DbContactManager.getInstance().query()));
            }

            @Override
            public void onException(Exception e) {
                // fail already runs this wrapper on the main thread, so the caller's callback is
                // called directly here with no second post. The null check is here because the
                // wrapper itself is never null.
                if (callback != null) {
                    callback.onException(e);
                    callback.onFinally();
                }
            }
        });
    }

    @Override
    public void getContactByLimit(int startIndex, int endIndex, RequestCallback<List<ContactModel>> callback) {
        start(callback);
        // A synchronous database read. When called on the main thread, onSuccess runs before this
        // method returns.
        succeed(callback, mapper.transFromEntity(DbContactManager.getInstance().query(startIndex, endIndex)));
    }

    /** Types as MDOSContact.UPDATE_*: note name, mobile and description have calls of their own; others go as a custom field. */
    @Override
    public void updateContact(String uid, int type, String value, ContactModel contactModel, RequestCallback<ContactModel> callback) {
        start(callback);
        boolean sent;
        // Types 0, 1 and 2 use their own friend-center calls. Every other type goes to the
        // custom-field call, with the type itself as the field.
        if (type == 0) {
            sent = FriendCenterClient.get().async_modifyFriendNoteName(uid, value, new ModifyFriendNoteNameCallback() {
                @Override
                public void process(int errcode, long gmtTime) {
                    updated(errcode, uid, type, value, contactModel, callback);
                }
            });
        } else if (type == 1) {
            sent = FriendCenterClient.get().async_modifyFriendMobile(uid, value, new ModifyFriendMobileCallback() {
                @Override
                public void process(int errcode, long gmtTime) {
                    updated(errcode, uid, type, value, contactModel, callback);
                }
            });
        } else if (type == 2) {
            sent = FriendCenterClient.get().async_modifyFriendDescription(uid, value, new ModifyFriendDescriptionCallback() {
                @Override
                public void process(int errcode, long gmtTime) {
                    updated(errcode, uid, type, value, contactModel, callback);
                }
            });
        } else {
            sent = FriendCenterClient.get().async_modifyFriendCustomField(uid, type, value, new ModifyFriendCustomFieldCallback() {
                @Override
                public void process(int errcode, long gmtTime) {
                    updated(errcode, uid, type, value, contactModel, callback);
                }
            });
        }
        // Covers all four branches, since each one sets sent.
        if (!sent) {
            fail(callback, "updateContact", -1);
        }
    }

    private void updated(int errcode, String uid, int type, String value, ContactModel contactModel, RequestCallback<ContactModel> callback) {
        if (errcode != 0) {
            fail(callback, "updateContact", errcode);
            return;
        }
        // The database changes only after the friend center has agreed, and for every type,
        // including custom fields that have no model setter below.
        DbContactManager.getInstance().update(uid, type, value);
        if (contactModel != null) {
            if (type == 0) {
                contactModel.setNoteName(value);
            } else if (type == 1) {
                contactModel.setMobile(value);
            } else if (type == 2) {
                contactModel.setDescription(value);
            } else if (type == 3) {
                // Type 3 sets the deleted flag: "true" in any letter case (parseBoolean ignores
                // case) or "1" makes it true, and anything else, such as "yes", makes it false.
                contactModel.setDel(Boolean.parseBoolean(value) || "1".equals(value));
            }
        }
        // The same model object, changed in place, goes to the callback. It may be null if the
        // caller passed none.
        succeed(callback, contactModel);
    }

    @Override
    public void addContact(List<ContactModel> contacts, String verifyMessage, String fromChannel, String fromChannelId, String fromB,
                           String version, RequestCallback callback) {
        start(callback);
        ArrayList<FriendAddInfo> infos = new ArrayList<>();
        // The batch sends only each contact's uid and mobile. Names, notes and avatars are not
        // sent.
        for (ContactModel contact : contacts) {
            FriendAddInfo info = new FriendAddInfo();
            info.setUserId(contact.getUid());
            info.setMobile(contact.getMobile());
            infos.add(info);
        }
        boolean sent = FriendCenterClient.get().async_addFriendBatch(infos, verifyMessage, fromChannel, fromChannelId, fromB, new AddFriendBatchCallback() {
            @Override
            public void process(int ret) {
                if (ret != 0) {
                    fail(callback, "addFriendBatch", ret);
                } else {
                    // A batch add changes no local data, because new friends arrive through a
                    // later sync.
                    succeed(callback, null);
                }
            }
        });
        if (!sent) {
            fail(callback, "addFriendBatch", -1);
        }
    }

    /** A friend request: the user asked, then the request's own fields (the channel ones may be empty). */
    @Override
    public void addContact(ContactModel contact, String verifyMessage, String fromChannel, String fromChannelId, String fromB,
                           String version, RequestCallback callback) {
        start(callback);
        // Every text field goes through empty, so a missing value is sent as an empty string,
        // never as null.
        boolean sent = FriendCenterClient.get().async_addFriend(empty(contact.getUid()), empty(contact.getMobile()), empty(contact.getName()),
                empty(contact.getNoteName()), empty(contact.getDescription()), empty(contact.getAvatarUrl()), empty(verifyMessage),
                empty(fromChannel), empty(fromChannelId), empty(fromB), empty(version), new AddFriendCallback() {
                    @Override
                    public void process(int ret) {
                        if (ret != 0) {
                            fail(callback, "addFriend", ret);
                        } else {
                            succeed(callback, null);
                        }
                    }
                });
        if (!sent) {
            fail(callback, "addFriend", -1);
        }
    }

    private static String empty(String value) {
        return value == null ? "" : value;
    }

    @Override
    public void deleteContact(String uid, RequestCallback callback) {
        start(callback);
        boolean sent = FriendCenterClient.get().async_removeFriend(uid, new RemoveFriendCallback() {
            @Override
            public void process(int errcode, long gmtTime) {
                if (errcode != 0) {
                    fail(callback, "removeFriend", errcode);
                    return;
                }
                // The friend is removed locally through the same path a sync uses for unfriends,
                // without waiting for the next sync.
                DbContactManager.getInstance().refreshAll(null, Collections.singletonList(uid));
                succeed(callback, null);
            }
        });
        if (!sent) {
            fail(callback, "removeFriend", -1);
        }
    }

    @Override
    public void starContact(String uid, boolean star, RequestCallback<Void> callback) {
        start(callback);
        boolean sent = FriendCenterClient.get().async_setFriendStar(uid, star, new SetFriendStarCallback() {
            @Override
            public void process(int errcode, long gmtTime) {
                if (errcode != 0) {
                    fail(callback, "setFriendStar", errcode);
                    return;
                }
                ContactEntity entity = DbContactManager.getInstance().query(uid);
                // A friend missing from the database gets no row, but the call is still reported
                // as a success.
                if (entity != null) {
                    entity.setStar(star);
                    DbContactManager.getInstance().insertOrReplace(entity);
                }
                succeed(callback, null);
            }
        });
        if (!sent) {
            fail(callback, "setFriendStar", -1);
        }
    }

    /** Accepts a request; the new friend comes into the database with the sync that follows. */
    @Override
    public void acceptContact(FriendRequestModel friendRequestModel, String tag, String fromChannel, String fromB, RequestCallback<Void> callback) {
        start(callback);
        boolean sent = FriendCenterClient.get().async_acceptFriend(empty(friendRequestModel.getUid()), empty(friendRequestModel.getMobile()),
                empty(tag), empty(fromChannel), empty(fromB), new AcceptFriendCallback() {
                    @Override
                    public void process(int ret, long acceptId) {
                        if (ret != 0) {
                            fail(callback, "acceptFriend", ret);
                            return;
                        }
                        // The sync is started with no callback, and success is reported at once
                        // without waiting for it. The new friend may therefore not be in the
                        // database yet when the caller's onSuccess runs.
                        syncContact(null);
                        succeed(callback, null);
                    }
                });
        if (!sent) {
            fail(callback, "acceptFriend", -1);
        }
    }

    @Override
    public void searchByMobile(String mobile, RequestCallback<SearchResult> callbackParent) {
        start(callbackParent);
        boolean sent = FriendCenterClient.get().async_searchMobile(mobile, new SearchMobileCallback() {
            @Override
            public void process(int errcode, String result, boolean isFriend, boolean hasMore) {
                if (errcode != 0) {
                    fail(callbackParent, "searchMobile", errcode);
                    return;
                }
                SearchResult searchResult = new SearchResult();
                searchResult.result = result;
                searchResult.isFriend = isFriend;
                searchResult.hasMore = hasMore;
                succeed(callbackParent, searchResult);
            }
        });
        if (!sent) {
            fail(callbackParent, "searchMobile", -1);
        }
    }

    /** Friends whose note name, name or mobile holds the key, from the database. */
    @Override
    public void search(String key, RequestCallback<List<ContactModel>> callbackParent) {
        start(callbackParent);
        // A synchronous database search that makes no friend-center call.
        succeed(callbackParent, mapper.transFromEntity(DbContactManager.getInstance().search(key)));
    }

    @Override
    public void getUserDetailInfoByUids(ArrayList<String> uids, RequestCallback<String> callback) {
        start(callback);
        boolean sent = FriendCenterClient.get().async_getUserDetailInfos(uids, new GetUserDetailInfosCallback() {
            @Override
            public void process(int errcode, String infos) {
                if (errcode != 0) {
                    fail(callback, "getUserDetailInfos", errcode);
                } else {
                    succeed(callback, infos);
                }
            }
        });
        if (!sent) {
            fail(callback, "getUserDetailInfos", -1);
        }
    }

    @Override
    public void getUnprocessedRequestCount(RequestCallback<Integer> callback) {
        start(callback);
        boolean sent = FriendCenterClient.get().async_getUnReadRequestCnt(0, new GetUnReadRequestCntCallback() {
            @Override
            public void process(int errcode, long gmtTime, int count, boolean hasMore) {
                if (errcode != 0) {
                    fail(callback, "getUnReadRequestCnt", errcode);
                } else {
                    // Only the count is handed on. The reply's gmtTime and hasMore are dropped.
                    succeed(callback, count);
                }
            }
        });
        if (!sent) {
            fail(callback, "getUnReadRequestCnt", -1);
        }
    }

    @Override
    public void starContactList(RequestCallback<List<ContactModel>> callback) {
        start(callback);
        // Answered from the database at once, with no sync first.
        succeed(callback, mapper.transFromEntity(DbContactManager.getInstance().query(true)));
    }

    /** The friend center keeps no blacklist of friends: reported as failed. */
    @Override
    @Deprecated
    public void blacklistContact(String uid, boolean isBlacklist, RequestCallback<Void> callback) {
        start(callback);
        // No request is sent. The caller gets onStart and then, through the main thread, a failure
        // with code -1.
        fail(callback, "blacklistContact (not served by the friend center)", -1);
    }

    @Override
    public void getRequestData(RequestCallback<List<FriendRequestModel>> callback) {
        start(callback);
        boolean sent = FriendCenterClient.get().async_getRequestData(0, new GetRequestDataCallback() {
            @Override
            public void process(int errcode, ArrayList<FriendRequestInfo> requests, ArrayList<String> uids, long gmtTime, boolean hasMore) {
                if (errcode != 0) {
                    fail(callback, "getRequestData", errcode);
                } else {
                    // Only the first reply is used. hasMore is not followed up, and the extra uid
                    // list is not used either.
                    succeed(callback, mapper.transFromAace(requests));
                }
            }
        });
        if (!sent) {
            fail(callback, "getRequestData", -1);
        }
    }

    public void readAllRequest(RequestCallback<Void> callback) {
        start(callback);
        boolean sent = FriendCenterClient.get().async_readAllRequest(new ReadAllRequestCallback() {
            @Override
            public void process(int errcode) {
                if (errcode != 0) {
                    fail(callback, "readAllRequest", errcode);
                } else {
                    // No local data changes, because read state lives only on the friend center.
                    succeed(callback, null);
                }
            }
        });
        if (!sent) {
            fail(callback, "readAllRequest", -1);
        }
    }

    @Override
    public void delRequestData(String requestId, RequestCallback callback) {
        start(callback);
        boolean sent = FriendCenterClient.get().async_delRequestData(requestId, new DelRequestDataCallback() {
            @Override
            public void process(int ret) {
                if (ret != 0) {
                    fail(callback, "delRequestData", ret);
                } else {
                    // Only the friend center changes, and the database is left as it is.
                    succeed(callback, null);
                }
            }
        });
        if (!sent) {
            fail(callback, "delRequestData", -1);
        }
    }

    @Override
    public boolean isFriend(String uid) {
        // Answers from the local database alone, so a friend added since the last sync reads as
        // not a friend.
        return DbContactManager.getInstance().isFriend(uid);
    }
}
