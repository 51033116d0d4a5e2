/*
 * An AppCompatImageView whose size changes and draw passes go through a FilletDrawer.
 * ViewPagerIndicator builds its dots from this class and sets each dot's corner radius through the
 * getter.
 */
package com.huawei.common.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import fillet.FilletDrawer;

public class RoundImageView extends AppCompatImageView {
    public FilletDrawer baseFilletView;

    public RoundImageView(Context context) {
        super(context);
        baseFilletView = new FilletDrawer(this, null);
    }

    public RoundImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // XML attributes are handed to the drawer alongside the view's own parsing.
        baseFilletView = new FilletDrawer(this, attrs);
    }

    public RoundImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        baseFilletView = new FilletDrawer(this, attrs);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        baseFilletView.setSize(w, h);
    }

    @Override
    public final void draw(Canvas canvas) {
        // The superclass draw sits between the drawer's two calls, so the image and background
        // both fall inside them.
        baseFilletView.beginDraw(canvas);
        super.draw(canvas);
        baseFilletView.endDraw(canvas);
    }

    public FilletDrawer getBaseFilletView(){
        return  baseFilletView;
    }
}
