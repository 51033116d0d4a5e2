package records;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * Remembers the version of each mini app the host last made ready to start.
 */
public final class AppRecord {
    private static final String PREFS = "mini_app_records";

    private AppRecord() {
    }

    public static void record(String appId, String version) {
        Utils.getApp().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(appId, version).apply();
    }
}
