/*
 * Routes a click to one of several screen-specific actions, chosen by the actionId fixed at
 * construction. The target object is cast to the type that action expects, so the id and target
 * must be paired to match, or the cast throws ClassCastException. Ids 0 to 13 have their own cases
 * and any other id runs the send-money step in the default branch. The actions do one of three
 * things: post playback commands to a video handler, validate form input before starting the next
 * activity, or update dialogs and routes. All state lives in the target; the listener holds only
 * its two final fields.
 */
package album.preview;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import analytics.AnalyticsUtils;
import app.registerverify.listener.RegisterNrcScrollRunnable;
import app.route.RouteUtils;
import app.common2.ConfigStore;
import app.common2.PhoneNumbers;
import app.ui.item.MessageClickData;
import splash.helpers.GuideFinisher;
import toast.ToastUtils2;

import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.bank.databinding.ActivityTransferToBankBinding;
import com.huawei.bank.model.TransferBankAccount;
import com.huawei.bank.transfer.activity.TransferToBankActivity;
import com.huawei.bank.transfer.viewmodel.TransferToBankViewModel;
import com.huawei.common.widget.dialog.TipsDialog;
import com.huawei.digitalpayment.customer.baselib.utils.exception.PhoneNumberException;
import com.huawei.digitalpayment.customer.homev6.balance.MyRewardBalanceActivity;
import com.huawei.digitalpayment.customer.homev6.fragment.MyFragment;
import com.huawei.digitalpayment.customer.login_module.databinding.DialogAddTransactionsBinding;
import com.huawei.digitalpayment.customer.login_module.registerverify.RegisterInputInfoActivity;
import com.huawei.digitalpayment.customer.login_module.registerverify.RegisterNrcVerifyActivity;
import com.huawei.digitalpayment.customer.login_module.resetpin.AnswerOtherQuestionActivity;
import com.huawei.digitalpayment.customer.login_module.resetpin.dialog.AddTransactionsDialog;
import com.huawei.digitalpayment.customer.login_module.resetpin.resp.TransactionInfo;
import com.huawei.digitalpayment.paybill.activity.PayBillActivity;
import com.huawei.digitalpayment.schedule.activity.CreateAutomaticPaymentSelectTypeActivity;
import com.huawei.digitalpayment.schedule.constants.CreateAutomaticEnum;
import com.huawei.digitalpayment.topup.databinding.ActivityPayBillBinding;
import com.huawei.ethiopia.finance.od.fragment.CreditPayContractsFragment;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.chat_room.view_holder.TransactionInfoMessageContentViewHolder;
import com.huawei.kbz.chat.contact.AddContactActivity;
import com.huawei.kbz.chat.contact.ChatSettingActivity;
import com.huawei.kbz.chat.contact.OfficialAccountFollowedActivity;
import com.huawei.module_basic_ui.splash.GuideActivity;
import com.huawei.module_checkout.p2ptransfer.activity.SendMoneyInputPhoneActivity;

import java.util.HashMap;

public final class ActionClickListener3 implements View.OnClickListener{
    /**
     * Cast per case to the screen, holder, dialog or click data that the chosen action works on;
     * never null-checked here.
     */
    public final Object target;
    /**
     * Selects the switch branch; values outside 0 to 13 fall to the default send-money branch, not
     * to a no-op.
     */
    public final int actionId;
    public ActionClickListener3(Object target, int actionId){
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Only case 0 uses this flag, to choose which playback message to send.
        boolean playing = false;
        switch (actionId) {
            case 0 -> {
                MediaItemHolder.VideoItemHolder vh = ((MediaItemHolder.VideoItemHolder) target);
                // Playback commands are sent only when playState is 2; in any other state the
                // click does nothing.
                if (vh.playState == 2) {
                    if (vh.playbackController != null) {
                        // A missing mediaPlayer counts as not playing, so the click sends message
                        // code 3 rather than 4.
                        playing = vh.playbackController.mediaPlayer != null && vh.playbackController.mediaPlayer.isPlaying();
                        if (playing) {
                            // The command goes through the controller's handler as message code 4
                            // when playing and 3 otherwise; the handler performs the change, not
                            // this listener.
                            Message message = Message.obtain(vh.playbackController.handler);
                            message.what = 4;
                            message.sendToTarget();
                        } else {
                            Message message = Message.obtain(vh.playbackController.handler);
                            message.what = 3;
                            message.sendToTarget();
                        }

                    }


                }
            }
            case 1 -> {
                TransferToBankActivity activity = (TransferToBankActivity) target;
                TransferToBankViewModel model = (TransferToBankViewModel) activity.viewModel;
                // Expects a bank to be selected already; the typed account number is written onto
                // that same account object before it is passed on.
                TransferBankAccount account = model.selectedBank.getValue();
                account.setBankAccountNo(((ActivityTransferToBankBinding) activity.binding).etAccountNumber.getText());
                activity.onAccountSelected(account);
            }
            case 2 -> {
                MyRewardBalanceActivity activity = (MyRewardBalanceActivity) target;
                RouteUtils.route(activity, "easier://app/pages/wallet/CommonSkip/CommonSkip?name=BuyAirtimePackage", null,
                        null);
            }
            case 3 -> {
                MyFragment activity = (MyFragment) target;
                AnalyticsUtils.logEvent("My_Log_out_V1");
                // The logout event is logged before the confirmation dialog opens, so it is
                // recorded even when the user cancels.
                TipsDialog.Builder builder = new TipsDialog.Builder();
                builder.content = activity.getString(com.huawei.digitalpayment.customer.homev6.R.string.homev5_do_you_confirm_to_log_out);
                builder.negativeText = activity.getString(com.huawei.digitalpayment.customer.homev6.R.string.designstandard_cancel);
                builder.positiveText = activity.getString(com.huawei.digitalpayment.customer.homev6.R.string.login_ok);
                // Confirming is handled by a ClickDispatcher built with the same fragment and id
                // 3; this listener only shows the dialog.
                builder.confirmListener = new ClickDispatcher(activity, 3);
                new TipsDialog(builder).show(activity.getChildFragmentManager(), "tipsDialog");
            }
            case 4 -> {
                RegisterNrcVerifyActivity activity = (RegisterNrcVerifyActivity) target;
                AnalyticsUtils.logEvent(activity.registerEventPrefix + "Create_AddIDinfo_Next_V1");
                // Checks run in a fixed order: ID type, then ID number, then number validity, then
                // the back, front and personal images. Only the first failure is reported.
                String chooseIdType = activity.binding.inputIdType.getText();
                String idNumber = activity.binding.inputIdNumber.getText();
                ConstraintLayout constraintLayout = null;
                // The ID type counts as missing when it is empty or still equals the "please
                // choose" placeholder text.
                if (TextUtils.isEmpty(chooseIdType) || chooseIdType.equals(activity.getString(
                        com.huawei.digitalpayment.customer.login_module.R.string.login_please_choose))) {
                    ToastUtils2.show(com.huawei.digitalpayment.customer.login_module.R.string.login_please_select_your_idtype);
                    // The error text comes from fieldValidateConfigs when that is loaded;
                    // otherwise an empty string is set.
                    activity.binding.inputIdType.setError(activity.fieldValidateConfigs != null ? activity.fieldValidateConfigs.getIdTypeValue().getDesc() : "");
                    constraintLayout = activity.binding.inputIdType;
                } else if (TextUtils.isEmpty(idNumber)) {
                    ToastUtils2.show(com.huawei.digitalpayment.customer.login_module.R.string.login_please_enter_the_correct_id_number);
                    // An empty ID number returns early with only a toast, so no field error or
                    // scroll happens in this case.
                    return;
                } else if (activity.binding.inputIdNumber.isValid()) {
                    //validation
                    if (TextUtils.isEmpty(activity.backImageData)) {
                        ToastUtils2.show(com.huawei.digitalpayment.customer.login_module.R.string.designstandard_please_upload_the_back_id_picture);
                        return;
                    } else if (TextUtils.isEmpty(activity.frontImageData)) {
                        ToastUtils2.show(com.huawei.digitalpayment.customer.login_module.R.string.designstandard_please_upload_the_front_id_picture);
                        return;
                    } else if (TextUtils.isEmpty(activity.photoImageData)) {
                        ToastUtils2.show(com.huawei.digitalpayment.customer.login_module.R.string.login_please_upload_the_personal_picture);
                        return;
                    }
                    Intent intent = new Intent(activity, RegisterInputInfoActivity.class);
                    intent.putExtra("register_event_prefix", activity.registerEventPrefix);
                    intent.putExtra("idType", activity.idTypeCode);
                    intent.putExtra("idNumber", idNumber);
                    // The transaction extras are forwarded only when this activity was started
                    // with a non-empty transactionID; kycBean and initiatorMsisdn go along with
                    // it.
                    if (!TextUtils.isEmpty(activity.getIntent().getStringExtra("transactionID"))) {
                        intent.putExtra("transactionID", activity.getIntent().getStringExtra("transactionID"));
                        intent.putExtra("kycBean", activity.getIntent().getSerializableExtra("kycBean"));
                        intent.putExtra("initiatorMsisdn", activity.getIntent().getStringExtra("initiatorMsisdn"));
                    }
                    // This path always marks the registration as not a quick create.
                    intent.putExtra("isQuickCreate", false);
                    activity.startActivity(intent);
                    AnalyticsUtils.logEvent("Login_Creat_New_Account");
                    return;
                } else {
                    // Reached only with an invalid, non-empty number, because an empty number
                    // already returned above.
                    if (TextUtils.isEmpty(idNumber)) {
                        ToastUtils2.show(com.huawei.digitalpayment.customer.login_module.R.string.login_please_input_your_idnumber);
                    }
                    activity.binding.inputIdNumber.setError(activity.fieldValidateConfigs != null ? activity.fieldValidateConfigs.getIdNumber().getDesc() : "");
                    constraintLayout = activity.binding.inputIdNumber;
                }
                // Only the type-error and number-error branches reach this point. The post runs
                // after layout so the scroll view can move to the field that failed.
                activity.binding.nrcscrollview.post(new RegisterNrcScrollRunnable(activity, constraintLayout));

            }
            case 5 -> {

                AddTransactionsDialog dialog = (AddTransactionsDialog) target;

                // Without a callback nothing is added, but the dialog still closes below.
                if (dialog.callback != null) {
                    String amount = ((DialogAddTransactionsBinding) dialog.binding).amountInput.getText().toString();
                    String payee = ((DialogAddTransactionsBinding) dialog.binding).payeeInput.getText();
                    String reference = ((DialogAddTransactionsBinding) dialog.binding).referenceInput.getText();
                    // The owning activity is reached through the callback's field a; this works
                    // only when the callback is that c_2 wrapper holding an
                    // AnswerOtherQuestionActivity.
                    AnswerOtherQuestionActivity activity =
                            (AnswerOtherQuestionActivity) ((com.google.android.datatransport.runtime.scheduling.jobscheduling.c_2) dialog.callback).a;

                    // The currency is not typed into the dialog; it is taken from the activity's
                    // basicQuestionResp.
                    TransactionInfo transactionInfo = new TransactionInfo(
                            amount,
                            payee,
                            activity.basicQuestionResp.getCurrency(),
                            reference
                    );

                    activity.transactionList.add(transactionInfo);
                    // The whole list is refreshed after the append, not just the new row.
                    activity.transactionAdapter.notifyDataSetChanged();
                }
                dialog.dismiss();

            }
            case 6 -> {
                PayBillActivity activity = (PayBillActivity) target;
                try {
                    // This acts only when the screen is in "for other" mode; it switches back to
                    // paying for self and clears the other person's inputs.
                    if (activity.forOther) {
                        activity.forOther = false;
                        activity.resetBillInfo();
                        // The phone field is refilled with the "+251 " prefix followed by the
                        // stored login number minus its first three characters. Example: a stored
                        // value of "2519XXXXXXXX" becomes "+251 9XXXXXXXX".
                        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(activity);
                        ((ActivityPayBillBinding) activity.binding).phoneInput.getEditText()
                                .setText("+251 " + ConfigStore.getDefaultStore().getString("recent_login_phone_number").
                                        substring(3));
                        ((ActivityPayBillBinding) activity.binding).selfCheckbox.setImageResource(com.huawei.digitalpayment.topup.R.mipmap.standard_checkbox_selected);
                        ((ActivityPayBillBinding) activity.binding).otherCheckbox.setImageResource(com.huawei.digitalpayment.topup.R.mipmap.standard_checkbox_unselected);
                        ((ActivityPayBillBinding) activity.binding).accountInput.getEditText().setText("");
                        ((ActivityPayBillBinding) activity.binding).amountInput.setText("");
                        ((ActivityPayBillBinding) activity.binding).tvSearchResult.setText("");
                        // Runs after the checkboxes and fields are reset, so the refresh sees the
                        // cleared state.
                        activity.refreshSelectState();
                    }
                } catch (Exception ex) {
                    // Any exception in the block, such as a stored number shorter than three
                    // characters, is logged and stops the remaining reset steps.
                    ChatLogger.logError(ex.getMessage());
                }
            }
            case 7 -> {
                CreateAutomaticPaymentSelectTypeActivity activity =
                        (CreateAutomaticPaymentSelectTypeActivity) target;
                // This selects the pay-bill type; NavigationClickListener case 6 does the same for
                // airtime.
                activity.selectType(CreateAutomaticEnum.PAY_BILL);
            }
            case 8 -> {
                CreditPayContractsFragment activity =
                        (CreditPayContractsFragment) target;
                // The route is opened from the fragment's host activity, because routing needs an
                // activity rather than the fragment.
                RouteUtils.routeWithParams(activity.requireActivity(),
                        "/loginModule/openBiometricIdentifyPin",
                        null,null,0,
                        100);
            }
            // All handling for this card click is left to the view holder, which receives the
            // click data and the view.
            case 9 ->
                    TransactionInfoMessageContentViewHolder.onCardClick((MessageClickData) target, view);
            case 10 -> {
                AddContactActivity activity = (AddContactActivity) target;
                Bundle bundle = new Bundle();
                // The scan screen receives its purpose as the bundle value "Scan".
                bundle.putString("scanPurpose", "Scan");
                RouteUtils.route(activity, "/qrCodeModule/scan", bundle, null);
            }
            case 11 -> {
                ChatSettingActivity activity = (ChatSettingActivity) target;
                RouteUtils.route(activity, "/chat/set_nick_name", null, null);
            }
            case 12 -> {
                OfficialAccountFollowedActivity activity = (OfficialAccountFollowedActivity) target;
                HashMap map = new HashMap<>();
                map.put("fragmentIndex", "OfficialAccounts");
                RouteUtils.route(activity, "/chat/official_account_search", null, map);
            }
            case 13 -> {
                GuideActivity activity = (GuideActivity) target;
                // The first-login flag is cleared before routing, so the guide is not shown again
                // on later launches.
                ConfigStore.getDefaultStore().putBoolean("is_first_login", false);
                RouteUtils.route(activity, "/mainModule/main", null, null);
                // The guide is finished 50 ms later on the UI thread, after the main route has
                // been started.
                ThreadUtils.runOnUiThreadDelayed(new GuideFinisher(activity), 50L);
            }
            default -> {
                SendMoneyInputPhoneActivity signature =
                        ((SendMoneyInputPhoneActivity) target);
                AnalyticsUtils.logEvent("Send_money_Next");
                String phoneNumber1 = null;

                try {
                    // If the stored login number cannot be normalized, phoneNumber1 stays null,
                    // and the self-transfer check below never matches.
                    phoneNumber1 = PhoneNumbers.normalize(ConfigStore.getDefaultStore().getString("recent_login_phone_number"), null);
                } catch (PhoneNumberException ignored) {
                }
                try {
                    String phone = PhoneNumbers.normalize(signature.binding.phoneInput.getText(), null);
                    // A number equal to the user's own normalized login number is refused with a
                    // toast and is never submitted.
                    if (phone.equals(phoneNumber1)) {
                        String msg = signature.getString(com.huawei.module_checkout.R.string.designstandard_sorry_you_cannot_send_money_to_your);
                        ToastUtils2.show(Toast.LENGTH_LONG, msg);
                    } else {
                        // The normalized number is submitted with "251" prepended.
                        String phoneNumber = "251".concat(phone);
                        signature.submitPhoneNumber(phoneNumber);
                    }
                } catch (PhoneNumberException e) {
                    String msg = signature.getString(com.huawei.module_checkout.R.string.transfer_incorrect_phone_number_format);
                    ToastUtils2.show(Toast.LENGTH_LONG, msg);
                }
                // Logged on every path, including refused and malformed numbers, so it pairs with
                // "Send_money_Next" logged on entry.
                AnalyticsUtils.logEvent("Send_money_Next_V1");
            }
        }

    }
}
