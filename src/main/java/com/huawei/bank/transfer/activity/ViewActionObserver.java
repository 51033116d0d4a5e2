/*
 * Dispatches LiveData emissions to one of eight screens by the case index fixed at construction.
 * The screens are recent bank accounts, the home overdraft balance, the face-login switch, the
 * registration login result, savings deactivation, agent deposit QR codes, the checkout pay-method
 * label and notification badges. onChanged casts the stored target and the value to the types the
 * case expects, then updates views, shows messages or routes to another screen. The deposit branch
 * keeps refreshes going by rescheduling the activity's refresh task on the main handler each time
 * new QR codes arrive.
 */
package com.huawei.bank.transfer.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.bank.databinding.ActivityTransferToBankBinding;
import com.huawei.common.exception.BaseException;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.digitalpayment.customer.homev6.R;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev6HomeHeaderBinding;
import com.huawei.digitalpayment.customer.homev6.fragment.HomeFragment;
import com.huawei.digitalpayment.customer.homev6.model.HomeBalance;
import com.huawei.digitalpayment.customer.httplib.response.GetQrCodeResp;
import com.huawei.digitalpayment.customer.httplib.response.LoginResp;
import com.huawei.digitalpayment.customer.login_module.biometric.BiometricSwitchActivity;
import com.huawei.digitalpayment.customer.login_module.register.CodeOfRegisterActivity;
import com.huawei.ethiopia.component.service.AppService;
import com.huawei.ethiopia.finance.saving.activity.SavingActivity;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.module_cash.deposit.activity.DepositCashAgentActivity;
import com.huawei.module_checkout.checkstand.fragment.CheckStandFragment;
import com.huawei.push.notification.NotificationActivity;
import app.home.callbacks.BalanceRefreshClickListener;
import app.home.callbacks.FinancialServiceClickListener;
import app.common2.ConfigStore;
import app.common2.ServerTimeUtil;
import app.listener.HomeActionClickListener;
import app.resource.Resource;
import resource.ResourceHelper;
import app.route.RouteUtils;
import toast.ToastUtils2;

import java.util.List;

public final class ViewActionObserver implements Observer {
    /**
     * Values 0 to 6 select the listed cases; any other value takes the notification-badge branch.
     */
    public final int caseIndex;
    public final Object target;

    /**
     * The target must match the type the chosen case casts to, or the first emission throws
     * ClassCastException.
     */
    public ViewActionObserver(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.caseIndex) {
            case 0:
                TransferToBankActivity transferToBankActivity = (TransferToBankActivity) this.target;
                Resource accountsState = (Resource) obj;
                int transferDefaultCode = TransferToBankActivity.DEFAULT_CODE;
                // Only a successful state with a non-empty account list shows the recent-accounts
                // view; loading, errors and empty lists leave its visibility as it was, since this
                // branch never hides it.
                if (accountsState.isSuccess()) {
                    List list = (List) accountsState.data;
                    if (list != null && !list.isEmpty()) {
                        ((ActivityTransferToBankBinding) transferToBankActivity.binding).recentAccountsView.setVisibility(View.VISIBLE);
                        ((ActivityTransferToBankBinding) transferToBankActivity.binding).recentAccountsView.setData(list, new androidx.room.p_2(1), 0);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                HomeFragment homeFragment = (HomeFragment) this.target;
                HomeBalance homeBalance = (HomeBalance) obj;
                // The balance is stored on the fragment before the null check, so a null emission
                // clears the stored overdraft balance while the title below is still refreshed.
                homeFragment.overdraftBalance = homeBalance;
                String countryCode = RouteUtils.createProvider(AppService.class).getCountryCode();
                // Example: a country code of AB gives the R.string.endekise text followed by "
                // (AB)".
                String overdraftTitle = homeFragment.getString(R.string.endekise) + " (" + countryCode + ")";
                homeFragment.binding.headerBinding.tvEndekise.setText(overdraftTitle);
                if (homeBalance != null) {
                    homeFragment.binding.headerBinding.tvEndekiseValue.setOnClickListener(new FinancialServiceClickListener());
                    // The forward is overwritten on every non-null emission, replacing whatever
                    // the balance arrived with by the financial service route with the overdraft
                    // selected.
                    homeBalance.setForward("native://ethio/customer/financialService?bankCode=Dashen&selectOverDraft=true");
                    Homev6HomeHeaderBinding homev6HomeHeaderBinding = homeFragment.binding.headerBinding;
                    TextView textView = homev6HomeHeaderBinding.tvEndekiseValue;
                    // A balance the view model reports as hidden is masked with six asterisks and
                    // gets the closed-eye icon; otherwise the display amount and the open-eye icon
                    // are shown.
                    boolean hidden = homeFragment.balanceViewModel.isHidden(homeBalance);
                    int eyeIcon = R.mipmap.homev6_icon_eyes_open;
                    if (hidden) {
                        textView.setText("******");
                        eyeIcon = R.mipmap.homev6_icon_eyes_close;
                    } else {
                        textView.setText(homeBalance.getAmountDisplay());
                    }
                    ImageView imageView = homev6HomeHeaderBinding.ivEndekiseEye;
                    imageView.setImageResource(eyeIcon);
                    // The eye listener receives the hidden flag read for this emission, so the
                    // icon and the listener agree until the next emission rebinds them.
                    imageView.setOnClickListener(new BalanceRefreshClickListener(homeFragment, hidden, homeBalance));
                    homeFragment.binding.headerBinding.tvEndekise.setOnClickListener(new HomeActionClickListener(homeFragment, homeBalance, 1));
                    return;
                }
                return;
            case 2:
                BiometricSwitchActivity biometricSwitchActivity = (BiometricSwitchActivity) this.target;
                // The emitted Boolean is unboxed into the checkbox's activated state, so the value
                // must be non-null.
                biometricSwitchActivity.binding.cbFaceLogin.setActivated((Boolean) obj);
                return;
            case 3:
                CodeOfRegisterActivity codeOfRegisterActivity = (CodeOfRegisterActivity) this.target;
                Resource registerState = (Resource) obj;
                int registerFlag = CodeOfRegisterActivity.unusedZero;
                // A loading state calls showMessage(null); every other state first calls
                // showError(null) and then handles the error or the login response.
                if (registerState.isLoading()) {
                    codeOfRegisterActivity.showMessage(null);
                } else {
                    codeOfRegisterActivity.showError(null);
                    if (registerState.isError()) {
                        ToastUtils2.show(1, registerState.getErrorMessage());
                    } else {
                        LoginResp loginResp = (LoginResp) registerState.data;
                        String forward = loginResp.getForward();
                        // An empty or null forward ends the flow without navigating.
                        if (!TextUtils.isEmpty(forward)) {
                            // A known device whose stored face or biometric login switch is on for
                            // this full phone number goes to biometric login instead of the
                            // forward route. A new device, or one with both switches off, follows
                            // the forward route.
                            if (!loginResp.isNewDevice()) {
                                com.blankj.utilcode.util.g_2.b();
                                boolean faceLoginOn = ConfigStore.getInstance("Biometric").getBoolean("face_login_switch_" + codeOfRegisterActivity.fullPhoneNumber, false);
                                boolean biometricLoginOn = ConfigStore.getInstance("Biometric").getBoolean("biometric_login_switch_" + codeOfRegisterActivity.fullPhoneNumber, false);
                                if (faceLoginOn || biometricLoginOn) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("initiatorMsisdn", codeOfRegisterActivity.fullPhoneNumber);
                                    RouteUtils.route(codeOfRegisterActivity, "/loginModule/biometricLogin", bundle, null);
                                    return;
                                }
                            }
                            // Routing to the server-given forward is wrapped so any exception is
                            // logged and the screen stays, instead of the exception escaping the
                            // observer.
                            try {
                                Bundle bundle2 = new Bundle();
                                bundle2.putString("initiatorMsisdn", codeOfRegisterActivity.fullPhoneNumber);
                                RouteUtils.route(codeOfRegisterActivity, forward, bundle2, null);
                            } catch (Exception e) {
                                ChatLogger.logError(e.getMessage());
                            }
                        }
                    }
                }
                return;
            case 4:
                SavingActivity savingActivity = (SavingActivity) this.target;
                Resource savingState = (Resource) obj;
                int savingCode = SavingActivity.DEFAULT_CODE;
                // Loading is handled by the shared helper before the error and success checks
                // below.
                ResourceHelper.handleLoading(savingActivity, savingState, true);
                if (savingState.isError()) {
                    BaseException baseException = savingState.exception;
                    // Response codes ERR4032 and ERR4033 show the server's own error message in a
                    // dialog; every other error shows a generic try-again message.
                    if ("ERR4032".equals(baseException.getResponseCode()) || "ERR4033".equals(baseException.getResponseCode())) {
                        DialogManager.showMessage(savingActivity.getSupportFragmentManager(), savingState.getErrorMessage(), savingActivity.getString(com.huawei.ethiopia.finance.R.string.ok));
                        return;
                    } else {
                        DialogManager.showMessage(savingActivity.getSupportFragmentManager(), savingActivity.getString(com.huawei.ethiopia.finance.R.string.your_request_is_unsuccessful_please_try_again_later), savingActivity.getString(com.huawei.ethiopia.finance.R.string.ok));
                        return;
                    }
                } else if (savingState.isSuccess()) {
                    // Success toasts the deactivation and closes the savings screen.
                    ToastUtils2.show(Toast.LENGTH_LONG, savingActivity.getString(com.huawei.ethiopia.finance.R.string.deactivate_successful));
                    savingActivity.finish();
                    return;
                } else {
                    return;
                }
            case 5:
                DepositCashAgentActivity depositCashAgentActivity = (DepositCashAgentActivity) this.target;
                Resource depositState = (Resource) obj;
                int depositFlag = DepositCashAgentActivity.DEFAULT_FLAG;
                // The loading dialog is toggled directly here rather than through ResourceHelper,
                // and an error only toasts its message.
                if (depositState.isLoading()) {
                    DialogManager.showLoading(true, depositCashAgentActivity.getSupportFragmentManager());
                } else {
                    DialogManager.dismissLoading(depositCashAgentActivity.getSupportFragmentManager());
                }
                if (depositState.isError()) {
                    ToastUtils2.show(1, depositState.getErrorMessage());
                }
                if (depositState.isSuccess()) {
                    // New QR codes replace the activity's list and the next one is shown at once.
                    depositCashAgentActivity.qrCodes = ((GetQrCodeResp) depositState.data).getQrCodes();
                    depositCashAgentActivity.showNextQrCode();
                    Handler handler = ThreadUtils.getMainHandler();
                    // Removing pending posts of the refresh task first stops this branch from
                    // stacking several refreshes on the main handler.
                    handler.removeCallbacks(depositCashAgentActivity.refreshTask);
                    // Schedule the next refresh for when the current QR codes expire
                    long delay = Long.parseLong(depositCashAgentActivity.refreshTime) - ServerTimeUtil.getServerTime().getTime();
                    ChatLogger.logDebugWithTag("DepositCashAgentActivity", "initObserve: delay " + delay);
                    // refreshTime is parsed as a millisecond timestamp on the server clock.
                    // Example: a refreshTime of 1,000,060,000 and a server time of 1,000,000,000
                    // give a 60,000 ms delay. A refreshTime already past gives a negative delay,
                    // which Handler runs as soon as it can.
                    handler.postDelayed(depositCashAgentActivity.refreshTask, delay);
                    return;
                }
                return;
            case 6:
                CheckStandFragment checkStandFragment = (CheckStandFragment) this.target;
                Boolean bool = (Boolean) obj;
                int checkStandFlag = CheckStandFragment.DEFAULT_FLAG;
                // True picks a biometric label from the pay id stored for the most recently
                // logged-in phone number: 2 selects fingerprint and any other value, including the
                // default 0, selects face ID. False picks the PIN label.
                if (bool.booleanValue()) {
                    String phoneNumber = ConfigStore.getDefaultStore().getString("recent_login_phone_number");
                    int payId = ConfigStore.getInstance("Biometric").getInt("key_biometric_pay_id_" + phoneNumber, 0);
                    checkStandFragment.binding.payMethodText.setText(checkStandFragment.getString(payId == 2 ? com.huawei.module_checkout.R.string.baselib_fingerprint : com.huawei.module_checkout.R.string.baselib_use_face_id));
                    return;
                }
                checkStandFragment.binding.payMethodText.setText(checkStandFragment.getString(com.huawei.module_checkout.R.string.checkout_use_pin));
                return;
            default:
                NotificationActivity notificationActivity = (NotificationActivity) this.target;
                // The emitted value carries no data; each emission only calls updateBadge for the
                // system, promotion and transaction badges with their count keys.
                Void ignored = (Void) obj;
                int notificationFlag = NotificationActivity.DEFAULT_FLAG;
                NotificationActivity.updateBadge(notificationActivity.badges.systemBadge, "systemNotificationCount");
                NotificationActivity.updateBadge(notificationActivity.badges.promotionBadge, "promotionNotificationCount");
                NotificationActivity.updateBadge(notificationActivity.badges.transactionBadge, "transactionNotificationCount");
                return;
        }
    }
}
