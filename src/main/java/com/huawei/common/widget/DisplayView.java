/*
 * Builds a horizontal, vertically centred row by inflating a layout into itself, by default
 * common_view_display or the one named by display_layout. It then applies title and content text,
 * colour and size taken from XML attributes. The inflated layout must contain views with ids
 * tvTitle, tvContent and ivIcon, and the getters and setters work on those views afterwards.
 */
package com.huawei.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.huawei.common.R;
import com.huawei.common.widget.round.RoundLinearLayout;

/**
 * 设置标题和内容，并带有图标的view
 */
public class DisplayView extends RoundLinearLayout {
    /**
     * Final, and assigned once in the three-argument constructor after inflation.
     */
    public final TextView title, content;
    public final ImageView icon;

    /**
     * Both shorter constructors chain to the three-argument one with defStyleAttr 0.
     */
    public DisplayView(Context context) {
        this(context, null);
    }

    public DisplayView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DisplayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray tl = context.obtainStyledAttributes(attrs, R.styleable.DisplayView);
        // A custom layout without tvTitle or tvContent makes findViewById return null, and the
        // setText calls below then throw.
        int layoutId = tl.getResourceId(R.styleable.DisplayView_display_layout, R.layout.common_view_display);
        String titleText = tl.getString(R.styleable.DisplayView_display_title_text);
        int titleColor = tl.getColor(R.styleable.DisplayView_display_title_text_color, ContextCompat.getColor(context, R.color.colorTextLevel4));
        // Sizes are read in pixels, with a 14sp default converted to pixels here; they are applied
        // with COMPLEX_UNIT_PX so they are not scaled twice, for example 14sp at scale 2.0 becomes
        // 28 px.
        int titleTextSize = tl.getDimensionPixelSize(R.styleable.DisplayView_display_title_text_size, SizeUtils.sp2px(14.0F));

        String contentText = tl.getString(R.styleable.DisplayView_display_content_text);
        int contentColor = tl.getColor(R.styleable.DisplayView_display_content_text_color, Color.BLACK);
        int contentTextSize = tl.getDimensionPixelSize(R.styleable.DisplayView_display_content_text_size, SizeUtils.sp2px(14.0F));
        // Recycled once every attribute has been read, before inflation.
        tl.recycle();

        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Passing this as the root attaches the layout's children directly to this view.
        inflate(context, layoutId, this);

        title = findViewById(R.id.tvTitle);
        content = findViewById(R.id.tvContent);
        icon = findViewById(R.id.ivIcon);

        //xml中的配置优先级可覆盖代码中配置
        title.setText(titleText);
        title.setTextColor(titleColor);
        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        content.setText(contentText);
        content.setTextColor(contentColor);
        content.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentTextSize);
    }

    public ImageView getIvIcon() {
        return icon;
    }

    public TextView getTvContent() {
        return content;
    }

    public TextView getTvTitle() {
        return title;
    }

    /**
     * Replaces any text set from XML.
     */
    public void setContent(String text) {
        content.setText(text);
    }

    public void setTitle(String text) {
        title.setText(text);
    }
}
