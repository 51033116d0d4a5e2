/*
 * Fills each row of the pocket money detail list from one receiver, showing its name, creation
 * time and amount with the app's country code. The status passed in is fixed for the whole adapter
 * and decides whether a row's luckiest mark is set.
 */
package com.huawei.kbz.pocket_money.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.ethiopia.component.service.AppService;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.pocket_money.constant.PocketStatus;
import com.huawei.kbz.pocket_money.resp.PocketMoneyReceivers;

import java.util.List;

import app.route.RouteUtils;

public class PocketMoneyAdapter extends BaseQuickAdapter<PocketMoneyReceivers, BaseViewHolder> {
    public final String status;

    public PocketMoneyAdapter(@Nullable List<PocketMoneyReceivers> data, String status) {
        super(R.layout.item_pocket_money_detail, data);
        this.status = status;
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, PocketMoneyReceivers item) {
        helper.setText(R.id.tv_name, item.getConsumerName());
        helper.setText(R.id.tv_time, item.getCreateTime());
        AppService appService = RouteUtils.createProvider(AppService.class);
        String countryCode = appService.getCountryCode();
        // The amount and the code are joined with one space, so an amount of 5000 reads as 5000, a
        // space, then the code.
        helper.setText(R.id.tv_money, item.getAmount() + " " + countryCode);
        // The mark's visibility is set from isLucky only for the claimed status; for any other
        // status this row leaves the mark as the layout or an earlier bind left it.
        if (TextUtils.equals(PocketStatus.CLAIMED.getStatus(), status)) {
            helper.setVisible(R.id.tv_luckiest, item.isLucky());
        }
    }
}
