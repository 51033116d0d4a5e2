/*
 * Draws a rectangle in the default Paint at the bottom edge of each child the RecyclerView
 * currently has attached, spanning the width inside its left and right padding; top and bottom are
 * both the child's getBottom().
 */
package com.huawei.digitalpayment.customer.homev6.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class AppsFragmentViewDivider extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    @Override
    public final void onDraw(@NonNull Canvas canvas, RecyclerView recyclerView, @NonNull RecyclerView.State state) {
        int childCount = recyclerView.getChildCount();
        int paddingLeft = recyclerView.getPaddingLeft();
        // Right edge of every rectangle: the view's width minus its right padding, so a 400 px
        // wide list with 16 px right padding ends each rectangle at x = 384.
        int width = recyclerView.getWidth() - recyclerView.getPaddingRight();
        // getChildCount() counts only the attached item views, not every adapter item, so rows
        // scrolled off screen get nothing drawn.
        for (int i = 0; i < childCount + 0; i++) {
            View childAt = recyclerView.getChildAt(i);
            canvas.drawRect(paddingLeft + 0, childAt.getBottom() + 0, width - 0, childAt.getBottom() + 0 + 0, paint);
        }
    }
}
