/*
 * Click handler for a collapsible field group: each tap flips the group's content between shown
 * and gone and turns its arrow to match.
 */
package com.huawei.module_history;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A tap on a field group's title folds its content away or shows it again, turning the arrow.
 */
public final class GroupToggleListener implements View.OnClickListener {
    public final HistoryDetailActivity activity;
    public final LinearLayout titleView;
    public final ImageView arrowView;
    public final LinearLayout contentView;

    public GroupToggleListener(HistoryDetailActivity activity, LinearLayout titleView, ImageView arrowView, LinearLayout contentView) {
        this.activity = activity;
        this.titleView = titleView;
        this.arrowView = arrowView;
        this.contentView = contentView;
    }

    @Override
    public void onClick(View view) {
        // The content's own visibility is the state, so no separate flag can drift; INVISIBLE
        // counts as folded and becomes shown. Shown content turns the arrow to 180 degrees, folded
        // content to 0.
        boolean expanded = contentView.getVisibility() == View.VISIBLE;
        contentView.setVisibility(expanded ? View.GONE : View.VISIBLE);
        arrowView.setRotation(expanded ? 0f : 180f);
    }
}
