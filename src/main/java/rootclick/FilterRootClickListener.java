package rootclick;

import android.view.View;

/**
 * Takes clicks on the filter sheet's own content, so that only a tap outside it (on the parent)
 * closes the dialog.
 */
public final class FilterRootClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
    }
}
