/*
 * Stands in for: the support library's android.support.v4.view.NestedScrollingChildHelper, which SmartRefreshLayout 2.0.6
 * (refresh-layout-kernel) builds for its nested scrolling. The support library itself is left out of the build (its resources clash
 * with androidx); this hands on to androidx's androidx.core.view.NestedScrollingChildHelper.
 */
package android.support.v4.view;

import android.view.View;

public class NestedScrollingChildHelper extends androidx.core.view.NestedScrollingChildHelper {
    public NestedScrollingChildHelper(View view) {
        super(view);
    }
}
