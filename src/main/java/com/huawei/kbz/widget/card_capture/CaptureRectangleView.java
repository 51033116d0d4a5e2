/*
 * Draws a dark translucent mask over the whole view with a rounded see-through hole where the card
 * should sit, plus four corner brackets around that hole. The size and top offset come from XML
 * attributes or dp defaults. onLayout centres the rectangle horizontally and builds photoRect,
 * which onDraw uses for the hole and getPhotoRect exposes. The setters only store values, so they
 * take effect at the next layout.
 */
package com.huawei.kbz.widget.card_capture;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.Nullable;

import com.huawei.kbz.base.R;

/**
 * Rectangle view showing where to locate images
 **/
public class CaptureRectangleView extends View {
    /**
     * Half the 6 dp stroke width. The stroke is centred on each path, so insetting by this keeps
     * the bracket's outer edge on the rectangle edge.
     */
    public final float cornerInset;
    /**
     * Each straight arm starts cornerPadding from the corner and runs cornerInset plus
     * cornerLength along the side.
     */
    public final float cornerLength;
    public final float cornerPadding;
    public float rectWidth;
    public float rectHeight;
    public float rectTop;
    public float rectLeft;
    public float rectRight;
    public float rectBottom;
    public final Paint maskPaint;
    public final Paint clearPaint;
    public final Paint borderPaint;
    public RectF photoRect;

    public CaptureRectangleView(Context context) {
        this(context, null);
    }

    public CaptureRectangleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CaptureRectangleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);
        // dpToPx returns an int, so the halving truncates: at density 2.75, 6 dp rounds to 17 px
        // and the inset becomes 8, not 8.5.
        this.cornerInset = dpToPx(6, getContext()) / 2;
        this.cornerLength = dpToPx(10, getContext()) + 0f;
        this.cornerPadding = dpToPx(10, getContext()) + 0f;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CaptureRectangleView, defStyleAttr, 0);
        // The defaults are 247 by 393 dp, with the top 100 dp down. At density 2 that is 494 by
        // 786 px, starting 200 px from the top.
        float defaultRectWidth = dpToPx(247, context);
        rectWidth = typedArray.getDimension(R.styleable.CaptureRectangleView_rectWidth, defaultRectWidth);
        float defaultRectHeight = dpToPx(393, context);
        rectHeight = typedArray.getDimension(R.styleable.CaptureRectangleView_rectHeight, defaultRectHeight);
        float defaultRectTop = dpToPx(100, context);
        rectTop = typedArray.getDimension(R.styleable.CaptureRectangleView_rectTop, defaultRectTop);
        typedArray.recycle();
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskPaint.setColor(Color.parseColor("#000000"));
        maskPaint.setAlpha(0x99);
        maskPaint.setDither(true);
        maskPaint.setAntiAlias(true);
        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clearPaint.setColor(Color.parseColor("#000000"));
        clearPaint.setAlpha(0x00);
        clearPaint.setStyle(Paint.Style.FILL);
        // CLEAR mode erases the pixels it covers instead of painting over them, which cuts the
        // hole in the mask. The paint's color and alpha do not change the result.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        clearPaint.setDither(true);
        maskPaint.setAntiAlias(true);
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setColor(Color.parseColor("#5AD2F2"));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setDither(true);
        borderPaint.setAntiAlias(true);
        borderPaint.setStrokeWidth(dpToPx(6, context));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The mask is painted first so the clear paint that follows can erase the hole from it.
        canvas.drawRect(0, 0, getWidth(), getHeight(), maskPaint);
        // photoRect is set only in onLayout, so before the first layout no hole is drawn.
        if (photoRect != null) {
            float radius = dpToPx(12, getContext()) + 0f;
            canvas.drawRoundRect(photoRect, radius, radius, clearPaint);
        }
        // Each corner is one path made of a straight arm along one side, a 110 degree arc and a
        // straight arm along the other side. The start angles 170, 260, -10 and 80 step by 90 to
        // turn the same shape to each corner. arcTo, without a forced move, joins the current
        // point to the arc start with a straight line.
        Path path = new Path();
        float offsetLeft = rectLeft + cornerInset;
        float offsetTop = rectTop + cornerInset;
        // Example at density 2 (inset 6, length and padding 20): this arm runs at x rectLeft+6
        // from rectTop+20 down to rectTop+46. The arc sits in a 26 px box whose top left is 6 px
        // inside the corner.
        path.moveTo(offsetLeft, rectTop + cornerPadding);
        path.lineTo(offsetLeft, rectTop + cornerPadding + cornerInset + cornerLength);
        path.moveTo(offsetLeft, rectTop + cornerPadding);
        path.arcTo(new RectF(offsetLeft, offsetTop, offsetLeft + cornerPadding + cornerInset, offsetTop + cornerPadding + cornerInset), 170, 110);
        path.moveTo(rectLeft + cornerPadding, offsetTop);
        path.lineTo(rectLeft + cornerPadding + cornerInset + cornerLength, offsetTop);
        canvas.drawPath(path, borderPaint);
        Path topRightPath = new Path();
        topRightPath.moveTo(rectRight - cornerInset, rectTop + cornerPadding);
        topRightPath.lineTo(rectRight - cornerInset, rectTop + cornerPadding + cornerInset + cornerLength);
        topRightPath.moveTo(rectRight - cornerInset - cornerInset - cornerPadding, offsetTop);
        topRightPath.arcTo(new RectF(rectRight - cornerInset - cornerPadding - cornerInset, rectTop + cornerInset, rectRight - cornerInset, rectTop + cornerInset + cornerPadding + cornerInset), 260, 110);
        topRightPath.moveTo(rectRight - cornerPadding, offsetTop);
        topRightPath.lineTo(rectRight - cornerPadding - cornerLength - cornerInset, offsetTop);
        canvas.drawPath(topRightPath, borderPaint);
        Path bottomRightPath = new Path();
        bottomRightPath.moveTo(rectRight - cornerInset, rectBottom - cornerPadding);
        bottomRightPath.lineTo(rectRight - cornerInset, rectBottom - cornerPadding - cornerLength - cornerInset);
        bottomRightPath.moveTo(rectRight - cornerInset, rectBottom - cornerPadding);
        bottomRightPath.arcTo(new RectF(rectRight - cornerInset - cornerPadding - cornerInset, rectBottom - cornerInset - cornerPadding - cornerInset, rectRight - cornerInset, rectBottom - cornerInset), -10, 110);
        bottomRightPath.moveTo(rectRight - cornerPadding, rectBottom - cornerInset);
        bottomRightPath.lineTo(rectRight - cornerPadding - cornerLength - cornerInset, rectBottom - cornerInset);
        canvas.drawPath(bottomRightPath, borderPaint);
        Path bottomLeftPath = new Path();
        bottomLeftPath.moveTo(rectLeft + cornerInset, rectBottom - cornerPadding);
        bottomLeftPath.lineTo(rectLeft + cornerInset, rectBottom - cornerPadding - cornerLength - cornerInset);
        bottomLeftPath.moveTo(rectLeft + cornerInset + cornerPadding, rectBottom - cornerInset);
        bottomLeftPath.arcTo(new RectF(rectLeft + cornerInset, rectBottom - cornerInset - cornerPadding - cornerInset, rectLeft + cornerInset + cornerPadding + cornerInset, rectBottom - cornerInset), 80, 110);
        bottomLeftPath.moveTo(rectLeft + cornerPadding, rectBottom - cornerInset);
        bottomLeftPath.lineTo(rectLeft + cornerPadding + cornerInset + cornerLength, rectBottom - cornerInset);
        canvas.drawPath(bottomLeftPath, borderPaint);
    }

    public Rect getPhotoRect() {
        // Rounds photoRect's values to whole pixels. photoRect is null until the first onLayout,
        // so calling this earlier throws.
        return new Rect(Math.round(photoRect.top), Math.round(photoRect.left), Math.round(photoRect.bottom), Math.round(photoRect.right));
    }

    /**
     * The setters only store the value. Nothing is laid out or redrawn again, and rectBottom and
     * photoRect update at the next onLayout.
     */
    public void setRectHeight(float rectHeight) {
        this.rectHeight = rectHeight;
    }

    public void setRectTop(float rectTop) {
        this.rectTop = rectTop;
    }

    public void setRectWidth(float rectWidth) {
        this.rectWidth = rectWidth;
    }

    /**
     * Rounds to the nearest pixel: 10 dp at density 2.75 is 27.5 and becomes 28.
     */
    public static int dpToPx(int dp, Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Calculate the dp to pixel equivalent
        return Math.round(dp * displayMetrics.density);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Centres the rectangle horizontally, while the top comes from rectTop, not from the view
        // height. For a view 1080 px wide and a rectWidth of 679, left is 200.5 and right is
        // 879.5.
        rectLeft = (getWidth() - rectWidth) / 2.0f;
        rectRight = rectLeft + rectWidth;
        rectBottom = rectTop + rectHeight;
        photoRect = new RectF(rectLeft, rectTop, rectRight, rectBottom);
    }
}
