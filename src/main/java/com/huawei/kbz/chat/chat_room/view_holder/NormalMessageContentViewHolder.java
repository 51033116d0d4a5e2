/*
 * Binds the parts shared by every ordinary chat message row (sender name, send and read state,
 * avatar, forward marker, emoji reactions and a dimmed state), then hands the row to the
 * subclass's onBind(UiMessage) to draw the message content itself. onBind(UiMessage, int) must
 * store the message and position in the inherited fields first, because setSendStatus,
 * bindSmileMessage, getForwardSourExt and the retry dialog read the field rather than a parameter.
 * Methods marked with MessageContextMenuItem supply the long-press menu actions: copy, delete,
 * reply, info, download, multi-select, forward and edit. Most message operations go through the
 * first view model from MessageDispatcher and the conversation that ImManager returns for the chat
 * id and type.
 */
package com.huawei.kbz.chat.chat_room.view_holder;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ActivityStack;
import app.util.ResourceText;
import app.util.SharedPreferencesHelper;
import app.util.TimeUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.huawei.astp.garsarex.ui.ActionClickDispatcher;
import com.huawei.astp.garsarex.ui.ActionClickRouter;
import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.common.widget.round.RoundRecyclerView;
import com.huawei.image.glide.Base64Mode;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.MultiForwardClickListener;
import com.huawei.kbz.chat.chat_room.MultiDeleteClickListener;
import com.huawei.kbz.chat.chat_room.ChatFragment;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.chat_room.adapter.ConversationMessageAdapter;
import com.huawei.kbz.chat.chat_room.adapter.SmileAdapter;
import com.huawei.kbz.chat.chat_room.forward.ForwardSourExt;
import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.model.ExtraInfo;
import com.huawei.kbz.chat.chat_room.model.MessageContextMenuItem;
import com.huawei.kbz.chat.chat_room.model.MessageInfo;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.chat_room.view_model.message.BaseMessageViewModel;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.view_model.ContactViewModel;
import com.huawei.kbz.chat.contact.widget.at.AtUserSpanHelper;
import com.huawei.kbz.chat.contact.widget.at.SelectionEditText;
import com.huawei.kbz.chat.dialog.EmojiMembersDialog;
import com.huawei.kbz.chat.message.customize.FileMessageContent;
import com.huawei.kbz.chat.message.customize.ImageMessageContent;
import com.huawei.kbz.chat.message.customize.TextMessageContent;
import com.huawei.kbz.chat.message.customize.VideoMessageContent;
import com.huawei.kbz.chat.message.customize.VoiceMessageContent;
import com.huawei.kbz.chat.storage.ChatRepository;
import com.huawei.kbz.chat.widget.ConversationInputPanel;
import com.huawei.kbz.chat.widget.DeleteSelectDialog;
import com.belrebex.base.model.CYSmileMessage;
import com.belrebex.chat.CYConversation;
import com.belrebex.chat.CYMessage;
import com.belrebex.chat.message.CYReplyVo;

import app.chat.core.ChatUtils;
import app.chat.message.MessageSaveCallback;
import app.chat.message.MessageSendCallback;
import app.chatroom.ChatMessageHolder;
import app.dialog2.CommonDialogs;
import app.emoji.EmojiTextUtils;
import app.im.ImManager;
import app.image.ImageLoader;
import app.route.RouteUtils;
import chat.message2.MessageDispatcher;
import app.crypto2.TokenCipher;
import config.AppConfig;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import dialog.ConfirmDialogListener;
import app.listener.LeftClickListener;

import emoji.EmojiItem;

import density.DensityUtil;

import toast.ToastUtils2;

public abstract class NormalMessageContentViewHolder extends MessageContentViewHolder {
    /**
     * Request code passed to routeWithParams when the forward screen is opened.
     */
    public static final int FORWARD_CODE = 1;
    private static final int RECALL_LIMIT_TIME = 1021032704;
    /**
     * Context, chat id and chat type are copied from the fragment once, at construction. mChatType
     * is compared against "Single" and "GroupChat" throughout, and any other value falls into the
     * default branches.
     */
    protected Context mContext;
    protected String mChatId;
    protected String mChatType;
    /**
     * View references come from findViewById and stay null when a row layout lacks that id, so
     * most methods check them for null before use.
     */
    ImageView mPortraitImageView;
    LinearLayout mErrorLinearLayout;
    TextView mNameTextView;
    ProgressBar mProgressBar;
    CheckBox mCheckBox;
    @Nullable
    ImageView mSingleReceiptImageView;
    TextView tvRecall;
    ImageView ivReadStates;
    LinearLayout llMessageContainer;
    RoundConstraintLayout llQuoteLayout;
    TextView tvForwardTitle;
    RoundRecyclerView rvEmojo;
    RoundConstraintLayout rclForwardContainer;
    TextView tvNoteContent;
    /**
     * The same fragment as the inherited fragment field, kept privately and exposed to other code
     * through the static getChatFragment.
     */
    private ChatFragment mChatFragment;

    /**
     * Looks up every optional child view once. Only the error layout gets a listener here, an
     * ActionClickRouter bound to this holder with code 14.
     */
    public NormalMessageContentViewHolder(
            ChatFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
        mContext = fragment.getContext();
        mChatId = fragment.getChatId();
        mChatType = fragment.chatType;
        mChatFragment = fragment;
        mPortraitImageView = itemView.findViewById(R.id.portraitImageView);
        mErrorLinearLayout = itemView.findViewById(R.id.errorLinearLayout);
        mNameTextView = itemView.findViewById(R.id.nameTextView);
        mProgressBar = itemView.findViewById(R.id.progressBar);

        mCheckBox = itemView.findViewById(R.id.checkbox);
        mSingleReceiptImageView = itemView.findViewById(R.id.singleReceiptImageView);
        tvRecall = itemView.findViewById(R.id.tv_revoke);
        ivReadStates = itemView.findViewById(R.id.ivReadStates);
        llMessageContainer = itemView.findViewById(R.id.ll_message_container);
        llQuoteLayout = itemView.findViewById(R.id.ll_quote_layout);
        // The error layout exists only in some row layouts, so the listener is attached only when
        // it was found.
        if (mErrorLinearLayout != null) {
            mErrorLinearLayout.setOnClickListener(new ActionClickRouter(this, 14));
        }
        tvForwardTitle = itemView.findViewById(R.id.tv_forward_title);
        rvEmojo = itemView.findViewById(R.id.rvEmojo);
        rclForwardContainer = itemView.findViewById(R.id.rcl_forward_container);
        tvNoteContent = itemView.findViewById(R.id.tvNoteContent);
    }

    /**
     * Static entry points that forward to the private implementations, so code outside the
     * instance can start a revoke, a local delete or a retry for a given holder.
     */
    public static void revokeMessage(NormalMessageContentViewHolder holder, UiMessage message, View view) {
        holder.revokeMessageInternal(message, view);
    }

    public static void deleteMessageLocally(
            NormalMessageContentViewHolder holder, UiMessage message, View view) {
        holder.deleteMessageLocallyInternal(message, view);
    }

    public static void retryClick(NormalMessageContentViewHolder holder, View view) {
        holder.retryClickInternal(view);
    }

    public static ChatFragment getChatFragment(NormalMessageContentViewHolder holder) {
        return holder.mChatFragment;
    }

    /**
     * Draws the content of the message. onBind(UiMessage, int) calls it after the shared parts are
     * bound and logs any exception it throws.
     */
    public abstract void onBind(UiMessage message);

    @Override
    public String contextConfirmPrompt(Context context, String tag) {
        return "";
    }


    @Override
    public boolean contextMenuItemFilter(UiMessage uiMessage, String tag) {
        MessageInfo messageInfo = uiMessage.getMessage();
        if ("recall".equals(tag)) {
            return messageInfo.getMessageDirection() != 0;
        }
        if ("fav".equals(tag)) {
            if (uiMessage.getMessage().getMessageDirection() == 1) {
                return false;
            } else {
                return messageInfo.getMessageContentType() != 1;
            }
        }
        if ("edit".equals(tag)) {
            return messageInfo.getMessageDirection() != 0;
        }
        return false;
    }

    @Override
    public String contextMenuTitle(Context context, String tag) {
        // The tag is lower-cased with the English locale so mixed-case tags such as "MultiCheck"
        // still match. An unknown tag, "info" outside group chats and "recall" in a chat that is
        // neither group nor single all get an empty title.
        switch (tag.toLowerCase(Locale.ENGLISH)) {
            case "forward":
                return mContext.getResources().getString(R.string.forward);
            case "info":
                if (TextUtils.equals("GroupChat", mChatType)) {
                    return mContext.getResources().getString(R.string.chat_info);
                } else {
                    return "";
                }
            case "multicheck":
                return mContext.getResources().getString(R.string.select);
            case "fav":
                return mContext.getResources().getString(R.string.favorite);
            case "recall":
                if ("GroupChat".equals(mChatType)) {
                    return mContext.getResources().getString(R.string.delete_for_everyone);
                } else if ("Single".equals(mChatType)) {
                    return mContext.getResources().getString(R.string.delete_from_both_side);
                }
                return "";
            case "download":
                return mContext.getResources().getString(R.string.download);
            case "edit":
                return mContext.getResources().getString(R.string.chat_edit);
            case "reply":
                return mContext.getResources().getString(R.string.reply);
            case "delete":
                return mContext.getResources().getString(R.string.chat_delete);
            default:
                return "";
        }
    }

    /**
     * Sets the read icon first, then the pending or failed state. The read icon appears only in
     * single chats for messages whose direction is not 1: status 6 shows the read image, status 0
     * shows the unread image, and any other status hides it.
     */
    public void setSendStatus(MessageInfo messageInfo) {
        int status = messageInfo.getMessageStatus();
        if (ivReadStates != null) {
            if (TextUtils.equals(mChatType, "Single")
                    && messageInfo.getMessageDirection() != 1) {
                if (status == 6) {
                    ivReadStates.setVisibility(View.VISIBLE);
                    ivReadStates.setImageResource(R.mipmap.chat_icon_readed_statues);
                } else if (status == 0) {
                    ivReadStates.setVisibility(View.VISIBLE);
                    ivReadStates.setImageResource(R.mipmap.chat_icon_unread_statues);
                } else {
                    ivReadStates.setVisibility(View.GONE);
                }
            } else {
                ivReadStates.setVisibility(View.GONE);
            }
        }
        // Direction-1 messages stop here, so the recall label, progress, error and receipt views
        // are changed only for the other direction.
        if (messageInfo.getMessageDirection() == 1) {
            return;
        }

        // Rows are recycled, so the recall label is hidden and the message container is shown
        // again before the state is applied.
        if (tvRecall != null) {
            tvRecall.setVisibility(View.GONE);
        }
        if (llMessageContainer != null) {
            llMessageContainer.setVisibility(View.VISIBLE);
        }

        // Status 1 shows the spinner and status 2 shows the error view. Both return, and so does
        // status 6. Status 0 and any other status fall through to the receipt step, and so does
        // every status when either view is missing.
        if (mProgressBar != null && mErrorLinearLayout != null) {
            if (status == 1) {
                mProgressBar.setVisibility(View.VISIBLE);
                mErrorLinearLayout.setVisibility(View.GONE);
                return;
            } else if (status == 2) {
                mProgressBar.setVisibility(View.GONE);
                mErrorLinearLayout.setVisibility(View.VISIBLE);
                return;
            } else if (status == 0) {
                mProgressBar.setVisibility(View.GONE);
                mErrorLinearLayout.setVisibility(View.GONE);
            } else if (status == 6) {
                mProgressBar.setVisibility(View.GONE);
                mErrorLinearLayout.setVisibility(View.GONE);
                return;
            }
        }
        // The adapter keeps a time per chat id. This cast requires the holder's adapter to be a
        // ConversationMessageAdapter.
        Map<String, Long> clientIdMap = ((ConversationMessageAdapter) adapter).clientIdMap;
        if (mSingleReceiptImageView != null) {
            mSingleReceiptImageView.setVisibility(View.GONE);
        }
        Long timeMilli = null;
        if (clientIdMap != null && !clientIdMap.isEmpty()) {
            // Reads the inherited message field, not the parameter, so onBind must assign it
            // before this runs.
            timeMilli = clientIdMap.get(message.getMessage().getOwnerChatInfoId());
        }
        // The receipt is tinted gray when the stored time is at or after the message time.
        // Example: a stored 1000 against a message time of 900 tints it, and 900 against 1000
        // leaves it as it is.
        if (mSingleReceiptImageView != null && timeMilli != null
                && timeMilli >= message.getMessage().getMessageTime()) {
            ImageViewCompat.setImageTintList(mSingleReceiptImageView, ColorStateList.valueOf(
                    ContextCompat.getColor(fragment.getContext(), R.color.gray)));
        }
    }

    /**
     * Order matters: the fields are set first, shared decorations are reset and rebound next, and
     * the subclass content comes last.
     */
    @Override
    public void onBind(UiMessage message, int position) {
        super.onBind(message, position);
        // setSendStatus and bindSmileMessage read this.message, so it is assigned before either
        // one is called.
        this.message = message;
        this.position = position;
        // sender name
        setSenderName(message.getMessage());
        // Status id pending/fail/sent/readed
        setSendStatus(message.getMessage());
        setAvatar(message.getMessage());
        // Quote, note and forward views are hidden on every bind because a recycled row may still
        // show them from an earlier message. bindForwardMessage then shows the forward parts again
        // when they apply.
        if (llQuoteLayout != null) {
            llQuoteLayout.setVisibility(View.GONE);
        }
        if (tvNoteContent != null) {
            tvNoteContent.setVisibility(View.GONE);
        }
        if (rclForwardContainer != null) {
            rclForwardContainer.setVisibility(View.GONE);
        }
        bindForwardMessage(message);
        bindSmileMessage(message);
        bindMessageExtStatus(message);
        // show post message content
        try {
            onBind(message);
        } catch (Exception e) {
            ChatLogger.logError(e.getMessage());
        }

        // The focus flag is cleared when the flash animation ends, so a later rebind does not
        // flash the row again.
        if (message.isFocus()) {
            highlightItem(itemView, message);
        }
    }

    @MessageContextMenuItem(
            tag = "copy",
            icon = "chat_icon_copy",
            permission = {1, 26},
            confirm = false,
            priority = 15)
    public void clip(View view, UiMessage message) {
        // Does nothing when the clipboard service is unavailable.
        ClipboardManager clipboard = (ClipboardManager) fragment.getContext()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            return;
        }
        // The stored text may hold mention markup. applyAtUserSpans with color 0 turns it into
        // display form before it is copied.
        String content = ((TextMessageContent) message.getContent()).getContent();
        ClipData clipData =
                ClipData.newPlainText("messageContent", AtUserSpanHelper.applyAtUserSpans(content, 0, null));
        clipboard.setPrimaryClip(clipData);
        ToastUtils2.show(Toast.LENGTH_LONG, fragment.getContext().getString(R.string.copy_success));
    }

    @MessageContextMenuItem(
            tag = "delete",
            icon = "chat_icon_delete",
            priority = 17,
            confirm = true,
            permission = {1, 17, 22, 16, 11, 21, 20, 19, 26, 25})
    public void delete(View view, UiMessage message) {
        // The title starts as the delete-for-everyone string and is replaced for group and single
        // chats. Any other chat type keeps that default, taken from the fragment.
        String title = fragment.getString(R.string.delete_for_everyone);
        if ("GroupChat".equals(mChatType)) {
            title = mContext.getResources().getString(R.string.delete_for_everyone);
        } else if ("Single".equals(mChatType)) {
            title = mContext.getResources().getString(R.string.delete_from_both_side);
        }
        // The dialog learns whether this device's user sent the message by comparing the sender
        // with ImManager's connect token.
        boolean isSelfSender = TextUtils.equals(message.getMessage().getSender(),
                ImManager.getInstance().connectToken);
        DeleteSelectDialog.Builder builder = new DeleteSelectDialog.Builder();
        builder.title = title;
        // The left listener is built with code 3 and the right one with code 2, each bound to this
        // holder and the message.
        builder.leftListener = new androidx.navigation.ui.b_2(
                this, message, 3);
        builder.rightListener = new ActionClickDispatcher(
                this, message, 2);
        builder.isSelfSender = isSelfSender;
        DeleteSelectDialog tipsDialog = new DeleteSelectDialog(builder);
        tipsDialog.show(mChatFragment.getActivity().getSupportFragmentManager(), "tipsDialog");
    }

    /**
     * Builds a message from the row through the first view model's createRetryMessage, using the
     * conversation for the message's own chat id and the holder's chat type. It then asks that
     * conversation to revoke it, with a MessageSaveCallback for the result.
     */
    private void revokeMessageInternal(UiMessage uiMessage, View view) {
        BaseMessageViewModel viewModel = MessageDispatcher.findFirstModel();
        String chatId = uiMessage.getMessage().getOwnerChatInfoId();
        uiMessage.getMessage().getMessageClientId();
        CYConversation con = ImManager.getInstance().getConversation(chatId, mChatType);
        CYMessage cyMessage = viewModel.createRetryMessage(uiMessage, con);

        con.revokeMessage(cyMessage, new MessageSaveCallback(chatId, uiMessage));
    }

    /**
     * Removes the message through the first view model only, with no call to the conversation.
     */
    private void deleteMessageLocallyInternal(UiMessage uiMessage, View view) {
        MessageDispatcher.findFirstModel().deleteMessageById(uiMessage, mChatType);
    }


    @MessageContextMenuItem(
            tag = "reply",
            icon = "chat_icon_replay",
            priority = 11)
    public void reply(View view, UiMessage message) {
        // Stores the quoted message on the input panel, shows the pinned quote area, closes the
        // other panels and opens the keyboard before the sender is looked up.
        ConversationInputPanel inputPanel = fragment.binding.inputPanel;
        inputPanel.quotedMessage = message;
        inputPanel.pinnedLayout.setVisibility(View.VISIBLE);
        inputPanel.hidePanels();
        inputPanel.setKeyboardVisible(true);
        ContactFriendInfo friendInfo = ChatRepository.getViewModel(ContactViewModel.class)
                .getContactFriendInfo(message.getMessage().getSender());
        if (friendInfo == null) {
            // When the sender is not a contact, the name, content and thumbnail are cleared and
            // this stops before focus is set.
            inputPanel.quoteSenderText.setText("");
            if (inputPanel.quoteContentText != null) {
                inputPanel.quoteContentText.setText("");
            }
            inputPanel.quoteIcon.setVisibility(View.GONE);
            return;
        }
        // The sender label and the unread-count background both use the color ChatUtils picks for
        // this sender, so the quote matches the name color in the list.
        inputPanel.quoteSenderText.setText(String.format("%s:", friendInfo.getUserName()));
        inputPanel.quoteSenderText.setTextColor(ChatUtils.getChatColor(message.getMessage().getSender()));
        inputPanel.unreadCountText.setBackgroundColor(ChatUtils.getChatColor(message.getMessage().getSender()));
        // summary text of the quoted message
        CharSequence replyContent;
        // The summary is chosen by content type: 1 gives the text itself, 16 the image label, 17
        // the file name, 19 the voice label with the duration formatted as mm:ss, 20 the video
        // label, and any other type the content's own digest. A content object of an unexpected
        // class gives an empty string.
        if (inputPanel.quoteContentText == null) {
            replyContent = "";
        } else {
            Context context = inputPanel.quoteContentText.getContext();
            MessageInfo messageInfo = message.getMessage();
            String digest;
            if (messageInfo != null) {
                int contentType = messageInfo.getMessageContentType();
                if (contentType == 1) {
                    TextMessageContent textContent = message.getContent() instanceof TextMessageContent
                            ? (TextMessageContent) message.getContent() : null;
                    digest = textContent != null ? textContent.getContent() : "";
                } else if (contentType == 16) {
                    digest = context.getResources().getString(R.string.image);
                } else if (contentType == 17) {
                    FileMessageContent fileContent = message.getContent() instanceof FileMessageContent
                            ? (FileMessageContent) message.getContent() : null;
                    digest = fileContent == null ? "" : fileContent.getFileName();
                } else if (contentType == 19) {
                    VoiceMessageContent voiceContent = message.getContent() instanceof VoiceMessageContent
                            ? (VoiceMessageContent) message.getContent() : null;
                    digest = voiceContent == null ? "" : String.format("%s (%s)",
                            context.getResources().getString(R.string.voice),
                            TimeUtils.formatDate(voiceContent.getDuration(), "mm:ss"));
                } else if (contentType == 20) {
                    digest = context.getResources().getString(R.string.video);
                } else {
                    digest = message.getContent().digest();
                }
            } else {
                digest = "";
            }
            // Emoji codes in the summary are turned into emoji text first, then mention markup is
            // styled in the embellishment color.
            replyContent = AtUserSpanHelper.applyAtUserSpans(
                    EmojiTextUtils.buildEmojiText(inputPanel.quoteContentText.getContext(), digest),
                    inputPanel.quoteContentText.getContext().getResources().getColor(R.color.colorEmbellishment),
                    null);
        }
        inputPanel.quoteContentText.setText(replyContent);
        // thumbnail of the quoted image or video
        MessageInfo replyInfo = message.getMessage();
        // Only types 16 and 20 supply a thumbnail URL. For every other type the URL stays empty
        // and the icon is hidden.
        String url = "";
        if (replyInfo != null) {
            int contentType = replyInfo.getMessageContentType();
            if (contentType == 16) {
                ImageMessageContent imageContent = message.getContent() instanceof ImageMessageContent
                        ? (ImageMessageContent) message.getContent() : null;
                url = imageContent != null ? imageContent.getUrl() : "";
            } else if (contentType == 20) {
                VideoMessageContent videoContent = message.getContent() instanceof VideoMessageContent
                        ? (VideoMessageContent) message.getContent() : null;
                url = videoContent != null ? videoContent.getUrl() : "";
            }
        }
        inputPanel.quoteIcon.setVisibility(TextUtils.isEmpty(url) ? View.GONE : View.VISIBLE);
        // The Glide request is sent even when the URL is empty. It goes through
        // ChatUtils.buildImageUrl and carries the sender id, the access token decrypted from
        // shared preferences and the app id as headers.
        RequestManager requestManager = Glide.with(inputPanel.quoteIcon.getContext());
        String imageUrl = ChatUtils.buildImageUrl(url);
        LazyHeaders.Builder headersBuilder = new LazyHeaders.Builder();
        headersBuilder.addHeader("sendid", message.getMessage().getSender());
        headersBuilder.addHeader("access-token",
                TokenCipher.INSTANCE.decrypt((String) SharedPreferencesHelper.getValue("", "accessToken")));
        headersBuilder.addHeader("appid", AppConfig.appId);
        LazyHeaders headers = headersBuilder.build();
        requestManager.load(new GlideUrl(imageUrl, headers)).into(inputPanel.quoteIcon);
        // Focus goes to the text field only on this path. The unknown-sender branch above returns
        // before reaching it.
        inputPanel.inputEditText.requestFocus();
    }

    /**
     * Runs on a long press of an avatar and inserts a mention of that user. Example: name "N" and
     * id "7" append "@(name:N,id:7)", which applyAtUserSpans then styles in the embellishment
     * color.
     */
    private boolean setAtInternal(final String name, final String openId, View view) {
        ConversationInputPanel inputPanel = mChatFragment.binding.inputPanel;
        if (!TextUtils.isEmpty(name)) {
            SelectionEditText editText = inputPanel.inputEditText;
            int color = inputPanel.getResources().getColor(R.color.colorEmbellishment);
            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(openId)) {
                // The panel's text watcher is removed while the text is rewritten, so the inserted
                // markup does not trigger it. It is added back afterwards.
                TextWatcher atTextWatcher = inputPanel.textWatcher;
                editText.removeTextChangedListener(atTextWatcher);
                String atText = "@(name:" + name + ",id:" + openId + ")";
                editText.getText().append(atText);
                editText.setText(AtUserSpanHelper.applyAtUserSpans(editText.getText(), color, null));
                // Moves the cursor to the end so the user can keep typing after the mention.
                editText.setSelection(editText.length());
                editText.addTextChangedListener(atTextWatcher);
            }
        }
        // Returns true on every path, so the long press counts as handled even when name or id is
        // empty and nothing is inserted.
        return true;
    }

    @MessageContextMenuItem(
            tag = "info",
            icon = "chat_icon_info",
            priority = 16,
            permission = {1, 17, 22, 16, 11, 20, 19, 26, 25})
    public void info(View view, UiMessage data) {
        // Single chats have no message detail page, so the action does nothing there.
        if (TextUtils.equals("Single", mChatType)) {
            return;
        }
        Bundle bundle = new Bundle(3);
        // The detail route gets the message's client id under the key "messageId", together with
        // the chat id and chat type.
        bundle.putLong("messageId", data.getMessage().getMessageClientId());
        bundle.putString("mChatId", mChatId);
        bundle.putString("mChatType", mChatType);
        RouteUtils.route(mChatFragment.requireActivity(),
                "/chat/message_detail", bundle, null);
    }


    @MessageContextMenuItem(
            tag = "download",
            icon = "chat_icon_download",
            priority = 13,
            permission = {17, 16, 22, 19, 20})
    @SuppressLint("NonConstantResourceId")
    public void download(View view, UiMessage uiMessage) {
    }


    @MessageContextMenuItem(
            tag = "multicheck",
            icon = "icon_chat_select",
            priority = 12,
            permission = {1, 17, 22, 16, 11, 20, 19, 9, 26, 25})
    public void select(View view, UiMessage message) {
        // Switches the screen into multi-select: the input panel is hidden, the pressed message is
        // checked, adapter selectionMode is set to 1, and every row is rebound through
        // notifyDataSetChanged.
        fragment.binding.inputPanel.setVisibility(View.GONE);
        message.setChecked(true);
        fragment.adapter.selectionMode = 1;
        fragment.adapter.notifyDataSetChanged();
        fragment.binding.multiSelectBar.setVisibility(View.VISIBLE);
        fragment.binding.multiSelectBar.setClickable(true);
        // The delete and forward buttons on the selection bar get new listeners bound to the
        // fragment each time select runs.
        fragment.binding.ivDeleteMulti.setOnClickListener(new MultiDeleteClickListener(fragment));
        fragment.binding.ivMultiForward.setOnClickListener(new MultiForwardClickListener(fragment));
    }

    @MessageContextMenuItem(
            tag = "forward",
            icon = "chat_icon_forward",
            permission = {1, 17, 22, 16, 11, 20, 19, 26, 25},
            priority = 10)
    public void forward(View v, UiMessage uiMessage) {
        // Returns without action when the message or its info is missing.
        if (uiMessage == null) return;
        if (uiMessage.getMessage() == null) return;
        // The message is placed in the ChatMessageHolder singleton, not in the bundle. The bundle
        // carries only ShareType "2", and the route uses FORWARD_CODE as its request code.
        ChatMessageHolder.INSTANCE.message = uiMessage;
        Bundle target2 = new Bundle(1);
        target2.putString("ShareType", "2");
        RouteUtils.routeWithParams(mChatFragment.getActivity(),
                "/chat/chat_forward", target2, null, 0, FORWARD_CODE);
    }

    @MessageContextMenuItem(
            tag = "edit",
            icon = "chat_icon_edit",
            permission = 1,
            priority = 9)
    public void edit(View view, UiMessage message) {
        // Follows the same steps as revokeMessageInternal: build a message with
        // createRetryMessage, then revoke it through the conversation. The difference is the
        // callback, a MessageSendCallback that also gets the view model and the chat type.
        BaseMessageViewModel viewModel = MessageDispatcher.findFirstModel();

        String groupId = message.getMessage().getOwnerChatInfoId();
        message.getMessage().getMessageClientId();
        CYConversation con = ImManager.getInstance().getConversation(groupId, mChatType);
        CYMessage cyMessage = viewModel.createRetryMessage(message, con);
        con.revokeMessage(cyMessage,
                new MessageSendCallback(viewModel, groupId, message, mChatType));
    }

    /**
     * Alpha is reset to fully opaque before any check so a recycled row does not stay dimmed. It
     * drops to 0.6 only when the extended status equals the pocket-money status string exactly.
     * Any exception leaves the row as it is at that moment.
     */
    private void bindMessageExtStatus(UiMessage message) {
        try {
            if (llMessageContainer == null) return;
            llMessageContainer.setAlpha(1.0f);
            if (message == null || message.getMessage() == null) return;
            MessageInfo data = message.getMessage();
            String messageStatus = data.getMessageExtStatus();
            if (TextUtils.equals("message://pocketMoney?status=1", messageStatus)) {
                llMessageContainer.setAlpha(0.6f);
            }
        } catch (Exception e) {
        }
    }

    public void highlightItem(View v, final UiMessage message) {
        // The background is set to the primary color and an alpha animation from 0.4 to 0.2 runs
        // for 500 ms. It repeats twice, so it plays three times for about 1.5 seconds.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.4f, 0.2f);
        int backgroundColor = v.getResources().getColor(R.color.colorPrimary);
        v.setBackgroundColor(backgroundColor);
        alphaAnimation.setRepeatCount(2);
        alphaAnimation.setDuration(500);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            // When the animation ends, the message's focus flag is cleared and the background
            // removed, so the highlight shows only once per focus request.
            @Override
            public void onAnimationEnd(Animation animation) {
                message.setFocus(false);
                v.setBackground(null);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        v.startAnimation(alphaAnimation);
    }

    private void hideSelfAvatar(MessageInfo data) {
        if (mPortraitImageView == null) {
            return;
        }
        // && binds tighter than ||. Single chats never show an avatar, and in group chats only
        // direction-0 messages hide it. Any other case, including other chat types, shows it.
        if (TextUtils.equals(mChatType, "Single")
                || data.getMessageDirection() == 0 && TextUtils.equals(mChatType, "GroupChat")) {
            mPortraitImageView.setVisibility(View.GONE);
        } else {
            mPortraitImageView.setVisibility(View.VISIBLE);
        }
    }

    // 根据文字获取宽度
    private int getContentWidth(String content) {
        // Measures the text bounds at 14 dp and returns their width in pixels.
        Rect rect = new Rect();
        Paint paint = new Paint();
        paint.setTextSize(DensityUtil.dpToPx(itemView.getContext(), 14f));
        paint.getTextBounds(content, 0, content.length(), rect);
        return (int) Math.ceil(rect.width());
    }

    /**
     * Shows emoji reactions under the message. The list is hidden first and comes back only when
     * the first view model holds reactions for this message's client id.
     */
    private void bindSmileMessage(UiMessage message) {
        if (rvEmojo == null || message == null || this.message == null) {
            return;
        }
        rvEmojo.setVisibility(View.GONE);
        // Direction-1 messages get a start margin of 56 dp in group chats and 16 dp otherwise.
        // Other directions keep the margin from the layout.
        int messageDirection = this.message.getMessage().getMessageDirection();
        if (messageDirection == 1) {
            if (TextUtils.equals(mChatType, "GroupChat")) {
                ((LinearLayout.LayoutParams) rvEmojo.getLayoutParams()).setMarginStart(
                        DensityUtil.dpToPx(fragment.requireActivity(), 56F));
            } else {
                ((LinearLayout.LayoutParams) rvEmojo.getLayoutParams()).setMarginStart(
                        DensityUtil.dpToPx(fragment.requireActivity(), 16F));
            }
        }
        LinkedHashMap<Long, List<CYSmileMessage>> smileMessages = MessageDispatcher.findFirstModel().smileMessages;
        List<CYSmileMessage> cySmileMessage = smileMessages == null ? null
                : smileMessages.get(message.getMessage().getMessageClientId());
        if (cySmileMessage == null || cySmileMessage.isEmpty()) {
            return;
        }
        // Reactions are reduced to the latest one per user, then counted per emoji. Example: users
        // A:x, B:x and C:y give x with count 2 and y with count 1.
        List<CYSmileMessage> finalCySmileMessage = getFilter(cySmileMessage);
        List<EmojiItem> emojiItems = getEmojiBeans(finalCySmileMessage);
        try {
            rvEmojo.setVisibility(View.VISIBLE);
            // Reactions are laid out five per row. Direction 0 uses the mirrored item layout, and
            // the adapter's mode is set to the direction.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(fragment.requireActivity(), 5);
            rvEmojo.setLayoutManager(gridLayoutManager);
            SmileAdapter smileAdapter =
                    messageDirection == 0 ? new SmileAdapter(R.layout.smile_item_layout_rtl,
                            emojiItems) : new SmileAdapter(R.layout.smile_item_layout, emojiItems);
            smileAdapter.mode = messageDirection;
            rvEmojo.setAdapter(smileAdapter);
            smileAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view,
                                        int i) {
                    // A tap on any reaction opens the members dialog with the filtered list, not
                    // only the members of the tapped emoji.
                    new EmojiMembersDialog(finalCySmileMessage).show(fragment.requireActivity()
                            .getSupportFragmentManager(), "EmojiMembersDialog");
                }
            });
        } catch (Exception e) {
            ChatLogger.logDebug(e.getMessage());
            rvEmojo.setVisibility(View.GONE);
        }
    }

    /**
     * Counts reactions per emoji string, skipping empty ones. Example: "a", "b", "a", "" give a=2
     * and b=1. The result follows HashMap iteration order, not the order in which reactions
     * arrived.
     */
    public List<EmojiItem> getEmojiBeans(List<CYSmileMessage> list) {
        Map<String, Integer> map = new HashMap<>();
        for (CYSmileMessage message : list) {
            String extContent = message.getExtContent();
            if (TextUtils.isEmpty(extContent)) {
                continue;
            }
            Integer count = map.get(extContent);
            map.put(extContent, (count == null ? 0 : count) + 1);
        }
        List<EmojiItem> emojiItems = new ArrayList<>();
        for (String key : map.keySet()) {
            EmojiItem emojiItem = new EmojiItem();
            emojiItem.emoji = key;
            emojiItem.count = map.get(key);
            emojiItems.add(emojiItem);
        }
        return emojiItems;
    }

    // 过滤出消息体
    private List<CYSmileMessage> getFilter(List<CYSmileMessage> list) {
        Map<String, CYSmileMessage> map = new HashMap<>();
        for (CYSmileMessage message : list) {
            CYSmileMessage smileMessage = map.get(message.getUid());
            if (smileMessage != null && message.getSendTime() <= smileMessage.getSendTime()) {
                continue;
            }
            // An existing entry was found under this same uid, so both branches give the same key.
            String key = smileMessage == null ? message.getUid() : smileMessage.getUid();
            map.put(key, message);
        }
        List<CYSmileMessage> resultList = new ArrayList<>();
        for (String key : map.keySet()) {
            resultList.add(map.get(key));
        }
        return resultList;
    }

    private void setProfileImageClickEvent(MessageInfo item) {
        if (mPortraitImageView == null) {
            return;
        }
        if (TextUtils.equals(mChatType, "Single") || TextUtils.equals(mChatType, "GroupChat")) {
            // The listener captures the message info, so it is set again on every bind to follow
            // recycled rows.
            mPortraitImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("scenario", "viewFriend");
                    String openId = "";
                    // Direction-1 messages open the sender's profile. Any other direction opens
                    // the current user's profile through the connect token.
                    if (item.getMessageDirection() == 1) {
                        openId = item.getSender();
                    } else {
                        openId = ImManager.getInstance().connectToken;
                    }
                    bundle.putString("openId", openId);
                    RouteUtils.route(getChatFragment(NormalMessageContentViewHolder.this).getActivity(),
                            "/chat/user_info", bundle, null);
                }
            });
        }
    }

    private void setSenderN(MessageInfo messageInfo) {
        mNameTextView.setVisibility(View.GONE);
    }

    /**
     * Names are shown only for messages that are not direction 0, only in group chats, and only
     * when the sender is a known contact. Every other case hides the name.
     */
    private void setSenderName(MessageInfo messageInfo) {
        if (mNameTextView == null) {
            return;
        }
        if (messageInfo.getMessageDirection() == 0) {
            mNameTextView.setVisibility(View.GONE);
            return;
        }
        if (TextUtils.equals(mChatType, "GroupChat")) {
            String openId = messageInfo.getSender();
            // An empty sender falls back to the openId stored in shared preferences for the
            // contact lookup. The name color still uses the original sender value.
            if (TextUtils.isEmpty(openId)) {
                openId = (String) SharedPreferencesHelper.getValue("", "openId");
            }
            ContactFriendInfo friendInfo = ChatRepository.getViewModel(ContactViewModel.class)
                    .getContactFriendInfo(openId);
            if (friendInfo != null) {
                mNameTextView.setTextColor(ChatUtils.getChatColor(messageInfo.getSender()));
                mNameTextView.setVisibility(View.VISIBLE);
                mNameTextView.setText(friendInfo.getUserName());
                return;
            }
        }
        mNameTextView.setVisibility(View.GONE);
    }

    /**
     * Loads profile_photo.jpg from the Pictures directory in the top activity's app-specific
     * external storage and decodes it at full size as RGB_565. If getting the canonical path
     * fails, the error is logged. The image view changes only when decoding returns a bitmap.
     */
    private void setSenderAvatar() {
        Context context = ActivityStack.getTopContext();
        String path = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();
        File imageFile = new File(path, "profile_photo.jpg");
        String imagesFilePath = null;
        try {
            imagesFilePath = imageFile.getCanonicalPath();
        } catch (IOException e) {
            ChatLogger.logDebugWithTag("=====", e.getMessage());
        }
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inJustDecodeBounds = true;
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        opt.inSampleSize = 1;
        opt.inJustDecodeBounds = false;
        Bitmap rotateBitmap = BitmapFactory.decodeFile(imagesFilePath, opt);
        if (rotateBitmap != null) {
            mPortraitImageView.setImageBitmap(rotateBitmap);
        }
    }

    /**
     * Visibility, image, click and long press are all set on every bind. A recycled row therefore
     * never keeps another sender's avatar or mention target.
     */
    private void setAvatar(MessageInfo data) {
        if (mPortraitImageView == null) {
            return;
        }
        hideSelfAvatar(data);
        ContactViewModel model = ChatRepository.getViewModel(ContactViewModel.class);
        ContactFriendInfo friendInfo = model.getContactFriendInfo(data.getSender());
        String avatarUrl = "";
        // A remote avatar URL is used only in group chats for senders found in contacts. It loads
        // only for direction-1 messages, and every other case shows the default avatar.
        if (TextUtils.equals(mChatType, "GroupChat") && friendInfo != null) {
            avatarUrl = friendInfo.getAvatar();
        }
        if (data.getMessageDirection() == 1 && !TextUtils.isEmpty(avatarUrl)) {
            // Loading goes through ImageLoader with a Base64Mode source tagged "chat-avatar" and
            // the default avatar as both placeholder and error image.
            Base64Mode imageUrl = new Base64Mode(avatarUrl, "chat-avatar");
            ImageLoader.loadWithPlaceholders(imageUrl, mPortraitImageView, R.mipmap.avatar_def,
                    R.mipmap.avatar_def);
        } else {
            mPortraitImageView.setImageResource(R.mipmap.avatar_def);
        }
        setProfileImageClickEvent(data);
        // Long-press mention is wired only for known contacts. Other senders get no long-click
        // listener.
        if (friendInfo != null) {
            setAt(friendInfo.getUserName(), friendInfo.getOpenId());
        } else {
            mPortraitImageView.setOnLongClickListener(null);
        }
    }

    /**
     * Returns the text before the first full-width colon "：". Example: "A：hi" gives "A". A name
     * with no such colon comes back whole.
     */
    public String getReplyName(CYReplyVo replyVo) {
        String name = replyVo.getName();
        String[] split = name.split("：");
        return split[0];
    }

    /**
     * A long press on the avatar inserts a mention of this name and id into the input field.
     */
    private void setAt(final String name, final String openId) {
        mPortraitImageView.setOnLongClickListener(view -> setAtInternal(name, openId, view));
    }

    @Nullable
    public ForwardSourExt getForwardSourExt() {
        try {
            String customExtra = message.getMessage().getCustomExtra();
            if (customExtra == null) {
                return null;
            }
            ExtraInfo extraInfo = GsonUtils.fromJson(customExtra, ExtraInfo.class);
            if (extraInfo == null) {
                return null;
            }
            String sourExt = extraInfo.getSourceExt();
            if (TextUtils.isEmpty(sourExt)) {
                return null;
            }
            ForwardSourExt forwardSourExt = GsonUtils.fromJson(sourExt, ForwardSourExt.class);
            return forwardSourExt;
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Returns true for every message here, so any row can be checked in multi-select.
     */
    public boolean checkable(UiMessage uiMessage) {
        return true;
    }

    /**
     * Takes the forward data from the message's own sourceExt field first. When that is empty or
     * parses to null, it falls back to the customExtra route. Exceptions are swallowed, so the
     * forward views stay hidden as onBind left them.
     */
    private void bindForwardMessage(UiMessage uiMessage) {
        try {
            if (rclForwardContainer == null) return;
            if (tvForwardTitle == null) return;
            String sourExt = uiMessage.getMessage().getSourceExt();
            if (TextUtils.isEmpty(sourExt)) {
                bindForwardMessageMarker(uiMessage, getForwardSourExt());
                return;
            }
            ForwardSourExt forwardSourExt = GsonUtils.fromJson(sourExt, ForwardSourExt.class);
            if (forwardSourExt == null) {
                bindForwardMessageMarker(uiMessage, getForwardSourExt());
                return;
            }
            bindForwardMessageMarker(uiMessage, forwardSourExt);
        } catch (Exception e) {
        }
    }

    /**
     * Shows the forward marker only when the forward field equals "forward", ignoring case, with
     * English-locale lower-casing. The note line is shown only when the data has content.
     */
    private void bindForwardMessageMarker(UiMessage uiMessage, @Nullable ForwardSourExt forwardSourExt) {
        if (forwardSourExt == null) {
            return;
        }

        if (TextUtils.isEmpty(forwardSourExt.getForward())) {
            return;
        }

        if (!TextUtils.equals(forwardSourExt.getForward().toLowerCase(Locale.ENGLISH),
                "Forward".toLowerCase(Locale.ENGLISH))) {
            return;
        }
        String content = forwardSourExt.getContent();
        if (!TextUtils.isEmpty(content)) {
            tvNoteContent.setText(content);
            tvNoteContent.setVisibility(View.VISIBLE);
        } else {
            tvNoteContent.setVisibility(View.GONE);
        }
        rclForwardContainer.setVisibility(View.VISIBLE);
        // Direction 0 gets the "forwarded" title, and every other direction gets the "forward
        // message" title.
        if (uiMessage.getMessage().getMessageDirection() == 0) {
            tvForwardTitle.setText(tvForwardTitle.getContext().getString(R.string.forwarded));
        } else {
            tvForwardTitle.setText(tvForwardTitle.getContext().getString(R.string.forward_message));
        }
    }

    /**
     * Private target of the static retryClick, kept separate from the public onRetryClick.
     */
    private void retryClickInternal(View view) {
        onRetryClick(view);
    }

    /**
     * Opens a dialog for a failed message. The left button deletes the message through the first
     * view model and the chat's conversation, and the right button sends it again.
     */
    public void onRetryClick(View view) {
        CommonDialogs.showConfirmDialog(mContext, ResourceText.getStringRes(R.string.msg_recall_info),
                ResourceText.getStringRes(R.string.delete), new LeftClickListener() {
                    @Override
                    public void onLeftClick(String s) {
                        BaseMessageViewModel viewModel = MessageDispatcher.findFirstModel();
                        viewModel.deleteMessage(message, ImManager.getInstance().getConversation(mChatId,
                                mChatType));
                    }
                }, ResourceText.getStringRes(R.string.resend), new ConfirmDialogListener() {
                    @Override
                    public void onRightClick(String value) {
                        // Uses the holder's message field as it is when the button is pressed, not
                        // when the dialog was opened.
                        UiMessage uiMessage = message;
                        CYConversation conversation = ImManager.getInstance().getConversation(mChatId, mChatType);
                        List<BaseMessageViewModel> viewModels = MessageDispatcher.models;
                        if (viewModels == null || viewModels.isEmpty()) {
                            return;
                        }
                        // resend through the first view model that handles this content
                        for (BaseMessageViewModel viewModel : viewModels) {
                            Class<? extends MessageContent> contentClass = viewModel.getContentClass();
                            MessageContent messageContent = uiMessage.getContent();
                            // A view model matches when its content class has the same simple name
                            // as the message's content, or when its message type equals the
                            // content type. Only the first match is used.
                            boolean sameClass = messageContent != null
                                    && TextUtils.equals(uiMessage.getContent().getClass().getSimpleName(),
                                    contentClass.getSimpleName());
                            boolean sameType =
                                    uiMessage.getMessage().getMessageContentType() == viewModel.getMessageType();
                            if (!sameClass && !sameType) {
                                continue;
                            }
                            if (uiMessage.getMessage() == null) {
                                return;
                            }
                            // The row is refreshed on the main thread through a
                            // MessageUpdateRunnable only when the view model has attached live
                            // data.
                            if (viewModel.attachedLiveData != null) {
                                ChatUtils.runOnMainThread(new app.chat.message.MessageUpdateRunnable(viewModel, uiMessage, 0));
                            }
                            // Status 1 is the state setSendStatus draws as a spinner, so the row
                            // shows as sending again.
                            uiMessage.getMessage().setMessageStatus(1);
                            CYMessage cyMessage = uiMessage.getMessage().getCyMessage();
                            // The stored CYMessage is sent again when present. Otherwise a new
                            // send is made from the content, but only when both the content and
                            // the conversation exist. Either way the loop ends after the first
                            // matching view model.
                            if (cyMessage != null) {
                                viewModel.sendCYMessage(uiMessage, cyMessage, conversation, true);
                                return;
                            }
                            if (uiMessage.getContent() != null && conversation != null) {
                                viewModel.sendMessage(uiMessage, conversation, true);
                            }
                            return;
                        }
                    }
                });
    }
}
