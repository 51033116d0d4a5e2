/*
 * Self-drawn vertical wheel of strings. offsetY is the scroll distance in pixels, and item i is
 * drawn at the view centre plus i rows minus offsetY, so an offset of position × itemHeight
 * centres that item. Touch changes offsetY directly, and release hands a snapped scroll to the
 * Scroller. computeScroll advances offsetY each frame and, once the scroll ends, updates
 * selectedPosition.
 */
package com.huawei.common.widget.date;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.Scroller;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of text items: the one in the middle is the selected one. Dragging or flinging turns the
 * wheel; when it comes to rest on another item the listener is told its position.
 */
public class WheelPicker extends View {

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }

    private static final int VISIBLE_ITEMS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    /**
     * Every row is 40dp tall; offsets, snapping and the default height all derive from it.
     */
    private final int itemHeight = SizeUtils.dp2px(40);
    private List<String> data = new ArrayList<>();
    private OnItemSelectedListener listener;
    private VelocityTracker velocityTracker;
    private int selectedPosition;
    private float offsetY;
    private float lastY;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(SizeUtils.sp2px(15));
        paint.setColor(Color.GRAY);
        selectedPaint.setTextAlign(Paint.Align.CENTER);
        selectedPaint.setTextSize(SizeUtils.sp2px(18));
        selectedPaint.setColor(Color.BLACK);
    }

    public void setData(List<String> data) {
        // A null list becomes empty, and the copy keeps later changes to the caller's list out of
        // the wheel.
        this.data = data == null ? new ArrayList<>() : new ArrayList<>(data);
        scroller.forceFinished(true);
        // Keeps the old selection if it still fits: 7 with three new items becomes 2, and an empty
        // list gives 0.
        selectedPosition = Math.max(0, Math.min(selectedPosition, this.data.size() - 1));
        offsetY = selectedPosition * itemHeight;
        invalidate();
    }

    /** Turns the wheel to position without telling the listener. */
    public void setSelectedPosition(int position, boolean smooth) {
        if (position < 0 || position >= data.size()) {
            return;
        }
        // Set before the scroll starts, so computeScroll sees no change at the end and the
        // listener stays silent.
        selectedPosition = position;
        scroller.forceFinished(true);
        if (smooth) {
            scroller.startScroll(0, (int) offsetY, 0, (int) (position * itemHeight - offsetY));
        } else {
            offsetY = position * itemHeight;
        }
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        invalidate();
    }

    public void setSelectedTypeface(Typeface typeface) {
        selectedPaint.setTypeface(typeface);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An exact height is used as given; otherwise the view asks for five rows, 200dp.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : itemHeight * VISIBLE_ITEMS;
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        // The row nearest the centre gets the selected paint: an offset of 1.4 rows rounds to row
        // 1.
        int centre = Math.round(offsetY / itemHeight);
        for (int i = 0; i < data.size(); i++) {
            float y = centerY + i * itemHeight - offsetY;
            // Skips rows lying more than one row height outside the view.
            if (y < -itemHeight || y > getHeight() + itemHeight) {
                continue;
            }
            Paint p = i == centre ? selectedPaint : paint;
            // ascent is negative, so this moves the baseline down until the text's middle sits at
            // y.
            float baseline = y - (p.descent() + p.ascent()) / 2f;
            canvas.drawText(data.get(i), getWidth() / 2f, baseline, p);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) {
            // Returning false when there are no items leaves the touch to other views.
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastY = event.getY();
                // Keeps a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging down by 30px lowers offsetY by 30px, bringing earlier items toward the
                // centre.
                offsetY = clamp(offsetY - (event.getY() - lastY));
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Velocity in pixels per second; it is negated for the fling because the offset
                // grows as the finger moves up.
                velocityTracker.computeCurrentVelocity(1000);
                int velocity = (int) velocityTracker.getYVelocity();
                // Recycled here and obtained again on the next touch.
                velocityTracker.recycle();
                velocityTracker = null;
                scroller.fling(0, (int) offsetY, 0, -velocity, 0, 0, 0, maxOffset());
                // Comes to rest on the item nearest to where the fling ends.
                int target = Math.round(clamp(scroller.getFinalY()) / itemHeight);
                // The fling only supplied its end point; it is replaced by a direct scroll to the
                // snapped row.
                scroller.forceFinished(true);
                scroller.startScroll(0, (int) offsetY, 0, (int) (target * itemHeight - offsetY));
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            offsetY = scroller.getCurrY();
            invalidate();
            if (!scroller.isFinished()) {
                return;
            }
            int position = Math.round(offsetY / itemHeight);
            // Notifies only on a real change within range, so a snap back to the same row stays
            // silent.
            if (position != selectedPosition && position >= 0 && position < data.size()) {
                selectedPosition = position;
                if (listener != null) {
                    listener.onItemSelected(position);
                }
            }
        }
    }

    private int maxOffset() {
        // The offset that centres the last item; 0 for an empty or one-item list.
        return Math.max(0, (data.size() - 1) * itemHeight);
    }

    private float clamp(float offset) {
        return Math.max(0, Math.min(offset, maxOffset()));
    }
}
