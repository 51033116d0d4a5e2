/*
 * Action mode callback whose onCreateActionMode returns false, which tells Android to abort
 * starting the mode, so no action mode such as a text selection bar opens where it is set; the
 * other callbacks do nothing.
 */
package login;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

public final class EmptyActionModeCallback implements ActionMode.Callback {
    @Override
    public final boolean onCreateActionMode(android.view.ActionMode mode, android.view.Menu menu) {
        return false;
    }

    @Override
    public final boolean onPrepareActionMode(android.view.ActionMode mode, android.view.Menu menu) {
        return false;
    }

    @Override
    public final boolean onActionItemClicked(android.view.ActionMode mode, MenuItem item) {
        return false;
    }

    @Override
    public final void onDestroyActionMode(android.view.ActionMode mode) {
    }
}
