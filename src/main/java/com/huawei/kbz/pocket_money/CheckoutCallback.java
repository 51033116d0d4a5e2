package com.huawei.kbz.pocket_money;

import checkout.launcher.CheckoutNavigator.PaymentCallback;

import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;

import pay.PayCallbackHolder;
import request.RequestCallback;

/**
 * Callback for checkout result
 */
public final class CheckoutCallback implements PaymentCallback {
  public final PocketMoneySendActivity activity;

  public CheckoutCallback(PocketMoneySendActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckoutRequired(CheckoutResp resp) {

  }

  @Override
  public void onSuccess(Object o) {
    TransferResp response = (TransferResp) o;
    PayCallbackHolder holder = PayCallbackHolder.instance;
    // Hands the result to the chat that opened the send screen (ChatFragment.pocketMoney), if one
    // is registered. It is then cleared so it fires only once.
    RequestCallback<TransferResp> callback = holder.transferCallback;
    if (callback != null) {
      callback.onSuccess(response);
      holder.transferCallback = null;
    }
    // The send screen closes after a successful payment, whether or not a callback was pending.
    activity.finish();
  }

  @Override
  public void onFailure(int code, String msg) {

  }

  @Override
  public void onCancel() {

  }
}
