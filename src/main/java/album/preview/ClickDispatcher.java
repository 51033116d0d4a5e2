/*
 * Dispatches one view click to one of twenty actions, chosen by the integer kind fixed at
 * construction, and applies it to the target object after casting it to the type that action
 * expects. Kinds 0 to 18 are matched explicitly; any other value falls to the default branch,
 * which finishes the target as a FragmentActivity. A kind paired with the wrong target type throws
 * ClassCastException only when clicked. Actions include opening dialogs, starting logout, deleting
 * selected chat messages, routing between screens and clearing recent transfers.
 */
package album.preview;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.bank.model.TransferBankAccount;
import com.huawei.bank.transfer.activity.OnItemClickDispatcher;
import com.huawei.bank.transfer.activity.TransferToBankActivity;
import com.huawei.bank.transfer.dialog.SelectBankDialog;
import com.huawei.common.widget.banner.CycleViewPager;
import com.huawei.digitalpayment.customer.baselib.dialog.ScheduleDatePickerDialog;
import com.huawei.digitalpayment.customer.baselib.mvvm.BaseMvvmActivity;
import com.huawei.digitalpayment.customer.homev6.fragment.MyFragment;
import com.huawei.digitalpayment.customer.homev6.viewmodel.LogoutViewModel;
import com.huawei.digitalpayment.customer.httplib.response.ValroVexBankConfig;
import com.huawei.digitalpayment.customer.login_module.registerverify.RegisterNrcVerifyActivity;
import com.huawei.digitalpayment.customer.login_module.resetpin.dialog.AddTransactionsDialog;
import com.huawei.digitalpayment.paybill.activity.PayBillActivity;
import com.huawei.digitalpayment.schedule.activity.AutomaticBuyPackageSelectPageActivity;
import com.huawei.digitalpayment.schedule.activity.CreateAutomaticPaymentSelectTypeActivity;
import com.huawei.digitalpayment.schedule.constants.CreateAutomaticEnum;
import com.huawei.digitalpayment.topup.R;
import com.huawei.digitalpayment.topup.databinding.ActivityPayBillBinding;
import com.huawei.ethiopia.finance.market.LoanProductsMarketActivity;
import com.huawei.kbz.chat.chat_room.ChatActivity;
import com.huawei.kbz.chat.chat_room.ChatFragment;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.chat_room.MultiDeleteClickListener;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.chat_room.view_holder.TransactionInfoMessageContentViewHolder;
import com.huawei.kbz.chat.chat_room.view_model.message.BaseMessageViewModel;
import com.huawei.kbz.chat.contact.ChatSettingActivity;
import com.huawei.kbz.chat.contact.SearchMobileContactActivity;
import com.huawei.module_basic_ui.splash.GuideActivity;
import com.huawei.module_cash.deposit.activity.ApplyDepositVoucherActivity;
import com.huawei.module_checkout.checkstand.fragment.PayMethodFragment;
import com.huawei.module_checkout.p2ptransfer.activity.SendMoneyInputPhoneActivity;
import com.huawei.module_checkout.p2ptransfer.viewmodel.SendMoneyInputPhoneViewModel;
import com.belrebex.chat.CYConversation;

import app.home.callbacks.LogoutObserver;
import app.home.callbacks.MultiTargetObserver;
import app.home3.LogoutCallback;
import app.bridge.DialogClickListener;
import app.route.RouteUtils;
import app.im.ImManager;
import app.finance.ui.FinanceUtils;
import chat.message2.MessageDispatcher;
import app.chat.message.DeleteMessagesCallback;
import app.ui.item.MessageClickData;
import analytics.AnalyticsUtils;
import app.common2.ConfigStore;
import splash.helpers.GuideFinisher;
import checkout.transfer.callback.ClearRecentTransferCallback;
import checkout.transfer.repository.SendMoneyRepository;
import checkout.transfer.repository.DeleteRecentTransferRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Has no mutable state of its own; each click reads the two final fields and acts only on the
 * target.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * Arguments come in the order (target, kind), the reverse of the field declarations.
     */
    public ClickDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Notifies the holder's listener and makes its content fully visible again.
                MediaItemHolder.VideoItemHolder holder = (MediaItemHolder.VideoItemHolder) this.target;
                ActionClickListener2 clickListener = holder.mediaListener;
                if (clickListener != null) {
                    clickListener.onClick(null);
                }
                View contentView = holder.playButton;
                if (contentView.getAlpha() != 1.0F) {
                    contentView.setAlpha(1.0F);
                }
                return;
            case 1:
                TransferToBankActivity transferActivity = (TransferToBankActivity) this.target;
                ArrayList<TransferBankAccount> bankAccounts = transferActivity.accounts;
                // The bank dialog opens only when the account list is non-null and non-empty;
                // otherwise the click does nothing.
                if (bankAccounts != null && !bankAccounts.isEmpty()) {
                    SelectBankDialog selectBankDialog = new SelectBankDialog(transferActivity.accounts, "");
                    // Item picks in the dialog are handled by a dispatcher bound to both the
                    // activity and this dialog.
                    selectBankDialog.clickListener = new OnItemClickDispatcher(transferActivity, selectBankDialog);
                    selectBankDialog.show(transferActivity.getSupportFragmentManager(), "");
                }
                return;
            case 2:
                CycleViewPager cycleViewPager = ((CycleViewPager.BannerAdapter) this.target).this$0;
                // When looped, the index runs one ahead of the list position, so index 3 maps to
                // pages.get(2); otherwise the index is used directly.
                cycleViewPager.pageListener.onBannerClicked(cycleViewPager.pages.get(cycleViewPager.looped ? cycleViewPager.index - 1 : cycleViewPager.index));
                return;
            case 3:
                MyFragment myFragment = (MyFragment) this.target;
                // The view model is created lazily, scoped to the host activity, and its observers
                // are registered only on the first click, so later clicks reuse it without adding
                // duplicate observers.
                if (myFragment.logoutViewModel == null) {
                    myFragment.logoutViewModel = new ViewModelProvider(myFragment.hostActivity).get(LogoutViewModel.class);
                    // distinctUntilChanged makes each observer fire only when the value changes,
                    // and both are tied to the fragment's view lifecycle.
                    Transformations.distinctUntilChanged(myFragment.logoutViewModel.logoutFinished).observe(myFragment.getViewLifecycleOwner(), new LogoutObserver());
                    Transformations.distinctUntilChanged(myFragment.logoutViewModel.loggingOut).observe(myFragment.getViewLifecycleOwner(), new MultiTargetObserver(myFragment, 0));
                }
                LogoutViewModel logoutViewModel = myFragment.logoutViewModel;
                // loggingOut is set to true before the request starts, so its observer sees the
                // in-progress state first.
                logoutViewModel.loggingOut.setValue(Boolean.TRUE);
                LogoutCallback logoutCallback = new LogoutCallback(logoutViewModel);
                // The subscription returned by the repository is kept on the view model.
                logoutViewModel.subscription = logoutViewModel.logoutRepository.sendRequest(logoutCallback);
                return;
            case 4:
                RegisterNrcVerifyActivity registerNrcVerifyActivity = (RegisterNrcVerifyActivity) this.target;
                // Exactly one picking flag is true, marking the front image as the one being
                // chosen.
                registerNrcVerifyActivity.pickingFront = true;
                registerNrcVerifyActivity.pickingBack = false;
                registerNrcVerifyActivity.pickingPhoto = false;
                registerNrcVerifyActivity.showPicSelectDialog();
                return;
            case 5:
                AddTransactionsDialog addTransactionsDialog = (AddTransactionsDialog) this.target;
                // The soft keyboard is hidden before the date picker is shown.
                com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(addTransactionsDialog.getActivity());
                // Sets the whole process's default locale to the dialog's resource locale, which
                // affects every later Locale.getDefault caller.
                Locale.setDefault(addTransactionsDialog.getResources().getConfiguration().locale);
                // The picker gets the earliest allowed date, today and the current selection.
                ScheduleDatePickerDialog datePickerDialog = new ScheduleDatePickerDialog(addTransactionsDialog.earliestDate, addTransactionsDialog.today, addTransactionsDialog.selectedDate);
                datePickerDialog.onConfirmClickListener = new DialogClickListener(addTransactionsDialog, datePickerDialog, 2);
                datePickerDialog.show(addTransactionsDialog.getChildFragmentManager(), "");
                return;
            case 6:
                PayBillActivity payBillActivity = (PayBillActivity) this.target;
                try {
                    // Acts only when the bill is currently for someone else: it switches to self
                    // and clears the account, phone and search-result fields; if it is already
                    // self, nothing happens.
                    if (payBillActivity.forOther) {
                        ((ActivityPayBillBinding) payBillActivity.binding).selfCheckbox.setImageResource(R.mipmap.standard_checkbox_selected);
                        ((ActivityPayBillBinding) payBillActivity.binding).otherCheckbox.setImageResource(R.mipmap.standard_checkbox_unselected);
                        ((ActivityPayBillBinding) payBillActivity.binding).accountInput.getEditText().setText("");
                        ((ActivityPayBillBinding) payBillActivity.binding).contactPhoneInput.getEditText().setText("");
                        ((ActivityPayBillBinding) payBillActivity.binding).tvSearchResult.setText("");
                        // The flag is cleared before the reset, validation and refresh calls run.
                        payBillActivity.forOther = false;
                        payBillActivity.resetBillInfo();
                        payBillActivity.validateInputs();
                        payBillActivity.refreshSelectState();
                        return;
                    }
                    return;
                } catch (Exception e) {
                    ChatLogger.logError(e.getMessage());
                    return;
                }
            case 7:
                AutomaticBuyPackageSelectPageActivity automaticActivity = (AutomaticBuyPackageSelectPageActivity) this.target;
                // The bundle carries the automatic-payment enum and the selected package to the
                // next route.
                Bundle bundle = new Bundle(2);
                bundle.putSerializable("createAutomaticEnum", automaticActivity.createAutomaticEnum);
                bundle.putSerializable("buyPackage", automaticActivity.selectedPackage);
                RouteUtils.route(null, "/topUpModule/createAutomaticPayment", bundle, null);
                // Finishes this screen right after routing, so it leaves the back stack.
                automaticActivity.finish();
                return;
            case 8:
                ((CreateAutomaticPaymentSelectTypeActivity) this.target).selectType(CreateAutomaticEnum.BUY_PACKAGE);
                return;
            case 9:
                LoanProductsMarketActivity loanProductsMarketActivity = (LoanProductsMarketActivity) this.target;
                ValroVexBankConfig loadBankConfig = FinanceUtils.loadBankConfig();
                if (loadBankConfig != null) {
                    Map<String, List<ValroVexBankConfig.FilterBean>> filterInstallment = loadBankConfig.getFilterInstallment();
                    // Needs a non-empty installment map and a non-empty selected filter; the popup
                    // gets the list for that key, which is null when the key is absent.
                    if (filterInstallment != null && !filterInstallment.isEmpty() && !TextUtils.isEmpty(loanProductsMarketActivity.selectedFilter)) {
                        loanProductsMarketActivity.showFilterPopup(view, filterInstallment.get(loanProductsMarketActivity.selectedFilter));
                        return;
                    }
                    return;
                }
                return;
            case 10:
                ChatActivity chatActivity = (ChatActivity) this.target;
                chatActivity.finish();
                return;
            case 11:
                // Deletes the selected messages from the current conversation.
                ChatFragment chatFragment = ((MultiDeleteClickListener) this.target).fragment;
                ArrayList selectedMessages = chatFragment.adapter.getCheckedMessages();
                if (!com.blankj.utilcode.util.CollectionUtils.isEmpty(selectedMessages)) {
                    ImManager.getInstance();
                    CYConversation conversation = ImManager.getConversation(chatFragment.chatId, chatFragment.chatType);
                    // Without a conversation for this chat id and type, nothing is deleted.
                    if (conversation != null) {
                        BaseMessageViewModel messageViewModel = MessageDispatcher.findFirstModel();
                        // Client ids are collected in the order of the checked list and passed to
                        // the callback together with the messages.
                        ArrayList<Long> clientIds = new ArrayList<>();
                        for (UiMessage message : (ArrayList<UiMessage>) selectedMessages) {
                            clientIds.add(Long.valueOf(message.getMessage().getMessageClientId()));
                        }
                        conversation.deleteMessage(clientIds, new DeleteMessagesCallback(messageViewModel, selectedMessages, clientIds));
                    }
                }
                return;
            case 12:
                // The static handler receives the click data and the clicked view.
                TransactionInfoMessageContentViewHolder.onHistoryClick((MessageClickData) this.target, view);
                return;
            case 13:
                RouteUtils.route((ChatSettingActivity) this.target, "/chat/set_gender", null, null);
                return;
            case 14:
                ((SearchMobileContactActivity) this.target).finish();
                return;
            case 15:
                GuideActivity guideActivity = (GuideActivity) this.target;
                // The first-login flag is written as false before routing to the main screen.
                ConfigStore.getDefaultStore().putBoolean("is_first_login", false);
                RouteUtils.route(guideActivity, "/mainModule/main", null, null);
                // The guide screen is finished 50 ms after the route starts, on the UI thread.
                ThreadUtils.runOnUiThreadDelayed(new GuideFinisher(guideActivity), 50L);
                return;
            case 16:
                ApplyDepositVoucherActivity depositVoucherActivity = (ApplyDepositVoucherActivity) this.target;
                // The analytics event is logged before the route starts.
                AnalyticsUtils.logEvent("Apply_cashout_via_ATM_V1");
                RouteUtils.routeWithParams(depositVoucherActivity, "/cashModule/withdrawCashInputPin", new Bundle(1), null, 0, 1000);
                return;
            case 17:
                PayMethodFragment payMethodFragment = (PayMethodFragment) this.target;
                // Closing is delegated to the host activity's back handling.
                payMethodFragment.hostActivity.onBackPressed();
                return;
            case 18:
                BaseMvvmActivity sendMoneyActivity = (SendMoneyInputPhoneActivity) this.target;
                SendMoneyInputPhoneViewModel sendMoneyViewModel = (SendMoneyInputPhoneViewModel) sendMoneyActivity.viewModel;
                SendMoneyRepository repository = sendMoneyViewModel.repository;
                HashMap map = new HashMap<>();
                // Sends an empty request map; the result goes to a callback bound to this view
                // model.
                sendMoneyViewModel.request(new DeleteRecentTransferRequest(repository, map).observable, new ClearRecentTransferCallback(sendMoneyViewModel));
                return;
            default:
                ((FragmentActivity) this.target).finish();
                return;
        }
    }
}
