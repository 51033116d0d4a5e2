/*
 * Stands in for: the support library's android.support.v7.widget.RecyclerView, which SmartRefreshLayout 2.0.6
 * (refresh-layout-kernel) tests views against (and flings). The support library itself is left out of the build (its resources clash
 * with androidx); this hands on to androidx's androidx.recyclerview.widget.RecyclerView.
 */
package android.support.v7.widget;

import android.content.Context;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public RecyclerView(Context context) {
        super(context);
    }
}
