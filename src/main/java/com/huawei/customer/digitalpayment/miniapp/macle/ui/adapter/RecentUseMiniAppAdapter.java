/*
 * Binds each recently used mini app to one row of the garsarex_item_recent_use_mini_app layout.
 * The base adapter calls convert for every row it shows, and convert writes the app name into the
 * text view and loads the logo URL into the icon view through Glide. A flat light-grey placeholder
 * shows until the image arrives.
 */
package com.huawei.customer.digitalpayment.miniapp.macle.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.customer.digitalpayment.miniapp.macle.R;
import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.entity.GarsarexAppInfo;

import com.huawei.digitalpayment.customer.httplib.pic.GlideRequestOptions;

/**
 * Shows recently used mini apps, one row per GarsarexAppInfo, with its name and logo.
 */
public class RecentUseMiniAppAdapter extends BaseQuickAdapter<GarsarexAppInfo, BaseViewHolder> {
    public RecentUseMiniAppAdapter() {
        super(R.layout.garsarex_item_recent_use_mini_app);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder baseViewHolder, GarsarexAppInfo garsarexAppInfo) {
        ImageView imageView = baseViewHolder.getView(R.id.ivFunctionIcon);
        baseViewHolder.setText(R.id.tvFunctionName, garsarexAppInfo.getMappName());
        GlideRequestOptions options = new GlideRequestOptions().placeholder(new ColorDrawable(Color.parseColor("#F5F5F5")));
        // Glide.with(imageView) ties the request to this view, so when a recycled row gets a new
        // item, the new load replaces the row's earlier request.
        Glide.with(imageView).applyDefaultRequestOptions(options).load(garsarexAppInfo.getMappLogo()).into(imageView);
    }
}
