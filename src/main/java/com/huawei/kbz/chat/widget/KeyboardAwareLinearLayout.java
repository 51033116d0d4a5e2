package com.huawei.kbz.chat.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * A LinearLayout that notices the soft keyboard: on each measure it compares the window's visible
 * frame with the root view, and tells its listeners when the keyboard opens or closes.
 */
public class KeyboardAwareLinearLayout extends LinearLayout {
    public final Set<OnKeyboardShownListener> shownListeners = new HashSet<>();
    public final Set<OnKeyboardHiddenListener> hiddenListeners = new HashSet<>();
    public boolean keyboardOpen;
    public int keyboardHeight;
    private final Rect visibleFrame = new Rect();
    private final int minKeyboardSize;
    private final int defaultKeyboardSize;

    public KeyboardAwareLinearLayout(Context context) {
        this(context, null);
    }

    public KeyboardAwareLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KeyboardAwareLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        // A smaller difference is a navigation or status bar, not a keyboard.
        minKeyboardSize = (int) (150 * density);
        defaultKeyboardSize = (int) (260 * density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureKeyboard();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void measureKeyboard() {
        getWindowVisibleDisplayFrame(visibleFrame);
        int height = getRootView().getHeight() - visibleFrame.bottom;
        if (height > minKeyboardSize) {
            keyboardHeight = height;
            if (!keyboardOpen) {
                onKeyboardOpen();
            }
        } else if (keyboardOpen) {
            onKeyboardClose();
        }
    }

    /**
     * The last keyboard height seen, or a usual keyboard height before the keyboard was ever open.
     */
    public int getKeyboardHeight() {
        return keyboardHeight > 0 ? keyboardHeight : defaultKeyboardSize;
    }

    protected void onKeyboardOpen() {
        keyboardOpen = true;
        // A copy, since one-shot listeners remove themselves while being told.
        for (OnKeyboardShownListener listener : new ArrayList<>(shownListeners)) {
            listener.onKeyboardShown();
        }
    }

    protected void onKeyboardClose() {
        keyboardOpen = false;
        for (OnKeyboardHiddenListener listener : new ArrayList<>(hiddenListeners)) {
            listener.onKeyboardHidden();
        }
    }

    public interface OnKeyboardShownListener {
        void onKeyboardShown();
    }

    public interface OnKeyboardHiddenListener {
        void onKeyboardHidden();
    }
}
