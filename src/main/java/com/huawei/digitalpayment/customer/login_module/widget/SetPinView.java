/*
 * Shows a PIN as a row of boxes that mirror the text of b, masking characters with dots while
 * briefly revealing the newest one. Box size is unknown until the first measure, so onMeasure
 * derives itemSize from the width and only then does buildPinItems create pinLength boxes. Every
 * text or focus change calls refreshItems to redraw all boxes, and the view itself is the Runnable
 * that a 2000 ms main-thread timer runs to mask the newest character.
 */
package com.huawei.digitalpayment.customer.login_module.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import telemetry.DensityUtils;

import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.common.widget.round.RoundTextView;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.databinding.SetPinViewLayoutBinding;
import com.huawei.kbz.chat.chat_room.ChatLogger;


import watcher.SimpleTextWatcher;

public class SetPinView extends FrameLayout implements Runnable {


    public SetPinViewLayoutBinding binding;
    /**
     * Default length, replaced by the set_pin_length attribute in initView; it also caps input
     * through the LengthFilter and divides the width in onMeasure.
     */
    public int pinLength = 6;

    public int itemSize;
    public int itemMargin;

    /**
     * When true, every entered character is drawn as a dot except the newest one while
     * lastDigitExpired is false.
     */
    public boolean hidden = true;


    public SetPinView(Context context) {
        super(context);
        initView(context, null);
    }

    public SetPinView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public SetPinView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public void buildPinItems() {
        // itemSize is still zero when initView calls this during construction, so the boxes are
        // first built from onMeasure.
        if (itemSize == 0)
            return;
        binding.c.removeAllViews();

        LayoutParams params = new LayoutParams(itemSize, itemSize);
        // Each box gets itemMargin on both sides, so the row takes pinLength * (itemSize + 2 *
        // itemMargin) pixels, matching the formula in onMeasure.
        params.leftMargin = params.rightMargin = itemMargin;

        for (int i = 0; i < pinLength; i++) {
            RoundTextView item = new RoundTextView(getContext());
            item.setGravity(Gravity.CENTER);
            item.setBackgroundColor(Color.WHITE);
            item.getBaseFilletView().setCornerRadius(DensityUtils.dp2px(getContext(),3.0F));
            item.setTextSize(14);
            item.setTextColor(Color.BLACK);
            item.setTypeface(null, Typeface.BOLD);
            item.getBaseFilletView().setStrokeWidth(DensityUtils.dp2px(getContext(),2.0F));
            try {
                item.setCustomSelectionActionModeCallback(new NoopActionModeCallback());
            } catch (Exception e) {
                e.printStackTrace();
            }
            binding.c.addView(item, params);
        }
    }

    public void initView(Context context, @Nullable AttributeSet attrs) {

        // Attributes are read before inflation so pinLength is already set when the LengthFilter
        // below is built; missing attributes fall back to 6 and 7.5 dp.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SetPinView);
        pinLength = typedArray.getInt(R.styleable.SetPinView_set_pin_length, pinLength);
        itemMargin = typedArray.getDimensionPixelSize(R.styleable.SetPinView_set_pin_margin, DensityUtils.dp2px(context, 7.5F));
        typedArray.recycle();

        View view = LayoutInflater.from(context).inflate(R.layout.set_pin_view_layout, this, false);

        addView(view);

        binding = SetPinViewLayoutBinding.bind(view);

        // Input stops at pinLength characters, so the text never outnumbers the boxes.
        binding.b.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(pinLength)
        });

        if (binding.b != null) {
            try {
                binding.b.setCustomSelectionActionModeCallback(new NoopActionModeCallback());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        binding.b.addTextChangedListener(new SimpleTextWatcher(1) {
            @Override
            public void afterTextChanged(Editable s) {
                // A longer text means a character was added: the newest one is revealed and any
                // pending mask is cancelled and rescheduled 2000 ms ahead, so fast typing keeps a
                // single timer. A shorter or equal text masks the newest character at once.
                if (s.length() > lastLength) {
                    lastDigitExpired = false;
                    ThreadUtils.getMainHandler().removeCallbacks(SetPinView.this);
                    ThreadUtils.runOnUiThreadDelayed(SetPinView.this, 2000L);
                } else {
                    lastDigitExpired = true;
                }

                lastLength = s.length();


                refreshItems();
            }
        });

        binding.b.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                refreshItems();
            }
        });

        buildPinItems();
    }


    public boolean lastDigitExpired = false;
    public int lastLength;

    public void refreshItems() {

        String text = binding.b.getText().toString();
        int currentLen = text.length();

        boolean focused = binding.b.isFocused();

        for (int i = 0; i < binding.c.getChildCount(); i++) {
            RoundTextView item = (RoundTextView) binding.c.getChildAt(i);

            // The stroke is cleared on every box, then only the box holding the newest character
            // is outlined while b has focus; with empty text the index is -1 and no box is
            // outlined.
            item.getBaseFilletView().setStrokeColor(0);
            if (focused && i == currentLen - 1) {
                item.getBaseFilletView().setStrokeColor(ContextCompat.getColor(getContext(), R.color.colorSecondary));
            }
            String script = "";
            if (i < currentLen) {
                script += text.charAt(i);

                // Example: text "123" with hidden true and lastDigitExpired false gives "●", "●",
                // "3" and blanks in the rest; once the timer runs it gives three dots. With hidden
                // false the characters show as typed.
                if (hidden) {
                    // Only the last item can show digits
                    if (i == currentLen - 1 && !lastDigitExpired) {
                        String pswItem = "";
                        pswItem += text.charAt(i);
                        script = pswItem;
                    } else {
                        script = "●";
                    }
                }
            }
            item.setText(script);
        }
    }

    public interface InputFinishListener {

    }


    @Override
    public void run() {
        // Run by the delayed main-thread post from the text watcher to mask the newest character.
        lastDigitExpired = true;

        refreshItems();
    }

    public void setHide(boolean f) {
        hidden = f;
        // Hiding cancels the pending timer and masks the newest character at once instead of
        // waiting up to 2000 ms.
        if (hidden) {
            lastDigitExpired = true;
            ThreadUtils.getMainHandler().removeCallbacks(this);
        }
        refreshItems();
    }

    public void setOnInputFinishListener(InputFinishListener l) {

    }


    public String getText() {
        return binding.b.getText().toString();
    }


    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Computed once, on the first measure with a nonzero width. Example: width 1080 px,
        // itemMargin 20 and pinLength 6 give (1080 - 240) / 6 = 140 px per box, and the view's
        // height is then set to that size.
        if (itemSize == 0) {
            int parentMeasuredWidth = getMeasuredWidth();
            if (parentMeasuredWidth != 0) {
                itemSize = (parentMeasuredWidth - 2 * itemMargin * pinLength) / pinLength;
                ChatLogger.logDebugWithTag("SetPinView", "onMeasure: itemSize=" + itemSize);
                setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), itemSize);
                buildPinItems();
            }
        }

    }
}
