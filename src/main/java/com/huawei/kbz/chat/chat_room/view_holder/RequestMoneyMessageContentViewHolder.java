/*
 * Renders a chat bubble for a money request or a completed transfer carried by a
 * RequestMoneyMessageContent. onBind looks up the chat's ChatInfo, then fills the title and
 * subtitle and sets a click handler through initRequestMoney, goToTransactionDetail, or both.
 * Direction comes from comparing the message sender with ImManager's connectToken, so the current
 * user's own messages and other users' messages get different signs, subtitles and avatars.
 * Tapping a request stores a shared callback and opens the request-money detail route; that
 * callback posts any successful result back into the chat as a new message. Tapping a transfer
 * hands a ChatTransferInfo to a DispatchClickListener.
 */
package com.huawei.kbz.chat.chat_room.view_holder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.SharedPreferencesHelper;

import com.blankj.utilcode.util.Utils;
import com.huawei.astp.garsarex.ui.DispatchClickListener;
import com.huawei.common.display.DisplayItem;
import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_list.model.ChatInfo;
import com.huawei.kbz.chat.chat_room.ChatFragment;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.view_model.ContactViewModel;
import com.huawei.kbz.chat.message.customize.RequestMoneyMessageContent;
import com.huawei.kbz.chat.storage.ChatRepository;
import com.huawei.kbz.chat.transfer.ChatTransferDetailsActivity;
import com.huawei.kbz.chat.transfer.ChatTransferInfo;
import com.huawei.module_checkout.requestmoney.resp.RequestMoneyResp;

import config.AppConfig;
import app.im.ImManager;
import app.route.RouteUtils;
import app.common2.ServerTimeUtil;
import app.callback.RequestMoneyCallbackHolder;
import request.RequestCallback;

import annotation.MessageContentType;

import annotation.EnableContextMenu;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@EnableContextMenu
@MessageContentType(RequestMoneyMessageContent.class)
public class RequestMoneyMessageContentViewHolder extends NormalMessageContentViewHolder {
    /**
     * Values for the "type" extra sent to the request detail page: SEND when the current user sent
     * the request message, RECEIVE otherwise.
     */
    private static final String SEND = "sender";
    private static final String RECEIVE = "receiver";

    private TextView tvTransferTitle, tvTransferSubTitle;
    private Context mContext;
    private View transferRoot, mView;


    /**
     * Fills the bubble for a finished transfer and builds the ChatTransferInfo that the click
     * handler carries. A message from another user is incoming, with a "+" amount, a "from"
     * subtitle and the friend's avatar when the contact is known. The user's own message is
     * outgoing, with a "-" amount and the own avatar. For example, actual amount 500 with unit X
     * from someone else gives the title "+500 X".
     */
    private void goToTransactionDetail(UiMessage uiMessage, ChatInfo item, TransferResp resp) {
        ChatTransferInfo transferInfo = new ChatTransferInfo();
        String strTransactionLable;
        if (!TextUtils.equals(uiMessage.getMessage().getSender(), ImManager.getInstance().connectToken)) {
            transferInfo.setAmount("+" + resp.getActualAmount());
            tvTransferTitle.setText("+" + resp.getActualAmount() + " " + resp.getUnit());
            tvTransferSubTitle.setText(mContext.getString(R.string.chat_from) + " " + item.getChatSender());
            transferInfo.setName(item.getChatSender());
            strTransactionLable = Utils.getApp().getString(R.string.chat_transaction_from);
            ContactFriendInfo friend = ChatRepository.getViewModel(ContactViewModel.class).getContactFriendInfo(item.getChatInfoId());
            if (friend != null) {
                transferInfo.setAvatar(friend.getAvatar());
            }
        } else {
            transferInfo.setAmount("-" + resp.getActualAmount());
            transferInfo.setName(item.getChatSender());
            tvTransferTitle.setText("-" + resp.getActualAmount() + " " + resp.getUnit());
            strTransactionLable = Utils.getApp().getString(R.string.chat_transaction_to);
            // The own avatar is read through SharedPreferencesHelper under the CHAT_AVATAR key.
            String avatar = (String) SharedPreferencesHelper.getValue("", "CHAT_AVATAR");
            transferInfo.setAvatar(avatar);
            tvTransferSubTitle.setText(mContext.getString(R.string.chat_transfer_to) + " " + item.getChatSender());
        }
        transferInfo.setUnit(resp.getUnit());
        transferInfo.setTransferState(Utils.getApp().getString(R.string.transfer_succeeded));
        List<DisplayItem> list = new ArrayList<>();
        transferInfo.setDisplayItems(list);
        List<TransferResp.DisplayItemBean> displayItems = resp.getDisplayItems();
        // Server display items are added in their server order; a null or empty list gives the
        // detail info no rows.
        if (displayItems != null && !displayItems.isEmpty()) {
            for (TransferResp.DisplayItemBean displayItem : displayItems) {
                String key = displayItem.getKey();
                String label = displayItem.getLabel();
                String value = displayItem.getValue();
                // TransactionTime values pass through ServerTimeUtil.formatTimestamp.
                // TransactionTo rows get the chat partner's name and the direction label chosen
                // above ("transaction from" or "transaction to").
                if ("TransactionTime".equals(key)) {
                    value = ServerTimeUtil.formatTimestamp(value);
                }
                if ("TransactionTo".equals(key)) {
                    value = item.getChatSender();
                    label = strTransactionLable;
                }
                list.add(new DisplayItem(label, value));
            }
        }

        // The listener is replaced each time this branch runs, so a recycled row does not keep an
        // earlier message's transfer info.
        transferRoot.setOnClickListener(new DispatchClickListener(this, transferInfo, 2));
    }

    /**
     * Fills the bubble for a money request; the title is the requested amount plus the configured
     * currency. When the current user sent the message, the subtitle reads "request from" the
     * partner, the amount gets a "+" and the own avatar is used. Otherwise the amount is unsigned
     * and the friend's avatar and phone are used when the contact exists.
     */
    private void initRequestMoney(UiMessage uiMessage, ChatInfo item, RequestMoneyResp data) {
        tvTransferTitle.setText(data.getRequestAmount() + " " + AppConfig.instance.getCurrency());
        ChatTransferInfo transferInfo = new ChatTransferInfo();
        ContactFriendInfo friend = ChatRepository.getViewModel(ContactViewModel.class).getContactFriendInfo(item.getChatInfoId());
        if (TextUtils.equals(uiMessage.getMessage().getSender(), ImManager.getInstance().connectToken)) {
            tvTransferSubTitle.setText(mContext.getString(R.string.request_from) + " " + item.getChatSender());
            transferInfo.setAmount("+" + data.getRequestAmount());
            transferInfo.setName(item.getChatSender());
            String avatar = (String) SharedPreferencesHelper.getValue("", "CHAT_AVATAR");
            transferInfo.setAvatar(avatar);
        } else {
            transferInfo.setAmount(data.getRequestAmount());
            tvTransferSubTitle.setText(mContext.getString(R.string.from) + " " + item.getChatSender());
            transferInfo.setName(item.getChatSender());
            if (friend != null) {
                String msisdn = friend.getMsisdn();
                // Uses the msisdn inside the request when the stored contact has none; for
                // example, an empty friend msisdn gives data.getRequestMsisdn().
                String phone = TextUtils.isEmpty(msisdn) ? data.getRequestMsisdn() : msisdn;
                transferInfo.setAvatar(friend.getAvatar());
                transferInfo.setMsisdn(phone);
            }
        }
        transferInfo.setUnit(AppConfig.instance.getCurrency());
        transferInfo.setTransferState(Utils.getApp().getString(R.string.request_succeeded));
        // The lambda captures uiMessage and data, so a tap acts on the message that was bound when
        // the listener was set.
        transferRoot.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("requestMoneyOrderId", data.getRequestMoneyOrderId());
            // Sender is compared again at tap time to pick SEND or RECEIVE for the detail page.
            bundle.putString("type", TextUtils.equals(uiMessage.getMessage().getSender(), ImManager.getInstance().connectToken) ? SEND : RECEIVE);
            // Result of the request money detail page is sent back into this chat
            RequestMoneyCallbackHolder.INSTANCE.callback = new RequestCallback<TransferResp>() {
                @Override
                public void onLoading(TransferResp data) {

                }

                @Override
                public void onSuccess(TransferResp data) {
                    // The response type decides the map key: a RequestMoneyResp goes under
                    // requestMoneyResp, any other TransferResp goes under transferResp, and both
                    // are sent as a new RequestMoneyMessageContent.
                    HashMap<String, Object> sendParams = new HashMap<>();
                    if (data instanceof RequestMoneyResp) {
                        sendParams.put("requestMoneyResp", data);
                    } else {
                        sendParams.put("transferResp", data);
                    }
                    ChatFragment.sendMessage(sendParams, new RequestMoneyMessageContent());
                }

                @Override
                public void onError(BaseException throwable) {

                }

                @Override
                public void onComplete() {

                }
            };
            // The callback is stored before routing. RequestMoneyCallbackHolder.INSTANCE holds a
            // single slot, so each tap overwrites it and the most recently tapped bubble owns the
            // result.
            RouteUtils.route(null, "/requestMoneyModule/requestMoneyDetail", bundle, null);
        });
    }

    /**
     * Nothing is drawn when the content is of another type or the item view is missing.
     */
    @Override
    public void onBind(UiMessage uiMessage) {
        RequestMoneyMessageContent content = null;
        if (uiMessage.getContent() instanceof RequestMoneyMessageContent) {
            content = (RequestMoneyMessageContent) uiMessage.getContent();
        }
        if (content == null) {
            return;
        }
        if (mView == null) {
            return;
        }
        String chatId = fragment.getChatId();
        ChatRepository repository = ChatRepository.Holder.INSTANCE;
        ChatInfo item;
        // Customer-service chats keep their ChatInfo in readStatusById and all others in
        // chatInfoById; both maps are keyed by the fragment's chat id.
        if (TextUtils.equals(fragment.chatType, "CustomerService")) {
            item = (ChatInfo) repository.readStatusById.get(chatId);
        } else {
            item = (ChatInfo) repository.chatInfoById.get(chatId);
        }
        RequestMoneyResp requestMoneyResp = content.getRequestMoneyResp();
        // Both branches can run for one message. The transfer branch runs last, so its title,
        // subtitle and click listener replace the request ones.
        if (requestMoneyResp != null) {
            initRequestMoney(uiMessage, item, requestMoneyResp);
        }
        TransferResp transferResp = content.getTransferResp();
        if (transferResp != null) {
            goToTransactionDetail(uiMessage, item, transferResp);
        }
    }

    /**
     * Caches the fragment's context and the bubble views once; later binds only rewrite their text
     * and listeners.
     */
    public RequestMoneyMessageContentViewHolder(ChatFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
        mContext = fragment.getContext();
        mView = itemView;
        transferRoot = itemView.findViewById(R.id.transferRoot);
        tvTransferTitle = itemView.findViewById(R.id.tvTransferTitle);
        tvTransferSubTitle = itemView.findViewById(R.id.tvTransferSubTitle);
    }

    private void startTransferDetails(ChatTransferInfo transferInfo, View view) {
        Intent intent = new Intent(mContext, ChatTransferDetailsActivity.class);
        intent.putExtra("chatTransferInfo", transferInfo);
        mContext.startActivity(intent);
    }

    /**
     * Static entry that takes the holder explicitly and forwards to startTransferDetails. That
     * method starts ChatTransferDetailsActivity with the info under the chatTransferInfo extra.
     */
    public static void openTransferDetails(RequestMoneyMessageContentViewHolder rmmcvh, ChatTransferInfo chatTransferInfo, View view) {
        rmmcvh.startTransferDetails(chatTransferInfo, view);
    }
}
