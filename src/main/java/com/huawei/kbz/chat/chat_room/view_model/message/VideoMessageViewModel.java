/*
 * Sends a video by handing the file to an Rx chain built from VideoFrameExtractor and
 * VideoMessageSubscriber, then optionally sends a text note as a separate message. The file and
 * conversation are stored in public fields before the chain starts, and both the extractor and the
 * subscriber receive this view model. createMessage and updateMessageFromSent convert between
 * VideoMessageContent and the SDK message. deleteMessageById also removes the local video file.
 */
package com.huawei.kbz.chat.chat_room.view_model.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.message.customize.TextMessageContent;
import com.huawei.kbz.chat.message.customize.VideoMessageContent;
import com.belrebex.chat.CYConversation;
import com.belrebex.chat.CYMessage;

import chat.message2.MessageDispatcher;
import app.im.ImManager;
import io.reactivex.rxjava3.internal.operators.observable.c_2;
import app.schedule.AndroidSchedulers;
import app.util.ActivityStack;
import app.chat.message.VideoFrameExtractor;
import app.chat.message.VideoMessageSubscriber;

import java.io.File;
import java.util.Map;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class VideoMessageViewModel extends BaseMessageViewModel {
    /**
     * Set by sendWithParams on every call and keeps the last video afterwards.
     */
    public File file;
    public CYConversation conversation;

    @Override
    public final void sendWithParams(Map<String, Object> args) {
        try {
            // The map must hold file, duration, note and isDelete; a missing duration or isDelete
            // fails when unboxed, the exception is caught below, and the method returns having
            // sent nothing.
            file = (File) args.get("file");
            int duration = (int) args.get("duration");
            String note = (String) args.get("note");
            boolean isDelete = (boolean) args.get("isDelete");
            if (file == null) {
                return;
            }
            conversation = ImManager.getInstance().getConversation(ownerChatInfoId, conversationId);
            // Without a conversation, neither the video nor the note is sent.
            if (conversation == null) {
                return;
            }
            // 视频文件预处理
            videoFilePreProcess(file, ownerChatInfoId, conversationId, conversation, duration, isDelete);
            // The note is dispatched right after videoFilePreProcess returns, through
            // MessageDispatcher instead of this model; a null or empty note sends nothing extra.
            if (TextUtils.isEmpty(note)) {
                return;
            }
            // 视频留言
            MessageDispatcher.Holder.INSTANCE.dispatchContent(new TextMessageContent(note), conversation,
                    ownerChatInfoId);
        } catch (Exception e) {
        }
    }

    private void videoFilePreProcess(final File file, final String ownerChatInfoId, final String conversationId,
                                     CYConversation conversation, int videoDuration, boolean isDelete) {

        // The extractor gets the top context from ActivityStack, the chain is given the io
        // scheduler and the main-thread scheduler, and the subscriber gets the ids, duration and
        // delete flag.
        new c_2<>(new VideoFrameExtractor(this, file, ActivityStack.getTopContext()))
                .g(Schedulers.io()).e(AndroidSchedulers.getMainThread())
                .a(new VideoMessageSubscriber(this, file, ownerChatInfoId,
                        conversationId, videoDuration, isDelete));
    }

    @Override
    public final CYMessage createMessage(UiMessage uiMessage, CYConversation conversation) {
        VideoMessageContent content = (VideoMessageContent) uiMessage.getContent();
        // The local path is used as the source when set, otherwise the URL fills both places;
        // duration is held as a string and parsed here, so a non-numeric value throws
        // NumberFormatException.
        return conversation.createVideoMessage(content.digest(),
                TextUtils.isEmpty(content.getPath()) ? content.getUrl() : content.getPath(),
                content.getUrl(), Integer.parseInt(content.getDuration()), content.getPicPath(), content.getPicUrl(),
                content.getHeight(), content.getWidth());
    }

    @Override
    public final void updateMessageFromSent(UiMessage uiMessage, CYMessage cyMessage) {
        // After sending, the content is replaced by the one parsed from the SDK message's custom
        // data, and the MessageInfo gets the same object.
        VideoMessageContent content = new Gson().fromJson(cyMessage.getCustomData(),
                new TypeToken<VideoMessageContent>() {}.getType());
        uiMessage.getMessage().parsingMessageContent(content);
        uiMessage.setContent(content);
    }

    @Override
    public final int getMessageType() {
        return 20;
    }

    @Override
    public final Class<? extends MessageContent> getContentClass() {
        return VideoMessageContent.class;
    }

    @Override
    public final void deleteMessageById(UiMessage message, String userId) {
        // The base deletion runs first; removing the local file afterwards is best effort, and any
        // exception is only logged at debug level.
        super.deleteMessageById(message, userId);
        try {
            VideoMessageContent content = ((VideoMessageContent) message.getContent());
            // A message without content or a path has no local file to remove.
            if (content == null) {
                return;
            }
            String path = content.getPath();
            if (TextUtils.isEmpty(path)) {
                return;
            }
            File filePath = new File(path);
            if (filePath.exists()) {
                filePath.delete();
            }
        } catch (Exception e) {
            ChatLogger.logDebug(e.getMessage());
        }
    }
}
