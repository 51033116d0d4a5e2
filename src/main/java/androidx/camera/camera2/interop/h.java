package androidx.camera.camera2.interop;

import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.chat_room.view_model.message.BaseMessageViewModel;
import com.huawei.kbz.chat.storage.ChatRepository;


/**
 * The app's shrunk background task: constructor (target, argument, case number), one case per use.
 */
public final class h implements Runnable {
    private final Object target;
    private final Object argument;
    private final int caseNo;

    public h(Object target, Object argument, int caseNo) {
        this.target = target;
        this.argument = argument;
        this.caseNo = caseNo;
    }

    @Override
    public void run() {
        switch (caseNo) {
            case 4:
                // ImageCompressSubscriber: the image message shows as sending before it is compressed
                ((BaseMessageViewModel) target).attachedLiveData.setValue((UiMessage) argument);
                return;
            case 5:
                // ChatRepository.clearChatMessages: the chat's messages out of the database
                ((ChatRepository) target).messageDao.deleteByChatId((String) argument);
                return;
            default:
                throw new IllegalStateException("case " + caseNo);
        }
    }
}
