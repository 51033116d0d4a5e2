/*
 * Passes the full text of the watched field, as a plain String, to
 * EditRequestMoneyActivity.handleTextChanged after every edit.
 */
package com.huawei.requestmoney;

import android.annotation.SuppressLint;
import android.text.Editable;

import watcher.SimpleTextWatcher;

public final class EditRequestMoneyTextWatcher extends SimpleTextWatcher {
    public final EditRequestMoneyActivity activity;

    public EditRequestMoneyTextWatcher(EditRequestMoneyActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    @SuppressLint({"DefaultLocale"})
    public final void afterTextChanged(Editable editable) {
        // The whole current content is sent each time, not just the changed part.
        String text = editable.toString();
        this.activity.handleTextChanged(text);
    }
}
