/*
 * Builds and sends an outgoing video message once a thumbnail MediaFile arrives, unless
 * handleBlackConversation returns true for the conversation. It creates a MessageInfo for the chat
 * and wraps it in a UiMessage whose video content points at the file and the thumbnail. It then
 * creates the matching CYMessage through the conversation and sends it with a VideoSendCallback.
 * Completion, errors and subscription are ignored.
 */
package app.chat.message;

import com.huawei.kbz.chat.chat_room.model.MessageInfo;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.chat_room.view_model.message.VideoMessageViewModel;
import com.huawei.kbz.chat.chat_room.view_model.message.VideoSendCallback;
import com.huawei.kbz.chat.message.customize.VideoMessageContent;
import com.huawei.kbz.chat.storage.JsonConverter;
import com.belrebex.chat.CYMessage;

import media.MediaFile;
import reactive.core.ObserverSink;
import reactive.disposables.Disposable;

import app.chat.core.ChatUtils;

import java.io.File;

public final class VideoMessageSubscriber implements ObserverSink
{
    public final VideoMessageViewModel viewModel;
    public final File file;
    public final String chatId;
    public final int duration;
    public final boolean autoSend;

    public VideoMessageSubscriber(VideoMessageViewModel viewModel, File file, String chatId, String unusedArg, int duration, boolean autoSend)
    {
        this.viewModel = viewModel;
        this.file = file;
        this.chatId = chatId;
        this.duration = duration;
        this.autoSend = autoSend;
    }

    @Override
    public final void onComplete() {}

    @Override
    public final void onError(Throwable e) {}

    @Override
    public final void onNext(Object obj)
    {
        MediaFile mediaFile = (MediaFile) obj;

        String path = file.getPath();

        if(!viewModel.handleBlackConversation(viewModel.conversation))
        {
            String id = ChatUtils.generateRandomId();
            MessageInfo messageInfo = new MessageInfo(id);
            messageInfo.setOwnerChatInfoId(chatId);
            messageInfo.setMessageContentType(20);
            // Long.parseLong requires the generated id to be a decimal string that fits in a long,
            // or it throws NumberFormatException before anything is sent.
            messageInfo.setMessageClientId(Long.parseLong(messageInfo.getMessageInfoId()));
            messageInfo.setSender(JsonConverter.getCurrentUserId());
            messageInfo.setMessageDirection(0);
            messageInfo.setMessageStatus(1);
            messageInfo.setMessageTime(System.currentTimeMillis());

            UiMessage uiMessage = new UiMessage(messageInfo, null);

            VideoMessageContent videoMessageContent = new VideoMessageContent();
            // Duration is stored as text, so 15 becomes "15".
            videoMessageContent.setDuration(duration + "");
            videoMessageContent.setPath(path);
            videoMessageContent.setPicPath(mediaFile.picPath);
            // The local thumbnail path fills both the picture path and the picture URL.
            videoMessageContent.setPicUrl(mediaFile.picPath);
            uiMessage.setContent(videoMessageContent);

            // Note the argument order: height comes before width.
            CYMessage createVideoMessage = viewModel.conversation.createVideoMessage(videoMessageContent.digest(), path, "", duration, mediaFile.picPath, "", mediaFile.height, mediaFile.width);
            uiMessage.getMessage().setCyMessage(createVideoMessage);

            // The callback gets the same UiMessage, the MediaFile, autoSend and the original path
            // for handling the send result.
            viewModel.conversation.sendMessage(createVideoMessage, new VideoSendCallback(viewModel, uiMessage, mediaFile, autoSend, path));
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {}
}
