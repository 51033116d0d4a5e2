// Stands in for blankj utilcode's shrunk PermissionUtils (s_2): new s_2(permissions), callback c, e() requests.
// a is the full callback (b(granted) / a() denied), c_2 the simple one (b() granted / a() denied).
package com.blankj.utilcode.util;

import androidx.annotation.NonNull;

import java.util.List;

public final class s_2 {
    public interface a {
        void b(@NonNull List<String> granted);

        void a();
    }

    public interface c_2 {
        void b();

        void a();
    }

    private final String[] permissions;
    public a c;

    public s_2(String... permissions) {
        this.permissions = permissions;
    }

    public void e() {
        final a callback = c;
        PermissionUtils.permission(permissions).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(@NonNull List<String> granted) {
                if (callback != null) {
                    callback.b(granted);
                }
            }

            @Override
            public void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> denied) {
                if (callback != null) {
                    callback.a();
                }
            }
        }).request();
    }
}
