/*
 * Stores one chat message as a Room row in message_info_table and converts incoming CYMessage
 * objects into that row. Building from a CYMessage draws a generated primary key. updateFromClient
 * then copies ids, sender, time, status, reply and revoke data, and encodeMessageContent maps the
 * wire type to a numeric content type plus a string payload. updateFromClient can run again on an
 * existing object to refresh its metadata without touching the stored content. The @Ignore fields
 * are not persisted by Room, so rows read back from the database carry them as null until they are
 * set again.
 */
package com.huawei.kbz.chat.chat_room.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.blankj.utilcode.util.GsonUtils;
import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.constant.Config.MessageType;
import com.huawei.kbz.chat.message.customize.CardMessageContent;
import com.belrebex.chat.CYMessage;
import com.belrebex.chat.message.CYOfficialEssayVo;
import com.belrebex.chat.message.CYOfficialRecordVo;
import com.belrebex.chat.message.CYReplyVo;

import app.im.ImManager;

import app.chat.core.ChatUtils;

import app.official.essay.OfficialEssayData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Entity(
        tableName = "message_info_table",
        indices = {
                @Index(value = "message_client_id", unique = true),
        }
)
public class MessageInfo implements Serializable {
    // Primary key. The CYMessage constructor fills it from ChatUtils.generateRandomId, while the
    // String constructor takes it from the caller.
    @ColumnInfo(name = "message_info_id")
    @PrimaryKey
    @NonNull
    private String messageInfoId;

    // Backed by a unique index, so the table holds at most one row per client message id. It is
    // set from CYMessage.getMessageId.
    @ColumnInfo(name = "message_client_id")
    private long messageClientId;

    @ColumnInfo(name = "owner_chat_info_id")
    private String ownerChatInfoId;

    @ColumnInfo(name = "message_time")
    private long messageTime;

    @ColumnInfo(name = "sender")
    private String sender;

    @ColumnInfo(name = "message_content")
    private String messageContent;

    @ColumnInfo(name = "message_content_type")
    private int messageContentType;

    // Set to 0 when the sender id equals ImManager's connectToken and 1 otherwise; see
    // updateFromClient.
    @ColumnInfo(name = "message_direction")
    private int messageDirection;

    @ColumnInfo(name = "message_status")
    private int messageStatus;

    @ColumnInfo(name = "smile_message_info")
    private String smileMessage;

    @ColumnInfo(name = "custom_extra")
    private String customExtra;

    // Kept only in memory. It holds either a JSON-wrapped revoke text or the raw custom data, and
    // UiMessage passes it to decodeRevokeMessage when it is non-empty.
    @Ignore
    private String revokeMessage;

    @ColumnInfo(name = "message_ext_status")
    private String messageExtStatus;

    @ColumnInfo(name = "original_conversation_id")
    private String originalConversationId;

    @ColumnInfo(name = "source_ext")
    private String sourceExt;

    @Ignore
    private CYReplyVo cyReplyVo;

    // The last CYMessage applied by updateFromClient, kept only in memory.
    @Ignore
    private CYMessage cyMessage;

    public MessageInfo(@NonNull String messageInfoId) {
        this.messageInfoId = messageInfoId;
    }

    // The primary key comes from ChatUtils.generateRandomId, not from the CYMessage. Identity
    // across rebuilds therefore rests on messageClientId.
    public MessageInfo(@NonNull CYMessage cyMessage) {
        messageInfoId = ChatUtils.generateRandomId();
        init(cyMessage);
    }


    // updateFromClient runs first so that cyMessage and the metadata fields are in place.
    // encodeMessageContent then sets the content type and payload, which updateFromClient never
    // writes.
    private void init(@NonNull CYMessage cyMessage) {
        this.updateFromClient(cyMessage);
        encodeMessageContent(cyMessage);
    }

    // Refreshes the metadata, reply and revoke fields from a client message. It leaves
    // messageInfoId, messageContent and messageContentType as they were.
    public void updateFromClient(CYMessage cyMessage) {
        this.cyMessage = cyMessage;
        updateMessageStatus(cyMessage);
        updateReply(cyMessage);
        // A non-empty revoke text is wrapped in a RevokeMessage and stored as JSON. Otherwise the
        // raw custom data is used, and it may be null.
        if (cyMessage.messageVo.getTextVo() != null && !TextUtils.isEmpty(cyMessage.messageVo.getTextVo().getRevokeText())) {
            RevokeMessage revokeMessage = new RevokeMessage();
            revokeMessage.setRevokeText(cyMessage.messageVo.getTextVo().getRevokeText());
            this.setRevokeMessage(GsonUtils.toJson(revokeMessage));
        } else {
            this.revokeMessage = cyMessage.getCustomData();
        }
        this.messageClientId = cyMessage.getMessageId();
        this.customExtra = cyMessage.getCustomData();
        this.ownerChatInfoId = cyMessage.getCid();
        this.sender = cyMessage.getSendId();
        this.messageTime = cyMessage.getSendTime();
        this.sourceExt = cyMessage.getSourceExt();
        // TextUtils.equals treats two nulls as equal, so a null sender id with a null token also
        // yields direction 0.
        this.messageDirection = TextUtils.equals(cyMessage.getSendId(), ImManager.getInstance().connectToken) ? 0 : 1;

    }

    // Null custom data becomes an empty string here, unlike the unknown-type path, which stores
    // null as it is.
    private void setCustomerContent(CYMessage cyMessage) {
        setMessageContent(cyMessage.getCustomData() == null ? "" : cyMessage.getCustomData());
    }

    private void updateMessageStatus(CYMessage msg) {
        this.messageStatus = ChatUtils.getMessageStatusCode(msg);
    }

    // Reads the reply from the custom data JSON. A missing reply or any parse exception leaves an
    // earlier cyReplyVo in place, since nothing here clears it.
    public void updateReply(CYMessage msg) {
        try {
            String replyInfo = msg.getCustomData();
            if (!TextUtils.isEmpty(replyInfo)) {
                ExtraInfo extra = GsonUtils.fromJson(replyInfo, ExtraInfo.class);
                if (extra.getReply() != null) {
                    setCyReplyVo(extra.getReply());
                }
            }
        } catch (Exception ignore) {

        }
    }

    // Maps the wire type to a local type code and payload: 0 with raw custom data for unknown
    // types, 1 for text, 26 for edits, 99 for chat-system text, and the enum's local code for the
    // listed rich types. Official records end with the card content's own type.
    public void encodeMessageContent(CYMessage message) {
        MessageType messageType = MessageType.fromId(message.getType());
        // MessageType.fromId yields null for ids it does not know. Such messages keep their raw
        // custom data, possibly null.
        if (messageType == null) {
            setMessageContentType(0);
            setMessageContent(message.getCustomData());
            return;
        }
        switch (messageType) {
            case TEXT:
                setMessageContentType(1);
                setMessageContent(message.getMessage() == null ? "" : message.getMessage());
                break;
            case EDIT_MESSAGE:
                setMessageContentType(26);
                setMessageContent(message.getMessage() == null ? "" : message.getMessage());
                break;
            case ORDER:
            case SYSTEM:
            case PRODUCT:
            case IMAGE:
            case VOICE:
            case LOCATION:
            case POCKETMONEY_SYS:
            case POCKETMONEY:
            case FILE:
            case VIDEO:
            case TRANSACTION:
            case DOWNLOAD:
            case TRANSFER:
            case REQUEST_MONEY:
            case BUY_AIRTIME:
            case CONTACT_CARD:
            case FORWARD:
            case SHARE_OFFICAL_CARD:
            case AUDIO:
            case CHECK_NOTIFICATION_CARD:
            case SHARE_MINI_PROGRAM:{
                setMessageContentType(messageType.getLocalCode());
                setCustomerContent(message);
                break;
            }
            case CHAT_SYSTEM:
                setMessageContentType(99);
                setMessageContent(message.getMessage() == null ? "" : message.getMessage());
                break;
            // Type 2 is written first. If the record or its essay list is null, nothing else runs
            // and messageContent keeps whatever it held before, which is null on a new object.
            case OFFICIAL:
                setMessageContentType(2);
                CYOfficialRecordVo cardVo = message.getOfficialRecord();
                List<OfficialEssayData> list = new ArrayList<>();
                if (cardVo != null && cardVo.getEssayVos() != null) {
                    for (int i = 0; i < cardVo.getEssayVos().size(); i++) {
                        CYOfficialEssayVo cyOfficialEssayVo = cardVo.getEssayVos().get(i);
                        // Essays in state 1 are dropped. The first essay that is kept gets the
                        // 16 cover; the rest get the 1 cover.
                        if (cyOfficialEssayVo.getState() != 1) {
                            String url;
                            // The check is on the output list, not on i. With essay states 1, 0,
                            // 0, the essay at index 1 gets cover_16 and the one at index 2 gets
                            // cover_1.
                            if (list.isEmpty()) {
                                url = cyOfficialEssayVo.getCover_16();
                            } else {
                                url = cyOfficialEssayVo.getCover_1();
                            }
                            list.add(new OfficialEssayData(cyOfficialEssayVo, url));
                        }
                    }
                    CardMessageContent cardMessageContent = new CardMessageContent();
                    cardMessageContent.setContentList(list);
                    // parsingMessageContent overwrites the type 2 set above with the card
                    // content's own type and stores the card's encoded form.
                    parsingMessageContent(cardMessageContent);
                }
            break;
            default:
                setMessageContentType(0);
                setMessageContent(message.getCustomData());
                break;
        }
    }

    // Copies ten persisted fields from the wrapped MessageInfo of uiMsg. smileMessage,
    // messageExtStatus, originalConversationId, sourceExt and the three in-memory fields keep
    // their current values.
    public void updateFromUiMessage(UiMessage uiMsg) {
        this.messageInfoId = uiMsg.getMessage().messageInfoId;
        this.messageClientId = uiMsg.getMessage().messageClientId;
        this.ownerChatInfoId = uiMsg.getMessage().ownerChatInfoId;
        this.messageTime = uiMsg.getMessage().messageTime;
        this.sender = uiMsg.getMessage().sender;
        this.messageContent = uiMsg.getMessage().messageContent;
        this.messageContentType = uiMsg.getMessage().messageContentType;
        this.messageDirection = uiMsg.getMessage().messageDirection;
        this.messageStatus = uiMsg.getMessage().messageStatus;
        this.customExtra = uiMsg.getMessage().customExtra;
    }

    public String getCustomExtra() {
        return customExtra;
    }

    public CYMessage getCyMessage() {
        return cyMessage;
    }

    public CYReplyVo getCyReplyVo() {
        return cyReplyVo;
    }

    public long getMessageClientId() {
        return messageClientId;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public int getMessageContentType() {
        return messageContentType;
    }

    public int getMessageDirection() {
        return messageDirection;
    }

    public String getMessageExtStatus() {
        return messageExtStatus;
    }

    @NonNull
    public String getMessageInfoId() {
        return messageInfoId;
    }

    public int getMessageStatus() {
        return messageStatus;
    }

    public long getMessageTime() {
        return messageTime;
    }

    public String getOriginalConversationId() {
        return originalConversationId;
    }

    public String getOwnerChatInfoId() {
        return ownerChatInfoId;
    }

    public String getRevokeMessage() {
        return revokeMessage;
    }

    public String getSender() {
        return sender;
    }

    public String getSmileMessage() {
        return smileMessage;
    }

    public String getSourceExt() {
        return sourceExt;
    }

    // Both values come from the content object, so its type replaces any code set earlier.
    // Official cards use this, and UiMessage uses it after a content refresh.
    public void parsingMessageContent(MessageContent content) {
        messageContentType = content.getMessageContentType();
        messageContent = content.encode();
    }

    public void setCustomExtra(String customExtra) {
        this.customExtra = customExtra;
    }

    public void setCyMessage(CYMessage cyMessage) {
        this.cyMessage = cyMessage;
    }

    public void setCyReplyVo(CYReplyVo cyReplyVo) {
        this.cyReplyVo = cyReplyVo;
    }

    public void setMessageClientId(long messageClientId) {
        this.messageClientId = messageClientId;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public void setMessageContentType(int messageContentType) {
        this.messageContentType = messageContentType;
    }

    public void setMessageDirection(int messageDirection) {
        this.messageDirection = messageDirection;
    }

    public void setMessageExtStatus(String messageExtStatus) {
        this.messageExtStatus = messageExtStatus;
    }

    public void setMessageInfoId(@NonNull String messageInfoId) {
        this.messageInfoId = messageInfoId;
    }

    public void setMessageStatus(int messageStatus) {
        this.messageStatus = messageStatus;
    }

    public void setMessageTime(long messageTime) {
        this.messageTime = messageTime;
    }

    public void setOriginalConversationId(String originalConversationId) {
        this.originalConversationId = originalConversationId;
    }

    public void setOwnerChatInfoId(String ownerChatInfoId) {
        this.ownerChatInfoId = ownerChatInfoId;
    }

    public void setRevokeMessage(String revokeMessage) {
        this.revokeMessage = revokeMessage;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public void setSmileMessage(String smileMessage) {
        this.smileMessage = smileMessage;
    }

    public void setSourceExt(String sourceExt) {
        this.sourceExt = sourceExt;
    }
}
