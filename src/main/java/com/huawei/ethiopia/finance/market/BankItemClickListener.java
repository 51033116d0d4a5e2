package com.huawei.ethiopia.finance.market;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.huawei.digitalpayment.customer.httplib.response.ValroVexBankConfig;

import app.finance.ui.BankInfo;
import app.route.RouteUtils;

/**
 * A tap on a bank of the market guide makes it the current bank and opens its finance page.
 */
public final class BankItemClickListener implements OnItemClickListener {
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        ValroVexBankConfig.ValroVexBankItem item = (ValroVexBankConfig.ValroVexBankItem) adapter.getItem(position);
        BankInfo bankInfo = BankInfo.instance;
        bankInfo.bankCode = item.getBankCode();
        bankInfo.bankName = item.getBankName();
        bankInfo.bankIcon = item.getLogo();
        RouteUtils.route(null, bankInfo.buildRoute(false), null, null);
    }
}
