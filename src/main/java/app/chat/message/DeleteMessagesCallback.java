/*
 * Handles the result of a message-deletion request: on success it posts the removal of the given
 * messages to the main thread when a list observer exists, then deletes each id from the local
 * repository; on failure it only logs.
 */
package app.chat.message;

import androidx.camera.core.impl.n_2;

import app.chat.core.ChatUtils;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.chat_room.view_model.message.BaseMessageViewModel;
import com.huawei.kbz.chat.storage.ChatRepository;
import com.belrebex.chat.CYCallback;

import java.util.ArrayList;
import java.util.List;

public final class DeleteMessagesCallback implements CYCallback
{
    public final BaseMessageViewModel viewModel;
    public final List messageList;
    public final ArrayList idList;

    public DeleteMessagesCallback(BaseMessageViewModel viewModel, ArrayList messageList, ArrayList idList)
    {
        this.viewModel = viewModel;
        this.messageList = messageList;
        this.idList = idList;
    }

    @Override
    public final void onSuccess(Object data)
    {
        ChatLogger.logDebugWithTag("BaseMessageViewModel", "\u5220\u9664\u6210\u529f: ");

        if(viewModel.messageListLiveData != null)
        {
            ChatUtils.runOnMainThread(new n_2(this, messageList, 4));
        }

        // The list is cast unchecked, so every element must be a Long or this loop throws
        // ClassCastException; the local rows are deleted on the callback thread without waiting
        // for the posted UI update.
        for(Long id : (ArrayList<Long>) idList)
        {
            ChatRepository.Holder.INSTANCE.deleteMessage(id, viewModel.ownerChatInfoId);
        }
    }

    @Override
    public final void onFail(int code, String message)
    {
        ChatLogger.logDebugWithTag("BaseMessageViewModel", message);
    }
}
