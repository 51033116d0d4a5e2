// Stands in for the support library's ActivityCompat (com.android.support:support-compat), which
// ARouter 1.5.2 calls to start a routed activity; the build leaves the support library out (its
// resources clash with androidx), so this hands on to androidx's ActivityCompat, as Jetifier's
// rewrite of ARouter does in an androidx app.
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class ActivityCompat {
    private ActivityCompat() {
    }

    public static void startActivity(Context context, Intent intent, Bundle options) {
        androidx.core.content.ContextCompat.startActivity(context, intent, options);
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode, Bundle options) {
        androidx.core.app.ActivityCompat.startActivityForResult(activity, intent, requestCode, options);
    }
}
