package androidx.constraintlayout.motion.widget;

import com.belrebex.base.model.MessageVo;
import com.belrebex.base.util.ConversationImpl;

/**
 * The app's shrunk main-thread task: constructor (target, argument, case number), one case per use.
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
            case 4:
                // ConversationImpl.sendMessage: the image is larger than an upload may be
                ConversationImpl.failSendImage((MessageVo) target, (ConversationImpl.SendMessageCallback) argument);
                return;
            default:
                throw new IllegalStateException("case " + caseNo);
        }
    }
}
