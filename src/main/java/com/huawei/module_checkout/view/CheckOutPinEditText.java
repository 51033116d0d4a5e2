/*
 * An edit field for a numeric PIN that masks its digits, caps its length at maxCount with a length
 * filter and, through a text watcher, hands the whole PIN to the complete listener once the length
 * reaches that cap.
 */
package com.huawei.module_checkout.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * The PIN field of checkout: digits only, hidden, at most maxCount of them; once all are typed the
 * PIN goes to the complete listener.
 */
public class CheckOutPinEditText extends AppCompatEditText {

    /**
     * Told the PIN once it has maxCount digits.
     */
    public interface PinCompleteListener {
        void onPinComplete(String pin);
    }

    /**
     * Six unless setMaxCount changes it; both the length filter and the completion check use this
     * value.
     */
    private int maxCount = 6;

    private PinCompleteListener completeListener;

    public CheckOutPinEditText(@NonNull Context context) {
        this(context, null);
    }

    public CheckOutPinEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setMaxCount(maxCount);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every change that leaves exactly maxCount characters, so deleting a
                // digit and typing one back reports the PIN again; with no listener set, nothing
                // happens.
                if (completeListener != null && s.length() == CheckOutPinEditText.this.maxCount) {
                    completeListener.onPinComplete(s.toString());
                }
            }
        });
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        // Replaces every filter set before with this single length cap.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxCount)});
    }

    public void setOnCompleteListener(PinCompleteListener listener) {
        this.completeListener = listener;
    }
}
