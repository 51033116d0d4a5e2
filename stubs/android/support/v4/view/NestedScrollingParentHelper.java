// Stands in for the support library's NestedScrollingParentHelper (support-compat), which SmartRefreshLayout 2.0.6 (refresh-layout-kernel, built
// against the support library) names; the build leaves the support library out (its resources clash with androidx).
// Hands on to androidx's NestedScrollingParentHelper, which has the same methods.
package android.support.v4.view;

import android.view.ViewGroup;

public class NestedScrollingParentHelper extends androidx.core.view.NestedScrollingParentHelper {
    public NestedScrollingParentHelper(ViewGroup viewGroup) {
        super(viewGroup);
    }
}
