/*
 * Attaching it makes a view clickable while its taps have no effect.
 */
package app.registerverify.listener;

import android.view.View;

public final class RegisterInputInfoClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        // Clicks are intentionally ignored.
    }
}
