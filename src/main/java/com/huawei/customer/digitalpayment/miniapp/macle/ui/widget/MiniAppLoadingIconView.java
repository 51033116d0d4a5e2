/*
 * Draws a round mini-app icon wrapped in a loading ring whose sweep follows progress from 0 to
 * 100. Each onDraw paints into an offscreen bitmap the size of the view, in this order: a white
 * disc, the view's drawable (or a default icon) scaled to two thirds of the view and centred, an
 * overlay image at the same size, a full background ring, then a coloured progress arc starting at
 * the top. The finished bitmap is then copied onto the canvas. setProgress stores a changed value
 * and invalidates the view to trigger that redraw.
 */
package com.huawei.customer.digitalpayment.miniapp.macle.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.huawei.customer.digitalpayment.miniapp.macle.R;

public class MiniAppLoadingIconView extends AppCompatImageView {
    /**
     * Share of the view's width and height that the icon and overlay fill; 0.6666 leaves about one
     * sixth of each side for the disc and ring.
     */
    public final float scaleRatio;
    public int progress = 0;

    public MiniAppLoadingIconView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scaleRatio = 0.6666F;
    }

    public MiniAppLoadingIconView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MiniAppLoadingIconView(@NonNull Context context) {
        this(context, null);
    }

    private float getProgressAngle() {
        // Maps progress to degrees, so 25 gives 90. Only the top end is clamped: any value of 100
        // or more gives a full 360.
        return 100 <= this.progress ? 360.0F : (float)this.progress / 100.0F * 360.0F;
    }

    public int getProgress() {
        return this.progress;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // A new bitmap is allocated on every draw, and createBitmap throws when the width or
        // height is zero.
        Bitmap bitmap = Bitmap.createBitmap(this.getWidth(), this.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas drawBuffer = new Canvas(bitmap);
        Paint paint = new Paint(1);
        // A 2 dp band. At density 3 that is 6 px, so the disc is inset 3 px at the top and left
        // and 6 px at the right and bottom.
        float paddingF = 2.0F * this.getResources().getDisplayMetrics().density;
        Paint paddingBgPaint = new Paint(1);
        paddingBgPaint.setColor(this.getResources().getColor(R.color.colorWhite));
        float paddingOffset = 0.0F + paddingF / (float)2;
        float paddingRight = (float)this.getWidth() - paddingF;
        float paddingBottom = (float)this.getHeight() - paddingF;
        RectF paddingRectF = new RectF(paddingOffset, paddingOffset, paddingRight, paddingBottom);
        drawBuffer.drawArc(paddingRectF, 0.0F, 360.0F, true, paddingBgPaint);
        // When a drawable is set, the cast requires it to be a BitmapDrawable; any other type
        // throws ClassCastException. When no drawable is set, the default icon is used.
        BitmapDrawable drawable = (BitmapDrawable) this.getDrawable();
        Bitmap iconBitmap = drawable != null ? drawable.getBitmap() : null;
        if (iconBitmap == null) {
            iconBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.mini_app_loading_default_icon);
        }

        float viewWidth = (float)this.getWidth();
        float viewHeight = (float)this.getHeight();
        float scaledWidth = viewWidth * this.scaleRatio;
        float minAppScale = viewHeight * this.scaleRatio;
        float left = (viewWidth - scaledWidth) / (float)2;
        float top = (viewHeight - minAppScale) / (float)2;
        // The icon's rectangle is 1 px smaller on each side than the overlay's, and the overlay is
        // drawn on top of it next.
        drawBuffer.drawBitmap(iconBitmap, null, new RectF(left + 1.0F, top + 1.0F, left + scaledWidth - 1.0F, top + minAppScale - 1.0F), paint);
        Bitmap loadingAnimationBg = BitmapFactory.decodeResource(this.getResources(), R.mipmap.mini_app_loading_inner);
        viewWidth = (float)this.getWidth();
        viewHeight = (float)this.getHeight();
        scaledWidth = viewWidth * this.scaleRatio;
        minAppScale = viewHeight * this.scaleRatio;
        left = (viewWidth - scaledWidth) / (float)2;
        top = (viewHeight - minAppScale) / (float)2;
        drawBuffer.drawBitmap(loadingAnimationBg, null, new RectF(left, top, left + scaledWidth, top + minAppScale), paint);
        Paint loadingAnimationPaint = new Paint(1);
        float baseLoadingAnimationWidth = 2.0F * this.getResources().getDisplayMetrics().density;
        // Ring width scales with view width against a 75 dp reference. A view 75 dp wide gets a 2
        // dp stroke, and one 150 dp wide gets 4 dp.
        float loadingAnimationWidth = (float)this.getWidth() / (75.0F * this.getResources().getDisplayMetrics().density) * baseLoadingAnimationWidth;
        loadingAnimationPaint.setStrokeWidth(loadingAnimationWidth);
        loadingAnimationPaint.setStyle(Paint.Style.STROKE);
        // The rectangle is inset by half a stroke at the top and left and by a full stroke at the
        // right and bottom.
        float arcOffset = 0.0F + loadingAnimationWidth / (float)2;
        float arcRight = (float)this.getWidth() - loadingAnimationWidth;
        float arcHeight = (float)this.getHeight();
        RectF loadingAnimationRectF = new RectF(arcOffset, arcOffset, arcRight, arcHeight - loadingAnimationWidth);
        loadingAnimationPaint.setColor(this.getResources().getColor(R.color.mini_app_loading_arc_bg));
        drawBuffer.drawArc(loadingAnimationRectF, 0.0F, 360.0F, false, loadingAnimationPaint);
        loadingAnimationPaint.setColor(this.getResources().getColor(R.color.mini_app_loading_arc));
        // Starts at -90 degrees, the top, and sweeps clockwise over the full background ring drawn
        // just before it.
        drawBuffer.drawArc(loadingAnimationRectF, -90.0F, this.getProgressAngle(), false, loadingAnimationPaint);
        canvas.drawBitmap(bitmap, 0.0F, 0.0F, paint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The desired size is padding plus the suggested minimum. resolveSizeAndState uses it as
        // is when the parent leaves the size open, caps it under an at-most spec, and ignores it
        // under an exact spec.
        int desiredWidth = this.getPaddingLeft() + this.getPaddingRight() + this.getSuggestedMinimumWidth();
        int widthSize = resolveSizeAndState(desiredWidth, widthMeasureSpec, 1073741824);
        int heightSize = resolveSizeAndState(this.getPaddingTop() + this.getPaddingBottom() + this.getSuggestedMinimumHeight(), heightMeasureSpec, 1073741824);
        this.setMeasuredDimension(widthSize, heightSize);
    }

    public void setProgress(int progress) {
        // Only a changed value calls invalidate, so repeated equal updates cause no redraw.
        if (this.progress != progress) {
            this.progress = progress;
            this.invalidate();
        }
    }
}
