// Stands in for the support library's NestedScrollingChild (support-compat), which SmartRefreshLayout 2.0.6 (refresh-layout-kernel, built
// against the support library) names; the build leaves the support library out (its resources clash with androidx).
// The kernel only tests views against it (instanceof); no androidx view implements this one.
package android.support.v4.view;

public interface NestedScrollingChild {
}
