// Stands in for blankj utilcode's shrunk AppUtils (e_2): a(pm, info)
// builds the app info (a) of an installed package, as AppUtils does, with b its label.
package com.blankj.utilcode.util;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class e_2 {
    private e_2() {
    }

    public static final class a {
        public final String a;
        public final String b;
        public final String c;
        public final int d;
        public final boolean e;

        a(String packageName, String name, String versionName, int versionCode, boolean isSystem) {
            this.a = packageName;
            this.b = name;
            this.c = versionName;
            this.d = versionCode;
            this.e = isSystem;
        }
    }

    public static a a(PackageManager pm, PackageInfo pi) {
        if (pi == null) {
            return null;
        }
        ApplicationInfo ai = pi.applicationInfo;
        String name = ai == null ? pi.packageName : ai.loadLabel(pm).toString();
        boolean isSystem = ai != null && (ApplicationInfo.FLAG_SYSTEM & ai.flags) != 0;
        return new a(pi.packageName, name, pi.versionName, pi.versionCode, isSystem);
    }
}
