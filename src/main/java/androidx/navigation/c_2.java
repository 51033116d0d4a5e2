/*
 * A listener constructed with a type code and a target object. On each click, the code picks one
 * branch, which casts the target to the class that branch expects and acts on it. Branches route
 * to paths through RouteUtils, close or dismiss the target, start contact or scan flows, or update
 * screen state; some log a tracking event first. Case 7 writes a callback into the shared
 * QrScanHandler singleton. A target of the wrong class makes the click throw ClassCastException.
 */
package androidx.navigation;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.huawei.bank.transfer.activity.PhoneNumberCallback;
import com.huawei.bank.transfer.activity.TransferToWalletActivity;
import com.huawei.biometric.dialog.LocalAuthenticationDialog;
import com.huawei.common.exception.BaseException;
import com.huawei.csm.viewmodel.ReportViewModel;
import com.huawei.digitalpayment.buyairtime.activity.BuyAirTimeActivity;
import com.huawei.digitalpayment.customer.homev6.adapter.HomeRecyclerAdapter;
import com.huawei.digitalpayment.customer.homev6.fragment.HomeFragment;
import com.huawei.digitalpayment.customer.login_module.resetpin.ResetPinCommitActivity;
import com.huawei.digitalpayment.payformerchant.activity.PayForMerchantActivity;
import com.huawei.digitalpayment.schedule.activity.CreateAutomaticPaymentActivity;
import com.huawei.digitalpayment.topup.databinding.ActivityBuyAirTimeBinding;
import com.huawei.ethiopia.component.service.AppService;
import com.huawei.ethiopia.maplib.choose.ChooseLocationActivity;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.ChatFragment;
import com.huawei.kbz.chat.contact.ChatPhotoProfileSetActivity;
import com.huawei.kbz.chat.contact.ContactFriendActivity;
import com.huawei.kbz.chat.contact.UserInfoActivity;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.groupChat.GroupChatInfoActivity;
import com.huawei.module_basic_ui.successpage.CommonSuccessActivity;
import com.huawei.module_checkout.checkstand.fragment.CheckStandFragment;
import com.huawei.payment.dialog.AddNoteDialog;
import com.huawei.qrcode.verify.VerifyPaymentResultActivity;
import com.huawei.requestmoney.RequestMoneyDetailActivity;
import com.belrebex.chat.CYConversation;

import javax.crypto.Cipher;

import app.home.helper.HomeBalanceCache;
import request.RequestCallback;
import helper.ActivityHelper;
import app.im.ImManager;
import chat.keyboard.VirtualKeyboardAdapter;
import app.listeners.MultiCallbackListener;
import app.report.ReportTracker;
import app.route.RouteUtils;
import app.scan2.QrScanHandler;

/**
 * Click listener that runs one of several screen actions, selected by its type.
 */
public final class c_2 implements View.OnClickListener {
    /**
     * Branch selector, fixed at construction: values 0 to 20 each pick a case, and any other
     * value, negatives included, reaches the default branch.
     */
    public final int a_4;
    /**
     * Object the chosen branch acts on; its runtime class must match the cast in that branch, e.g.
     * type 9 needs a ChooseLocationActivity.
     */
    public final Object b;

    public c_2(Object target, int type) {
        this.a_4 = type;
        this.b = target;
    }

    @Override
    public final void onClick(View view) {
        int type = this.a_4;
        Object target = this.b;
        switch (type) {
            case 0:
                // Type 0 treats the target as a NavDirections and finds the NavController from the
                // clicked view, so that view must sit inside a navigation host.
                Navigation.findNavController(view).navigate((NavDirections) target);
                return;
            case 1:
                TransferToWalletActivity transferToWalletActivity = (TransferToWalletActivity) target;
                // Starts contact selection with a PhoneNumberCallback built around the same
                // activity.
                ActivityHelper.selectContact(transferToWalletActivity, new PhoneNumberCallback(transferToWalletActivity));
                return;
            case 2:
                LocalAuthenticationDialog localAuthenticationDialog = (LocalAuthenticationDialog) target;
                // Teardown order: the dialog is dismissed, its cancellation signal is cancelled,
                // and the pending reset runnable is removed from the main handler, so that
                // runnable cannot fire after the dialog closes.
                localAuthenticationDialog.dismiss();
                localAuthenticationDialog.cancellationSignal.cancel();
                ThreadUtils.getMainHandler().removeCallbacks(localAuthenticationDialog.resetRunnable);
                RequestCallback<Cipher> requestCallback = localAuthenticationDialog.cryptoCallback;
                // With no crypto callback the close ends here; otherwise the callback is told of
                // the failure with error code "10" from String.valueOf(10) and an empty message.
                if (requestCallback != null) {
                    requestCallback.onError(new BaseException(String.valueOf(10), ""));
                    return;
                }
                return;
            case 3:
                BuyAirTimeActivity buyAirTimeActivity = (BuyAirTimeActivity) target;
                ReportViewModel reportViewModel = ReportTracker.reportViewModel;
                // Logs the airtime "For Self" scenario choice before changing any screen state.
                ReportTracker.InstanceHolder.INSTANCE.trackEventArgs("Lv2TopupPg_Select_scenario", "Airtime", "For Self");
                // The prefix-mode flag is set before updateInputVisibility runs, so the refresh
                // sees the new mode; then the self option's checkbox image is drawn selected and
                // the other option's unselected.
                buyAirTimeActivity.isPrefixMode = true;
                buyAirTimeActivity.updateInputVisibility();
                ((ActivityBuyAirTimeBinding) buyAirTimeActivity.binding).ivForSelf.setImageResource(com.huawei.digitalpayment.topup.R.mipmap.standard_checkbox_selected);
                ((ActivityBuyAirTimeBinding) buyAirTimeActivity.binding).ivForOther.setImageResource(com.huawei.digitalpayment.topup.R.mipmap.standard_checkbox_unselected);
                return;
            case 4:
                HomeRecyclerAdapter homeRecyclerAdapter = (HomeRecyclerAdapter) target;
                // Tracking is skipped in special login mode, but the route below is taken either
                // way.
                if (!HomeBalanceCache.isSpecialLoginMode()) {
                    ReportViewModel reportViewModel2 = ReportTracker.reportViewModel;
                    ReportTracker.InstanceHolder.INSTANCE.trackEventArgs("click_Lv1HomePg_trx_details", new String[0]);
                }
                // Opens the adapter's historyPageUrl with no context, bundle or callback.
                RouteUtils.route(null, homeRecyclerAdapter.historyPageUrl, null, null);
                return;
            case 5:
                HomeFragment homeFragment = (HomeFragment) target;
                // As in case 4, only the tracking event depends on login mode.
                if (!HomeBalanceCache.isSpecialLoginMode()) {
                    ReportViewModel reportViewModel3 = ReportTracker.reportViewModel;
                    ReportTracker.InstanceHolder.INSTANCE.trackEventArgs("click_Lv1HomePg_click_language_menu", new String[0]);
                }
                // The popup is anchored to the language icon, shifted left by the negated
                // SizeUtils.dp2px(150f), and 8388613 is Gravity.END.
                RouteUtils.createProvider(AppService.class).startLoginFlow(homeFragment.requireActivity(), "/mainModule/main", null).showAsDropDown(homeFragment.binding.headerBinding.llLanguage, -SizeUtils.dp2px(150.0f), 0, 8388613);
                return;
            case 6:
                ResetPinCommitActivity resetPinCommitActivity = (ResetPinCommitActivity) target;
                // ACTION_DIAL opens the dialer with the number filled in; it does not place the
                // call.
                Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:555"));
                // 268435456 is FLAG_ACTIVITY_NEW_TASK; setFlags replaces any flags the intent
                // already had.
                intent.setFlags(268435456);
                resetPinCommitActivity.startActivity(intent);
                return;
            case 7:
                PayForMerchantActivity payForMerchantActivity = (PayForMerchantActivity) target;
                // The callback goes into the shared QrScanHandler singleton before the scan route
                // starts, replacing any callback stored there, so the scan result can reach this
                // activity.
                QrScanHandler.INSTANCE.scanCallback = new PayForMerchantActivity.MerchantScanCallback(payForMerchantActivity);
                // Capacity one, for the single scanPurpose entry put next.
                Bundle bundle = new Bundle(1);
                bundle.putString("scanPurpose", "PayForMerchant");
                RouteUtils.route(null, "/qrCodeModule/scan", bundle, null);
                return;
            case 8:
                CreateAutomaticPaymentActivity createAutomaticPaymentActivity = (CreateAutomaticPaymentActivity) target;
                // Same contact flow as type 1, but with the schedule package's
                // PhoneNumberCallback.
                ActivityHelper.selectContact(createAutomaticPaymentActivity, new com.huawei.digitalpayment.schedule.activity.PhoneNumberCallback(createAutomaticPaymentActivity));
                return;
            case 9:
                ChooseLocationActivity chooseLocationActivity = (ChooseLocationActivity) target;
                chooseLocationActivity.finish();
                return;
            case 10:
                ChatFragment chatFragment = (ChatFragment) target;
                ImManager.getInstance();
                String chatId = chatFragment.chatId;
                String chatType = chatFragment.chatType;
                // The conversation is looked up by the fragment's chat id and chat type.
                CYConversation conversation = ImManager.getConversation(chatId, chatType);
                // A blocked conversation stops the pay-bill flow and offers the unblock dialog
                // instead.
                if (conversation.isBlack()) {
                    chatFragment.showUnblockDialog(chatFragment.getString(R.string.sending_to_blocked_user_is_not_allowed), conversation);
                    return;
                }
                // The contact is found through getChatId() rather than the chatId field read
                // above.
                ContactFriendInfo contactFriendInfo = chatFragment.contactViewModel.getContactFriendInfo(chatFragment.getChatId());
                String msisdn = contactFriendInfo.getMsisdn();
                // TextUtils.isEmpty is true for null as well as "", so a contact without a stored
                // number falls back to a lookup by openId; the transfer observer is registered
                // before that query is issued.
                if (TextUtils.isEmpty(msisdn)) {
                    chatFragment.observeTransfer("Pay Bill");
                    chatFragment.transferViewModel.queryUserInfoByMobile(contactFriendInfo.getOpenId());
                    return;
                }
                // With a number known, the PayBill screen opens directly, with "chat" recorded as
                // its entrance.
                Bundle bundle2 = new Bundle();
                bundle2.putString("entrance", "chat");
                bundle2.putString("msisdn", msisdn);
                RouteUtils.route(chatFragment.requireActivity(), "/topUpModule/PayBill", bundle2, null);
                return;
            case 11:
                ChatPhotoProfileSetActivity chatPhotoProfileSetActivity = (ChatPhotoProfileSetActivity) target;
                chatPhotoProfileSetActivity.finish();
                return;
            case 12:
                ContactFriendActivity contactFriendActivity = (ContactFriendActivity) target;
                // Opens the followed official-accounts list, using the contacts screen as context.
                RouteUtils.route(contactFriendActivity, "/chat/official_account_followed", null, null);
                return;
            case 13:
                UserInfoActivity userInfoActivity = (UserInfoActivity) target;
                Bundle bundle3 = new Bundle();
                // The profile's openId travels under the "openId" key to the note-name editor.
                bundle3.putString("openId", userInfoActivity.openId);
                RouteUtils.route(userInfoActivity, "/chat/edit_note_name", bundle3, null);
                return;
            case 14:
                GroupChatInfoActivity groupChatInfoActivity = (GroupChatInfoActivity) target;
                Bundle bundle4 = new Bundle();
                bundle4.putString("openId", groupChatInfoActivity.openId);
                // Unlike type 13, no context is passed to the route for the group-name editor.
                RouteUtils.route(null, "/chat/editGroupName", bundle4, null);
                return;
            case 15:
                // The back command reaches the keyboard's listener only when one is set; otherwise
                // the click does nothing.
                MultiCallbackListener multiCallbackListener = ((VirtualKeyboardAdapter) target).keyClickListener;
                if (multiCallbackListener != null) {
                    multiCallbackListener.onKeyPressed("BACK_COMMAND");
                    return;
                }
                return;
            // Type 16 always checks the box and never unchecks it, so repeated clicks leave it
            // checked.
            case 16:
                ((CheckBox) target).setChecked(true);
                return;
            // Type 17 reuses the done button's own click handling instead of repeating it.
            case 17:
                ((CommonSuccessActivity) target).binding.doneButton.performClick();
                return;
            case 18:
                CheckStandFragment checkStandFragment = (CheckStandFragment) target;
                // The deposit-cash route is started first, and a back press is then sent to the
                // host activity.
                RouteUtils.route(null, "/cashModule/depositCash", null, null);
                checkStandFragment.hostActivity.onBackPressed();
                return;
            case 19:
                ((AddNoteDialog) target).dismiss();
                return;
            case 20:
                VerifyPaymentResultActivity verifyPaymentResultActivity = (VerifyPaymentResultActivity) target;
                // Returns to the main screen, then finishes this result screen so it does not stay
                // on the back stack.
                RouteUtils.route(verifyPaymentResultActivity, "/mainModule/main", null, null);
                verifyPaymentResultActivity.finish();
                return;
            default:
                // Any unlisted type, negatives included, asks for confirmation before cancelling
                // the request order, passing the clicked view along with the localized prompt.
                RequestMoneyDetailActivity requestMoneyDetailActivity = (RequestMoneyDetailActivity) target;
                requestMoneyDetailActivity.showCancelDialog(view, requestMoneyDetailActivity.getResources().getString(com.huawei.requestmoney.R.string.do_you_want_to_cancel_the_request_order));
                return;
        }
    }
}
