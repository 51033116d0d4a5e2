/*
 * Builds the keypad in code: four horizontal rows with one key per character of ROWS, each key an
 * equal-width TextView 56dp tall. A click on a digit, the delete key or the confirm key is passed
 * to the single registered OnInputListener. Clicks made before a listener is set are dropped.
 */
package com.huawei.digitalpayment.customer.viewlib.pininput;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.huawei.digitalpayment.customer.baselib.R;

/**
 * A number pad for PIN entry: rows 1-2-3, 4-5-6, 7-8-9 and delete-0-confirm, reported to the
 * {@link OnInputListener}.
 */
public class PinInputKeyboard extends LinearLayout {
    public interface OnInputListener {
        void onConfirm();

        void onInput(char c);

        void onDelete();
    }

    /**
     * Each character becomes one key; '<' makes the delete key and '>' the confirm key, so the
     * last row reads delete, 0, confirm.
     */
    private static final String[] ROWS = {"123", "456", "789", "<0>"};

    private OnInputListener onInputListener;

    public PinInputKeyboard(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        for (String row : ROWS) {
            LinearLayout line = new LinearLayout(context);
            line.setOrientation(HORIZONTAL);
            for (char key : row.toCharArray()) {
                // Width 0 with weight 1 splits each row evenly, giving three keys a third of the
                // width each.
                line.addView(createKey(context, key), new LayoutParams(0, dp(56), 1));
            }
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Only one listener is held. A new call replaces the old one, and passing null stops all
     * reporting.
     */
    public void setOnInputListener(OnInputListener listener) {
        this.onInputListener = listener;
    }

    /**
     * key is a per-call value captured by the lambda, so each digit key reports its own character.
     */
    private TextView createKey(Context context, char key) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(22);
        if (key == '<') {
            view.setText("\u232B");
            view.setOnClickListener(v -> {
                if (onInputListener != null) {
                    onInputListener.onDelete();
                }
            });
        } else if (key == '>') {
            view.setText(R.string.confirm);
            view.setOnClickListener(v -> {
                if (onInputListener != null) {
                    onInputListener.onConfirm();
                }
            });
        } else {
            view.setText(String.valueOf(key));
            view.setOnClickListener(v -> {
                if (onInputListener != null) {
                    onInputListener.onInput(key);
                }
            });
        }
        return view;
    }

    private int dp(int value) {
        // Converts dp to pixels with rounding: at density 2.75, dp(56) = round(154.0) = 154.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
