/*
 * LiveData observer whose behaviour is fixed by caseId. Case 0 handles the login way on the
 * biometric login page, and case 1 a product resource on the loan fragment. Case 2 handles an
 * activation state on the loan market page, and any other number a saving transaction result on
 * the deposit and withdraw page. target is cast to that case's page type, so a mismatched pairing
 * throws ClassCastException. Branches update views or route onward; the last branch also starts
 * login through AppService and closes its page.
 */
package com.huawei.digitalpayment.customer.login_module.login;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import analytics.AnalyticsUtils;
import app.common2.TextFormatter;
import app.finance.ui.BankInfo;
import app.finance.ui.FinanceUtils;
import app.resource.Resource;
import resource.ResourceHelper;
import app.route.RouteUtils;

import com.huawei.ethiopia.component.service.AppService;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.constants.TransactionType;
import com.huawei.ethiopia.finance.loan.fragment.ApplyLoanFragment;
import com.huawei.ethiopia.finance.market.LoanCategoryMarketActivity;
import com.huawei.ethiopia.finance.market.viewmodel.FinanceMarketProductModel;
import com.huawei.ethiopia.finance.resp.ActiveState;
import com.huawei.ethiopia.finance.resp.FinanceDisplayItem;
import com.huawei.ethiopia.finance.resp.ProductInfo;
import com.huawei.ethiopia.finance.resp.SavingTransactionResult;
import com.huawei.ethiopia.finance.saving.activity.DepositWithDrawActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class StateObserver implements Observer {
    public final int caseId;
    public final Object target;

    public StateObserver(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        switch (caseId) {
            case 0:
                BiometricLoginActivity this0 = (BiometricLoginActivity) target;
                LoginWay loginWay = (LoginWay) value;
                // Label and icon are set from the LoginWay before handleLoginWay runs, so they are
                // in place whatever that method does next.
                this0.binding.tvLoginWay.setText(loginWay.getLoginWayDisplayText());
                this0.binding.ivFingerprintLogin.setImageResource(loginWay.getIcon());
                this0.handleLoginWay(loginWay);
                break;
            case 1:
                ApplyLoanFragment this1 = (ApplyLoanFragment) target;
                Resource<ProductInfo> productResource = (Resource<ProductInfo>) value;

                // The loading display is updated for every state, before the error and success
                // checks.
                ResourceHelper.handleLoading(this1, productResource);
                if (productResource.isError()) {
                    ResourceHelper.showError(productResource);
                } else if (productResource.isSuccess()) {
                    ProductInfo productInfo = productResource.data;

                    // indexOf relies on ProductInfo equality, and the +1 maps the data index to
                    // the adapter row, e.g. index 2 refreshes row 3. A product not in the data
                    // gives -1, which refreshes row 0.
                    int productIndex = this1.adapter.getData().indexOf(productInfo);
                    this1.adapter.notifyItemChanged(productIndex + 1);
                }
                break;
            case 2:
                LoanCategoryMarketActivity this2 = (LoanCategoryMarketActivity) target;
                Resource<ActiveState> resource = (Resource<ActiveState>) value;

                // Banner state is 1 while loading, 3 on error (set before the error is shown) and
                // 2 on success.
                if (resource.isLoading()) {
                    this2.bannerHelper.setState(1);
                } else if (resource.isError()) {
                    this2.bannerHelper.setState(3);
                    ResourceHelper.showError(resource);
                } else if (resource.isSuccess()) {
                    this2.bannerHelper.setState(2);
                    // An inactive market opens the agreement page, with bankCode=valroVex
                    // added to the protocol URL. An active market opens the product list only when
                    // a menu is selected; otherwise nothing happens.
                    if (!resource.data.isActive()) {
                        // The formatted event name is "mela_Active Finance Market_applyloan_v1",
                        // spaces included.
                        AnalyticsUtils.logEvent(String.format("mela_%s_applyloan_v1", "Active Finance Market"));
                        Bundle bundle = new Bundle();
                        bundle.putString("id", "finance_loan");
                        String agreementTitle = this2.getString(R.string.active_finance_market);
                        bundle.putString("agreementTitle", agreementTitle);
                        HashMap<String, String> map = new HashMap<>();
                        map.put("bankCode", "valroVex");
                        // The base URL is the view model's protocolUrl, which requires this page's
                        // viewModel to be a FinanceMarketProductModel.
                        String query = TextFormatter.buildQuery(((FinanceMarketProductModel) this2.viewModel).protocolUrl, map);
                        bundle.putString("protocolUrl", query);
                        // Routes in this file pass null as the context to RouteUtils.route.
                        RouteUtils.route(null, "/finance/financeAgreement", bundle, null);
                    } else {
                        // navigate to category loan selection products
                        if (this2.selectedMenu != null) {
                            Bundle bundle = new Bundle();
                            // The selected menu goes under "categoryMenuInfo" as a Serializable.
                            bundle.putSerializable("categoryMenuInfo", this2.selectedMenu);
                            RouteUtils.route(null, "/finance/loanProductsMarket", bundle, null);
                        }
                    }
                }
                break;
            default:
                DepositWithDrawActivity this3 = (DepositWithDrawActivity) target;
                Resource<SavingTransactionResult> resource1 = (Resource<SavingTransactionResult>) value;

                // Loading is handled with the flag true for every state, as in the repayment-plan
                // branch of ObserverDispatcher.
                ResourceHelper.handleLoading(this3, resource1, true);
                if (resource1.isError()) {
                    ResourceHelper.showError(resource1);
                } else if (resource1.isSuccess()) {
                    SavingTransactionResult data = resource1.data;
                    List<FinanceDisplayItem> items = new ArrayList<>();
                    // The unit is the app id wrapped in fullwidth parentheses U+FF08 and U+FF09,
                    // appended straight to the balance, e.g. "100.00" becomes "100.00（X）" for app
                    // id X.
                    String unit = "\uff08" + FinanceUtils.getAppId() + "\uff09";
                    // The DEPOSIT type gets the deposit title; any other type gets the withdraw
                    // title.
                    String transactionAmountTitle = this3.getString(this3.transactionType == TransactionType.DEPOSIT
                            ? R.string.deposit_amount : R.string.withdraw_amount);

                    // Bank code "CBE" selects the sinq balance label, and any other code, null
                    // included, selects the sanduq label; TextUtils.equals accepts null.
                    if (TextUtils.equals(this3.bankCode, "CBE")) {
                        items.add(new FinanceDisplayItem(this3.getString(R.string.sinq_current_balance), data.getBalance() + unit));
                    } else {
                        items.add(new FinanceDisplayItem(this3.getString(R.string.sanduq_current_balance), data.getBalance() + unit));
                    }

                    Bundle bundle = new Bundle();
                    bundle.putString("title", transactionAmountTitle);
                    bundle.putString("amount", data.getTransactionAmount());
                    bundle.putString("unit", unit);
                    // The cast holds because items was created as an ArrayList; it carries one
                    // entry, the balance.
                    bundle.putSerializable("displayItems", (ArrayList<FinanceDisplayItem>) items);
                    bundle.putString("execute", BankInfo.instance.buildRoute(false));
                    RouteUtils.route(null, "/finance/transactionResult", bundle, null);

                    // Order: the result page is routed first, then login is started through the
                    // AppService provider, then this page is finished.
                    AppService appService = RouteUtils.createProvider(AppService.class);
                    appService.startLogin();

                    this3.finish();
                }
        }
    }
}
