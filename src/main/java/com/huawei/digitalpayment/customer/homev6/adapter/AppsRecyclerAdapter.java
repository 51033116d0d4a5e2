/*
 * Renders function groups as rows of two kinds: a three-column grid of function entries, or a
 * swiping banner built from the group's functions. getItemViewType returns a layout resource as
 * the view type. onCreateViewHolder inflates that resource directly, and onBindViewHolder tells
 * the rows apart by the generated binding class. The public groups list is assigned from outside,
 * and nothing here notifies the adapter when it changes.
 */
package com.huawei.digitalpayment.customer.homev6.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.p_2;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SizeUtils;
import com.huawei.common.widget.banner.CycleViewPager;
import com.huawei.digitalpayment.customer.homev6.R;
import com.huawei.digitalpayment.customer.homev6.base.BaseViewHolder;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev6AppsGroupFunctionBinding;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev6ItemBannerBinding;
import com.huawei.digitalpayment.customer.homev6.model.FunctionGroup;
import com.huawei.digitalpayment.customer.homev6.model.HomeFunction;

import app.listener.AdapterItemListener;

import java.util.List;

public class AppsRecyclerAdapter extends RecyclerView.Adapter {

    public List<FunctionGroup> groups;

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type is a layout resource id, so DataBindingUtil picks the binding class from
        // it. For example, homev6_item_banner yields a Homev6ItemBannerBinding.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        return new BaseViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder holderObj = (BaseViewHolder) holder;
        FunctionGroup group = groups.get(position);
        ViewDataBinding binding = holderObj.binding;
        List<HomeFunction> functions = group.getList();
        if (binding instanceof Homev6AppsGroupFunctionBinding) {
            //布局1
            Homev6AppsGroupFunctionBinding viewBinding = (Homev6AppsGroupFunctionBinding) binding;
            // With nested scrolling off, the inner grid does not pass scroll gestures along to the
            // outer list.
            viewBinding.recycler.setNestedScrollingEnabled(false);
            // Each bind builds a fresh layout manager and adapter, so a recycled row never keeps
            // the previous group's adapter.
            GridLayoutManager layoutManager = new GridLayoutManager(holderObj.context(), 3);
            viewBinding.recycler.setLayoutManager(layoutManager);

            LifeFunctionAdapter functionAdapter = new LifeFunctionAdapter(R.layout.homev6_item_apps_function);
            // The click listener is built over the same list that is passed to setNewData.
            functionAdapter.setOnItemClickListener(new AdapterItemListener(functions));
            functionAdapter.setNewData(functions);
            viewBinding.recycler.setAdapter(functionAdapter);

        } else if (binding instanceof Homev6ItemBannerBinding) {
            //布局2
            Homev6ItemBannerBinding viewBinding = (Homev6ItemBannerBinding) binding;
            // A null or empty group hides the banner and returns early. The VISIBLE call further
            // down restores the banner when a recycled row later gets a group that has entries.
            if (functions == null || functions.isEmpty()) {
                viewBinding.cycleViewPager.setVisibility(View.GONE);
                return;
            }

            viewBinding.bannerContainer.getLayoutParams().height = SizeUtils.dp2px(8);
            CycleViewPager viewPager = viewBinding.cycleViewPager;
            viewPager.setVisibility(View.VISIBLE);
            viewPager.setData(functions, new p_2(2), 0);
            // findViewById searches the pager view and its descendants. The view it finds keeps
            // two pages on each side of the current page and puts 16dp between pages.
            ViewPager cycleViewPager = viewPager.findViewById(R.id.cycle_view_pager);
            cycleViewPager.setOffscreenPageLimit(2);
            cycleViewPager.setPageMargin(SizeUtils.dp2px(16));
        }
    }

    @Override
    public final int getItemCount() {
        // A null list counts as zero rows, so RecyclerView never asks getItemViewType or
        // onBindViewHolder about it.
        return groups == null ? 0 : groups.size();
    }

    @Override
    public final int getItemViewType(int position) {
        FunctionGroup functionGroup = groups.get(position);
        // The equals call is made on the literals, so null ids or menu types are handled. For
        // example, a group with id appsBanner gets the banner layout whatever its menu type, and
        // any group that matches none of the three checks gets the grid layout.
        if ("lifeBanner".equals(functionGroup.getGroupId())
                || "appsBanner".equals(functionGroup.getGroupId())
                || "banner".equals(functionGroup.getMenuType())) {
            return R.layout.homev6_item_banner;
        } else {
            return R.layout.homev6_apps_group_function;
        }
    }
}
