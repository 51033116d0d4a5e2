/*
 * Item decoration for a vertical RecyclerView that reserves room below each row and paints the
 * divider into that room. getItemOffsets adds the divider's intrinsic height below every row
 * except the last adapter position. onDraw paints the divider across the padded width at the
 * bottom of each such child. With divider null, it neither adds space nor draws.
 */
package com.huawei.digitalpayment.customer.viewlib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the divider drawable under every row of a vertical list but the last, and leaves room for
 * it.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public final Context context;
    /**
     * Set by the caller and may stay null. Offsets are only computed during layout, so changing it
     * takes effect after the next relayout.
     */
    public Drawable divider;

    public DividerItemDecoration(Context context) {
        this.context = context;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With 5 items, last is 4, so positions 0 to 3 get a bottom offset equal to the divider
        // height and position 4 gets 0.
        int last = state.getItemCount() - 1;
        outRect.set(0, 0, 0, divider == null || position == last ? 0 : divider.getIntrinsicHeight());
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int last = state.getItemCount() - 1;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) == last) {
                continue;
            }
            // The divider starts at the child's bottom edge, inside the offset reserved by
            // getItemOffsets.
            int top = child.getBottom();
            divider.setBounds(left, top, right, top + divider.getIntrinsicHeight());
            divider.draw(canvas);
        }
    }
}
