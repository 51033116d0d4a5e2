/*
 * Stands in for: the support library's android.support.v4.view.NestedScrollingParent (support-core-ui),
 * which SmartRefreshLayout 2.0.6 (refresh-layout-kernel) implements. The support library itself is left
 * out of the build (its resources clash with androidx); androidx's NestedScrollingParent has the same
 * methods.
 */
package android.support.v4.view;

import android.view.View;

public interface NestedScrollingParent {
    boolean onStartNestedScroll(View child, View target, int nestedScrollAxes);

    void onNestedScrollAccepted(View child, View target, int nestedScrollAxes);

    void onStopNestedScroll(View target);

    void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed);

    void onNestedPreScroll(View target, int dx, int dy, int[] consumed);

    boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed);

    boolean onNestedPreFling(View target, float velocityX, float velocityY);

    int getNestedScrollAxes();
}
