/*
 * Reacts to each Resource state of a pocket money send request. It shows a loading dialog while
 * loading and dismisses it otherwise, shows a long toast on error, and on success passes a status
 * response to the shared payment callback. Unlike the open flow, the reported status is taken from
 * the order info in the response, not a fixed value.
 */
package com.huawei.kbz.chat.chat_room;

import android.widget.Toast;
import androidx.lifecycle.Observer;

import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.digitalpayment.customer.httplib.response.PocketStatusResp;
import com.huawei.kbz.pocket_money.resp.PocketMoneyInfoResp;
import com.huawei.kbz.pocket_money.resp.PocketMoneySendOrderInfo;

import payment.PaymentResultHolder;
import app.resource.Resource;
import toast.ToastUtils2;

public final class PocketMoneySendObserver implements Observer<Resource<PocketMoneyInfoResp>> {

    public final ChatFragment fragment;

    public PocketMoneySendObserver(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Resource<PocketMoneyInfoResp> resource) {
        PocketMoneyInfoResp resourceData = resource.data;
        if (resource.isLoading()) {
            DialogManager.showLoading(this.fragment.requireActivity());
        } else {
            DialogManager.dismissLoading(this.fragment.requireActivity());
        }
        if (resource.isError()) {
            ToastUtils2.show(Toast.LENGTH_LONG, resource.getErrorMessage());
        } else if (resource.isSuccess() && resourceData != null) {
            PocketMoneySendOrderInfo orderInfo = resourceData.getPocketMoneySendOrderInfo();
            if (orderInfo != null) {
                // The response is labelled "Pocket Money", and the order's own status string is
                // passed through unchanged.
                PocketStatusResp statusResp = new PocketStatusResp("Pocket Money", orderInfo.getStatus());
                statusResp.setObject(resourceData);
                PaymentResultHolder.instance.callback.onSuccess(statusResp);
            }
        }
    }
}
