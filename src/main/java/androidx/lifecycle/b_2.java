package androidx.lifecycle;

import app.engine.launch.MiniAppLauncher;

import com.huawei.kbz.chat.storage.ChatRepository;

import org.json.JSONObject;


/**
 * The app's shrunk background task: constructor (target, argument, case number), one case per use.
 */
public final class b_2 implements Runnable {
    private final Object target;
    private final Object argument;
    private final int caseNo;

    public b_2(Object target, Object argument, int caseNo) {
        this.target = target;
        this.argument = argument;
        this.caseNo = caseNo;
    }

    @Override
    public void run() {
        switch (caseNo) {
            case 1: {
                // WebSocketState.onClose: the close details reach the current page as
                // ON_SOCKET_CLOSE, read when this runs (as ON_SOCKET_MESSAGE in EventRunnable).
                MiniAppLauncher launcher = (MiniAppLauncher) target;
                launcher.getViewLayer().dispatchToLogic("ON_SOCKET_CLOSE", launcher.getPageNavigator().currentPageId(),
                        ((JSONObject) argument).toString());
                return;
            }
            case 2:
                // ChatRepository.deleteChat: the chat's messages out of the database
                ((ChatRepository) target).messageDao.deleteByChatId((String) argument);
                return;
            default:
                throw new IllegalStateException("case " + caseNo);
        }
    }
}
