/*
 * Shows a live character count for a text field against a fixed limit of 50.
 */
package com.huawei.digitalpayment.schedule.activity;

import android.text.Editable;
import android.widget.TextView;

import watcher.SimpleTextWatcher;

public final class CharCounterWatcher extends SimpleTextWatcher {
    public final TextView textView;

    public CharCounterWatcher(TextView textView) {
        super(0);
        this.textView = textView;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The label is rebuilt after each edit from the full text length, e.g. 12 characters gives
        // "12/50".
        this.textView.setText(Integer.toString(editable.length()) + "/50");
    }
}
