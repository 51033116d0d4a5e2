/*
 * Persists a saved message: on success it logs the returned CYMessage's text and updates the local
 * repository copy of the UiMessage under the conversation id; on failure it only logs.
 */
package app.chat.message;

import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.storage.ChatRepository;
import com.belrebex.chat.CYCallback;
import com.belrebex.chat.CYMessage;

public final class MessageSaveCallback implements CYCallback
{
    public final String conversationId;
    public final UiMessage message;

    public MessageSaveCallback(String conversationId, UiMessage message)
    {
        this.conversationId = conversationId;
        this.message = message;
    }

    @Override
    public final void onSuccess(Object data)
    {
        CYMessage cyMessage = (CYMessage) data;
        ChatLogger.logDebug("messageViewModel:" + cyMessage.getMessage());
        ChatRepository.Holder.INSTANCE.updateMessage(message, conversationId);
    }

    @Override
    public final void onFail(int code, String message)
    {
        // Here message is the String parameter, which shadows the UiMessage field.
        ChatLogger.logDebug("messageViewModel:" + message);
    }
}
