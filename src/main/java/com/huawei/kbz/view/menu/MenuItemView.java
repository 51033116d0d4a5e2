/*
 * A clickable menu row that reads a title and an icon from XML attributes, inflates its layout
 * through data binding and shows both. The binding stays public so callers can reach the title and
 * icon views later. Click listeners go to the inflated root rather than to this frame.
 */
package com.huawei.kbz.view.menu;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.huawei.kbz.base.R;
import com.huawei.kbz.base.databinding.ViewMenuItemLayoutBinding;

public class MenuItemView extends FrameLayout {

    public final ViewMenuItemLayoutBinding binding;

    public MenuItemView(@NonNull Context context) {
        this(context, null);
    }

    public MenuItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MenuItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The attribute array must be recycled once read. A missing title or icon comes back null,
        // which leaves the text empty and the image cleared.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MenuItemView, defStyleAttr, 0);
        String title = typedArray.getString(R.styleable.MenuItemView_menu_item_view_title);
        Drawable icon = typedArray.getDrawable(R.styleable.MenuItemView_menu_item_view_icon_src);
        typedArray.recycle();

        setClickable(true);
        setFocusable(true);

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // With attachToRoot true the layout is added as a child of this frame, so getRoot is that
        // child, not this view.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_menu_item_layout, this, true);
        binding.title.setText(title);
        binding.icon.setImageDrawable(icon);
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener listener) {
        binding.getRoot().setOnClickListener(listener);
    }
}
