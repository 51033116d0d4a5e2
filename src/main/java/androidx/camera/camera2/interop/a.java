package androidx.camera.camera2.interop;

import com.huawei.kbz.chat.storage.ChatRepository;
import com.huawei.kbz.chat.chat_room.model.UiMessage;

/**
 * The app's shrunk background task: constructor (target, argument, case number), one case per use.
 */
public final class a implements Runnable {
    private final Object target;
    private final Object argument;
    private final int caseNo;

    public a(Object target, Object argument, int caseNo) {
        this.target = target;
        this.argument = argument;
        this.caseNo = caseNo;
    }

    @Override
    public void run() {
        switch (caseNo) {
            case 3:
                // ChatRepository.updateMessage: the message's row updated
                ((ChatRepository) target).messageDao.update(((UiMessage) argument).getMessage());
                return;
            default:
                throw new IllegalStateException("case " + caseNo);
        }
    }
}
