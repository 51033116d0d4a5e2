package rootclick;

import android.view.View;

/**
 * Takes clicks on the bank selection sheet's own content, so that only a tap outside it (on the parent)
 * closes the dialog.
 */
public final class BankRootClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
    }
}
