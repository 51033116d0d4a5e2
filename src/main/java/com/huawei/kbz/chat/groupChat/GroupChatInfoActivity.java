/*
 * Shows a group chat's info screen. It parses the openId extra as the numeric group id and reads
 * the CYGroup from CYClient. From that it picks the creator or member UI, sets the mute switch,
 * and requests the member list, with the activity itself as the CYCallback. onSuccess sorts the
 * members into the shared members list and shows up to showAllThreshold of them in a five-column
 * grid, followed by extra entries. It also requests online status and banned flags, and queries
 * profiles in batches for uids that ContactViewModel lacks. onActivityResult reloads members,
 * banned flags or the description, depending on the request code.
 */
package com.huawei.kbz.chat.groupChat;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.camera.camera2.interop.d_2;
import androidx.lifecycle.ViewModel;
import androidx.navigation.c_2;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.astp.garsarex.ui.ActionClickListener;
import com.huawei.astp.garsarex.ui.ActionClickListener2;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.contact.data.QueryChatUserInfoRepository;
import com.huawei.kbz.chat.contact.view_model.ContactViewModel;
import com.huawei.kbz.chat.databinding.ActivityGroupChatInfoBinding;
import com.huawei.kbz.chat.groupChat.adapter.GroupUserInfoAdapter;
import com.huawei.kbz.chat.groupChat.model.GroupUserInfo;
import com.huawei.kbz.chat.storage.ChatRepository;
import com.huawei.payment.mvvm.DataBindingActivity;
import com.belrebex.chat.CYCallback;
import com.belrebex.chat.CYClient;
import com.belrebex.chat.CYConversation;
import com.belrebex.chat.CYGroup;
import com.belrebex.chat.CYGroupMember;

import app.torlemex.ClickActionListener;
import app.torlemex.ClickDispatcher3;

import app.click2.ClickDispatcher;

import app.group.GroupMembersLoadCallback;
import app.group.GroupMuteClickListener;
import app.group.GroupOnlineStatusCallback;

import app.im.ImManager;

import java.util.ArrayList;
import java.util.List;

import app.engine.launch.ViewClickDispatcher;

import app.chat.core.ChatUtils;
import app.chat.core.GroupMemberUtils;

import app.util.SharedPreferencesHelper;

import app.listeners.ClickRouter;

import toolbar.ToolbarHelper;

@Route(path = "/chat/group_info")
public class GroupChatInfoActivity extends DataBindingActivity<ActivityGroupChatInfoBinding, ViewModel> implements CYCallback {
    /**
     * Used both as the start index of the displayed sublist and as the "nothing missing" size
     * check.
     */
    public static final int DEFAULT_CODE = 0;
    /**
     * Holds the full sorted list from the last onSuccess. The displayed list holds the same
     * GroupUserInfo objects, so refreshBannedStatus marking entries here also changes what the
     * grid shows.
     */
    public final ArrayList<GroupUserInfo> members = new ArrayList<>();
    public GroupUserInfoAdapter memberAdapter;
    public boolean isCreator;
    public String openId;
    public long groupId;
    /**
     * Set to 13 for the creator and 14 otherwise. It caps how many members the grid shows and
     * decides when the "view all" row appears.
     */
    public int showAllThreshold;
    public String groupCreatorId;
    public ContactViewModel contactViewModel;
    public boolean isMuted;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarHelper.setup(this, getString(R.string.chat_messages), com.huawei.payment.mvvm.R.layout.common_toolbar);
        openId = getIntent().getStringExtra("openId");
        // The openId extra must be a decimal number; otherwise Long.parseLong throws and creation
        // fails.
        groupId = Long.parseLong(openId);
        contactViewModel = ChatRepository.getViewModel(ContactViewModel.class);
        CYGroup cyGroup = CYClient.getInstance().getGroup(groupId);
        // If the group is not known locally, the screen is left without listeners and without a
        // member request. memberAdapter then stays null.
        if (cyGroup == null) return;
        groupCreatorId = cyGroup.getCreateId();
        binding.editGroupDesValue.setText(cyGroup.getNotice());
        // 判断当前用户是否是群主
        String localOpenId = (String) SharedPreferencesHelper.getValue("", "openId");
        isCreator = TextUtils.equals(groupCreatorId, localOpenId);
        // 根据角色设置 UI
        if (isCreator) {
            binding.editGroupName.setVisibility(View.VISIBLE);
            binding.lineGroupName.setVisibility(View.VISIBLE);
            binding.tvExitGroupChat.setText(getString(R.string.delete_the_group_chat));
            binding.addAdmin.setVisibility(View.VISIBLE);
        } else {
            binding.editGroupName.setVisibility(View.GONE);
            binding.lineGroupName.setVisibility(View.GONE);
            binding.tvExitGroupChat.setText(getString(R.string.exit_the_group_chat));
            binding.addAdmin.setVisibility(View.GONE);
        }
        CYConversation conversation = ImManager.getInstance().getConversation(openId, "GroupChat");
        if (conversation != null) {
            isMuted = conversation.isMute();
            // The switch is shown inverted: checked means the conversation is not muted.
            binding.muteSwitch.setChecked(!isMuted);
        }
        binding.muteSwitch.setOnClickListener(new GroupMuteClickListener(this, conversation));
        int memberCount = cyGroup.getMemberCount();
        ChatLogger.logDebugWithTag("GroupChatInfoActivity", "onCreate: memberCount " + memberCount);
        // Example: for a creator, 14 members is more than 13, so "view all" shows. For a
        // non-creator with 14 members, 14 is not more than 14, so it stays hidden.
        showAllThreshold = isCreator ? 13 : 14;
        if (memberCount > showAllThreshold) {
            binding.llViewAllGroupMembers.setVisibility(View.VISIBLE);
        } else {
            binding.llViewAllGroupMembers.setVisibility(View.GONE);
        }
        // The count is wrapped in full-width parentheses, for example "（20）".
        binding.viewAllGroupMembers.setText(getString(R.string.view_all_group_members) + "（" + memberCount + "）");
        // This is asynchronous. The member list arrives in this activity's onSuccess, and failures
        // go to its empty onFail.
        CYClient.getInstance().getGroupMember(groupId, this);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        memberAdapter = new GroupUserInfoAdapter(groupCreatorId);
        memberAdapter.itemClickListener = new d_2(this, 6);
        binding.recyclerView.setAdapter(memberAdapter);
        binding.tvExitGroupChat.setOnClickListener(new ActionClickListener(this, 12));
        binding.editGroupName.setOnClickListener(new c_2(this, 14));
        binding.llSearch.setOnClickListener(new ViewClickDispatcher(this, 10));
        binding.llViewAllGroupMembers.setOnClickListener(new ClickDispatcher(this, 11));
        binding.addAdmin.setOnClickListener(new ClickActionListener(this, 14));
        binding.clearChatHistory.setOnClickListener(new ClickDispatcher3(this, 12));
        binding.membersManager.setOnClickListener(new ActionClickListener2(this, 13));
        binding.editGroupDesValue.setOnClickListener(new ClickRouter(this, 17));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_group_chat_info;
    }

    @Override
    public final void onSuccess(Object result) {
        // The result is cast without a check and must be a List of CYGroupMember.
        List<CYGroupMember> cyGroupMembers = (List<CYGroupMember>) result;
        // Clearing first keeps a reload triggered from onActivityResult from duplicating entries.
        members.clear();
        for (CYGroupMember cyGroupMember : ChatUtils.sortGroupMembers(groupCreatorId, cyGroupMembers)) {
            members.add(new GroupUserInfo(cyGroupMember));
        }
        ArrayList<GroupUserInfo> displayedMembers = new ArrayList<>();
        // Example with threshold 14: 20 members display indices 0–13, while 10 members display all
        // 10. A new list is built so the entries added below never land in members.
        displayedMembers.addAll(members.size() > showAllThreshold ? members.subList(DEFAULT_CODE, showAllThreshold) : members);
        // Online status and profile lookups cover only the displayed members, not the whole group.
        ArrayList<String> userIds = GroupMemberUtils.getUids(displayedMembers);
        CYClient.getInstance().getUserOnlineStatus(userIds, new GroupOnlineStatusCallback(this));
        refreshBannedStatus();
        //没有联系人抓取单独的人信息
        ArrayList<String> tempList = new ArrayList<>();
        for (String uid : userIds) {
            if (!contactViewModel.contactInfos.containsKey(uid)) {
                tempList.add(uid);
            }
        }
        // The batch limit is read from stored config and falls back to 50 when the value does not
        // parse. Example: with a limit of 50 and 120 missing uids, the loop sends three requests
        // covering [0,50), [50,100) and [100,120).
        if (tempList.size() != DEFAULT_CODE) {
            int batchQueryLimit = 50;
            try {
                batchQueryLimit = Integer.parseInt((String) SharedPreferencesHelper.getValue(String.valueOf(50), "QUERY_CHAT_USER_INFO_LIMIT"));
            } catch (NumberFormatException e) {
                // 配置无效时使用默认值 50
            }
            int i = 0;
            while (i < tempList.size()) {
                // Copying the subList gives each request its own list, independent of tempList.
                ArrayList<String> batchList = new ArrayList<>(tempList.subList(i, Math.min(tempList.size(), i + batchQueryLimit)));
                QueryChatUserInfoRepository queryChatUserInfoRepository = new QueryChatUserInfoRepository(batchList);
                queryChatUserInfoRepository.sendRequest(new GroupMembersLoadCallback(this));
                i += batchQueryLimit;
            }
        }
        // 获取当前用户的 openId
        String currentOpenId = (String) SharedPreferencesHelper.getValue("", "openId");
        boolean groupAdministratorOrOwner = false;
        // Only the displayed members are checked. A current user beyond the threshold is not
        // matched, so the flag stays false.
        for (GroupUserInfo groupUserInfo : displayedMembers) {
            if (groupUserInfo.getCyGroupMember() == null) continue;
            if (TextUtils.equals(groupUserInfo.getCyGroupMember().getUid(), currentOpenId) && groupUserInfo.getCyGroupMember().getType() == 2) {
                groupAdministratorOrOwner = true;
                break;
            }
        }
        // A GroupUserInfo(1) entry always follows the members. A GroupUserInfo(2) entry is added
        // only for the creator or for a displayed member of type 2 who is the current user.
        displayedMembers.add(new GroupUserInfo(1));
        // 群主或管理员额外追加类型为 2 的条目
        if (isCreator || groupAdministratorOrOwner) {
            displayedMembers.add(new GroupUserInfo(2));
        }
        memberAdapter.submitList(displayedMembers);
        // 群主或管理员显示群管理入口，并可编辑群公告
        if (isCreator || groupAdministratorOrOwner) {
            binding.editGroupName.setVisibility(View.VISIBLE);
            binding.membersManager.setVisibility(View.VISIBLE);
            binding.editGroupDesValue.setClickable(true);
            binding.editGroupDesValue.setEnabled(true);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1000 finishes the screen whatever the result code. The other codes act only on
        // RESULT_OK, and code 4 also needs the returned data.
        if (requestCode == 1000) {
            finish();
        }
        if (requestCode == 0 && resultCode == RESULT_OK) {
            CYClient.getInstance().getGroupMember(groupId, this);
        }
        if (requestCode == 3 && resultCode == RESULT_OK) {
            refreshBannedStatus();
        }
        if (requestCode == 4 && resultCode == RESULT_OK && data != null) {
            String description = data.getStringExtra("description");
            binding.editGroupDesValue.setText(description);
        }
    }

    /**
     * Failures are ignored, so the grid keeps whatever was last submitted.
     */
    @Override
    public final void onFail(int errorCode, String errorMsg) {
    }

    /**
     * Fetches the group's gap members using the group token, then marks each entry in members as
     * banned if its uid appears in the returned list, and clears the flag otherwise. The flags
     * change in place on objects the adapter already holds, so the adapter is notified of a full
     * data change instead of being given a new list.
     */
    public final void refreshBannedStatus() {
        CYGroup cyGroup = CYClient.getInstance().getGroup(groupId);
        if (cyGroup != null) {
            CYClient.getInstance().getGapMembers(groupId, cyGroup.getGroupToken(), new CYCallback() {
                @SuppressLint("NotifyDataSetChanged")
                @Override
                public void onSuccess(Object data) {
                    List<CYGroupMember> cyGroupMembers = (List<CYGroupMember>) data;
                    if (members != null && cyGroupMembers != null) {
                        for (GroupUserInfo member : members) {
                            boolean isBaned = false;
                            for (CYGroupMember temp : cyGroupMembers) {
                                // Every entry in members is built from a CYGroupMember in
                                // onSuccess, so getCyGroupMember is called here without a null
                                // check.
                                if (TextUtils.equals(member.getCyGroupMember().getUid(), temp.getUid())) {
                                    isBaned = true;
                                    break;
                                }
                            }
                            if (isBaned) {
                                member.setBaned(true);
                            } else {
                                member.setBaned(false);
                            }
                        }
                    }
                    if (memberAdapter != null) {
                        memberAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onFail(int errorCode, String errorMsg) {
                    // On failure the error is only logged, and existing banned flags stay as they
                    // were.
                    ChatLogger.logError(errorMsg);
                }
            });
        }
    }
}
