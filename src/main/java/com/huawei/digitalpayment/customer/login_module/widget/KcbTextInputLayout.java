/*
 * Extends the Material text input layout with three values read from XML attributes: an error
 * message, an input rule code and whether the field background should change with validity. The
 * constructor reads them once and registers an EditTextAttachListener. drawableStateChanged and
 * setError both save the EditText background's color filter before calling the parent and restore
 * it afterwards. As a result, the parent's state and error handling leave the background's tint as
 * it was.
 */
package com.huawei.digitalpayment.customer.login_module.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.ColorFilter;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;

import login.EditTextAttachListener;

import com.google.android.material.textfield.TextInputLayout;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.kbz.chat.chat_room.ChatLogger;

public class KcbTextInputLayout extends TextInputLayout {

    public static final int DEFAULT_FLAG = 0;
    /**
     * Message from errorTips; null when the attribute is absent.
     */
    public final String errorTip;
    /**
     * Rule code from inputRegex, which ValidationWatcher compares as a string such as "1" or "6";
     * null when the attribute is absent.
     */
    public final String regex;
    public final boolean tipsBackground;

    public KcbTextInputLayout(@NonNull Context context) {
        this(context, null);
    }

    public KcbTextInputLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KcbTextInputLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.KcbTextInputLayout);
        errorTip = typedArray.getString(R.styleable.KcbTextInputLayout_errorTips);
        regex = typedArray.getString(R.styleable.KcbTextInputLayout_inputRegex);
        // Defaults to true, so the background swap stays on unless the attribute turns it off.
        tipsBackground = typedArray.getBoolean(R.styleable.KcbTextInputLayout_tipsBackground, true);
        // The TypedArray must be recycled after reading; the fields are final, so they are read
        // only here.
        typedArray.recycle();
        addOnEditTextAttachedListener(new EditTextAttachListener(this));
    }


    /**
     * Returns the current filter of the EditText background, or null when there is no EditText or
     * no background yet.
     */
    private ColorFilter getBackgroundDefaultColorFilter(){
        ColorFilter colorFilter = null;
        if (getEditText() != null && getEditText().getBackground() != null) {
            colorFilter = DrawableCompat.getColorFilter(getEditText().getBackground());
        }
        return colorFilter;
    }

    @Override
    public final void drawableStateChanged() {
        ColorFilter colorFilter = getBackgroundDefaultColorFilter();
        super.drawableStateChanged();
        if (getEditText() != null && getEditText().getBackground() != null) {
            getEditText().getBackground().setColorFilter(colorFilter);
        }
    }


    @Override
    public void setError(@Nullable CharSequence error) {
        ColorFilter colorFilter = getBackgroundDefaultColorFilter();
        super.setError(error);
        if (getEditText() != null && getEditText().getBackground() != null) {
            getEditText().getBackground().setColorFilter(colorFilter);
        }
    }

    @Override
    public final void addOnEditTextAttachedListener(@NonNull OnEditTextAttachedListener listener) {
        super.addOnEditTextAttachedListener(listener);
        ChatLogger.logDebug("-------addOnEditTextAttachedListener---------");
    }

    public void setInputListener(InputListener listener) {}

    public interface InputListener {

    }

}
