package com.huawei.astp.garsarex.ui;

import com.belrebex.base.model.MessageVo;
import com.belrebex.base.util.ConversationImpl;
import com.belrebex.chat.CYCallback;
import com.belrebex.chat.CYMessage;

import java.util.List;

/**
 * The app's shrunk main-thread task: constructor (target, argument, case number), one case per use.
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
    @SuppressWarnings("unchecked")
    public void run() {
        switch (caseNo) {
            case 4:
                // ConversationImpl.loadMoreMessageB: the loaded history to the caller
                ConversationImpl.deliverLoadedMessagesB((CYCallback<List<CYMessage>>) argument, (List<MessageVo>) target);
                return;
            default:
                throw new IllegalStateException("case " + caseNo);
        }
    }
}
