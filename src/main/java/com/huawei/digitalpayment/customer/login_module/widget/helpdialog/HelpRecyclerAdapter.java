/*
 * Shows each HelpFunction as a group row whose header holds the group's title and an arrow, with a
 * four-column grid of the group's child entries below it. Each bind builds a fresh
 * HelpChildRecyclerAdapter for that grid and fills it with the group's list. It also wires two
 * listeners, both given this adapter: one for clicks on child items and one for clicks on the
 * header.
 */
package com.huawei.digitalpayment.customer.login_module.widget.helpdialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.databinding.ItemDialogLoginHelpBinding;

import login.help.HelpArrowClickListener;
import login.help.HelpItemClickListener;

public class HelpRecyclerAdapter extends BaseQuickAdapter<HelpFunction, BaseViewHolder> {
    public static final int DEFAULT_VALUE = 0;

    public HelpRecyclerAdapter() {
        super(R.layout.item_dialog_login_help);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder baseViewHolder, HelpFunction item) {
        ItemDialogLoginHelpBinding dialogLoginHelpBinding = DataBindingUtil.bind(baseViewHolder.itemView);
        // The inner grid does not take part in nested scrolling, so scroll gestures are left to
        // the outer list.
        dialogLoginHelpBinding.groupFunctionRecycler.setNestedScrollingEnabled(false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(dialogLoginHelpBinding.getRoot().getContext(), 4);
        dialogLoginHelpBinding.groupFunctionRecycler.setLayoutManager(gridLayoutManager);
        HelpChildRecyclerAdapter childRecyclerAdapter = new HelpChildRecyclerAdapter();
        childRecyclerAdapter.setOnItemClickListener(new HelpItemClickListener(this, childRecyclerAdapter));
        dialogLoginHelpBinding.groupFunctionRecycler.setAdapter(childRecyclerAdapter);
        childRecyclerAdapter.setNewData(item.getList());
        ImageView ivGroupIcon = dialogLoginHelpBinding.ivArrow;
        // The arrow's rotation is reset on every bind, so a rotation left on a recycled row does
        // not carry over to another group.
        ivGroupIcon.setRotation(90f);
        // The arrow appears only when the group has at least one child; a null or empty list hides
        // it.
        ivGroupIcon.setVisibility(item.getList() == null || item.getList().isEmpty() ? View.GONE : View.VISIBLE);
        HelpArrowClickListener arrowClickListener = new HelpArrowClickListener(this, item, dialogLoginHelpBinding);
        dialogLoginHelpBinding.topCL.setOnClickListener(arrowClickListener);
        dialogLoginHelpBinding.tvTitle.setText(item.getName());
    }
}
