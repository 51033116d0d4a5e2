/*
 * Smooth scroller whose target item ends aligned to the start edge of the RecyclerView, vertically
 * and horizontally, rather than the nearest edge.
 */
package com.huawei.kbz.chat.contact.adapter;

import androidx.recyclerview.widget.LinearSmoothScroller;

import com.huawei.kbz.base.BaseActivity;

public class TopSmoothScroller extends LinearSmoothScroller {
    public TopSmoothScroller(BaseActivity context) {
        super(context);
    }

    @Override
    public final int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }

    @Override
    public final int getHorizontalSnapPreference() {
        return SNAP_TO_START;
    }
}
