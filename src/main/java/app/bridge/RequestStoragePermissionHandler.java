/*
 * Starts a storage permission request for the bridge call requestStoragePermission. The
 * permissions from StoragePermissions are given to an s_2 request, and a
 * RequestStoragePermissionCallback holding this call's callback and context is stored in its c
 * field. After that, e() is called.
 */
package app.bridge;

import androidx.annotation.NonNull;
import androidx.camera.camera2.internal.x0_2;

import app.bridge.api.ApiContext;
import app.bridge.api.ApiHandler;
import app.bridge.api.HandlerName;
import app.bridge.api.ResultCallback;
import app.nativeapi.NativeApiContext;
import app.permission.StoragePermissions;

import com.blankj.utilcode.util.s_2;

import org.json.JSONObject;

@HandlerName("requestStoragePermission")
public final class RequestStoragePermissionHandler implements ApiHandler {

    @Override
    public final void execute(@NonNull ApiContext apiContext, @NonNull JSONObject params, @NonNull ResultCallback callback) throws Exception {
        String[] storagePermissions = StoragePermissions.getStoragePermissions();
        s_2 permissionRequest = new s_2(storagePermissions);
        // c is assigned before e() runs; execute itself sends no result, leaving the answer to
        // RequestStoragePermissionCallback.
        permissionRequest.c = new RequestStoragePermissionCallback(callback, apiContext);
        permissionRequest.e();
    }

    // Shared handling for calls coming from the native API context
    @Override
    public final void invoke(NativeApiContext nativeApiContext, JSONObject params, ResultCallback callback) {
        ApiHandler.super.invoke(nativeApiContext, params, callback);
    }

    @Override
    public final String[] getRequiredPermissions() {
        return x0_2.b(this);
    }

}
