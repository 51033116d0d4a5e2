/*
 * Screen for buying airtime: the user either keeps the stored own number or enters another one,
 * picks or types an amount, and is handed to a checkout whose success routes to a result page and
 * closes this screen. onCreate injects the launch extras, wires the recipient toggles, the input
 * filters, a three-column amount grid and a custom numeric keypad on the amount field, then starts
 * the amount-list and banner requests, whose results reach the screen through the view model's
 * live data. isPrefixMode decides which of the two number fields is visible. submitOrder reads
 * selectedAmount, so an amount must be selected before it runs.
 */
package com.huawei.digitalpayment.buyairtime.activity;

import util.MapUtils;

import android.app.Application;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.camera.core.AlbumOrCameraXDispatcher;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.Utils;
import com.huawei.astp.garsarex.ui.ActionClickListener2;
import com.huawei.common.widget.input.CommonInputView;
import com.huawei.common.widget.keyboard.CustomKeyBroadPop;
import com.huawei.common.widget.keyboard.KeyBroadItemEntry;
import com.huawei.digitalpayment.buyairtime.adapter.BuyAirtimeAmountListAdapter;
import com.huawei.digitalpayment.buyairtime.repository.BuyAirAmountListRepository;
import com.huawei.digitalpayment.buyairtime.resp.BuyAirtimeAmountListResp;
import com.huawei.digitalpayment.buyairtime.viewmodel.BuyAirTimeViewModel;
import com.huawei.digitalpayment.customer.httplib.repository.BannerRepository;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.digitalpayment.topup.R;
import com.huawei.digitalpayment.topup.constant.TopUpEnum;
import com.huawei.digitalpayment.topup.databinding.ActivityBuyAirTimeBinding;
import com.huawei.module_checkout.checkstand.PaySceneEnum;
import com.huawei.payment.mvvm.DataBindingActivity;

import app.ui.input.AmountInputFilter;
import app.ui.listener.SwitchingObserver;
import app.torlemex.ClickActionListener;
import app.torlemex.ClickDispatcher3;
import app.checkout.KeyboardLayout;
import checkout.launcher.CheckoutNavigator;
import checkout.launcher.CheckoutNavigator.PaymentCallback;
import app.route.RouteUtils;
import app.common2.ConfigStore;
import app.common2.PhoneNumbers;
import protocol.ProtocolRequest;
import requests.AmountListCallback;
import requests.BannerCallback;

import app.resource.Resource;
import toolbar.ToolbarHelper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Registered under this route path, so other modules open the screen through ARouter by path
 * rather than by class.
 */
@Route(path = "/topUpModule/TopUp")
public class BuyAirTimeActivity extends DataBindingActivity<ActivityBuyAirTimeBinding, BuyAirTimeViewModel> {
    /**
     * Backs the three-column amount grid and is created in onCreate.
     */
    public BuyAirtimeAmountListAdapter amountAdapter;

    /**
     * True shows the own-number field and false shows the editable other-number field;
     * updateInputVisibility reads it and selectPhoneMode clears it.
     */
    public boolean isPrefixMode = true;

    /**
     * Built in onCreate; onBackPressed calls it without a null check, so it must exist by then.
     */
    public CustomKeyBroadPop keyboardPop;

    public TextView unitTextView;

    /**
     * Filled from the launch extra of the same name; the value "chat" sends a successful payment
     * to the finish-success page instead of the plain success page.
     */
    @Autowired
    String entrance;

    /**
     * Optional number from the launch extras; when non-empty, onCreate switches to other-number
     * mode and prefills it.
     */
    @Autowired
    String misidn;

    /**
     * Must be non-null when submitOrder runs, because its short code becomes telOperatorCode in
     * the order.
     */
    public BuyAirtimeAmountListResp.BuyAirtimeAmountResp selectedAmount;

    public static final int defaultCode = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_buy_air_time;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // Resize mode makes the window shrink for the soft keyboard instead of panning over the
        // inputs.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        super.onCreate(savedInstanceState);
        // Injection has to come before the misidn check at the end of onCreate, which reads the
        // injected field.
        ARouter.getInstance().inject(this);
        ((ViewGroup.MarginLayoutParams) binding.getRoot().getLayoutParams()).topMargin = -BarUtils.getStatusBarHeight();
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.color_F4F4F4));
        ToolbarHelper.setup(this, getString(R.string.buy_airtime), com.huawei.payment.mvvm.R.layout.common_toolbar);

        // Shows the stored recent login number with a leading plus sign.
        binding.selfMobileNumber.getEditText().setText("+" + ConfigStore.getDefaultStore().getString("recent_login_phone_number"));

        binding.ivForSelf.setOnClickListener(new androidx.navigation.c_2(this, 3));
        binding.ivForOther.setOnClickListener(new ClickDispatcher3(this, 2));
        binding.tvForSelf.setOnClickListener(new androidx.navigation.c_2(this, 3));
        // Runs the own-number label's listener once at start, so the screen begins as if the user
        // had tapped it.
        binding.tvForSelf.performClick();
        binding.tvForOther.setOnClickListener(new ClickDispatcher3(this, 2));

        // Typed or pasted chunks longer than nine characters are cut to their last nine; see
        // PhoneNumberLengthFilter.
        binding.inputMobileNumber.getEditText().setFilters(new InputFilter[] {new PhoneNumberLengthFilter()});
        binding.inputMobileNumber.setOnIconListener(new ClickActionListener(this, 1));

        binding.inputMobileNumber.getTvTitle().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        binding.inputSetAmount.getTvTitle().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        binding.inputSetAmount.getTvTitle().setTextColor(Color.BLACK);
        binding.inputSetAmount.getTvTitle().setTextSize(14f);

        AmountInputFilter amountFilter = new AmountInputFilter();
        amountFilter.decimalDigits = 0;
        binding.inputSetAmount.getEditText().setFilters(new InputFilter[] {amountFilter});
        binding.inputSetAmount.getEditText().addTextChangedListener(new AirtimeAmountWatcher(this));
        unitTextView = binding.inputSetAmount.findViewById(R.id.tv_unit);

        // Three amounts per row; nested scrolling is off so the grid moves with its scrolling
        // parent instead of on its own.
        binding.recyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        amountAdapter = new BuyAirtimeAmountListAdapter();
        amountAdapter.itemClickListener = new androidx.fragment.app.f_2(this, 5);
        binding.recyclerview.setNestedScrollingEnabled(false);
        binding.recyclerview.setAdapter(amountAdapter);

        // The list is marked loading before the request is sent, so the observer added later first
        // sees a loading state.
        viewModel.amountListData.setValue(Resource.loading());
        viewModel.amountListRepository = new BuyAirAmountListRepository();
        viewModel.amountListRepository.sendRequest(new AmountListCallback(viewModel));
        binding.btnNext.setOnClickListener(new ActionClickListener2(this, 2));

        // Numeric keypad for the amount input
        String confirmLabel = getString(R.string.ok);
        Application application = Utils.getApp();
        ArrayList<KeyBroadItemEntry> keyList = new ArrayList<>();
        // Keys are listed in the order 1 2 3 delete, 4 5 6 confirm, 7 8 9, 0, then a blank entry;
        // only the confirm key gets the primary color with white text.
        keyList.add(new KeyBroadItemEntry(0, "1", 8));
        keyList.add(new KeyBroadItemEntry(0, "2", 9));
        keyList.add(new KeyBroadItemEntry(0, "3", 10));
        // The delete key carries a drawable resource id turned into a string as its label.
        String deleteLabel = String.valueOf(com.huawei.common.R.mipmap.common_keyboard_icon_delete);
        keyList.add(new KeyBroadItemEntry(1, deleteLabel, 67));
        keyList.add(new KeyBroadItemEntry(0, "4", 11));
        keyList.add(new KeyBroadItemEntry(0, "5", 12));
        keyList.add(new KeyBroadItemEntry(0, "6", 13));
        int confirmColor = ContextCompat.getColor(Utils.getApp(), com.huawei.common.R.color.common_colorPrimary);
        keyList.add(new KeyBroadItemEntry(2, confirmLabel, 66, 1, 3, confirmColor, Color.WHITE));
        keyList.add(new KeyBroadItemEntry(0, "7", 14));
        keyList.add(new KeyBroadItemEntry(0, "8", 15));
        keyList.add(new KeyBroadItemEntry(0, "9", 16));
        keyList.add(new KeyBroadItemEntry(0, "0", 7, 3, 1));
        keyList.add(new KeyBroadItemEntry(4, " ", 0));
        KeyboardLayout layout = new KeyboardLayout(4, keyList);
        keyboardPop = new CustomKeyBroadPop(application, layout);
        keyboardPop.visibilityListener = new androidx.core.view.inputmethod.a(this);
        keyboardPop.keyListener = new AlbumOrCameraXDispatcher(this, 3);
        keyboardPop.attach(this, binding.inputSetAmount.getEditText(), false);

        CommonInputView otherNumberInput = binding.inputMobileNumber;
        // The other-number field gaining focus dismisses the amount keypad; see
        // KeyboardFocusListener.
        KeyboardFocusListener focusListener = new KeyboardFocusListener(this);
        // The input view's listener list can still be null, so it is created here before the
        // listener is added.
        if (otherNumberInput.focusChangeListeners == null) {
            otherNumberInput.focusChangeListeners = new ArrayList<>();
        }
        if (!otherNumberInput.focusChangeListeners.contains(focusListener)) {
            otherNumberInput.focusChangeListeners.add(focusListener);
        }

        viewModel.bannerRepository = new BannerRepository("Application Page", "Buy Airtime");
        viewModel.bannerRepository.sendRequest(new BannerCallback(viewModel));

        // Observing after the requests have started loses nothing, since LiveData hands its latest
        // value to an observer once it becomes active.
        viewModel.amountListData.observe(this, new ObserverDispatcher(this, 0));
        viewModel.bannerData.observe(this, new SwitchingObserver(this, 1));

        // A non-empty misidn switches to other-number mode and fills that field with leading zeros
        // removed; this runs after the startup click above, so this choice wins.
        if (!TextUtils.isEmpty(misidn)) {
            selectPhoneMode();
            binding.inputMobileNumber.getEditText().setText(PhoneNumbers.removeLeadingZeros(misidn));
        }
    }

    /**
     * Builds the order and opens the common checkout for the buy-airtime scene. For example,
     * submitOrder("100", "912345678", "p1") sends {tradeType: "NativeApp", amount: "100", note:
     * "", rechargeInfo: {telOperatorCode: the selected short code, productType: the AIRTIME
     * product type, rechargedMsisdn: "912345678", productId: "p1"}}.
     */
    public final void submitOrder(String amount, String rechargedMsisdn, String productId) {
        HashMap<String, Object> rechargeInfo;
        HashMap<String, Object> orderCreateRequestMap =
                MapUtils.mapOf("tradeType", "NativeApp", "amount", amount);
        orderCreateRequestMap.put("note", "");
        rechargeInfo = new HashMap<>();
        // Throws NullPointerException if no amount has been selected yet.
        rechargeInfo.put("telOperatorCode", selectedAmount.getShortCode());
        rechargeInfo.put("productType", TopUpEnum.AIRTIME.getProductType());
        rechargeInfo.put("rechargedMsisdn", rechargedMsisdn);
        rechargeInfo.put("productId", productId);
        orderCreateRequestMap.put("rechargeInfo", rechargeInfo);

        CheckoutNavigator.INSTANCE.openCommonCheckout(
                this, getString(R.string.pay), PaySceneEnum.BUY_AIRTIME, orderCreateRequestMap,
                new PaymentCallback() {
                    // Both branches build the same bundle; entrance "chat" differs by routing to
                    // the finish-success page and also passing the response to the PAY_SUCCEED
                    // callback.
                    @Override
                    public void onSuccess(Object response) {
                        // The checkout result is expected to be a TransferResp; any other type
                        // throws ClassCastException here.
                        TransferResp transferResp = (TransferResp) response;
                        Bundle bundle = new Bundle();
                        if (TextUtils.equals("chat", entrance)) {
                            bundle.putString("buttonText", getString(R.string.baselib_finished));
                            bundle.putString("entrance", entrance);
                            bundle.putSerializable("TransferResp", transferResp);
                            RouteUtils.route(null,
                                    "/basicUiModule/commonFinishSuccess",
                                    bundle, null);
                            ProtocolRequest.PAY_SUCCEED.callback.onSuccess(transferResp);
                        } else {
                            bundle.putString("buttonText", getString(R.string.baselib_finished));
                            bundle.putString("entrance", entrance);
                            bundle.putSerializable("TransferResp", transferResp);
                            RouteUtils.route(null,
                                    "/basicUiModule/commonSuccess", bundle, null);
                        }
                        // The screen closes after routing in both branches, so going back does not
                        // return to this form.
                        finish();
                    }

                    // The remaining checkout outcomes leave the screen open and unchanged.
                    @Override
                    public void onCheckoutRequired(CheckoutResp checkoutResp) {
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Keeps exactly one of the two number fields visible, chosen by isPrefixMode.
     */
    public final void updateInputVisibility() {
        if (isPrefixMode) {
            binding.selfMobileNumber.setVisibility(View.VISIBLE);
            binding.inputMobileNumber.setVisibility(View.GONE);
        } else {
            binding.selfMobileNumber.setVisibility(View.GONE);
            binding.inputMobileNumber.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Switches to other-number mode and swaps the two checkbox images to match.
     */
    public final void selectPhoneMode() {
        isPrefixMode = false;
        updateInputVisibility();
        binding.ivForOther.setImageResource(R.mipmap.standard_checkbox_selected);
        binding.ivForSelf.setImageResource(R.mipmap.standard_checkbox_unselected);
    }

    /**
     * Back first closes an open keypad and leaves the screen only when the keypad is already
     * hidden.
     */
    @Override
    public void onBackPressed() {
        if (keyboardPop.isShowing()) {
            keyboardPop.hide();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // The null check covers a destroy that happens before onCreate reached the keypad setup.
        if (keyboardPop != null) {
            keyboardPop.dismiss();
        }
    }
}
