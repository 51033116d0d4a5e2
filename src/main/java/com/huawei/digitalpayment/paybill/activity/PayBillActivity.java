package com.huawei.digitalpayment.paybill.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.huawei.digitalpayment.customer.httplib.repository.BannerRepository;
import com.huawei.digitalpayment.paybill.adapter.PayBillHistoryAdapter;
import com.huawei.digitalpayment.paybill.viewmodel.PayBillViewModel;
import com.huawei.digitalpayment.topup.R;
import com.huawei.digitalpayment.topup.databinding.ActivityPayBillBinding;
import com.huawei.payment.mvvm.DataBindingActivity;
import com.huawei.astp.garsarex.ui.ViewClickDispatcher;
import com.huawei.bank.transfer.activity.ViewStateObserver2;

import album.preview.ClickDispatcher;
import album.preview.NavigationClickListener;
import androidx.camera.core.q_2;
import app.common2.ConfigStore;
import app.common2.PhoneNumbers;
import app.common2.TextFormatter;
import app.fuel.listener.ResultObserver;
import app.home.callbacks.MultiTargetObserver;
import app.paybill.callback.PayBillListObserver;
import checkout.launcher.CheckoutNavigator;
import com.huawei.module_checkout.checkstand.PaySceneEnum;
import toolbar.ToolbarHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Pay a bill (utility bill of a phone number or an account code) for oneself or for someone else.
 * Tab 0 queries the open bills (step 0, the answer opens BillDetailsActivity); tab 1 pays a
 * deposit of a typed amount (step 1). The listeners in the click dispatchers drive the rest.
 */
@Route(path = "/topUpModule/PayBill")
public class PayBillActivity extends DataBindingActivity<ActivityPayBillBinding, PayBillViewModel> {
    public static final int DEFAULT_FLAG = 0;

    /**
     * false while paying for the signed-in number (the start), true for another number or account.
     */
    public boolean forOther;

    /**
     * 0: query the bill, 1: pay an amount. Follows the selected tab, like mode.
     */
    public int step;

    public int mode;

    /**
     * The identifier of the current query or payment; at most one of the two is set.
     */
    public String msisdn;

    public String accountCode;

    public PayBillHistoryAdapter adapter;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_pay_bill;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarHelper.setup(this, getString(R.string.pay_bill), com.huawei.payment.mvvm.R.layout.common_toolbar);

        binding.tlContainer.addTab(binding.tlContainer.newTab().setText(R.string.pay_bill));
        binding.tlContainer.addTab(binding.tlContainer.newTab().setText(R.string.deposit));
        binding.tlContainer.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mode = tab.getPosition();
                step = mode;
                binding.llDepositContainer.setVisibility(step == 1 ? View.VISIBLE : View.GONE);
                validateInputs();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        String loginNumber = ConfigStore.getDefaultStore().getString("recent_login_phone_number");
        if (loginNumber != null && loginNumber.length() > 3) {
            binding.contactPhoneInput.getEditText().setText("+251 " + loginNumber.substring(3));
        }
        binding.selfCheckbox.setOnClickListener(new ClickDispatcher(this, 6));
        binding.tvForSelf.setOnClickListener(new NavigationClickListener(this, 5));
        binding.otherCheckbox.setOnClickListener(new app.torlemex.ClickDispatcher(this, 6));
        binding.tvForOther.setOnClickListener(new app.torlemex.ClickDispatcher(this, 6));

        binding.phoneInput.getEditText().addTextChangedListener(new PayBillPhoneWatcher(this));
        binding.phoneInput.setOnIconListener(new ViewClickDispatcher(this, 7));
        binding.accountInput.getEditText().addTextChangedListener(new PayBillFieldWatcher(this));
        binding.amountInput.addTextChangedListener(new PayBillRefreshWatcher(this));
        binding.nextButton.setOnClickListener(new app.click.ClickDispatcher(this, 5));

        adapter = new PayBillHistoryAdapter();
        adapter.itemClickListener = new q_2(this);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerview.setAdapter(adapter);

        viewModel.historyList.observe(this, new ViewStateObserver2(this, 4));
        viewModel.billResult.observe(this, new ResultObserver(this, 1));
        viewModel.bannerList.observe(this, new MultiTargetObserver(this, 2));
        viewModel.bannerRepository = new BannerRepository("Application Page", "Pay Bill");
        viewModel.bannerRepository.sendRequest(new PayBillListObserver(viewModel));

        refreshSelectState();
        validateInputs();
        // A number handed in (the chat room's Pay bill, entrance "chat") is paid for as another's.
        String handed = getIntent().getStringExtra("msisdn");
        if (!TextUtils.isEmpty(handed)) {
            handleClick(this);
            binding.phoneInput.getEditText().setText(TextFormatter.stripCountryCode(handed));
        }
    }

    /**
     * Shows the number and account fields and the recent list only when paying for someone else.
     */
    public final void refreshSelectState() {
        int otherVisibility = forOther ? View.VISIBLE : View.GONE;
        binding.phoneInput.setVisibility(otherVisibility);
        binding.accountInput.setVisibility(otherVisibility);
        binding.recyclerview.setVisibility(otherVisibility);
        binding.contactPhoneInput.setVisibility(forOther ? View.GONE : View.VISIBLE);
        refreshList();
    }

    /**
     * Forgets the identifiers of the last query and the typed amount.
     */
    public final void resetBillInfo() {
        msisdn = null;
        accountCode = null;
        binding.amountInput.setText("");
    }

    /**
     * The next button is on when there is something to query (self, or a valid number or an account
     * for someone else) and, in the pay step, an amount.
     */
    public final void validateInputs() {
        boolean hasTarget = !forOther
                || !PhoneNumbers.isInvalidPhone(binding.phoneInput.getText())
                || !TextUtils.isEmpty(binding.accountInput.getText());
        boolean hasAmount = step == 0 || !TextUtils.isEmpty(binding.amountInput.getText());
        binding.nextButton.setEnabled(hasTarget && hasAmount);
    }

    /**
     * The "recent" caption shows while the recent list has entries.
     */
    public final void refreshList() {
        boolean show = forOther && adapter != null && adapter.getItemCount() > 0;
        binding.tvSearchResult.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Pays the typed amount to the bill of the given identifier (msisdn or accountCode).
     */
    public final void confirmPay(Map<String, ?> identifier) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("tradeType", "QrCode");
        params.put("amount", binding.amountInput.getText().toString());
        params.put("note", "");
        params.putAll(identifier);
        CheckoutNavigator.INSTANCE.openCommonCheckout(this, getString(R.string.pay), PaySceneEnum.PAY_ET_BILL,
                params, new BillPayResultCallback(this));
    }

    /**
     * Switches to paying for someone else: the signed-in number is cleared from the form.
     */
    public static void handleClick(PayBillActivity activity) {
        if (activity.forOther) {
            return;
        }
        activity.forOther = true;
        activity.binding.selfCheckbox.setImageResource(R.mipmap.standard_checkbox_unselected);
        activity.binding.otherCheckbox.setImageResource(R.mipmap.standard_checkbox_selected);
        activity.binding.contactPhoneInput.getEditText().setText("");
        activity.resetBillInfo();
        activity.refreshSelectState();
        activity.validateInputs();
    }
}
