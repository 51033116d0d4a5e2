/*
 * Screen for choosing group members from the user's contacts. initData asks MDOSContact for every
 * device contact through contactsCallback. That callback turns contacts the ContactViewModel
 * already knows into ContactFriendInfo rows, sorts them, refreshes the adapter and rebuilds the
 * A–Z index, and it queries unknown uids in batches. letterPositions and letters, built by
 * buildLetterIndex, are shared by the sidebar touch listener, which scrolls to a letter, and by
 * the scroll listener, which highlights the letter of the top row. Two text fields narrow the
 * list, and the adapter's selection callback drives the selected strip and the confirm button.
 */
package com.huawei.kbz.chat.groupChat;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.group.ContactNameComparator2;
import app.group.SelectGroupContactsCallback;

import app.util.SharedPreferencesHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.astp.macle.ui.ClickDispatcher2;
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
import com.huawei.kbz.chat.groupChat.adapter.SelectGroupContactAdapter;
import com.huawei.kbz.chat.groupChat.adapter.SelectedGroupContactAdapter;
import com.huawei.kbz.chat.storage.ChatRepository;
import com.drarivo.contact.MDOSContact;
import com.drarivo.contact.model.ContactModel;

import app.net.RequestCallback;

import app.chat.core.ChatUtils;


import album.preview.ActionClickListener2;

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

/**
 * Lets the user pick contacts for a group chat.
 */
@Route(path = "/chat/group_chat")
public class SelectGroupContactActivity extends BaseActivity {
    public static final int DEFAULT_POSITION = 0;

    /**
     * Matches a single ASCII letter, so containsLetter sends accented or other non-ASCII initials
     * to the '#' group.
     */
    public final Pattern letterPattern = Pattern.compile("[a-zA-Z]");

    public ActivitySelectGroupContactBinding binding;
    /**
     * Maps an index letter, or '#', to the 1-based position of its first contact in contacts; only
     * buildLetterIndex fills it.
     */
    public HashMap letterPositions;
    /**
     * Index letters in the order buildLetterIndex met them.
     */
    public ArrayList<String> letters;
    public Intent intent;

    public LinearLayoutManager layoutManager;

    /**
     * Full sorted list of ContactFriendInfo from the last contact load; contactAdapter is
     * constructed on this same list object, and the search field rebuilds its results from it.
     */
    public ArrayList contacts;
    public SelectGroupContactAdapter contactAdapter;

    public ContactViewModel contactViewModel;

    /**
     * Handles the device contact list: contacts the view model already holds are shown at once,
     * and the rest are collected with their note names for a server lookup.
     */
    public final RequestCallback contactsCallback = new RequestCallback<List<ContactModel>>() {
        @Override
        public void onSuccess(List<ContactModel> contactModelList) {
            // A null result returns before clear, so the list from any earlier load stays shown.
            if (contactModelList == null) {
                return;
            }
            contacts.clear();
            List<String> contactUids = new ArrayList<>();
            HashMap<String, String> remarks = new HashMap<>();
            if (contactModelList.size() > 0) {
                for (ContactModel contactModel : contactModelList) {
                    // The map may hold the uid with a null value; such entries are skipped rather
                    // than treated as unknown, so they are neither shown nor queried.
                    if (contactViewModel.contactInfos.containsKey(contactModel.getUid())) {
                        ContactInfo contact = contactViewModel.contactInfos.get(contactModel.getUid());
                        if (contact == null) {
                            continue;
                        }
                        ContactFriendInfo contactFriendInfo = contact.getUserInfoDetail();
                        // A device note name overrides the stored one and is written back through
                        // storeContact; an empty note leaves the stored name untouched.
                        if (!TextUtils.isEmpty(contactModel.getNoteName())) {
                            contactFriendInfo.setNoteName(contactModel.getNoteName());
                            contactViewModel.storeContact(contactFriendInfo);
                        }
                        contactFriendInfo.setMsisdn(contactModel.getMobile());
                        contacts.add(contactFriendInfo);
                    } else {
                        // Unknown uids keep their note name, or an empty string, and this same map
                        // is handed whole to every batch callback.
                        remarks.put(contactModel.getUid(), TextUtils.isEmpty(contactModel.getNoteName()) ? "" : contactModel.getNoteName());
                        contactUids.add(contactModel.getUid());
                    }
                }
            }
            // Sorting has to come before buildLetterIndex, because the index records the first
            // position of each initial and only merges contacts whose initials are adjacent.
            Collections.sort(contacts, new ContactNameComparator2(SelectGroupContactActivity.this));
            contactAdapter.notifyDataSetChanged();
            if (contacts.size() > 0) {
                buildLetterIndex(contacts);
                binding.noFriendContainer.setVisibility(View.INVISIBLE);
                binding.sideBar.setVisibility(View.VISIBLE);
            } else {
                binding.noFriendContainer.setVisibility(View.VISIBLE);
                binding.sideBar.setVisibility(View.INVISIBLE);
            }
            // The header reads, for example, '…（12）' with full-width parentheses, and it counts
            // only the contacts already shown, not those still being queried.
            binding.tvContact.setText(MessageFormat.format("{0}（{1}）", getString(R.string.contacts), contacts.size()));
            if (contactUids.size() != 0) {
                // Batch size defaults to 50 and is replaced by the stored
                // QUERY_CHAT_USER_INFO_LIMIT when that parses as an int; a non-numeric value keeps
                // 50.
                int limitNum = 50;
                try {
                    String limit = (String) SharedPreferencesHelper.getValue(String.valueOf(50), "QUERY_CHAT_USER_INFO_LIMIT");
                    limitNum = Integer.parseInt(limit);
                } catch (NumberFormatException ignored) {
                }
                for (int i = 0; i < contactUids.size(); i += limitNum) {
                    // Example with 120 uids and a limit of 50: sublists [0,50), [50,100) and
                    // [100,120), so three requests are sent. Each sublist is copied because
                    // subList is only a view of contactUids.
                    List<String> subContactUids = new ArrayList<>(contactUids.subList(i, Math.min(contactUids.size(), i + limitNum)));
                    new QueryChatUserInfoRepository(subContactUids)
                            .sendRequest(new SelectGroupContactsCallback(SelectGroupContactActivity.this, remarks));
                }
            }
        }

        @Override
        public void onFinally() {

        }

        @Override
        public void onException(Exception exception) {
            // On failure only the exception text is shown; contacts and the screen are left as
            // they were.
            ToastUtils2.show(1, exception.toString());
        }
    };

    /**
     * binding is dereferenced throughout and is assigned only in getContentLayoutId, so that
     * method has to have run before this one.
     */
    @Override
    public final void initData() {
        intent = getIntent();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        ChatUtils.setImmersiveStatusBar(this, true);
        // With the immersive status bar, the placeholder view gets the system status bar height so
        // the title row sits below it.
        LinearLayout.LayoutParams statusParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ChatUtils.getStatusBarHeight(this));
        binding.statusBar.setLayoutParams(statusParams);

        letterPositions = new HashMap();
        letters = new ArrayList<>();

        String shareType = intent.getStringExtra("ShareType");
        if (!TextUtils.isEmpty(shareType)) {
            if (TextUtils.equals(shareType, "1")) {
            } else if (TextUtils.equals(shareType, String.valueOf(Config.MessageType.SHARE_OFFICAL_CARD.getCode()))
                    || TextUtils.equals(shareType, String.valueOf(Config.MessageType.PRODUCT.getCode()))
                    || TextUtils.equals(shareType, String.valueOf(Config.MessageType.SHARE_MINI_PROGRAM.getCode()))) {
            }
        }


        contactViewModel = ChatRepository.getViewModel(ContactViewModel.class);
        binding.tvEditGroupName.setVisibility(View.VISIBLE);
        binding.imageBack.setOnClickListener(new ClickDispatcher2(this, 13));

        layoutManager = new LinearLayoutManager(this);
        binding.rvFriend.setLayoutManager(layoutManager);

        // contacts must exist before the load starts because contactsCallback clears and refills
        // it; the adapter below wraps the same list, so the callback's notifyDataSetChanged shows
        // the new rows.
        contacts = new ArrayList();

        //init data
        MDOSContact.getInstance().getContactAll(contactsCallback);

        contactAdapter = new SelectGroupContactAdapter(this, contacts);

        SelectedGroupContactAdapter selectedGroupContactAdapter = new SelectedGroupContactAdapter(new ArrayList<>());
        // Receives the current selection from the adapter. The confirm button becomes clickable
        // and fully opaque only with two or more members; with one selected, the label shows '（1）'
        // and the button stays greyed at 0.4 alpha.
        contactAdapter.callback = new request.RequestCallback<List<ContactFriendInfo>>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(BaseException e) {

            }

            @Override
            public void onLoading(List<ContactFriendInfo> o) {

            }

            @Override
            public void onSuccess(List<ContactFriendInfo> list) {
                // The horizontal strip of chosen contacts is hidden entirely (GONE) when nothing
                // is selected.
                if (!list.isEmpty()) {
                    binding.llSelectedLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.llSelectedLayout.setVisibility(View.GONE);
                }
                binding.btnConfirm.setText(getString(R.string.confirm) + "（" + list.size() + "）");
                if (list.size() >= 2) {
                    binding.btnConfirm.setClickable(true);
                    binding.btnConfirm.setAlpha(1f);
                } else {
                    binding.btnConfirm.setClickable(false);
                    binding.btnConfirm.setAlpha(0.4f);
                }
                // The selected-contacts adapter receives a read-only view, so it cannot change the
                // selection list through that reference.
                selectedGroupContactAdapter.setNewData(Collections.unmodifiableList(list));
            }
        };
        binding.selectRecyclerView.setLayoutManager(new LinearLayoutManager(SelectGroupContactActivity.this, LinearLayoutManager.HORIZONTAL, false));

        binding.selectRecyclerView.setAdapter(selectedGroupContactAdapter);
        binding.rvFriend.setAdapter(contactAdapter);

        binding.editPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Each keystroke runs the adapter's own filter over contactAdapter.contacts, which
            // after a search is the search result rather than the full list.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //input number
                contactAdapter.getFilter().filter(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.sideBar.setOnTouchLetterChangeListener(new LetterSideBar.OnTouchLetterChangeListener() {
            @Override
            public void onLetterChanged(String letter) {
                // Stored positions are 1-based, so firstPosition - 1 is the adapter index; for
                // example, 'B' stored at 3 scrolls to row 2. The positions index the full contacts
                // list from the last load, not a search or filter result.
                if (letterPositions.containsKey(letter)) {
                    int firstPosition = (int) letterPositions.get(letter);
                    if (firstPosition != 0) {
                        RecyclerView.SmoothScroller smoothScroller = new TopSmoothScroller(SelectGroupContactActivity.this);
                        smoothScroller.setTargetPosition(firstPosition - 1);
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
                if (!(layoutManager instanceof LinearLayoutManager)) {
                    return;
                }
                //first visible item
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                int firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
                //sidebar letter
                if (firstPosition == RecyclerView.NO_POSITION) {
                    return;
                }

                // Reads filteredContacts, the list actually on screen, to pick the sidebar letter
                // for the top row.
                ContactFriendInfo firstVisibleUserInfo = (ContactFriendInfo) contactAdapter.filteredContacts.get(firstPosition);
                if (firstVisibleUserInfo == null || TextUtils.isEmpty(firstVisibleUserInfo.getUserName())) {
                    return;
                }

                // letter holds the whole upper-cased name and only its first character is used, so
                // a name starting with a digit highlights that digit rather than '#'.
                String letter = firstVisibleUserInfo.getUserName().toUpperCase(Locale.ENGLISH).trim();

                // A name made only of spaces trims to empty and highlights '#'.
                if (!TextUtils.isEmpty(letter)) {
                    binding.sideBar.setChoosePosition(String.valueOf(letter.charAt(0)));
                } else {
                    binding.sideBar.setChoosePosition("#");
                }
            }
        });

        //confirm btn
        binding.btnConfirm.setOnClickListener(new ActionClickListener2(this, 9));
        binding.etSearch.addTextChangedListener(new SimpleTextWatcher(0) {
            @Override
            public void afterTextChanged(Editable s) {
                //input search
                String view = s.toString();

                ArrayList<ContactFriendInfo> contactSearchList = new ArrayList();
                // Matching is a case-insensitive substring test on the user name with Locale.ROOT;
                // an empty query restores all contacts.
                if (TextUtils.isEmpty(view)) {
                    //is null, show all contact
                    contactSearchList.addAll(contacts);
                } else {
                    //is not null, search value show
                    if (contacts != null) {
                        for (ContactFriendInfo contactFriendInfo : (ArrayList<ContactFriendInfo>) contacts) {
                            // 空值检查
                            if (contactFriendInfo != null && contactFriendInfo.getUserName()
                                    .toLowerCase(Locale.ROOT)
                                    .contains(view.toLowerCase(Locale.ROOT))) {
                                contactSearchList.add(contactFriendInfo);
                            }
                        }
                    }
                }
                // contacts and filteredContacts point at the same new list, so the adapter's own filter
                // starts from the search result.
                contactAdapter.contacts = contactSearchList;
                contactAdapter.filteredContacts = contactSearchList;
                contactAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Returns true if any ASCII letter occurs anywhere in the string; buildLetterIndex passes
     * single characters, so here it tests whether an initial is A–Z.
     */
    public final boolean containsLetter(String string) {
        Matcher matcher = letterPattern.matcher(string);
        if (matcher.find()) {
            return true;
        }
        return false;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final int getContentLayoutId() {
        // Inflates the view binding and makes it the content view; this is the only place binding
        // is assigned.
        binding = ActivitySelectGroupContactBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.chatTitle.setText(R.string.select_contacts);
        return -1;
    }

    /**
     * Walks the sorted contacts once and records each new initial with its 1-based position; names
     * with a non-letter or blank initial share '#'. Example: Anna, Amy, Bob, 9x, _y, Cat gives
     * A→1, B→3, #→4, C→6, with Amy and _y skipped as repeats of the previous index entry.
     */
    public final void buildLetterIndex(List<ContactFriendInfo> conversations) {
        letterPositions.clear();
        letters.clear();
        int position = 0;
        String lastLetter = "";
        for (ContactFriendInfo letter : conversations) {
            // Incremented before any skip, so position always equals the 1-based index of the
            // current contact.
            position++;
            String firstLetter;
            // A blank name directly after a '#' entry joins that group; a blank name after a
            // letter falls through and starts a new '#' entry.
            if (TextUtils.isEmpty(letter.getUserName().trim()) && TextUtils.equals(lastLetter, "#")) {
                continue;
            }
            if (!TextUtils.isEmpty(letter.getUserName().trim())) {
                char firstChar = letter.getUserName().trim().toUpperCase(Locale.ENGLISH).charAt(0);
                // Skips a repeated initial, and also a non-letter initial right after '#'. If '#'
                // contacts appear again after a letter, a second '#' is appended to letters and
                // its map entry is overwritten with the later position.
                if (TextUtils.equals(lastLetter, String.valueOf(firstChar)) || (!containsLetter(String.valueOf(firstChar)) & TextUtils.equals(lastLetter, "#"))) {
                    continue;
                } else {
                    if (containsLetter(String.valueOf(firstChar))) {
                        firstLetter = String.valueOf(letter.getUserName().trim().toUpperCase(Locale.ENGLISH).charAt(0));
                        letters.add(firstLetter);
                        letterPositions.put(firstLetter, position);
                        lastLetter = firstLetter;
                        continue;
                    }
                }

            }
            // Reached for blank names and non-letter initials that do not continue a '#' run.
            firstLetter = "#";
            letters.add(firstLetter);
            letterPositions.put(firstLetter, position);
            lastLetter = firstLetter;
        }

    }

}
