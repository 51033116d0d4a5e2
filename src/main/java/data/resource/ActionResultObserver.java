/*
 * Routes LiveData updates to one of several screens. The int type fixed at construction picks the
 * screen, and the stored target is cast to the class that type expects, so a mismatched target and
 * type throws ClassCastException on the first update. Type 0 serves NetworkBoundResource by
 * re-emitting cached data as loading while a fetch runs, and type 9 takes a CheckoutResp. Most
 * other types follow one pattern: every Resource goes through ResourceHelper.handleLoading, an
 * error is shown and ends the call, and a success acts on the data. Any type outside 0 through 9
 * falls to the default branch, which expects a VerifyPaymentResultActivity.
 */
package data.resource;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.finance.ui.FinanceUtils;
import app.fuel.listener.FuelPaymentResultListener;
import app.resource.Resource;
import app.route.RouteUtils;
import checkout.launcher.CheckoutNavigator;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.GetSecurityQuestionResp;
import com.huawei.digitalpayment.customer.httplib.response.QuickRegisterResp;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.registerverify.QuickRegisterActivity;
import com.huawei.digitalpayment.customer.login_module.resetpin.ForgotPinPathwaysActivity;
import com.huawei.digitalpayment.fuel.activity.FuelPaymentActivity;
import com.huawei.digitalpayment.fuel.activity.PayFuelActivity;
import com.huawei.digitalpayment.schedule.activity.CreateAutomaticPaymentActivity;
import com.huawei.ethiopia.finance.loan.fragment.ApplyLoanFragment;
import com.huawei.ethiopia.finance.market.LoanProductsMarketActivity;
import com.huawei.ethiopia.finance.od.activity.CreditPayHomeActivity;
import com.huawei.ethiopia.finance.resp.FinanceLoanResp;
import com.huawei.ethiopia.finance.resp.ProductInfo;
import com.huawei.ethiopia.finance.saving.activity.LockedClosedSavingActivity;
import com.huawei.module_checkout.checkstand.PaySceneEnum;
import com.huawei.module_checkout.startpay.activity.StartPayEnterActivity;
import com.huawei.qrcode.verify.VerifyPaymentResp;
import com.huawei.qrcode.verify.VerifyPaymentResultActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import resource.ResourceHelper;
import toast.ToastUtils2;

/**
 * One class serves many observers, and each instance handles exactly one case of the switch below
 * for its whole life.
 */
public final class ActionResultObserver implements Observer {

    /**
     * Selects the switch case and is fixed once constructed.
     */
    public final int type;
    /**
     * The object the chosen case acts on: a NetworkBoundResource for type 0, otherwise the screen
     * named in that case.
     */
    public final Object target;

    /**
     * Arguments come target first, then type, as in new ActionResultObserver(resource, 0), which
     * is how ResourceSourceObserver builds it.
     */
    public ActionResultObserver(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                // Type 0 wraps each cached value from loadFromDb as a loading Resource, so the UI
                // can show stale data while the network call is pending.
                NetworkBoundResource networkBoundResource = (NetworkBoundResource) this.target;
                networkBoundResource.setResult(Resource.loading(obj));
                return;
            case 1:
                QuickRegisterActivity quickRegisterActivity = (QuickRegisterActivity) this.target;
                Resource resource = (Resource) obj;
                int i2 = QuickRegisterActivity.DEFAULT_VALUE;
                ResourceHelper.handleLoading(quickRegisterActivity, resource, true);
                if (resource.isError()) {
                    ResourceHelper.showError(resource);
                    return;
                }
                // Only errors are ruled out above, so any other Resource whose data is a
                // QuickRegisterResp, a loading one included, stores the transaction ID and shows
                // the code-sent toast; null data does nothing.
                QuickRegisterResp quickRegisterResp = (QuickRegisterResp) resource.data;
                if (quickRegisterResp != null) {
                    quickRegisterActivity.initiatorMsisdn = quickRegisterResp.getTransactionID();
                    quickRegisterActivity.updateSubmitButton();
                    ToastUtils2.show(1, quickRegisterActivity.getString(R.string.login_verification_code_sent_to_your_phone, ""));
                    return;
                }
                return;
            case 2:
                ForgotPinPathwaysActivity forgotPinPathwaysActivity = (ForgotPinPathwaysActivity) this.target;
                Resource resource2 = (Resource) obj;
                int i3 = ForgotPinPathwaysActivity.REQUEST_CODE_NONE;
                ResourceHelper.handleLoading(forgotPinPathwaysActivity, resource2, true);
                if (resource2.isError()) {
                    ResourceHelper.showError(resource2);
                    return;
                }
                // Unlike type 1, only a success routes here, and a loading Resource stops after
                // handleLoading.
                if (resource2.isSuccess()) {
                    GetSecurityQuestionResp getSecurityQuestionResp = (GetSecurityQuestionResp) resource2.data;
                    if (getSecurityQuestionResp != null) {
                        Bundle bundle = new Bundle();
                        // Requires verifyResetPinSmsResp to be set, since the token and the route target
                        // both come from it. Null response data routes nowhere.
                        bundle.putString("fpToken", forgotPinPathwaysActivity.verifyResetPinSmsResp.getForgetPinToken());
                        bundle.putString("initiatorMsisdn", forgotPinPathwaysActivity.initiatorMsisdn);
                        bundle.putSerializable("questionResp", getSecurityQuestionResp);
                        RouteUtils.routeWithParams(forgotPinPathwaysActivity, forgotPinPathwaysActivity.verifyResetPinSmsResp.getSecurityQuestionForward(), bundle, null, 0, 1);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                FuelPaymentActivity fuelPaymentActivity = (FuelPaymentActivity) this.target;
                Resource resource3 = (Resource) obj;
                int i4 = FuelPaymentActivity.DEFAULT_VALUE;
                ResourceHelper.handleLoading(fuelPaymentActivity, resource3, true);
                if (resource3.isError()) {
                    ResourceHelper.showError(resource3);
                    return;
                }
                if (resource3.isSuccess()) {
                    // The literal is on the left, so a null fuel type does not throw and takes the
                    // checkout path. Kerosene goes to PayFuelActivity with the raw response data,
                    // and every other fuel type opens the shared checkout.
                    if ("Kerosene".equals(fuelPaymentActivity.paymentInfo.getFuelType())) {
                        Intent intent = new Intent(fuelPaymentActivity, (Class<?>) PayFuelActivity.class);
                        // The data must be Serializable to go into the Intent, and the cast throws
                        // otherwise.
                        intent.putExtra("data", (Serializable) resource3.data);
                        intent.putExtra("businessType", fuelPaymentActivity.paymentInfo.getFuelPaymentQrCode());
                        fuelPaymentActivity.startActivity(intent);
                        return;
                    }
                    CheckoutResp checkoutResp = (CheckoutResp) resource3.data;
                    // The extras mark the checkout as a QR-code fuel payment with the QR code as
                    // businessType, and FuelPaymentResultListener is given this activity for the
                    // checkout's outcome.
                    HashMap hashMap = new HashMap();
                    hashMap.put("businessType", fuelPaymentActivity.paymentInfo.getFuelPaymentQrCode());
                    hashMap.put("fuelPayment", "fuelPayment");
                    hashMap.put("tradeType", "QrCode");
                    CheckoutNavigator.SingletonHolder.INSTANCE.openCheckout(fuelPaymentActivity, PaySceneEnum.FUEL_PAYMENT, checkoutResp, hashMap, new FuelPaymentResultListener(fuelPaymentActivity));
                    return;
                }
                return;
            case 4:
                CreateAutomaticPaymentActivity createActivity = (CreateAutomaticPaymentActivity) this.target;
                Resource resource4 = (Resource) obj;
                ResourceHelper.handleLoading(createActivity, resource4, true);
                if (resource4.isError()) {
                    ResourceHelper.showError(resource4);
                    return;
                }
                // On success the screen confirms with a toast and closes; loading only passes
                // through handleLoading.
                if (resource4.isSuccess()) {
                    ToastUtils2.show(1, createActivity.getString(com.huawei.digitalpayment.topup.R.string.successful));
                    createActivity.finish();
                    return;
                }
                return;
            case 5:
                ApplyLoanFragment applyLoanFragment = (ApplyLoanFragment) this.target;
                Resource resource5 = (Resource) obj;
                int i6 = ApplyLoanFragment.DEFAULT_VALUE;
                // The fragment overload of handleLoading takes no boolean, unlike the activity
                // cases.
                ResourceHelper.handleLoading(applyLoanFragment, resource5);
                if (resource5.isError()) {
                    ResourceHelper.showError(resource5);
                    return;
                } else {
                    if (resource5.isSuccess()) {
                        // Success finishes the host activity, not only this fragment.
                        applyLoanFragment.requireActivity().finish();
                        return;
                    }
                    return;
                }
            case 6:
                LoanProductsMarketActivity marketActivity = (LoanProductsMarketActivity) this.target;
                Resource resource6 = (Resource) obj;
                int i7 = LoanProductsMarketActivity.DEFAULT_VALUE;
                // This case drives statusView itself instead of calling handleLoading: state 1
                // while loading, 3 on error and 2 on success.
                if (resource6.isLoading()) {
                    marketActivity.statusView.showState(1);
                    return;
                }
                if (resource6.isError()) {
                    ResourceHelper.showError(resource6);
                    marketActivity.statusView.showState(3);
                    return;
                } else {
                    if (resource6.isSuccess()) {
                        marketActivity.statusView.showState(2);
                        // loanResp keeps the whole response. productList is cleared and refilled
                        // in place with the products grouped by credit system, so the list object
                        // held by the activity stays the same.
                        marketActivity.loanResp = (FinanceLoanResp) resource6.data;
                        ArrayList<ProductInfo> list = marketActivity.productList;
                        list.clear();
                        list.addAll(FinanceUtils.groupProductsByCreditSystem(marketActivity.loanResp.getProductList()));
                        // The display gets the filtered view from getFilteredProducts, not
                        // productList directly.
                        marketActivity.showProducts(marketActivity.getFilteredProducts());
                        return;
                    }
                    return;
                }
            case 7:
                CreditPayHomeActivity creditPayHomeActivity = (CreditPayHomeActivity) this.target;
                Resource resource7 = (Resource) obj;
                int i8 = CreditPayHomeActivity.DEFAULT_CODE;
                ResourceHelper.handleLoading(creditPayHomeActivity, resource7, true);
                if (resource7.isError()) {
                    // Errors appear as a long toast of the error message instead of going through
                    // ResourceHelper.showError.
                    ToastUtils2.show(Toast.LENGTH_LONG, resource7.getErrorMessage());
                    return;
                } else {
                    if (resource7.isSuccess()) {
                        // Success confirms the deactivation and closes the screen.
                        ToastUtils2.show(1, creditPayHomeActivity.getString(com.huawei.ethiopia.finance.R.string.deactivate_successful));
                        creditPayHomeActivity.finish();
                        return;
                    }
                    return;
                }
            case 8:
                LockedClosedSavingActivity savingActivity = (LockedClosedSavingActivity) this.target;
                Resource resource8 = (Resource) obj;
                int i9 = LockedClosedSavingActivity.DEFAULT_VALUE;
                ResourceHelper.handleLoading(savingActivity, resource8, true);
                if (resource8.isError()) {
                    ResourceHelper.showError(resource8);
                    // Status 3 marks the error state in addition to the error message.
                    savingActivity.statusView.showStatus(3);
                    return;
                }
                if (resource8.isSuccess()) {
                    // submitList replaces the adapter contents, and the item count afterwards
                    // picks the status: an empty list gives count 0 and status 4, and a list of
                    // two items gives status 2.
                    savingActivity.adapter.submitList((List) resource8.data);
                    if (savingActivity.adapter.getItemCount() == 0) {
                        savingActivity.statusView.showStatus(4);
                        return;
                    } else {
                        savingActivity.statusView.showStatus(2);
                        return;
                    }
                }
                return;
            case 9:
                // Type 9 receives a CheckoutResp directly, not a Resource.
                StartPayEnterActivity.handleCheckoutResp((StartPayEnterActivity) this.target, (CheckoutResp) obj);
                return;
            default:
                // Any type other than 0 through 9 lands here, negative values included.
                VerifyPaymentResultActivity verifyPaymentResultActivity = (VerifyPaymentResultActivity) this.target;
                Resource resource9 = (Resource) obj;
                int i11 = VerifyPaymentResultActivity.DEFAULT_CODE;
                ResourceHelper.handleLoading(verifyPaymentResultActivity, resource9, true);
                // Loading ends after handleLoading, and a success with a non-null
                // VerifyPaymentResp is shown on the activity.
                if (resource9.isLoading()) {
                    return;
                }
                if (resource9.isError()) {
                    ResourceHelper.showError(resource9);
                    return;
                }
                if (resource9.isSuccess()) {
                    VerifyPaymentResp verifyPaymentResp = (VerifyPaymentResp) resource9.data;
                    if (verifyPaymentResp != null) {
                        verifyPaymentResultActivity.showResult(verifyPaymentResp);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
