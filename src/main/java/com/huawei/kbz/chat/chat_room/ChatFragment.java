/*
 * Runs one chat room screen. It binds the chat layout by hand, wires the input panel, the voice
 * recording panel and the message list, and turns LiveData and EventBus events into adapter
 * updates. Incoming, updated and deleted messages arrive through observers attached to a shared
 * static list of message view models and to the chat list view model, and most of these observers
 * filter by chatId before they touch the adapter's message list. Outgoing content is packed into a
 * key/value map and handed to MessageDispatcher.dispatchExtras. Payment flows first park a result
 * callback in PayCallbackHolder and then route to another screen. chatId and chatType must be set
 * before onCreateView; observers added there with observeForever are removed in onDestroy.
 */
package com.huawei.kbz.chat.chat_room;

import android.annotation.SuppressLint;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.EnvironmentCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.huawei.astp.garsarex.ui.ClickDispatcher3;
import com.huawei.astp.garsarex.ui.ActionClickListener;
import com.huawei.astp.garsarex.ui.ScreenClickRouter;
import com.huawei.astp.garsarex.ui.ViewClickDispatcher;
import com.huawei.astp.garsarex.ui.ClickListenerDispatcher;
import com.huawei.bank.transfer.activity.MultiTargetClickListener;
import com.huawei.bank.transfer.activity.MultiActionClickListener;
import com.huawei.bank.transfer.activity.PageClickListener;
import com.huawei.bank.transfer.activity.SecondaryClickListener;
import com.huawei.bank.transfer.activity.ViewStateObserver;
import com.huawei.common.exception.BaseException;
import com.huawei.common.widget.dialog.TipsDialog;
import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.common.widget.round.RoundTextView;
import com.huawei.common.widget.viewpager.ViewPagerIndicator;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.ethiopia.component.service.AppService;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_list.model.ChatInfo;
import com.huawei.kbz.chat.chat_list.view_model.ChatListViewModel;
import com.huawei.kbz.chat.chat_room.adapter.ConversationMessageAdapter;
import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.message.customize.ChatSysMessageContent;
import com.huawei.kbz.chat.chat_room.model.MessageInfo;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.chat_room.view_model.TransferViewModel;
import com.huawei.kbz.chat.chat_room.view_model.message.AudioFileMessageViewModel;
import com.huawei.kbz.chat.chat_room.view_model.message.BaseMessageViewModel;
import com.huawei.kbz.chat.chat_room.view_model.message.BuyAirtimeMessageViewModel;
import com.huawei.kbz.chat.chat_room.view_model.message.EditMessageViewModel;
import com.huawei.kbz.chat.chat_room.view_model.message.FileMessageViewModel;
import com.huawei.kbz.chat.chat_room.view_model.message.ForwardMessageViewModel;
import com.huawei.kbz.chat.chat_room.view_model.message.ImageMessageViewModel;
import com.huawei.kbz.chat.chat_room.view_model.message.LocationMessageViewModel;
import com.huawei.kbz.chat.chat_room.view_model.message.PocketMoneyMessageViewModel;
import com.huawei.kbz.chat.chat_room.view_model.message.RequestMoneyMessageViewModel;
import com.huawei.kbz.chat.chat_room.view_model.message.TextMessageViewModel;
import com.huawei.kbz.chat.chat_room.view_model.message.TransferMessageViewModel;
import com.huawei.kbz.chat.chat_room.view_model.message.VideoMessageViewModel;
import com.huawei.kbz.chat.chat_room.view_model.message.VoiceMessageViewModel;
import com.huawei.kbz.chat.contact.data.QueryChatUserInfoRepository;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.view_model.ContactViewModel;
import com.huawei.kbz.chat.contact.widget.at.AtUserSpanHelper;
import com.huawei.kbz.chat.contact.widget.at.SelectionEditText;
import com.huawei.kbz.chat.databinding.ChatActivityBinding;
import com.huawei.kbz.chat.databinding.ViewstubMicrophoneBinding;
import com.huawei.kbz.chat.emoji.EmotionLayout;
import com.huawei.kbz.chat.emoji.ViewPagerFixed;
import com.huawei.kbz.chat.event.ConversationBlockEvent;
import com.huawei.kbz.chat.event.ConversationUpdateEvent;
import com.huawei.kbz.chat.event.SystemMessageEvent;
import com.huawei.kbz.chat.event.UpdateUserInfoEvent;
import com.huawei.kbz.chat.event.VideoEvent;
import com.huawei.kbz.chat.message.customize.AudioMessageContent;
import com.huawei.kbz.chat.message.customize.BuyAirtimeMessageContent;
import com.huawei.kbz.chat.message.customize.FileMessageContent;
import com.huawei.kbz.chat.message.customize.ImageMessageContent;
import com.huawei.kbz.chat.message.customize.PocketMoneyMessageContent;
import com.huawei.kbz.chat.message.customize.RequestMoneyMessageContent;
import com.huawei.kbz.chat.message.customize.TextMessageContent;
import com.huawei.kbz.chat.message.customize.TransferMessageContent;
import com.huawei.kbz.chat.message.customize.VideoMessageContent;
import com.huawei.kbz.chat.profile.view_model.UserViewModel;
import com.huawei.kbz.chat.storage.ChatRepository;
import com.huawei.kbz.chat.storage.JsonConverter;
import com.huawei.kbz.chat.storage.MessageTimeComparator;
import com.huawei.kbz.chat.widget.ConversationInputPanel;
import com.huawei.kbz.chat.widget.CustomerInputAwareLayout;
import com.huawei.kbz.chat.widget.VoicePressTouchListener;
import com.huawei.kbz.chat.widget.KeyboardAwareLinearLayout;
import com.huawei.kbz.chat.widget.KeyboardHeightFrameLayout;
import com.huawei.kbz.chat.widget.VoiceRecordView;
import com.huawei.kbz.common.ChatVideoPreviewPlayActivity;
import com.huawei.kbz.common.SelectImagePreviewActivity;
import com.huawei.kbz.pocket_money.PocketMoneyHolder;
import com.huawei.kbz.pocket_money.viewmodel.SendPocketMoneyViewModel;
import com.huawei.module_checkout.requestmoney.resp.RequestMoneyResp;
import com.drarivo.contact.MDOSContact;
import com.drarivo.contact.model.ContactModel;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belrebex.chat.CYClient;
import com.belrebex.chat.CYConversation;
import com.belrebex.chat.CYGroup;
import com.belrebex.chat.CYMessage;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.map.ChooseLocationImpl;
import app.torlemex.ClickDispatcher;
import app.torlemex.ClickDispatcher2;
import app.torlemex.ClickHandler;
import app.callback2.CallbackHolder;
import app.callback2.ChatActions;
import app.chat.core.ChatUtils;
import app.chat.core.InputPanelState;
import app.chat.core.SmileMessageStore;
import app.chat.message.HistoryMessageCallback;
import app.chat.message.MessageUpdateRunnable;
import app.chat.message.SmileRecordCallback;
import app.common2.TextFormatter;
import app.contact.popup.ContactCardPopup;
import app.dialog2.BaseDialog2;
import app.dialog2.DialogKeyListener;
import app.emoji.EmojiTextUtils;
import app.im.ImManager;
import app.route.RouteUtils;
import app.url.UrlPathBuilder;
import app.url.InputTextWatcher;
import app.url.ThirtyMinuteCountDownTimer;
import app.util.ActivityStack;
import app.util.ImageLoader;
import app.util.ResourceText;
import app.util.TimeUtils;
import request.RequestCallback;
import chat.message2.MessageDispatcher;
import media.playback.AudioPlayerManager;
import media.playback.AudioRecordManager;
import media.playback.PlaybackListener;
import media.playback.RecordParams;
import app.home.callbacks.MultiTargetObserver;
import pay.PayCallbackHolder;
import com.alibaba.android.arouter.launcher.ARouter;
import toast.ToastUtils2;
import video.MediaFileUtils;

/**
 * 聊天室
 */
public class ChatFragment extends Fragment implements KeyboardAwareLinearLayout.OnKeyboardShownListener, KeyboardAwareLinearLayout.OnKeyboardHiddenListener, ConversationInputPanel.OnInputPanelStateChangeListener, ConversationMessageAdapter.MessageSelectionListener, ConversationInputPanel.OnTouchSpeakListener, PlaybackListener {
    /**
     * Runtime permission names for reading image, video and audio media on newer Android releases.
     */
    public static final String[] MEDIA_PERMISSIONS = {
            "android.permission.READ_MEDIA_IMAGES",
            "android.permission.READ_MEDIA_VIDEO",
            "android.permission.READ_MEDIA_AUDIO"
    };
    /**
     * Created in onCreateView with stackFromEnd. Shared by the keyboard callbacks,
     * updateAutoScroll, refreshObserver and scrollToMessage for position queries and scrolling.
     */
    public VerticalLinearLayoutManager layoutManager;
    /**
     * Its public messages list is changed in place by the observers below, and each change is
     * followed by a matching notify call. The observers check for null because they can fire
     * before onCreateView has built it.
     */
    public ConversationMessageAdapter adapter;
    /**
     * Assigned only after every required view has been found in onCreateView. Until then, any
     * method that reaches into it throws.
     */
    public ChatActivityBinding binding;
    /**
     * Read by transfer and requestMoney for the chat info id and sender name, and by onResume to
     * refresh chatSender, so it must be set before those run.
     */
    public ChatInfo chatInfo;
    /**
     * Title text for the host toolbar. updateTitle ignores it while it is empty.
     */
    public String chatSender = "";
    /**
     * Key for the per-chat message cache, for conversation lookups and for isCurrentChat
     * filtering. Outside single chats it is also parsed as a numeric group id.
     */
    public String chatId = "";
    /**
     * Compared against the literal "Single". Any other value takes the group branches, and the
     * same value is handed to every message view model as its conversationId.
     */
    public String chatType = "";
    public UserViewModel userViewModel;
    /**
     * Passed unchanged to the adapter as shopLinkJson when the adapter is created.
     */
    public String adapterTag = "";
    public Boolean isFlagA, isFlagB;
    public boolean refreshed;
    public ChatListViewModel chatListViewModel;
    /**
     * Forwarded to chatListViewModel.clearUnread on open, on each incoming message while resumed,
     * and on destroy.
     */
    public Boolean isRead = Boolean.FALSE;
    public SendPocketMoneyViewModel sendPocketMoneyViewModel;
    // 是否滑动到底
    public boolean autoScroll = true;
    public TransferViewModel transferViewModel;
    /**
     * Chosen when the fragment is constructed: above Android Q it points into the public Pictures
     * directory, otherwise into the app-specific Pictures directory of ActivityStack's top
     * context, which must already exist at that moment.
     */
    public final File photoFile = new File((Build.VERSION.SDK_INT > Build.VERSION_CODES.Q ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() : ActivityStack.getTopContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath()) + File.separator + "chat_photo.jpg");
    /**
     * Set true by onKeyboardShown and false by onKeyboardHidden, so it tracks the soft keyboard.
     * While it is true, updateAutoScroll leaves autoScroll untouched.
     */
    public boolean emojiPanelVisible = false;
    /**
     * Loading dialog built in onCreateView. The block event shows it; the update event dismisses
     * it, and otherwise a 10-second timeout does.
     */
    public BaseDialog2 loadingDialog;
    /**
     * Set when a gallery pick result arrives. If the view is then rebuilt, onCreateView skips
     * reloading cached and history messages while this is true.
     */
    public boolean isPickingMedia = false;
    /** Set once the peer is online; typing notices are sent only then. */
    public boolean isPendingRequest;

    public final boolean checkWhitelist = true;

    /**
     * Holds the cached contact infos. onCreateView checks it to decide whether the peer's user
     * info must be fetched for a single chat.
     */
    public ContactViewModel contactViewModel;

    /**
     * Sends a video as a map of file, note, duration and isDelete. When duration is 0 the length
     * is read from the file's metadata first. Files over the size limit are rejected with a toast
     * and nothing is sent.
     */
    public final void sendVideo(String path, String note, int duration, boolean isDelete) {
        File file = new File(path);
        Context context = requireActivity();
        // 104857600 bytes is 100 × 1024 × 1024. File.length() returns 0 for a missing file, so a
        // missing path passes this check and is still dispatched.
        boolean fileMaxLengthTips = file.length() > 0 && file.length() > 104857600L;
        if (fileMaxLengthTips) {
            ToastUtils2.show(1, context.getString(R.string.max_file_length_tips));
            return;
        }
        // A zero duration means the caller did not know it. The gallery paths pass 0, while
        // onVideoSelected passes the duration carried by the event.
        if (duration == 0) {
            String filePath = file.getPath();
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            long videoDuration = 0;
            try {
                if (!TextUtils.isEmpty(filePath)) {
                    retriever.setDataSource(filePath);
                    // The duration metadata is a millisecond string. If it is absent,
                    // parseInt(null) throws, the catch below logs it, and duration stays 0.
                    videoDuration = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                }
            } catch (Exception e) {
                ChatLogger.logWarnWithTag("mobiemoney_android", e.getMessage());
            } finally {
                // The retriever is released in finally so native resources are freed even when
                // reading fails. An error raised by release itself is ignored.
                try {
                    retriever.release();
                } catch (Exception ignore) {
                }
            }
            duration = (int) videoDuration;
        }
        // The map keys are the contract with the dispatcher: "file", "note", "duration" and
        // "isDelete" must keep these exact spellings.
        HashMap<String, Object> map = new HashMap<>();
        map.put("file", file);
        map.put("note", note);
        map.put("duration", duration);
        map.put("isDelete", isDelete);
        sendMessage(map, new VideoMessageContent());
    }

    /**
     * Writes chatSender into the toolbar title only when the host is a ChatActivity. With another
     * host, or with an empty sender, nothing changes.
     */
    public final void updateTitle() {
        if (!TextUtils.isEmpty(chatSender)) {
            if (getActivity() != null && getActivity() instanceof ChatActivity) {
                ChatActivity activity = (ChatActivity) getActivity();
                activity.binding.toolbar.chatTitle.setText(chatSender);
            }
        }
    }

    /**
     * Builds a two-button tips dialog with cancel and unblock labels. Unblock is handled by a
     * listener that receives this fragment, the conversation and selector 1. The dialog is shown
     * on the top activity, which must be a FragmentActivity or the cast throws.
     */
    public final void showUnblockDialog(String tips, CYConversation conversation) {
        TipsDialog.Builder builder = new TipsDialog.Builder();
        builder.content = tips;
        builder.negativeText = ResourceText.getStringRes(R.string.designstandard_cancel);
        builder.positiveText = ResourceText.getStringRes(R.string.unblock);
        builder.confirmListener = new app.api.ActionClickListener(this, conversation, 1);
        TipsDialog dialog = builder.build();
        dialog.show(((FragmentActivity) ActivityUtils.getTopActivity()).getSupportFragmentManager(), "unbindDialog");
    }


    /**
     * Leaves multi-select mode: shows the input panel again, hides the multi-select bar, resets
     * the adapter's selectionMode to 0, clears every message's checked flag and rebinds the whole
     * list. deletedMessageObserver calls it after deletions.
     */
    public final void exitMultiSelectMode() {
        binding.inputPanel.setVisibility(View.VISIBLE);
        binding.multiSelectBar.setVisibility(View.GONE);
        ConversationMessageAdapter messageAdapter = adapter;
        messageAdapter.selectionMode = 0;
        List<UiMessage> messages = messageAdapter.messages;
        if (messages != null) {
            for (UiMessage message : messages) {
                message.setChecked(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Inserts a local system message into this chat saying the friend was deleted. It is built
     * from a random id, marked as sent by the current user, stamped with server time, and then
     * saved and posted to the main thread.
     */
    public final void sendFriendDeletedTip() {
        String tips = ResourceText.getStringRes(R.string.delete_friend_error);
        ChatSysMessageContent content = new ChatSysMessageContent(tips, chatId);
        String messageClientId = ChatUtils.generateRandomId();
        MessageInfo messageInfo = new MessageInfo(messageClientId);
        messageInfo.setOwnerChatInfoId(chatId);
        // The client id is parsed from the message info id, so ChatUtils.generateRandomId must
        // return a numeric string; otherwise Long.parseLong throws NumberFormatException.
        messageInfo.setMessageClientId(Long.parseLong(messageInfo.getMessageInfoId()));
        messageInfo.parsingMessageContent(content);
        messageInfo.setSender(JsonConverter.getCurrentUserId());
        messageInfo.setMessageDirection(1);
        messageInfo.setMessageStatus(0);
        messageInfo.setMessageTime(TimeUtils.getServerTime().getTime());
        UiMessage uiMessage = new UiMessage(messageInfo, content);
        CYConversation conversation = ImManager.getInstance().getConversation(chatId, chatType);
        // The message is stored and shown only when it passes ChatUtils.isValidMessage and a
        // conversation exists. Otherwise it is dropped without notice.
        if (ChatUtils.isValidMessage(uiMessage) && conversation != null) {
            ChatRepository.Holder.INSTANCE.saveMessage(uiMessage, conversation.getCid());
            ChatUtils.runOnMainThread(new androidx.camera.core.impl.r_2(uiMessage, 5));
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment manager attaches the returned root
        // itself.
        View view = inflater.inflate(R.layout.chat_activity, container, false);
        // Manual view binding. missingId is always assigned before each lookup, so when a lookup
        // fails and breaks out of the block, missingId and missingParent name exactly the view
        // that was missing, for the exception below.
        ChatActivityBinding createdBinding = null;
        View missingParent = view;
        int missingId = R.id.chat_function_container;
        bind:
        {
            RecyclerView functionContainer = ViewBindings.findChildViewById(view, missingId);
            if (functionContainer == null) {
                break bind;
            }
            missingId = R.id.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(view, missingId);
            if (contentLayout == null) {
                break bind;
            }
            missingId = R.id.inputPanelFrameLayout;
            ConversationInputPanel inputPanel = ViewBindings.findChildViewById(view, missingId);
            if (inputPanel == null) {
                break bind;
            }
            missingId = R.id.ivDeleteMulti;
            ImageView deleteMultiView = ViewBindings.findChildViewById(view, missingId);
            if (deleteMultiView == null) {
                break bind;
            }
            missingId = R.id.ivMultiForward;
            ImageView multiForwardView = ViewBindings.findChildViewById(view, missingId);
            if (multiForwardView == null) {
                break bind;
            }
            missingId = R.id.microphone;
            View microphoneView = ViewBindings.findChildViewById(view, missingId);
            if (microphoneView == null) {
                break bind;
            }
            // From here, lookups search inside the microphone panel, so missingParent is switched
            // to it and switched back to the root once the panel binding is built.
            ConstraintLayout microphoneRoot = (ConstraintLayout) microphoneView;
            missingParent = microphoneView;
            missingId = R.id.iv_audio_play;
            ImageView audioPlayView = ViewBindings.findChildViewById(microphoneView, missingId);
            if (audioPlayView == null) {
                break bind;
            }
            missingId = R.id.iv_bottom;
            // Some views are only checked for presence and not kept. A layout without them still
            // fails binding.
            if (ViewBindings.<ImageView>findChildViewById(microphoneView, missingId) == null) {
                break bind;
            }
            missingId = R.id.iv_seek_bar;
            AppCompatSeekBar seekBar = ViewBindings.findChildViewById(microphoneView, missingId);
            if (seekBar == null) {
                break bind;
            }
            missingId = R.id.iv_voice_del;
            ImageView voiceDeleteView = ViewBindings.findChildViewById(microphoneView, missingId);
            if (voiceDeleteView == null) {
                break bind;
            }
            missingId = R.id.iv_voice_pause;
            ImageView voicePauseView = ViewBindings.findChildViewById(microphoneView, missingId);
            if (voicePauseView == null) {
                break bind;
            }
            missingId = R.id.iv_voice_send;
            ImageView voiceSendView = ViewBindings.findChildViewById(microphoneView, missingId);
            if (voiceSendView == null) {
                break bind;
            }
            missingId = R.id.iv_wave_container;
            if (ViewBindings.<ImageView>findChildViewById(microphoneView, missingId) == null) {
                break bind;
            }
            missingId = R.id.linearLayout;
            if (ViewBindings.<LinearLayout>findChildViewById(microphoneView, missingId) == null) {
                break bind;
            }
            missingId = R.id.rcl_audio_bg;
            RoundConstraintLayout audioBgLayout = ViewBindings.findChildViewById(microphoneView, missingId);
            if (audioBgLayout == null) {
                break bind;
            }
            missingId = R.id.tv_duration;
            TextView durationView = ViewBindings.findChildViewById(microphoneView, missingId);
            if (durationView == null) {
                break bind;
            }
            missingId = R.id.tv_send_text;
            TextView sendTextView = ViewBindings.findChildViewById(microphoneView, missingId);
            if (sendTextView == null) {
                break bind;
            }
            missingId = R.id.tv_vioce_time;
            RoundTextView voiceTimeView = ViewBindings.findChildViewById(microphoneView, missingId);
            if (voiceTimeView == null) {
                break bind;
            }
            missingId = R.id.vv_voice_reord;
            VoiceRecordView voiceRecordView = ViewBindings.findChildViewById(microphoneView, missingId);
            if (voiceRecordView == null) {
                break bind;
            }
            ViewstubMicrophoneBinding microphoneBinding = new ViewstubMicrophoneBinding(microphoneRoot, audioPlayView, seekBar, voiceDeleteView, voicePauseView, voiceSendView, audioBgLayout, durationView, sendTextView, voiceTimeView, voiceRecordView);
            missingParent = view;
            missingId = R.id.msgRecyclerView;
            RecyclerView messageRecycler = ViewBindings.findChildViewById(view, missingId);
            if (messageRecycler == null) {
                break bind;
            }
            missingId = R.id.multiMessageActionContainerLinearLayout;
            LinearLayout multiActionContainer = ViewBindings.findChildViewById(view, missingId);
            if (multiActionContainer == null) {
                break bind;
            }
            // The root itself is the input-aware layout. It is passed twice to the binding
            // constructor, once as the root and once as inputAwareLayout.
            CustomerInputAwareLayout inputAwareLayout = (CustomerInputAwareLayout) view;
            missingId = R.id.swipeRefreshLayout;
            SmartRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(view, missingId);
            if (swipeRefreshLayout == null) {
                break bind;
            }
            createdBinding = new ChatActivityBinding(inputAwareLayout, functionContainer, contentLayout, inputPanel, deleteMultiView, multiForwardView, microphoneBinding, messageRecycler, multiActionContainer, inputAwareLayout, swipeRefreshLayout);
        }
        // A null binding means the labelled block was left early. The message names the missing id
        // via getResourceName.
        if (createdBinding == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(missingParent.getResources().getResourceName(missingId)));
        }
        binding = createdBinding;
        // EventBus throws if the same subscriber is registered twice, so registration is guarded.
        // onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        chatListViewModel = ChatRepository.getViewModel(ChatListViewModel.class);
        // observeForever is not tied to a lifecycle, so onDestroy must remove these two observers,
        // or they would keep this fragment reachable.
        chatListViewModel.readMessageLiveData.observeForever(updateObserver);
        chatListViewModel.receivedMessageLiveData.observeForever(messageObserver);
        contactViewModel = ChatRepository.getViewModel(ContactViewModel.class);
        // The view model is scoped to this fragment, yet its LiveData are observed with the
        // activity as owner, so these observers live as long as the activity.
        sendPocketMoneyViewModel = new ViewModelProvider(this).get(SendPocketMoneyViewModel.class);
        sendPocketMoneyViewModel.pocketMoneyInfoRefresh.observe(requireActivity(), new PocketMoneySendObserver(this));
        sendPocketMoneyViewModel.pocketMoneyInfo.observe(requireActivity(), new PocketMoneyOpenObserver(this));
        binding.inputAwareLayout.keyboardListeners.add(this);
        binding.swipeRefreshLayout.setRefreshHeader(new MaterialHeader(requireContext()));
        // Pull-to-refresh is handled by a listener that receives this fragment; the empty-list
        // path in onRemoteConversationUpdate also triggers it through autoRefresh.
        binding.swipeRefreshLayout.setOnRefreshListener(new androidx.camera.core.impl.v_2(this));
        // For group chats, chatId is parsed as a numeric group id. If parsing fails, or the client
        // has no such group, the member check is skipped without error.
        if (!TextUtils.equals(chatType, "Single")) {
            long groupId = 0L;
            boolean validGroupId = true;
            try {
                groupId = Long.parseLong(chatId);
            } catch (Exception ignore) {
                validGroupId = false;
            }
            if (validGroupId) {
                CYGroup cyGroup = CYClient.getInstance().getGroup(groupId);
                if (cyGroup != null) {
                    String groupToken = cyGroup.getGroupToken();
                    // Requests group member data with the group token. GroupMemberCheckCallback
                    // receives the result with a reference to this fragment.
                    CYClient.getInstance().getGapMembers(groupId, groupToken, new GroupMemberCheckCallback(this));
                }
            }
        }
        // Each function listener wraps this fragment with an integer selector chosen by the
        // listener class, and the selector tells it which action to run.
        ViewClickDispatcher buyAirTimeClick = new ViewClickDispatcher(this, 11);
        ui.click2.ClickDispatcher locationClick = new ui.click2.ClickDispatcher(this, 8);
        ClickListenerDispatcher buyPackageClick = new ClickListenerDispatcher(this, 9);
        MultiActionClickListener albumClick = new MultiActionClickListener(this, 6);
        ScreenClickRouter uploadFileClick = new ScreenClickRouter(this, 6);
        ClickDispatcher2 fileClick = new ClickDispatcher2(this, 9);
        PageClickListener cameraClick = new PageClickListener(this, 9);
        binding.inputPanel.setmAlbumFunctionListener(albumClick);
        binding.inputPanel.setmFileFunctionListener(fileClick);
        binding.inputPanel.setmCameraFunctionListener(cameraClick);
        binding.inputPanel.setmUploadFileListener(uploadFileClick);
        binding.inputPanel.setBuyAirTimeFunctionListener(buyAirTimeClick);
        binding.inputPanel.setBuyPackageFunctionListener(buyPackageClick);
        binding.inputPanel.setLocationListener(locationClick);
        adapter = new ConversationMessageAdapter(this);
        adapter.selectionListener = this;
        adapter.shopLinkJson = adapterTag;
        layoutManager = new VerticalLinearLayoutManager(getContext());
        // stackFromEnd keeps a short conversation pinned to the bottom of the list, next to the
        // input panel.
        layoutManager.setStackFromEnd(true);
        binding.messageRecycler.setLayoutManager(layoutManager);
        binding.messageRecycler.setAdapter(adapter);
        // Item animations are turned off, so the in-place inserts, removals and range updates
        // below redraw without animation.
        binding.messageRecycler.setItemAnimator(null);
        // The scroll listener gets this fragment so that scrolling can update the auto-scroll
        // state.
        binding.messageRecycler.addOnScrollListener(new ScrollToBottomListener(this));
        // 输入面板初始化
        ConversationInputPanel panel = binding.inputPanel;
        // With attachToRoot true, inflate returns the panel itself, so panelView is the panel and
        // every findViewById below searches the panel's new children.
        View panelView = LayoutInflater.from(panel.getContext()).inflate(R.layout.conversation_input_panel, panel, true);
        LinearLayout inputContainer = (LinearLayout) panelView.findViewById(R.id.inputContainerLinearLayout);
        TextView disableInputTip = (TextView) panelView.findViewById(R.id.disableInputTipTextView);
        int changeImageViewId = R.id.changeImageView;
        panel.voiceToggleIcon = (ImageView) panelView.findViewById(changeImageViewId);
        int editTextId = R.id.editText;
        panel.inputEditText = (SelectionEditText) panelView.findViewById(editTextId);
        int emotionImageViewId = R.id.emotionImageView;
        panel.emoButton = (ImageView) panelView.findViewById(emotionImageViewId);
        int moreImageViewId = R.id.moreImageView;
        panel.extensionButton = (ImageView) panelView.findViewById(moreImageViewId);
        int sendButtonId = R.id.sendButton;
        panel.sendButton = (Button) panelView.findViewById(sendButtonId);
        panel.emotionKeyboardFrame = (KeyboardHeightFrameLayout) panelView.findViewById(R.id.emotionContainerFrameLayout);
        panel.emotionLayout = (EmotionLayout) panelView.findViewById(R.id.emotionLayout);
        panel.extensionKeyboardFrame = (KeyboardHeightFrameLayout) panelView.findViewById(R.id.extContainerContainerLayout);
        panel.extensionPager = (ViewPagerFixed) panelView.findViewById(R.id.conversationExtViewPager);
        panel.extensionIndicator = (ViewPagerIndicator) panelView.findViewById(R.id.indicator);
        RelativeLayout refLayout = (RelativeLayout) panelView.findViewById(R.id.refRelativeLayout);
        EditText refEditText = (EditText) panelView.findViewById(R.id.refEditText);
        panel.pressToTalkText = (TextView) panelView.findViewById(R.id.tv_hold_speak);
        panel.extensionRecycler = (RecyclerView) panelView.findViewById(R.id.rv_menu);
        panel.pinnedLayout = (ConstraintLayout) panelView.findViewById(R.id.ll_quote_container);
        panel.quoteLayout = (ConstraintLayout) panelView.findViewById(R.id.ll_edit_container);
        panel.quoteCloseText = (TextView) panelView.findViewById(R.id.tv_edit_content);
        panel.quoteAvatar = (ImageView) panelView.findViewById(R.id.iv_edit_delete);
        panel.quoteSenderText = (TextView) panelView.findViewById(R.id.tv_sender_name);
        panel.unreadCountText = (TextView) panelView.findViewById(R.id.roundTextView);
        panel.quoteContentText = (TextView) panelView.findViewById(R.id.tv_quote_content);
        panel.quoteIcon = (ImageView) panelView.findViewById(R.id.tv_quote_image);
        panel.quoteDeleteIcon = (ImageView) panelView.findViewById(R.id.iv_quote_delete);
        // Click listeners are set by id on the panel's own buttons. Each wraps the panel with a
        // selector number that picks the action.
        panelView.findViewById(emotionImageViewId).setOnClickListener(new MultiTargetClickListener(panel, 13));
        panelView.findViewById(moreImageViewId).setOnClickListener(new ViewClickDispatcher(panel, 17));
        panelView.findViewById(R.id.clearRefImageButton).setOnClickListener(new app.click.ClickDispatcher(panel, 12));
        panelView.findViewById(changeImageViewId).setOnClickListener(new ClickDispatcher3(panel, 12));
        panelView.findViewById(sendButtonId).setOnClickListener(new ClickHandler(panel, 12));
        ((EditText) panelView.findViewById(editTextId)).addTextChangedListener(new InputTextWatcher(panel));
        panel.pressToTalkText.setOnTouchListener(new VoicePressTouchListener(panel));
        panel.quoteDeleteIcon.setOnClickListener(new ClickDispatcher(panel, 14));
        // The panel keeps back references to this fragment, the activity and the input-aware
        // layout.
        panel.fragment = this;
        panel.activity = getActivity();
        panel.inputAwareLayout = binding.inputAwareLayout;
        // Same "sticker" preferences file, in private mode, that stickerObserver writes into.
        panel.preferences = panel.getContext().getSharedPreferences("sticker", 0);
        panel.emotionLayout.setEmotionAddVisiable(false);
        panel.emotionLayout.setEmotionSettingVisiable(false);
        panel.emotionLayout.setEmotionSelectedListener(panel);
        panel.emotionLayout.setEmotionExtClickListener(new UrlPathBuilder());
        // This BaseMessageViewModel comes from the fragment's store, so it is a separate instance
        // from the activity-scoped one put into MessageDispatcher.models below.
        panel.messageViewModel = new ViewModelProvider(this).get(BaseMessageViewModel.class);
        panel.inputEditText.addTextChangedListener(panel.textWatcher);
        binding.inputPanel.setmOnConversationInputPanelStateChangeListener(this);
        binding.inputPanel.setmOnTouchSpeakListener(this);
        binding.inputPanel.setmOnSelectContactListener(new ChatInputPanelListener(this));
        binding.inputPanel.setmTransferFunctionListener(new SecondaryClickListener(this, 12));
        binding.inputPanel.setRequestMoneyFunctionListener(new ActionClickListener(this, 10));
        binding.inputPanel.setPayEtBillListener(new androidx.navigation.c_2(this, 10));
        binding.inputPanel.setPocketMoneyFunctionListener(new app.click.ClickDispatcher(this, 7));
        // Watches typing in the input field through TypingIndicatorWatcher, which receives this
        // fragment.
        binding.inputPanel.getEditText().addTextChangedListener(new TypingIndicatorWatcher(this));
        // 注册消息 ViewModel
        FragmentActivity activity = requireActivity();
        // The static model list is filled only when it is empty, so later chat fragments reuse
        // view models scoped to the activity that first filled it. The list order is fixed by
        // these adds.
        ArrayList<BaseMessageViewModel> models = MessageDispatcher.models;
        if (models.isEmpty()) {
            models.add(new ViewModelProvider(activity).get(BaseMessageViewModel.class));
            models.add(new ViewModelProvider(activity).get(TextMessageViewModel.class));
            models.add(new ViewModelProvider(activity).get(VideoMessageViewModel.class));
            models.add(new ViewModelProvider(activity).get(ImageMessageViewModel.class));
            models.add(new ViewModelProvider(activity).get(FileMessageViewModel.class));
            models.add(new ViewModelProvider(activity).get(TransferMessageViewModel.class));
            models.add(new ViewModelProvider(activity).get(AudioFileMessageViewModel.class));
            models.add(new ViewModelProvider(activity).get(VoiceMessageViewModel.class));
            models.add(new ViewModelProvider(activity).get(RequestMoneyMessageViewModel.class));
            models.add(new ViewModelProvider(activity).get(BuyAirtimeMessageViewModel.class));
            models.add(new ViewModelProvider(activity).get(ForwardMessageViewModel.class));
            models.add(new ViewModelProvider(activity).get(PocketMoneyMessageViewModel.class));
            models.add(new ViewModelProvider(activity).get(LocationMessageViewModel.class));
            models.add(new ViewModelProvider(activity).get(EditMessageViewModel.class));
        }
        // Each shared model is reset with clear() and pointed at this chat before observers are
        // attached. Missing LiveData fields are created first so that observe never sees null.
        for (BaseMessageViewModel model : models) {
            model.clear();
            model.ownerChatInfoId = chatId;
            model.conversationId = chatType;
            model.getAttachedLiveData().observeForever(messageObserver);
            if (model.updatedMessageLiveData == null) {
                model.updatedMessageLiveData = new MutableLiveData<>();
            }
            model.updatedMessageLiveData.observeForever(updateObserver);
            if (model.messageListLiveData == null) {
                model.messageListLiveData = new MutableLiveData<>();
            }
            model.messageListLiveData.observeForever(deletedMessageObserver);
            if (model.stringMapLiveData == null) {
                model.stringMapLiveData = new MutableLiveData<>();
            }
            model.stringMapLiveData.observeForever(stickerObserver);
            if (model.longMapLiveData == null) {
                model.longMapLiveData = new MutableLiveData<>();
            }
            // This observer is tied to this fragment's view and is detached when the view is
            // destroyed.
            model.longMapLiveData.observe(getViewLifecycleOwner(), new ViewStateObserver(this, 6));
            if (model.messageLiveData == null) {
                model.messageLiveData = new MutableLiveData<>();
            }
            // Edit requests reach textMessageObserver. Both this and blockedObserver below detach
            // with the view lifecycle.
            model.messageLiveData.observe(getViewLifecycleOwner(), textMessageObserver);
            if (model.blackName == null) {
                model.blackName = new MutableLiveData<>();
            }
            model.blackName.observe(getViewLifecycleOwner(), blockedObserver);
        }
        // Fragment-scoped user view model. Its observeForever observer below is removed in
        // onDestroy.
        userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        if (userViewModel.userInfoLiveData == null) {
            userViewModel.userInfoLiveData = new MutableLiveData<>();
        }
        userViewModel.userInfoLiveData.observeForever(refreshObserver);
        // Touches on the content area and on the message list are handled by the panel touch
        // listeners, which receive this fragment.
        binding.contentLayout.setOnTouchListener(new ChatPanelTouchListener(this));
        binding.messageRecycler.setOnTouchListener(new PanelTouchListener(this));
        // Both branches hide the function container and show the input panel, so the chat type
        // does not change the result here.
        if (TextUtils.equals(chatType, "Single")) {
            binding.functionContainer.setVisibility(View.GONE);
            binding.inputPanel.setVisibility(View.VISIBLE);
        } else {
            binding.functionContainer.setVisibility(View.GONE);
            binding.inputPanel.setVisibility(View.VISIBLE);
        }
        // For a single chat whose peer is not in the contact cache, the peer's user info is
        // fetched and handled by ChatUserInfoCallback.
        if (TextUtils.equals(chatType, "Single") && !contactViewModel.contactInfos.containsKey(chatId)) {
            new QueryChatUserInfoRepository(chatId).sendRequest(new ChatUserInfoCallback(this));
        }
        // 加载框
        Application application = Utils.getApp();
        // dismissOnBackPress is applied through setCancelable and cancelable through
        // setCanceledOnTouchOutside: back press closes the dialog, a touch outside does not.
        BaseDialog2.DialogConfig config = new BaseDialog2.DialogConfig(application);
        config.dismissOnBackPress = true;
        config.cancelable = false;
        View loadingView = LayoutInflater.from(application).inflate(com.huawei.kbz.base.R.layout.loading_progress_bar, null);
        // loadingMessage is null, so TextUtils.isEmpty picks the plain LoadingDialogStyle branch
        // and the message view is never filled.
        String loadingMessage = null;
        BaseDialog2 dialog;
        if (TextUtils.isEmpty(loadingMessage)) {
            dialog = new BaseDialog2(application, com.huawei.kbz.base.R.style.LoadingDialogStyle);
        } else {
            TextView tvMessage = (TextView) loadingView.findViewById(com.huawei.kbz.base.R.id.tv_message);
            ConstraintLayout clProgressBar = loadingView.findViewById(com.huawei.kbz.base.R.id.cl_progress_bar);
            clProgressBar.setBackgroundColor(application.getResources().getColor(com.huawei.kbz.base.R.color.white));
            tvMessage.setVisibility(View.VISIBLE);
            tvMessage.setText(loadingMessage);
            dialog = new BaseDialog2(application, com.huawei.kbz.base.R.style.SafeLoadingDialogStyle);
        }
        dialog.setContentView(loadingView);
        dialog.setCancelable(config.dismissOnBackPress);
        dialog.setCanceledOnTouchOutside(config.cancelable);
        dialog.setOnKeyListener(new DialogKeyListener(config));
        loadingDialog = dialog;
        // Sets the recorder's maxDuration on the shared AudioRecordManager instance.
        AudioRecordManager.getInstance(getActivity()).maxDuration = 180;
        File audioDir;
        // Before Android Q, recordings go to an AUDIO folder in external storage. From Q on, they
        // go to a folder named after the app inside the first external media directory; with no
        // such directory, rootDir is null and the resulting path is relative.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            audioDir = new File(Environment.getExternalStorageDirectory(), "AUDIO");
        } else {
            File[] externalFilesDir = getContext().getExternalMediaDirs();
            File rootDir = externalFilesDir.length > 0 ? externalFilesDir[0] : null;
            audioDir = new File(rootDir, getContext().getString(R.string.app_name));
        }
        if (!audioDir.exists()) {
            audioDir.mkdirs();
        }
        AudioRecordManager.getInstance(getActivity()).outputPath = audioDir.getAbsolutePath();
        AudioRecordManager.getInstance(getActivity()).recordListener = new VoiceVolumeCallback(this);
        // The record panel's send button starts out not clickable.
        binding.recordPanel.sendButton.setClickable(false);
        binding.recordPanel.sendButton.setOnClickListener(new ClickHandler(this, 8));
        binding.recordPanel.cancelButton.setOnClickListener(new ChatBackClickListener(this));
        binding.recordPanel.audioPlayView.setOnClickListener(new ClickDispatcher(this, 10));
        // With no chatId there is no conversation to load, so the panel setup, history load and
        // unread clearing are all skipped.
        if (!TextUtils.isEmpty(chatId)) {
            binding.inputPanel.setChat(chatId, chatType);
            if (!isPickingMedia) {
                BaseMessageViewModel firstModel = MessageDispatcher.findFirstModel();
                // Smile records are loaded once per shared model: first from SmileMessageStore,
                // then refreshed with up to 500 records from the conversation.
                if (firstModel.smileMessages == null) {
                    CYConversation smileConversation = ImManager.getInstance().getConversation(chatId, chatType);
                    if (smileConversation != null) {
                        firstModel.smileMessages = SmileMessageStore.loadSmileMessages(chatId);
                        smileConversation.getSmileRecord(500, new SmileRecordCallback(firstModel, chatId));
                    }
                }
                // A fresh LiveData is seeded with the cached list for this chat, which may be
                // null. The history callback receives it, and it is observed with the view
                // lifecycle further down.
                MutableLiveData<List<UiMessage>> messageListLiveData = new MutableLiveData<>();
                ChatRepository repository = ChatRepository.Holder.INSTANCE;
                List<UiMessage> messageList = (List<UiMessage>) repository.messagesByChatId.get(chatId);
                ChatLogger.logDebugWithTag("=====", "MessageViewModel:get message messageList:" + (messageList == null ? "null" : messageList.size()));
                messageListLiveData.setValue(messageList);
                CYConversation conversation = ImManager.getInstance().getConversation(chatId, chatType);
                HashMap messageCache = repository.messagesByChatId;
                ChatLogger.logDebugWithTag("=====", "MessageViewModel:loadHistoryMessage");
                if (conversation != null) {
                    // Requests 20 history messages starting from 0. The callback gets the cache
                    // map and chat id so it can merge results into the cache and publish them
                    // through messageListLiveData.
                    conversation.getHistoryMessages(0L, 20, new HistoryMessageCallback(firstModel, messageCache, chatId, messageListLiveData, conversation));
                }
                ChatLogger.logDebugWithTag("=====", "MessageViewModel:get message mCurrentMessageList:" + (messageListLiveData.getValue() == null ? "null" : messageListLiveData.getValue().size()));
                // The adapter's clientIdMap is set to null before the list is rebound.
                adapter.clientIdMap = null;
                adapter.notifyDataSetChanged();
                messageListLiveData.observe(getViewLifecycleOwner(), new MultiTargetObserver(this, 3));
            }
            updateTitle();
            // Opening the chat marks its unread count as cleared.
            chatListViewModel.clearUnread(chatId, chatType, isRead);
        }
        return binding.getRoot();
    }

    // 新消息监听
    public final Observer<UiMessage> messageObserver = new Observer<UiMessage>() {
        @Override
        public void onChanged(@Nullable UiMessage uiMessage) {
            if (!isCurrentChat(uiMessage)) {
                return;
            }
            ConversationMessageAdapter messageAdapter = ChatFragment.this.adapter;
            if (messageAdapter != null) {
                boolean messageHasExist = false;
                for (UiMessage atMessage : messageAdapter.messages) {
                    if (TextUtils.equals(atMessage.getMessage().getMessageInfoId(), uiMessage.getMessage().getMessageInfoId())) {
                        messageHasExist = true;
                        break;
                    }
                }
                if (messageHasExist) {
                    messageAdapter.updateMessage(uiMessage);
                } else {
                    messageAdapter.messages.add(uiMessage);
                    messageAdapter.notifyItemInserted(messageAdapter.messages.size() - 1);
                }
            }
            // Scrolls when autoScroll is set or when the current user sent the message. The 100 ms
            // delay lets the insert lay out first.
            if (ChatFragment.this.autoScroll || TextUtils.equals(uiMessage.getMessage().getSender(), JsonConverter.getCurrentUserId())) {
                new Handler().postDelayed(new ScrollToBottomTask(ChatFragment.this), 100L);
            }
            // Only while the screen is resumed, and only for messages whose direction is 1, does
            // it mark the message read on the conversation and clear the unread count.
            if (getLifecycle().getCurrentState() == Lifecycle.State.RESUMED
                    && uiMessage.getMessage().getMessageDirection() == 1
                    && !TextUtils.isEmpty(chatId) && chatListViewModel != null) {
                CYConversation conversation = ImManager.getInstance().getConversation(chatId, chatType);
                if (conversation != null) {
                    List<CYMessage> messages = new ArrayList<>();
                    if (uiMessage.getMessage() != null && uiMessage.getMessage().getCyMessage() != null) {
                        messages.add(uiMessage.getMessage().getCyMessage());
                    }
                    MessageDispatcher.findFirstModel();
                    if (!messages.isEmpty()) {
                        conversation.readMessage(messages);
                    }
                }
                chatListViewModel.clearUnread(chatId, chatType, isRead);
            }
        }
    };

    /**
     * Applies a changed message in place when it belongs to this chat. The chat list read stream
     * and every shared model's update stream feed it.
     */
    public final Observer<UiMessage> updateObserver = new Observer<UiMessage>() {
        @Override
        public void onChanged(@Nullable UiMessage uiMessage) {
            if (uiMessage != null && isCurrentChat(uiMessage)) {
                if (adapter != null) {
                    adapter.updateMessage(uiMessage);
                }
            }
        }
    };

    /**
     * Removes deleted messages from the list, first by messageInfoId and then by non-zero
     * messageClientId, and finally leaves multi-select mode.
     */
    public final Observer<List<UiMessage>> deletedMessageObserver = new Observer<List<UiMessage>>() {
        @Override
        public void onChanged(@Nullable List<UiMessage> deletedMessages) {
            if (deletedMessages == null) {
                return;
            }
            for (UiMessage uiMessage : deletedMessages) {
                // A message with a non-empty owner id from another chat returns from the whole
                // callback. Later entries in the batch are then skipped, and exitMultiSelectMode
                // is not called.
                if (!TextUtils.isEmpty(uiMessage.getMessage().getOwnerChatInfoId()) && !isCurrentChat(uiMessage)) {
                    return;
                }
                ConversationMessageAdapter messageAdapter = adapter;
                List<UiMessage> messages = messageAdapter.messages;
                if (messages != null && !messages.isEmpty()) {
                    int removedIndex = -1;
                    // The index is taken before removal, so notifyItemRemoved gets the right
                    // position. Example: removing the entry at index 3 of 10 leaves 9 and notifies
                    // position 3.
                    for (int i = 0; i < messageAdapter.messages.size(); i++) {
                        UiMessage item = messageAdapter.messages.get(i);
                        if (TextUtils.equals(item.getMessage().getMessageInfoId(), uiMessage.getMessage().getMessageInfoId())) {
                            messageAdapter.messages.remove(item);
                            removedIndex = i;
                            break;
                        }
                    }
                    // The fallback ignores items whose client id is 0, so two messages that both
                    // lack a client id never match each other.
                    if (removedIndex < 0) {
                        long messageClientId = uiMessage.getMessage().getMessageClientId();
                        for (int i = 0; i < messageAdapter.messages.size(); i++) {
                            UiMessage item = messageAdapter.messages.get(i);
                            long itemClientId = item.getMessage().getMessageClientId();
                            if (itemClientId != 0L && messageClientId == itemClientId) {
                                messageAdapter.messages.remove(item);
                                removedIndex = i;
                                break;
                            }
                        }
                    }
                    if (removedIndex >= 0) {
                        messageAdapter.notifyItemRemoved(removedIndex);
                    }
                }
            }
            exitMultiSelectMode();
        }
    };

    // 编辑消息监听
    public final Observer<UiMessage> textMessageObserver = new Observer<UiMessage>() {
        @Override
        public void onChanged(@Nullable UiMessage uiMessage) {
            if (uiMessage == null) {
                return;
            }
            if (!TextUtils.isEmpty(uiMessage.getMessage().getOwnerChatInfoId()) && !isCurrentChat(uiMessage)) {
                return;
            }
            try {
                // A content that is not TextMessageContent makes the cast throw; the exception is
                // caught and logged, and nothing is shown.
                TextMessageContent content = (TextMessageContent) uiMessage.getContent();
                if (content != null) {
                    showEditMessage(content.getContent());
                }
            } catch (Exception e) {
                ChatLogger.logError(e.getMessage());
            }
        }
    };

    // 被拉黑提示
    public final Observer<String> blockedObserver = new Observer<String>() {
        // A non-empty name opens the unblock dialog. The name fills both placeholders of the
        // is_blocked string.
        @Override
        public void onChanged(String name) {
            if (!TextUtils.isEmpty(name)) {
                CYConversation conversation = ImManager.getInstance().getConversation(chatId, chatType);
                showUnblockDialog(String.format(ResourceText.getStringRes(R.string.is_blocked), name, name), conversation);
            }
        }
    };

    public final Observer<Map<String, String>> stickerObserver = new Observer<Map<String, String>>() {
        @Override
        public void onChanged(@Nullable Map<String, String> stickers) {
            // Each entry is written with its own edit and apply into the same "sticker"
            // preferences that the input panel reads.
            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("sticker", 0);
            for (Map.Entry<String, String> entry : stickers.entrySet()) {
                sharedPreferences.edit().putString(entry.getKey(), entry.getValue()).apply();
            }
        }
    };

    /**
     * Matches a message to this chat by its owner chat id. TextUtils.equals also treats two nulls
     * as equal.
     */
    public final boolean isCurrentChat(UiMessage message) {
        if (TextUtils.equals(chatId, message.getMessage().getOwnerChatInfoId())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Enters edit mode: it fills the input with the text, shows the edit container, drops any
     * quoted message and hides the quote bar.
     */
    public final void showEditMessage(String content) {
        binding.inputPanel.setInputText(content);
        ConversationInputPanel inputPanel = binding.inputPanel;
        inputPanel.quoteVisible = true;
        View editContainer = inputPanel.quoteLayout;
        if (editContainer != null) {
            editContainer.setVisibility(View.VISIBLE);
            inputPanel.quotedMessage = null;
            inputPanel.pinnedLayout.setVisibility(View.GONE);
        }
        if (inputPanel.quoteCloseText != null) {
            try {
                // The preview text is rendered with emoji and highlighted at-user spans. When the
                // result is empty the plain text is shown, and if rendering throws, the error is
                // only logged.
                CharSequence text = AtUserSpanHelper.applyAtUserSpans(EmojiTextUtils.buildEmojiText(inputPanel.getContext(), content),
                        inputPanel.getContext().getResources().getColor(R.color.colorEmbellishment), null);
                inputPanel.quoteCloseText.setText(!TextUtils.isEmpty(text) ? text : content);
            } catch (Exception e) {
                ChatLogger.logError(e.getMessage());
            }
        }
        View editDeleteView = inputPanel.quoteAvatar;
        if (editDeleteView != null) {
            // The delete listener on the edit container is set again each time edit mode is
            // entered.
            editDeleteView.setOnClickListener(new ui.click2.ClickDispatcher(inputPanel, 11));
        }
    }

    /**
     * autoScroll becomes true unless the fully visible span covers the whole list. Example: with
     * 10 items and positions 0 to 9 fully visible, 9 equals 9, so it is false; with only 2 to 6
     * visible, 4 differs from 9, so it is true. The result is also stored per chat in
     * autoScrollMap.
     */
    public final void updateAutoScroll() {
        if (emojiPanelVisible) {
            return;
        }
        if (layoutManager != null) {
            autoScroll = (layoutManager.findLastCompletelyVisibleItemPosition() - layoutManager.findFirstCompletelyVisibleItemPosition()) != (adapter.getItemCount() - 1);
            HashMap autoScrollMap = ChatRepository.Holder.INSTANCE.autoScrollMap;
            if (autoScrollMap != null) {
                autoScrollMap.put(chatId, autoScroll);
            }
        }
    }

    // ------ 底部输入法面板状态 ------
    @Override
    public final void onKeyboardShown() {
        // Runs before the flag is set, because updateAutoScroll returns early once
        // emojiPanelVisible is true.
        updateAutoScroll();
        emojiPanelVisible = true;
        ConversationInputPanel inputPanel = binding.inputPanel;
        // When the keyboard opens, the emoji and extension frames are hidden and the emoji
        // button's icon is reset.
        View emotionContainer = inputPanel.emotionKeyboardFrame;
        if (emotionContainer != null) {
            emotionContainer.setVisibility(View.GONE);
        }
        inputPanel.emoButton.setImageResource(R.mipmap.ic_cheat_emo);
        View extContainer = inputPanel.extensionKeyboardFrame;
        if (extContainer != null) {
            extContainer.setVisibility(View.GONE);
        }
        // Jumps to the last item so the newest message stays above the keyboard. With an empty
        // list the position is -1.
        int lastItemPosition = adapter.getItemCount() - 1;
        layoutManager.scrollToPositionWithOffset(lastItemPosition, 0);
    }

    @Override
    public final void onKeyboardHidden() {
        emojiPanelVisible = false;
    }

    // 刷新用户信息监听
    public final Observer<List<String>> refreshObserver = new Observer<List<String>>() {

        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void onChanged(@Nullable List<String> strings) {

            // On a user info change, the title is refreshed and only the items in the visible
            // range are rebound, with the changed strings as payload.
            updateTitle();
            int start, end;
            start = layoutManager.findFirstVisibleItemPosition();
            end = layoutManager.findLastVisibleItemPosition();
            adapter.notifyItemRangeChanged(start, end - start + 1, strings);
        }
    };

    // ========== 接口回调  =====================================================================

    @Override
    public final void onComplete(Uri uri) {
        // This and the following callbacks come from PlaybackListener and switch the record
        // panel's play icon and seek bar as playback of a recording changes state.
        ChatLogger.logInfoWithTag("com.huawei.kbz.chat.chat_room.ChatFragment", "record complete");
        binding.recordPanel.audioPlayView.setImageResource(R.mipmap.icon_media_pause_play);
        ProgressBar seekBar = binding.recordPanel.seekBar;
        if (seekBar != null) {
            // On completion, the seek bar returns to 0 so the next play starts from the beginning.
            seekBar.setProgress(0);
        }
    }

    @Override
    public final void onStart(Uri uri) {
        ChatLogger.logInfoWithTag("com.huawei.kbz.chat.chat_room.ChatFragment", "record start");
        binding.recordPanel.audioPlayView.setImageResource(R.mipmap.icon_media_play);
    }

    @Override
    public final void onStop(Uri uri) {
        ChatLogger.logInfoWithTag("com.huawei.kbz.chat.chat_room.ChatFragment", "record stop");
        binding.recordPanel.audioPlayView.setImageResource(R.mipmap.icon_media_pause_play);
    }

    @Override
    public final void onPrepared(Uri uri) {
    }

    @Override
    public final void onResume(Uri uri) {
        ChatLogger.logInfoWithTag("com.huawei.kbz.chat.chat_room.ChatFragment", "record onResume");
    }

    @Override
    public final void onPause(Uri uri) {
        ChatLogger.logInfoWithTag("com.huawei.kbz.chat.chat_room.ChatFragment", "record onPause");
        binding.recordPanel.audioPlayView.setImageResource(R.mipmap.icon_media_pause_play);
    }

    @Override
    public final void onProgress(Integer progress) {
        // Progress values go straight to the seek bar.
        binding.recordPanel.seekBar.setProgress(progress.intValue());
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK. Any other result is ignored for every request code.
        if (resultCode != -1) {
            return;
        }
        switch (requestCode) {
            case 0: {
                // The picked contact arrives as JSON in SELECT_CONTACT. It is parsed with Gson and
                // offered as a contact card in a popup centred over the layout.
                String selectContactInfoJson = data.getStringExtra("SELECT_CONTACT");
                ContactFriendInfo contactFriendInfo = new Gson().fromJson(selectContactInfoJson, ContactFriendInfo.class);
                String msg = String.format(ResourceText.getStringRes(R.string.contact_card), contactFriendInfo.getUserName());
                ContactCardPopup contactCardPopup = new ContactCardPopup(getContext(), contactFriendInfo, new ContactCardSendCallback(this, contactFriendInfo), msg);
                contactCardPopup.showAtLocation(binding.inputAwareLayout, Gravity.CENTER, 0, 0);
                break;
            }
            case 110: {
                // The location chooser is created lazily and stored in the singleton holder, so
                // later requests reuse the same instance.
                CallbackHolder callbackHolder = CallbackHolder.SingletonHolder.INSTANCE;
                ChatActions chatActions = callbackHolder.handler;
                if (chatActions == null) {
                    chatActions = new ChooseLocationImpl();
                    callbackHolder.handler = chatActions;
                }
                chatActions.openChat(requireActivity(), new LocationCallback(this));
                break;
            }
            case 161: {// 拍照  视频
                if (TextUtils.equals(chatType, "Single") && !checkWhitelist) {
                    BaseMessageViewModel model = MessageDispatcher.findFirstModel();
                    CYConversation conversation = ImManager.getInstance().getConversation(chatId, chatType);
                    model.sendSystemMessage(conversation, chatId, ResourceText.getStringRes(R.string.send_msg_to_not_whitelist_error));
                    return;
                }
                // The camera image is taken from cameraOutputFile, or, when that is unset,
                // resolved from pendingUri.
                if (cameraOutputFile == null) {
                    cameraOutputFile = ImageLoader.uriToFile(pendingUri);
                }
                sendImage("", cameraOutputFile);
                break;
            }
            case 160:
                // The pick is previewed first; the preview screen returns its result under 162,
                // which the branch below sends.
                isPickingMedia = true;
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    previewMedia(data.getData());
                } else {
                    ToastUtils2.show(1, ResourceText.getStringRes(R.string.no_sd_card));
                }
                break;
            case 162: {
                if (TextUtils.equals(chatType, "Single") && !checkWhitelist) {
                    BaseMessageViewModel model = MessageDispatcher.findFirstModel();
                    CYConversation conversation = ImManager.getInstance().getConversation(chatId, chatType);
                    model.sendSystemMessage(conversation, chatId, ResourceText.getStringRes(R.string.send_msg_to_not_whitelist_error));
                    return;
                }
                // The preview result carries the media uri and an optional note. Images are sent
                // as images; videos go through sendVideo with duration 0, so their length is read
                // from the file.
                if (data == null) {
                    return;
                }
                Uri uri = data.getData();
                String note = data.getStringExtra("note");
                File file = MediaFileUtils.getFileFromUri(requireActivity(), uri);
                if (MediaFileUtils.isImage(requireActivity(), uri)) {
                    sendImage(note, file);
                } else if (MediaFileUtils.isVideo(requireActivity(), uri) && file != null) {
                    sendVideo(file.getPath(), note, 0, true);
                }
                break;
            }
            case 163:
                if (data != null) {
                    // A multi-select pick delivers ClipData, and each item is sent on its own. A
                    // single pick delivers just the data uri.
                    if (data.getClipData() != null) {
                        for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                            Uri userUri = data.getClipData().getItemAt(i).getUri();
                            sendSelectedFile(userUri);
                        }
                    } else {
                        Uri userUri = data.getData();
                        sendSelectedFile(userUri);
                    }
                    break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * True only when a contact exists for the number and is not marked deleted.
     */
    public final boolean isContactExist(String msisdn) {
        ContactModel contact = MDOSContact.getInstance().getContact(msisdn);
        if (contact != null && !contact.isDel()) {
            return true;
        }
        return false;
    }

    public final void transfer(String msisdn, String defaultTransfer) {
        // The callback goes into a slot shared with pocketMoney, so whichever of the two ran last
        // receives the next transfer result. On success the response is sent as a transfer
        // message.
        PayCallbackHolder.instance.transferCallback = new RequestCallback<TransferResp>() {
            @Override
            public void onSuccess(TransferResp transferResp) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("transferResp", transferResp);
                sendMessage(map, new TransferMessageContent());
            }

            @Override
            public void onLoading(TransferResp transferResp) {
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(BaseException e) {
            }
        };
        // The peer's avatar and sender name are read from chatInfo, so chatInfo must be set and
        // the contact must be cached before this runs.
        ContactFriendInfo friendInfo = ChatRepository.getViewModel(ContactViewModel.class).getContactFriendInfo(chatInfo.getChatInfoId());
        ARouter.getInstance().build("/checkoutModule/transferAmount").withString("msisdn", msisdn).withString("title", getString(R.string.transfer)).withBoolean("showMsisdn", true).withString("transactionTo", null).withString("publicName", chatInfo.getChatSender()).withString("chatAvatar", friendInfo.getAvatar()).withString("tradeType", "NativeApp").withString("businessType", defaultTransfer).withString("customerType", "Register").navigation(getContext());
    }

    public final void buyAirtime(String msisdn) {
        HashMap<String, String> params = new HashMap<>();
        params.put("entry", "chat");
        // The number is passed without its country code, along with an entry marker and the
        // business type.
        params.put("mobileNumber", TextFormatter.stripCountryCode(msisdn));
        params.put("businessType", "AirtimeRecharge");
        ((AppService) RouteUtils.createProvider(AppService.class)).checkLoginStatus();
        // The flag is true only if the literal contains "prod". With "uat" it is false, so the UAT
        // address is built.
        boolean flag = !TextUtils.isEmpty("uat") && "uat".toLowerCase(Locale.ROOT).contains("prod");
        String url = TextFormatter.buildQuery(flag ? "garsarex://PROD_MINI_APP_ID/advPage/homepage.html" : "garsarex://UAT_MINI_APP_ID/advPage/homepage.html", params);
        RouteUtils.route(requireActivity(), url, null, null);
        // 设置回调
        PayCallbackHolder.instance.buyAirtimeCallback = new RequestCallback<TransferResp>() {
            @Override
            public void onLoading(TransferResp transferResp) {

            }

            @Override
            public void onSuccess(TransferResp transferResp) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("transferResp", transferResp);
                BuyAirtimeMessageContent content = new BuyAirtimeMessageContent();
                sendMessage(map, content);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(BaseException e) {

            }
        };
    }

    /**
     * Same flow as buyAirtime but with the BuyPackage business type and its own callback slot. The
     * result is still sent as a BuyAirtimeMessageContent.
     */
    public final void buyPackage(String msisdn) {
        HashMap<String, String> params = new HashMap<>();
        params.put("entry", "chat");
        params.put("mobileNumber", TextFormatter.stripCountryCode(msisdn));
        params.put("businessType", "BuyPackage");
        ((AppService) RouteUtils.createProvider(AppService.class)).checkLoginStatus();
        boolean flag = !TextUtils.isEmpty("uat") && "uat".toLowerCase(Locale.ROOT).contains("prod");
        String url = TextFormatter.buildQuery(flag ? "garsarex://PROD_MINI_APP_ID/advPage/homepage.html" : "garsarex://UAT_MINI_APP_ID/advPage/homepage.html", params);
        RouteUtils.route(requireActivity(), url, null, null);
        // 设置回调
        PayCallbackHolder.instance.buyPackageCallback = new RequestCallback<TransferResp>() {
            @Override
            public void onLoading(TransferResp transferResp) {

            }

            @Override
            public void onSuccess(TransferResp transferResp) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("transferResp", transferResp);
                BuyAirtimeMessageContent content = new BuyAirtimeMessageContent();
                sendMessage(map, content);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(BaseException e) {

            }
        };
    }

    // 发送消息
    public static void sendMessage(HashMap map, MessageContent messageContent) {
        // Every outgoing message in this class goes through here. The map's keys must match what
        // the dispatcher expects for the given content type.
        MessageDispatcher.dispatchExtras(map, messageContent);
    }

    /**
     * Images are always sent with isOrigin set to FALSE.
     */
    public static void sendImage(String note, File imageFile) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("file", imageFile);
        map.put("note", note);
        map.put("isOrigin", Boolean.FALSE);
        sendMessage(map, new ImageMessageContent());
    }

    /**
     * Sorts a picked uri into image, video, audio or generic file and sends it with the matching
     * content type. A null uri is ignored.
     */
    public final void sendSelectedFile(Uri uri) {
        if (uri == null) {
            return;
        }
        if (MediaFileUtils.isImage(requireActivity(), uri)) {
            File file = MediaFileUtils.getFileFromUri(requireActivity(), uri);
            if (file == null) {
                return;
            }
            sendImage("", file);
        } else if (MediaFileUtils.isVideo(requireActivity(), uri)) {
            File file = MediaFileUtils.getFileFromUri(requireActivity(), uri);
            if (file == null) {
                return;
            }
            sendVideo(file.getPath(), "", 0, true);
        } else {
            String mimeType = MediaFileUtils.getMimeType(requireActivity(), uri);
            boolean isAudio = false;
            // Audio is detected by a MIME type starting with "audio", or, failing that, by a path
            // ending in .mp3 or .MP3. Example: an "application/octet-stream" uri whose file is
            // song.mp3 is sent as audio, while song.Mp3 is sent as a file.
            if (!TextUtils.isEmpty(mimeType)) {
                if (mimeType.startsWith("audio")) {
                    isAudio = true;
                } else {
                    File file = UriUtils.uri2File(uri);
                    if (file != null) {
                        String filePath = file.getPath();
                        if (filePath.endsWith(".mp3") || filePath.endsWith(".MP3")) {
                            isAudio = true;
                        }
                    }
                }
            }
            if (isAudio) {
                File file = MediaFileUtils.getFileFromUri(requireActivity(), uri);
                if (file == null) {
                    return;
                }
                HashMap<String, Object> map = new HashMap<>();
                map.put("file", file);
                sendMessage(map, new AudioMessageContent());
            } else {
                HashMap<String, Object> map = new HashMap<>();
                // Unlike the other branches, this one does not check for null and dispatches
                // whatever getFileFromUri returns.
                map.put("file", MediaFileUtils.getFileFromUri(requireActivity(), uri));
                sendMessage(map, new FileMessageContent());
            }
        }
    }

    /**
     * Both previews return under request code 162. A uri that is neither image nor video opens
     * nothing.
     */
    public final void previewMedia(Uri uri) {
        if (MediaFileUtils.isImage(requireActivity(), uri)) {
            Intent intent = new Intent(getContext(), SelectImagePreviewActivity.class);
            intent.setData(uri);
            startActivityForResult(intent, 162);
        } else if (MediaFileUtils.isVideo(requireActivity(), uri)) {
            Intent intent = new Intent(getContext(), ChatVideoPreviewPlayActivity.class);
            intent.setData(uri);
            startActivityForResult(intent, 162);
        }
    }

    public final void requestMoney(String msisdn, String defaultRequestMoney) {
        PayCallbackHolder.instance.requestMoneyCallback = new RequestCallback<RequestMoneyResp>() {
            @Override
            public void onSuccess(RequestMoneyResp requestMoneyResp) {
                HashMap<String, Object> map = new HashMap<>();
                String key;
                Object value;
                // Any non-null response is an instance, so it is stored under "requestMoneyResp".
                // A null response falls to "transferResp", and value is set to the response either
                // way, so that key then holds null.
                if (requestMoneyResp instanceof RequestMoneyResp) {
                    key = "requestMoneyResp";
                    value = requestMoneyResp;
                } else {
                    key = "transferResp";
                }
                value = requestMoneyResp;
                map.put(key, value);
                sendMessage(map, new RequestMoneyMessageContent());
            }

            @Override
            public void onLoading(RequestMoneyResp requestMoneyResp) {
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(BaseException e) {
            }
        };
        // Like transfer, it needs chatInfo and a cached contact for the avatar and sender extras.
        ContactFriendInfo friendInfo = ChatRepository.getViewModel(ContactViewModel.class).getContactFriendInfo(chatInfo.getChatInfoId());
        ARouter.getInstance().build("/checkoutModule/requestMoneyAmount").withString("msisdn", msisdn).withString("title", getString(R.string.request_money)).withBoolean("showMsisdn", true).withString("transactionTo", null).withString("publicName", chatInfo.getChatSender()).withString("chatAvatar", friendInfo.getAvatar()).withString("tradeType", "NativeApp").withString("businessType", defaultRequestMoney).withString("customerType", "Register").navigation(getContext());
    }

    public final void pocketMoney(String msisdn, String defaultPocketMoney) {
        // Writes the same transferCallback slot as transfer. On success the response is stored
        // under "pocketMoneyResp", but only when a first model is available.
        PayCallbackHolder.instance.transferCallback = new RequestCallback<TransferResp>() {
            @Override
            public void onLoading(TransferResp transferResp) {
                // 进度回调
            }
            @Override
            public void onSuccess(TransferResp result) {
                // 成功回调
                if (MessageDispatcher.findFirstModel() != null) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("pocketMoneyResp", result);
                    sendMessage(map, new PocketMoneyMessageContent());
                }
            }
            @Override
            public void onComplete() {
                // 完成回调
            }
            @Override
            public void onError(BaseException e) {
                // 错误回调
            }
        };
        Bundle params = new Bundle();
        params.putString("chatId", chatId);
        params.putString("chatType", chatType);
        params.putString("businessType", defaultPocketMoney);
        params.putString("msisdn", msisdn);
        // Routed with a Bundle and no context, carrying chat id, chat type, business type and
        // number.
        RouteUtils.route(null, "/chat/pocketMoneyAmount", params, null);
    }

    /**
     * Walks the view tree depth first, children before parents. Only clickable views change state,
     * so a non-clickable group keeps its own state while its clickable children are switched.
     */
    public static void setViewTreeEnabled(View view, boolean enabled) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                setViewTreeEnabled(((ViewGroup) view).getChildAt(i), enabled);
            }
        }
        if (view.isClickable()) {
            view.setEnabled(enabled);
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Camera result sources used by request 161. cameraOutputFile takes priority over pendingUri.
     */
    public File cameraOutputFile = null;
    public Uri pendingUri = null;

    public long startTime = 0L;
    /**
     * Shows elapsed recording time as the total of 1800000 ms minus the time remaining; for
     * example, 1795000 ms remaining means 5000 ms elapsed.
     */
    public final ThirtyMinuteCountDownTimer countDownListener = new ThirtyMinuteCountDownTimer() {
        @Override
        public void onTick(long millisUntilFinished) {
            binding.recordPanel.voiceTimeView.setText(TimeUtils.formatDate(1800000L - millisUntilFinished, "mm:ss"));
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the panel switches to its release-to-send state and the
            // full time is shown.
            showReleaseToSendUi();
            binding.recordPanel.voiceTimeView.setText(TimeUtils.formatDate(1800000L, "mm:ss"));
        }
    };

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Matches the guarded register in onCreateView.
        EventBus.getDefault().unregister(this);
        ChatRepository repository = ChatRepository.Holder.INSTANCE;
        HashMap messageCache = repository.messagesByChatId;
        // Sorts this chat's cached messages with MessageTimeComparator and keeps only the last 20.
        // Example: with 35 cached, subList(0, 15) is cleared and 20 remain.
        if (messageCache != null && messageCache.get(chatId) != null) {
            List cachedMessages = (List) repository.messagesByChatId.get(chatId);
            Collections.sort(cachedMessages, new MessageTimeComparator());
            if (cachedMessages.size() > 20) {
                cachedMessages.subList(0, cachedMessages.size() - 20).clear();
            }
        }
        adapter.notifyDataSetChanged();
        // Stores the final auto-scroll state for this chat in autoScrollMap.
        updateAutoScroll();
        if (binding != null) {
            InputPanelState.current = null;
        }
        // Detaches every observer that onCreateView attached with observeForever. Missing LiveData
        // fields are created first so removeObserver never sees null. View-lifecycle observers are
        // not listed here.
        for (BaseMessageViewModel model : MessageDispatcher.models) {
            model.getAttachedLiveData().removeObserver(messageObserver);
            if (model.updatedMessageLiveData == null) {
                model.updatedMessageLiveData = new MutableLiveData<>();
            }
            model.updatedMessageLiveData.removeObserver(updateObserver);
            if (model.messageListLiveData == null) {
                model.messageListLiveData = new MutableLiveData<>();
            }
            model.messageListLiveData.removeObserver(deletedMessageObserver);
            if (model.stringMapLiveData == null) {
                model.stringMapLiveData = new MutableLiveData<>();
            }
            model.stringMapLiveData.removeObserver(stickerObserver);
            if (model.messageLiveData == null) {
                model.messageLiveData = new MutableLiveData<>();
            }
            model.messageLiveData.removeObserver(textMessageObserver);
        }
        if (userViewModel != null) {
            if (userViewModel.userInfoLiveData == null) {
                userViewModel.userInfoLiveData = new MutableLiveData<>();
            }
            userViewModel.userInfoLiveData.removeObserver(refreshObserver);
        }
        // Clears the unread count once more on exit, before dropping the chat list observers.
        if (chatListViewModel != null) {
            chatListViewModel.clearUnread(chatId, chatType, isRead);
            chatListViewModel.readMessageLiveData.removeObserver(updateObserver);
            chatListViewModel.receivedMessageLiveData.removeObserver(messageObserver);
        }
        // Any current playback listener is told to stop before the shared player is released, so
        // its UI can reset.
        AudioPlayerManager playerManager = AudioPlayerManager.Holder.INSTANCE;
        PlaybackListener playbackListener = playerManager.listener;
        if (playbackListener != null) {
            Uri playingUri = playerManager.uri;
            if (playingUri != null) {
                playbackListener.onStop(playingUri);
                if (playerManager.listener != null) {
                    playerManager.listener.onStop(playerManager.uri);
                }
            }
        }
        playerManager.release();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Leaving the screen collapses the input panel and pauses any playing recording, and the
        // listener is notified so its icon changes.
        binding.inputPanel.collapse();
        AudioPlayerManager playerManager = AudioPlayerManager.Holder.INSTANCE;
        MediaPlayer mediaPlayer = playerManager.mediaPlayer;
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            playerManager.mediaPlayer.pause();
            if (playerManager.listener != null) {
                playerManager.listener.onPause(playerManager.uri);
            }
        }
    }

    /**
     * Hides the microphone panel and stops the record view: it marks it stopped, sets its progress
     * to 0.42 and removes its pending message 1.
     */
    public final void showMicrophone() {
        Log.d("com.huawei.kbz.chat.chat_room.ChatFragment", "microphone:隐藏 ");
        binding.recordPanel.microphoneLayout.setVisibility(View.GONE);
        VoiceRecordView voiceRecordView = binding.recordPanel.voiceRecordView;
        voiceRecordView.stopped = true;
        voiceRecordView.progress = 0.42F;
        voiceRecordView.handler.removeMessages(1);
    }

    /**
     * Sends message 11 to the recorder and dispatches RecordParams with enabled TRUE and action 5.
     * It then resets the record panel to its normal icons, hides playback, shows the record view
     * and the release-to-send hint.
     */
    public final void showReleaseToSendUi() {
        AudioRecordManager.getInstance(getContext()).sendMessage(11);
        AudioRecordManager recordManager = AudioRecordManager.getInstance(getContext());
        RecordParams params = new RecordParams();
        params.enabled = Boolean.TRUE;
        params.action = 5;
        recordManager.controller.dispatch(params);
        binding.recordPanel.voiceRecordView.setCancel(false);
        binding.recordPanel.cancelButton.setImageResource(R.mipmap.ic_black_del);
        binding.recordPanel.sendButton.setImageResource(R.mipmap.chat_icon_voice_send_normal);
        binding.recordPanel.pauseButton.setImageResource(R.mipmap.chat_icon_voice_pause_normal);
        binding.recordPanel.playbackLayout.setVisibility(View.GONE);
        binding.recordPanel.voiceRecordView.setVisibility(View.VISIBLE);
        binding.recordPanel.hintText.setText(requireActivity().getResources().getString(R.string.release_to_send));
    }

    /**
     * Compares the raw screen position of the touch with the on-screen bounds of the cancel
     * button.
     */
    public static boolean isTouchInCancelArea(MotionEvent event, ImageView cancelButton) {
        // 获取取消语音按钮的区域
        int[] location = new int[2];
        cancelButton.getLocationOnScreen(location);
        float y = event.getRawY();
        float x = event.getRawX();
        // 判断触摸点是否在取消语音按钮的区域内
        int buttonWidth = cancelButton.getWidth();
        int buttonHeight = cancelButton.getHeight();
        // x must fall strictly inside the button's width, but y is only checked against the bottom
        // edge, so any point above the bottom counts. Example: for a button at (100, 1500) sized
        // 80×80, a touch at (120, 300) is inside, while (120, 1600) and (90, 1520) are not.
        if (x > location[0] && x < location[0] + buttonWidth && y < location[1] + buttonHeight) {
            ChatLogger.logInfoWithTag("com.huawei.kbz.chat.chat_room.ChatFragment", "在取消语音范围内");
            return true;
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemoteConversationUpdate(ConversationUpdateEvent event) {
        ChatLogger.logDebugWithTag("chatModule", "onRemoteConversationUpdate");
        // A conversation update ends the wait begun by the block event and dismisses the loading
        // dialog. If the list is still empty, a refresh is started.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            ChatLogger.logDebugWithTag("chatModule", "onRemoteConversationUpdate dismiss");
        }
        if (adapter.messages == null || adapter.messages.isEmpty()) {
            binding.swipeRefreshLayout.autoRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemoteConversationBlock(ConversationBlockEvent event) {
        ChatLogger.logDebugWithTag("chatModule", "onRemoteConversationBlock");
        // Shows the loading dialog and, after 10 seconds, dismisses it with an error toast if no
        // update event has closed it in the meantime. Any exception, including requireActivity
        // failing once detached, is swallowed.
        try {
            FragmentActivity activity = requireActivity();
            if (activity.isFinishing()) {
                return;
            }
            Dialog dialog = loadingDialog;
            if (dialog != null && !dialog.isShowing()) {
                loadingDialog.show();
                ChatLogger.logDebugWithTag("chatModule", "onRemoteConversationBlock show");
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The captured activity is checked again when the delayed task runs, since it
                    // may have finished during the 10 seconds.
                    if (activity.isFinishing()) {
                        return;
                    }
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                        ToastUtils2.show(1, ResourceText.getStringRes(R.string.error_failure_unknow));
                    }
                }
            }, 10000L);
        } catch (Exception e) {
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The sender name is refreshed from chatInfo on every resume, so a rename elsewhere shows
        // up when the user returns.
        ChatInfo info = chatInfo;
        if (info != null) {
            chatSender = info.getChatSender();
        }
        updateTitle();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUserInfoUpdate(UpdateUserInfoEvent event) {
        // The sticky event is consumed only when it is for this chat's peer, so an event for
        // another chat stays available to that chat's screen.
        if (event.getFriendInfo() != null && TextUtils.equals(chatId, event.getFriendInfo().getOpenId())) {
            EventBus.getDefault().removeStickyEvent(event);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshPocketMoneyStatus(PocketMoneyHolder pocketMoneyHolder) {
        // The sticky event is removed first so it is not delivered again.
        EventBus.getDefault().removeStickyEvent(pocketMoneyHolder);
        throw null;
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onVideoSelected(VideoEvent event) {
        // Consumed at once so a new subscriber does not resend the same video. isDelete is false
        // here, unlike the gallery paths.
        EventBus.getDefault().removeStickyEvent(event);
        sendVideo(event.getPath(), "", event.getDuration(), false);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSearchMessageClick(UiMessage message) {
        // Consumed at once. A message without a client id cannot be located, so it is ignored.
        EventBus.getDefault().removeStickyEvent(message);
        long messageClientId = message.getMessage().getMessageClientId();
        if (messageClientId == 0L) {
            return;
        }
        scrollToMessage(messageClientId);
    }

    /**
     * Smooth-scrolls to the first message with the given client id. If nothing matches, or the
     * adapter is not yet built, nothing happens.
     */
    public final void scrollToMessage(long messageClientId) {
        if (adapter == null) {
            return;
        }
        List<UiMessage> messages = adapter.messages;
        for (int i = 0; i < messages.size(); i++) {
            UiMessage msg = messages.get(i);
            if (msg.getMessage().getMessageClientId() == messageClientId) {
                if (layoutManager != null) {
                    layoutManager.setSmoothScrollbarEnabled(true);
                    layoutManager.smoothScrollToPosition(binding.messageRecycler, new RecyclerView.State(), i);
                }
                return;
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onContactClosed(SystemMessageEvent event) {
        // The work runs once, 200 ms later, on the Timer's own thread rather than the main thread,
        // and the timer is cancelled at the start so that thread ends.
        EventBus.getDefault().removeStickyEvent(event);
        Timer timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                BaseMessageViewModel model = MessageDispatcher.findFirstModel();
                String chatId = ChatFragment.this.chatId;
                CYConversation conversation = ImManager.getInstance().getConversation(ChatFragment.this.chatId, ChatFragment.this.chatType);
                if (conversation == null) {
                    return;
                }
                String messageContent = event.getMessageContent();
                long messageTime = event.getMessageTime();
                ChatSysMessageContent content = new ChatSysMessageContent();
                content.setContent(messageContent);
                MessageInfo messageInfo = new MessageInfo(ChatUtils.generateRandomId());
                messageInfo.setOwnerChatInfoId(chatId);
                messageInfo.setMessageClientId(Long.parseLong(messageInfo.getMessageInfoId()));
                messageInfo.parsingMessageContent(content);
                messageInfo.setSender(JsonConverter.getCurrentUserId());
                messageInfo.setMessageDirection(1);
                messageInfo.setMessageStatus(0);
                // The current time is set first and then replaced by the event's message time, so
                // the saved message carries the event time.
                messageInfo.setMessageTime(System.currentTimeMillis());
                UiMessage message = new UiMessage(messageInfo, content);
                message.getMessage().setMessageTime(messageTime);
                // The message is saved to the cache, shown through a main-thread update, and then
                // sent through the first model.
                ChatRepository.Holder.INSTANCE.saveMessage(message, conversation.getCid());
                ChatUtils.runOnMainThread(new MessageUpdateRunnable(model, message, 0));
                model.sendMessage(message, conversation, false);
            }
        };
        timer.schedule(task, 200L);
    }

    public final void observeTransfer(String msisdn) {
        // The view model and observer are created only once. The observer keeps the msisdn of that
        // first call, and later calls with another number change nothing.
        if (transferViewModel == null) {
            transferViewModel = new ViewModelProvider(requireActivity()).get(TransferViewModel.class);
            transferViewModel.queryResult.observe(getViewLifecycleOwner(), new UserInfoObserver(this, msisdn));
        }
    }

    /** A contact card is shared into a single chat only while the peer is still a friend. */
    public final boolean canShare(ChatInfo info) {
        // Group chats always return true; only single chats look up the peer by chat info id.
        if (!TextUtils.equals(chatType, "Single")) {
            return true;
        }
        ContactModel contactModel = MDOSContact.getInstance().getContact(info.getChatInfoId());
        return contactModel != null && !contactModel.isDel();
    }

    public final void showCannotShareTip() {
        // Delegates to the input panel, which shows the deleted-friend error.
        binding.inputPanel.sendDeleteFriendError();
    }

    /**
     * Names the file after the current time with no extension, in the app's Pictures directory,
     * which is created if absent. Returns null when that storage is not mounted.
     */
    public final File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        File externalFilesDir = getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (!externalFilesDir.exists()) {
            externalFilesDir.mkdir();
        }
        File file = new File(externalFilesDir, timeStamp);
        if (!Environment.MEDIA_MOUNTED.equals(EnvironmentCompat.getStorageState(file))) {
            return null;
        }
        return file;
    }

    public final String getChatId() {
        // Never returns null: a null chatId becomes "".
        return chatId == null ? "" : chatId;
    }
}
