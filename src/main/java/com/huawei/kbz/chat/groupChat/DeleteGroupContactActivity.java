/*
 * Lists the group members the current user may remove and lets them be picked for deletion.
 * initData reads the group id and members from the intent. It drops the creator, drops all type-2
 * members when the current user is type 2, and drops the entry matching the current user. The
 * remaining GroupUserInfo list is submitted to DeleteGroupContactAdapter. Members carry no names,
 * so search and the scroll listener resolve each uid to a ContactFriendInfo through
 * ContactViewModel. shownUsers mirrors whatever list was last submitted, and selection changes
 * return through contactsSource to update the selected strip and the confirm count.
 */
package com.huawei.kbz.chat.groupChat;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.SharedPreferencesHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.common.exception.BaseException;
import com.huawei.kbz.base.BaseActivity;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.constant.Config;
import com.huawei.kbz.chat.contact.adapter.TopSmoothScroller;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.view_model.ContactViewModel;
import com.huawei.kbz.chat.contact.widget.LetterSideBar;
import com.huawei.kbz.chat.databinding.ActivitySelectGroupContactBinding;
import com.huawei.kbz.chat.groupChat.adapter.DeleteGroupContactAdapter;
import com.huawei.kbz.chat.groupChat.adapter.SelectedGroupContactAdapter;
import com.huawei.kbz.chat.groupChat.model.GroupUserInfo;
import com.huawei.kbz.chat.storage.ChatRepository;
import com.belrebex.chat.CYClient;
import com.belrebex.chat.CYGroup;
import com.belrebex.chat.CYGroupMember;

import app.torlemex.ClickDispatcher;

import request.RequestCallback;

import app.chat.core.ChatUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import watcher.SimpleTextWatcher;

@Route(path = "/chat/deleteGroupMembers")
public class DeleteGroupContactActivity extends BaseActivity {


    public static final int DEFAULT_INDEX = 0;
    public ActivitySelectGroupContactBinding binding;
    public Intent intent;
    public ContactViewModel viewModel;
    public DeleteGroupContactAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * Maps a side-bar letter to a boxed Integer position. The letter listener casts values to int,
     * so only Integers may be stored.
     */
    public HashMap letterPositions;
    /**
     * Members left after removeManager and the current user's removal; the search always filters
     * from this full list.
     */
    public ArrayList<GroupUserInfo> groupUsers;
    /**
     * The list last submitted to the adapter. The scroll listener indexes it with layout
     * positions, so it must change together with every submitList call.
     */
    private List<GroupUserInfo> shownUsers;
    /**
     * Decimal group id. removeManager parses it with Long.parseLong, so a missing or non-numeric
     * extra throws there.
     */
    public String groupId;

    public DeleteGroupContactActivity() {
        Pattern.compile("[a-zA-Z]");
    }

    @Override
    public final int getContentLayoutId() {
        binding = ActivitySelectGroupContactBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The shared select-contacts layout is reused, with the title and section label replaced
        // for deletion.
        binding.chatTitle.setText(R.string.delete_contact);
        binding.tvContact.setText(R.string.enterprise_contacts);
        return -1;
    }


    @Override
    public final void initData() {
        intent = getIntent();

        ChatUtils.setImmersiveStatusBar(this,true);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                ChatUtils.getStatusBarHeight(this));
        binding.statusBar.setLayoutParams(params);
        groupId=getIntent().getStringExtra("openId");
        ArrayList<GroupUserInfo> users = (ArrayList<GroupUserInfo>) getIntent().getSerializableExtra("groupUserInfos");

        // A member carrying only the current user's uid, read from shared preferences under
        // openId, is wrapped so it can be removed from the list by equality. The removal hits an
        // entry only if GroupUserInfo equality matches on this uid.
        CYGroupMember owner = new CYGroupMember();
        String myId = (String) SharedPreferencesHelper.getValue("", "openId");
        owner.setUid(myId);
        GroupUserInfo owner2 = new GroupUserInfo(owner);

        // removeManager runs first so it still sees the current user's own entry when working out
        // whether that user is type 2. Removing the user first would make isManager always false.
        this.groupUsers = removeManager(users);
        this.groupUsers.remove(owner2);

        letterPositions = new HashMap<>();
        //默认选中元素
        ArrayList<String> defaultSelectedIds = new ArrayList<>();
        String shareType = intent.getStringExtra("ShareType");
        if(!TextUtils.isEmpty(shareType)){
            boolean isTextShare = TextUtils.equals(shareType,"1");
            boolean isOffical = TextUtils.equals(shareType, String.valueOf(Config.MessageType.SHARE_OFFICAL_CARD.getCode()));
            boolean shareProduct = TextUtils.equals(shareType, String.valueOf(Config.MessageType.PRODUCT.getCode()));
            boolean isProgram = TextUtils.equals(shareType, String.valueOf(Config.MessageType.SHARE_MINI_PROGRAM.getCode()));
        }


        viewModel =
                ChatRepository.getViewModel(ContactViewModel.class);

        binding.imageBack.setOnClickListener(v->{
            DeleteGroupContactActivity.this.finish();
        });
        // 设置 RecyclerView 和 LayoutManager
        layoutManager = new LinearLayoutManager(this);
        binding.rvFriend.setLayoutManager(layoutManager);

        adapter = new DeleteGroupContactAdapter();

        // Set before the first submitList so the scroll listener indexes the same list the adapter
        // shows.
        shownUsers = groupUsers;
        adapter.submitList(groupUsers);

        //设置选中联系人
        SelectedGroupContactAdapter selectedGroupContactAdapter = new SelectedGroupContactAdapter(new ArrayList<>());
        // The adapter reports its current selection here. No selection hides the selected strip,
        // and two picks make the confirm label end in （2）. The strip receives a read-only wrapper,
        // so it cannot change the adapter's list.
        adapter.contactsSource =
                new RequestCallback<List<ContactFriendInfo>>() {
                    @Override
                    public void onSuccess(List<ContactFriendInfo> result) {
                        if(result.isEmpty()){
                            binding.llSelectedLayout.setVisibility(View.GONE);
                        }else {
                            binding.llSelectedLayout.setVisibility(View.VISIBLE);
                        }
                        binding.btnConfirm.setText(getString(R.string.confirm) + "（"+result.size()+"）");
                        selectedGroupContactAdapter.setNewData(Collections.unmodifiableList(result));
                    }

                    // Only onSuccess affects the screen; the other callbacks do nothing.
                    @Override
                    public void onError(BaseException e) {

                    }

                    @Override
                    public void onLoading(List<ContactFriendInfo> objectIList) {

                    }

                    @Override
                    public void onComplete() {

                    }
                };
        binding.selectRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,false));
        binding.selectRecyclerView.setAdapter(selectedGroupContactAdapter);
        binding.rvFriend.setAdapter(adapter);

        binding.sideBar.setOnTouchLetterChangeListener(new LetterSideBar.OnTouchLetterChangeListener() {
            @Override
            public void onLetterChanged(String letter) {
                // 处理侧边栏选中的字母，例如滚动到对应位置
                // 例如可以根据选中的字母滚动到列表中对应位置
                if (letterPositions.containsKey(letter)) {
                    // Scrolls to the stored position minus one: a stored 3 brings row 2 to the
                    // top. A stored 0 is skipped, since it would target -1.
                    int position = (int) letterPositions.get(letter);
                    if (position != 0) {
                        RecyclerView.SmoothScroller smoothScroller = new TopSmoothScroller(DeleteGroupContactActivity.this);
                        smoothScroller.setTargetPosition(position - 1);
                        layoutManager.startSmoothScroll(smoothScroller);
                    }
                }
            }
        });

        binding.rvFriend.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    int firstCompletelyVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    // -1 means no row is laid out, for example after a search with no match.
                    if (-1 == firstCompletelyVisibleItemPosition) {
                        return;
                    }
                   // Adapter positions index shownUsers, so this read stays correct only while
                   // shownUsers is the submitted list.
                   GroupUserInfo userInfo = shownUsers.get(firstCompletelyVisibleItemPosition);

                    CYGroupMember member = userInfo.getCyGroupMember();
                    // Names come from the contact cache by uid. A member with no cached contact
                    // leaves the side bar unchanged.
                    ContactFriendInfo contactInfo = viewModel.getContactFriendInfo(member.getUid());
                    if (contactInfo == null) {
                        return;
                    }
                    String name = contactInfo.getUserName();
                    if (TextUtils.isEmpty(name)) {
                        return;
                    }
                    // The first character of the upper-cased, trimmed name picks the letter, so
                    // "bob" selects B. A name of only spaces becomes empty and selects #.
                    String key = name.toUpperCase(Locale.ENGLISH).trim();
                    if (TextUtils.isEmpty(key)) {
                        binding.sideBar.setChoosePosition("#");
                    } else {
                        binding.sideBar.setChoosePosition(String.valueOf(key.charAt(0)));
                    }
                }

            }
        });

        // Confirm clicks go to ClickDispatcher with this activity and the code 13.
        binding.btnConfirm.setOnClickListener(new ClickDispatcher(this, 13));

        binding.etSearch.addTextChangedListener(new SimpleTextWatcher(0) {
            @Override
            public void afterTextChanged(Editable s) {
                // Empty text shows every remaining member, including those without a cached
                // contact. With text, members lacking a group member or a cached contact are left
                // out. The rest match when the contact name contains the text ignoring case, so
                // "an" matches "Ann".
                String key = s.toString();
                List<GroupUserInfo> resultList = new ArrayList<>();
                if (TextUtils.isEmpty(key)) {
                    // 搜索框为空时显示全部成员
                    resultList.addAll(groupUsers);
                } else {
                    if(groupUsers != null){
                        for (GroupUserInfo data : groupUsers) {
                            CYGroupMember groupMember = data.getCyGroupMember();
                            if(groupMember==null) continue;

                            ContactFriendInfo info = viewModel.getContactFriendInfo(groupMember.getUid());
                            if (info == null) continue;

                            if (info.getUserName().toLowerCase(Locale.ROOT).contains(key.toLowerCase(Locale.ROOT))) {
                                resultList.add(data);
                            }
                        }
                    }
                }

                // Assigned together with submitList so scroll lookups stay aligned with the shown
                // rows.
                shownUsers = resultList;
                adapter.submitList(resultList);
            }
        });
    }

    /**
     * 移除群主，自己是管理员时同时移除管理员
     */
    private ArrayList<GroupUserInfo> removeManager(ArrayList<GroupUserInfo> list){
        // When the client has no cached group for groupId, the passed list is returned unfiltered.
        String myUserId = (String) SharedPreferencesHelper.getValue("", "openId");
        ArrayList<GroupUserInfo> tempList = list;
        CYGroup cyGroup = CYClient.getInstance().getGroup(Long.parseLong(groupId));
        if(cyGroup!=null) {
            boolean isManager = false;
            // isManager is set when the current user's entry has type 2. The loop stops at that
            // entry, and isManager stays false if the user is not in the list.
            for (GroupUserInfo userInfo : tempList) {
                if (userInfo.getCyGroupMember()!=null && TextUtils.equals(userInfo.getCyGroupMember().getUid(), myUserId)) {
                    if (userInfo.getCyGroupMember().getType() == 2) {
                        isManager = true;
                        break;
                    }
                }

            }

            ArrayList<GroupUserInfo> otherList = new ArrayList<>();
            // Example: creator A, current user M of type 2, C of type 2 and D of type 1 give [D].
            // If M were type 1 the result would be [M, C, D], and the caller then removes M.
            for (GroupUserInfo userInfo : tempList) {
                //owner和自己是管理员，不删除
                if (TextUtils.equals(userInfo.getCyGroupMember().getUid(), cyGroup.getCreateId())) {
                    continue;
                }

                if (isManager && userInfo.getCyGroupMember().getType() == 2) {
                    continue;
                }

                otherList.add(userInfo);
            }

            tempList = otherList;
        }

        return tempList;
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
