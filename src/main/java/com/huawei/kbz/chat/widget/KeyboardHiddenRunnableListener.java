/*
 * One-shot keyboard-hidden listener: on the first hidden event it removes itself from the layout's
 * hidden listeners and then runs the stored callback.
 */
package com.huawei.kbz.chat.widget;

import androidx.camera.core.ActionRunnable;

public final class KeyboardHiddenRunnableListener implements KeyboardAwareLinearLayout.OnKeyboardHiddenListener {
    public final KeyboardAwareLinearLayout layout;
    public final Runnable callback;

    public KeyboardHiddenRunnableListener(KeyboardAwareLinearLayout layout, ActionRunnable callback) {
        this.layout = layout;
        this.callback = callback;
    }

    @Override
    public final void onKeyboardHidden() {
        layout.hiddenListeners.remove(this);
        callback.run();
    }
}
