/*
 * Adds a description line to DisplayView. After the parent constructor runs, the child with id
 * tvDes is looked up once, and every description setter forwards to it.
 */
package com.huawei.ethiopia.finance.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.huawei.common.widget.DisplayView;
import com.huawei.ethiopia.finance.R;

/**
 * DisplayView with an optional description text.
 */
public class FinanceDisplayView extends DisplayView {

    public TextView desView;

    public FinanceDisplayView(Context context) {
        this(context, null);
    }

    public FinanceDisplayView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FinanceDisplayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Stays null when the layout has no such child, and each setter then does nothing.
        desView = findViewById(R.id.tvDes);
    }

    public void setDes(String des) {
        if (desView != null) {
            desView.setText(des);
        }
    }

    public void setDesColor(int color) {
        if (desView != null) {
            desView.setTextColor(color);
        }
    }

    /**
     * TextView.setTextSize(float) reads the value in scaled pixels (sp), not pixels or a resource
     * id.
     */
    public void setDesTextSize(int dimensValue) {
        if (desView != null) {
            desView.setTextSize(dimensValue);
        }
    }
    /**
     * GONE also frees the line's space in the layout.
     */
    public void setDesVisible(boolean visible) {
        if (desView != null) {
            desView.setVisibility(visible?VISIBLE:GONE);
        }
    }


}
