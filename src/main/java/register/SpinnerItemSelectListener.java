/*
 * Writes the spinner's chosen position into the adapter's selectedIndex on every selection. When
 * nothing is selected, the last index stays in place.
 */
package register;

import android.view.View;
import android.widget.AdapterView;

import app.ui.adapter.SelectableArrayAdapter;

public final class SpinnerItemSelectListener implements AdapterView.OnItemSelectedListener {
    public final SelectableArrayAdapter holder;

    public SpinnerItemSelectListener(SelectableArrayAdapter holder) {
        this.holder = holder;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        holder.selectedIndex = position;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
