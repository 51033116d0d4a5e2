/*
 * One LiveData observer whose caseId picks the screen it updates: 0 the airtime amount list, 1 the
 * profile header in MyFragment, 2 the fuel QR code, 3 the merchant carousel, 4 loan contract
 * detail, 5 loan market refresh, 6 the finance agreement activation result, 7 locked saving
 * account detail, and any other value saving product detail. The target passed to the constructor
 * and each emitted value must have the types that the chosen case casts them to; otherwise
 * onChanged throws ClassCastException. Most Resource cases first handle loading, then check for an
 * error, then for success, and any other state returns with nothing else changed.
 */
package com.huawei.digitalpayment.buyairtime.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.StringUtils;
import com.huawei.astp.garsarex.ui.DispatchClickListener;
import com.huawei.common.display.DisplayItem;
import com.huawei.csm.viewmodel.ReportViewModel;
import com.huawei.digitalpayment.buyairtime.adapter.BuyAirtimeAmountListAdapter;
import com.huawei.digitalpayment.buyairtime.resp.BuyAirtimeAmountListResp;
import com.huawei.digitalpayment.customer.homev6.fragment.MyFragment;
import com.huawei.digitalpayment.customer.homev6.model.UserBean;
import com.huawei.digitalpayment.fuel.activity.FuelPaymentQrCodeActivity;
import com.huawei.digitalpayment.fuel.resp.FuelPaymentQrCodeBean;
import com.huawei.digitalpayment.fuel.resp.FuelPaymentQrCodeEntity;
import com.huawei.digitalpayment.fuel.viewmodel.FuelPaymentQrCodeViewModel;
import com.huawei.digitalpayment.payformerchant.activity.PayForMerchantActivity;
import com.huawei.digitalpayment.topup.databinding.ActivityPayForMerchantBinding;
import com.huawei.ethiopia.component.service.AppService;
import com.huawei.ethiopia.finance.databinding.FinanceActivityLoanContractDetailBinding;
import com.huawei.ethiopia.finance.databinding.FinanceActivityLockedSavingAccountDetailBinding;
import com.huawei.ethiopia.finance.databinding.FinanceActivitySavingProductDetailBinding;
import com.huawei.ethiopia.finance.databinding.FinanceItemSavingProductTransactionTitleBinding;
import com.huawei.ethiopia.finance.loan.activity.LoanContractDetailActivity;
import com.huawei.ethiopia.finance.loan.repository.QueryProductDetailRepository;
import com.huawei.ethiopia.finance.loan.viewmodel.LoanContractDetailViewModel;
import com.huawei.ethiopia.finance.market.LoanProductsMarketActivity;
import com.huawei.ethiopia.finance.od.activity.FinanceAgreementActivity;
import com.huawei.ethiopia.finance.resp.AppRepaymentSchedule;
import com.huawei.ethiopia.finance.resp.FinanceLoanResp;
import com.huawei.ethiopia.finance.resp.LoanContractsInfo;
import com.huawei.ethiopia.finance.resp.SavingProductInfo;
import com.huawei.ethiopia.finance.resp.TimeSavingAccountInfo;
import com.huawei.ethiopia.finance.resp.TransactionInfo;
import com.huawei.ethiopia.finance.saving.activity.LockedSavingAccountDetailActivity;
import com.huawei.ethiopia.finance.saving.activity.SavingProductDetailActivity;
import com.huawei.image.glide.Base64Mode;
import com.huawei.payment.mvvm.DataBindingActivity;

import qrcode.QrCodeStatusQuery;

import app.loan.callback.LoanContractDetailCallback;

import app.home.callbacks.MultiTargetClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.resource.Resource;
import resource.ResourceHelper;

import app.home.helper.HomeBalanceCache;

import app.finance.ui.BankInfo;

import fuel.payment.callback.QrCodeStatusCallback;

import app.report.ReportTracker;

import app.route.RouteUtils;

import toast.ToastUtils2;

import app.image.ImageLoader;

public final class ObserverDispatcher implements Observer {
    /**
     * Chooses the branch in onChanged. It is fixed at construction, so one instance always takes
     * the same branch.
     */
    public final int caseId;
    /**
     * The screen that the chosen branch writes to. It is cast anew on each emission, so its
     * runtime type has to match that branch.
     */
    public final Object target;

    public ObserverDispatcher(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.caseId) {
            case 0:
                BuyAirTimeActivity buyAirTimeActivity = (BuyAirTimeActivity) this.target;
                Resource resource = (Resource) obj;
                int buyAirTimeCode = BuyAirTimeActivity.defaultCode;
                buyAirTimeActivity.getClass();
                // Called before the error and success checks, so it sees every state of the
                // Resource, including the final one.
                ResourceHelper.handleLoading(buyAirTimeActivity, resource, true);
                if (resource.isError()) {
                    ResourceHelper.showError(resource);
                    return;
                }
                if (resource.isSuccess()) {
                    BuyAirtimeAmountListResp.BuyAirtimeAmountResp buyAirtimeAmountResp = (BuyAirtimeAmountListResp.BuyAirtimeAmountResp) resource.data;
                    // The whole response is kept as selectedAmount, and only its price list goes
                    // to the adapter.
                    buyAirTimeActivity.selectedAmount = buyAirtimeAmountResp;
                    buyAirTimeActivity.amountAdapter.submitList(buyAirtimeAmountResp.getPrices());
                    AppService appService = RouteUtils.createProvider(AppService.class);
                    BuyAirtimeAmountListAdapter buyAirtimeAmountListAdapter = buyAirTimeActivity.amountAdapter;
                    // The country code from AppService is set on the adapter as currencyLabel and
                    // is also shown in unitTextView.
                    String countryCode = appService.getCountryCode();
                    buyAirtimeAmountListAdapter.currencyLabel = countryCode;
                    buyAirTimeActivity.unitTextView.setText(countryCode);
                    return;
                }
                return;
            case 1:
                MyFragment myFragment = (MyFragment) this.target;
                UserBean userBean = (UserBean) obj;
                myFragment.binding.ivLevel.setText(myFragment.getString(com.huawei.digitalpayment.customer.homev6.R.string.homev5_level, userBean.getCustomerLevel()));
                // Only a level equal to "3" gets the colorInputBoxFocus background. Any other
                // value, null included, gets color_0072BC.
                boolean isLevelThree = StringUtils.equals(userBean.getCustomerLevel(), "3");
                myFragment.binding.ivLevel.setBackgroundColor(ContextCompat.getColor(myFragment.hostActivity, isLevelThree ? com.huawei.digitalpayment.customer.homev6.R.color.colorInputBoxFocus : com.huawei.digitalpayment.customer.homev6.R.color.color_0072BC));
                myFragment.binding.tvName.setText(userBean.getNickName());
                // The phone line shows "+" followed by whatever AppService.getToken returns.
                myFragment.binding.tvPhone.setText("+" + RouteUtils.createProvider(AppService.class).getToken());
                // Both listeners capture this UserBean, so each emission replaces them with
                // listeners bound to the latest user.
                myFragment.binding.viewProfile.setOnClickListener(new DispatchClickListener(myFragment, userBean, 1));
                myFragment.binding.ivProfile.setOnClickListener(new MultiTargetClickListener(myFragment, userBean, 0));
                // In special login mode no avatar load is started, so ivProfile keeps whatever it
                // already showed.
                if (!HomeBalanceCache.isSpecialLoginMode()) {
                    ImageLoader.loadWithPlaceholders(Base64Mode.getConsumerMode(userBean.getAvatar()), myFragment.binding.ivProfile, com.huawei.digitalpayment.customer.homev6.R.mipmap.homev6_icon_drawer_head, com.huawei.digitalpayment.customer.homev6.R.mipmap.homev6_icon_drawer_head);
                    return;
                }
                return;
            case 2:
                FuelPaymentQrCodeActivity fuelPaymentQrCodeActivity = (FuelPaymentQrCodeActivity) this.target;
                FuelPaymentQrCodeEntity fuelPaymentQrCodeEntity = (FuelPaymentQrCodeEntity) obj;
                // A null entity means there is no code to show, and the branch below finishes the
                // activity.
                if (fuelPaymentQrCodeEntity != null) {
                    // Code id and QR string are copied into qrCodeBean before the request map is
                    // built, because the map reads codeId from that bean.
                    fuelPaymentQrCodeActivity.qrCodeEntity = fuelPaymentQrCodeEntity;
                    fuelPaymentQrCodeActivity.qrCodeBean.setCodeId(fuelPaymentQrCodeEntity.getCodeId());
                    fuelPaymentQrCodeActivity.qrCodeBean.setQrCode(fuelPaymentQrCodeEntity.getQrCode());
                    FuelPaymentQrCodeViewModel fuelPaymentQrCodeViewModel = fuelPaymentQrCodeActivity.viewModel;
                    String paymentScene = fuelPaymentQrCodeActivity.paymentScene;
                    FuelPaymentQrCodeBean fuelPaymentQrCodeBean = fuelPaymentQrCodeActivity.qrCodeBean;
                    fuelPaymentQrCodeViewModel.getClass();
                    // The query body combines the new codeId with the amount, plate number, fuel
                    // type, last kilometer and business type that qrCodeBean already holds.
                    HashMap hashMap = new HashMap();
                    hashMap.put("codeId", fuelPaymentQrCodeBean.getCodeId());
                    hashMap.put("amount", fuelPaymentQrCodeBean.getAmount());
                    hashMap.put("plateNumber", fuelPaymentQrCodeBean.getPlateNumber());
                    hashMap.put("fuelType", fuelPaymentQrCodeBean.getFuelType());
                    hashMap.put("lastKilometer", fuelPaymentQrCodeBean.getLastKilometer());
                    hashMap.put("businessType", fuelPaymentQrCodeBean.getBusinessType());
                    // QrCodeStatusCallback receives the view model, the bean and the payment
                    // scene, so it handles the status query's result with the same order data.
                    fuelPaymentQrCodeViewModel.request(new QrCodeStatusQuery(fuelPaymentQrCodeViewModel.repository, hashMap).result, new QrCodeStatusCallback(fuelPaymentQrCodeViewModel, fuelPaymentQrCodeBean, paymentScene));
                    return;
                }
                int fuelCode = FuelPaymentQrCodeActivity.DEFAULT_CODE;
                fuelPaymentQrCodeActivity.finish();
                return;
            case 3:
                DataBindingActivity payForMerchantActivity = (PayForMerchantActivity) this.target;
                Resource merchantResource = (Resource) obj;
                int merchantCode = PayForMerchantActivity.defaultCode;
                payForMerchantActivity.getClass();
                // Only success is handled here. Loading and error leave the carousel untouched.
                if (merchantResource.isSuccess()) {
                    List list = (List) merchantResource.data;
                    // A null or empty merchant list returns early, so the cycle view is made
                    // visible only when there is at least one item.
                    if (list == null || list.isEmpty()) {
                        return;
                    }
                    ((ActivityPayForMerchantBinding) payForMerchantActivity.binding).cycleView.setVisibility(View.VISIBLE);
                    ((ActivityPayForMerchantBinding) payForMerchantActivity.binding).cycleView.setData(list, new androidx.room.v_2(1), 0);
                    return;
                }
                return;
            case 4:
                LoanContractDetailActivity loanContractDetailActivity = (LoanContractDetailActivity) this.target;
                Resource contractResource = (Resource) obj;
                int loanContractCode = LoanContractDetailActivity.defaultCode;
                loanContractDetailActivity.getClass();
                ResourceHelper.handleLoading(loanContractDetailActivity, contractResource, true);
                if (contractResource.isError()) {
                    ResourceHelper.showError(contractResource);
                    return;
                }
                if (contractResource.isSuccess()) {
                    LoanContractsInfo loanContractsInfo = (LoanContractsInfo) contractResource.data;
                    // The active flag comes from the activity's existing contractInfo, not from
                    // the response, and is set before updateContractView runs.
                    loanContractsInfo.setActive(loanContractDetailActivity.contractInfo.isActive());
                    // productId is stored here and is read again at the end of this branch to
                    // query the product detail.
                    loanContractDetailActivity.outstandingAmount = loanContractsInfo.getOutstandingAmount();
                    loanContractDetailActivity.productId = loanContractsInfo.getProductId();
                    loanContractDetailActivity.updateContractView();
                    List<TransactionInfo> transactionList = loanContractsInfo.getTransactionList();
                    if (transactionList != null && !transactionList.isEmpty()) {
                        // The null check adds the "transaction detail" header only once, so later
                        // emissions do not stack extra headers on contentList.
                        if (loanContractDetailActivity.transactionTitleBinding == null) {
                            FinanceItemSavingProductTransactionTitleBinding financeItemSavingProductTransactionTitleBinding = (FinanceItemSavingProductTransactionTitleBinding) DataBindingUtil.inflate(loanContractDetailActivity.getLayoutInflater(), com.huawei.ethiopia.finance.R.layout.finance_item_saving_product_transaction_title, ((FinanceActivityLoanContractDetailBinding) loanContractDetailActivity.binding).contentList, false);
                            loanContractDetailActivity.transactionTitleBinding = financeItemSavingProductTransactionTitleBinding;
                            financeItemSavingProductTransactionTitleBinding.tvTitle.setText(com.huawei.ethiopia.finance.R.string.transaction_detail);
                            ((FinanceActivityLoanContractDetailBinding) loanContractDetailActivity.binding).contentList.addHeaderView(-1, loanContractDetailActivity.transactionTitleBinding.getRoot());
                        }
                        loanContractDetailActivity.transactionAdapter.submitList(transactionList);
                    }
                    // Null or empty detail items keep the previous detail list instead of clearing
                    // it.
                    List<DisplayItem> contractDetailItems = loanContractsInfo.getContractDetailItems();
                    if (contractDetailItems != null && !contractDetailItems.isEmpty()) {
                        loanContractDetailActivity.detailAdapter.setNewData(contractDetailItems);
                    }
                    List<AppRepaymentSchedule> repaymentSchedules = loanContractsInfo.getRepaymentSchedules();
                    // No repayment schedules hides contentList (8 is View.GONE); otherwise it is
                    // shown (0 is View.VISIBLE) and filled. The transaction header sits on that
                    // same list, so it is hidden along with it.
                    if (repaymentSchedules == null || repaymentSchedules.isEmpty()) {
                        ((FinanceActivityLoanContractDetailBinding) loanContractDetailActivity.binding).contentList.setVisibility(8);
                    } else {
                        ((FinanceActivityLoanContractDetailBinding) loanContractDetailActivity.binding).contentList.setVisibility(0);
                        loanContractDetailActivity.repaymentAdapter.setNewData(repaymentSchedules);
                    }
                    // Only a status exactly equal to "Active" starts the product detail query, and
                    // its result goes to LoanContractDetailCallback on the view model.
                    if (TextUtils.equals(loanContractsInfo.getStatus(), "Active")) {
                        LoanContractDetailViewModel loanContractDetailViewModel = loanContractDetailActivity.viewModel;
                        String productId = loanContractDetailActivity.productId;
                        loanContractDetailViewModel.getClass();
                        new QueryProductDetailRepository(productId).sendRequest(new LoanContractDetailCallback(loanContractDetailViewModel));
                        return;
                    }
                    return;
                }
                return;
            case 5:
                LoanProductsMarketActivity loanProductsMarketActivity = (LoanProductsMarketActivity) this.target;
                Boolean shouldRefresh = (Boolean) obj;
                // The first emission only marks the observer as initialized
                if (!loanProductsMarketActivity.initialized) {
                    loanProductsMarketActivity.initialized = true;
                    return;
                }
                // After the first emission, true reloads the loans from the cached loanResp with
                // "1". False, or no cached response, does nothing.
                if (shouldRefresh.booleanValue()) {
                    FinanceLoanResp financeLoanResp = loanProductsMarketActivity.loanResp;
                    if (financeLoanResp != null) {
                        loanProductsMarketActivity.viewModel.onLoanLoaded(financeLoanResp, "1");
                        return;
                    }
                    return;
                }
                return;
            case 6:
                FinanceAgreementActivity financeAgreementActivity = (FinanceAgreementActivity) this.target;
                Resource agreementResource = (Resource) obj;
                int agreementCode = FinanceAgreementActivity.DEFAULT_CODE;
                financeAgreementActivity.getClass();
                ResourceHelper.handleLoading(financeAgreementActivity, agreementResource, true);
                // Default registration type. On success it becomes "self registration" whenever
                // bankCode is non-empty.
                String registrationType = "checkout registration";
                if (agreementResource.isError()) {
                    ResourceHelper.showError(agreementResource);
                    ReportViewModel reportViewModel = ReportTracker.reportViewModel;
                    ReportTracker reportTracker = ReportTracker.InstanceHolder.INSTANCE;
                    // The event has five arguments in order: bank code, finance type, registration
                    // type, "failed" and the error message.
                    String[] reportArgs = new String[5];
                    reportArgs[0] = financeAgreementActivity.bankCode;
                    reportArgs[1] = financeAgreementActivity.financeType;
                    reportArgs[2] = !TextUtils.isEmpty(reportArgs[0]) ? "self registration" : "checkout registration";
                    reportArgs[3] = "failed";
                    reportArgs[4] = agreementResource.getErrorMessage();
                    reportTracker.trackEventArgs("Finance_Enter_activation_PIN", reportArgs);
                    return;
                }
                if (agreementResource.isSuccess()) {
                    // Only the overdraft type removes creditPayBalanceUpdateTime from the
                    // "homev5_nocache" preferences. Other finance types skip this step.
                    if ("finance_overdraft".equals(financeAgreementActivity.financeType)) {
                        com.blankj.utilcode.util.SPUtils.getInstance("homev5_nocache").remove("creditPayBalanceUpdateTime");
                    }
                    ToastUtils2.show(Toast.LENGTH_LONG, financeAgreementActivity.getString(com.huawei.ethiopia.finance.R.string.activate_successful));
                    Bundle bundle = new Bundle();
                    bundle.putString("result", financeAgreementActivity.getString(com.huawei.ethiopia.finance.R.string.successful));
                    // The result page gets the "result" text and the "execute" route as extras.
                    bundle.putString("execute", BankInfo.instance.buildRoute(true));
                    RouteUtils.route(null, "/finance/transactionResult", bundle, null);
                    // The activity is finished before the success event is sent. The report still
                    // reads bankCode and financeType from it.
                    financeAgreementActivity.finish();
                    ReportViewModel reportViewModel = ReportTracker.reportViewModel;
                    ReportTracker reportTracker = ReportTracker.InstanceHolder.INSTANCE;
                    // Same layout as the failure event, except that the status is "success" and
                    // the last argument is "active success".
                    String[] reportArgs = new String[5];
                    reportArgs[0] = financeAgreementActivity.bankCode;
                    reportArgs[1] = financeAgreementActivity.financeType;
                    if (!TextUtils.isEmpty(reportArgs[0])) {
                        registrationType = "self registration";
                    }
                    reportArgs[2] = registrationType;
                    reportArgs[3] = "success";
                    reportArgs[4] = "active success";
                    reportTracker.trackEventArgs("Finance_Enter_activation_PIN", reportArgs);
                    return;
                }
                return;
            case 7:
                LockedSavingAccountDetailActivity lockedSavingAccountDetailActivity = (LockedSavingAccountDetailActivity) this.target;
                Resource accountResource = (Resource) obj;
                int lockedSavingCode = LockedSavingAccountDetailActivity.defaultCode;
                lockedSavingAccountDetailActivity.getClass();
                ResourceHelper.handleLoading(lockedSavingAccountDetailActivity, accountResource, true);
                if (accountResource.isError()) {
                    ResourceHelper.showError(accountResource);
                    // Error shows stateLayout state 3 and success shows 2. These are the same
                    // codes the saving product branch uses.
                    lockedSavingAccountDetailActivity.stateLayout.showState(3);
                    return;
                } else {
                    if (accountResource.isSuccess()) {
                        // The state switches to 2 before the null check, so a null account shows
                        // the content state with the texts left unchanged.
                        lockedSavingAccountDetailActivity.stateLayout.showState(2);
                        TimeSavingAccountInfo timeSavingAccountInfo = (TimeSavingAccountInfo) accountResource.data;
                        // Balance, capitalization amount and rate are shown as returned, and the
                        // maturity date is formatted into the expire_at text.
                        if (timeSavingAccountInfo != null) {
                            ((FinanceActivityLockedSavingAccountDetailBinding) lockedSavingAccountDetailActivity.binding).accountInfo.balanceText.setText(timeSavingAccountInfo.getBalance());
                            ((FinanceActivityLockedSavingAccountDetailBinding) lockedSavingAccountDetailActivity.binding).accountInfo.capitalizationAmountText.setText(timeSavingAccountInfo.getTotalCapitalizationAmount());
                            ((FinanceActivityLockedSavingAccountDetailBinding) lockedSavingAccountDetailActivity.binding).accountInfo.rateText.setText(timeSavingAccountInfo.getRateValue());
                            ((FinanceActivityLockedSavingAccountDetailBinding) lockedSavingAccountDetailActivity.binding).accountInfo.maturityText.setText(String.format(lockedSavingAccountDetailActivity.getString(com.huawei.ethiopia.finance.R.string.expire_at), timeSavingAccountInfo.getMaturityDate()));
                            return;
                        }
                        return;
                    }
                    return;
                }
            default:
                // Every caseId outside 0 to 7 lands here, so such an observer's target must be a
                // SavingProductDetailActivity.
                SavingProductDetailActivity savingProductDetailActivity = (SavingProductDetailActivity) this.target;
                Resource productResource = (Resource) obj;
                int savingProductCode = SavingProductDetailActivity.defaultCode;
                savingProductDetailActivity.getClass();
                // Unlike the other Resource branches, this one shows loading through stateLayout
                // state 1 rather than ResourceHelper.handleLoading.
                if (productResource.isLoading()) {
                    savingProductDetailActivity.stateLayout.showState(1);
                    return;
                }
                if (productResource.isError()) {
                    ResourceHelper.showError(productResource);
                    savingProductDetailActivity.stateLayout.showState(3);
                    return;
                }
                if (productResource.isSuccess()) {
                    SavingProductInfo savingProductInfo = (SavingProductInfo) productResource.data;
                    // productInfo is stored before filtering, so it holds the full response even
                    // when no transaction is listed.
                    savingProductDetailActivity.productInfo = savingProductInfo;
                    List<TransactionInfo> transactionList = savingProductInfo.getTransactionList();
                    ArrayList<TransactionInfo> arrayList = new ArrayList<>();
                    // Only transactions with a positive amount are listed
                    if (transactionList != null && !transactionList.isEmpty()) {
                        for (TransactionInfo transactionInfo : transactionList) {
                            String transactionAmount = transactionInfo.getTransactionAmount();
                            double d = 0.0d;
                            try {
                                // Commas are stripped before parsing, so "1,250.00" gives 1250.0
                                // and is kept. A null or unparsable amount throws, which the catch
                                // absorbs, leaving 0.0 so that amount is dropped like "-50".
                                d = Double.parseDouble(transactionAmount.replaceAll(",", ""));
                            } catch (Exception ignored) {
                            }
                            if (d > 0.0d) {
                                arrayList.add(transactionInfo);
                            }
                        }
                    }
                    if (!arrayList.isEmpty()) {
                        // The header check runs under the activity's lock and inflates the title
                        // once. An empty filtered list adds no header but leaves an existing one
                        // in place.
                        synchronized (savingProductDetailActivity) {
                            if (savingProductDetailActivity.transactionTitleBinding == null) {
                                ViewDataBinding titleBinding = DataBindingUtil.inflate(savingProductDetailActivity.getLayoutInflater(), com.huawei.ethiopia.finance.R.layout.finance_item_saving_product_transaction_title, ((FinanceActivitySavingProductDetailBinding) savingProductDetailActivity.binding).transactionList, false);
                                savingProductDetailActivity.transactionTitleBinding = titleBinding;
                                ((FinanceActivitySavingProductDetailBinding) savingProductDetailActivity.binding).transactionList.addHeaderView(-1, titleBinding.getRoot());
                            }
                        }
                    }
                    // The filtered list is submitted even when empty, before bindProductInfo fills
                    // in the product fields.
                    savingProductDetailActivity.transactionAdapter.submitList(arrayList);
                    savingProductDetailActivity.bindProductInfo(savingProductInfo);
                    // The final state depends on the adapter's item count after submitList: zero
                    // shows state 4, and any other count shows 2.
                    if (savingProductDetailActivity.transactionAdapter.getItemCount() == 0) {
                        savingProductDetailActivity.stateLayout.showState(4);
                        return;
                    } else {
                        savingProductDetailActivity.stateLayout.showState(2);
                        return;
                    }
                }
                return;
        }
    }
}
