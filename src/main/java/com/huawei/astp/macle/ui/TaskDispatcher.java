/*
 * Runs one deferred action chosen by kind on the stored target, casting it to the class that kind
 * expects. Kinds 1 to 3 ask view models or repositories to load loan contracts, locked-saving
 * account details or saving product details, using target fields read at run time rather than at
 * construction. Kind 5 clears a CallbackOwner's busy flag and lets it process its next item, and
 * any value above 5 writes a list of conversations through DbConversationManager.
 */
package com.huawei.astp.macle.ui;

import com.huawei.ethiopia.finance.loan.fragment.LoanContractsFragment;
import com.huawei.ethiopia.finance.resp.FinanceProductInfo;
import com.huawei.ethiopia.finance.saving.activity.LockedSavingAccountDetailActivity;
import com.huawei.ethiopia.finance.saving.activity.SavingProductDetailActivity;
import com.huawei.ethiopia.finance.saving.repository.LockedSavingAccountDetailRepository;
import com.huawei.ethiopia.finance.saving.viewmodel.LockedSavingAccountDetailViewModel;
import com.huawei.kbz.view.DigitalKeyBoardEditText;
import com.belrebex.base.db.manager.DbConversationManager;

import java.util.List;

import saving.callback.LockedSavingInfoCallback;
import app.resource.Resource;
import task.CallbackOwner;
import task.CallbackOwner.CallbackOwnerHolder;

/**
 * Grouped deferred task wrapper that dispatches to a typed handler.
 */
public final class TaskDispatcher implements Runnable {
    public final int kind;
    public final Object target;
    public TaskDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0 -> MaBaseActivity.finishActivityAction((MaBaseActivity) target);
            case 1 -> {
                LoanContractsFragment loanContractsFragment = (LoanContractsFragment) target;
                loanContractsFragment.viewModel.queryContracts(loanContractsFragment.productType, loanContractsFragment.contractStatus, loanContractsFragment.isRefresh);
            }
            case 2 -> {
                LockedSavingAccountDetailActivity lockedSavingAccountDetailActivity = (LockedSavingAccountDetailActivity) target;
                FinanceProductInfo financeProductInfo = lockedSavingAccountDetailActivity.productInfo;
                // Without productInfo no request is made; otherwise the live data is set to
                // loading first, and the new repository is stored on the view model before its
                // request is sent.
                if (financeProductInfo != null) {
                    LockedSavingAccountDetailViewModel lockedSavingAccountDetailViewModel = lockedSavingAccountDetailActivity.viewModel;
                    String accountNo = financeProductInfo.getAccountNo();
                    lockedSavingAccountDetailViewModel.accountInfoLiveData.setValue(Resource.loading());
                    LockedSavingInfoCallback callback = new LockedSavingInfoCallback(lockedSavingAccountDetailViewModel);
                    (lockedSavingAccountDetailViewModel.detailRepository = new LockedSavingAccountDetailRepository(accountNo)).sendRequest(callback);
                }
            }
            case 3 -> {
                SavingProductDetailActivity savingProductDetailActivity = (SavingProductDetailActivity) target;
                int defaultCode = SavingProductDetailActivity.DEFAULT_CODE;
                savingProductDetailActivity.viewModel.loadDetail(savingProductDetailActivity.productCode);
            }
            case 4 -> {
                int defaultValue = DigitalKeyBoardEditText.defaultValue;
                ((DigitalKeyBoardEditText) target).adjustScroll();
            }
            case 5 -> {
                CallbackOwner callbackOwner = ((CallbackOwnerHolder) target).owner;
                // busy is reset to false before processNext is called, so processNext sees the
                // owner as idle.
                callbackOwner.busy = false;
                callbackOwner.processNext();
            }
            // Requires target to be a List; the raw type means its element type is not checked
            // here.
            default -> DbConversationManager.insertOrReplaceConversations((List) target);
        }
    }
}
