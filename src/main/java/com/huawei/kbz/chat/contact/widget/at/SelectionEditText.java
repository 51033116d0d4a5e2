/*
 * An AppCompatEditText subclass whose three constructors forward to the superclass, plus a
 * one-method callback interface for selection changes.
 */
package com.huawei.kbz.chat.contact.widget.at;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class SelectionEditText extends AppCompatEditText {

    public SelectionEditText(Context context) {
        super(context);
    }

    public SelectionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectionEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnSelectionChangeListener(OnSelectionChangeListener listener) {
    }

    @Override
    public final void onSelectionChanged(int selStart, int selEnd) {
        // Calling super keeps the platform's own selection handling.
        super.onSelectionChanged(selStart, selEnd);
    }

    public interface OnSelectionChangeListener {
        /**
         * Takes no arguments, so an implementer must read the selection positions from the view
         * itself.
         */
        void onSelectionChange();
    }
}
