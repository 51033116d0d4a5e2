/*
 * Builds one chat message from a decoded wire record, an offline record, a group or
 * customer-service message carrying an encoded record, or a stored DBMessage row, and turns it
 * back into a row. The sources fill different fields. setFromOffline, setGroupMessage and
 * setFromBusiness set id, sender and time, and the last two then decode their payload and call
 * setFromNet for type, name, title, content and extra. Each time setFromNet or setFromDb runs,
 * parseExtra reads the custom extra JSON into the one typed object that matches the message type.
 * Sequence ids for locally made messages come from a static counter shared by all instances.
 */
package com.belrebex.base.model;

import android.text.TextUtils;

import com.belrebex.base.db.entity.DBMessage;
import com.belrebex.chat.message.CYFileVo;
import com.belrebex.chat.message.CYImageVo;
import com.belrebex.chat.message.CYMultiVo;
import com.belrebex.chat.message.CYOfficialRecordVo;
import com.belrebex.chat.message.CYTextVo;
import com.belrebex.chat.message.CYVideoVo;
import com.belrebex.chat.message.CYVoiceVo;
import com.belrebex.protocol.customerservicestruct.BusinessChatMsg;
import com.belrebex.protocol.groupstruct.GroupMsgInfo;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.nio.charset.StandardCharsets;

import account.AccountManager;
import codec.ProtoCodec;
import packet.model.ImMessageData;
import packet.model.OfflineMsgRecord;

/**
 * One chat message as the client keeps it: the fields of the wire record, the send state, and the
 * typed extra (text, image, voice, video, file, forwarded messages or official record) read from
 * the custom extra JSON by message type.
 */
public class MessageVo {

    /**
     * The type values parseExtra knows; any other type, such as the 999 used by getSystemMsg, gets
     * no typed extra.
     */
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_IMAGE = 2;
    public static final int TYPE_VOICE = 3;
    public static final int TYPE_VIDEO = 4;
    public static final int TYPE_FILE = 5;
    public static final int TYPE_MULTI = 6;
    public static final int TYPE_OFFICIAL_RECORD = 25;

    private static final Gson GSON_EXPOSE = new GsonBuilder().disableHtmlEscaping().excludeFieldsWithoutExposeAnnotation().create();

    /**
     * The last id handed out by getRealSeqId, shared by all instances and guarded by that static
     * synchronized method's class lock.
     */
    private static long lastSeqId;

    private String cid;
    private int converType;
    private long messageId;
    private long seqId;
    private String sendId;
    private String name;
    private String toName;
    private String bizId;
    private long sendTime;
    private int type;
    private int status;
    private String title;
    private String content;
    private String customExtra;
    private int groupMsgType;
    private boolean needBack;
    private int unreadCount;
    public boolean isRead;
    public boolean isReadSuccess;
    public String sourceExt;

    private CYTextVo textVo;
    private CYImageVo imageVo;
    private CYVoiceVo voiceVo;
    private CYVideoVo videoVo;
    private CYFileVo fileVo;
    private CYMultiVo multiVo;
    private CYOfficialRecordVo officialRecordVo;

    public MessageVo() {
    }

    public MessageVo(int converType) {
        this.converType = converType;
    }

    public MessageVo(int converType, int type) {
        this.converType = converType;
        this.type = type;
    }

    /**
     * A new sequence id from the server clock, never equal to or below the last one given.
     */
    public static synchronized long getRealSeqId() {
        long seqId = AccountManager.getInstance().getServerTime();
        // Example: if the server time is 1000 and the last id was 1000, the result is 1001, and a
        // later call still at 1000 gives 1002. Ids therefore rise strictly even when calls fall
        // within the same clock value or the clock goes back.
        if (seqId <= lastSeqId) {
            seqId = lastSeqId + 1;
        }
        lastSeqId = seqId;
        return seqId;
    }

    /**
     * A group system line (type 999) with the given text; its message id is its sequence id.
     */
    public static MessageVo getSystemMsg(String cid, String content) {
        // Conversation type 1, message type 999. Copying the fresh sequence id into the message id
        // means two system lines made one after another never share an id.
        MessageVo vo = new MessageVo(1, 999);
        vo.setCid(cid);
        vo.setSeqId(getRealSeqId());
        vo.setMessageId(vo.getSeqId());
        // The send time comes from getCurrentTime, not from the server time used for the sequence
        // id.
        vo.setSendTime(AccountManager.getInstance().getCurrentTime());
        vo.setContent(content);
        vo.setTitle(content);
        return vo;
    }

    /** The multi extra with each forwarded message whole ({"messageVo":{…}}), as the forward row reads it. */
    public static String toJsonMulti(CYMultiVo multiVo) {
        // A plain Gson writes every field, not only the @Expose ones the parser in parseExtra
        // reads.
        return new Gson().toJson(multiVo);
    }

    /**
     * Fills the message from a decoded wire record.
     */
    public void setFromNet(ImMessageData data) {
        // Leaves cid, message id, sender and time untouched; setGroupMessage and setFromBusiness
        // set those from their envelope before calling here.
        seqId = data.seqId;
        type = data.type;
        name = data.userName;
        title = data.title;
        // Missing content becomes an empty string, while a missing extra stays null, which
        // parseExtra skips.
        content = data.content == null ? "" : new String(data.content, StandardCharsets.UTF_8);
        customExtra = data.extra == null ? null : new String(data.extra, StandardCharsets.UTF_8);
        // Must run after type and customExtra are set, because parseExtra chooses the target class
        // by type.
        parseExtra();
    }

    /**
     * Takes id, sender, time and receipt flag of an offline record, and its conversation: the peer,
     * as a pushed message has it (the sender, or the receiver of one the user sent).
     */
    public void setFromOffline(OfflineMsgRecord record) {
        // fromId must be non-null, since equals is called on it. Example: with the user signed in
        // as A, a record from A to B and a record from B to A both get cid B.
        cid = record.fromId.equals(AccountManager.getInstance().getUserId()) ? record.toId : record.fromId;
        messageId = record.msgId;
        sendId = record.fromId;
        sendTime = record.offset;
        needBack = record.enabled;
    }

    /**
     * Takes id, sender, time, receipt flag and unread count of a group message; the payload is the
     * encoded wire record.
     */
    public void setGroupMessage(GroupMsgInfo info, String cid) {
        this.cid = cid;
        messageId = info.getMsgId();
        sendId = info.getFromUserId();
        sendTime = info.getSendTime();
        needBack = info.getNeedFeedBack();
        unreadCount = info.getUnreadCount();
        ImMessageData data = new ImMessageData();
        // If the payload is null or does not decode, setFromNet is not called, so the message
        // keeps only these envelope fields and has no type, content or extra.
        if (info.getMessage() != null && ProtoCodec.decode(info.getMessage(), data)) {
            setFromNet(data);
        }
    }

    /**
     * Takes id, sender and time of a customer-service message; the payload is the encoded wire
     * record.
     */
    public void setFromBusiness(BusinessChatMsg msg) {
        // Unlike setGroupMessage, this sets no cid, receipt flag or unread count.
        messageId = msg.getMsgId();
        sendId = msg.getFromUserId();
        sendTime = msg.getSendTime();
        ImMessageData data = new ImMessageData();
        if (msg.getMessage() != null && ProtoCodec.decode(msg.getMessage(), data)) {
            setFromNet(data);
        }
    }

    public void setFromDb(DBMessage db) {
        messageId = db.getMid();
        converType = db.getConverType();
        String dbCid = db.getCid();
        String prefix = String.valueOf(converType);
        // Stored cids carry the conversation type in front (see getFromDb), so that prefix is
        // removed. Example: converType 2 with stored cid "2100" gives "100"; a stored cid that
        // does not start with "2" is kept as it is.
        cid = dbCid != null && dbCid.startsWith(prefix) ? dbCid.substring(prefix.length()) : dbCid;
        sendId = db.getUid();
        name = db.getName();
        toName = db.getToName();
        type = db.getType();
        status = db.getStatus();
        sendTime = db.getTime();
        seqId = db.getSeqId();
        title = db.getTitle();
        content = db.getContent();
        customExtra = db.getCustomExtra();
        sourceExt = db.getSourceExt();
        bizId = db.getBizId();
        groupMsgType = db.getGroupMsgType();
        needBack = db.getNeedBack();
        isRead = db.getIsRead();
        isReadSuccess = db.getIsReadSuccess();
        unreadCount = db.getUnreadcount();
        parseExtra();
    }

    /**
     * The row to store; its cid is the conversation type followed by the conversation id, as the
     * message queries look it up.
     */
    public DBMessage getFromDb() {
        // converType + cid joins a number and a string, so converType 1 and cid "abc" give "1abc".
        return new DBMessage(messageId, converType + cid, converType, sendId, name, toName, type, status, sendTime,
                seqId, title, content, customExtra, sourceExt, bizId, groupMsgType, needBack, isRead, isReadSuccess,
                unreadCount);
    }

    /**
     * Sets only the field for the current type; fields for other types keep any earlier value.
     */
    private void parseExtra() {
        // A null or empty extra leaves every typed field as it was.
        if (TextUtils.isEmpty(customExtra)) {
            return;
        }
        try {
            switch (type) {
                case TYPE_TEXT:
                    textVo = GSON_EXPOSE.fromJson(customExtra, CYTextVo.class);
                    break;
                case TYPE_IMAGE:
                    imageVo = GSON_EXPOSE.fromJson(customExtra, CYImageVo.class);
                    break;
                case TYPE_VOICE:
                    voiceVo = GSON_EXPOSE.fromJson(customExtra, CYVoiceVo.class);
                    break;
                case TYPE_VIDEO:
                    videoVo = GSON_EXPOSE.fromJson(customExtra, CYVideoVo.class);
                    break;
                case TYPE_FILE:
                    fileVo = GSON_EXPOSE.fromJson(customExtra, CYFileVo.class);
                    break;
                case TYPE_MULTI:
                    multiVo = GSON_EXPOSE.fromJson(customExtra, CYMultiVo.class);
                    break;
                case TYPE_OFFICIAL_RECORD:
                    // A fresh plain Gson fills all fields of CYOfficialRecordVo, not only the
                    // @Expose ones.
                    officialRecordVo = new Gson().fromJson(customExtra, CYOfficialRecordVo.class);
                    break;
                default:
                    break;
            }
        } catch (RuntimeException e) {
            // an extra that does not parse leaves the message without its typed part
        }
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public int getConverType() {
        return converType;
    }

    /**
     * Sets converType, which getFromDb puts in front of the stored cid, even though the method
     * name differs from the field name.
     */
    public void setConversationType(int converType) {
        this.converType = converType;
    }

    public long getMessageId() {
        return messageId;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    public long getSeqId() {
        return seqId;
    }

    public void setSeqId(long seqId) {
        this.seqId = seqId;
    }

    public String getSendId() {
        return sendId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSendId(String sendId) {
        this.sendId = sendId;
    }

    public String getName() {
        return name;
    }

    public String getToName() {
        return toName;
    }

    public String getBizId() {
        return bizId;
    }

    public long getSendTime() {
        return sendTime;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCustomExtra() {
        return customExtra;
    }

    /**
     * Does not re-run parseExtra; the typed fields change only through their own setters or the
     * next setFromNet or setFromDb.
     */
    public void setCustomExtra(String customExtra) {
        this.customExtra = customExtra;
    }

    public int getGroupMsgType() {
        return groupMsgType;
    }

    public void setGroupMsgType(int groupMsgType) {
        this.groupMsgType = groupMsgType;
    }

    public boolean isNeedBack() {
        return needBack;
    }

    public void setNeedBack(boolean needBack) {
        this.needBack = needBack;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public boolean getIsRead() {
        return isRead;
    }

    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }

    public boolean getIsReadSuccess() {
        return isReadSuccess;
    }

    public String getSourceExt() {
        return sourceExt;
    }

    public CYTextVo getTextVo() {
        return textVo;
    }

    /**
     * Setting a typed object does not update customExtra, so getFromDb stores the old extra unless
     * that is set as well.
     */
    public void setTextVo(CYTextVo textVo) {
        this.textVo = textVo;
    }

    public CYImageVo getImageVo() {
        return imageVo;
    }

    public CYVoiceVo getVoiceVo() {
        return voiceVo;
    }

    public CYVideoVo getVideoVo() {
        return videoVo;
    }

    public CYFileVo getFileVo() {
        return fileVo;
    }

    public CYMultiVo getMultiVo() {
        return multiVo;
    }

    public CYOfficialRecordVo getOfficialRecordVo() {
        return officialRecordVo;
    }

    public void setImageVo(CYImageVo imageVo) {
        this.imageVo = imageVo;
    }

    public void setVoiceVo(CYVoiceVo voiceVo) {
        this.voiceVo = voiceVo;
    }

    public void setVideoVo(CYVideoVo videoVo) {
        this.videoVo = videoVo;
    }

    public void setFileVo(CYFileVo fileVo) {
        this.fileVo = fileVo;
    }

    public void setMultiVo(CYMultiVo multiVo) {
        this.multiVo = multiVo;
    }
}
