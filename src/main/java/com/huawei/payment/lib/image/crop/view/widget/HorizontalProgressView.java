/*
 * Draws a strip of evenly spaced gray ticks with a fixed black center line, and turns horizontal
 * drags into scroll callbacks. onTouchEvent tracks the last x, fires onScrollStart at the first
 * nonzero move, reports each step, and adds it to totalScrollDistance. onDraw uses that total to
 * shift the ticks so they follow the finger.
 */
package com.huawei.payment.lib.image.crop.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The wheel under the crop image: a row of ticks that follows the finger. Each move reports the
 * distance dragged since the last move to the scroll listener.
 */
public class HorizontalProgressView extends View {

    public interface ScrollListener {
        void onScrollStart();

        void onScroll(float delta);

        void onScrollEnd();
    }

    public ScrollListener scrollListener;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int lineWidth;
    private final int lineHeight;
    private final int lineSpacing;
    private float lastTouchedX;
    private boolean scrollStarted;
    private float totalScrollDistance;

    public HorizontalProgressView(Context context) {
        this(context, null);
    }

    public HorizontalProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // Sizes are in density-independent pixels: at density 2 the ticks are 4 px wide, 32 px
        // tall and 20 px apart. The width never drops below 1 px.
        lineWidth = Math.max(1, Math.round(2 * density));
        lineHeight = Math.round(16 * density);
        lineSpacing = Math.round(10 * density);
        linePaint.setStrokeWidth(lineWidth);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchedX = event.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (scrollListener != null && scrollStarted) {
                    scrollStarted = false;
                    scrollListener.onScrollEnd();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float distance = event.getX() - lastTouchedX;
                if (distance != 0) {
                    if (!scrollStarted) {
                        scrollStarted = true;
                        if (scrollListener != null) {
                            scrollListener.onScrollStart();
                        }
                    }
                    // The negated step is both stored and reported: a drag 5 px right adds -5 and
                    // calls onScroll(-5).
                    totalScrollDistance -= distance;
                    lastTouchedX = event.getX();
                    invalidate();
                    if (scrollListener != null) {
                        scrollListener.onScroll(-distance);
                    }
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int step = lineWidth + lineSpacing;
        int count = width / step;
        // Java's remainder keeps the sign of totalScrollDistance, so the shift stays between -step
        // and step. With a step of 24, a total of 50 moves the ticks 2 px left and a total of -50
        // moves them 2 px right.
        float offset = totalScrollDistance % step;
        float top = (getHeight() - lineHeight) / 2f;
        for (int i = 0; i < count; i++) {
            // Ticks fade out towards both ends.
            int edge = Math.min(i, count - 1 - i);
            linePaint.setColor(Color.GRAY);
            // Example: 10 ticks give a fade zone of 2. The two outer ticks are transparent, the
            // next two get alpha 127, and the rest are opaque.
            linePaint.setAlpha(edge < count / 4 ? 255 * edge / Math.max(1, count / 4) : 255);
            float x = getPaddingLeft() - offset + i * step;
            // Ticks span the middle half of lineHeight. The center line below spans all of it and
            // is placed by the full view width, without padding.
            canvas.drawLine(x, top + lineHeight / 4f, x, top + lineHeight * 3 / 4f, linePaint);
        }
        linePaint.setAlpha(255);
        linePaint.setColor(Color.BLACK);
        float middle = getWidth() / 2f;
        canvas.drawLine(middle, top, middle, top + lineHeight, linePaint);
    }
}
