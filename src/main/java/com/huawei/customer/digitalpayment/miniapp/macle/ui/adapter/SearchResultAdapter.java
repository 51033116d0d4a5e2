/*
 * Renders search hits as rows with a name, an optional description and a logo, and colours the
 * first match of the current keyword inside the name. The owner sets the public keyword field, and
 * convert reads it each time a row binds. A row with no description hides that view and shifts the
 * name down instead. Position lookups are corrected when the adapter sits inside a header-wrapping
 * adapter.
 */
package com.huawei.customer.digitalpayment.miniapp.macle.ui.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.common.widget.recyclerview.HFRecyclerView;
import com.huawei.customer.digitalpayment.miniapp.macle.R;
import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.entity.GarsarexAppInfo;

import com.huawei.digitalpayment.customer.httplib.pic.GlideRequestOptions;

public class SearchResultAdapter extends BaseQuickAdapter<GarsarexAppInfo, BaseViewHolder> {

    /**
     * Case-sensitive substring to colour; null or empty turns highlighting off. Assigning it does
     * not rebind rows on its own, so rows already shown keep their old colouring until they bind
     * again.
     */
    public String keyword;
    public SearchResultAdapter() {
        super(R.layout.garsarex_item_search_result);
    }
    @Override
    public final void convert(@NonNull BaseViewHolder baseViewHolder, GarsarexAppInfo info) {
        String appName = info.getMappName();

        TextView tvAppName = baseViewHolder.getView(R.id.tv_mini_app_name);
        TextView tvAppDes = baseViewHolder.getView(R.id.tv_mini_app_des);
        ImageView ivAppIcon = baseViewHolder.getView(R.id.iv_mini_app_icon);
        //appName highlight
        if (!TextUtils.isEmpty(keyword)) {
            // Only the first match is coloured. For example, name "Pay Bills" with keyword "Bill"
            // gives index 4 and end 8, so characters 4 to 7 take colorPrimary.
            int index = appName.indexOf(keyword);
            if (index !=-1) {
                int end = index + keyword.length();
                int color = ContextCompat.getColor(Utils.getApp(), R.color.colorPrimary);
                Spannable spannable = new SpannableString(appName);
                spannable.setSpan(new ForegroundColorSpan(color),index,end,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tvAppName.setText(spannable);
            } else {
                // Plain text is set on every path without a match, so a recycled row drops a
                // highlight span left over from an earlier item.
                tvAppName.setText(appName);
            }
        } else {
            tvAppName.setText(appName);
        }
        int topMargin;
        // With no description, the name gets a top margin of 10 passed through SizeUtils.dp2px, which moves
        // it down. With a description, the margin is 0.
        if (!TextUtils.isEmpty(info.getMappDesc())) {
            topMargin = 0;
            tvAppDes.setText(info.getMappDesc());
            tvAppDes.setVisibility(View.VISIBLE);
        } else {
            tvAppDes.setVisibility(View.GONE);
            topMargin = 10;
        }
        // Converts the dp value to pixels for the screen density; at density 3, 10 dp becomes 30
        // px.
        topMargin = SizeUtils.dp2px(topMargin);
        // The cast requires the name view's parent to be a ConstraintLayout. The top margin is
        // reset on every bind, so a recycled row never keeps the previous item's offset.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) tvAppName.getLayoutParams();
        params.setMargins(params.leftMargin,topMargin, params.rightMargin, params.bottomMargin);
        tvAppName.setLayoutParams(params);

        String logoUrl = info.getMappLogo();

        GlideRequestOptions options = new GlideRequestOptions().placeholder(R.mipmap.standard_ic_placeholder);
        Glide.with(ivAppIcon).applyDefaultRequestOptions(options).load(logoUrl).into(ivAppIcon);
    }

    /**
     * Under HFRecyclerView's WrapAdapter, positions count header rows, so the header count is
     * subtracted; with 2 headers, position 5 maps to item 3. Any other adapter uses the base
     * lookup.
     */
    @Override
    public final int findRelativeAdapterPositionIn(@NonNull RecyclerView.Adapter adapter, @NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (adapter instanceof HFRecyclerView.WrapAdapter) {
            return position - ((HFRecyclerView.WrapAdapter) adapter).getHeadersCount();
        }
        return super.findRelativeAdapterPositionIn(adapter, viewHolder, position);
    }
}
