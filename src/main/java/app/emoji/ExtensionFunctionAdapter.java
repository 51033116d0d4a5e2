/*
 * Adapts a list of ExtensionFunctionItem entries, one inflated cell per item showing its icon and
 * title and firing its click listener. The list reference is kept as passed, so later edits show
 * after notifyDataSetChanged.
 */
package app.emoji;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.kbz.chat.R;

import java.util.ArrayList;

public final class ExtensionFunctionAdapter extends BaseAdapter {
    public final ArrayList<ExtensionFunctionItem> items;
    public final Context context;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a new cell on every call instead of reusing convertView. parent supplies layout
        // params only, without attaching the cell.
        View inflate = LayoutInflater.from(context).inflate(R.layout.extension_function_item_layout, parent, false);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.function_icon);
        TextView textView = (TextView) inflate.findViewById(R.id.function_title);
        imageView.setImageDrawable(items.get(position).icon);
        textView.setText(items.get(position).title);
        inflate.setOnClickListener(items.get(position).listener);
        return inflate;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public ExtensionFunctionAdapter(ArrayList<ExtensionFunctionItem> arrayList, Context context) {
        items = arrayList;
        this.context = context;
    }

}
