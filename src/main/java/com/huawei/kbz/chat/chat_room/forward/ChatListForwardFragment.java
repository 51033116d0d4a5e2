/*
 * Shows the chat list used to pick where a message is forwarded, under a title bar whose back icon
 * closes the flow and whose search icon opens another page. The binding built in
 * inflateViewBinding must exist before initViews and initListeners run, because both dereference
 * it, and onDestroyView clears it again. On each resume the stored friend-request update time is
 * read and handed, with this fragment, to an UnreadFriendRequestCallback that receives the contact
 * request data.
 */
package com.huawei.kbz.chat.chat_room.forward;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.huawei.bank.transfer.activity.PageClickListener;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_list.view_model.ChatListViewModel;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.databinding.ChatForwardListFramentBinding;
import com.huawei.kbz.chat.databinding.ChatForwardTitleBarBinding;
import com.huawei.kbz.chat.storage.ChatRepository;
import com.huawei.kbz.fragment.BaseFragment;
import com.drarivo.contact.MDOSContact;

import chat.list.callbacks.UnreadCountStore;

import app.chat.core.ChatPreferences;

import app.chatroom.ForwardCloseClickListener;
import app.chatroom.UnreadFriendRequestCallback;

import app.annotation.MarkerAnnotation;

@Route(path = "/chat/chatForwardFragment")
@MarkerAnnotation
public class ChatListForwardFragment extends BaseFragment {

    public static final int initialCount = 0;
    public ChatForwardListFramentBinding binding;

    @Override
    public final void onResume() {
        super.onResume();
        // Falls back to 0L when no update time has been stored.
        long requestUpdateTime = (long) ChatPreferences.getValue("NEW_REQUEST_UPDATE_TIME", 0L);
        UnreadFriendRequestCallback unreadFriendRequestCallback = new UnreadFriendRequestCallback(this, requestUpdateTime);
        MDOSContact.getInstance()
                .getRequestData(unreadFriendRequestCallback);
    }

    @Override
    public final ViewBinding inflateViewBinding(final LayoutInflater inflater) {
        View view = getLayoutInflater().inflate(R.layout.chat_forward_list_frament, null, false);
        // id of the child view currently looked up, reported if it is missing
        int missingId = R.id.chatConnectFragment;
        // The required children are checked in turn, and missingId is moved forward just before
        // each lookup, so the exception below names the first absent view: if chatConnectFragment
        // exists but titleBar does not, the message ends with the resource name of titleBar.
        FragmentContainerView chatConnectFragment = ViewBindings.findChildViewById(view, missingId);
        if (chatConnectFragment != null) {
            missingId = R.id.titleBar;
            View titleBarView = ViewBindings.findChildViewById(view, missingId);
            if (titleBarView != null) {
                ChatForwardTitleBarBinding titleBarBinding = ChatForwardTitleBarBinding.bind(titleBarView,
                        DataBindingUtil.getDefaultComponent());
                missingId = R.id.viewStatusBar;
                // viewStatusBar is only checked for presence and is not kept in the binding.
                if (ViewBindings.findChildViewById(view, missingId) != null) {
                    binding = new ChatForwardListFramentBinding((LinearLayout) view, titleBarBinding);
                    titleBarBinding.getRoot().getLayoutParams().height = BarUtils.getActionBarHeight();
                    return binding;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initListeners() {
        ChatLogger.logErrorWithTag("=====", "init chatListViewModel");

        Bundle bundle = getArguments();
        // Without arguments the title keeps its inflated text; ForwardActivity passes the
        // localized forward label under funcName.
        if (null != bundle) {
            String title = bundle.getString("funcName");
            binding.titleBar.title.setText(title);
        }

        // The view model is fetched from ChatRepository rather than created here, and loadData is
        // called on it only after both click listeners are attached.
        ChatListViewModel chatListViewModel = ChatRepository.getViewModel(ChatListViewModel.class);
        ChatLogger.logErrorWithTag("=====", chatListViewModel.toString());
        // init unread unseen request observer
        UnreadCountStore.unreadCount.observe(getViewLifecycleOwner(), unreadCount -> {
        });

        binding.titleBar.imageBack.setOnClickListener(new ForwardCloseClickListener(this));

        binding.titleBar.ivSearch.setOnClickListener(new PageClickListener(this, 10));

        chatListViewModel.loadData();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // After this, any callback that touches binding finds null, so view work must stay inside
        // the view lifecycle.
        binding = null;
    }

    @Override
    public final void initViews(View view) {
        binding.titleBar.ivSearch.setVisibility(View.VISIBLE);
    }

    /**
     * Left empty; loading starts from initListeners through the view model instead.
     */
    @Override
    public final void loadData() {
    }
}
