/*
 * Handles a click in one of two ways, chosen by the type given at construction, and casts the
 * stored activity and payload to match. Type 0 accepts a pending friend request through the
 * contact SDK of a UserInfoActivity. It uses the signed-in chat identity read from shared
 * preferences and passes the result to AddFriendCallback. Any other type either starts a transfer
 * at once or routes to the cash introduction page first, depending on a saved preference flag.
 */
package com.huawei.kbz.chat.contact;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.huawei.digitalpayment.customer.httplib.response.VerifyNumberResp;
import com.huawei.module_checkout.p2ptransfer.activity.SendMoneyInputPhoneActivity;
import com.huawei.digitalpayment.topup.constant.PayTradeTypeEnum;
import com.drarivo.contact.model.FriendRequestModel;

import java.io.Serializable;

import app.util.SharedPreferencesHelper;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 means accept a friend request, and every other value means
     * the transfer path.
     */
    public final int type;
    public final AppCompatActivity activity;
    /**
     * Its concrete type must match the branch: a FriendRequestModel for type 0 and a
     * VerifyNumberResp otherwise. A mismatch throws ClassCastException on click.
     */
    public final Serializable data;

    public ActionClickListener(AppCompatActivity activity, Serializable data, int type){
        this.type = type;
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                UserInfoActivity userInfoActivity = (UserInfoActivity) activity;
                FriendRequestModel requestData =  (FriendRequestModel)  data;
                String openId = (String) SharedPreferencesHelper.getValue("", "openId");
                String userName = (String) SharedPreferencesHelper.getValue("", "CHAT_USER_NAME");
                // The accept call is made only when both the open id and the chat user name are
                // stored. If either is empty or missing, the click does nothing and shows no
                // message.
                if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(openId)) {
                    String avatar = (String) SharedPreferencesHelper.getValue("", "CHAT_AVATAR");
                    userInfoActivity.contactSdk.acceptFriend(requestData, openId, userName, avatar,
                            new AddFriendCallback(userInfoActivity));
                }
                break;
            default:
                SendMoneyInputPhoneActivity verifyNumberActivity = (SendMoneyInputPhoneActivity) activity;
                VerifyNumberResp verifyNumberResp = (VerifyNumberResp) data;
                // The flag defaults to false when unset, so a first-time user gets the
                // introduction page with the verified number and customer type passed along. When
                // the flag is true, the click goes straight to startTransfer.
                if (SPUtils.getInstance().getBoolean("IS_RESHOW_TRANSFER_INTRODUCTION", false)) {
                    verifyNumberActivity.startTransfer(verifyNumberResp);
                } else {
                    ARouter.getInstance();
                    ARouter.getInstance().build("/cashModule/introduction")
                            .withString("msisdn", verifyNumberResp.getMsisdn())
                            .withString("customerType", verifyNumberResp.getCustomerType())
                            .withString("entrance", "transfer")
                            .withString("tradeType", PayTradeTypeEnum.NATIVE_APP.getTradeType())
                            .navigation(verifyNumberActivity);
                }
                break;
        }
    }
}
