/*
 * Runs the amount step of a wallet transfer. Injected extras fill the receiver lines, the title
 * and any preset amount and note. The pay button checks the amount, and PayHelper hands a
 * parameter map to the common checkout. On success, a chat callback waiting in PayCallbackHolder
 * is fired once and cleared, the shared success page gets the TransferResp, and this screen
 * closes. A failure only shows a toast and leaves the screen open.
 */
package com.huawei.module_checkout.p2ptransfer.activity;

import pay.PayCallbackHolder;
import request.RequestCallback;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.common.widget.keyboard.CustomKeyBroadPop;
import app.checkout.KeyboardLayout;
import com.huawei.digitalpayment.customer.baselib.base.BaseTitleActivity;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.module_checkout.R;
import com.huawei.module_checkout.checkstand.PaySceneEnum;

import java.util.HashMap;

import album.preview.ActionClickListener2;
import androidx.camera.core.m1_2;
import app.listeners.ClickRouter;
import app.route.RouteUtils;
import checkout.launcher.CheckoutNavigator;
import toast.ToastUtils2;

/**
 * Sending money to a wallet number: the amount (and an optional note) is typed on the app's
 * keyboard, then the transfer is paid in the common check stand; a paid transfer opens the
 * shared success screen.
 */
@Route(path = "/checkoutModule/transferAmount")
public class P2PTransferPayActivity extends BaseTitleActivity {
    @Autowired
    String msisdn;
    @Autowired
    String amount;
    @Autowired
    String notes;
    @Autowired
    String publicName;
    @Autowired
    String title;
    @Autowired
    String tradeType;
    @Autowired
    String customerType;
    @Autowired
    String transactionTo;

    /** Set when the overdraft page was opened from here. */
    public boolean openedOd;

    /**
     * Holds no state; each start call reads the activity's current fields and inputs afresh.
     */
    public final PayHelper payHelper = new PayHelper();

    public EditText etAmount;

    public EditText etNote;

    public CustomKeyBroadPop keyboardPop;

    @Override
    public ViewBinding inflateContentBinding() {
        // publicName and msisdn are read here, so the injected extras must already be in place
        // when the content view is built.
        View view = getLayoutInflater().inflate(R.layout.activity_p2p_transfer_pay, null, false);
        etAmount = view.findViewById(R.id.et_amount);
        etNote = view.findViewById(R.id.et_note);
        ((TextView) view.findViewById(R.id.tv_receiver_name)).setText(publicName);
        ((TextView) view.findViewById(R.id.tv_receiver_msisdn)).setText(msisdn);
        view.findViewById(R.id.btn_pay).setOnClickListener(new ClickRouter(this, 20));
        view.findViewById(R.id.tv_open_od).setOnClickListener(new ActionClickListener2(this, 16));
        // The binding is a lambda whose getRoot returns the inflated view.
        return () -> view;
    }

    @Override
    public void initView() {
        super.initView();
        // A missing or empty title extra falls back to the send string.
        setTitleText(TextUtils.isEmpty(title) ? getString(R.string.checkout_send) : title);
        // Preset values overwrite the inputs only when they are non-empty; otherwise the layout's
        // defaults stay.
        if (!TextUtils.isEmpty(amount)) {
            etAmount.setText(amount);
        }
        if (!TextUtils.isEmpty(notes)) {
            etNote.setText(notes);
        }
        // The keyboard pop-up is attached to the amount field.
        keyboardPop = new CustomKeyBroadPop(this, new KeyboardLayout(4, KeyboardLayout.buildKeys(getString(R.string.checkout_send))));
        keyboardPop.keyListener = new m1_2(this, 0);
        keyboardPop.attach(this, etAmount, true);
    }

    @Override
    public void initData() {
    }

    public final void onPayClick() {
        confirmPay();
    }

    /** The amount must be there before the transfer is paid. */
    public final void confirmPay() {
        // Because of trimming, an amount of only spaces counts as empty. No other check of the
        // value is made before the checkout.
        if (TextUtils.isEmpty(etAmount.getText().toString().trim())) {
            ToastUtils2.show(getString(R.string.designstandard_please_input_amount));
            return;
        }
        confirmTransfer();
    }

    public final void confirmTransfer() {
        payHelper.start(this);
    }

    /** Pays the transfer in the common check stand. */
    public static final class PayHelper {
        public final void start(P2PTransferPayActivity activity) {
            HashMap<String, String> params = new HashMap<>();
            // An empty or absent tradeType extra is sent as "NativeApp".
            params.put("tradeType", TextUtils.isEmpty(activity.tradeType) ? "NativeApp" : activity.tradeType);
            params.put("receiverMsisdn", activity.msisdn);
            // The amount is sent trimmed and the note as typed. customerType and transactionTo go
            // into the map even when they are null.
            params.put("amount", activity.etAmount.getText().toString().trim());
            params.put("note", activity.etNote.getText().toString());
            params.put("customerType", activity.customerType);
            params.put("transactionTo", activity.transactionTo);
            CheckoutNavigator.INSTANCE.openCommonCheckout(activity, activity.getString(R.string.checkout_send),
                    PaySceneEnum.TRANSFER_TO_Wallet, params, new CheckoutNavigator.PaymentCallback<TransferResp>() {
                        @Override
                        public void onSuccess(TransferResp transferResp) {
                            // A chat that opened this screen (ChatFragment.transfer) gets the result once.
                            RequestCallback<TransferResp> chat = PayCallbackHolder.instance.transferCallback;
                            // The holder is cleared before the call, so this chat gets the result
                            // once and a later transfer's success does not reach it again.
                            if (chat != null) {
                                PayCallbackHolder.instance.transferCallback = null;
                                chat.onSuccess(transferResp);
                            }
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("TransferResp", transferResp);
                            // The route is made without a context. This activity finishes right
                            // after, so the success page takes its place.
                            RouteUtils.route(null, "/basicUiModule/commonSuccess", bundle, null);
                            activity.finish();
                        }

                        @Override
                        public void onFailure(int code, String errorMsg) {
                            // The screen stays open with its inputs, so the user can press pay
                            // again.
                            ToastUtils2.show(errorMsg);
                        }

                        // Nothing happens when a checkout is required or the payment is cancelled;
                        // the screen stays as it was.
                        @Override
                        public void onCheckoutRequired(CheckoutResp checkoutResp) {
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        }
    }
}
