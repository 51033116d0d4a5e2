// Stands in for the design library's CoordinatorLayout (com.android.support:design), which SmartRefreshLayout 2.0.6
// (refresh-layout-kernel, built against the support library) names; the build leaves the support library out (its
// resources clash with androidx). The kernel only tests views against it (instanceof); no androidx view is one.
package android.support.design.widget;

import android.content.Context;
import android.view.ViewGroup;

public class CoordinatorLayout extends ViewGroup {
    public CoordinatorLayout(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
