/*
 * Binds a list of key maps to grid cells, showing each entry's name as a key label, leaving cell 9
 * blank and turning cell 11 into a delete area. Subclasses change only the inflated layout through
 * getLayoutId. Key taps, delete taps and delete long-presses get listeners built around this
 * adapter, and KeyListener declares callbacks for a key text and for delete.
 */
package app.keyboard2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.m_2;
import androidx.navigation.ui.d_2;

import com.huawei.astp.macle.ui.ClickDispatcher2;
import com.huawei.digitalpayment.customer.baselib.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class KeyboardGridAdapter extends BaseAdapter {
    public final Context context;
    /**
     * Each map must hold a "name" key; its value becomes the key label and is bound into that
     * key's click listener.
     */
    public final List<Map<String, String>> items;
    public KeyListener listener;

    public interface KeyListener {
        void onKeyClicked(String str);

        void onDelete();
    }

    public KeyboardGridAdapter(Context context, ArrayList arrayList) {
        this.context = context;
        this.items = arrayList;
    }

    public int getLayoutId() {
        return R.layout.grid_item_virtual_keyboard_key;
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        return this.items.size();
    }

    @Override // android.widget.Adapter
    public final Object getItem(int position) {
        return this.items.get(position);
    }

    @Override // android.widget.Adapter
    public final long getItemId(int position) {
        return position;
    }

    @Override // android.widget.Adapter
    public final View getView(final int position, View view, ViewGroup viewGroup) {
        // Inflates only when no recycled view is given; every bind below resets text, listeners
        // and visibility, because a recycled view may come from any position.
        if (view == null) {
            view = View.inflate(this.context, getLayoutId(), null);
        }
        TextView keyText = (TextView) view.findViewById(R.id.tv_key);
        TextView blankText = (TextView) view.findViewById(R.id.tv_blank);
        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.rl_delete);
        List<Map<String, String>> list = this.items;
        // The name is read for every position, including 9 and 11, so those maps are still
        // required; a missing key gives a null name.
        final String name = list.get(position).get("name");
        // Setting listeners on each bind replaces those left on a recycled view, so the key
        // carries this position's name.
        keyText.setOnClickListener(new d_2(this, name, 1));
        relativeLayout.setOnClickListener(new ClickDispatcher2(this, 8));
        relativeLayout.setOnLongClickListener(new m_2(this, 1));
        // Positions 9 and 11 are chosen by index, not by item content: 9 shows only the blank
        // view, 11 only the delete area, and every other position only the key text.
        if (position == 9) {
            keyText.setVisibility(8);
            relativeLayout.setVisibility(8);
            blankText.setVisibility(View.VISIBLE);
        } else {
            if (position == 11) {
                keyText.setVisibility(8);
                relativeLayout.setVisibility(View.VISIBLE);
            } else {
                keyText.setText(list.get(position).get("name"));
                keyText.setVisibility(View.VISIBLE);
                relativeLayout.setVisibility(8);
            }
            // Needed on both remaining paths, because a view recycled from position 9 would still
            // show its blank.
            blankText.setVisibility(8);
        }
        return view;
    }
}
