/*
 * Maps each integer message type to a message content class, a view holder class and a pair of
 * send and receive layout resource IDs, so a chat list can turn a type into what it needs to build
 * and inflate a row. One eagerly created instance fills four parallel SparseArrays in its
 * constructor by calling registerMessageViewHolder for a fixed list of view holders. Each view
 * holder's MessageContentType annotation names the content classes it renders, and each content
 * class's MessageType annotation supplies the key. The four lookup methods read those arrays and
 * fall back to unknown-message classes or layouts for any type never registered. Registration
 * keeps the first mapping for a type, so the order of calls in init decides which view holder
 * wins.
 */
package com.huawei.kbz.chat.chat_room.view_holder.manager;

import android.util.Log;
import android.util.SparseArray;

import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.view_holder.AudioMessageContentViewHolder;
import com.huawei.kbz.chat.chat_room.view_holder.BuyAirTimeMessageContentViewHolder;
import com.huawei.kbz.chat.chat_room.view_holder.CardMessageContentViewHolder;
import com.huawei.kbz.chat.chat_room.view_holder.ChatSysInfoMessageContentViewHolder;
import com.huawei.kbz.chat.chat_room.view_holder.CheckNotificationViewHolder;
import com.huawei.kbz.chat.chat_room.view_holder.ContactCardMessageContentViewHolder;
import com.huawei.kbz.chat.chat_room.view_holder.EditMessageContentViewHolder;
import com.huawei.kbz.chat.chat_room.view_holder.FileMessageContentViewHolder;
import com.huawei.kbz.chat.chat_room.view_holder.ForwardMessageContentViewHolder;
import com.huawei.kbz.chat.chat_room.view_holder.ImageMessageContentViewHolder;
import com.huawei.kbz.chat.chat_room.view_holder.LocationMessageContentViewHolder;
import com.huawei.kbz.chat.chat_room.view_holder.MessageContentViewHolder;
import com.huawei.kbz.chat.chat_room.view_holder.OrderInfoMessageContentViewHolder;
import com.huawei.kbz.chat.chat_room.view_holder.PocketMoneyMessageContentViewHolder;
import com.huawei.kbz.chat.chat_room.view_holder.PocketMoneySystemMessageContentViewHolder;
import com.huawei.kbz.chat.chat_room.view_holder.RequestMoneyMessageContentViewHolder;
import com.huawei.kbz.chat.chat_room.view_holder.SystemInfoMessageContentViewHolder;
import com.huawei.kbz.chat.chat_room.view_holder.TextMessageContentViewHolder;
import com.huawei.kbz.chat.chat_room.view_holder.TransactionInfoMessageContentViewHolder;
import com.huawei.kbz.chat.chat_room.view_holder.TransferMessageContentViewHolder;
import com.huawei.kbz.chat.chat_room.view_holder.UnkownMessageContentViewHolder;
import com.huawei.kbz.chat.chat_room.view_holder.VideoMessageContentViewHolder;
import com.huawei.kbz.chat.chat_room.view_holder.VoiceMessageContentViewHolder;
import com.huawei.kbz.chat.message.customize.UnknownMessageContent;
import com.huawei.kbz.chat.view_holder.DownloadMssageContentViewHolder;
import com.huawei.kbz.chat.view_holder.MiniProgramShareMessageViewHolder;
import com.huawei.kbz.chat.view_holder.OfficialArticleShareViewHolder;
import com.huawei.kbz.chat.view_holder.ShopMallLinkMessageContentViewHolder;
import com.huawei.kbz.chat.view_holder.ShopMallMessageContentViewHolder;

import annotation.MessageContentType;

import annotation.MessageType;

/**
 * 消息view holder 管理类，负责消息类型的注册与查找
 *
 */
public class MsgViewHolderManager {
    /**
     * Log tag used when a type that is already registered is registered again.
     */
    private static final String TAG = "MsgViewHolderManager";

    /**
     * Created when the class is initialized, so init has already registered every built-in view
     * holder before getInstance can hand the instance out.
     */
    private static MsgViewHolderManager instance = new MsgViewHolderManager();

    /**
     * MessageContentViewHolder元数据列表，通过annotation获取
     */
    private SparseArray<Class<? extends MessageContentViewHolder>> messageViewHolders;
    /**
     * MessageContent元数据列表，通过annotation获取
     */
    private SparseArray<Class<? extends MessageContent>> messageContents;

    /**
     * Send-side layout resource ID per message type; it is written in the same step as the other
     * three arrays, so all four share the same keys.
     */
    private SparseArray<Integer> messageSendLayoutRes;

    /**
     * 接收消息布局ID
     */
    private SparseArray<Integer> messageReceiveLayoutRes;

    /**
     * All four arrays must exist before init runs, because each registration writes to every one
     * of them.
     */
    private MsgViewHolderManager() {
        messageViewHolders = new SparseArray<>();
        messageContents = new SparseArray<>();
        messageSendLayoutRes = new SparseArray<>();
        messageReceiveLayoutRes = new SparseArray<>();
        init();
    }

    public static MsgViewHolderManager getInstance() {
        return instance;
    }

    /**
     * Each call registers one view holder under every content type its annotation lists. Because a
     * type that is already mapped is skipped, moving a line earlier here can change which view
     * holder a shared type gets.
     */
    private void init() {
        // 注册文本
        registerMessageViewHolder(TextMessageContentViewHolder.class, R.layout.conversation_item_text_send, R.layout.conversation_item_text_receive);
        // Card, order, system, transaction and download rows pass the same receive layout for both
        // arguments, so they look alike whether sent or received.
        registerMessageViewHolder(CardMessageContentViewHolder.class, R.layout.conversation_item_card_receive, R.layout.conversation_item_card_receive);
        registerMessageViewHolder(OrderInfoMessageContentViewHolder.class, R.layout.conversation_item_order_info_receive, R.layout.conversation_item_order_info_receive);
        registerMessageViewHolder(SystemInfoMessageContentViewHolder.class, R.layout.conversation_item_sys_info_receive, R.layout.conversation_item_sys_info_receive);
        registerMessageViewHolder(TransactionInfoMessageContentViewHolder.class, R.layout.conversation_item_trans_info_receive_new, R.layout.conversation_item_trans_info_receive_new);
        registerMessageViewHolder(DownloadMssageContentViewHolder.class, R.layout.conversation_item_download_info_receive, R.layout.conversation_item_download_info_receive);
        registerMessageViewHolder(ShopMallMessageContentViewHolder.class, R.layout.conversation_item_product_send, R.layout.conversation_item_product_receive);
        registerMessageViewHolder(ShopMallLinkMessageContentViewHolder.class, R.layout.conversation_item_product_link, R.layout.conversation_item_product_link);

        registerMessageViewHolder(ChatSysInfoMessageContentViewHolder.class, R.layout.conversation_item_chat_sys_info_receive, R.layout.conversation_item_chat_sys_info_receive);
        // 注册联系人名片
        registerMessageViewHolder(ContactCardMessageContentViewHolder.class, R.layout.conversation_item_contact_card, R.layout.conversation_item_contact_card_recv);
        // 注册公众号
        registerMessageViewHolder(OfficialArticleShareViewHolder.class, R.layout.conversation_item_article_share_card_send, R.layout.conversation_item_article_share_card_recv);
        // 检测通知
        registerMessageViewHolder(CheckNotificationViewHolder.class, R.layout.conversation_item_check_notification_layout, R.layout.conversation_item_check_notification_layout);

        // 注册小程序
        registerMessageViewHolder(MiniProgramShareMessageViewHolder.class, R.layout.conversation_item_miniprogram_card_send, R.layout.conversation_item_miniprogram_card_recv);
        //register image
        registerMessageViewHolder(ImageMessageContentViewHolder.class, R.layout.conversation_item_image_message, R.layout.conversation_item_image_message);
        //file
        registerMessageViewHolder(FileMessageContentViewHolder.class, R.layout.conversation_item_file_message, R.layout.conversation_item_file_receiver_message);
        //transfer message
        registerMessageViewHolder(TransferMessageContentViewHolder.class, R.layout.conversation_item_send_transfer_message, R.layout.conversation_item_receive_transfer_message);
        //request money message
        registerMessageViewHolder(RequestMoneyMessageContentViewHolder.class, R.layout.conversation_item_send_request_money_message, R.layout.conversation_item_receive_request_money_message);
        //voice message
        registerMessageViewHolder(VoiceMessageContentViewHolder.class, R.layout.conversation_item_voice_message_new, R.layout.conversation_item_voice_message_new);
        //video message
        registerMessageViewHolder(VideoMessageContentViewHolder.class, R.layout.conversation_item_video_message, R.layout.conversation_item_video_message);
        //Audio_file message
        registerMessageViewHolder(AudioMessageContentViewHolder.class, R.layout.conversation_item_audio_message, R.layout.conversation_item_audio_message);
        //buy AirTimeMessage
        registerMessageViewHolder(BuyAirTimeMessageContentViewHolder.class, R.layout.conversation_item_buy_airtime_message, R.layout.conversation_item_buy_airtime_message_receive);
        //pocket money
        registerMessageViewHolder(PocketMoneyMessageContentViewHolder.class, R.layout.conversation_item_send_pocket_money_message, R.layout.conversation_item_receive_pocket_money_message);
        //pocket money system info
        registerMessageViewHolder(PocketMoneySystemMessageContentViewHolder.class, R.layout.conversation_item_chat_pocket_sys_info_receive, R.layout.conversation_item_chat_pocket_sys_info_receive);
        //location
        registerMessageViewHolder(LocationMessageContentViewHolder.class, R.layout.conversation_item_chat_location_message, R.layout.conversation_item_chat_location_message_receive);
        // forward
        registerMessageViewHolder(ForwardMessageContentViewHolder.class, R.layout.conversation_item_chat_forward_message, R.layout.conversation_item_chat_forward_message);
        // edit message
        registerMessageViewHolder(EditMessageContentViewHolder.class, R.layout.conversation_item_edit_text_send, R.layout.conversation_item_edit_text_receive);
    }

    /**
     * 通过消息类型获取对应消息内容类型
     *
     */
    public Class<? extends MessageContent> getMessageContent(int type) {
        // An unregistered type, for example a number that no annotated content class declares,
        // maps to UnknownMessageContent instead of null, so callers need no null check.
        Class<? extends MessageContent> contentClass = messageContents.get(type);
        if (contentClass == null) {
            return UnknownMessageContent.class;
        }
        return contentClass;
    }

    /**
     * 通过消息类型获取对应的viewHolder
     *
     */
    public Class<? extends MessageContentViewHolder> getMessageContentViewHolder(
            int type) {
        // Same fallback pattern: an unregistered type yields UnkownMessageContentViewHolder, which
        // together with the unknown layouts below gives a complete unknown row.
        Class<? extends MessageContentViewHolder> viewHolderClass = messageViewHolders.get(type);
        if (viewHolderClass == null) {
            return UnkownMessageContentViewHolder.class;
        }
        return viewHolderClass;
    }

    /**
     * 自己发送的消息布局ID
     *
     */
    public int sendLayoutResId(int type) {
        // SparseArray.get returns null for a missing key, so the boxed Integer is checked before
        // unboxing; a registered 0 is returned as 0, not replaced by the fallback.
        Integer resId = messageSendLayoutRes.get(type);
        if (resId == null) {
            resId = R.layout.conversation_item_unknown_send;
        }
        return resId;
    }

    /**
     * 接收的消息布局ID
     *
     */
    public int receiveLayoutResId(int type) {
        // Mirrors sendLayoutResId, with the unknown receive layout as the fallback.
        Integer resId = messageReceiveLayoutRes.get(type);
        if (resId == null) {
            resId = R.layout.conversation_item_unknown_receive;
        }
        return resId;
    }

    /**
     * 注册消息内容类型、消息内容布局、消息内容viewHolder
     */
    public void registerMessageViewHolder(
            Class<? extends MessageContentViewHolder> viewHolderClass, int sendLayoutResId,
            int receiveLayoutResId) {
        // The annotation is read by reflection at run time, so it is found only if
        // MessageContentType is retained at run time. When it is absent, the call fails fast with
        // IllegalArgumentException.
        MessageContentType msgContentType = viewHolderClass.getAnnotation(MessageContentType.class);
        if (msgContentType == null) {
            throw new IllegalArgumentException(
                    "the message content viewHolder must be annotated with MessageContentType");
        }

        // Only the case where both IDs are 0 is rejected. A single 0 is accepted and stored as it
        // is: registering (layoutA, 0) makes receiveLayoutResId return 0 for those types.
        if (sendLayoutResId == 0 && receiveLayoutResId == 0) {
            throw new IllegalArgumentException("must set message content viewHolder layout ");
        }

        // One view holder can serve several content classes, and each one is keyed by the type
        // number from its own MessageType annotation.
        for (Class<? extends MessageContent> clazz : msgContentType.value()) {
            MessageType msgType = clazz.getAnnotation(MessageType.class);
            //不允许重复添加类型
            if (messageViewHolders.get(msgType.type()) == null) {
                // All four entries are written together so they stay in step; a later registration
                // of the same type only logs and keeps the first one.
                messageContents.put(msgType.type(), clazz);
                messageViewHolders.put(msgType.type(), viewHolderClass);
                messageSendLayoutRes.put(msgType.type(), sendLayoutResId);
                messageReceiveLayoutRes.put(msgType.type(), receiveLayoutResId);
            } else {
                // The message names the view holder being rejected, not the type or the view
                // holder already registered.
                Log.e(TAG,
                        "re-register message view holder " + viewHolderClass.getSimpleName());
            }
        }
    }
}
