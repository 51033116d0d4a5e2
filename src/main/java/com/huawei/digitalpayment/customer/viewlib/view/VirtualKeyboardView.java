package com.huawei.digitalpayment.customer.viewlib.view;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.TextView;

import app.util.InputSecurityHelper;

/**
 * Numeric keypad bound to one edit text: 1 to 9, an empty key, 0 and a delete key. Digits go in
 * at the cursor, delete removes the character before it. The bound field never shows the system
 * keyboard.
 */
public class VirtualKeyboardView extends GridLayout {
    public EditText editText;

    public VirtualKeyboardView(Context context) {
        this(context, null);
    }

    public VirtualKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(3);
        // Twelve keys in display order: 1 to 9, an empty key, 0, then delete.
        for (int i = 1; i < 13; i++) {
            String key;
            if (i < 10) {
                key = String.valueOf(i);
            } else if (i == 10) {
                key = "";
            } else if (i == 11) {
                key = "0";
            } else {
                key = "back";
            }
            TextView keyView = new TextView(context);
            keyView.setGravity(Gravity.CENTER);
            keyView.setText("back".equals(key) ? "\u232b" : key);
            keyView.setTag(key);
            if (!key.isEmpty()) {
                keyView.setOnClickListener(this::onKeyClick);
            }
            LayoutParams params = new LayoutParams(spec(UNDEFINED, 1f), spec(UNDEFINED, 1f));
            params.width = 0;
            addView(keyView, params);
        }
    }

    public final void setInputEditText(Activity activity, EditText editText) {
        this.editText = editText;
        InputSecurityHelper.setup(activity, editText);
    }

    public final void onKeyClick(View keyView) {
        // Keys pressed before an edit text is bound are ignored.
        if (editText == null) {
            return;
        }
        String key = (String) keyView.getTag();
        Editable text = editText.getText();
        int end = editText.getSelectionEnd();
        if ("back".equals(key)) {
            if (end > 0) {
                text.delete(end - 1, end);
            }
        } else {
            text.insert(Math.max(end, 0), key);
        }
    }

    public interface KeyboardListener {
    }
}
