/*
 * An ImageView that plays the bundled loading GIF through Glide only while it is attached to a
 * window. Because detaching drops the drawable, every reattach starts a fresh Glide load.
 */
package com.huawei.allmodules;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.huawei.ethiopia.allmodule.R;

public class GifImageView extends ImageView {
    public GifImageView(Context context) {
        // Both shorter constructors chain to the three-argument one, with null attributes and
        // style 0.
        this(context, null);
    }

    public GifImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public GifImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // 在 onAttachedToWindow() 中创建 Glide 请求，组件附加到窗口时开始加载 GIF，
        // 并将 GIF 加载到当前组件中。

        Glide.with(this)
                .asGif() // 加载 GIF
                .load(R.drawable.gif_loading) // 指定 GIF 的资源
                .into(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // 在 onDetachedFromWindow() 中调用 setImageDrawable(null) 来清空 GifDrawable。

        setImageDrawable(null);
    }
}
