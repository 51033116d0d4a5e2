package decoration;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The spacing between the rows of a BaseRecyclerDialog list; each dialog supplies its own through
 * createItemDecoration.
 */
public abstract class ListItemDecoration extends RecyclerView.ItemDecoration {
}
