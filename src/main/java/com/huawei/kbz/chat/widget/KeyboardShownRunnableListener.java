/*
 * One-shot keyboard-shown listener: it unregisters itself from the layout's shown listeners before
 * running its callback, so the callback fires once.
 */
package com.huawei.kbz.chat.widget;

import androidx.camera.video.internal.encoder.h;

public final class KeyboardShownRunnableListener implements KeyboardAwareLinearLayout.OnKeyboardShownListener {
    public final KeyboardAwareLinearLayout layout;
    public final Runnable callback;

    public KeyboardShownRunnableListener(InputAwareLayout layout, h callback) {
        this.layout = layout;
        this.callback = callback;
    }

    @Override
    public final void onKeyboardShown() {
        layout.shownListeners.remove(this);
        callback.run();
    }
}
