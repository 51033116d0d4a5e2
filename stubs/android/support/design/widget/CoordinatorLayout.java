/*
 * Stands in for: the design support library's android.support.design.widget.CoordinatorLayout, which
 * SmartRefreshLayout 2.0.6 (refresh-layout-kernel, its DesignUtil) tests views against. The support library
 * itself is left out of the build (its resources clash with androidx); this hands on to androidx's
 * androidx.coordinatorlayout.widget.CoordinatorLayout.
 */
package android.support.design.widget;

import android.content.Context;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }
}
