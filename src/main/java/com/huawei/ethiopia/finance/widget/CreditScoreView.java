/*
 * Draws a gauge of 30 separated arc segments spanning 200°, with the segments filled in one colour
 * up to score out of total and in another colour after that. The score number sits in the middle
 * and the title sits at the bottom edge. The constructor fixes the stroke width, then init reads
 * the XML attributes and derives the segment angles and the score units per segment. onMeasure
 * sets the height from the width and builds the arc rectangle once, and onDraw uses both.
 */
package com.huawei.ethiopia.finance.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import density.DensityUtil;

import com.huawei.ethiopia.finance.R;

/**
 * Segmented arc gauge showing a score with a title below it.
 */
public class CreditScoreView extends View {

    public int viewWidth;

    public int viewHeight;

    public Paint arcPaint;

    public Paint textPaint;

    /**
     * Score at a full gauge; 0 or less draws every segment in totalColor. segmentSweep is derived
     * from it only in init, so a later change here leaves segmentSweep at the old value.
     */
    public int total;

    public int score;

    public final Rect textBounds = new Rect();

    public static final int zero = 0;

    /**
     * Canvas angles start at three o'clock and grow clockwise, so 170° is 10° below the left
     * horizontal and the 200° arc ends at 370°, 10° below the right one, leaving the bottom open.
     */
    public float startAngle;

    public float sweepAngle;

    public final float arcAngle = 200;

    public final int strokeWidth;

    public final int segmentCount = 30;

    public float angleStep;

    public RectF arcBounds;

    public String title;

    public int titleColor;

    public int totalColor;

    public int showColor;

    /**
     * Score units one segment covers, e.g. total 600 gives 20.
     */
    public float segmentSweep;

    private void init(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CreditScoreView);
        title = a.getString(R.styleable.CreditScoreView_credit_score_title);
        titleColor = a.getColor(R.styleable.CreditScoreView_credit_score_title_color,
                ContextCompat.getColor(getContext(), R.color.colorTextLevel4));
        // Without these attributes, such as from the one-argument constructor, total and score
        // stay 0 and the arc draws unfilled.
        total = a.getInteger(R.styleable.CreditScoreView_credit_score_total, 0);
        score = a.getInteger(R.styleable.CreditScoreView_credit_score_show, 0);
        showColor = a.getColor(R.styleable.CreditScoreView_credit_score_show_color,
                ContextCompat.getColor(getContext(), R.color.colorPrimary));
        totalColor = a.getColor(R.styleable.CreditScoreView_credit_score_total_color,
                ContextCompat.getColor(getContext(), R.color.colorCreditTotalScore));
        a.recycle();

        textPaint = new Paint();
        textPaint.setAntiAlias(true);

        arcPaint = new Paint();
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setAntiAlias(true);
        arcPaint.setStrokeWidth(strokeWidth);

        startAngle = 170;
        // Each segment gets four fifths of its equal share, 200 / 30 × 4 / 5 ≈ 5.33°, and the
        // other 40° become 29 gaps of ≈ 1.38°, so angleStep ≈ 6.71° and the last segment ends
        // exactly 200° after startAngle.
        sweepAngle = (arcAngle / (float) segmentCount) * 4 / 5;
        angleStep = sweepAngle + (arcAngle - sweepAngle * (float) segmentCount) / (float) (segmentCount - 1);

        segmentSweep = ((float) total) / ((float) segmentCount);
    }

    public CreditScoreView(Context context) {
        this(context, null);
    }

    public CreditScoreView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CreditScoreView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Assigned before init, which hands it to arcPaint.
        strokeWidth = DensityUtil.dpToPx(getContext(), 20f);
        init(attrs);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        viewWidth = widthSize;
        // Only the width spec counts: the height is derived from this radius whatever height the
        // parent offers.
        int outerRadius = (widthSize - getPaddingStart() - getPaddingEnd()) / 2;

        int height;
        if (180 == arcAngle) {
            height = outerRadius;
        } else if (360 == arcAngle) {
            height = 2 * outerRadius;
        } else if (arcAngle < 180) {
            float opposite = arcAngle / 2;
            height = (int) (outerRadius - Math.cos(Math.toRadians(opposite)) * outerRadius);
        } else {
            // With arcAngle 200 this branch runs: the ends lie 80° from straight down, r·cos 80° ≈
            // 0.17r below the centre, so width 300 without padding gives r = 150 and height 150 +
            // 26 = 176.
            float opposite = (360 - arcAngle) / 2;
            height = outerRadius + (int) (outerRadius * Math.cos(Math.toRadians(opposite)));
        }
        height += getPaddingTop();
        height += getPaddingBottom();
        viewHeight = height;

        setMeasuredDimension(widthSize, viewHeight);

        if (viewWidth == 0) {
            return;
        }

        // Inset by half the stroke so the stroke stays inside the padding; the side is the inner
        // width minus one stroke. It is built only once, so later width changes keep this first
        // rectangle.
        if (arcBounds == null) {
            arcBounds = new RectF(
                    getPaddingStart() + strokeWidth / 2,
                    getPaddingTop() + strokeWidth / 2,
                    widthSize - getPaddingEnd() - strokeWidth / 2,
                    getPaddingTop() + widthSize - getPaddingStart() - getPaddingEnd() - strokeWidth / 2
            );
        }

    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // A nonzero width means arcBounds has been built, so the drawing below never gets it null.
        if (viewWidth == 0 || viewHeight == 0) {
            return;
        }

        float _startAngle = startAngle;

        if (total > 0) {
            arcPaint.setColor(showColor);

            float total = 0;
            for (int i = 0; i < segmentCount; i++) {
                // The local total counts score units before segment i. Full segments keep
                // showColor, and after the split segment the paint stays totalColor. E.g. total
                // 600, score 250: segments 0–11 are full, and segment 12 has _score 10 and splits
                // at 10 × 5.33 / 20 ≈ 2.67°. A score above total never splits, so every segment
                // stays showColor.
                float _score = (score - total);
                // the segment containing the score is split between the shown and the total colour
                if (_score >= 0 && _score <= segmentSweep) {
                    float offset = _score * sweepAngle / segmentSweep;
                    canvas.drawArc(arcBounds, _startAngle, offset, false, arcPaint);

                    arcPaint.setColor(totalColor);

                    canvas.drawArc(arcBounds, _startAngle + offset, sweepAngle - offset, false, arcPaint);
                } else {
                    canvas.drawArc(arcBounds, _startAngle, sweepAngle, false, arcPaint);
                }

                total = total + segmentSweep;
                _startAngle += angleStep;
            }
        } else {
            // Here segmentSweep is 0 or less, and this branch never divides by it.
            arcPaint.setColor(totalColor);

            for (int i = 0; i < segmentCount; i++) {
                canvas.drawArc(arcBounds, _startAngle, sweepAngle, false, arcPaint);
                _startAngle += angleStep;
            }
        }

        textPaint.setTextSize(getContext().getResources().getDimension(R.dimen.dp_20));
        textPaint.setFakeBoldText(true);
        textPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorTextLevel2));
        String text = score + "";
        textPaint.getTextBounds(text, zero, text.length(), textBounds);
        float x = arcBounds.centerX() - textBounds.width() / 2;
        // Puts the baseline half the text height above the arc centre; textBounds is reused for
        // the title afterwards.
        float y = arcBounds.centerY() - textBounds.height() / 2;
        canvas.drawText(text, x, y, textPaint);

        textPaint.setColor(titleColor);

        textPaint.setTextSize(getContext().getResources().getDimension(R.dimen.dp_10));
        textPaint.setFakeBoldText(false);
        textPaint.setColor(titleColor);
        // getString returns null when the title attribute is unset; no title is drawn then.
        if (title != null) {
            textPaint.getTextBounds(title, zero, title.length(), textBounds);
            x = arcBounds.centerX() - textBounds.width() / 2;
            // Baseline one pixel above the bottom edge of the view.
            canvas.drawText(title, x, viewHeight - 1, textPaint);
        }
    }
}
