/*
 * Edit text that draws a currency string after its content. setCurrency widens the end padding by
 * the string's width plus a space, so typed text stops short of it. onDraw then paints the string
 * right-aligned inside the original padding. isAmountValid passes the current text to AppConfig.
 */
package com.huawei.digitalpayment.customer.viewlib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import config.AppConfig;

/**
 * An amount field: the currency (or unit) it is given is drawn at its end, after the typed text.
 */
public class InputItemEditText extends AppCompatEditText {

    private final Paint currencyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Captured once at construction so that repeated setCurrency calls replace the extra room
     * instead of stacking it.
     */
    private final int basePaddingEnd;
    private String currency;

    public InputItemEditText(Context context) {
        this(context, null);
    }

    public InputItemEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public InputItemEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        basePaddingEnd = getPaddingEnd();
    }

    public void setCurrency(String currency) {
        this.currency = currency;
        // Size and color are copied now, so a later change to the text size or color does not
        // reach the currency until setCurrency runs again.
        currencyPaint.setTextSize(getTextSize());
        currencyPaint.setColor(getCurrentTextColor());
        // An empty or null currency gives 0 room. Otherwise, if the string plus a trailing space
        // measures 60px, end padding becomes basePaddingEnd + 60, and the space leaves a gap
        // before the text.
        int room = TextUtils.isEmpty(currency) ? 0 : (int) currencyPaint.measureText(currency + " ");
        setPaddingRelative(getPaddingStart(), getPaddingTop(), basePaddingEnd + room, getPaddingBottom());
        invalidate();
    }

    /** True when the text is an amount above zero with at most two decimals. */
    public boolean isAmountValid() {
        return AppConfig.isValidAmount(String.valueOf(getText()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!TextUtils.isEmpty(currency)) {
            // The canvas scrolls with the text, so adding getScrollX keeps the currency fixed at
            // the right edge. Its end sits basePaddingEnd in from that edge.
            float x = getScrollX() + getWidth() - basePaddingEnd - currencyPaint.measureText(currency);
            canvas.drawText(currency, x, getBaseline(), currencyPaint);
        }
    }
}
