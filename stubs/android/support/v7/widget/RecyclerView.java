// Stands in for the support library's RecyclerView (recyclerview-v7), which SmartRefreshLayout 2.0.6 (refresh-layout-kernel, built
// against the support library) names; the build leaves the support library out (its resources clash with androidx).
// The kernel tests views against it (instanceof) and flings it; no androidx view is one.
package android.support.v7.widget;

import android.content.Context;
import android.view.ViewGroup;

public class RecyclerView extends ViewGroup {
    public RecyclerView(Context context) {
        super(context);
    }

    public boolean fling(int velocityX, int velocityY) {
        return false;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
