/*
 * Handles clicks on a contact card message and on ignoring a pending friend entry, chosen by an
 * integer type fixed at construction. The ignore branch removes the entry from the new-friend
 * activity's list and records its uid in a shared deleted-friend map, which is persisted to
 * preferences as JSON. It then refreshes the adapter and the empty-state view. That branch reaches
 * the activity through the adapter's ignore listener, so it runs only when that listener is set,
 * and the listener must be the activity's IgnoreClickListener.
 */
package com.huawei.kbz.chat.chat_room.view_holder;

import android.view.View;

import app.util.SharedPreferencesHelper;

import com.blankj.utilcode.util.GsonUtils;
import com.huawei.kbz.chat.chat_room.message.customize.ContactCardMessageContent;
import com.huawei.kbz.chat.contact.NewFriendActivity;
import com.huawei.kbz.chat.contact.adapter.NewFriendAdapter;
import com.huawei.kbz.chat.contact.model.NewFriendInfo;

import app.chat.core.DeletedFriendCache;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

// Type:
// 0 -> ContactCardMessageContentViewHolder card click
// other -> NewFriendAdapter ignore click
public final class ContactClickListener implements View.OnClickListener {

    public final int type;

    public final Serializable data;

    public final Object target;

    public ContactClickListener(Object target, Serializable data, int type) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                ContactCardMessageContentViewHolder.dispatchContactCardClick((ContactCardMessageContentViewHolder) target,
                        (ContactCardMessageContent) data, view);
                break;
            default: {
                NewFriendAdapter adapter = (NewFriendAdapter) target;
                NewFriendInfo info = (NewFriendInfo) data;
                NewFriendAdapter.OnIgnoreClickListener listener = adapter.ignoreClickListener;
                if (listener != null) {
                    NewFriendActivity activity = ((NewFriendActivity.IgnoreClickListener) listener).activity;
                    ArrayList friendList = activity.friendList;
                    if (friendList != null && info != null) {
                        friendList.remove(info);
                        String uid = info.getUid();
                        DeletedFriendCache.loadDeletedFriends();
                        DeletedFriendCache.loadDeletedFriends();
                        // The map can still be null after loading, so it is created here before
                        // any lookup.
                        if (DeletedFriendCache.deletedFriendMap == null) {
                            DeletedFriendCache.deletedFriendMap = new HashMap<>();
                        }
                        // remember the ignored friend so it is not shown again
                        if (DeletedFriendCache.deletedFriendMap.get(uid) == null) {
                            DeletedFriendCache.deletedFriendMap.put(uid, uid);
                            // The whole map is written back under "delete_friend_map" only when a
                            // new uid was added, so ignoring a uid that is already stored skips
                            // the write.
                            SharedPreferencesHelper.putValue(GsonUtils.toJson(DeletedFriendCache.deletedFriendMap),
                                    "delete_friend_map");
                        }
                        activity.adapter.setList(activity.friendList);
                        int size = activity.friendList.size();
                        // The empty-state container is shown only when the list is empty; for
                        // example, removing the only entry gives size 0 and makes it visible.
                        activity.binding.noFriendContainer.setVisibility(size > 0 ? View.INVISIBLE : View.VISIBLE);
                    }
                }
                break;
            }
        }
    }
}
