/*
 * Draws a loan amount as a 200° gauge of 30 separated arc segments, with the segments filled in
 * one colour up to score out of total. The formatted amount and a currency suffix are centred
 * together in the middle, with the sub title above them and the title at the bottom edge. The
 * constructor fixes the stroke width before init reads the attributes, turns a null title or sub
 * title into empty text and derives the segment angles. onMeasure sizes the view from its width
 * and builds the arc rectangle once, and onDraw draws nothing while either size is zero.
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

import com.blankj.utilcode.util.SizeUtils;
import com.huawei.ethiopia.finance.R;

import app.common2.TextFormatter;

import app.finance.ui.FinanceUtils;

/**
 * Segmented arc gauge showing a credit amount with a sub title and a title.
 */
public class LoanAmountLimitView extends View {

    public int viewWidth;

    public int viewHeight;

    public Paint arcPaint;

    public Paint textPaint;

    /**
     * Amount at a full gauge; 0 or less draws every segment in totalColor. segmentSweep is derived
     * from it only in init.
     */
    public int total;

    public int score;

    public final Rect textBounds = new Rect();

    /**
     * Bounds of the currency suffix, kept apart from textBounds because the amount is placed using
     * both widths.
     */
    public final Rect subTextBounds = new Rect();

    public static final int zero = 0;

    /**
     * 0° is three o'clock and angles grow clockwise, so 170° is 10° below the left horizontal and
     * the arc ends at 370°, 10° below the right one.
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

    public String subTitle;

    public int subTitleColor;

    public int totalColor;

    public int showColor;

    /**
     * Amount units per segment, e.g. total 30000 gives 1000.
     */
    public float segmentSweep;

    private void init(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.LoanAmountLimitView);
        title = a.getString(R.styleable.LoanAmountLimitView_credit_amount_title);
        subTitle = a.getString(R.styleable.LoanAmountLimitView_sub_title);
        titleColor = a.getColor(R.styleable.LoanAmountLimitView_credit_amount_title_color,
                ContextCompat.getColor(getContext(), R.color.colorTextLevel4));
        subTitleColor = a.getColor(R.styleable.LoanAmountLimitView_sub_title_color,
                ContextCompat.getColor(getContext(), R.color.colorTextLevel4));
        // Without these attributes both stay 0 and the arc draws unfilled.
        total = a.getInteger(R.styleable.LoanAmountLimitView_credit_amount_total, 0);
        score = a.getInteger(R.styleable.LoanAmountLimitView_credit_amount_show, 0);
        showColor = a.getColor(R.styleable.LoanAmountLimitView_credit_amount_show_color,
                ContextCompat.getColor(getContext(), R.color.colorPrimary));
        totalColor = a.getColor(R.styleable.LoanAmountLimitView_credit_amount_total_color,
                ContextCompat.getColor(getContext(), R.color.colorCreditTotalScore));
        a.recycle();
        // Replaced so getTextBounds and drawText in onDraw always get a non-null string.
        if (title == null) {
            title = "";
        }
        if (subTitle == null) {
            subTitle = "";
        }

        textPaint = new Paint();
        textPaint.setAntiAlias(true);

        arcPaint = new Paint();
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setAntiAlias(true);
        arcPaint.setStrokeWidth(strokeWidth);

        startAngle = 170;
        // 200 / 30 × 4 / 5 ≈ 5.33° is drawn per segment; the other 40° become 29 gaps of ≈ 1.38°,
        // giving angleStep ≈ 6.71° and an arc ending exactly 200° after startAngle.
        sweepAngle = (arcAngle / (float) segmentCount) * 4 / 5;
        angleStep = sweepAngle + (arcAngle - sweepAngle * (float) segmentCount) / (float) (segmentCount - 1);

        segmentSweep = ((float) total) / ((float) segmentCount);

    }

    public LoanAmountLimitView(Context context) {
        this(context, null);
    }

    public LoanAmountLimitView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoanAmountLimitView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Assigned before init, which hands it to arcPaint.
        strokeWidth = SizeUtils.dp2px(20f);
        init(attrs);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        viewWidth = widthSize;
        // Only the width spec counts; the height follows from this radius whatever height the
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
            // This branch runs for arcAngle 200: the ends lie 80° from straight down, r·cos 80° ≈
            // 0.17r below the centre, so r = 150 gives 150 + 26 = 176.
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
        // width minus one stroke.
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

        // A nonzero width means arcBounds was built, so drawing below never sees it null.
        if (viewWidth == 0 || viewHeight == 0) {
            return;
        }

        float _startAngle = startAngle;

        if (total > 0) {
            arcPaint.setColor(showColor);

            float total = 0;
            for (int i = 0; i < segmentCount; i++) {
                // The local total counts amount units before segment i. Full segments keep
                // showColor, and after the split one the paint stays totalColor. E.g. total 30000,
                // amount 12500: segments 0–11 are full and segment 12 gets 500 × 5.33 / 1000 ≈
                // 2.67°. An amount above total fills every segment.
                float _score = (score - total);
                // the segment containing the amount is split between the shown and the total colour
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
            arcPaint.setColor(totalColor);

            for (int i = 0; i < segmentCount; i++) {
                canvas.drawArc(arcBounds, _startAngle, sweepAngle, false, arcPaint);
                _startAngle += angleStep;
            }
        }
        // The leading space separates the currency from the amount when it is drawn right after
        // it.
        final String ethiopianBirr = " "+ FinanceUtils.getCurrency();
        // This is measured at the size and weight the currency is drawn at.
        textPaint.setTextSize(SizeUtils.dp2px(12f));
        textPaint.setFakeBoldText(true);
        textPaint.getTextBounds(ethiopianBirr, zero, ethiopianBirr.length(), subTextBounds);

        textPaint.setTextSize(DensityUtil.dpToPx(getContext(), 30f));
        textPaint.setFakeBoldText(true);
        textPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        String text = TextFormatter.formatAmount(score + "");
        textPaint.getTextBounds(text, zero, text.length(), textBounds);
        // Amount and currency are centred as one run: with amount width 120, currency width 40 and
        // centre 150, the amount spans 70–190 and the currency then runs from 190 to 230.
        float x = arcBounds.centerX() - textBounds.width() / 2 - subTextBounds.width() / 2;
        float y = arcBounds.centerY() - textBounds.height() / 2;
        canvas.drawText(text, x, y, textPaint);


        // Starts at the amount's right edge on the same baseline; the paint keeps the amount's
        // colour and bold weight, and only the size changes.
        x = arcBounds.centerX() + textBounds.width() / 2 - subTextBounds.width() / 2;
        y = arcBounds.centerY() - textBounds.height() / 2;
        textPaint.setTextSize(SizeUtils.dp2px(12f));

        canvas.drawText(ethiopianBirr, x, y, textPaint);

        // Uses the amount's height, so it must be taken before textBounds is overwritten with the
        // sub title's bounds.
        y = arcBounds.centerY() - textBounds.height();
        textPaint.setTextSize(SizeUtils.dp2px(15f));
        textPaint.setFakeBoldText(true);
        textPaint.setColor(subTitleColor);
        textPaint.getTextBounds(subTitle, zero, subTitle.length(), textBounds);
        x = arcBounds.centerX() - textBounds.width() / 2;
        // Baseline 1.8 sub title heights above that point: centre 150, amount height 30 and sub
        // title height 15 give 150 − 30 − 27 = 93.
        canvas.drawText(subTitle, x, y -  textBounds.height() *1.8f, textPaint);

        textPaint.setTextSize(SizeUtils.dp2px(10f));
        textPaint.setFakeBoldText(false);
        textPaint.setColor(titleColor);
        // A missing title or sub title attribute is drawn as empty text.
        textPaint.getTextBounds(title, zero, title.length(), textBounds);
        x = arcBounds.centerX() - textBounds.width() / 2;
        // Baseline one pixel above the view's bottom edge.
        canvas.drawText(title, x, viewHeight - 1, textPaint);
    }

}
