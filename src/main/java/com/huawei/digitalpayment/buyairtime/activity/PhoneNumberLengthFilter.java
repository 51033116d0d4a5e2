/*
 * Input filter for the other-number field that measures and trims each inserted chunk on its own,
 * not the whole field.
 */
package com.huawei.digitalpayment.buyairtime.activity;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

/**
 * Keeps only the last 9 characters of longer input.
 */
public final class PhoneNumberLengthFilter implements InputFilter {
    @Override
    public final CharSequence filter(CharSequence charSequence, int start, int end, Spanned dest, int dstart, int dend) {
        int code = BuyAirTimeActivity.defaultCode;
        // For example, pasting "0912345678" (ten characters) inserts "912345678"; shorter chunks
        // pass unchanged, and start and end are ignored, so the whole source is measured.
        if (charSequence.length() > 9 && !TextUtils.isEmpty(charSequence.toString())) {
            return charSequence.toString().substring(charSequence.length() - 9, charSequence.length());
        }
        return charSequence;
    }
}
