/*
 * Completes a message send. On success it logs the returned CYMessage, updates the stored
 * UiMessage under the conversation id, and removes the message by chat id through the first model
 * from MessageDispatcher. When message live data exists, it also posts a runnable built from this
 * callback and the message to the main thread. Failures are only logged.
 */
package app.chat.message;

import androidx.camera.video.f_2;

import app.chat.core.ChatUtils;
import chat.message2.MessageDispatcher;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.chat_room.view_model.message.BaseMessageViewModel;
import com.huawei.kbz.chat.storage.ChatRepository;
import com.belrebex.chat.CYCallback;
import com.belrebex.chat.CYMessage;

public final class MessageSendCallback implements CYCallback
{
    public final BaseMessageViewModel viewModel;
    public final String conversationId;
    public final UiMessage message;
    public final String chatId;

    public MessageSendCallback(BaseMessageViewModel viewModel, String conversationId, UiMessage message, String chatId)
    {
        this.viewModel = viewModel;
        this.conversationId = conversationId;
        this.message = message;
        this.chatId = chatId;
    }

    @Override
    public final void onSuccess(Object data)
    {
        // The result must be a CYMessage, or the cast throws before anything is stored.
        CYMessage cyMessage = (CYMessage) data;
        ChatLogger.logDebug("messageViewModel:" + cyMessage.getMessage());
        ChatRepository.Holder.INSTANCE.updateMessage(message, conversationId);
        
        MessageDispatcher.findFirstModel().deleteMessageById(message, chatId);
        if(viewModel.messageLiveData != null)
        {
            ChatUtils.runOnMainThread(new f_2(this, message, 2));
        }
    }

    @Override
    public final void onFail(int code, String message)
    {
        ChatLogger.logDebug("messageViewModel:" + message);
    }
}
