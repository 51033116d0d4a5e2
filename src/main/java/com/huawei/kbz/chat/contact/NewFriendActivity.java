/*
 * Shows incoming friend requests in a list. getContentLayoutId inflates and checks the layout and
 * builds the binding, and initData, which needs that binding, sets up the status-bar spacer, the
 * list and its adapter, then asks the MDOSContact instance for request data through
 * NewFriendQueryCallback. The adapter's action and ignore events go to two small nested handlers,
 * and each one holds this activity. friendList, friendMap, viewModel and contactClient are created
 * in initData and kept on the activity as its shared state.
 */
package com.huawei.kbz.chat.contact;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.kbz.base.BaseActivity;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.adapter.NewFriendAdapter;
import com.huawei.kbz.chat.contact.view_model.ContactViewModel;
import com.huawei.kbz.chat.databinding.ActivityNewFriendsBinding;
import com.huawei.kbz.chat.storage.ChatRepository;
import com.drarivo.contact.MDOSContact;
import app.chat.core.ChatUtils;
import album.preview.DispatchClickListener;

import java.util.ArrayList;
import java.util.HashMap;

@Route(path = "/chat/new_friend")
public class NewFriendActivity extends BaseActivity {
    public static final int REQUEST_CODE = 0;
    /**
     * Built in getContentLayoutId; initData dereferences it, so it must be set before initData
     * runs.
     */
    public ActivityNewFriendsBinding binding;
    public NewFriendAdapter adapter;
    public MDOSContact contactClient;
    /**
     * Raw types, so element and key/value types are not fixed here; both collections start empty
     * in initData.
     */
    public ArrayList friendList;
    public HashMap friendMap;
    public ContactViewModel viewModel;

    // Inflates the layout, binds its views and sets it as the content view.
    @Override
    public final int getContentLayoutId() {
        View view = getLayoutInflater().inflate(R.layout.activity_new_friends, null, false);
        int id;
        // On the first missing child the block is left with id still holding that child's id, and
        // the exception below names it.
        missingId:
        {
            id = R.id.image_back;
            ImageView imageBack = ViewBindings.findChildViewById(view, id);
            if (imageBack == null) {
                break missingId;
            }
            // The root is cast before the remaining lookups, so a root that is not a
            // ConstraintLayout throws ClassCastException even when all children exist.
            ConstraintLayout root = (ConstraintLayout) view;
            id = R.id.no_friend_container;
            ConstraintLayout noFriendContainer = ViewBindings.findChildViewById(view, id);
            if (noFriendContainer == null) {
                break missingId;
            }
            // The icon, title text, toolbar and title view must exist, but they are not kept in
            // the binding.
            id = R.id.no_message_icon;
            ImageView noMessageIcon = ViewBindings.findChildViewById(view, id);
            if (noMessageIcon == null) {
                break missingId;
            }
            id = R.id.no_message_title;
            TextView noMessageTitle = ViewBindings.findChildViewById(view, id);
            if (noMessageTitle == null) {
                break missingId;
            }
            id = R.id.rv_new_friend;
            RecyclerView rvNewFriend = ViewBindings.findChildViewById(view, id);
            if (rvNewFriend == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.toolbar_line;
            View toolbarLine = ViewBindings.findChildViewById(view, id);
            if (toolbarLine == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(view, id);
            if (tvTitle == null) {
                break missingId;
            }
            this.binding = new ActivityNewFriendsBinding(root, imageBack, noFriendContainer, rvNewFriend, toolbarLine);
            setContentView(root);
            // -1 is returned because the content view was already set above.
            return -1;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // com.huawei.kbz.base.BaseActivity
    public final void initData() {
        // The view model is fetched from ChatRepository by its class.
        this.viewModel = ChatRepository.getViewModel(ContactViewModel.class);
        this.friendMap = new HashMap();
        this.binding
                .imageBack.setOnClickListener(new DispatchClickListener(this, 10));
        ChatUtils.setImmersiveStatusBar(this, false);
        // The spacer named toolbarLine gets full width (-1 is MATCH_PARENT) and the status-bar
        // height from ChatUtils.
        this.binding.toolbarLine.setLayoutParams(new LinearLayout.LayoutParams(-1, ChatUtils.getStatusBarHeight(this)));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        this.friendList = new ArrayList();
        // Each row uses item_contact_new_friends, and the adapter is built on friendList while it
        // is still empty.
        NewFriendAdapter newFriendAdapter =
                new NewFriendAdapter(R.layout.item_contact_new_friends, this.friendList);
        this.adapter = newFriendAdapter;
        // The accept and delete buttons of a request reach this screen through these two.
        newFriendAdapter.listener = new NewFriendActionHandler(this);
        newFriendAdapter.ignoreClickListener = new IgnoreClickListener(this);
        this.binding.rvNewFriend.setLayoutManager(linearLayoutManager);
        this.binding.rvNewFriend.setAdapter(this.adapter);
        // The answer fills friendList and the adapter, so the request goes once both are there.
        MDOSContact contact = MDOSContact.getInstance();
        this.contactClient = contact;
        // NewFriendQueryCallback receives this activity.
        contact.getRequestData(new NewFriendQueryCallback(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * Implements the adapter's action listener and only keeps the activity reference; initData
     * sets it as the adapter's listener.
     */
    public static final class NewFriendActionHandler implements NewFriendAdapter.NewFriendActionListener {
        public final NewFriendActivity activity;

        public NewFriendActionHandler(NewFriendActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * Handles the adapter's ignore clicks and, like the handler above, only keeps the activity;
     * initData sets it as ignoreClickListener.
     */
    public static final class IgnoreClickListener implements NewFriendAdapter.OnIgnoreClickListener {
        public final NewFriendActivity activity;

        public IgnoreClickListener(NewFriendActivity activity) {
            this.activity = activity;
        }
    }
}
