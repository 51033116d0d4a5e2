package com.huawei.module_checkout.checkstand.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.huawei.bank.transfer.activity.ContractFlowObserver;
import com.huawei.bank.transfer.activity.LoginFinanceFlowObserver;
import com.huawei.bank.transfer.activity.PageClickListener;
import com.huawei.bank.transfer.activity.ViewActionObserver;
import com.huawei.bank.transfer.activity.ViewStateObserver2;
import com.huawei.common.widget.dialog.TipsDialog;
import com.huawei.digitalpayment.customer.cache.BasicConfig;
import com.huawei.digitalpayment.customer.httplib.bean.ParameterLimitBean;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.CouponBean;
import com.huawei.digitalpayment.customer.httplib.response.FundsSourceInfoDisplay;
import com.huawei.module_checkout.CheckOutFragment;
import com.huawei.module_checkout.R;
import com.huawei.module_checkout.checkstand.adapter.PaymentMethodSelectAdapter;
import com.huawei.module_checkout.confirm.OdConfirmDisplay;
import com.huawei.module_checkout.databinding.CheckoutFragmentCheckStandBinding;

import app.checkout.ItemClickDispatcher;
import app.common2.ConfigStore;
import app.home.callbacks.EventObserver;
import app.torlemex.ClickDispatcher2;
import app.home.callbacks.SearchUpgradeClickListener;
import app.route.RouteUtils;

import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.crypto.Cipher;

/**
 * The check stand: who is paid and how much, the funds sources of the checkout, the chosen one
 * marked. A tap on a source goes to ItemClickDispatcher, which picks, refuses or asks for an
 * upgrade or OD signing. The pay button checks the order out with the chosen source; once that
 * answers, the PIN is asked (CheckOutFragment) and the view model pays with it.
 */
public class CheckStandFragment extends BaseCheckStandFragment implements CheckOutFragment.Callback {
    public static final int DEFAULT_CODE = 0;
    public static final int DEFAULT_FLAG = 0;

    public CheckoutFragmentCheckStandBinding binding;
    public PaymentMethodSelectAdapter paymentMethodAdapter;
    /**
     * A source picked while a new checkout for it runs; applied when that checkout answers.
     */
    public FundsSourceInfoDisplay selectedMethod;
    public boolean pendingRefresh;
    public CouponBean selectedCoupon;
    public boolean couponSelected;
    public boolean pendingCoupon;
    public boolean confirmPending;
    public boolean updatingCheckout;
    public boolean loading;
    /** The pay button was pressed: the checkout it started asks for the PIN when it answers. */
    public boolean payPending;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.checkout_fragment_check_stand, container, false);
        binding = CheckoutFragmentCheckStandBinding.bind(view);
        binding.paymentMethods.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.payButton.setText(viewModel.sendText);
        binding.payButton.setOnClickListener(new ClickDispatcher2(this, 16));
        binding.payMethodText.setOnClickListener(new PageClickListener(this, 16));
        binding.couponNameView.setOnClickListener(new PageClickListener(this, 16));
        return view;
    }

    /**
     * A tap on the sheet (PageClickListener case 16): the pay method opens the list of pay
     * methods, the coupon the list of discounts.
     */
    public final void handleClick(View view) {
        int page = view == binding.couponNameView ? R.id.discountTypeFragment : R.id.payMethodFragment;
        Navigation.findNavController(view).navigate(page);
    }

    /** The pay button (ClickDispatcher2 case 16): pays with the chosen source. */
    public static void onConfirmClick(CheckStandFragment fragment) {
        fragment.payPending = true;
        fragment.viewModel.pay(fragment.viewModel.selectedMethod.getValue());
    }

    @Override
    public void observeViewModel() {
        super.observeViewModel();
        viewModel.checkoutResp.observe(getViewLifecycleOwner(), new ContractFlowObserver(this, 4));
        viewModel.checkoutResult.observe(getViewLifecycleOwner(), new EventObserver(this, 4));
        viewModel.payResult.observe(getViewLifecycleOwner(), new ViewStateObserver2(this, 7));
        viewModel.selectedCoupon.observe(getViewLifecycleOwner(), new LoginFinanceFlowObserver(this, 5));
        viewModel.fingerprintEnabled.observe(getViewLifecycleOwner(), new ViewActionObserver(this, 6));
    }

    /**
     * Shows the funds sources of the checkout, the chosen one marked.
     */
    public final void showCheckout(CheckoutResp resp) {
        if (resp == null) {
            return;
        }
        binding.titleView.setText(resp.getOppositeName());
        binding.amountView.setText(resp.getOriginalAmountDisplayWithUnit());
        paymentMethodAdapter = new PaymentMethodSelectAdapter(resp.getFundsSourceInfoDisplay(), viewModel.selectedMethod.getValue());
        paymentMethodAdapter.setOnItemClickListener(new ItemClickDispatcher(this, resp, 1));
        binding.paymentMethods.setAdapter(paymentMethodAdapter);
    }

    /**
     * A new checkout answered (after another source or coupon was chosen): the check stand shows it.
     */
    public final void handleCheckout(CheckoutResp resp) {
        if (resp != null) {
            viewModel.updateCheckout(resp);
            if (payPending) {
                payPending = false;
                askPin(resp);
            }
        }
    }

    /** The PIN sheet of the order: whom it pays and how much, with the chosen source. */
    public final void askPin(CheckoutResp resp) {
        CheckOutFragment pinSheet = new CheckOutFragment();
        // The PIN's length as the server configures it, 6 when it does not.
        ParameterLimitBean limits = BasicConfig.getInstance().getParameterLimit();
        String pinLimit = limits == null ? null : limits.getPinLimit();
        pinSheet.maxCount = TextUtils.isEmpty(pinLimit) || !TextUtils.isDigitsOnly(pinLimit) ? 6 : Integer.parseInt(pinLimit);
        pinSheet.subTitle = resp.getOppositeName();
        // The sheet shows `currency` in its amount view and `amount` beside it.
        pinSheet.currency = resp.getActualAmountDisplay();
        pinSheet.amount = resp.getUnit();
        FundsSourceInfoDisplay method = viewModel.selectedMethod.getValue();
        pinSheet.type = method == null ? null : method.getFundsSource();
        pinSheet.callback = this;
        pinSheet.show(getChildFragmentManager(), "CheckOutFragment");
    }

    /** The PIN is typed: the sheet closes and the order is paid with it. */
    @Override
    public void onConfirm(String orderNo, String password) {
        Fragment pinSheet = getChildFragmentManager().findFragmentByTag("CheckOutFragment");
        if (pinSheet instanceof CheckOutFragment) {
            ((CheckOutFragment) pinSheet).dismiss();
        }
        viewModel.applyIdentifyResult(password, false);
    }

    @Override
    public void onDismissed() {
    }

    public final void showCheckoutResult(CheckoutResp resp) {
        handleCheckout(resp);
    }

    /**
     * Paying with the overdraft is confirmed on its own page.
     */
    public final void showConfirm(OdConfirmDisplay display) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("odConfirmDisplay", display);
        bundle.putString("tradeType", viewModel.getTradeType());
        RouteUtils.route(getActivity(), "/checkoutModule/odPayment", bundle, null);
    }

    /**
     * The source of the given kind ("OD", ...) among the list, or null.
     */
    public static FundsSourceInfoDisplay findFundsSource(String fundsSource, List<FundsSourceInfoDisplay> list) {
        if (list != null) {
            for (FundsSourceInfoDisplay display : list) {
                if (TextUtils.equals(fundsSource, display.getFundsSource())) {
                    return display;
                }
            }
        }
        return null;
    }

    /**
     * Makes the source the one to pay with and moves the mark to it.
     */
    public final void selectPaymentMethod(FundsSourceInfoDisplay display) {
        viewModel.selectMethod(display);
        paymentMethodAdapter.selected = display;
        paymentMethodAdapter.notifyDataSetChanged();
    }

    /**
     * A face (1) or fingerprint (2) check passed: its cipher opens the PIN stored when biometric
     * payment was turned on (see BiometricAuthCallback), which then identifies the payment. The
     * way of paying is remembered per number for the pay method label.
     */
    public static void onBiometricCipherReady(CheckStandFragment fragment, int payId, Cipher cipher) {
        String phoneNumber = ConfigStore.getDefaultStore().getString("recent_login_phone_number");
        String encrypted = ConfigStore.getInstance("Biometric").getString("FINGERPRINT_PAY_PIN_KEY_" + phoneNumber);
        if (TextUtils.isEmpty(encrypted)) {
            return;
        }
        try {
            String pin = new String(cipher.doFinal(Base64.decode(encrypted, Base64.NO_WRAP)), StandardCharsets.UTF_8);
            ConfigStore.getInstance("Biometric").putInt(payId, "key_biometric_pay_id_" + phoneNumber);
            fragment.viewModel.applyIdentifyResult(pin, false);
        } catch (Exception e) {
            // the stored PIN no longer opens with this key: the PIN is asked instead
            CheckoutResp resp = fragment.viewModel.checkoutResp.getValue();
            if (resp != null) {
                fragment.askPin(resp);
            }
        }
    }

    /**
     * The account level is too low for this source: offers the upgrade page.
     */
    public final void showUpgradeLevelDialog() {
        TipsDialog.Builder builder = new TipsDialog.Builder();
        builder.content = getString(R.string.checkout_upgrade_level_tips);
        builder.positiveText = getString(R.string.designstandard_ok);
        builder.negativeText = getString(R.string.designstandard_cancel);
        builder.confirmListener = new SearchUpgradeClickListener(1);
        builder.build().show(getChildFragmentManager(), "TipsDialog");
    }

    /**
     * The overdraft is not signed yet: offers its agreement page.
     */
    public final void showOdSignGuide() {
        TipsDialog.Builder builder = new TipsDialog.Builder();
        builder.content = getString(R.string.checkout_od_sign_guide);
        builder.positiveText = getString(R.string.designstandard_ok);
        builder.negativeText = getString(R.string.designstandard_cancel);
        builder.confirmListener = v -> {
            CheckoutResp resp = viewModel.checkoutResp.getValue();
            if (resp != null && !TextUtils.isEmpty(resp.getOdAgreementUrl())) {
                RouteUtils.route(getActivity(), resp.getOdAgreementUrl(), null, null);
            }
        };
        builder.build().show(getChildFragmentManager(), "TipsDialog");
    }
}
