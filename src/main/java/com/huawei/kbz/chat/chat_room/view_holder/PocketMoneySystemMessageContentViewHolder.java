/*
 * Renders the one-line system notice posted when pocket money is claimed. onBind resolves the
 * receiver and sender tokens to display names through the contact view model and picks one of
 * three texts by comparing both tokens with the current connect token.
 */
package com.huawei.kbz.chat.chat_room.view_holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import annotation.MessageContentType;

import app.im.ImManager;

import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.ChatFragment;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.view_model.ContactViewModel;
import com.huawei.kbz.chat.message.customize.PocketMoneySysNotifyContent;
import com.huawei.kbz.chat.storage.ChatRepository;

import java.text.MessageFormat;

@MessageContentType({PocketMoneySysNotifyContent.class})
public class PocketMoneySystemMessageContentViewHolder extends NormalMessageContentViewHolder {
    private Context mContext;
    private View mView;
    private TextView tvInfo;

    // Looks up the notice text view once per holder.
    public PocketMoneySystemMessageContentViewHolder(@NonNull ChatFragment fragment, RecyclerView.Adapter adapter, @NonNull View itemView) {
        super(fragment, adapter, itemView);
        mContext = fragment.getContext();
        mView = itemView;
        tvInfo = itemView.findViewById(R.id.tv_info);
    }

    @Override
    public void onBind(UiMessage message) {
        PocketMoneySysNotifyContent pocketNotify = null;
        if (message.getContent() instanceof PocketMoneySysNotifyContent) {
            pocketNotify = (PocketMoneySysNotifyContent) message.getContent();
        }
        if (pocketNotify == null || mView == null || tvInfo == null) {
            return;
        }
        // Names come from the contact view model, and an unknown token leaves that name empty.
        String receiver = pocketNotify.getReceiver();
        ContactFriendInfo receiverFriendInfo = ChatRepository.getViewModel(ContactViewModel.class).getContactFriendInfo(receiver);
        String receiverName = "";
        if (receiverFriendInfo != null) {
            receiverName = receiverFriendInfo.getUserName();
        }
        String sender = pocketNotify.getSender();
        ContactFriendInfo senderFriendInfo = ChatRepository.getViewModel(ContactViewModel.class).getContactFriendInfo(sender);
        String senderName = "";
        if (senderFriendInfo != null) {
            senderName = senderFriendInfo.getUserName();
        }
        String identityToken = ImManager.getInstance().connectToken;
        // Receiver and sender both equal to the current connect token means the user claimed their
        // own pocket money.
        if (TextUtils.equals(receiver, sender) && TextUtils.equals(receiver, identityToken)) {
            tvInfo.setText(mContext.getString(R.string.you_received_pocket_money_from_yourself));
        } else if (TextUtils.equals(receiver, identityToken)) {
            tvInfo.setText(MessageFormat.format(mContext.getString(R.string.you_received_pocket_money_from_0), senderName));
        } else {
            // The three parts are joined with no separators, so any spacing must come from the
            // resource text.
            tvInfo.setText(MessageFormat.format("{0}{1}{2}", receiverName, mContext.getString(R.string.received_pocket_money_from), senderName));
        }
    }
}
