/*
 * Numeric keypad view: a grid of twelve keys whose labels are built once in the constructor and
 * drawn by an inner adapter. Grid clicks go to VirtualKeyboardItemClickListener, which receives
 * this view. The keys run 1 to 9, then a blank key, then 0, then a delete key drawn as an icon.
 * currentIndex and the key listener are only stored and returned by the accessors here.
 */
package com.huawei.kbz.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.kbz.base.R;

import keyboard.input.VirtualKeyboardItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class VirtualKeyboardViewNew extends RelativeLayout {

    /**
     * Twelve maps, each with one "name" entry holding the label; the adapter holds this same list,
     * so list positions are grid positions.
     */
    public final ArrayList<Map<String, String>> keys;

    public final GridView gridView;
    public final Context context;
    public int currentIndex;
    public OnKeyClickListener onKeyClickListener;

    public VirtualKeyboardViewNew(Context context) {
        this(context, null);
    }

    public VirtualKeyboardViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // Inflated without a parent and added as a child at the end of the constructor, so this
        // layout wraps the grid.
        View view = View.inflate(context, R.layout.layout_virtual_keyboard_2, null);
        keys = new ArrayList<Map<String, String>>();

        gridView = (GridView) view.findViewById(R.id.gv_keybord);

        // Stays -1 until a caller sets it.
        currentIndex = -1;
        // i runs from 1 to 12 into positions 0 to 11: i=10 (position 9) is blank, i=11 (position
        // 10) is "0", and i=12 (position 11) is blank and drawn as the delete key.
        for (int i = 1; i < 13; i++) {
            Map<String, String> map = new HashMap<String, String>();
            String key = "";
            if (i < 10) {
                key = String.valueOf(i);
                map.put("name", key);
            } else if (i == 10) {
                key = "";
                map.put("name", key);
            } else if (i == 11) {
                key = String.valueOf(0);
                map.put("name", key);
            } else if (i == 12) {
                key = "";
                map.put("name", key);
            }
            keys.add(map);
        }
        KeyboardAdapter keyboardAdapter = new KeyboardAdapter(this.context, keys);
        gridView.setAdapter(keyboardAdapter);

        gridView.setOnItemClickListener(new VirtualKeyboardItemClickListener(this));

        addView(view);
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int index) {
        currentIndex = index;
    }

    public void setOnclickListener(OnKeyClickListener ed) {
        this.onKeyClickListener = ed;
    }

    public final class KeyboardAdapter extends BaseAdapter {
        public final Context context;
        public final ArrayList<Map<String, String>> keys;

        public KeyboardAdapter(Context context, ArrayList<Map<String, String>> keys) {
            this.context = context;
            this.keys = keys;
        }

        @Override
        public final int getCount() {
            return keys.size();
        }

        @Override
        public final Object getItem(int position) {
            return keys.get(position);
        }

        @Override
        public final long getItemId(int position) {
            return position;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            KeyViewHolder holder;
            // A recycled cell keeps its holder in its tag, so each cell searches for its child
            // views only once.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.grid_item_virtual_keyboard_2, null);
                holder = new KeyViewHolder();
                holder.keyText = (TextView) convertView.findViewById(R.id.btn_keys);
                holder.deleteLayout = (RelativeLayout) convertView.findViewById(R.id.imgDelete);
                holder.deleteIcon = (ImageView) convertView.findViewById(R.id.img);
                convertView.setTag(holder);
            } else {
                holder = (KeyViewHolder) convertView.getTag();
            }

            // Both branches set both visibilities because a recycled cell may last have shown the
            // other kind of key; position 9 takes the text branch and shows an empty label.
            if (position == 11) {
                holder.deleteIcon.setImageResource(R.mipmap.icon_delkey_black);
                holder.deleteLayout.setVisibility(View.VISIBLE);
                holder.keyText.setVisibility(View.INVISIBLE);
            } else {
                holder.deleteLayout.setVisibility(View.INVISIBLE);
                holder.keyText.setVisibility(View.VISIBLE);
                holder.keyText.setText(keys.get(position).get("name"));
            }

            return convertView;
        }
    }

    /**
     * Caches one grid cell's child views so getView does not look them up again.
     */
    public final class KeyViewHolder {
        public TextView keyText; // keyboard content
        public ImageView deleteIcon;
        public RelativeLayout deleteLayout;
    }

    public interface OnKeyClickListener {

    }
}
