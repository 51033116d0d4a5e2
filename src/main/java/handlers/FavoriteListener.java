/*
 * Removes the tapped entry from the edit screen's favourites by its position and redraws the whole
 * favourites grid.
 */
package handlers;

import com.huawei.digitalpayment.customer.homev6.activity.EditFunctionActivity;
import com.huawei.digitalpayment.customer.homev6.adapter.EditFavoriteFunctionAdapter;
import com.huawei.digitalpayment.customer.homev6.model.HomeFunction;

/**
 * A tap on a favourite takes it out of the favourites grid.
 */
public final class FavoriteListener implements EditFavoriteFunctionAdapter.OnItemClickListener2 {
    public final EditFunctionActivity activity;

    public FavoriteListener(EditFunctionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(HomeFunction data, int position) {
        // A position outside the list, such as -1 or size, is ignored instead of throwing
        // IndexOutOfBoundsException; the data argument is not used.
        if (position >= 0 && position < activity.favoriteFunctions.size()) {
            activity.favoriteFunctions.remove(position);
            activity.favoriteAdapter.notifyDataSetChanged();
        }
    }
}
