/*
 * Lists official-account conversations sorted by last essay time and opens a chat room when one is
 * tapped. initData builds the adapter over chatInfos and does a first load; loadConversations
 * rebuilds chatInfos from the chat client and from the readStatusById map shared through
 * ChatRepository. The activity registers as a conversation listener in onResume and unregisters in
 * onPause, so change events reload the list only while it is in the foreground, and every resume
 * reloads it too.
 */
package com.huawei.kbz.official_account;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.huawei.kbz.chat.chat_list.adapter.ChatListAdapter;
import com.huawei.kbz.chat.chat_list.model.ChatInfo;
import com.huawei.kbz.chat.chat_list.view_model.ChatListViewModel;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.databinding.ActivityOfficialAccountRecommendedBinding;
import com.huawei.kbz.chat.storage.ChatRepository;
import com.belrebex.chat.CYClient;
import com.belrebex.chat.CYConversation;

import app.chat.core.ChatUtils;
import app.im.ImManager;
import app.route.RouteUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

@Route(path = "/chat/official_message_list")
public class OfficialAccountRecommendedActivity extends BaseActivity implements CYClient.OnConversationChangeListener {

    public static final int DEFAULT_STATE = 0;

    public ActivityOfficialAccountRecommendedBinding binding;
    public ChatListViewModel viewModel;
    public ArrayList<ChatInfo> chatInfos;
    public ChatListAdapter adapter;
    public List<CYConversation> conversations;

    /**
     * All twelve children must be present, though only five are passed to the binding; id tracks
     * the last lookup so the exception names the first missing view. The content view is set here
     * and -1 is returned.
     */
    @Override
    public final int getContentLayoutId() {
        View view = getLayoutInflater().inflate(R.layout.activity_official_account_recommended, null, false);
        int id = R.id.chat_title;
        TextView chatTitle = ViewBindings.findChildViewById(view, id);
        if (chatTitle != null) {
            id = R.id.et_search_content;
            EditText etSearchContent = ViewBindings.findChildViewById(view, id);
            if (etSearchContent != null) {
                id = R.id.follow_bt;
                TextView followBt = ViewBindings.findChildViewById(view, id);
                if (followBt != null) {
                    id = R.id.follow_tab;
                    ConstraintLayout followTab = ViewBindings.findChildViewById(view, id);
                    if (followTab != null) {
                        id = R.id.image_back;
                        ImageView imageBack = ViewBindings.findChildViewById(view, id);
                        if (imageBack != null) {
                            id = R.id.iv_g_search;
                            ImageView ivGSearch = ViewBindings.findChildViewById(view, id);
                            if (ivGSearch != null) {
                                id = R.id.official_account_list;
                                RecyclerView officialAccountList = ViewBindings.findChildViewById(view, id);
                                if (officialAccountList != null) {
                                    id = R.id.recommend_bt;
                                    TextView recommendBt = ViewBindings.findChildViewById(view, id);
                                    if (recommendBt != null) {
                                        id = R.id.recommend_list;
                                        RecyclerView recommendList = ViewBindings.findChildViewById(view, id);
                                        if (recommendList != null) {
                                            id = R.id.search_container;
                                            ConstraintLayout searchContainer = ViewBindings.findChildViewById(view, id);
                                            if (searchContainer != null) {
                                                id = R.id.status_bar;
                                                View statusBar = ViewBindings.findChildViewById(view, id);
                                                if (statusBar != null) {
                                                    id = R.id.toolbar;
                                                    Toolbar toolbar = ViewBindings.findChildViewById(view, id);
                                                    if (toolbar != null) {
                                                        ConstraintLayout mainLayout = (ConstraintLayout) view;
                                                        binding = new ActivityOfficialAccountRecommendedBinding(mainLayout,
                                                                etSearchContent, imageBack, officialAccountList, statusBar);
                                                        setContentView(mainLayout);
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
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void initData() {
        ChatUtils.setImmersiveStatusBar(this, false);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ChatUtils.getStatusBarHeight(this));
        // Gives the status view full width and a height equal to the status bar height reported by
        // ChatUtils.
        binding.status.setLayoutParams(layoutParams);
        binding.imageBack.setOnClickListener(view -> {
            finish();
        });
        // The view model is used only to clear unread state when an entry is tapped.
        viewModel = ChatRepository.getViewModel(ChatListViewModel.class);
        chatInfos = new ArrayList<>();
        // Not focusable, so tapping the field does not start typing; the click instead routes to
        // the separate official account search screen.
        binding.etSearchContent.setFocusable(false);
        binding.etSearchContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RouteUtils.route(OfficialAccountRecommendedActivity.this, "/chat/official_account_search", null, null);
            }
        });
        adapter = new ChatListAdapter(this, chatInfos);
        adapter.essayMode = true;
        adapter.onItemClickListener = new ChatListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                //跳转聊天室
                viewModel.clearUnread(chatInfos.get(position).getChatInfoId(), chatInfos.get(position).getSenderTag(), true);
                // The route carries the tapped entry's id as ChatId and its sender tag as
                // ChatType, the same pair used to clear its unread state just above.
                HashMap<String, Object> param = new HashMap<>();
                param.put("ChatId", chatInfos.get(position).getChatInfoId());
                param.put("ChatType", chatInfos.get(position).getSenderTag());
                ImManager.getInstance();
                RouteUtils.route(null, "/chat/chat_room", null, param);
                ChatLogger.logDebugWithTag("official account=====", "Click conversation" + chatInfos.get(position).getChatInfoId());
            }
        };
        binding.officialAccountList.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.officialAccountList.setLayoutManager(layoutManager);
        loadConversations();
    }

    /**
     * Rebuilds chatInfos from every official conversation except those whose last time is 0, then
     * sorts it. The shared readStatusById map is emptied and refilled only with entries that took
     * their avatar from it, so afterwards it holds just conversations with no avatar of their own
     * but a cached one.
     */
    public final void loadConversations() {
        // The conversation type is passed as the enum's ordinal.
        conversations = CYClient.getInstance().loadAllConversationsByType(CYConversation.CYConversationType.Official.ordinal());
        // Cleared before the null check, so a null result leaves chatInfos empty.
        chatInfos.clear();
        if (conversations == null) {
            return;
        }
        // A snapshot is taken before the shared map is cleared, so cached avatars stay readable
        // during the loop.
        HashMap<String, ChatInfo> avatarMap = new HashMap<>();
        avatarMap.putAll(ChatRepository.Holder.INSTANCE.readStatusById);
        ChatRepository.Holder.INSTANCE.readStatusById.clear();
        for (CYConversation conversation : conversations) {
            if (conversation.getLastTime() == 0) {
                continue;
            }
            ChatInfo chatInfo = ChatUtils.toChatInfo(conversation);
            // Example: cid "sn7" with an empty avatar and a cached entry holding url U gets U and
            // is put back under "sn7"; a conversation with its own avatar is not put back, even if
            // it was cached.
            if (TextUtils.isEmpty(chatInfo.getAvatarUrl())) {
                ChatInfo cachedInfo = avatarMap.get(conversation.getCid());
                if (cachedInfo != null) {
                    chatInfo.setAvatarUrl(cachedInfo.getAvatarUrl());
                    ChatRepository.Holder.INSTANCE.readStatusById.put(conversation.getCid(), chatInfo);
                }
            }
            chatInfos.add(chatInfo);
        }
        // The comparator fetches each conversation again by chat info id, once per comparison.
        Collections.sort(chatInfos, new LastEssayTimeComparator());
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onCoversationUpdate() {
        // Any conversation change triggers a full rebuild and re-sort rather than an update of one
        // entry.
        loadConversations();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Registers and then reloads, so changes made while the screen was paused show up on
        // return.
        CYClient.getInstance().addConversationListener(this);
        loadConversations();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so change callbacks stop while the screen is
        // paused.
        CYClient.getInstance().removeConversationListener(this);
    }
}
