/*
 * Stands in for: the support library's android.support.v4.view.NestedScrollingParentHelper, which SmartRefreshLayout 2.0.6
 * (refresh-layout-kernel) builds for its nested scrolling. The support library itself is left out of the build (its resources clash
 * with androidx); this hands on to androidx's androidx.core.view.NestedScrollingParentHelper.
 */
package android.support.v4.view;

import android.view.ViewGroup;

public class NestedScrollingParentHelper extends androidx.core.view.NestedScrollingParentHelper {
    public NestedScrollingParentHelper(ViewGroup viewGroup) {
        super(viewGroup);
    }
}
