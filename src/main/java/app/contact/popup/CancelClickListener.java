/*
 * Click listener that only dismisses the given ContactCardPopup; the second ContactCardPopup
 * constructor attaches it to the cancel button.
 */
package app.contact.popup;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {

    public final ContactCardPopup popup;

    public CancelClickListener(ContactCardPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View v) {
        popup.dismiss();
    }
}
