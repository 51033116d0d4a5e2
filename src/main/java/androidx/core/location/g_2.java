package androidx.core.location;

import app.bridge.api.ResultCallback;

import com.huawei.kbz.chat.storage.ChatRepository;

import org.json.JSONObject;

import java.util.Map;

/**
 * The app's shrunk background task: constructor (target, argument, case number), one case per use.
 */
public final class g_2 implements Runnable {
    private final Object target;
    private final Object argument;
    private final int caseNo;

    public g_2(Object target, Object argument, int caseNo) {
        this.target = target;
        this.argument = argument;
        this.caseNo = caseNo;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        switch (caseNo) {
            case 2:
                // app.api.ActionRunnable: the background fetch data answers the API call
                ((ResultCallback) argument).success((JSONObject) target);
                return;
            case 5:
                // ChatRepository.loadAllChatMessages: one chat's recent messages into the cache
                ((ChatRepository) target).loadMessages(((Map.Entry<String, ?>) argument).getKey());
                return;
            case 3: {
                // ConnectingState ON_ERROR: the pending connect of InitState gets the failure reply once
                app.websocket.InitState initState = (app.websocket.InitState) target;
                app.bridge.api.ResultCallback callback = initState.getCallback();
                if (callback != null) {
                    androidx.core.location.i_2.a("errMsg", (String) argument, callback);
                }
                initState.setCallback(null);
                return;
            }
            default:
                throw new IllegalStateException("case " + caseNo);
        }
    }
}
