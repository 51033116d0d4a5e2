/*
 * On popup dismiss, scrolls the edit text's content view by minus the keyboard offset, reversing a
 * scroll of that size. Nothing happens when the offset is not positive or the view is null.
 */
package keyboard.input;

import android.widget.PopupWindow;

import com.huawei.kbz.view.SafeKeyBoardEditText;

public final class SafeKeyboardDismissListener implements PopupWindow.OnDismissListener {

    public final SafeKeyBoardEditText editText;

    public SafeKeyboardDismissListener(SafeKeyBoardEditText editText) {
        this.editText = editText;
    }

    @Override
    public final void onDismiss() {
        if (editText.keyboardOffset > 0) {
            if (editText.contentView != null) {
                editText.contentView.scrollBy(0, -editText.keyboardOffset);
            }
        }
    }
}
