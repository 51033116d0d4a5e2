/*
 * Checks which requested permissions the WebView activity lacks. If none are missing, it calls the
 * callback's onGranted at once. Otherwise it stores a random request code on the handler and asks
 * the activity for only the missing permissions. On API levels below 23 no request is made and the
 * callback is not called.
 */
package webview.jsbridge;

import android.os.Build;

import androidx.core.content.ContextCompat;

import com.huawei.webview.WebViewActivity;

import app.webview.jsbridge.OpenLocationTask;

import java.util.ArrayList;
import java.util.Random;

public final class PermissionRequestTask implements Runnable {
    public final JsBridgeHandler.PermissionCallback callback;
    public final String[] permissions;
    public final JsBridgeHandler handler;

    public PermissionRequestTask(JsBridgeHandler jsBridgeHandler, String[] permissions, JsBridgeHandler.PermissionCallback permissionCallback) {
        this.handler = jsBridgeHandler;
        this.permissions = permissions;
        this.callback = permissionCallback;
    }

    @Override
    public final void run() {
        WebViewActivity webViewActivity = (WebViewActivity) this.handler.host;
        String[] requested = this.permissions;
        ArrayList arrayList = new ArrayList();
        for (String permission : requested) {
            // A result of 0 means granted; any other result marks the permission as missing.
            if (ContextCompat.checkSelfPermission(webViewActivity, permission) != 0) {
                arrayList.add(permission);
            }
        }
        JsBridgeHandler.PermissionCallback permissionCallback;
        if (arrayList.size() == 0) {
            permissionCallback = this.callback;
            // The callback must be an OpenLocationTask, or the cast throws; a null callback is
            // skipped.
            if (permissionCallback != null) {
                ((OpenLocationTask) permissionCallback).onGranted();
            }
        } else {
            // Random request code limited to the low 8 bits
            this.handler.requestCode = Math.abs(new Random().nextInt()) & 255;
            if (Build.VERSION.SDK_INT >= 23) {
                webViewActivity.requestPermissions((String[]) arrayList.toArray(new String[0]), this.handler.requestCode);
            }
        }
    }
}
