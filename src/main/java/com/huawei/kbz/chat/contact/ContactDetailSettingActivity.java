/*
 * Shows per-contact settings for the one-to-one chat identified by openId, a field that ARouter
 * fills from the "openId" intent extra. getContentLayoutId builds the binding first. initData then
 * looks up the conversation, and only if one exists does it fill the phone number, set the mute
 * and block switches, attach every listener and request the contact's details with
 * ContactMsisdnCallback. The static helpers take the activity as a parameter and act on its
 * openId, conversation and isMuted fields. Opening chat history search uses request code 1000, and
 * a result for that code finishes this screen.
 */
package com.huawei.kbz.chat.contact;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.astp.garsarex.ui.ClickDispatcher3;
import com.huawei.astp.garsarex.ui.ViewClickDispatcher;
import com.huawei.bank.transfer.activity.MultiTargetClickListener;
import com.huawei.kbz.base.BaseActivity;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.data.QueryChatUserInfoByMobileRepository;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.view_model.ContactViewModel;
import com.huawei.kbz.chat.databinding.ActivityContactDetailSettingBinding;
import com.huawei.kbz.chat.storage.ChatRepository;
import com.belrebex.chat.CYClient;
import com.belrebex.chat.CYConversation;

import app.torlemex.ClickHandler;
import app.click.ClickDispatcher;
import app.chat.core.ChatUtils;
import app.im.ImManager;
import app.route.RouteUtils;

@Route(path = "/chat/contact_detail_setting")
public class ContactDetailSettingActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;
    public ActivityContactDetailSettingBinding binding;
    /**
     * Filled from the intent's "openId" extra by the injector; it is left unchanged when the
     * intent carries no such extra.
     */
    @Autowired(name = "openId")
    String openId;
    /**
     * Cached from the conversation in initData; toggleMute sends the opposite of this value as the
     * new mute state.
     */
    public boolean isMuted;
    public boolean isBlocked;
    /**
     * Null until initData finds the conversation; toggleMute reads its name, so it must only run
     * after initData has set it.
     */
    public CYConversation conversation;

    @Override
    public final int getContentLayoutId() {
        View view = getLayoutInflater().inflate(R.layout.activity_contact_detail_setting, null, false);
        int id;
        // Every required view is looked up in layout order; the first missing one is reported.
        missingId:
        {
            id = R.id.block_switch;
            Switch blockSwitch = ViewBindings.findChildViewById(view, id);
            if (blockSwitch == null) {
                break missingId;
            }
            id = R.id.cl_delete;
            ConstraintLayout clDelete = ViewBindings.findChildViewById(view, id);
            if (clDelete == null) {
                break missingId;
            }
            id = R.id.image_back;
            ImageView imageBack = ViewBindings.findChildViewById(view, id);
            if (imageBack == null) {
                break missingId;
            }
            id = R.id.ll_clear;
            LinearLayout llClear = ViewBindings.findChildViewById(view, id);
            if (llClear == null) {
                break missingId;
            }
            // The root is cast before the remaining checks, so the layout's root element must be a
            // LinearLayout.
            LinearLayout root = (LinearLayout) view;
            id = R.id.ll_edit;
            LinearLayout llEdit = ViewBindings.findChildViewById(view, id);
            if (llEdit == null) {
                break missingId;
            }
            id = R.id.ll_phone;
            LinearLayout llPhone = ViewBindings.findChildViewById(view, id);
            if (llPhone == null) {
                break missingId;
            }
            id = R.id.ll_search;
            LinearLayout llSearch = ViewBindings.findChildViewById(view, id);
            if (llSearch == null) {
                break missingId;
            }
            id = R.id.mute_switch;
            Switch muteSwitch = ViewBindings.findChildViewById(view, id);
            if (muteSwitch == null) {
                break missingId;
            }
            id = R.id.status_bar;
            View statusBar = ViewBindings.findChildViewById(view, id);
            if (statusBar == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.tv_function;
            TextView tvFunction = ViewBindings.findChildViewById(view, id);
            if (tvFunction == null) {
                break missingId;
            }
            id = R.id.user_phone;
            TextView userPhone = ViewBindings.findChildViewById(view, id);
            if (userPhone == null) {
                break missingId;
            }
            // tv_function, ll_phone and toolbar are only checked for presence; they are not passed
            // to the binding.
            binding = new ActivityContactDetailSettingBinding(root, blockSwitch, clDelete, imageBack, llClear, llEdit,
                    llSearch, muteSwitch, statusBar, userPhone);
            setContentView(root);
            return -1;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initData() {
        ChatUtils.setImmersiveStatusBar(this, false);
        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ChatUtils.getStatusBarHeight(this));
        binding.statusBarView.setLayoutParams(layoutParams);

        // The "Single" type asks for the one-to-one conversation with openId.
        conversation = ImManager.getInstance().getConversation(openId, "Single");
        if (conversation == null) {
            // Without a conversation, initData stops here: the switch state, the listeners and the
            // detail request below are all skipped.
            return;
        }

        ContactViewModel contactViewModel = ChatRepository.getViewModel(ContactViewModel.class);
        // Locally held friend info, when present, fills the phone number right away.
        ContactFriendInfo contactFriendInfo = contactViewModel.getContactFriendInfo(openId);
        if (contactFriendInfo != null) {
            binding.userPhoneView.setText(contactFriendInfo.getMsisdn());
        }

        isMuted = conversation.isMute();
        isBlocked = conversation.isBlack();
        // The mute switch is inverted, so checked means not muted: isMute() true leaves it
        // unchecked. The block switch mirrors isBlack() directly.
        binding.muteSwitch.setChecked(!isMuted);
        binding.blockSwitch.setChecked(isBlocked);

        binding.backImage.setOnClickListener(new MultiTargetClickListener(this, 11));

        binding.deleteLayout.setOnClickListener(new ViewClickDispatcher(this, 14));

        binding.clearLayout.setOnClickListener(new ClickDispatcher(this, 9));

        binding.editLayout.setOnClickListener(new ClickDispatcher3(this, 8));

        // The switches get click listeners, not check listeners, and setChecked above runs first,
        // so restoring their state triggers nothing.
        binding.muteSwitch.setOnClickListener(new ClickHandler(this, 9));

        binding.blockSwitch.setOnClickListener(new app.torlemex.ClickDispatcher(this, 12));

        binding.searchLayout.setOnClickListener(new ui.click2.ClickDispatcher(this, 10));

        // Requests the contact's details by openId, and ContactMsisdnCallback receives this
        // activity to apply the reply.
        new QueryChatUserInfoByMobileRepository(openId, 0).sendRequest(new ContactMsisdnCallback(this));

    }

    // Opens the chat history search for this contact; its result closes this screen.
    public static void openChatHistorySearch(ContactDetailSettingActivity activity) {
        Bundle bundle = new Bundle();
        bundle.putString("openId", activity.openId);
        // The 1000 here matches the request code that onActivityResult tests.
        RouteUtils.routeWithParams(activity, "/chat/chat_history_search", bundle, null,
                0, 1000);
    }

    // Switches the mute state of the single conversation.
    public static void toggleMute(ContactDetailSettingActivity activity) {
        // Requests the opposite of the cached isMuted, so false sends true; the field itself is
        // not changed here, and MuteToggleCallback receives the activity for the reply.
        CYClient.getInstance().setSingleMute(activity.openId, activity.conversation.getName(), !activity.isMuted,
                new MuteToggleCallback(activity));
    }

    public static void openEditNoteName(ContactDetailSettingActivity activity) {
        Bundle bundle = new Bundle();
        bundle.putString("openId", activity.openId);
        // Routes to the note-name editor with this contact's openId and, unlike the history
        // search, asks for no result.
        RouteUtils.route(activity, "/chat/edit_note_name", bundle, null);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code, including a cancelled one, finishes this screen when the request code
        // is 1000.
        if (1000 == requestCode) {
            finish();
        }
    }
}
