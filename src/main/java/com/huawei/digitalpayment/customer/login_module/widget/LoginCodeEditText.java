/*
 * Draws a fixed number of code cells itself instead of a normal text field. Each cell is a rounded
 * box, or an underline for a style other than "1", and the cell at the current text length is
 * highlighted in focusColor with a cursor line. onSizeChanged works out the cell size from the
 * view size, and onDraw paints cells, digits and cursor from that size and the text length.
 * onTextChanged enables or dims the login button of the screen behind the listener, depending on
 * whether the code is complete. While the view is attached, a Timer runs a blink task every 500
 * ms, and focus changes show or hide either the safe keyboard or the system one.
 */
package com.huawei.digitalpayment.customer.login_module.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;

import telemetry.DensityUtils;

import login.CursorBlinkTask;
import login.EmptyActionModeCallback;

import com.blankj.utilcode.util.KeyboardUtils;
import com.huawei.digitalpayment.customer.baselib.R;
import com.huawei.digitalpayment.customer.login_module.login.CodeOfLoginActivity;
import com.huawei.digitalpayment.customer.login_module.login.CodeInputListener;
import com.huawei.digitalpayment.customer.viewlib.view.SafeKeyBoardEditText;

import java.util.Timer;

public class LoginCodeEditText extends SafeKeyBoardEditText {

    /**
     * These color defaults apply only when the matching XML attribute is absent.
     */
    public int focusColor = Color.parseColor("#1AAD19");
    public int emptyBgColor = Color.parseColor("#EFEFEF");
    /**
     * Index of the highlighted cell; it is set to the text length on every draw and also places
     * the cursor.
     */
    public int filledCount;
    public int strokeColor = Color.parseColor("#A4AEB5");
    public final int inactiveStrokeColor = Color.parseColor("#D1D6DA");
    /**
     * Cell size in pixels, set in onSizeChanged; both values are 0 until the first layout.
     */
    public float cellW;
    public float cellH;
    public final Activity ac;
    public Paint strokePaint;
    public Paint fillPaint;
    public Paint cursorPaint;
    public float strokeWidth;
    public float cornerRadius;

    public float margin;
    public Timer cursorTimer;
    public CursorBlinkTask cursorTimerTask;
    public boolean showCursor = false;
    public final RectF strokeRectF = new RectF();
    public final Rect bounds = new Rect();
    public boolean isSafeKeyboard;
    public int maxLength = 6;
    public InputFinishListener inputFinishListener;
    public String style = "1";

    public LoginCodeEditText(Context context,  AttributeSet attrs) {
        super(context, attrs);
        // The context must be an Activity, or this cast throws ClassCastException; it is kept for
        // showing and hiding the system keyboard.
        ac = (Activity) context;
        if (!hasFocus()) {
            requestFocus();
        }
        TypedArray tya = getContext().obtainStyledAttributes(attrs, R.styleable.CodeEditText);
        focusColor = tya.getColor(R.styleable.CodeEditText_focus_color, focusColor);
        emptyBgColor = tya.getColor(R.styleable.CodeEditText_empty_bg_color, emptyBgColor);
        strokeColor = tya.getColor(R.styleable.CodeEditText_stroke_color, strokeColor);
        strokeWidth = tya.getDimension(R.styleable.CodeEditText_stroke_width, DensityUtils.dpToPx(getContext(), 2));
        margin = tya.getDimension(R.styleable.CodeEditText_rect_margin, DensityUtils.dpToPx(getContext(), 6));
        cornerRadius = tya.getDimension(R.styleable.CodeEditText_corner_radius, DensityUtils.dpToPx(getContext(), 3));
        isSafeKeyboard = tya.getBoolean(R.styleable.CodeEditText_use_safe_keyboard, false);
        // getString returns null when edit_test_style is unset; onDraw treats null, empty and "1"
        // alike as the box style.
        style = tya.getString(R.styleable.CodeEditText_edit_test_style);
        tya.recycle();
        // With no background and no system cursor, onDraw paints the cells and its own cursor line
        // instead.
        setBackground(null);
        setCursorVisible(false);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // The filter takes maxLength as it is now. setCount later replaces it with the new count.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});

        //光标闪动
        cursorTimerTask = new CursorBlinkTask(this);
        // The first timer and task are made here for the first attach; onAttachedToWindow makes
        // fresh ones after a detach.
        cursorTimer = new Timer();
        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(1);
        strokePaint.setColor(strokeColor);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(emptyBgColor);
        cursorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        cursorPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        cursorPaint.setStrokeWidth(DensityUtils.dpToPx(getContext(), 2));
        cursorPaint.setColor(focusColor);
        // When the safe keyboard is used, the system soft input is kept hidden from the start.
        if (isSafeKeyboard) KeyboardUtils.hideSoftInput(this);
        // An empty action mode and no long click stop selection, copy and paste menus from opening
        // over the cells.
        setCustomSelectionActionModeCallback(new EmptyActionModeCallback());
        setLongClickable(false);
        setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (!TextUtils.isEmpty(style) && !TextUtils.equals(style, "1")) {
            // Shifting by strokeWidth matches the 2 * strokeWidth taken off the size in
            // onSizeChanged, so strokes at the edges are not clipped.
            canvas.translate(strokeWidth, strokeWidth);
            strokePaint.setStrokeWidth(1);
            for (int i = 0; i < maxLength; i++) {
                strokeRectF.set((cellW + margin) * i, 0, (cellW + margin) * i + cellW, cellH);
                // Cells after the current length get the empty colors, while filled cells and the
                // current cell get the normal colors; the current cell is then redrawn below in
                // focusColor. With 2 digits of 6, cells 0 to 2 use strokeColor and cells 3 to 5
                // use inactiveStrokeColor.
                fillPaint.setColor(i > getEditableText().length() ? emptyBgColor : Color.TRANSPARENT);
                strokePaint.setColor(i > getEditableText().length() ? inactiveStrokeColor : strokeColor);
                canvas.drawLine((cellW + margin) * i, cellH, (cellW + margin) * i + cellW, cellH, strokePaint);
            }
            filledCount = Math.max(0, getEditableText().length());
            strokePaint.setColor(focusColor);
            strokePaint.setStrokeWidth(strokeWidth);
            // Redraws the cell at index filledCount with the focus color and the full stroke
            // width, marking where the next digit goes.
            strokeRectF.set((cellW + margin) * filledCount, 0, (cellW + margin) * filledCount + cellW, cellH);
            canvas.drawLine((cellW + margin) * filledCount, cellH, (cellW + margin) * filledCount + cellW, cellH, strokePaint);
        } else {
            canvas.translate(strokeWidth, strokeWidth);
            strokePaint.setStrokeWidth(1);
            for (int i = 0; i < maxLength; i++) {
                strokeRectF.set((cellW + margin) * i, 0, (cellW + margin) * i + cellW, cellH);
                fillPaint.setColor(i > getEditableText().length() ? emptyBgColor : Color.TRANSPARENT);
                strokePaint.setColor(i > getEditableText().length() ? inactiveStrokeColor : strokeColor);
                // The fill is drawn first and the stroke second, so the border stays on top of the
                // background.
                canvas.drawRoundRect(strokeRectF, cornerRadius, cornerRadius, fillPaint);
                canvas.drawRoundRect(strokeRectF, cornerRadius, cornerRadius, strokePaint);
            }
            filledCount = Math.max(0, getEditableText().length());
            strokePaint.setColor(focusColor);
            strokePaint.setStrokeWidth(strokeWidth);
            strokeRectF.set((cellW + margin) * filledCount, 0, (cellW + margin) * filledCount + cellW, cellH);
            canvas.drawRoundRect(strokeRectF, cornerRadius, cornerRadius, strokePaint);
        }

        int len = getEditableText().length();
        for (int i = 0; i < len; i++) {
            String drawText = String.valueOf(getEditableText().charAt(i));
            Paint drawPaint = getPaint();
            drawPaint.setColor(getCurrentTextColor());
            drawPaint.getTextBounds(drawText, 0, 1, bounds);
            // Centers each glyph in its cell: x is half the cell width minus the glyph's bounds
            // center, plus the offset of cell i. y puts the baseline half the glyph height below
            // the cell's middle.
            float x = cellW / 2 - bounds.centerX() + (cellW + margin) * i;
            float y = cellH / 2 + bounds.height() / 2;
            // With the safe keyboard, each digit is drawn as "*" at the position measured from the
            // real digit's bounds.
            if (isSafeKeyboard) drawText = "*";
            canvas.drawText(drawText, x, y, drawPaint);
        }
        // The cursor is a vertical line through the middle of the current cell, from one quarter
        // to three quarters of its height. It is drawn only while the view has focus, showCursor
        // is true and a cell is still free.
        if (hasFocus() && showCursor && filledCount < maxLength) {
            canvas.drawLine(cellW / 2 + (cellW + margin) * filledCount, cellH / 4, cellW / 2 + (cellW + margin) * filledCount, cellH - cellH / 4, cursorPaint);
        }
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        int count = getEditableText().length();
        // all digits entered: keep the code and enable the confirm button
        if (count == maxLength) {
            if (inputFinishListener != null) {
                String code = getEditableText().toString();
                // The listener must be a CodeInputListener, or this cast throws
                // ClassCastException; the code reaches the activity only through that cast.
                CodeOfLoginActivity activity = ((CodeInputListener) inputFinishListener).activity;
                activity.sessionKey = code;
                activity.binding.btnLogin.setAlpha(1.0F);
                activity.binding.btnLogin.setEnabled(true);
            }
        }
        // code incomplete: dim and disable the confirm button
        if (count < maxLength) {
            if (inputFinishListener != null) {
                CodeOfLoginActivity activity = ((CodeInputListener) inputFinishListener).activity;
                activity.binding.btnLogin.setAlpha(0.4F);
                activity.binding.btnLogin.setEnabled(false);
            }
        }
    }

    @Override
    public final void hideKeyboard() {
        // The parent class handles the safe keyboard; otherwise the system soft input is hidden
        // for the whole Activity.
        if (isSafeKeyboard) super.hideKeyboard();
        else KeyboardUtils.hideSoftInput(ac);
    }

    @Override
    public final void showKeyboard() {
        if (isSafeKeyboard) super.showKeyboard();
        else KeyboardUtils.showSoftInput(ac);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (cursorTimer == null) {
            cursorTimer = new Timer();
            cursorTimerTask = new CursorBlinkTask(this);
        }
        // Each attach schedules the task every 500 ms, starting immediately. A cancelled Timer
        // cannot schedule again and a TimerTask cannot be scheduled twice, so a detach sets
        // cursorTimer to null and the next attach makes both anew.
        cursorTimer.scheduleAtFixedRate(cursorTimerTask, 0, 500);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling stops the blink task, and setting the timer to null tells onAttachedToWindow
        // to build a new timer and task.
        cursorTimer.cancel();
        cursorTimer = null;
    }

    @Override
    public final void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Gaining focus opens the keyboard and losing it closes it, using the same safe or system
        // choice as the methods above.
        if (focused) showKeyboard();
        else hideKeyboard();
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Divides the width left after the two stroke insets and the gaps between cells evenly.
        // For example, w 600, strokeWidth 4, margin 12 and 6 cells give (600 - 8 - 60) / 6 = 88.67
        // px per cell.
        cellW = (w - strokeWidth * 2 - margin * (maxLength - 1)) / maxLength;
        cellH = h - strokeWidth * 2;
    }

    public void setCount(int count) {
        // Changes the drawn cell count, the completion threshold and the length filter.
        maxLength = count;
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    public void setOnInputFinishListener(InputFinishListener listener) {
        // This listener also decides whether onTextChanged touches the login button at all; with
        // no listener it does nothing.
        inputFinishListener = listener;
    }

    public interface InputFinishListener {
    }

}
