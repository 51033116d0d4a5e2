/*
 * Turns a history-load result into UI messages for one chat. It seeds the output list from the
 * per-chat cache in messageMap, or registers a fresh list there. It then passes the loaded
 * CYMessages, that list, the live data and the conversation to
 * BaseMessageViewModel.handleMessageResult. Failures are logged and passed to the shared error
 * handler.
 */
package app.chat.message;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.chat.core.ChatUtils;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.chat_room.view_model.message.BaseMessageViewModel;
import com.belrebex.chat.CYCallback;
import com.belrebex.chat.CYConversation;
import com.belrebex.chat.CYMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class HistoryMessageCallback implements CYCallback
{
    public final BaseMessageViewModel viewModel;
    public final long offset;
    public final Map messageMap;
    public final String chatId;
    public final MutableLiveData liveData;
    public final CYConversation conversation;

    public HistoryMessageCallback(BaseMessageViewModel viewModel, HashMap messageMap, String chatId, MutableLiveData liveData, CYConversation conversation)
    {
        this.viewModel = viewModel;
        // The offset is fixed at zero, so the cache step below runs whenever messageMap is not
        // null.
        this.offset = 0L;
        this.messageMap = messageMap;
        this.chatId = chatId;
        this.liveData = liveData;
        this.conversation = conversation;
    }

    @Override
    public final void onSuccess(Object obj)
    {
        List<CYMessage> cyMessages = (List<CYMessage>) obj;

        // A null result is ignored entirely: nothing is cached, logged or published.
        if(cyMessages != null)
        {
            ArrayList<UiMessage> uiMessages = new ArrayList<>();
            if(offset == 0 && messageMap != null)
            {
                // A key mapped to null counts as missing, so the else branch replaces it with the
                // new empty list.
                if(messageMap.containsKey(chatId) && messageMap.get(chatId) != null)
                {
                    // keep only the cached messages that belong to this chat
                    List<UiMessage> oldMessages = new ArrayList<>();
                    List<UiMessage> storedMessages = (List<UiMessage>) messageMap.get(chatId);
                    if(storedMessages != null)
                    {
                        for(UiMessage storedMessage : storedMessages)
                        {
                            if(TextUtils.equals(chatId, storedMessage.getMessage().getOwnerChatInfoId()))
                            {
                                oldMessages.add(storedMessage);
                            }
                        }
                    }
                    uiMessages.addAll(oldMessages);
                }
                else
                {
                    // The map now holds the same list object that is passed to
                    // handleMessageResult, so any items later added to it are visible through the
                    // cache too.
                    messageMap.put(chatId, uiMessages);
                }
            }
            int uiMessageSize = uiMessages.size();
            ChatLogger.logErrorWithTag("=====", "MessageViewModel:loadHistoryMessage success message list size " + uiMessageSize);

            int cyMessageSize = cyMessages.size();
            ChatLogger.logErrorWithTag("=====", "MessageViewModel:loadHistoryMessage success CYMessage size " + cyMessageSize);

            BaseMessageViewModel.handleMessageResult(cyMessages, uiMessages, liveData, conversation);
        }
    }

    @Override
    public final void onFail(int code, String message)
    {
        ChatLogger.logErrorWithTag("=====", "MessageViewModel:loadHistoryMessage failed");
        // The code and message go unchanged to the common handler, and no cache entry is touched
        // on failure.
        ChatUtils.handleCommonErrorCode(code, message);
    }
}
