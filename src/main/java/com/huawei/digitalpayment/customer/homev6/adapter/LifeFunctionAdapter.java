/*
 * Binds HomeFunction items into whatever item layout the caller passes to the constructor, setting
 * name, marker and icon; the home and pay grids use it with different layouts.
 */
package com.huawei.digitalpayment.customer.homev6.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.image.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.digitalpayment.customer.homev6.R;
import com.huawei.digitalpayment.customer.homev6.model.HomeFunction;

public class LifeFunctionAdapter extends BaseQuickAdapter<HomeFunction, BaseViewHolder> {
    public LifeFunctionAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, HomeFunction homeFunction) {
        baseViewHolder.setText(R.id.tvFunctionName, homeFunction.getFuncName());
        baseViewHolder.setText(R.id.tvRedDot, homeFunction.getMarker());
        // For funcId home_apps the marker controls tv_post_horizontal instead of tvRedDot; in both
        // cases that view is gone when the marker is empty.
        baseViewHolder.setGone(TextUtils.equals(homeFunction.getFuncId(),
                "home_apps") ? R.id.tv_post_horizontal : R.id.tvRedDot,
                TextUtils.isEmpty(homeFunction.getMarker()));

        ImageView imageView = baseViewHolder.getView(R.id.ivFunctionIcon);
        String iconUrl = homeFunction.getIcon();
        // The icon string is passed together with a default mipmap to ImageLoader.
        ImageLoader.loadImageOrResource(R.mipmap.homev5_ic_function_default,
                imageView, iconUrl);
    }
}
