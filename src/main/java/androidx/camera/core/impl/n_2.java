package androidx.camera.core.impl;

import app.chat.message.DeleteMessagesCallback;

import com.huawei.kbz.chat.chat_room.model.UiMessage;

import java.util.List;

/**
 * The app's shrunk main-thread task: constructor (target, argument, case number), one case per
 * use.
 */
public final class n_2 implements Runnable {
    private final Object target;
    private final Object argument;
    private final int caseNo;

    public n_2(Object target, Object argument, int caseNo) {
        this.target = target;
        this.argument = argument;
        this.caseNo = caseNo;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        switch (caseNo) {
            case 4: {
                // DeleteMessagesCallback: the deleted messages go to the room, which takes them out
                // of the list it shows (as deleteMessage hands it one)
                DeleteMessagesCallback callback = (DeleteMessagesCallback) target;
                callback.viewModel.messageListLiveData.setValue((List<UiMessage>) argument);
                return;
            }
            default:
                throw new IllegalStateException("case " + caseNo);
        }
    }
}
