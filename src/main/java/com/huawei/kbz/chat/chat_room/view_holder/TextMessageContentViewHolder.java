/*
 * Binds plain-text chat messages, including emoji, clickable @-mentions and an optional quoted
 * reply block. onBind decorates the text, estimates how many lines it needs at the current screen
 * width, and places the time either beside the text or on a row below it. When the message's
 * custom extra holds a reply, onReplyTextBind parses it and uses relayout to size the quote block
 * against the message. It then fills a sender line and an image, video or text preview, and sets a
 * tap that scrolls to the quoted message. The holder is its own AtUserClickListener, so taps on
 * mentions arrive in onClick.
 */
package com.huawei.kbz.chat.chat_room.view_holder;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ResourceText;
import app.util.SharedPreferencesHelper;
import app.util.TimeUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.ChatFragment;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.chat_room.model.ExtraInfo;
import com.huawei.kbz.chat.chat_room.model.MessageInfo;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.constant.Config;
import com.huawei.kbz.chat.groupChat.model.GroupUserInfo;
import com.huawei.kbz.chat.message.customize.TextMessageContent;
import com.huawei.kbz.chat.contact.widget.at.AtUserSpanHelper;
import com.belrebex.chat.message.CYImageVo;
import com.belrebex.chat.message.CYReplyVo;
import com.belrebex.chat.message.CYVideoVo;

import annotation.MessageContentType;

import annotation.EnableContextMenu;

import app.chat.core.ChatUtils;
import app.chat.core.ReplyTextFormatter;

import java.util.ArrayList;

import app.crypto2.TokenCipher;

import app.emoji.EmojiTextUtils;

import config.AppConfig;

import density.DensityUtil;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;

import video.TextMeasureUtils;

import app.route.RouteUtils;

import chat.at.AtUserClickListener;

@EnableContextMenu
@MessageContentType(TextMessageContent.class)
public class TextMessageContentViewHolder extends NormalMessageContentViewHolder implements AtUserClickListener {
    TextView contentTextView;

    private final ConstraintLayout clContainer;
    /**
     * linearLayout is the inline time row used for single-line text. linearLayoutBelow, with
     * timeBelow and ivReadStatesBelow, is the row used when the text wraps.
     */
    private LinearLayout linearLayout, linearLayoutBelow;
    private TextView timeBelow;
    private ImageView ivReadStatesBelow;
    private ArrayList<GroupUserInfo> groupUserInfos = new ArrayList<>();

    /**
     * Opens the mentioned user's profile only when the chat type is not Single; in a Single chat
     * the tap does nothing. Routing errors are logged instead of thrown, so a failed tap does not
     * crash the list.
     */
    @Override
    public void onClick(String openId) {
        if (!TextUtils.equals("Single", mChatType)) {
            try {
                Bundle bundle = new Bundle();
                bundle.putString("scenario", "scanByQrCode");
                bundle.putString("openId", openId);
                RouteUtils.route(fragment.requireActivity(), "/chat/user_info", bundle, null);
            } catch (Exception e) {
                ChatLogger.logError(e.getMessage());
            }
        }
    }

    public TextMessageContentViewHolder(ChatFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
        contentTextView = itemView.findViewById(R.id.contentTextView);
        linearLayout = itemView.findViewById(R.id.linearLayout);
        linearLayoutBelow = itemView.findViewById(R.id.linearLayoutBelow);
        timeBelow = itemView.findViewById(R.id.timeBelow);
        ivReadStatesBelow = itemView.findViewById(R.id.ivReadStatesBelow);
        clContainer = itemView.findViewById(R.id.textMessageLayout);
    }

    /**
     * copy and forward return false here without consulting the parent; every other tag follows
     * the parent's filter.
     */
    @Override
    public boolean contextMenuItemFilter(UiMessage uiMessage, String tag) {
        if ("copy".equals(tag) || "forward".equals(tag)) {
            return false;
        }
        return super.contextMenuItemFilter(uiMessage, tag);
    }

    /**
     * Only copy gets its title here, from the string resources; other tags use the parent's
     * titles.
     */
    @Override
    public String contextMenuTitle(Context context, String tag) {
        if ("copy".equals(tag)) {
            return ResourceText.getStringRes(R.string.copy);
        }
        return super.contextMenuTitle(context, tag);
    }

    /**
     * Binds the quote block only when the layout has one and the custom extra string is non-empty.
     * It returns true whenever onReplyTextBind was attempted, even if that method then finds no
     * reply.
     */
    private boolean bindReplyText(UiMessage uiMessage, String content) {
        if (llQuoteLayout != null && !TextUtils.isEmpty(content)) {
            onReplyTextBind(uiMessage);
            return true;
        }
        return false;
    }

    private void calculateLines(long messageTime, String content) {
        int lines = getLines(content);
        relayoutTextLayout(messageTime, lines);
    }

    /**
     * Measures the single-line pixel width of the text at 14dp with a fresh Paint, rounded up;
     * wrapping is not considered here.
     */
    private int getContentWidth(String content) {
        Rect rect = new Rect();
        Paint paint = new Paint();
        paint.setTextSize(DensityUtil.dpToPx(linearLayout.getContext(), 14));
        paint.getTextBounds(content, 0, content.length(), rect);
        return (int) Math.ceil(rect.width());
    }

    // Number of lines the text needs within the available bubble width
    private int getLines(String content) {
        int screenWidth = ScreenUtils.getScreenWidth();
        int contentWidth = getContentWidth(content);
        // The bubble may use the screen width minus 130dp, and the line count is a ceiling
        // division. With maxWidth 600 px, a width of 1200 gives 2 lines and 1201 gives 3. Empty
        // text gives 0, which still takes the single-line layout.
        int maxWidth = screenWidth - DensityUtil.dpToPx(linearLayout.getContext(), 130);
        int lines = contentWidth / maxWidth;
        lines += contentWidth % maxWidth == 0 ? 0 : 1;
        return lines;
    }

    /**
     * Parses the holder's current message custom extra as ExtraInfo JSON and returns quietly when
     * there is no reply or its type id is not a known MessageType. Any exception, such as
     * malformed JSON or a media reply without its image or video object, is logged and hides the
     * quote block.
     */
    private void onReplyTextBind(UiMessage uiMessage) {
        try {
            ExtraInfo extra = GsonUtils.fromJson(message.getMessage().getCustomExtra(), ExtraInfo.class);
            if (extra == null) {
                return;
            }
            CYReplyVo cyReplyVo = extra.getReply();
            if (cyReplyVo == null) {
                return;
            }
            llQuoteLayout.setVisibility(View.VISIBLE);
            Config.MessageType type = Config.MessageType.fromId(cyReplyVo.getReplyType());
            if (type == null) {
                return;
            }
            relayout(uiMessage, cyReplyVo);
            TextView tvQuoteSend = itemView.findViewById(R.id.tv_quote_sender_name);
            tvQuoteSend.setText(String.format("%s:", getReplyName(cyReplyVo)));
            // The sender name and the side bar both take ChatUtils.getChatColor for the quoted
            // user's uid.
            tvQuoteSend.setTextColor(ChatUtils.getChatColor(cyReplyVo.getUid()));
            TextView tvQuoteContent = itemView.findViewById(R.id.tv_quote_content);
            ImageView ivQuoteImage = itemView.findViewById(R.id.tv_quote_image);
            View roundTextView = itemView.findViewById(R.id.roundTextView);
            roundTextView.setBackgroundColor(ChatUtils.getChatColor(cyReplyVo.getUid()));
            // The thumbnail starts hidden and only image and video replies show it, so a text
            // quote on a recycled row does not keep an old thumbnail.
            ivQuoteImage.setVisibility(View.GONE);
            switch (type) {
                case IMAGE:
                    ivQuoteImage.setVisibility(View.VISIBLE);
                    String contentImage = ReplyTextFormatter.formatReplyPreview(itemView.getContext(), cyReplyVo);
                    tvQuoteContent.setText(contentImage);
                    CYImageVo imageVo = cyReplyVo.getImage();
                    String imageUrl = ChatUtils.buildImageUrl(imageVo.getUrl());
                    // The image request sends the message sender id, the stored access token
                    // encrypted with TokenCipher, and the app id as HTTP headers.
                    LazyHeaders.Builder imageHeaders = new LazyHeaders.Builder();
                    imageHeaders.addHeader("sendid", message.getMessage().getSender());
                    imageHeaders.addHeader("access-token", TokenCipher.INSTANCE.encrypt((String) SharedPreferencesHelper.getValue("", "accessToken")));
                    imageHeaders.addHeader("appid", AppConfig.appId);
                    Glide.with(mContext)
                            .load(new GlideUrl(imageUrl, imageHeaders.build()))
                            .into(ivQuoteImage);
                    break;
                case VIDEO:
                    ivQuoteImage.setVisibility(View.VISIBLE);
                    String contentVideo = ReplyTextFormatter.formatReplyPreview(itemView.getContext(), cyReplyVo);
                    tvQuoteContent.setText(contentVideo);

                    // The video preview is loaded the same way into the same thumbnail view, with
                    // the video URL passed through buildImageUrl.
                    CYVideoVo cyVideoVo = cyReplyVo.getVideo();
                    String videoUrl = ChatUtils.buildImageUrl(cyVideoVo.getUrl());
                    LazyHeaders.Builder videoHeaders = new LazyHeaders.Builder();
                    videoHeaders.addHeader("sendid", message.getMessage().getSender());
                    videoHeaders.addHeader("access-token", TokenCipher.INSTANCE.encrypt((String) SharedPreferencesHelper.getValue("", "accessToken")));
                    videoHeaders.addHeader("appid", AppConfig.appId);
                    Glide.with(mContext)
                            .load(new GlideUrl(videoUrl, videoHeaders.build()))
                            .into(ivQuoteImage);
                    break;
                default:
                    // Text replies get emoji rendering and mention spans; LinkMovementMethod is
                    // what lets those spans respond to taps.
                    String content = ReplyTextFormatter.formatReplyPreview(itemView.getContext(), cyReplyVo);
                    CharSequence emojiContent = EmojiTextUtils.buildEmojiText(mContext, content);
                    emojiContent = AtUserSpanHelper.applyAtUserSpans(emojiContent, fragment.getContext().getResources().getColor(R.color.colorEmbellishment), this);
                    tvQuoteContent.setText(emojiContent);
                    tvQuoteContent.setMovementMethod(LinkMovementMethod.getInstance());
                    break;
            }
            llQuoteLayout.setOnClickListener(view -> {
                // The reply message id is read at tap time from the bound message, and the
                // fragment scrolls to it.
                long replyMsgId = uiMessage.getMessage().getCyReplyVo().getReplyMsgId();
                fragment.scrollToMessage(replyMsgId);
            });
        } catch (Exception e) {
            ChatLogger.logError(e.getMessage());
            llQuoteLayout.setVisibility(View.GONE);
        }
    }

    /**
     * At one line or less, the inline time row is shown and the text gets 6dp right and bottom
     * padding. Longer text moves the time to the row below, copies the current read-state icon
     * there, and widens the right and bottom padding to 14dp.
     */
    private void relayoutTextLayout(long messageTime, int lines) {
        if (lines <= 1) {
            linearLayout.setVisibility(View.VISIBLE);
            linearLayoutBelow.setVisibility(View.GONE);
            contentTextView.setPadding(DensityUtil.dpToPx(contentTextView.getContext(), 14), DensityUtil.dpToPx(contentTextView.getContext(), 8),
                    DensityUtil.dpToPx(contentTextView.getContext(), 6), DensityUtil.dpToPx(contentTextView.getContext(), 6));
        } else {
            timeBelow.setText(TimeUtils.formatDate(messageTime, "HH:mm"));
            if (ivReadStatesBelow != null) {
                ivReadStatesBelow.setImageDrawable(ivReadStates.getDrawable());
            }
            contentTextView.setPadding(DensityUtil.dpToPx(contentTextView.getContext(), 14), DensityUtil.dpToPx(contentTextView.getContext(), 8),
                    DensityUtil.dpToPx(contentTextView.getContext(), 14), DensityUtil.dpToPx(contentTextView.getContext(), 14));
            linearLayoutBelow.setVisibility(View.VISIBLE);
            linearLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBind(UiMessage uiMessage) {
        // The reply block is bound first. The line count is then measured on the emoji and mention
        // decorated text, which falls back to the raw content when decoration yields nothing.
        long messageTime = uiMessage.getMessage().getMessageTime();
        TextMessageContent textContent = (TextMessageContent) uiMessage.getContent();
        bindReplyText(uiMessage, uiMessage.getMessage().getCustomExtra());
        String content = textContent.getContent();
        CharSequence atContent = AtUserSpanHelper.applyAtUserSpans(EmojiTextUtils.buildEmojiText(fragment.getContext(), content), contentTextView.getContext().getResources().getColor(R.color.colorEmbellishment), this);
        atContent = TextUtils.isEmpty(atContent) ? content : atContent;
        calculateLines(messageTime, atContent.toString());
        // Content wrapped in angle brackets is treated as HTML: the decorated text is converted to
        // plain text, and the time below is set as well.
        if (content.startsWith("<") && content.endsWith(">")) {
            contentTextView.setText(ChatUtils.htmlToPlainText(atContent.toString()));
            timeBelow.setText(TimeUtils.formatDate(messageTime, "HH:mm"));
        } else {
            contentTextView.setText(atContent);
        }
        // Needed so that mention spans in the message text respond to taps.
        contentTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    // Quote block fills the row when the message text is wider than the quoted text
    public void relayout(UiMessage uiMessage, CYReplyVo cyReplyVo) {
        String content = ReplyTextFormatter.formatReplyPreview(itemView.getContext(), cyReplyVo);
        // Also writes the quote preview into rvEmojo through EmojiTextUtils before measuring.
        EmojiTextUtils.setEmojiText(fragment.getContext(), rvEmojo, content);
        CharSequence cs = EmojiTextUtils.buildEmojiText(mContext, content);
        cs = AtUserSpanHelper.applyAtUserSpans(cs, fragment.getContext().getResources().getColor(R.color.colorEmbellishment), this);
        String sendContent = uiMessage.getMessage().getMessageContent();
        // Compares the decorated quote preview with the raw message text. For example, sendW 300
        // against replyW 200 stretches the quote block to MATCH_PARENT, aligned END for direction
        // 0 and START otherwise, while sendW 200 against replyW 300 keeps WRAP_CONTENT.
        int replyW = TextMeasureUtils.measureWidth(itemView.getContext(), String.valueOf(cs));
        int sendW = TextMeasureUtils.measureMessageWidth(itemView.getContext(), sendContent);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llQuoteLayout.getLayoutParams();
        LinearLayout llContent = llQuoteLayout.findViewById(R.id.ll_quote_content);
        MessageInfo messageInfo = uiMessage.getMessage();
        int w;
        if (sendW > replyW) {
            layoutParams.gravity = messageInfo.getMessageDirection() == 0 ? Gravity.END : Gravity.START;
            w = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            w = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        // The same width goes to the outer quote layout and its inner content, and both params
        // objects are edited in place.
        layoutParams.width = w;
        ViewGroup.LayoutParams layoutParams1 = llContent.getLayoutParams();
        layoutParams1.width = w;
    }
}
