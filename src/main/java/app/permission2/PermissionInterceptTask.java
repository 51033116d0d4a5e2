/*
 * Runs one permission step for a route interceptor. It logs that the postcard's path needs the
 * permission, then builds an s_2 from that single permission. It gives the s_2's c field a
 * PermissionInterceptor.PermissionCallback holding the postcard, interceptor callback and
 * permission, and calls its e().
 */
package app.permission2;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.blankj.utilcode.util.s_2;
import com.huawei.digitalpayment.customer.baselib.utils.router.intercepter.PermissionInterceptor;
import com.huawei.kbz.chat.chat_room.ChatLogger;

public final class PermissionInterceptTask implements Runnable {
    public final PermissionInterceptor interceptor;
    public final Postcard postcard;
    public final String permission;
    /**
     * Handed to the PermissionCallback rather than called here, so continuing or stopping the
     * route is left to that callback.
     */
    public final InterceptorCallback callback;

    public PermissionInterceptTask(Postcard postcard, InterceptorCallback callback, PermissionInterceptor interceptor, String permission) {
        this.interceptor = interceptor;
        this.postcard = postcard;
        this.permission = permission;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Postcard postcard = this.postcard;
        String permission = this.permission;
        InterceptorCallback callback = this.callback;
        String path = postcard.getPath();
        ChatLogger.logDebugWithTag("PermissionInterceptor", path + " should accept " + permission + " permission first.");
        s_2 permissionRequest = new s_2(new String[]{permission});
        permissionRequest.c = new PermissionInterceptor.PermissionCallback(postcard, callback, permission);
        permissionRequest.e();
    }
}
