/*
 * Plain view binding for a fixed-saving layout that holds the outer container, an icon and a round
 * inner layout. The references are set once in the constructor and never change.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.round.RoundLinearLayout;

public final class FinanceMyFixedSavingLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final RoundLinearLayout roundLayout;

    @Override
    @NonNull
    public final View getRoot() {
        // The root is the outer LinearLayout, not roundLayout, so callers attach or measure the
        // container as a whole.
        return this.container;
    }

    /**
     * Callers must pass the views already found in the layout; the constructor only stores them.
     */
    public FinanceMyFixedSavingLayoutBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull RoundLinearLayout roundLinearLayout) {
        this.container = linearLayout;
        this.iconView = imageView;
        this.roundLayout = roundLinearLayout;
    }
}
