/*
 * Shows an edited text message. The body is built with emoji images and clickable @-mention spans,
 * and its pixel width is estimated for a 14dp font. That estimate picks either an inline time row,
 * for one line, or a row below the text, for several lines. When the message's custom extra
 * carries a reply, a quote block above the text is filled with the quoted sender's name in a
 * uid-based color and a preview. The preview is text with spans or, for images and videos, a
 * thumbnail loaded by Glide with request headers. Tapping the quote scrolls the fragment to the
 * quoted message, and tapping a mention calls onClick on this holder.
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

import app.chat.core.ChatUtils;
import app.chat.core.ReplyTextFormatter;
import app.emoji.EmojiTextUtils;
import app.route.RouteUtils;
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
import com.huawei.kbz.chat.contact.widget.at.AtUserSpanHelper;
import com.huawei.kbz.chat.groupChat.model.GroupUserInfo;
import com.huawei.kbz.chat.message.customize.EditMessageContent;
import com.belrebex.chat.message.CYImageVo;
import com.belrebex.chat.message.CYReplyVo;
import com.belrebex.chat.message.CYVideoVo;

import chat.at.AtUserClickListener;

import annotation.MessageContentType;
import annotation.EnableContextMenu;

import app.crypto2.TokenCipher;

import config.AppConfig;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;

import video.TextMeasureUtils;

import density.DensityUtil;

import java.util.ArrayList;

/**
 * The annotation ties this holder to EditMessageContent, and onBind casts the bound content to
 * that type.
 */
@EnableContextMenu
@MessageContentType(EditMessageContent.class)
public class EditMessageContentViewHolder extends NormalMessageContentViewHolder implements AtUserClickListener {
    /**
     * Receives the rendered body; its spans react to taps only after onBind sets the movement
     * method.
     */
    TextView contentTextView;
    /**
     * Inline row beside the text; relayoutTextLayout shows exactly one of this row and
     * linearLayoutBelow.
     */
    private LinearLayout linearLayout;
    private LinearLayout linearLayoutBelow;
    /**
     * Time and read-state views used when the body spans more than one line.
     */
    private TextView timeBelow;
    private ImageView ivReadStatesBelow;
    private final ConstraintLayout clContainer;
    private ArrayList<GroupUserInfo> groupUserInfos = new ArrayList<>();

    /**
     * Called from the mention spans built with this holder as listener. In a chat whose type is
     * "Single" a tap does nothing; otherwise the user-info route opens for the tapped openId.
     */
    @Override
    public void onClick(String openId) {
        if (TextUtils.equals("Single", mChatType)) return;
        try {
            Bundle bundle = new Bundle();
            bundle.putString("scenario", "scanByQrCode");
            bundle.putString("openId", openId);
            RouteUtils.route(fragment.requireActivity(), "/chat/user_info", bundle, null);
        } catch (Exception e) {
            // Routing errors are logged instead of crashing the list, such as requireActivity
            // throwing when the fragment is detached.
            ChatLogger.logError(e.getMessage());
        }
    }

    public EditMessageContentViewHolder(ChatFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
        contentTextView = itemView.findViewById(R.id.contentTextView);
        linearLayout = itemView.findViewById(R.id.linearLayout);
        linearLayoutBelow = itemView.findViewById(R.id.linearLayoutBelow);
        timeBelow = itemView.findViewById(R.id.timeBelow);
        ivReadStatesBelow = itemView.findViewById(R.id.ivReadStatesBelow);
        clContainer = itemView.findViewById(R.id.textMessageLayout);
    }

    /**
     * Must receive the same text that is later displayed, since the row layout is chosen from its
     * measured width.
     */
    private void calculateLines(long timeT, String content) {
        int lines = getLines(content);
        relayoutTextLayout(timeT, lines);
    }

    /**
     * Measures with a new Paint at 14dp and the default typeface, not with contentTextView's own
     * paint. It treats the whole string as one run, so a line break does not add to the count.
     */
    private int getContentWidth(String content) {
        Rect bounds = new Rect();
        Paint textPaint;
        textPaint = new Paint();
        textPaint.setTextSize(DensityUtil.dpToPx(linearLayout.getContext(), 14));
        textPaint.getTextBounds(content, 0, content.length(), bounds);
        return (int) Math.ceil(bounds.width());
    }

    /**
     * Line count is the ceiling of contentWidth / mWidth, where mWidth is ScreenUtils.getScreenWidth() minus 130dp.
     * Example: contentWidth 1000 and mWidth 400 give 2 with remainder 200, so 3 lines. Empty
     * content gives 0, which relayoutTextLayout treats like one line. mWidth must be positive, or
     * the division throws.
     */
    private int getLines(String content) {
        int screenWidth = ScreenUtils.getScreenWidth();
        int contentWidth = getContentWidth(content);
        // 50dp plus 80dp are taken off the screen width as room beside the text; on a 1080px
        // screen at density 3 that leaves 1080 - 390 = 690px.
        int mWidth = screenWidth - DensityUtil.dpToPx(linearLayout.getContext(), 50 + 80);
        int lines = contentWidth / mWidth;
        if (contentWidth % mWidth != 0) {
            lines++;
        }
        return lines;
    }

    /**
     * One line or less keeps the time inline, with right and bottom padding of 6dp. More lines
     * move the time and read state below and raise the right and bottom padding to 14dp, so the
     * text clears that row.
     */
    private void relayoutTextLayout(long timeT, int lines) {
        if (lines <= 1) {
            linearLayout.setVisibility(View.VISIBLE);
            linearLayoutBelow.setVisibility(View.GONE);
            contentTextView.setPadding(
                    DensityUtil.dpToPx(contentTextView.getContext(), 14),
                    DensityUtil.dpToPx(contentTextView.getContext(), 8),
                    DensityUtil.dpToPx(contentTextView.getContext(), 6),
                    DensityUtil.dpToPx(contentTextView.getContext(), 6)
            );
        } else {
            // The lower time shows the message time as HH:mm, e.g. 14:05.
            timeBelow.setText(TimeUtils.formatDate(timeT, "HH:mm"));
            // Copies whatever drawable ivReadStates holds at this moment; the null check lets
            // layouts without the lower icon bind.
            if (ivReadStatesBelow != null)
                ivReadStatesBelow.setImageDrawable(ivReadStates.getDrawable());
            contentTextView.setPadding(
                    DensityUtil.dpToPx(contentTextView.getContext(), 14),
                    DensityUtil.dpToPx(contentTextView.getContext(), 8),
                    DensityUtil.dpToPx(contentTextView.getContext(), 14),
                    DensityUtil.dpToPx(contentTextView.getContext(), 14)
            );
            linearLayoutBelow.setVisibility(View.VISIBLE);
            linearLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Answers false for the copy and forward tags and leaves every other tag to the superclass.
     */
    @Override
    public boolean contextMenuItemFilter(UiMessage message, String tag) {
        if ("copy".equals(tag) || "forward".equals(tag)) {
            return false;
        }
        return super.contextMenuItemFilter(message, tag);
    }

    /**
     * Gives copy a title from the string resource; other tags keep the superclass title.
     */
    @Override
    public String contextMenuTitle(Context context, String tag) {
        if ("copy".equals(tag)) {
            return ResourceText.getStringRes(R.string.copy);
        }
        return super.contextMenuTitle(context, tag);
    }

    /**
     * The reply quote is bound before the body, and the body text is built, measured and then set.
     */
    @Override
    public void onBind(UiMessage uiMessage) {
        try {
            long messageTime = uiMessage.getMessage().getMessageTime();
            // A content of another type throws here, and the catch below ends the bind with the
            // views left as they were.
            EditMessageContent employee = (EditMessageContent) uiMessage.getContent();
            // check reply text
            bindReplyText(uiMessage, uiMessage.getMessage().getCustomExtra());
            String content = employee.getContent();
            //处理emoji和@表情
            CharSequence employeeContent = AtUserSpanHelper.applyAtUserSpans(
                    EmojiTextUtils.buildEmojiText(fragment.getContext(), content),
                    this.contentTextView.getContext().getResources().getColor(R.color.colorEmbellishment),
                    this);
            // If span building yields empty text, the raw content is used instead; a null content
            // fails on the calls below and ends in the catch.
            if (TextUtils.isEmpty(employeeContent)) {
                employeeContent = content;
            }
            calculateLines(messageTime, employeeContent.toString());
            // Content wrapped in angle brackets is treated as markup and shown as plain text. The
            // line count was measured on the markup string, and timeBelow gets the time here
            // whatever the line count.
            if (content.startsWith("<") && content.endsWith(">")) {
                contentTextView.setText(ChatUtils.htmlToPlainText(employeeContent.toString()));
                timeBelow.setText(TimeUtils.formatDate(messageTime, "HH:mm"));
            } else {
                contentTextView.setText(employeeContent);
            }
            // LinkMovementMethod makes the clickable mention spans respond to taps.
            contentTextView.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception e) {
        }
    }

    /**
     * Returns false and binds nothing when there is no quote layout or no extra; otherwise it
     * delegates and returns true.
     */
    private boolean bindReplyText(UiMessage uiMessage, String extra) {
        if (llQuoteLayout == null || TextUtils.isEmpty(extra)) {
            return false;
        }
        onReplyTextBind(uiMessage);
        return true;
    }

    /**
     * Parses ExtraInfo from the custom extra of the holder's message field and fills the quote
     * block; any failure is logged and hides the block.
     */
    private void onReplyTextBind(UiMessage uiMessage) {
        try {
            ExtraInfo extraInfo;
            extraInfo = GsonUtils.fromJson(message.getMessage().getCustomExtra(), ExtraInfo.class);
            if (extraInfo == null) return;
            CYReplyVo cyReplyVo = extraInfo.getReply();
            if (cyReplyVo == null) return;
            // The block is made visible before the type lookup, so a reply type id with no
            // matching MessageType leaves it shown with its earlier contents.
            llQuoteLayout.setVisibility(View.VISIBLE);
            Config.MessageType messageType = Config.MessageType.fromId(cyReplyVo.getReplyType());
            if (messageType == null) return;
            // Sizing runs before the texts are set, using the widths of the preview and the
            // message body.
            relayout(uiMessage, cyReplyVo);
            ((TextView) itemView.findViewById(R.id.tv_quote_sender_name))
                    .setText(String.format("%s:", getReplyName(cyReplyVo)));
            ((TextView) itemView.findViewById(R.id.tv_quote_sender_name)).setTextColor(ChatUtils.getChatColor(cyReplyVo.getUid()));
            TextView tvContent = itemView.findViewById(R.id.tv_quote_content);
            ImageView ivQuoteImage = itemView.findViewById(R.id.tv_quote_image);
            // The side bar uses the same uid-based color as the sender name.
            itemView.findViewById(R.id.roundTextView).setBackgroundColor(ChatUtils.getChatColor(cyReplyVo.getUid()));
            // The thumbnail starts hidden on each bind, so a view recycled from an image quote
            // does not keep it for a text quote.
            ivQuoteImage.setVisibility(View.GONE);
            switch (messageType) {
                case IMAGE:
                    ivQuoteImage.setVisibility(View.VISIBLE);
                    String text = ReplyTextFormatter.formatReplyPreview(itemView.getContext(), cyReplyVo);
                    tvContent.setText(text);
                    CYImageVo imageVo = cyReplyVo.getImage();
                    // The thumbnail request carries the sender id, an encrypted access token and
                    // the app id as headers; a null image object throws and hides the quote
                    // through the catch.
                    Glide.with(mContext)
                            .load(new GlideUrl(
                                    ChatUtils.buildImageUrl(imageVo.getUrl()),
                                    new LazyHeaders.Builder()
                                            .addHeader("sendid", message.getMessage().getSender())
                                            .addHeader("access-token", TokenCipher.INSTANCE.encrypt((String) SharedPreferencesHelper.getValue("", "accessToken")))
                                            .addHeader("appid", AppConfig.appId)
                                            .build()))
                            .into(ivQuoteImage);
                    break;
                case VIDEO:
                    ivQuoteImage.setVisibility(View.VISIBLE);
                    String textVideo = ReplyTextFormatter.formatReplyPreview(itemView.getContext(), cyReplyVo);
                    tvContent.setText(textVideo);
                    CYVideoVo videoVo = cyReplyVo.getVideo();
                    // Video quotes load their thumbnail from the video URL, through the same URL
                    // builder and headers.
                    Glide.with(mContext)
                            .load(new GlideUrl(
                                    ChatUtils.buildImageUrl(videoVo.getUrl()),
                                    new LazyHeaders.Builder()
                                            .addHeader("sendid", message.getMessage().getSender())
                                            .addHeader("access-token", TokenCipher.INSTANCE.encrypt((String) SharedPreferencesHelper.getValue("", "accessToken")))
                                            .addHeader("appid", AppConfig.appId)
                                            .build()))
                            .into(ivQuoteImage);
                    break;
                // Other types show text with emoji and mention spans, and mention taps reach
                // onClick.
                default:
                    String strings = ReplyTextFormatter.formatReplyPreview(itemView.getContext(), cyReplyVo);
                    CharSequence employeeContent = AtUserSpanHelper.applyAtUserSpans(
                            EmojiTextUtils.buildEmojiText(this.mContext, strings),
                            fragment.getContext().getResources().getColor(R.color.colorEmbellishment),
                            this);
                    tvContent.setText(employeeContent);
                    tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                    break;
            }
            // The reply id is read at tap time from uiMessage's own reply object, not from the
            // parsed extra.
            llQuoteLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    long tMessageId = uiMessage.getMessage().getCyReplyVo().getReplyMsgId();
                    fragment.scrollToMessage(tMessageId);
                }
            });
        } catch (Exception e) {
            // On failure the whole quote block is hidden.
            ChatLogger.logError(e.getMessage());
            llQuoteLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Compares the measured width of the quote preview with that of the message body. A wider
     * body, e.g. 300px against 120px, stretches the quote and its content to the parent's width,
     * aligned END when the direction is 0 and START otherwise. Otherwise both wrap their content.
     * It also writes the preview into rvEmojo.
     */
    public void relayout(UiMessage uiMessage, CYReplyVo cyReplyVo) {
        String strings = ReplyTextFormatter.formatReplyPreview(itemView.getContext(), cyReplyVo);
        EmojiTextUtils.setEmojiText(fragment.getContext(), rvEmojo, strings);
        CharSequence employeeContent = AtUserSpanHelper.applyAtUserSpans(
                EmojiTextUtils.buildEmojiText(this.mContext, strings),
                fragment.getContext().getResources().getColor(R.color.colorEmbellishment),
                this);
        String messageContent = uiMessage.getMessage().getMessageContent();
        int width = TextMeasureUtils.measureWidth(itemView.getContext(), String.valueOf(employeeContent));
        int widthMessage = TextMeasureUtils.measureMessageWidth(itemView.getContext(), messageContent);
        LinearLayout.LayoutParams layoutParamsMain = (LinearLayout.LayoutParams) llQuoteLayout.getLayoutParams();
        View contentView = (LinearLayout) llQuoteLayout.findViewById(R.id.ll_quote_content);
        MessageInfo messageInfo = uiMessage.getMessage();
        if (widthMessage > width) {
            layoutParamsMain.gravity = (messageInfo.getMessageDirection() == 0) ? Gravity.END : Gravity.START;
            layoutParamsMain.width = ViewGroup.LayoutParams.MATCH_PARENT;
            contentView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            layoutParamsMain.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            contentView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }
}
