/*
 * Routes a View click to one of many screen-specific actions, chosen by the integer kind fixed at
 * construction together with the object it acts on. Each case casts target to the class that kind
 * expects, so the kind and target given to the constructor must match, or the click fails with a
 * ClassCastException. Kinds 0 through 19 except 15 have their own case, and 15 or any other value
 * falls to the default case, which treats target as a BlackOrFavorListActivity. The cases read
 * fields of the target directly and then navigate through RouteUtils, record analytics or report
 * events, or update the target's own views and state.
 */
package com.huawei.astp.macle.ui;

import com.huawei.astp.garsarex.ui.MenuDialogManager;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.huawei.astp.macle.ui.video.MaVideoPlayer;
import com.huawei.bank.link.dialog.UnLinkBankAccountDialog;
import com.huawei.csm.viewmodel.ReportViewModel;
import com.huawei.customer.digitalpayment.miniapp.garsarex.databinding.ActivityGarsarexMiniAppSearchBinding;
import com.huawei.customer.digitalpayment.miniapp.macle.ui.activity.GarsarexMiniAppSearchActivity;
import com.huawei.digitalpayment.customer.homev6.activity.EditFunctionActivity;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.login.LoginFirstActivity;
import com.huawei.digitalpayment.customer.login_module.registerverify.ZoneSelectListener;
import com.huawei.digitalpayment.customer.login_module.registerverify.RegisterInputInfoActivity;
import com.huawei.digitalpayment.customer.login_module.resetpin.ResetPinOtpActivity;
import com.huawei.ethiopia.finance.constants.TransactionType;
import com.huawei.ethiopia.finance.loan.fragment.FinanceServiceFragment;
import com.huawei.ethiopia.finance.od.activity.FinanceAgreementActivity;
import com.huawei.ethiopia.finance.saving.activity.LockedSavingAccountDetailActivity;
import com.huawei.ethiopia.finance.saving.activity.SavingProductDetailActivity;
import com.huawei.ethiopia.maplib.register.MapLocationFragment;
import com.huawei.kbz.chat.contact.MyQrCodeActivity;
import com.huawei.kbz.chat.contact.ShareQrCallback;
import com.huawei.kbz.common.ChatImagePreviewActivity;
import com.huawei.kbz.official_account.DetailSettingActivity;
import com.huawei.module_cash.chapa.activity.CashInViaChapaActivity;
import com.huawei.module_checkout.checkstand.fragment.CheckStandFragment;
import com.huawei.requestmoney.BlackOrFavorListActivity;

import java.util.Locale;

import analytics.AnalyticsUtils;
import app.common2.ConfigStore;
import config.AppConfig;
import app.finance.ui.FinanceUtils;
import app.permission.StoragePermissions;
import app.report.ReportTracker;
import app.route.RouteUtils;
import toast.ToastUtils2;

/**
 * Grouped click listener that dispatches to a typed handler.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch taken in onClick; because it is final, one listener instance performs the
     * same action on every click.
     */
    public final int kind;
    /**
     * The activity, dialog, fragment or manager the action runs on; its runtime class must be the
     * one that the chosen kind casts to.
     */
    public final Object target;

    /** Wires the click dispatch target. @param target the UI object owning the click */
    public ClickDispatcher(Object target, int kind) {
        // No check is made here that kind and target agree, so a mismatch only shows up when the
        // view is clicked.
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Kinds 0 to 2 pass both the owner and the clicked view to static handlers on the
            // owner classes.
            case 0 -> MaBaseActivity.closeMiniAppClickAction((MaBaseActivity) target, view);
            case 1 -> MenuDialogManager.onReloadClick((MenuDialogManager) target, view);
            case 2 -> MaVideoPlayer.onViewClick((MaVideoPlayer) target, view);
            case 3 -> {
                int defaultCode = UnLinkBankAccountDialog.DEFAULT_CODE;
                ((UnLinkBankAccountDialog) target).dismiss();
            }
            case 4 -> {
                // Clears the search text and refocuses the field before asking for the keyboard,
                // so typing starts in an empty box.
                GarsarexMiniAppSearchActivity activity = (GarsarexMiniAppSearchActivity) target;
                int defaultCode = GarsarexMiniAppSearchActivity.DEFAULT_CODE;
                ((ActivityGarsarexMiniAppSearchBinding) activity.binding).etSearchContent.setText("");
                ((ActivityGarsarexMiniAppSearchBinding) activity.binding).etSearchContent.requestFocus();
                InputMethodManager systemService = (InputMethodManager) activity.getSystemService("input_method");
                // The keyboard request is skipped when the input_method service lookup returns
                // null, leaving the cleared, focused field as it is.
                if (systemService != null) {
                    systemService.showSoftInput(((ActivityGarsarexMiniAppSearchBinding) activity.binding).etSearchContent, 1);
                }
            }
            case 5 -> {
                int defaultValue = EditFunctionActivity.DEFAULT_VALUE;
                ((EditFunctionActivity) target).finish();
            }
            case 6 -> {
                LoginFirstActivity loginFirstActivity = (LoginFirstActivity) target;
                int initialState = LoginFirstActivity.INITIAL_STATE;
                loginFirstActivity.getClass();
                // The forgot-PIN event is logged before routing, and the route gets an empty
                // Bundle with no extra parameters.
                AnalyticsUtils.logEvent("Forgot_Pin_V1");
                RouteUtils.route(loginFirstActivity, "/loginModule/resetpinnophone", new Bundle(), null);
            }
            case 7 -> {
                RegisterInputInfoActivity registerInputInfoActivity = (RegisterInputInfoActivity) target;
                String[] subCities = registerInputInfoActivity.subCities;
                // The sub-city picker opens only when subCities holds at least one entry; a null
                // or empty array shows the please-select-your-region toast instead, with the
                // ZoneSelectListener bound to this activity.
                if (subCities != null && subCities.length != 0) {
                    registerInputInfoActivity.showSelectDialog(subCities, registerInputInfoActivity.getString(R.string.login_zone_sub_city), new ZoneSelectListener(registerInputInfoActivity), 3);
                } else {
                    ToastUtils2.show(1, registerInputInfoActivity.getString(R.string.login_please_select_your_region));
                }
            }
            case 8 -> {
                int defaultInt = ResetPinOtpActivity.DEFAULT_INT;
                ((ResetPinOtpActivity) target).getClass();
                // ACTION_DIAL opens the dialer with the tel URI filled in rather than placing the
                // call.
                Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:555"));
                intent.setFlags(268435456);
                ((ResetPinOtpActivity) target).startActivity(intent);
            }
            case 9 -> {
                FinanceServiceFragment financeServiceFragment = (FinanceServiceFragment) target;
                // The event name embeds the mapped bank code, so a mapped code ABC yields
                // ML_ABC_v1; the report event and selectService(0) then follow with the raw
                // bankCode.
                AnalyticsUtils.logEvent(String.format("ML_%s_v1", FinanceUtils.mapBankCode(financeServiceFragment.bankCode)));
                ReportViewModel reportViewModel = ReportTracker.reportViewModel;
                ReportTracker.InstanceHolder.INSTANCE.trackEventArgs("click_Lv2FinancePg_finance_Lv1Prod", financeServiceFragment.bankCode, "finance_loan");
                financeServiceFragment.selectService(0);
            }
            case 10 -> {
                FinanceAgreementActivity financeAgreementActivity = (FinanceAgreementActivity) target;
                int defaultCode = FinanceAgreementActivity.DEFAULT_CODE;
                financeAgreementActivity.getClass();
                ReportViewModel reportViewModel = ReportTracker.reportViewModel;
                ReportTracker reportTracker = ReportTracker.InstanceHolder.INSTANCE;
                String[] params = new String[3];
                // params[0] and the local bankCode hold the same value; TextUtils.isEmpty treats
                // null and "" alike, so either labels the activation "form checkout" and any other
                // code labels it "self registration".
                String bankCode = params[0] = financeAgreementActivity.bankCode;
                params[1] = financeAgreementActivity.financeType;
                params[2] = TextUtils.isEmpty(bankCode) ? "form checkout" : "self registration";
                reportTracker.trackEventArgs("Finance_Confirm_activation_T-C", params);
                // Saving agreements route to /finance/activeSaving with the bank code and
                // fundsLenderId and close this screen, while every other finance type stays open
                // and goes to the openBiometricIdentifyPin route with request code 100.
                if ("finance_saving".equals(financeAgreementActivity.financeType)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("bankCode", financeAgreementActivity.bankCode);
                    bundle.putString("fundsLenderId", financeAgreementActivity.fundsLenderId);
                    RouteUtils.route(null, "/finance/activeSaving", bundle, null);
                    financeAgreementActivity.finish();
                } else {
                    // Only the overdraft type adds the OD_<mapped bank code>_agreement_v1
                    // analytics event before that route.
                    if (!"finance_saving".equals(financeAgreementActivity.financeType) && "finance_overdraft".equals(financeAgreementActivity.financeType)) {
                        AnalyticsUtils.logEvent(String.format("OD_%s_agreement_v1", FinanceUtils.mapBankCode(financeAgreementActivity.bankCode)));
                    }
                    RouteUtils.routeWithParams(financeAgreementActivity, "/loginModule/openBiometricIdentifyPin", null, null, 0, 100);
                }
            }
            // Kinds 11 and 12 start a deposit or withdraw transaction on their saving detail
            // screens; only the withdraw path logs an analytics event, named from the mapped bank
            // code.
            case 11 -> {
                int defaultCode = LockedSavingAccountDetailActivity.DEFAULT_CODE;
                ((LockedSavingAccountDetailActivity) target).startTransaction(TransactionType.DEPOSIT);
            }
            case 12 -> {
                SavingProductDetailActivity savingProductDetailActivity = (SavingProductDetailActivity) target;
                AnalyticsUtils.logEvent(String.format("MS_%s_productID_withdraw_v1", FinanceUtils.mapBankCode(savingProductDetailActivity.bankCode)));
                savingProductDetailActivity.startTransaction(TransactionType.WITHDRAW);
            }
            case 13 -> {
                int defaultCode = MapLocationFragment.DEFAULT_CODE;
                ((MapLocationFragment) target).refreshLocation();
            }
            case 14 -> {
                MyQrCodeActivity myQrCodeActivity = (MyQrCodeActivity) target;
                int requestCode = MyQrCodeActivity.REQUEST_CODE;
                myQrCodeActivity.getClass();
                // The storage permission list from StoragePermissions is paired with a
                // ShareQrCallback holding this activity, which is assigned before e() is called.
                String[] downloadPermission = StoragePermissions.getStoragePermissions();
                com.blankj.utilcode.util.s_2 mPermission = new com.blankj.utilcode.util.s_2(downloadPermission);
                mPermission.c = new ShareQrCallback(myQrCodeActivity);
                mPermission.e();
            }
            case 16 -> {
                int defaultPosition = ChatImagePreviewActivity.DEFAULT_POSITION;
                ((ChatImagePreviewActivity) target).finish();
            }
            case 17 -> DetailSettingActivity.toggleMute((DetailSettingActivity) target);
            case 18 -> {
                CashInViaChapaActivity cashInViaChapaActivity = (CashInViaChapaActivity) target;
                // Nothing happens when isValidAmount rejects the text; a valid amount is parsed
                // again and formatted with two decimals in the English locale, so 12.5 becomes
                // "12.50" with a dot separator on any device locale.
                if (AppConfig.isValidAmount(cashInViaChapaActivity.binding.etAmount.getEditableText().toString())) {
                    Bundle bundle = new Bundle(1);
                    bundle.putString("amount", String.format(Locale.ENGLISH, "%.2f", Double.valueOf(Double.parseDouble(cashInViaChapaActivity.binding.etAmount.getEditableText().toString()))));
                    // The formatted amount is the only extra sent to the cash PIN input route,
                    // which is opened with request code 1001.
                    RouteUtils.routeWithParams(cashInViaChapaActivity, "/cashModule/cashInputPin", bundle, null, 0, 1001);
                }
            }
            case 19 -> {
                int defaultCode = CheckStandFragment.DEFAULT_CODE;
                ((CheckStandFragment) target).getClass();
                ReportViewModel reportViewModel = ReportTracker.reportViewModel;
                // The report event carries the overdraft type, the bank code from the view model
                // and the fixed result "ok".
                ReportTracker.InstanceHolder.INSTANCE.trackEventArgs("Finance_Confirm_activation_superapp", "finance_overdraft", ((CheckStandFragment) target).viewModel.getBankCode(), "ok");
                // The agreement URL starts as the openOdUrl config value, or "" if unset, and is
                // replaced by the checkout response's odAgreementUrl when the response exists and
                // that URL is non-empty.
                String agreementUrl = ConfigStore.getDefaultStore().getStringWithDefault("openOdUrl", "");
                CheckoutResp value = ((CheckStandFragment) target).viewModel.checkoutResp.getValue();
                if (value != null && !TextUtils.isEmpty(value.getOdAgreementUrl())) {
                    agreementUrl = value.getOdAgreementUrl();
                }
                // Routing uses the fragment's current activity, and onBackPressed is then called
                // on hostActivity after the route request.
                RouteUtils.route(((CheckStandFragment) target).getActivity(), agreementUrl, null, null);
                ((CheckStandFragment) target).hostActivity.onBackPressed();
            }
            // Reached for kind 15 and any unlisted value; opens the add-to-list route with type
            // BLACK and request code 4.
            default -> {
                BlackOrFavorListActivity blackOrFavorListActivity = (BlackOrFavorListActivity) target;
                int defaultCode = BlackOrFavorListActivity.DEFAULT_CODE;
                blackOrFavorListActivity.getClass();
                Bundle bundle = new Bundle();
                bundle.putString("type", "BLACK");
                RouteUtils.routeWithParams(blackOrFavorListActivity, "/requestMoneyModule/addBlackOrFavorList", bundle, null, 0, 4);
            }
        }
    }
}
