/*
 * Dispatches clicks for many unrelated screens and dialogs through one View.OnClickListener type,
 * so each button needs only a target object and an action number. Both are fixed at construction.
 * onClick casts the target to the type its action expects, then works on that object's views, view
 * models, presenters or routes. The actions range from clearing a field or dismissing a dialog to
 * checking form input, sending a network request and routing to another screen by path. Any action
 * outside 0 to 19 runs the request-money branch, and a target whose type doesn't match its action
 * fails with a ClassCastException when clicked.
 */
package app.torlemex;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.dialog2.CommonDialogs;
import app.group.ClearHistoryConfirmListener;
import helper.ActivityHelper;
import app.im.ImManager;
import app.inapp.InAppPayCallback;
import app.merchant.MerchantPayCallback;
import app.network2.ApiClient;
import app.report.ReportTracker;
import app.resetpin.ResetPinCommitPresenter;
import app.resetpin.ResetPinCommitResultCallback;
import app.resource.Resource;
import app.route.RouteUtils;
import security.SecurityConfig;
import toast.ToastUtils2;
import analytics.AnalyticsUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.huawei.bank.link.LinkYourBankAccountActivity;
import com.huawei.csm.viewmodel.ReportViewModel;
import com.huawei.customer.digitalpayment.miniapp.macle.ui.activity.GarsarexMiniAppActivity;
import com.huawei.customer.digitalpayment.miniapp.macle.ui.activity.GarsarexMiniAppSearchActivity;
import com.huawei.digitalpayment.buyairtime.activity.BuyAirTimeActivity;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.activation.SetEncryptedProblemActivity;
import com.huawei.digitalpayment.customer.login_module.databinding.ActivityQuickRegisterLayoutBinding;
import com.huawei.digitalpayment.customer.login_module.registerverify.QuickRegisterActivity;
import com.huawei.digitalpayment.customer.login_module.resetpin.ResetPinCommitActivity;
import com.huawei.digitalpayment.customer.login_module.widget.TermDialog;
import com.huawei.digitalpayment.payformerchant.activity.PayForMerchantActivity;
import com.huawei.digitalpayment.payformerchant.repository.VerifyCustomerBuyGoodsRepository;
import com.huawei.digitalpayment.payformerchant.viewmodel.PayForMerchantViewModel;
import com.huawei.digitalpayment.schedule.activity.CreateAutomaticPaymentActivity;
import com.huawei.digitalpayment.schedule.activity.DatePickerConfirmListener;
import com.huawei.digitalpayment.schedule.dialog.ScheduleDatePickerDialog;
import com.huawei.digitalpayment.topup.databinding.ActivityPayForMerchantBinding;
import com.huawei.ethiopia.maplib.databinding.ActivityLocationSearchBinding;
import com.huawei.ethiopia.maplib.register.LocationSearchActivity;
import com.huawei.kbz.chat.chat_list.ChatListFragment;
import com.huawei.kbz.chat.contact.ChatPhotoProfileSetActivity;
import com.huawei.kbz.chat.contact.ContactFriendActivity;
import com.huawei.kbz.chat.contact.PhoneLookupCallback;
import com.huawei.kbz.chat.groupChat.GroupChatInfoActivity;
import com.huawei.kbz.chat.widget.OptionDialog;
import com.huawei.kbz.ui.common.PinPasswordDialogFragment;
import com.huawei.module_basic_ui.balance.MyBalanceActivity;
import com.huawei.module_basic_ui.successpage.CommonSuccessActivity;
import com.huawei.module_cash.withdrawcash.WithDrawCashInputMoneyActivity;
import com.huawei.module_checkout.inapp.activity.InAppPayActivity;
import com.huawei.module_checkout.inapp.viewmodel.InAppPayViewModel;
import com.huawei.payment.dialog.AddNoteDialog;
import com.huawei.requestmoney.RequestMoneyDetailActivity;
import com.belrebex.chat.CYConversation;

import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Pattern;

// Shared click listener; actionId selects which screen's handler runs on target.
public final class ClickDispatcher3 implements View.OnClickListener {
  /**
   * Selects the switch branch in onClick; 0 through 19 have their own cases, and every other
   * value, including negatives, reaches the default branch.
   */
  public final int actionId;

  /**
   * Held as Object and cast inside onClick, so its runtime type must be exactly the one the chosen
   * action casts to.
   */
  public final Object target;

  /**
   * Nothing here checks that target and action belong together; a mismatch only shows up as a
   * ClassCastException at click time.
   */
  public ClickDispatcher3(Object target, int actionId) {
    this.actionId = actionId;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    int actionId=this.actionId; Object target=this.target;
    Bundle bundle;
    switch(actionId) {
      // Action 0 empties the bank account number input by setting an empty string on its edit
      // text.
      case 0:  LinkYourBankAccountActivity linkYourBankAccountActivity=(LinkYourBankAccountActivity)target;
        linkYourBankAccountActivity.binding.inputBankAccountNumber.getEditText().setText(""); break;
      // Action 1 opens the mini-app search screen with an explicit intent started from the
      // mini-app activity.
      case 1:  Context context = (GarsarexMiniAppActivity) target;
        int intExtra = GarsarexMiniAppActivity.DEFAULT_CODE;
        context.startActivity(new Intent(context, GarsarexMiniAppSearchActivity.class)); break;
      // Action 2 tracks the airtime "For Other" scenario event before switching the screen to
      // phone selection, so the event is sent even if selection is then abandoned.
      case 2:  BuyAirTimeActivity buyAirTimeActivity=(BuyAirTimeActivity)target;
        intExtra = BuyAirTimeActivity.defaultCode;
        ReportViewModel reportViewModel = ReportTracker.reportViewModel;
        ReportTracker.InstanceHolder.INSTANCE.trackEventArgs("Lv2TopupPg_Select_scenario", "Airtime", "For Other");
        buyAirTimeActivity.selectPhoneMode(); break;
      // Action 3 shows the national content section (0 is View.VISIBLE) and swaps the checkbox
      // images so the national option appears selected and the other unselected.
      case 3:  QuickRegisterActivity quickRegisterActivity = (QuickRegisterActivity) target;
        int defaultValue = QuickRegisterActivity.DEFAULT_VALUE;
        ((ActivityQuickRegisterLayoutBinding)quickRegisterActivity.binding).nationalContentLayout.setVisibility(0);
        ((ActivityQuickRegisterLayoutBinding)quickRegisterActivity.binding).nationalImage.setImageResource(R.mipmap.standard_checkbox_selected);
        ((ActivityQuickRegisterLayoutBinding)quickRegisterActivity.binding).ethiotelecomImage.setImageResource(R.mipmap.standard_checkbox_unselected); break;
      // Action 4 checks the new PIN against its confirmation, then either submits the reset or
      // moves on to setting security questions.
      case 4:  ResetPinCommitActivity resetPinCommitActivity = (ResetPinCommitActivity) target;
        String trim = resetPinCommitActivity.binding18.etNewPin.getText().trim();
        String trim2 = resetPinCommitActivity.binding18.etConfirmNewPin.getText().trim();
        // Both values are trimmed before comparing, so "1234 " matches "1234", while "1234"
        // against "1243" sets an error on the confirm field and returns before any request or
        // navigation.
        if (!trim.equals(trim2)) {
            resetPinCommitActivity.binding18.etConfirmNewPin.setError(resetPinCommitActivity.getString(R.string.login_reset_input_same_pins));
            return;
        }
        String trim3 = resetPinCommitActivity.binding18.etTpEnter.getText().toString().trim();
        // verifyQuestionFlag picks the path: when set, the reset is sent straight away; otherwise
        // the PINs are passed on to the security question screen.
        if (resetPinCommitActivity.verifyQuestionFlag) {
            ResetPinCommitPresenter resetPinCommitPresenter = (ResetPinCommitPresenter) resetPinCommitActivity.presenter;
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("forgetPinToken", resetPinCommitPresenter.pin);
            hashMap.put("initiatorMsisdn", resetPinCommitPresenter.confirmPin);
            // The temporary and new PINs go into the request only after SecurityConfig.encryptPin,
            // together with the current pin key version. The response is handled by
            // ResetPinCommitResultCallback, which receives the presenter and its view.
            hashMap.put("pinVersion", SecurityConfig.currentPinKey.getPinKeyVersion());
            hashMap.put("temporaryPin", SecurityConfig.encryptPin(trim3));
            hashMap.put("newPin", SecurityConfig.encryptPin(trim2));
            resetPinCommitPresenter.subscribe(ApiClient.createApi().resetPin(hashMap), new ResetPinCommitResultCallback(resetPinCommitPresenter, resetPinCommitPresenter.view));
            AnalyticsUtils.logEvent("Reset_Pin_Final_confirm_V1");
            return;
        }
        Pattern pattern = SetEncryptedProblemActivity.DIGIT_PATTERN;
        // On this path the trimmed PINs go into intent extras unencrypted, and the analytics event
        // name is passed as register_event_prefix for the next screen.
        Intent intent = new Intent(resetPinCommitActivity, SetEncryptedProblemActivity.class);
        intent.putExtra("newPin", trim);
        intent.putExtra("temporaryPin", trim3);
        intent.putExtra("register_event_prefix", "Reset_Pin_Final_confirm_V1");
        resetPinCommitActivity.startActivity(intent); break;
      // Action 5 forwards the click to the static agree listener when one is set and dismisses the
      // dialog either way. Because that listener is static, it is shared by every TermDialog.
      case 5:  TermDialog termDialog = (TermDialog) target;
        View.OnClickListener onClickListener = TermDialog.agreeClickListener;
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
        termDialog.dismiss(); break;
      // Action 6 has two steps chosen by merchantInputStep: while entering merchant details it
      // checks them and sends the request, otherwise it logs the voucher event and routes onward.
      case 6:  PayForMerchantActivity payForMerchantActivity = (PayForMerchantActivity) target;
        if (payForMerchantActivity.merchantInputStep) {
            AnalyticsUtils.logEvent("Pay_for_Merchant_Next_V1");
            // The merchant ID is checked before the amount, so with both fields empty only the
            // merchant ID toast appears and nothing is sent.
            if (TextUtils.isEmpty(((ActivityPayForMerchantBinding)payForMerchantActivity.binding).inputMerchantId.getText())) {
                ToastUtils2.show(1, payForMerchantActivity.getString(com.huawei.digitalpayment.topup.R.string.enter_merchant_id));
                return;
            } else if (TextUtils.isEmpty(((ActivityPayForMerchantBinding)payForMerchantActivity.binding).inputSetAmount.getText())) {
                ToastUtils2.show(1, payForMerchantActivity.getString(com.huawei.digitalpayment.topup.R.string.enter_amount));
                return;
            }
            String text = ((ActivityPayForMerchantBinding)payForMerchantActivity.binding).inputMerchantId.getText();
            String text2 = ((ActivityPayForMerchantBinding)payForMerchantActivity.binding).inputSetAmount.getText();
            PayForMerchantViewModel payForMerchantViewModel = payForMerchantActivity.viewModel;
            // Loading is set before the request so observers see it first. Each click builds a new
            // repository holding that click's merchant ID and amount, and MerchantPayCallback
            // reports back into the same view model.
            payForMerchantViewModel.state.setValue(Resource.loading());
            payForMerchantViewModel.repository = new VerifyCustomerBuyGoodsRepository(text, text2);
            payForMerchantViewModel.repository.sendRequest(new MerchantPayCallback(payForMerchantViewModel));
            return;
        }
        AnalyticsUtils.logEvent("Pay_for_Merchant_Apply_voucher_next_V1");
        // Leaving the input step, the click routes to the biometric identify PIN path with the
        // activity as the starting point.
        RouteUtils.routeWithParams(payForMerchantActivity, "/loginModule/openBiometricIdentifyPin", null, null, 0, 11);break;
      // Action 7 hides the keyboard and sets the process-wide default Locale to the activity's
      // configured locale before building the date picker, so formatting inside the picker follows
      // the app's locale.
      case 7:  CreateAutomaticPaymentActivity createAutomaticPaymentActivity = (CreateAutomaticPaymentActivity) target;
        KeyboardUtils.hideSoftInput(createAutomaticPaymentActivity);
        Locale.setDefault(createAutomaticPaymentActivity.getResources().getConfiguration().locale);
        ScheduleDatePickerDialog scheduleDatePickerDialog = new ScheduleDatePickerDialog(createAutomaticPaymentActivity.startDate, createAutomaticPaymentActivity.minDate);
        // The confirm listener is given both the activity and the dialog so the picked date can be
        // applied back to the activity.
        scheduleDatePickerDialog.confirmListener = new DatePickerConfirmListener(createAutomaticPaymentActivity, scheduleDatePickerDialog);
        scheduleDatePickerDialog.show(createAutomaticPaymentActivity.getSupportFragmentManager(), "");break;
      // Action 8 clears the location search box.
      case 8:  LocationSearchActivity locationSearchActivity=(LocationSearchActivity)target;
        int f = LocationSearchActivity.DEFAULT_CODE;
        ((ActivityLocationSearchBinding)locationSearchActivity.binding).searchEdit.setText(""); break;
      // Action 9 routes from the fragment's host activity; getActivity() returns null if the
      // fragment is not attached.
      case 9:  ChatListFragment chatListFragment=(ChatListFragment)target;
        intExtra = ChatListFragment.initialIndex;
        RouteUtils.route(chatListFragment.getActivity(), "/chat/official_account_search", null, null); break;
      // Action 10 hands the activity to the static group avatar preview helper.
      case 10:  ChatPhotoProfileSetActivity.previewGroupAvatar((ChatPhotoProfileSetActivity) target); break;
      // Action 11 opens the contact picker; PhoneLookupCallback holds the activity so the picked
      // contact can be handled there.
      case 11:  ContactFriendActivity contactFriendActivity=(ContactFriendActivity)target;
        intExtra = ContactFriendActivity.DEFAULT_VALUE;
        ActivityHelper.pickContact(contactFriendActivity, new PhoneLookupCallback(contactFriendActivity)); break;
      // Action 12 looks up the group conversation by openId with type "GroupChat" and puts its
      // name into the clear-history text. The conversation must exist, since getName is called on
      // it directly, and ClearHistoryConfirmListener gets both the activity and that conversation.
      case 12:  GroupChatInfoActivity groupChatInfoActivity=(GroupChatInfoActivity)target;
        intExtra = GroupChatInfoActivity.DEFAULT_CODE;
        ImManager instance = ImManager.getInstance();
        String str = groupChatInfoActivity.openId;
        CYConversation conversation = ImManager.getConversation(str, "GroupChat");
        CommonDialogs.showConfirmDialog(groupChatInfoActivity, String.format(groupChatInfoActivity.getString(com.huawei.kbz.chat.R.string.clear_history_info), conversation.getName()), groupChatInfoActivity.getString(com.huawei.kbz.chat.R.string.cancel), null, groupChatInfoActivity.getString(com.huawei.kbz.chat.R.string.clear), new ClearHistoryConfirmListener(groupChatInfoActivity, conversation)); break;
      // Action 13 follows the same forward-then-dismiss order as action 5, but the listener
      // belongs to this dialog instance.
      case 13:  OptionDialog optionDialog=(OptionDialog)target;
        View.OnClickListener onClickListener2 = optionDialog.onOptionClickListener;
        if (onClickListener2 != null) {
            onClickListener2.onClick(view);
        }
        optionDialog.dismiss(); break;
      // Action 14 only dismisses the PIN dialog.
      case 14:  PinPasswordDialogFragment pinPasswordDialogFragment = (PinPasswordDialogFragment) target;
        intExtra = PinPasswordDialogFragment.DEFAULT_CODE;
        pinPasswordDialogFragment.dismiss(); break;
      // Action 15 routes from the balance screen to the cash-out path.
      case 15:  MyBalanceActivity myBalanceActivity = (MyBalanceActivity) target;
        int i = MyBalanceActivity.DEFAULT_CODE;
        RouteUtils.route(myBalanceActivity, "/cashModule/cashOut", null, null); break;
      // Action 16 hands the activity to the static done handler.
      case 16:  CommonSuccessActivity.onDoneClick((CommonSuccessActivity) target); break;
      // Action 17 submits through the activity's own withdraw handler, passing the activity in.
      case 17:  WithDrawCashInputMoneyActivity withDrawCashInputMoneyActivity=(WithDrawCashInputMoneyActivity)target;
        withDrawCashInputMoneyActivity.withdrawHandler.submit(withDrawCashInputMoneyActivity); break;
      // Action 18 builds a pay request with both arguments null and sends it; InAppPayCallback
      // reports back into the same view model.
      case 18:  InAppPayActivity inAppPayActivity = (InAppPayActivity) target;
        int i4 = InAppPayActivity.DEFAULT_CODE;
        InAppPayViewModel inAppPayViewModel = (InAppPayViewModel) inAppPayActivity.viewModel;
        inAppPayViewModel.request(inAppPayViewModel.createPayRequest(null, null), new InAppPayCallback(inAppPayViewModel)); break;
      // Action 19 passes the note text to the callback before dismissing, and an empty note is
      // passed as an empty string. The callback must be set, since it is called without a null
      // check.
      case 19:  AddNoteDialog addNoteDialog = (AddNoteDialog) target;
        String obj = addNoteDialog.binding.etNote.getText().toString();
        addNoteDialog.callback.onSuccess(obj);
        addNoteDialog.dismiss(); break;
      // The default branch routes to the edit screen only when requestMoneyInfo is present,
      // passing it and type as serializable extras. Without it the click does nothing.
      default:  RequestMoneyDetailActivity requestMoneyDetailActivity = (RequestMoneyDetailActivity) target;
        if (requestMoneyDetailActivity.requestMoneyInfo != null) {
            bundle = new Bundle();
            bundle.putSerializable("requestMoneyInfo", requestMoneyDetailActivity.requestMoneyInfo);
            bundle.putSerializable("type", requestMoneyDetailActivity.type);
            RouteUtils.routeWithParams(requestMoneyDetailActivity, "/requestMoneyModule/editRequestMoney", bundle, null, 0, 3);
        } break;
    }
  }
}
