/*
 * Reacts to each Resource state of a pocket money open request. It shows a loading dialog while
 * loading and dismisses it in every other state. On failure it shows a long toast with the error
 * message, and on success it hands the returned data to the shared payment callback.
 */
package com.huawei.kbz.chat.chat_room;

import android.widget.Toast;
import androidx.lifecycle.Observer;

import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.digitalpayment.customer.httplib.response.PocketStatusResp;
import com.huawei.kbz.pocket_money.resp.PocketMoneyInfoResp;

import payment.PaymentResultHolder;
import app.resource.Resource;
import toast.ToastUtils2;

public final class PocketMoneyOpenObserver implements Observer<Resource<PocketMoneyInfoResp>> {

    public final ChatFragment fragment;

    public PocketMoneyOpenObserver(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Resource<PocketMoneyInfoResp> resource) {
        PocketMoneyInfoResp resourceData = resource.data;
        if (resource.isLoading()) {
            DialogManager.showLoading(fragment.requireActivity());
        } else {
            DialogManager.dismissLoading(fragment.requireActivity());
        }
        // A success that arrives with null data does nothing beyond dismissing the dialog.
        if (resource.isError()) {
            ToastUtils2.show(Toast.LENGTH_LONG, resource.getErrorMessage());
        } else if (resource.isSuccess() && resourceData != null) {
            // The response always has the label "OPEN_Pocket Money" and the status "SUCCESS", and
            // it carries the returned data as its object.
            PocketStatusResp statusResp = new PocketStatusResp("OPEN_Pocket Money", "SUCCESS");
            statusResp.setObject(resourceData);
            PaymentResultHolder.instance.callback.onSuccess(statusResp);
        }
    }
}
