/*
 * Builds a labeled text input from XML attributes inside a rounded container. The input has an
 * optional title (with a colored star when required), an optional area-code prefix, the edit
 * field, an optional icon and an error line. applyAttributes, run by both constructors, inflates
 * the body layout, finds the child views and styles each one from the TypedArray. It then reads
 * the stroke colors and widths, recycles the array and draws the stroke. The stroke shows state by
 * priority, error over focus over unfocused; setError and focus changes re-run updateStrokeColor,
 * and focus changes are passed on to focusChangeListeners.
 */
package com.huawei.common.widget.input;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.huawei.common.R;
import com.huawei.common.widget.round.RoundConstraintLayout;

import fillet.FilletDrawer;

import java.util.ArrayList;

public class CommonInputView extends ConstraintLayout implements View.OnFocusChangeListener {

    /**
     * These colors are used only when the matching stroke attribute is absent.
     */
    public static final int ERROR_STROKE_COLOR = Color.parseColor("#AB0125");
    public static final int FOCUS_STROKE_COLOR = Color.parseColor("#1A73E8");
    public TextView areaCodeView;
    public EditText editText;
    public ImageView iconView;
    public TextView titleView;
    public RoundConstraintLayout roundLayout;
    public TextView errorView;
    public int inputHeight;
    public int focusStrokeWidth;
    public int errorStrokeWidth;
    public int unFocusStrokeWidth;
    public int focusStrokeColor;
    public int errorStrokeColor;
    public int unFocusStrokeColor;
    /**
     * Null until assigned. onFocusChange calls each entry in list order and skips forwarding while
     * the list is null or empty.
     */
    public ArrayList<OnFocusChangeListener> focusChangeListeners;

    /**
     * Any non-null value, even an empty string set through setError, makes updateStrokeColor pick
     * the error stroke.
     */
    public String errorText;

    public CommonInputView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.applyAttributes(context, attrs);
    }


    public CommonInputView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.applyAttributes(context, attrs);
    }

    /**
     * Fallback colors for text attributes that are not set; START_COLOR colors the required star.
     */
    public static final int HINT_COLOR = Color.parseColor("#6F6F6F");
    public static final int TITLE_COLOR = Color.parseColor("#6F6F6F");
    public static final int ERROR_COLOR = Color.parseColor("#FF504E");
    public static final int START_COLOR = Color.parseColor("#FF504E");

    public String title;
    public boolean required;
    public int startColor;

    public final void applyAttributes(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Every attribute must be read before the recycle call at the end, since the array cannot
        // be used after it.
        TypedArray attributeSet = context.obtainStyledAttributes(attrs, R.styleable.CommonInputView);
        // Layout height.
        this.inputHeight = attributeSet.getDimensionPixelOffset(R.styleable.CommonInputView_input_height, SizeUtils.dp2px(44));
        // Layout body
        int inputLayout = attributeSet.getResourceId(R.styleable.CommonInputView_input_layout, R.layout.common_pin_input_view);
        // input_layout may swap in another body layout, but that layout must contain cl_input and
        // et_input, because roundLayout and editText are used without null checks. The other child
        // views are optional.
        inflate(context, inputLayout, this);
        this.roundLayout = this.findViewById(R.id.cl_input);
        this.areaCodeView = this.findViewById(R.id.tv_area_code);
        this.editText = this.findViewById(R.id.et_input);
        this.iconView = this.findViewById(R.id.iv_icon);
        this.errorView = this.findViewById(R.id.tv_error);
        this.titleView = this.findViewById(R.id.tv_title);
        // The view listens to its own edit field, so focus changes drive both the stroke and the
        // forwarded listeners.
        this.editText.setOnFocusChangeListener(this);

        this.required = attributeSet.getBoolean(R.styleable.CommonInputView_input_required, false);
        this.startColor = attributeSet.getColor(R.styleable.CommonInputView_input_start_color, START_COLOR);
        // Title
        this.title = attributeSet.getString(R.styleable.CommonInputView_input_title);
        final int titleSize = attributeSet.getDimensionPixelOffset(R.styleable.CommonInputView_input_title_text_size, SizeUtils.sp2px(12));
        final int titleColor = attributeSet.getColor(R.styleable.CommonInputView_input_title_text_color, TITLE_COLOR);
        final int titlePaddingStart = attributeSet.getDimensionPixelOffset(R.styleable.CommonInputView_input_title_paddingStart, SizeUtils.sp2px(12));
        final int titlePaddingEnd = attributeSet.getDimensionPixelOffset(R.styleable.CommonInputView_input_title_paddingEnd, 0);
        final int titlePaddingTop = attributeSet.getDimensionPixelOffset(R.styleable.CommonInputView_input_title_paddingTop, 0);
        final int titlePaddingBottom = attributeSet.getDimensionPixelOffset(R.styleable.CommonInputView_input_title_paddingBottom, SizeUtils.sp2px(7));
        if (this.titleView != null) {
            this.titleView.setTextColor(titleColor);
            this.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
            this.titleView.setPadding(titlePaddingStart,
                    titlePaddingTop,
                    titlePaddingEnd,
                    titlePaddingBottom);
            // An empty or missing title hides the title row entirely with GONE.
            if (TextUtils.isEmpty(title)) {
                this.titleView.setVisibility(GONE);
            } else {
                this.titleView.setVisibility(VISIBLE);
                if (!required) {
                    this.titleView.setText(this.title);
                } else {
                    // A star and two spaces are put before the title, and only index 0, the star,
                    // gets startColor. For example, the title Phone shows as *  Phone with a
                    // colored star.
                    SpannableString spannableString = new SpannableString("*  " + this.title);
                    spannableString.setSpan(new ForegroundColorSpan(this.startColor), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    this.titleView.setText(spannableString);
                }
            }
        }
        // Error
        final String error = attributeSet.getString(R.styleable.CommonInputView_input_error);
        // Only a non-empty attribute sets errorText, so an empty one leaves it null and the stroke
        // starts in the focus or unfocused state.
        if (!TextUtils.isEmpty(error)) this.errorText = error;
        final int errorSize = attributeSet.getDimensionPixelOffset(R.styleable.CommonInputView_input_error_text_size, SizeUtils.sp2px(12));
        final int errorColor = attributeSet.getColor(R.styleable.CommonInputView_input_error_text_color, ERROR_COLOR);
        final int errorPaddingStart = attributeSet.getDimensionPixelOffset(R.styleable.CommonInputView_input_error_paddingStart, SizeUtils.sp2px(12));
        final int errorPaddingEnd = attributeSet.getDimensionPixelOffset(R.styleable.CommonInputView_input_error_paddingEnd, 0);
        final int errorPaddingTop = attributeSet.getDimensionPixelOffset(R.styleable.CommonInputView_input_error_paddingTop, SizeUtils.sp2px(5));
        final int errorPaddingBottom = attributeSet.getDimensionPixelOffset(R.styleable.CommonInputView_input_error_paddingBottom, 0);
        if (this.errorView != null) {
            this.errorView.setText(error);
            // With no initial error the line is INVISIBLE and keeps its space, whereas a later
            // setError(null) uses GONE.
            this.errorView.setVisibility(TextUtils.isEmpty(error) ? INVISIBLE : VISIBLE);
            this.errorView.setTextColor(errorColor);
            this.errorView.setTextSize(TypedValue.COMPLEX_UNIT_PX, errorSize);
            this.errorView.setPadding(errorPaddingStart,
                    errorPaddingTop,
                    errorPaddingEnd,
                    errorPaddingBottom);
        }

        // Area code
        final String areaCode = attributeSet.getString(R.styleable.CommonInputView_input_area_code);
        final int areaCodeSize = attributeSet.getDimensionPixelOffset(R.styleable.CommonInputView_input_area_code_text_size, SizeUtils.sp2px(14));
        final int areaCodeColor = attributeSet.getColor(R.styleable.CommonInputView_input_area_code_text_color, Color.BLACK);
        final int areaCodePaddingStart = attributeSet.getDimensionPixelOffset(R.styleable.CommonInputView_input_area_code_paddingStart, SizeUtils.sp2px(14));
        final int areaCodePaddingEnd = attributeSet.getDimensionPixelOffset(R.styleable.CommonInputView_input_area_code_paddingEnd, 0);
        final int areaCodePaddingTop = attributeSet.getDimensionPixelOffset(R.styleable.CommonInputView_input_area_code_paddingTop, 0);
        final int areaCodePaddingBottom = attributeSet.getDimensionPixelOffset(R.styleable.CommonInputView_input_area_code_paddingBottom, 0);
        if (this.areaCodeView != null) {
            this.areaCodeView.setText(areaCode);
            // An empty or missing area code hides the prefix view.
            this.areaCodeView.setVisibility(TextUtils.isEmpty(areaCode) ? GONE : VISIBLE);
            this.areaCodeView.setTextColor(areaCodeColor);
            this.areaCodeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, areaCodeSize);
            this.areaCodeView.setPadding(areaCodePaddingStart,
                    areaCodePaddingTop,
                    areaCodePaddingEnd,
                    areaCodePaddingBottom);
        }

        // Edit text
        final String editTextText = attributeSet.getString(R.styleable.CommonInputView_input_text);
        final String editTextHint = attributeSet.getString(R.styleable.CommonInputView_input_text_text_hint);
        final int editTextHintColor = attributeSet.getColor(R.styleable.CommonInputView_input_text_text_hint_color, HINT_COLOR);
        final int editTextSize = attributeSet.getDimensionPixelOffset(R.styleable.CommonInputView_input_text_text_size, SizeUtils.sp2px(14));
        final int editTextColor = attributeSet.getColor(R.styleable.CommonInputView_input_text_text_color, Color.BLACK);
        final int editTextPaddingStart = attributeSet.getDimensionPixelOffset(R.styleable.CommonInputView_input_text_paddingStart, SizeUtils.sp2px(14));
        final int editTextPaddingEnd = attributeSet.getDimensionPixelOffset(R.styleable.CommonInputView_input_text_paddingEnd, 0);
        final int editTextPaddingTop = attributeSet.getDimensionPixelOffset(R.styleable.CommonInputView_input_text_paddingTop, 0);
        final int editTextPaddingBottom = attributeSet.getDimensionPixelOffset(R.styleable.CommonInputView_input_text_paddingBottom, 0);
        final boolean inputEnable = attributeSet.getBoolean(R.styleable.CommonInputView_input_text_text_input_enable, true);
        if (this.editText != null) {
            this.editText.setText(editTextText);
            this.editText.setHint(editTextHint);
            this.editText.setHintTextColor(editTextHintColor);
            this.editText.setTextColor(editTextColor);
            this.editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, editTextSize);
            this.editText.setPadding(editTextPaddingStart,
                    editTextPaddingTop,
                    editTextPaddingEnd,
                    editTextPaddingBottom);
            // A non-editable field also cannot take focus, so it never gets the focus stroke.
            if (!inputEnable) {
                this.editText.setInputType(InputType.TYPE_NULL);
                this.editText.setFocusable(false);
                this.editText.setFocusableInTouchMode(false);
            }
        }

        // Icon
        if (this.iconView != null) {
            final Drawable drawable = attributeSet.getDrawable(R.styleable.CommonInputView_input_icon);
            // Without a drawable the icon view is hidden but is still padded and sized below.
            if (drawable != null) this.iconView.setImageDrawable(drawable);
            final int horizontalPadding = attributeSet.getDimensionPixelOffset(R.styleable.CommonInputView_input_icon_paddingHorizontal, SizeUtils.dp2px(4));
            final int verticalPadding = attributeSet.getDimensionPixelOffset(R.styleable.CommonInputView_input_icon_paddingVertical, SizeUtils.dp2px(4));

            final boolean hasHorizontal = attributeSet.hasValue(R.styleable.CommonInputView_input_icon_paddingHorizontal);
            // Setting either icon padding attribute explicitly switches the icon to CENTER_CROP;
            // with only the 4dp defaults it uses CENTER_INSIDE.
            if (attributeSet.hasValue(R.styleable.CommonInputView_input_icon_paddingVertical) || hasHorizontal) {
                this.iconView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            } else {
                this.iconView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            }
            this.iconView.setVisibility(drawable != null ? View.VISIBLE : View.GONE);
            this.iconView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            ViewGroup.LayoutParams layoutParams = this.iconView.getLayoutParams();
            // The icon is a square as tall as the input row, inputHeight, which is 44dp by
            // default.
            layoutParams.width = layoutParams.height = this.inputHeight;
            this.iconView.setLayoutParams(layoutParams);
        }

        final int backgroundColor = attributeSet.getColor(R.styleable.CommonInputView_input_background_color, Color.WHITE);
        final int cornerRadius = attributeSet.getDimensionPixelOffset(R.styleable.CommonInputView_input_corner, SizeUtils.dp2px(7));
        final ViewGroup.LayoutParams params = this.roundLayout.getLayoutParams();
        params.height = this.inputHeight;
        // The corner radius goes to the fillet drawer, which also receives the stroke in
        // updateStrokeColor.
        this.roundLayout.getBaseFilletView().setCornerRadius(cornerRadius);
        this.roundLayout.setBackgroundColor(backgroundColor);
        // Read error stroke color
        this.errorStrokeColor = attributeSet.getColor(R.styleable.CommonInputView_input_error_stroke_color, ERROR_STROKE_COLOR);
        // Read focus stroke color
        this.focusStrokeColor = attributeSet.getColor(R.styleable.CommonInputView_input_focus_stroke_color, FOCUS_STROKE_COLOR);
        // Read un focus stroke color
        this.unFocusStrokeColor = attributeSet.getColor(R.styleable.CommonInputView_input_un_focus_stroke_color, Color.TRANSPARENT);
        // Read error stroke width
        this.errorStrokeWidth = attributeSet.getDimensionPixelOffset(R.styleable.CommonInputView_input_error_stroke_width, SizeUtils.dp2px(1.0f));
        // Read focus stroke width
        this.focusStrokeWidth = attributeSet.getDimensionPixelOffset(R.styleable.CommonInputView_input_focus_stroke_width, SizeUtils.dp2px(2.0f));
        // Read un focus stroke width
        this.unFocusStrokeWidth = attributeSet.getDimensionPixelOffset(R.styleable.CommonInputView_input_un_focus_stroke_width, SizeUtils.dp2px(2.0f));

        attributeSet.recycle();
        // Finally fix stroke
        this.updateStrokeColor();
    }

    /**
     * Picks one stroke color and width pair by priority: errorText set, then edit field focused,
     * then unfocused. For example, with an error shown and the field focused, the error pair (1dp
     * by default) wins over the 2dp focus pair. It needs all six stroke fields read first, so
     * applyAttributes calls it last.
     */
    public final void updateStrokeColor() {
        final FilletDrawer filletView = this.roundLayout.getBaseFilletView();
        int strokeColor, strokeWidth;
        if (this.errorText != null) {
            strokeColor = this.errorStrokeColor;
            strokeWidth = this.errorStrokeWidth;
        } else if (this.editText.hasFocus()) {
            strokeColor = this.focusStrokeColor;
            strokeWidth = this.focusStrokeWidth;
        } else {
            strokeColor = this.unFocusStrokeColor;
            strokeWidth = this.unFocusStrokeWidth;
        }
        filletView.setStrokeColor(strokeColor);
        filletView.setStrokeWidth(strokeWidth);
    }

    /**
     * Returns the area-code text followed by the typed text, so +1 and 5551234 give +15551234. A
     * hidden area code adds nothing, since it is hidden only when its text is empty.
     */
    public String getCompleteText() {
        String text = this.editText.getText().toString();
        return this.areaCodeView != null ? this.areaCodeView.getText().toString() + text : text;
    }

    public EditText getEditText() {
        return editText;
    }

    public ImageView getIvIcon() {
        return iconView;
    }

    /**
     * Returns only the typed text, without the area code.
     */
    public String getText() {
        return editText.getText().toString();
    }

    public TextView getTvError() {
        return errorView;
    }

    public TextView getTvTitle() {
        return titleView;
    }

    /**
     * The stroke is refreshed before any listener runs.
     */
    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // Update stroke color
        this.updateStrokeColor();

        if (this.focusChangeListeners != null && !this.focusChangeListeners.isEmpty()) {
            for (OnFocusChangeListener listener : this.focusChangeListeners) {
                listener.onFocusChange(v, hasFocus);
            }
        }
    }

    public void setAreaCode(String areaCode) {
        if (this.areaCodeView != null) {
            this.areaCodeView.setText(areaCode);
            this.areaCodeView.setVisibility(TextUtils.isEmpty(areaCode) ? GONE : VISIBLE);
        }
    }


    /**
     * Null clears the error: the line goes GONE and the stroke falls back to focus or unfocused.
     * An empty string still shows the empty line and keeps the error stroke.
     */
    public void setError(String errorText) {
        this.errorText = errorText;
        if (this.errorView != null) {
            this.errorView.setText(errorText);
            this.errorView.setVisibility(errorText == null ? GONE : VISIBLE);
        }
        // Update stroke color
        this.updateStrokeColor();
    }

    /**
     * Re-renders the title with or without the star, using the stored title and startColor. With
     * an empty title only the flag changes.
     */
    public void setInputRequired(boolean required) {
        this.required = required;
        if (this.titleView != null && !TextUtils.isEmpty(this.title)) {
            this.titleView.setVisibility(VISIBLE);
            if (!required) {
                this.titleView.setText(this.title);
            } else {
                SpannableString spannableString = new SpannableString("*  " + this.title);
                spannableString.setSpan(new ForegroundColorSpan(this.startColor), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                this.titleView.setText(spannableString);
            }
        }
    }

    /**
     * Passes the type straight to the edit field, replacing any TYPE_NULL set when
     * input_text_text_input_enable was false.
     */
    public void setInputType(int type) {
        this.editText.setInputType(type);
    }

    /**
     * Does nothing when the layout has no iv_icon view.
     */
    public void setOnIconListener(OnClickListener listener) {
        if (this.iconView != null) {
            this.iconView.setOnClickListener(listener);
        }
    }

}
