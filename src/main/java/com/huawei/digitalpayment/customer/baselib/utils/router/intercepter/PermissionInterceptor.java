/*
 * Guards ARouter navigation by permission. process either continues at once or hands the postcard
 * and callback to a task on the main thread. That task's request result reaches
 * PermissionCallback, which continues or interrupts the route.
 */
package com.huawei.digitalpayment.customer.baselib.utils.router.intercepter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.s_2;

import java.util.List;

import app.permission2.PermissionInterceptTask;

/**
 * ARouter interceptor: a route whose extras name a "permission" goes on only once that permission
 * is granted; the request runs on the main thread (PermissionInterceptTask).
 */
@Interceptor(priority = 2)
public class PermissionInterceptor implements IInterceptor {
    /**
     * Needs no setup; all state travels with each postcard.
     */
    @Override
    public void init(Context context) {
    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        String permission = postcard.getExtras().getString("permission");
        // A route with no permission named, or with one already granted, goes on without asking.
        // For example, a route without the extra continues straight away.
        if (TextUtils.isEmpty(permission) || PermissionUtils.isGranted(permission)) {
            callback.onContinue(postcard);
            return;
        }
        // The interceptor passes itself along; from here the route goes on only through the
        // callback the task is given.
        ThreadUtils.runOnUiThread(new PermissionInterceptTask(postcard, callback, this, permission));
    }

    /** The answer to the request: granted lets the route go on, denied interrupts it. */
    public static final class PermissionCallback implements s_2.a {
        public final Postcard postcard;
        public final InterceptorCallback callback;
        public final String permission;

        public PermissionCallback(Postcard postcard, InterceptorCallback callback, String permission) {
            this.postcard = postcard;
            this.callback = callback;
            this.permission = permission;
        }

        @Override
        public void b(@NonNull List<String> granted) {
            // Continues whatever the granted list holds.
            callback.onContinue(postcard);
        }

        @Override
        public void a() {
            // The message names the permission, e.g. "android.permission.CAMERA denied".
            callback.onInterrupt(new Throwable(permission + " denied"));
        }
    }
}
