/*
 * Supplies the view fields and text settings that BaseCommonDialog fills and binds, and handles
 * clicks on both buttons. A click passes the text of the input view when it is visible, or else
 * the text of the content view, to that button's listener. It then hides the keyboard if input was
 * shown, and dismisses the dialog.
 */
package app.dialog2;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.kbz.base.R;

import dialog.ConfirmDialogListener;
import app.listener.LeftClickListener;

public final class CommonDialog extends BaseCommonDialog implements View.OnClickListener {

    public final boolean cancelable;

    public ImageView imageView;
    public TextView titleView;
    public TextView contentView;
    public EditText inputView;
    public int gravity;
    public String content;
    public String leftText;
    public TextView leftButton;
    public LeftClickListener leftListener;
    public String rightText;
    public TextView rightButton;
    public ConfirmDialogListener rightListener;
    public LinearLayout selectContainer;

    public CommonDialog(Context context) {
        super(context);
        // The only constructor sets this to true, so dismiss is gated only by whether the dialog
        // is showing.
        this.cancelable = true;
    }

    public void dismiss() {
        // The isShowing check keeps a dialog that is already closed from being dismissed again.
        if (cancelable && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void hideKeyboard() {
        if (context != null) {
            try {
                // Any failure while hiding the keyboard is swallowed, so a click always goes on to
                // dismiss.
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(inputView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            } catch (Exception e) { }
        }
    }

    @Override
    public void onClick(View v) {
        // Listeners receive the rendered text from the view, not the raw HTML string. Content
        // "<b>Hi</b>" arrives as "Hi".
        if (v.getId() == R.id.tv_left) {
            if (inputView.getVisibility() != View.VISIBLE) {
                if (leftListener != null)
                    leftListener.onLeftClick(contentView.getText().toString());
            } else {
                if (leftListener != null)
                    leftListener.onLeftClick(inputView.getText().toString());
                hideKeyboard();
            }
        } else if (v.getId() == R.id.tv_right) {
            if (inputView.getVisibility() != View.VISIBLE) {
                if (rightListener != null)
                    rightListener.onRightClick(contentView.getText().toString());
            } else {
                if (rightListener != null)
                    rightListener.onRightClick(inputView.getText().toString());
                hideKeyboard();
            }
        } else {
            // Clicks from other views return before dismiss, so the dialog stays open.
            return;
        }
        dismiss();
    }
}
