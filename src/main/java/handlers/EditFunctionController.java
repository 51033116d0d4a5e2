package handlers;

import com.huawei.digitalpayment.customer.homev6.activity.EditFunctionActivity;
import com.huawei.digitalpayment.customer.homev6.widget.ItemDragHelperCallback;

/**
 * The favourites grid's drag host: gives the drag callback the edit screen whose favourites it
 * reorders.
 */
public final class EditFunctionController implements ItemDragHelperCallback.EditHost {
    public final EditFunctionActivity activity;

    public EditFunctionController(EditFunctionActivity activity) {
        this.activity = activity;
    }
}
