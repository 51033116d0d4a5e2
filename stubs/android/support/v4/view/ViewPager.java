/*
 * Stands in for: the support library's android.support.v4.view.ViewPager, which SmartRefreshLayout 2.0.6
 * (refresh-layout-kernel) tests views against. The support library itself is left out of the build (its resources clash
 * with androidx); this hands on to androidx's androidx.viewpager.widget.ViewPager.
 */
package android.support.v4.view;

import android.content.Context;

public class ViewPager extends androidx.viewpager.widget.ViewPager {
    public ViewPager(Context context) {
        super(context);
    }
}
