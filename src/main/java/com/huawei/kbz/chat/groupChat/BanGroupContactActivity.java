/*
 * Shows one group's members as a searchable contact list for picking members to ban. initData
 * reads the group id and member list from the launching intent and looks up each member's uid in
 * the ContactViewModel contact cache. It passes the resulting contacts, plus the raw members, to
 * BanGroupContactAdapter. The adapter reports selection changes back through contactsSource, which
 * drives the selected-members strip and the confirm count. Two text fields, a letter side bar and
 * a scroll listener all work on the adapter's list. Last, members are requested through
 * CYClient.getGapMembers and delivered to BanMemberLoadCallback, which receives this activity.
 */
package com.huawei.kbz.chat.groupChat;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.group.BanMemberLoadCallback;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.astp.garsarex.ui.ClickDispatcher3;
import com.huawei.common.exception.BaseException;
import com.huawei.kbz.base.BaseActivity;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.constant.Config;
import com.huawei.kbz.chat.contact.adapter.TopSmoothScroller;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.model.ContactInfo;
import com.huawei.kbz.chat.contact.view_model.ContactViewModel;
import com.huawei.kbz.chat.contact.widget.LetterSideBar;
import com.huawei.kbz.chat.databinding.ActivitySelectGroupContactBinding;
import com.huawei.kbz.chat.groupChat.adapter.BanGroupContactAdapter;
import com.huawei.kbz.chat.groupChat.adapter.SelectedGroupContactAdapter;
import com.huawei.kbz.chat.groupChat.model.GroupUserInfo;
import com.huawei.kbz.chat.storage.ChatRepository;
import com.belrebex.chat.CYClient;
import com.belrebex.chat.CYGroup;

import request.RequestCallback;

import app.chat.core.ChatUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import watcher.SimpleTextWatcher;

@Route(path = "/chat/banGroupMembers")
public class BanGroupContactActivity extends BaseActivity {


    public static final int DEFAULT_INDEX = 0;
    public ActivitySelectGroupContactBinding binding;
    public Intent intent;
    public ContactViewModel viewModel;
    public BanGroupContactAdapter adapter;
    /**
     * Holds ContactFriendInfo objects, which the search and scroll code cast to that type. There
     * is one per group member that had a cached contact, in the member list's order.
     */
    public ArrayList contacts;
    public LinearLayoutManager layoutManager;
    /**
     * Maps a side-bar letter to an adapter position boxed as an Integer. The letter listener
     * unboxes it with an int cast, so every value must be an Integer.
     */
    public HashMap letterPositions;
    /**
     * Group id as a decimal string. It is passed to Long.parseLong before the client calls, so a
     * missing or non-numeric value throws NumberFormatException there.
     */
    public String groupId;
    /**
     * Members passed in by the caller. The extra must be present, because the contact-building
     * loop iterates this list directly.
     */
    public ArrayList<GroupUserInfo> groupUserInfos;

    public BanGroupContactActivity() {
        Pattern.compile("[a-zA-Z]");
    }

    @Override
    public final int getContentLayoutId() {
        // The layout is inflated through view binding and set as content here, so every view in
        // initData is reached through binding. -1 is returned in place of a layout resource.
        binding = ActivitySelectGroupContactBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.chatTitle.setText(R.string.select_contacts);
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
        groupUserInfos = (ArrayList<GroupUserInfo>) getIntent().getSerializableExtra("groupUserInfos");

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
            BanGroupContactActivity.this.finish();
        });
        // 设置 RecyclerView 和 LayoutManager
        layoutManager = new LinearLayoutManager(this);
        binding.rvFriend.setLayoutManager(layoutManager);

        contacts = new ArrayList<>();
        // Members with no entry in the view model's contactInfos cache are skipped, so contacts
        // can be shorter than groupUserInfos. For example, 5 members with 3 cached contacts give 3
        // rows.
        for (GroupUserInfo admin : groupUserInfos){
            ContactInfo contactInfo = viewModel.contactInfos.get(admin.getCyGroupMember().getUid());
            if(contactInfo == null) continue;

            contacts.add(contactInfo.getUserInfoDetail());
        }

        adapter = new BanGroupContactAdapter(this, contacts,groupUserInfos);
        //设置选中联系人
        SelectedGroupContactAdapter selectedGroupContactAdapter = new SelectedGroupContactAdapter(new ArrayList<>());
        // The adapter calls this with its current selection. An empty list hides the selected
        // strip, and the confirm label appends the count in full-width parentheses, so three picks
        // show the confirm string followed by （3）. The strip gets an unmodifiable view, so it
        // cannot alter the adapter's selection list.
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

                    @Override
                    public void onError(BaseException e) {

                    }

                    @Override
                    public void onLoading(List<ContactFriendInfo> resultList) {

                    }

                    @Override
                    public void onComplete() {

                    }
                };
        binding.selectRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,false));
        binding.selectRecyclerView.setAdapter(selectedGroupContactAdapter);
        binding.rvFriend.setAdapter(adapter);

        binding.editPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each change in the phone-number field runs the adapter's own Filter with the
                // whole current text.
                adapter.getFilter().filter(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.sideBar.setOnTouchLetterChangeListener(new LetterSideBar.OnTouchLetterChangeListener() {
            @Override
            public void onLetterChanged(String letter) {
                // 处理侧边栏选中的字母，例如滚动到对应位置
                // 例如可以根据选中的字母滚动到列表中对应位置
                if (letterPositions.containsKey(letter)) {
                    // The scroll target is the stored value minus one: a stored 5 scrolls row 4 to
                    // the top. A stored 0 is skipped, since it would give a target of -1.
                    int position = (int) letterPositions.get(letter);
                    if (position != 0) {
                        RecyclerView.SmoothScroller smoothScroller = new TopSmoothScroller(BanGroupContactActivity.this);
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
                    // -1 means no row is laid out, for example after a search with no match, so
                    // there is nothing to look up.
                    int firstCompletelyVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    if (-1 == firstCompletelyVisibleItemPosition) {
                        return;
                    }
                    // Indexes filteredContacts with a layout position, so this relies on the
                    // adapter showing exactly that list in that order.
                    ContactFriendInfo contactInfo = (ContactFriendInfo) adapter.filteredContacts.get(firstCompletelyVisibleItemPosition);
                    if (contactInfo == null) {
                        return;
                    }
                    String name = contactInfo.getUserName();
                    if (TextUtils.isEmpty(name)) {
                        return;
                    }
                    // The side-bar letter is the first character of the upper-cased, trimmed name,
                    // so "alice" selects A. A name of only spaces trims to empty and selects #.
                    // Locale.ENGLISH keeps upper-casing the same on every device language.
                    String key = name.toUpperCase(Locale.ENGLISH).trim();
                    if (TextUtils.isEmpty(key)) {
                        binding.sideBar.setChoosePosition("#");
                    } else {
                        binding.sideBar.setChoosePosition(String.valueOf(key.charAt(0)));
                    }
                }

            }
        });

        // Confirm clicks are handed to ClickDispatcher3 with this activity and the code 10.
        binding.btnConfirm.setOnClickListener(new ClickDispatcher3(this, 10));

        binding.etSearch.addTextChangedListener(new SimpleTextWatcher(0) {
            @Override
            public void afterTextChanged(Editable s) {
                // Empty text restores all contacts. Otherwise a row matches when its user name
                // contains the text, ignoring case, so "li" matches "Alice". Both sides are
                // lower-cased with Locale.ROOT, so the match does not change with device language.
                String key = s.toString();
                List<ContactFriendInfo> resultList = new ArrayList<>();
                if (TextUtils.isEmpty(key)) {
                    // 搜索框为空时显示全部联系人
                    resultList.addAll(contacts);
                } else {
                    if(contacts != null){
                        for (ContactFriendInfo data : (ArrayList<ContactFriendInfo>) contacts) {
                            if (data != null && data.getUserName().toLowerCase(Locale.ROOT).contains(key.toLowerCase(Locale.ROOT))) {
                                resultList.add(data);
                            }
                        }
                    }
                }
                // Both adapter lists point at the same new result list, so the scroll listener
                // reads the rows the list actually shows. notifyDataSetChanged then redraws the
                // whole list.
                adapter.allContacts = resultList;
                // 更新适配器以反映搜索结果
                adapter.filteredContacts = resultList;
                adapter.notifyDataSetChanged();
            }
        });

        // BanListener only keeps this activity, so the adapter's ban callbacks can reach this
        // screen.
        adapter.banContactListener = new BanListener(this);
        // 加载群成员
        CYGroup group = CYClient.getInstance().getGroup(Long.parseLong(groupId));
        if (group != null) {
            CYClient.getInstance().getGapMembers(Long.parseLong(groupId),group.getGroupToken(),new BanMemberLoadCallback(this));
        }
    }



    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * The list's ban listener: a long press on a banned member offers to lift the ban for this
     * screen's group.
     */
    public static final class BanListener implements BanGroupContactAdapter.BanContactListener {
        /**
         * Owning screen, fixed at construction.
         */
        public final BanGroupContactActivity activity;

        public BanListener(BanGroupContactActivity activity) {
            this.activity = activity;
        }
    }
}
