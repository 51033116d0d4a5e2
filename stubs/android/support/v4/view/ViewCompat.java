/*
 * Stands in for: the support library's android.support.v4.view.ViewCompat, which SmartRefreshLayout 2.0.6
 * (refresh-layout-kernel) calls (isNestedScrollingEnabled). The support library itself is left out of the build (its resources clash
 * with androidx); this hands on to androidx's androidx.core.view.ViewCompat (its static methods are found through the superclass).
 */
package android.support.v4.view;

public class ViewCompat extends androidx.core.view.ViewCompat {
    protected ViewCompat() {
    }
}
