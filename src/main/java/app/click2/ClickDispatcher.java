/*
 * Turns a click into one screen-specific action. The constructor fixes a target object and an
 * integer code, and onClick reads both and runs the matching branch, which casts the target and
 * calls into it. Branches either work on the target directly, open a dialog or picker, start an
 * activity with extras, route by path string, or send a reset-PIN SMS request through the
 * presenter. Apart from the two final fields, no state is kept between clicks, so one instance can
 * serve repeated clicks on the same view.
 */
package app.click2;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import analytics.AnalyticsUtils;
import app.common2.ClickThrottle;
import app.dialog2.CommonDialogs;
import app.finance.ui.FinanceUtils;
import app.listeners.MultiCallbackListener;
import app.network2.ApiClient;
import app.permission.StoragePermissions;
import citypicker.CityPickerAdapter;
import app.report.ReportTracker;
import app.resetpin.ResetPinCommitPresenter;
import app.resetpin.ResetPinCommitRequestCallback;
import app.route.RouteUtils;
import app.home.callbacks.SearchUpgradeClickListener;
import app.util.ResourceText;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.s_2;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.huawei.astp.garsarex.ui.ActionClickDispatcher;
import com.huawei.common.widget.dialog.BaseDialog;
import com.huawei.digitalpayment.customer.cache.BasicConfig;
import com.huawei.digitalpayment.customer.dialog.UpgradeDialog;
import com.huawei.digitalpayment.customer.login_module.databinding.ActivityQuickRegisterLayoutBinding;
import com.huawei.digitalpayment.customer.login_module.login.CodeOfLoginActivity;
import com.huawei.digitalpayment.customer.login_module.registerverify.QuickRegisterActivity;
import com.huawei.digitalpayment.customer.login_module.resetpin.ResetPinCommitActivity;
import com.huawei.digitalpayment.customer.login_module.widget.TermDialog;
import com.huawei.digitalpayment.schedule.activity.CreateAutomaticPaymentActivity;
import com.huawei.digitalpayment.schedule.dialog.ScheduleDatePickerDialog;
import com.huawei.digitalpayment.topup.ui.DataPackFragment;
import com.huawei.digitalpayment.topup.ui.SingleOperatorActivity;
import com.huawei.ethiopia.finance.od.activity.CreditPayHomeFragment;
import com.huawei.ethiopia.finance.saving.activity.LockedClosedSavingActivity;
import com.huawei.ethiopia.finance.saving.activity.LockedSavingAccountActivity;
import com.huawei.kbz.chat.contact.ChatRegionSetActivity;
import com.huawei.kbz.chat.contact.EditNoteNameActivity;
import com.huawei.kbz.chat.groupChat.GroupChatInfoActivity;
import com.huawei.kbz.chat.groupChat.GroupMembersActivity;
import com.huawei.kbz.chat.widget.OptionDialog;
import com.huawei.kbz.ui.common.PinPasswordDialogFragment;
import com.huawei.module_basic_ui.balance.MyBalanceActivity;
import com.huawei.module_basic_ui.successpage.qrcode.ResultQrCodeActivity;
import com.huawei.module_checkout.transfer2merchant.activity.Transfer2MerchantActivity;
import com.huawei.payment.mvvm.DataBindingActivity;
import com.huawei.requestmoney.RequestMoneyDetailActivity;
import com.huawei.webview.WebViewActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import qrcode.SharePermissionListener;

/**
 * One listener class serves many screens. The type value selects the branch, and target must be
 * the class that branch casts to, or onClick throws ClassCastException. Any type outside 1 to 17
 * falls to the WebViewActivity branch.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Picks the branch in onClick and never changes after construction.
     */
    public final int type;
    /**
     * Held as Object and cast only when a click arrives, so a wrong pairing of target and type is
     * not caught at construction and fails on the first click instead.
     */
    public final Object target;


    /**
     * Argument order is target first, then type.
     */
    public ClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }


    @Override
    public final void onClick(View view) {
        // Copies both fields into locals so every branch reads the same pair for this click.
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 1: {
                CodeOfLoginActivity activity = (CodeOfLoginActivity) target;
                activity.requestImageVerifyCode();
                return;
            }
            case 2: {
                // 8 is View.GONE. Choosing the second checkbox clears the first one, hides the
                // national fields and enables Next.
                DataBindingActivity activity = (QuickRegisterActivity) target;
                ((ActivityQuickRegisterLayoutBinding) activity.binding).nationalContentLayout.setVisibility(View.GONE);
                ((ActivityQuickRegisterLayoutBinding) activity.binding).nationalImage
                        .setImageResource(com.huawei.digitalpayment.customer.login_module.R.mipmap.standard_checkbox_unselected);
                ((ActivityQuickRegisterLayoutBinding) activity.binding).ethiotelecomImage
                        .setImageResource(com.huawei.digitalpayment.customer.login_module.R.mipmap.standard_checkbox_selected);
                ((ActivityQuickRegisterLayoutBinding) activity.binding).nextButton.setEnabled(true);
                return;
            }
            case 3: {
                ResetPinCommitActivity activity = (ResetPinCommitActivity) target;
                // When ClickThrottle treats this as a repeat click within 1500 ms, nothing
                // happens. Otherwise the countdown timer starts before the SMS request is sent, so
                // the timer runs even if the request later fails.
                if (!ClickThrottle.isDoubleClick(1500L, view)) {
                    activity.countDownTimer.start();
                    ResetPinCommitPresenter presenter = (ResetPinCommitPresenter) activity.presenter;
                    // The request body is a two-entry map whose values are read from the
                    // presenter's fields at click time.
                    HashMap<String, String> map = new HashMap<>();
                    map.put("initiatorMsisdn", presenter.confirmPin);
                    map.put("forgetPinToken", presenter.pin);
                    // The call is subscribed through the presenter, and
                    // ResetPinCommitRequestCallback, built from the presenter and its view,
                    // handles the response.
                    presenter.subscribe(ApiClient.createApi().sendResetPinSms(map),
                            new ResetPinCommitRequestCallback(presenter, presenter.view));
                }
                return;
            }
            case 4: {
                TermDialog dialog = (TermDialog) target;
                // disagreeClickListener (the disagree button's) is static and shared by every
                // TermDialog; it runs before this dialog is dismissed.
                View.OnClickListener listener = TermDialog.disagreeClickListener;
                if (listener != null) {
                    listener.onClick(view);
                }
                dialog.dismiss();
                return;
            }
            case 5: {
                CreateAutomaticPaymentActivity activity = (CreateAutomaticPaymentActivity) target;
                KeyboardUtils.hideSoftInput(activity);
                // Sets the process-wide default locale to the activity's configured locale before
                // the picker is built, so default-locale formatting inside it follows the screen's
                // language. This also affects every later default-locale call.
                Locale.setDefault(activity.getResources().getConfiguration().locale);
                Calendar defaultDate = activity.minDate;
                Calendar selectedDate = activity.startDate;
                // The picker opens on the chosen start date when one exists, and otherwise on
                // minDate. minDate is also passed as the picker's second argument in both cases.
                Calendar calendar = selectedDate != null ? selectedDate : defaultDate;
                ScheduleDatePickerDialog dialog = new ScheduleDatePickerDialog(calendar, activity.minDate);
                // Confirming in the picker is handled by an ActionClickDispatcher holding the
                // activity, the dialog and code 1.
                dialog.confirmListener = new ActionClickDispatcher(activity, dialog, 1);
                dialog.show(activity.getSupportFragmentManager(), "");
                return;
            }
            case 6: {
                DataPackFragment fragment = ((SingleOperatorActivity) target).dataPackFragment;
                // dataPackFragment may be null, for example before it is attached; in that case
                // the click does nothing.
                if (fragment != null) {
                    fragment.refreshData();
                }
                return;
            }
            case 7: {
                CreditPayHomeFragment fragment = (CreditPayHomeFragment) target;
                // The cast assumes the reference-data value is a String. A missing key gives null,
                // and TextUtils.isEmpty then sends the flow to the activation branch.
                String needUpgradeLevel = (String) BasicConfig.getInstance().getReferenceData().get("needUpgradeLevel");
                // Only the exact string "true" shows the upgrade dialog, because equals is
                // case-sensitive. For example "true" opens it, while "TRUE", "false" or an absent
                // key go on to the agreement route.
                if (!TextUtils.isEmpty(needUpgradeLevel) && needUpgradeLevel.equals("true")) {
                    UpgradeDialog.Builder builder = new UpgradeDialog.Builder();
                    builder.message = fragment.getString(com.huawei.module_checkout.R.string.update_level_prompt_uses_financial_services);
                    // The upgrade button is handled by SearchUpgradeClickListener with code 2, and
                    // the dialog is shown in the fragment's child manager under the tag
                    // UpgradeLevelDialog.
                    builder.listener = new SearchUpgradeClickListener(2);
                    builder.buttonText = fragment.getString(com.huawei.module_checkout.R.string.go_upgrade_level);
                    new UpgradeDialog(builder).show(fragment.getChildFragmentManager(), "UpgradeLevelDialog");
                } else {
                    // Two tracking calls run before navigation. The analytics name is the mapped
                    // bank code placed into the OD_%s_active_v1 pattern, and the report event
                    // carries the raw bank code.
                    AnalyticsUtils.logEvent(String.format("OD_%s_active_v1", FinanceUtils.mapBankCode(fragment.bankCode)));
                    ReportTracker.InstanceHolder.INSTANCE.trackEventArgs("click_Lv2FinancePg_self_activation", fragment.bankCode,
                            "finance_overdraft", "self registration");
                    Bundle bundle = androidx.appcompat.widget.a.c("id", "finance_overdraft");
                    bundle.putString("agreementTitle",
                            fragment.getString(com.huawei.ethiopia.finance.R.string.activate_endekise));
                    // Reads protocolUrl from overdraftInfo, so this branch needs overdraftInfo to
                    // be loaded before the button is clicked.
                    bundle.putString("protocolUrl", fragment.overdraftInfo.protocolUrl);
                    bundle.putString("fundsLenderId", fragment.fundsLenderId);
                    bundle.putString("bankCode", fragment.bankCode);
                    // Routes with a null context to the finance agreement path, passing the title,
                    // protocol URL, lender id and bank code in the bundle.
                    RouteUtils.route(null, "/finance/financeAgreement", bundle, null);
                }
                return;
            }
            case 8: {
                LockedSavingAccountActivity activity = (LockedSavingAccountActivity) target;
                // Opens the closed-savings screen with the lender, product and bank identifiers
                // copied from this activity.
                Intent intent = new Intent(activity, LockedClosedSavingActivity.class);
                intent.putExtra("fundsLenderId", activity.fundsLenderId);
                intent.putExtra("productId", activity.productId);
                intent.putExtra("bankCode", activity.bankCode);
                activity.startActivity(intent);
                return;
            }
            case 9: {
                ChatRegionSetActivity activity = (ChatRegionSetActivity) target;
                CityPickerAdapter selection = activity.regionAdapter;
                String selectedRegion = selection.selectedRegion;
                // TextUtils.equals treats two nulls as equal, so leaving the region unset and
                // unchanged simply finishes the screen. Any real change asks first whether to save
                // it.
                if (!TextUtils.equals(selection.originalRegion, selectedRegion)) {
                    int changNotSaved = com.huawei.kbz.chat.R.string.chang_not_saved;
                    // The dont_save and save buttons each get a handler built from the activity
                    // and code 7.
                    CommonDialogs.showConfirmDialog(activity, ResourceText.getString(changNotSaved),
                            ResourceText.getString(com.huawei.kbz.chat.R.string.dont_save),
                            new androidx.fragment.app.f_2(activity, 7),
                            ResourceText.getString(com.huawei.kbz.chat.R.string.save),
                            new MultiCallbackListener(activity, 7));
                } else {
                    activity.finish();
                }
                return;
            }
            case 10: {
                EditNoteNameActivity activity = (EditNoteNameActivity) target;
                activity.saveNoteName();
                return;
            }
            case 11: {
                GroupChatInfoActivity activity = (GroupChatInfoActivity) target;
                // Copies members into a new ArrayList so the bundle holds a Serializable list
                // separate from the activity's collection.
                ArrayList list = new ArrayList<>(activity.members);
                Bundle bundle = new Bundle();
                bundle.putBoolean("isGroupLeader", activity.isCreator);
                bundle.putSerializable("groupUserInfos", list);
                bundle.putString("openId", activity.openId);
                Intent intent = new Intent(activity, GroupMembersActivity.class);
                intent.putExtras(bundle);
                // Request code 0 lets the activity recognise the member screen's result when it
                // returns.
                activity.startActivityForResult(intent, 0);
                return;
            }
            case 12: {
                BaseDialog dialog = (OptionDialog) target;
                dialog.dismiss();
                return;
            }
            case 13: {
                DialogFragment fragment = (PinPasswordDialogFragment) target;
                fragment.dismiss();
                return;
            }
            case 14: {
                MyBalanceActivity activity = (MyBalanceActivity) target;
                // Routes with the activity as context to the cash-in path, passing no bundle.
                RouteUtils.route(activity, "/cashModule/cashIn", null, null);
                return;
            }
            case 15: {
                ResultQrCodeActivity activity = (ResultQrCodeActivity) target;
                String[] permissions = StoragePermissions.getStoragePermissions();
                s_2 permissionRequest = new s_2(permissions);
                permissionRequest.c = new SharePermissionListener(activity);
                permissionRequest.e();
                return;
            }
            case 16: {
                Transfer2MerchantActivity activity = (Transfer2MerchantActivity) target;
                activity.submitPayment();
                return;
            }
            case 17: {
                RequestMoneyDetailActivity activity = (RequestMoneyDetailActivity) target;
                // Passes the clicked view and the localized block prompt to the activity, which
                // decides how the dialog is shown.
                activity.showBlockDialog(view,
                        activity.getResources()
                                .getString(com.huawei.requestmoney.R.string.do_you_want_to_block_the_requester));
                return;
            }
            default: {
                WebViewActivity activity = (WebViewActivity) target;
                // Treats the click as a back press, so the WebViewActivity's own back handling
                // decides whether to go back in the page or leave.
                activity.onBackPressed();
                return;
            }
        }
    }
}
