/*
 * Edit text that hides its hint while focused and appends a Myanmar input filter after any
 * existing filters. The two-argument constructor resolves a hint given as a resource reference
 * through ResourceText before setting it. Each constructor then installs the filter and records
 * the hint, which onFocusChanged restores on focus loss.
 */
package com.huawei.kbz.view;

import android.content.Context;
import android.graphics.Rect;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

import app.util.AppUtils;
import app.util.ResourceText;
import keyboard.input.MyanmarInputFilter;

public class HintEditText extends AppCompatEditText {

    public static final int defaultFlag = 0;
    public String initHint;

    public HintEditText(Context context) {
        super(context);
        installHintFilter();
    }

    public HintEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attrs must be non-null here; the raw attribute value is read so the hint text can come
        // from ResourceText rather than the framework's lookup.
        String hint = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "hint");
        if (!TextUtils.isEmpty(hint) && hint.startsWith("@")) {
            // A compiled resource reference reads as "@" followed by a decimal id; any other text
            // after "@" throws NumberFormatException.
            int resId = Integer.valueOf(hint.substring(1));
            int mode = AppUtils.DEFAULT_INDEX;
            hint = ResourceText.getStringRes(resId);
        }
        setHint(hint);
        installHintFilter();
    }

    public HintEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        installHintFilter();
    }

    /**
     * Appends the input filter to the existing filters and stores the initial hint.
     */
    public final void installHintFilter() {
        InputFilter myanmarInputFilter = new MyanmarInputFilter();
        InputFilter[] filters = this.getFilters();
        InputFilter[] copyFilters;
        int lengths = filters.length;
        // The new array is one slot longer than the old one: with one existing length filter, the
        // copy lands at index 0 and the Myanmar filter at index 1, so it runs last.
        copyFilters = new InputFilter[lengths + 1];
        if (lengths > 0) {
            System.arraycopy(filters, defaultFlag, copyFilters, defaultFlag, lengths);
        }
        copyFilters[lengths] = myanmarInputFilter;
        this.setFilters(copyFilters);
        // In the two-argument constructor this runs after setHint, so initHint holds the resolved
        // text; a missing hint is stored as an empty string.
        initHint = this.getHint() != null ? this.getHint().toString() : "";
    }

    @Override
    public final void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        // The hint is cleared while focused and initHint is put back on blur.
        setHint(focused ? "" : initHint);
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (focused) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }

    /**
     * Changes only the text restored on the next focus loss; the hint shown now is unchanged.
     */
    public void setInitHint(String initHint) {
        this.initHint = initHint;
    }
}
