/*
 * Binds a transfer message to a card that shows the amount with its unit and a "to" or "from"
 * subtitle, and builds a ChatTransferInfo for the details screen. onBind finds the chat's ChatInfo
 * in one of two repository maps, chosen by the fragment's chat type. It then decides the direction
 * by comparing the sender with the IM connection token and fills in the sign, name, avatar and a
 * title label to match. The response's display items are copied into DisplayItem entries, with the
 * time reformatted and the recipient row relabelled. A click on the card opens
 * ChatTransferDetailsActivity with the assembled info.
 */
package com.huawei.kbz.chat.chat_room.view_holder;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.SharedPreferencesHelper;

import com.blankj.utilcode.util.Utils;
import com.huawei.common.display.DisplayItem;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_list.model.ChatInfo;
import com.huawei.kbz.chat.chat_room.ChatFragment;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.view_model.ContactViewModel;
import com.huawei.kbz.chat.message.customize.TransferMessageContent;
import com.huawei.kbz.chat.storage.ChatRepository;
import com.huawei.kbz.chat.transfer.ChatTransferDetailsActivity;
import com.huawei.kbz.chat.transfer.ChatTransferInfo;

import annotation.EnableContextMenu;
import annotation.MessageContentType;

import app.im.ImManager;

import java.util.ArrayList;
import java.util.List;

import app.common2.ServerTimeUtil;

/**
 * 转账消息布局类
 */
@MessageContentType(TransferMessageContent.class)
@EnableContextMenu
public class TransferMessageContentViewHolder extends NormalMessageContentViewHolder {

    private View mView;
    private Context mContext;

    private View transferRoot;

    private TextView tvTransferTitle;

    private TextView tvTransferSubTitle;

    private View mItemView;

    private final ContactViewModel contactViewModel;

    public TransferMessageContentViewHolder(ChatFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
        this.mContext = fragment.getContext();
        mView = itemView;
        mItemView = itemView;
        this.transferRoot = itemView.findViewById(R.id.transferRoot);
        this.tvTransferTitle = (TextView) itemView.findViewById(R.id.tvTransferTitle);
        this.tvTransferSubTitle = (TextView) itemView.findViewById(R.id.tvTransferSubTitle);
        contactViewModel = ChatRepository.getViewModel(ContactViewModel.class);
    }

    @Override
    public void onBind(UiMessage message) {

        TransferMessageContent transferMessageContent = null;
        if (message.getContent() instanceof TransferMessageContent) {
            transferMessageContent = (TransferMessageContent) message.getContent();
        }

        // When the content is of another type or the view is null, the bind ends and the holder
        // keeps whatever it showed before.
        if (transferMessageContent == null || mView == null) {
            return;
        }

        String chatInfoId = fragment.getChatId();
        // Customer-service chats are looked up in readStatusById, with the value cast to ChatInfo,
        // and other chats in chatInfoById; both maps are keyed by the fragment's chat id. The id
        // must have an entry, because chatInfo is used below without a check.
        ChatInfo chatInfo = TextUtils.equals(fragment.chatType, "CustomerService") ? (ChatInfo) ChatRepository.Holder.INSTANCE.readStatusById.get(chatInfoId) : ChatRepository.Holder.INSTANCE.chatInfoById.get(chatInfoId);
        TransferResp transferResp = transferMessageContent.getTransferResp();
        String actualAmount = transferResp.getActualAmount();
        String unit = transferResp.getUnit();

        // For example, an actualAmount of "100" with the unit "USD" shows as "100 USD".
        tvTransferTitle.setText(actualAmount + " " + unit);

        ChatTransferInfo chatTransferInfo = new ChatTransferInfo();

        String title = null;
        String transactionTo = null;

        // A message whose sender equals the connection token was sent by the current user. It is
        // shown as outgoing, with a "-" amount, the "to" strings and the CHAT_AVATAR preference as
        // avatar. Any other message is incoming, with a "+" amount and the contact's avatar.
        if (TextUtils.equals(message.getMessage().getSender(), ImManager.getInstance().connectToken)) {
            transactionTo = mContext.getString(R.string.chat_transfer_to) + " " + chatInfo.getChatSender();
            tvTransferSubTitle.setText(transactionTo);
            chatTransferInfo.setAmount("-" + actualAmount);
            chatTransferInfo.setName(chatInfo.getChatSender());
            title = Utils.getApp().getString(R.string.chat_transaction_to);
            // transactionTo is reused to hold the avatar only after it has been written to the
            // subtitle, so the subtitle text is unaffected.
            transactionTo = (String) SharedPreferencesHelper.getValue("", "CHAT_AVATAR");
            chatTransferInfo.setAvatar(transactionTo);
        } else {
            chatTransferInfo.setAmount("+" + actualAmount);
            transactionTo = mContext.getString(R.string.chat_from) + " " + chatInfo.getChatSender();
            tvTransferSubTitle.setText(transactionTo);
            chatTransferInfo.setName(chatInfo.getChatSender());
            title = Utils.getApp().getString(R.string.chat_transaction_from);

            // The incoming avatar comes from the contact record for this chat's id; without a
            // contact record the info gets no avatar.
            ContactFriendInfo contactFriendInfo = ChatRepository.getViewModel(ContactViewModel.class).getContactFriendInfo(chatInfo.getChatInfoId());
            if (contactFriendInfo != null) {
                transactionTo = contactFriendInfo.getAvatar();
                chatTransferInfo.setAvatar(transactionTo);
            }
        }

        chatTransferInfo.setUnit(unit);
        // The state text is always the "succeeded" string; no field of the response is consulted
        // for it.
        chatTransferInfo.setTransferState(Utils.getApp().getString(R.string.transfer_succeeded));

        // If the response has null or empty display items, this list stays empty.
        ArrayList<DisplayItem> displayItems = new ArrayList<>();
        chatTransferInfo.setDisplayItems(displayItems);

        List<TransferResp.DisplayItemBean> respDisplayItems = transferResp.getDisplayItems();

        if (respDisplayItems != null && !respDisplayItems.isEmpty()) {

            for (TransferResp.DisplayItemBean displayItemBean : respDisplayItems) {
                String key = displayItemBean.getKey();
                String label = displayItemBean.getLabel();
                String value = displayItemBean.getValue();

                // TransactionTime values are reformatted through ServerTimeUtil, and a
                // TransactionTo row takes the direction-specific title as its label and the chat
                // sender as its value. Every other key passes through unchanged.
                if ("TransactionTime".equals(key)) {
                    value = ServerTimeUtil.formatTimestamp(value);
                }

                if ("TransactionTo".equals(key)) {
                    label = title;
                    value = chatInfo.getChatSender();
                }

                DisplayItem item = new DisplayItem(label, value);
                displayItems.add(item);
            }
        }

        // The listener captures this bind's info, so a recycled holder opens the message it was
        // last bound to.
        transferRoot.setOnClickListener(v -> onTransferClick(chatTransferInfo, v));
    }

    /**
     * Starts the activity from the fragment's context; ChatTransferInfo must be a type that
     * Intent.putExtra accepts.
     */
    public void onTransferClick(ChatTransferInfo chatTransferInfo, View view) {

        Intent intent = new Intent(mContext, ChatTransferDetailsActivity.class);
        intent.putExtra("chatTransferInfo", chatTransferInfo);
        mContext.startActivity(intent);
    }
}
