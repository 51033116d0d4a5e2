/*
 * Shows the full member list of a group. It receives a serialized GroupUserInfo list and an
 * isGroupLeader flag. At 50 or more members it shows the first 50 and installs a load-more
 * listener; otherwise it shows all members, plus two extra entries for a leader. The search field
 * filters the current displayed list by contact user name, ignoring case. Profiles missing from
 * ContactViewModel are queried in batches. A RESULT_OK for request 0 reloads the members through
 * CYClient and is passed back to the caller on finish.
 */
package com.huawei.kbz.chat.groupChat;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.camera.core.m1_2;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.CollectionUtils;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.contact.data.QueryChatUserInfoRepository;
import com.huawei.kbz.chat.contact.view_model.ContactViewModel;
import com.huawei.kbz.chat.databinding.ActivityGroupMembersBinding;
import com.huawei.kbz.chat.groupChat.adapter.GroupUserInfoAdapter;
import com.huawei.kbz.chat.groupChat.model.GroupUserInfo;
import com.huawei.kbz.chat.storage.ChatRepository;
import com.huawei.payment.mvvm.DataBindingActivity;
import com.belrebex.chat.CYCallback;
import com.belrebex.chat.CYClient;
import com.belrebex.chat.CYGroupMember;

import app.group.GroupMembersLoadMoreListener;
import app.group.GroupMembersQueryCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.chat.core.GroupMemberUtils;

import app.util.SharedPreferencesHelper;

import toolbar.ToolbarHelper;

import watcher.SimpleTextWatcher;

@Route(path = "/chat/GroupMembers")
public class GroupMembersActivity extends DataBindingActivity<ActivityGroupMembersBinding, ViewModel> implements CYCallback {
    private static final int DEFAULT_CODE = 0;
    public ArrayList<GroupUserInfo> allMembers;
    public ArrayList<GroupUserInfo> displayedMembers;
    public GroupUserInfoAdapter memberAdapter;
    public String groupId;
    public boolean isGroupLeader;
    /**
     * pageOffset and pageSize bound the window [pageOffset, pageSize) of allMembers. After the
     * first page they advance to 50 and 100.
     */
    public int pageOffset = DEFAULT_CODE;
    public int pageSize = 50;
    public ContactViewModel contactViewModel;

    /**
     * Returned to the caller in finish. It stays 0, which is RESULT_CANCELED, until a reload
     * succeeds.
     */
    public int resultCode = DEFAULT_CODE;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarHelper.setup(this, getString(R.string.group_members), com.huawei.payment.mvvm.R.layout.common_toolbar);
        groupId = getIntent().getStringExtra("openId");
        contactViewModel = ChatRepository.getViewModel(ContactViewModel.class);
        // 是否为群主，由调用方传入
        isGroupLeader = getIntent().getBooleanExtra("isGroupLeader", false);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        memberAdapter = new GroupUserInfoAdapter();
        binding.recyclerView.setAdapter(memberAdapter);
        // The extra must be present, because size() is called on it next.
        allMembers = (ArrayList<GroupUserInfo>) getIntent().getSerializableExtra("groupUserInfos");
        // Example: 120 members display indices 0–49, and the window moves to [50,100). 30 members
        // display all 30, plus the extra entries for a leader. Exactly 50 takes the first branch,
        // so no extras are added.
        if (allMembers.size() >= 50) {
            displayedMembers = new ArrayList<>(allMembers.subList(pageOffset, pageSize));
            pageOffset += 50;  // 更新偏移量
            pageSize = pageOffset + 50;
            binding.refreshLayout.setOnLoadMoreListener(new GroupMembersLoadMoreListener(this)); // 加载更多
        } else {
            displayedMembers = new ArrayList<>(allMembers);
            if (isGroupLeader) {
                displayedMembers.add(new GroupUserInfo(1));
                displayedMembers.add(new GroupUserInfo(2));
            }
        }
        memberAdapter.submitList(displayedMembers);
        memberAdapter.itemClickListener = new m1_2(this, 7);
        // 设置搜索框文字变化监听器
        binding.etSearch.addTextChangedListener(new SimpleTextWatcher(DEFAULT_CODE) {
            @Override
            public void afterTextChanged(Editable s) {
                String query = s.toString();
                ArrayList<GroupUserInfo> groupedMemberList = new ArrayList<>();
                if (TextUtils.isEmpty(query)) {
                    groupedMemberList.addAll(displayedMembers);
                } else {
                    if (displayedMembers != null) {
                        for (GroupUserInfo item : displayedMembers) {
                            CYGroupMember member = item.getCyGroupMember();
                            // Entries without a group member, such as the extra items, or
                            // without a known contact never appear in search results.
                            if (member != null && contactViewModel.getContactFriendInfo(member.getUid()) != null) {
                                // Both sides are lowercased with Locale.ROOT, so matching does not
                                // depend on the device locale. For example, the query "Ann"
                                // matches "joANNa".
                                if (contactViewModel.getContactFriendInfo(member.getUid()).getUserName().toLowerCase(Locale.ROOT)
                                        .contains(query.toLowerCase(Locale.ROOT))) {
                                    groupedMemberList.add(item);
                                }
                            }
                        }
                    }
                }
                memberAdapter.submitList(groupedMemberList);
            }
        });
        // Runs once, for the first page only.
        loadMissingUserInfos();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_group_members;
    }

    @Override
    public final void onSuccess(Object data) {
        List<CYGroupMember> cyGroupMembers = (List<CYGroupMember>) data;
        // Rebuilds both lists from the full fetched list without paging, using separate
        // GroupUserInfo objects in each list. A previously installed load-more listener stays in
        // place.
        allMembers.clear();
        displayedMembers = new ArrayList<>();
        for (CYGroupMember cyGroupMember : cyGroupMembers) {
            allMembers.add(new GroupUserInfo(cyGroupMember));
            displayedMembers.add(new GroupUserInfo(cyGroupMember));
        }
        if (isGroupLeader) {
            displayedMembers.add(new GroupUserInfo(1));
            displayedMembers.add(new GroupUserInfo(2));
        }
        memberAdapter.submitList(displayedMembers);
    }

    @Override
    public final void onFail(int errorCode, String errorMsg) {
    }

    public final void loadMissingUserInfos() {
        if (displayedMembers == null || CollectionUtils.isEmpty(displayedMembers)) {
            return;
        }
        ArrayList<String> uids = GroupMemberUtils.getUids(displayedMembers);
        //没有联系人抓取单独的人信息
        ArrayList<String> tempList = new ArrayList<>();
        for (String uid : uids) {
            if (!contactViewModel.contactInfos.containsKey(uid)) {
                tempList.add(uid);
            }
        }
        if (tempList.size() != DEFAULT_CODE) {
            int batchQueryLimit = 50;
            try {
                // The same default of 50 is used here. If the stored value does not parse, the
                // error is logged and 50 is kept.
                String batchLimit = (String) SharedPreferencesHelper.getValue(String.valueOf(50), "QUERY_CHAT_USER_INFO_LIMIT");
                batchQueryLimit = Integer.parseInt(batchLimit);
            } catch (NumberFormatException e) {
                ChatLogger.logError(e.getMessage());
            }
            int i = 0;
            while (i < tempList.size()) {
                ArrayList<String> batchList = new ArrayList<>(tempList.subList(i, Math.min(tempList.size(), i + batchQueryLimit)));
                QueryChatUserInfoRepository queryChatUserInfoRepository = new QueryChatUserInfoRepository(batchList);
                queryChatUserInfoRepository.sendRequest(new GroupMembersQueryCallback(this));
                i += batchQueryLimit;
            }
        }
    }

    @Override
    public final void finish() {
        // setResult must come before super.finish so the caller receives resultCode.
        setResult(resultCode);
        super.finish();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The groupId string is parsed again here, so it must be numeric for the reload.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            CYClient.getInstance().getGroupMember(Long.parseLong(groupId), this);
            this.resultCode = resultCode;
        }
    }
}
