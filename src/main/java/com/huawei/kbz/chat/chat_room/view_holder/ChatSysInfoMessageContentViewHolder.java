/*
 * Shows a system notice as text in one of four forms chosen by its content. Text wrapped in angle
 * brackets is stripped to plain text. The delete-friend error gets a tappable link that opens the
 * user-info page. A recall notice is worded by message direction. Anything else is drawn with
 * emoji support. Empty content leaves the view untouched.
 */
package com.huawei.kbz.chat.chat_room.view_holder;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ResourceText;

import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.ChatFragment;
import com.huawei.kbz.chat.chat_room.message.customize.ChatSysMessageContent;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.view_model.ContactViewModel;
import com.huawei.kbz.chat.storage.ChatRepository;

import app.route.RouteUtils;
import app.emoji.EmojiTextUtils;
import app.chat.core.ChatUtils;

import annotation.EnableContextMenu;
import annotation.MessageContentType;

@EnableContextMenu
@MessageContentType(ChatSysMessageContent.class)
public class ChatSysInfoMessageContentViewHolder extends MessageContentViewHolder {
    TextView tvInfo;
    private Context mContext;

    public ChatSysInfoMessageContentViewHolder(ChatFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
        mContext = fragment.getContext();
        tvInfo = (TextView) itemView.findViewById(R.id.tv_info);
    }

    @Override
    public void onBind(UiMessage message, int position) {
        super.onBind(message, position);
        // The same content object is captured by the click span below, so the openId is read at
        // tap time.
        ChatSysMessageContent sysMessageContent = (ChatSysMessageContent) message.getContent();
        String contentStr = sysMessageContent.getContent();

        // Returning here leaves any text from an earlier bind on a recycled view.
        if (TextUtils.isEmpty(contentStr)) {
            return;
        }

        // This one fixed sentence is reworded before the checks below, so it ends up on the emoji
        // branch.
        if (TextUtils.equals(contentStr, "Accepted to connect. Let's start chatting!")) {
            contentStr = "Accepted to connect. Let's start engaging!";
        }

        // Only the first and last characters are tested: "<b>hi</b>" takes this branch, "say
        // <b>hi</b>" does not.
        if (contentStr.startsWith("<") && contentStr.endsWith(">")) {
            tvInfo.setText(ChatUtils.htmlToPlainText(contentStr));
        } else if (contentStr.equals(ResourceText.getStringRes(R.string.delete_friend_error))) {
            String customerServiceSpan = ResourceText.getStringRes(R.string.delete_friend_error_send_friend_request);
            // The full text is the error, a space, and the link text. The span runs from the first
            // occurrence of the link text to the end: with error "X" and link "Y", "X Y" gets the
            // span from index 2.
            String fullStr = ResourceText.getStringRes(R.string.delete_friend_error) + " " + customerServiceSpan;
            SpannableString spannableString = new SpannableString(fullStr);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // Opens the user-info route in the searchByMobileNumber scenario for the
                    // openId carried by the message.
                    Bundle bundle = new Bundle();
                    bundle.putString("scenario", "searchByMobileNumber");
                    bundle.putString("openId", sysMessageContent.getOpenId());
                    RouteUtils.route(null, "/chat/user_info", bundle, null);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    // Keeps the span's default link styling but drops the underline.
                    ds.setUnderlineText(false);
                }
            };
            spannableString.setSpan(clickableSpan, spannableString.toString().indexOf(customerServiceSpan), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvInfo.setText(spannableString);
            // ClickableSpan only receives taps when the TextView uses LinkMovementMethod; the
            // highlight color tints the pressed span.
            tvInfo.setMovementMethod(LinkMovementMethod.getInstance());
            tvInfo.setHighlightColor(mContext.getResources().getColor(R.color.theme_blue));
        } else {
            // A non-empty revoke text marks a recall notice. It serves only as a flag, and the
            // shown text is built from string resources instead.
            if(!TextUtils.isEmpty(sysMessageContent.getRevokeText())){
                ContactFriendInfo user = ChatRepository.getViewModel(ContactViewModel.class).getContactFriendInfo((message.getMessage().getSender()));
                // Direction 0 shows the self-recall string; any other direction formats the
                // other-recall string with the sender's contact note name.
                contentStr = message.getMessage().getMessageDirection() == 0 ?
                        mContext.getString(R.string.self_recall_message):String.format(mContext.
                        getString(R.string.other_recall_message),user.getNoteName());
                tvInfo.setText(contentStr);
            } else {
                EmojiTextUtils.setEmojiText(fragment.getContext(), tvInfo, contentStr);
            }
        }
    }

    /**
     * Returns null so no menu title is supplied; the filter and prompt hooks below return false
     * and null.
     */
    @Override
    public String contextMenuTitle(Context context, String tag) {
        return null;
    }

    @Override
    public boolean contextMenuItemFilter(UiMessage item, String tag) {
        return false;
    }

    @Override
    public String contextConfirmPrompt(Context context, String tag) {
        return null;
    }
}
