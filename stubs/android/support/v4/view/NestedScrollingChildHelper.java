// Stands in for the support library's NestedScrollingChildHelper (support-compat), which SmartRefreshLayout 2.0.6 (refresh-layout-kernel, built
// against the support library) names; the build leaves the support library out (its resources clash with androidx).
// Hands on to androidx's NestedScrollingChildHelper, which has the same methods.
package android.support.v4.view;

import android.view.View;

public class NestedScrollingChildHelper extends androidx.core.view.NestedScrollingChildHelper {
    public NestedScrollingChildHelper(View view) {
        super(view);
    }
}
