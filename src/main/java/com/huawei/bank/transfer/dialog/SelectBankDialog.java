/*
 * Shows a bottom dialog that lists bank accounts in a three-column grid and narrows the list as
 * the user types in its search box. The constructor keeps the caller's list and title.
 * onCreateView builds the view, gives the adapter the current clickListener and the full list, and
 * installs a text watcher. On every edit, that watcher resubmits either the full list or a
 * filtered copy. The clickListener field is read only once, inside onCreateView, so it must be
 * assigned before the view is created; a later assignment does not reach the adapter.
 */
package com.huawei.bank.transfer.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.BarUtils;
import com.huawei.bank.R;
import com.huawei.bank.adapter.BankAdapter;
import com.huawei.bank.databinding.BankaccountDialogSelectBankBinding;
import com.huawei.bank.model.TransferBankAccount;
import com.huawei.common.widget.dialog.BaseDialog;
import com.huawei.payment.mvvm.DataBindingAdapter;

import album.preview.DispatchClickListener;

import app.dialog.DialogUtils;
import app.dialog.SelectBankClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import watcher.SimpleTextWatcher;

public class SelectBankDialog extends BaseDialog {
    public static final int DEFAULT_VALUE = 0;
    /**
     * The full, unfiltered list, kept by reference as passed in; an empty query always resubmits
     * this list.
     */
    public final List<TransferBankAccount> bankAccounts;
    public BankaccountDialogSelectBankBinding binding;
    public DataBindingAdapter.StringCallback<TransferBankAccount> clickListener;
    /**
     * Created anew on every non-empty query.
     */
    public ArrayList<TransferBankAccount> filteredBanks;
    /**
     * A null or empty title falls back to the bankaccount_choose_bank string in onCreateView.
     */
    public final String title;

    @Override
    public final int getLayoutId() {
        return R.layout.bankaccount_dialog_select_bank;
    }

    public SelectBankDialog(ArrayList<TransferBankAccount> bankAccounts, String title) {
        this.bankAccounts = bankAccounts;
        this.title = title;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Adds the value from BarUtils.getActionBarHeight() to the parent container's top padding. Clicks on that
        // container go to a DispatchClickListener for this dialog.
        ViewGroup dialogRootView = (ViewGroup) view.getParent();
        dialogRootView.setPadding(dialogRootView.getPaddingLeft(), dialogRootView.getPaddingTop() + BarUtils.getActionBarHeight(), dialogRootView.getPaddingRight(), dialogRootView.getPaddingBottom());
        dialogRootView.setOnClickListener(new DispatchClickListener(this, 1));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (BankaccountDialogSelectBankBinding) DataBindingUtil.inflate(inflater, R.layout.bankaccount_dialog_select_bank, container, false);
        String title = this.title;
        if (TextUtils.isEmpty(title)) {
            this.binding.c.setText(getString(R.string.bankaccount_choose_bank));
        } else {
            this.binding.c.setText(title);
        }
        this.binding.b.setLayoutManager(new GridLayoutManager(getContext(), 3));
        final BankAdapter bankAdapter = new BankAdapter();
        this.binding.b.setAdapter(bankAdapter);
        bankAdapter.itemClickListener = this.clickListener;
        bankAdapter.submitList(this.bankAccounts);
        this.binding.getRoot().setOnClickListener(new SelectBankClickListener());
        // Filters the banks by their localized name as the search text changes
        this.binding.a.addTextChangedListener(new SimpleTextWatcher(0) {
            @Override
            public final void afterTextChanged(Editable s) {
                List<TransferBankAccount> searchList;
                // Trimming makes a query of only spaces count as empty, so the full list comes
                // back.
                String content = s.toString().trim();
                if (TextUtils.isEmpty(content)) {
                    searchList = SelectBankDialog.this.bankAccounts;
                } else {
                    if (SelectBankDialog.this.filteredBanks == null) {
                        SelectBankDialog.this.filteredBanks = new ArrayList<>();
                    }
                    SelectBankDialog.this.filteredBanks = new ArrayList<>();
                    List<TransferBankAccount> list = SelectBankDialog.this.bankAccounts;
                    // A null or empty source list leaves filteredBanks empty, so the grid is
                    // cleared rather than failing.
                    if (list != null && !list.isEmpty()) {
                        for (TransferBankAccount account : SelectBankDialog.this.bankAccounts) {
                            // Case-insensitive substring match on the localized name: query "ab"
                            // matches "Cab Bank" because "cab bank" contains "ab". Locale.ROOT
                            // keeps the lowercasing independent of the device language. Accounts
                            // whose localized name is null or empty never match a non-empty query.
                            if (!TextUtils.isEmpty(account.getBankNameI18n()) && account.getBankNameI18n().toLowerCase(Locale.ROOT).contains(content.toLowerCase(Locale.ROOT))) {
                                SelectBankDialog.this.filteredBanks.add(account);
                            }
                        }
                    }
                    searchList = SelectBankDialog.this.filteredBanks;
                }
                bankAdapter.submitList(searchList);
            }
        });
        return this.binding.getRoot();
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Gravity 80 is Gravity.BOTTOM, and the layout is MATCH_PARENT wide by
                // WRAP_CONTENT high, so the dialog spans the width at the bottom. All of this is
                // skipped while the dialog or its window is null.
                window.setGravity(80);
                window.setLayout(-1, -2);
                DialogUtils.applyDialogConfig(window, R.style.BottomAnimation, dialog, true, true);
            }
        }
    }
}
