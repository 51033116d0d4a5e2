/*
 * Renders the home screen as a vertical list with one row per entry of functionGroups.
 * getItemViewType maps each group's id or menu type to a layout resource, and onCreateViewHolder
 * inflates that same id as a data binding. onBindViewHolder then branches on the binding class to
 * fill the row: a four-column function grid, a banner carousel, a pinned grid, the favourites
 * strip, or a footer. The favourites row stores its inner adapter in the adapter field, so
 * openEditFunctions can refresh it after the edit page reports back. The expanded flag decides how
 * many popular services are shown.
 */
package com.huawei.digitalpayment.customer.homev6.adapter;

import banner.HomeBannerClickListener;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.cache.ActionClickDispatcher;
import app.home.EditFunctionCallbackHolder;
import app.torlemex.ClickDispatcher2;
import app.listener.HomeActionClickListener;
import app.listener.PopularServiceClickListener;
import app.listener.ShortcutClickListener;
import app.route.RouteUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.huawei.astp.garsarex.ui.ActionClickListener;
import com.huawei.common.exception.BaseException;
import com.huawei.common.widget.banner.CycleViewPager;
import com.huawei.digitalpayment.customer.homev6.R;
import com.huawei.digitalpayment.customer.homev6.base.BaseViewHolder;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev5ItemHomeEditFunctionBinding;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev5ItemHomePinGroupFunctionBinding;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev5ItemLifeBannerBinding;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev5LifeGroupFunctionBinding;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev6HomeFooterBinding;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev6HomePopularServicesBinding;
import com.huawei.digitalpayment.customer.homev6.model.FunctionGroup;
import com.huawei.digitalpayment.customer.homev6.model.HomeFunction;

import request.RequestCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeRecyclerAdapter extends RecyclerView.Adapter {
    
    /**
     * Rows read by position in getItemViewType and onBindViewHolder; when null the adapter reports
     * zero items.
     */
    public List<FunctionGroup> functionGroups;

    /**
     * Inner adapter of the favourites row, replaced each time that row is bound; openEditFunctions
     * notifies whichever instance is current.
     */
    public HomeFavFunctionAdapter adapter;

    /**
     * For life group rows this picks the item layout and shows or hides the arrow icon; the only
     * constructor sets it to false, so the initialiser's true never survives construction.
     */
    public boolean lifeLayoutEnabled = true;

    /**
     * Holds the attached RecyclerView between onAttachedToRecyclerView and
     * onDetachedFromRecyclerView, and is null otherwise.
     */
    public RecyclerView recyclerView;
    
    /**
     * When true the popular services grid shows every function plus a "less" entry; when false it
     * caps the grid at seven functions plus a "more" entry.
     */
    public boolean expanded;
    
    public final String historyPageUrl =
            "easier://app/pages/wallet/CommonSkip/CommonSkip?name=history";

    /**
     * Starts with lifeLayoutEnabled false, so life groups use homev5_item_home_life_function and
     * hide their arrow until a caller changes the flag.
     */
    public HomeRecyclerAdapter() {
        lifeLayoutEnabled = false;
    }
    
    @SuppressLint("NotifyDataSetChanged")
    public final void openEditFunctions(List<HomeFunction> editFunctions) {
        Bundle extras = new Bundle();
        extras.putSerializable("editFunctions", (Serializable) editFunctions);
        RouteUtils.route(null, "/mainModule/editFunction", extras, null);
        // Refresh the favourites once the edit page hands back the new list
        EditFunctionCallbackHolder.INSTANCE.homeFunctions = new RequestCallback<List<HomeFunction>>() {
            // Loading, error and completion are ignored; only onSuccess changes the favourites.
            @Override
            public void onLoading(List<HomeFunction> value) {

            }

            @Override
            public void onSuccess(List<HomeFunction> value) {
                // The list is cleared and refilled in place, so the adapter built on it sees the
                // new entries, and a null or empty result leaves the favourites empty instead of
                // keeping the old ones.
                editFunctions.clear();
                if (!CollectionUtils.isEmpty(value)) {
                    editFunctions.addAll(value);
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(BaseException exception) {

            }

            @Override
            public void onComplete() {

            }
        };
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so other code can reach the list while attached.
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the layout resource id returned by getItemViewType, so it is inflated
        // directly, and the generated binding class later selects the branch in onBindViewHolder.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                viewType, parent, false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        FunctionGroup functionGroup = functionGroups.get(position);
        ViewDataBinding viewDataBinding = baseViewHolder.binding;
        List<HomeFunction> list = functionGroup.getList();
        if (viewDataBinding instanceof Homev5LifeGroupFunctionBinding) {
            Homev5LifeGroupFunctionBinding binding = (Homev5LifeGroupFunctionBinding) viewDataBinding;
            binding.title.setText(functionGroup.getGroupName());
            binding.redDot.setText(functionGroup.getMarker());
            // The red dot shows only when the group marker is non-empty; a null or empty marker
            // hides it.
            binding.redDot.setVisibility(TextUtils.isEmpty(functionGroup.getMarker()) ? View.GONE : View.VISIBLE);
            binding.groupRecycler.setNestedScrollingEnabled(false);
            binding.groupRecycler.setLayoutManager(new GridLayoutManager(baseViewHolder.context(), 4));
            int layoutRes = lifeLayoutEnabled ? R.layout.homev5_item_life_function :
                    R.layout.homev5_item_home_life_function;
            // A fresh inner adapter is built on every bind, so a recycled row never keeps the item
            // list of its previous group.
            LifeFunctionAdapter lifeFunctionAdapter = new LifeFunctionAdapter(layoutRes);
            lifeFunctionAdapter.setNewData(list);
            binding.groupRecycler.setAdapter(lifeFunctionAdapter);
            binding.arrowIcon.setVisibility(lifeLayoutEnabled ? View.VISIBLE : View.GONE);
            binding.arrowIcon.setOnClickListener(new ClickDispatcher2(binding, 1));
        } else if (viewDataBinding instanceof Homev6HomePopularServicesBinding) {
            Homev6HomePopularServicesBinding binding = (Homev6HomePopularServicesBinding) viewDataBinding;
            binding.tvTitle.setText(functionGroup.getGroupName());
            binding.tvRedDot.setText(functionGroup.getMarker());
            binding.tvRedDot.setVisibility(TextUtils.isEmpty(functionGroup.getMarker()) ? View.GONE : View.VISIBLE);
            binding.groupFunctionRecycler.setNestedScrollingEnabled(false);
            binding.groupFunctionRecycler.setLayoutManager(new GridLayoutManager(baseViewHolder.context(), 4));
            int layoutRes = R.layout.homev6_item_home_popular_service_function;
            final LifeFunctionAdapter lifeFunctionAdapter = new LifeFunctionAdapter(layoutRes);
            lifeFunctionAdapter.setOnItemClickListener(new PopularServiceClickListener(this, lifeFunctionAdapter, binding));
            // Example: 10 functions while collapsed give items 0 to 6 plus "more" (two rows of
            // four); while expanded they give all 10 plus "less". With 7 or fewer, no extra entry
            // is added in either state.
            ArrayList<HomeFunction> mdata = new ArrayList<>();
            if(expanded) {
                mdata.addAll(list);
                if(list.size() > 7) {
                    // Both synthetic entries use funcId showMore and differ only in label, icon
                    // and report tag.
                    HomeFunction homeFunction = new HomeFunction();
                    homeFunction.setFuncName(baseViewHolder.context().getString(R.string.less));
                    homeFunction.setIcon("home_icon_less");
                    homeFunction.setFuncId("showMore");
                    homeFunction.setReportTag("click_Lv1HomePg_less");
                    mdata.add(homeFunction);
                }
            } else {
                if(list.size() > 7) {
                    // subList is a view over list, and addAll copies its elements into mdata, so
                    // the group's own list is left untouched.
                    mdata.addAll(list.subList(0, 7));
                    HomeFunction homeFunction = new HomeFunction();
                    homeFunction.setFuncName(baseViewHolder.context().getString(R.string.app_more));
                    homeFunction.setIcon("home_icon_more");
                    homeFunction.setFuncId("showMore");
                    homeFunction.setReportTag("click_Lv1HomePg_more");
                    mdata.add(homeFunction);
                } else {
                    mdata.addAll(list);
                }
            }
            lifeFunctionAdapter.setNewData(mdata);
            binding.groupFunctionRecycler.setAdapter(lifeFunctionAdapter);
            binding.tvTransactionDetail.setOnClickListener(new ActionClickListener(this, 5));
            binding.ivArrow.setOnClickListener(new androidx.navigation.c_2(this, 4));
        } else if (viewDataBinding instanceof Homev5ItemLifeBannerBinding) {
            Homev5ItemLifeBannerBinding binding = (Homev5ItemLifeBannerBinding) viewDataBinding;
            // A null or empty list hides the carousel instead of binding it with no pages.
            if (list == null || list.isEmpty()) {
                binding.cycleViewPager.setVisibility(View.GONE);
            } else {
                binding.cycleViewPager.setVisibility(View.VISIBLE);
                CycleViewPager bannerView = binding.cycleViewPager;
                bannerView.setData(list, new HomeBannerClickListener(), 0);
                ViewPager viewPager = bannerView.findViewById(R.id.cycle_view_pager);
                // Keeps two pages loaded on each side of the current one, with a 16dp gap between
                // pages.
                viewPager.setOffscreenPageLimit(2);
                viewPager.setPageMargin(SizeUtils.dp2px(16));
            }
        } else if (viewDataBinding instanceof Homev5ItemHomePinGroupFunctionBinding) {
            Homev5ItemHomePinGroupFunctionBinding binding = (Homev5ItemHomePinGroupFunctionBinding) viewDataBinding;
            binding.pinGroupRecycler.setNestedScrollingEnabled(false);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(baseViewHolder.context(), 4);
            binding.pinGroupRecycler.setLayoutManager(gridLayoutManager);
            // Pinned functions use their own HomeFunctionAdapter on a four-column grid, with no
            // title or marker.
            binding.pinGroupRecycler.setAdapter(new HomeFunctionAdapter(list));
        } else if (viewDataBinding instanceof Homev5ItemHomeEditFunctionBinding) {
            Homev5ItemHomeEditFunctionBinding binding = (Homev5ItemHomeEditFunctionBinding) viewDataBinding;
            // Only a null list hides the favourites container; an empty list still shows it, with
            // an empty grid.
            if (list == null) {
                binding.containerLayout.setVisibility(View.GONE);
            } else {
                binding.containerLayout.setVisibility(View.VISIBLE);
                binding.groupFunctionRecycler.setNestedScrollingEnabled(false);
                // Overwrites the adapter field so that a later openEditFunctions refresh reaches
                // this row.
                adapter = new HomeFavFunctionAdapter(list);
                binding.groupFunctionRecycler.setAdapter(adapter);
                // The edit text and the arrow get separate listeners built on this adapter and the
                // same list, differing only in their final argument.
                ActionClickDispatcher actionClickDispatcher = new ActionClickDispatcher(this, list, 1);
                binding.tvEdit.setOnClickListener(actionClickDispatcher);
                HomeActionClickListener actionClickListener = new HomeActionClickListener(this, list, 0);
                binding.ivArrowEdit.setOnClickListener(actionClickListener);
            }
        } else if (viewDataBinding instanceof Homev6HomeFooterBinding) {
            Homev6HomeFooterBinding binding = (Homev6HomeFooterBinding) viewDataBinding;
            // The footer row binds no data and only gets a click listener on its root.
            binding.getRoot().setOnClickListener(new ShortcutClickListener(0));
        }
    }


    @Override
    public int getItemCount() {
        // Guards against functionGroups not yet being set.
        return functionGroups == null ? 0 : functionGroups.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Rules are checked in order, and the first match wins: a "lifeBanner" group id or
        // "banner" menu type beats the others, and any group matching no rule falls back to the
        // life group layout.
        FunctionGroup functionGroup = functionGroups.get(position);
        if ("lifeBanner".equals(functionGroup.getGroupId())
                || "banner".equals(functionGroup.getMenuType())) {
            return R.layout.homev5_item_life_banner;
        }
        if ("pinFunction".equals(functionGroup.getMenuType())) {
            return R.layout.homev5_item_home_pin_group_function;
        }
        if ("favoriteFunctions".equals(functionGroup.getMenuType())) {
            return R.layout.homev5_item_home_edit_function;
        }
        if ("popular_service".equals(functionGroup.getGroupId())){
            return R.layout.homev6_home_popular_services;
        }
        if ("homeScan".equals(functionGroup.getGroupId())) {
            return R.layout.homev6_home_footer;
        }
        return R.layout.homev5_life_group_function;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Cleared so the adapter does not keep a reference to a RecyclerView it no longer serves.
        this.recyclerView = null;
    }
    
}
