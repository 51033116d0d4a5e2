// Stands in for blankj utilcode's shrunk DeviceUtils (j_2): the field a caches the
// unique device id, which b(prefix, id) makes and saves under "KEY_UDID" in the "Utils" preferences.
package com.blankj.utilcode.util;

import java.util.UUID;

public final class j_2 {
    public static volatile String a;

    private j_2() {
    }

    public static String b(String prefix, String id) {
        String udid = id.equals("")
                ? prefix + UUID.randomUUID().toString().replace("-", "")
                : prefix + UUID.nameUUIDFromBytes(id.getBytes()).toString().replace("-", "");
        a = udid;
        SPUtils.getInstance("Utils").put("KEY_UDID", udid);
        return udid;
    }
}
