package app.contact.popup;

import android.view.View;

import com.huawei.kbz.chat.contact.MiniProgramShareHelper;

public final class SendClickListener implements View.OnClickListener {

    public final ContactCardPopup popup;
    public final ContactCardPopup.ContactCardCallback callback;

    /**
     * The field's type requires SendCallback to be usable as a ContactCardCallback.
     */
    public SendClickListener(ContactCardPopup popup, MiniProgramShareHelper.SendCallback callback) {
        this.popup = popup;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        // Sends first, then closes.
        callback.onSend();
        popup.dismiss();
    }
}
