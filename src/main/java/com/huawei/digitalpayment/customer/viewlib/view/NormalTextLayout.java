package com.huawei.digitalpayment.customer.viewlib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A picker row: it shows the chosen text (a tap opens the caller's picker) and, under it, an
 * error message when one is set.
 */
public class NormalTextLayout extends ConstraintLayout {

    private final TextView textView;
    /** The layout's views as the screens reach them (viewBinding.content is the shown text). */
    public final Views viewBinding;
    private final TextView errorView;

    public NormalTextLayout(Context context) {
        this(context, null);
    }

    public NormalTextLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NormalTextLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        textView = new TextView(context);
        TypedArray hint = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint});
        textView.setHint(hint.getText(0));
        hint.recycle();
        errorView = new TextView(context);
        errorView.setTextColor(Color.RED);
        errorView.setVisibility(View.GONE);
        // The arrow at the end tells the field opens a choice.
        ImageView endIcon = new ImageView(context);
        endIcon.setImageResource(android.R.drawable.arrow_down_float);
        viewBinding = new Views(textView, endIcon);
        LinearLayout row = new LinearLayout(context);
        row.addView(textView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        row.addView(endIcon);
        column.addView(row);
        column.addView(errorView);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public String getText() {
        return textView.getText().toString();
    }

    /** Shows the message under the text; an empty one hides it. */
    public void setError(String error) {
        errorView.setText(error);
        errorView.setVisibility(TextUtils.isEmpty(error) ? View.GONE : View.VISIBLE);
    }

    /** Text size of the shown text, in sp. */
    public void setMessageSize(int sizeSp) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        textView.setEnabled(enabled);
    }

    public static final class Views {
        public final TextView content;
        public final ImageView endIcon;

        Views(TextView content, ImageView endIcon) {
            this.content = content;
            this.endIcon = endIcon;
        }
    }
}
