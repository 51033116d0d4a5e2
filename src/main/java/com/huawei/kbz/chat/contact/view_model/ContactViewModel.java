/*
 * Works on the contact map held by the ChatRepository singleton, keyed by openId, to look up
 * profiles, copy note names and record contacts. Saving first updates the map on the calling
 * thread, then queues a write of the same ContactInfo to the contact DAO on the storage executor,
 * so reads through this model see the change before the database does. The field refers to the
 * repository's map rather than a copy, so changes made here are visible to every other user of
 * that repository.
 */
package com.huawei.kbz.chat.contact.view_model;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.util.TimeUtils;

import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.model.ContactInfo;
import com.huawei.kbz.chat.storage.ChatDatabaseManager;
import com.huawei.kbz.chat.storage.ChatRepository;

import java.util.Map;

import scope.AppScopeViewModel;

public class ContactViewModel extends AndroidViewModel implements AppScopeViewModel {

    public Map<String, ContactInfo> contactInfos = ChatRepository.Holder.INSTANCE.contactInfoById;

    public ContactViewModel(Application application) {
        super(application);
    }

    /**
     * Returns null when the map is null, when the openId is absent or mapped to null, or when the
     * entry carries no detail. Otherwise it returns the entry's user detail.
     */
    public final ContactFriendInfo getContactFriendInfo(String openId) {
        if (contactInfos == null) {
            return null;
        }
        if (!contactInfos.containsKey(openId)) {
            return null;
        }
        if (contactInfos.get(openId) == null) {
            return null;
        }
        ContactInfo contactDetail = contactInfos.get(openId);
        if (contactDetail != null) return contactDetail.getUserInfoDetail();
        return null;
    }

    /**
     * Copies the cached note name onto infoDetail. An unknown openId or a missing cached detail
     * leaves infoDetail untouched. Because getNoteName never returns null, a cached contact
     * without a note name sets an empty one.
     */
    public final void fillNoteName(ContactFriendInfo infoDetail) {
        if (infoDetail == null) {
            return;
        }
        if (contactInfos.containsKey(infoDetail.getOpenId())) {
            ContactInfo contactDetail = contactInfos.get(infoDetail.getOpenId());
            if (contactDetail == null
                    || contactDetail.getUserInfoDetail() == null) {
                return;
            }
            infoDetail.setNoteName(contactDetail.getUserInfoDetail().getNoteName());
        }
    }

    public final void saveContact(ContactFriendInfo friendDetail) {
        if (friendDetail == null) {
            return;
        }
        // Stamps server time rather than device time before the record is cached and written.
        friendDetail.setLastUpdateTime(TimeUtils.getServerTime().getTime());
        // A fresh ContactInfo replaces any earlier entry for this openId instead of updating it.
        ContactInfo contactDetail = new ContactInfo(friendDetail.getOpenId());
        contactDetail.setUserInfoDetail(friendDetail);
        contactInfos.put(friendDetail.getOpenId(), contactDetail);
        ChatRepository repository = ChatRepository.Holder.INSTANCE;
        // Persist on the storage executor
        ChatDatabaseManager.executor.execute(() -> repository.contactDao.updateContact(contactDetail));
    }

    /**
     * Same as saveContact, but it persists through the contact DAO's insert instead of its
     * update.
     */
    public final void storeContact(ContactFriendInfo friendDetail) {
        if (friendDetail == null) return;
        friendDetail.setLastUpdateTime(TimeUtils.getServerTime().getTime());
        ContactInfo contactDetail = new ContactInfo(friendDetail.getOpenId());

        contactDetail.setUserInfoDetail(friendDetail);
        // As in saveContact, the map is updated before the database insert is queued.
        contactInfos.put(friendDetail.getOpenId(), contactDetail);
        ChatRepository repository = ChatRepository.Holder.INSTANCE;
        // Persist on the storage executor
        ChatDatabaseManager.executor.execute(() -> repository.contactDao.insertContact(contactDetail));
    }

    /**
     * Overridden to do nothing, so the shared map and any queued writes are left as they are.
     */
    @Override
    public final void onCleared() {}
}
