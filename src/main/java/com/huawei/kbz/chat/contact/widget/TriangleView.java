/*
 * Draws a solid triangle in a colour, filling the view's bounds and pointing the way the
 * trv_direction attribute says. Every constructor calls initAttributes to build the paint and path
 * and read the colour and direction. onMeasure fixes the bounds that onDraw uses as the triangle's
 * corners.
 */
package com.huawei.kbz.chat.contact.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.huawei.kbz.chat.R;

public class TriangleView extends View {

    /**
     * Set in onMeasure and used by onDraw as the triangle's bounding box.
     */
    public int viewWidth,viewHeight;
    public Paint paint;
    public int color;
    public int direction;
    public Path path;
    /**
     * A colour resource id, resolved to a colour in initAttributes.
     */
    public static final int defaultColor = R.color.black1;
    public TriangleView(Context context) {
        super(context, null);
        initAttributes(context, null);
    }

    public TriangleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        initAttributes(context, attrs);
    }

    public TriangleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    public final void initAttributes(Context context, @Nullable AttributeSet attrs) {
        // 初始化画笔
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);

        // 初始化Path
        path = new Path();
        direction = 0;
        // 读取自定义的属性
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs,R.styleable.TriangleView,0,0);
        color = ta.getColor(R.styleable.TriangleView_trv_color, ContextCompat.getColor(getContext(), defaultColor));
        // 0 points up, 1 down, 2 right and 3 left; 0 is the fallback.
        direction = ta.getInt(R.styleable.TriangleView_trv_direction, direction);
        ta.recycle();
        paint.setColor(color);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 记录宽高
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        // 记录宽高的测量模式
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // 如果值为0或者测量模式不是EXACTLY，使用预设的值
        if (viewWidth == 0 || widthMode != MeasureSpec.EXACTLY) {
            viewWidth = SizeUtils.dp2px(10F);
        }
        if (viewHeight == 0 || heightMode != MeasureSpec.EXACTLY) {
            viewHeight = SizeUtils.dp2px(6F);
        }

        setMeasuredDimension(viewWidth,viewHeight);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 根据方向，绘制相应的实心三角形
        path.reset();
        // A direction outside 0 to 3 leaves the path empty, so nothing is drawn.
        switch (direction){
            case 0:
                // 向上
                path.moveTo(0,viewHeight);
                path.lineTo(viewWidth,viewHeight);
                // Apex at the top centre; integer division, so a width of 25 puts it at x 12.
                path.lineTo(viewWidth / 2, 0);
                break;
            case 1:
                // 向下
                path.moveTo(0, 0);
                path.lineTo(viewWidth / 2, viewHeight);
                path.lineTo(viewWidth,0);
                break;
            case 2:
                // 向右
                path.moveTo(0, 0);
                path.lineTo(0, viewHeight);
                path.lineTo(viewWidth, viewHeight / 2);
                // Closes and draws itself before returning, giving the same result as the shared
                // close and draw below.
                path.close();
                canvas.drawPath(path, paint);
                return;
            case 3:
                // 向左
                path.moveTo(0, viewHeight / 2);
                path.lineTo(viewWidth, viewHeight);
                path.lineTo(viewWidth, 0);
                break;
        }

        path.close();
        canvas.drawPath(path, paint);
    }
}
