/*
 * Edit text built on SafeKeyBoardEditText; only the two-argument constructor, used for XML
 * inflation, refuses the text selection action mode and turns off the full-screen extract editor.
 */
package com.huawei.digitalpayment.customer.login_module.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;

import com.huawei.digitalpayment.customer.viewlib.view.SafeKeyBoardEditText;

public class XcopyEditText extends SafeKeyBoardEditText {
    public XcopyEditText(Context context) {
        super(context);
    }

    public XcopyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setCustomSelectionActionModeCallback(new NoopActionModeCallback());
        this.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
    }
}
