/*
 * Runs a three-tab search screen. Each edit of the search box stores the text in the static
 * searchKeyword, pushes it into an activity-scoped SearchResultViewModel and asks MDOSContact for
 * all contacts. The contacts callback matches each contact's uid against
 * contactViewModel.contactInfos and attaches the mobile number. It sends unmatched uids off in
 * batched user-info requests, then filters the matched friends by name or number and publishes
 * them as resultList. Tab fragments such as ContactsListFragment get that same view model through
 * the activity and observe it. An intent extra can open the screen on the Contacts or Official
 * Accounts tab.
 */
package com.huawei.kbz.official_account_search;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.net.RequestCallback;
import app.util.ResourceText;
import app.util.SharedPreferencesHelper;
import app.chat.core.ChatUtils;
import log.LogUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayoutMediator;
import com.huawei.kbz.base.BaseActivity;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.data.QueryChatUserInfoRepository;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.view_model.ContactViewModel;
import com.huawei.kbz.chat.databinding.ActivityAccountSearchBinding;
import com.huawei.kbz.chat.storage.ChatRepository;
import com.huawei.kbz.official_account_search.view_model.SearchResultViewModel;
import com.drarivo.contact.MDOSContact;
import com.drarivo.contact.model.ContactModel;
import com.belrebex.chat.CYClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import search.TopRecommendationCallback;
import search.TabConfigStrategy;
import search.UserInfoCallback;

@Route(path = "/chat/official_account_search")
public class AccountSearchActivity extends BaseActivity {
    public ActivityAccountSearchBinding binding;
    public ArrayList<ContactFriendInfo> contactFriendList;
    public ContactViewModel contactViewModel;
    public SearchResultViewModel searchResultViewModel;
    /**
     * Static, so filterContacts (also static) and the fragments can read it through the class; it
     * keeps the last typed text after this activity is gone.
     */
    public static String searchKeyword = "";
    public TabLayoutMediator tabLayoutMediator;
    /**
     * Resolved once per instance; the order fixes the tab positions (0 all, 1 contacts, 2 official
     * accounts), which createFragment and the fragmentIndex handling depend on.
     */
    public final String[] tabTitles = {ResourceText.getStringRes(R.string.all), ResourceText.getStringRes(R.string.contacts), ResourceText.getStringRes(R.string.official_accounts)};
    public final ArrayList<String> searchUids = new ArrayList<>();
    @Override
    public int getContentLayoutId() {
        // Sets the view-binding root as the content view itself, and returns -1 instead of a
        // layout resource id.
        binding = ActivityAccountSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return -1;
    }

    @Override
    public void initData() {
        ChatUtils.setImmersiveStatusBar(this, true);
        // The status-bar spacer is sized to the real status bar height, because in immersive mode
        // the content is drawn underneath it.
        int statusBarHeight = ChatUtils.getStatusBarHeight(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
        binding.statusBar.setLayoutParams(layoutParams);

        binding.searchCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        contactFriendList = new ArrayList<>();
        // Comes from ChatRepository rather than this activity, and provides the contactInfos map
        // used to match uids.
        contactViewModel = ChatRepository.getViewModel(ContactViewModel.class);
        // Scoped to this activity, so fragments calling ViewModelProvider(requireActivity())
        // receive this same instance.
        searchResultViewModel = new ViewModelProvider(this).get(SearchResultViewModel.class);
        binding.etSearchContent.setFocusable(true);
        binding.etSearchContent.setFocusableInTouchMode(true);
        binding.etSearchContent.requestFocus();

        binding.searchBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        binding.etSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s,int start,int count,int after) {

            }

            @Override
            public void onTextChanged(CharSequence s,int start,int before,int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs on every edit, including clearing, and each one triggers a full contact
                // fetch; an empty keyword takes the clearing branch in the callback.
                searchKeyword = editable.toString();
                searchResultViewModel.keyword.setValue(searchKeyword);
                MDOSContact.getInstance().getContactAll(contactsCallback);
                binding.clearIcon.setVisibility(searchKeyword.isEmpty() ? View.INVISIBLE : View.VISIBLE);
            }
        });

        binding.clearIcon.setOnClickListener(v -> {
            // setText("") fires afterTextChanged, which resets searchKeyword and publishes an
            // empty result list.
            binding.etSearchContent.setText("");
            binding.clearIcon.setVisibility(View.INVISIBLE);
        });

        // A limit of 3 keeps all three pages alive, so every tab fragment stays created and keeps
        // observing the view model.
        binding.viewpager.setOffscreenPageLimit(3);
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(this);

        binding.viewpager.setAdapter(tabPagerAdapter);

        tabLayoutMediator = new TabLayoutMediator(binding.tabContainer, binding.viewpager, new TabConfigStrategy(this));
        tabLayoutMediator.attach();

        CYClient.getInstance().getTopRecommendations(new TopRecommendationCallback(this));

        // An absent or unrecognised value leaves the pager on position 0, the All tab.
        String fragmentIndex = getIntent().getStringExtra("fragmentIndex");
        if (TextUtils.equals(fragmentIndex, "OfficialAccounts")) {
            binding.viewpager.setCurrentItem(2);
        } else if (TextUtils.equals(fragmentIndex, "ContactsSearch")) {
            binding.viewpager.setCurrentItem(1);
        }
    }

    public final RequestCallback contactsCallback = new RequestCallback() {
        @Override
        public void onSuccess(Object result) {
            // Unchecked cast; a null result is handled below and yields an empty match list.
            List<ContactModel> contacts = (List<ContactModel>)result;
            if (TextUtils.isEmpty(searchKeyword)) {
                // Clear the results if the search keyword is empty
                contactFriendList.clear();
                // The empty case uses postValue while the search case uses setValue; either way,
                // observers receive an empty list.
                searchResultViewModel.resultList.postValue(contactFriendList);
            } else {
                // Clear previous results
                contactFriendList.clear();
                // Initialize unmatched UIDs list
                ArrayList<String> unmatchedUids = new ArrayList<>();
                // Filter out existing contacts based on match status
                if (contacts != null) {
                    if (contacts.size() > 0) {
                        for (ContactModel contact : contacts) {
                            // Check if there is an existing contact match
                            if (contactViewModel.contactInfos.containsKey(contact.getUid())) {
                                // Get friendInfo object corresponding to the uid
                                ContactFriendInfo friendInfo = contactViewModel.contactInfos.get(contact.getUid()).getUserInfoDetail();
                                // Matched uids whose detail is null are dropped: they are neither
                                // shown nor queried.
                                if (friendInfo != null) {
                                    friendInfo.setMsisdn(contact.getMobile());
                                    contactFriendList.add(friendInfo);
                                }
                            } else {
                                // If there is an unmatched uid, add it to the unmatched uids collection
                                unmatchedUids.add(contact.getUid());
                            }
                        }
                    }
                }
                if (unmatchedUids.size() != 0) {
                    // Batch size defaults to 50; a value read via SharedPreferencesHelper under
                    // QUERY_CHAT_USER_INFO_LIMIT replaces it, and a NumberFormatException keeps
                    // 50.
                    int queryLimit = 50;
                    try {
                        queryLimit = Integer.parseInt((String) SharedPreferencesHelper.getValue(String.valueOf(queryLimit), "QUERY_CHAT_USER_INFO_LIMIT"));
                    } catch (NumberFormatException e) {
                    }
                    // Query the unmatched uids in batches of queryLimit
                    int fromIndex = 0;
                    // Example: 120 unmatched uids with a limit of 50 produce ranges [0,50),
                    // [50,100) and [100,120), so three requests are sent.
                    while (fromIndex < unmatchedUids.size()) {
                        int toIndex = Math.min(unmatchedUids.size(), fromIndex + queryLimit);
                        List<String> subUids = unmatchedUids.subList(fromIndex, toIndex);
                        fromIndex += queryLimit;
                        // subList is a view of unmatchedUids, so a separate copy is handed to each
                        // request.
                        QueryChatUserInfoRepository userInfoRepository = new QueryChatUserInfoRepository(new ArrayList<>(subUids));
                        // Replies arrive later through UserInfoCallback; they are not part of the
                        // list filtered below.
                        userInfoRepository.sendRequest(new UserInfoCallback(AccountSearchActivity.this));
                    }
                }
                // Only contacts already known to contactViewModel are filtered and published here.
                ArrayList<ContactFriendInfo> filteredList = filterContacts(contactFriendList);
                searchResultViewModel.resultList.setValue(filteredList);
            }
        }

        @Override
        public void onException(Exception exception) {
            // Failures are only logged; resultList keeps whatever it last held.
            LogUtil.log(1,exception.toString());
        }

        @Override
        public void onFinally() {
        }
    };

    /**
     * Returns an empty list for an empty keyword. Otherwise a friend is kept if its user name
     * contains the keyword, ignoring case (English locale), or if its msisdn contains it. Friends
     * with an empty user name are skipped, so their number is never checked. Example: keyword "an"
     * keeps "Daniel"; keyword "0912" keeps a friend named "Mya" with msisdn "09123456".
     */
    public static ArrayList<ContactFriendInfo> filterContacts(ArrayList<ContactFriendInfo> friendList) {
        ArrayList<ContactFriendInfo> filteredList = new ArrayList<>();
        if (TextUtils.isEmpty(searchKeyword)) {
            return filteredList;
        }
        for (ContactFriendInfo contact : friendList) {
            // chat friends with names containing the search keyword, add to the search result list
            if (!TextUtils.isEmpty(contact.getUserName())) {
                if (contact.getUserName().toLowerCase(Locale.ENGLISH).contains(searchKeyword.toLowerCase(Locale.ENGLISH))) {
                    filteredList.add(contact);
                    continue;
                }
                if (!TextUtils.isEmpty(contact.getMsisdn())) {
                    // The msisdn is not lowercased, which makes no difference for digits.
                    if (contact.getMsisdn().contains(searchKeyword.toLowerCase(Locale.ENGLISH))) {
                        filteredList.add(contact);
                    }
                }
            }
        }
        return filteredList;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the mediator's link between the tab layout and the pager.
        tabLayoutMediator.detach();
    }



    public final class TabPagerAdapter extends FragmentStateAdapter {
        public TabPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Chooses the fragment by comparing the title text, so the position follows tabTitles;
            // any title other than all or contacts gets the official accounts list.
            String curTab = tabTitles[position];
            if (TextUtils.equals(curTab, ResourceText.getStringRes(R.string.all))) {
                return new SearchAllInfoListFragment();
            } else if (TextUtils.equals(curTab, ResourceText.getStringRes(R.string.contacts))) {
                return new ContactsListFragment();
            } else {
                return new OfficialAccountsListFragment();
            }
        }

        @Override
        public int getItemCount() {
            // Always 3, one page per entry in tabTitles.
            return tabTitles.length;
        }
    }
}
