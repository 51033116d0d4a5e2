/*
 * When the keyboard popup closes, scrolls the edit text's content view back down by the amount it
 * had been shifted up.
 */
package app.ui.input;

import android.view.View;
import android.widget.PopupWindow;

import com.huawei.digitalpayment.customer.viewlib.view.SafeKeyBoardEditText;

/**
 * keyboard dismiss listener
 */
public final class KeyboardDismissListener implements PopupWindow.OnDismissListener {

    public final SafeKeyBoardEditText editText;

    public KeyboardDismissListener(final SafeKeyBoardEditText editText) {
        this.editText = editText;
    }

    @Override
    public final void onDismiss() {
        int offset = editText.scrollOffset;
        // Zero or negative offsets leave the view unchanged.
        if (offset > 0) {
            View contentView = editText.contentView;
            if (contentView != null) {
                // A negative scrollBy undoes an upward shift; an offset of 120 scrolls by -120.
                contentView.scrollBy(0, -offset);
            }
        }
    }

}
