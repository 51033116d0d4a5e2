/*
 * Vertical letter index that draws a column of letters and marks the chosen one with a filled
 * circle. While touched, it slides a bubble in from the right edge, showing the chosen letter at
 * the finger's height. dispatchTouchEvent turns the touch y into an index, updates chooseIndex and
 * reports changes to the OnTouchLetterChangeListener. It also starts animateSelection, whose
 * animator sets animationFraction, which onDraw uses to place the bubble. onMeasure must run
 * before drawing or touch handling, since measuredHeight, itemHeight and textCenterX come from it.
 * Touch, animator and drawing share state only through the fields.
 */
package com.huawei.kbz.chat.contact.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.huawei.kbz.chat.R;

import java.util.Arrays;
import java.util.List;

/**
 * 字母选择控件
 */
public class LetterSideBar extends View {

    /**
     * 要显示的字母集合
     */
    public List<String> letters;
    /**
     * 文本颜色
     */
    public int textColor;
    /**
     * 选中的文本背景色
     */
    public int backgroundColor;
    /**
     * 选中的文本颜色
     */
    public int chooseTextColor;

    /**
     * Colour of the chosen letter drawn over the circle; white by default.
     */
    public int selectedTextColor;
    /**
     * 字母文本画笔
     */
    public final Paint textPaint = new Paint();

    /**
     * Fills the circle behind the chosen letter; only its colour is ever set.
     */
    public final Paint circlePaint = new Paint();
    /**
     * Draws the large letter inside the sliding bubble, centred horizontally on the bubble.
     */
    public final Paint hintPaint = new Paint();
    /**
     * 文本大小
     */
    public int textSize;
    /**
     * Text size of the bubble letter, separate from the column's textSize.
     */
    public int hintTextSize;
    /**
     * 间隔
     */
    public int padding;
    /**
     * 背景圆角
     */
    public int radius;
    /**
     * 当前选中位置
     */
    public int chooseIndex = -1;
    /**
     * 背景画笔
     */
    public Paint backgroundPaint = new Paint();

    /**
     * Subtracted from the bubble circle before the bubble is drawn.
     */
    public final Path innerPath = new Path();
    /**
     * Rebuilt on every draw as the bubble circle at the current animation offset.
     */
    public final Path outerPath = new Path();


    /**
     * Set in onMeasure to the width minus 1.6 text sizes; e.g. width 100 and textSize 20 give 68.
     */
    public float textCenterX;
    /**
     * Baseline of the chosen letter, saved while the column is drawn and reused for its circle and
     * its highlighted text.
     */
    public float selectedTextY;
    /**
     * Radius of the sliding bubble.
     */
    public int circleRadius;

    public int measuredHeight;
    public int measuredWidth;
    /**
     * Height of one letter slot, recomputed in onMeasure from the letter count.
     */
    public int itemHeight;

    /**
     * Fill colour of the circle behind the chosen letter, not of the bubble.
     */
    public int circleColor;

    public LetterSideBar(Context context) {
        this(context, null);
    }

    public LetterSideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LetterSideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Arrays.asList gives a fixed-size list backed by the array; setLetters replaces the whole
        // list instead.
        String[] defaultLetter = context.getResources().getStringArray(R.array.sideBarLetters);
        letters = Arrays.asList(defaultLetter);
        textColor = Color.parseColor("#969696");
        // Fills the sliding bubble through backgroundPaint.
        backgroundColor = Color.parseColor("#bef9b81b");
        chooseTextColor = ContextCompat.getColor(context, android.R.color.black);
        selectedTextColor = ContextCompat.getColor(context, R.color.white);
        circleColor = ContextCompat.getColor(context, R.color.them_blue);
        textSize = context.getResources().getDimensionPixelSize(R.dimen.textSize);
        hintTextSize = context.getResources().getDimensionPixelSize(R.dimen.hintTextSize);
        padding = context.getResources().getDimensionPixelSize(R.dimen.padding);
        // radius and circleRadius default to resources and may be overridden by XML attributes.
        radius = context.getResources().getDimensionPixelSize(R.dimen.radius);
        circleRadius = context.getResources().getDimensionPixelSize(R.dimen.circleRadius);
        // Attributes present in XML override the resource defaults loaded above; absent ones keep
        // them.
        if (attrs != null) {
            TypedArray mTypedArray = getContext().obtainStyledAttributes(attrs, R.styleable.letterSideBar);
            textColor = mTypedArray.getColor(R.styleable.letterSideBar_textColor, textColor);
            chooseTextColor = mTypedArray.getColor(R.styleable.letterSideBar_chooseTextColor, chooseTextColor);
            textSize = mTypedArray.getDimensionPixelSize(R.styleable.letterSideBar_textSize, textSize);
            hintTextSize = mTypedArray.getDimensionPixelSize(R.styleable.letterSideBar_hintTextSize, hintTextSize);
            backgroundColor = mTypedArray.getColor(R.styleable.letterSideBar_backgroundColor, backgroundColor);
            radius = mTypedArray.getDimensionPixelSize(R.styleable.letterSideBar_radius, context.getResources().getDimensionPixelSize(R.dimen.radius));
            circleRadius = mTypedArray.getDimensionPixelSize(R.styleable.letterSideBar_circleRadius, context.getResources().getDimensionPixelSize(R.dimen.circleRadius));
            // The TypedArray must be recycled once every value has been read.
            mTypedArray.recycle();
        }

        // Paints are configured after the attributes are read so the XML colours and sizes reach
        // them.
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(backgroundColor);

        hintPaint.setAntiAlias(true);
        // chooseTextColor is used only for the bubble letter, not for the column letters.
        hintPaint.setColor(chooseTextColor);
        hintPaint.setStyle(Paint.Style.FILL);
        hintPaint.setTextSize(hintTextSize);
        hintPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height ignores the parent's spec: letterItemHeight times the letter count plus padding;
        // the width is kept from super. With an empty list the default measurement stays and
        // itemHeight keeps its previous value.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (letters.size() == 0) return;
        int letterItemHeight = getContext().getResources().getDimensionPixelSize(R.dimen.letterItemHeight);
        measuredHeight = letterItemHeight * letters.size() + padding;
        measuredWidth = getMeasuredWidth();
        setMeasuredDimension(measuredWidth, measuredHeight);
        // Example: 27 letters, a letterItemHeight of 20 and padding 10 give a height of 550 and
        // itemHeight (550 - 10) / 27 = 20.
        itemHeight = (measuredHeight - padding) / letters.size();
        textCenterX = (measuredWidth - textSize * 1.6f);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF rectF = new RectF();
        rectF.left = textCenterX - textSize;
        rectF.right = textCenterX + textSize;
        rectF.top = textSize / 2;
        rectF.bottom = measuredHeight - textSize / 2;
        // After setLetters shrinks the list, a stale index past the end falls back to the first
        // letter.
        if (chooseIndex >= letters.size()) {
            chooseIndex = 0;
        }
        //draw the text
        for (int i = 0; i < letters.size(); i++) {
            // Reset each pass because the selection drawing below reconfigures the same paint.
            textPaint.reset();
            textPaint.setColor(textColor);
            textPaint.setAntiAlias(true);
            textPaint.setTextSize(textSize);
            textPaint.setTextAlign(Paint.Align.CENTER);
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            // Font-metric offset plus the slot offset; e.g. top -20, bottom 5, itemHeight 20,
            // padding 10 and i = 2 give 7.5 + 40 + 10 = 57.5.
            float baseline = (Math.abs(-fontMetrics.bottom - fontMetrics.top) / 2) + itemHeight * i + padding;
            if (i == chooseIndex) {
                // The chosen letter is skipped here and drawn later on top of its circle.
                selectedTextY = baseline;
            } else {
                // draw the unselected text
                canvas.drawText(letters.get(i), textCenterX, baseline, textPaint);
            }
        }

        // Fraction 0 puts the centre at width + circleRadius, just past the right edge; fraction 1
        // moves it left by 2 * circleRadius + 2 * radius. E.g. width 100, circleRadius 30 and
        // radius 10 give 130 at 0 and 50 at 1.
        circleCenterX = measuredWidth + circleRadius - (circleRadius * 2F + radius * 2F) * animationFraction;
        outerPath.reset();
        outerPath.addCircle(circleCenterX, circleCenterY, circleRadius, Path.Direction.CW);
        outerPath.op(innerPath, Path.Op.DIFFERENCE);
        outerPath.close();
        // The bubble is drawn on every frame; at fraction 0 it lies outside the view.
        canvas.drawPath(outerPath, backgroundPaint);
        // draw the selection shape
        if (chooseIndex != -1) {
            // textPaint still holds the column's text size here, so these metrics match the
            // letters drawn above.
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            float baseline = Math.abs(-fontMetrics.bottom - fontMetrics.top);
            // circle
            circlePaint.setColor(circleColor);
            // Circle radius is half a slot, centred just above the saved baseline.
            canvas.drawCircle(textCenterX, selectedTextY - baseline / 2, itemHeight / 2, circlePaint);
            // draw selected text
            textPaint.reset();
            textPaint.setColor(selectedTextColor);
            textPaint.setTextSize(textSize);
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(letters.get(chooseIndex), textCenterX, selectedTextY, textPaint);
            //draw hint text
            if (animationFraction >= 0.9f) {
                String hintText = letters.get(chooseIndex);
                Paint.FontMetrics hintFontFetrics = hintPaint.getFontMetrics();
                float baseline1 = Math.abs(-hintFontFetrics.bottom - hintFontFetrics.top);
                // Vertically centred on circleCenterY, which follows the touch y.
                canvas.drawText(hintText, circleCenterX, circleCenterY + baseline1 / 2, hintPaint);
            }

        }
    }

    /**
     * 点击或滑动速度太快,会导致动画和上一次未结束,
     * ValueAnimator同步执行动画,
     * 当新一次动画执行后,使用cancel()来避免已存在的动画相互干扰
     */
    public final void animateSelection(final float newFraction) {

        // The animator and its listener are created once and reused by every later call.
        if (animator == null) {
            animator = new ValueAnimator();
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = (float) animation.getAnimatedValue();
                animationFraction = fraction;
                // A finished slide-in commits the index under the finger, if it changed and is in
                // range. This is how a plain tap selects a letter, since ACTION_DOWN does not
                // commit.
                if (animationFraction == 1) {
                    if (previousPosition != currentPosition
                            && currentPosition >= 0
                            && currentPosition < letters.size()) {
                        chooseIndex = currentPosition;
                        if (null != touchListener) {
                            touchListener.onLetterChanged(letters.get(chooseIndex));
                        }
                    }
                }
                // Each animation frame redraws so the bubble position tracks animationFraction.
                invalidate();
            }
        });
        }
        animator.cancel();
        // Only the end value is given; the animator supplies the start.
        animator.setFloatValues(newFraction);
        animator.start();

    }

    /**
     * 滑动选择
     *
     * @param event MotionEvent
     * @return boolean
     */
    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // An empty list consumes nothing, so touches pass through.
        if (letters.size() == 0) return false;
        float y = event.getY();
        float x = event.getX();
        // The index before this event is kept so only real changes are committed and reported.
        previousPosition = chooseIndex;
        // Index from the touch's share of the height; e.g. y 275 of 550 with 27 letters gives
        // (int) 13.5 = 13. Touches below the bar give indexes past the end, which the range checks
        // below reject.
        currentPosition = (int) (y / measuredHeight * letters.size());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Downs left of width - 1.5 * radius are refused; e.g. width 100 and radius 10
                // refuse x < 85. Refusing the down means Android sends this view no further events
                // of that gesture.
                if (x < measuredWidth - radius * 1.5) {
                    return false;
                }
                circleCenterY = (int) y;
                // On down the bubble slides in, and the letter is committed when that animation
                // reaches 1.
                animateSelection(1F);
                break;
            case MotionEvent.ACTION_MOVE:
                circleCenterY = (int) y;
                // While moving, each in-range index change is committed and reported at once.
                if (previousPosition != currentPosition) {
                    if (currentPosition >= 0 && currentPosition < letters.size()) {
                        chooseIndex = currentPosition;
                        if (null != touchListener) {
                            touchListener.onLetterChanged(letters.get(chooseIndex));
                        }
                    }
                }
                invalidate();
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Up or cancel slides the bubble back out and commits the final index if it
                // changed and is in range.
                animateSelection(0F);
                circleCenterY = (int) y;
                if (previousPosition != currentPosition) {
                    if (currentPosition >= 0 && currentPosition < letters.size()) {
                        chooseIndex = currentPosition;
                        if (null != touchListener) {
                            touchListener.onLetterChanged(letters.get(chooseIndex));
                        }
                    }
                }
                invalidate();
                break;
            default:
                break;
        }
        // Every gesture accepted past the down check is consumed.
        return true;
    }

    /**
     * 选择改变监听接口
     */
    public interface OnTouchLetterChangeListener {
        /**
         * 字母改变
         *
         * @param letter 被选择的字母
         */
        void onLetterChanged(String letter);
    }

    /**
     * May be null; it is called from touch handling and from the animator's update listener.
     */
    public OnTouchLetterChangeListener touchListener;

    /**
     * 设置焦点为指定字母
     *
     * @param letter 字母
     */
    public void setChoosePosition(String letter) {
        // position counts matches 1-based. If no letter matches, the loop ends at the list size,
        // so the last letter is chosen. An empty list leaves chooseIndex unchanged.
        int position = 0;
        for (String letterItem : letters) {
            position += 1;
            if (TextUtils.equals(letterItem, letter)) {
                break;
            }
        }
        if (position > 0) {
            chooseIndex = position - 1;
        }
        invalidate();
    }

    public List<String> getLetters() {
        return letters;
    }

    /**
     * The new list takes effect after re-measuring; an out-of-range chooseIndex is reset to 0 in
     * onDraw.
     */
    public void setLetters(List<String> letters) {
        this.letters = letters;
        requestLayout();
    }

    public void setOnTouchLetterChangeListener(OnTouchLetterChangeListener touchListener) {
        this.touchListener = touchListener;
    }

    /**
     * Created by the first animateSelection call.
     */
    public ValueAnimator animator;

    //用于控制圆形背景动画
    public float animationFraction;
    /**
     * Index under the finger from the latest event, possibly negative or past the end.
     */
    public int currentPosition;
    /**
     * chooseIndex as it was at the start of the latest touch event.
     */
    public int previousPosition;
    /**
     * Recomputed from animationFraction at each draw.
     */
    public float circleCenterX;

    /**
     * Last touch y; the bubble stays centred on it.
     */
    public int circleCenterY;
}
