// Stands in for the support library's FastOutSlowInInterpolator (support-core-ui), which SmartRefreshLayout 2.0.6's
// MaterialHeader (refresh-header-material, built against the support library) makes; the build leaves the support library
// out (its resources clash with androidx). It is androidx's.
package android.support.v4.view.animation;

public class FastOutSlowInInterpolator extends androidx.interpolator.view.animation.FastOutSlowInInterpolator {
}
