/*
 * Lets the user pick group members from a list the caller passes in, with a search box that
 * narrows the list by each member's contact name. The "groupUserInfos" extra becomes groupUsers,
 * and allUsers is a separate list that the adapter shows and the search reads. When a screen
 * opened with request code 0 returns RESULT_OK, the members are fetched again through CYClient,
 * and onSuccess rebuilds both lists. Closing the screen reports RESULT_OK to the caller.
 */
package com.huawei.kbz.chat.groupChat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.view_model.ContactViewModel;
import com.huawei.kbz.chat.databinding.ActivityAddAdminMembersBinding;
import com.huawei.kbz.chat.groupChat.adapter.AddAdminAdapter;
import com.huawei.kbz.chat.groupChat.model.GroupUserInfo;
import com.huawei.kbz.chat.storage.ChatRepository;
import com.huawei.payment.mvvm.DataBindingActivity;
import com.belrebex.chat.CYCallback;
import com.belrebex.chat.CYClient;
import com.belrebex.chat.CYGroupMember;

import app.chat.core.ChatUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import toolbar.ToolbarHelper;

import app.ui.listener.ActionClickListener;

import watcher.SimpleTextWatcher;

public class AddAdminActivity extends DataBindingActivity<ActivityAddAdminMembersBinding, ViewModel> implements CYCallback {

    public AddAdminAdapter adapter;
    public ContactViewModel contactViewModel;
    /**
     * Passed to the adapter and to ChatUtils.sortGroupMembers, so both use the same creator id.
     */
    public String createId;
    public ArrayList<GroupUserInfo> groupUsers;
    public long groupId;
    /**
     * Every search reads from this list; a reload replaces it with a new list rather than changing
     * it.
     */
    public ArrayList<GroupUserInfo> allUsers;
    /**
     * Parsed as a long to fetch members, so it must be a numeric string whenever a reload happens.
     */
    public String openId;
    @Override
    public final int getLayoutId() {
        return R.layout.activity_add_admin_members;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ToolbarHelper.setup(this,
                getString(R.string.add_admin), com.huawei.payment.mvvm.R.layout.common_toolbar);
        openId = getIntent().getStringExtra("openId");
        contactViewModel = ChatRepository.getViewModel(ContactViewModel.class);
        getIntent().getBooleanExtra("isGroupLeader",false);
        createId = getIntent().getStringExtra("createId");
        groupId  = getIntent().getLongExtra("groupId",0);
        //init recycler view
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AddAdminAdapter(createId);
        binding.recyclerView.setAdapter(adapter);
        groupUsers = (ArrayList<GroupUserInfo>) getIntent().getSerializableExtra("groupUserInfos");
        // The extra must be present, because copying a null list throws; the copy lets allUsers be
        // replaced later without touching groupUsers.
        allUsers = new ArrayList<>(groupUsers);
        adapter.submitList(allUsers);
        adapter.itemClickListener = new ActionClickListener(this, 3);
        binding.etSearch.addTextChangedListener(new SimpleTextWatcher(0) {
            @Override
            public void afterTextChanged(Editable s) {
                String searchText = s.toString();
                ArrayList<GroupUserInfo> list = new ArrayList<>();
                // An empty query shows the whole member list again, so clearing the box undoes any
                // filter.
                if (TextUtils.isEmpty(searchText)) {
                    list.addAll(allUsers);
                } else if (allUsers != null) {
                    for (GroupUserInfo info : allUsers) {
                        CYGroupMember statsItem = info.getCyGroupMember();
                        // A member without a CYGroupMember or a known contact is never matched by a non-empty query.
                        if (statsItem != null && contactViewModel.getContactFriendInfo(statsItem.getUid()) != null) {
                            String uid = statsItem.getUid();
                            String userName = contactViewModel.getContactFriendInfo(uid).getUserName();
                            // Case-insensitive substring test on the contact user name,
                            // lower-cased with Locale.ROOT so device language has no effect; "an"
                            // matches both "Ana" and "JOAN".
                            if (userName.toLowerCase(Locale.ROOT).contains(searchText.toLowerCase(Locale.ROOT))) {
                                list.add(info);
                            }
                        }
                    }
                }
                adapter.submitList(list);
            }
        });
    }
    @Override
    public final void onSuccess(Object o) {
        List<CYGroupMember> cyGroupMembers = (List<CYGroupMember>) o;
        // groupUsers is cleared and refilled in place, while allUsers gets a fresh list, and each
        // member gets its own GroupUserInfo in each list.
        groupUsers.clear();
        cyGroupMembers = ChatUtils.sortGroupMembers(createId, cyGroupMembers);
        allUsers = new ArrayList<>();
        for (CYGroupMember cyGroupMember : cyGroupMembers) {
            groupUsers.add( new GroupUserInfo(cyGroupMember));
            allUsers.add( new GroupUserInfo(cyGroupMember));
        }
        // The reloaded list is shown unfiltered, whatever text is still in the search box.
        adapter.submitList(allUsers);

    }
    @Override
    public final void onFail(int errorCode, String errorMessage) {

    }


    @Override
    public final void finish() {
        // Set whenever finish runs, so the caller sees RESULT_OK however the screen is left.
        setResult(Activity.RESULT_OK);
        super.finish();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a screen opened with request code 0 that returns RESULT_OK triggers a reload; other
        // results leave the list as it is.
        if(requestCode == 0 && resultCode == Activity.RESULT_OK){
            CYClient.getInstance().getGroupMember(Long.parseLong(openId), this);
        }
    }
}
