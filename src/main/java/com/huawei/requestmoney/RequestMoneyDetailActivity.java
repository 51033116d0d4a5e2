/*
 * Loads one money request and lets the user act on it. initView creates the view model, shows the
 * requester's or the payer's controls, wires them and observes the results; initData then asks for
 * the detail by order id, so presenter must exist before initData runs. showRequest keeps the
 * loaded order and binds the pay button. Reject, block and cancel go through one confirm dialog.
 * Payment builds the checkout parameters from the loaded order. On success it reports back to a
 * waiting chat, opens the shared success screen and closes with RESULT_OK.
 */
package com.huawei.requestmoney;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.common.widget.dialog.TipsDialog;
import com.huawei.digitalpayment.customer.baselib.base.BaseTitleActivity;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.kbz.chat.chat_room.view_holder.ActionClickListener;
import com.huawei.module_checkout.checkstand.PaySceneEnum;
import com.huawei.requestmoney.bean.RequestMoneyResp;
import com.huawei.requestmoney.viewmodel.RequestMoneyViewModel;

import java.util.HashMap;

import androidx.navigation.c_2;
import app.callback.RequestMoneyCallbackHolder;
import app.click2.ClickDispatcher;
import app.resource.Resource;
import app.route.RouteUtils;
import app.torlemex.ClickActionListener;
import app.torlemex.ClickDispatcher3;
import checkout.launcher.CheckoutNavigator;
import data.resource.ScreenResultObserver;
import request.RequestCallback;

/**
 * One money request ("type" sent or received, "requestMoneyOrderId"): the requester may edit or
 * cancel it; the payer pays it (a partial amount for a wallet requester), rejects it or blocks the
 * requester. Each of those asks first; a done cancel/reject/block closes the screen.
 */
@Route(path = "/requestMoneyModule/requestMoneyDetail")
public class RequestMoneyDetailActivity extends BaseTitleActivity {
    public static final int DEFAULT_VALUE = 0;

    /**
     * The "type" extra: "sent", "SEND" or "sender" selects the requester's view; any other value,
     * null included, selects the payer's view.
     */
    public String type;

    /**
     * Created in initView; the detail query and all three observed results go through it.
     */
    public RequestMoneyViewModel presenter;

    /**
     * The last successfully loaded request; null until the first successful load.
     */
    public RequestMoneyResp requestMoneyResp;

    /** The loaded request, handed to the edit screen. */
    public RequestMoneyResp requestMoneyInfo;

    /**
     * Order of the loaded request; null before a load or when the response has none. The
     * no-argument startPayment then does nothing, and startPayment(String) falls back to the
     * intent's order id.
     */
    public RequestMoneyResp.RequestMoneyOrderInfoBean orderInfo;

    /**
     * The inflated detail layout; every view lookup in this screen goes through it.
     */
    public View content;

    @Override
    public ViewBinding inflateContentBinding() {
        // Inflated without a parent; the lambda is a ViewBinding whose root is content. It must be
        // set here before initView looks up any view in it.
        content = getLayoutInflater().inflate(R.layout.activity_request_money_detail, null, false);
        return () -> content;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText(getString(R.string.request_money));
        type = getIntent().getStringExtra("type");
        presenter = new ViewModelProvider(this).get(RequestMoneyViewModel.class);
        // TextUtils.equals accepts null, so a missing extra gives sent = false. Example: type
        // "SEND" shows edit and cancel and hides pay, reject and block.
        boolean sent = TextUtils.equals("sent", type) || TextUtils.equals("SEND", type) || TextUtils.equals("sender", type);
        content.findViewById(R.id.tv_edit).setVisibility(sent ? View.VISIBLE : View.GONE);
        content.findViewById(R.id.btn_cancel).setVisibility(sent ? View.VISIBLE : View.GONE);
        content.findViewById(R.id.btn_pay).setVisibility(sent ? View.GONE : View.VISIBLE);
        content.findViewById(R.id.btn_reject).setVisibility(sent ? View.GONE : View.VISIBLE);
        content.findViewById(R.id.tvBlock).setVisibility(sent ? View.GONE : View.VISIBLE);
        // Listeners are set on all five controls whatever the type; only visibility differs, so a
        // hidden control stays wired.
        content.findViewById(R.id.tv_edit).setOnClickListener(new ClickDispatcher3(this, 99));
        content.findViewById(R.id.btn_cancel).setOnClickListener(new c_2(this, 21));
        content.findViewById(R.id.btn_reject).setOnClickListener(new ClickActionListener(this, 23));
        content.findViewById(R.id.tvBlock).setOnClickListener(new ClickDispatcher(this, 17));
        // Each detail result, failed or not, is passed to showRequest, which filters it.
        presenter.requestMoneyResult.observe(this, this::showRequest);
        // The second and third results share the same observer setup.
        presenter.secondBaseResult.observe(this, new ScreenResultObserver(this, 5));
        presenter.thirdBaseResult.observe(this, new ScreenResultObserver(this, 5));
    }

    @Override
    public void initData() {
        // The result comes back through requestMoneyResult and is handled by showRequest.
        presenter.queryDetail(getIntent().getStringExtra("requestMoneyOrderId"));
    }

    private void showRequest(Resource<RequestMoneyResp> resource) {
        // A failed or empty result is dropped and earlier state is kept; until a load succeeds,
        // this screen sets no listener on the pay button.
        if (!resource.isSuccess() || resource.data == null) {
            return;
        }
        requestMoneyResp = resource.data;
        // Both fields point to the same response object.
        requestMoneyInfo = resource.data;
        orderInfo = resource.data.getRequestMoneyOrderInfo();
        if (orderInfo != null) {
            ((TextView) content.findViewById(R.id.tvName)).setText(orderInfo.getPayeeName());
            ((TextView) content.findViewById(R.id.tvAmount)).setText(orderInfo.getAmount());
            // The listener captures this load's order; a later successful load replaces it.
            content.findViewById(R.id.btn_pay).setOnClickListener(
                    new ActionClickListener(this, orderInfo, 3));
        }
    }

    /**
     * Block, reject and cancel share one dialog; each caller supplies only the message text.
     */
    public final void showBlockDialog(View view, String content) {
        confirm(view, content);
    }

    public final void confirmReject(View view, String content) {
        confirm(view, content);
    }

    public final void showCancelDialog(View view, String content) {
        confirm(view, content);
    }

    /** Asks before the clicked action; OK sends it (app.api.ActionClickListener's last case). */
    private void confirm(View view, String content) {
        // The confirm listener gets the clicked view, so the action that runs on OK depends on
        // which control opened the dialog.
        TipsDialog.Builder builder = new TipsDialog.Builder();
        builder.content = content;
        builder.positiveText = getString(R.string.confirm);
        builder.negativeText = getString(R.string.cancel);
        builder.confirmListener = new app.api.ActionClickListener(this, view, 9);
        builder.build().show(getSupportFragmentManager(), "TipsDialog");
    }

    /** Pays the whole request in the common check stand. */
    public final void startPayment() {
        // A pay tap before the order has loaded does nothing.
        if (orderInfo == null) {
            return;
        }
        startPayment(orderInfo.getAmount());
    }

    /** The amount picked on the partial payment page (request code 1): the whole or a part. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Pays only when the result has request code 1, RESULT_OK, data and a non-empty amount. A
        // cancelled or empty result starts nothing.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null && !TextUtils.isEmpty(data.getStringExtra("amount"))) {
            startPayment(data.getStringExtra("amount"));
        }
    }

    /** Pays the amount towards the request in the common check stand. */
    public final void startPayment(String amount) {
        // Example: a partial amount of "5000" for order id X gives {tradeType=NativeApp,
        // requestMoneyOrderId=X, amount=5000}.
        HashMap<String, String> params = new HashMap<>();
        params.put("tradeType", "NativeApp");
        params.put("requestMoneyOrderId", orderInfo != null ? orderInfo.getRequestMoneyOrderId()
                : getIntent().getStringExtra("requestMoneyOrderId"));
        params.put("amount", amount);
        CheckoutNavigator.INSTANCE.openCommonCheckout(this, getString(R.string.confirm), PaySceneEnum.REQUEST_MONEY, params,
                new CheckoutNavigator.PaymentCallback<TransferResp>() {
                    @Override
                    public void onSuccess(TransferResp result) {
                        // opened from a chat's request card: the payment goes back into the chat
                        RequestCallback<TransferResp> chat = RequestMoneyCallbackHolder.INSTANCE.callback;
                        // The holder is cleared before the call, so the chat callback is used at
                        // most once.
                        RequestMoneyCallbackHolder.INSTANCE.callback = null;
                        if (chat != null) {
                            chat.onSuccess(result);
                        }
                        // The success screen gets the finished-button text and the transfer to
                        // display.
                        Bundle bundle = new Bundle();
                        bundle.putString("buttonText", getString(R.string.baselib_finished));
                        bundle.putSerializable("TransferResp", result);
                        RouteUtils.route(null, "/basicUiModule/commonSuccess", bundle, null);
                        // RESULT_OK tells the screen that opened this one that the request was
                        // paid.
                        setResult(RESULT_OK);
                        finish();
                    }

                    // Failure, checkout-required and cancel leave this screen open and unchanged.
                    @Override
                    public void onFailure(int code, String errorMsg) {
                    }

                    @Override
                    public void onCheckoutRequired(CheckoutResp checkoutResp) {
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }
}
