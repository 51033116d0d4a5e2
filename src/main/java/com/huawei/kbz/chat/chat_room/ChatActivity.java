/*
 * Hosts one chat conversation: it builds the screen's views by hand, then sets up the toolbar, the
 * cached chat record and a ChatFragment from the intent extras. getContentLayoutId creates binding
 * and calls setContentView, and initData relies on that binding. initData chooses behaviour by the
 * ChatType string ("Single", "GroupChat", "CustomerService", "Official" and others), keeps the
 * conversation's ChatInfo in one of two ChatRepository maps, and adds the fragment under the tag
 * "content". A delay-message listener is registered in initData and removed in onDestroy. Back
 * presses and toolbar clicks go to the fragment or to other screens.
 */
package com.huawei.kbz.chat.chat_room;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.core.ActionRunnable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.common.widget.round.RoundImageView;
import com.huawei.image.glide.Base64Mode;
import com.huawei.kbz.base.BaseActivity;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_list.model.ChatInfo;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.view_model.ContactViewModel;
import com.huawei.kbz.chat.contact.widget.at.AtUserSpanHelper;
import com.huawei.kbz.chat.databinding.FragmentContainerActivityBinding;
import com.huawei.kbz.chat.databinding.ToolbarChatRoomBinding;
import com.huawei.kbz.chat.groupChat.widget.GroupAvatarView;
import com.huawei.kbz.chat.storage.ChatDatabaseManager;
import com.huawei.kbz.chat.storage.ChatRepository;
import com.huawei.kbz.chat.widget.InputAwareLayout;
import com.belrebex.chat.CYClient;
import com.belrebex.chat.CYConversation;
import com.belrebex.chat.CYGroup;
import com.belrebex.chat.CYGroupMember;

import app.chat.core.ChatUtils;
import album.preview.ActionClickListener4;
import album.preview.ClickDispatcher;
import app.im.ImManager;
import app.image.ImageLoader;
import app.util.SharedPreferencesHelper;
import ui.payment.callbacks.ActionClickListener;
import app.route.RouteUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Route(path = "/chat/chat_room")
public class ChatActivity extends BaseActivity {

    /**
     * Set in getContentLayoutId. Every toolbar access in this class goes through it, so it must
     * exist before initData or any click handler runs.
     */
    public FragmentContainerActivityBinding binding;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Reused across initData calls and recovered by the "content" tag. onBackPressed reads its
     * binding directly, so it must be set before a back press.
     */
    public ChatFragment chatFragment;
    public ContactViewModel contactViewModel;
    public String chatTag;
    /**
     * Registered with CYClient in initData, only after the chat id check passes, and removed in
     * onDestroy.
     */
    public DelayMessageListener delayMessageListener;
    /**
     * initData reads this again straight from the intent. A missing "ChatId" extra therefore
     * leaves it null, and the screen closes.
     */
    @Autowired(name = "ChatId")
    String chatId;
    @Autowired(name = "ChatType")
    String chatType;
    @Autowired(name = "ProductInfo")
    String productInfo;
    @Autowired(name = "ChatName")
    String chatName;
    @Autowired(name = "ChatImgUrl")
    String chatImgUrl;
    /**
     * Only the exact string "true" marks the fragment as read. Any other value, or null, leaves
     * the fragment's isRead as it was.
     */
    @Autowired(name = "officialEntranceFlag")
    String officialEntranceFlag;

    /**
     * Binds the views by looking up each required child in turn. Before each check the id about to
     * be checked is recorded, so the first missing view is the one named in the
     * NullPointerException. The method calls setContentView itself and returns -1 instead of a
     * layout id.
     */
    @Override
    public final int getContentLayoutId() {
        // Inflate the layout and bind its views; a missing view is reported by its resource name.
        View view = getLayoutInflater().inflate(R.layout.fragment_container_activity, null, false);
        // missingId follows lookups among the root's children; missingToolbarId below follows
        // lookups inside the toolbar view.
        int missingId = R.id.containerFrameLayout;
        if ((FrameLayout) ViewBindings.findChildViewById(view, missingId) != null) {
            LinearLayout rootLayout = (LinearLayout) view;
            missingId = R.id.status_bar;
            View statusBar = ViewBindings.findChildViewById(view, missingId);
            if (statusBar != null) {
                missingId = R.id.toolbar;
                View toolbarView = ViewBindings.findChildViewById(view, missingId);
                if (toolbarView != null) {
                    // Toolbar children are searched inside toolbarView, not the root. cl_status
                    // and groupAvatar are only checked for presence and are not kept in the
                    // binding.
                    int missingToolbarId = R.id.chat_input_mark;
                    TextView chatInputMark = (TextView) ViewBindings.findChildViewById(toolbarView, missingToolbarId);
                    if (chatInputMark != null) {
                        missingToolbarId = R.id.chat_online;
                        TextView chatOnline = (TextView) ViewBindings.findChildViewById(toolbarView, missingToolbarId);
                        if (chatOnline != null) {
                            missingToolbarId = R.id.chat_title;
                            TextView chatTitle = (TextView) ViewBindings.findChildViewById(toolbarView, missingToolbarId);
                            if (chatTitle != null) {
                                missingToolbarId = R.id.cl_status;
                                if ((ConstraintLayout) ViewBindings.findChildViewById(toolbarView, missingToolbarId) != null) {
                                    missingToolbarId = R.id.groupAvatar;
                                    if ((GroupAvatarView) ViewBindings.findChildViewById(toolbarView, missingToolbarId) != null) {
                                        missingToolbarId = R.id.image_back;
                                        ImageView imageBack = (ImageView) ViewBindings.findChildViewById(toolbarView,
                                                missingToolbarId);
                                        if (imageBack != null) {
                                            missingToolbarId = R.id.image_right;
                                            ImageView imageRight = (ImageView) ViewBindings.findChildViewById(toolbarView,
                                                    missingToolbarId);
                                            if (imageRight != null) {
                                                missingToolbarId = R.id.iv_avatar;
                                                RoundImageView ivAvatar = (RoundImageView) ViewBindings.findChildViewById(
                                                        toolbarView, missingToolbarId);
                                                if (ivAvatar != null) {
                                                    // Reached only when every checked view exists. The
                                                    // toolbar view itself is cast to Toolbar.
                                                    Toolbar toolbar = (Toolbar) toolbarView;
                                                    ToolbarChatRoomBinding toolbarBinding = new ToolbarChatRoomBinding(toolbar,
                                                            chatInputMark, chatOnline, chatTitle, imageBack, imageRight, ivAvatar);
                                                    binding = new FragmentContainerActivityBinding(rootLayout, statusBar,
                                                            toolbarBinding);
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
                    // A missing toolbar child ends here, named by the last id assigned before its
                    // check failed.
                    String resourceName = toolbarView.getResources().getResourceName(missingToolbarId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            }
        }
        // A missing root child (container, status bar or toolbar) ends here.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Runs the screen setup in a fixed order: read the extras, size the status bar, stop without a
     * chat id, style the toolbar for the chat type, find or create and cache the ChatInfo, request
     * presence or group members, then attach the fragment and the toolbar actions.
     */
    @Override
    public final void initData() {
        contactViewModel = ChatRepository.getViewModel(ContactViewModel.class);
        // chatId, chatType and productInfo are re-read here, replacing any injected values; a
        // missing extra gives null. chatName, chatImgUrl and officialEntranceFlag keep whatever
        // injection set.
        chatId = getIntent().getStringExtra("ChatId");
        chatType = getIntent().getStringExtra("ChatType");
        getIntent().getStringExtra("forward");
        productInfo = getIntent().getStringExtra("ProductInfo");
        AtUserSpanHelper.postContactUpdate(chatId, true);
        ChatUtils.setImmersiveStatusBar(this, false);
        // The status bar placeholder is sized to the system status bar height after the immersive
        // status bar call, so the toolbar sits below it.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ChatUtils.getStatusBarHeight(this));
        binding.statusBar.setLayoutParams(layoutParams);
        // Without a chat id the screen is closed and the rest of the setup is skipped.
        if (TextUtils.isEmpty(chatId)) {
            finish();
            return;
        }
        delayMessageListener = new DelayMessageListener(this);
        CYClient.getInstance().addDelayMessageListener(delayMessageListener);
        // Single chats show the avatar and the online label. If the contact is not in the view
        // model, the avatar gets no image load and no click listener.
        if (TextUtils.equals(chatType, "Single")) {
            binding.toolbar.ivAvatar.setVisibility(View.VISIBLE);
            binding.toolbar.chatOnline.setVisibility(View.VISIBLE);
            ContactFriendInfo contactFriendInfo = ChatRepository.getViewModel(ContactViewModel.class).getContactFriendInfo(chatId);
            if (contactFriendInfo != null) {
                String url = contactFriendInfo.getAvatar();
                Base64Mode mode = new Base64Mode(url, "chat-avatar");
                ImageLoader.loadWithPlaceholders(mode, binding.toolbar.ivAvatar, R.mipmap.avatar_def, R.mipmap.avatar_def);
                binding.toolbar.ivAvatar.setOnClickListener(new ActionClickListener(this, url, 2));
            }
        } else if (TextUtils.equals(chatType, "GroupChat")) {

            ChatUtils.loadGroupAvatar(hostActivity, binding.toolbar.ivAvatar, chatId);

            // A group chat id must parse as a long; a non-numeric id throws NumberFormatException
            // here.
            CYGroup group = CYClient.getInstance().getGroup(Long.parseLong(chatId));

            if (group != null) {
                String openId = (String) SharedPreferencesHelper.getValue("", "openId");
                String createUserId = group.getCreateId();

                // Members of type 2 are treated like the group creator.
                boolean isAdminMember = false;
                // The creator is recognised without scanning the members. Otherwise the loop looks
                // for the current user's entry with type 2 and skips null members.
                if (!TextUtils.equals(createUserId, openId)) {
                    List<CYGroupMember> members = group.getMembers();
                    String userId = (String) SharedPreferencesHelper.getValue("", "openId");
                    for (CYGroupMember member : members) {
                        if (member != null) {
                            if (TextUtils.equals(member.getUid(), userId) && member.getType() == 2) {
                                isAdminMember = true;
                                break;
                            }
                        }
                    }
                }

                // The creator and type-2 members get GroupAvatarClickListener, and everyone else
                // gets GroupAvatarPreviewListener. When the group is not found locally, no
                // listener is set.
                if (isAdminMember || TextUtils.equals(createUserId, openId)) {
                    binding.toolbar.ivAvatar.setOnClickListener(new GroupAvatarClickListener(this));
                } else {
                    binding.toolbar.ivAvatar.setOnClickListener(new GroupAvatarPreviewListener(this, group));
                }
            }

            // Group chats hide the chat_input_mark view whether or not the group was found.
            binding.toolbar.chatInputMark.setVisibility(View.GONE);
        }
        ChatRepository chatRepository = ChatRepository.Holder.INSTANCE;
        ChatInfo chatInfo;
        // CustomerService chats are read from readStatusById and all others from chatInfoById. A
        // newly created entry goes into the cache it is read from.
        if (TextUtils.equals(chatType, "CustomerService")) {
            chatInfo = (ChatInfo) chatRepository.readStatusById.get(chatId);
        } else {
            chatInfo = (ChatInfo) chatRepository.chatInfoById.get(chatId);
        }
        // On a cache miss a ChatInfo is built from the extras, put in the same map it was looked
        // up in, and saved on the database executor. A failure to submit that task is only
        // printed.
        if (chatInfo == null) {
            chatInfo = new ChatInfo(chatId);
            applyChatInfo(chatInfo);
            if (TextUtils.equals(chatType, "CustomerService")) {
                chatRepository.readStatusById.put(chatId, chatInfo);
            } else {
                chatRepository.chatInfoById.put(chatId, chatInfo);
            }
            try {
                ChatDatabaseManager.executor.execute(new app.websocket.DispatchRunnable(chatRepository, chatInfo, 1));
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            // On a hit the cached object is updated in place from the extras. The draft is copied
            // from the chatInfoById entry with the same ChatInfoId, so for a CustomerService
            // record held in readStatusById the draft comes from the other map if such an entry
            // exists.
            applyChatInfo(chatInfo);
            ChatInfo local = (ChatInfo) chatRepository.chatInfoById.get(chatInfo.getChatInfoId());
            if (local != null) {
                chatInfo.setDraft(local.getDraft());
            }
            ChatDatabaseManager.executor.execute(new ActionRunnable(chatRepository, chatInfo, 5));
        }


        try {
            String chatSender = chatInfo.getChatSender();
            if (!TextUtils.isEmpty(chatSender) && TextUtils.equals(chatType, "Official")) {
                chatSender = chatSender.replace(" ", "");
            }
        } catch (Exception e) {
            ChatLogger.logDebug(e.toString());
        }
        // Group chats request the member list, and the id must again parse as a long. Every other
        // type requests the online status of a one-element list holding chatId, and the same list
        // is given to the callback.
        ArrayList<String> id = new ArrayList<>();
        if (TextUtils.equals("GroupChat", chatType)) {
            CYClient.getInstance().getGroupMember(Long.parseLong(chatId), new GroupMembersCallback(this));
        } else {
            id.add(chatId);
            CYClient.getInstance().getUserOnlineStatus(id, new OnlineStatusCallback(this, id));
        }
        // The fragment is taken from the field first, then from the fragment manager by the tag
        // "content", where it survives activity recreation. A new one is created only when both
        // are missing.
        if (chatFragment == null) {
            chatFragment = (ChatFragment) getSupportFragmentManager().findFragmentByTag("content");
        }
        if (chatFragment == null) {
            chatFragment = new ChatFragment();
        }

        if (TextUtils.equals(officialEntranceFlag, "true")) {
            chatFragment.isRead = true;
        }

        // The fragment's chat id, type and record are overwritten on every call, including for a
        // reused fragment.
        chatFragment.chatId = chatId;
        chatFragment.chatType = chatType;
        // Reads back the record from the map chosen above, which the cache step has just filled or
        // updated.
        if (TextUtils.equals(chatType, "CustomerService")) {
            chatFragment.chatInfo = (ChatInfo) chatRepository.readStatusById.get(chatId);
        } else {
            chatFragment.chatInfo = (ChatInfo) chatRepository.chatInfoById.get(chatId);
        }
        ChatLogger.logErrorWithTag("ChatFragment", "setChatIdType:" + chatId);
        // If the map still has no entry, the record is rebuilt from the ImManager conversation.
        // When that is also missing, chatInfo stays null and only the log lines mark it.
        if (chatFragment.chatInfo == null) {
            ChatLogger.logErrorWithTag("ChatFragment", "setChatIdType local chat null");
            CYConversation conversation = ImManager.getInstance().getConversation(chatFragment.chatId, chatFragment.chatType);
            if (conversation == null) {
                ChatLogger.logErrorWithTag("ChatFragment", "setChatIdType getConversation null");
            } else {
                chatFragment.chatInfo = ChatUtils.toChatInfo(conversation);
            }
        }
        chatFragment.adapterTag = productInfo;
        // Adding only when not yet added stops a reused fragment from being added twice, which
        // FragmentManager rejects with an exception.
        if (!chatFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().add(R.id.containerFrameLayout, chatFragment, "content").commit();
        }
        binding.toolbar.imageBack.setOnClickListener(new ClickDispatcher(this, 10));
        // Official and "content" chats show the official-account icon, and Single and GroupChat
        // chats show the more icon. Every other type, such as CustomerService, hides the button.
        if (TextUtils.equals(chatType, "Official") || TextUtils.equals(chatType, "content")) {
            binding.toolbar.imageRight.setImageResource(R.mipmap.oa_icon_white);
        } else if (TextUtils.equals(chatType, "Single") || TextUtils.equals(chatType, "GroupChat")) {
            binding.toolbar.imageRight.setImageResource(R.mipmap.white_more);
        } else {
            binding.toolbar.imageRight.setVisibility(View.GONE);
        }
        binding.toolbar.imageRight.setOnClickListener(new ActionClickListener4(this, 8));
    }

    /**
     * Request code 1 closes the chat whatever the result. Request code 2 reloads the group avatar
     * only when result data came back. The two checks are independent, and resultCode is not
     * examined.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            finish();
        }
        if (requestCode == 2 && data != null) {
            ChatUtils.loadGroupAvatar(this, binding.toolbar.ivAvatar, chatId);
        }
    }

    /**
     * A back press first closes what is open in the fragment: an open input panel first, then
     * multi-select mode. Only when neither is open does the activity handle back as usual.
     */
    @Override
    public final void onBackPressed() {
        ChatFragment fragment = chatFragment;
        InputAwareLayout.InputView currentInput = fragment.binding.inputAwareLayout.getCurrentInput();
        boolean handled = true;
        if (currentInput != null) {
            fragment.binding.inputAwareLayout.hideCurrentInput(true);
            fragment.binding.inputPanel.collapse();
        } else if (fragment.binding.multiSelectBar.getVisibility() == View.VISIBLE) {
            fragment.exitMultiSelectMode();
        } else {
            handled = false;
        }
        if (!handled) {
            super.onBackPressed();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The keyboard is hidden using the focused view's window token; with no focused view
        // nothing is hidden.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getCurrentFocus();
        if (v != null) {
            imm.hideSoftInputFromWindow(
                    v.getWindowToken(),
                    0
            );
        }
    }

    /**
     * Removes the listener added in initData so that CYClient stops calling into this finished
     * activity.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        CYClient.getInstance().removeDelayMessageListener(delayMessageListener);
    }

    /**
     * Opens the details page for the current chat type, keyed by the chat id: official-account
     * info (sent as string params with no context), contact details in the viewFriend scenario, or
     * group info. Any other type, such as CustomerService, does nothing. The right icon is set
     * again to the same image initData chose.
     */
    public static void openChatDetail(ChatActivity activity) {
        if (TextUtils.equals(activity.chatType, "Official") || TextUtils.equals(activity.chatType, "content")) {
            activity.binding.toolbar.imageRight.setImageResource(R.mipmap.oa_icon_white);
            HashMap<String, String> params = new HashMap<>();
            params.put("ConversationId", activity.chatId);
            params.put("ChatType", activity.chatType);
            ImManager.getInstance();
            RouteUtils.route(null, "/chat/official_account", null, params);
        } else if (TextUtils.equals(activity.chatType, "Single")) {
            activity.binding.toolbar.imageRight.setImageResource(R.mipmap.white_more);
            Bundle bundle = new Bundle();
            bundle.putString("scenario", "viewFriend");
            bundle.putString("openId", activity.chatId);
            RouteUtils.route(activity, "/chat/contact_detail_setting", bundle, null);
        } else if (TextUtils.equals(activity.chatType, "GroupChat")) {
            activity.binding.toolbar.imageRight.setImageResource(R.mipmap.white_more);
            Bundle bundle = new Bundle();
            bundle.putString("openId", activity.chatId);
            RouteUtils.route(activity, "/chat/group_info", bundle, null);
        }
    }

    /**
     * Copies only non-empty extras: the name becomes both the toolbar title and the sender, the
     * image URL becomes the avatar, and the chat type becomes the sender tag. An empty or null
     * extra leaves the existing value, so a cached record keeps its stored name when no ChatName
     * is passed.
     */
    public final void applyChatInfo(ChatInfo chatInfo) {
        if (!TextUtils.isEmpty(chatName)) {
            String decodedChatName = chatName;
            binding.toolbar.chatTitle.setText(decodedChatName);
            chatInfo.setChatSender(chatName);
        }

        if (!TextUtils.isEmpty(chatImgUrl)) {
            chatInfo.setAvatarUrl(chatImgUrl);
        }

        if (!TextUtils.isEmpty(chatType)) {
            chatInfo.setSenderTag(chatType);
        }
    }
}
