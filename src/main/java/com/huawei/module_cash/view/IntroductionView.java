/*
 * A RelativeLayout that inflates a fixed layout with a title, body text and picture, and offers
 * setters to fill each of them. All three constructors lead into the three-argument one, which
 * stores the child views it finds in final fields.
 */
package com.huawei.module_cash.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.h;
import com.huawei.module_cash.R;

public class IntroductionView extends RelativeLayout {

    public final TextView titleView;

    public final TextView contentView;

    public final ImageView imageView;

    public IntroductionView(Context context) {
        this(context, null);
    }

    public IntroductionView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IntroductionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Because attachToRoot is true, the inflated layout is added as a child of this view, the
        // returned view is this view itself, and the lookups below search inside it.
        View view = inflater.inflate(R.layout.item_introduction_view, this, true);
        titleView = view.findViewById(R.id.tv_intro_title);
        contentView = view.findViewById(R.id.tv_intro_content);
        imageView = view.findViewById(R.id.iv_intro_pic);
    }

    public void setTitle(String title) {
       titleView.setText(title);
    }

    public void setContent(String content) {
        contentView.setText(content);
    }

    public void setImage(String firstImg) {
        h.m(R.mipmap.qrcode_default_grid_scan_line,imageView,firstImg);
    }
}
