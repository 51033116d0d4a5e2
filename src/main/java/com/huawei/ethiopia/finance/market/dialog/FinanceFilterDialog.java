/*
 * Shows a bottom-anchored dialog that lists filter options in a single column. The constructor
 * fixes the title, the list and a type that is passed on to FinanceFilterProductAdapter. When the
 * title is null or empty, a default string is shown instead. itemClickListener must be assigned
 * before the view is created, because onCreateView copies its value into the adapter only once.
 * onStart sizes and places the window, and onViewCreated adds the action bar height to the
 * parent's top padding and sets a click listener on the parent.
 */
package com.huawei.ethiopia.finance.market.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.BarUtils;
import com.huawei.common.widget.dialog.BaseDialog;
import com.huawei.digitalpayment.customer.httplib.response.ValroVexBankConfig;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceFilterProductSelectBinding;
import com.huawei.ethiopia.finance.market.adapter.FinanceFilterProductAdapter;
import com.huawei.payment.mvvm.DataBindingAdapter;

import app.torlemex.ClickHandler;

import app.dialog.DialogUtils;

import rootclick.FilterRootClickListener;

import java.util.List;

/**
 * Financial Market Product Filter Dialog
 *
 */
public class FinanceFilterDialog extends BaseDialog {
    public static final int DEFAULT_VALUE;

    public final List<ValroVexBankConfig.FilterBean> filterList;
    public final String title;
    public final int type;
    /**
     * Read only in onCreateView, so assigning it after the view exists has no effect on the
     * adapter.
     */
    public DataBindingAdapter.StringCallback<ValroVexBankConfig.FilterBean> itemClickListener;

    public FinanceFilterProductSelectBinding binding;

    static {
        DEFAULT_VALUE = 0;
    }

    public FinanceFilterDialog(String title, int type, List<ValroVexBankConfig.FilterBean> filterBeanList) {
        // The list is stored by reference and handed to the adapter unchanged in onCreateView.
        this.filterList = filterBeanList;
        this.title = title;
        this.type = type;
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.finance_filter_product_select, container, false);

        TextUtils.equals(this.getTag(), "timesDialog");

        if (TextUtils.isEmpty(title)) {
            binding.tvTitle.setText(getString(R.string.bankaccount_choose_bank));
        } else {
            binding.tvTitle.setText(title);
        }
        // A span count of 1 gives one item per row, so the grid behaves as a vertical list.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        FinanceFilterProductAdapter adapter = new FinanceFilterProductAdapter(type);
        binding.recyclerView.setAdapter(adapter);
        // Set before submitList, so the adapter already has the callback when its rows are bound.
        adapter.itemClickListener = itemClickListener;
        adapter.submitList(filterList);
        binding.getRoot().setOnClickListener(new FilterRootClickListener());
        return binding.getRoot();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.finance_filter_product_select;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Bottom gravity, full width and content height make the window a bottom sheet
                // that is as tall as its list.
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Runs only when both the dialog and its window exist, for example not before the
                // dialog is shown.
                DialogUtils.applyDialogConfig(window, R.style.BottomAnimation, dialog, true, true);
            }
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast requires the inflated root to be attached to a ViewGroup by the time
        // onViewCreated runs.
        ViewGroup parent = (ViewGroup) view.getParent();
        // Only the top padding changes: the action bar height is added to the existing value and
        // the other three sides are kept.
        parent.setPadding(parent.getPaddingLeft(), parent.getPaddingTop() + BarUtils.getActionBarHeight(),
            parent.getPaddingRight(), parent.getPaddingBottom());
        parent.setOnClickListener(new ClickHandler(this, 6));
    }
}
