/*
 * An array adapter for a dropdown whose rows show the entry at selectedIndex in dark bold text and
 * all other entries in grey regular text.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SelectableArrayAdapter<T> extends ArrayAdapter<T> {
    /**
     * Starts at 0, so the first row is highlighted until a caller sets another index; an
     * out-of-range value highlights no row.
     */
    public int selectedIndex;

    public SelectableArrayAdapter(@NonNull Context context, int layoutResId, @NonNull T[] objects) {
        super(context, layoutResId, objects);
    }

    @Override
    public final View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View view = super.getDropDownView(position, convertView, parent);
        // The cast requires the row layout's root view to be a TextView.
        TextView tv = (TextView) view;
        if (selectedIndex == position) {
            tv.setTextColor(0xFF373741);
            tv.getPaint().setFakeBoldText(true);
        } else {
            // Both colour and boldness are reset here because a recycled row may still carry the
            // highlight.
            tv.setTextColor(0xFF6D6D6D);
            tv.getPaint().setFakeBoldText(false);
        }
        return view;
    }
}
