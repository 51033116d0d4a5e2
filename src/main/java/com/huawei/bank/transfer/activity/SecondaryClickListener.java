/*
 * Runs one of seventeen numbered click handlers or a default one, chosen by the action id fixed at
 * construction and applied to a target cast to the type that handler needs. No case exists for 8,
 * so id 8, like every id above 17 or below 0, runs the default branch and calls handleForgotPin on
 * a request-PIN activity. Branches that start network work first set a loading Resource on a
 * LiveData and then send a repository request whose callback holds the view model. Other branches
 * route, dismiss, finish, or forward the click to another button with performClick.
 */
package com.huawei.bank.transfer.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import androidx.lifecycle.MutableLiveData;

import com.huawei.bank.databinding.ActivityTransferToWalletBinding;
import com.huawei.bank.model.TransferBankAccount;
import com.huawei.bank.transfer.viewmodel.TransferToBankViewModel;
import com.huawei.common.widget.dialog.BaseDialog;
import com.huawei.common.widget.keyboard.CustomKeyBroadPop;
import com.huawei.digitalpayment.buyairtime.activity.BuyAirTimeActivity;
import com.huawei.digitalpayment.customer.baselib.utils.upgrade.UpdateRemindDialog;
import com.huawei.digitalpayment.customer.login_module.databinding.ActivityQuickRegisterLayoutBinding;
import com.huawei.digitalpayment.customer.login_module.login.BiometricLoginActivity;
import com.huawei.digitalpayment.customer.login_module.login.viewmodel.BiometricLoginViewModel;
import com.huawei.digitalpayment.customer.login_module.register.repository.NationalDataKycRepository;
import com.huawei.digitalpayment.customer.login_module.register.viewmodel.QuickRegisterViewModel;
import com.huawei.digitalpayment.customer.login_module.registerverify.QuickRegisterActivity;
import com.huawei.digitalpayment.customer.login_module.resetpin.ForgotPinPathwaysActivity;
import com.huawei.digitalpayment.fuel.activity.FuelPaymentActivity;
import com.huawei.digitalpayment.fuel.repository.PreFuelPaymentRepository;
import com.huawei.digitalpayment.fuel.viewmodel.PreFuelPaymentViewModel;
import com.huawei.digitalpayment.schedule.activity.AutomaticPaymentActivity;
import com.huawei.digitalpayment.schedule.constants.CreateAutomaticEnum;
import com.huawei.digitalpayment.topup.databinding.ActivityBuyAirTimeBinding;
import com.huawei.ethiopia.finance.databinding.FinanceActivityCreditPayHomeBinding;
import com.huawei.ethiopia.finance.od.activity.CreditPayHomeActivity;
import com.huawei.ethiopia.maplib.choose.ChooseLocationActivity;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.ChatFragment;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.contact.ContactFriendActivity;
import com.huawei.kbz.chat.contact.SearchNumberActivity;
import com.huawei.kbz.chat.contact.SearchNumberActivity.SearchNumberCallback;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.ui.common.DigitalVirtualKeyboardView;
import com.huawei.kbz.view.DigitalKeyBoardEditText;
import com.huawei.kbz.view.KeyBoardCloseListener;
import com.huawei.module_basic_ui.adpop.AdDialog;
import com.huawei.module_basic_ui.successpage.CommonSuccessActivity;
import com.huawei.module_checkout.checkstand.fragment.CheckStandFragment;
import com.huawei.module_checkout.requestpin.BaseRequestPinActivity;
import com.huawei.payment.mvvm.DataBindingActivity;
import com.belrebex.chat.CYConversation;

import app.common2.ConfigStore;
import app.im.ImManager;
import app.report.ReportTracker;
import app.route.RouteUtils;
import app.register.KycFromCrmCallback;
import fuel.payment.callback.PreFuelCheckoutObserver;
import com.huawei.http.BaseRepository;
import app.resource.Resource;

import java.util.HashMap;

/**
 * Second shared click listener for several screens; the action id selects which screen's handler runs.
 */
public final class SecondaryClickListener implements View.OnClickListener {
    /**
     * Branch selector read on every click; ids without their own case, 8 included, run the default
     * branch.
     */
    public final int actionId;
    /**
     * Object the chosen branch casts and acts on; a type that does not match the branch throws
     * ClassCastException on click.
     */
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0: {
                TransferToWalletActivity transferToWalletActivity = (TransferToWalletActivity) this.target;
                // getValue must not return null here; the selected bank object gets the typed
                // account number through its setter and is then passed to selectAccount.
                TransferBankAccount value = ((TransferToBankViewModel) transferToWalletActivity.viewModel).selectedBank.getValue();
                value.setBankAccountNo(((ActivityTransferToWalletBinding) transferToWalletActivity.binding).inputAccount.getText());
                transferToWalletActivity.selectAccount(value);
                return;
            }
            case 1: {
                CustomKeyBroadPop pop = (CustomKeyBroadPop) this.target;
                // Hides the keyboard popup that owns this listener.
                pop.hide();
                return;
            }
            case 2: {
                // Forwards the click to the Next button, so this view's click runs the same path
                // as tapping Next.
                DataBindingActivity activity = (BuyAirTimeActivity) this.target;
                ((ActivityBuyAirTimeBinding) activity.binding).btnNext.performClick();
                return;
            }
            case 3: {
                BaseDialog dialog = (UpdateRemindDialog) this.target;
                // The time is stored in milliseconds since the epoch; apply writes asynchronously,
                // so the dialog is dismissed without waiting for the write.
                ConfigStore configStore = ConfigStore.getDefaultStore();
                long currentTimeMillis = System.currentTimeMillis();
                // Remember when the user postponed the update
                configStore.preferences.edit().putLong("APP_UPDATE_LATER_TIME", currentTimeMillis).apply();
                dialog.dismiss();
                return;
            }
            case 4: {
                BiometricLoginActivity activity = (BiometricLoginActivity) this.target;
                // Passes the current loginWay value as it is, which may be null if nothing has
                // been set.
                activity.handleLoginWay(((BiometricLoginViewModel) activity.viewModel).loginWay.getValue());
                return;
            }
            case 5: {
                QuickRegisterActivity quickRegisterActivity = (QuickRegisterActivity) this.target;
                // With no initiator number the click does nothing; with one, the OTP and ID number
                // are read from their inputs and a KYC request is sent.
                if (!TextUtils.isEmpty(quickRegisterActivity.initiatorMsisdn)) {
                    QuickRegisterViewModel quickRegisterViewModel = quickRegisterActivity.viewModel;
                    String str = quickRegisterActivity.initiatorMsisdn;
                    String obj = ((ActivityQuickRegisterLayoutBinding) quickRegisterActivity.binding).verificationCodeInput.getText().toString();
                    String obj2 = ((ActivityQuickRegisterLayoutBinding) quickRegisterActivity.binding).idNumberInput.getText().toString();
                    // Loading is set before the request goes out, so observers see it first;
                    // KycFromCrmCallback receives the view model for the result.
                    quickRegisterViewModel.otpResultLiveData.setValue(Resource.loading());
                    new NationalDataKycRepository(str, obj, obj2).sendRequest(new KycFromCrmCallback(quickRegisterViewModel));
                    return;
                }
                return;
            }
            case 6: {
                ForgotPinPathwaysActivity forgotPinPathwaysActivity = (ForgotPinPathwaysActivity) this.target;
                // DIAL opens the dialer with the number filled in but does not place the call, so
                // no call permission is needed.
                Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:127"));
                intent.setFlags(268435456);
                forgotPinPathwaysActivity.startActivity(intent);
                return;
            }
            case 7: {
                FuelPaymentActivity activity = (FuelPaymentActivity) this.target;
                HashMap map = new HashMap<>();
                // initiatorMsisdn comes from the stored recent login phone number, not from
                // paymentInfo.
                map.put("initiatorMsisdn", ConfigStore.getDefaultStore().getString("recent_login_phone_number"));
                String fuelType = activity.paymentInfo.getFuelType();
                // Example: fuelType FuelPaymentKerosene sends businessType FuelPaymentKerosene;
                // any other fuel type sends the value of getFuelPaymentQrCode instead.
                map.put("businessType",
                        !TextUtils.equals(fuelType, "FuelPaymentKerosene") ? activity.paymentInfo.getFuelPaymentQrCode()
                        : "FuelPaymentKerosene");
                map.put("amount", activity.paymentInfo.getAmount());
                map.put("shortCode", activity.paymentInfo.getShortCode());
                map.put("operatorCode", activity.paymentInfo.getOperatorId());
                map.put("fuelType", fuelType);
                map.put("plateNumber", activity.paymentInfo.getPlateNumber());
                map.put("lastKilometer", activity.paymentInfo.getLastKilometer());
                map.put("fuelOrigConversationID", activity.paymentInfo.getFuelOrigConversationID());
                map.put("tradeType", "QrCode");
                // Only when that QR code value equals FuelBarrel are reference, barrel and company
                // added to the request.
                if ("FuelBarrel".equals(activity.paymentInfo.getFuelPaymentQrCode())) {
                    map.put("reference", activity.paymentInfo.getReference());
                    map.put("barrel", activity.paymentInfo.getBarrel());
                    map.put("company", activity.paymentInfo.getCompany());
                }
                PreFuelPaymentViewModel viewModel = activity.viewModel;
                viewModel.checkoutResult.setValue(Resource.loading());
                // Cancel a request that is still running before sending a new one
                BaseRepository repository = viewModel.repository;
                if (repository != null) {
                    repository.cancel();
                }
                (viewModel.repository = new PreFuelPaymentRepository(map)).sendRequest(new PreFuelCheckoutObserver(viewModel));
                return;
            }
            case 9: {
                AutomaticPaymentActivity activity = (AutomaticPaymentActivity) this.target;
                // Same createAutomatic entry as PageClickListener case 5, but with the BUY_PACKAGE
                // kind.
                activity.createAutomatic(CreateAutomaticEnum.BUY_PACKAGE);
                return;
            }
            case 10: {
                // Shows pager page 1 with no scroll animation; PageClickListener case 6 shows page
                // 0.
                DataBindingActivity activity = (CreditPayHomeActivity) this.target;
                ((FinanceActivityCreditPayHomeBinding) activity.binding).viewPager.setCurrentItem(1, false);
                return;
            }
            case 11: {
                Activity activity = (ChooseLocationActivity) this.target;
                // Closes the location chooser; no result is set in this branch.
                activity.finish();
                return;
            }
            case 12: {
                ChatFragment fragment = (ChatFragment) this.target;
                ImManager.getInstance();
                String chatId = fragment.chatId;
                String chatType = fragment.chatType;
                // isBlack is called on the returned conversation directly, so getConversation must
                // return one for this chat id and type.
                CYConversation conversation = ImManager.getConversation(chatId, chatType);
                if (conversation.isBlack()) {
                    // A blocked conversation shows the unblock dialog and no transfer starts.
                    fragment.showUnblockDialog(fragment.getString(R.string.sending_to_blocked_user_is_not_allowed), conversation);
                } else {
                    // The contact is looked up by getChatId, and the result must be non-null for
                    // getMsisdn to work.
                    ContactFriendInfo info = fragment.contactViewModel.getContactFriendInfo(fragment.getChatId());
                    String msisdn = info.getMsisdn();
                    if (TextUtils.isEmpty(msisdn)) {
                        // The number is not known yet: remember the action and look it up
                        fragment.observeTransfer("P2P Transfer");
                        fragment.transferViewModel.queryUserInfoByMobile(info.getOpenId());
                    } else {
                        // A known number starts the transfer directly with the same P2P Transfer
                        // label.
                        fragment.transfer(msisdn, "P2P Transfer");
                    }
                }
                return;
            }
            case 13: {
                ContactFriendActivity activity = (ContactFriendActivity) this.target;
                HashMap map = new HashMap<>();
                map.put("fragmentIndex", "ContactsSearch");
                // PageClickListener case 10 routes to the same path without the fragmentIndex
                // extra.
                RouteUtils.route(activity, "/chat/official_account_search", null, map);
                return;
            }
            case 14: {
                // Reaches the edit text from the keyboard view through its close listener; both
                // casts must match the listener objects actually attached.
                DigitalKeyBoardEditText editText = ((KeyBoardCloseListener) ((DigitalVirtualKeyboardView) this.target).keyBoardCloseListener).editText;
                PopupWindow keyboardPopup = editText.keyboardPopup;
                // The popup is dismissed only when it exists and is showing.
                if (keyboardPopup != null && keyboardPopup.isShowing()) {
                    editText.keyboardPopup.dismiss();
                }
                DigitalKeyBoardEditText.KeyboardStateListener listener = editText.keyboardListener;
                if (listener != null) {
                    // Turning focusable off clears the phone field's current focus; turning
                    // touch-mode focus on makes it focusable again, so a later tap can still focus
                    // it.
                    SearchNumberActivity activity = ((SearchNumberCallback) listener).activity;
                    activity.binding.editPhoneNumber.setFocusable(false);
                    activity.binding.editPhoneNumber.setFocusableInTouchMode(true);
                }
                return;
            }
            case 15: {
                AdDialog dialog = (AdDialog) this.target;
                // An empty execute route only closes the dialog; otherwise the click is tracked
                // and the route opened, and the dialog is not dismissed here.
                if (TextUtils.isEmpty(dialog.adInfo.getExecute())) {
                    dialog.dismiss();
                } else {
                    ReportTracker.InstanceHolder.INSTANCE.trackEventColumns("click_Lv1HomePg_specific_app", dialog.adInfo.getReportParams());
                    RouteUtils.route(null, dialog.adInfo.getExecute(), null, null);
                }
                return;
            }
            // Forwards the click to the done button, so both run the same handler.
            case 16:
                ((CommonSuccessActivity) this.target).binding.doneButton.performClick();
                return;
            case 17: {
                CheckStandFragment fragment = (CheckStandFragment) this.target;
                try {
                    MutableLiveData<Boolean> selected = fragment.viewModel.selected;
                    // Flips the selected flag; getValue must be non-null, and a
                    // NullPointerException from it is caught below with any other exception.
                    selected.setValue(!selected.getValue().booleanValue());
                    fragment.binding.selectButton.performClick();
                } catch (Exception e) {
                    ChatLogger.logError(e.getMessage());
                }
                return;
            }
            default: {
                // Reached by id 8 and by every id outside 0 to 17.
                BaseRequestPinActivity activity = (BaseRequestPinActivity) this.target;
                activity.handleForgotPin();
                return;
            }
        }
    }

    /**
     * Arguments come target first, then id, the reverse of the field order.
     */
    public SecondaryClickListener(Object obj, int i) {
        this.actionId = i;
        this.target = obj;
    }
}
