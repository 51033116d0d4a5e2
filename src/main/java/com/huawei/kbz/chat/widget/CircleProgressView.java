/*
 * A round press-and-hold button that draws three nested circles and a progress arc. A touch down
 * schedules a long-press message 500 ms later. When it fires, the listener's onStart runs and the
 * circles grow. When that growth ends with the finger still down, an arc sweeps clockwise over
 * maxTime seconds. Letting go shrinks the circles back and reports onCancel or onComplete. That
 * choice depends on minTime and on whether the sweep already finished. The touch handler, animator
 * callbacks and handler share the pressed, completed and showProgress flags, and all of them run
 * on the main thread.
 */
package com.huawei.kbz.chat.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.kbz.chat.R;

import density.DensityUtil;

public class CircleProgressView extends View {

    /**
     * Both values are seconds. maxTime sets the sweep length, and minTime is the least sweep time
     * that counts as complete on release. initAttributes overwrites both, with minTime defaulting
     * to 0.
     */
    public int minTime = 3;
    public int maxTime = 10;
    /**
     * Stroke width of the progress arc in pixels. The attribute default is 4dp.
     */
    public float progressWidth = 0;
    public int progressColor;


    public Paint outerPaint;//外圆
    public Paint centerPaint;
    public Paint ringPaint;
    public Paint progressPaint;//进度条


    public int width;
    public int height;

    /**
     * baseRadius is the black center disk, innerRadius the white button on top of it, and
     * outerRadius the outer white ring. restRadius, pressedInnerRadius and pressedOuterRadius hold
     * the resting sizes from onMeasure, and every release animates back to them.
     */
    public float baseRadius;
    public float innerRadius;
    public float outerRadius;
    public float restRadius;
    public float pressedOuterRadius;
    public float pressedInnerRadius;

    public boolean showProgress;
    /**
     * Arc length in degrees, 0 to 360. sweepAnimator updates it while showProgress is true.
     */
    public float sweepAngle;
    public ValueAnimator sweepAnimator;

    public long pressStartTime;
    public long pressEndTime;

    /**
     * Set when the sweep reaches its end while still held. It stops release from reporting a
     * second onComplete, and starting a new sweep clears it.
     */
    public boolean completed;
    public boolean pressed;

    public ProgressListener listener;


    /**
     * Bound to the main looper. A what=1 message sent 500 ms after touch down marks the start of a
     * long press.
     */
    public final LongPressHandler handler = new LongPressHandler(Looper.getMainLooper());

    /**
     * Stores the progress listener, which gets onStart, onComplete and onCancel. Any of them may
     * be missing, since every call checks for null.
     */
    public void setOnLongClickListener(ProgressListener listener) {
        this.listener = listener;
    }

    public static final int NONE = 0;

    public CircleProgressView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defstyleAttr) {
        super(context, attrs, defstyleAttr);
        initAttributes(context, attrs);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
    }

    /**
     * In the one-argument constructor attrs is null, so every value comes from the defaults here.
     */
    public final void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressButtonView);
        this.minTime = typedArray.getInt(R.styleable.CircleProgressButtonView_minTime, NONE);
        this.maxTime = typedArray.getInt(R.styleable.CircleProgressButtonView_maxTime, 10);
        this.progressWidth = typedArray.getDimension(R.styleable.CircleProgressButtonView_progressWidth, DensityUtil.dpToPx(context, 4));
        this.progressColor = typedArray.getColor(R.styleable.CircleProgressButtonView_progressColor, Color.parseColor("#8dc63f"));
        typedArray.recycle();

        //外圆
        outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        outerPaint.setColor(Color.parseColor("#FFFFFF"));

        //内圆颜色
        centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        centerPaint.setColor(Color.parseColor("#000000"));

        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setColor(Color.parseColor("#FFFFFF"));

        //进度条
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(progressColor);

        new Paint(Paint.ANTI_ALIAS_FLAG).setColor(Color.parseColor("#FFFFFF"));

        // The sweep runs from 0 to 360 degrees over maxTime seconds. With maxTime 10 that is 10000
        // ms, or 36 degrees per second. The duration is fixed here, so later changes to the
        // maxTime field do not affect it.
        sweepAnimator = ValueAnimator.ofFloat(0, 360f);
        sweepAnimator.setDuration(maxTime * 1000);

    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Circles are drawn largest first: outer ring, then the black disk, then the white button.
        // Each later circle covers the middle of the one before, so the earlier ones show only as
        // rings.
        canvas.drawCircle(width / 2.0F, height / 2.0F, outerRadius, outerPaint);

        canvas.drawCircle(width / 2.0F, height / 2.0F, baseRadius, centerPaint);

        canvas.drawCircle(width / 2.0F, height / 2.0F, innerRadius, ringPaint);

        if (showProgress) {
            progressPaint.setStrokeWidth(progressWidth);
            progressPaint.setStyle(Paint.Style.STROKE);

            // The stroke is centered on its path, so the radius is pulled in by half the width to
            // keep the arc inside the outer ring. With outerRadius 60 and width 8 the path radius
            // is 56, and the stroke spans 52 to 60.
            float progressRadius = outerRadius - progressWidth / 2;
            RectF oval = new RectF(
                    width / 2.0F - progressRadius,
                    height / 2.0F - progressRadius,
                    width / 2.0F + progressRadius,
                    height / 2.0F + progressRadius
            );

            // -90 degrees starts the arc at twelve o'clock, and a positive sweepAngle goes
            // clockwise. useCenter false draws only the arc, with no wedge lines to the center.
            canvas.drawArc(oval, -90, sweepAngle, false, progressPaint);
        }
    }


    /**
     * Animates the disk and button radii together over 150 ms. When the button animation ends, the
     * sweep starts only if pressed is still true. Release clears pressed before calling this, so a
     * shrink animation never restarts the progress.
     */
    public final void animateRadii(float fromBase, float toBase, float fromInner, float toInner) {
        ValueAnimator baseAnimator = ValueAnimator.ofFloat(fromBase, toBase);
        baseAnimator.setDuration(150);
        baseAnimator.addUpdateListener(animation -> {
            baseRadius = (float) animation.getAnimatedValue();
            invalidate();
        });

        ValueAnimator buttonAnimator = ValueAnimator.ofFloat(fromInner, toInner);
        buttonAnimator.setDuration(150);
        buttonAnimator.addUpdateListener(animation -> {

            innerRadius = (float) animation.getAnimatedValue();
            invalidate();
        });

        baseAnimator.start();
        buttonAnimator.start();
        buttonAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                showProgress = false;

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (pressed) {
                    showProgress = true;
                    // Clearing completed here lets a new hold report its own completion.
                    completed = false;
                    sweepAnimator.start();

                    sweepAnimator.addUpdateListener(animation1 -> {
                        sweepAngle = (float) animation1.getAnimatedValue();
                        invalidate();
                    });

                    sweepAnimator.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                                // ValueAnimator also calls onAnimationEnd after cancel(). Release
                                // and cancel clear pressed before cancelling, so only a sweep that
                                // ran to 360 degrees under a held finger passes this test.
                                if (pressed && !completed) {
                                    completed = true;
                                    pressed = false;
                                    showProgress = false;
                                    animateRadii(baseRadius, restRadius, innerRadius, pressedInnerRadius);
                                    animateRingColor(outerRadius, pressedOuterRadius, true);
                                    if (listener != null) {
                                        // The reported time is measured from touch down. It
                                        // includes the 500 ms long-press delay and the 150 ms
                                        // growth, so with maxTime 10 it comes to about 10650 ms.
                                        listener.onComplete((int) (System.currentTimeMillis() - pressStartTime));
                                    }
                                }
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * The color switches at once, with no fade: opaque white on release, or #66ffffff while
     * pressed, which is white at alpha 0x66, about 40%. Only the outer radius animates, over 150
     * ms.
     */
    public final void animateRingColor(float fromOuter, float toOuter, boolean isRelease) {
        String colorRelease = "#ffffff";
        String colorPress = "#66ffffff";
        //是否松开，判断是否改变颜色
        outerPaint.setColor(isRelease ? Color.parseColor(colorRelease) : Color.parseColor(colorPress));

        ValueAnimator animator1 = ValueAnimator.ofFloat(fromOuter, toOuter);
        animator1.setDuration(150);
        animator1.addUpdateListener(animation -> {
            outerRadius = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator1.start();
    }

    /**
     * Sizes come from the measured width, and height is used only to find the center. With width
     * 200 the disk radius is 65, the button 48.75, and the outer ring 65 plus 4dp. The resting
     * copies are taken in the same pass.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        baseRadius = width / 2.0F * 0.65f;

        restRadius = baseRadius;

        innerRadius = baseRadius * 0.75f;

        pressedInnerRadius = innerRadius;

        //外环 = 半径 + 4dp
        outerRadius = baseRadius + DensityUtil.dpToPx(getContext(), 4);
        pressedOuterRadius = outerRadius;

    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // pressed must be set before the delayed message fires, because the growth
                // animation's end checks it to decide whether to start the sweep.
                pressed = true;

                pressStartTime = System.currentTimeMillis();
                Message message = Message.obtain();
                message.what = 1;
                handler.sendMessageDelayed(message, 500);
                break;
            case MotionEvent.ACTION_UP:
                pressed = false;
                showProgress = false;
                pressEndTime = System.currentTimeMillis();
                // A tap shorter than 500 ms removes the pending message, so onStart never fires
                // and nothing has grown that needs shrinking.
                if (pressEndTime - pressStartTime < 500) {
                    handler.removeMessages(1);
                } else {
                    animateRadii(baseRadius, restRadius, innerRadius, pressedInnerRadius);

                    animateRingColor(outerRadius, pressedOuterRadius, true);

                    // getCurrentPlayTime()/1000 is whole seconds. With minTime 3, a release at
                    // 2900 ms of sweep gives 2 < 3, so the result is onCancel. With the default
                    // minTime of 0 the test is never true, and a hold past 500 ms reports
                    // onComplete unless the sweep already completed.
                    if (sweepAnimator != null && sweepAnimator.getCurrentPlayTime() / 1000 < minTime && !completed) {
                        if (listener != null) {
                            listener.onCancel();
                        }
                        sweepAnimator.cancel();
                    } else {
                        if (listener != null && !completed) {
                            // This reported time is the whole hold, counted from touch down to
                            // release.
                            listener.onComplete((int) (pressEndTime - pressStartTime));
                        }
                    }
                }
                break;
            // A cancel always drops any pending long press. Only a press that lasted at least 500
            // ms, and so had started growing, gets animated back.
            case MotionEvent.ACTION_CANCEL:
                pressed = false;
                showProgress = false;
                handler.removeMessages(1);
                if (System.currentTimeMillis() - pressStartTime >= 500) {
                    animateRadii(baseRadius, restRadius, innerRadius, pressedInnerRadius);
                    animateRingColor(outerRadius, pressedOuterRadius, true);
                    if (listener != null && !completed) {
                        listener.onCancel();
                    }
                    if (sweepAnimator != null) {
                        sweepAnimator.cancel();
                    }
                }
                break;
        }
        // Returning true keeps the view as the gesture's target, so the later UP and CANCEL events
        // reach it.
        return true;
    }


    /**
     * It is an inner class so handleMessage can read and change the view's radii and listener
     * directly.
     */
    private class LongPressHandler extends Handler {
        LongPressHandler(Looper looper) {
            super(looper);
        }

        @Override
        public final void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (listener != null) {
                    listener.onStart();
                }

                // The disk grows by a third while the button shrinks to half. For example, 65
                // becomes 86.45 and 48.75 becomes 24.375, which widens the black band between
                // them.
                animateRadii(baseRadius, baseRadius * 1.33f,
                        innerRadius, innerRadius * 0.5f);


                // The outer ring grows by the same 1.33 factor and turns translucent. Release
                // restores it from pressedOuterRadius.
                animateRingColor(outerRadius, outerRadius * 1.33f, false);
            }

        }
    }

    /**
     * onStart fires 500 ms into a hold. onComplete gets a time in milliseconds. onCancel fires for
     * a hold released before minTime seconds of sweep, or interrupted by a touch cancel.
     */
    public interface ProgressListener {
        void onStart();

        void onComplete(int time);

        void onCancel();
    }

    public interface OnClickListener {
    }
}
