/*
 * Builds a focusable popup that closes on an outside touch and lists add-menu items in a vertical
 * RecyclerView; AddMenuItemClickListener handles the row taps.
 */
package app.contact.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.adapter.AddMenuAdapter;
import com.huawei.kbz.chat.contact.model.AddMenuBean;

import java.util.List;

public final class AddMenuPopup extends PopupWindow {
    /**
     * Receives taps on type "7" items through AddMenuItemClickListener; it stays null until a
     * caller assigns it.
     */
    public View.OnClickListener clickListener;
    public AddMenuPopup(Context context, List<AddMenuBean> items) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.popover_add_view, null);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        // ColorDrawable(0) gives a fully transparent background.
        setBackgroundDrawable(new ColorDrawable(0));
        RecyclerView rv = view.findViewById(R.id.rv_add_menu);
        AddMenuAdapter adapter = new AddMenuAdapter(R.layout.item_add_content, items);
        // The listener gets this popup, so it can dismiss it and reach clickListener, and the same
        // list the adapter shows, so tap positions match rows.
        adapter.setOnItemClickListener(new AddMenuItemClickListener(this, items));
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the window takes the size of its content.
        setWidth(-2);
        setHeight(-2);
        setContentView(view);
        view.measure(android.view.View.MeasureSpec.UNSPECIFIED, android.view.View.MeasureSpec.UNSPECIFIED);
        int height = view.getMeasuredHeight();
        int width = view.getMeasuredWidth();
    }
}
