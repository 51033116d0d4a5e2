// Stands in for the design library's AppBarLayout (com.android.support:design), which SmartRefreshLayout 2.0.6
// (refresh-layout-kernel, built against the support library) names; the build leaves the support library out (its
// resources clash with androidx). The kernel tests views against it (instanceof) and listens to its offset; no
// androidx view is one.
package android.support.design.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class AppBarLayout extends LinearLayout {
    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }

    public AppBarLayout(Context context) {
        super(context);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
    }
}
