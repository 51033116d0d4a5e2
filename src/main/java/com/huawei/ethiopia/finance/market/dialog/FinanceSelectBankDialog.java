/*
 * Shows a bottom-anchored dialog that lists banks in a three-column grid and narrows the list as
 * the user types a search query. The constructor keeps the bank list and sets an empty title, so
 * the default title string is always shown. onCreateView gives the full list to FinanceBankAdapter
 * and copies itemClickListener into it, so the listener must be set before the view is created. It
 * also adds a text watcher that submits either the full list or filteredBanks after each edit.
 * onStart places the window at the bottom, and onViewCreated pads its parent by the action bar
 * height.
 */
package com.huawei.ethiopia.finance.market.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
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
import com.huawei.ethiopia.finance.databinding.FinanceBankaccountDialogSelectBankBinding;
import com.huawei.ethiopia.finance.market.adapter.FinanceBankAdapter;
import com.huawei.payment.mvvm.DataBindingAdapter;

import ui.click2.ClickDispatcher;

import app.dialog.DialogUtils;

import rootclick.BankRootClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import watcher.SimpleTextWatcher;

/**
 * Financial Market filtered Bank List dialog box
 *
 */
public class FinanceSelectBankDialog extends BaseDialog {
    public static final int DEFAULT_VALUE;

    public final List<ValroVexBankConfig.ValroVexBankItem> banks;
    public final String title;

    public DataBindingAdapter.StringCallback<ValroVexBankConfig.ValroVexBankItem> itemClickListener;

    /**
     * Created on the first non-empty query and reused afterwards. It is cleared before each pass
     * so that earlier matches do not pile up.
     */
    public ArrayList<ValroVexBankConfig.ValroVexBankItem> filteredBanks;

    public FinanceBankaccountDialogSelectBankBinding binding;

    static {
        DEFAULT_VALUE = 0;
    }

    public FinanceSelectBankDialog(List<ValroVexBankConfig.ValroVexBankItem> banks) {
        this.banks = banks;
        // With the title fixed to "", the TextUtils.isEmpty check in onCreateView always picks
        // bankaccount_choose_bank.
        title = "";
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.finance_bankaccount_dialog_select_bank, container, false);
        if (TextUtils.isEmpty(title)) {
            binding.tvTitle.setText(getString(R.string.bankaccount_choose_bank));
        } else {
            binding.tvTitle.setText(title);
        }
        // A span count of 3 places three banks on each row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        FinanceBankAdapter bankAdapter = new FinanceBankAdapter();
        binding.recyclerView.setAdapter(bankAdapter);
        bankAdapter.itemClickListener = itemClickListener;

        // Shows every bank first, before any query is typed.
        bankAdapter.submitList(banks);
        binding.getRoot().setOnClickListener(new BankRootClickListener());
        // Filters the bank list by name, case-insensitively
        binding.etSearch.addTextChangedListener(new SimpleTextWatcher(0) {
            @Override
            public void afterTextChanged(Editable editable) {
                // Trimming means a query made only of spaces counts as empty and restores the full
                // list.
                String query = editable.toString().trim();
                if (TextUtils.isEmpty(query)) {
                    bankAdapter.submitList(banks);
                } else {
                    if (filteredBanks == null) {
                        filteredBanks = new ArrayList<>();
                    }
                    filteredBanks.clear();
                    // A null or empty bank list leaves filteredBanks empty, and the empty list is
                    // still submitted.
                    if (null != banks && !banks.isEmpty()) {
                        for (ValroVexBankConfig.ValroVexBankItem item : banks) {
                            // Banks with no name never match. Both sides are lowercased with
                            // Locale.ROOT so the match does not depend on the device locale. For
                            // example, " ALP " trims to "alp", which keeps "Alpha Bank" ("alpha
                            // bank" contains "alp") and drops "Beta Bank".
                            if (!TextUtils.isEmpty(item.getBankName())
                                && item.getBankName().toLowerCase(Locale.ROOT)
                                .contains(query.toLowerCase(Locale.ROOT))) {
                                filteredBanks.add(item);
                            }
                        }
                    }
                    bankAdapter.submitList(filteredBanks);
                }
            }
        });
        return binding.getRoot();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.finance_bankaccount_dialog_select_bank;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                DialogUtils.applyDialogConfig(window, R.style.BottomAnimation, dialog, true, true);
            }
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewGroup parent = (ViewGroup) view.getParent();
        parent.setPadding(parent.getPaddingLeft(), parent.getPaddingTop() + BarUtils.getActionBarHeight(),
            parent.getPaddingRight(), parent.getPaddingBottom());
        parent.setOnClickListener(new ClickDispatcher(this, 7));
    }
}
