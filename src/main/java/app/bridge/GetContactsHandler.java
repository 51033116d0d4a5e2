/*
 * Loads all contacts through ActivityHelper using the host activity, and lets GetContactsCallback
 * turn the string result into the page's reply.
 */
package app.bridge;

import androidx.annotation.NonNull;
import androidx.camera.camera2.internal.x0_2;
import androidx.fragment.app.FragmentActivity;

import app.bridge.api.ApiContext;
import app.bridge.api.ApiHandler;
import app.bridge.api.HandlerName;
import app.bridge.api.ResultCallback;
import app.nativeapi.NativeApiContext;
import helper.ActivityHelper;
import request.RequestCallback;

import org.json.JSONObject;

@HandlerName("getContacts")
public final class GetContactsHandler implements ApiHandler {

    @Override
    public void invoke(NativeApiContext nativeContext, JSONObject params, ResultCallback callback) {
        ApiHandler.super.invoke(nativeContext, params, callback);
    }

    @Override
    public void execute(@NonNull ApiContext context, @NonNull JSONObject params, @NonNull ResultCallback callback) throws Exception {
        // The host must be a FragmentActivity; any other activity type makes this cast throw, and
        // execute passes the exception on.
        FragmentActivity activity = (FragmentActivity) context.getHostContainer().getHostActivity();
        RequestCallback requestCallback = new GetContactsCallback(callback);
        // The reply comes later through the callback, not from execute.
        ActivityHelper.getAllContacts(activity, requestCallback);
    }

    @Override
    public String[] getApiNames() {
        return x0_2.b(this);
    }
}
