package androidx.camera.core.impl;

import com.huawei.kbz.chat.storage.ChatRepository;
import com.huawei.kbz.chat.chat_room.model.UiMessage;

/**
 * The app's shrunk background task: constructor (target, argument, case number), one case per use.
 */
public final class w_2 implements Runnable {
    private final Object target;
    private final Object argument;
    private final int caseNo;

    public w_2(Object target, Object argument, int caseNo) {
        this.target = target;
        this.argument = argument;
        this.caseNo = caseNo;
    }

    @Override
    public void run() {
        switch (caseNo) {
            case 4:
                // ChatRepository.saveMessage: the message into the database
                ((ChatRepository) target).messageDao.insert(((UiMessage) argument).getMessage());
                return;
            default:
                throw new IllegalStateException("case " + caseNo);
        }
    }
}
