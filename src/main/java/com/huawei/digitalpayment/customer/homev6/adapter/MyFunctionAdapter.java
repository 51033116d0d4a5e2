/*
 * Shows a flat list of HomeFunction rows with icon, title and a click listener, then decorates
 * each row through an extension looked up in ExtensionRegistry by the function's id. Each bind
 * first hides all three decoration views and then reveals at most one, chosen by the extension
 * type, so a recycled row never keeps a previous item's decoration.
 */
package com.huawei.digitalpayment.customer.homev6.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.extend.ExtensionRegistry;
import app.image.ImageLoader;

import com.huawei.astp.garsarex.ui.ActionClickListener2;
import com.huawei.digitalpayment.customer.homev6.R;
import com.huawei.digitalpayment.customer.homev6.base.BaseViewHolder;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev5ItemMyFunctionItemBinding;
import com.huawei.digitalpayment.customer.homev6.extend.MyFunctionExtend;
import com.huawei.digitalpayment.customer.homev6.model.HomeFunction;

import java.util.ArrayList;
import java.util.List;

public class MyFunctionAdapter extends RecyclerView.Adapter {
    /**
     * Stays null with the no-argument constructor, in which case the list shows no rows.
     */
    public List<HomeFunction> functions;

    public MyFunctionAdapter(ArrayList<HomeFunction> functions) {
        this.functions = functions;
    }

    public MyFunctionAdapter() {
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Homev5ItemMyFunctionItemBinding databinding = Homev5ItemMyFunctionItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new BaseViewHolder<>(databinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        HomeFunction homeFunction = functions.get(position);
        Homev5ItemMyFunctionItemBinding binding =
                (Homev5ItemMyFunctionItemBinding) baseViewHolder.binding;
        String iconUrl = homeFunction.getIcon();
        ImageLoader.loadImageOrResource(R.mipmap.homev5_ic_function_default, binding.icon,
                iconUrl);
        binding.title.setText(homeFunction.getFuncName());
        // Every decoration is reset before the extension check, because the holder may have shown
        // one for another function.
        binding.contentIcon.setVisibility(View.GONE);
        binding.contentText.setVisibility(View.GONE);
        binding.contentDot.setVisibility(View.GONE);
        binding.getRoot().setOnClickListener(
                new ActionClickListener2(homeFunction, 3));
        String funcId = homeFunction.getFuncId();
        // A function with no registered entry gets no decoration; a registered value is cast to
        // MyFunctionExtend.
        MyFunctionExtend extend = (MyFunctionExtend) ExtensionRegistry.extensions.get(funcId);
        if (extend != null) {
            switch (extend.getType()) {
                case TEXT:
                    // TEXT shows the extension's version string in the text slot.
                    binding.contentText.setText(extend.getVersion());
                    binding.contentText.setVisibility(View.VISIBLE);
                    break;
                case RED_POINT:
                    // RED_POINT calls reset on the extension before showing the dot.
                    extend.reset();
                    binding.contentDot.setVisibility(View.VISIBLE);
                    break;
                case IMAGE:
                    extend.getImage();
                    binding.contentIcon.setImageDrawable(null);
                    binding.contentIcon.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // Null-safe, matching the no-argument constructor.
        return functions == null ? 0 : functions.size();
    }
}
