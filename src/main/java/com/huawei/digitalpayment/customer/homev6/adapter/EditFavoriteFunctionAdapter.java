/*
 * Lists functions on a favourites editing screen, and each row shows a name, an icon and a marker
 * image. The operation type passed at construction decides the marker for every row. Row clicks go
 * to the public listener together with the function and its position. The adapter never changes
 * the list itself.
 */
package com.huawei.digitalpayment.customer.homev6.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.digitalpayment.customer.homev6.R;
import com.huawei.digitalpayment.customer.homev6.base.BaseViewHolder;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev5ItemEditFavoriteFunctionBinding;
import com.huawei.digitalpayment.customer.homev6.model.HomeFunction;

import app.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class EditFavoriteFunctionAdapter extends RecyclerView.Adapter {
    /**
     * The constructor stores the caller's list reference, so the owner's edits show once the
     * adapter is notified. A null list gives zero rows.
     */
    public final List<HomeFunction> mFavoriteFuncList;
    public final String mFavoriteOperationType;
    /**
     * This is optional and may be assigned after construction. Clicks are ignored while it is
     * null.
     */
    public OnItemClickListener2 listener;

    public EditFavoriteFunctionAdapter(String operationType, ArrayList<HomeFunction> favoriteData) {
        mFavoriteFuncList = favoriteData;
        mFavoriteOperationType = operationType;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Homev5ItemEditFavoriteFunctionBinding binding = Homev5ItemEditFavoriteFunctionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BaseViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder holderObj = (BaseViewHolder) holder;
        HomeFunction function = mFavoriteFuncList.get(position);
        Homev5ItemEditFavoriteFunctionBinding binding = (Homev5ItemEditFavoriteFunctionBinding) holderObj.binding;
        binding.tvFunctionName.setText(function.getFuncName());
        // For example, "Fav" gives the delete marker, while any other value gives the add marker.
        // TextUtils.equals tolerates null, so a null type also gives the add marker.
        int imageRes = TextUtils.equals("Fav", mFavoriteOperationType) ? R.mipmap.home_icon_favorite_del : R.mipmap.home_icon_favorite_add;
        binding.tvAddMarker.setImageResource(imageRes);
        String icon = function.getIcon();
        ImageLoader.loadImageOrResource(R.mipmap.homev5_ic_function_default, binding.ivFunctionIcon, icon);
        // The listener field is read at click time, not bind time. The position passed is the one
        // this row was bound with.
        binding.getRoot().setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(function, position);
            }
        });
    }

    @Override
    public final int getItemCount() {
        return mFavoriteFuncList == null ? 0 : mFavoriteFuncList.size();
    }

    /**
     * The callback receives the clicked row's function and its bind-time position.
     */
    public interface OnItemClickListener2 {
        void onItemClick(HomeFunction data, int position);
    }
}
