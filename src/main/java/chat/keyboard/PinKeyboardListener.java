/*
 * Holds the PinPasswordDialogFragment given at construction as a VirtualKeyboardViewNew key-click
 * listener; the class body adds no key handling.
 */
package chat.keyboard;

import com.huawei.kbz.ui.common.PinPasswordDialogFragment;
import com.huawei.kbz.view.VirtualKeyboardViewNew;

public final class PinKeyboardListener implements VirtualKeyboardViewNew.OnKeyClickListener {
    public final PinPasswordDialogFragment fragment;

        public PinKeyboardListener(PinPasswordDialogFragment pinPasswordDialogFragment) {
            this.fragment = pinPasswordDialogFragment;
        }
    }
