package com.huawei.digitalpayment.customer.homev6.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A one-line text that runs from right to left across the view and starts again when it has left
 * it. The run can be paused (it remembers where it stopped in xPaused) and resumed.
 */
public class MarqueeTextView extends AppCompatTextView {

    /** Milliseconds a run across the text and the view's width takes at most. */
    private static final int SCROLL_DURATION = 10000;

    public Scroller scroller;
    public int xPaused;
    public boolean paused = true;
    public boolean first = true;
    /** 0: right to left, the direction this view runs. */
    public int scrollDirection;
    /** Starts again each time the text has left the view; otherwise runs once. */
    public boolean marqueeForever = true;
    /** Takes the focus when a run starts. */
    public boolean needRequestFocus;

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setSingleLine();
    }

    /** Runs the text from its start. */
    public void startScroll() {
        xPaused = -getWidth();
        paused = true;
        if (needRequestFocus) {
            requestFocus();
        }
        resumeScroll();
    }

    /** Runs on from where the text was paused (the start when first is set). */
    public void resumeScroll() {
        if (!paused) {
            return;
        }
        setHorizontallyScrolling(true);
        if (scroller == null) {
            scroller = new Scroller(getContext(), new LinearInterpolator());
            setScroller(scroller);
        }
        if (first) {
            xPaused = -getWidth();
            first = false;
        }
        int textWidth = textWidth();
        int length = textWidth + getWidth();
        int distance = textWidth - xPaused;
        int duration = length == 0 ? 0 : (int) ((long) SCROLL_DURATION * distance / length);
        scroller.startScroll(xPaused, 0, distance, 0, duration);
        invalidate();
        paused = false;
    }

    private int textWidth() {
        CharSequence text = getText();
        Rect bounds = new Rect();
        getPaint().getTextBounds(text.toString(), 0, text.length(), bounds);
        return bounds.width();
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (scroller != null && scroller.isFinished() && !paused && marqueeForever) {
            startScroll();
        }
    }
}
