/*
 * Shows the friend list with an alphabet side bar, a search-by-mobile box and several entry rows.
 * initData wires the views and asks MDOSContact for all contacts. contactCallback then fills the
 * shared contactList from view-model entries it already knows, requests the other users in
 * batches, sorts the list and calls buildSectionIndex. The section maps built there feed
 * computeScrollOffset, which the side bar uses to scroll the NestedScrollView. The layout listener
 * uses the same method to precompute itemOffsets, which the scroll listener reads to highlight the
 * current letter. binding is created in getContentLayoutId, and every other method reads it.
 */
package com.huawei.kbz.chat.contact;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.camera.camera2.internal.compat.workaround.MultiTaskDispatcher;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.navigation.c_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.astp.garsarex.ui.ActionClickListener;
import com.huawei.astp.garsarex.ui.ScreenClickRouter;
import com.huawei.bank.transfer.activity.PageClickListener;
import com.huawei.bank.transfer.activity.SecondaryClickListener;
import com.huawei.common.exception.BaseException;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.kbz.base.BaseActivity;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.contact.adapter.ContactAdapter;
import com.huawei.kbz.chat.contact.data.QueryChatUserInfoByMobileRepository;
import com.huawei.kbz.chat.contact.data.QueryChatUserInfoRepository;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.response.QueryChatUserInfoResponse;
import com.huawei.kbz.chat.contact.view_model.ContactViewModel;
import com.huawei.kbz.chat.contact.widget.ContactTitleItemDecoration;
import com.huawei.kbz.chat.contact.widget.LetterSideBar;
import com.huawei.kbz.chat.databinding.ActivityContactFriendBinding;
import com.huawei.kbz.chat.event.UpdateUserInfoEvent;
import com.huawei.kbz.chat.storage.ChatRepository;
import com.drarivo.contact.MDOSContact;
import com.drarivo.contact.model.ContactModel;
import app.torlemex.ClickDispatcher2;
import app.torlemex.ClickDispatcher3;
import app.chat.core.ChatPreferences;
import app.chat.core.ChatUtils;
import app.dialog2.CommonDialogs;
import app.net.RequestCallback;
import app.route.RouteUtils;
import toast.ToastUtils2;
import util.ResourceConfig;
import app.util.ResourceText;
import app.util.SharedPreferencesHelper;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

@Route(path = "/chat/contact_friend")
public class ContactFriendActivity extends BaseActivity {
    /**
     * Starting value for the section counters, and the position value the side bar listener treats
     * as no position.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Filled by the ARouter injector from the "fromPage" extra, then assigned again from the
     * intent in initData.
     */
    @Autowired
    String fromPage;
    public ActivityContactFriendBinding binding;
    public ContactAdapter adapter;
    public ContactViewModel viewModel;
    /**
     * Maps a section letter to the 1-based list position of its first contact, as counted in
     * buildSectionIndex.
     */
    public HashMap letterPositions;
    /**
     * Maps a section letter to the number of section titles that come before it, starting at 0 for
     * the first section.
     */
    public HashMap letterOffsets;
    /**
     * Maps a section letter to its scroll offset in the NestedScrollView; rebuilt after every
     * layout of the list.
     */
    public HashMap itemOffsets;
    /**
     * Section letters in the order they first appear in the sorted list; the scroll listener
     * depends on this order to stop early.
     */
    public ArrayList<String> sectionLetters;

    /**
     * The adapter and the title decoration get this same instance, so the list is cleared and
     * refilled in place, never replaced.
     */
    public ArrayList contactList;
    /**
     * Its headerHeight and dividerHeight give the height each section title adds in
     * computeScrollOffset.
     */
    public ContactTitleItemDecoration titleDecoration;

    /**
     * Height of the row last measured by computeScrollOffset; each call overwrites it.
     */
    public int childHeight = DEFAULT_VALUE;
    /**
     * Matches one ASCII letter only, so digits, symbols and letters of other scripts as a first
     * character all place a contact under "#".
     */
    public final Pattern letterPattern = Pattern.compile("[a-zA-Z]");

    @Override
    public final void initData() {
        ChatUtils.setImmersiveStatusBar(this, false);
        // -1 is MATCH_PARENT, so the placeholder spans the width and is exactly the status bar's
        // height, pushing the content below it.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, ChatUtils.getStatusBarHeight(this));
        binding.statusBar.setLayoutParams(params);
        Intent intent = getIntent();
        if (intent != null) {
            // getStringExtra returns null when the extra is absent, and that null replaces any
            // injected value.
            fromPage = intent.getStringExtra("fromPage");
        }
        // Shared view model whose contactInfos cache lets contactCallback add known users at once
        // instead of queuing them for a batch query.
        viewModel = ChatRepository.getViewModel(ContactViewModel.class);
        // These maps must exist before any callback reaches buildSectionIndex or any of the
        // listeners below reads them.
        letterPositions = new HashMap<String, Integer>();
        sectionLetters = new ArrayList<String>();
        letterOffsets = new HashMap<String, Integer>();
        itemOffsets = new HashMap<String, Integer>();
        binding.sideBar.setVisibility(View.VISIBLE);

        binding.imageBack.setOnClickListener(new ScreenClickRouter(this, 8));
        binding.imageAdd.setOnClickListener(new ClickDispatcher2(this, 10));
        binding.imageSetting.setOnClickListener(new PageClickListener(this, 11));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rvFriend.setLayoutManager(layoutManager);
        contactList = new ArrayList<ContactFriendInfo>();
        // contactList has to exist before this call, because contactCallback clears it and adds to
        // it.
        MDOSContact.getInstance().getContactAll(contactCallback);
        // adapterCallback and itemActionListener are field initializers, so they are already set
        // when initData passes them here.
        adapter = new ContactAdapter(this, contactList, itemActionListener, adapterCallback);

        binding.editPhoneNumber.setOnClickListener(new SecondaryClickListener(this, 13));
        binding.rvFriend.setAdapter(adapter);

        // Shares contactList with the adapter; computeScrollOffset later reads this decoration's
        // header and divider sizes.
        titleDecoration = new ContactTitleItemDecoration(this, contactList);
        binding.rvFriend.addItemDecoration(titleDecoration);

        binding.llAddFriends.setOnClickListener(new ActionClickListener(this, 11));

        binding.llAddOfficialAccount.setOnClickListener(new c_2(this, 12));

        binding.sideBar.setOnTouchLetterChangeListener(new LetterSideBar.OnTouchLetterChangeListener() {
            @Override
            public void onLetterChanged(String s) {
                // A letter with no contacts has no entry in the map, so touching it leaves the
                // scroll position unchanged.
                if (letterPositions.containsKey(s)) {
                    int position = (int) letterPositions.get(s);
                    int sectionIndex = (int) letterOffsets.get(s);
                    if (position != DEFAULT_VALUE) {
                        // For example, position 3 with section index 1 scrolls past two rows, the
                        // two views above the list and one section title.
                        int offset = computeScrollOffset(position, sectionIndex);
                        binding.nestContactContainer.scrollTo(0, offset);
                    }
                }
            }
        });

        binding.nestContactContainer.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v,
                                       int scrollX, int scrollY, int oldScrollX,
                                       int oldScrollY) {
                // Picks the last letter, in section order, whose offset lies above the
                // scroll position. If none qualifies, the side bar keeps its selection.
                String chosenPositions = "";
                // For example, with offsets A=0, B=300, C=700 and scrollY 500, A and B pass and C
                // stops the loop, so B is chosen; at scrollY exactly 300, B neither passes nor
                // stops the loop, C stops it, and A stays chosen.
                for (String letter : sectionLetters) {
                    if (scrollY > (int) itemOffsets.get(letter)) {
                        chosenPositions = letter;
                    } else if (scrollY < (int) itemOffsets.get(letter)) {
                        break;
                    }
                }
                if (!TextUtils.isEmpty(chosenPositions)) {
                    binding.sideBar.setChoosePosition(chosenPositions);
                }
            }
        });

        binding.rvFriend.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right,
                                       int bottom, int oldLeft, int oldTop, int oldRight,
                                       int oldBottom) {
                // Offsets depend on measured row and header heights, so they are recomputed after
                // each layout instead of when the index is built.
                itemOffsets.clear();
                // Every key here also has an entry in letterPositions, because buildSectionIndex
                // always writes both maps together.
                for (String sectionLetter : (Set<String>) letterOffsets.keySet()) {
                    int offset = computeScrollOffset((int) letterPositions.get((sectionLetter)),
                            (int) letterOffsets.get(sectionLetter));
                    itemOffsets.put(sectionLetter, offset);
                }
            }
        });

        binding.llMobileContact.setOnClickListener(new ClickDispatcher3(this, 11));
    }

    /**
     * Walks the sorted list once and records, for each new section, its letter, the position of
     * its first item and how many titles precede it. For example, the names Amy, Ann, Bob and 3x
     * give A at position 1 with offset 0, B at 3 with offset 1, and # at 4 with offset 2;
     * sectionLetters becomes A, B, #.
     */
    public final void buildSectionIndex(List<ContactFriendInfo> contactList) {
        // Clear data every time before starting
        letterPositions.clear();
        letterOffsets.clear();
        sectionLetters.clear();
        String currentLetter = "";
        int positionIndex = DEFAULT_VALUE;
        int titleIndex = DEFAULT_VALUE;
        for (ContactFriendInfo contactFriendInfo : contactList) {
            // The count goes up before any check, so positions are 1-based and skipped items still
            // count.
            positionIndex++;
            // A blank name that follows a "#" section stays in that section and records nothing.
            if (TextUtils.isEmpty(contactFriendInfo.getUserName().trim()) && TextUtils.equals(currentLetter, "#")) {
                continue;
            }
            if (!TextUtils.isEmpty(contactFriendInfo.getUserName().trim())) {
                // Locale.ENGLISH keeps the upper-casing the same whatever the device locale is.
                char first = contactFriendInfo.getUserName().trim().toUpperCase(Locale.ENGLISH).charAt(0);
                // Only a change of initial can open a section, and a non-letter while already in
                // "#" adds nothing, so adjacent digits and symbols share one "#" section.
                if (!TextUtils.equals(currentLetter, String.valueOf(first))) {
                    // The first letter differs from the current section
                    if (isLetterChar(String.valueOf(first)) || (!isLetterChar(String.valueOf(first))
                            && !TextUtils.equals(currentLetter, "#"))) {
                        // A letter opens its own section, any other character opens the "#" section
                        if (isLetterChar(String.valueOf(first))) {
                            currentLetter = String.valueOf(contactFriendInfo.getUserName().trim()
                                    .toUpperCase(Locale.ENGLISH).charAt(0));
                            sectionLetters.add(currentLetter);
                            letterPositions.put(currentLetter, positionIndex); // Need to record the positionIndex corresponding to the letter
                            letterOffsets.put(currentLetter, titleIndex); // Record the index of the letter's section title
                            titleIndex++;
                        } else {
                            // #
                            sectionLetters.add("#");
                            // If a "#" section appears again after a letter section,
                            // sectionLetters gets a second "#" and these map entries take the
                            // later position.
                            letterPositions.put("#", positionIndex);
                            letterOffsets.put("#", titleIndex);
                            titleIndex++;
                            currentLetter = "#";
                        }
                    }
                }
            } else {
                // #
                sectionLetters.add("#");
                // A blank name outside a "#" section opens one, just as a non-letter initial does.
                letterPositions.put("#", positionIndex);
                letterOffsets.put("#", titleIndex);
                titleIndex++;
                currentLetter = "#";
            }
        }
    }


    /**
     * find() looks for a match anywhere in the string; callers pass a single character, so this
     * tests whether that character is an ASCII letter.
     */
    public final boolean isLetterChar(String str) {
        Matcher matcher = letterPattern.matcher(str);
        return matcher.find();
    }

    public final int computeScrollOffset(int position, int titleIndex) {
        // Rows above the item, the views above the list and the section titles before it
        childHeight = binding.rvFriend.getChildAt(position - 1).getHeight();
        int scrollOffset = (position - 1) * childHeight + binding.moreFunctionContainer.getHeight()
                + binding.cardContainer.getHeight();
        // Each title adds its header plus two divider heights. Example: position 5, row height 60,
        // container heights 200 and 100, header 30, divider 1 and titleIndex 2 give 240 + 300 + 64
        // = 604.
        return scrollOffset + (titleDecoration.headerHeight + titleDecoration.dividerHeight * 2) *
                titleIndex;
    }

    /**
     * Receives all contacts from MDOSContact; a null list leaves the current list, the title and
     * the index untouched.
     */
    public final RequestCallback contactCallback = new RequestCallback() {
        @Override
        public void onSuccess(Object data) {
            List<ContactModel> contacts = (List<ContactModel>) data;
            if (null != contacts) {
                contactList.clear();
                binding.chatTitle
                        .setText(getResources().getString(R.string.friends) + "(" + contacts.size() + ")");
                ArrayList<String> openIds = new ArrayList<>();
                HashMap<String, String> noteNameMap = new HashMap<>();
                if (contacts.size() > 0) {
                    for (ContactModel contactInfo : contacts) {
                        // Known users are added at once, with the mobile number and any note name
                        // taken from the contact record.
                        if (viewModel.contactInfos.containsKey(contactInfo.getUid())) {
                            // The view model already holds the contact information.
                            ContactFriendInfo contactFriendInfoDao = viewModel.contactInfos
                                    .get(contactInfo.getUid())
                                    .getUserInfoDetail();
                            // An empty note name in the contact record leaves the cached note name
                            // as it is.
                            if (!TextUtils.isEmpty(contactInfo.getNoteName())) {
                                // There is a remark name
                                contactFriendInfoDao.setNoteName(contactInfo.getNoteName());
                                // Store the updated remark name
                                viewModel.storeContact(contactFriendInfoDao);
                            }
                            contactFriendInfoDao.setMsisdn(contactInfo.getMobile());
                            contactList.add(contactFriendInfoDao);
                        } else {
                            // Unknown users are queued by uid, and their note names, or empty
                            // strings, go to every batch callback in one shared map.
                            noteNameMap.put(contactInfo.getUid(),
                                    TextUtils.isEmpty(contactInfo.getNoteName()) ? "" : contactInfo.getNoteName());
                            openIds.add(contactInfo.getUid());
                        }
                    }
                }

                if (openIds.size() != 0) {
                    // Request the backend to query by batch
                    int batchSize = 50;

                    // If the stored value is null or not a number, parseInt throws
                    // NumberFormatException and the batch size stays 50.
                    try {
                        batchSize = Integer.parseInt(
                                (String) SharedPreferencesHelper.getValue(String.valueOf(batchSize),
                                        "QUERY_CHAT_USER_INFO_LIMIT"));
                    } catch (NumberFormatException e) {
                        // Use default values
                    }

                    // For example, 120 queued ids with a batch size of 50 send three requests, for
                    // indexes 0-49, 50-99 and 100-119.
                    for (int i = 0; i < openIds.size(); i += batchSize) {
                        // subList is only a view of openIds, so each request gets its own copied
                        // list.
                        ArrayList<String> partList = new ArrayList<>(openIds.subList(i,
                                Math.min(openIds.size(), i + batchSize)));
                        QueryChatUserInfoRepository queryChatUserInfoRepository = new QueryChatUserInfoRepository(
                                partList);
                        queryChatUserInfoRepository.sendRequest(new FriendListCallback(ContactFriendActivity.this, noteNameMap));
                    }
                }
                // Sorting has to come before indexing, because buildSectionIndex opens a section
                // only when an initial differs from the one before it.
                Collections.sort(contactList, new ContactNameComparator2(ContactFriendActivity.this));
                adapter.notifyDataSetChanged();
                // With no contacts, buildSectionIndex is not called.
                if (contactList.size() > 0) {
                    buildSectionIndex(contactList);
                }
            }
        }

        @Override
        public void onException(Exception e) {
            // Failures are only logged, and the list stays as it was.
            ChatLogger.logError(e.getMessage());
        }

        @Override
        public void onFinally() {

        }
    };

    /**
     * Checks the input, then queries the user by mobile number and opens the user profile page
     * when the query succeeds.
     */
    public final void searchByMobile(String mobile) {
        String tipStr = null;
        // Only empty input produces a tip; any other text is sent unchanged.
        if (TextUtils.isEmpty(mobile)) {
            // Makes sure the resource configuration class is initialized
            int initFlag = ResourceConfig.state;
            tipStr = ResourceText.getStringRes(R.string.input_mobile);
        }

        if (null != tipStr) {
            // Makes sure the resource configuration class is initialized
            int initFlag = ResourceConfig.state;
            CommonDialogs.showMessageDialog(
                    this,
                    tipStr,
                    ResourceText.getStringRes(R.string.get_it));
            return;
        }
        // Both onError and onSuccess dismiss this loading dialog before they act on the result.
        DialogManager.showLoading(true, getSupportFragmentManager());
        QueryChatUserInfoByMobileRepository queryRepository = new QueryChatUserInfoByMobileRepository(mobile);
        queryRepository.sendRequest(new request.RequestCallback() {
            @Override
            public void onError(BaseException exception) {
                DialogManager.dismissLoading(ContactFriendActivity.this);
                ToastUtils2.show(Toast.LENGTH_LONG, exception.getMessage());
            }

            @Override
            public void onSuccess(Object result) {
                QueryChatUserInfoResponse data = (QueryChatUserInfoResponse) result;
                DialogManager.dismissLoading(ContactFriendActivity.this);
                String responseCode = data.getResponseCode();
                // Only this response code counts as success; any other code shows the server's
                // description in a toast.
                if ("SYS00000".equals(responseCode)) {
                    // go to the User Profile page
                    Bundle bundle = new Bundle();
                    ContactFriendInfo contactFriendInfo = data.getChatUserInfo();
                    // A success response with no user info only closes the loading dialog.
                    if (null != contactFriendInfo) {
                        bundle.putString("scenario", "searchByMobileNumber");
                        // The view model is updated before routing, and the profile page receives
                        // the openId together with the number that was searched.
                        viewModel.fillNoteName(contactFriendInfo);
                        viewModel.saveContact(contactFriendInfo);
                        bundle.putString("openId", contactFriendInfo.getOpenId());
                        bundle.putString("msisdn", mobile);
                        RouteUtils.route(ContactFriendActivity.this, "/chat/user_info", bundle, null);
                    }
                } else {
                    // Response code is fail
                    ToastUtils2.show(Toast.LENGTH_LONG, data.getResponseDesc());
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onLoading(Object data) {

            }
        });
    }

    public final MultiTaskDispatcher adapterCallback = new MultiTaskDispatcher(this, 7);

    @Override
    public final int getContentLayoutId() {
        // Inflates the layout and looks up each view by ID in turn; a missing view breaks out of
        // the block with id still holding that view's ID, so the exception names it.
        View view = getLayoutInflater().inflate(R.layout.activity_contact_friend, null, false);
        int id;
        // Bind every required view and stop at the first one that is missing
        missingId:
        {
            id = R.id.card_container;
            ConstraintLayout cardContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (cardContainer == null) {
                break missingId;
            }
            id = R.id.chat_title;
            TextView chatTitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (chatTitle == null) {
                break missingId;
            }
            id = R.id.cv_recent_merchant;
            // Some views are only checked for presence and are not kept in the binding.
            if ((CardView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.edit_phone_number;
            EditText editPhoneNumber = (EditText) ViewBindings.findChildViewById(view, id);
            if (editPhoneNumber == null) {
                break missingId;
            }
            id = R.id.image_add;
            ImageView imageAdd = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageAdd == null) {
                break missingId;
            }
            id = R.id.image_back;
            ImageView imageBack = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageBack == null) {
                break missingId;
            }
            id = R.id.image_setting;
            ImageView imageSetting = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageSetting == null) {
                break missingId;
            }
            id = R.id.iv_get_contact;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.line;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.line2;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.ll_add_friends;
            LinearLayout llAddFriends = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (llAddFriends == null) {
                break missingId;
            }
            id = R.id.ll_add_official_account;
            LinearLayout llAddOfficialAccount = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (llAddOfficialAccount == null) {
                break missingId;
            }
            id = R.id.ll_mobile_contact;
            LinearLayout llMobileContact = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (llMobileContact == null) {
                break missingId;
            }
            id = R.id.more_function_container;
            LinearLayout moreFunctionContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (moreFunctionContainer == null) {
                break missingId;
            }
            id = R.id.nest_contact_container;
            NestedScrollView nestContactContainer = (NestedScrollView) ViewBindings.findChildViewById(view, id);
            if (nestContactContainer == null) {
                break missingId;
            }
            id = R.id.rv_friend;
            RecyclerView rvFriend = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (rvFriend == null) {
                break missingId;
            }
            id = R.id.search_contacts;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.sideBar;
            LetterSideBar sideBar = (LetterSideBar) ViewBindings.findChildViewById(view, id);
            if (sideBar == null) {
                break missingId;
            }
            id = R.id.status_bar;
            View statusBar = ViewBindings.findChildViewById(view, id);
            if (statusBar == null) {
                break missingId;
            }
            id = R.id.toolbar;
            if ((Toolbar) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.tv_red_dot;
            TextView tvRedDot = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvRedDot == null) {
                break missingId;
            }
            ConstraintLayout root = (ConstraintLayout) view;
            // binding stays null until this point is reached, and the rest of the activity reads
            // it.
            binding = new ActivityContactFriendBinding(root, cardContainer, chatTitle, editPhoneNumber, imageAdd,
                    imageBack, imageSetting, llAddFriends, llAddOfficialAccount, llMobileContact,
                    moreFunctionContainer, nestContactContainer, rvFriend, sideBar, statusBar, tvRedDot);
            setContentView(root);
            return -1;
        }
        // Reached only through a break, so id is the first view that is missing.
        String missingName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * Sticky delivery also passes on an update posted before this subscriber was registered, and
     * ThreadMode.MAIN runs it on the main thread, where the adapter is updated.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUserInfoUpdate(UpdateUserInfoEvent updateUserInfoEvent) {
        ChatLogger.logError("ContactFriendActivity: onUserInfoUpdate");
        // Removing the sticky event stops it from being delivered again to a later registration.
        EventBus.getDefault().removeStickyEvent(updateUserInfoEvent);
        ContactFriendInfo contactFriendInfo = updateUserInfoEvent.getFriendInfo();
        // The loop does not stop at the first match, so every entry with that openId gets the new
        // avatar and has its row refreshed; only the avatar is copied.
        for (int i = 0; i < contactList.size(); i++) {
            if (TextUtils.equals(((ContactFriendInfo) contactList.get(i)).getOpenId(),
                    contactFriendInfo.getOpenId())) {
                ChatLogger.logError("ContactFriendActivity: onUserInfoUpdate find");
                ((ContactFriendInfo) contactList.get(i)).setAvatar(contactFriendInfo.getAvatar());
                adapter.notifyItemChanged(i);
            }
        }
    }

    public final MultiPageListener itemActionListener = new MultiPageListener(this);

    @Override
    public final void onResume() {
        super.onResume();
        // Read on every resume, with 0 as the default when nothing is stored, and passed to the
        // callback for the request count.
        long value = (long) ChatPreferences
                .getValue("NEW_REQUEST_UPDATE_TIME_INNER", 0L);
        MDOSContact.getInstance().getRequestData(new NewRequestCountCallback(this, value));
    }
}
