/*
 * Lets the user choose contacts to add to a group chat and is reached through the
 * "/chat/addGroupMembers" route. getContentLayoutId creates the binding, which initData then uses
 * to wire up the views. Contacts come from MDOSContact into contactsCallback. Ones the
 * ContactViewModel already knows are added to the shared contacts list at once, and unknown ids
 * are queried in pages and handed to AddGroupContactLoadCallback. After sorting, buildSectionIndex
 * maps each first letter to a list position: the side bar uses it to scroll the list, and
 * scrolling highlights the letter of the top row. Two text fields filter the list, and the adapter
 * reports the current selection through contactsSource, which updates the selected strip and the
 * confirm button.
 */
package com.huawei.kbz.chat.groupChat;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.group.AddGroupContactLoadCallback;
import app.group.ContactNameComparator;

import app.util.SharedPreferencesHelper;

import app.net.RequestCallback;

import app.chat.core.ChatUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.astp.garsarex.ui.ViewClickDispatcher;
import com.huawei.bank.transfer.activity.MultiTargetClickListener;
import com.huawei.common.exception.BaseException;
import com.huawei.kbz.base.BaseActivity;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.constant.Config;
import com.huawei.kbz.chat.contact.adapter.TopSmoothScroller;
import com.huawei.kbz.chat.contact.data.QueryChatUserInfoRepository;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.model.ContactInfo;
import com.huawei.kbz.chat.contact.view_model.ContactViewModel;
import com.huawei.kbz.chat.contact.widget.LetterSideBar;
import com.huawei.kbz.chat.databinding.ActivitySelectGroupContactBinding;
import com.huawei.kbz.chat.groupChat.adapter.AddGroupContactAdapter;
import com.huawei.kbz.chat.groupChat.adapter.SelectedGroupContactAdapter;
import com.huawei.kbz.chat.groupChat.model.GroupUserInfo;
import com.huawei.kbz.chat.storage.ChatRepository;
import com.drarivo.contact.MDOSContact;
import com.drarivo.contact.model.ContactModel;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import toast.ToastUtils2;

import watcher.SimpleTextWatcher;

@Route(path = "/chat/addGroupMembers")
public class AddGroupContactActivity extends BaseActivity {
    public static final int ZERO_INDEX = 0;
    public ActivitySelectGroupContactBinding binding;
    public LinearLayoutManager layoutManager;
    public ArrayList<ContactFriendInfo> contacts;
    public AddGroupContactAdapter contactAdapter;
    public ContactViewModel contactViewModel;

    /**
     * Used by isLetter. Only ASCII letters match, so names that start with any other character
     * fall under the "#" section.
     */
    public final Pattern letterPattern = Pattern.compile("[a-zA-Z]");
    public Intent intent;
    /**
     * Maps a section letter to its 1-based position in the sorted contacts, as built by
     * buildSectionIndex; the side bar listener subtracts one.
     */
    public HashMap<String, Integer> letterPositions;
    /**
     * Section letters in the order they first appear in the sorted contacts.
     */
    public ArrayList<String> sectionLetters;
    public String openId;
    /**
     * Existing group members from the caller, given to the adapter together with the contacts.
     */
    public ArrayList<GroupUserInfo> groupUserInfos;

    @Override
    public final void initData() {
        intent = getIntent();
        ChatUtils.setImmersiveStatusBar(this, true);
        // The status bar placeholder is given the height that ChatUtils reports for the status
        // bar.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ChatUtils.getStatusBarHeight(this));
        binding.statusBar.setLayoutParams(params);
        openId = getIntent().getStringExtra("openId");
        groupUserInfos = (ArrayList<GroupUserInfo>) getIntent().getSerializableExtra("groupUserInfos");
        letterPositions = new HashMap<>();
        sectionLetters = new ArrayList<>();
        String shareType = intent.getStringExtra("ShareType");
        if (!TextUtils.isEmpty(shareType)) {
            if (TextUtils.equals(shareType, "1")) {
            } else if (TextUtils.equals(shareType, String.valueOf(Config.MessageType.SHARE_OFFICAL_CARD.getCode()))) {  //公众号卡片
            } else if (TextUtils.equals(shareType, String.valueOf(Config.MessageType.PRODUCT.getCode()))) {  //商品
            } else if (TextUtils.equals(shareType, String.valueOf(Config.MessageType.SHARE_MINI_PROGRAM.getCode()))) {  //分享小程序
            }
        }
        contactViewModel = ChatRepository.getViewModel(ContactViewModel.class);
        binding.imageBack.setOnClickListener(new MultiTargetClickListener(this, 12));
        layoutManager = new LinearLayoutManager(this);
        binding.rvFriend.setLayoutManager(layoutManager);
        contacts = new ArrayList<>();
        MDOSContact.getInstance().getContactAll(contactsCallback);
        // The adapter gets the same contacts list that contactsCallback later clears and fills,
        // plus the current group members.
        contactAdapter = new AddGroupContactAdapter(this, contacts, groupUserInfos);
        SelectedGroupContactAdapter selectedGroupContactAdapter = new SelectedGroupContactAdapter(new ArrayList<>());
        contactAdapter.contactsSource = new request.RequestCallback()  {

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(BaseException e) {

            }


            @Override
            public void onSuccess(Object o) {
                // Receives the current selection. The selected strip shows only while at least one
                // contact is picked, and the button shows the confirm label followed by the count
                // in full-width brackets, e.g. "（3）".
                List dataList = (List) o;
                if (!dataList.isEmpty()) {
                    binding.llSelectedLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.llSelectedLayout.setVisibility(View.GONE);
                }
                binding.btnConfirm.setText(getString(R.string.confirm) + "（" + dataList.size() + "）");
                // The strip adapter gets an unmodifiable view of the selection list.
                selectedGroupContactAdapter.setNewData(Collections.unmodifiableList(dataList));

            }

            @Override
            public void onLoading(Object o) {

            }

        };
        binding.selectRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.selectRecyclerView.setAdapter(selectedGroupContactAdapter);
        binding.rvFriend.setAdapter(contactAdapter);
        binding.editPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change in the phone number field runs the adapter's own Filter on the new
                // text.
                contactAdapter.getFilter().filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.sideBar.setOnTouchLetterChangeListener(new LetterSideBar.OnTouchLetterChangeListener() {
            @Override
            public void onLetterChanged(String letter) {
                // Only letters that have a section move the list; touches on other letters do
                // nothing.
                if (letterPositions.containsKey(letter)) {
                    int position = letterPositions.get(letter);
                    if (position != 0) {
                        RecyclerView.SmoothScroller smoothScroller = new TopSmoothScroller(AddGroupContactActivity.this);
                        // Stored positions are 1-based, so one is subtracted: a section stored at
                        // 3 scrolls to adapter row 2.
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
                RecyclerView.LayoutManager layoutManager1 = recyclerView.getLayoutManager();
                if (layoutManager1 instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutmanager = (LinearLayoutManager) layoutManager1;
                    int position = linearLayoutmanager.findFirstVisibleItemPosition();
                    // -1 means no row is visible, for example while the list is empty.
                    if (position == -1) {
                        return;
                    }
                    // Reads filteredContacts, so the position matches the rows the adapter
                    // currently shows.
                    ContactFriendInfo fkContacts = contactAdapter.filteredContacts.get(position);
                    if (fkContacts != null && !TextUtils.isEmpty(fkContacts.getUserName())) {
                        // The name is upper-cased with Locale.ENGLISH, so "bob" highlights "B" and
                        // a name starting with a digit highlights "#".
                        String currentLetter = fkContacts.getUserName().toUpperCase(Locale.ENGLISH).trim();
                        if (!TextUtils.isEmpty(currentLetter) && isLetter(String.valueOf(currentLetter.charAt(0)))) {
                            binding.sideBar.setChoosePosition(String.valueOf(currentLetter.charAt(0)));
                        } else {
                            binding.sideBar.setChoosePosition("#");
                        }
                    }
                }
            }
        });
        binding.btnConfirm.setOnClickListener(new ViewClickDispatcher(this, 16));
        binding.etSearch.addTextChangedListener(new SimpleTextWatcher(0) {
            @Override
            public void afterTextChanged(Editable s) {
                String searchText = s.toString();
                ArrayList<ContactFriendInfo> list = new ArrayList<>();
                if (TextUtils.isEmpty(searchText)) {
                    list.addAll(contacts);
                } else if (contacts != null) {
                    for (ContactFriendInfo info : contacts) {
                        if (info != null) {
                            String userName = info.getUserName();
                            // Case-insensitive substring match with Locale.ROOT; null entries are
                            // skipped, and an empty query restores every contact.
                            if (userName.toLowerCase(Locale.ROOT).contains(searchText.toLowerCase(Locale.ROOT))) {
                                list.add(info);
                            }
                        }
                    }
                }
                // Both adapter lists now point at this result, so the phone number field's Filter
                // works only within it until the search box is cleared.
                contactAdapter.allContacts = list;
                contactAdapter.filteredContacts = list;
                contactAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * Receives every contact from MDOSContact, rebuilds contacts and starts server lookups for
     * contacts the view model does not know yet.
     */
    public final RequestCallback contactsCallback = new RequestCallback() {

        @Override
        public void onException(Exception e) {
            // A failure only shows the exception text in a long toast, and contacts keeps its
            // earlier content.
            ToastUtils2.show(Toast.LENGTH_LONG, e.toString());
        }

        @Override
        public void onSuccess(Object o) {
            List<ContactModel> data = (List<ContactModel>) o;
            // Cleared first, so a repeat delivery replaces the entries instead of adding
            // duplicates.
            contacts.clear();
            ArrayList<String> uids = new ArrayList<>();
            HashMap<String, String> onBoardMISDN = new HashMap<>();
            if (data != null && data.size() > 0) {
                for (ContactModel model : data) {
                    // A uid already in contactInfos is resolved locally. If the value stored under
                    // it is null, the contact is skipped and is not queried either.
                    if (contactViewModel.contactInfos.containsKey(model.getUid())) {
                        ContactInfo contactInfo = contactViewModel.contactInfos.get(model.getUid());
                        if (contactInfo == null) continue;
                        ContactFriendInfo friendInfo = contactInfo.getUserInfoDetail();
                        // A non-empty note name from the phone contact overrides the stored one
                        // and is saved back through storeContact.
                        if (!TextUtils.isEmpty(model.getNoteName())) {
                            friendInfo.setNoteName(model.getNoteName());
                            contactViewModel.storeContact(friendInfo);
                        }
                        friendInfo.setMsisdn(model.getMobile());
                        contacts.add(friendInfo);
                    } else {
                        // Unknown uids are queued for lookup, and the map keeps each one's note
                        // name, or "" when there is none, for AddGroupContactLoadCallback.
                        onBoardMISDN.put(model.getUid(), TextUtils.isEmpty(model.getNoteName()) ? "" : model.getNoteName());
                        uids.add(model.getUid());
                    }
                }
            }
            // The list must be sorted before buildSectionIndex runs, because that method expects
            // names with the same first letter to sit next to each other.
            Collections.sort(contacts, new ContactNameComparator(AddGroupContactActivity.this));
            contactAdapter.notifyDataSetChanged();
            // With no locally resolved contacts, the empty view shows and the side bar hides; uids
            // still being looked up are not counted.
            if (contacts.size() > 0) {
                buildSectionIndex(contacts);
                binding.noFriendContainer.setVisibility(View.INVISIBLE);
                binding.sideBar.setVisibility(View.VISIBLE);
            } else {
                binding.noFriendContainer.setVisibility(View.VISIBLE);
                binding.sideBar.setVisibility(View.INVISIBLE);
            }
            if (uids.size() != 0) {
                // The page size defaults to 50. The stored "QUERY_CHAT_USER_INFO_LIMIT" value
                // replaces it when it parses as an int, and a missing or non-numeric value keeps
                // 50.
                int pageSize = 50;
                try {
                    String value = (String) SharedPreferencesHelper.getValue(String.valueOf(50), "QUERY_CHAT_USER_INFO_LIMIT");
                    pageSize = Integer.parseInt(value);
                } catch (NumberFormatException ignored) {

                }
                // Each page is a separate request: 120 unknown uids with a page size of 50 give
                // requests for uids 0–49, 50–99 and 100–119. Each subList is copied, so every
                // request holds its own list.
                for (int i = 0; i < uids.size(); i += pageSize) {
                    int end = Math.min(uids.size(), i + pageSize);
                    ArrayList<String> batchUids = new ArrayList<>(uids.subList(i, end));
                    new QueryChatUserInfoRepository(batchUids).sendRequest(new AddGroupContactLoadCallback(AddGroupContactActivity.this, onBoardMISDN));
                }
            }
            // The heading counts only the contacts resolved locally at this point, e.g.
            // "Contacts（12）".
            binding.tvContact.setText(MessageFormat.format("{0}（{1}）", getString(R.string.contacts), contacts.size()));
        }


        @Override
        public void onFinally() {

        }
    };

    @Override
    public final int getContentLayoutId() {
        // Sets the content view itself and returns -1 instead of a layout id; binding is assigned
        // here, and initData depends on it.
        binding = ActivitySelectGroupContactBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.chatTitle.setText(R.string.select_contacts);
        return -1;
    }

    /**
     * Walks the sorted list once and records the first 1-based index of each new first letter.
     * Blank names and names that start with a non-letter form a "#" section. For Alice, Amy, Bob,
     * 9Lives, Zoe in that order, the result is A→1, B→3, #→4, Z→5.
     */
    public final void buildSectionIndex(List<ContactFriendInfo> sortContacts) {
        letterPositions.clear();
        sectionLetters.clear();
        String previousLetter = "";
        int index = 0;
        for (ContactFriendInfo contact : sortContacts) {
            // index is increased before any skip, so it always equals the contact's 1-based
            // position in the list.
            index++;
            // A blank name that follows a "#" section joins that section without a new entry.
            if (TextUtils.isEmpty(contact.getUserName().trim()) && TextUtils.equals(previousLetter, "#")) {
                continue;
            }
            if (!TextUtils.isEmpty(contact.getUserName().trim())) {
                char currentChar = contact.getUserName().trim().toUpperCase(Locale.ENGLISH).charAt(0);
                // A name with the same letter as the previous section, or a non-letter start while
                // already in "#", stays in the current section.
                if (TextUtils.equals(previousLetter, String.valueOf(currentChar)) || !isLetter(String.valueOf(currentChar)) && TextUtils.equals(previousLetter, "#")) {
                    continue;
                }
                if (isLetter(String.valueOf(currentChar))) {
                    previousLetter = String.valueOf(contact.getUserName().trim().toUpperCase(Locale.ENGLISH).charAt(0));
                    sectionLetters.add(previousLetter);
                    letterPositions.put(previousLetter, index);
                    continue;
                }
            }
            // Reached for blank names and non-letter starts that open a new "#" run. If such names
            // are split up by lettered names, "#" is added again and its map entry moves to the
            // later index.
            previousLetter = "#";
            sectionLetters.add(previousLetter);
            letterPositions.put(previousLetter, index);
        }
    }

    /**
     * True when the string contains an ASCII letter anywhere; callers pass a single character, so
     * in practice it tests that character.
     */
    public final boolean isLetter(String char1) {
        Matcher matcher = letterPattern.matcher(char1);
        return matcher.find();
    }
}
