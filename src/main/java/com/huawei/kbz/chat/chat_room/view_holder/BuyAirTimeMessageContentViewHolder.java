/*
 * Renders a buy-airtime or buy-package payment message as a transfer card and prepares the data
 * for the transfer details screen. onBind reads the TransferResp from the message, picks the icon
 * and strings by whether businessType is "BuyPackage", and branches on whether the IM connection
 * token equals the message sender. Outgoing cards show a negative amount with the local user's
 * stored name and avatar, and incoming cards show the chat partner's name and contact avatar. It
 * fills a ChatTransferInfo, copies the response's display items with the TransactionTo row
 * relabelled, and a tap on the card opens ChatTransferDetailsActivity with that info.
 */
package com.huawei.kbz.chat.chat_room.view_holder;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.im.ImManager;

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
import com.huawei.kbz.chat.message.customize.BuyAirtimeMessageContent;
import com.huawei.kbz.chat.storage.ChatRepository;
import com.huawei.kbz.chat.transfer.ChatTransferDetailsActivity;
import com.huawei.kbz.chat.transfer.ChatTransferInfo;

import annotation.MessageContentType;
import annotation.EnableContextMenu;

import java.util.ArrayList;
import java.util.List;

@EnableContextMenu
@MessageContentType(BuyAirtimeMessageContent.class)
public class BuyAirTimeMessageContentViewHolder extends NormalMessageContentViewHolder {

    private Context mContext;

    private View mItemView;

    private View mView;

    private View transferRoot;

    private TextView tvTransferTitle;

    private TextView tvTransferSubTitle;

    private TextView tvBottomSubTitle;

    private ImageView ivLogo;


    private final ContactViewModel contactViewModel;

    /**
     * Looks up the card's views once so each onBind only sets their content.
     */
    public BuyAirTimeMessageContentViewHolder(ChatFragment fragment, RecyclerView.Adapter adapter, View view) {
        super(fragment, adapter, view);

        mContext = fragment.getContext();
        mView = view;
        mItemView = mView;
        transferRoot = view.findViewById(R.id.transferRoot);


        tvTransferTitle = view.findViewById(R.id.tvTransferTitle);
        tvTransferSubTitle = view.findViewById(R.id.tvTransferSubTitle);
        tvBottomSubTitle = view.findViewById(R.id.tvBottomSubTitle);
        ivLogo = view.findViewById(R.id.ivLogo);

        contactViewModel = ChatRepository.getViewModel(ContactViewModel.class);

    }


    @Override
    public void onBind(UiMessage message) {

        BuyAirtimeMessageContent content = null;
        if (message.getContent() instanceof BuyAirtimeMessageContent) {
            content = (BuyAirtimeMessageContent) message.getContent();
        }
        if (content == null || mView == null) {
            return;
        }

        String chatId = fragment.getChatId();
        ChatRepository instance = ChatRepository.Holder.INSTANCE;
        // Customer service chats are looked up in readStatusById and other chats in chatInfoById;
        // the result is cast to ChatInfo and its sender name is used below, so the chat must
        // already be in the chosen map.
        ChatInfo chatInfo = (ChatInfo) (TextUtils.equals(fragment.chatType, "CustomerService") ? instance.readStatusById : instance.chatInfoById).get(chatId);

        TransferResp transferInfo = content.getTransferResp();

        ChatTransferInfo chatTransferInfo = new ChatTransferInfo();

        // The business type "BuyPackage" selects the package icon and strings; any other value
        // uses the airtime ones.
        boolean isPackage = TextUtils.equals(transferInfo.getBusinessType(), "BuyPackage");

        int resId = isPackage ? R.mipmap.chat_icon_buy_package_white : R.mipmap.chat_icon_buy_airtime_white;
        ivLogo.setImageResource(resId);

        String to;
        String chatSender;

        // A sender equal to the connection token means the local user sent the message.
        if (TextUtils.equals(message.getMessage().getSender(), ImManager.getInstance().connectToken)) {

            // The amount is shown as a debit, e.g. amount display "100" and currency "C" give
            // "-100 C".
            tvTransferTitle.setText("-" + transferInfo.getActualAmountDisplay() + " "
                    + transferInfo.getCurrency());

            tvTransferSubTitle.setText(
                    String.format("%s %s", mContext.getString(isPackage ? R.string.buy_package_for : R.string.buy_airtime_for), chatInfo.getChatSender()));
            tvBottomSubTitle.setText(mContext.getString(isPackage ? R.string.buy_backage : R.string.buy_airtime));

            chatTransferInfo.setAmount("-" + transferInfo.getActualAmountDisplay());


            // For outgoing cards the name and avatar come from the CHAT_USER_NAME and CHAT_AVATAR
            // preference keys.
            chatTransferInfo.setName((String) SharedPreferencesHelper.getValue("", "CHAT_USER_NAME"));
            to = Utils.getApp().getString(isPackage ? R.string.buy_package_to : R.string.buy_airtime_to);
            chatSender = (String) SharedPreferencesHelper.getValue("", "CHAT_AVATAR");
            chatTransferInfo.setAvatar(chatSender);

        } else {


            tvTransferTitle
                    .setText(transferInfo.getActualAmountDisplay() + " " + transferInfo.getCurrency());
            chatTransferInfo.setAmount(transferInfo.getActualAmountDisplay());

            tvTransferSubTitle.setText(String.format("%s %s",
                    mContext.getString(isPackage ? R.string.buy_package_from : R.string.buy_airtime_from),
                    chatInfo.getChatSender()));

            tvBottomSubTitle.setText(mContext.getString(isPackage ? R.string.buy_backage : R.string.buy_airtime));


            chatTransferInfo.setName(chatInfo.getChatSender());
            // This label later replaces the label of the TransactionTo row.
            to = Utils.getApp().getString(isPackage ? R.string.buy_package_from : R.string.buy_airtime_from);


            // 从联系人列表获取头像
            ContactFriendInfo contact = ChatRepository.getViewModel(ContactViewModel.class)
                    .getContactFriendInfo(chatInfo.getChatInfoId());
            // With no matching contact the avatar is left unset on the transfer info.
            if (contact != null) {
                chatSender = contact.getAvatar();
                chatTransferInfo.setAvatar(chatSender);
            }
        }

        chatTransferInfo.setUnit(transferInfo.getCurrency());
        // The state is always set to the succeeded text, whatever the response holds.
        chatTransferInfo.setTransferState(Utils.getApp().getString(R.string.transfer_succeeded));

        ArrayList<DisplayItem> displayItems = new ArrayList<>();
        // The list is attached first and filled by the loop below; a null or empty response list
        // leaves it empty.
        chatTransferInfo.setDisplayItems(displayItems);

        List<TransferResp.DisplayItemBean> displayItemsList = transferInfo.getDisplayItems();
        if ((displayItemsList != null) && !displayItemsList.isEmpty()) {
            for (TransferResp.DisplayItemBean item : displayItemsList) {
                String key = item.getKey();

                String lab = item.getLabel();
                String val = item.getValue();

                // The TransactionTo row shows the chat partner's name under the direction label
                // chosen above instead of the values from the response.
                if ("TransactionTo".equals(key)) {
                    val = chatInfo.getChatSender();
                    lab = to;
                }

                DisplayItem displayItem = new DisplayItem(lab, val);
                displayItems.add(displayItem);
            }
        }

        // The listener captures the info built in this bind, so each tap opens the details of the
        // message bound last.
        transferRoot.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ChatTransferDetailsActivity.class);
            intent.putExtra("chatTransferInfo", chatTransferInfo);
            mContext.startActivity(intent);
        });


    }


    /** Opens the transfer details of the given info (ActionClickListener case 0). */
    public static void onTransferDetailClick(BuyAirTimeMessageContentViewHolder holder, ChatTransferInfo info, View view) {
        // Builds the same intent as the card's click listener, using the holder's context.
        Intent intent = new Intent(holder.mContext, ChatTransferDetailsActivity.class);
        intent.putExtra("chatTransferInfo", info);
        holder.mContext.startActivity(intent);
    }
}
