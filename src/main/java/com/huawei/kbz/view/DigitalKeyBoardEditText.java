/*
 * Edit text that takes input from a digit keyboard shown in a bottom popup instead of the system
 * soft input. The constructor builds the keyboard and popup. onAttachedToWindow captures the
 * window, decor and content views that showKeyboard and adjustScroll need. Gaining focus or a
 * click shows the popup and losing focus dismisses it. onDetachedFromWindow dismisses it and drops
 * the references, so a later attach rebuilds the keyboard. When the popup opens, adjustScroll
 * scrolls the content up if the field would be covered.
 */
package com.huawei.kbz.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatEditText;

import app.util.InputSecurityHelper;

import com.huawei.astp.macle.ui.TaskDispatcher;
import com.huawei.kbz.chat.contact.SearchNumberActivity;
import com.huawei.kbz.ui.common.DigitalVirtualKeyboardView;
import keyboard.input.DigitalKeyboardDismissListener;

/**
 * This class customized editText, keyboard clicked
 */
public class DigitalKeyBoardEditText extends AppCompatEditText implements View.OnClickListener {
    public static final int defaultValue = Color.TRANSPARENT;
    public final Activity activity;
    public PopupWindow keyboardPopup;
    public OnFocusChangedListener onFocusChangedListener;
    public View decorView;
    public View contentView;
    public Window window;
    /**
     * Pixels by which the field's bottom lay below the keyboard top at the last adjustScroll;
     * positive values are the amount the content was scrolled.
     */
    public int keyboardOffset = 0;
    public DigitalVirtualKeyboardView keyboardView;
    public OnOkPressListener onOkPressListener;
    public KeyboardStateListener keyboardListener;

    public DigitalKeyBoardEditText(Context context) {
        this(context, null);
    }

    public DigitalKeyBoardEditText(Context context, AttributeSet attributeSets) {
        super(context, attributeSets);
        // The context must be an Activity or this cast throws ClassCastException; the activity
        // supplies the window and the current focus.
        this.activity = (Activity) context; // cast to activity
        InputSecurityHelper.setup(activity, this);
        this.setOnClickListener(this);
        // Built here so the popup exists before attach; onAttachedToWindow rebuilds it only after
        // a detach has cleared it.
        createKeyboard();
    }

    /**
     * method on focus change, show or dismiss popup window
     */
    @Override
    public final void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (onFocusChangedListener != null) {
            // The listener is cast and one of its fields is taken as the search activity; a
            // listener of any other type throws ClassCastException here.
            SearchNumberActivity searchActivity = (SearchNumberActivity) ((androidx.camera.core.impl.utils.futures.a) onFocusChangedListener).a_4;
            // The clear icon is hidden while the phone-number field is empty; this method never
            // makes it visible again.
            if (searchActivity.binding.editPhoneNumber.getText().toString().isEmpty()) {
                searchActivity.binding.clearIcon.setVisibility(View.INVISIBLE);
                searchActivity.binding.clearIcon.setVisibility(View.INVISIBLE);
            }
        }
        if (focused) {
            showKeyboard();
        } else {
            if (keyboardPopup != null && keyboardPopup.isShowing()) {
                keyboardPopup.dismiss();
            }
        }
    }

    // method Show keyboard show keyboard
    public final void showKeyboard() {
        // decorView is null before attach and after detach, and the popup is null after detach, so
        // showing then does nothing; the isShowing check stops a second show when a click arrives
        // while the field already has focus.
        if (decorView == null || keyboardPopup == null || keyboardPopup.isShowing()) {
            return;
        }
        // Hide the system soft input before showing the custom keyboard.
        View view = activity.getCurrentFocus();
        // The token of whichever view has focus is used, so the system keyboard is hidden even if
        // another field opened it.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
        // The popup is full width at the bottom with zero offsets; adjustScroll runs afterwards so
        // the keyboard height is measured against the visible frame.
        keyboardPopup.showAtLocation(decorView, Gravity.BOTTOM, 0, 0);
        adjustScroll();
    }

    /**
     * get the relative position between cursor and mKeyBoard. Scroll content if need.
     */
    public final void adjustScroll() {
        if (decorView == null || contentView == null) {
            return;
        }
        // Example: field top 1500 and height 100 give bottom 1600; visible frame bottom 2000 minus
        // keyboard height 600 puts the keyboard top at 1400, so the offset is 200 and the content
        // scrolls up 200 px. Zero or negative means the field is already above the keyboard.
        int[] locationOffset = new int[2];
        getLocationOnScreen(locationOffset);
        int location = locationOffset[1];
        int bottom = location + this.getMeasuredHeight();
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        int keyBottomHeight = rect.bottom;
        int keyTopHeight = keyboardView.getHeight();
        int keyboardPos = keyBottomHeight - keyTopHeight;
        keyboardOffset = bottom - keyboardPos;
        // Whether your position is below keyboard or not.
        if (keyboardOffset > 0) {
            contentView.scrollBy(0, keyboardOffset);
        }
    }

    /**
     * method attach to window, get decor View of window
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // These views exist only while attached, which is why showKeyboard and adjustScroll check
        // them for null.
        window = activity.getWindow();
        decorView = window.getDecorView();
        contentView = window.findViewById(android.R.id.content);
        // The popup is null here only after a detach, so a re-attached field gets a fresh
        // keyboard.
        if (keyboardPopup == null) {
            createKeyboard();
        }
    }

    // Build the keyboard view and its popup window.
    private void createKeyboard() {
        keyboardView = new DigitalVirtualKeyboardView(activity);
        keyboardView.setEditText(this);
        keyboardView.post(new TaskDispatcher(this, 4));
        keyboardView.setonKeyBoardCloseListener(new KeyBoardCloseListener(this));
        // The last argument makes the popup non-focusable, so focus stays with this edit text
        // while keys are pressed.
        keyboardPopup = new PopupWindow(keyboardView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        keyboardPopup.setOnDismissListener(new DigitalKeyboardDismissListener(this));
        keyboardPopup.setBackgroundDrawable(new ColorDrawable(defaultValue));
    }

    /**
     * method onDetachedFromWindow, release resource
     */
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (keyboardPopup != null && keyboardPopup.isShowing()) {
            keyboardPopup.dismiss();
        }
        // Clearing these releases the keyboard views, and the null guards in showKeyboard and
        // adjustScroll return early until the next attach.
        keyboardPopup = null;
        keyboardView = null;
        decorView = null;
        contentView = null;
        window = null;
    }

    /**
     * On click event, show keyboard
     */
    @Override
    public final void onClick(View v) {
        showKeyboard();
    }

    public void setOnFocusChangedListener(OnFocusChangedListener actionClickListener) {
        this.onFocusChangedListener = actionClickListener;
    }

    public void setOnOkPressListener(OnOkPressListener actionClickListener) {
        this.onOkPressListener = actionClickListener;
    }

    public interface OnOkPressListener {
    }

    public interface OnFocusChangedListener {
    }

    public interface KeyboardStateListener {
    }
}
