package com.huawei.module_cash.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration{
    public final int spacing;
    public final int spanCount;

    public SpaceItemDecoration(int spacing) {
        this.spacing = spacing;
        // The column maths assumes exactly three columns, so this must match the grid's span
        // count.
        this.spanCount = 3;
    }


    @Override
    public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.top = spacing/2;

        // Need to know what the layout position of the view is in the recycler view
        // so that we can calculate what each views location will be in the grid.
        int viewPosition = parent.getChildLayoutPosition(view);

        int childCount = state.getItemCount();

        // Top row
        if (viewPosition < spanCount) {
            outRect.top = 0;
        }
        // bottom
        if (childCount - viewPosition <= spanCount) {
            outRect.bottom = 5;
        }
        // Horizontal spacing by column
        if (spanCount != Integer.MAX_VALUE) {
            // Each cell gives up spacingPer in total. For example, spacing 30 gives spacingPer 20,
            // and the columns get left/right of 0/20, 10/10 and 20/0, so all cells keep equal
            // width.
            float spacingPer = (spanCount - 1) * (spacing * 1.0f) / spanCount;
            outRect.left = (int) ((spacing - spacingPer) * (viewPosition % spanCount));
            outRect.right = (int) (spacingPer - ((spacing - spacingPer) * (viewPosition % spanCount)));
        }
    }
}
