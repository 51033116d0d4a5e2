package com.huawei.digitalpayment.customer.viewlib.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatEditText;

import app.ui.input.KeyboardDismissListener;

/**
 * Edit text that takes its input from the app's own keypad, shown in a popup at the bottom of the
 * window. When the keypad would cover the field, the content scrolls up by scrollOffset and back
 * down when the keypad is dismissed.
 */
public class SafeKeyBoardEditText extends AppCompatEditText {
    public final Activity activity;
    public PopupWindow keyboardPopup;
    public VirtualKeyboardView keyboardView;
    public View decorView;
    public View contentView;
    public int scrollOffset;

    public SafeKeyBoardEditText(Context context) {
        this(context, null);
    }

    public SafeKeyBoardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The context must be an Activity: the keypad popup is shown over its window.
        this.activity = (Activity) context;
        keyboardView = new VirtualKeyboardView(context);
        keyboardView.setInputEditText(activity, this);
        keyboardPopup = new PopupWindow(keyboardView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, false);
        keyboardPopup.setOnDismissListener(new KeyboardDismissListener(this));
        keyboardPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void showKeyboard() {
        if (decorView == null || keyboardPopup == null || keyboardPopup.isShowing()) {
            return;
        }
        // Hide the system soft input before showing the keypad.
        View focused = activity.getCurrentFocus();
        if (focused != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
            }
        }
        keyboardPopup.showAtLocation(decorView, Gravity.BOTTOM, 0, 0);
        keyboardView.post(this::adjustScroll);
    }

    public void hideKeyboard() {
        if (keyboardPopup != null && keyboardPopup.isShowing()) {
            keyboardPopup.dismiss();
        }
    }

    /**
     * Scrolls the content up by how far the bottom of this field lies below the top of the keypad.
     */
    public final void adjustScroll() {
        if (decorView == null || contentView == null) {
            return;
        }
        int[] location = new int[2];
        getLocationOnScreen(location);
        int bottom = location[1] + getMeasuredHeight();
        Rect frame = new Rect();
        decorView.getWindowVisibleDisplayFrame(frame);
        scrollOffset = bottom - (frame.bottom - keyboardView.getHeight());
        if (scrollOffset > 0) {
            contentView.scrollBy(0, scrollOffset);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        decorView = activity.getWindow().getDecorView();
        contentView = activity.getWindow().findViewById(android.R.id.content);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        hideKeyboard();
        decorView = null;
        contentView = null;
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (focused) {
            showKeyboard();
        } else {
            hideKeyboard();
        }
    }
}
