/*
 * Sends an image, optionally followed by a text note, and removes the local image when its message
 * is deleted. sendWithParams stores isOrigin and the conversation in fields. sendImage then
 * compresses the file on the io scheduler through ImageCompressSubscriber and, on the main thread,
 * creates the transport message and sends it with ImageSendCallback. The note is dispatched as its
 * own text message right after sendImage returns, without waiting for compression.
 * updateMessageFromSent swaps in content parsed from the sent message's custom data.
 */
package com.huawei.kbz.chat.chat_room.view_model.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.model.MessageInfo;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.message.customize.ImageMessageContent;
import com.huawei.kbz.chat.message.customize.TextMessageContent;
import com.huawei.kbz.chat.storage.ChatRepository;
import com.huawei.kbz.chat.storage.JsonConverter;
import com.belrebex.chat.CYConversation;
import com.belrebex.chat.CYMessage;
import com.belrebex.chat.message.CYImageVo;

import app.chat.message.ImageCompressSubscriber;
import app.chat.core.ChatUtils;
import chat.message2.MessageDispatcher;
import app.im.ImManager;
import reactive.core.ObserverSink;
import app.schedule.AndroidSchedulers;
import reactive.disposables.Disposable;

import java.io.File;
import java.lang.reflect.Type;
import java.util.Map;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class ImageMessageViewModel extends BaseMessageViewModel {

    /**
     * Shared by the send path and createMessage, so it reflects the latest sendWithParams call,
     * not the message being rebuilt.
     */
    public boolean isOrigin = false;

    /**
     * Cached by sendWithParams because the compression callbacks use it later on the main thread.
     */
    public CYConversation conversation;

    @Override
    public final void sendWithParams(Map<String, Object> params) {
        try {
            File file = (File) params.get("file");
            String note = (String) params.get("note");
            // Unboxing throws if "isOrigin" is absent; the catch below logs it and nothing is
            // sent.
            isOrigin = (boolean) params.get("isOrigin");
            if (file == null) {
                return;
            }

            conversation = ImManager.getInstance().getConversation(ownerChatInfoId, conversationId);
            if (conversation == null) {
                return;
            }

            sendImage(file, ownerChatInfoId);
            if (TextUtils.isEmpty(note)) {
                return;
            }
            MessageDispatcher.Holder.INSTANCE.dispatchContent(new TextMessageContent(note), conversation,
                    ownerChatInfoId);
        } catch (Exception e) {
            ChatLogger.logDebug(e.getMessage());
        }
    }

    public final void sendImage(File file, String targetId) {
        MessageInfo messageInfo = new MessageInfo(ChatUtils.generateRandomId());
        messageInfo.setOwnerChatInfoId(targetId);
        messageInfo.setMessageContentType(16);
        messageInfo.setMessageClientId(Long.parseLong(messageInfo.getMessageInfoId()));
        messageInfo.setSender(JsonConverter.getCurrentUserId());
        messageInfo.setMessageDirection(0);
        messageInfo.setMessageStatus(1);
        messageInfo.setMessageTime(System.currentTimeMillis());
        UiMessage uiMessage = new UiMessage(messageInfo, null);
        ImageMessageContent imageMessageContent = new ImageMessageContent();
        imageMessageContent.setPath(file.getPath());
        // Both paths start as the original file. onNext later points path at the compressed file,
        // while origin path keeps the original.
        imageMessageContent.setOriginPath(file.getPath());
        uiMessage.setContent(imageMessageContent);
        final File finalFile = file;

        // Compress in the background, then send the result on the main thread
        new io.reactivex.rxjava3.internal.operators.observable.c_2<>(
                new ImageCompressSubscriber(this, uiMessage, finalFile)).
                g(Schedulers.io()).
                e(AndroidSchedulers.getMainThread()).
                a(new ObserverSink()
                {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                       File compressFile = (File) o;
                        imageMessageContent.setPath(compressFile.getPath());

                        CYImageVo cyImageVo = new CYImageVo();
                        // The size is fixed at 300 high by 200 wide rather than read from the
                        // image.
                        cyImageVo.setHeight(300);
                        cyImageVo.setWidth(200);
                        cyImageVo.setOrigin(ImageMessageViewModel.this.isOrigin);
                        cyImageVo.setPath(compressFile.getPath());
                        cyImageVo.setSourceExt("note");

                        CYMessage cyMessage = conversation.createImageSendMessage(
                                imageMessageContent.digest(), cyImageVo);
                        uiMessage.getMessage().setCyMessage(cyMessage);
                        // This local flag is true whenever compression changed the file length,
                        // and it is what ImageSendCallback receives. The field from params goes
                        // only into cyImageVo.
                        boolean isOrigin = finalFile.length() != compressFile.length();
                        // The block check comes after the transport message is created and
                        // attached, so a blocked conversation still leaves a UiMessage holding
                        // one, but nothing is sent.
                        if (handleBlackConversation(conversation)) {
                            return;
                        }
                        conversation.sendMessage(cyMessage,
                                new ImageSendCallback(ImageMessageViewModel.this, uiMessage,
                                        compressFile, isOrigin, finalFile));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A compression failure sets status 2, the value the send error callbacks
                        // also use, then saves the message and notifies observers.
                        uiMessage.getMessage().setMessageStatus(2);
                        ChatRepository.Holder.INSTANCE.saveMessage(uiMessage, conversation.getCid());
                        notifyMessageChanged(uiMessage);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public final CYMessage createMessage(UiMessage o, CYConversation conversation) {
        ImageMessageContent imageMessageContent = (ImageMessageContent) o.getContent();

        CYImageVo cyImageVo = new CYImageVo();
        cyImageVo.setHeight(300);
        cyImageVo.setWidth(200);
        cyImageVo.setOrigin(isOrigin);
        cyImageVo.setPath(imageMessageContent.getPath());
        cyImageVo.setPath(imageMessageContent.getOriginPath());
        cyImageVo.setUrl(imageMessageContent.getUrl());
        return conversation.createImageSendMessage(imageMessageContent.digest(), cyImageVo);
    }

    @Override
    public final void deleteMessageById(UiMessage uiMessage, String messageInfoId) {
        // Removes the file at the content's current path. Once onNext has run, that path is the
        // compressed copy, not the picked file.
        super.deleteMessageById(uiMessage, messageInfoId);
        try {
            ImageMessageContent imageMessageContent = (ImageMessageContent) uiMessage.getContent();
            if (imageMessageContent == null) {
                return;
            }
            String imagePath = imageMessageContent.getPath();
            if (TextUtils.isEmpty(imagePath)) {
                return;
            }
            File file = new File(imagePath);
            if (file.exists()) {
                file.delete();
            }
        } catch (Exception e) {
            ChatLogger.logDebug(e.getMessage());
        }
    }

    @Override
    public final int getMessageType() {
        return 16;
    }

    @Override
    public final Class<? extends MessageContent> getContentClass() {
        return ImageMessageContent.class;
    }

    @Override
    public final void updateMessageFromSent(UiMessage uiMessage, CYMessage cyMessage) {
        // Parses the sent message's custom data with ImageContentTypeToken and replaces the
        // locally built content with the result.
        Gson gson = new Gson();
        Type type = new ImageContentTypeToken().getType();
        ImageMessageContent messageContent = gson.fromJson(cyMessage.getCustomData(), type);
        uiMessage.getMessage().parsingMessageContent(messageContent);
        uiMessage.setContent(messageContent);
    }
}
