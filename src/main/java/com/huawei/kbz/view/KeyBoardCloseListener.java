/*
 * Keyboard close callback that keeps a reference to the digit edit text it was created for and
 * declares nothing besides its constructor.
 */
package com.huawei.kbz.view;

import com.huawei.kbz.ui.common.DigitalVirtualKeyboardView;

public final class KeyBoardCloseListener implements DigitalVirtualKeyboardView.OnKeyBoardCloseListener {
    public final DigitalKeyBoardEditText editText;

    public KeyBoardCloseListener(DigitalKeyBoardEditText editText) {
        this.editText = editText;
    }
}
