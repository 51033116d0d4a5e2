/*
 * Holds the views of the create-request screen: two round check boxes, a ViewPager2, the
 * favourites list with its title and divider, and the submit button. Each reference is final and
 * set once in the constructor.
 */
package com.huawei.requestmoney.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.common.widget.round.RoundLinearLayout;
import com.huawei.common.widget.round.RoundRecyclerView;
import com.huawei.requestmoney.view.RoundCheckBox;

public abstract class ActivityCreateRequestMoneyBinding extends ViewDataBinding {

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final RoundCheckBox rbSelf;

    @NonNull
    public final RoundCheckBox rbMerchant;

    @NonNull
    public final RoundRecyclerView rvFavorites;

    @NonNull
    public final TextView tvFavoritesTitle;

    @NonNull
    public final TextView vFavoritesDivider;

    @NonNull
    public final ViewPager2 viewPager;

    public ActivityCreateRequestMoneyBinding(Object bindingComponent, View root, Button btnSubmit, RoundCheckBox rbSelf, RoundCheckBox rbMerchant, RoundRecyclerView rvFavorites, TextView tvFavoritesTitle, TextView vFavoritesDivider, ViewPager2 viewPager) {
        // Passes 0 as the count of data fields that ViewDataBinding observes, so no data changes
        // trigger rebinding.
        super(bindingComponent, root, 0);
        this.btnSubmit = btnSubmit;
        this.rbSelf = rbSelf;
        this.rbMerchant = rbMerchant;
        this.rvFavorites = rvFavorites;
        this.tvFavoritesTitle = tvFavoritesTitle;
        this.vFavoritesDivider = vFavoritesDivider;
        this.viewPager = viewPager;
    }
}
