/*
 * Renders an opaque white overlay on top of this layout's children, with a transparent circular
 * hole in the middle and a coloured ring around it. dispatchDraw lets the children draw first. It
 * then builds the overlay bitmap once, from the view size at that moment, and copies it over them
 * on every later draw. holeSize sets both the ring's stroke width and part of the hole's inset
 * from the edges.
 */
package com.huawei.digitalpayment.customer.login_module.registerverify.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.digitalpayment.customer.login_module.R;

public class CustomerDetectView extends FrameLayout {

    /**
     * The Hole size.
     */
    public final int holeSize;

    /**
     * The Overlay bitmap.
     */
    public Bitmap overlayBitmap;

    /**
     * Instantiates a new Customer detect view.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public CustomerDetectView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Used both as the ring's stroke width and as an extra inset on the hole radius, on top of
        // the fixed 50-pixel margin.
        holeSize = 10;
    }

    /**
     * delegates to the default drawing
     *
     * @param canvas the canvas
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * get view cache and draw circle view
     *
     * @param canvas the canvas
     */
    @Override
    public final void dispatchDraw(Canvas canvas) {
        // Children are drawn first so the overlay painted afterwards covers them everywhere except
        // inside the hole.
        super.dispatchDraw(canvas);
        // The overlay is built only when it is missing; later draws reuse it as is.
        if (overlayBitmap == null) {
            overlayBitmap = Bitmap.createBitmap(getWidth(),
                    getHeight(), Bitmap.Config.ARGB_8888);
            Canvas overlayCanvas = new Canvas(overlayBitmap);
            // 绘制背景
            RectF rect = new RectF(0, 0, getWidth(), getHeight());
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(getResources().getColor(android.R.color.white));
            paint.setAlpha(255); // 背景不透明
            overlayCanvas.drawRect(rect, paint);
            // 绘制中间的圆
            float centerX = getWidth() / 2;

            float centerY = getHeight() / 2;
            float radius = Math.min(getWidth(), getHeight()) / 2;
            // For a 1080x1920 view, the centre is (540, 960) and half the smaller side is 540, so
            // subtracting 10 and 50 leaves a hole radius of 480.
            radius = radius - holeSize - 50;
            paint.setColor(Color.TRANSPARENT);
            // SRC_IN multiplies the source colour by the destination alpha, so a transparent
            // source clears the pixels under the circle and punches the hole.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            overlayCanvas.drawCircle(centerX, centerY, radius, paint);

            // 绘制一个完整的圆
            paint.setStyle(Paint.Style.STROKE);
            // The paint still carries SRC_IN, so the ring shows only where the overlay is still
            // opaque and never paints inside the hole.
            paint.setStrokeWidth(holeSize); // 设置线条宽度
            paint.setAntiAlias(true); // 启用抗锯齿
            paint.setColor(getResources().getColor(R.color.colorPrimary)); // 设置圆圈颜色
            // 计算圆圈的矩形区域
            float left = holeSize / 2 + 50; // 左边界
            float top = centerY - radius - holeSize / 2; // 上边界
            float right = getWidth() - holeSize / 2 - 50; // 右边界
            // Continuing the example, the rect is (55, 475, 1025, 1445), a 970-wide square because
            // the width is the smaller side, so the stroke covers radius 480 to 490, just outside
            // the hole.
            float bottom = centerY + radius + holeSize / 2; // 下边界
            RectF arcRect = new RectF(left, top, right, bottom); // 圆圈的矩形区域
            overlayCanvas.drawArc(arcRect, 0, 360, false, paint); // 绘制完整的圆圈
        }

        // 绘制裁剪后的位图到ViewGroup上
        canvas.drawBitmap(overlayBitmap, 0, 0, null);
    }
}
