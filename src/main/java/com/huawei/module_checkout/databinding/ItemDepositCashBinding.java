package com.huawei.module_checkout.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.module_checkout.R;

/**
 * View binding of item_deposit_cash: one option row (icon, title, description) that the deposit
 * and schedule screens include several times.
 */
public final class ItemDepositCashBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout itemContainer;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvDescription;

    public ItemDepositCashBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemContainer,
                                  @NonNull ImageView ivIcon, @NonNull TextView tvTitle, @NonNull TextView tvDescription) {
        this.rootView = rootView;
        this.itemContainer = itemContainer;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.tvDescription = tvDescription;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDepositCashBinding bind(@NonNull View rootView) {
        int id = R.id.item_container;
        LinearLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
        if (itemContainer != null) {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon != null) {
                id = R.id.tv_title;
                TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                if (tvTitle != null) {
                    id = R.id.tv_description;
                    TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
                    if (tvDescription != null) {
                        return new ItemDepositCashBinding((LinearLayout) rootView, itemContainer, ivIcon, tvTitle, tvDescription);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
