/*
 * Turns LiveData emissions for several screens into view updates and navigation: onChanged picks
 * one branch by the fixed caseIndex, casts target and the emitted value, then updates that
 * screen's fields, views or route. Branches that receive a Resource act on its loading, error and
 * success states, while the search-result, coupon and exception branches use the raw value. The
 * login branch stores the business token and then chooses between biometric login and the forward
 * route sent by the server. The finance-menu branch builds the loan, saving and overdraft pager
 * pages on its first success, and on later successes only refreshes the page chosen by the bank
 * type.
 */
package com.huawei.bank.transfer.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.g_2;
import com.huawei.astp.macle.ui.ClickDispatcher;
import com.huawei.astp.macle.ui.ClickDispatcher2;
import com.huawei.common.exception.BaseException;
import com.huawei.customer.digitalpayment.miniapp.macle.ui.activity.GarsarexMiniAppActivity;
import com.huawei.digitalpayment.customer.httplib.response.CouponBean;
import com.huawei.digitalpayment.customer.httplib.response.LoginResp;
import com.huawei.digitalpayment.customer.login_module.login.LoginFirstActivity;
import com.huawei.ethiopia.finance.loan.adapter.SimpleFragmentStateAdapter;
import com.huawei.ethiopia.finance.loan.fragment.ApplyLoanFragment;
import com.huawei.ethiopia.finance.loan.fragment.FinanceServiceFragment;
import com.huawei.ethiopia.finance.od.activity.CreditPayHomeFragment;
import com.huawei.ethiopia.finance.resp.FinanceMenu;
import com.huawei.ethiopia.finance.resp.FinanceMenuListResp;
import com.huawei.ethiopia.finance.saving.activity.SavingFragment;
import com.huawei.ethiopia.finance.saving.adapter.LockedSavingProductAdapter;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.module_checkout.checkstand.PaySceneEnum;
import com.huawei.module_checkout.checkstand.fragment.CheckStandFragment;
import com.huawei.module_checkout.od.SubscribeConsumerODActivity;
import app.finance.ui.BankInfo;
import finance.ui.FinancePageChangeListener;
import album.preview.ActionClickListener2;
import app.resource.Resource;
import resource.ResourceHelper;
import app.route.RouteUtils;
import app.session.BusinessTokenManager;
import app.common2.ConfigStore;
import toast.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * One observer class serves several screens, chosen by caseIndex. 0 expects a
 * TransferToWalletActivity, 1 a GarsarexMiniAppActivity, 2 a LoginFirstActivity, 3 a
 * FinanceServiceFragment, 4 a SavingFragment and 5 a CheckStandFragment. Any other value expects a
 * SubscribeConsumerODActivity and receives a BaseException.
 */
public final class LoginFinanceFlowObserver implements Observer {

    /**
     * Any value outside 0 to 5 selects the default branch, which expects a BaseException as the
     * emitted value.
     */
    public final int caseIndex;

    public final Object target;

    /**
     * The target comes first and the branch selector second.
     */
    public LoginFinanceFlowObserver(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // z becomes true when the biometric login switch is on.
        boolean z = false;
        switch (this.caseIndex) {
            case 0:
                TransferToWalletActivity transferToWalletActivity = (TransferToWalletActivity) this.target;
                Resource resource = (Resource) obj;
                int i2 = TransferToWalletActivity.DEFAULT_FLAG;
                transferToWalletActivity.getClass();
                // showError receives every emission here, not only errors; only a success clears
                // bankAccounts to null and redraws the recent accounts without the cached list.
                ResourceHelper.handleLoading(transferToWalletActivity, resource, true);
                ResourceHelper.showError(resource);
                if (resource.isSuccess()) {
                    transferToWalletActivity.bankAccounts = null;
                    transferToWalletActivity.refreshRecentAccounts();
                    return;
                }
                return;
            case 1:
                GarsarexMiniAppActivity garsarexMiniAppActivity = (GarsarexMiniAppActivity) this.target;
                // The emitted list goes to the adapter unchanged, so a null emission reaches
                // setNewData as null.
                garsarexMiniAppActivity.searchResultAdapter.setNewData((List) obj);
                return;
            case 2:
                LoginFirstActivity loginFirstActivity = (LoginFirstActivity) this.target;
                Resource loginResource = (Resource) obj;
                int i3 = LoginFirstActivity.INITIAL_STATE;
                loginFirstActivity.getClass();
                // A loading emission starts the button spinner and returns; every other state
                // stops the spinner first, so it is off once any result arrives.
                if (loginResource.isLoading()) {
                    loginFirstActivity.binding.btnNext.startLoading();
                    return;
                }
                loginFirstActivity.binding.btnNext.stopLoading();
                if (loginResource.isError()) {
                    BaseException baseException = loginResource.exception;
                    // The response codes 60900007 and 60900011 show their message in an alert
                    // dialog; any other error code shows it as a long toast.
                    if (TextUtils.equals("60900007", baseException.getResponseCode()) || TextUtils.equals("60900011", baseException.getResponseCode())) {
                        loginFirstActivity.showAlertDialog(loginResource.getErrorMessage());
                        return;
                    }
                    ToastUtils2.show(Toast.LENGTH_LONG, loginResource.getErrorMessage());
                    return;
                }
                LoginResp loginResp = (LoginResp) loginResource.data;
                // The token is stored before forward is checked, so it is saved even when the user
                // stays on this screen.
                BusinessTokenManager.INSTANCE.setBusinessToken(loginResp.getToken());
                String forward = loginResp.getForward();
                // A null or empty forward leaves the user on the login screen, with the token
                // already saved.
                if (TextUtils.isEmpty(forward)) {
                    return;
                }
                // On a known device, a saved biometric or face login switch routes to biometric login
                if (!loginResp.isNewDevice()) {
                    g_2.b();
                    ConfigStore configStore = ConfigStore.getInstance("Biometric");
                    StringBuilder sb = new StringBuilder();
                    sb.append("face_login_switch_");
                    String str = loginFirstActivity.pendingPhone;
                    // Both keys take the pending phone as a suffix; for phone "0911" they are
                    // "face_login_switch_0911" and "biometric_login_switch_0911", and a missing
                    // key reads as false.
                    boolean z2 = configStore.getBoolean(sb.toString() + str, false);
                    ConfigStore configStore2 = ConfigStore.getInstance("Biometric");
                    if (configStore2.getBoolean("biometric_login_switch_" + str, false)) {
                        z = true;
                    }
                    // Either switch on sends the phone to biometric login and skips forward; on a
                    // new device, or with both switches off, control falls through to the forward
                    // route.
                    if (z2 || z) {
                        Bundle bundle = new Bundle();
                        bundle.putString("initiatorMsisdn", str);
                        RouteUtils.route(loginFirstActivity, "/loginModule/biometricLogin", bundle, null);
                        return;
                    }
                }
                // A failure while routing is only logged, leaving the user on the login screen
                // with the spinner stopped.
                try {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("initiatorMsisdn", loginFirstActivity.pendingPhone);
                    RouteUtils.route(loginFirstActivity, forward, bundle2, null);
                    return;
                } catch (Exception e) {
                    ChatLogger.logError(e.getMessage());
                    return;
                }
            case 3:
                FinanceServiceFragment financeServiceFragment = (FinanceServiceFragment) this.target;
                Resource resource4 = (Resource) obj;
                int i5 = FinanceServiceFragment.DEFAULT_CODE;
                financeServiceFragment.getClass();
                if (resource4.isLoading()) {
                    financeServiceFragment.stateHandler.setState(1);
                    return;
                }
                if (resource4.isError()) {
                    ResourceHelper.showError(resource4);
                    financeServiceFragment.stateHandler.setState(3);
                    return;
                }
                if (resource4.isSuccess()) {
                    FinanceMenuListResp financeMenuListResp = (FinanceMenuListResp) resource4.data;
                    // The menu list and lender id are stored before any page is built, because the
                    // page arguments and findMenu below read them from the fragment.
                    financeServiceFragment.menuItems = financeMenuListResp.getMenuItems();
                    financeServiceFragment.fundsLenderId = financeMenuListResp.getFundsLenderId();
                    financeServiceFragment.stateHandler.setState(2);
                    BankInfo bankInfo = BankInfo.instance;
                    // A null pagerAdapter marks the first success, so the pages are built only
                    // once and later successes only refresh.
                    if (financeServiceFragment.pagerAdapter != null) {
                        // Pages already exist: refresh the one that is currently selected
                        if (bankInfo.bankType == 0) {
                            financeServiceFragment.applyLoanFragment.tracker.refresh("finance_loan", financeServiceFragment.applyLoanFragment.fundsLenderId);
                        } else if (bankInfo.bankType == 1) {
                            SavingFragment savingFragment2 = financeServiceFragment.savingFragment;
                            savingFragment2.tracker.refresh("finance_saving", savingFragment2.fundsLenderId);
                        } else {
                            CreditPayHomeFragment creditPayHomeFragment = financeServiceFragment.creditPayFragment;
                            creditPayHomeFragment.tracker.refresh("finance_overdraft", creditPayHomeFragment.fundsLenderId);
                        }
                    } else {
                        financeServiceFragment.pagerAdapter = new SimpleFragmentStateAdapter<>(financeServiceFragment.requireActivity());
                        // The list is handed to the adapter before the loop below fills it.
                        ArrayList arrayList = new ArrayList();
                        financeServiceFragment.pagerAdapter.setFragments(arrayList);
                        List<FinanceMenu> list2 = financeServiceFragment.menuItems;
                        // If menuItems is null, the new adapter is never attached and no tab is
                        // selected, and since pagerAdapter is now non-null, later successes take
                        // the refresh branch.
                        if (list2 != null) {
                            // The three id checks are independent, so pages are added in menu
                            // order; a menu holding "finance_saving" then "finance_loan" puts the
                            // saving page first.
                            for (FinanceMenu financeMenu : list2) {
                                if (TextUtils.equals(financeMenu.getId(), "finance_loan")) {
                                    String str2 = financeServiceFragment.fundsLenderId;
                                    FinanceMenu findMenu = financeServiceFragment.findMenu("finance_loan");
                                    String str3 = financeServiceFragment.bankCode;
                                    Bundle bundle3 = new Bundle();
                                    // Each page receives the lender id, its own menu entry from
                                    // findMenu and the bank code, and is stored in its fragment
                                    // field so the refresh branch above can reach it.
                                    bundle3.putString("fundsLenderId", str2);
                                    bundle3.putSerializable("financeMenu", findMenu);
                                    bundle3.putString("bankCode", str3);
                                    ApplyLoanFragment applyLoanFragment2 = new ApplyLoanFragment();
                                    applyLoanFragment2.setArguments(bundle3);
                                    financeServiceFragment.applyLoanFragment = applyLoanFragment2;
                                    arrayList.add(applyLoanFragment2);
                                    financeServiceFragment.binding.loanTab.setVisibility(0);
                                }
                                if (TextUtils.equals(financeMenu.getId(), "finance_saving")) {
                                    String str4 = financeServiceFragment.fundsLenderId;
                                    FinanceMenu findMenu2 = financeServiceFragment.findMenu("finance_saving");
                                    String str5 = financeServiceFragment.bankCode;
                                    Bundle bundle4 = new Bundle();
                                    bundle4.putString("fundsLenderId", str4);
                                    bundle4.putSerializable("financeMenu", findMenu2);
                                    bundle4.putString("bankCode", str5);
                                    SavingFragment savingFragment3 = new SavingFragment();
                                    savingFragment3.setArguments(bundle4);
                                    financeServiceFragment.savingFragment = savingFragment3;
                                    arrayList.add(savingFragment3);
                                    financeServiceFragment.binding.savingTab.setVisibility(0);
                                }
                                if (TextUtils.equals(financeMenu.getId(), "finance_overdraft")) {
                                    String str6 = financeServiceFragment.fundsLenderId;
                                    FinanceMenu findMenu3 = financeServiceFragment.findMenu("finance_overdraft");
                                    String str7 = financeServiceFragment.bankCode;
                                    Bundle bundle5 = new Bundle();
                                    bundle5.putString("fundsLenderId", str6);
                                    bundle5.putSerializable("financeMenu", findMenu3);
                                    bundle5.putString("bankCode", str7);
                                    CreditPayHomeFragment creditPayHomeFragment2 = new CreditPayHomeFragment();
                                    creditPayHomeFragment2.setArguments(bundle5);
                                    financeServiceFragment.creditPayFragment = creditPayHomeFragment2;
                                    arrayList.add(creditPayHomeFragment2);
                                    financeServiceFragment.binding.overdraftTab.setVisibility(0);
                                }
                            }
                            // The adapter and the page-change listener are attached only after
                            // every page has been added.
                            financeServiceFragment.binding.viewPager.setAdapter(financeServiceFragment.pagerAdapter);
                            financeServiceFragment.binding.viewPager.registerOnPageChangeCallback(new FinancePageChangeListener(financeServiceFragment));
                            financeServiceFragment.binding.loanEntry.setOnClickListener(new ClickDispatcher(financeServiceFragment, 9));
                            financeServiceFragment.binding.savingEntry.setOnClickListener(new ClickDispatcher2(financeServiceFragment, 11));
                            financeServiceFragment.binding.overdraftEntry.setOnClickListener(new ActionClickListener2(financeServiceFragment, 7));
                            // The opening tab is the bank type, unless the argument
                            // IS_SELECT_OVERDRAFT is the string "true", which forces tab 2; the
                            // arguments Bundle must be non-null here.
                            int i6 = bankInfo.bankType;
                            if (TextUtils.equals("true", financeServiceFragment.getArguments().getString("IS_SELECT_OVERDRAFT"))) {
                                i6 = 2;
                            }
                            financeServiceFragment.selectTab(i6);
                        }
                    }
                    // Posted with a 1000 ms delay on contentView after both the first build and
                    // any refresh.
                    financeServiceFragment.binding.contentView.postDelayed(new androidx.constraintlayout.helper.widget.a(financeServiceFragment, 1), 1000L);
                    return;
                }
                return;
            case 4:
                SavingFragment savingFragment = (SavingFragment) this.target;
                Resource resource3 = (Resource) obj;
                int i4 = SavingFragment.DEFAULT_FLAG;
                savingFragment.getClass();
                // Only a successful, non-empty list shows the locked section, header and footer;
                // errors, loading and empty lists return without changes, so the section keeps its
                // previous visibility.
                if (!resource3.isError()) {
                    if (resource3.isSuccess()) {
                        List list = (List) resource3.data;
                        if (list.size() > 0) {
                            savingFragment.binding.lockedSection.setVisibility(0);
                            savingFragment.headerBinding.lockedHeader.setVisibility(0);
                            savingFragment.footerBinding.lockedFooter.setVisibility(0);
                            savingFragment.stateHandler.setState(2);
                            LockedSavingProductAdapter lockedSavingProductAdapter = savingFragment.lockedAdapter;
                            // Replaces the adapter's product list outright, and
                            // notifyDataSetChanged redraws every row.
                            lockedSavingProductAdapter.products = list;
                            lockedSavingProductAdapter.notifyDataSetChanged();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 5:
                CheckStandFragment checkStandFragment = (CheckStandFragment) this.target;
                CouponBean couponBean = (CouponBean) obj;
                // The coupon is stored even when null, and null then shows an empty coupon name.
                checkStandFragment.selectedCoupon = couponBean;
                String couponNameDisplay = couponBean != null ? couponBean.getCouponNameDisplay() : "";
                // The prepay update runs only for a non-null coupon in the fuel-payment scene,
                // using that coupon's id.
                if (couponBean != null && PaySceneEnum.FUEL_PAYMENT == checkStandFragment.viewModel.scene) {
                    checkStandFragment.viewModel.onPrepayUpdated(couponBean.getCouponId());
                }
                checkStandFragment.binding.couponNameView.setText(couponNameDisplay);
                return;
            default:
                SubscribeConsumerODActivity subscribeConsumerODActivity = (SubscribeConsumerODActivity) this.target;
                // The error description goes into the error text and the submit spinner stops, so
                // the user can submit again.
                subscribeConsumerODActivity.binding.errorText.setText(((BaseException) obj).getResponseDesc());
                subscribeConsumerODActivity.binding.submitButton.stopLoading();
                return;
        }
    }
}
