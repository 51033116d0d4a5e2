/*
 * Dispatches a view click to one of twenty-one actions chosen by the route id fixed at
 * construction, casting the stored target to the screen, dialog, fragment or view holder that
 * action expects. Ids 0 to 19 each have their own case, and every other id falls to the default,
 * which treats the target as the partial-amount request screen. The caller must pair each id with
 * a target of the matching type, because a non-null target of another type fails with a
 * ClassCastException only when clicked, not when the listener is built. Case 18 never reads the
 * target and works from global configuration instead.
 */
package com.huawei.astp.garsarex.ui;

import com.huawei.astp.macle.ui.MaBaseActivity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;

import app.common2.ClickThrottle;
import app.permission.StoragePermissions;
import toast.ToastUtils2;

import java.util.HashMap;
import java.util.Locale;

/**
 * Click listener shared by several screens. The route id selects the action that is run
 * against the bound target object.
 */
public final class ActionClickRouter implements View.OnClickListener {

    /**
     * Selects the case in onClick and is final, so one instance always runs the same action.
     */
    public final int routeId;

    /**
     * Object the selected case casts and acts on; its required type depends on routeId, and case
     * 18 does not read it.
     */
    public final Object target;

    /**
     * Takes the target first and the route id second.
     */
    public ActionClickRouter(Object target, int routeId) {
        this.routeId = routeId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int routeId = this.routeId;
        Object target = this.target;
        switch (routeId) {
            case 0:
                MaBaseActivity.jumpToHomeClick((MaBaseActivity) target, view);
                break;
            case 1:
                MenuDialogManager.onDetailClick((MenuDialogManager) target, view);
                break;
            case 2:
                com.huawei.bank.link.dialog.LinkBankAccountTipsDialog dialog = (com.huawei.bank.link.dialog.LinkBankAccountTipsDialog) target;
                dialog.dismiss();
                break;
            case 3:
                ((com.huawei.bank.transfer.viewmodel.TransferToBankViewModel) ((com.huawei.bank.transfer.activity.TransferToWalletActivity) target).viewModel).deleteRecentTransfer();
                break;
            case 4:
                ((com.huawei.customer.digitalpayment.miniapp.macle.ui.activity.GarsarexMiniAppSearchActivity) target).finish();
                break;
            case 5:
                com.huawei.digitalpayment.customer.homev6.activity.EditFunctionActivity editFunctionActivity = (com.huawei.digitalpayment.customer.homev6.activity.EditFunctionActivity) target;
                boolean isModifyFavorite = false;
                // A size difference alone proves the favourites changed, so only equal-sized lists
                // are compared element by element.
                if (editFunctionActivity.serverFavorites.size() != editFunctionActivity.favoriteFunctions.size()) {
                    isModifyFavorite = true;
                } else {
                    // Compares favourites at the same index by function name, so a reorder counts
                    // as a change; a pair where either side is null is skipped rather than treated
                    // as different. Example: server [A, B] against local [B, A] differs at index 0
                    // and sets the flag.
                    for (int i = 0; i < editFunctionActivity.favoriteFunctions.size(); i++) {
                        com.huawei.digitalpayment.customer.homev6.model.HomeFunction first = (com.huawei.digitalpayment.customer.homev6.model.HomeFunction) editFunctionActivity.favoriteFunctions.get(i);
                        com.huawei.digitalpayment.customer.homev6.model.HomeFunction second = (com.huawei.digitalpayment.customer.homev6.model.HomeFunction) editFunctionActivity.serverFavorites.get(i);
                        if (first != null && second != null && !TextUtils.equals(first.getFuncName(), second.getFuncName())) {
                            isModifyFavorite = true;
                            break;
                        }
                    }
                }
                // Unchanged favourites just close the screen without sending any request.
                if (!isModifyFavorite) {
                    editFunctionActivity.finish();
                    break;
                } else {
                    // Puts the view model into a loading state before the save request starts, and
                    // the request's callback is built on that same view model.
                    editFunctionActivity.viewModel.tertiaryFunctions.setValue(app.resource.Resource.loading());
                    new com.huawei.digitalpayment.customer.homev6.repository.SaveFavoriteRepository(editFunctionActivity.favoriteFunctions).sendRequest(new app.home3.FavoriteFunctionsCallback(editFunctionActivity.viewModel));
                    break;
                }
            case 6:
                com.huawei.digitalpayment.customer.login_module.login.LoginFirstActivity loginActivity = (com.huawei.digitalpayment.customer.login_module.login.LoginFirstActivity) target;
                app.route.RouteUtils.route(loginActivity, "/loginModule/smsSelfRegister", null, null);
                analytics.AnalyticsUtils.logEvent("Login_Create_New_Account_V1");
                break;
            case 7:
                com.huawei.digitalpayment.customer.login_module.registerverify.RegisterInputInfoActivity activity = (com.huawei.digitalpayment.customer.login_module.registerverify.RegisterInputInfoActivity) target;
                activity.showSelectDialog(activity.idTypes, activity.getString(com.huawei.digitalpayment.customer.login_module.R.string.login_region), new com.huawei.digitalpayment.customer.login_module.registerverify.RegionSelectListener(activity), 2);
                break;
            case 8:
                com.huawei.digitalpayment.customer.login_module.resetpin.ResetPinOtpActivity resetPinActivity = (com.huawei.digitalpayment.customer.login_module.resetpin.ResetPinOtpActivity) target;
                // The countdown restart and the SMS request run only when ClickThrottle does not
                // report a repeat click for this view within its 1500 ms window.
                if (!ClickThrottle.isDoubleClick(1500L, view)) {
                    resetPinActivity.countDownTimer.start();
                    ((app.resetpin.ResetPinNoPhonePresenter) resetPinActivity.presenter).requestResetPinSms(Boolean.FALSE);
                }
                break;
            case 9:
                com.huawei.digitalpayment.paybill.activity.BillDetailsActivity billActivity = (com.huawei.digitalpayment.paybill.activity.BillDetailsActivity) target;
                String amount;
                // A fixed-amount bill pays the bill's own total; otherwise the amount typed into
                // the input field is used.
                if (billActivity.amountFixed) {
                    amount = billActivity.billDetail.getTotalMoney();
                } else {
                    amount = ((com.huawei.digitalpayment.topup.databinding.ActivityBillDetailsBinding) billActivity.binding).inputAmount.getText();
                }
                // An empty amount shows a toast and stops before checkout is opened.
                if (TextUtils.isEmpty(amount)) {
                    toast.ToastUtils2.show(1, billActivity.getString(com.huawei.digitalpayment.topup.R.string.enter_amount));
                    break;
                } else {
                    // Checkout parameters always carry tradeType QrCode, the chosen amount and an
                    // empty note.
                    HashMap parmas = util.MapUtils.mapOf("tradeType", "QrCode", "amount", amount);
                    parmas.put("note", "");
                    // At most one payer identifier is added, and msisdn takes precedence: an empty
                    // msisdn with accountCode "A1" adds accountCode=A1, while both set adds only
                    // msisdn.
                    if (!TextUtils.isEmpty(billActivity.msisdn)) {
                        parmas.put("msisdn", billActivity.msisdn);
                    } else if (!TextUtils.isEmpty(billActivity.accountCode)) {
                        parmas.put("accountCode", billActivity.accountCode);
                    }
                    // Opens checkout with the pay title and the bill-payment scene, handing in a
                    // BillPayResultCallback built on this activity.
                    checkout.launcher.CheckoutNavigator.INSTANCE.openCommonCheckout(billActivity, billActivity.getString(com.huawei.digitalpayment.topup.R.string.pay), com.huawei.module_checkout.checkstand.PaySceneEnum.PAY_ET_BILL, parmas, new com.huawei.digitalpayment.paybill.activity.BillPayResultCallback(billActivity));
                    break;
                }
            case 10:
                com.huawei.ethiopia.finance.market.LoanProductsMarketActivity marketActivity = (com.huawei.ethiopia.finance.market.LoanProductsMarketActivity) target;
                // Routes only when the market screen holds a non-empty routeUrl; no context is
                // passed to the router.
                if (!TextUtils.isEmpty(marketActivity.routeUrl)) {
                    app.route.RouteUtils.route(null, marketActivity.routeUrl, null, null);
                }
                break;
            case 11:
                com.huawei.ethiopia.finance.saving.activity.LockedSavingAccountDetailActivity lockedSavingActivity = (com.huawei.ethiopia.finance.saving.activity.LockedSavingAccountDetailActivity) target;
                lockedSavingActivity.startTransaction(com.huawei.ethiopia.finance.constants.TransactionType.WITHDRAW);
                break;
            case 12:
                com.huawei.ethiopia.finance.saving.activity.SavingProductDetailActivity productActivity = (com.huawei.ethiopia.finance.saving.activity.SavingProductDetailActivity) target;
                // The analytics event name embeds the mapped bank code and is logged before the
                // deposit transaction starts.
                analytics.AnalyticsUtils.logEvent(String.format("MS_%s_productID_deposit_v1", app.finance.ui.FinanceUtils.mapBankCode(productActivity.bankCode)));
                productActivity.startTransaction(com.huawei.ethiopia.finance.constants.TransactionType.DEPOSIT);
                break;
            case 13:
                com.huawei.ethiopia.maplib.register.MapLocationFragment fragment = (com.huawei.ethiopia.maplib.register.MapLocationFragment) target;
                // Without a chosen address the user is asked to pick a location and the screen
                // stays open.
                if (fragment.addressInfo != null) {
                    LatLng latLng = fragment.addressInfo.getLatLng();
                    // Rounds both coordinates to six decimals by formatting and parsing back;
                    // Locale.ENGLISH keeps '.' as the separator, which Double.parseDouble needs.
                    // Example: latitude 9.0123456789 becomes "9.012346" and then 9.012346.
                    String latStr = String.format(Locale.ENGLISH, "%.6f", latLng.latitude);
                    String lngStr = String.format(Locale.ENGLISH, "%.6f", latLng.longitude);
                    LatLng newLatLng = new LatLng(Double.parseDouble(latStr), Double.parseDouble(lngStr));
                    fragment.addressInfo.setLatLng(newLatLng);
                    // The rounded address is posted on the event center before the host activity
                    // is finished.
                    events.EventCenter.getInstance().post(fragment.addressInfo);
                    fragment.requireActivity().finish();
                } else {
                    ToastUtils2.show(1, fragment.getString(com.huawei.ethiopia.maplib.R.string.maplib_please_choose_location));
                }
                break;
            case 14:
                com.huawei.kbz.chat.chat_room.view_holder.NormalMessageContentViewHolder holder = (com.huawei.kbz.chat.chat_room.view_holder.NormalMessageContentViewHolder) target;
                holder.onRetryClick(view);
                break;
            case 15:
                com.huawei.kbz.chat.contact.MyQrCodeActivity qrCodeActivity = (com.huawei.kbz.chat.contact.MyQrCodeActivity) target;
                String[] permissions = StoragePermissions.getStoragePermissions();
                // The storage permission names go to s_2, and a SaveQrCallback tied to this
                // activity is stored in its field c before e() is called.
                com.blankj.utilcode.util.s_2 permissionRequest = new com.blankj.utilcode.util.s_2(permissions);
                permissionRequest.c = new com.huawei.kbz.chat.contact.SaveQrCallback(qrCodeActivity);
                permissionRequest.e();
                break;
            case 16:
                com.huawei.kbz.dialog.recyclerdialog.BaseRecyclerDialog recyclerDialog = (com.huawei.kbz.dialog.recyclerdialog.BaseRecyclerDialog) target;
                // Coupon application runs only when the dialog has a data source, which this case
                // requires to be a CouponSelectCallback.
                if (recyclerDialog.dataSource != null) {
                    checkout.callbacks.CouponSelectCallback callback = (checkout.callbacks.CouponSelectCallback) recyclerDialog.dataSource;
                    com.huawei.digitalpayment.customer.httplib.response.CouponBean coupon = recyclerDialog.coupon;
                    com.huawei.module_checkout.checkstand.fragment.CheckStandFragment currentFragment = callback.fragment;
                    // Marks the checkout fragment as having a selected coupon and stores it before
                    // asking the view model to apply it.
                    currentFragment.couponSelected = true;
                    currentFragment.selectedCoupon = coupon;
                    com.huawei.module_checkout.checkstand.viewmodel.CheckStandViewModel viewModel = currentFragment.viewModel;
                    androidx.lifecycle.LiveData liveData = viewModel.applyCoupon(coupon);
                    // A null LiveData from applyCoupon means no request is sent.
                    if (liveData != null) {
                        viewModel.request(liveData, new app.checkout.ApplyCouponCallback(viewModel, coupon));
                    }
                }
                // The dialog is dismissed whether or not a coupon was applied.
                recyclerDialog.dismiss();
                break;
            case 17:
                ((com.huawei.kbz.official_account.DetailSettingActivity) target).finish();
                break;
            case 18:
                // Reads the config singleton and routes to its feedback app id only when that
                // entry exists.
                com.huawei.digitalpayment.customer.cache.BasicConfig basicConfig = com.huawei.digitalpayment.customer.cache.BasicConfig.getInstance();
                com.huawei.digitalpayment.customer.httplib.bean.MerchantAppIdBean.FeedbackBean feedbackBean = basicConfig.getMerchantAppIdConfig().getChapa();
                if (feedbackBean != null) {
                    app.route.RouteUtils.route(null, feedbackBean.getAppId(), null, null);
                }
                break;
            case 19:
                ((com.huawei.module_checkout.p2ptransfer.activity.P2PTransferPayActivity) target).confirmTransfer();
                break;
            default:
                // Reached by every route id outside 0 to 19.
                com.huawei.requestmoney.RequestMoneyPartialAmountActivity partialAmountActivity = (com.huawei.requestmoney.RequestMoneyPartialAmountActivity) target;
                Intent partialIntent = new Intent();
                // With a partial option selected the amount comes from the order info; otherwise
                // the typed amount is used, trimmed of surrounding whitespace.
                partialIntent.putExtra("amount", partialAmountActivity.partialSelected ? partialAmountActivity.requestMoneyResp.getRequestMoneyOrderInfo().getAmount() : ((com.huawei.requestmoney.databinding.ActivityRequestMoneyPartialAmountBinding) partialAmountActivity.binding).etAmount.getText().toString().trim());
                // Result code -1 is Activity.RESULT_OK; the result is set before finish so the
                // calling screen receives the amount.
                partialAmountActivity.setResult(-1, partialIntent);
                partialAmountActivity.finish();
                break;
        }
    }

}
