package com.huawei.kbz.chat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.camera.core.ActionRunnable;
import androidx.camera.video.internal.c_2;
import androidx.camera.video.internal.encoder.h;

/**
 * Swaps the soft keyboard and the panels that take its place (emoji, extensions) under the input
 * bar, so that only one of them shows at a time.
 */
public class InputAwareLayout extends KeyboardAwareLinearLayout implements KeyboardAwareLinearLayout.OnKeyboardShownListener {
    public static int defaultState;
    public InputView currentInput;
    public boolean panelState;

    public InputAwareLayout(Context context) {
        this(context, null);
    }

    public InputAwareLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputAwareLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        shownListeners.add(this);
    }

    @Override
    public void onKeyboardShown() {
        // The keyboard took the panel's place.
        updateKeyboardState(true);
    }

    public InputView getCurrentInput() {
        return currentInput;
    }

    public void setPanelState(boolean panelState) {
        this.panelState = panelState;
    }

    /**
     * Shows input in the keyboard's place; an open keyboard is closed first and input shows once
     * it has gone.
     */
    public void show(EditText imeTarget, InputView input) {
        ActionRunnable showInput = new ActionRunnable(this, input, 6);
        if (keyboardOpen) {
            hiddenListeners.add(new KeyboardHiddenRunnableListener(this, showInput));
            hideSoftKeyboard(imeTarget);
        } else {
            showInput.run();
        }
    }

    /**
     * Closes the keyboard and shows input in its place; with no input the keyboard just closes.
     */
    public void switchToInput(EditText imeTarget, InputView input) {
        if (input != null) {
            show(imeTarget, input);
        } else {
            hideSoftKeyboard(imeTarget);
        }
    }

    /**
     * Opens the keyboard for imeTarget; the shown panel goes once the keyboard is up.
     */
    public void showSoftKeyboard(EditText imeTarget) {
        shownListeners.add(new KeyboardShownRunnableListener(this, new h(this, 0)));
        imeTarget.requestFocus();
        imeTarget.post(new c_2(imeTarget, 3));
    }

    public void hideSoftKeyboard(EditText imeTarget) {
        InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(imeTarget.getWindowToken(), 0);
    }

    /**
     * Closes whatever takes the keyboard's place: the keyboard itself, or else the shown panel.
     */
    public void hideCurrentInput(boolean immediate) {
        if (keyboardOpen) {
            InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(getWindowToken(), 0);
        } else {
            updateKeyboardState(immediate);
        }
    }

    /**
     * Hides the shown panel, if any; nothing then takes the keyboard's place.
     */
    public void updateKeyboardState(boolean immediate) {
        if (currentInput != null) {
            ((View) currentInput).setVisibility(View.GONE);
        }
        currentInput = null;
    }

    /**
     * A panel that can take the keyboard's place.
     */
    public interface InputView {
    }
}
