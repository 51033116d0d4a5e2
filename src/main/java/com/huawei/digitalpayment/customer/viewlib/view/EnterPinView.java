package com.huawei.digitalpayment.customer.viewlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.huawei.digitalpayment.customer.baselib.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of six PIN boxes: each typed digit fills the next box; once all are filled the entry is
 * finished and takes no more digits.
 */
public class EnterPinView extends LinearLayout {
    public static final int PIN_LENGTH = 6;

    public final List<View> pinViews = new ArrayList<>();
    /** Index of the last filled box, -1 when none is. */
    public int currentIndex = -1;
    public String pin = "";
    public boolean finished;
    public FinishListener finishListener;

    public EnterPinView(Context context) {
        this(context, null);
    }

    public EnterPinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < PIN_LENGTH; i++) {
            View box = new View(context);
            box.setBackgroundResource(R.drawable.enter_pin_view_bg);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 4, 0, size / 4, 0);
            addView(box, params);
            pinViews.add(box);
        }
    }

    public void setEnterFinishListener(FinishListener listener) {
        this.finishListener = listener;
    }

    /** Adds one digit; ignored once the PIN is complete. */
    public void input(String value) {
        if (finished || currentIndex >= PIN_LENGTH - 1) {
            return;
        }
        currentIndex++;
        pin = pin + value;
        pinViews.get(currentIndex).setBackgroundResource(R.drawable.enter_pin_view_bg_black);
        if (currentIndex == PIN_LENGTH - 1) {
            finished = true;
            if (finishListener != null) {
                finishListener.onEnterFinish(pin);
            }
        }
    }

    /** Empties every box. */
    public void clear() {
        for (View box : pinViews) {
            box.setBackgroundResource(R.drawable.enter_pin_view_bg);
        }
        pin = "";
        currentIndex = -1;
        finished = false;
    }

    /** The screen that takes the finished PIN. */
    public interface FinishListener {
        void onEnterFinish(String pin);
    }
}
