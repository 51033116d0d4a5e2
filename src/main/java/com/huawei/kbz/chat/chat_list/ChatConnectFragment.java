/*
 * Shows the chat list in a RecyclerView fed by a shared view model's live data, switches between a
 * welcome panel and the action buttons, refreshes each private chat's online status, and opens or
 * forwards into a chat room. `inflateViewBinding` builds `binding` by hand, and every other method
 * dereferences it, so it must run first. `initListeners` then creates `chatList` and hands that
 * same list to the adapter. As a result, `onResume`, `refreshOnlineStatus` and `openChatRoom` all
 * work on the rows the adapter draws. Online status is applied in two steps: a cached JSON map is
 * applied at once, then a throttled request asks the client for fresh status through a callback.
 */
package com.huawei.kbz.chat.chat_list;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.blankj.utilcode.util.GsonUtils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.huawei.bank.transfer.activity.MultiActionClickListener;
import com.huawei.bank.transfer.activity.PageClickListener;
import com.huawei.bank.transfer.activity.ResultObserver;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_list.adapter.ChatListAdapter;
import com.huawei.kbz.chat.chat_list.model.ChatInfo;
import com.huawei.kbz.chat.chat_list.view_model.ChatListViewModel;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.databinding.ChatWelcomeViewBinding;
import com.huawei.kbz.chat.databinding.FragmentChatConnectBinding;
import com.huawei.kbz.chat.event.ContactUpdateEvent;
import com.huawei.kbz.chat.message.customize.ForwardMessageContent;
import com.huawei.kbz.chat.storage.ChatRepository;
import com.huawei.kbz.fragment.BaseFragment;
import com.belrebex.chat.CYClient;

import app.annotation.MarkerAnnotation;
import chat.list.callbacks.ChatListLoadCallback;
import chat.list.callbacks.ConversationClickListener;
import app.chatroom.ChatMessageHolder;
import app.torlemex.ClickDispatcher2;
import app.common2.ClickThrottle;
import app.common2.ConfigStore;
import chat.message2.MessageDispatcher;
import app.contact.popup.ForwardMessagePopup;
import app.route.RouteUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@MarkerAnnotation
public class ChatConnectFragment extends BaseFragment {
    /**
     * Assigned only by inflateViewBinding; used unguarded everywhere else, so any lifecycle method
     * running before inflation would fail.
     */
    public FragmentChatConnectBinding binding;
    public ChatListViewModel viewModel;
    public ChatListAdapter adapter;
    public static final int initialIndex = 0;
    /**
     * Created in initListeners and passed to the adapter; applyOnlineStatus mutates its entries in
     * place and openChatRoom indexes it by clicked position.
     */
    public ArrayList<ChatInfo> chatList;
    /**
     * Only dismissed here in onDestroy when set.
     */
    public ForwardMessagePopup popupWindow;

    @Override
    public final void initListeners() {
        ChatLogger.logDebugWithTag("=====", "init chatListViewModel");
        // The view model is fetched from the repository, so it is shared with other screens that
        // ask for ChatListViewModel.
        viewModel = ChatRepository.getViewModel(ChatListViewModel.class);
        ChatLogger.logDebugWithTag("=====", viewModel.toString());
        chatList = new ArrayList<ChatInfo>();
        adapter = new ChatListAdapter(getContext(), chatList);
        adapter.onItemClickListener = new ConversationClickListener(ChatConnectFragment.this);
        // Set adapter to RecyclerView
        binding.recyclerView.setAdapter(adapter);

        // Set LayoutManager to RecyclerView
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The live data is seeded with the view model's current list before observing, so a new
        // observer receives that cached list as soon as the view lifecycle is active, before
        // loadData produces fresh results.
        MutableLiveData liveData = viewModel.chatInfoListLiveData;
        liveData.setValue(viewModel.chatInfos);
        liveData.observe(getViewLifecycleOwner(), new ResultObserver(this, 5));
        if (viewModel != null) {
            viewModel.loadData();
        }
    }

    /**
     * Applies the status map cached in preferences to chatList and repaints right away. It then
     * asks the client for live status for chatIds unless throttled. Any parse or read failure is
     * only logged, so the network request still goes out.
     */
    public final void refreshOnlineStatus(ArrayList<String> chatIds) {
        try {
            ConfigStore configStore = ConfigStore.getInstance("chatListSpName");
            String json = configStore.getStringWithDefault("chatListKey", "");
            if (!TextUtils.isEmpty(json)) {
                // Gson needs the full generic Map<String, Boolean> type, which erasure would
                // otherwise lose, so a TypeToken subclass carries it.
                Type type = new OnlineStatusMapType().getType();
                Map<String, Boolean> map = GsonUtils.fromJson(json, type);
                if (map != null) {
                    applyOnlineStatus(chatList, map);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        } catch (Exception e) {
            ChatLogger.logError(e.getMessage());
        }
        // When ClickThrottle.isDoubleClick reports a repeat within 30 * 1000 ms (30 s) keyed on
        // the recycler view, the network request is skipped. The cached status above has still
        // been applied.
        if (ClickThrottle.isDoubleClick(30 * 1000L, binding.recyclerView)) {
            ChatLogger.logError("===刷新太频繁了===");
            return;
        }
        CYClient.getInstance().getUserOnlineStatus(chatIds, new ChatListLoadCallback(this));
    }

    /**
     * Returns the ids of every chat whose sender tag is not "GroupChat"; a null list gives an
     * empty list. TextUtils.equals tolerates a null tag, so such chats are kept. Example: A
     * (private), B (GroupChat), C (null tag) gives [A, C].
     */
    public static ArrayList collectPrivateChatIds(ArrayList<ChatInfo> chatInfoList) {
        ArrayList<String> chatIds = new ArrayList<>();
        if (chatInfoList == null) {
            return chatIds;
        }

        for (ChatInfo chatInfo : chatInfoList) {
            if (TextUtils.equals("GroupChat", chatInfo.getSenderTag())) {
                continue;
            }
            chatIds.add(chatInfo.getChatInfoId());
        }

        return chatIds;
    }

    /**
     * Marks a chat online only when the map holds Boolean.TRUE for its id; a missing key, null or
     * false all mark it offline. Example: map {A: true, B: false} leaves A online and B and C
     * offline.
     */
    public final void applyOnlineStatus(List<ChatInfo> chatInfoList, Map<String, Boolean> onlineStatusMap) {
        if (onlineStatusMap == null || chatInfoList == null) {
            return;
        }

        for (ChatInfo chatInfo : chatInfoList) {
            boolean isOnline = Boolean.TRUE.equals(onlineStatusMap.get(chatInfo.getChatInfoId()));
            chatInfo.setOnLineStatus(isOnline);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onResume() {
        super.onResume();
        HashMap chatInfoById = ChatRepository.Holder.INSTANCE.chatInfoById;
        // The welcome flag defaults to true. It is cleared permanently once the repository holds
        // cached chat info and the client reports at least one conversation, so the welcome panel
        // never returns after that.
        boolean isNeedShow = ConfigStore.getDefaultStore().getBoolean("showWelcomePage", true);
        if (isNeedShow && chatInfoById != null && !chatInfoById.isEmpty()
                && CYClient.getInstance().loadAllConversations() != null
                && !CYClient.getInstance().loadAllConversations().isEmpty()) {
            ConfigStore.getDefaultStore().putBoolean("showWelcomePage", false);
            isNeedShow = false;
        }
        View welcomeLayout = binding.chatWelcome.wrapperLayout;
        if (isNeedShow) {
            welcomeLayout.setVisibility(View.VISIBLE);
            binding.fab.setVisibility(View.GONE);
            binding.chatBot.setVisibility(View.GONE);
            // The create button's listener is attached only while the welcome panel is visible.
            binding.chatWelcome.btnCreate.setOnClickListener(new MultiActionClickListener(ChatConnectFragment.this, 5));
        } else {
            welcomeLayout.setVisibility(View.GONE);
            binding.fab.setVisibility(View.VISIBLE);
            binding.chatBot.setVisibility(View.VISIBLE);
        }
        // Only private chats are sent for a status refresh, and only when the list already has
        // rows.
        if (chatList != null && !chatList.isEmpty()) {
            ArrayList<String> ids = collectPrivateChatIds(chatList);
            refreshOnlineStatus(ids);
        }
    }

    @Override
    public final ViewBinding inflateViewBinding(LayoutInflater layoutInflater) {
        // Builds the binding by hand, checking each required view in order. missingId (root
        // children) and welcomeMissingId (welcome children) always hold the id last looked up, so
        // the thrown exception names the first one absent. The image and two text views are only
        // checked for presence, not stored.
        View view = getLayoutInflater().inflate(R.layout.fragment_chat_connect, null, false);
        int missingId = R.id.chatBot;
        FloatingActionButton chatBot = ViewBindings.findChildViewById(view, missingId);
        if (chatBot != null) {
            missingId = R.id.chat_welcome;
            View welcomeView = ViewBindings.findChildViewById(view, missingId);
            if (welcomeView != null) {
                int welcomeMissingId = R.id.btn_create;
                Button btnCreate = ViewBindings.findChildViewById(welcomeView, welcomeMissingId);
                if (btnCreate != null) {
                    welcomeMissingId = R.id.roundImageView5;
                    if (ViewBindings.findChildViewById(welcomeView, welcomeMissingId) != null) {
                        welcomeMissingId = R.id.textView2;
                        if (ViewBindings.findChildViewById(welcomeView, welcomeMissingId) != null) {
                            welcomeMissingId = R.id.textView3;
                            if (ViewBindings.findChildViewById(welcomeView, welcomeMissingId) != null) {
                                ConstraintLayout welcomeLayout = (ConstraintLayout) welcomeView;
                                ChatWelcomeViewBinding welcomeBinding = new ChatWelcomeViewBinding(welcomeLayout,
                                        btnCreate, welcomeLayout);
                                missingId = R.id.fab;
                                FloatingActionButton fab = ViewBindings.findChildViewById(view, missingId);
                                if (fab != null) {
                                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                                    missingId = R.id.recyclerView;
                                    RecyclerView recyclerView = ViewBindings.findChildViewById(view, missingId);
                                    if (recyclerView != null) {
                                        binding = new FragmentChatConnectBinding(rootLayout, chatBot, welcomeBinding,
                                                fab, rootLayout, recyclerView);
                                        return binding;
                                    }
                                }
                                // Reached when fab or recyclerView is absent; missingId holds
                                // whichever lookup failed.
                                String resourceName = view.getResources().getResourceName(missingId);
                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                            }
                        }
                    }
                }
                // Reached when a required child of the welcome view is absent; its name is
                // resolved through the welcome view's resources.
                String resourceName = welcomeView.getResources().getResourceName(welcomeMissingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // Reached when chatBot or the welcome view itself is absent.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void initViews(View view) {
        binding.fab.setOnClickListener(new ClickDispatcher2(this, 8));
        binding.chatBot.setOnClickListener(new PageClickListener(this, 8));
    }

    /**
     * As a sticky subscriber it also receives an event posted before it registered. Removing the
     * sticky event stops it being delivered again. Only rows whose id is in the update list are
     * redrawn, then the welcome panel is hidden and the fab shown; chatBot visibility is left as
     * it was.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onConfigUpdate(ContactUpdateEvent contactUpdateEvent) {
        EventBus.getDefault().removeStickyEvent(contactUpdateEvent);
        List<String> updateContact = contactUpdateEvent.getUpdateContact();
        for (int i = 0; i < adapter.chatInfos.size(); i++) {
            if (updateContact.contains(adapter.chatInfos.get(i).getChatInfoId())) {
                adapter.notifyItemChanged(i);
            }
        }
        binding.chatWelcome.wrapperLayout.setVisibility(View.GONE);
        binding.fab.setVisibility(View.VISIBLE);
    }

    /**
     * position must be a valid index into chatList. Unread count is cleared before routing, and
     * the chat id and sender tag travel as "ChatId" and "ChatType".
     */
    public static void openChatRoom(ChatConnectFragment chatConnectFragment, int position) {
        chatConnectFragment.viewModel.clearUnread(chatConnectFragment.chatList.get(position).getChatInfoId(), chatConnectFragment.chatList.get(position).getSenderTag(), false);
        HashMap<String, Object> bundle = new HashMap<>();
        bundle.put("ChatId", chatConnectFragment.chatList.get(position).getChatInfoId());
        bundle.put("ChatType", chatConnectFragment.chatList.get(position).getSenderTag());
        RouteUtils.route(null, "/chat/chat_room", null, bundle);
    }

    /**
     * Packs the target chat, the message list and the note into one map and dispatches it with a
     * new ForwardMessageContent. It then finishes the host activity and clears ChatMessageHolder's
     * message and messageList, so those are no longer available afterwards. getActivity must be
     * non-null when called.
     */
    public static void forwardMessage(ChatConnectFragment chatConnectFragment, List messages, ChatInfo chatInfo, String note) {
        HashMap<String, Object> bundle = new HashMap<>();
        bundle.put("ChatId", chatInfo.getChatInfoId());
        bundle.put("ChatType", chatInfo.getSenderTag());
        bundle.put("uiMessage", messages);
        bundle.put("note", note);
        ForwardMessageContent forwardMessageContent = new ForwardMessageContent();
        MessageDispatcher.dispatchExtras(bundle, forwardMessageContent);
        chatConnectFragment.getActivity().finish();
        ChatMessageHolder holder = ChatMessageHolder.INSTANCE;
        holder.message = null;
        holder.messageList = null;
    }
}
