/*
 * Delivers LiveData updates to one of several screens, chosen by the caseId given at construction.
 * Most branches receive a Resource and react to its loading, error or success state. They show
 * errors, finish the screen, open the next one, or start a follow-up request on the screen's view
 * model. Case 2 instead receives a list of package tabs and rebuilds a radio group from it, and
 * the default branch receives a BaseException. Branches read and write the target screen's
 * binding, view model and fields directly, so the target must already be set up when updates
 * arrive.
 */
package app.torlemex;

import android.content.Context;
import com.huawei.digitalpayment.customer.baselib.base.BaseTitleActivity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.camera.core.impl.r_2;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.huawei.bank.link.IdentifyPinActivity;
import com.huawei.common.exception.BaseException;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.csm.viewmodel.ReportViewModel;
import com.huawei.digitalpayment.customer.baselib.databinding.BaseActivityAbstractPinBinding;
import com.huawei.digitalpayment.customer.login_module.databinding.ActivityQuickRegisterLayoutBinding;
import com.huawei.digitalpayment.customer.login_module.registerverify.QuickRegisterActivity;
import com.huawei.digitalpayment.customer.login_module.registerverify.RegisterNrcVerifyActivity;
import com.huawei.digitalpayment.topup.bean.PackageTabsBean;
import com.huawei.digitalpayment.topup.ui.SingleOperatorActivity;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.loan.activity.ApplyLoanProductActivity;
import com.huawei.ethiopia.finance.loan.fragment.ApplyLoanFragment;
import com.huawei.ethiopia.finance.loan.repository.QueryLoanProductRepository;
import com.huawei.ethiopia.finance.loan.viewmodel.FinanceApplyLoanViewModel;
import com.huawei.ethiopia.finance.market.LoanProductsMarketActivity;
import com.huawei.ethiopia.finance.od.activity.CreditPayHomeFragment;
import com.huawei.ethiopia.finance.resp.ActiveState;
import com.huawei.ethiopia.finance.resp.ProductInfo;
import com.huawei.ethiopia.finance.saving.activity.SavingFragment;
import com.huawei.ethiopia.finance.saving.repository.QuerySavingAccountRepository;
import com.huawei.ethiopia.finance.saving.viewmodel.SavingViewModel;
import com.huawei.module_checkout.startpay.activity.StartPayEnterActivity;
import com.huawei.http.BaseRepository;
import app.loan.callback.FinanceLoanCallback;
import app.loan.callback.LoadingFlagCache;
import app.report.ReportTracker;
import app.route.RouteUtils;
import app.finance.ui.FinanceUtils;
import app.topup.ui.SingleOperatorCheckListener;
import app.click2.TaskRunner2;
import saving.callback.SavingFinanceListCallback;
import topup2.TabViewFactory;
import app.resource.Resource;
import resource.ResourceHelper;
import toast.ToastUtils2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * One observer serves several screens. The target must have the type cast for its caseId, or the
 * cast throws ClassCastException. Any caseId outside 0 to 7 takes the default branch, which
 * expects a StartPayEnterActivity and a BaseException.
 */
public final class ResultObserver implements Observer {
    /**
     * Fixed at construction. It selects the branch in onChanged and never changes afterwards.
     */
    public final int caseId;
    /**
     * The screen instance each update is applied to. It is cast anew on every call.
     */
    public final Object target;

    // caseId picks which screen the observed value is delivered to.
    @Override
    public final void onChanged(Object obj) {
        int caseId = this.caseId;
        Object target = this.target;
        switch (caseId) {
            case 0:
                IdentifyPinActivity identifyPinActivity = (IdentifyPinActivity) target;
                Resource resource = (Resource) obj;
                int pinState = IdentifyPinActivity.DEFAULT_STATE;
                identifyPinActivity.getClass();
                // Called before the state checks, so every update passes through it, including
                // error and success.
                ResourceHelper.handleLoading(identifyPinActivity, resource, true);
                // On error the message goes into the error text and the PIN field is emptied, so
                // the user types the PIN again rather than resubmitting the old one.
                if (resource.isError()) {
                    ((BaseActivityAbstractPinBinding) identifyPinActivity.binding).tvError.setText(resource.getErrorMessage());
                    ((BaseActivityAbstractPinBinding) identifyPinActivity.binding).pinInputView.clear();
                }
                // -1 is Activity.RESULT_OK; the entered PIN bytes go back to the caller under
                // "pin", which gets them once the screen closes.
                if (resource.isSuccess()) {
                    // An Intent with no target class, used only to carry the result back.
                    Intent intent = new Intent();
                    intent.putExtra("pin", identifyPinActivity.pinBytes);
                    identifyPinActivity.setResult(-1, intent);
                    identifyPinActivity.setLoading(false);
                    identifyPinActivity.finish();
                    return;
                }
                return;
            case 1:
                QuickRegisterActivity quickRegisterActivity = (QuickRegisterActivity) target;
                Resource registerResource = (Resource) obj;
                int registerValue = QuickRegisterActivity.DEFAULT_VALUE;
                quickRegisterActivity.getClass();
                ResourceHelper.handleLoading(quickRegisterActivity, registerResource, true);
                // An error returns early. A success whose data is null does nothing at all.
                if (registerResource.isError()) {
                    ResourceHelper.showError(registerResource);
                    return;
                }
                Object kycBean = registerResource.data;
                if (kycBean != null) {
                    Intent verifyIntent = new Intent(quickRegisterActivity, RegisterNrcVerifyActivity.class);
                    verifyIntent.putExtra("individualId", ((ActivityQuickRegisterLayoutBinding) quickRegisterActivity.binding).idNumberInput.getText().toString());
                    // The data must be Serializable, or this cast throws ClassCastException.
                    verifyIntent.putExtra("kycBean", (Serializable) kycBean);
                    verifyIntent.putExtra("transactionID", quickRegisterActivity.initiatorMsisdn);
                    String str = quickRegisterActivity.initiatorKey;
                    // The value of initiatorKey is used as both the extra's key and its value.
                    verifyIntent.putExtra(str, str);
                    verifyIntent.putExtra(quickRegisterActivity.quickCreateKey, true);
                    verifyIntent.putExtra("register_event_prefix", quickRegisterActivity.eventPrefix);
                    quickRegisterActivity.startActivity(verifyIntent);
                    return;
                }
                return;
            case 2:
                SingleOperatorActivity singleOperatorActivity = (SingleOperatorActivity) target;
                List list = (List) obj;
                // A null list leaves the current items, buttons and listener untouched.
                if (list == null) {
                    int zero = SingleOperatorActivity.DEFAULT_VALUE;
                    singleOperatorActivity.getClass();
                    return;
                }
                ArrayList arrayList = singleOperatorActivity.itemList;
                // Clearing and then adding replaces the contents in place, so other holders of
                // itemList see the new items. Every element must be a PackageTabsBean for the cast
                // below.
                arrayList.clear();
                arrayList.addAll(list);
                // With an empty list, the existing buttons are left as they are, but the listener
                // is still attached below.
                if (arrayList != null && arrayList.size() > 0) {
                    singleOperatorActivity.binding.rgDataPackage.removeAllViews();
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        PackageTabsBean packageTabsBean = (PackageTabsBean) it.next();
                        BaseTitleActivity context = singleOperatorActivity;
                        RadioButton createTabButton = TabViewFactory.createTabButton(context, packageTabsBean);
                        singleOperatorActivity.binding.rgDataPackage.addView(createTabButton);
                    }
                    // The first button is checked before this update's listener is attached, so
                    // the new SingleOperatorCheckListener does not receive this initial selection.
                    if (singleOperatorActivity.binding.rgDataPackage.getChildCount() > 0) {
                        View childAt = singleOperatorActivity.binding.rgDataPackage.getChildAt(0);
                        singleOperatorActivity.binding.rgDataPackage.check(childAt.getId());
                    }
                }
                // A fresh listener replaces any earlier one on each non-null update.
                singleOperatorActivity.binding.rgDataPackage.setOnCheckedChangeListener(new SingleOperatorCheckListener(singleOperatorActivity));
                return;
            case 3:
                ApplyLoanProductActivity applyLoanProductActivity = (ApplyLoanProductActivity) target;
                Resource applyResource = (Resource) obj;
                int applyState = ApplyLoanProductActivity.DEFAULT_STATE;
                applyLoanProductActivity.getClass();
                ResourceHelper.handleLoading(applyLoanProductActivity, applyResource, true);
                if (applyResource.isError()) {
                    ReportViewModel reportViewModel = ReportTracker.reportViewModel;
                    // Records the failed PIN step with the error message, the account key and the
                    // product's id and name. product must be non-null here.
                    ReportTracker.InstanceHolder.INSTANCE.trackEventArgs("Loan_Enter_PIN", "failed", applyResource.getErrorMessage(), applyLoanProductActivity.accountKey, applyLoanProductActivity.product.getProductId(), applyLoanProductActivity.product.getProductName(), "Apply");
                    ResourceHelper.showError(applyResource);
                    return;
                } else if (applyResource.isSuccess()) {
                    ReportViewModel reportViewModel = ReportTracker.reportViewModel;
                    ReportTracker.InstanceHolder.INSTANCE.trackEventArgs("Loan_Enter_PIN", "successful", "", applyLoanProductActivity.accountKey, applyLoanProductActivity.product.getProductId(), applyLoanProductActivity.product.getProductName(), "Apply");
                    // Raises the per-account loading flag. For a key with no entry yet, a
                    // MutableLiveData starting at FALSE is stored and then set to TRUE. An
                    // existing entry is simply set to TRUE, so anyone observing that key sees TRUE
                    // either way.
                    LoadingFlagCache loadingFlagCache = LoadingFlagCache.instance;
                    String accountKey = applyLoanProductActivity.accountKey;
                    HashMap flags = loadingFlagCache.loadingFlags;
                    if (flags.get(accountKey) == null) {
                        MutableLiveData data = new MutableLiveData<>(Boolean.FALSE);
                        flags.put(accountKey, data);
                        data.setValue(Boolean.TRUE);
                    } else {
                        ((MutableLiveData) flags.get(accountKey)).setValue(Boolean.TRUE);
                    }
                    // The result screen is opened before this screen finishes.
                    RouteUtils.route(null, "/finance/transactionResult", null, null);
                    applyLoanProductActivity.finish();
                    return;
                } else {
                    return;
                }
            case 4:
                ApplyLoanFragment applyLoanFragment = (ApplyLoanFragment) target;
                Resource loanResource = (Resource) obj;
                int loanState = ApplyLoanFragment.DEFAULT_STATE;
                applyLoanFragment.getClass();
                // This branch drives stateHelper itself instead of calling handleLoading: 1 while
                // loading, 3 on error, 2 when the product is inactive.
                if (loanResource.isLoading()) {
                    applyLoanFragment.stateHelper.setState(1);
                    return;
                } else if (loanResource.isError()) {
                    applyLoanFragment.stateHelper.setState(3);
                    ResourceHelper.showError(loanResource);
                    return;
                } else if (loanResource.isSuccess()) {
                    // Success data must be an ActiveState. When inactive, the content is hidden (8
                    // is View.GONE) and the empty layout is shown (0 is View.VISIBLE), with a 1.5
                    // dp border in the colour picked for the fragment's bankCode.
                    if (!((ActiveState) loanResource.data).isActive()) {
                        applyLoanFragment.binding.contentLayout.setVisibility(8);
                        applyLoanFragment.binding.emptyLayout.getRoot().setVisibility(0);
                        int color = ContextCompat.getColor(applyLoanFragment.requireContext(), FinanceUtils.getBankColor(applyLoanFragment.bankCode));
                        applyLoanFragment.binding.emptyLayout.filletContainer.getBaseFilletView().setStrokeWidth(SizeUtils.dp2px(1.5f));
                        applyLoanFragment.binding.emptyLayout.filletContainer.getBaseFilletView().setStrokeColor(color);
                        applyLoanFragment.stateHelper.setState(2);
                        return;
                    }
                    applyLoanFragment.binding.contentLayout.setVisibility(0);
                    applyLoanFragment.binding.emptyLayout.getRoot().setVisibility(8);
                    // Both the product and the contracts requests are cancelled so that neither
                    // earlier call can report after this point. Only the product query is then
                    // restarted, and loanResult is set to loading before it is sent.
                    FinanceApplyLoanViewModel financeApplyLoanViewModel = applyLoanFragment.viewModel;
                    BaseRepository productRepository = financeApplyLoanViewModel.loanProductRepository;
                    if (productRepository != null) {
                        productRepository.cancel();
                    }
                    BaseRepository contractsRepository = financeApplyLoanViewModel.loanContractsRepository;
                    if (contractsRepository != null) {
                        contractsRepository.cancel();
                    }
                    financeApplyLoanViewModel.loanResult.setValue(Resource.loading());
                    financeApplyLoanViewModel.loanProductRepository = new QueryLoanProductRepository(financeApplyLoanViewModel.accountKey);
                    financeApplyLoanViewModel.loanProductRepository.sendRequest(new FinanceLoanCallback(financeApplyLoanViewModel));
                    return;
                } else {
                    return;
                }
            case 5:
                LoanProductsMarketActivity loanProductsMarketActivity = (LoanProductsMarketActivity) target;
                Resource marketResource = (Resource) obj;
                int marketState = LoanProductsMarketActivity.DEFAULT_STATE;
                loanProductsMarketActivity.getClass();
                // Same loading handling as cases 0, 1 and 3, with the flag set to true.
                ResourceHelper.handleLoading(loanProductsMarketActivity, marketResource, true);
                if (marketResource.isError()) {
                    ResourceHelper.showError(marketResource);
                    return;
                } else if (marketResource.isSuccess()) {
                    // The updated product is found in the adapter's data by indexOf, which relies
                    // on ProductInfo.equals. Only that row is redrawn, not the whole list.
                    ProductInfo productInfo = (ProductInfo) marketResource.data;
                    int indexOf = loanProductsMarketActivity.adapter.getData().indexOf(productInfo);
                    loanProductsMarketActivity.adapter.notifyItemChanged(indexOf);
                    return;
                } else {
                    return;
                }
            case 6:
                CreditPayHomeFragment creditPayHomeFragment = (CreditPayHomeFragment) target;
                Resource creditResource = (Resource) obj;
                int creditState = CreditPayHomeFragment.DEFAULT_STATE;
                creditPayHomeFragment.getClass();
                // The Fragment overload, called without the extra flag the activity branches pass.
                ResourceHelper.handleLoading((Fragment) creditPayHomeFragment, creditResource);
                if (creditResource.isError()) {
                    ToastUtils2.show(Toast.LENGTH_LONG, creditResource.getErrorMessage());
                    return;
                } else if (creditResource.isSuccess()) {
                    // On success the confirmation toast is shown and the hosting activity is
                    // closed, not just the fragment.
                    ToastUtils2.show(Toast.LENGTH_LONG, creditPayHomeFragment.getString(R.string.deactivate_successful));
                    creditPayHomeFragment.requireActivity().finish();
                    return;
                } else {
                    return;
                }
            case 7:
                SavingFragment savingFragment = (SavingFragment) target;
                Resource savingResource = (Resource) obj;
                int savingState = SavingFragment.DEFAULT_STATE;
                savingFragment.getClass();
                // Same state mapping as case 4: 1 loading, 3 error, 2 empty.
                if (savingResource.isLoading()) {
                    savingFragment.stateHandler.setState(1);
                    return;
                } else if (savingResource.isError()) {
                    savingFragment.stateHandler.setState(3);
                    return;
                } else if (savingResource.isSuccess()) {
                    ActiveState activeState = (ActiveState) savingResource.data;
                    // The account flag is stored on the fragment before the check below, so it
                    // holds the latest value even when the empty view is shown.
                    savingFragment.accountActive = activeState.isActive();
                    boolean depositIsActive = activeState.depositIsActive();
                    boolean recurringIsActive = activeState.recurringIsActive();
                    // The empty view appears when either the account or the deposit is inactive.
                    // Both must be active for the deposit and recurring sections to show.
                    if (!savingFragment.accountActive || !depositIsActive) {
                        // The loading dialog in the child fragment manager is closed here because
                        // this path returns without starting a request.
                        DialogManager.dismissLoading(savingFragment.getChildFragmentManager());
                        savingFragment.binding.depositLayout.setVisibility(8);
                        savingFragment.binding.recurringLayout.setVisibility(8);
                        savingFragment.binding.emptyLayout.getRoot().setVisibility(0);
                        savingFragment.stateHandler.setState(2);
                        return;
                    }
                    savingFragment.binding.depositLayout.setVisibility(0);
                    savingFragment.binding.recurringLayout.setVisibility(0);
                    savingFragment.binding.emptyLayout.getRoot().setVisibility(8);
                    SavingViewModel savingViewModel = savingFragment.viewModel;
                    String savingKey = savingFragment.savingKey;
                    // Loading is posted to financeProductsLiveData before the query is sent, so
                    // observers see loading first. The new repository replaces any earlier one
                    // held by the view model.
                    savingViewModel.financeProductsLiveData.setValue(Resource.loading());
                    savingViewModel.queryRepository = new QuerySavingAccountRepository(savingKey, false, true);
                    savingViewModel.queryRepository.sendRequest(new SavingFinanceListCallback(savingViewModel));
                    // A task for this fragment is run on the UI thread 500 ms after the request is
                    // sent.
                    ThreadUtils.runOnUiThreadDelayed(new TaskRunner2(savingFragment, 3), 500L);
                    return;
                } else {
                    return;
                }
            default:
                StartPayEnterActivity startPayEnterActivity = (StartPayEnterActivity) target;
                BaseException baseException = (BaseException) obj;
                int payState = StartPayEnterActivity.DEFAULT_STATE;
                startPayEnterActivity.getClass();
                // The exception's message is passed with status 4, and a delayed task for the same
                // activity is posted 500 ms later.
                startPayEnterActivity.setStatus(4, baseException.getMessage());
                ThreadUtils.runOnUiThreadDelayed(new r_2(startPayEnterActivity, 8), 500L);
                return;
        }
    }

    /**
     * The target comes first and the caseId second. For example, new ResultObserver(activity, 3)
     * sends updates to the loan-apply screen branch.
     */
    public ResultObserver(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }
}
