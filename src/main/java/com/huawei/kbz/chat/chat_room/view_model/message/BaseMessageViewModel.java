/*
 * Holds the shared send, retry, delete and receive logic for chat message view models, with
 * LiveData fields that the chat room observes. A send runs createMessageInfo, then sendMessage.
 * sendMessage calls createSendMessage or createRetryMessage, which try the subclass hook
 * createMessage before falling back to a custom message. The message then goes to sendCYMessage,
 * whose callback writes the result to ChatRepository and publishes it through
 * notifyMessageChanged. handleMessageResult turns a fetched batch of CYMessages into UiMessages,
 * sends read receipts and posts at most twenty. Smile reactions are kept both in memory and in
 * SharedPreferences for each owner chat id. Several LiveData fields are never assigned in this
 * class.
 */
package com.huawei.kbz.chat.chat_room.view_model.message;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.camera.camera2.internal.x0_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.chat.core.ChatUtils;
import app.chat.core.SmileMessageStore;
import app.im.ImManager;
import app.util.ResourceText;
import app.util.TimeUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.chat_room.ChatTask;
import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.message.customize.ChatSysMessageContent;
import com.huawei.kbz.chat.chat_room.model.MessageInfo;
import com.huawei.kbz.chat.chat_room.model.MessageParseException;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.constant.Config;
import com.huawei.kbz.chat.event.SystemMessageEvent;
import com.huawei.kbz.chat.storage.ChatDatabaseManager;
import com.huawei.kbz.chat.storage.ChatRepository;
import com.huawei.kbz.chat.storage.JsonConverter;
import com.huawei.kbz.chat.storage.MessageTimeOrderComparator;
import com.belrebex.base.model.CYSmileMessage;
import com.belrebex.chat.CYCallback;
import com.belrebex.chat.CYConversation;
import com.belrebex.chat.CYMessage;

import com.blankj.utilcode.util.SPUtils;

import scope.AppScopeViewModel;

import events.EventCenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BaseMessageViewModel extends ViewModel implements AppScopeViewModel {
    /**
     * Owner chat id and conversation id that subclasses' sendWithParams use to look up the
     * CYConversation; they must be set before a send, and the owner id also keys the stored smile
     * reactions.
     */
    public String ownerChatInfoId;
    public String conversationId;
    public MutableLiveData<List<UiMessage>> messageListLiveData;
    public MutableLiveData<UiMessage> messageLiveData;
    public MutableLiveData<UiMessage> attachedLiveData;
    public MutableLiveData<UiMessage> sentLiveData;
    /**
     * Receives the conversation name when a send is refused because the conversation is blocked;
     * handleBlackConversation and clear create it lazily.
     */
    public MutableLiveData<String> blackName;
    public MutableLiveData<UiMessage> updatedMessageLiveData;
    public MutableLiveData<UiMessage> quoteMessage;

    /**
     * In-memory smile reactions keyed by master id, in insertion order; null until the first
     * addSmileMessage.
     */
    public LinkedHashMap<Long, List<CYSmileMessage>> smileMessages;

    public MutableLiveData<Map<String, String>> stringMapLiveData;
    public MutableLiveData<Map<String, Long>> longMapLiveData;

    public BaseMessageViewModel() {
        new HashMap<>();
    }


    /**
     * Created on first request; onAttached callbacks skip a null field, so they post only once
     * someone has asked for it.
     */
    public final MutableLiveData<UiMessage> getAttachedLiveData() {
        if (attachedLiveData == null) {
            attachedLiveData = new MutableLiveData<>();
        }
        return attachedLiveData;
    }

    public final void notifyMessageChanged(UiMessage uiMessage) {
        // Messages that are invalid or have no content never reach observers. Nothing is posted
        // until updatedMessageLiveData has been assigned.
        if (!ChatUtils.isValidMessage(uiMessage) || uiMessage.getContent() == null) {
            return;
        }
        if (updatedMessageLiveData != null) {
            ChatUtils.runOnMainThread(() -> updatedMessageLiveData.setValue(uiMessage));
        }
    }

    public void sendMessageContent(MessageContent messageContent, CYConversation conversation, String ownerChatInfoId) {
        // Builds the record with createMessageInfo and sends it as a first attempt; an invalid
        // message or a null conversation is dropped without any callback.
        MessageInfo messageInfo = createMessageInfo(ownerChatInfoId, messageContent);
        UiMessage uiMessage = new UiMessage(messageInfo, messageContent);

        if (!ChatUtils.isValidMessage(uiMessage) || conversation == null) {
            return;
        }
        sendMessage(uiMessage, conversation, false);
    }


    @NonNull
    public static MessageInfo createMessageInfo(String ownerChatInfoId, MessageContent content) {
        // The random id doubles as the numeric client id, so it must parse as a long. The record
        // starts with direction 0 and status 1, which the send callbacks later set to 0 on success
        // or 2 on failure. It is stamped with server time.
        MessageInfo messageInfo = new MessageInfo(ChatUtils.generateRandomId());
        messageInfo.setOwnerChatInfoId(ownerChatInfoId);
        messageInfo.setMessageClientId(Long.parseLong(messageInfo.getMessageInfoId()));
        messageInfo.parsingMessageContent(content);
        messageInfo.setSender(JsonConverter.getCurrentUserId());
        messageInfo.setMessageDirection(0);
        messageInfo.setMessageStatus(1);
        messageInfo.setMessageTime(TimeUtils.getServerTime().getTime());
        return messageInfo;
    }

    /**
     * Subclass hook; returning null makes createSendMessage fall back to a generic custom message.
     */
    public CYMessage createMessage(UiMessage uiMessage, CYConversation conversation) {
        return null;
    }

    public final CYMessage createSendMessage(UiMessage uiMessage, CYConversation conversation) {
        CYMessage createdMessage = createMessage(uiMessage, conversation);
        if (createdMessage != null) {
            return createdMessage;
        }

        String digest = uiMessage.getContent().digest();
        // Only content types whose remote id is 1000 or more get the fallback, e.g. remote id 1005
        // becomes a custom message. Below 1000 this returns null and sendMessage stops before
        // anything is sent.
        if ((Config.MessageType.getRemoteIdByLocal(uiMessage.getMessage().getMessageContentType())) < 1000) {
            return null;
        }
        return conversation.createCustomMessage(digest, uiMessage.getContent().encode(), (Config.MessageType.getRemoteIdByLocal(uiMessage.getMessage().getMessageContentType())));
    }

    public CYMessage createRetryMessage(UiMessage uiMessage, CYConversation conversation) {
        // A retry first asks the conversation to rebuild the message from its client id, and
        // builds a fresh one only if that yields null.
        CYMessage createdMessage = conversation.createRetryTxtSendMessage(uiMessage.getMessage().getMessageClientId());
        if (createdMessage != null) {
            return createdMessage;
        }
        return createSendMessage(uiMessage, conversation);
    }


    /**
     * Does nothing by default; each message type overrides it to read its own keys from the map.
     */
    public void sendWithParams(Map<String, Object> map) {

    }

    public Class<? extends MessageContent> getContentClass() {
        return MessageContent.class;
    }

    public int getMessageType() {
        return 1;
    }

    public final void sendSystemMessage(CYConversation conversation, String ownerChatInfoId, String content) {
        // Builds a system notice with direction 1 and status 0, saves it to the repository and
        // posts it on messageLiveData. It never goes through the conversation, and messageLiveData
        // must already be assigned.
        ChatSysMessageContent contentModel = new ChatSysMessageContent();
        contentModel.setContent(content);
        MessageInfo messageInfo = new MessageInfo(ChatUtils.generateRandomId());
        messageInfo.setOwnerChatInfoId(ownerChatInfoId);
        messageInfo.setMessageClientId(Long.parseLong(messageInfo.getMessageInfoId()));
        messageInfo.parsingMessageContent(contentModel);
        messageInfo.setSender(JsonConverter.getCurrentUserId());
        messageInfo.setMessageDirection(1);
        messageInfo.setMessageStatus(0);
        messageInfo.setMessageTime(System.currentTimeMillis());
        UiMessage uiMessage = new UiMessage(messageInfo, contentModel);
        ChatRepository.Holder.INSTANCE.saveMessage(uiMessage, conversation.getCid());
        ChatUtils.runOnMainThread(() -> messageLiveData.setValue(uiMessage));
    }


    public void deleteMessageById(UiMessage message, String conId) {
        CYConversation conversation;
        String ownerChatInfoId = message.getMessage().getOwnerChatInfoId();
        // Resolves the conversation from the message's own owner chat id and the given
        // conversation id, then deletes through deleteMessage.
        conversation = ImManager.getInstance().getConversation(ownerChatInfoId, conId);
        deleteMessage(message, conversation);
    }

    public final void deleteMessage(UiMessage message, CYConversation conversation) {
        String ownerChatInfoId = message.getMessage().getOwnerChatInfoId();
        long messageClientId = message.getMessage().getMessageClientId();
        List<Long> list = new ArrayList<>();
        list.add(messageClientId);
        // Deletes by client id only. The local copy is removed only after the server confirms, so
        // on failure it stays and only a log line is written.
        conversation.deleteMessage(list, new CYCallback<Void>() {
            @Override
            public void onSuccess(Void data) {
                ChatLogger.logDebugWithTag("BaseMessageViewModel", "删除成功: ");
                if (messageListLiveData != null) {
                    // the room takes the list it is handed as the messages deleted
                    ChatUtils.runOnMainThread(() -> messageListLiveData.setValue(Collections.singletonList(message)));
                }
                ChatRepository.Holder.INSTANCE.deleteMessage(messageClientId, ownerChatInfoId);
            }

            @Override
            public void onFail(int code, String msg) {
                ChatLogger.logDebugWithTag("BaseMessageViewModel", msg);
            }
        });
    }

    public final void sendMessage(UiMessage uiMessage, CYConversation conversation, boolean isCreateRetryMsg) {
        CYMessage message;
        // The retry flag changes only how the CYMessage is built and, in the callback, whether the
        // stored row is updated or saved anew.
        if (isCreateRetryMsg) {
            message = createRetryMessage(uiMessage, conversation);
        } else {
            message = createSendMessage(uiMessage, conversation);
        }
        if (message == null) {
            return;
        }
        sendCYMessage(uiMessage, message, conversation, isCreateRetryMsg);
    }

    public final void sendCYMessage(UiMessage uiMessage, CYMessage message, CYConversation conversation, boolean isRetry) {
        if (conversation == null) {
            return;
        }
        // Blocked conversations are refused here for every path that reaches sendCYMessage,
        // retries included.
        if (handleBlackConversation(conversation)) {
            return;
        }

        if (message == null) {
            return;
        }
        conversation.sendMessage(message, new CYConversation.ISendMessageCallback() {
            @Override
            public void onSuccess(long l, CYMessage message) {
                ChatLogger.logDebugWithTag("BaseMessageViewModel", "sendMessage Success: ");
                // The sent values are copied in a fixed order: the owner id from the conversation,
                // then the sent fields through updateMessageFromSent, then the client's own
                // update. Only after that is the message stored and published.
                uiMessage.getMessage().setOwnerChatInfoId(conversation.getCid());
                updateMessageFromSent(uiMessage, message);
                uiMessage.updateFromClient(message);
                ChatRepository repository = ChatRepository.Holder.INSTANCE;
                String cid = conversation.getCid();
                // A retried message already has a row, so it is upserted through ChatRepository
                // and its row updated via messageDao on the executor. An executor failure is
                // printed and publishing still goes ahead.
                if (isRetry) {
                    if (ChatUtils.isValidMessage(uiMessage)) {
                        ChatRepository.upsertMessage(cid, uiMessage, false);
                        try {
                            ChatDatabaseManager.executor.execute(() -> repository.messageDao.update(uiMessage.getMessage()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    repository.saveMessage(uiMessage, cid);
                }
                notifyMessageChanged(uiMessage);
            }

            @Override
            public void onError(CYMessage message, int errCode, String errMsg) {
                ChatLogger.logDebugWithTag("BaseMessageViewModel", "sendMessage error: " + errCode);
                // Status 2 marks the failure; the client id is replaced only when the failed
                // message carries a non-zero id.
                uiMessage.getMessage().setMessageStatus(2);
                if (message.getMessageId() != 0) {
                    uiMessage.getMessage().setMessageClientId(message.getMessageId());
                }
                // The reported send time is kept unless it is 0 or the error is -90001, in which
                // case server time is used; e.g. a sendTime of 0 gives the current server time.
                uiMessage.getMessage().setMessageTime(message.getSendTime() != 0 && errCode != -90001 ? message.getSendTime() : TimeUtils.getServerTime().getTime());
                ChatRepository repository = ChatRepository.Holder.INSTANCE;
                if (isRetry) {
                    String cid = conversation.getCid();
                    if (ChatUtils.isValidMessage(uiMessage)) {
                        ChatRepository.upsertMessage(cid, uiMessage, false);
                        try {
                            ChatDatabaseManager.executor.execute(() -> repository.messageDao.update(uiMessage.getMessage()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    repository.saveMessage(uiMessage, conversation.getCid());
                }
                notifyMessageChanged(uiMessage);
                // For codes 701 and 704 a system notice is posted with a time 100 ms after the
                // failed message (5000 becomes 5100), carrying the closed-chat or sensitive-word
                // text.
                if (errCode == 701) {
                    EventCenter.getInstance().post(new SystemMessageEvent(ResourceText.getStringRes(R.string.customer_chat_closed), uiMessage.getMessage().getMessageTime() + 100));
                }
                if (errCode == 704) {
                    EventCenter.getInstance().post(new SystemMessageEvent(ResourceText.getStringRes(R.string.sensitive_word_error), uiMessage.getMessage().getMessageTime() + 100));
                }
            }

            @Override
            public void onAttached(CYMessage message) {
                // Published only if getAttachedLiveData has already created the field.
                if (attachedLiveData != null) {
                    ChatUtils.runOnMainThread(() -> attachedLiveData.setValue(uiMessage));
                }
            }
        });
    }

    /**
     * Overwrites the time, client id, CYMessage link and reply data from the sent message and sets
     * status 0; subclasses may override it to change what is copied.
     */
    public void updateMessageFromSent(UiMessage uiMessage, CYMessage message) {
        uiMessage.getMessage().setMessageTime(message.getSendTime());
        uiMessage.getMessage().setMessageClientId(message.getMessageId());
        uiMessage.getMessage().setCyMessage(message);
        uiMessage.getMessage().updateReply(message);
        uiMessage.getMessage().setMessageStatus(0);
    }

    public final boolean handleBlackConversation(CYConversation conversation) {
        // A null conversation is not treated as blocked, so callers must check for null
        // themselves.
        if (conversation == null) {
            return false;
        }
        if (conversation.isBlack()) {
            String title = conversation.getName();
            // notify observers that the conversation is blocked
            if (blackName == null) {
                blackName = new MutableLiveData<>();
            }
            // setValue runs on the calling thread, so LiveData requires this call to happen on the
            // main thread whenever the conversation is blocked.
            blackName.setValue(title);
            return true;
        }
        return false;
    }


    /**
     * Merges a fetched batch with the given list and posts the result with postValue, so it may
     * run off the main thread.
     */
    public static void handleMessageResult(List<CYMessage> message, List<UiMessage> messageList, MutableLiveData<List<UiMessage>> messageListLiveData, CYConversation conversation) {
        List<UiMessage> taskMessages = new ArrayList<>();
        for (UiMessage uiMessage : messageList) {
            String messageClientId = String.valueOf(uiMessage.getMessage().getMessageClientId());
            // Only existing messages whose client id does not have exactly 13 decimal digits are
            // carried over; e.g. client id 987 (3 digits) is kept, while any 13-digit id is left
            // out.
            if (messageClientId.length() != 13) {
                taskMessages.add(uiMessage);
            }

        }
        List<CYMessage> readList = new ArrayList<>();
        for (CYMessage cyMessage : message) {
            // A read receipt is queued for each message that comes from another sender, is unread
            // or has an unacknowledged read, and asks for a read-back. This check runs before the
            // in-progress skip, so in-progress messages still get receipts.
            if (!TextUtils.equals(cyMessage.getSendId(), ImManager.getInstance().connectToken)) {
                if (!cyMessage.getIsRead() || !cyMessage.getIsReadSuccess()) {
                    if (cyMessage.getIsNeedBack()) {
                        readList.add(cyMessage);
                    }
                }
            }
            if (cyMessage.getStatus() == CYMessage.Status.INPROGRESS) {
                continue;
            }
            UiMessage taskMsg = null;
            // A non-zero id is matched against the carried-over list and the messages added
            // earlier in this loop, so a repeated id updates one entry instead of adding a second.
            if (cyMessage.getMessageId() != 0) {
                for (int i = 0; i < taskMessages.size(); i++) {
                    if (cyMessage.getMessageId() == taskMessages.get(i).getMessage().getMessageClientId()) {
                        taskMsg = taskMessages.get(i);
                        break;
                    }
                }
            }

            if (taskMsg == null) {
                try {
                    // A message that fails to parse is skipped entirely, including the database
                    // task below.
                    taskMsg = new UiMessage(new MessageInfo(cyMessage));
                    taskMessages.add(taskMsg);
                } catch (MessageParseException e) {
                    continue;
                }
            } else {
                taskMsg.updateFromClient(cyMessage);
            }

            ChatRepository repository = ChatRepository.Holder.INSTANCE;
            try {
                // Each kept message is also queued as a ChatTask on the database executor; a
                // rejected task is printed and the loop continues.
                ChatDatabaseManager.executor.execute(new ChatTask(repository, cyMessage, 2));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        if (conversation != null && !readList.isEmpty()) {
            conversation.readMessage(readList);
        }
        if (taskMessages.size() != 0) {
            try {
                // A comparator failure is logged and leaves the list in its current order.
                Collections.sort(taskMessages, new MessageTimeOrderComparator());
            } catch (Exception e) {
                ChatLogger.logDebug(e.getMessage());
            }
        }
        ChatLogger.logErrorWithTag("=====", "MessageViewModel:handleMessageResult:" + taskMessages.size());
        // Only the last 20 after sorting are posted; with 25 entries, subList(5, 25) posts entries
        // 5 to 24.
        if (taskMessages.size() > 20) {
            List<UiMessage> placeMessages = new ArrayList<>();
            placeMessages.addAll(taskMessages.subList(taskMessages.size() - 20, taskMessages.size()));
            messageListLiveData.postValue(placeMessages);
        } else {
            messageListLiveData.postValue(taskMessages);
        }

    }

    public final void addSmileMessage(CYSmileMessage message) {
        if (smileMessages == null) {
            smileMessages = new LinkedHashMap<>();
        }
        // Appends to the reaction list for the master id. The in-memory map is updated first; then
        // the stored copy is reloaded, appended and written back.
        List<CYSmileMessage> messageList = smileMessages.get(message.getMasterId());
        if (messageList == null) {
            messageList = new ArrayList<>();
            messageList.add(message);
        } else {
            messageList.add(message);
        }
        smileMessages.put(message.getMasterId(), messageList);
        String chatInfoId = ownerChatInfoId;
        long masterId = message.getMasterId();
        // The stored copy is keyed by the owner chat id, so reactions from different rooms stay
        // apart; a missing store starts empty.
        LinkedHashMap<Long, List<CYSmileMessage>> storedMessages = SmileMessageStore.loadSmileMessages(chatInfoId);
        if (storedMessages == null) {
            storedMessages = new LinkedHashMap<>();
        }
        List<CYSmileMessage> storedList = storedMessages.get(masterId);
        if (storedList == null) {
            storedList = new ArrayList<>();
            storedList.add(message);
            storedMessages.put(masterId, storedList);
        } else {
            storedList.add(message);
        }
        // Written as JSON under a key derived from the store name and chat id; false asks SPUtils
        // to apply rather than commit, so the write finishes in the background.
        SPUtils.getInstance("smile_sp_name").put(x0_2.c("smile_sp_name", chatInfoId), GsonUtils.toJson(storedMessages), false);
    }

    public final void clear() {
       // Both fields use setValue, so clear must run on the main thread.
       if (blackName==null){
           blackName = new MutableLiveData<>();
       }
       blackName.setValue(null);
       // nor does a room opened later take up a message edited before (the models are shared)
       if (messageLiveData != null) {
           messageLiveData.setValue(null);
       }
    }
}
