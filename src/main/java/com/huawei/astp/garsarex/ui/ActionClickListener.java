/*
 * Single click listener shared by many screens: the constructor stores a target object and a case
 * index, and onClick switches on the index, casts the target to the matching screen, dialog or
 * adapter type, and runs one private handler. Any index without its own case falls to the default,
 * which treats the target as a CommonSuccessActivity and requests storage permissions. Each index
 * must be paired with a target of the right type, or the cast throws ClassCastException. Handlers
 * open dialogs, start activities or routes, log analytics events, or click another view.
 */
package com.huawei.astp.garsarex.ui;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.group.GroupExitClickListener;

import app.util.TimeUtils;

import analytics.AnalyticsUtils;

import app.chat.core.ChatPreferences;

import app.finance.ui.FinanceUtils;

import app.home.helper.HomeBalanceCache;

import app.im.ImManager;

import app.permission.StoragePermissions;

import app.report.ReportTracker;

import app.route.RouteUtils;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.s_2;
import com.huawei.bank.R;
import com.huawei.bank.model.TransferBankAccount;
import com.huawei.bank.transfer.activity.SelectBankItemListener;
import com.huawei.bank.transfer.activity.TransferToWalletActivity;
import com.huawei.bank.transfer.dialog.SelectBankDialog;
import com.huawei.biometric.dialog.LocalAuthenticationDialog;
import com.huawei.common.widget.dialog.TipsDialog;
import com.huawei.csm.viewmodel.ReportViewModel;
import com.huawei.digitalpayment.buyairtime.activity.BuyAirTimeActivity;
import com.huawei.digitalpayment.customer.baselib.utils.upgrade.UpdateRemindDialog;
import com.huawei.digitalpayment.customer.homev6.adapter.HomeRecyclerAdapter;
import com.huawei.digitalpayment.customer.login_module.login.BiometricLoginActivity;
import com.huawei.digitalpayment.customer.login_module.login.LoginWay;
import com.huawei.digitalpayment.customer.login_module.login.dialog.ChangeLoginWayDialogFragment;
import com.huawei.digitalpayment.customer.login_module.login.viewmodel.BiometricLoginViewModel;
import com.huawei.digitalpayment.topup.databinding.ActivityBuyAirTimeBinding;
import com.huawei.ethiopia.finance.loan.activity.ApplyLoanProductActivity;
import com.huawei.ethiopia.finance.saving.activity.LockedSavingAccountActivity;
import com.huawei.ethiopia.finance.saving.activity.SavingFragment;
import com.huawei.kbz.chat.chat_room.ChatFragment;
import com.huawei.kbz.chat.contact.ContactFriendActivity;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.groupChat.GroupChatInfoActivity;
import com.huawei.module_basic_ui.adpop.AdDialog;
import com.huawei.module_basic_ui.successpage.CommonSuccessActivity;
import com.huawei.module_basic_ui.successpage.SharePermissionCallback;
import com.huawei.payment.mvvm.DataBindingActivity;
import com.belrebex.chat.CYConversation;

import java.util.ArrayList;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the handler in onClick; it is final, so one instance always runs the same handler.
     */
    public final int caseIndex;
    /**
     * Object the handler acts on; its runtime type must match the cast onClick applies for
     * caseIndex.
     */
    public final Object target;

    public ActionClickListener(Object p0, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = p0;
    }

    /**
     * Reached only through the default branch; passes the storage permission names to s_2, sets
     * its field c to a SharePermissionCallback bound to the activity, then calls e().
     */
    private static void requestStoragePermission(CommonSuccessActivity commonSuccessActivity, View view) {
        int i = CommonSuccessActivity.DEFAULT_VALUE;
        String[] items = StoragePermissions.getStoragePermissions();
        s_2 permissionRequest = new s_2(items);
        permissionRequest.c = new SharePermissionCallback(commonSuccessActivity);
        permissionRequest.e();
    }

    @Override
    public final void onClick(View view) {
        // There is no case 7, so 7, 14 and above, and negative indices all reach the default
        // branch.
        switch (this.caseIndex) {
            case 0:
                MaActionSheet.onActionClick((MaActionSheet) target, view);
                break;
            case 1:
                ActionClickListener.showSelectWalletDialog((TransferToWalletActivity) target, view);
                break;
            case 2:
                ActionClickListener.startAuthentication((LocalAuthenticationDialog) target, view);
                break;
            case 3:
                ActionClickListener.performConfirmClick((BuyAirTimeActivity) target, view);
                break;
            case 4:
                ActionClickListener.openStorePage((UpdateRemindDialog) target, view);
                break;
            case 5:
                ActionClickListener.openTransactionDetails((HomeRecyclerAdapter) target, view);
                break;
            case 6:
                ActionClickListener.showChangeLoginWay((BiometricLoginActivity) target, view);
                break;
            case 8:
                ActionClickListener.confirmLoanAmount((ApplyLoanProductActivity) target, view);
                break;
            case 9:
                ActionClickListener.openLockedSaving((SavingFragment) target, view);
                break;
            case 10:
                ActionClickListener.onRequestMoneyClick((ChatFragment) target, view);
                break;
            case 11:
                ActionClickListener.openNewFriend((ContactFriendActivity) target, view);
                break;
            case 12:
                ActionClickListener.showExitGroupDialog((GroupChatInfoActivity) target, view);
                break;
            case 13:
                ActionClickListener.closeAdDialog((AdDialog) target, view);
                break;
            default:
                ActionClickListener.requestStoragePermission((CommonSuccessActivity) target, view);
                break;
        }
    }

    /**
     * Delegates to the dialog's own startAuthentication; the clicked view is not used.
     */
    private static void startAuthentication(LocalAuthenticationDialog localAuthenticationDialog, View view) {
        int i = LocalAuthenticationDialog.DEFAULT_VALUE;
        localAuthenticationDialog.startAuthentication();
    }

    /**
     * Shows the wallet picker only when accounts exist; a null or empty accountList makes the
     * click do nothing.
     */
    private static void showSelectWalletDialog(TransferToWalletActivity transferToWalletActivity, View view) {
        ArrayList<TransferBankAccount> arrayList = transferToWalletActivity.accountList;
        if (arrayList == null || arrayList.isEmpty()) {
            return;
        }
        // The dialog receives the activity's list itself, not a copy, with the select_wallet
        // string as its title.
        SelectBankDialog selectBankDialog = new SelectBankDialog(transferToWalletActivity.accountList,
                transferToWalletActivity.getResources().getString(R.string.select_wallet));
        // The item listener is given both the activity and the dialog it belongs to.
        selectBankDialog.clickListener = new SelectBankItemListener(transferToWalletActivity, selectBankDialog);
        selectBankDialog.show(transferToWalletActivity.getSupportFragmentManager(), "");
    }

    private static void performConfirmClick(BuyAirTimeActivity buyAirTimeActivity, View view) {
        // Viewed as a DataBindingActivity to reach its binding field, which is then cast to the
        // air-time binding; binding must already be set.
        DataBindingActivity dataBindingActivity = buyAirTimeActivity;
        // Simulates a tap on btnNext, so whatever click listener btnNext has runs exactly as if
        // the user pressed it.
        int code = BuyAirTimeActivity.defaultCode;
        ((ActivityBuyAirTimeBinding) dataBindingActivity.binding).btnNext.performClick();
    }

    /**
     * Opens the Play Store details page for this app's own package name with an ACTION_VIEW
     * intent.
     */
    private static void openStorePage(UpdateRemindDialog updateRemindDialog, View view) {
        Fragment fragment = updateRemindDialog;
        UpdateRemindDialog instance = UpdateRemindDialog.instance;
        Uri parse = Uri.parse("https://play.google.com/store/apps/details?id=" + Utils.getApp().getPackageName());
        Intent intent = new Intent("android.intent.action.VIEW", parse);
        intent.addFlags(268435456);
        // requireActivity throws IllegalStateException when the dialog is not attached to an
        // activity.
        fragment.requireActivity().startActivity(intent);
    }

    private static void openTransactionDetails(HomeRecyclerAdapter homeRecyclerAdapter, View view) {
        // Empty array, so the tracked event carries no extra arguments.
        String[] items = new String[0];
        // The click is reported only outside the special login mode. Navigation to historyPageUrl
        // happens either way, with a null context.
        if (!HomeBalanceCache.isSpecialLoginMode()) {
            ReportViewModel reportViewModel = ReportTracker.reportViewModel;
            ReportTracker.InstanceHolder.INSTANCE.trackEventArgs("click_Lv1HomePg_trx_details", items);
        }
        RouteUtils.route(null, homeRecyclerAdapter.historyPageUrl, null, null);
    }

    /**
     * Unless both face and biometric login are enabled, skips the chooser and goes straight to PIN
     * login. Otherwise offers PIN plus one other way: with the current way FINGERPRINT the list is
     * PIN, FACE; with FACE it is PIN, FINGERPRINT; a current value of null also yields PIN, FACE.
     */
    private static void showChangeLoginWay(BiometricLoginActivity biometricLoginActivity, View view) {
        int defaultValue = BiometricLoginActivity.DEFAULT_VALUE;
        BiometricLoginViewModel viewModel = (BiometricLoginViewModel) biometricLoginActivity.viewModel;
        if (!viewModel.faceLoginEnabled || !viewModel.biometricLoginEnabled) {
            biometricLoginActivity.navigateToPinLogin();
            return;
        }
        ArrayList loginWays = new ArrayList();
        loginWays.add(LoginWay.PIN);
        if (((BiometricLoginViewModel) biometricLoginActivity.viewModel).loginWay.getValue() != LoginWay.FACE) {
            loginWays.add(LoginWay.FACE);
        } else {
            loginWays.add(LoginWay.FINGERPRINT);
        }
        String title = biometricLoginActivity.getString(
                com.huawei.digitalpayment.customer.login_module.R.string.login_log_in_with_another_option);
        // The dialog is kept in the activity's changeLoginWayDialog field before it is shown.
        biometricLoginActivity.changeLoginWayDialog = new ChangeLoginWayDialogFragment(title, loginWays,
                new androidx.camera.camera2.interop.f_2(biometricLoginActivity));
        biometricLoginActivity.changeLoginWayDialog.show(biometricLoginActivity.getSupportFragmentManager(), "");
    }

    private static void confirmLoanAmount(ApplyLoanProductActivity applyLoanProductActivity, View view) {
        // Event name is the mapped bank code plus a fixed suffix. For a code "x" it becomes
        // "x_loan_AMT_confirm_v1". product must be non-null for the second report.
        AnalyticsUtils.logEvent(String.format("%s_loan_AMT_confirm_v1",
                FinanceUtils.mapBankCode(applyLoanProductActivity.bankCode)));
        // Runs after the first event is logged, so a null product throws here with that event
        // already sent.
        ReportViewModel reportViewModel = ReportTracker.reportViewModel;
        ReportTracker.InstanceHolder.INSTANCE.trackEventArgs("Loan_Confirm_amount",
                applyLoanProductActivity.product.getProductId(),
                applyLoanProductActivity.product.getProductName(), applyLoanProductActivity.amount);
        // Navigation starts only after both events are logged.
        RouteUtils.routeWithParams(applyLoanProductActivity, "/loginModule/openBiometricIdentifyPin", null, null, 0, 100);
    }

    /**
     * Starts LockedSavingAccountActivity with bankCode and fundsLenderId as extras under those
     * same key names; requireContext throws if the fragment is detached.
     */
    private static void openLockedSaving(SavingFragment savingFragment, View view) {
        int i = SavingFragment.DEFAULT_VALUE;
        Intent intent = new Intent(savingFragment.requireContext(), LockedSavingAccountActivity.class);
        intent.putExtra("bankCode", savingFragment.bankCode);
        intent.putExtra("fundsLenderId", savingFragment.fundsLenderId);
        savingFragment.startActivity(intent);
    }

    /**
     * A blocked conversation gets only an unblock dialog. Otherwise a known msisdn leads straight
     * to requestMoney; an empty or null one first calls observeTransfer and then queries user info
     * by the contact's openId.
     */
    private static void onRequestMoneyClick(ChatFragment chatFragment, View view) {
        String[] permissions = ChatFragment.MEDIA_PERMISSIONS;
        ImManager.getInstance();
        String str = chatFragment.chatId;
        String str2 = chatFragment.chatType;
        // isBlack is called without a null check, so a conversation must exist for this chatId and
        // chatType.
        CYConversation conversation = ImManager.getConversation(str, str2);
        if (conversation.isBlack()) {
            chatFragment.showUnblockDialog(
                    chatFragment.getString(com.huawei.kbz.chat.R.string.sending_to_blocked_user_is_not_allowed),
                    conversation);
            return;
        }
        // The contact info is used without a null check, so it must exist for the chat id.
        ContactFriendInfo contactFriend = chatFragment.contactViewModel.getContactFriendInfo(chatFragment.getChatId());
        String msisdn = contactFriend.getMsisdn();
        if (TextUtils.isEmpty(msisdn)) {
            chatFragment.observeTransfer("Request Money");
            chatFragment.transferViewModel.queryUserInfoByMobile(contactFriend.getOpenId());
        } else {
            chatFragment.requestMoney(msisdn, "Request Money");
        }
    }

    private static void openNewFriend(ContactFriendActivity contactFriendActivity, View view) {
        contactFriendActivity.binding.tvRedDot.setVisibility(View.GONE);
        // Stores the current server time under NEW_REQUEST_UPDATE_TIME_INNER before opening the
        // new-friend page.
        ChatPreferences.putValue("NEW_REQUEST_UPDATE_TIME_INNER", TimeUtils.getServerTime().getTime());
        RouteUtils.route(contactFriendActivity, "/chat/new_friend", null, null);
    }

    private static void showExitGroupDialog(GroupChatInfoActivity groupChatInfoActivity, View view) {
        // Read once at click time; being a primitive, later changes to the field do not affect
        // this dialog's listener.
        long groupId = groupChatInfoActivity.groupId;
        TipsDialog.Builder builder = new TipsDialog.Builder();
        Resources res;
        int id;
        // Creators are asked about deleting the group and other members about exiting it; the yes
        // and no labels are the same in both cases.
        if (groupChatInfoActivity.isCreator) {
            res = groupChatInfoActivity.getResources();
            id = com.huawei.kbz.chat.R.string.did_you_want_to_delete_the_group;
        } else {
            res = groupChatInfoActivity.getResources();
            id = com.huawei.kbz.chat.R.string.did_you_want_to_exit_the_group;
        }
        builder.content = res.getString(id);
        builder.negativeText = groupChatInfoActivity.getString(com.huawei.module_checkout.R.string.designstandard_no);
        builder.positiveText = groupChatInfoActivity.getString(com.huawei.module_checkout.R.string.yes);
        builder.confirmListener = new GroupExitClickListener(groupChatInfoActivity, groupId);
        new TipsDialog(builder).show(groupChatInfoActivity.getSupportFragmentManager(), "tipsDialog");
    }

    private static void closeAdDialog(AdDialog adDialog, View view) {
        int i = AdDialog.DEFAULT_VALUE;
        // Closes the ad dialog; the clicked view is not used.
        adDialog.dismiss();
    }
}
