/*
 * Runs one of twenty numbered click handlers, or a default one, chosen by the integer action id
 * given at construction. Each handler casts the stored target to the screen, view, dialog or model
 * it expects, so a mismatched id and target throws ClassCastException on click. Both values sit in
 * final fields, so a listener instance always runs the same branch. Most branches either show a
 * dialog, call RouteUtils with a path or URL, or forward the click to a method on the target; any
 * id outside 0 to 19 runs the request-money PIN route.
 */
package com.huawei.bank.transfer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.s_2;
import com.huawei.astp.garsarex.ui.ActionClickRouter;
import com.huawei.bank.R;
import com.huawei.common.widget.dialog.TipsDialog;
import com.huawei.digitalpayment.customer.viewlib.view.PinInputView;
import com.huawei.digitalpayment.customer.cache.BasicConfig;
import com.huawei.digitalpayment.customer.httplib.response.ChatBizConfigResp;
import com.huawei.digitalpayment.customer.login_module.register.RegisterSelectActivity;
import com.huawei.digitalpayment.customer.login_module.resetpin.ForgotPinPathwaysActivity;
import com.huawei.digitalpayment.payformerchant.activity.PayCNetActivity;
import com.huawei.digitalpayment.schedule.activity.AutomaticPaymentActivity;
import com.huawei.digitalpayment.schedule.constants.CreateAutomaticEnum;
import com.huawei.ethiopia.finance.databinding.FinanceActivityCreditPayHomeBinding;
import com.huawei.ethiopia.finance.od.activity.CreditPayHomeActivity;
import com.huawei.ethiopia.maplib.choose.ChooseLocationActivity;
import com.huawei.kbz.chat.chat_list.ChatConnectFragment;
import com.huawei.kbz.chat.chat_room.ChatFragment;
import com.huawei.kbz.chat.chat_room.CameraPermissionCallback;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.chat_room.forward.ChatListForwardFragment;
import com.huawei.kbz.chat.contact.ContactFriendActivity;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.setting.ChatPrivacySettingActivity;
import com.huawei.module_basic_ui.adpop.AdDialog;
import com.huawei.module_basic_ui.successpage.CommonSuccessActivity;
import com.huawei.module_checkout.checkstand.PaySceneEnum;
import com.huawei.module_checkout.checkstand.fragment.CheckStandFragment;
import com.huawei.module_checkout.htmlpay.activity.H5PayConfirmActivity;
import com.huawei.module_checkout.htmlpay.viewmodel.H5PayViewModel;
import com.huawei.module_checkout.requestpin.BaseRequestPinActivity;
import com.huawei.payment.mvvm.DataBindingActivity;
import com.huawei.qrcode.verify.VerifyPaymentActivity;
import com.huawei.requestmoney.RequestMoneyConfirmActivity;

import app.im.ImManager;
import app.report.ReportTracker;
import app.route.RouteUtils;
import checkout.launcher.CheckoutNavigator;
import ui.payment.callbacks.PayCNetSuccessCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Shared click listener for several screens; the action id selects which screen's handler runs.
 */
public final class PageClickListener implements View.OnClickListener {
    /**
     * Branch selector read on every click: values 0 to 19 each have their own case, and any other
     * value, negative or larger, runs the default branch.
     */
    public final int actionId;
    /**
     * Object the chosen branch casts and acts on; its runtime type must match what that branch
     * expects, or the click throws ClassCastException before any work is done.
     */
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0: {
                // Asks for confirmation before clearing the recent transfer list; the yes button
                // goes to an ActionClickRouter built on the same activity with id 3, and nothing
                // is cleared in this branch itself.
                TransferToWalletActivity activity = (TransferToWalletActivity) this.target;
                TipsDialog.Builder builder = new TipsDialog.Builder();
                builder.content = activity.getString(R.string.are_you_sure_you_want_to_clear_the_recent_transfer_history);
                builder.negativeText = activity.getString(R.string.no);
                builder.positiveText = activity.getString(R.string.yes);
                builder.confirmListener = new ActionClickRouter(activity, 3);
                new TipsDialog(builder).show(activity.getSupportFragmentManager(), "");
                return;
            }
            case 1: {
                PinInputView pinInputView = (PinInputView) this.target;
                // XOR with true flips the flag, so false becomes true and true becomes false;
                // refreshText is then called so the view follows the new value.
                pinInputView.showPlainText ^= true;
                pinInputView.refreshText();
                return;
            }
            // Only ever unchecks the agreement box; this branch never sets it back to checked.
            case 2:
                ((RegisterSelectActivity) this.target).binding.agreementCheckBox.setChecked(false);
                return;
            case 3: {
                ForgotPinPathwaysActivity activity = (ForgotPinPathwaysActivity) this.target;
                // The capacity of 2 matches the two keys put below.
                Bundle bundle = new Bundle(2);
                // verifyResetPinSmsResp must be set by this point, or getForgetPinToken throws
                // NullPointerException.
                bundle.putString("forgetPinToken", activity.verifyResetPinSmsResp.getForgetPinToken());
                bundle.putString("initiatorMsisdn", activity.initiatorMsisdn);
                RouteUtils.route(activity, "/loginModule/answerOtherQuestion", bundle, null);
                return;
            }
            case 4: {
                PayCNetActivity activity = (PayCNetActivity) this.target;
                // Puts tradeType NativeApp into the map from getParams and removes
                // operationNumber, then hands that same map to the checkout call.
                Map<String, Object> params = activity.params.getParams();
                params.put("tradeType", "NativeApp");
                params.remove("operationNumber");
                // Checkout opens under the UNIQUE_BUY_GOODS scene with a null second argument and
                // a success callback built on this activity.
                CheckoutNavigator.INSTANCE.openCommonCheckout(activity, null, PaySceneEnum.UNIQUE_BUY_GOODS, params, new PayCNetSuccessCallback(activity));
                return;
            }
            case 5: {
                AutomaticPaymentActivity activity = (AutomaticPaymentActivity) this.target;
                // Same createAutomatic entry as SecondaryClickListener case 9, but with the
                // PAY_BILL kind.
                activity.createAutomatic(CreateAutomaticEnum.PAY_BILL);
                return;
            }
            case 6: {
                // Switches the pager to page 0 with no scroll animation; SecondaryClickListener
                // case 10 does the same for page 1.
                DataBindingActivity activity = (CreditPayHomeActivity) this.target;
                ((FinanceActivityCreditPayHomeBinding) activity.binding).viewPager.setCurrentItem(0, false);
                return;
            }
            case 7: {
                ComponentActivity activity = (ChooseLocationActivity) this.target;
                // Opens the system location settings screen; 110 is the request code the activity
                // gets back in onActivityResult.
                activity.startActivityForResult(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"), 110);
                return;
            }
            case 8: {
                Fragment fragment = (ChatConnectFragment) this.target;
                ChatBizConfigResp chatBizConfig = BasicConfig.getInstance().getChatBizConfig();
                FragmentActivity activity;
                String chatArdiUrl;
                // A null config or an empty URL falls back to the bundled asset page; both
                // branches take the activity from requireActivity, which throws if the fragment is
                // not attached.
                if (chatBizConfig != null && !TextUtils.isEmpty(chatBizConfig.getChatArdiUrl())) {
                    activity = fragment.requireActivity();
                    chatArdiUrl = chatBizConfig.getChatArdiUrl();
                } else {
                    activity = fragment.requireActivity();
                    chatArdiUrl = "file:///android_asset/ardi/ardi.html";
                }
                RouteUtils.route(activity, chatArdiUrl, null, null);
                return;
            }
            case 9: {
                ChatFragment fragment = (ChatFragment) this.target;
                // In a Single chat whose contact no longer exists, a deleted-friend tip is sent
                // instead of a camera request; other chat types and existing contacts go to the
                // permission request.
                if (TextUtils.equals(fragment.chatType, "Single") && !fragment.isContactExist(fragment.chatId)) {
                    fragment.sendFriendDeletedTip();
                } else {
                    String[] permissions = {"android.permission.CAMERA"};
                    // The request is built for the camera permission alone, and the
                    // CameraPermissionCallback on this fragment is assigned before e() is invoked.
                    s_2 permissionUtils = new s_2(permissions);
                    permissionUtils.c = new CameraPermissionCallback(fragment);
                    permissionUtils.e();
                }
                return;
            }
            case 10: {
                Fragment fragment = (ChatListForwardFragment) this.target;
                // getActivity returns null when the fragment is detached, and that null is passed
                // to route as it is.
                RouteUtils.route(fragment.getActivity(), "/chat/official_account_search", null, null);
                return;
            }
            case 11: {
                ContactFriendActivity activity = (ContactFriendActivity) this.target;
                RouteUtils.route(activity, "/chat/chat_setting", null, null);
                return;
            }
            case 12: {
                ContactFriendInfo info = (ContactFriendInfo) this.target;
                // The chat room receives id, type and name through the map argument rather than a
                // Bundle, with a null context.
                HashMap map = new HashMap<>();
                map.put("ChatId", info.getOpenId());
                map.put("ChatType", "Single");
                map.put("ChatName", info.getUserName());
                ImManager.getInstance();
                RouteUtils.route(null, "/chat/chat_room", null, map);
                return;
            }
            case 13: {
                ChatPrivacySettingActivity activity = (ChatPrivacySettingActivity) this.target;
                ChatBizConfigResp chatBizConfig = BasicConfig.getInstance().getChatBizConfig();
                // A null config or an empty terms URL routes to the bundled FAQ page instead of the
                // configured one.
                RouteUtils.route(activity,
                        chatBizConfig != null && !TextUtils.isEmpty(chatBizConfig.getCharTermsAndConditionUrl())
                        ? chatBizConfig.getCharTermsAndConditionUrl() : "file:///android_asset/FAQ/Engaged_FAQ.html",
                        null, null);
                return;
            }
            case 14: {
                AdDialog dialog = (AdDialog) this.target;
                // The click is tracked before routing, so the event is recorded even if the route
                // throws; unlike SecondaryClickListener case 15, the execute value is routed
                // without an emptiness check.
                ReportTracker.InstanceHolder.INSTANCE.trackEventColumns("click_Lv1HomePg_specific_app", dialog.adInfo.getReportParams());
                RouteUtils.route(null, dialog.adInfo.getExecute(), null, null);
                return;
            }
            case 15:
                // Delegates to a static helper on the success screen, passing the target as its
                // argument.
                CommonSuccessActivity.handleButtonClick((CommonSuccessActivity) this.target);
                return;
            case 16: {
                CheckStandFragment fragment = (CheckStandFragment) this.target;
                try {
                    // Any exception from handleClick is caught and only its message logged, so a
                    // failure there never leaves this listener.
                    fragment.handleClick(view);
                } catch (Exception e) {
                    ChatLogger.logError(e.getMessage());
                }
                return;
            }
            case 17: {
                // Confirms the payment through the view model, with both arguments null.
                DataBindingActivity activity = (H5PayConfirmActivity) this.target;
                ((H5PayViewModel) activity.viewModel).confirmPay(null, null);
                return;
            }
            case 18: {
                BaseRequestPinActivity activity = (BaseRequestPinActivity) this.target;
                // Submits the entered PIN through the activity's own method.
                activity.submitPin();
                return;
            }
            case 19: {
                // The callback is placed in a field of the ScanManager singleton, so it replaces
                // any earlier one and keeps a reference to this activity until replaced.
                VerifyPaymentActivity activity = (VerifyPaymentActivity) this.target;
                // The scanner hands the code it reads, as it is, to the transaction id's field.
                scan.ScanManager.INSTANCE.callback = new request.RequestCallback<String>() {
                    @Override
                    public void onSuccess(String code) {
                        activity.binding.inputTransactionId.getEditText().setText(code);
                    }

                    // Loading, error and completion events are ignored; only onSuccess changes the
                    // screen.
                    @Override
                    public void onLoading(String data) {
                    }

                    @Override
                    public void onError(com.huawei.common.exception.BaseException e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                };
                // The callback is assigned before routing, so it is already in place when the scan
                // screen opens.
                RouteUtils.route(activity, "/qrCodeModule/scan", null, null);
                return;
            }
            default: {
                RequestMoneyConfirmActivity activity = (RequestMoneyConfirmActivity) this.target;
                // The trailing 0 and 1 are passed to routeWithParams as they are.
                RouteUtils.routeWithParams(activity, "/requestMoneyModule/requestMoneyInputPin", null, null, 0, 1);
                return;
            }
        }
    }

    /**
     * Arguments come target first, then id, the reverse of the field order.
     */
    public PageClickListener(Object obj, int i) {
        this.actionId = i;
        this.target = obj;
    }
}
