/*
 * Handles taps on rows of the add-menu popup. It first closes the popup, then takes one of two
 * paths: a type "7" item goes to the popup's clickListener, and any other item logs a debug tag
 * for its position and routes to the item's execute target.
 */
package app.contact.popup;

import android.text.TextUtils;
import android.view.View;

import app.route.RouteUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.contact.model.AddMenuBean;

import java.util.List;

public final class AddMenuItemClickListener implements OnItemClickListener {

    /**
     * Popup that is dismissed on every tap; its clickListener must already be set before a type
     * "7" item is tapped.
     */
    public final AddMenuPopup popup;
    public final List<AddMenuBean> items;

    public AddMenuItemClickListener(AddMenuPopup popup, List<AddMenuBean> items) {
        this.popup = popup;
        this.items = items;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The popup is dismissed before any checks, so even a tap on a null row closes it.
        popup.dismiss();
        List<AddMenuBean> items = this.items;
        // A null list or a null row ends the click silently; position must still be inside the
        // list, otherwise get throws.
        if (items == null || items.get(position) == null) return;

        // Type "7" items skip both logging and routing, and clickListener receives a null View.
        if (TextUtils.equals(items.get(position).getAddMenuType(), "7")) {
            popup.clickListener.onClick(null);
        } else {
            String tag;
            // Only positions 0 to 4 log a tag; any other position routes without logging.
            switch (position) {
                case 0:
                    tag = "OA_5_my_profile";
                    ChatLogger.logDebugWithTag(tag, tag);
                    break;
                case 1:
                    tag = "OA_5_add_contact";
                    ChatLogger.logDebugWithTag(tag, tag);
                    break;
                case 2:
                    tag = "OA_5_add_addfriend";
                    ChatLogger.logDebugWithTag(tag, tag);
                    break;
                case 3:
                    tag = "OA_5_add_scan";
                    ChatLogger.logDebugWithTag(tag, tag);
                    break;
                case 4:
                    tag = "OA_5_add_QR";
                    ChatLogger.logDebugWithTag(tag, tag);
                    break;
            }
            AddMenuBean item = items.get(position);
            // Routing uses only the item's execute value; the other three arguments are passed as
            // null.
            RouteUtils.route(null, item.getAddMenuExecute(), null, null);
        }
    }
}
