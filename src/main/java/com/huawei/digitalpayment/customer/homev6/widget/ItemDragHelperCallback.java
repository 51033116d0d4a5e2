/*
 * Drives ItemTouchHelper drags that reorder the favourites list of the EditFunctionActivity,
 * reached by casting host to EditFunctionController. ItemTouchHelper first asks getMovementFlags
 * whether a holder may move at all, then calls onMove each time the dragged view crosses far
 * enough over another one. onMove reorders the activity's favoriteFunctions and notifies its
 * favoriteAdapter. onSelectedChanged dims the dragged view, and clearView restores it and rebinds
 * the whole adapter. Swiping is never enabled.
 */
package com.huawei.digitalpayment.customer.homev6.widget;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.huawei.digitalpayment.customer.homev6.activity.EditFunctionActivity;
import com.huawei.digitalpayment.customer.homev6.model.HomeFunction;

import handlers.EditFunctionController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ItemDragHelperCallback extends ItemTouchHelper.Callback {
    /**
     * Holds the list given to the constructor; onMove reorders the activity's favoriteFunctions
     * rather than this field.
     */
    public final List<HomeFunction> functions;
    public final EditHost host;
    /**
     * Set true by the constructor; while true, getMovementFlags returns 0 and no drag can start.
     */
    public boolean sameTypeOnly;
    /**
     * Defaults to false, so a long press starts no drag until this is set true.
     */
    public boolean longPressDragEnabled;

    public interface EditHost {}

    public ItemDragHelperCallback(ArrayList list, EditFunctionController editHost) {
        this.sameTypeOnly = true;
        this.functions = list;
        this.host = editHost;
    }

    @Override
    public final boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder viewHolder2) {
        return true;
    }

    @Override
    public final void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Runs once the drag or its settle animation ends; alpha goes back to 1.0 from the 0.8 set
        // in onSelectedChanged.
        super.clearView(recyclerView, viewHolder);
        viewHolder.itemView.setAlpha(1.0f);
        ((EditFunctionController) this.host).activity.favoriteAdapter.notifyDataSetChanged();
    }

    @Override
    public final int getBoundingBoxMargin() {
        // Extends by 8 px the area searched for drop targets around the dragged view.
        return 8;
    }

    @Override
    public final int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        viewHolder.getItemViewType();
        if (this.sameTypeOnly) {
            return makeMovementFlags(0, 0);
        }
        // Grid flags are 15 = UP 1 | DOWN 2 | LEFT 4 | RIGHT 8; list flags are 3 = UP | DOWN.
        // Swipe flags are 0.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Grids may drag in all four directions, lists only up and down
        return ItemTouchHelper.Callback.makeMovementFlags(((layoutManager instanceof GridLayoutManager) || (layoutManager instanceof StaggeredGridLayoutManager)) ? 15 : 3, 0);
    }

    @Override
    public final float getMoveThreshold(RecyclerView.ViewHolder viewHolder) {
        // The dragged view must cover 70% of a target before onMove is called for it.
        return 0.7f;
    }

    @Override
    public final boolean isLongPressDragEnabled() {
        return this.longPressDragEnabled;
    }

    @Override
    public final boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder viewHolder2) {
        // Refuses swaps between different view types while sameTypeOnly is set; canDropOver
        // accepts every holder, so this is the only type filter.
        if (this.sameTypeOnly && viewHolder.getItemViewType() != viewHolder2.getItemViewType()) {
            return false;
        }
        // Example: with [A, B, C, D], moving position 1 to 3 removes B to give [A, C, D], then
        // inserts it at 3, giving [A, C, D, B].
        int adapterPosition = viewHolder.getAdapterPosition();
        int adapterPosition2 = viewHolder2.getAdapterPosition();
        EditFunctionActivity editFunctionActivity = ((EditFunctionController) this.host).activity;
        // Each onMove takes the item out of its position and inserts it at the target, shifting
        // the items between. The data is moved before notifyItemMoved so rebinding sees the new
        // order.
        editFunctionActivity.favoriteFunctions.add(adapterPosition2, editFunctionActivity.favoriteFunctions.remove(adapterPosition));
        editFunctionActivity.favoriteAdapter.notifyItemMoved(adapterPosition, adapterPosition2);
        return true;
    }

    @Override
    public final void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // A nonzero state means a drag or swipe is starting (0 is idle), so the selected view is
        // dimmed to 0.8 alpha.
        if (actionState != 0) {
            viewHolder.itemView.setAlpha(0.8f);
        }
    }

    /**
     * Never called, since getMovementFlags always passes 0 swipe flags.
     */
    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
