/*
 * Shows the settings screen for one official-account conversation, whose main control is a switch
 * for muting it. Inflating the layout builds the binding, then initData normalizes the
 * conversation id, reads the current mute flag and wires the back button and switch. A switch tap
 * calls toggleMute, which asks the chat client for the opposite of isMuted; MuteCallback then
 * flips isMuted and resyncs the switch, so isMuted changes only after the client reports success.
 */
package com.huawei.kbz.official_account;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.kbz.base.BaseActivity;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_list.model.ChatInfo;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.databinding.ActivityDetailSettingBinding;
import com.huawei.kbz.chat.storage.ChatRepository;
import com.belrebex.chat.CYClient;
import com.belrebex.chat.CYConversation;

import app.chat.core.ChatUtils;
import app.im.ImManager;

@Route(path = "/chat/official_account")
public class DetailSettingActivity extends BaseActivity {

    public ActivityDetailSettingBinding binding;

    public long cyConversationId;
    @Autowired(name = "ConversationId")
    String conversationId;
    @Autowired(name = "ChatType")
    String chatType;
    public boolean isMuted;
    public String chatSender;

    public static final int DEFAULT_STATE = 0;

    /**
     * All three children must be found; id holds the last one looked up, so if mute_switch is
     * missing the exception names mute_switch. The content view is set here and -1 is returned.
     */
    @Override
    public final int getContentLayoutId() {
        View view = getLayoutInflater().inflate(R.layout.activity_detail_setting, null, false);
        int id = R.id.image_back;
        ImageView imageBack = ViewBindings.findChildViewById(view, id);
        if (imageBack != null) {
            LinearLayout mainLayout = (LinearLayout) view;
            id = R.id.mute_switch;
            Switch muteSwitch = ViewBindings.findChildViewById(view, id);
            if (muteSwitch != null) {
                id = R.id.toolbar;
                Toolbar toolbar = ViewBindings.findChildViewById(view, id);
                if (toolbar != null) {
                    binding = new ActivityDetailSettingBinding(mainLayout, imageBack, mainLayout, muteSwitch);
                    setContentView(mainLayout);
                    return -1;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initData() {
        if (!TextUtils.isEmpty(conversationId)) {
            // Ids with no "sn" anywhere get it prepended, e.g. "1024" becomes "sn1024", before
            // parseSnId derives the numeric id that toggleMute sends.
            if (!conversationId.contains("sn")) {
                conversationId = "sn" + conversationId;
            }
            cyConversationId = ChatUtils.parseSnId(conversationId);
        }
        // Reads the extra directly, so a missing extra leaves chatType null rather than keeping
        // the injected value.
        chatType = getIntent().getStringExtra("ChatType");
        CYConversation cyConversation = ImManager.getInstance().getConversation(conversationId, chatType);
        if (cyConversation != null) {
            isMuted = cyConversation.isMute();
            // The switch is checked when the conversation is not muted, and stays at its layout
            // default when no conversation is found.
            binding.muteSwitch.setChecked(!isMuted);
        }
        binding.imageBack.setOnClickListener(view -> finish());
        ChatUtils.setImmersiveStatusBar(this, true);
        binding.status.setPadding(0, ChatUtils.getStatusBarHeight(this), 0, 0);
        binding.muteSwitch.setOnClickListener(view -> {
            toggleMute(this);
        });
        try {
            ChatRepository repository = ChatRepository.Holder.INSTANCE;
            // Customer-service chats are looked up in readStatusById, all others in chatInfoById;
            // a missing entry makes getChatSender throw, which is caught and only logged, leaving
            // chatSender null.
            ChatInfo chatInfo = (ChatInfo) (TextUtils.equals(chatType, "CustomerService")
                    ? repository.readStatusById : repository.chatInfoById).get(conversationId);
            chatSender = chatInfo.getChatSender();
            if (!TextUtils.isEmpty(chatSender)) {
                // Removes every space, so "Ann Lee" becomes "AnnLee".
                chatSender = chatSender.replace(" ", "");
            }
        } catch (Exception e) {
            ChatLogger.logDebug(e.toString());
        }
    }

    public static void toggleMute(DetailSettingActivity activity) {
        // The requested state is the opposite of the current isMuted; isMuted itself is left for
        // MuteCallback to change.
        CYClient.getInstance().setOfficialMute(activity.conversationId, String.valueOf(activity.cyConversationId), !activity.isMuted, new MuteCallback(activity));
    }
}
