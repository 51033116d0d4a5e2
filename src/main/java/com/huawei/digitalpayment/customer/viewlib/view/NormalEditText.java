package com.huawei.digitalpayment.customer.viewlib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.regex.Pattern;

/**
 * A text field checked against a pattern the server gives, with an error message under it.
 */
public class NormalEditText extends ConstraintLayout {

    private final EditText editText;
    /** The field's views as the screens reach them (viewBinding.input is the text field). */
    public final Views viewBinding;
    private final TextView errorView;
    private String regEx;
    private String errorTips;

    public NormalEditText(Context context) {
        this(context, null);
    }

    public NormalEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NormalEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        editText = new EditText(context);
        TypedArray hint = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint});
        editText.setHint(hint.getText(0));
        hint.recycle();
        errorView = new TextView(context);
        errorView.setTextColor(Color.RED);
        errorView.setVisibility(View.GONE);
        viewBinding = new Views(editText);
        column.addView(editText);
        column.addView(errorView);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setRegEx(String regEx) {
        this.regEx = regEx;
    }

    /** The message shown when the text does not match the pattern. */
    public void setErrorTips(String errorTips) {
        this.errorTips = errorTips;
    }

    /**
     * Whether the text is filled in and matches the pattern (any text when there is none); a text
     * that does not match shows the error tips, and a valid one hides them.
     */
    public boolean isValid() {
        String text = getText();
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        if (!TextUtils.isEmpty(regEx) && !Pattern.matches(regEx, text)) {
            setError(errorTips);
            return false;
        }
        setError(null);
        return true;
    }

    public void setText(String text) {
        editText.setText(text);
    }

    public String getText() {
        return editText.getText().toString();
    }

    /** Shows the message under the field; an empty one hides it. */
    public void setError(String error) {
        errorView.setText(error);
        errorView.setVisibility(TextUtils.isEmpty(error) ? View.GONE : View.VISIBLE);
    }

    public static final class Views {
        public final EditText input;

        Views(EditText input) {
            this.input = input;
        }
    }
}
