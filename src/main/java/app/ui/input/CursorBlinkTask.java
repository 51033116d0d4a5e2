package app.ui.input;

import com.huawei.digitalpayment.customer.login_module.widget.LoginCodeEditText;

import java.util.TimerTask;

/**
 * Runs on the Timer thread, so the redraw goes through postInvalidate rather than invalidate.
 */
public final class CursorBlinkTask extends TimerTask {

    public final LoginCodeEditText text;

    public CursorBlinkTask(LoginCodeEditText text) {
        this.text = text;
    }

    @Override
    public void run() {
        // Toggle the cursor; no redraw once all six digits are entered.
        text.showCursor = !text.showCursor;
        if (text.getEditableText().length() == 6) {
            return;
        }
        text.postInvalidate();
    }

}
