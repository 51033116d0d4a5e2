package com.huawei.kbz.chat.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat screen's root: an InputAwareLayout that also tells each of its keyboard listeners
 * (a shown and/or hidden listener, such as the chat fragment) when the keyboard opens or closes.
 */
public class CustomerInputAwareLayout extends InputAwareLayout {
    public final List<Object> keyboardListeners = new ArrayList<>();

    public CustomerInputAwareLayout(Context context) {
        super(context);
    }

    public CustomerInputAwareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomerInputAwareLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onKeyboardOpen() {
        super.onKeyboardOpen();
        for (Object listener : new ArrayList<>(keyboardListeners)) {
            if (listener instanceof OnKeyboardShownListener) {
                ((OnKeyboardShownListener) listener).onKeyboardShown();
            }
        }
    }

    @Override
    protected void onKeyboardClose() {
        super.onKeyboardClose();
        for (Object listener : new ArrayList<>(keyboardListeners)) {
            if (listener instanceof OnKeyboardHiddenListener) {
                ((OnKeyboardHiddenListener) listener).onKeyboardHidden();
            }
        }
    }
}
