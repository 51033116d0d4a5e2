package androidx.camera.camera2.interop;

import android.os.Bundle;

import com.huawei.digitalpayment.customer.httplib.response.LoginResp;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.chat_room.view_model.message.BaseMessageViewModel;
import com.huawei.kbz.chat.storage.ChatRepository;

import app.route.RouteUtils;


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
            case 3: {
                // LoginResultCallback: a customer who has not set the security questions sets them
                // now, on a screen that can't be closed before (a language change re-dispatch marks
                // them as set, so it does not ask again)
                if (!((LoginResp) argument).isHasFillQuestion()) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isSet", true);
                    RouteUtils.route(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), "/loginModule/setEncryptedProblem", bundle, null);
                }
                return;
            }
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
