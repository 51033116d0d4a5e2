/*
 * Shows the home screen's favourite functions as rows with a name, an icon and a marker badge.
 * Each click goes to a MultiActionClickListener built for that function. The home_apps entry puts
 * its marker in a horizontal label, and every other entry uses the red-dot label. Either label is
 * hidden when the marker is null or empty.
 */
package com.huawei.digitalpayment.customer.homev6.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.bank.transfer.activity.MultiActionClickListener;
import com.huawei.digitalpayment.customer.homev6.R;
import com.huawei.digitalpayment.customer.homev6.base.BaseViewHolder;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev5ItemHomeFavoriteFunctionBinding;
import com.huawei.digitalpayment.customer.homev6.model.HomeFunction;

import java.util.List;

import app.image.ImageLoader;

public class HomeFavFunctionAdapter extends RecyclerView.Adapter {
    /**
     * The list is set only by the constructor and used as given. A null list gives zero rows.
     */
    public final List<HomeFunction> functions;

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Homev5ItemHomeFavoriteFunctionBinding binding = Homev5ItemHomeFavoriteFunctionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BaseViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder holderObj = (BaseViewHolder) holder;
        HomeFunction function = functions.get(position);
        Homev5ItemHomeFavoriteFunctionBinding binding = (Homev5ItemHomeFavoriteFunctionBinding) holderObj.binding;
        binding.tvFunctionName.setText(function.getFuncName());
        // Matching uses TextUtils.equals, so a null function id falls into the red-dot branch.
        if (TextUtils.equals(function.getFuncId(), "home_apps")) {
            String tips = function.getMarker();
            binding.tvPostHorizontal.setText(tips);
            // For example, a marker of null or "" gives GONE, while "New" shows the label with
            // that text.
            binding.tvPostHorizontal.setVisibility(TextUtils.isEmpty(function.getMarker()) ? View.GONE : View.VISIBLE);
        } else {
            String tips = function.getMarker();
            binding.tvRedDot.setText(tips);
            binding.tvRedDot.setVisibility(TextUtils.isEmpty(function.getMarker()) ? View.GONE : View.VISIBLE);
        }

        String icon = function.getIcon();
        ImageLoader.loadImageOrResource(R.mipmap.homev5_ic_function_default, binding.ivFunctionIcon, icon);
        // A new listener is created on every bind, so a recycled row always clicks through to its
        // current function.
        binding.getRoot().setOnClickListener(new MultiActionClickListener(function, 1));
    }

    @Override
    public final int getItemCount() {
        return functions == null ? 0 : functions.size();
    }

    public HomeFavFunctionAdapter(List<HomeFunction> functions) {
        this.functions = functions;
    }
}
