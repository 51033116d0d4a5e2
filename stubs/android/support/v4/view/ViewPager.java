// Stands in for the support library's ViewPager (support-core-ui), which SmartRefreshLayout 2.0.6 (refresh-layout-kernel, built
// against the support library) names; the build leaves the support library out (its resources clash with androidx).
// The kernel only tests views against it (instanceof); no androidx view is one.
package android.support.v4.view;

import android.content.Context;
import android.view.ViewGroup;

public class ViewPager extends ViewGroup {
    public ViewPager(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
