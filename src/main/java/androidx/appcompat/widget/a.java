package androidx.appcompat.widget;

import android.os.Bundle;
import android.util.Log;

import app.bridge.api.ResultCallback;

/**
 * The app's own helpers the shrinker put in this package: c(key, value) is a Bundle holding that
 * one string; d(message, code, tag) logs a failed call's status code as an error; a(callback) fails
 * a mini-app API callback with no data.
 */
public final class a {

    private a() {
    }

    public static Bundle c(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static void a(ResultCallback callback) {
        callback.fail();
    }

    public static void d(String message, int code, String tag) {
        Log.e(tag, message + code);
    }
}
