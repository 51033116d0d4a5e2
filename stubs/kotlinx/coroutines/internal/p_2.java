// Stands in for blankj's RomUtils.isXiaomi() under the shrunk name the shrinker gave it in
// kotlinx.coroutines.internal: a() is true on Xiaomi devices (whose full-screen gesture setting
// is force_fsg_nav_bar).
package kotlinx.coroutines.internal;

import com.blankj.utilcode.util.RomUtils;

public final class p_2 {
    private p_2() {}

    public static boolean a() {
        return RomUtils.isXiaomi();
    }
}
