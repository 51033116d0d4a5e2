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
    public final Button btnSend;

    @NonNull
    public final RoundCheckBox rcbLeft;

    @NonNull
    public final RoundCheckBox rcbRight;

    @NonNull
    public final RoundRecyclerView rvFav;

    @NonNull
    public final TextView tvFavTitle;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final ViewPager2 viewPager;

    public ActivityCreateRequestMoneyBinding(Object bindingComponent, View root, Button btnSend, RoundCheckBox rcbLeft, RoundCheckBox rcbRight, RoundRecyclerView rvFav, TextView tvFavTitle, TextView tvMore, ViewPager2 viewPager) {
        super(bindingComponent, root, 0);
        this.btnSend = btnSend;
        this.rcbLeft = rcbLeft;
        this.rcbRight = rcbRight;
        this.rvFav = rvFav;
        this.tvFavTitle = tvFavTitle;
        this.tvMore = tvMore;
        this.viewPager = viewPager;
    }
}
