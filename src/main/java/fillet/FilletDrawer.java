package fillet;

import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.huawei.common.R;

/**
 * Rounds the corners of the view it belongs to: the view's drawing is clipped to a rounded
 * rectangle (radius from the fillet_view round_corner attribute), with an optional fill behind
 * and stroke around it. The view calls beginDraw before and endDraw after its own drawing.
 */
public final class FilletDrawer {
    public final View view;
    public float cornerRadius;
    public int fillColor;
    public int strokeColor;
    public int strokeWidth;
    public final RectF rect = new RectF();
    public final Path path = new Path();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FilletDrawer(View view, AttributeSet attrs) {
        this.view = view;
        TypedArray typedArray = view.getContext().obtainStyledAttributes(attrs, R.styleable.fillet_view);
        cornerRadius = typedArray.getDimensionPixelSize(R.styleable.fillet_view_round_corner, 0);
        typedArray.recycle();
        // Without this a layout draws nothing of its own and beginDraw's fill is never seen.
        view.setWillNotDraw(false);
    }

    public void setSize(int w, int h) {
        rect.set(0, 0, w, h);
        updatePath();
    }

    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        updatePath();
        view.invalidate();
    }

    public void setFillColor(int color) {
        fillColor = color;
        view.invalidate();
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
        view.invalidate();
    }

    public void setStrokeWidth(int width) {
        strokeWidth = width;
        view.invalidate();
    }

    private void updatePath() {
        path.reset();
        path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
    }

    public void beginDraw(Canvas canvas) {
        canvas.save();
        canvas.clipPath(path);
        if (fillColor != 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(fillColor);
            canvas.drawPath(path, paint);
        }
    }

    public void endDraw(Canvas canvas) {
        canvas.restore();
        if (strokeWidth > 0) {
            // The stroke is centred on the edge, so it is inset by half its width to stay inside.
            float half = strokeWidth / 2f;
            RectF strokeRect = new RectF(rect.left + half, rect.top + half, rect.right - half, rect.bottom - half);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(strokeColor);
            canvas.drawRoundRect(strokeRect, cornerRadius, cornerRadius, paint);
        }
    }
}
