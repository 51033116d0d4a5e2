/*
 * Holds the views of the blocked or favourite list screen: the block-all row and its switch, the
 * list, its count, an add option and the empty-history layout. Each reference is assigned once in
 * the constructor.
 */
package com.huawei.requestmoney.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.huawei.common.widget.round.RoundRecyclerView;

public abstract class ActivityBlackOrFavorListBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clBlockAll;

    @NonNull
    public final ImageView ivSwitch;

    @NonNull
    public final LinearLayout llNoRequestMoneyHistory;

    @NonNull
    public final RoundRecyclerView rvList;

    @NonNull
    public final TextView tvAddOptions;

    @NonNull
    public final TextView tvCount;

    /**
     * Passes 0 observed data fields to ViewDataBinding, then stores each view.
     */
    public ActivityBlackOrFavorListBinding(Object bindingComponent, View root, ConstraintLayout clBlockAll, ImageView ivSwitch, LinearLayout llNoRequestMoneyHistory, RoundRecyclerView rvList, TextView tvAddOptions, TextView tvCount) {
        super(bindingComponent, root, 0);
        this.clBlockAll = clBlockAll;
        this.ivSwitch = ivSwitch;
        this.llNoRequestMoneyHistory = llNoRequestMoneyHistory;
        this.rvList = rvList;
        this.tvAddOptions = tvAddOptions;
        this.tvCount = tvCount;
    }
}
