/*
 * Feeds a grid of PIN keyboard keys from a list of maps whose name entry is the key label. Each
 * cell holds a key text, a blank view and a delete view, and the position decides which of them
 * shows. Every cell gets click listeners built with this adapter, and the key text's listener also
 * carries its label.
 */
package chat.keyboard;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.navigation.c_2;

import app.listeners.MultiCallbackListener;

import com.huawei.kbz.base.R;
import com.huawei.kbz.chat.chat_room.view_holder.ActionClickListener;

import java.util.ArrayList;
import java.util.Map;

public final class VirtualKeyboardAdapter extends BaseAdapter {
    public final Context context;
    public final ArrayList<Map<String, String>> keys;
    /**
     * Not set in this class; it is left for outside code to assign.
     */
    public MultiCallbackListener keyClickListener;


    public VirtualKeyboardAdapter(Context context, ArrayList<Map<String, String>> list) {
        this.context = context;
        this.keys = list;
    }

    @Override
    public final int getCount() {
        return this.keys.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.keys.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        View listItemView = view;
        // Recycled views are reused, so all three visibilities below are set every time to clear a
        // previous position's state.
        if (listItemView == null) {
            listItemView = View.inflate(this.context, R.layout.grid_item_virtual_keyboard_key, null);
        }
        TextView keyView = listItemView.findViewById(R.id.tv_key);
        TextView blankView = listItemView.findViewById(R.id.tv_blank);
        RelativeLayout deleteView = listItemView.findViewById(R.id.rl_delete);
        // A map without a name entry gives null here and for the label set below.
        String key = this.keys.get(position).get("name");
        keyView.setOnClickListener(new ActionClickListener(this, key, 2));
        deleteView.setOnClickListener(new c_2(this, 15));
        // Position 9 shows only the blank cell and position 11 only the delete cell; all other
        // positions show their label, so with twelve keys the tenth is blank and the twelfth is
        // delete.
        if (position == 9) {
            blankView.setVisibility(View.VISIBLE);
            keyView.setVisibility(View.GONE);
            deleteView.setVisibility(View.GONE);
        } else if (position == 11) {
            deleteView.setVisibility(View.VISIBLE);
            keyView.setVisibility(View.GONE);
            blankView.setVisibility(View.GONE);
        } else {
            keyView.setVisibility(View.VISIBLE);
            keyView.setText(this.keys.get(position).get("name"));
            blankView.setVisibility(View.GONE);
            deleteView.setVisibility(View.GONE);
        }
        return listItemView;
    }
}
