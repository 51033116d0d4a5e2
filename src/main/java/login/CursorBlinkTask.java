/*
 * Timer task that flips the code field's cursor flag on each run and asks for a redraw with
 * postInvalidate, which may be called off the UI thread.
 */
package login;

import com.huawei.digitalpayment.customer.login_module.widget.LoginCodeEditText;

import java.util.TimerTask;

public final class CursorBlinkTask extends TimerTask {
    public final LoginCodeEditText editText;

    public CursorBlinkTask(LoginCodeEditText editText) {
        this.editText = editText;
    }

    @Override
    public final void run() {
        editText.showCursor = !editText.showCursor;
        int maxLength = editText.maxLength;
        // No redraw is requested while the field holds exactly maxLength characters.
        if (editText.getEditableText().length() != maxLength) {
            editText.postInvalidate();
        }
    }
}
