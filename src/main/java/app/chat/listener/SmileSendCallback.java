/*
 * Handles the result of sending an emoji reaction. On success, the returned reaction is added to
 * the first message view model from the dispatcher. If a message was supplied, it is then posted
 * to that model's updated-message LiveData so observers redraw it. A failure is only logged.
 */
package app.chat.listener;

import androidx.lifecycle.MutableLiveData;

import chat.message2.MessageDispatcher;

import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.chat_room.adapter.ConversationMessageAdapter;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.chat_room.view_model.message.BaseMessageViewModel;
import com.belrebex.base.model.CYSmileMessage;
import com.belrebex.chat.CYCallback;

public final class SmileSendCallback implements CYCallback<CYSmileMessage> {

    public final ConversationMessageAdapter adapter;
    public final UiMessage message;

    public SmileSendCallback(ConversationMessageAdapter adapter, UiMessage message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public void onSuccess(CYSmileMessage sMessage) {
        ChatLogger.logDebug("=====sendExtSmileMessage=====onSuccess");
        MessageDispatcher.getInstance().findFirstModel().addSmileMessage(sMessage);
        if (message != null) {
            BaseMessageViewModel model = MessageDispatcher.getInstance().findFirstModel();
            // updatedMessageLiveData is created lazily the first time it is needed.
            if (model.updatedMessageLiveData == null) {
                model.updatedMessageLiveData = new MutableLiveData<>();
            }
            // LiveData.setValue must run on the main thread, so this success callback has to be
            // delivered there.
            model.updatedMessageLiveData.setValue(message);
        }
    }

    @Override
    public void onFail(int code, String desc) {
        ChatLogger.logDebug("=====sendExtSmileMessage=====onFail");
    }
}
