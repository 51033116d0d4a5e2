/*
 * Holds up to six typed characters in a fixed array with a fill count, and keeps six child cells
 * showing one glyph per filled slot and another glyph for the rest. append, delete and clear
 * change the count and redraw. Only an append that reaches the sixth character notifies the
 * listener.
 */
package com.huawei.digitalpayment.customer.viewlib.pininput;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Shows the digits of a PIN as filled dots, one cell per digit. When the last cell fills, the
 * PIN goes to the {@link OnInputFinishListener} as UTF-8 bytes.
 */
public class PinInputView extends LinearLayout {
    public static final int PIN_LENGTH = 6;

    public interface OnInputFinishListener {
        void onInputFinish(byte[] pin);
    }

    /**
     * Only the first length slots hold input. Slots from length onward are zeroed by delete or
     * clear.
     */
    private final char[] digits = new char[PIN_LENGTH];
    private int length;
    private OnInputFinishListener onInputFinishListener;

    public PinInputView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        for (int i = 0; i < PIN_LENGTH; i++) {
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setTextSize(24);
            addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        refresh();
    }

    public void setOnInputFinishListener(OnInputFinishListener listener) {
        this.onInputFinishListener = listener;
    }

    /** Adds a digit; a full PIN ignores further digits. */
    public void append(char c) {
        if (length == PIN_LENGTH) {
            return;
        }
        // Stores first, then increments: with length 5, c goes to index 5 and length becomes 6,
        // which triggers the check below.
        digits[length++] = c;
        refresh();
        if (length == PIN_LENGTH && onInputFinishListener != null) {
            // Fires each time the count reaches six, so a delete followed by a new digit sends the
            // PIN again. Six ASCII digits give six bytes.
            onInputFinishListener.onInputFinish(new String(digits).getBytes(StandardCharsets.UTF_8));
        }
    }

    public void delete() {
        if (length > 0) {
            // Decrements first, so the last filled slot is the one zeroed. On an empty PIN nothing
            // happens.
            digits[--length] = 0;
            refresh();
        }
    }

    public void clear() {
        Arrays.fill(digits, (char) 0);
        length = 0;
        refresh();
    }

    private void refresh() {
        // Relies on children 0 to 5 being the cells added in the constructor; any other child at
        // those positions breaks the TextView cast.
        for (int i = 0; i < PIN_LENGTH; i++) {
            ((TextView) getChildAt(i)).setText(i < length ? "\u25CF" : "\u25CB");
        }
    }
}
