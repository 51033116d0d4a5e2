/*
 * Lays out the pay page as a list of collapsible function groups and banners, with getItemViewType
 * choosing the layout for each group. Each group row holds a four-column grid whose height
 * animates between a measured full height and 1 pixel according to group.isShow(). Header text
 * colour, divider background, arrow image and icon tint follow the same flag. The divider click
 * goes to GroupToggleClickListener with the group and its position. A bind without payload
 * rebuilds the whole row, while the payload overload repeats only the state-dependent height and
 * styling and leaves the inner adapter in place.
 */
package com.huawei.digitalpayment.customer.homev6.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.s_2;
import androidx.viewpager.widget.ViewPager;

import app.home.helper.HeightAnimator;
import app.image.ImageLoader;
import app.listener.GroupToggleClickListener;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.huawei.common.widget.banner.CycleViewPager;
import com.huawei.digitalpayment.customer.homev6.R;
import com.huawei.digitalpayment.customer.homev6.base.BaseViewHolder;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev6ItemBannerBinding;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev6LifeGroupFunctionBinding;
import com.huawei.digitalpayment.customer.homev6.model.FunctionGroup;
import com.huawei.digitalpayment.customer.homev6.model.HomeFunction;

import java.util.List;

public class PayRecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder<ViewDataBinding>> {

    /**
     * Rows read by position; when null the adapter reports zero items.
     */
    public List<FunctionGroup> groups;

    /**
     * Estimates the full grid height by measuring one temporary item and multiplying by the number
     * of four-column rows. Example: 9 functions give ceil(9 / 4.0) = 3 rows, so a 90px item yields
     * 270px. Returns 0 for a null or empty list.
     */
    public static int measureGroupHeight(RecyclerView recyclerView, List<HomeFunction> list) {
        if (list == null || list.isEmpty()) return 0;
        HomeFunction firstItem = list.get(0);
        View itemView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.homev6_item_pay_function
                , recyclerView,false);
        TextView tvName = itemView.findViewById(R.id.tvFunctionName);
        // A two-line placeholder name makes the measurement cover an item whose label wraps.
        tvName.setText("a\nb");
        // UNSPECIFIED specs let the item report its natural size instead of one limited by the
        // parent.
        itemView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(ScreenUtils.getScreenHeight(), View.MeasureSpec.UNSPECIFIED));
        itemView.layout(0, 0, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
        int itemHeight = itemView.getMeasuredHeight();
        // Dividing by 4.0 avoids integer truncation: 5 items need ceil(1.25) = 2 rows, where 5 / 4
        // would give 1.
        int itemCount = (int) Math.ceil(list.size() / 4.0);
        return itemHeight * itemCount;
    }

    @NonNull
    @Override
    public BaseViewHolder<ViewDataBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is a layout id from getItemViewType, and the resulting binding class picks the
        // branch in onBindViewHolder.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                viewType, parent, false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ViewDataBinding> holder, int position) {
        FunctionGroup group = groups.get(position);
        ViewDataBinding viewDataBinding = holder.binding;
        List<HomeFunction> list = group.getList();
        if (viewDataBinding instanceof Homev6LifeGroupFunctionBinding) {
            Homev6LifeGroupFunctionBinding binding = (Homev6LifeGroupFunctionBinding) viewDataBinding;
            binding.tvFunctionGroupName.setText(group.getGroupName());
            String groupIcon = group.getGroupIcon();
            // The group icon is tinted white when expanded and with the primary colour when
            // collapsed, matching the header colours set below.
            if (group.isShow()) {
                ImageLoader.loadTintedImage(ContextCompat.getColor(holder.context(), R.color.standard_white),
                        binding.ivIcon, groupIcon);
            }else {
                ImageLoader.loadTintedImage(ContextCompat.getColor(holder.context(), R.color.homev5_primary),
                        binding.ivIcon, groupIcon);
            }
            binding.tvRedDot.setText(group.getMarker());
            binding.tvRedDot.setVisibility(TextUtils.isEmpty(group.getMarker()) ? View.GONE : View.VISIBLE);
            RecyclerView recyclerView = binding.rvFunctionList;
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(new GridLayoutManager(holder.context(), 4));
            int layoutRes = R.layout.homev6_item_pay_function;
            final LifeFunctionAdapter lifeFunctionAdapter = new LifeFunctionAdapter(layoutRes);
            lifeFunctionAdapter.setOnItemClickListener(new com.google.firebase.messaging.b_2(this, list));
            lifeFunctionAdapter.setNewData(list);
            recyclerView.setAdapter(lifeFunctionAdapter);
            // Height is measured again on every bind; a collapsed group targets 1 pixel, not 0.
            int h = measureGroupHeight(recyclerView, list);
            HeightAnimator.animateHeight(group.isShow() ? h : 1, recyclerView);
            // Expanded headers use white text on the blue divider; collapsed ones use black text
            // on white.
            int colorId = ContextCompat.getColor(Utils.getApp(), group.isShow() ? R.color.standard_white : R.color.standard_black);
            binding.tvFunctionGroupName.setTextColor(colorId);
            int bgcolorId = ContextCompat.getColor(Utils.getApp(), group.isShow() ? R.color.home_color_blue : R.color.standard_white);
            binding.divider.setBackgroundColor(bgcolorId);
            int bgId = group.isShow() ? R.mipmap.home_v6_icon_arrow_up : R.mipmap.home_v6_icon_arrow_down;
            binding.ivArrowType.setImageResource(bgId);
            binding.ivArrowType.setVisibility(View.VISIBLE);
            // The listener captures the group and the position at bind time.
            binding.divider.setOnClickListener(new GroupToggleClickListener(this, group, position));
            binding.tvFunctionGroupName.setVisibility(View.VISIBLE);
        } else if (viewDataBinding instanceof Homev6ItemBannerBinding) {
            Homev6ItemBannerBinding binding = (Homev6ItemBannerBinding) viewDataBinding;
            if (list == null || list.isEmpty()) {
                binding.cycleViewPager.setVisibility(View.GONE);
            } else {
                binding.bannerContainer.getLayoutParams().height = SizeUtils.dp2px(16.0F);
                binding.cycleViewPager.setVisibility(View.VISIBLE);
                CycleViewPager bannerView = binding.cycleViewPager;
                s_2 imageLoader = new s_2();
                bannerView.setData(list, imageLoader, 0);
                ViewPager viewPager = bannerView.findViewById(R.id.cycle_view_pager);
                viewPager.setOffscreenPageLimit(2);
                viewPager.setPageMargin(SizeUtils.dp2px(16));
            }
        }
    }

    @Override
    public int getItemCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public int getItemViewType(int position) {
        FunctionGroup group = groups.get(position);
        // Banner rows are recognised by either banner group id or by the "banner" menu type; every
        // other group is treated as a collapsible function group.
        if ("lifeBanner".equals(group.getGroupId())
                || "appsBanner".equals(group.getGroupId())
                || "banner".equals(group.getMenuType())) {
            return R.layout.homev6_item_banner;
        }
        return R.layout.homev6_life_group_function;
    }

    // A payload only refreshes the expanded/collapsed state of a group
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ViewDataBinding> holder, int position, @NonNull List<Object> payloads) {
        // Any non-empty payload, whatever it holds, takes the partial path; an empty list falls
        // back to the full bind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        }else  {
            FunctionGroup group = groups.get(position);
            ViewDataBinding viewDataBinding = holder.binding;
            List<HomeFunction> list = group.getList();
            // Banner rows ignore payload updates, since they have no expanded state.
            if (viewDataBinding instanceof Homev6LifeGroupFunctionBinding) {
                Homev6LifeGroupFunctionBinding binding = (Homev6LifeGroupFunctionBinding) viewDataBinding;
                // Repeats the state-dependent part of the full bind, so the two branches must be
                // changed together to keep their styling the same.
                int h = measureGroupHeight(binding.rvFunctionList, list);
                HeightAnimator.animateHeight(group.isShow() ? h : 1, binding.rvFunctionList);
                int colorId = ContextCompat.getColor(Utils.getApp(), group.isShow() ? R.color.standard_white : R.color.standard_black);
                binding.tvFunctionGroupName.setTextColor(colorId);
                int bgcolorId = ContextCompat.getColor(Utils.getApp(), group.isShow() ? R.color.home_color_blue : R.color.standard_white);
                binding.divider.setBackgroundColor(bgcolorId);
                int bgId = group.isShow() ? R.mipmap.home_v6_icon_arrow_up : R.mipmap.home_v6_icon_arrow_down;
                binding.ivArrowType.setImageResource(bgId);
                String groupIcon = group.getGroupIcon();
                if (group.isShow()) {
                    ImageLoader.loadTintedImage(ContextCompat.getColor(holder.context(), R.color.standard_white),
                            binding.ivIcon, groupIcon);
                }else {
                    ImageLoader.loadTintedImage(ContextCompat.getColor(holder.context(), R.color.homev5_primary),
                            binding.ivIcon, groupIcon);
                }
            }
        }
    }
}
