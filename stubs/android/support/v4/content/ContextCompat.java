/*
 * Stands in for: the support library's android.support.v4.content.ContextCompat, which SmartRefreshLayout 2.0.6
 * (refresh-layout-kernel) calls (getColor). The support library itself is left out of the build (its resources clash
 * with androidx); this hands on to androidx's androidx.core.content.ContextCompat (its static methods are found through the superclass).
 */
package android.support.v4.content;

public class ContextCompat extends androidx.core.content.ContextCompat {
    protected ContextCompat() {
    }
}
