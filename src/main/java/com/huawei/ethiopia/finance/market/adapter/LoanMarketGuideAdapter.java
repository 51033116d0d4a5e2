/*
 * Shows banks as guide cards in item_loan_market_guide rows. Each card's rounded background takes
 * the bank's theme color, and the name is drawn in black in the current app language.
 */
package com.huawei.ethiopia.finance.market.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.h;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.common.widget.round.RoundImageView;
import com.huawei.digitalpayment.customer.baselib.utils.language.LanguageUtils;
import com.huawei.digitalpayment.customer.httplib.response.ValroVexBankConfig.ValroVexBankItem;
import com.huawei.ethiopia.finance.R;

import java.util.Map;

public class LoanMarketGuideAdapter extends BaseQuickAdapter {

    public LoanMarketGuideAdapter() {
        super(R.layout.item_loan_market_guide);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, Object item) {
        ValroVexBankItem bankItem = (ValroVexBankItem) item;
        RoundImageView bankIcon = helper.getView(R.id.ivBankIcon);
        RoundConstraintLayout bankItemView = helper.getView(R.id.rlBankItem);
        TextView bankName = helper.getView(R.id.tvBankName);
        // The text color is the same fixed black for every bank. Only the card background varies
        // with the item.
        bankName.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        // The theme color must parse with Color.parseColor, or binding throws
        // IllegalArgumentException.
        bankItemView.getBaseFilletView().setFillColor(Color.parseColor(bankItem.getThemeColor()));

        Map<String, String> nameI18n = bankItem.getBankNameI18n();
        // The current language code is used directly as the key into the bank's name map.
        String lang = LanguageUtils.getInstance().getCurrentLang();
        // With a null map the name is cleared. When the current language has no entry, null
        // is passed.
        if (nameI18n != null) {
            helper.setText(R.id.tvBankName, nameI18n.get(lang));
        } else {
            helper.setText(R.id.tvBankName, "");
        }
        String logo = bankItem.getLogo();

        h.m(R.mipmap.finance_bankaccount_icon_default_bank_logo, bankIcon, logo);
    }

}
