/*
 * Detects the soft keyboard showing or hiding from jumps in the root view's visible frame height
 * between global layout passes. The reference height is kept in a LayoutState, and a null listener
 * simply receives nothing.
 */
package app.common2;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final View rootView;

    public final ViewLayoutUtil.LayoutState state;

    public final ViewLayoutUtil.KeyboardListener listener;

    public KeyboardLayoutListener(View rootView, ViewLayoutUtil.LayoutState state, ViewLayoutUtil.KeyboardListener listener) {
        this.rootView = rootView;
        this.state = state;
        this.listener = listener;
    }

    @Override
    public final void onGlobalLayout() {
        Rect rect = new Rect();
        this.rootView.getWindowVisibleDisplayFrame(rect);
        int height = rect.height();
        ViewLayoutUtil.LayoutState layoutState = this.state;
        int lastHeight = layoutState.lastHeight;
        // A stored height of 0 means there is no reference yet, so the first pass only records the
        // height.
        if (lastHeight != 0) {
            int delta = lastHeight - height;
            ViewLayoutUtil.KeyboardListener keyboardListener = this.listener;
            // The thresholds are raw pixels. With 2000 stored, a new height of 1200 gives a delta
            // of 800 and reports shown. A height of 1950 gives 50 and fires nothing, and 2300
            // gives -300 and reports hidden.
            if (delta > 200) {
                if (keyboardListener != null) {
                    keyboardListener.onKeyboardShown();
                }
            } else {
                // Small changes keep the previous height as reference
                if (delta >= -200) {
                    return;
                }
                if (keyboardListener != null) {
                    keyboardListener.onKeyboardHidden();
                }
            }
        }
        layoutState.lastHeight = height;
    }
}
