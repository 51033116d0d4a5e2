/*
 * One listener object serves two roles, and each role casts the held activity to a different
 * concrete type. A right click saves the gender on a ChatGenderSetActivity. An item click on a
 * SendMoneyInputPhoneActivity selects the msisdn of the recent transfer at the clicked position.
 * Passing the wrong activity type for the role in use throws ClassCastException.
 */
package com.huawei.kbz.chat.contact;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.huawei.digitalpayment.customer.httplib.response.RecentTransfersResp;
import com.huawei.digitalpayment.customer.viewlib.view.MyRadioGroup;
import com.huawei.module_checkout.p2ptransfer.activity.SendMoneyInputPhoneActivity;

import dialog.ConfirmDialogListener;

public final class ContactClickListener implements ConfirmDialogListener, MyRadioGroup.OnRightClickListener, OnItemClickListener {

    public final AppCompatActivity activity;

    public ContactClickListener(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRightClick(String msisdn) {
        ChatGenderSetActivity genderSetActivity = (ChatGenderSetActivity) activity;
        genderSetActivity.saveGender();
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SendMoneyInputPhoneActivity sendMoneyActivity = (SendMoneyInputPhoneActivity) activity;
        // A click does nothing when the list is null or empty, or when the entry at the position
        // is null.
        if (sendMoneyActivity.recentTransfers != null && sendMoneyActivity.recentTransfers.size() > 0
                && sendMoneyActivity.recentTransfers.get(position) != null) {
            sendMoneyActivity.selectPhoneNumber(
                    ((RecentTransfersResp.RecentTransferInfo) sendMoneyActivity.recentTransfers.get(position)).getMsisdn());
        }
    }
}
