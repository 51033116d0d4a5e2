// Stands in for the support library's ViewCompat (support-compat), which SmartRefreshLayout 2.0.6 (refresh-layout-kernel, built
// against the support library) names; the build leaves the support library out (its resources clash with androidx).
// Hands on to androidx's ViewCompat.
package android.support.v4.view;

import android.view.View;

public class ViewCompat {
    public static boolean isNestedScrollingEnabled(View view) {
        return androidx.core.view.ViewCompat.isNestedScrollingEnabled(view);
    }
}
