package com.huawei.kbz.chat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holds the emoji and extension panels that take the keyboard's place under the input bar.
 * Callers only show, hide and read its children.
 */
public class KeyboardHeightFrameLayout extends FrameLayout implements InputAwareLayout.InputView {

    public KeyboardHeightFrameLayout(Context context) {
        super(context);
    }

    public KeyboardHeightFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyboardHeightFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
