/*
 * Turns a click into one of many unrelated screen actions, picked by an integer set at
 * construction. Each listener instance stores a target object and a type; onClick switches on the
 * type and casts the target to the class that branch expects. Branches open routes, send network
 * requests through presenters or view models, toggle a view, close screens or dialogs, or start a
 * checkout. The type and target must be paired correctly when the listener is built, since every
 * branch casts without checking.
 */
package app.torlemex;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import analytics.AnalyticsUtils;
import app.common2.TextFormatter;
import app.finance.ui.FinanceUtils;
import checkout.launcher.CheckoutNavigator;
import app.resource.Resource;
import app.network2.ApiClient;
import profile.ProfileEditPresenter;
import profile.UpdateProfileCallback;
import app.report.ReportTracker;
import app.resetpin.callbacks.SecurityQuestionCallback;
import app.route.RouteUtils;
import app.bellalor.BellaLorCallback;
import app.bellalor.BellaLorPresenter;

import com.huawei.bank.link.BankAccountListActivity;
import com.huawei.common.widget.dialog.BaseDialog;
import com.huawei.digitalpayment.customer.baselib.mvp.BaseMvpActivity;
import com.huawei.digitalpayment.customer.cache.BasicConfig;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev5LifeGroupFunctionBinding;
import com.huawei.digitalpayment.customer.httplib.response.ChatBizConfigResp;
import com.huawei.digitalpayment.customer.login_module.register.RegisterSelectActivity;
import com.huawei.digitalpayment.customer.login_module.resetpin.ForgotPinPathwaysActivity;
import com.huawei.digitalpayment.customer.login_module.resetpin.repository.PathwaysRepository;
import com.huawei.digitalpayment.customer.login_module.resetpin.viewmodel.PathWaysViewModel;
import com.huawei.digitalpayment.payformerchant.activity.PayCNetActivity;
import com.huawei.digitalpayment.schedule.activity.AutomaticPaymentActivity;
import com.huawei.digitalpayment.schedule.constants.CreateAutomaticEnum;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.saving.activity.SavingFragment;
import com.huawei.ethiopia.maplib.choose.ChooseLocationActivity;
import com.huawei.kbz.base.BaseActivity;
import com.huawei.kbz.chat.chat_list.ChatConnectFragment;
import com.huawei.kbz.chat.chat_room.CameraPreviewActivity;
import com.huawei.kbz.chat.chat_room.ChatFragment;
import com.huawei.kbz.chat.contact.ContactFriendActivity;
import com.huawei.kbz.chat.contact.UserInfoActivity;
import com.huawei.kbz.chat.widget.DeleteSelectDialog;
import com.huawei.kbz.common.ChatVideoPreviewPlayActivity;
import com.huawei.kbz.setting.ChatPrivacySettingActivity;
import com.huawei.module_basic_ui.about.AboutActivity;
import com.huawei.module_checkout.checkstand.PaySceneEnum;
import com.huawei.module_checkout.checkstand.fragment.CheckStandFragment;
import com.huawei.module_profile.ProfileEditActivity;
import com.huawei.payment.mvvm.DataBindingActivity;
import com.huawei.qrcode.databinding.ActivityVerifyPaymentBinding;
import com.huawei.qrcode.verify.VerifyPaymentActivity;
import com.huawei.qrcode.verify.VerifyPaymentViewModel;
import com.huawei.requestmoney.RequestMoneyConfirmActivity;
import com.huawei.requestmoney.RequestMoneyPayCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * One click listener class serves many buttons, so no separate listener class is needed per
 * button.
 */
public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * Picks the branch: 0 to 18 have their own cases, and any other value falls to the
     * request-money branch.
     */
    public final int type;
    /**
     * Screen, fragment, dialog or binding the branch acts on; a class that does not match the
     * type's cast throws ClassCastException on click.
     */
    public final Object target;

    public ClickDispatcher2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.type) {
            case 0: {
                BankAccountListActivity activity = (BankAccountListActivity) target;
                AnalyticsUtils.logEvent("add_bank_account_v1");
                // Routes to the PIN step of adding a bank account; the last two arguments are
                // passed through to the router as given.
                RouteUtils.routeWithParams(activity, "/bankModule/identifyPin", null, null, 0, 9999);
                return;
            }
            case 1: {
                Homev5LifeGroupFunctionBinding binding = (Homev5LifeGroupFunctionBinding) target;
                // An untagged view means the group is shown: hide it and tag the view
                Object tag = view.getTag();
                // The values are View.GONE (8) and View.VISIBLE (0). For example, a first click
                // sees a null tag, hides the list, turns the arrow 90 degrees and sets the tag to
                // "hide", so the next click shows the list again.
                binding.groupRecycler.setVisibility(tag == null ? 8 : 0);
                float rotation = tag == null ? 90f : -90f;
                binding.arrowIcon.setRotation(rotation);
                view.setTag(tag == null ? "hide" : null);
                return;
            }
            case 2: {
                ((RegisterSelectActivity) target).binding.agreementCheckBox.setChecked(true);
                // The box is ticked before the terms config is synced.
                RegisterSelectActivity.syncTermsConfig();
                return;
            }
            case 3: {
                ForgotPinPathwaysActivity activity = (ForgotPinPathwaysActivity) target;
                PathWaysViewModel viewModel = activity.viewModel;
                String initiatorMsisdn = activity.initiatorMsisdn;
                String forgetPinToken = activity.verifyResetPinSmsResp.getForgetPinToken();
                // Loading is published before the request, so observers see it at once.
                viewModel.securityQuestionLiveData.setValue(Resource.loading());
                // The repository is built only once, from the number and token present on the
                // first click; later clicks reuse it.
                if (viewModel.pathwaysRepository == null) {
                    viewModel.pathwaysRepository = new PathwaysRepository(initiatorMsisdn, forgetPinToken);
                }

                // The callback receives the view model, so the answer reaches the same view model
                // that published the loading state.
                viewModel.pathwaysRepository.sendRequest(new SecurityQuestionCallback(viewModel));
                return;
            }
            case 4: {
                DataBindingActivity activity = (PayCNetActivity) target;
                activity.finish();
                return;
            }
            case 5: {
                AutomaticPaymentActivity activity = (AutomaticPaymentActivity) target;
                activity.createAutomatic(CreateAutomaticEnum.BUY_AIRTIME);
                return;
            }
            case 6: {
                SavingFragment fragment = (SavingFragment) target;
                // The analytics name embeds the mapped bank code, e.g. "MS_<mapped>_active_v1".
                AnalyticsUtils.logEvent(String.format("MS_%s_active_v1", FinanceUtils.mapBankCode(fragment.bankCode)));
                ReportTracker.InstanceHolder.INSTANCE.trackEventArgs("click_Lv2FinancePg_self_activation", fragment.bankCode, "finance_saving", "self registration");
                Bundle bundle = androidx.appcompat.widget.a.c("id", "finance_saving");
                // Only the "CBE" bank code gets the first title; every other code, including null,
                // gets the second.
                int titleRes = TextUtils.equals(fragment.bankCode, "CBE") ? R.string.activate_sinq : R.string.activate_sanduq;
                bundle.putString("agreementTitle", fragment.getString(titleRes));
                HashMap queryParams = new HashMap<>();
                queryParams.put("bankCode", fragment.bankCode);
                // The bank code is added to the agreement's protocol URL as a query parameter.
                bundle.putString("protocolUrl", TextFormatter.buildQuery(fragment.productInfo.protocolUrl, queryParams));
                bundle.putString("fundsLenderId", fragment.fundsLenderId);
                bundle.putString("bankCode", fragment.bankCode);
                // The agreement route is opened with a null context.
                RouteUtils.route(null, "/finance/financeAgreement", bundle, null);
                return;
            }
            case 7: {
                ChooseLocationActivity activity = (ChooseLocationActivity) target;
                activity.confirmLocation();
                return;
            }
            case 8: {
                Fragment fragment = (ChatConnectFragment) target;
                Bundle bundle = new Bundle();
                bundle.putString("fromPage", "HomeFloatButton");
                RouteUtils.route(fragment.requireActivity(), "/chat/contact_friend", bundle, null);
                return;
            }
            case 9: {
                ChatFragment fragment = (ChatFragment) target;
                // In a single chat whose contact is gone, only a notice is sent
                if (TextUtils.equals(fragment.chatType, "Single") && !fragment.isContactExist(fragment.chatId)) {
                    fragment.sendFriendDeletedTip();
                }
                else {
                    // Request code 7 is how the fragment recognises the camera preview's result
                    // when it returns.
                    fragment.startActivityForResult(new Intent(fragment.getContext(), CameraPreviewActivity.class), 7);
                }
                return;
            }
            case 10: {
                ContactFriendActivity activity = (ContactFriendActivity) target;
                RouteUtils.route(activity, "/chat/add_contact", null, null);
                return;
            }
            case 11: {
                UserInfoActivity activity = (UserInfoActivity) target;
                Bundle bundle = new Bundle();
                bundle.putString("openId", activity.openId);
                RouteUtils.route(activity, "/chat/contact_detail_setting", bundle, null);
                return;
            }
            case 12: {
                BaseDialog dialog = (DeleteSelectDialog) target;
                dialog.dismiss();
                return;
            }
            case 13: {
                BaseActivity activity = (ChatVideoPreviewPlayActivity) target;
                activity.finish();
                return;
            }
            case 14: {
                ChatPrivacySettingActivity activity = (ChatPrivacySettingActivity) target;
                ChatBizConfigResp chatBizConfig = BasicConfig.getInstance().getChatBizConfig();
                // The configured terms link is used only when the config exists and the link
                // is non-empty. Otherwise the bundled asset page opens.
                String termsUrl = chatBizConfig != null && !TextUtils.isEmpty(chatBizConfig.getCharTermsAndConditionUrl()) ? chatBizConfig.getCharTermsAndConditionUrl() : "file:///android_asset/terms/Terms_and_Conditions_for_telebirr_Engage.html";
                // The chosen URL is handed to the router the same way as a route path.
                RouteUtils.route(activity, termsUrl, null, null);
                return;
            }
            case 15: {
                BaseMvpActivity activity = (AboutActivity) target;
                BellaLorPresenter presenter = (BellaLorPresenter) activity.presenter;
                // Asks the server to verify the app version; the result is delivered to the
                // presenter's view through the callback.
                presenter.subscribe(ApiClient.createApi().verifyVersion(), new BellaLorCallback(presenter, presenter.view, true, true));
                AnalyticsUtils.logEvent("About_Check_For_Update_V1");
                return;
            }
            case 16: {
                CheckStandFragment.onConfirmClick((CheckStandFragment) target);
                return;
            }
            case 17: {
                ProfileEditActivity activity = (ProfileEditActivity) target;
                HashMap<String, String> params = new HashMap<>();
                // Only the nickname is sent; it is read from the input field at the moment of the
                // click.
                params.put("nickName", activity.binding.nickNameInput.getEditableText().toString());
                ProfileEditPresenter presenter = (ProfileEditPresenter) activity.presenter;
                presenter.subscribe(ApiClient.createApi().changeProfile(params), new UpdateProfileCallback(presenter, presenter.view));
                return;
            }
            case 18: {
                DataBindingActivity activity = (VerifyPaymentActivity) target;
                String text = ((ActivityVerifyPaymentBinding) activity.binding).inputTransactionId.getText();
                // An empty transaction ID is ignored, so no request is sent.
                if (!TextUtils.isEmpty(text)) {
                    ((VerifyPaymentViewModel) activity.viewModel).verifyPayment(text);
                }
                return;
            }
            default: {
                RequestMoneyConfirmActivity activity = (RequestMoneyConfirmActivity) target;
                Map<String, String> qrParams = activity.qrParams;
                // Without QR parameters, the click does nothing.
                if (qrParams != null) {
                    String operatorId = qrParams.get("operatorId");
                    String shortCode = activity.qrParams.get("shortCode");
                    String msisdn = activity.qrParams.get("msisdn");
                    String requesterMsisdn = activity.qrParams.get("requesterMsisdn");
                    String notes = activity.qrParams.get("notes");
                    HashMap params = new HashMap<>();
                    // Amount, trade type, payment method and note are always sent, so a missing
                    // note is still put, as null.
                    params.put("amount", activity.amount);
                    params.put("tradeType", "QrCode");
                    params.put("paymentMethod", "QRCode");
                    params.put("note", notes);
                    // Each optional party field is added only when non-empty. For example, an
                    // empty shortCode with a set msisdn gives receiverMsisdn but no
                    // receiverShortCode.
                    if (!TextUtils.isEmpty(operatorId)) {
                        params.put("requesterOperatorCode", operatorId);
                    }

                    if (!TextUtils.isEmpty(shortCode)) {
                        params.put("receiverShortCode", shortCode);
                    }

                    if (!TextUtils.isEmpty(msisdn)) {
                        params.put("receiverMsisdn", msisdn);
                    }

                    if (!TextUtils.isEmpty(requesterMsisdn)) {
                        params.put("requesterMsisdn", requesterMsisdn);
                    }

                    // Opens checkout under the request-money scene; the callback holds the
                    // activity so it can act on the result.
                    CheckoutNavigator.SingletonHolder.INSTANCE.openCommonCheckout(activity, activity.getString(com.huawei.module_checkout.R.string.checkout_send), PaySceneEnum.REQUEST_MONEY, params, new RequestMoneyPayCallback(activity));
                }

                return;
            }
        }
    }
}
