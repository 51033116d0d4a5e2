package com.huawei.digitalpayment.customer.viewlib.view;

import android.content.Context;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.common.widget.input.CommonInputView;

/**
 * A PIN field: digits only, masked until the icon is tapped, which flips between masked and plain
 * text.
 */
public class PinInputView extends CommonInputView {
    public boolean showPlainText;

    public PinInputView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setOnIconListener(v -> {
            showPlainText = !showPlainText;
            refreshText();
        });
        refreshText();
    }

    /** Shows the digits masked or plain as {@link #showPlainText} says, cursor at the end. */
    public void refreshText() {
        editText.setTransformationMethod(showPlainText ? null : PasswordTransformationMethod.getInstance());
        editText.setSelection(editText.getText().length());
    }
}
