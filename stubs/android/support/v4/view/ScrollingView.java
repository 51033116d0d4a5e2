/*
 * Stands in for: the support library's android.support.v4.view.ScrollingView, which SmartRefreshLayout 2.0.6
 * (refresh-layout-kernel) tests views against. The support library itself is left out of the build (its resources clash
 * with androidx); this hands on to androidx's androidx.core.view.ScrollingView.
 */
package android.support.v4.view;

public interface ScrollingView extends androidx.core.view.ScrollingView {
}
