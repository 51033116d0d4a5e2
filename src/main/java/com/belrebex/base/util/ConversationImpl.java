package com.belrebex.base.util;

import android.text.TextUtils;

import androidx.camera.core.impl.utils.h;
import androidx.camera.core.impl.utils.i_2;

import task.AsyncRunner;

import chat.message.IntResultHandler;
import chat.message.LongPairCallbackHandler;
import chat.message.LongPairResultHandler;
import chat.message.SingleChatSender;

import packet.model.AccountPacket;
import packet.model.ImMessageData;
import packet.model.LargePacket;
import packet.model.OfflineMsgRecord;
import packet.model.RevokeInfo;
import packet.model.TaggedPacket;

import app.api.MainThreadTask;
import app.message.MessageTask;
import app.engine.launch.EventTask;
import app.net.FileHelper;
import app.net.GsonUtils;
import app.net.StackTraceUtils;

import groupsync.BooleanHolder;

import account.AccountManager;

import task.DispatchTask;

import codec.ProtoCodec;

import com.huawei.astp.garsarex.ui.w_2;
import com.drarivo.base.component.aace.handler.AaceHandler;
import com.belrebex.R;
import com.belrebex.base.db.entity.DbConversation;
import com.belrebex.base.db.entity.DbSingle;
import com.belrebex.base.db.manager.DatabaseManager;
import com.belrebex.base.model.CYSmileMessage;
import com.belrebex.base.model.GroupVo;
import com.belrebex.base.model.ImAtInfo;
import com.belrebex.base.model.MessageVo;
import com.belrebex.protocol.groupstruct.BlackUserInfo;
import com.belrebex.base.model.RevokeMessageVo;
import com.belrebex.chat.CYCallback;
import com.belrebex.chat.CYClient;
import com.belrebex.chat.CYConversation;
import com.belrebex.chat.CYMessage;
import com.belrebex.chat.message.CYAtVo;
import com.belrebex.chat.message.CYFileVo;
import com.belrebex.chat.message.CYImageVo;
import com.belrebex.chat.message.CYMultiVo;
import com.belrebex.chat.message.CYTextVo;
import com.belrebex.chat.message.CYVideoVo;
import com.belrebex.chat.message.CYVoiceVo;
import com.belrebex.protocol.customerservice.ClearUnreadCountCallback;
import com.belrebex.protocol.customerservice.CustomerServiceKFClient;
import com.belrebex.protocol.customerservice.SendMsgToUserCallback;
import com.belrebex.protocol.customerservicestruct.BusinessChatMsg;
import com.belrebex.protocol.customerservicestruct.ChatInfo;
import com.belrebex.protocol.groupchat.AckReadMsgCallback;
import com.belrebex.protocol.groupchat.GetGroupBlackListCallback;
import com.belrebex.protocol.groupchat.GroupChatClient;
import com.belrebex.protocol.groupchat.SendMsgCallback;
import com.belrebex.protocol.groupchat.SetGroupBlackListCallback;
import com.belrebex.protocol.groupstruct.AckGroupMsg;
import com.belrebex.protocol.groupstruct.GroupMsgInfo;
import com.belrebex.protocol.offlinemsg.ClearGroupMsgCallback;
import com.belrebex.protocol.offlinemsg.ClearGroupUnreadCountCallback;
import com.belrebex.protocol.offlinemsg.ClearSingleMsgCallback;
import com.belrebex.protocol.offlinemsg.ClearSingleUnreadCountCallback;
import com.belrebex.protocol.offlinemsg.DelGroupMsgCallback;
import com.belrebex.protocol.offlinemsg.DelSingleMsgCallback;
import com.belrebex.protocol.offlinemsg.OfflineMsgClient;
import com.belrebex.protocol.servicenum.LeaveMsgServiceNumCallback;
import com.belrebex.protocol.servicenum.ServiceNumClient;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ConversationImpl implements Comparable<ConversationImpl> {
    public static final String TAG = "ConversationImpl";

    String cid;
    int conversationType;
    private boolean isMute;
    private boolean isBlack;
    private String name = "";
    private int unreadCount;
    private int unreadEssayCount;
    private boolean isTop;
    private MessageVo lastMessage;
    private MessageVo lastEssayMessage;
    private String draft;
    private boolean isAt;
    private long lastPullMid;
    private CYConversation.CYConversationMsgType messageType;
    private String token;
    private long lastModifyTime;
    public long lastMid;
    private boolean isRead = true;
    private String avatarUrl = "";
    private boolean canSetDND = false;
    public String chatBackgroud; //聊天背景的路径
    private String businessId;
    private long clearEssayCountTime;

    private int officialType;

    public ConversationImpl() {
    }


    public ConversationImpl(String cid, int conversationType) {
        this.cid = cid;
        this.conversationType = conversationType;
    }

    private ImMessageData getImMsg(MessageVo messageVo) {
        ImMessageData imMessageData = new ImMessageData();
        imMessageData.seqId = messageVo.getSeqId();
        if (messageVo.getContent() == null) {
            messageVo.setContent("");
        }
        imMessageData.content = messageVo.getContent().getBytes();
        imMessageData.type = messageVo.getType();
        imMessageData.title = messageVo.getTitle();
        imMessageData.userName = TextUtils.isEmpty(messageVo.getName()) ? AccountManager.getInstance().getUserName() : messageVo.getName();
        if (!TextUtils.isEmpty(messageVo.getCustomExtra())) {
            imMessageData.extra = messageVo.getCustomExtra().getBytes();
        }
        if (conversationType == CYConversation.CYConversationType.Chat.ordinal() || conversationType == CYConversation.CYConversationType.CustomerService.ordinal()) {
            imMessageData.receiverName = name;
        }

        //群聊加入@信息
        if (conversationType == CYConversation.CYConversationType.GroupChat.ordinal() && messageVo.getTextVo() != null) {
            ImAtInfo imAtInfo;
            if (!TextUtils.isEmpty(imMessageData.atInfo)) {
                imAtInfo = GsonUtils.fromJson(imMessageData.atInfo, ImAtInfo.class);
            } else {
                imAtInfo = new ImAtInfo();
            }
            imAtInfo.isAtAll = messageVo.getTextVo().isAtAll();
            imAtInfo.atVos = messageVo.getTextVo().getAtVos();
            imMessageData.atInfo = GsonUtils.toJson(imAtInfo);

        }

        if (messageVo.getTextVo() != null && messageVo.getTextVo().getReply() != null) {
            ImAtInfo imAtInfo;
            if (!TextUtils.isEmpty(imMessageData.atInfo)) {
                imAtInfo = GsonUtils.fromJson(imMessageData.atInfo, ImAtInfo.class);
            } else {
                imAtInfo = new ImAtInfo();
            }
            imAtInfo.replyVo = messageVo.getTextVo().getReply();
            imMessageData.atInfo = GsonUtils.toJson(imAtInfo);
        }
        ImLog.w(TAG, "getImMsg userName:" + imMessageData.userName);
        return imMessageData;
    }

    private void send(final MessageVo messageVo, final SendMessageCallback callback) {
        ImLog.w(TAG, "send msgId:" + messageVo.getMessageId() + " msg cid:" + cid + " title:" + messageVo
                .getTitle() + " send imMsg name:" + messageVo.getName() + " conversationType:" + conversationType + " customExtra:" + messageVo.getCustomExtra());
        if (conversationType == CYConversation.CYConversationType.Official.ordinal()) {
            String officialCid = messageVo.getCid();
            ImLog.w(TAG, "send official msgId:" + messageVo.getMessageId() + " msg cid:" + officialCid + " title:" + messageVo
                    .getTitle());
            if (officialCid.startsWith("sn")) {
                try {
                    long srvId = Long.parseLong(officialCid.substring(2));
                    ImLog.w(TAG, "send official srvId:" + srvId);
                    String content = messageVo.getTitle();
                    int msgType = 0;
                    //根据消息类型转换为子类json传上去
                    if (messageVo.getType() == 2 && messageVo.getImageVo() != null) {
                        msgType = 1;
                        content = GsonUtils.toJson(messageVo.getImageVo());
                        ImLog.w(TAG, "send official image msg srvId:" + srvId + " content:" + content);
                    }

                    ServiceNumClient.get().async_leaveMsgServiceNum(srvId, content, msgType, new LeaveMsgServiceNumCallback() {
                        @Override
                        public void process(int __retcode, final long sendTime, String reason) {

                            final long msgId = genMsgId(sendTime);
                            handleRet(messageVo, __retcode, msgId, sendTime, 0, callback);
                            ImLog.w(TAG, "send official srvId:" + srvId + " __retcode:" + __retcode + " msgId:" + msgId + " sendTime:" + sendTime + " errMsg:" + reason);
                        }
                    });
                } catch (Exception e) {

                }
            }

            return;
        }
        final ImMessageData imMsg = getImMsg(messageVo);

        if (conversationType == CYConversation.CYConversationType.Chat.ordinal()) {
            final byte[] data = ProtoCodec.encode(imMsg);
            SingleChatSender.getInstance().sendMsg(cid, 1, data, messageVo.isNeedBack(), token, new LongPairCallbackHandler() {
                @Override
                public void process(int __retcode, final long msgId, final long sendTime) {
                    handleRet(messageVo, __retcode, msgId, sendTime, 0, callback);
                }
            });
        } else if (conversationType == CYConversation.CYConversationType.GroupChat.ordinal()) {
            final byte[] data = ProtoCodec.encode(imMsg);
            GroupChatClient.get().async_sendMsg(Long.valueOf(cid), 1, data, messageVo.isNeedBack(), new SendMsgCallback() {
                @Override
                public void process(int __retcode, final long msgId, final long sendTime, int unreadType) {
                    handleRet(messageVo, __retcode, msgId, sendTime, unreadType, callback);
                }
            });

        } else if (conversationType == CYConversation.CYConversationType.CustomerService.ordinal()) {
            if (CYClient.getInstance().isCustomServiceB()) {
                ArrayList<String> ids = CustomManagerImp.getInstance().getCurrentBusinessIds();
                if ((ids == null || ids.size() == 0 || TextUtils.isEmpty(ids.get(0)))) {
                    handleRet(messageVo, -1, 0, 0, 0, callback);
                    return;
                }
                imMsg.targetId = getBusinessId();
                final byte[] data = ProtoCodec.encode(imMsg);

                ImLog.w(TAG, "send isCustomServiceB name:" + imMsg.userName);

                CustomerServiceKFClient.get().async_sendMsgToUser(getBusinessId(), cid, data, new SendMsgToUserCallback() {
                    @Override
                    public void process(int __retcode, long msgId, long sendTime) {
                        handleRet(messageVo, __retcode, msgId, sendTime, 0, callback);
                    }
                });

            } else {
                imMsg.targetId = cid;
                ImLog.w(TAG, "send isCustomServiceC name:" + imMsg.userName);

                final byte[] data = ProtoCodec.encode(imMsg);
                AaceHandler handler = SingleChatSender.getInstance();
                String assistantCid = cid;
                LongPairResultHandler resultHandler = new LongPairResultHandler() {
                    @Override
                    public void process(int __retcode, final long msgId, final long sendTime) {
                        handleRet(messageVo, __retcode, msgId, sendTime, 0, callback);
                    }
                };
                //手动序列化请求参数
                ProtoCodec codec = new ProtoCodec();
                int size = ProtoCodec.sizeOfString(assistantCid) + 4;
                long value = 1;
                size = ProtoCodec.varintSize(value) + size;
                size = ProtoCodec.sizeOfBytes(data) + size + 1;
                byte[] buffer = new byte[ProtoCodec.varintSize(value) + size];
                androidx.camera.core.k1_2.d(codec, buffer, (byte) 4, (byte) 3, assistantCid);
                codec.putByte((byte) 2);
                codec.putLong(1);
                codec.putByte((byte) 8);
                codec.putBytes(data);
                codec.putByte((byte) 2);
                codec.putLong(1);
                handler.asyncCall("SingleChat", "sendAsstMsg", buffer, resultHandler, 10000, true);

            }
        }

    }

    private void handleRet(final MessageVo messageVo, final int __retcode, final long msgId, final long sendTime, final int groupUnreadType, final SendMessageCallback callback) {

        CyHandlers.postMain(() -> {
            final long messageId = messageVo.getMessageId();

            ImLog.w(TAG, "handleRet retCode:" + __retcode + " id:" + messageId + "  status:" + messageVo
                    .getStatus() + " msgId:" + msgId + " sendTime:" + sendTime + " unreadCount:" + groupUnreadType);
            if (__retcode == 0) {
                messageVo.setMessageId(msgId);
                messageVo.setSendTime(sendTime);
                messageVo.setStatus(CYMessage.Status.SUCCESS.ordinal());
                if (groupUnreadType > 0) {
                    messageVo.setUnreadCount(groupUnreadType);
                }
                DatabaseManager.getInstance().getMessageManager().refresh(messageId, messageVo);
                if (callback != null) {
                    callback.onSuccess(messageId, messageVo);
                }

            } else {
                messageVo.setStatus(CYMessage.Status.FAIL.ordinal());
                DatabaseManager.getInstance().getMessageManager().refresh(messageVo);
                if (callback != null) {
                    callback.onError(messageVo, __retcode, CYCommonUtils.getImError(__retcode));
                }
            }
            setLastMessage(messageVo);

            ChatManagerImpl.getInstance().refreshGroup(ConversationImpl.this);
        });
    }

    private long getMsgId() {
        long msgId = AccountManager.getInstance().getServerTime();
        while (set.contains(msgId)) {
            msgId++;
        }
        set.add(msgId);
        return msgId;
    }

    private long genMsgId(long sendTime) {
        long msgId = (sendTime / 1000) << 31;
        while (set.contains(msgId)) {
            msgId++;
        }
        set.add(msgId);
        return msgId;
    }

    private Set<Long> set = new HashSet<>();

    private static void markSendFailed(MessageVo messageVo, SendMessageCallback callback) {
        messageVo.setStatus(CYMessage.Status.FAIL.ordinal());
        DatabaseManager.getInstance().getMessageManager().refresh(messageVo);
        if (callback != null) {
            callback.onError(messageVo, -1, "exceed max file length");
        }
    }

    private static void markSendFlagged(MessageVo messageVo, SendMessageCallback callback, boolean[] videoError) {
        messageVo.setStatus(CYMessage.Status.FAIL.ordinal());
        DatabaseManager.getInstance().getMessageManager().refresh(messageVo);
        if (callback != null) {
            videoError[0] = true;
            callback.onError(messageVo, -1, "exceed max file length");
        }
    }

    private static void markSendFlaggedPic(MessageVo messageVo, SendMessageCallback callback, boolean[] videoError, boolean[] picError) {
        messageVo.setStatus(CYMessage.Status.FAIL.ordinal());
        DatabaseManager.getInstance().getMessageManager().refresh(messageVo);
        if (callback != null && !videoError[0]) {
            picError[0] = true;
            callback.onError(messageVo, -1, "exceed max file length");
        }
    }

    private static void markSendFailedQuiet(MessageVo messageVo, SendMessageCallback callback) {
        messageVo.setStatus(CYMessage.Status.FAIL.ordinal());
        DatabaseManager.getInstance().getMessageManager().refresh(messageVo);
        if (callback != null) {
            callback.onError(messageVo, -1, "exceed max file length");
        }
    }

    private static void markSendFailedSilent(MessageVo messageVo, SendMessageCallback callback) {
        messageVo.setStatus(CYMessage.Status.FAIL.ordinal());
        DatabaseManager.getInstance().getMessageManager().refresh(messageVo);
        if (callback != null) {
            callback.onError(messageVo, -1, "exceed max file length");
        }
    }

    public void sendMessage(final MessageVo messageVo, final SendMessageCallback callback) {
        ImLog.w(TAG, "sendMessage msgId:" + messageVo.getMessageId() + " cid：" + cid + " name:" + name + " title:" + messageVo
                .getTitle() + " conversationType:" + conversationType + " fileSize:" + (messageVo.getFileVo() == null ? "null" : messageVo.getFileVo().getFileSize()));

        final long msgId = getMsgId();
        if (messageVo.getMessageId() == 0) {
            messageVo.setMessageId(genMsgId(msgId));   //生成msgId和seqId
            messageVo.setSeqId(msgId);
        }
        messageVo.setStatus(CYMessage.Status.INPROGRESS.ordinal());
        messageVo.setSendTime(msgId);
        messageVo.setCid(cid);

        DatabaseManager.getInstance().getMessageManager().refresh(messageVo);

        setLastMessage(messageVo);

        ChatManagerImpl.getInstance().refreshGroup(this);
        if (callback != null) {
            callback.onAttached(messageVo);
        }
        if (messageVo.getType() == 1 && messageVo.getTextVo() == null) { //修复文字的扩展信息
            messageVo.setTextVo(new CYTextVo());
        }
        if (messageVo.getTextVo() != null) {
            CYTextVo cyTextVo = messageVo.getTextVo();
            cyTextVo.setSourceExt(messageVo.sourceExt);
            messageVo.setCustomExtra(CYCommonUtils.toJsonExpose(cyTextVo));
        }
        if (messageVo.getImageVo() != null) {
            final CYImageVo cyImageVo = messageVo.getImageVo();
            cyImageVo.setSourceExt(messageVo.sourceExt);
            if (TextUtils.isEmpty(cyImageVo.getUrl())) {
                boolean ret = !TextUtils.isEmpty(cyImageVo.getPath()) && new File(cyImageVo.getPath()).exists();
                if (ret) {
                    final String filePath = cyImageVo.getPath();
                    ImLog.w(TAG, "sendMessage file path imageVo.getPath:" + filePath);
                    if (FileHelper.getFileSize(new File(filePath)) > FileManager.MAX_FILE_SIZE) {
                        CyHandlers.postMain(new androidx.constraintlayout.motion.widget.a(messageVo, callback, 4));
                    } else {
                        FileManager.getInstance().uploadFile(filePath, new CYCallback<String>() {
                            @Override
                            public void onSuccess(final String fileUrl) {
                                ImLog.w(TAG, "sendMessage async_upload __retcode: fileUrl:" + fileUrl);
                                if (!TextUtils.isEmpty(fileUrl)) {
                                    cyImageVo.setUrl(fileUrl);
                                    messageVo.setCustomExtra(CYCommonUtils.toJsonExpose(cyImageVo));
                                    send(messageVo, callback);
                                }
                            }

                            @Override
                            public void onFail(final int __retcode, final String reason) {
                                ImLog.w(TAG, "sendMessage async_upload __retcode:" + __retcode + " errorMsg:" + reason);
                                messageVo.setStatus(CYMessage.Status.FAIL.ordinal());
                                DatabaseManager.getInstance().getMessageManager().refresh(messageVo);
                                if (callback != null) {
                                    callback.onError(messageVo, __retcode, reason);
                                }
                            }
                        });
                    }
                } else {
                    messageVo.setStatus(CYMessage.Status.FAIL.ordinal());
                    DatabaseManager.getInstance().getMessageManager().refresh(messageVo);
                    if (callback != null) {
                        callback.onError(messageVo, -1, CYClient.getInstance().getContext().getString(R.string.pic_not_exist));
                    }
                }
                return;
            } else {
                messageVo.setCustomExtra(CYCommonUtils.toJsonExpose(cyImageVo));

            }
        }
        if (messageVo.getFileVo() != null) {
            final CYFileVo cyFileVo = messageVo.getFileVo();
            cyFileVo.setSourceExt(messageVo.sourceExt);
            if (TextUtils.isEmpty(cyFileVo.getUrl())) {
                boolean ret =  !TextUtils.isEmpty(cyFileVo.getPath()) && new File(cyFileVo.getPath()).exists();
                if (ret) {
                    final String filePath = cyFileVo.getPath();
                    ImLog.w(TAG, "sendMessage file path fileVo.getPath:" + filePath);
                    if (FileHelper.getFileSize(new File(filePath)) > FileManager.MAX_FILE_SIZE) {
                        CyHandlers.postMain(new MainThreadTask(messageVo, callback, 3));
                    } else {
                        FileManager.getInstance().uploadFile(filePath, new CYCallback<String>() {
                            @Override
                            public void onSuccess(final String fileUrl) {
                                ImLog.w(TAG, "sendMessage async_upload : fileUrl:" + fileUrl);
                                cyFileVo.setUrl(fileUrl);
                                messageVo.setCustomExtra(CYCommonUtils.toJsonExpose(cyFileVo));
                                send(messageVo, callback);
                            }

                            @Override
                            public void onFail(final int __retcode, final String reason) {
                                ImLog.w(TAG, "sendMessage async_upload __retcode:" + __retcode + " reason:" + reason);
                                messageVo.setStatus(CYMessage.Status.FAIL.ordinal());
                                DatabaseManager.getInstance().getMessageManager().refresh(messageVo);
                                if (callback != null) {
                                    callback.onError(messageVo, __retcode, reason);
                                }
                            }
                        });
                    }
                } else {
                    messageVo.setStatus(CYMessage.Status.FAIL.ordinal());
                    DatabaseManager.getInstance().getMessageManager().refresh(messageVo);
                    if (callback != null) {
                        callback.onError(messageVo, -1, CYClient.getInstance().getContext().getString(R.string.file_not_exist));
                    }
                }
                return;
            } else {
                messageVo.setCustomExtra(CYCommonUtils.toJsonExpose(cyFileVo));

            }
        }
        if (messageVo.getMultiVo() != null) {
            CYMultiVo cyMultiVo = messageVo.getMultiVo();
            cyMultiVo.setSourceExt(messageVo.sourceExt);
            messageVo.setCustomExtra(MessageVo.toJsonMulti(cyMultiVo));

        }
        if (messageVo.getVoiceVo() != null) {
            CYVoiceVo cyVoiceVo = messageVo.getVoiceVo();
            cyVoiceVo.setSourceExt(messageVo.sourceExt);
            if (TextUtils.isEmpty(cyVoiceVo.getUrl())) {
                boolean ret =  !TextUtils.isEmpty(cyVoiceVo.getPath()) && new File(cyVoiceVo.getPath()).exists();
                if (ret) {
                    final String filePath = cyVoiceVo.getPath();
                    ImLog.w(TAG, "sendMessage file path voiceVo.getPath:" + filePath);
                    if (FileHelper.getFileSize(new File(filePath)) > FileManager.MAX_FILE_SIZE) {
                        CyHandlers.postMain(new DispatchTask(messageVo, callback, 4));
                    } else {
                        FileManager.getInstance().uploadFile(filePath, new CYCallback<String>() {
                            @Override
                            public void onSuccess(final String fileUrl) {
                                ImLog.w(TAG, "sendMessage async_upload __retcode: fileUrl:" + fileUrl);
                                if (!TextUtils.isEmpty(fileUrl)) {
                                    cyVoiceVo.setUrl(fileUrl);
                                    messageVo.setCustomExtra(CYCommonUtils.toJsonExpose(cyVoiceVo));
                                    send(messageVo, callback);
                                }
                            }

                            @Override
                            public void onFail(final int __retcode, final String reason) {
                                ImLog.w(TAG, "sendMessage async_upload __retcode:" + __retcode + " errorMsg:" + reason);
                                messageVo.setStatus(CYMessage.Status.FAIL.ordinal());
                                DatabaseManager.getInstance().getMessageManager().refresh(messageVo);
                                if (callback != null) {
                                    callback.onError(messageVo, __retcode, reason);
                                }
                            }
                        });
                    }
                } else {
                    messageVo.setStatus(CYMessage.Status.FAIL.ordinal());
                    DatabaseManager.getInstance().getMessageManager().refresh(messageVo);
                    if (callback != null) {
                        callback.onError(messageVo, -1, CYClient.getInstance().getContext().getString(R.string.file_not_exist));
                    }
                }
                return;
            } else {
                messageVo.setCustomExtra(CYCommonUtils.toJsonExpose(cyVoiceVo));

            }
        }
        if (messageVo.getVideoVo() != null) {
            final CYVideoVo cyVideoVo = messageVo.getVideoVo();
            cyVideoVo.setSourceExt(messageVo.sourceExt);
            if (TextUtils.isEmpty(cyVideoVo.getUrl())) {
                boolean videoRet =  !TextUtils.isEmpty(cyVideoVo.getPath()) && new File(cyVideoVo.getPath()).exists();
                if (videoRet) {
                    final String filePath = cyVideoVo.getPath();
                    final boolean[] videoUploadRet = {false};
                    final boolean[] picUploadRet = {false};

                    final boolean[] videoRetError = {false};


                    final boolean[] picRetError = {false};

                    ImLog.w(TAG, "sendMessage file path videoVo.getPath:" + filePath);
                    if (FileHelper.getFileSize(new File(filePath)) > FileManager.MAX_FILE_SIZE) {
                        CyHandlers.postMain(new EventTask(messageVo, callback, 2, videoRetError));
                        return;
                    } else {
                        FileManager.getInstance().uploadFile(filePath, new CYCallback<String>() {
                            @Override
                            public void onSuccess(final String fileUrl) {
                                ImLog.w(TAG, "sendMessage async_upload __retcode: fileUrl:" + fileUrl);
                                if (!TextUtils.isEmpty(fileUrl)) {
                                    cyVideoVo.setUrl(fileUrl);
                                    messageVo.setCustomExtra(CYCommonUtils.toJsonExpose(cyVideoVo));
                                    videoUploadRet[0] = true;
                                    if (picUploadRet[0]) {
                                        send(messageVo, callback);
                                    }
                                }
                            }

                            @Override
                            public void onFail(final int __retcode, final String reason) {
                                ImLog.w(TAG, "sendMessage async_upload __retcode:" + __retcode + " errorMsg:" + reason);
                                messageVo.setStatus(CYMessage.Status.FAIL.ordinal());
                                DatabaseManager.getInstance().getMessageManager().refresh(messageVo);
                                if (callback != null) {
                                    videoRetError[0] = true;
                                    callback.onError(messageVo, __retcode, reason);
                                }
                            }
                        });
                    }

                    final String picPath = cyVideoVo.getPicPath();
                    ImLog.w(TAG, "sendMessage file path videoVo.getPicPath:" + picPath);
                    if (FileHelper.getFileSize(new File(picPath)) > FileManager.MAX_FILE_SIZE) {
                        CyHandlers.postMain(new MessageTask(messageVo, callback, videoRetError, picRetError, 1));
                    } else {
                        FileManager.getInstance().uploadFile(picPath, new CYCallback<String>() {
                            @Override
                            public void onSuccess(final String fileUrl) {
                                ImLog.w(TAG, "sendMessage async_upload __retcode: fileUrl:" + fileUrl);
                                if (!TextUtils.isEmpty(fileUrl)) {
                                    cyVideoVo.setPictureUrl(fileUrl);
                                    messageVo.setCustomExtra(CYCommonUtils.toJsonExpose(cyVideoVo));
                                    picUploadRet[0] = true;
                                    if (videoUploadRet[0]) {
                                        send(messageVo, callback);
                                    }
                                }
                            }

                            @Override
                            public void onFail(final int __retcode, final String reason) {
                                ImLog.w(TAG, "sendMessage async_upload __retcode:" + __retcode + " errorMsg:" + reason);
                                messageVo.setStatus(CYMessage.Status.FAIL.ordinal());
                                DatabaseManager.getInstance().getMessageManager().refresh(messageVo);
                                if (callback != null && !videoRetError[0]) {
                                    picRetError[0] = true;
                                    callback.onError(messageVo, __retcode, reason);
                                }
                            }
                        });
                    }

                } else {
                    messageVo.setStatus(CYMessage.Status.FAIL.ordinal());
                    DatabaseManager.getInstance().getMessageManager().refresh(messageVo);
                    if (callback != null) {
                        callback.onError(messageVo, -1, CYClient.getInstance().getContext().getString(R.string.file_not_exist));
                    }
                }
                return;
            } else {
                messageVo.setCustomExtra(CYCommonUtils.toJsonExpose(cyVideoVo));
            }
        }

        if (messageVo.getTextVo() == null && messageVo.getImageVo() == null && messageVo.getFileVo() == null
                && messageVo.getMultiVo() == null && messageVo.getVoiceVo() == null
                && messageVo.getVideoVo() == null && messageVo.getCustomExtra() == null) {
            CYTextVo textVo = new CYTextVo();
            textVo.setSourceExt(messageVo.sourceExt);
            messageVo.setTextVo(textVo);
            messageVo.setCustomExtra(CYCommonUtils.toJsonExpose(textVo));
        }

        send(messageVo, callback);
    }

    private void sendSingleRead(List<MessageVo> unreadMessages) {
        if (unreadMessages.size() == 0) {
            return;
        }
        List<Long> toUserIds = new ArrayList<Long>();
        for (MessageVo messageVo : unreadMessages) {
            toUserIds.add(messageVo.getMessageId());
            messageVo.setIsRead(true);
        }

        AaceHandler handler = SingleChatSender.getInstance();
        String chatCid = cid;
        IntResultHandler resultHandler = new IntResultHandler() {
            @Override
            public void process(int __retcode) {
                if (__retcode == 0) {
                    for (MessageVo m : unreadMessages) {
                        m.isReadSuccess = true;
                        ImLog.w(TAG, "SingleChatClient.get().async_ackReadMsg-RP:" + m.getMessageId() + " seqId:" + m.getSeqId() + " cid:" + m.getCid() + " type:" + m.getType() + " title:" + m.getTitle() + " isRead:" + m.getIsRead() + " isrReadSuccess:" + m.getIsReadSuccess());
                    }
                } else {
                    ImLog.w(TAG, "SingleChatClient.get().async_ackReadMsg-E");
                    for (MessageVo m : unreadMessages) {
                        m.isReadSuccess = false;
                    }
                }
                DatabaseManager.getInstance().getMessageManager().refreshFromRead(unreadMessages, false);
                refreshDb(unreadMessages);
            }
        };
        //手动序列化请求参数
        ProtoCodec codec = new ProtoCodec();
        int size = ProtoCodec.sizeOfString(chatCid) + 4;
        size = ProtoCodec.varintSize(toUserIds.size()) + size;
        int index = 0;
        for (int i = 0; i < toUserIds.size(); i++) {
            size = h.a(toUserIds.get(i), size);
        }
        byte[] buffer = new byte[size];
        androidx.camera.core.k1_2.d(codec, buffer, (byte) 2, (byte) 3, chatCid);
        codec.putByte((byte) 4);
        codec.putByte((byte) 2);
        codec.putLong(toUserIds.size());
        //每次写入一个id并返回下一个下标
        for (; index < toUserIds.size(); index = i_2.a(toUserIds.get(index), codec, index, 1)) {
        }
        handler.asyncCall("SingleChat", "ackReadMsg", buffer, resultHandler, 10000, true);
    }

    private void sendGroupRead(List<MessageVo> unreadMessages) {
        if (unreadMessages.size() == 0) {
            return;
        }
        List<AckGroupMsg> toUserIds = new ArrayList<AckGroupMsg>();
        List<Long> msgIds = new ArrayList<Long>();
        for (MessageVo messageVo : unreadMessages) {
            AckGroupMsg msg = new AckGroupMsg();
            msg.setMsgId(messageVo.getMessageId());
            msg.setUserId(messageVo.getSendId());
            msg.setGroupId(Long.valueOf(cid));
            toUserIds.add(msg);
            msgIds.add(messageVo.getMessageId());
            messageVo.setIsRead(true);
        }
        GroupChatClient.get().async_ackReadMsg(Long.parseLong(cid), msgIds, new AckReadMsgCallback() {
            @Override
            public void process(int __retcode) {
                if (__retcode == 0) {
                    for (MessageVo m : unreadMessages) {
                        m.isReadSuccess = true;
                        ImLog.w(TAG, "GroupChatClient.get().async_ackReadMsg-RP:" + m.getMessageId() + " seqId:" + m.getSeqId() + " cid:" + m.getCid() + " type:" + m.getType() + " title:" + m.getTitle() + " isRead:" + m.getIsRead() + " isrReadSuccess:" + m.getIsReadSuccess());
                    }
                } else {
                    ImLog.w(TAG, "GroupChatClient.get().async_ackReadMsg-E");

                    for (MessageVo m : unreadMessages) {
                        m.isReadSuccess = false;
                    }
                }
                DatabaseManager.getInstance().getMessageManager().refreshFromRead(unreadMessages, false);
                refreshDb(unreadMessages);
            }
        });
    }

    public void updateAvatarUrl(String url) {
        setAvatarUrl(url);
        DatabaseManager.getInstance().getConversationManager().refresh(this);
        ChatManagerImpl.getInstance().notifyClient();
    }

    public void syncRead() {
        DatabaseManager.getInstance().getConversationManager().refresh(this);
        ChatManagerImpl.getInstance().notifyClient();
    }

    //撤回操作
    public void revoke(final MessageVo messageVo, final com.belrebex.chat.CYCallback<CYMessage> callback) {
        RevokeInfo revokeInfo = new RevokeInfo();
        revokeInfo.revokeId = messageVo.getMessageId();
        revokeInfo.revokeName = AccountManager.getInstance().getUserName();
        revokeInfo.sendRevokeId = messageVo.getSendId();
        revokeInfo.sendRevokeName = messageVo.getName();

        ImLog.w(TAG, "revoke->setRevokeText-api:" + "-messageVo.getMessageId()" + messageVo.getMessageId() + "-messageVo.getTitle()" + messageVo.getTitle());
        if (conversationType == CYConversation.CYConversationType.Chat.ordinal()) {
            //自己撤回,文字需保存一份
            ImLog.w(TAG, "revoke->SingleChatClient.get().async_sendMsgMT_REVOKE:" + "-messageVo.getMessageId()" + messageVo.getMessageId() + "-messageVo.getTitle()" + messageVo.getTitle());
            SingleChatSender.getInstance().sendMsg(cid, 6, ProtoCodec.encode(revokeInfo), false, "", new LongPairCallbackHandler() {
                @Override
                public void process(int __retcode, long msgId, long sendTime) {
                    androidx.appcompat.widget.a.d("revoke->SingleChatClient.get().async_sendMsgMT_REVOKE:-callbackRet", __retcode, TAG);
                    if (CYCommonUtils.handleIMCode(__retcode, callback)) {
                        handleRevoke(messageVo, callback);
                    }
                }
            });
        } else if (conversationType == CYConversation.CYConversationType.GroupChat.ordinal()) {
            ImLog.w(TAG, "revoke->GroupChatClient.get().async_sendMsgMT_REVOKE:" + "-messageVo.getMessageId()" + messageVo.getMessageId() + "-messageVo.getTitle()" + messageVo.getTitle());
            GroupChatClient.get().async_sendMsg(Long.valueOf(cid), 6, ProtoCodec.encode(revokeInfo), false, new SendMsgCallback() {
                @Override
                public void process(int __retcode, long msgId, long sendTime, int unreadType) {
                    androidx.appcompat.widget.a.d("revoke->GroupChatClient.get().async_sendMsgMT_REVOKE:-callbackRet", __retcode, TAG);
                    if (CYCommonUtils.handleIMCode(__retcode, callback)) {
                        handleRevoke(messageVo, callback);
                    }
                }
            });
        }
    }

    private void handleRevoke(MessageVo messageVo, final com.belrebex.chat.CYCallback<CYMessage> callback) {
        if (messageVo.getType() == 1) {
            if (messageVo.getTextVo() == null) {
                messageVo.setTextVo(new CYTextVo());
            }
            ImLog.w(TAG, "handleRevoke->setRevokeText:" + "-messageVo.getMessageId()" + messageVo.getMessageId() + "-messageVo.getTitle()" + messageVo.getTitle());
            messageVo.getTextVo().setRevokeText(messageVo.getTitle());   //保存原本的内容

            messageVo.getTextVo().setRevokeTime(messageVo.getSendTime());   //保存撤回消息的时间
        }
        messageVo.setType(999);
        messageVo.setContent(CYCommonUtils.getRevokeContent(AccountManager.getInstance().getUserId(),
                AccountManager.getInstance().getUserName(),
                messageVo.getSendId(),
                messageVo.getName()));
        DatabaseManager.getInstance().getMessageManager().refresh(messageVo);
        if (lastMessage != null && lastMessage.getMessageId() == messageVo.getMessageId()) {
            setLastMessage(messageVo);
            DatabaseManager.getInstance().getConversationManager().refresh(this);
            ChatManagerImpl.getInstance().notifyClient();
        }
        CYConversation.CYConversationType type = null;
        if (conversationType == CYConversation.CYConversationType.Chat.ordinal()) {
            type = CYConversation.CYConversationType.Chat;
        } else if (conversationType == CYConversation.CYConversationType.GroupChat.ordinal()) {
            type = CYConversation.CYConversationType.GroupChat;
        } else if (conversationType == CYConversation.CYConversationType.CustomerService.ordinal()) {
            type = CYConversation.CYConversationType.CustomerService;
        }
        if (type != null) {
            ChatManagerImpl.getInstance().revokeMessage(messageVo, type);
        }

        CyHandlers.postMain(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onSuccess(new CYMessage(messageVo));
                }
            }
        });
    }

    public void sendExtSmileMessage(final long favid, final int type, final String name, boolean status, final CYCallback<CYSmileMessage> onReceiveListener) {
        if (!com.blankj.utilcode.util.NetworkUtils.isConnected()) {
            onReceiveListener.onFail(-1, "net exception");
            return;
        }
        AccountPacket accountPacket = new AccountPacket();
        accountPacket.msgId = getMsgId();
        accountPacket.type = type;
        accountPacket.favId = favid;
        accountPacket.status = status;
        accountPacket.name = name;
        accountPacket.userName = AccountManager.getInstance().getUserName();

        byte[] data = ProtoCodec.encode(accountPacket);

        if (conversationType == CYConversation.CYConversationType.Chat.ordinal()) {
            SingleChatSender.getInstance().sendMsg(cid, 5, data, false, "", new LongPairCallbackHandler() {
                @Override
                public void process(int __retcode, long msgId, long sendTime) {
                    if (__retcode == 0) {
                        accountPacket.msgId = msgId;
                        MessageVo messageVo = CYCommonUtils.getExtMsg(CYConversation.CYConversationType.Chat.ordinal(), accountPacket);
                        messageVo.setSendTime(sendTime);

                        setLastMessage(messageVo);

                        DatabaseManager.getInstance().getMessageManager().refresh(messageVo);

                        DatabaseManager.getInstance().getConversationManager().refresh(ConversationImpl.this);

                        ChatManagerImpl.getInstance().notifyClient();

                        if (onReceiveListener != null) {
                            CyHandlers.postMain(new CyHandlers.DeliverSmileMessageTask(new CYSmileMessage(new CYMessage(messageVo)), onReceiveListener));
                        }
                    } else {
                        CyHandlers.postMain(new CyHandlers.DeliverErrorTask(__retcode, CYCommonUtils.getImError(__retcode), onReceiveListener));
                    }
                }
            });
        } else if (conversationType == CYConversation.CYConversationType.GroupChat.ordinal()) {
            GroupChatClient.get().async_sendMsg(Long.valueOf(cid), 5, data, false, new SendMsgCallback() {
                @Override
                public void process(int __retcode, long msgId, long sendTime, int unreadType) {
                    if (__retcode == 0) {
                        accountPacket.msgId = msgId;

                        MessageVo messageVo = CYCommonUtils.getExtMsg(CYConversation.CYConversationType.GroupChat.ordinal(), accountPacket);
                        messageVo.setSendTime(sendTime);

                        setLastMessage(messageVo);

                        DatabaseManager.getInstance().getMessageManager().refresh(messageVo);

                        DatabaseManager.getInstance().getConversationManager().refresh(ConversationImpl.this);

                        ChatManagerImpl.getInstance().notifyClient();
                        if (onReceiveListener != null) {
                            CyHandlers.postMain(new CyHandlers.DeliverSmileMessageTask(new CYSmileMessage(new CYMessage(messageVo)), onReceiveListener));
                        }
                    } else {
                        CyHandlers.postMain(new CyHandlers.DeliverErrorTask(__retcode, CYCommonUtils.getImError(__retcode), onReceiveListener));
                    }
                }
            });
        }
    }

    //获取群黑名单
    public void getGroupBlackList(final CYCallback<ArrayList<String>> callback) {
        if(!com.blankj.utilcode.util.NetworkUtils.isConnected()) {
            callback.onFail(-1, "net exception");
            return;
        }
        GroupVo groupVo = null;
        try {
            groupVo = GroupManagerImpl.getInstance().getGroup(Long.valueOf(cid));
        } catch (Exception e) {
            callback.onFail(-1, "can not find group");
        }
        if (groupVo == null || groupVo.getGroupToken() == null) {
            callback.onFail(-1, "can not find group");
            return;
        }

        if (conversationType == CYConversation.CYConversationType.GroupChat.ordinal()) {
            String token = groupVo.getGroupToken();
            GroupChatClient.get().async_getGroupBlackList(Long.valueOf(cid), token, new GetGroupBlackListCallback() {
                @Override
                public void process(final int __retcode, final ArrayList<BlackUserInfo> black) {
                    final ArrayList<String> userList = new ArrayList<>();
                    for (BlackUserInfo user : black) {
                        userList.add(user.getUserId());
                    }
                    CyHandlers.postMain(() -> {
                        if (CYCommonUtils.handleIMCode(__retcode, callback)) {
                            callback.onSuccess(userList);
                        }
                    });
                }
            });
        }
    }

    //设置群成员是否被拉入群黑名单
    public void addGroupBlackList(final ArrayList<String> uids, final boolean isAdd, final CYCallback<Integer> callback) {
        if(!com.blankj.utilcode.util.NetworkUtils.isConnected()) {
            callback.onFail(-1, "net exception");
            return;
        }
        if (conversationType == CYConversation.CYConversationType.GroupChat.ordinal()) {
            GroupChatClient.get().async_setGroupBlackList(Long.parseLong(cid), uids, isAdd, new SetGroupBlackListCallback() {
                @Override
                public void process(final int __retcode) {
                    CyHandlers.postMain(() -> {
                        if (CYCommonUtils.handleIMCode(__retcode, callback)) {
                            //群变更黑名单列表
                            MessageVo messageVo = CYCommonUtils.getGroupBlackListChange(
                                    AccountManager.getInstance().getUserName(),
                                    AccountManager.getInstance().getUserId(),
                                    isAdd);
                            messageVo.setCid(cid);
                            messageVo.setConversationType(CYConversation.CYConversationType.GroupChat.ordinal());
                            messageVo.setSeqId(AccountManager.getInstance().getServerTime());
                            DatabaseManager.getInstance().getMessageManager().refresh(messageVo);
                            setLastMessage(messageVo);
                            DatabaseManager.getInstance().getConversationManager().refresh(ConversationImpl.this);
                            ChatManagerImpl.getInstance().notifyClient();

                            callback.onSuccess(__retcode);
                        }
                    });
                }
            });
        }
    }


    //删除消息
    public void deleteMessage(final List<Long> midList, final CYCallback<Void> callback) {
        ArrayList<Long> sendMsg = new ArrayList<>();
        sendMsg.addAll(midList);
        if (conversationType == CYConversation.CYConversationType.Chat.ordinal()) {
            OfflineMsgClient.get().async_delSingleMsg(this.cid, name, sendMsg, new DelSingleMsgCallback() {
                @Override
                public void process(final int __retcode) {
                    if (CYCommonUtils.handleIMCode(__retcode, callback)) {
                        realDeleteMessage(midList);
                        CyHandlers.postMain(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    callback.onSuccess(null);
                                }
                            }
                        });
                    }
                }
            });
        } else if (conversationType == CYConversation.CYConversationType.GroupChat.ordinal()) {
            OfflineMsgClient.get().async_delGroupMsg(Long.valueOf(cid), name, sendMsg, new DelGroupMsgCallback() {
                @Override
                public void process(final int __retcode) {
                    if (CYCommonUtils.handleIMCode(__retcode, callback)) {
                        realDeleteMessage(midList);
                        CyHandlers.postMain(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    callback.onSuccess(null);
                                }
                            }
                        });
                    }
                }
            });
        }
    }

    //删除本地消息
    public void realDeleteMessage(List<Long> midList) {
        List<Long> deleteMidList = new ArrayList<>();
        boolean refresh = false;
        for (int i = midList.size() - 1; i >= 0; i--) {
            long msgId = midList.get(i);
            deleteMidList.add(msgId);
            if (getLastMessage() != null && getLastMessage().getMessageId() == msgId) {  //删除的是最后一条,需更新会话
                refresh = true;

            }
        }

        if (refresh) {
            List<MessageVo> messageVos = DatabaseManager.getInstance().getMessageManager().queryByCid(conversationType, cid, midList.size() + 1);
            boolean update = false;
            for (int i = messageVos.size() - 1; i >= 0; i--) {
                MessageVo messageVo = messageVos.get(i);
                if (!midList.contains(messageVo.getMessageId())) {
                    lastMessage = messageVo;
                    update = true;
                    break;
                }
            }
            if (!update) {
                lastMessage = null;
            }
            DatabaseManager.getInstance().getConversationManager().refresh(this);
            ChatManagerImpl.getInstance().notifyClient();
        }
        DatabaseManager.getInstance().getMessageManager().delete(deleteMidList);
    }

    public void clearMessage(final CYCallback<Void> callback) {
        ImLog.w(TAG, "clearMessage");
        if (conversationType == CYConversation.CYConversationType.Chat.ordinal()) {
            OfflineMsgClient.get().async_clearSingleMsg(cid, name, 0L, new ClearSingleMsgCallback() {
                @Override
                public void process(final int __retcode) {
                    if (CYCommonUtils.handleIMCode(__retcode, callback)) {

                        CyHandlers.postMain(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    callback.onSuccess(null);
                                }
                            }
                        });
                    }
                }
            });
        } else if (conversationType == CYConversation.CYConversationType.GroupChat.ordinal()) {
            OfflineMsgClient.get().async_clearGroupMsg(Long.valueOf(cid), name, 0L, new ClearGroupMsgCallback() {
                @Override
                public void process(final int __retcode) {
                    if (CYCommonUtils.handleIMCode(__retcode, callback)) {
                        CyHandlers.postMain(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    callback.onSuccess(null);
                                }
                            }
                        });
                    }
                }
            });
        }

    }

    private static void deliverMessages(List<MessageVo> messageVos, final CYCallback<List<CYMessage>> callback) {
        final List<CYMessage> retList = new ArrayList<CYMessage>();
        if (messageVos != null && messageVos.size() > 0) {
            for (MessageVo vo : messageVos) {
                retList.add(new CYMessage(vo));
            }
            Collections.sort(retList);
        }

        if (callback != null) {
            if (ImLog.ismDebuggable()) {
                StringBuilder builder = new StringBuilder();
                builder = builder.append("retList size:").append(retList.size()).append(" \r\n");
                for (CYMessage m : retList) {
                    builder.append("msgId:").append(m.getMessageId()).append(" msgType:")
                            .append(m.getType()).append(" msgTitle:").append(m.getMessage())
                            .append(" sender:").append(m.getSendId()).append(" sendTime:")
                            .append(m.getSendTime()).append(" state:").append(m.getStatus().ordinal()).append(" fileSize:").append(m.getFile() == null ? "null" : m.getFile().getFileSize()).append("\r\n");
                }
                ImLog.w(TAG, builder.toString());
            }
            callback.onSuccess(retList);
        }
    }

    //加载更多历史消息
    public void loadMoreMessage(final long mid, final int countBack, final CYCallback<List<CYMessage>> callback) {

        if (!CYClient.connectSuccess) { //网络正常且已经登录
            ImLog.w(TAG, "loadMoreMessage userId is empty");
            callback.onFail(-60001, "EMPTY USER ID");
            return;
        }
        AsyncRunner.execute(() -> {
            ImLog.w(TAG, "loadMoreMessage cid:" + cid + " type:" + conversationType + " mid:" + mid + " count:" + countBack);

            List<MessageVo> messageVos = loadDb(mid, countBack);

            ImLog.w(TAG, "mid:" + mid + " count:" + countBack + " list size:" + (messageVos == null ? -1 : messageVos.size()));

            ArrayList<MessageVo> netList = new ArrayList<MessageVo>();
            if (conversationType == CYConversation.CYConversationType.GroupChat.ordinal()) {
                getGroupMsgFromNet(netList, mid, countBack);
            } else {
                getSingleMsgFromNet(netList, mid, countBack, conversationType);
            }

            if (netList.size() > 0) {
                Set<Long> netMid = new HashSet<>();  //避免重复插入
                for (MessageVo vo : netList) {
                    netMid.add(vo.getMessageId());
                    ImLog.w(TAG, "loadMoreMessage netList:" + vo.getMessageId() + " seqId:" + vo.getSeqId() + " cid:" + vo.getCid() + " type:" + vo.getType() + " title:" + vo.getTitle() + " isRead:" + vo.getIsRead() + " isrReadSuccess:" + vo.getIsReadSuccess() + " fileSize:" + (vo.getFileVo() == null ? "null" : vo.getFileVo().getFileSize()));
                }
                long maxMid = netList.get(netList.size() - 1).getMessageId();
                if (messageVos != null) {
                    for (MessageVo vo : messageVos) {
                        if (vo.getMessageId() > maxMid && !netMid.contains(vo.getMessageId())) {
                            netList.add(vo);
                            ImLog.w(TAG, "loadMoreMessage dbList:" + vo.getMessageId() + " seqId:" + vo.getSeqId() + " cid:" + vo.getCid() + " type:" + vo.getType() + " title:" + vo.getTitle() + " isRead:" + vo.getIsRead() + " isrReadSuccess:" + vo.getIsReadSuccess() + " fileSize:" + (vo.getFileVo() == null ? "null" : vo.getFileVo().getFileSize()));
                        }
                    }
                }
            } else {
                if (messageVos != null) {
                    netList.addAll(messageVos);
                }
            }
            if (netList.size() > 0) {
                MessageVo lastMessage = null;
                MessageVo lastEssayMessage = null;
                for (MessageVo msg : netList) {
                    if (msg.getStatus() != CYMessage.Status.REVOKED.ordinal()) {
                        if (msg.getType() == 25) {
                            if (lastEssayMessage == null || msg.getMessageId() > lastEssayMessage.getMessageId()) {
                                lastEssayMessage = msg;
                            }
                        }else{
                            if (lastMessage == null || msg.getMessageId() > lastMessage.getMessageId()) {
                                lastMessage = msg;
                            }
                        }
                    }
                }
                if (this.lastMessage == null && lastMessage != null) {  //补了最后一条
                    setLastMessage(lastMessage);
                    ChatManagerImpl.getInstance().refreshGroup(ConversationImpl.this);
                }
                if (this.lastEssayMessage == null && lastEssayMessage != null) {  //补了最后一条
                    setLastEssayMessage(lastEssayMessage);
                    ChatManagerImpl.getInstance().refreshGroup(ConversationImpl.this);
                }
            }

            CyHandlers.postMain(new ConversationListCallbackTask(netList, callback));
        });
    }

    //加载更多历史消息
    public void loadMoreMessageB(final long mid, final int countBack, final CYCallback<List<CYMessage>> callback) {
        AsyncRunner.execute(() -> {

            ArrayList<MessageVo> netList = new ArrayList<MessageVo>();

            getCustomServiceBFromNet(netList, mid, countBack);

            if (netList.size() > 0) {
                MessageVo lastMessage = netList.get(0);
                for (MessageVo vo : netList) {
                    if (vo.getMessageId() > lastMessage.getMessageId()) {
                        lastMessage = vo;
                    }
                }
                if (this.lastMessage == null) {  //补了最后一条
                    setLastMessage(lastMessage);
                    ChatManagerImpl.getInstance().refreshGroup(ConversationImpl.this);
                }
            }
            CyHandlers.postMain(new w_2(netList, callback, 4));
        });
    }

    private List<MessageVo> loadDb(long mid, int countBack) {
        List<MessageVo> messageVos;
        if (mid == 0) {
            messageVos = DatabaseManager.getInstance().getMessageManager().queryByCid(conversationType, cid, countBack);
        } else {
            messageVos = DatabaseManager.getInstance().getMessageManager().queryByMid(conversationType, cid, mid, countBack);
        }
        if (messageVos != null && messageVos.size() > 0) {  //补救尚未标记为发送失败的消息
            List<MessageVo> failList = null;
            for (int i = 0, len = messageVos.size();
                 i < len; i++) {
                MessageVo vo = messageVos.get(i);
                if (vo.getStatus() == CYMessage.Status.INPROGRESS.ordinal()
                        && vo.getSendTime() > 0
                        && (AccountManager.getInstance().getServerTime() - vo.getSendTime()) > 15000) {
                    vo.setStatus(CYMessage.Status.FAIL.ordinal());
                    if (failList == null) {
                        failList = new ArrayList<MessageVo>();
                    }
                    failList.add(vo);
                }
            }
            if (failList != null) {
                DatabaseManager.getInstance().getMessageManager().refresh(failList);
            }
        }
        return messageVos;
    }

    private void getSingleMsgFromNet(ArrayList<MessageVo> netList, long mid, int countBack, int conversationType) {
        final ArrayList<OfflineMsgRecord> recordList = new ArrayList<OfflineMsgRecord>();
        final BooleanHolder mergeOffline = new BooleanHolder();

        final ArrayList<MessageVo> messageList = new ArrayList<MessageVo>();
        if (OfflineMsgClient.get().getSingleMsg(cid, mid, countBack, false, recordList, mergeOffline) == 0) {
            if (recordList.size() > 0) {
                HashMap<Long, TaggedPacket> ackMap = new HashMap<>();
                HashMap<String, List<RevokeMessageVo>> revokeMap = new HashMap<>();
                HashMap<Long, MessageVo> messageMap = new HashMap<>();
                for (OfflineMsgRecord record : recordList) {
                    MessageVo vo = OfflineMsgManager.getSingleMessageVo(cid, record, messageList, ackMap, revokeMap, conversationType);
                    if (vo != null) {
                        messageMap.put(vo.getMessageId(), vo);
                    }
                }
                if (ackMap.size() > 0) {
                    OfflineMsgManager.handleAckMsg(ackMap, messageMap);
                }
                if (revokeMap.size() > 0) {
                    List<RevokeMessageVo> revokeMessageVos = revokeMap.get(cid);
                    if ((revokeMessageVos != null) && (revokeMessageVos.size()) > 0) {
                        CYConversation.CYConversationType type = null;
                        if (conversationType == CYConversation.CYConversationType.Chat.ordinal()) {
                            type = CYConversation.CYConversationType.Chat;
                        } else if (conversationType == CYConversation.CYConversationType.Official.ordinal()) {
                            type = CYConversation.CYConversationType.Official;
                        } else {
                            type = CYConversation.CYConversationType.CustomerService;
                        }

                        OfflineMsgManager.handleRevokeMsg(this, revokeMessageVos, messageMap, type);
                    }
                }
                if (messageList.size() > 0) {  //替换掉
                    DatabaseManager.getInstance().getMessageManager().refresh(messageList);
                    netList.clear();
                    netList.addAll(messageList);

                }
            }
        }
    }

    private void getGroupMsgFromNet(ArrayList<MessageVo> netList, long mid, int countBack) {
        ArrayList<GroupMsgInfo> groupMsg = new ArrayList<>();
        BooleanHolder offlinemsg = new BooleanHolder();
        int ret = GroupChatClient.get().getMsgByDesc(Long.valueOf(cid), mid, countBack, "", groupMsg, offlinemsg);
        int groupIndex = 0;
        int groupSize = groupMsg.size();
        if (ret == 0 && groupSize > 0) {
            ArrayList<MessageVo> messageList = new ArrayList<MessageVo>();
            ArrayList revokeMsg = new ArrayList<>();
            HashMap<Long, MessageVo> messageMap = new HashMap<>();
            while (groupIndex < groupSize) {
                GroupMsgInfo msgInfo = groupMsg.get(groupIndex++);
                try {
                    MessageVo vo = OfflineMsgManager.getGroupMessageVo(cid, msgInfo, messageList, revokeMsg);
                    if (vo != null) {
                        messageMap.put(vo.getMessageId(), vo);
                    }
                } catch (Throwable throwable) {
                }
            }

            if (revokeMsg.size() > 0) {
                ImLog.w(TAG, "loadOfflineMsg getGroupMsgFromNet revokeList=" + revokeMsg.size());
                OfflineMsgManager.handleRevokeMsg(this, revokeMsg, messageMap, CYConversation.CYConversationType.GroupChat);
            }
            if (messageList.size() > 0) {  //替换掉
                DatabaseManager.getInstance().getMessageManager().refresh(messageList);
                netList.clear();
                netList.addAll(messageList);

            }
        }
    }

    //从B端服务器获取聊天记录
    private void getCustomServiceBFromNet(ArrayList<MessageVo> netList, long mid, int countBack) {
        ArrayList<BusinessChatMsg> groupMsg = new ArrayList<>();
        BooleanHolder offlinemsg = new BooleanHolder();
        int ret = CustomerServiceKFClient.get().getBusinessMsgs(getBusinessId(), cid, mid, countBack, groupMsg, offlinemsg);
        int groupIndex = 0;
        int groupSize = groupMsg.size();
        if (ret == 0 && groupSize > 0) {
            while (groupIndex < groupSize) {
                BusinessChatMsg msgInfo = groupMsg.get(groupIndex++);
                ImMessageData imMessageData = new ImMessageData();
                if (ProtoCodec.decode(msgInfo.getMessage(), imMessageData)) {
                    MessageVo vo = CYCommonUtils.getNormalMsg(CYConversation.CYConversationType.CustomerService.ordinal(), imMessageData);
                    vo.setFromBusiness(msgInfo);
                    if (!TextUtils.isEmpty(cid)) {
                        vo.setCid(cid);
                    }
                    netList.add(vo);
                }
            }
        }
    }

    public void readMessage(List<MessageVo> readMessageList) {
        if (conversationType == CYConversation.CYConversationType.Chat.ordinal()) {
            sendSingleRead(readMessageList);
        } else if (conversationType == CYConversation.CYConversationType.GroupChat.ordinal()) {
            sendGroupRead(readMessageList);
        }
    }

    public void refreshDb(List<MessageVo> messageList) {
        if (messageList == null || messageList.size() == 0) {
            return;
        }

        DatabaseManager.getInstance().getMessageManager().refresh(messageList);
    }

    public void saveDraft(String draft) {
        setDraft(draft);
        long time = AccountManager.getInstance().getServerTime();
        setLastModifyTime(time);
        DatabaseManager.getInstance().getConversationManager().refresh(this);
        ChatManagerImpl.getInstance().notifyClient();
    }


    public String getCacheKey() {
        return conversationType + "_" + cid;
    }

    public void setFromDb(DbConversation dbConversation) {
        cid = dbConversation.getCid().substring(2);
        conversationType = dbConversation.getConversationType();
        isMute = dbConversation.getIsNotification();
        isBlack = dbConversation.getIsBlack();
        name = dbConversation.getName();
        unreadCount = dbConversation.getUnreadCount();
        unreadEssayCount = dbConversation.getUnreadEssayCount();
        isTop = dbConversation.getIsTop();
        lastPullMid = dbConversation.getLastPullMid();
        if (!TextUtils.isEmpty(dbConversation.getLastMessage())) {
            lastMessage = CYCommonUtils.parseJson(dbConversation.getLastMessage(), MessageVo.class);
        }
        if (!TextUtils.isEmpty(dbConversation.getLastEssayMessage())) {
            lastEssayMessage = CYCommonUtils.parseJson(dbConversation.getLastEssayMessage(), MessageVo.class);
        }
        token = dbConversation.getToken();
        lastModifyTime = dbConversation.getLastModifyTime();
        lastMid = dbConversation.getLastMid();
        isRead = dbConversation.getIsRead();
        avatarUrl = dbConversation.getAvatarUrl();
        canSetDND = dbConversation.getCanSetDND();
        businessId = dbConversation.getBusinessId();
        officialType = dbConversation.getOfficialType();
        clearEssayCountTime = dbConversation.getClearEssayCountTime();
    }

    public DbConversation getFromDb() {
        DbConversation dbConversation = new DbConversation();
        dbConversation.setCid(conversationType + "_" + cid);
        dbConversation.setConversationType(conversationType);
        dbConversation.setIsNotification(isMute);
        dbConversation.setIsBlack(isBlack);
        dbConversation.setName(name);
        dbConversation.setUnreadCount(unreadCount);
        dbConversation.setUnreadEssayCount(unreadEssayCount);
        dbConversation.setIsTop(isTop);
        if (lastMessage != null) {
            dbConversation.setLastMessage(CYCommonUtils.toJson(lastMessage));
        }
        if (lastEssayMessage != null) {
            dbConversation.setLastEssayMessage(CYCommonUtils.toJson(lastEssayMessage));
        }
        dbConversation.setLastPullMid(lastPullMid);
        dbConversation.setLastModifyTime(lastModifyTime);
        dbConversation.setToken(token);
        dbConversation.setLastMid(lastMid);
        dbConversation.setIsRead(isRead);
        dbConversation.setAvatarUrl(avatarUrl);
        dbConversation.setCanSetDND(canSetDND);
        dbConversation.setBusinessId(businessId);
        dbConversation.setOfficialType(officialType);
        dbConversation.setClearEssayCountTime(clearEssayCountTime);
        return dbConversation;
    }

    public void setFromGroup(GroupVo groupVo) {
        cid = String.valueOf(groupVo.getGroupId());
        conversationType = CYConversation.CYConversationType.GroupChat.ordinal();
        name = groupVo.getGroupName();
        isMute = groupVo.isMute();
        isTop = groupVo.isTop();
        avatarUrl = groupVo.getGroupAvatar();
        chatBackgroud = groupVo.getBackground();
    }

    public void setFromSingle(DbSingle dbSingle) {
        if (dbSingle.getIsMute() == null) {
            this.isMute = false;
        } else {
            this.isMute = dbSingle.getIsMute();
        }
        if (dbSingle.getIsTop() == null) {
            this.isTop = false;
        } else {
            this.isTop = dbSingle.getIsTop();
        }
        if (dbSingle.getIsBlack() == null) {
            this.isBlack = false;
        } else {
            this.isBlack = dbSingle.getIsBlack();
        }
    }


    public void setFromCustomServiceB(ChatInfo chatInfo) {
        this.cid = chatInfo.getUid();
        this.name = chatInfo.getUserName();
        this.conversationType = CYConversation.CYConversationType.CustomerService.ordinal();
        this.unreadCount = (int) chatInfo.getUnreadCount();
        this.isMute = false;
        this.isTop = false;
        this.isBlack = false;
        this.businessId = chatInfo.getBusinessId();

        BusinessChatMsg businessChatMsg = chatInfo.getNewestMsg();
        if (businessChatMsg != null) {
            MessageVo vo = new MessageVo(CYConversation.CYConversationType.CustomerService.ordinal());
            ImMessageData imMessageData = new ImMessageData();
            if (businessChatMsg.getMessage() == null) {
                return;
            }
            try {
                boolean ret = ProtoCodec.decode(businessChatMsg.getMessage(), imMessageData);
                if (ret) {
                    vo.setFromNet(imMessageData);
                    vo.setSendTime(businessChatMsg.getSendTime());
                    vo.setSendId(businessChatMsg.getFromUserId());
                    setLastMessage(vo);
                }
                return;
            } catch (Throwable throwable) {
                ImLog.w(TAG, "setFromCustomServiceB throwable:" + StackTraceUtils.getStackTraceString(throwable));
            }
        }
        setLastMessage(null);
    }

    public void setFromChat(LargePacket largePacket) {
        this.name = largePacket.name;
        this.token = largePacket.token;
    }

    @Override
    public int compareTo(ConversationImpl that) {
        if (this.isTop && !that.isTop) {
            return -1;
        } else if (!this.isTop && that.isTop) {
            return 1;
        }

        if (this.lastModifyTime != 0 && that.lastModifyTime == 0) {
            return -1;
        } else if (this.lastModifyTime == 0 && that.lastModifyTime != 0) {
            return 1;
        }

        if (this.lastModifyTime != 0 && that.lastModifyTime != 0) {
            return Long.compare(that.lastModifyTime, this.lastModifyTime);
        }

        if (this.lastMessage == null && that.lastMessage == null) {
            return 0;
        } else if (this.lastMessage != null && that.lastMessage == null) {
            return -1;
        } else if (this.lastMessage == null && that.lastMessage != null) {
            return 1;
        }

        return (this.lastMessage.getSendTime() == that.lastMessage.getSendTime())
                ? 0 : ((this.lastMessage.getSendTime() < that.lastMessage.getSendTime()) ? 1 : -1);
    }

    public String getCid() {
        return cid;
    }

    public int getConversationType() {
        return conversationType;
    }

    public boolean isMute() {
        return isMute;
    }

    public boolean isBlack() {
        return isBlack;
    }

    public String getName() {
        return name;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public int getUnreadEssayCount() {
        return unreadEssayCount;
    }

    public boolean isTop() {
        return isTop;
    }

    public MessageVo getLastMessage() {
        return lastMessage;
    }

    public MessageVo getLastEssayMessage() {
        return lastEssayMessage;
    }

    public void handleMessageVo(MessageVo messageVo) {

        if (messageVo.getTextVo() != null) {
            CYTextVo cyTextVo = messageVo.getTextVo();
            String userId = AccountManager.getInstance().getUserId();
            if (cyTextVo != null && !messageVo.getSendId().equals(userId)) {
                if (messageVo.getTextVo().isAtAll()) {
                    setMessageType(CYConversation.CYConversationMsgType.AtAll);
                } else {
                    List<CYAtVo> cyAtVos = messageVo.getTextVo().getAtVos();
                    if (cyAtVos != null && cyAtVos.size() > 0) {
                        for (int i = 0; i < cyAtVos.size(); i++) {
                            if (cyAtVos.get(i).uid.equals(userId)) {
                                setIsAt(true);
                            }
                        }
                    }
                }
                if (messageVo.getTextVo().getReply() != null && messageVo.getTextVo().getReply().getUid().equals(userId)) {
                    setMessageType(CYConversation.CYConversationMsgType.Reply);
                }
            }
        }
    }

    public String getDraft() {
        return draft;
    }

    public boolean getIsAt() {
        return isAt;
    }

    public long getLastPullMid() {
        return lastPullMid;
    }

    public CYConversation.CYConversationMsgType getMessageType() {
        return messageType;
    }

    public boolean isRead() {
        return isRead;
    }

    public String getAvatarUrl() {
        return avatarUrl == null ? "" : avatarUrl;
    }

    public boolean isCanSetDND() {
        return canSetDND;
    }

    public long getLastModifyTime() {
        return lastModifyTime;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setConversationType(int conversationType) {
        this.conversationType = conversationType;
    }

    public void setMute(boolean isMute) {
        this.isMute = isMute;
    }

    public void setIsBlack(boolean isBlack) {
        this.isBlack = isBlack;
    }

    public void setName(String name) {
        ImLog.w(TAG, "setName name:" + name);
        this.name = name;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public void setUnreadEssayCount(int unreadEssayCount) {
        this.unreadEssayCount = unreadEssayCount;
    }

    public void setTop(boolean isTop) {
        this.isTop = isTop;
    }

    public void setLastMessage(MessageVo lastMessage) {
        if (lastMessage == null){
            this.lastMessage = null;
            return;
        }
        if (this.lastMessage == null || lastMessage.getSendTime() >= this.lastMessage.getSendTime()) {
            this.lastMessage = lastMessage;
            setLastModifyTime(lastMessage.getSendTime());
        }
        if (lastMessage.getMessageId() > lastMid) {
            lastMid = lastMessage.getMessageId();
        }
    }

    public void setLastEssayMessage(MessageVo lastEssayMessage) {
        if (lastEssayMessage == null){
            this.lastEssayMessage = null;
            return;
        }
        if (this.lastEssayMessage == null || lastEssayMessage.getSendTime() >= this.lastEssayMessage.getSendTime()) {
            this.lastEssayMessage = lastEssayMessage;
            setLastModifyTime(lastEssayMessage.getSendTime());
        }
        if (lastEssayMessage.getMessageId() > lastMid) {
            lastMid = lastEssayMessage.getMessageId();
        }
    }

    public void setDraft(String draft) {
        this.draft = draft;
    }

    public void setIsAt(boolean isAt) {
        this.isAt = isAt;
    }

    public void setLastPullMid(long lastPullMid) {
        this.lastPullMid = lastPullMid;
    }

    public void setMessageType(CYConversation.CYConversationMsgType messageType) {
        this.messageType = messageType;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public void setCanSetDND(boolean canSetDND) {
        this.canSetDND = canSetDND;
    }

    public void setLastModifyTime(long lastModifyTime) {
        this.lastModifyTime = lastModifyTime;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setLastMid(long lastMid) {
        this.lastMid = lastMid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setChatBackground(String chatBackgroud){
        this.chatBackgroud = chatBackgroud;
    }

    public int getOfficialType() {
        return officialType;
    }

    public void setOfficialType(int officialType) {
        this.officialType = officialType;
    }


    public void setClearEssayCountTime(long time){
        clearEssayCountTime = time;
    }

    public long getClearEssayCountTime(){
        return clearEssayCountTime;
    }


    public void clearLocalUnreadMessage() {
        ImLog.w(TAG, "clearLocalUnreadMessage cid:" + getCid() + " unreadCount:" + unreadCount);

        if (unreadCount > 0) {
            unreadCount = 0;
            setMessageType(CYConversation.CYConversationMsgType.None);
            setIsAt(false);

            DatabaseManager.getInstance().getConversationManager().refresh(this);
            ChatManagerImpl.getInstance().notifyClient();
        }
    }

    public void clearUnreadEssayMessage() {
        ImLog.w(TAG, "clearUnreadEssayMessage cid:" + getCid() + " unreadEssayCount:" + unreadEssayCount);
        if (unreadEssayCount > 0) {
            unreadEssayCount = 0;

            clearEssayCountTime = AccountManager.getInstance().getServerTime();

            DatabaseManager.getInstance().getConversationManager().refresh(this);
            ChatManagerImpl.getInstance().notifyClient();
        }
    }

    /**
     * 先从后台清除,再清除新消息提示
     */
    public void clearUnreadMessage() {
        ImLog.w(TAG, "clearUnreadMessage cid:" + getCid());
        if (conversationType == CYConversation.CYConversationType.Chat.ordinal() || (!CYClient.getInstance().isCustomServiceB() && conversationType == CYConversation.CYConversationType.CustomerService.ordinal())) {
            OfflineMsgClient.get().async_clearSingleUnreadCount(cid, new ClearSingleUnreadCountCallback() {
                @Override
                public void process(int __retcode) {
                    if (__retcode == 0) {
                        ImLog.w(TAG, "clear single success");
                    }
                }
            });
        } else if (conversationType == CYConversation.CYConversationType.GroupChat.ordinal()) {
            long groupId = 0;
            try {
                groupId = Long.valueOf(cid);
            } catch (Exception e) {

            }
            if (groupId != 0) {
                OfflineMsgClient.get().async_clearGroupUnreadCount(groupId, new ClearGroupUnreadCountCallback() {
                    @Override
                    public void process(int __retcode) {
                        if (__retcode == 0) {
                            ImLog.w(TAG, "clear group success");
                        }
                    }
                });
            }

        } else if (CYClient.getInstance().isCustomServiceB() && conversationType == CYConversation.CYConversationType.CustomerService.ordinal()) {
            CustomerServiceKFClient.get().async_clearUnreadCount(getBusinessId(), cid, new ClearUnreadCountCallback() {
                @Override
                public void process(int __retcode) {
                    if (__retcode == 0) {
                        ImLog.w(TAG, "clear custom success");
                    }
                }
            });
        }
        clearLocalUnreadMessage();
    }

    /**
     * 全部设为已读
     */
    public void clearUnreadMessageForAll() {
        ImLog.w(TAG, "clearUnreadMessage cid:" + getCid());
        if (conversationType == CYConversation.CYConversationType.Chat.ordinal() || (!CYClient.getInstance().isCustomServiceB() && conversationType == CYConversation.CYConversationType.CustomerService.ordinal())) {
            OfflineMsgClient.get().async_clearSingleUnreadCount(cid, new ClearSingleUnreadCountCallback() {
                @Override
                public void process(int __retcode) {
                    if (__retcode == 0) {
                        ImLog.w(TAG, "clear single success");
                    }
                }
            });
        } else if (conversationType == CYConversation.CYConversationType.GroupChat.ordinal()) {
            long groupId = 0;
            try {
                groupId = Long.valueOf(cid);
            } catch (Exception e) {

            }
            if (groupId != 0) {
                OfflineMsgClient.get().async_clearGroupUnreadCount(groupId, new ClearGroupUnreadCountCallback() {
                    @Override
                    public void process(int __retcode) {
                        if (__retcode == 0) {
                            ImLog.w(TAG, "clear group success");
                        }
                    }
                });
            }

        } else if (CYClient.getInstance().isCustomServiceB() && conversationType == CYConversation.CYConversationType.CustomerService.ordinal()) {
            CustomerServiceKFClient.get().async_clearUnreadCount(getBusinessId(), cid, new ClearUnreadCountCallback() {
                @Override
                public void process(int __retcode) {
                    if (__retcode == 0) {
                        ImLog.w(TAG, "clear custom success");
                    }
                }
            });
        }
        ImLog.w(TAG, "clearLocalUnreadMessage cid:" + getCid() + " unreadCount:" + unreadCount);

        if (unreadCount > 0) {
            unreadCount = 0;
        }

        if (unreadEssayCount > 0){
            unreadEssayCount = 0;
            clearEssayCountTime = AccountManager.getInstance().getServerTime();
        }

    }


    public static void failSendFlaggedPic(MessageVo messageVo, SendMessageCallback callback, boolean[] videoRetError, boolean[] picRetError){
        markSendFlaggedPic(messageVo, callback, videoRetError, picRetError);
    }

    public static void failSendMessageQuiet(MessageVo messageVo, SendMessageCallback callback){
        markSendFailedQuiet(messageVo, callback);
    }

    public static void failSendImage(MessageVo messageVo, SendMessageCallback callback){
        markSendFailedSilent(messageVo, callback);
    }

    public static void failSendFlagged(MessageVo messageVo, SendMessageCallback callback, boolean[] videoRetError){
        markSendFlagged(messageVo, callback, videoRetError);
    }

    public static void failSendMessage(MessageVo messageVo, SendMessageCallback callback){
        markSendFailed(messageVo, callback);
    }

    public static void loadMoreMessageCallback(CYCallback<List<CYMessage>> callback,List<MessageVo> messagesVo){
        deliverMessages(messagesVo, callback);
    }

    public static void deliverLoadedMessagesB(CYCallback<List<CYMessage>> callback,List<MessageVo> messagesVo){
        deliverMessagesB(messagesVo, callback);
    }

    private static void deliverMessagesB(List<MessageVo> messageVos, final CYCallback<List<CYMessage>> callback) {
        final List<CYMessage> retList = new ArrayList<CYMessage>();
        if (messageVos.size() > 0) {
            for (MessageVo vo : messageVos) {
                retList.add(new CYMessage(vo));
            }
            Collections.sort(retList);
        }

        if (callback != null) {
            if (ImLog.ismDebuggable()) {
                StringBuilder builder = new StringBuilder();
                builder = builder.append("retList size:").append(retList.size()).append(" \r\n");
                for (CYMessage m : retList) {
                    builder.append("msgId:").append(m.getMessageId()).append(" msgType:")
                            .append(m.getType()).append(" msgTitle:").append(m.getMessage())
                            .append(" sender:").append(m.getSendId())
                            .append(" fileSize:").append(m.getFile() == null ? "null" : m.getFile().getFileSize()).append("\r\n");
                }
                ImLog.w(TAG, builder.toString());
            }

            callback.onSuccess(retList);
        }
    }

    public interface SendMessageCallback {
        void onAttached(MessageVo messageVo);

        void onSuccess(long id, MessageVo messageVo);

        void onError(MessageVo messageVo, int statusCode, String reason);
    }

    /** Reports a result-less success to its caller (the callback tasks, on the main thread). */
    static void notifySuccess(CYCallback callback) {
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    /** Hands a smile message to its caller. */
    static void notifySuccess(CYCallback callback, CYSmileMessage message) {
        if (callback != null) {
            callback.onSuccess(message);
        }
    }

    /** Hands the blacklisted user ids to their caller. */
    static void notifyBlackUserIds(CYCallback callback, ArrayList userIds) {
        if (callback != null) {
            callback.onSuccess(userIds);
        }
    }
}
