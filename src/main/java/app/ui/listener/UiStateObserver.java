/*
 * Applies LiveData emissions to one of several screens chosen by type, with each branch casting
 * target and the emitted value to the types it expects. The values range from a view-state string
 * and loading flags to Resource results, a transfer response and a checkout response. After a
 * successful PIN payment, branch 5 updates a per-account counter in the "Biometric" config store.
 * Once the counter reaches a configured threshold, it resets the counter and offers fingerprint
 * payment instead of finishing straight away. The default branch completes a coupon choice that
 * the discount fragment marked as pending.
 */
package app.ui.listener;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.huawei.bank.transfer.activity.MultiTargetClickListener;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.common.widget.dialog.TipsDialog;
import com.huawei.customer.digitalpayment.miniapp.garsarex.databinding.ActivityGarsarexMiniAppSearchBinding;
import com.huawei.customer.digitalpayment.miniapp.macle.ui.activity.GarsarexMiniAppSearchActivity;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.CouponBean;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.digitalpayment.fuel.activity.FuelPaymentVehicleManageActivity;
import com.huawei.ethiopia.finance.databinding.FinanceActivityLockedSavingProductDetailBinding;
import com.huawei.ethiopia.finance.loan.fragment.LoanContractsFragment;
import com.huawei.ethiopia.finance.loan.viewmodel.FinanceMyTelebirrTelaViewModel;
import com.huawei.ethiopia.finance.saving.activity.LockedSavingProductDetailActivity;
import com.huawei.module_cash.deposit.activity.ApplyDepositVoucherActivity;
import com.huawei.module_checkout.checkstand.activity.CheckStandActivity;
import com.huawei.module_checkout.checkstand.fragment.DiscountTypeFragment;
import com.huawei.module_checkout.checkstand.viewmodel.CheckStandViewModel;

import album.preview.ActionClickListener4;
import app.route.RouteUtils;
import app.resource.Resource;
import config.AppConfig;
import app.common2.ConfigStore;
import toast.ToastUtils2;

import java.util.List;

public final class UiStateObserver implements Observer {
    /**
     * Picks the branch; 0 to 5 are explicit, and any other value goes to the discount fragment
     * branch.
     */
    private final int type;
    /**
     * Screen or fragment that the chosen branch casts and updates; its class must match type.
     */
    private final Object target;

    public UiStateObserver(Object obj, int i10) {
        this.type = i10;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        // Starts at 1 and is cleared to 0 in branch 5 while the PIN-payment count is still under
        // the threshold; no other branch reads it.
        int i10 = 1;
        Object obj2 = this.target;
        switch (this.type) {
            case 0:
                GarsarexMiniAppSearchActivity garsarexMiniAppSearchActivity = (GarsarexMiniAppSearchActivity) obj2;
                String str = (String) obj;
                garsarexMiniAppSearchActivity.getClass();
                // Each recognised state shows exactly one of the results list, history list,
                // searching view and empty view, and hides the rest. Only the recent-keyword state
                // also hides the delete-key icon; the other states leave that icon as it is.
                if ("SHOW_EMPTY".equals(str)) {
                    ((ActivityGarsarexMiniAppSearchBinding) garsarexMiniAppSearchActivity.binding).rvRecyclerView.setVisibility(View.GONE);
                    ((ActivityGarsarexMiniAppSearchBinding) garsarexMiniAppSearchActivity.binding).rvRecyclerViewHistory.setVisibility(View.GONE);
                    ((ActivityGarsarexMiniAppSearchBinding) garsarexMiniAppSearchActivity.binding).viewSearching.setVisibility(View.GONE);
                    ((ActivityGarsarexMiniAppSearchBinding) garsarexMiniAppSearchActivity.binding).clEmpty.setVisibility(View.VISIBLE);
                    return;
                } else if ("SHOW_RECENTLY_KEYWORD".equals(str)) {
                    ((ActivityGarsarexMiniAppSearchBinding) garsarexMiniAppSearchActivity.binding).rvRecyclerView.setVisibility(View.GONE);
                    ((ActivityGarsarexMiniAppSearchBinding) garsarexMiniAppSearchActivity.binding).viewSearching.setVisibility(View.GONE);
                    ((ActivityGarsarexMiniAppSearchBinding) garsarexMiniAppSearchActivity.binding).clEmpty.setVisibility(View.GONE);
                    ((ActivityGarsarexMiniAppSearchBinding) garsarexMiniAppSearchActivity.binding).rvRecyclerViewHistory.setVisibility(View.VISIBLE);
                    ((ActivityGarsarexMiniAppSearchBinding) garsarexMiniAppSearchActivity.binding).ivDeleteKey.setVisibility(View.GONE);
                    return;
                } else if ("SHOW_MINI_APP_LIST".equals(str)) {
                    ((ActivityGarsarexMiniAppSearchBinding) garsarexMiniAppSearchActivity.binding).rvRecyclerViewHistory.setVisibility(View.GONE);
                    ((ActivityGarsarexMiniAppSearchBinding) garsarexMiniAppSearchActivity.binding).viewSearching.setVisibility(View.GONE);
                    ((ActivityGarsarexMiniAppSearchBinding) garsarexMiniAppSearchActivity.binding).clEmpty.setVisibility(View.GONE);
                    ((ActivityGarsarexMiniAppSearchBinding) garsarexMiniAppSearchActivity.binding).rvRecyclerView.setVisibility(View.VISIBLE);
                    return;
                } else if (!"SHOW_SEARCHING".equals(str)) {
                    return;
                } else {
                    ((ActivityGarsarexMiniAppSearchBinding) garsarexMiniAppSearchActivity.binding).rvRecyclerView.setVisibility(View.GONE);
                    ((ActivityGarsarexMiniAppSearchBinding) garsarexMiniAppSearchActivity.binding).rvRecyclerViewHistory.setVisibility(View.GONE);
                    ((ActivityGarsarexMiniAppSearchBinding) garsarexMiniAppSearchActivity.binding).clEmpty.setVisibility(View.GONE);
                    ((ActivityGarsarexMiniAppSearchBinding) garsarexMiniAppSearchActivity.binding).viewSearching.setVisibility(View.VISIBLE);
                    return;
                }
            case 1:
                FuelPaymentVehicleManageActivity fuelPaymentVehicleManageActivity = (FuelPaymentVehicleManageActivity) obj2;
                Boolean bool = (Boolean) obj;
                fuelPaymentVehicleManageActivity.getClass();
                // The flag maps directly to showing or dismissing the blocking loading dialog.
                if (bool.booleanValue()) {
                    DialogManager.showLoading(true, fuelPaymentVehicleManageActivity.getSupportFragmentManager());
                    return;
                } else {
                    DialogManager.dismissLoading(fuelPaymentVehicleManageActivity.getSupportFragmentManager());
                    return;
                }
            case 2:
                LoanContractsFragment loanContractsFragment = (LoanContractsFragment) obj2;
                Boolean bool2 = (Boolean) obj;
                // The first emission only marks the fragment initialized and never queries. Later
                // true values reload contracts with the fragment's product type, contract status
                // and refresh flag, and false values do nothing.
                if (!loanContractsFragment.initialized) {
                    loanContractsFragment.initialized = true;
                    return;
                } else {
                    if (bool2.booleanValue()) {
                        FinanceMyTelebirrTelaViewModel financeMyTelebirrTelaViewModel = loanContractsFragment.viewModel;
                        boolean z10 = loanContractsFragment.isRefresh;
                        financeMyTelebirrTelaViewModel.queryContracts(loanContractsFragment.productType, loanContractsFragment.contractStatus, z10);
                        return;
                    }
                    return;
                }
            case 3:
                LockedSavingProductDetailActivity lockedSavingProductDetailActivity = (LockedSavingProductDetailActivity) obj2;
                Resource resource = (Resource) obj;
                lockedSavingProductDetailActivity.getClass();
                // Only a successful, non-empty list shows and fills the banner; loading, error and
                // empty results leave it unchanged.
                if (resource.isSuccess()) {
                    List list = (List) resource.data;
                    if (list == null || list.isEmpty()) {
                        return;
                    }
                    ((FinanceActivityLockedSavingProductDetailBinding) lockedSavingProductDetailActivity.binding).bannerLayout.bannerView.setVisibility(0);
                    ((FinanceActivityLockedSavingProductDetailBinding) lockedSavingProductDetailActivity.binding).bannerLayout.bannerView.setData(list, new androidx.camera.core.internal.b_2(), 0);
                    return;
                }
                return;
            case 4:
                ApplyDepositVoucherActivity applyDepositVoucherActivity = (ApplyDepositVoucherActivity) obj2;
                app.resource.Resource resource2 = (app.resource.Resource) obj;
                applyDepositVoucherActivity.getClass();
                // Loading shows the dialog, and every other state dismisses it before the error
                // toast or the success handling.
                if (resource2.isLoading()) {
                    DialogManager.showLoading(true, applyDepositVoucherActivity.getSupportFragmentManager());
                } else {
                    DialogManager.dismissLoading(applyDepositVoucherActivity.getSupportFragmentManager());
                }
                if (resource2.isError()) {
                    ToastUtils2.show(1, resource2.getErrorMessage());
                }
                // On success the activity routes to the success page with its title and content
                // texts, then finishes.
                if (resource2.isSuccess()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", applyDepositVoucherActivity.getString(com.huawei.module_cash.R.string.apply_deposit_via_voucher));
                    bundle.putString("content", applyDepositVoucherActivity.getString(com.huawei.module_cash.R.string.you_will_receive_secret_code_by_sms_notification));
                    RouteUtils.route(null, "/cashModule/applyDepositVoucherSuccess", bundle, null);
                    applyDepositVoucherActivity.finish();
                    return;
                }
                return;
            case 5:
                CheckStandActivity checkStandActivity = (CheckStandActivity) obj2;
                TransferResp transferResp = (TransferResp) obj;
                // Pops the back stack down to emptyFragment and keeps that fragment, since
                // inclusive is false.
                checkStandActivity.fragmentManager.popBackStack(com.huawei.module_checkout.R.id.emptyFragment, false);
                // When the h() check is true or the device lacks fingerprint support, the payment
                // finishes without touching the counter.
                if (com.blankj.utilcode.util.h.h() || !AppConfig.isFingerprintSupported(checkStandActivity)) {
                    checkStandActivity.onTransferSuccess(transferResp);
                    return;
                }
                // Count PIN payments per account; offer fingerprint payment once the configured count is reached
                String string2 = ConfigStore.getDefaultStore().getString("recent_login_phone_number");
                // The counter key joins a fixed prefix with the last logged-in phone number, so
                // each account counts separately. The counter is incremented and written back
                // before the threshold check.
                int i15 = ConfigStore.getInstance("Biometric").getInt("PIN_PAY_SUCCESS_ACCOUNT_" + string2, 0) + 1;
                ConfigStore.getInstance("Biometric").putInt(i15, "PIN_PAY_SUCCESS_ACCOUNT_" + string2);
                String string22 = ConfigStore.getDefaultStore().getString("recent_login_phone_number");
                int i16 = ConfigStore.getInstance("Biometric").getInt("PIN_PAY_SUCCESS_ACCOUNT_" + string22, 0);
                // The threshold defaults to 10. A stored 3 becomes 4, and since 4 < 10, i10 is 0
                // and the payment simply finishes. A stored 9 becomes 10, which is not below 10,
                // so the prompt is shown.
                if (i16 < ConfigStore.getDefaultStore().getInt("ENABLE_BIOMETRIC_PAY_TIMES", 10)) {
                    i10 = 0;
                }
                if (i10 == 0) {
                    checkStandActivity.onTransferSuccess(transferResp);
                    return;
                }
                String string23 = ConfigStore.getDefaultStore().getString("recent_login_phone_number");
                // The counter is removed before the prompt appears, so counting restarts from zero
                // after each offer.
                ConfigStore.getInstance("Biometric").remove("PIN_PAY_SUCCESS_ACCOUNT_" + string23);
                TipsDialog.Builder builder = new TipsDialog.Builder();
                builder.content = checkStandActivity.getString(com.huawei.module_checkout.R.string.checkout_use_fingerprint_to_make_further_payment_more_convenient);
                builder.negativeText = checkStandActivity.getString(com.huawei.module_checkout.R.string.designstandard_cancel);
                builder.positiveText = checkStandActivity.getString(com.huawei.module_checkout.R.string.designstandard_ok);
                // Unlike the paths above, this path does not call onTransferSuccess itself; the
                // confirm and cancel buttons each get a listener bound to the activity.
                builder.confirmListener = new ActionClickListener4(checkStandActivity, 14);
                builder.negativeListener = new MultiTargetClickListener(checkStandActivity, 17);
                new TipsDialog(builder).show(checkStandActivity.getSupportFragmentManager(), "tipsDialog");
                return;
            default:
                DiscountTypeFragment discountTypeFragment = (DiscountTypeFragment) obj2;
                CheckoutResp checkoutResp = (CheckoutResp) obj;
                // Acts only when the fragment marked a selection as pending, and clears the flag
                // first so a later emission does not repeat the close.
                if (discountTypeFragment.pending) {
                    discountTypeFragment.pending = false;
                    CheckStandViewModel checkStandViewModel = discountTypeFragment.viewModel;
                    CouponBean couponBean = discountTypeFragment.coupon;
                    // A null coupon leaves the selected coupon unchanged; otherwise the coupon is
                    // published to the shared view model before the host activity goes back.
                    if (couponBean != null) {
                        checkStandViewModel.selectedCoupon.setValue(couponBean);
                    } else {
                        checkStandViewModel.getClass();
                    }
                    discountTypeFragment.hostActivity.onBackPressed();
                    return;
                }
                return;
        }
    }
}
