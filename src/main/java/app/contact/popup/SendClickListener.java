/*
 * Send-button listener for the second ContactCardPopup constructor. It calls the callback's onSend
 * first and dismisses the popup afterwards, so the callback runs while the popup is still shown.
 */
package app.contact.popup;

import android.view.View;

public final class SendClickListener implements View.OnClickListener {

    public final ContactCardPopup popup;
    public final ContactCardPopup.ContactCardCallback callback;

    public SendClickListener(ContactCardPopup popup, ContactCardPopup.ContactCardCallback callback) {
        this.popup = popup;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        callback.onSend();
        popup.dismiss();
    }
}
