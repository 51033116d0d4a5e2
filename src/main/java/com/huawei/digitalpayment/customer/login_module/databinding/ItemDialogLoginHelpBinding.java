/*
 * Abstract binding for a help-group row. It exposes the row's root card, its header layout, title
 * and arrow, and a nested recycler for the group's items. Subclasses pass these in and declare
 * zero observable fields.
 */
package com.huawei.digitalpayment.customer.login_module.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.round.RoundConstraintLayout;

public abstract class ItemDialogLoginHelpBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView groupFunctionRecycler;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final RoundConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout topCL;
    @NonNull
    public final TextView tvTitle;

    /**
     * Arguments follow the fields' alphabetical order, not the layout order, so callers must pass
     * them in exactly this sequence.
     */
    public ItemDialogLoginHelpBinding(Object obj, View view, RecyclerView recyclerView,
                                      ImageView imageView, RoundConstraintLayout roundConstraintLayout, ConstraintLayout constraintLayout,
                                      TextView textView) {
        super(obj, view, 0);
        this.groupFunctionRecycler = recyclerView;
        this.ivArrow = imageView;
        this.rootLayout = roundConstraintLayout;
        this.topCL = constraintLayout;
        this.tvTitle = textView;
    }
}
