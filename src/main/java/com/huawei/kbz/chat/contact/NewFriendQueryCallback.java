/*
 * Rebuilds NewFriendActivity's new-friend list from the result of a friend-request query. Each
 * request is stored in friendMap by uid. A request whose sender is already in the view model's
 * contactInfos becomes a list entry at once. The remaining uids are fetched in batches, and a
 * NewFriendUserInfoCallback for each batch appends to the same list later. The list is sorted with
 * NewFriendComparator, and both the adapter and the empty-state view are refreshed here and again
 * in every batch callback.
 */
package com.huawei.kbz.chat.contact;

import android.util.Log;
import android.view.View;

import com.huawei.kbz.chat.contact.data.QueryChatUserInfoRepository;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.model.NewFriendInfo;
import com.drarivo.contact.model.FriendRequestModel;

import app.chat.core.DeletedFriendCache;
import app.im.ImManager;
import app.net.RequestCallback;
import app.util.SharedPreferencesHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class NewFriendQueryCallback extends RequestCallback {

    public final NewFriendActivity activity;

    public NewFriendQueryCallback(NewFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStart() {

    }

    @Override
    public final void onSuccess(Object data) {
        // The list is cleared first, so a null or empty result leaves it empty and shows the
        // empty-state view.
        List<FriendRequestModel> requestModels = (List<FriendRequestModel>) data;
        activity.friendList.clear();
        if (requestModels != null && requestModels.size() > 0) {
            ArrayList<String> openIdList = new ArrayList<>();
            for (FriendRequestModel requestModel : requestModels) {
                // friendMap must be filled before the batch requests go out, because
                // NewFriendUserInfoCallback looks up request models in it by openId.
                activity.friendMap.put(requestModel.getUid(), requestModel);
                if (activity.viewModel.contactInfos.containsKey(requestModel.getUid())) {
                    ContactFriendInfo contactFriendInfo = activity.viewModel.contactInfos.get(requestModel.getUid()).getUserInfoDetail();
                    // A cached contact with no detail adds no entry and is not queried either.
                    if (contactFriendInfo != null) {
                        NewFriendInfo newFriendInfo = new NewFriendInfo(contactFriendInfo.getAvatar(), contactFriendInfo.getUserName(), requestModel.getUid(), requestModel);
                        newFriendInfo.setPhoneNumber(requestModel.getMobile());
                        // 未添加且不在已删除列表中的请求才显示
                        if (newFriendInfo.isAdded() != 1) {
                            String uid = requestModel.getUid();
                            // The deleted-friend cache is reloaded for each qualifying request. A
                            // null map is replaced by an empty one so the lookup below never hits
                            // null.
                            DeletedFriendCache.loadDeletedFriends();
                            if (DeletedFriendCache.deletedFriendMap == null) {
                                DeletedFriendCache.deletedFriendMap = new HashMap<>();
                            }
                            // Only uids that have no entry in the deleted-friend map are shown.
                            if (DeletedFriendCache.deletedFriendMap.get(uid) == null) {
                                activity.friendList.add(newFriendInfo);
                            }
                        }
                    }
                } else {
                    openIdList.add(requestModel.getUid());
                }
            }
            if (openIdList.size() != 0) {
                // 接口查询用户详情
                // 分批次查询, 每批数量可配置, 默认 50
                int queryLimit = 50;
                try {
                    // Reads the QUERY_CHAT_USER_INFO_LIMIT setting, with "50" also passed to the
                    // lookup. A value that fails to parse keeps the limit at 50.
                    queryLimit = Integer.parseInt((String) SharedPreferencesHelper.getValue(String.valueOf(50), "QUERY_CHAT_USER_INFO_LIMIT"));
                } catch (NumberFormatException e) {
                    // 配置无效时使用默认值
                }
                // Example: 120 uncached uids with a limit of 50 give the ranges [0,50), [50,100)
                // and [100,120). Math.min keeps the last end within the list size. Each sublist is
                // copied so every repository owns its own list.
                for (int i = 0; i < openIdList.size(); i += queryLimit) {
                    ArrayList<String> subOpenIdList = new ArrayList<>(openIdList.subList(i, Math.min(openIdList.size(), i + queryLimit)));
                    QueryChatUserInfoRepository queryChatUserInfoRepository = new QueryChatUserInfoRepository(subOpenIdList);
                    queryChatUserInfoRepository.sendRequest(new NewFriendUserInfoCallback(activity));
                }
            }
            // This sort covers the cached entries only; each batch callback sorts again after it
            // appends.
            Collections.sort(activity.friendList, new NewFriendComparator());
        }
        activity.adapter.notifyDataSetChanged();
        if (activity.friendList.size() > 0) {
            // INVISIBLE hides the empty-state view but keeps its layout space.
            activity.binding.noFriendContainer.setVisibility(View.INVISIBLE);
        } else {
            activity.binding.noFriendContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onException(Exception e) {
        HashMap<String, Object> extraParams = new HashMap<>();
        extraParams.put("errorMsg", e.toString());
        extraParams.put("openId", ImManager.getInstance().connectToken);
        // The failure is only logged; the list and the views stay as they were.
        Log.e("NewFriendQueryCallback", "friend request query failed", e);
    }

    @Override
    public final void onFinally() {

    }
}
