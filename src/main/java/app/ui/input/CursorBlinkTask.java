package app.ui.input;

import com.huawei.digitalpayment.customer.viewlib.view.CodeEditText;

import java.util.TimerTask;

/**
 * Runs on the Timer thread, so the redraw goes through postInvalidate rather than invalidate.
 */
public final class CursorBlinkTask extends TimerTask {

    public final CodeEditText text;

    public CursorBlinkTask(CodeEditText text) {
        this.text = text;
    }

    @Override
    public void run() {
        // Toggle the cursor; no redraw once all six digits are entered.
        text.cursorVisible = !text.cursorVisible;
        if (text.getEditableText().length() == 6) {
            return;
        }
        text.postInvalidate();
    }

}
