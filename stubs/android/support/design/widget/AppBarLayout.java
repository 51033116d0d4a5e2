/*
 * Stands in for: the design support library's android.support.design.widget.AppBarLayout, which
 * SmartRefreshLayout 2.0.6 (refresh-layout-kernel, its DesignUtil) tests views against and listens to. The support
 * library itself is left out of the build (its resources clash with androidx); this hands on to Material's
 * com.google.android.material.appbar.AppBarLayout.
 */
package android.support.design.widget;

import android.content.Context;

public class AppBarLayout extends com.google.android.material.appbar.AppBarLayout {
    public AppBarLayout(Context context) {
        super(context);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
        addOnOffsetChangedListener((com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener)
                (appBarLayout, verticalOffset) -> listener.onOffsetChanged(this, verticalOffset));
    }

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }
}
