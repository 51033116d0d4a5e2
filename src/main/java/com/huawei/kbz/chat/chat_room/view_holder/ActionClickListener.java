/*
 * Turns one View click into one of several actions, chosen by an integer type fixed at
 * construction. onClick casts target and data to the types each branch expects. If the objects
 * passed in do not match the type, a ClassCastException is thrown only when the view is clicked.
 * The branches forward to a view holder, route with a Bundle, notify a key listener, or open
 * payment from an activity.
 */
package com.huawei.kbz.chat.chat_room.view_holder;

import android.os.Bundle;
import android.view.View;

import chat.keyboard.VirtualKeyboardAdapter;

import app.listeners.MultiCallbackListener;
import app.route.RouteUtils;

import com.huawei.kbz.chat.contact.UserInfoActivity;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.transfer.ChatTransferInfo;
import com.huawei.requestmoney.RequestMoneyDetailActivity;
import com.huawei.requestmoney.bean.RequestMoneyResp;

import java.io.Serializable;

// Type:
// 0 -> BuyAirTimeMessageContentViewHolder transfer info click
// 1 -> UserInfoActivity send request click
// 2 -> VirtualKeyboardAdapter key click
// other -> RequestMoneyDetailActivity order click
public final class ActionClickListener implements View.OnClickListener {

    /**
     * 0, 1 and 2 have their own branches, and any other value takes the request-money branch.
     */
    public final int type;

    public final Serializable data;

    public final Object target;

    public ActionClickListener(Object target, Serializable data, int type) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                BuyAirTimeMessageContentViewHolder.onTransferDetailClick((BuyAirTimeMessageContentViewHolder) target,
                        (ChatTransferInfo) data, view);
                break;
            case 1: {
                UserInfoActivity activity = (UserInfoActivity) target;
                ContactFriendInfo info = (ContactFriendInfo) data;
                Bundle bundle = new Bundle();
                // The send-request route gets the activity's scenario and the friend's openId,
                // with no result callback.
                bundle.putString("scenario", activity.scenario);
                bundle.putString("openId", info.getOpenId());
                RouteUtils.route(activity, "/chat/send_request", bundle, null);
                break;
            }
            case 2: {
                VirtualKeyboardAdapter keyboardAdapter = (VirtualKeyboardAdapter) target;
                String key = (String) data;
                // The listener is read at click time, so one set after construction is used; when
                // it is null, the key press does nothing.
                MultiCallbackListener listener = keyboardAdapter.keyClickListener;
                if (listener != null) {
                    listener.onKeyPressed(key);
                }
                break;
            }
            default: {
                RequestMoneyDetailActivity activity = (RequestMoneyDetailActivity) target;
                RequestMoneyResp.RequestMoneyOrderInfoBean bean = (RequestMoneyResp.RequestMoneyOrderInfoBean) data;
                // Only a payee identity type equal to "1000" leads to the partial-payment route,
                // and only if the activity already holds a response to pass; any other value
                // starts payment at once.
                if ("1000".equals(bean.getPayeeIdentityType())) {
                    if (activity.requestMoneyResp != null) {
                        Bundle bundle = new Bundle(1);
                        bundle.putSerializable("requestMoneyResp", activity.requestMoneyResp);
                        RouteUtils.routeWithParams(activity, "/requestMoneyModule/requestMoneyPartialPayment",
                                bundle, null, 0, 1);
                    }
                } else {
                    activity.startPayment();
                }
                break;
            }
        }
    }
}
