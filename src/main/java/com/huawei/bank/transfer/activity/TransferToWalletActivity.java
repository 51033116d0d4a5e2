/*
 * Screen for picking a recent bank account, or typing one, for a transfer, then resolving the
 * account holder's name before the amount page opens. onCreate wires the list, the input listeners
 * and the view model observers, then starts loading recent transfers, the bank list and banners.
 * Picking an account either goes straight to the amount page or starts a lookup that may poll. The
 * activity itself is the Runnable scheduled again on the UI thread, and pollIndex, pollingAccount
 * and selectedAccount carry state between attempts. refreshRecentAccounts narrows the stored
 * accounts to the selected bank and feeds the result to both the adapter and the popup filter.
 */
package com.huawei.bank.transfer.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.route.RouteUtils;
import app.ui.transfer.BankAccountPopup;
import transfer.TransferBankListCallback;
import toolbar.ToolbarHelper;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.huawei.astp.garsarex.ui.ActionClickListener;
import com.huawei.bank.R;
import com.huawei.bank.adapter.RecentTransferBankAccountAdapter;
import com.huawei.bank.databinding.ActivityTransferToWalletBinding;
import com.huawei.bank.model.TransferBankAccount;
import com.huawei.bank.transfer.repository.GetTransferBankAccountRepository;
import com.huawei.bank.transfer.viewmodel.TransferToBankViewModel;
import com.huawei.common.exception.BaseException;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.common.widget.recyclerview.RecycleViewDivider;
import com.huawei.digitalpayment.customer.httplib.repository.BannerRepository;
import com.huawei.payment.mvvm.DataBindingActivity;
import request.RequestCallback;
import watcher.SimpleTextWatcher;
import toast.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/bankModule/transferToWallet")
public class TransferToWalletActivity extends DataBindingActivity<ActivityTransferToWalletBinding, TransferToBankViewModel>
        implements Runnable {
    public TransferBankAccount selectedAccount;
    public RecentTransferBankAccountAdapter recentAdapter;
    /**
     * Index into pollingAccount's delay array. It is reset to DEFAULT_FLAG on each new selection
     * and moves forward after each response.
     */
    public int pollIndex;
    /**
     * Last response that carried a delay array. It stays null until one arrives, and its
     * origConversationId is sent with later requests.
     */
    public TransferBankAccount pollingAccount;
    public GetTransferBankAccountRepository accountRepository;
    public BankAccountPopup filterHelper;
    public ArrayList<TransferBankAccount> accountList;
    /**
     * Source list that refreshRecentAccounts filters by the selected bank; a null or empty list
     * gives the empty state.
     */
    public List<TransferBankAccount> bankAccounts;
    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置标题
        ToolbarHelper.setup(this, getString(R.string.transfer_to_other_wallet),
                com.huawei.payment.mvvm.R.layout.common_toolbar);

        recentAdapter = new RecentTransferBankAccountAdapter();
        // A tapped recent row goes through selectAccount, which chooses between going straight to
        // the amount page and a holder-name lookup.
        recentAdapter.itemClickListener = (view, position, item) -> selectAccount((TransferBankAccount) item);

        // 设置分隔线
        RecycleViewDivider itemDecoration = new RecycleViewDivider(
                ContextCompat.getColor(this, R.color.colorDividerDark), 1);
        itemDecoration.setLeftMargin(SizeUtils.dp2px(61.0f));
        binding.rvRecent.addItemDecoration(itemDecoration);
        binding.rvRecent.setAdapter(recentAdapter);

        binding.tvViewAll.setOnClickListener(new PageClickListener(this, 0));
        binding.btnConfirm.setOnClickListener(new SecondaryClickListener(this, 0));
        binding.inputBank.getEditText().setOnClickListener(new ActionClickListener(this, 1));
        // Each edit checks the confirm button again and refilters the popup by the typed text;
        // this relies on filterHelper, which is only created at the end of onCreate.
        binding.inputAccount.getEditText().addTextChangedListener(new SimpleTextWatcher(0) {
            @Override
            public void afterTextChanged(Editable s) {
                updateConfirmEnabled(s.toString());
                filterHelper.keyword = s.toString();
                filterHelper.filterAccounts();
            }
        });
        binding.inputAccount.setOnIconListener(new androidx.navigation.c_2(this, 1));
        // Transfer type "1" is set on the shared request holder before any loading starts.
        viewModel.requestHolder.transferType = "1";
        viewModel.selectedAccount.observe(this, new TransferFlowObserver(this, 0));
        viewModel.recentTransfers.observe(this, new ContractFlowObserver(this, 0));
        viewModel.deleteResult.observe(this, new LoginFinanceFlowObserver(this, 0));
        viewModel.bankList.observe(this, new MultiCaseObserver(this, 0));
        viewModel.selectedBank.observe(this, new StateChangeObserver(this, 0));
        viewModel.bannerList.observe(this, new ListChangeObserver(this, 0));
        // The observers above are registered before these loads begin, so the first results reach
        // the screen.
        viewModel.loadRecentTransfers();
        viewModel.loadBankList();
        viewModel.bannerRepository = new BannerRepository("Application Page", "Transfer to Bank");
        viewModel.bannerRepository.sendRequest(new TransferBankListCallback(viewModel));
        filterHelper = new BankAccountPopup(this);
    }

    public final void updateConfirmEnabled(String accountName) {
        // Enabled only with at least two characters and a selected bank. For example, "7" keeps it
        // disabled, while "71" enables it once a bank is chosen.
        binding.btnConfirm.setEnabled(accountName.length() > 1 && viewModel.selectedBank.getValue() != null);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_transfer_to_wallet;
    }

    public final void refreshRecentAccounts() {
        ArrayList<TransferBankAccount> accounts = new ArrayList<>();
        TransferBankAccount selectedBank = viewModel.selectedBank.getValue();
        // With a selected bank, only accounts whose bank short code matches are kept, and
        // TextUtils.equals treats two nulls as equal. With no bank, every account is kept.
        if (bankAccounts != null && !bankAccounts.isEmpty()) {
            if (selectedBank != null) {
                for (TransferBankAccount account : bankAccounts) {
                    if (TextUtils.equals(selectedBank.getBankShortCode(), account.getBankShortCode())) {
                        accounts.add(account);
                    }
                }
            } else {
                accounts.addAll(bankAccounts);
            }
        }
        // On an empty result, the views are switched and the adapter and filterHelper are given
        // the empty list.
        if (accounts.isEmpty()) {
            binding.layoutEmpty.setVisibility(View.VISIBLE);
            binding.rvRecent.setVisibility(View.GONE);
            binding.tvViewAll.setVisibility(View.GONE);
        } else {
            binding.layoutEmpty.setVisibility(View.GONE);
            binding.rvRecent.setVisibility(View.VISIBLE);
            binding.tvViewAll.setVisibility(View.VISIBLE);
        }
        // The adapter and the popup get the same filtered list, and the popup then filters it
        // again with its current keyword.
        recentAdapter.submitList(accounts);
        filterHelper.bankAccounts = accounts;
        filterHelper.filterAccounts();
    }

    public final void selectAccount(TransferBankAccount account) {
        // A value of "0" skips the lookup. Any other value, null included, starts a new lookup
        // with the poll state reset and a loading dialog shown.
        if ("0".equals(account.getShowHolderName())) {
            navigateToInputAmount(account);
        } else {
            selectedAccount = account;
            pollIndex = DEFAULT_FLAG;
            pollingAccount = null;
            DialogManager.showLoading(this);
            queryBankAccount(account);
        }
    }

    public final void navigateToInputAmount(TransferBankAccount data) {
        Bundle args = new Bundle();
        args.putSerializable("data", data);
        // The amount page receives the account and type "1".
        args.putString("type", "1");
        RouteUtils.route(null, "/bankModule/transferToBankInputAmount", args, null);
    }

    public final void queryBankAccount(TransferBankAccount bankAccount) {
        // Ends once pollIndex has passed every delay of the last polling response; for example,
        // with three delays, pollIndex 3 shows the failure toast.
        if (pollingAccount != null && pollIndex >= pollingAccount.getPollFreq().length) {
            // 所有延时轮询用完仍未拿到结果
            DialogManager.dismissLoading(getSupportFragmentManager());
            ToastUtils2.show(Toast.LENGTH_LONG, getString(R.string.failed));
        } else {
            // The first request of a lookup sends an empty conversation id, and later ones reuse
            // the origConversationId of the last polling response.
            if (pollIndex == DEFAULT_FLAG && pollingAccount == null) {
                accountRepository = new GetTransferBankAccountRepository(bankAccount, "");
            } else {
                accountRepository = new GetTransferBankAccountRepository(bankAccount, pollingAccount.getOrigConversationId());
            }
            accountRepository.sendRequest(new RequestCallback() {
                @Override
                public void onSuccess(Object result) {
                    TransferBankAccount data = (TransferBankAccount) result;
                    // A response with a delay array always schedules another run, which calls this
                    // method again with selectedAccount.
                    if (data != null && data.getPollFreq() != null) {
                        // 需要继续轮询
                        pollingAccount = data;
                        // pollIndex advances once its delay is used. Entries are multiplied by 1000,
                        // so an entry of 3 gives 3000.
                        ThreadUtils.runOnUiThreadDelayed(TransferToWalletActivity.this, data.getPollFreq()[pollIndex++] * 1000);
                    } else {
                        // With no delay array and isPolling false, the lookup ends: the holder
                        // name is copied onto selectedAccount, not onto the response, and
                        // selectedAccount is passed on.
                        if (data != null && !data.isPolling()) {
                            // 得到结果
                            DialogManager.dismissLoading(TransferToWalletActivity.this);
                            selectedAccount.setHolderName(data.getHolderName());
                            navigateToInputAmount(selectedAccount);
                        } else if (pollingAccount != null) {
                            ThreadUtils.runOnUiThreadDelayed(TransferToWalletActivity.this, pollingAccount.getPollFreq()[pollIndex] * 1000);
                        } else {
                            DialogManager.dismissLoading(TransferToWalletActivity.this);
                            ToastUtils2.show(Toast.LENGTH_LONG, getString(R.string.failed));
                        }
                        // Advances after a response without pollFreq.
                        pollIndex++;
                    }
                }

                @Override
                public void onError(BaseException e) {
                    // Before any polling response arrives, an error ends the lookup and shows its
                    // message.
                    if (pollingAccount == null) {
                        DialogManager.dismissLoading(TransferToWalletActivity.this);
                        ToastUtils2.show(Toast.LENGTH_LONG, e.getMessage());
                    }
                    if (pollingAccount != null) {
                        // While polling, an error at the last delay index ends the lookup; at any
                        // other index the current delay is waited before retrying. pollIndex moves
                        // forward in both cases.
                        if (pollIndex == pollingAccount.getPollFreq().length - 1) {
                            DialogManager.dismissLoading(TransferToWalletActivity.this);
                            ToastUtils2.show(Toast.LENGTH_LONG, e.getMessage());
                        } else {
                            ThreadUtils.runOnUiThreadDelayed(TransferToWalletActivity.this, pollingAccount.getPollFreq()[pollIndex] * 1000);
                        }
                    }
                    pollIndex++;
                }

                @Override
                public void onComplete() {
                }

                @Override
                public void onLoading(Object o) {
                }
            });
        }
    }

    @Override
    public final void run() {
        // Runs after each scheduled delay and repeats the lookup for the account chosen in
        // selectAccount.
        queryBankAccount(selectedAccount);
    }
}
