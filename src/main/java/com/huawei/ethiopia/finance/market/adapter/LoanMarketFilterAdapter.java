/*
 * Renders the bank filter strip for the loan market. Each bank row is drawn in its theme color
 * when its position equals selectedPosition or its bank code equals the code stored in shared
 * preferences, and in gray otherwise. A "More" entry is always black on white, and an "ALL" entry
 * shows the generic all label in place of a bank name.
 */
package com.huawei.ethiopia.finance.market.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.h;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.common.widget.round.RoundImageView;
import com.huawei.digitalpayment.customer.httplib.response.ValroVexBankConfig.ValroVexBankItem;
import com.huawei.ethiopia.finance.R;

import app.finance.ui.FinanceUtils;

public class LoanMarketFilterAdapter extends BaseQuickAdapter {

    /**
     * -1 means no row has been picked, so only the stored bank code can highlight a row.
     */
    public int selectedPosition = -1;

    public LoanMarketFilterAdapter() {
        super(R.layout.item_loan_market_filter);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, Object item) {
        ValroVexBankItem bankItem = (ValroVexBankItem) item;
        // The position is looked up from the item itself, not taken from the holder, and is
        // compared with selectedPosition below.
        int layoutPosition = getItemPosition((ValroVexBankItem) item);
        RoundImageView bankIcon = helper.getView(R.id.ivBankIcon);
        TextView bankName = helper.getView(R.id.tvBankName);
        // Read from the "finance_sp_name_no_cache" preference file on every bind. A row matching
        // this stored code stays highlighted even when selectedPosition points at another row, so
        // two rows can be coloured at once.
        String markBankCode = SPUtils.getInstance("finance_sp_name_no_cache").getString("finance_market_bank_code");
        if (!TextUtils.equals(bankItem.getBankCode(), "More")) {
            // the selected or stored bank is drawn in its theme color, the rest in gray
            if (selectedPosition == layoutPosition || TextUtils.equals(markBankCode, bankItem.getBankCode())) {
                // The theme color must parse with Color.parseColor, or binding throws
                // IllegalArgumentException.
                helper.setTextColor(R.id.tvBankName, Color.parseColor(bankItem.getThemeColor()));
                bankIcon.getBaseFilletView().setFillColor(Color.parseColor(bankItem.getThemeColor()));
            } else {
                bankIcon.getBaseFilletView().setFillColor(ContextCompat.getColor(getContext(), R.color.gray));
                bankName.setTextColor(ContextCompat.getColor(getContext(), R.color.gray));
            }
        } else {
            bankName.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            bankIcon.getBaseFilletView().setFillColor(ContextCompat.getColor(getContext(), R.color.white));
        }

        // Runs after the color branch, so the "ALL" and "More" entries get their colors from the
        // branches above and only their label is chosen here.
        helper.setText(R.id.tvBankName,
                TextUtils.equals(bankItem.getBankCode(), "ALL") ? getContext().getString(R.string.all) : FinanceUtils.getLocalizedText(bankItem.getBankNameI18n()));
        String logo = bankItem.getLogo();

        h.m(R.mipmap.finance_bankaccount_icon_default_bank_logo, bankIcon, logo);
    }
}
