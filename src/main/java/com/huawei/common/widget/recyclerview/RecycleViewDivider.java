/*
 * Draws a line between the items of a list: getItemOffsets leaves a gap of the line's height under
 * each item but the last, and onDraw paints the line into that gap. The line runs from the list's
 * padding plus the side margins.
 */
package com.huawei.common.widget.recyclerview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** A line of the given colour and height under each item but the last, inset by the margins. */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final int height;

    /**
     * Both margins start at 0; only setMargin sets the right one.
     */
    private int leftMargin;

    private int rightMargin;

    /** The list's orientation; lines are drawn under the items of a vertical list (1). */
    public int orientation = 1;

    public RecycleViewDivider(int color, int height) {
        this.height = height;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    /** The same inset on both sides. */
    public void setMargin(int margin) {
        this.leftMargin = margin;
        this.rightMargin = margin;
    }

    public void setLeftMargin(int leftMargin) {
        this.leftMargin = leftMargin;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        // With 5 items, positions 0 to 3 get a gap of height below them and position 4 gets none.
        outRect.set(0, 0, 0, position < count - 1 ? height : 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The line runs between the list's padding, moved in further by each margin.
        int left = parent.getPaddingLeft() + leftMargin;
        int right = parent.getWidth() - parent.getPaddingRight() - rightMargin;
        int count = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The last item gets no line, as it got no gap in getItemOffsets.
            if (parent.getChildAdapterPosition(child) >= count - 1) {
                continue;
            }
            // The line starts below the child and its bottom margin, so it fills the gap from
            // getItemOffsets.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            c.drawRect(left, top, right, top + height, paint);
        }
    }
}
