/*
 * Runnable that applies one result update chosen by kind. Kind 0 notifies a surface transformation
 * listener, kind 1 publishes a chat message to a view model's LiveData, and any other kind stores
 * a smile message as JSON on its matching chat record. The types of target and value must match
 * the kind.
 */
package androidx.camera.core;

import com.blankj.utilcode.util.GsonUtils;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.chat_room.model.MessageInfo;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.chat_room.view_model.message.RequestMoneyMessageViewModel;
import com.huawei.kbz.chat.storage.ChatRepository;
import com.belrebex.base.model.CYSmileMessage;

import net.sqlcipher.database.SQLiteException;

public final class ResultUpdateRunnable implements Runnable {
    // Selects which action run() performs with target and value.
    public final int kind;
    public final Object target;
    public final Object value;

    public ResultUpdateRunnable(Object target, Object value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((SurfaceRequest.TransformationInfoListener) this.target).onTransformationInfoUpdate((SurfaceRequest.TransformationInfo) this.value);
                return;
            case 1:
                RequestMoneyMessageViewModel viewModel = (RequestMoneyMessageViewModel) this.target;
                UiMessage uiMessage = (UiMessage) this.value;
                // LiveData.setValue throws unless it is called on the main thread, so this kind
                // has to run there.
                viewModel.messageLiveData.setValue(uiMessage);
                return;
            default:
                ChatRepository chatRepository = (ChatRepository) this.target;
                CYSmileMessage smileMessage = (CYSmileMessage) this.value;
                try {
                    // The record is looked up by using the message's master id as the client id;
                    // if no record matches, nothing is written.
                    MessageInfo messageInfo = chatRepository.messageDao.findByClientId(smileMessage.getMasterId());
                    if (messageInfo != null) {
                        messageInfo.setSmileMessage(GsonUtils.toJson(smileMessage));
                        chatRepository.messageDao.update(messageInfo);
                        return;
                    }
                    return;
                } catch (SQLiteException e) {
                    ChatLogger.logError(e.getMessage());
                    return;
                }
        }
    }
}
