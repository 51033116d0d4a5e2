/*
 * Hosts the chat home page. inflateViewBinding builds the binding and sizes the status-bar spacer
 * and title bar to the system bar heights. initListeners sets the title from the "funcName"
 * argument and wires the title-bar menu and search buttons. It also observes the shared unread
 * count, loads the shared list view model and registers an account-status listener on the client.
 * Each resume requests contact request data since the last stored update time. The binding is
 * nulled in onDestroyView, so it is only usable between inflation and view destruction.
 */
package com.huawei.kbz.chat.chat_list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import chat.list.callbacks.ForcedLogoutListener;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_list.view_model.ChatListViewModel;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.databinding.ChatHomeTitleBarBinding;
import com.huawei.kbz.chat.databinding.ChatListFramentBinding;
import com.huawei.kbz.chat.storage.ChatRepository;
import com.huawei.kbz.fragment.BaseFragment;
import com.drarivo.contact.MDOSContact;
import com.belrebex.chat.CYClient;

import app.annotation.MarkerAnnotation;
import chat.list.callbacks.AddMenuClickListener;
import chat.list.callbacks.UnreadCountObserver;
import chat.list.callbacks.UnreadCountStore;
import chat.list.callbacks.UnreadRequestCallback;
import app.torlemex.ClickDispatcher3;
import app.chat.core.ChatPreferences;

@MarkerAnnotation
@Route(path = "/chat/chatFragment")
public class ChatListFragment extends BaseFragment {
    public ChatListFramentBinding binding;
    public ChatListViewModel viewModel;
    public String pageName = "";
    public static final int initialIndex = 0;

    @Override
    public final void onResume() {
        super.onResume();
        // The stored value is cast to Long; with the default 0L, a first run passes 0 as the last
        // update time.
        long lastUpdateTime = (Long) ChatPreferences.getValue("NEW_REQUEST_UPDATE_TIME", 0L);
        MDOSContact.getInstance().getRequestData(new UnreadRequestCallback(this, lastUpdateTime));
    }

    @Override
    public final ViewBinding inflateViewBinding(LayoutInflater layoutInflater) {
        View view = getLayoutInflater().inflate(R.layout.chat_list_frament, null, false);
        // The child-fragment view is only checked for presence and is not kept in the binding.
        int missingId = R.id.chatConnectFragment;
        if (ViewBindings.findChildViewById(view, missingId) != null) {
            missingId = R.id.titleBar;
            View titleView = ViewBindings.findChildViewById(view, missingId);
            if (titleView != null) {
                ChatHomeTitleBarBinding titleBinding = ChatHomeTitleBarBinding.bind(titleView);
                missingId = R.id.viewStatusBar;
                View statusBarView = ViewBindings.findChildViewById(view, missingId);
                if (statusBarView != null) {
                    binding = new ChatListFramentBinding((LinearLayout) view, titleBinding, statusBarView);
                    // The spacer and title bar take their heights from BarUtils, which fills the
                    // status-bar area with the spacer view.
                    binding.viewStatusBar.getLayoutParams().height = BarUtils.getStatusBarHeight();
                    binding.titleBar.getRoot().getLayoutParams().height = BarUtils.getActionBarHeight();
                    return binding;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void initListeners() {
        ChatLogger.logDebugWithTag("=====", "init chatListViewModel");
        Bundle args = getArguments();
        if (args != null) {
            // Only applied when arguments exist; the title comes from the "funcName" key.
            String title = args.getString("funcName");
            binding.titleBar.title.setText(title);
        }
        viewModel = ChatRepository.getViewModel(ChatListViewModel.class);
        ChatLogger.logDebugWithTag("=====", viewModel.toString());
        UnreadCountStore.unreadCount.observe(getViewLifecycleOwner(), new UnreadCountObserver());
        binding.titleBar.ivMenu.setOnClickListener(new AddMenuClickListener(this));
        binding.titleBar.ivSearch.setOnClickListener(new ClickDispatcher3(this, 9));
        if (viewModel != null) {
            viewModel.loadData();
        }
        // The listener is registered again on every call to initListeners.
        CYClient.getInstance().setAccountStatusListener(new ForcedLogoutListener());
    }

    @Override
    public final void initViews(View view) {
        binding.titleBar.ivSearch.setVisibility(View.VISIBLE);
        binding.titleBar.ivMenu.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared so that no view references are held after the view is destroyed; later access to
        // binding would fail.
        binding = null;
    }

}
