// Stands in for the support library's NestedScrollView (support-core-ui), which SmartRefreshLayout 2.0.6 (refresh-layout-kernel, built
// against the support library) names; the build leaves the support library out (its resources clash with androidx).
// The kernel tests views against it (instanceof) and flings it; no androidx view is one.
package android.support.v4.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class NestedScrollView extends FrameLayout {
    public NestedScrollView(Context context) {
        super(context);
    }

    public void fling(int velocityY) {
    }
}
