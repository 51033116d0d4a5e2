/*
 * Shows a pocket-money chat bubble and drives the open and claim flow behind it. onBind picks the
 * chat info from one of two repository maps by chat type and passes the message's TransferResp to
 * goToTransactionDetail, which fills the texts and installs the click listener. A click either
 * opens an expired dialog at once or sends a detail query. Each query or claim assigns
 * PaymentResultHolder.instance.callback, one shared slot, so a later request replaces the handler
 * of an earlier one. openPocketMoney then routes to the detail screen or to the claim dialog,
 * whose button calls receivePockMoney, which posts a received notice and marks the message opened
 * through updateMessageExtStatus.
 */
package com.huawei.kbz.chat.chat_room.view_holder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import annotation.EnableContextMenu;
import annotation.MessageContentType;

import callback.QueryPocketMoneyDetailCallback;
import callback.ReceivePocketMoneyCallback;

import app.chat.core.ChatUtils;

import app.common2.ServerTimeUtil;

import chat.message2.MessageDispatcher;

import app.im.ImManager;

import request.RequestCallback;

import payment.PaymentResultHolder;

import app.resource.Resource;

import app.route.RouteUtils;

import app.session2.UserCache;

import app.util.AppUtils;
import app.util.ResourceText;
import app.util.SharedPreferencesHelper;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.cache.BasicConfig;
import com.huawei.digitalpayment.customer.httplib.response.ChatBizConfigResp;
import com.huawei.digitalpayment.customer.httplib.response.PocketStatusResp;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_list.model.ChatInfo;
import com.huawei.kbz.chat.chat_room.ChatFragment;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.chat_room.model.MessageInfo;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.chat_room.view_model.message.BaseMessageViewModel;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.view_model.ContactViewModel;
import com.huawei.kbz.chat.message.customize.PocketMoneyMessageContent;
import com.huawei.kbz.chat.message.customize.PocketMoneySysNotifyContent;
import com.huawei.kbz.chat.storage.JsonConverter;
import com.huawei.kbz.chat.storage.ChatRepository;
import com.huawei.kbz.chat.transfer.ChatTransferInfo;
import com.huawei.kbz.pocket_money.constant.PocketStatus;
import com.huawei.kbz.pocket_money.dialog.PocketMoneyDialog;
import com.huawei.kbz.pocket_money.repository.QueryPocketMoneyDetailRepository;
import com.huawei.kbz.pocket_money.repository.ReceiveChatPocketMoneyRepository;
import com.huawei.kbz.pocket_money.resp.PocketMoneyInfoResp;
import com.huawei.kbz.pocket_money.resp.PocketMoneyReceivers;
import com.huawei.kbz.pocket_money.resp.PocketMoneySendOrderInfo;
import com.huawei.kbz.pocket_money.viewmodel.SendPocketMoneyViewModel;
import com.belrebex.chat.CYConversation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@EnableContextMenu
@MessageContentType({PocketMoneyMessageContent.class})
public class PocketMoneyMessageContentViewHolder extends NormalMessageContentViewHolder {
    private Context mContext;
    private View mView;
    private View transferRoot;
    private final TextView tvExpireTime;
    private TextView tvTransferTitle;
    private TextView tvTransferSubTitle;
    // Dialog for the currently bound message; it is cleared on each bind and built lazily by
    // popPocketMoneyDialog.
    private PocketMoneyDialog pocketMoneyDialog;
    private Map<String, String> referenceData;

    // Looks up the bubble's views once per holder; they are rewritten on each bind as the
    // RecyclerView reuses the holder.
    public PocketMoneyMessageContentViewHolder(@NonNull ChatFragment fragment, RecyclerView.Adapter adapter, @NonNull View itemView) {
        super(fragment, adapter, itemView);
        mContext = fragment.getContext();
        mView = itemView;
        transferRoot = itemView.findViewById(R.id.transferRoot);
        tvTransferTitle = itemView.findViewById(R.id.tvTransferTitle);
        tvTransferSubTitle = itemView.findViewById(R.id.tvTransferSubTitle);
        tvExpireTime = itemView.findViewById(R.id.tv_expire_time);
    }

    @Override
    public void onBind(UiMessage message) {
        PocketMoneyMessageContent pocketMoneyMessageContent = null;
        if (message.getContent() instanceof PocketMoneyMessageContent) {
            pocketMoneyMessageContent = (PocketMoneyMessageContent) message.getContent();
        }
        // Content of another type or a null view returns before any view is touched, so the texts
        // and listener from an earlier bind stay.
        if (pocketMoneyMessageContent == null || mView == null) {
            return;
        }
        String chatId = fragment.getChatId();
        ChatInfo chatInfo;
        // Customer-service chats read the chat info from readStatusById and all others from
        // chatInfoById, both keyed by the fragment's chat id.
        if (TextUtils.equals(fragment.chatType, "CustomerService")) {
            chatInfo = (ChatInfo) ChatRepository.Holder.INSTANCE.readStatusById.get(chatId);
        } else {
            chatInfo = (ChatInfo) ChatRepository.Holder.INSTANCE.chatInfoById.get(chatId);
        }
        TransferResp pocketMoneyResp = pocketMoneyMessageContent.getPocketMoneyResp();
        // Without a TransferResp nothing is rebound, and the bubble keeps its previous texts and
        // click listener.
        if (pocketMoneyResp != null) {
            goToTransactionDetail(message, chatInfo, pocketMoneyResp);
        }
    }

    // Fills the bubble from the transfer's reference data and installs the click handler; bless,
    // expireTime and createTime read here, and the ids read by getPocketParams, all come from that
    // one map.
    @SuppressLint("SetTextI18n")
    private void goToTransactionDetail(UiMessage message, ChatInfo chatInfo, TransferResp transferResp) {
        ChatTransferInfo chatTransferInfo = new ChatTransferInfo();
        if (transferResp == null) {
            return;
        }
        Map<String, String> referenceData = transferResp.getReferenceData();
        // The subtitle is always reset. Without reference data the title falls back to the
        // default wishes and the expiry text is cleared.
        tvTransferSubTitle.setText(fragment.getString(R.string.click_to_see_the_detail));
        // A dialog created for a previously bound message is not reused for this one.
        pocketMoneyDialog = null;
        if (referenceData != null) {
            // An empty or missing bless value also falls back to the default wishes text.
            String bless = referenceData.get("bless");
            if (!TextUtils.isEmpty(bless)) {
                tvTransferTitle.setText(bless);
            } else {
                tvTransferTitle.setText(fragment.getString(R.string.best_wishes));
            }
            int appState = AppUtils.DEFAULT_INDEX;
            String expireTimeString = ResourceText.getStringRes(R.string.expire_time);
            // The expiry resource is a format pattern filled with expireTime as formatted by
            // ServerTimeUtil.
            String expireTime = ServerTimeUtil.formatTimestamp(referenceData.get("expireTime"));
            tvExpireTime.setText(String.format(expireTimeString, expireTime));
        } else {
            tvTransferTitle.setText(fragment.getString(R.string.best_wishes));
            tvExpireTime.setText("");
        }
        // A sender equal to the current connect token means this user sent the pocket money, so
        // the avatar comes from the stored CHAT_AVATAR preference; the name is the chat sender in
        // both branches.
        if (TextUtils.equals(message.getMessage().getSender(), ImManager.getInstance().connectToken)) {
            chatTransferInfo.setName(chatInfo.getChatSender());
            chatTransferInfo.setAvatar((String) SharedPreferencesHelper.getValue("", "CHAT_AVATAR"));
        } else {
            chatTransferInfo.setName(chatInfo.getChatSender());
            // For received pocket money the avatar comes from the contact with the chat info's id
            // and stays unset when no contact is found.
            ContactFriendInfo contactFriendInfo = ChatRepository.getViewModel(ContactViewModel.class).getContactFriendInfo(chatInfo.getChatInfoId());
            if (contactFriendInfo != null) {
                chatTransferInfo.setAvatar(contactFriendInfo.getAvatar());
            }
        }

        // The listener captures this bind's referenceData and transferResp, and a later bind
        // replaces it, so a click acts on the message now shown; without reference data a click
        // does nothing.
        transferRoot.setOnClickListener(v -> {
            if (referenceData == null) {
                return;
            }
            String expireTime = referenceData.get("expireTime");
            String createTime = referenceData.get("createTime");
            // 1 means expired; it stays 0 when either time is empty, the config or its limit is
            // missing, or parsing fails, and then the server is queried instead.
            int expiredView = 0;
            if (!TextUtils.isEmpty(expireTime) && !TextUtils.isEmpty(createTime)) {
                ChatBizConfigResp chatBizConfig = BasicConfig.getInstance().getChatBizConfig();
                if (chatBizConfig != null && !TextUtils.isEmpty(chatBizConfig.getExpireTimeLimit())) {
                    try {
                        long expireTime1 = Long.parseLong(expireTime);
                        long createTime1 = Long.parseLong(createTime);
                        long expireTimeLimit = Long.parseLong(chatBizConfig.getExpireTimeLimit());
                        // Expired once createTime + limit * (expireTime - createTime) is not after the server time
                        long expireTimeLong = expireTime1 - createTime1 < 0 ? 0 : expireTime1 - createTime1;
                        // Example: createTime 1000, expireTime 4000 and limit 2 give a span of
                        // 3000, a product of 6000 and a deadline of 7000, so the bubble counts as
                        // expired from server time 7000 on; an expireTime before createTime makes
                        // the deadline createTime itself.
                        long time = expireTimeLong * expireTimeLimit;
                        long expireDeadline = createTime1 + time;
                        expiredView = expireDeadline <= ServerTimeUtil.getServerTime().getTime() ? 1 : 0;
                    } catch (Exception e) {
                        ChatLogger.logError(e.getMessage());
                    }
                }
            }
            if (expiredView == 1) {
                // An expired bubble opens the dialog without a network call, with no pocket money
                // info and a locally built "Expired View" status, which also marks the message
                // opened.
                PocketStatusResp pocketStatusResp = new PocketStatusResp("Expired View");
                popPocketMoneyDialog(transferResp, null, pocketStatusResp);
                return;
            }
            Map<String, Object> pocketMoneyParam = getPocketParams(transferResp);
            // "false" makes this a detail query; receivePockMoney sends the same parameters with
            // "true" to claim.
            pocketMoneyParam.put("receiveFlag", "false");
            SendPocketMoneyViewModel sendPocketMoneyViewModel = fragment.sendPocketMoneyViewModel;
            // Loading is posted to pocketMoneyInfoRefresh before the request starts; setValue is
            // allowed here because click listeners run on the main thread.
            sendPocketMoneyViewModel.pocketMoneyInfoRefresh.setValue(Resource.loading());
            QueryPocketMoneyDetailRepository queryPocketMoneyDetailRepository = new QueryPocketMoneyDetailRepository(pocketMoneyParam);
            queryPocketMoneyDetailRepository.sendRequest(new QueryPocketMoneyDetailCallback(sendPocketMoneyViewModel));
            // The handler is assigned after sendRequest and overwrites any handler left in the
            // slot by an earlier query or claim from any bubble.
            PaymentResultHolder.instance.callback = new RequestCallback<PocketStatusResp>() {
                @Override
                public void onComplete() {
                }

                @Override
                public void onError(BaseException baseException) {
                }

                @Override
                public void onSuccess(PocketStatusResp pocketStatusResp) {
                    String businessType = pocketStatusResp.getBusinessType();
                    // Only results tagged "Pocket Money" are handled here; a claim result, tagged
                    // "OPEN_Pocket Money", is ignored by this handler.
                    if (!TextUtils.equals(businessType, "Pocket Money")) {
                        return;
                    }
                    openPocketMoney(pocketStatusResp, transferResp);
                }

                @Override
                public void onLoading(PocketStatusResp o) {
                }
            };
        });
    }

    // Claims the pocket money. It is reached only from the receive button of the given dialog,
    // which a rebind of this holder may have dropped from pocketMoneyDialog while it was open.
    private void receivePockMoney(TransferResp transferResp, PocketMoneyDialog dialog) {
        Map<String, Object> pocketMoneyParam = getPocketParams(transferResp);
        // "true" turns the same pocketMoneyId, crcCode and pocketMoneyType parameters into a
        // claim.
        pocketMoneyParam.put("receiveFlag", "true");
        SendPocketMoneyViewModel sendPocketMoneyViewModel = fragment.sendPocketMoneyViewModel;
        // Claim loading goes to pocketMoneyInfo, not to the pocketMoneyInfoRefresh used by the
        // query.
        sendPocketMoneyViewModel.pocketMoneyInfo.setValue(Resource.loading());
        ReceiveChatPocketMoneyRepository receiveChatPocketMoneyRepository = new ReceiveChatPocketMoneyRepository(pocketMoneyParam);
        receiveChatPocketMoneyRepository.sendRequest(new ReceivePocketMoneyCallback(sendPocketMoneyViewModel));
        // Replaces the query's handler in the shared slot with the claim handler.
        PaymentResultHolder.instance.callback = new RequestCallback<PocketStatusResp>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(BaseException baseException) {

            }

            @Override
            public void onSuccess(PocketStatusResp pocketStatusResp) {
                String businessType = pocketStatusResp.getBusinessType();
                // Only claim results pass; other business types return without closing the dialog.
                if (!TextUtils.equals(businessType, "OPEN_Pocket Money")) {
                    return;
                }
                String status = pocketStatusResp.getStatus();
                // An "Expired" status leaves the dialog open and the message unchanged.
                if (TextUtils.equals("Expired", status)) {
                    return;
                }
                // Closes the dialog that issued the claim, even if a rebind has since cleared or
                // replaced pocketMoneyDialog.
                dialog.dismiss();
                Object object = pocketStatusResp.getObject();
                // Any other result object ends here with the dialog closed and the message not
                // marked.
                if (object instanceof PocketMoneyInfoResp) {
                    PocketMoneyInfoResp pocketMoneyInfoResp = (PocketMoneyInfoResp) object;
                    // Post a system notice that the pocket money was received
                    if (pocketMoneyInfoResp != null) {
                        PocketMoneySendOrderInfo pocketMoneySendOrderInfo = pocketMoneyInfoResp.getPocketMoneySendOrderInfo();
                        if (pocketMoneySendOrderInfo != null) {
                            // The notice names the pocket money's sender by consumer name, takes
                            // the sender token from the bubble's message and sets the current
                            // connect token as receiver.
                            PocketMoneySysNotifyContent content = new PocketMoneySysNotifyContent();
                            content.setSenderName(pocketMoneySendOrderInfo.getConsumerName());
                            if (message != null) {
                                MessageInfo messageInfo = message.getMessage();
                                if (messageInfo != null) {
                                    content.setSender(messageInfo.getSender());
                                }
                            }
                            content.setPocketId(pocketMoneySendOrderInfo.getPocketMoneyId());
                            content.setReceiver(ImManager.getInstance().connectToken);
                            ArrayList viewModels = MessageDispatcher.models;
                            // The notice is sent through the first registered message view model.
                            BaseMessageViewModel messageViewModel = MessageDispatcher.findFirstModel();
                            String chatId = fragment.chatId;
                            CYConversation conversation = ImManager.getInstance().getConversation(fragment.chatId, fragment.chatType);
                            // The client id is parsed from the generated id, so that id must be a
                            // decimal number or Long.parseLong throws inside this callback.
                            MessageInfo info = new MessageInfo(ChatUtils.generateRandomId());
                            info.setOwnerChatInfoId(chatId);
                            info.setMessageClientId(Long.parseLong(info.getMessageInfoId()));
                            info.parsingMessageContent(content);
                            info.setSender(JsonConverter.getCurrentUserId());
                            info.setMessageDirection(0);
                            info.setMessageStatus(1);
                            info.setMessageTime(System.currentTimeMillis());
                            UiMessage uiMessage = new UiMessage(info, content);
                            // An invalid notice or a missing conversation skips sending without
                            // any error.
                            if (ChatUtils.isValidMessage(uiMessage) && conversation != null) {
                                messageViewModel.sendMessage(uiMessage, conversation, false);
                            }
                        }
                    }
                    // The message is marked opened whether or not the notice was sent.
                    updateMessageExtStatus();
                    // When the current customer is among the receivers the detail screen opens,
                    // and the second updateMessageExtStatus pushes the same status again.
                    if (isReceivedPocketMoney(pocketMoneyInfoResp)) {
                        jumpToPocketMoneyDetail(pocketMoneyInfoResp);
                        updateMessageExtStatus();
                    }
                }
            }

            @Override
            public void onLoading(PocketStatusResp o) {

            }
        };
    }

    // Marks this message's pocket money as opened. The change is pushed to the UI through
    // updatedMessageLiveData and then persisted. LiveData.setValue must be called on the main thread.
    private void updateMessageExtStatus() {
        // Returns when no message is bound or it has no MessageInfo, changing nothing.
        if (message == null) return;
        MessageInfo messageInfo = message.getMessage();
        if (messageInfo == null) return;
        // Fixed ext-status string written for an opened pocket money; it overwrites any previous
        // value.
        messageInfo.setMessageExtStatus("message://pocketMoney?status=1");
        if (message != null) {
            ArrayList viewModels = MessageDispatcher.models;
            // Uses the first registered message view model.
            BaseMessageViewModel messageViewModel = MessageDispatcher.findFirstModel();
            // updatedMessageLiveData is created lazily, on first use.
            if (messageViewModel.updatedMessageLiveData == null) {
                messageViewModel.updatedMessageLiveData = new MutableLiveData<>();
            }
            messageViewModel.updatedMessageLiveData.setValue(message);
        }
        // Persisted under the fragment's chat id after the UI has been notified.
        ChatRepository.Holder.INSTANCE.updateMessage(message, fragment.getChatId());
    }

    // Builds the query and claim parameters into a new mutable map, so callers can add
    // receiveFlag; without reference data the map is empty and the request carries only
    // receiveFlag, and a missing key is stored as a null value.
    private Map<String, Object> getPocketParams(TransferResp transferResp) {
        Map<String, Object> map = new HashMap<>();
        Map<String, String> referenceData = transferResp.getReferenceData();
        if (referenceData == null) {
            return map;
        }
        map.put("pocketMoneyId", referenceData.get("pocketMoneyId"));
        map.put("crcCode", referenceData.get("crcCode"));
        map.put("pocketMoneyType", referenceData.get("pocketMoneyType"));
        return map;
    }

    private void popPocketMoneyDialog(TransferResp transferResp, PocketMoneyInfoResp pocketMoneyInfoResp, PocketStatusResp pocketStatusResp) {
        try {
            // Marks the message opened when the status is "Expired View", no info is given, or the
            // order status is not ACTIVE; info without send order info throws here, which is only
            // logged and leaves the message unmarked.
            if (TextUtils.equals(pocketStatusResp.getStatus(), "Expired View") || pocketMoneyInfoResp == null || !TextUtils.equals(pocketMoneyInfoResp.getPocketMoneySendOrderInfo().getStatus(), PocketStatus.ACTIVE.getStatus())) {
                updateMessageExtStatus();
            }
        } catch (Exception e) {
            ChatLogger.logError(e.getMessage());
        }
        // Once created, the dialog is reused until the holder is bound again. Later calls only
        // show it again, and the info, status and transferResp passed to them do not reach it.
        if (pocketMoneyDialog != null) {
            // The fragment manager is stored on the dialog and passed to show in one expression,
            // under the tag "recycleDialog".
            pocketMoneyDialog.show(pocketMoneyDialog.fragmentManager = fragment.requireActivity().getSupportFragmentManager(), "recycleDialog");
        } else {
            // The dialog gets the info, the status, the bubble's sender and this holder's chat id
            // and type.
            PocketMoneyDialog dialog = new PocketMoneyDialog(fragment.requireActivity(), pocketMoneyInfoResp, pocketStatusResp, message.getMessage().getSender(), mChatId, mChatType);
            pocketMoneyDialog = dialog;
            pocketMoneyDialog.onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the local dialog, not the field, so the claim dismisses this instance
                    // even after the field is reset.
                    receivePockMoney(transferResp, dialog);
                }
            };
            pocketMoneyDialog.show(pocketMoneyDialog.fragmentManager = fragment.requireActivity().getSupportFragmentManager(), "recycleDialog");
        }
    }

    // Returns an empty string without info or send order info, the you-received text when the chat
    // id's second segment matches the sender identity, and otherwise the bubble's sender token.
    private String getMessageContent(PocketMoneyInfoResp pocketMoneyInfoResp) {
        if (pocketMoneyInfoResp == null) {
            return "";
        }
        PocketMoneySendOrderInfo pocketMoneySendOrderInfo = pocketMoneyInfoResp.getPocketMoneySendOrderInfo();
        if (pocketMoneySendOrderInfo == null) {
            return "";
        }
        String sendIdentityId = pocketMoneySendOrderInfo.getSendIdentityId();
        if (TextUtils.equals(getRelateObjectId(fragment.getChatId()), sendIdentityId)) {
            return mContext.getString(R.string.you_received_the_pocket_money);
        }
        return message.getMessage().getSender();
    }

    // True when any receiver's consumer id equals the logged-in customer's identity id; a null or
    // empty receiver list gives false, and the argument must not be null.
    private boolean isReceivedPocketMoney(PocketMoneyInfoResp pocketMoneyInfoResp) {
        List<PocketMoneyReceivers> pocketMoneyReceivers = pocketMoneyInfoResp.getPocketMoneyReceivers();
        if (!com.blankj.utilcode.util.CollectionUtils.isEmpty(pocketMoneyReceivers)) {
            for (PocketMoneyReceivers pocketMoneyReceivers1 : pocketMoneyReceivers) {
                String receiverPhone = pocketMoneyReceivers1.getConsumerId();
                if (TextUtils.equals(UserCache.getCustomer().getIdentityId(), receiverPhone)) {
                    return true;
                }
            }
        }
        return false;
    }

    // When the current customer sent a ChatP2P pocket money, opens the detail screen as sender
    // before returning true; null arguments or any other case return false without navigating.
    private boolean isTheSenderPocketMoney(PocketMoneyInfoResp pocketMoneyInfoResp, PocketMoneySendOrderInfo pocketMoneySendOrderInfo) {
        if (pocketMoneyInfoResp == null || pocketMoneySendOrderInfo == null) return false;
        String sendIdentityId = pocketMoneySendOrderInfo.getSendIdentityId();
        if (TextUtils.equals(sendIdentityId, UserCache.getCustomer().getIdentityId()) && TextUtils.equals(pocketMoneySendOrderInfo.getPocketMoneyType(), "ChatP2P")) {
            jumpToPocketMoneyDetail(pocketMoneyInfoResp, true);
            return true;
        }
        return false;
    }

    // Opens the detail screen in receiver mode.
    private void jumpToPocketMoneyDetail(PocketMoneyInfoResp pocketMoneyInfoResp) {
        jumpToPocketMoneyDetail(pocketMoneyInfoResp, false);
    }

    // Passes the info, the sender flag, the chat id and type and, when not empty, the bubble's
    // sender token to the pocket money detail route.
    private void jumpToPocketMoneyDetail(PocketMoneyInfoResp pocketMoneyInfoResp, boolean isSender) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("pocketMoneyInfoResp", pocketMoneyInfoResp);
        bundle.putBoolean("isSender", isSender);
        bundle.putString("chatId", fragment.getChatId());
        bundle.putString("chatType", fragment.chatType);
        String sender = message.getMessage().getSender();
        if (!TextUtils.isEmpty(sender)) {
            bundle.putString("senderUid", sender);
        }
        RouteUtils.route(null, "/chat/pocketMoneyDetail", bundle, null);
    }

    // Returns the second colon-separated segment of the chat id, so "a:b:c" gives "b"; an empty id
    // or one without a colon gives "".
    public String getRelateObjectId(String chatId) {
        String relateObject = "";
        if (TextUtils.isEmpty(chatId)) return relateObject;
        String[] split = chatId.split(":");
        if (split.length < 2) return relateObject;
        relateObject = split[1];
        return relateObject;
    }

    // Decides what a click shows after a successful query: a claimed order opens the detail screen
    // and marks the message opened; the user's own ChatP2P pocket money opens the sender detail
    // without marking; a user already among the receivers opens the detail and marks; anything
    // else shows the claim dialog with a "Normal" status. A result without PocketMoneyInfoResp or
    // send order info does nothing.
    private void openPocketMoney(PocketStatusResp pocketStatusResp, TransferResp transferResp) {
        Object object = pocketStatusResp.getObject();
        if (object instanceof PocketMoneyInfoResp) {
            PocketMoneyInfoResp pocketMoneyInfoResp = (PocketMoneyInfoResp) object;
            PocketMoneySendOrderInfo pocketMoneySendOrderInfo = pocketMoneyInfoResp.getPocketMoneySendOrderInfo();
            if (pocketMoneySendOrderInfo == null) return;
            if (TextUtils.equals(pocketMoneySendOrderInfo.getStatus(), PocketStatus.CLAIMED.getStatus())) {
                jumpToPocketMoneyDetail(pocketMoneyInfoResp);
                updateMessageExtStatus();
                return;
            }
            if (isTheSenderPocketMoney(pocketMoneyInfoResp, pocketMoneySendOrderInfo)) {
                return;
            }
            if (isReceivedPocketMoney(pocketMoneyInfoResp)) {
                jumpToPocketMoneyDetail(pocketMoneyInfoResp);
                updateMessageExtStatus();
            } else {
                PocketStatusResp pocketStatusResp1 = new PocketStatusResp("Normal");
                popPocketMoneyDialog(transferResp, pocketMoneyInfoResp, pocketStatusResp1);
            }
        }
    }
}
