/*
 * Ties a RecyclerView's visibility to a checkable button. When checked, the list is shown; when
 * unchecked, it is set to GONE, so it also takes up no layout space.
 */
package topup.listener;

import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

public final class CheckedVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    public final RecyclerView view;

    public CheckedVisibilityListener(RecyclerView view) {
        this.view = view;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        int visibility = b ? View.VISIBLE : View.GONE;
        view.setVisibility(visibility);
    }
}
