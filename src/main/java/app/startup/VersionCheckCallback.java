package app.startup;

import org.greenrobot.eventbus.EventBus;
import app.network.CallbackObserver;
import com.huawei.digitalpayment.customer.baselib.utils.upgrade.UpdateBean;
import com.huawei.digitalpayment.customer.httplib.response.BellaLorResp;
import com.huawei.kbz.chat.chat_room.ChatLogger;

public final class VersionCheckCallback extends CallbackObserver {
    public VersionCheckCallback() {
        super(null, false);
    }

    @Override
    public void onErrorMessage(String message) {
        // Errors are only logged, never posted.
        ChatLogger.logError(message);
    }

    @Override
    public void onData(Object data) {
        BellaLorResp response = (BellaLorResp) data;
        // A null response posts nothing. Otherwise the version data is copied into an UpdateBean
        // posted on the app event bus as a sticky event, which the main or login page's subscriber
        // (EventSubscriber, registered while a page is started) shows and removes: the answer may
        // come before the home page has started.
        if (response != null) {
            UpdateBean bean = new UpdateBean();
            bean.setUpdateMode(response.getUpdateMode());
            bean.setDescription(response.getDescription());
            bean.setDownloadUrl(response.getDownloadUrl());
            bean.setLatestVersion(response.getLatestVersion());
            EventBus.getDefault().postSticky(bean);
        }
    }
}
