/*
 * Dispatches clicks from many different screens through one View.OnClickListener class. The
 * constructor stores an action number and a target object. onClick switches on that number, casts
 * the target to the screen, dialog or fragment that branch expects, and runs that screen's click
 * logic, mostly by reading and writing the target's own fields. Actions 0 to 23 each have a
 * branch, and any other value falls to the default branch, which expects a WebViewActivity. The
 * caller must pair each action with a target of the matching type, because a mismatch only
 * surfaces as a ClassCastException when the view is clicked.
 */
package app.torlemex;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.s_2;
import com.huawei.bank.R;
import com.huawei.bank.link.LinkYourBankAccountActivity;
import com.huawei.common.widget.dialog.BaseDialog;
import com.huawei.digitalpayment.buyairtime.activity.BuyAirTimeActivity;
import com.huawei.digitalpayment.customer.login_module.activation.AccountActiveActivity;
import com.huawei.digitalpayment.customer.login_module.databinding.ActivityQuickRegisterLayoutBinding;
import com.huawei.digitalpayment.customer.login_module.register.repository.QuickRegisterRepository;
import com.huawei.digitalpayment.customer.login_module.register.viewmodel.QuickRegisterViewModel;
import com.huawei.digitalpayment.customer.login_module.registerverify.QuickRegisterActivity;
import com.huawei.digitalpayment.customer.login_module.resetpin.ResetPinInvalidActivity;
import com.huawei.digitalpayment.fuel.activity.FuelPaymentAmountActivity;
import com.huawei.digitalpayment.paybill.activity.BillDetailsActivity;
import com.huawei.digitalpayment.schedule.activity.CreateAutomaticPaymentActivity;
import com.huawei.digitalpayment.schedule.dialog.SelectPaymentFrequencyDialog;
import com.huawei.digitalpayment.schedule.resp.PaymentFrequencyInfo;
import com.huawei.digitalpayment.topup.databinding.ActivityBillDetailsBinding;
import com.huawei.ethiopia.finance.loan.activity.ContractDetailActivity;
import com.huawei.ethiopia.finance.loan.activity.LoanContractDetailActivity;
import com.huawei.ethiopia.finance.loan.activity.MyTelebirrTelaActivity;
import com.huawei.ethiopia.finance.market.ValroVexActivity;
import com.huawei.ethiopia.finance.saving.activity.LockedSavingAccountActivity;
import com.huawei.ethiopia.maplib.register.LocationSearchActivity;
import com.huawei.kbz.chat.chat_list.ChatListFragment;
import com.huawei.kbz.chat.contact.ChatRegionSetActivity;
import com.huawei.kbz.chat.contact.EditNoteNameActivity;
import com.huawei.kbz.chat.groupChat.AddAdminActivity;
import com.huawei.kbz.chat.groupChat.GroupChatInfoActivity;
import com.huawei.kbz.chat.widget.OptionDialog;
import com.huawei.kbz.common.SelectImagePreviewActivity;
import com.huawei.module_basic_ui.balance.MyBalanceActivity;
import com.huawei.module_basic_ui.successpage.qrcode.ResultQrCodeActivity;
import com.huawei.module_checkout.CheckOutFragment;
import com.huawei.module_checkout.transfer2merchant.activity.Transfer2MerchantActivity;
import com.huawei.payment.lib.image.crop.CropActivity;
import com.huawei.payment.lib.image.crop.view.GestureCropImageView;
import com.huawei.requestmoney.AddBlackOrFavorActivity;
import com.huawei.requestmoney.RequestMoneyDetailActivity;
import com.huawei.requestmoney.databinding.ActivityAddBlackOrFavorBinding;
import com.huawei.webview.WebViewActivity;

import analytics.AnalyticsUtils;
import bankcard.BankAccountPresenter;
import bankcard.VerifyBankAccountCallback;
import app.util.ResourceText;
import app.util.TimeUtils;
import app.common2.ClickThrottle;
import app.common2.PhoneNumbers;
import app.dialog2.CommonDialogs;
import app.finance.ui.FinanceUtils;
import helper.ActivityHelper;
import app.listeners.MultiCallbackListener;
import app.network2.ApiClient;
import app.permission.StoragePermissions;
import app.chat.core.ChatPreferences;
import qrcode.SavePermissionListener;
import app.register.QuickRegisterCallback;
import app.report.ReportTracker;
import app.resource.Resource;
import app.route.RouteUtils;
import security.SecurityConfig;
import toast.ToastUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Shared click listener; the action index selects which screen's handler runs on the target.
 */
public final class ClickActionListener implements View.OnClickListener {
  /**
   * Selects the switch branch in onClick. It is fixed at construction, so one listener instance
   * always runs the same behaviour.
   */
  public final int action;
  /**
   * The object the chosen branch casts and acts on. It is held as Object, so nothing checks its
   * type until onClick runs.
   */
  public final Object target;

  /**
   * Takes the target first and the action second, which is the reverse of the field order. Callers
   * passing two values must keep this order.
   */
  public ClickActionListener(Object target, int key) {
    this.action = key;
    this.target = target;
  }

  /**
   * Copies both fields into locals and runs exactly one branch. Every branch ends in return, so no
   * case falls through to the next.
   */
  @Override public final void onClick(View v) {
    int key = action;
    Object target = this.target;

    switch (key) {
      // Link-bank-account submit. It logs the event, normalises the typed account number, then
      // builds and sends the link request or shows an error toast.
      case 0:

        LinkYourBankAccountActivity activity1 = (LinkYourBankAccountActivity) target;
        AnalyticsUtils.logEvent("bankID_link_submit_v1");
        String pinKeyVersion;
        // Trims and then strips every space, so an input of " 1234 5678 " becomes "12345678". The
        // result is stored back on the activity, not kept locally.
        activity1.accountNumber = activity1.binding.inputBankAccountNumber.getText().trim().replaceAll(" ", "");
        // An empty number sends no request and only shows the input prompt toast.
        if (!TextUtils.isEmpty(activity1.accountNumber)) {
          HashMap<String, String> map = new HashMap<>();
          map.put("bankShortCode", activity1.bankShortCode);
          map.put("cardType", "DEBIT");
          // Read at click time so the request carries the version of whatever pin key is current
          // at that moment.
          pinKeyVersion = SecurityConfig.currentPinKey.getPinKeyVersion();
          map.put("pinVersion", pinKeyVersion);
          map.put("initiatorPin", activity1.encryptPin);
          // The same normalised account number is sent both as the card sequence number and as the
          // account number.
          map.put("cardSequenceNumber", activity1.accountNumber);
          map.put("accountNumber", activity1.accountNumber);
          BankAccountPresenter presenter = (BankAccountPresenter) activity1.presenter;
          // The presenter both runs the link call and receives its result through
          // VerifyBankAccountCallback, which is given the presenter's view.
          presenter.subscribe(ApiClient.createApi().linkBankCard(map), new VerifyBankAccountCallback(presenter, presenter.view, true));
        } else {
          ToastUtils2.show(1, activity1.getResources().getString(R.string.please_input_bank_acccount_number));
        }
        return;
      // Opens contact selection for the airtime screen. The picked number returns through
      // PhoneNumberCallback bound to that activity.
      case 1:

        BuyAirTimeActivity activity2 = (BuyAirTimeActivity) target;
        ActivityHelper.selectContact(activity2, new com.huawei.digitalpayment.buyairtime.activity.PhoneNumberCallback(activity2));
        return;
      // Cancel on account activation. It logs the screen's event prefix followed by
      // "Create_Cancel", routes to login, then closes every open activity.
      case 2:

        AccountActiveActivity activity = (AccountActiveActivity) target;
        String registerEventPrefix;
        StringBuffer stringBuffer = new StringBuffer();
        Pattern pattern = AccountActiveActivity.upSequencePattern;
        registerEventPrefix = activity.registerEventPrefix;
        stringBuffer.append(registerEventPrefix);
        stringBuffer.append("Create_Cancel");
        AnalyticsUtils.logEvent(stringBuffer.toString());
        Activity topActivity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
        // Routing goes first, from the current top activity, while that activity still exists.
        // finishAllActivities runs only after the login screen has been requested.
        RouteUtils.route(topActivity, "/loginModule/login", null, null);
        com.blankj.utilcode.util.ActivityUtils.finishAllActivities();
        return;
      // Requests a registration OTP after checking the ID number length.
      case 3:

        QuickRegisterActivity activity3 = (QuickRegisterActivity) target;
        String obj;
        obj = ((ActivityQuickRegisterLayoutBinding) activity3.binding).idNumberInput.getText().toString().trim();
        // Only an empty ID or one of exactly 12 or 16 characters passes. For example, a
        // 10-character ID shows the error toast instead.
        if (TextUtils.isEmpty(obj) || obj.length() == 12 || obj.length() == 16) {

          // A second click within 1500 ms on the same view is ignored, so the timer and the
          // request do not start twice.
          if (!ClickThrottle.isDoubleClick(1500L, v)) {
            CountDownTimer countDownTimer = activity3.otpCountDownTimer;
            countDownTimer.start();
            QuickRegisterViewModel viewModel = activity3.viewModel;
            String obj2 = ((ActivityQuickRegisterLayoutBinding) activity3.binding).idNumberInput.getText().toString();
            // Publishes the loading state before the repository is created and the request is
            // sent. Observers therefore see loading before any result the callback delivers.
            viewModel.otpResultLiveData.setValue(Resource.loading());
            // A new repository is built for each send from the untrimmed ID text, which replaces
            // the view model's previous repository.
            viewModel.repository = new QuickRegisterRepository(obj2);
            viewModel.repository.sendRequest(new QuickRegisterCallback(viewModel));
          }
        } else {
          ToastUtils2.show(1, activity3.getResources().getString(com.huawei.digitalpayment.customer.login_module.R.string.enter_national_id_number_error_tips));
        }
        return;
      // Opens the dialer with the fixed number in the tel: URI. The flag is set on the intent
      // before starting it.
      case 4:

        ResetPinInvalidActivity activity4 = (ResetPinInvalidActivity) target;
        Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:127"));
        intent.setFlags(268435456);
        activity4.startActivity(intent);
        return;
      // Shows the amount keyboard popup anchored to the fuel payment activity.
      case 5:

        FuelPaymentAmountActivity activity5 = (FuelPaymentAmountActivity) target;
        activity5.keyboardPop.show(activity5);
        return;
      // Forwards the click to the bill screen's Next button, so its own listener runs.
      case 6:

        BillDetailsActivity activity6 = (BillDetailsActivity) target;
        ((ActivityBillDetailsBinding) activity6.binding).btnNext.performClick();
        return;
      // Opens the payment frequency picker with three fixed options: codes "2", "3" and "5"
      // labelled daily, weekly and monthly.
      case 7:

        CreateAutomaticPaymentActivity activity7 = (CreateAutomaticPaymentActivity) target;
        // Hides the soft keyboard first so it does not stay over the dialog.
        KeyboardUtils.hideSoftInput(activity7);
        ArrayList<PaymentFrequencyInfo> data = new ArrayList<>();
        data.add(new PaymentFrequencyInfo("2", activity7.getString(com.huawei.digitalpayment.topup.R.string.daily)));
        data.add(new PaymentFrequencyInfo("3", activity7.getString(com.huawei.digitalpayment.topup.R.string.weekly)));
        data.add(new PaymentFrequencyInfo("5", activity7.getString(com.huawei.digitalpayment.topup.R.string.monthly)));
        BaseDialog dialog = activity7.paymentFrequencyDialog;
        // Dismisses any frequency dialog that is already open before the field is replaced.
        // Without this, the old dialog would stay on screen with no reference left to close it.
        if (dialog != null) {
          dialog.dismiss();
        }
        // Passes the activity's current frequency so the dialog can start from it. The result
        // comes back through the callback wrapping the activity.
        activity7.paymentFrequencyDialog = new SelectPaymentFrequencyDialog(activity7.frequency, activity7.getString(com.huawei.digitalpayment.topup.R.string.select_payment_frequency), data,
            new androidx.activity.result.b_2(activity7));
        activity7.paymentFrequencyDialog.show(activity7.getSupportFragmentManager(), "");
        return;
      // Full loan repayment. It logs analytics keyed by the mapped bank code, records a tracker
      // event, then routes to the repay screen.
      case 8:

        ContractDetailActivity activity8 = (ContractDetailActivity) target;
        String activityName;
        String format = String.format("%s_contractID_repay_AMT_v1", FinanceUtils.mapBankCode(activity8.bankCode));
        AnalyticsUtils.logEvent(format);
        Object obj1 = activity8;

        // The tracker label depends on the runtime subclass of the activity. Each instanceof test
        // is checked in order, and any other type gets the last label.
        if (obj1 instanceof LoanContractDetailActivity) {
          activityName = "lv4_pay_button";
        } else if (obj1 instanceof MyTelebirrTelaActivity) {
          activityName = "lv3_repay_button";
        } else if (obj1 instanceof ValroVexActivity) {
          activityName = "finance_market_repay_button";
        } else {
          activityName = "lv2`_repay_button";
        }
        ReportTracker.InstanceHolder.INSTANCE.trackEventArgs("Loan_Input_payAll_amount-Confirm", activityName, activity8.bankCode, "");
        // The 3 is only an initial capacity hint. Bundle grows as needed for the six entries put
        // below.
        Bundle bundle = new Bundle(3);
        bundle.putString("repaymentAmount", activity8.repayment.getRepaymentAmount());
        bundle.putString("isFullRepayment", "Y");
        bundle.putString("statementId", activity8.repayment.getStatementId());
        bundle.putString("bankCode", activity8.bankCode);
        bundle.putString("contractId", activity8.contractId);
        bundle.putString("allowRepayInAdvance", "Y");
        // Starts the repay screen with request code 1113, so the activity's result handling must
        // match that code.
        RouteUtils.routeWithParams(activity8, "/finance/repayLoan", bundle, null, 0, 1113);
        return;
      // Flips the locked-saving screen's locked state to the opposite of its current value.
      case 9:

        LockedSavingAccountActivity activity9 = (LockedSavingAccountActivity) target;
        boolean isLocked = activity9.isLocked();
        activity9.setLocked(!isLocked);
        return;
      case 10:

        LocationSearchActivity activity10 = (LocationSearchActivity) target;
        activity10.finish();
        return;
      // Stores the current server time under NEW_REQUEST_UPDATE_TIME before opening the new-friend
      // screen. It routes with a null context.
      case 11:

        ChatListFragment fragment1 = (ChatListFragment) target;
        ChatPreferences.putValue("NEW_REQUEST_UPDATE_TIME", TimeUtils.getServerTime()
            .getTime());
        RouteUtils.route(null, "/chat/new_friend", null, null);
        return;
      // Hands the save straight to the region screen.
      case 12:

        ChatRegionSetActivity activity11 = (ChatRegionSetActivity) target;
        activity11.saveRegion();
        return;
      // Leaves the note-name editor, asking for confirmation only when there are unsaved changes.
      case 13:

        EditNoteNameActivity activity12 = (EditNoteNameActivity) target;
        // It finishes without asking when the trimmed text is empty or the raw text equals the
        // original name. Only a different non-empty name opens the confirm dialog.
        if (TextUtils.isEmpty(activity12.binding.nameEdit.getText().toString().trim()) || TextUtils.equals(activity12.originalName, activity12.binding.nameEdit.getText().toString())) {
          activity12.finish();
        } else {
          CommonDialogs.showConfirmDialog(activity12, ResourceText.getStringRes(com.huawei.kbz.chat.R.string.chang_not_saved), ResourceText.getStringRes(com.huawei.kbz.chat.R.string.dont_save), new androidx.fragment.app.f_2(activity12, 8), ResourceText.getStringRes(com.huawei.kbz.chat.R.string.save), new MultiCallbackListener(activity12, 8));
        }
        return;
      // Opens the add-admin screen for a result with request code 0. It passes the group state as
      // extras.
      case 14:

        GroupChatInfoActivity activity13 = (GroupChatInfoActivity) target;
        // Copies the member list into a new ArrayList so the bundle holds its own list rather than
        // the activity's.
        ArrayList groupUsers = new ArrayList<>(activity13.members);
        Bundle bundle2 = new Bundle();
        bundle2.putBoolean("isGroupLeader", activity13.isCreator);
        bundle2.putSerializable("groupUserInfos", groupUsers);
        bundle2.putSerializable("createId", activity13.groupCreatorId);
        bundle2.putLong("groupId", activity13.groupId);
        bundle2.putString("openId", activity13.openId);
        Intent intent2 = new Intent(activity13, AddAdminActivity.class);
        intent2.putExtras(bundle2);
        activity13.startActivityForResult(intent2, 0);
        return;
      // Closes the option dialog.
      case 15:

        OptionDialog dialog2 = (OptionDialog) target;
        dialog2.dismiss();
        return;
      // Closes the image preview screen.
      case 16:

        SelectImagePreviewActivity activity14 = (SelectImagePreviewActivity) target;
        activity14.finish();
        return;
      // Opens the history screen from the balance screen.
      case 17:

        MyBalanceActivity activity15 = (MyBalanceActivity) target;
        RouteUtils.route(activity15, "/historyModule/history", null, null);
        return;
      // Requests the storage permissions before saving the QR code. The outcome is handled by
      // SavePermissionListener, which is set on the builder before e() is called.
      case 18:

        ResultQrCodeActivity activity16 = (ResultQrCodeActivity) target;
        s_2 builder = new s_2(StoragePermissions.getStoragePermissions());
        builder.c = new SavePermissionListener(activity16);
        builder.e();
        return;
      case 19:

        CheckOutFragment fragment2 = (CheckOutFragment) target;
        fragment2.cleared = true;
        fragment2.dismiss();
        return;
      // Reloads the merchant transfer page.
      case 20:

        Transfer2MerchantActivity activity17 = (Transfer2MerchantActivity) target;
        activity17.refreshPage();
        return;
      // Resets the crop image's rotation and fits it back inside the crop bounds.
      case 21:

        CropActivity activity18 = (CropActivity) target;
        GestureCropImageView imageView = activity18.gestureCropImageView;
        // Rotates by the negative of the current angle, which brings any angle back to zero. For
        // example, 90 degrees plus a rotation of -90 gives 0.
        imageView.postRotate(-imageView.getCurrentAngle());
        activity18.gestureCropImageView.setImageToWrapCropBound(true);
        return;
      // Adds a block or favourite entry from whichever radio option is checked. If neither option
      // is checked, nothing happens.
      case 22:

        AddBlackOrFavorActivity activity19 = (AddBlackOrFavorActivity) target;
        if (((ActivityAddBlackOrFavorBinding) activity19.binding).rcbLeft.isChecked()) {
          String text = ((ActivityAddBlackOrFavorBinding) activity19.binding).inputMobileNumber.getText();
          // The phone branch sends only non-empty input. It removes leading zeros, then prepends
          // "251" as relateMsisdn.
          if (!TextUtils.isEmpty(text)) {
            String phone = PhoneNumbers.removeLeadingZeros(text);
            HashMap<String, String> params = new HashMap<>();
            params.put("relateMsisdn", "251" + phone);
            params.put("relateType", activity19.listType);
            activity19.viewModel.block(params);
          } else {
            ToastUtils2.show(1, activity19.getString(com.huawei.requestmoney.R.string.please_enter_phone_number));
          }
        } else if (((ActivityAddBlackOrFavorBinding) activity19.binding).rcbRight.isChecked()) {
          String text2 = ((ActivityAddBlackOrFavorBinding) activity19.binding).inputShortCode.getText();
          if (!TextUtils.isEmpty(text2)) {
            // The short-code branch puts the text under relateShortCode without changing it. Both
            // branches add the screen's listType as relateType before calling block.
            HashMap params2 = com.google.android.gms.ads.identifier.a.a("relateShortCode", text2);
            params2.put("relateType", activity19.listType);
            activity19.viewModel.block(params2);
          } else {
            ToastUtils2.show(1, activity19.getString(com.huawei.requestmoney.R.string.please_input_short_code));
          }
        }
        return;
      // Asks the user to confirm rejecting the request order, passing the clicked view and the
      // prompt text.
      case 23:

        RequestMoneyDetailActivity activity20 = (RequestMoneyDetailActivity) target;
        activity20.confirmReject(v, activity20.getString(com.huawei.requestmoney.R.string.do_you_want_to_reject_the_request_order));
        return;
      // Reached by every action value not listed above, including negative numbers. It finishes
      // the web view's host activity.
      default:

        WebViewActivity activity21 = (WebViewActivity) target;
        activity21.host.finish();
        return;
    }
  }
}
