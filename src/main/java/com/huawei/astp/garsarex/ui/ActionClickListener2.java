/*
 * Sends a click to one of many screens, chosen by the action id fixed when the listener is built.
 * Each branch casts host to the type that id expects, so a mismatched pair throws
 * ClassCastException when the view is clicked. Most branches only call a host method or start an
 * activity. The bank-account OTP check, the airtime top-up order and the automatic-payment form do
 * their own validation first. Branches read and write host fields directly, so renaming those
 * fields means updating this switch, and ids without a case, such as 14 or anything above 16,
 * reach the default branch.
 */
package com.huawei.astp.garsarex.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.huawei.bank.link.LinkYourBankAccountNextActivity;
import com.huawei.digitalpayment.buyairtime.activity.BuyAirTimeActivity;
import com.huawei.digitalpayment.buyairtime.resp.BuyAirtimeAmountListResp;
import com.huawei.digitalpayment.customer.baselib.utils.exception.PhoneNumberException;
import com.huawei.digitalpayment.customer.homev6.model.HomeFunction;
import com.huawei.digitalpayment.customer.login_module.login.LoginFirstActivity;
import com.huawei.digitalpayment.customer.login_module.registerverify.RegisterInputInfoActivity;
import com.huawei.digitalpayment.customer.login_module.resetpin.ResetPinNoPhneActivity;
import com.huawei.digitalpayment.customer.viewlib.EnterPinFragment;
import com.huawei.digitalpayment.paybill.activity.BillDetailsActivity;
import com.huawei.digitalpayment.schedule.activity.CreateAutomaticPaymentActivity;
import com.huawei.digitalpayment.schedule.constants.CreateAutomaticEnum;
import com.huawei.digitalpayment.topup.R;
import com.huawei.ethiopia.finance.loan.activity.FinanceLoanHomeActivity;
import com.huawei.ethiopia.finance.od.activity.CreditPayHomeFragment;
import com.huawei.kbz.chat.chat_room.ChatFragment;
import com.huawei.kbz.chat.groupChat.BanGroupContactActivity;
import com.huawei.kbz.chat.groupChat.GroupChatInfoActivity;
import com.huawei.module_history.HistoryDetailActivity;
import com.huawei.payment.lib.image.crop.CropFragment;
import com.huawei.requestmoney.RequestMoneyPartialAmountActivity;

import java.util.ArrayList;
import java.util.HashMap;

import analytics.AnalyticsUtils;
import bankcard.BankAccountPresenter;
import bankcard.VerifyBankAccountFlowCallback;
import app.common2.ConfigStore;
import app.common2.PhoneNumbers;
import app.home.helper.HomeFunctionHelper;
import listeners.GenderSelectCallback;
import app.network2.ApiClient;
import app.report.ReportTracker;
import app.route.RouteUtils;
import security.SecurityConfig;
import toast.ToastUtils2;

public final class ActionClickListener2 implements View.OnClickListener {
  /**
   * Selects the switch branch in onClick and must match the runtime type of host.
   */
  private final int actionId;
  /**
   * Screen or model whose fields and methods the chosen branch uses; it is cast again inside each
   * branch.
   */
  private final Object host;

  public ActionClickListener2 (Object host, int actionId) {
    this.actionId = actionId;
    this.host = host;
  }

  @Override
  public final void onClick (View viewArg) {
    final View view = viewArg;
    switch (actionId) {
      case 0:
        // Passes both the activity and the clicked view to the activity's static close helper.
        GarsarexMiniAppDetailActivity.closeActivity((GarsarexMiniAppDetailActivity) host, view);
        break;
      case 1: {
        LinkYourBankAccountNextActivity activity = (LinkYourBankAccountNextActivity) host;
        //Obtain the sms code entered by user.
        String mSmsCode = activity.binding.verificationCode.getText().trim();
        // The code is trimmed above, so a blank or all-whitespace entry stops here with a toast
        // and no request is sent.
        if (TextUtils.isEmpty(mSmsCode)) {
          ToastUtils2.show(
                  1,
                  activity.getResources().getString(com.huawei.bank.R.string.please_enter_your_sms_code));
          return;
        }

        //Fill in the params needed for verify bank account api.
        HashMap params = com.google.android.gms.ads.identifier.a.a("otp", mSmsCode);
        params.put("linkConversationId", activity.linkConversationId);
        params.put("bankShortCode", activity.bankShortCode);
        // initiatorPin takes the activity's stored encrypted PIN, paired with the version of the
        // current PIN key read from SecurityConfig.
        params.put("initiatorPin", activity.encryptPin);
        params.put("pinVersion", SecurityConfig.currentPinKey.getPinKeyVersion());

        // A new presenter is built on each click, and the callback is given that presenter and its
        // view to handle the verify response.
        BankAccountPresenter presenter = new BankAccountPresenter(activity);
        presenter.subscribe(ApiClient.createApi()
                        .verifyBankCard(params),
                new VerifyBankAccountFlowCallback(
                        presenter, presenter.view));

        break;
      }
      case 2:
        BuyAirTimeActivity buyAirTimeActivity = (BuyAirTimeActivity) host;
        // In prefix mode the top-up goes to the number stored under recent_login_phone_number, so
        // no phone field is checked; otherwise the typed inputMobileNumber is used.
        if (buyAirTimeActivity.isPrefixMode) {
          // Rejects only when no preset is selected (position -1) and the custom amount field is
          // also empty.
          if (buyAirTimeActivity.amountAdapter.selectedPosition == -1
                  && TextUtils.isEmpty(buyAirTimeActivity.binding.inputSetAmount.getText())) {
            ToastUtils2.show(1,
                    buyAirTimeActivity.getString(R.string.enter_amount));
          } else {
            String priceId = buyAirTimeActivity.selectedAmount.getCustomPriceId();
            String uamount = buyAirTimeActivity.binding.inputSetAmount.getText();
            // A typed amount wins over the preset; when the field is empty, price id and amount
            // come from the selected adapter item, e.g. selectedPosition 2 takes item 2's priceId
            // and finalPrice.
            if (TextUtils.isEmpty(uamount)) {
              // use selected amount
              BuyAirtimeAmountListResp.BuyAirtimeAmountResp.Operator.Price priceItem = (BuyAirtimeAmountListResp.BuyAirtimeAmountResp.Operator.Price) buyAirTimeActivity.amountAdapter.getItem(
                      buyAirTimeActivity.amountAdapter.selectedPosition);
              priceId = priceItem.getPriceId();
              uamount = priceItem.getFinalPrice();
            }
            // The fourth argument records how the amount was picked: "click" when the custom field
            // is empty, "input" when it was typed.
            ReportTracker.InstanceHolder.INSTANCE.trackEventArgs("click_Lv2TopupPg_next", "Airtime", "Self", TextUtils.isEmpty(buyAirTimeActivity.binding.inputSetAmount.getText()) ? "click" : "input", uamount);
            buyAirTimeActivity.submitOrder(uamount, ConfigStore.getDefaultStore().getString("recent_login_phone_number"),priceId);
          }
        } else {
          String phone = buyAirTimeActivity.binding.inputMobileNumber.getText();
          String priceId = buyAirTimeActivity.selectedAmount.getCustomPriceId();
          // The amount is checked before the phone, so with both missing only the amount toast is
          // shown.
          if (buyAirTimeActivity.amountAdapter.selectedPosition == -1
                  && TextUtils.isEmpty(buyAirTimeActivity.binding.inputSetAmount.getText())) {
            ToastUtils2.show(1,
                    buyAirTimeActivity.getString(R.string.enter_amount));
            break;
          } else if (TextUtils.isEmpty(phone)) {
            ToastUtils2.show(1,
                    buyAirTimeActivity.getString(R.string.please_enter_mobile_number));
            break;
          }
          String uamount = buyAirTimeActivity.binding.inputSetAmount.getText();
          if (TextUtils.isEmpty(uamount)) {
            // use selected amount
            BuyAirtimeAmountListResp.BuyAirtimeAmountResp.Operator.Price priceItem = (BuyAirtimeAmountListResp.BuyAirtimeAmountResp.Operator.Price) buyAirTimeActivity.amountAdapter.getItem(
                    buyAirTimeActivity.amountAdapter.selectedPosition);
            priceId = priceItem.getPriceId();
            uamount = priceItem.getFinalPrice();

          }
          try {
            // The event is tracked before removeLeadingZeros runs, so it is recorded even when
            // that call throws PhoneNumberException; in that case the toast below shows and
            // submitOrder is not reached.
            ReportTracker.InstanceHolder.INSTANCE.trackEventArgs("click_Lv2TopupPg_next", "Airtime", "Other", TextUtils.isEmpty(buyAirTimeActivity.binding.inputSetAmount.getText()) ? "click" : "input", uamount);
            buyAirTimeActivity.submitOrder(uamount, PhoneNumbers.removeLeadingZeros(phone), priceId);
          } catch (PhoneNumberException e) {
            ToastUtils2.show(1,
                    buyAirTimeActivity.getString(R.string.please_enter_correct_mobile_number));
          }
        }
        break;
      case 3:
        HomeFunction headFun = (HomeFunction) host;
        // Hands the tapped home function to HomeFunctionHelper for dispatch.
        HomeFunctionHelper.dispatchFunction(headFun);
        break;
      case 4:
        ((LoginFirstActivity) host).showLoginWayMenu();
        break;
      case 5:
        RegisterInputInfoActivity registerInputInfoActivity = (RegisterInputInfoActivity) host;
        // Shows the activity's gender list titled with the login_gender string;
        // GenderSelectCallback wraps the activity to receive the choice.
        registerInputInfoActivity.showSelectDialog(registerInputInfoActivity.genders,
                registerInputInfoActivity.getString(com.huawei.digitalpayment.customer.login_module.R.string.login_gender),
                new GenderSelectCallback(registerInputInfoActivity), 0);
        break;
      case 6:
        ResetPinNoPhneActivity activity = (ResetPinNoPhneActivity) host;
        // ACTION_DIAL only opens the dialer with the number filled in, without placing the call;
        // FLAG_ACTIVITY_NEW_TASK starts it in a new task.
        Intent it = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "127"));
        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(it);
        break;
      case 7:
        EnterPinFragment enterPinFragment = (EnterPinFragment) host;
        // Leaves the PIN screen by forwarding to the hosting activity's back handling.
        enterPinFragment.getActivity().onBackPressed();
        break;
      case 8: {
        BillDetailsActivity activity1 = (BillDetailsActivity) host;
        // The flag is set before refreshAmount so that the update sees the new state. The two
        // images are then swapped by hand.
        activity1.secondOptionSelected = true;
        activity1.refreshAmount();
        activity1.binding.ivForOther.setImageResource(R.mipmap.standard_checkbox_selected);
        activity1.binding.ivForTotal.setImageResource(R.mipmap.standard_checkbox_unselected);
        break;
      }
      case 9: {
        CreateAutomaticPaymentActivity activity2 = (CreateAutomaticPaymentActivity) host;
        // The submit event is logged before any check, so it is sent even when the form is
        // rejected.
        AnalyticsUtils.logEvent(activity2.automaticType.getSubmitReportTag());
        // confirm info
        if (!CreateAutomaticPaymentActivity.isFieldValid(activity2.binding.amountInput)) {
          return;
        }
        // biller
        if (activity2.automaticType == CreateAutomaticEnum.PAY_BILL) {
          if (activity2.selectedBiller == null) {
            ToastUtils2.show(1, activity2.binding.billerInput.getHint());
            break;
          }
          // When the selected biller's code equals billerCode, the phone gets a looser check than
          // isFieldValid: after removeLeadingZeros it must be non-empty and at least two
          // characters long.
          final boolean phoneSupported = activity2.billerCode.equals(activity2.selectedBiller.getBillerCode());
          if (phoneSupported) {
            String phone = PhoneNumbers.removeLeadingZeros(activity2.binding.phoneInput.getText());
            boolean validate = false;
            if (!TextUtils.isEmpty(phone) && phone.length() >= 2) {
              validate = true;
            } else {
              ToastUtils2.show(1, activity2.getString(R.string.checkout_invalid_phone_number_please_check));
            }
            if (!validate) {
              break;
            }
          } else if (!CreateAutomaticPaymentActivity.isFieldValid(activity2.binding.phoneInput)) {
            return;
          }
        }
        // Other types are mobile recharges: "0912345678" drops its first 0 to "912345678", which
        // starts with 9 and has 9 characters, so it passes, while "812345678" is rejected with a
        // toast.
        if (CreateAutomaticEnum.PAY_BILL != activity2.automaticType) {
          // recharge mobile
          if (!CreateAutomaticPaymentActivity.isFieldValid(activity2.binding.phoneInput)) {
            return;
          } else {
            boolean validate = false;
            String mobileNumber = activity2.binding.phoneInput.getText();
            if (mobileNumber.startsWith("09")) {
              mobileNumber = mobileNumber.substring(1);
            }
            if (mobileNumber.startsWith("9") && mobileNumber.length() == 9) {
              validate = true;
            } else {
              ToastUtils2.show(1, activity2.getString(R.string.checkout_invalid_phone_number_please_check));
            }
            if (!validate) {
              break;
            }
          }
        }
        // start payment
        if (!CreateAutomaticPaymentActivity.isFieldValid(activity2.binding.startDateInput)) {
          return;
        }
        if (activity2.startDate == null) {
          ToastUtils2.show(1, activity2.getString(R.string.please_choose) + " " + activity2.getString(R.string.payment_starting_date));
          return;
        }
        // compare
        if (activity2.endDate != null && activity2.endDate.compareTo(activity2.startDate) < 0) {
          ToastUtils2.show(R.string.the_end_date_must_be_greater_than_the_start_date);
          return;
        }
        if (activity2.frequency == null) {
          ToastUtils2.show(1, activity2.getString(R.string.please_choose) + " " + activity2.getString(R.string.select_payment_frequency));
          return;
        }
        // The PIN screen opens only for a daily payment (key "2") or once the reminder days are chosen.
        // Request code 666 lets the activity recognise the result when it comes back.
        if ("2".equals(activity2.frequency.getKey()) || activity2.selectedFrequency != null) {
          RouteUtils.routeWithParams(activity2, "/loginModule/openBiometricIdentifyPin", null, null, 0, 666);
        } else {
          ToastUtils2.show(1, activity2.getString(R.string.please_choose) + " " + activity2.getString(R.string.receive_reminder_in_advance_days));
          return;
        }
        break;
      }
      case 10:
        FinanceLoanHomeActivity financeLoanHomeActivity = (FinanceLoanHomeActivity) host;
        // Jumps straight to the first page with smooth scrolling off.
        financeLoanHomeActivity.binding.viewPager.setCurrentItem(0,
                false);

        break;
      case 11:
        ((CreditPayHomeFragment) host)
                .binding.viewPager
                .setCurrentItem(0, false);

        break;
      case 12:
        ChatFragment chatFragment = (ChatFragment) host;
        // Opens the system location settings screen, tagging the result with request code 110.
        chatFragment.startActivityForResult(
                new Intent("android.settings.LOCATION_SOURCE_SETTINGS"),
                110);
        break;
      case 13:
        GroupChatInfoActivity groupChatInfoActivity = (GroupChatInfoActivity) host;
        // Copies members into an ArrayList so the list goes into the bundle as a Serializable, and
        // later adds or removes on members don't change the extras.
        ArrayList groupUserInfoList =
                new ArrayList<>(groupChatInfoActivity.members);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isGroupLeader", groupChatInfoActivity.isCreator);
        bundle.putSerializable("groupUserInfos", groupUserInfoList);
        bundle.putSerializable("createId", groupChatInfoActivity.groupCreatorId);
        bundle.putLong("groupId", groupChatInfoActivity.groupId);
        bundle.putString("openId", groupChatInfoActivity.openId);
        Intent intent = new Intent(groupChatInfoActivity, BanGroupContactActivity.class);
        intent.putExtras(bundle);
        // Request code 3 tags the result that comes back from BanGroupContactActivity.
        groupChatInfoActivity.startActivityForResult(intent, 3);
        break;
      case 15: {
        FragmentActivity fragmentActivity = (HistoryDetailActivity) host;
        FragmentTransaction transaction = fragmentActivity.getSupportFragmentManager().beginTransaction();
        // The new PIN fragment is added over the activity's content view under the tag enterPin;
        // addToBackStack lets a back press remove it.
        EnterPinFragment createPinFragment = new EnterPinFragment();
        createPinFragment.keyListener = new androidx.camera.core.AlbumOrCameraXDispatcher(fragmentActivity, 4);
        createPinFragment.useAlternateKeyboard = true;
        transaction.add(android.R.id.content, createPinFragment, "enterPin");
        transaction.addToBackStack(null);
        transaction.commit();
        break;
      }
      case 16: {
        CropFragment cropFragment = (CropFragment) host;
        // Rotating by the negative of the current angle brings rotation back to zero, e.g. 90 +
        // (-90) = 0; the image is then refit to the crop bounds.
        cropFragment.gestureCropImageView.postRotate(-cropFragment.gestureCropImageView.getCurrentAngle());
        cropFragment.gestureCropImageView.setImageToWrapCropBound(true);
        break;
      }
      // Reached for any id without its own case, including 14.
      default: {
        RequestMoneyPartialAmountActivity activity3 = (RequestMoneyPartialAmountActivity) host;
        // Acts only on the first tap: it marks partial as selected, clears and disables the amount
        // field and enables confirm, and later taps change nothing.
        if (!activity3.partialSelected) {
          activity3.partialSelected = true;
          activity3.updateSelectionIcons(true);
          activity3.binding.etAmount.setEnabled(false);
          activity3.binding.etAmount.setText("");
          activity3.binding.btnConfirm.setEnabled(true);
        }
        break;
      }
    }
  }
}
