/*
 * Shows a title above a selectable value, both taken from custom XML attributes. The constructor
 * inflates the layout and reads the attributes into public fields. onFinishInflate later binds the
 * child text views and copies those values onto them, adding a red asterisk to the title when
 * input is required. Callers then read the shown value with getContent or getText and change it
 * with setContent or setTitle.
 */
package com.huawei.kbz.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.huawei.kbz.base.R;

/**
 * Find value by clicking and selecting
 */
public class ClickSelectView extends LinearLayout {
    public TextView titleView;
    public TextView contentView;
    public boolean requireInput = false;
    public String upTitle;
    public String downContent;
    /**
     * Zero in titleColor, titleSize and titleStyle means unset, so onFinishInflate keeps the
     * layout's own value; a color of 0 can therefore not be applied.
     */
    public int titleColor = 0;
    public float titleSize = 0;
    public int titleStyle = 0;

    public ClickSelectView(Context context) {
        this(context, null);
    }

    public ClickSelectView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClickSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_click_select, this, true);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.ClickSelectView);
        requireInput = attributes.getBoolean(R.styleable.ClickSelectView_require_input, false);
        upTitle = attributes.getString(R.styleable.ClickSelectView_up_title);
        downContent = attributes.getString(R.styleable.ClickSelectView_down_content);
        titleColor = attributes.getColor(R.styleable.ClickSelectView_up_title_color, 0);
        titleSize = attributes.getDimension(R.styleable.ClickSelectView_up_title_size, 0);
        titleStyle = attributes.getInt(R.styleable.ClickSelectView_up_title_style, 0);
        // The TypedArray must be recycled only after every value above has been read.
        attributes.recycle();
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        // The framework calls this after XML inflation, so a view built in code keeps titleView
        // and contentView null.
        RelativeLayout rlSelect = findViewById(R.id.rl_input);
        titleView = findViewById(R.id.tv_title);
        contentView = findViewById(R.id.tv_select);
        TextView tvWrongMsg = findViewById(R.id.tv_wrong_msg);
        if (!TextUtils.isEmpty(upTitle)) {
            if (requireInput) {
                // Html.fromHtml turns the span into styled text, so upTitle "Name" shows as "Name
                // *" with a red asterisk; markup inside upTitle is interpreted too.
                titleView.setText(Html.fromHtml(upTitle + " <span style='color:red;'>*</span>"));
            } else {
                titleView.setText(upTitle);
            }
            if (titleColor != 0) {
                titleView.setTextColor(titleColor);
            }
            if (titleSize > 0) {
                // getDimension already returned pixels, so the PX unit keeps the size from being
                // scaled a second time.
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
            }
            if (titleStyle > 0) {
                // A null typeface with a style picks the default family in that style; style 0 is
                // skipped above and keeps the layout's typeface.
                titleView.setTypeface(null, titleStyle);
            }
        }
        if (!TextUtils.isEmpty(downContent)) {
            contentView.setText(downContent);
        }
    }

    public String getContent() {
        if (null != contentView) {
            return contentView.getText().toString();
        }
        return "";
    }

    public CharSequence getText() {
        return contentView.getText();
    }

    public void setContent(String s) {
        // Null or empty input is ignored, so neither setter can clear the text.
        if (null != contentView && !TextUtils.isEmpty(s)) {
            contentView.setText(s);
        }
    }

    public void setTitle(String s) {
        if (null != titleView && !TextUtils.isEmpty(s)) {
            titleView.setText(s);
        }
    }
}
