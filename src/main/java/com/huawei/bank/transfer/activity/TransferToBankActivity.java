/*
 * Screen where the user picks a bank and types or chooses an account to transfer to. onCreate
 * wires the recent-accounts list, the account-number field with its filter popup, and the view
 * model's LiveData, then starts loading recent transfers, banks and banners. Choosing an account
 * either routes straight to the amount screen or starts a holder-name lookup. While the server
 * answers with a poll schedule, the activity posts itself as a Runnable so run() repeats the query
 * after each delay. pollIndex, polledAccount and selectedAccount carry that state between
 * requests, and every new selection resets them.
 */
package com.huawei.bank.transfer.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.huawei.bank.adapter.RecentTransferBankAccountAdapter;
import com.huawei.bank.databinding.ActivityTransferToBankBinding;
import com.huawei.bank.model.TransferBankAccount;
import com.huawei.bank.transfer.repository.GetTransferBankAccountRepository;
import com.huawei.bank.transfer.viewmodel.TransferToBankViewModel;
import com.huawei.common.exception.BaseException;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.common.widget.recyclerview.RecycleViewDivider;
import com.huawei.digitalpayment.customer.httplib.repository.BannerRepository;
import com.huawei.payment.mvvm.DataBindingActivity;

import toolbar.ToolbarHelper;
import app.route.RouteUtils;
import album.preview.NavigationClickListener;
import album.preview.ActionClickListener3;
import album.preview.ClickDispatcher;
import watcher.SimpleTextWatcher;
import toast.ToastUtils2;
import request.RequestCallback;
import app.ui.transfer.BankAccountPopup;
import transfer.TransferBankListCallback;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/bankModule/transferToBank")
public class TransferToBankActivity extends DataBindingActivity<ActivityTransferToBankBinding, TransferToBankViewModel> implements Runnable {
    public static final int DEFAULT_CODE = 0;

    /**
     * Position in polledAccount's pollFreq array of the next delay to use. It is set to 0 on each
     * selection and advanced after each response or error.
     */
    public int pollIndex;
    public ArrayList<TransferBankAccount> accounts;

    public GetTransferBankAccountRepository repository;
    public TransferBankAccount selectedAccount;

    public BankAccountPopup accountFilter;
    public RecentTransferBankAccountAdapter adapter;
    /**
     * The latest response that carried a poll schedule. While it is null, no polling round has
     * started, so an error or a missing schedule ends the lookup at once.
     */
    public TransferBankAccount polledAccount;

    /**
     * The unfiltered recent accounts that refreshAccountList narrows down by the selected bank.
     */
    public List<TransferBankAccount> accountList;

    @Override
    public final int getLayoutId() {
        return com.huawei.bank.R.layout.activity_transfer_to_bank;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarHelper.setup(this, getString(com.huawei.bank.R.string.transfer_to_bank), com.huawei.payment.mvvm.R.layout.common_toolbar);
        adapter = new RecentTransferBankAccountAdapter();
        adapter.itemClickListener = (view, position, transferBankAccount) -> onAccountSelected((TransferBankAccount) transferBankAccount);
        RecycleViewDivider divider = new RecycleViewDivider(ContextCompat.getColor(this,
                com.huawei.bank.R.color.colorDividerDark), 1);
        divider.setLeftMargin(SizeUtils.dp2px(61.0F));
        binding.rvRecent.addItemDecoration(divider);
        binding.rvRecent.setAdapter(adapter);
        binding.tvRecentMore.setOnClickListener(new NavigationClickListener(this, 2));
        binding.btnNext.setOnClickListener(new ActionClickListener3(this, 1));
        binding.etBank.getEditText().setOnClickListener(new ClickDispatcher(this, 1));
        accountFilter = new BankAccountPopup(this);
        // On every edit, the Next button is re-evaluated and the popup's suggestions are filtered
        // again by the typed text.
        binding.etAccountNumber.getEditText().addTextChangedListener(new SimpleTextWatcher(0) {
            @Override
            public void afterTextChanged(Editable s) {
                updateConfirmButton(s.toString());
                accountFilter.keyword = s.toString();

                accountFilter.filterAccounts();
            }
        });
        binding.etAccountNumber.getEditText().setInputType(InputType.TYPE_CLASS_TEXT);
        // Only ASCII letters and digits can be typed; any other character is rejected by the key
        // listener.
        binding.etAccountNumber.getEditText().setKeyListener(DigitsKeyListener.getInstance("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"));
        binding.etAccountNumber.getEditText().setRawInputType(InputType.TYPE_CLASS_TEXT);
        // "2" is the same type value this screen passes to the amount screen, which treats
        // anything except "1" as a bank transfer.
        viewModel.requestHolder.transferType = "2";
        viewModel.recentTransfers.observe(this, new ObserverDispatcher(this, 0));
        viewModel.deleteResult.observe(this, new ActivityObserver(this, 0));
        viewModel.bankList.observe(this, new ViewStateObserver(this, 0));
        viewModel.selectedBank.observe(this, new ViewStateObserver2(this, 0));
        viewModel.bannerList.observe(this, new ViewActionObserver(this, 0));

        viewModel.loadRecentTransfers();
        viewModel.loadBankList();
        viewModel.bannerRepository = new BannerRepository("Application Page", "Transfer to Bank");
        viewModel.bannerRepository.sendRequest(new TransferBankListCallback(viewModel));
    }

    /**
     * Lists recent accounts of the selected bank, or all of them when no bank is chosen. With no
     * match it shows the empty view, and the adapter and popup are given the empty list.
     */
    public final void refreshAccountList() {
        ArrayList<TransferBankAccount> accounts = new ArrayList<>();
        List<TransferBankAccount> pending = accountList;
        TransferBankAccount bank = viewModel.selectedBank.getValue();

        if (pending != null && !pending.isEmpty()) {
            if (bank != null) {
                for (TransferBankAccount account : pending) {
                    if (TextUtils.equals(bank.getBankShortCode(), account.getBankShortCode())) {
                        accounts.add(account);
                    }
                }
            } else {
                accounts.addAll(pending);
            }
        }

        if (accounts.isEmpty()) {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.rvRecent.setVisibility(View.GONE);
            binding.tvRecentMore.setVisibility(View.GONE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
            binding.rvRecent.setVisibility(View.VISIBLE);
            binding.tvRecentMore.setVisibility(View.VISIBLE);
        }
        adapter.submitList(accounts);
        accountFilter.bankAccounts = accounts;
        accountFilter.filterAccounts();
    }

    public final void updateConfirmButton(String text) {
        // Next is enabled only with at least two characters and a chosen bank. For example, "12"
        // with a bank selected enables it, while "1" or no bank leaves it disabled.
        binding.btnNext.setEnabled(text.length() > 1 && viewModel.selectedBank.getValue() != null);
    }


    public final void onAccountSelected(TransferBankAccount account) {

        // A "0" flag skips the holder-name lookup and hands the account over as is. Otherwise the
        // polling state is cleared before the first query, so nothing left from an earlier
        // selection is reused.
        if ("0".equals(account.getShowHolderName())) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", account);
            bundle.putString("type", "2");
            RouteUtils.route(null, "/bankModule/transferToBankInputAmount", bundle, null);
        } else {
            selectedAccount = account;
            pollIndex = 0;
            polledAccount = null;
            DialogManager.showLoading(true, getSupportFragmentManager());
            queryBankAccount(account);
        }
    }

    public final void queryBankAccount(TransferBankAccount account) {
        // Once every delay in the schedule has been used up, the lookup gives up. With pollFreq
        // {2, 5}, two scheduled retries bring pollIndex to 2, and the next call stops here with a
        // failure toast.
        if (polledAccount != null) {
            if (pollIndex >= polledAccount.getPollFreq().length) {
                DialogManager.dismissLoading(getSupportFragmentManager());
                ToastUtils2.show(Toast.LENGTH_LONG, getString(com.huawei.bank.R.string.failed));
                return;
            }
        }
        // The first request of a lookup sends an empty conversation id. Every later request reuses
        // the id from the last polled response, so the server can match the retries.
        if (pollIndex == 0 && polledAccount == null) {
            repository = new GetTransferBankAccountRepository(account, "");
        } else {
            repository = new GetTransferBankAccountRepository(account, polledAccount.getOrigConversationId());
        }
        repository.sendRequest(new RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                TransferBankAccount account = (TransferBankAccount) data;
                // A schedule in the response starts or continues polling. With pollFreq {2, 5} and
                // pollIndex 0, run() fires after 2000 ms and pollIndex becomes 1.
                if (account != null && account.getPollFreq() != null) {
                    polledAccount = account;
                    // run() queries again once the polling delay has passed
                    ThreadUtils.runOnUiThreadDelayed(TransferToBankActivity.this, polledAccount.getPollFreq()[pollIndex++] * 1000);
                } else {
                    // A response that is not polling holds the final holder name. The name is
                    // copied onto the account the user tapped, and that account is routed to the
                    // amount screen.
                    if (account != null && !account.isPolling()) {
                        DialogManager.dismissLoading(TransferToBankActivity.this);
                        selectedAccount.setHolderName(account.getHolderName());
                        TransferBankAccount param = selectedAccount;
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", param);
                        bundle.putString("type", "2");
                        RouteUtils.route(null, "/bankModule/transferToBankInputAmount", bundle, null);
                    } else {
                        // A still-polling response without its own schedule reuses the earlier one
                        // at the current index. If no schedule was ever received, the lookup
                        // fails.
                        if (polledAccount != null) {
                            ThreadUtils.runOnUiThreadDelayed(TransferToBankActivity.this, polledAccount.getPollFreq()[pollIndex] * 1000);
                        } else {
                            DialogManager.dismissLoading(TransferToBankActivity.this);
                            ToastUtils2.show(Toast.LENGTH_LONG, getString(com.huawei.bank.R.string.failed));
                        }
                    }
                    pollIndex++;
                }
            }

            @Override
            public void onError(BaseException error) {
                // An error before any schedule was received ends the lookup. During polling, it
                // ends only when pollIndex is the last position in the schedule; otherwise the
                // query is retried after pollFreq[pollIndex] seconds.
                if(polledAccount == null) {
                    DialogManager.dismissLoading(TransferToBankActivity.this);
                    ToastUtils2.show(Toast.LENGTH_LONG, error.getMessage());
                }
                if (polledAccount != null) {
                    if (pollIndex == (polledAccount.getPollFreq().length - 1)) {
                        DialogManager.dismissLoading(TransferToBankActivity.this);
                        ToastUtils2.show(Toast.LENGTH_LONG, error.getMessage());
                    } else {
                        ThreadUtils.runOnUiThreadDelayed(TransferToBankActivity.this, polledAccount.getPollFreq()[pollIndex] * 1000);
                    }
                }
                pollIndex++;
            }

            @Override
            public void onLoading(Object info) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public final void run() {
        queryBankAccount(selectedAccount);
    }
}
