/*
 * Gives every item in the selected strip a fixed gap, equal on left and right plus a top offset,
 * taking both pixel values from PreviewPanel constants.
 */
package album.preview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {

  @Override
  public void getItemOffsets(
      @NonNull Rect outRect,
      @NonNull View view,
      @NonNull RecyclerView parent,
      @NonNull RecyclerView.State state) {
    outRect.left = outRect.right = PreviewPanel.horizontalSpacing;
    outRect.top = PreviewPanel.topOffset;
  }
}
