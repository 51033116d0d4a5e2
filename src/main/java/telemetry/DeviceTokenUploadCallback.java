package telemetry;

import com.belrebex.chat.CYCallback;
import com.huawei.kbz.chat.chat_room.ChatLogger;

/**
 * The answer to the push device-token upload after the IM connects: nothing follows a success, a
 * failure is logged.
 */
public final class DeviceTokenUploadCallback implements CYCallback<Void> {
    @Override
    public void onSuccess(Void data) {
    }

    @Override
    public void onFail(int code, String message) {
        ChatLogger.logErrorWithTag("DeviceTokenUploadCallback", "uploadDeviceToken onFail: " + code + " " + message);
    }
}
