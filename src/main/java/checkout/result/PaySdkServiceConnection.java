/*
 * Receives the binding to the pay SDK's service and stores a callback interface for it on
 * PaySdkEnterActivity, so that activity can call the service while bound. A connection to any
 * other component class is logged and otherwise ignored. A disconnect clears the stored interface
 * back to null.
 */
package checkout.result;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.text.TextUtils;

import callbackservice.CallbackService;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.module_checkout.inapp.PaySdkEnterActivity;

public final class PaySdkServiceConnection implements ServiceConnection {
    public final PaySdkEnterActivity activity;

    public PaySdkServiceConnection(PaySdkEnterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder service) {
        ChatLogger.logDebugWithTag("PaySdkEnterActivity", "onServiceConnected: ");
        // Only the class name is compared; the package part of the component name is not checked.
        if (TextUtils.equals(componentName.getClassName(), "com.huawei.ethiopia.pay.sdk.api.core.service.PayService")) {
            CallbackService callbackService;
            if (service == null) {
                callbackService = null;
            } else {
                // Use the local implementation when in the same process, otherwise wrap the binder
                IInterface localInterface = service.queryLocalInterface("com.huawei.ethiopia.pay.sdk.ICallbackService");
                // A local object of the right type is cast directly. Any other result, including
                // null for a binder in another process, gets a proxy that sends each call through
                // the binder.
                callbackService = localInterface instanceof CallbackService
                        ? (CallbackService) localInterface
                        : new CallbackService.Stub.Proxy(service);
            }
            activity.callbackService = callbackService;
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        ChatLogger.logDebugWithTag("PaySdkEnterActivity", "onServiceDisconnected: ");
        // From here, activity.callbackService stays null until a later onServiceConnected sets it
        // again.
        activity.callbackService = null;
    }
}
