/*
 * Stands in for: the support library's android.support.v4.widget.NestedScrollView, which SmartRefreshLayout 2.0.6
 * (refresh-layout-kernel) tests views against (and flings). The support library itself is left out of the build (its resources clash
 * with androidx); this hands on to androidx's androidx.core.widget.NestedScrollView.
 */
package android.support.v4.widget;

import android.content.Context;

public class NestedScrollView extends androidx.core.widget.NestedScrollView {
    public NestedScrollView(Context context) {
        super(context);
    }
}
