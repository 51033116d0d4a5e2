/*
 * Lists the contacts returned by MDOSContact that already have cached chat details, sorted and
 * searchable, with a letter side bar, for picking a recipient when something is shared. initData
 * reads the ShareType extra to choose the click handler given to the adapter, then starts the
 * contact load. ContactQueryCallback fills the contacts list, sorts it, rebuilds the letter index
 * and switches between the list and the empty view. The index (letterPositions, sectionTitles)
 * drives side-bar jumps, and a scroll listener keeps the highlighted letter in step with the first
 * visible row. initData uses binding, which only getContentLayoutId sets, so that method must run
 * first.
 */
package com.huawei.kbz.chat.contact;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.kbz.base.BaseActivity;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.constant.Config;
import com.huawei.kbz.chat.contact.adapter.ContactAdapter;
import com.huawei.kbz.chat.contact.adapter.TopSmoothScroller;
import com.huawei.kbz.chat.contact.data.QueryChatUserInfoRepository;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.view_model.ContactViewModel;
import com.huawei.kbz.chat.contact.widget.ContactTitleItemDecoration;
import com.huawei.kbz.chat.contact.widget.LetterSideBar;
import com.huawei.kbz.chat.databinding.ActivityContactSelectBinding;
import com.huawei.kbz.chat.storage.ChatRepository;
import com.drarivo.contact.MDOSContact;
import com.drarivo.contact.model.ContactModel;
import app.torlemex.ClickHandler;
import app.chat.core.ChatUtils;
import app.net.RequestCallback;
import app.saving.ui.SavingListener;
import toast.ToastUtils2;
import app.util.SharedPreferencesHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Route(path = "/chat/select_contact")
public class SelectContactActivity extends BaseActivity {

    /**
     * Null until getContentLayoutId builds it from the inflated views.
     */
    public ActivityContactSelectBinding binding;
    public Intent intent;
    public static final int DEFAULT_SHARE_TYPE =0;
    /**
     * Matches one ASCII letter; isLetter uses find, so a string passes if any of its characters is
     * a letter.
     */
    public final Pattern letterPattern = Pattern.compile("[a-zA-Z]");
    public LinearLayoutManager layoutManager;
    /**
     * Handed to the adapter and the title decoration when they are created; the load callback
     * clears and refills this same list object instead of replacing it.
     */
    public ArrayList contacts;
    public ContactAdapter adapter;
    /**
     * Kept when ShareType is empty or matches none of the codes checked in initData; otherwise
     * replaced there before the adapter is built.
     */
    public ContactAdapter.OnContactClickListener shareHandler = new androidx.fragment.app.a();
    /**
     * Section tag (an upper-case letter or "#") mapped to the 1-based position of that section's
     * first contact, as buildLetterIndex records it.
     */
    public HashMap<String, Integer> letterPositions;
    /**
     * Section tags in the order buildLetterIndex first meets them in the sorted list.
     */
    public ArrayList<String> sectionTitles;


    /**
     * Inflates the layout and looks up each required view in turn, keeping only those the binding
     * takes; when all exist it builds the binding, sets the root as content view itself and
     * returns -1. Several ids, such as the title and toolbar, are only checked for presence. A
     * missing one throws a NullPointerException naming its resource.
     */
    @Override
    public final int getContentLayoutId() {
        View root = getLayoutInflater().inflate(R.layout.activity_contact_select, null, false);
        // Each required view is looked up in turn; the id of the first missing one is reported
        int id = R.id.chat_title;
        if (ViewBindings.findChildViewById(root, id) != null) {
            id = R.id.cv_recent_merchant;
            if (ViewBindings.findChildViewById(root, id) != null) {
                id = R.id.edit_phone_number;
                EditText editPhoneNumber = ViewBindings.findChildViewById(root, id);
                if (editPhoneNumber != null) {
                    id = R.id.image_back;
                    ImageView imageBack = ViewBindings.findChildViewById(root, id);
                    if (imageBack != null) {
                        id = R.id.iv_get_contact;
                        if (ViewBindings.findChildViewById(root, id) != null) {
                            id = R.id.no_friend_container;
                            ConstraintLayout noFriendContainer = ViewBindings.findChildViewById(root, id);
                            if (noFriendContainer != null) {
                                id = R.id.no_message_icon;
                                if (ViewBindings.findChildViewById(root, id) != null) {
                                    id = R.id.no_message_title;
                                    if (ViewBindings.findChildViewById(root, id) != null) {
                                        id = R.id.rv_friend;
                                        RecyclerView rvFriend = ViewBindings.findChildViewById(root, id);
                                        if (rvFriend != null) {
                                            // The root is cast to ConstraintLayout and supplied
                                            // for two of the binding's arguments.
                                            ConstraintLayout rootLayout = (ConstraintLayout) root;
                                            id = R.id.sideBar;
                                            LetterSideBar sideBar = ViewBindings.findChildViewById(root, id);
                                            if (sideBar != null) {
                                                id = R.id.status_bar;
                                                View statusBar = ViewBindings.findChildViewById(root, id);
                                                if (statusBar != null) {
                                                    id = R.id.toolbar;
                                                    if (ViewBindings.findChildViewById(root, id) != null) {
                                                        id = R.id.tv_contact;
                                                        if (ViewBindings.findChildViewById(root, id) != null) {
                                                            binding = new ActivityContactSelectBinding(rootLayout,
                                                                    editPhoneNumber, imageBack, noFriendContainer,
                                                                    rvFriend, rootLayout, sideBar, statusBar);
                                                            setContentView(rootLayout);
                                                            return -1;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last id looked up, which is the first one that was missing.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Wires the status-bar spacer, share handler, list, search filter, side bar and scroll sync,
     * and starts the contact load.
     */
    @Override
    public final void initData() {
        intent = getIntent();
        ChatUtils.setImmersiveStatusBar(this, false);
        // The spacer is full width and exactly as tall as the status bar reported by ChatUtils.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ChatUtils.getStatusBarHeight(this));
        binding.statusBar.setLayoutParams(params);
        letterPositions = new HashMap<>();
        sectionTitles = new ArrayList<>();

        // "1" and "2" are compared literally; the other codes are message-type codes turned into
        // strings. The checks are separate ifs, so if two matched, the later one would win.
        String shareType = intent.getStringExtra("ShareType");
        if (!TextUtils.isEmpty(shareType)){
            if (TextUtils.equals(shareType, "1")){
                shareHandler = new ContactSelectListener(this);
            }
            if (TextUtils.equals(shareType, "2")){
                shareHandler = new ForwardMessageListener(this);
            }
            if (TextUtils.equals(shareType, String.valueOf(Config.MessageType.SHARE_OFFICAL_CARD.getCode()))){
                shareHandler = new ArticleShareListener(this);
            }
            if (TextUtils.equals(shareType, String.valueOf(Config.MessageType.PRODUCT.getCode()))){
                shareHandler = new ProductShareListener(this);
            }
            if (TextUtils.equals(shareType, String.valueOf(Config.MessageType.SHARE_MINI_PROGRAM.getCode()))){
                shareHandler = new MiniProgramShareListener(this);
            }

        }
        // Assigned before the load starts, because ContactQueryCallback reads its contactInfos
        // map.
        contactViewModel = ChatRepository.getViewModel(ContactViewModel.class);
        binding.imageBack.setOnClickListener(new ClickHandler(this, 10));
        layoutManager = new LinearLayoutManager(this);
        binding.rvFriend.setLayoutManager(layoutManager);
        contacts = new ArrayList<>();
        // Results arrive in contactsCallback; failures only show a toast.
        MDOSContact.getInstance().getContactAll(contactsCallback);
        adapter = new ContactAdapter(this, contacts, shareHandler, itemClickListener);
        binding.rvFriend.setAdapter(adapter);
        ContactTitleItemDecoration titleDecoration = new ContactTitleItemDecoration(this, contacts);
        binding.rvFriend.addItemDecoration(titleDecoration);
        binding.editPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change refilters with the whole current text, including the empty string
                // when the field is cleared.
                adapter.getFilter().filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.sideBar.setOnTouchLetterChangeListener(new LetterSideBar.OnTouchLetterChangeListener(){

            @Override
            public void onLetterChanged(String letter) {
                // Letters with no contact are ignored. Stored positions are 1-based, so one is
                // subtracted: if the first "B" contact is the third sorted item, letterPositions
                // holds 3 and the scroll targets adapter index 2.
                if (letterPositions.containsKey(letter)){
                    int targetPosition = letterPositions.get(letter);
                    if (targetPosition!=0){
                        TopSmoothScroller smoothScroller = new TopSmoothScroller(SelectContactActivity.this);
                        smoothScroller.setTargetPosition(targetPosition-1);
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
                    int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    // No position while the shown list is empty, e.g. filtered to no contact.
                    if (firstVisibleItemPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The position comes from the layout manager, so the row is read from the
                    // adapter's own friends list rather than from contacts.
                    ContactFriendInfo item = (ContactFriendInfo) (adapter.friends.get(firstVisibleItemPosition));
                    if (item == null || TextUtils.isEmpty(item.getUserName())){
                        return;
                    }
                    // English-locale upper-casing and a trim give the first character to
                    // highlight, e.g. "  alice" gives "A"; a non-letter first character is passed
                    // as is, such as "1", and a name that trims to empty highlights "#".
                    String firstName = item.getUserName().toUpperCase(Locale.ENGLISH).trim();
                    if (!TextUtils.isEmpty(firstName)){
                        binding.sideBar.setChoosePosition(String.valueOf(firstName.charAt(0)));
                    } else {
                        binding.sideBar.setChoosePosition( "#");
                    }


                }
            }
        });
    }

    /**
     * True when any character of str is an ASCII letter; callers pass single characters, so this
     * tests that one character.
     */
    public final boolean isLetter(String str){
        Matcher matcher = letterPattern.matcher(str);
        if (matcher.find()){
            return true;
        }
        return false;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

    }

    /**
     * Field initializers run when the activity is constructed, so this exists before initData
     * hands it to the adapter.
     */
    public final SavingListener itemClickListener = new SavingListener(this);

    /**
     * One pass over an already sorted list. A letter section starts whenever a name's trimmed,
     * upper-cased first character is a letter differing from the current tag; blank names and
     * names starting with a non-letter join a "#" section, which opens only when the current tag
     * is not already "#". Example: "Amy", "Ann", "9x", "Bob" give titles A, #, B and positions
     * A→1, #→3, B→4. A later "#" run after a letter adds another "#" title and moves the map entry
     * to the new position.
     */
    public final void buildLetterIndex(List<ContactFriendInfo> sortedData){
        String tag = "";
        letterPositions.clear();
        sectionTitles.clear();
        int currentPos = 0;
        for (ContactFriendInfo item : sortedData){
            // Counted before any skip, so positions are 1-based and include every item.
            currentPos = currentPos+1;
            // A blank name while already in the "#" section adds nothing.
            if (TextUtils.isEmpty(item.getUserName().trim()) && TextUtils.equals(tag, "#")){
                continue;
            }
            if (!TextUtils.isEmpty(item.getUserName().trim())){
                char firstChar = item.getUserName().trim().toUpperCase(Locale.ENGLISH).charAt(0);
                if (TextUtils.equals(tag, String.valueOf(firstChar))){
                    continue;
                }
                if ( !isLetter(String.valueOf(firstChar)) & TextUtils.equals(tag, "#")){
                    continue;
                }
                if (isLetter(String.valueOf(firstChar))){
                    tag = String.valueOf(item.getUserName().trim().toUpperCase(Locale.ENGLISH).charAt(0));
                    sectionTitles.add(tag);
                    letterPositions.put(tag, currentPos);
                    continue;
                }
            }
            tag = "#";
            sectionTitles.add(tag);
            letterPositions.put(tag, currentPos);
        }

    }

    /**
     * Its contactInfos map, keyed by uid, supplies cached user details to ContactQueryCallback.
     */
    public ContactViewModel contactViewModel;
    public final ContactQueryCallback contactsCallback = new ContactQueryCallback();
    /**
     * Shows cached contacts at once and sends the uids without cached details off in batches,
     * whose replies go to ContactListCallback.
     */
    private class ContactQueryCallback extends RequestCallback{

        @Override
        public void onSuccess(Object result) {
            // Unchecked cast; a null or empty result leaves contacts empty and shows the no-friend
            // view.
            List<ContactModel> t = (List<ContactModel>) result;
            contacts.clear();
            ArrayList<String> contactUidList = new ArrayList<>();
            if (t != null && t.size()>0){
                for (ContactModel contactModel : t){
                    if (contactViewModel.contactInfos.containsKey(contactModel.getUid())){
                        contacts.add(contactViewModel.contactInfos.get(contactModel.getUid()).getUserInfoDetail());
                    } else {
                        contactUidList.add(contactModel.getUid());
                    }
                }
            }
            // Contacts without cached details are queried in batches
            if (contactUidList.size() != 0){
                // Defaults to 50; a stored QUERY_CHAT_USER_INFO_LIMIT value replaces it, and a
                // value that doesn't parse as an int leaves 50.
                int batchSize = 50;                try {
                    batchSize = Integer.parseInt((String) SharedPreferencesHelper.getValue(String.valueOf(batchSize), "QUERY_CHAT_USER_INFO_LIMIT"));
                } catch (NumberFormatException e){
                }
                // Each request takes at most batchSize uids, e.g. 120 uids with size 50 give
                // batches of 50, 50 and 20; each slice is copied into its own ArrayList.
                for (int i = 0 ; i < contactUidList.size() ; i = i + batchSize){
                    ArrayList<String> uidList = new ArrayList<>(contactUidList.subList(i, Math.min(contactUidList.size(), i+batchSize)));
                    new QueryChatUserInfoRepository(uidList).sendRequest(new ContactListCallback(SelectContactActivity.this));
                }
            }
            // Sorting and indexing here cover only the cached contacts already added.
            Collections.sort(contacts, new ContactNameComparator(SelectContactActivity.this));
            adapter.notifyDataSetChanged();

            // The index and side bar are used only when there is a contact; otherwise the empty
            // view shows and the side bar is hidden but keeps its space.
            if (contacts.size() > 0){
                buildLetterIndex(contacts);
                binding.noFriendContainer.setVisibility(View.INVISIBLE);
                binding.sideBar.setVisibility(View.VISIBLE);
            } else {
                binding.noFriendContainer.setVisibility(View.VISIBLE);
                binding.sideBar.setVisibility(View.INVISIBLE);
            }

        }

        @Override
        public void onException(Exception e) {
            // Shows the exception text in a long toast; contacts and views stay as they were.
            ToastUtils2.show(Toast.LENGTH_LONG, e.toString());
        }

        @Override
        public void onFinally() {

        }
    }
}
