// Stands in for the support library's ContextCompat (support-compat), which SmartRefreshLayout 2.0.6 (refresh-layout-kernel, built
// against the support library) names; the build leaves the support library out (its resources clash with androidx).
// Hands on to androidx's ContextCompat.
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {
    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
