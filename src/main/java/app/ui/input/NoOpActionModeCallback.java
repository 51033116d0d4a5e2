package app.ui.input;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

/**
 * No-Op callback for contextual action bar, it disables the callback totally.
 *
 */
public final class NoOpActionModeCallback implements ActionMode.Callback {

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // Returning false cancels the action mode, so no selection toolbar with copy or paste ever
        // shows.
        return false;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // do nothing
    }
}
