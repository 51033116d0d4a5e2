/*
 * Runs a money or top-up action from a chat user info lookup. While the resource is loading, a
 * loading dialog is shown in the fragment's child fragment manager; it is dismissed on any other
 * state. An error shows a toast. A success reads the user's msisdn and dispatches on the action
 * string: airtime, package, request money, pocket money, the pay bill route, or a transfer for any
 * other action.
 */
package com.huawei.kbz.chat.chat_room;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.kbz.chat.contact.response.QueryChatUserInfoResponse;
import app.resource.Resource;
import app.route.RouteUtils;
import toast.ToastUtils2;

public final class UserInfoObserver implements Observer<Resource<QueryChatUserInfoResponse>> {
    private final String action;
    private final ChatFragment fragment;

    public UserInfoObserver(ChatFragment fragment, String action) {
        this.fragment = fragment;
        this.action = action;
    }
    @Override
    public void onChanged(Resource<QueryChatUserInfoResponse> resource) {
        if (resource.isLoading()) {
            DialogManager.showLoading(true, fragment.getChildFragmentManager());
        } else {
            DialogManager.dismissLoading(fragment.getChildFragmentManager());
        }
        if (resource.isError()) {
            ToastUtils2.show(1, resource.getErrorMessage());
        } else if (resource.isSuccess()) {
            // Action matching is exact and case-sensitive; an unrecognised or null action falls
            // through to transfer, which receives that action.
            if (TextUtils.equals(action, "Buy AirTime")) {
                fragment.buyAirtime(resource.data.getChatUserInfo().getMsisdn());
            } else if (TextUtils.equals(action, "Buy Package")) {
                fragment.buyPackage(resource.data.getChatUserInfo().getMsisdn());
            } else if (TextUtils.equals(action, "Request Money")) {
                String isKzPay = resource.data.getChatUserInfo().getMsisdn();
                fragment.requestMoney(isKzPay, action);
            } else if (TextUtils.equals(action, "Pocket Money")) {
                String isKzPay = resource.data.getChatUserInfo().getMsisdn();
                fragment.pocketMoney(isKzPay, action);
            } else if (TextUtils.equals(action, "Pay Bill")) {

                String msisdn = resource.data.getChatUserInfo().getMsisdn();
                Bundle bundle = new Bundle();
                bundle.putString("entrance", "chat");
                bundle.putString("msisdn", msisdn);
                // Pay Bill is the only case handled outside the fragment: it routes with entrance
                // set to chat and the msisdn in a bundle.
                RouteUtils.route(fragment.requireActivity(), "/topUpModule/PayBill", bundle, null);
            } else {
                String isKzPay = resource.data.getChatUserInfo().getMsisdn();
                fragment.transfer(isKzPay, action);
            }
        }
    }
}
